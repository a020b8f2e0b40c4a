/*
 * Writes context statistics for the extractStatistics fixture. It then reads them back through the
 * context access class and checks that distance has two values.
 */
package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.DataAccessStatisticsContext;
import data.generator.datasetoriginal.statistics.ExtractStatisticsContext;
import data.generator.datasetoriginal.statistics.ExtractStatisticsUIC;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class ExtractStatisticsContextTest {

	protected static File file = new File("");
	/**
	 * The item, user and rating extraction tests also write statistics into this folder.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/extractStatistics";
	
	@Test
	public void printInFileStatisticsTest() throws IOException{
		
		// This is held as ExtractStatisticsUIC. The written file is read back through the
		// statistics access class.
		ExtractStatisticsUIC extractStatistics = new ExtractStatisticsContext(DIRECTORY_PATH);
		extractStatistics.printInFileStatistics();
		// The reader is built after the write, so what it reads is the file just produced.
		Assert.assertEquals(2, new DataAccessStatisticsContext(DIRECTORY_PATH).getNumberPossibleValues("distance"));
		
	}
}
