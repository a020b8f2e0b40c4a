/*
 * Reads precomputed context statistics from a fixture folder and checks them against known values.
 * It checks the number of context IDs, the distinct values of one attribute and how often one
 * value occurs, and calls the percentage lookup.
 */
package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.DataAccessStatisticsContext;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class DataAccessStatisticsContextTest {

	protected static File file = new File("");
	/**
	 * The item and user statistics tests use this same folder, so the expected numbers here depend
	 * on the files there.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/statistics";
	
	@Test
	public void getNumberIDsOfContextTest(){
		
		DataAccessStatisticsContext dataAcces = new DataAccessStatisticsContext(DIRECTORY_PATH);
		
		Assert.assertEquals(900, dataAcces.getNumberIDs());
	}
	
	@Test
	public void getNumberPossibleValuesOfContextTest(){
		
		DataAccessStatisticsContext dataAcces = new DataAccessStatisticsContext(DIRECTORY_PATH);
		
		String attributeName = "weekday";
		// weekday has two distinct values in the fixture, so this count is 2.
		Assert.assertEquals(2, dataAcces.getNumberPossibleValues(attributeName));
		
	}
	
	@Test
	public void getFrequencyByAttributeAndValueOfContextTest(){
		
		DataAccessStatisticsContext dataAcces = new DataAccessStatisticsContext(DIRECTORY_PATH);
		
		String attributeName = "distance";
		String value = "near";
		
		// distance equals "near" in 442 of the fixture's 900 context IDs.
		Assert.assertEquals(442, dataAcces.getFrequencyByAttributeAndValue(attributeName, value));
	}
	
	@Test
	public void getPercentValueByAttributeAndValueTest(){
		
		
		DataAccessStatisticsContext dataAcces = new DataAccessStatisticsContext(DIRECTORY_PATH);
		
		String attributeName = "distance";
		String value = "near";
		
		Assert.assertNotEquals(0, dataAcces.getPercentValueByAttributeAndValue(attributeName, value));
	}
	

}
