package es.drarafen.data.rating;

import data.generator.rating.IncrementalRatingGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test builds its own generator on a copy of the incrementalRating directory, whose dataset
 * has four ratings with time columns; the profiles are those of StaticRatingGeneratorTest.
 */
public class IncrementalRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/incrementalRating";	

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File dir;

	private List<String> original;

	@Before
	public void copyData() throws IOException {
		dir = folder.newFolder();
		FileUtils.copyDirectory(new File(DIRECTORY_PATH), dir);
		original = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
	}

	/**
	 * Clase que genera ficheros de rating incrementalmente a partir de uno original junto con los ficheros 
	 * usuario-items y itemsescena pasados como parámetros
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetTest() throws IOException{
		//build generator
		String split = ";";
		int numberDataToIncrement = 10;
		// The third argument, 10, is the increment count. ModificationRatingGeneratorTest leaves
		// it out by using the two-argument constructor.
		IncrementalRatingGenerator incrementalRatingGenerator = new IncrementalRatingGenerator(dir.getPath(), split, numberDataToIncrement);
		
		//generate dataset
		int k = 5;
		incrementalRatingGenerator.generateDataset(k);
		
		// the existing ratings stay, the new ones follow them in time, rated by the profiles
		List<String> lines = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
		assertEquals(original.size() + numberDataToIncrement, lines.size());
		assertEquals(original, lines.subList(0, original.size()));
		long previousUnixTime = Long.valueOf(original.get(original.size() - 1).split(split)[5]);
		for (String line : lines.subList(original.size(), lines.size())) {
			String[] row = line.split(split);
			assertEquals(line, StaticRatingGeneratorTest.expectedRating(Integer.valueOf(row[0]), Integer.valueOf(row[1]), Integer.valueOf(row[2])), (long) Integer.valueOf(row[3]));
			assertTrue(line, Long.valueOf(row[5]) > previousUnixTime);
			previousUnixTime = Long.valueOf(row[5]);
		}
	}	
	
	/**
	 * Clase que se encarga de generar k ficheros del dataset rating existente con el fichero originaRating para realizar cross validation
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void setRatingToDatasetExistingTest() throws IOException{
		//build incremental generator
		String split = ";";
		int numberDataToIncrement = 10;
		IncrementalRatingGenerator incrementalRatingGenerator = new IncrementalRatingGenerator(dir.getPath(), split, numberDataToIncrement);
		
		//set ratings to dataset existing
		int k = 5;
		incrementalRatingGenerator.setRatingToDatasetExisting(k);
		
		// only the rating column changes: the ids and time columns are kept
		List<String> lines = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
		assertEquals(original.size(), lines.size());
		for (int i = 1; i < lines.size(); i++) {
			String[] row = lines.get(i).split(split);
			String[] rowOriginal = original.get(i).split(split);
			assertEquals(StaticRatingGeneratorTest.expectedRating(Integer.valueOf(row[0]), Integer.valueOf(row[1]), Integer.valueOf(row[2])), (long) Integer.valueOf(row[3]));
			rowOriginal[3] = row[3];
			assertEquals(String.join(split, rowOriginal), lines.get(i));
		}
	}
	
}
