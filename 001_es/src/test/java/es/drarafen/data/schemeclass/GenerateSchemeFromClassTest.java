package es.drarafen.data.schemeclass;

import data.generator.access.DataAccessItemScheme;
import data.generator.schemeclass.GenerateSchemeFromClass;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Works in schemeClass/schemeGenerated, a subfolder of the directory GenerateClassFromSchemeTest
 * uses, resolved from the working directory. Any declared checked exception, reflective or
 * IOException, propagates and fails the test. Nothing is asserted, so finishing without one counts
 * as a pass.
 */
public class GenerateSchemeFromClassTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/schemeClass/schemeGenerated";	
	

	/**
	 * Método que devuelve un esquema de clases a partir de una generada
	 * @throws ClassNotFoundException - excepción si no se pueden cargar las clases
	 * @throws InstantiationException - excepción si no se pueden instancias las clases necesarias
	 * @throws IllegalAccessException - excepción si no se pueden acceder los atributos de las clases necesarias
	 * @throws NoSuchMethodException - excepción si no se puedan encontrar los metodos de acceso a los atributos
	 * @throws IllegalArgumentException - excepción si no se les está pasando los argumentos necesarios
	 * @throws InvocationTargetException - excepcón en caso de no poder realizar una invocación de un metodo insperadamente
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateSchemeTest() throws ClassNotFoundException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, IOException{
		//build generator 
		GenerateSchemeFromClass generateScheme = new GenerateSchemeFromClass(DIRECTORY_PATH);
		
		//generate Scheme
		generateScheme.generateScheme();
		// item.Item is the class generated from ../item_scheme.txt; its composite web_name became
		// the two fields name and url.
		DataAccessItemScheme scheme = new DataAccessItemScheme(DIRECTORY_PATH);
		Assert.assertEquals(6, scheme.getNumberOfAttributes());
		Assert.assertEquals("data.generator.attribute.FixedAttributeGenerator", scheme.getGeneratorAttribute(1));
		Assert.assertEquals(60, scheme.getMaximumValueAttribute(2));

	}
}
