package es.drarafen.data.rating;

import data.generator.rating.FixedMoodBasedSyntheticRatingGenerator;
import data.generator.rating.RandomMoodBasedSyntheticRatingGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

/**
 * Both tests use the same moodSyntheticRating directory, separator, years and k. Their only
 * difference is the generator class, Random or Fixed. No result is asserted.
 */
public class MoodBasedSyntheticRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/rating/moodSyntheticRating";	

	
	/**
	 * clase que genera ficheros de rating estaticamente a partir de uno original junto con los ficheros 
	 * usuario-items y itemsescena pasados como parámetros usando el metodo makeRatingBasedOnMood donde los usuarios reciben un mood basado
	 * en su nombre
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetRandomTest() throws IOException{
		//build generator
		int minimumYear = 2000;
		int maximumYear = 2016;
		String split = ";";
		// Arguments go in the order directory, separator, minimum year, maximum year. Swapping the
		// two int years would still compile.
		RandomMoodBasedSyntheticRatingGenerator moodStaticRatingGenerator = new RandomMoodBasedSyntheticRatingGenerator(DIRECTORY_PATH, split, minimumYear, maximumYear);
		
		//generate dataset
		int k = 5;
		moodStaticRatingGenerator.generateDataset(k);
		
	}
	
	/**
	 * clase que genera ficheros de rating estaticamente a partir de uno original junto con los ficheros 
	 * usuario-items y itemsescena pasados como parámetros usando el metodo makeRatingBasedOnMood donde los usuarios reciben un mood en un
	 * rango de numeros previamente determinado para mayor control
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetFixedTest() throws IOException{
		//build generator
		int minimumYear = 2000;
		int maximumYear = 2016;
		String split = ";";
		// Same arguments as the Random test above, so any difference in the run comes from the
		// Fixed generator class.
		FixedMoodBasedSyntheticRatingGenerator moodStaticRatingGenerator = new FixedMoodBasedSyntheticRatingGenerator(DIRECTORY_PATH, split, minimumYear, maximumYear);
		
		//generate dataset
		int k = 5;
		moodStaticRatingGenerator.generateDataset(k);
		
	}

	
}
