package es.drarafen.data.rating;

import data.generator.rating.CompleteRatingGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the generator on a copy of src/test/resources/rating/completeRating under the working
 * directory (001_es), whose dataset has three NULL ratings among known ones.
 */
public class CompleteRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/completeRating";	

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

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
		File dir = folder.newFolder();
		FileUtils.copyDirectory(new File(DIRECTORY_PATH), dir);
		List<String> original = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
		//build generator
		String split = ";";
		CompleteRatingGenerator completeRating = new CompleteRatingGenerator(dir.getPath(), split);
		
		//complete file
		int numberItemsWantedByUser = 5;
		// 5 is passed as the number of the user's previous ratings that set his expectations.
		completeRating.completeUserItemContextFile(numberItemsWantedByUser);
		
		// the NULL ratings get ratings between the minimum and maximum of generation_config.txt,
		// the other rows stay as they were
		List<String> lines = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
		assertEquals(original.size(), lines.size());
		for (int i = 0; i < lines.size(); i++) {
			if (original.get(i).endsWith("NULL")) {
				String[] row = lines.get(i).split(split);
				assertEquals(original.get(i).replace("NULL", row[3]), lines.get(i));
				assertTrue(lines.get(i), Integer.valueOf(row[3]) >= 1 && Integer.valueOf(row[3]) <= 5);
			} else {
				assertEquals(original.get(i), lines.get(i));
			}
		}
	}
}
