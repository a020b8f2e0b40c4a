package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.ExtractStatisticsRatings;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class ExtractStatisticsRatingsTest {

	protected static File file = new File("");
	/**
	 * Resolved against the working directory when the class loads, so the test must be run from
	 * the project root.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/statistics";
	
	@Test
	public void printInFileStatisticsTest() throws IOException{
		
		// This uses its own type rather than ExtractStatisticsUIC. There is no assertion, so
		// passing only means nothing was thrown.
		ExtractStatisticsRatings extractStatistics = new ExtractStatisticsRatings(DIRECTORY_PATH);
		extractStatistics.printInFileStatistics();
		
	}
	
}
