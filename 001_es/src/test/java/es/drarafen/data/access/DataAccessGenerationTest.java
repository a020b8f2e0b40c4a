package es.drarafen.data.access;

import data.generator.access.DataAccessGeneration;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Tests for DataAccessGeneration. The expected counts mirror the generation settings in the shared
 * scheme directory, the same one the other access tests read.
 */
public class DataAccessGenerationTest
{

	/**
	 * new File("") resolves to the working directory, so these tests depend on running from the
	 * project root.
	 */
	protected static File file = new File("");
	
	public static final String DIRECTORY_PATH = 
			file.getAbsolutePath() + File.separator + "src/test/resources/access/scheme";
	
	@Test
	public void getNumberOfUsersTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long numberUsersExpected = 100;
		
		// call the method 
		long numberUsers = dataAccess.getNumberOfUsers();
		
		// check the result
		assertEquals(numberUsersExpected, numberUsers);
		
	}
	
	@Test
	public void getNumberOfItemsTest() throws IOException
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long numberItemsExpected = 1000;
		
		// call the method 
		long numberItems = dataAccess.getNumberOfItems();
		
		// check the result
		assertEquals(numberItemsExpected, numberItems);
				
	}
	
	@Test
	public void getNumberOfContextsTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long numberContextsExpected = 1500;
		
		// call the method 
		long numberContexts = dataAccess.getNumberOfContexts();
		
		// check the result
		assertEquals(numberContextsExpected, numberContexts);
				
	}
	
	@Test
	public void getNumberOfRatingsTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long numberRatingsExpected = 2000;
		
		// call the method 
		long numberRatings = dataAccess.getNumberOfRatings();
		
		// check the result
		assertEquals(numberRatingsExpected, numberRatings);
				
	}
	
	@Test
	public void getProbabilityPercentageProfileTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);
		
		// assign the variables
		final int indexProfile = 1;
		// Profiles 1, 2 and 3 are expected at 10, 30 and 60, which sum to 100. Changing one
		// percentage in the resources means revisiting all three checks.
		final long probabilityPercentageProfileExpected = 10;
		
		// call the method 
		long probabilityPercentageProfile = dataAccess.getProbabilityPercentageProfile(indexProfile);
		
		// check the result
		assertEquals(probabilityPercentageProfileExpected, probabilityPercentageProfile);
		
		// assign the variables
		final int indexProfile2 = 2;
		final long probabilityPercentageProfileExpected2 = 30;
		
		// call the method 
		long probabilityPercentageProfile2 = dataAccess.getProbabilityPercentageProfile(indexProfile2);
		
		// check the result
		assertEquals(probabilityPercentageProfileExpected2, probabilityPercentageProfile2);
			
		// assign the variables
		final int indexProfile3 = 3;
		final long probabilityPercentageProfileExpected3 = 60;
		
		// call the method 
		long probabilityPercentageProfile3 = dataAccess.getProbabilityPercentageProfile(indexProfile3);
		
		// check the result
		assertEquals(probabilityPercentageProfileExpected3, probabilityPercentageProfile3);
		
	}
	
	@Test
	public void getNoisePercentageProfileTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);
		
		// assign the variables
		final int indexProfile = 1;
		// All three profiles expect the same noise of 20, so this test cannot catch two profile
		// indices being swapped.
		final long noisePercentageProfileExpected = 20;
		
		// call the method 
		long noisePercentageProfile = dataAccess.getNoisePercentageProfile(indexProfile);
		
		// check the result
		assertEquals(noisePercentageProfileExpected, noisePercentageProfile);
		
		// assign the variables
		final int indexProfile2 = 2;
		final long noisePercentageProfileExpected2 = 20;
		
		// call the method 
		long noisePercentageProfile2 = dataAccess.getNoisePercentageProfile(indexProfile2);
		
		// check the result
		assertEquals(noisePercentageProfileExpected2, noisePercentageProfile2);
			
		// assign the variables
		final int indexProfile3 = 3;
		final long noisePercentageProfileExpected3 = 20;
		
		// call the method 
		long noisePercentageProfile3 = dataAccess.getNoisePercentageProfile(indexProfile3);
		
		// check the result
		assertEquals(noisePercentageProfileExpected3, noisePercentageProfile3);
	
	}
	
	@Test
	public void getRatingVariationTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long ratingVariationExpected = 25;
		
		// call the method 
		long ratingVariation = dataAccess.getRatingVariation();
		
		// check the result
		assertEquals(ratingVariationExpected, ratingVariation);
		
	}
	
	@Test
	public void getNoisePercentageTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long noisePercentageExpected = 10;
		
		// call the method 
		long noisePercentage = dataAccess.getNoisePercentage();
		
		// check the result
		assertEquals(noisePercentageExpected, noisePercentage);
		
	}
	
	/**
	 * The resources select a non-Gaussian distribution, so this fails if that setting is switched.
	 */
	@Test
	public void ifDistributionGaussianTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// call the method 
		boolean distributionGaussian = dataAccess.ifDistributionGaussian();
		
		// check the result
		assertFalse(distributionGaussian);
		
	}
	
	@Test
	public void getMaximumValueRatingTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long maximumValueExpected = 5;
		
		// call the method 
		long maximumValue = dataAccess.getMaximumValueRating();
		
		// check the result
		assertEquals(maximumValueExpected, maximumValue);
		
	}
	
	@Test
	public void getMinimumValueRatingTest()
	{
		DataAccessGeneration dataAccess =
				new DataAccessGeneration(DIRECTORY_PATH);

		// assign the variables
		final long minimumValueExpected = 1;
		
		// call the method 
		long minimumValue = dataAccess.getMinimumValueRating();
		
		// check the result
		assertEquals(minimumValueExpected, minimumValue);
		
	}
	
}
