package es.drarafen.data.rating;

import data.generator.rating.IncrementalRatingGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

/**
 * Each test builds its own generator on the same incrementalRating directory, so neither reuses
 * the other's instance. Nothing is asserted, so only a thrown IOException fails them.
 */
public class IncrementalRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/incrementalRating";	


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
		IncrementalRatingGenerator incrementalRatingGenerator = new IncrementalRatingGenerator(DIRECTORY_PATH, split, numberDataToIncrement);
		
		//generate dataset
		int k = 5;
		incrementalRatingGenerator.generateDataset(k);
		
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
		IncrementalRatingGenerator incrementalRatingGenerator = new IncrementalRatingGenerator(DIRECTORY_PATH, split, numberDataToIncrement);
		
		//set ratings to dataset existing
		int k = 5;
		incrementalRatingGenerator.setRatingToDatasetExisting(k);
	}
	
}
