package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.DataAccessStatisticsRating;
import data.generator.datasetoriginal.statistics.ExtractStatisticsRatings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtractStatisticsRatingsTest {

	protected static File file = new File("");
	/**
	 * Resolved against the working directory when the class loads, so the test must be run from
	 * the project root.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/extractStatistics";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void printInFileStatisticsTest() throws IOException{
		
		// This uses its own type rather than ExtractStatisticsUIC.
		ExtractStatisticsRatings extractStatistics = new ExtractStatisticsRatings(DIRECTORY_PATH);
		extractStatistics.printInFileStatistics();
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		Assert.assertEquals(3, dataAccess.getNumberContextIDs());
		// User 1 rated 3 of the 4 items, whichever file was counted last.
		Assert.assertEquals(75.0, dataAccess.getPercentRatingsByUser("1"), 0.001);
		
	}
	
	@Test
	public void userWhoseRatingsAreNotTogetherCountsAllOfThem() throws IOException{
		// User 1's ratings stand in two blocks, with user 2's between them.
		File dir = statisticsFolderWithRatings("userID;itemID;contextID;rating\n1;1;1;4\n1;2;3;3\n2;2;2;2\n2;3;2;3\n1;4;1;5\n");
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(dir.getPath());
		Assert.assertEquals(3, dataAccess.getNumberItemsNotRepeatedByUser("1"));
		Assert.assertEquals(100.0, dataAccess.getPercentItemsNotRepeatedByUser("1"), 0.001);
	}

	@Test
	public void ratingsWithoutContextGiveNoContextStatistics() throws IOException{
		// What a generation without contexts writes: no contextID column, the rating third.
		File dir = statisticsFolderWithRatings("userID;itemID;rating\n1;1;5\n1;2;4\n2;1;3\n");
		String statistics = FileUtils.readFileToString(new File(dir, "user_item_context_statistics.txt"), StandardCharsets.UTF_8);
		Assert.assertTrue(statistics.contains("number_items_not_repeated_user_1=2"));
		Assert.assertFalse(statistics.contains("context_by_user_") || statistics.contains("contexts_not_repeated_user_"));
	}

	/** A copy of the test folder whose ratings file holds the given text, with its statistics written. */
	private File statisticsFolderWithRatings(String ratings) throws IOException {
		File dir = folder.newFolder();
		FileUtils.copyDirectory(new File(DIRECTORY_PATH), dir);
		FileUtils.writeStringToFile(new File(dir, "user_item_context.csv"), ratings, StandardCharsets.UTF_8);
		new ExtractStatisticsRatings(dir.getPath()).printInFileStatistics();
		return dir;
	}
	
}
