package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.DataAccessStatisticsRating;
import data.generator.datasetoriginal.statistics.ExtractStatisticsRatings;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class ExtractStatisticsRatingsTest {

	protected static File file = new File("");
	/**
	 * Resolved against the working directory when the class loads, so the test must be run from
	 * the project root.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/extractStatistics";
	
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
	
}
