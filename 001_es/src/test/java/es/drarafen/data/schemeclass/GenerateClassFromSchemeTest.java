package es.drarafen.data.schemeclass;

import data.generator.schemeclass.GenerateClassFromScheme;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Assert;
import org.junit.Test;

/**
 * The scheme is read from src/test/resources/schemeClass under the working directory. The test has
 * no assertions and fails only if generateClass throws, for example an IOException.
 */
public class GenerateClassFromSchemeTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/schemeClass";	
	

	/**
	 * Metodo que lee de un XML con esquema ficheros de CSV para generar UserVector, ItemVector o ItemSceneVector
	 * @throws IOException - En caso de fallo importando el esquema
	 */
	@Test
	public void generateClassTest() throws IOException{
		//build generator 
		GenerateClassFromScheme generateClass = new GenerateClassFromScheme(DIRECTORY_PATH);
		
		//generate Class
		generateClass.generateClass();
		String javaClass = new String(Files.readAllBytes(Paths.get(DIRECTORY_PATH, "Item.java")));
		// The fixed attribute is set from its input parameter, and the enum of possible values is
		// returned by its own (capitalised) name.
		Assert.assertTrue(javaClass.contains("this.country = \"Spain\";"));
		Assert.assertTrue(javaClass.contains("return Quality.values();"));

		

	}
}
