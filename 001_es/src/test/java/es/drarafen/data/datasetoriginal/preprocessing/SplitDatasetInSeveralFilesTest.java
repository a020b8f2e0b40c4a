package es.drarafen.data.datasetoriginal.preprocessing;

import data.generator.datasetoriginal.preprocessing.OutputFiles;
import data.generator.datasetoriginal.preprocessing.SplitDatasetInSeveralFiles;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SplitDatasetInSeveralFilesTest {
	
	protected static File file = new File("");
	/**
	 * Resolved against the working directory when the class loads, so the test must be run from
	 * the project root.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/preprocessing";
	
	
	@Test
	public void splitDatasetTest() throws IOException{
		
		String split = ";";
		
		SplitDatasetInSeveralFiles splitDataset = new SplitDatasetInSeveralFiles(DIRECTORY_PATH, split);
		
		String originalDatasetName = "Data_STS.csv";
		
		// Each OutputFiles pairs an output file name with the attribute names listed for it. Three
		// files are built from one source dataset.
		List<OutputFiles> attributeRangeByOutputFile = new ArrayList<OutputFiles>();
		
		// Creación del fichero de usuarios.
		List<String> attributeRangeUser = new ArrayList<String>();
		attributeRangeUser.add("birthDate");
		attributeRangeUser.add("gender");
		attributeRangeUser.add("opennessToExperience");
		attributeRangeUser.add("conscientiousness");
		attributeRangeUser.add("extraversion");
		attributeRangeUser.add("agreeableness");
		attributeRangeUser.add("emotionalStability");
		// The user file takes seven attributes.
		attributeRangeByOutputFile.add(new OutputFiles("user.csv", attributeRangeUser));
		
		// Creación del fichero de items.
		List<String> attributeRangeItem = new ArrayList<String>();
		attributeRangeItem.add("category1");
		attributeRangeItem.add("category2");
		attributeRangeItem.add("category3");
		// The item file takes the three category attributes.
		attributeRangeByOutputFile.add(new OutputFiles("item.csv", attributeRangeItem));
		
		// Creación del fichero de contexto.
		List<String> attributeRangeContext = new ArrayList<String>();
		attributeRangeContext.add("distance");
		attributeRangeContext.add("timeAvailable");
		attributeRangeContext.add("temperature");
		attributeRangeContext.add("crowdedness");
		attributeRangeContext.add("knowledgeOfSurroundings");
		attributeRangeContext.add("season");
		attributeRangeContext.add("budget");
		attributeRangeContext.add("daytime");
		attributeRangeContext.add("weather");
		attributeRangeContext.add("companion");
		attributeRangeContext.add("mood");
		attributeRangeContext.add("weekday");
		attributeRangeContext.add("travelGoal");
		attributeRangeContext.add("transport");
		// The context file takes fourteen attributes.
		attributeRangeByOutputFile.add(new OutputFiles("context.csv", attributeRangeContext));
		
		// There is no assertion. Passing only means splitDataset threw nothing for Data_STS.csv.
		splitDataset.splitDataset(originalDatasetName, attributeRangeByOutputFile);
		
	}

}
