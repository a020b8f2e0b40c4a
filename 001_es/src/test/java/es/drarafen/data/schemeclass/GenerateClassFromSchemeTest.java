package es.drarafen.data.schemeclass;

import data.generator.schemeclass.GenerateClassFromScheme;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The scheme is read from src/test/resources/schemeClass under the working directory. The test has
 * no assertions and fails only if generateClass throws, for example an IOException.
 */
public class GenerateClassFromSchemeTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/schemeClass";	

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	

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

	@Test
	public void rangeStartingAtZeroKeepsTheGetterItsSetterCalls() throws IOException{
		File dir = folder.newFolder();
		File scheme = new File(dir, "item_scheme.txt");
		FileUtils.writeStringToFile(scheme, FileUtils.readFileToString(new File(DIRECTORY_PATH, "item_scheme.txt"), StandardCharsets.UTF_8)
				.replace("minimum_value_attribute_2=10", "minimum_value_attribute_2=0"), StandardCharsets.UTF_8);
		new GenerateClassFromScheme(dir.getPath()).generateClass();
		String javaClass = FileUtils.readFileToString(new File(dir, "Item.java"), StandardCharsets.UTF_8);
		Assert.assertTrue(javaClass.contains("if (getMinimumValueAttributePrice() <= price"));
		Assert.assertTrue(javaClass.contains("public int getMinimumValueAttributePrice() {\nreturn 0;"));
	}
}
