package es.drarafen.data.rating;

import data.generator.rating.OriginalRatingGenerator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class OriginalRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+"src/test/resources/rating/originalRating";


	/**
	 *  Clase que genera un dataset para asignar ratings originales en un excel
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetTest() throws IOException{
		//build generator
		String split = ";";
		OriginalRatingGenerator originalRatingGenerator = new OriginalRatingGenerator(DIRECTORY_PATH, split);
		// The two-argument constructor leaves customProfile unset: rate through user_profile.csv.
		originalRatingGenerator.setCustomProfile(true);
		
		//generate dataset
		int k = 5;
		originalRatingGenerator.generateDataset(k);
		// Each user gets its share of the 4 items from the statistics (75, 50, 75, 50 percent),
		// rated within the 1 to 5 of generation_config.txt.
		List<String> lines = Files.readAllLines(Paths.get(DIRECTORY_PATH, "user_item_context_copy.csv"));
		Assert.assertEquals(10 + 1, lines.size());
		for (String line : lines.subList(1, lines.size())) {
			int rating = Integer.parseInt(line.split(split)[3]);
			Assert.assertTrue(rating >= 1 && rating <= 5);
		}
		
	}

	
}
