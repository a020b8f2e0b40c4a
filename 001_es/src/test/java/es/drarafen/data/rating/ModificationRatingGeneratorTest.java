package es.drarafen.data.rating;

import data.generator.rating.IncrementalRatingGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class ModificationRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/modificationRating";	
	
	/**
	 * Clase que se encarga de generar k ficheros del dataset rating existente con el fichero originaRating para realizar cross validation
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void setRatingToDatasetExistingTest() throws IOException{
		//build incremental generator
		String split = ";";
		// Unlike IncrementalRatingGeneratorTest, this uses the two-argument constructor, so no
		// increment count is given. It also reads the modificationRating directory instead of
		// incrementalRating.
		IncrementalRatingGenerator incrementalRatingGenerator = new IncrementalRatingGenerator(DIRECTORY_PATH, split);
		
		//set ratings to dataset existing
		int k = 5;
		incrementalRatingGenerator.setRatingToDatasetExisting(k);
	}

	
}
