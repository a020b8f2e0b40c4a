package es.drarafen.data.rating;

import data.generator.rating.SyntheticRatingGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class StaticRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/syntheticRating";	

	
	/**
	 * clase que genera ficheros de rating estaticamente a partir de uno original junto con los ficheros 
	 * usuario-items y itemsescena pasados como parámetros
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetTest() throws IOException{
		//build generator
		int minimumYear = 2000;
		int maximumYear = 2016;
		String split = ";";
		// The years and separator match MoodBasedSyntheticRatingGeneratorTest. Arguments go in the
		// order directory, separator, minimum year, maximum year, and the test passes unless an
		// exception is thrown.
		SyntheticRatingGenerator staticRatingGenerator = new SyntheticRatingGenerator(DIRECTORY_PATH, split, minimumYear, maximumYear);
		
		//generate dataset
		int k = 5;
		staticRatingGenerator.generateDataset(k);
		
	}

	
}
