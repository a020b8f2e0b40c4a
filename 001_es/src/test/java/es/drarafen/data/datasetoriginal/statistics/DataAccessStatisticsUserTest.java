/*
 * Checks the user statistics reader on the shared fixture. It asserts exact counts for IDs, for
 * the distinct values of one attribute and for one value's frequency. It compares the percentage
 * calls and the age mean, variance and standard deviation only against zero.
 */
package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.DataAccessStatisticsUser;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class DataAccessStatisticsUserTest {

	protected static File file = new File("");
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/statistics";

	@Test
	public void getNumberIDsOfUserTest(){
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		Assert.assertEquals(943, dataAcces.getNumberIDs());
	}
	
	@Test
	public void getNumberPossibleValuesOfUserTest(){
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		String attributeName = "age";
		// Age is counted here as a categorical attribute with 63 distinct values, and the same
		// attribute feeds the numeric tests below.
		Assert.assertEquals(63, dataAcces.getNumberPossibleValues(attributeName));
		
	}
	
	@Test
	public void getFrequencyByAttributeAndValueOfUserTest(){
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		String attributeName = "occupation";
		String value = "programmer";
		
		// Occupation equals "programmer" for 46 of the fixture's 943 users.
		Assert.assertEquals(46, dataAcces.getFrequencyByAttributeAndValue(attributeName, value));
	}
	
	@Test
	public void getPercentValueByAttributeAndValueOfUserTest(){
		
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		String attributeName = "occupation";
		String value = "programmer";
		
		Assert.assertNotEquals(0, dataAcces.getPercentValueByAttributeAndValue(attributeName, value));
	}
	
	@Test
	public void getPercentValueByAttributeAndValueOfContextTest(){
		
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		// Passes the context attribute distance to the user reader, as the context test does with
		// its own reader.
		String attributeName = "distance";
		String value = "near";
		
		Assert.assertNotEquals(0, dataAcces.getPercentValueByAttributeAndValue(attributeName, value));
	}
	
	@Test
	public void getAVGOfUserTest(){
		
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		// The age values must read as numbers for the mean; the variance and standard deviation
		// tests use the same attribute.
		String attributeName = "age";
		
		Assert.assertNotEquals(0, dataAcces.getAVG(attributeName));
	}
	
	@Test
	public void getVarianceOfUserTest(){
		
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		String attributeName = "age";
		
		Assert.assertNotEquals(0, dataAcces.getVariance(attributeName));
	}
	
	@Test
	public void getStandardDesviationOfUserTest(){
		
		
		DataAccessStatisticsUser dataAcces = new DataAccessStatisticsUser(DIRECTORY_PATH);
		
		String attributeName = "age";
		
		Assert.assertNotEquals(0, dataAcces.getStandardDesviation(attributeName));
	}
}
