package es.drarafen.data.rating;

import data.generator.rating.FixedMoodBasedSyntheticRatingGenerator;
import data.generator.rating.RandomMoodBasedSyntheticRatingGenerator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Both tests use a copy of the same moodSyntheticRating directory, separator, years and k. Their
 * only difference is the generator class, Random or Fixed. The profiles rate the item's quality
 * low, medium, high as 1, 3, 5; items 1, 2, 3 transmit sad, calm, happy, and contexts 1 and 2 are
 * happy and sad.
 */
public class MoodBasedSyntheticRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/moodSyntheticRating";	

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Checks that every user rated every item once, each rating being the mean of the profile's
	 * and the mood's (5 for the emotion of the mood, 3 one step away, 1 at the other end), and
	 * returns the contexts of each user.
	 */
	private Map<String, List<String>> checkRatings(File dir) throws IOException {
		List<String> lines = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
		assertEquals("userID;itemID;contextID;rating;timestamp;unixTime", lines.get(0));
		assertEquals(3 * 3 + 1, lines.size());
		Map<String, List<String>> contextsByUser = new HashMap<String, List<String>>();
		for (int i = 1; i < lines.size(); i++) {
			String[] row = lines.get(i).split(";");
			assertEquals(lines.get(i), String.valueOf((i - 1) / 3 + 1) + ";" + String.valueOf((i - 1) % 3 + 1), row[0] + ";" + row[1]);
			int item = Integer.valueOf(row[1]);
			int emotion = item - 1;
			int mood = row[2].equals("1") ? 2 : 0;
			long expected = Math.round((2 * item - 1 + 5 - 2 * Math.abs(mood - emotion)) / 2.0);
			assertEquals(lines.get(i), expected, (long) Integer.valueOf(row[3]));
			contextsByUser.computeIfAbsent(row[0], u -> new ArrayList<String>()).add(row[2]);
		}
		return contextsByUser;
	}

	
	/**
	 * clase que genera ficheros de rating estaticamente a partir de uno original junto con los ficheros 
	 * usuario-items y itemsescena pasados como parámetros usando el metodo makeRatingBasedOnMood donde los usuarios reciben un mood basado
	 * en su nombre
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetRandomTest() throws IOException{
		File dir = folder.newFolder();
		FileUtils.copyDirectory(new File(DIRECTORY_PATH), dir);
		//build generator
		int minimumYear = 2000;
		int maximumYear = 2016;
		String split = ";";
		// Arguments go in the order directory, separator, minimum year, maximum year. Swapping the
		// two int years would still compile.
		RandomMoodBasedSyntheticRatingGenerator moodStaticRatingGenerator = new RandomMoodBasedSyntheticRatingGenerator(dir.getPath(), split, minimumYear, maximumYear);
		
		//generate dataset
		int k = 5;
		moodStaticRatingGenerator.generateDataset(k);
		
		checkRatings(dir);
	}
	
	/**
	 * clase que genera ficheros de rating estaticamente a partir de uno original junto con los ficheros 
	 * usuario-items y itemsescena pasados como parámetros usando el metodo makeRatingBasedOnMood donde los usuarios reciben un mood en un
	 * rango de numeros previamente determinado para mayor control
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetFixedTest() throws IOException{
		File dir = folder.newFolder();
		FileUtils.copyDirectory(new File(DIRECTORY_PATH), dir);
		//build generator
		int minimumYear = 2000;
		int maximumYear = 2016;
		String split = ";";
		// Same arguments as the Random test above, so any difference in the run comes from the
		// Fixed generator class.
		FixedMoodBasedSyntheticRatingGenerator moodStaticRatingGenerator = new FixedMoodBasedSyntheticRatingGenerator(dir.getPath(), split, minimumYear, maximumYear);
		
		//generate dataset
		int k = 5;
		moodStaticRatingGenerator.generateDataset(k);
		
		// the users, in order, are shared out over the two contexts: 1 and 2 in context 1, 3 in 2
		Map<String, List<String>> contextsByUser = checkRatings(dir);
		assertEquals(List.of("1", "1", "1"), contextsByUser.get("1"));
		assertEquals(List.of("1", "1", "1"), contextsByUser.get("2"));
		assertEquals(List.of("2", "2", "2"), contextsByUser.get("3"));
	}

	
}
