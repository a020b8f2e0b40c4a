/*
 * Gives the splitter a flat dataset and a list of output files, each naming the columns assigned
 * to it, so users, items and contexts land in separate files next to a ratings file. The run on
 * the large fixture only has to finish without an exception. The small run in a temporary folder
 * checks context numbering and the rewritten rating row.
 */
package es.drarafen.data.datasetoriginal.preprocessing;

import data.generator.datasetoriginal.preprocessing.OutputFiles;
import data.generator.datasetoriginal.preprocessing.SplitDatasetInSeveralFiles;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SplitDatasetInSeveralFilesTest {
	
	protected static File file = new File("");
	/**
	 * The path resolves against the working directory, and the splitter writes its outputs into
	 * this fixture folder.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/preprocessing";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	
	@Test
	public void splitDatasetTest() throws IOException{
		
		String split = ";";
		
		SplitDatasetInSeveralFiles splitDataset = new SplitDatasetInSeveralFiles(DIRECTORY_PATH, split);
		
		String originalDatasetName = "Data_STS.csv";
		
		// Entries go in user, item, context order, the same order the second test uses; each one
		// pairs an output file name with its columns.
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
		attributeRangeByOutputFile.add(new OutputFiles("user.csv", attributeRangeUser));
		
		// Creación del fichero de items.
		List<String> attributeRangeItem = new ArrayList<String>();
		attributeRangeItem.add("category1");
		attributeRangeItem.add("category2");
		attributeRangeItem.add("category3");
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
		attributeRangeByOutputFile.add(new OutputFiles("context.csv", attributeRangeContext));
		
		// No assertion follows, so this passes whenever the split of the full fixture throws
		// nothing.
		splitDataset.splitDataset(originalDatasetName, attributeRangeByOutputFile);
		
	}

	@Test
	public void ratingTakesTheContextWithExactlyItsValues() throws IOException{
		// newFolder makes a unique subfolder, so these outputs never mix with the fixture
		// folder's.
		File dir = folder.newFolder();
		// "afternoon" holds "noon" and sorts first, so it is context 1 and "noon" is context 2.
		FileUtils.writeStringToFile(new File(dir, "dataset.csv"), "userID;itemID;rating;age;category;daytime\n"
				+ "1;10;5;20;museum;afternoon\n2;11;4;30;park;noon\n", StandardCharsets.UTF_8);
		List<OutputFiles> attributeRangeByOutputFile = new ArrayList<OutputFiles>();
		// Each list is wrapped in a growable ArrayList rather than passed as the fixed-size
		// Arrays.asList view.
		attributeRangeByOutputFile.add(new OutputFiles("user.csv", new ArrayList<String>(Arrays.asList("age"))));
		attributeRangeByOutputFile.add(new OutputFiles("item.csv", new ArrayList<String>(Arrays.asList("category"))));
		attributeRangeByOutputFile.add(new OutputFiles("context.csv", new ArrayList<String>(Arrays.asList("daytime"))));
		new SplitDatasetInSeveralFiles(dir.getPath(), ";").splitDataset("dataset.csv", attributeRangeByOutputFile);
		List<String> ratings = FileUtils.readLines(new File(dir, "user_item_context.csv"), StandardCharsets.UTF_8);
		// Index 2 is the second context after the header. It must be "noon" with ID 2, and not an
		// ID shared with "afternoon" through a substring match.
		Assert.assertEquals("2;noon", FileUtils.readLines(new File(dir, "context.csv"), StandardCharsets.UTF_8).get(2));
		// The row reads user 2, item 11, context 2, rating 4: the rating moves after the new
		// context ID.
		Assert.assertEquals("2;11;2;4", ratings.get(2));
	}

}
