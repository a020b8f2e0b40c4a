package es.drarafen.data.rating;

import data.generator.rating.OriginalRatingGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class OriginalRatingGeneratorTest {
	/*Variable que almacena el directorio del fichero teniendo encuenta cualquier ordenador*/
	protected static File file = new File("");
	/*Variable que almacena la direccion donde se encuentran los ficheros*/
	public static final String DIRECTORY_PATH = "C:/Users/exampleuser/Documents/aatfg/ProyectoGenInfo/" + "Prueba";	


	/**
	 *  Clase que genera un dataset para asignar ratings originales en un excel
	 * @throws IOException - En caso de fallo importando los contextos
	 */
	@Test
	public void generateDatasetTest() throws IOException{
		//build generator
		String split = ";";
		// This path is a fixed absolute Windows path, not one built from the working directory.
		// The test can only run where that Prueba folder exists.
		OriginalRatingGenerator originalRatingGenerator = new OriginalRatingGenerator(DIRECTORY_PATH, split);
		
		//generate dataset
		int k = 5;
		originalRatingGenerator.generateDataset(k);
		
	}

	
}
