package es.drarafen.data.rating;

import data.generator.rating.IncrementalRatingGenerator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModificationRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/modificationRating";	

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * Clase que se encarga de generar k ficheros del dataset rating existente con el fichero originaRating para realizar cross validation
	 * The ratings of the dataset (without time columns) were made with other profiles: they become
	 * those of the current user_profile.csv, the profiles of StaticRatingGeneratorTest.
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void setRatingToDatasetExistingTest() throws IOException{
		File dir = folder.newFolder();
		FileUtils.copyDirectory(new File(DIRECTORY_PATH), dir);
		//build incremental generator
		String split = ";";
		// Unlike IncrementalRatingGeneratorTest, this uses the two-argument constructor, so no
		// increment count is given. It also reads the modificationRating directory instead of
		// incrementalRating.
		IncrementalRatingGenerator incrementalRatingGenerator = new IncrementalRatingGenerator(dir.getPath(), split);
		
		//set ratings to dataset existing
		int k = 5;
		incrementalRatingGenerator.setRatingToDatasetExisting(k);
		
		List<String> lines = Files.readAllLines(new File(dir, "user_item_context.csv").toPath());
		assertEquals("userID;itemID;contextID;rating", lines.get(0));
		assertEquals(String.join("\n", "1;3;1;5", "2;1;2;5", "3;2;2;2", "1;1;2;1", "2;3;1;1"),
				String.join("\n", lines.subList(1, lines.size())));
	}

	
}
