package es.drarafen.data.datasetoriginal.preprocessing;

import data.generator.datasetoriginal.preprocessing.GenerateSampleDataset;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class GenerateSampleDatasetTest {

	protected static File file = new File("");
	/**
	 * Resolved against the working directory when the class loads, so the test must be run from
	 * the project root.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/sample";
	
	@Test
	public void generateSampleTest() throws IOException{
		
		int percentageRatinByUser = 20;
		String split = "\t";
		
		GenerateSampleDataset generateSample = new GenerateSampleDataset(DIRECTORY_PATH, percentageRatinByUser, split);
		
		String nameOutputFile = "user_item_context_sample.csv";
		
		// There is no assertion. The test passes as long as generateSample throws nothing.
		generateSample.generateSample(nameOutputFile);
		
	}
}
