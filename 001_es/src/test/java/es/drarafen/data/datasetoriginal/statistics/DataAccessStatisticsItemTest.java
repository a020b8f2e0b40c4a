/*
 * Checks the item statistics reader on the shared statistics fixture. It asserts exact values for
 * the item count and for the parking attribute's distinct values and 'true' frequency. It compares
 * the percentage, mean, variance and standard deviation calls only against zero.
 */
package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.DataAccessStatisticsItem;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class DataAccessStatisticsItemTest {
	
	protected static File file = new File("");
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/statistics";
	
	@Test
	public void getNumberIDsOfItemTest(){
		
		DataAccessStatisticsItem dataAcces = new DataAccessStatisticsItem(DIRECTORY_PATH);
		
		Assert.assertEquals(1682, dataAcces.getNumberIDs());
	}
	
	@Test
	public void getNumberPossibleValuesOfItemTest(){
		
		DataAccessStatisticsItem dataAcces = new DataAccessStatisticsItem(DIRECTORY_PATH);
		
		String attributeName = "parking";
		// parking is two-valued in the fixture, so the count is 2; the frequency test then counts
		// the 'true' side.
		Assert.assertEquals(2, dataAcces.getNumberPossibleValues(attributeName));
		
	}
	
	@Test
	public void getFrequencyByAttributeAndValueOfItemTest(){
		
		DataAccessStatisticsItem dataAcces = new DataAccessStatisticsItem(DIRECTORY_PATH);
		
		String attributeName = "parking";
		String value = "true";
		
		// In this fixture, 823 of the 1682 items have parking set to true.
		Assert.assertEquals(823, dataAcces.getFrequencyByAttributeAndValue(attributeName, value));
	}
	
	@Test
	public void getPercentValueByAttributeAndValueOfItemTest(){
		
		
		DataAccessStatisticsItem dataAcces = new DataAccessStatisticsItem(DIRECTORY_PATH);
		
		String attributeName = "parking";
		String value = "true";
		
		Assert.assertNotEquals(0, dataAcces.getPercentValueByAttributeAndValue(attributeName, value));
	}
	
	@Test
	public void getAVGOfItemTest(){
		
		
		DataAccessStatisticsItem dataAcces = new DataAccessStatisticsItem(DIRECTORY_PATH);
		
		// global_rating is used for the numeric tests, as the mean needs values that read as
		// numbers.
		String attributeName = "global_rating";
		
		Assert.assertNotEquals(0, dataAcces.getAVG(attributeName));
	}
	
	@Test
	public void getVarianceOfItemTest(){
		
		
		DataAccessStatisticsItem dataAcces = new DataAccessStatisticsItem(DIRECTORY_PATH);
		
		String attributeName = "global_rating";
		
		Assert.assertNotEquals(0, dataAcces.getVariance(attributeName));
	}
	
	@Test
	public void getStandardDesviationOfItemTest(){
		
		
		DataAccessStatisticsItem dataAcces = new DataAccessStatisticsItem(DIRECTORY_PATH);
		
		String attributeName = "global_rating";
		
		// Variance and standard deviation read the same attribute as the mean, so a change to
		// global_rating in the fixture affects all three numeric tests.
		Assert.assertNotEquals(0, dataAcces.getStandardDesviation(attributeName));
	}

}
