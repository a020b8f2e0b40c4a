package es.drarafen.data.rating;

import data.generator.rating.SyntheticRatingGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StaticRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/syntheticRating";	

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Rating that user_profile.csv gives: profile 1 (users 1 and 3) weighs half the item's quality
	 * (+) and half the context's daytime (-), profile 2 (user 2) only the quality (-). Quality low,
	 * medium, high rates 1, 3, 5; daytime morning, night rates 5, 1 in the (-) order.
	 */
	static long expectedRating(int user, int item, int context) {
		float quality = 2 * item - 1;
		return user == 2 ? Math.round(6 - quality) : Math.round((quality + (context == 1 ? 5 : 1)) / 2);
	}

	
	/**
	 * clase que genera ficheros de rating estaticamente a partir de uno original junto con los ficheros 
	 * usuario-items y itemsescena pasados como parámetros
	 * The number of ratings of generation_config.txt, shared out among the users, each rating the
	 * one of the user's profile, with timestamps in order between the two years.
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetTest() throws IOException{
		File dir = folder.newFolder();
		FileUtils.copyDirectory(new File(DIRECTORY_PATH), dir);
		//build generator
		int minimumYear = 2000;
		int maximumYear = 2016;
		String split = ";";
		// The years and separator match MoodBasedSyntheticRatingGeneratorTest. Arguments go in the
		// order directory, separator, minimum year, maximum year.
		SyntheticRatingGenerator staticRatingGenerator = new SyntheticRatingGenerator(dir.getPath(), split, minimumYear, maximumYear);
		
		//generate dataset
		int k = 5;
		staticRatingGenerator.generateDataset(k);
		
		List<String> lines = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
		assertEquals("userID;itemID;contextID;rating;timestamp;unixTime", lines.get(0));
		assertEquals(12 + 1, lines.size());
		Set<String> users = new HashSet<String>();
		long previousUnixTime = 0;
		for (String line : lines.subList(1, lines.size())) {
			String[] row = line.split(split);
			users.add(row[0]);
			assertEquals(line, expectedRating(Integer.valueOf(row[0]), Integer.valueOf(row[1]), Integer.valueOf(row[2])), (long) Integer.valueOf(row[3]));
			int year = Integer.valueOf(row[4].substring(0, 4));
			assertTrue(line, year >= minimumYear && year <= maximumYear);
			assertTrue(line, Long.valueOf(row[5]) > previousUnixTime);
			previousUnixTime = Long.valueOf(row[5]);
		}
		assertEquals(3, users.size());
	}

	
}
