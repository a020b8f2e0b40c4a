/*
 * Runs the sampler on a fixture folder with a 20 percent ratio and the ';' separator. It then
 * counts the lines of the sample file written into that folder, to check how many ratings each
 * user keeps.
 */
package es.drarafen.data.datasetoriginal.preprocessing;

import data.generator.datasetoriginal.preprocessing.GenerateSampleDataset;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Assert;
import org.junit.Test;

public class GenerateSampleDatasetTest {

	protected static File file = new File("");
	/**
	 * The path resolves against the working directory, so the fixtures are found only when the
	 * tests run from the module root.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/sample";
	
	@Test
	public void generateSampleTest() throws IOException{
		
		int percentageRatinByUser = 20;
		String split = ";";
		
		GenerateSampleDataset generateSample = new GenerateSampleDataset(DIRECTORY_PATH, percentageRatinByUser, split);
		
		String nameOutputFile = "user_item_context_sample.csv";
		
		generateSample.generateSample(nameOutputFile);
		// Users 1, 2 and 3 have 5, 10 and 2 ratings: 20 percent keeps 1, 2 and 0 of them, after
		// the header.
		Assert.assertEquals(1 + 3, Files.readAllLines(Paths.get(DIRECTORY_PATH, nameOutputFile)).size());
		
	}
}
