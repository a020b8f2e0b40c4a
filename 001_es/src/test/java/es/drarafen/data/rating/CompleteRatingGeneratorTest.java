package es.drarafen.data.rating;

import data.generator.rating.CompleteRatingGenerator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

/**
 * Runs the generator on src/test/resources/rating/completeRating under the working directory, so
 * the test must be started from the project root. Nothing is asserted, so the test passes whenever
 * no exception is thrown.
 */
public class CompleteRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/completeRating";	

	/**
	 * Metodo que lee usuario-items y devuelve un nuevo fichero usuario-items asi como un fichero rating para esos items y usuarios nuevos
	 * @throws ClassNotFoundException - si no puede completar el proceso de generación del fichero rating
	 * @throws InstantiationException - si no puede completar el proceso de generación del fichero rating
	 * @throws IllegalAccessException - si no puede completar el proceso de generación del fichero rating
	 * @throws NoSuchMethodException - si no puede completar el proceso de generación del fichero rating
	 * @throws SecurityException - si no puede completar el proceso de generación del fichero rating
	 * @throws IllegalArgumentException - si no puede completar el proceso de generación del fichero rating
	 * @throws InvocationTargetException - si no puede completar el proceso de generación del fichero rating
	 * @throws IOException - si no puede completar el proceso de generación del fichero rating
	 */
	@Test
	public void completeFileTest() throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException, SecurityException, IllegalArgumentException, InvocationTargetException, IOException{
		//build generator
		String split = ";";
		CompleteRatingGenerator completeRating = new CompleteRatingGenerator(DIRECTORY_PATH, split);
		
		//complete file
		int numberItemsWantedByUser = 5;
		// 5 is passed as the number of items wanted per user. Any of the declared checked
		// exceptions propagates and fails the test.
		completeRating.completeUserItemContextFile(numberItemsWantedByUser);
		
	}
}
