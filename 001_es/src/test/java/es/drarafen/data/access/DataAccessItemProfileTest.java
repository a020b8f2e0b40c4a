package es.drarafen.data.access;

import data.generator.access.DataAccessItemProfile;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/**
 * Tests for DataAccessItemProfile, reading the same scheme directory as the other access tests.
 */
public class DataAccessItemProfileTest
{
	protected static File file = new File("");
	
	public static final String DIRECTORY_PATH = 
			file.getAbsolutePath() + File.separator + "src/test/resources/access/scheme";
	
	@Test
	public void getNumberProfilesTest()
	{
		DataAccessItemProfile dataAccess =
				new DataAccessItemProfile(DIRECTORY_PATH);
		
		// assign the variable 
		final int numberProfilesExpected =  3; 
		
		// call the method
		long result = dataAccess.getNumberOfProfiles();
		
		// check the result
		assertEquals(numberProfilesExpected, result);
	
	}
	
	/**
	 * Profiles are ranked "desc", while item attribute 18 is ranked "asc" in
	 * DataAccessItemSchemeTest.
	 */
	@Test
	public void getRankingOrderProfileTesT()
	{
		DataAccessItemProfile dataAccess =
				new DataAccessItemProfile(DIRECTORY_PATH);
		
		// assign the variable 
		final String rankingOrderExpected = "desc";
		
		// call the method
		String rankingOrder = dataAccess.getRankingOrderProfile();
		
		// check the result
		assertEquals(rankingOrderExpected, rankingOrder);
		
	}
	
	@Test
	public void getAllProfileNamesTest()
	{
		DataAccessItemProfile dataAccess =
				new DataAccessItemProfile(DIRECTORY_PATH);
		
		// check the result
		assertNotNull(dataAccess.getAllProfileNames());
		
		// check size result
		final int result = 0;
		// Only checks that some names exist. Their values are pinned by index in
		// getProfileNameTest.
		assertNotEquals(result, dataAccess.getAllProfileNames().size());
		
	}
	
	@Test
	public void getProfileNameTest()
	{
		DataAccessItemProfile dataAccess =
				new DataAccessItemProfile(DIRECTORY_PATH);
		
		// assign variables 
		final String profileNamesExpected1 = "good";
		
		// call the method 
		String profileNames1 = dataAccess.getProfileName(1);
		
		// check the result
		assertEquals(profileNamesExpected1, profileNames1);
		
		// assign variables 
		final String profileNamesExpected2 = "normal";
		
		// call the method 
		String profileNames2 = dataAccess.getProfileName(2);
		
		// check the result
		assertEquals(profileNamesExpected2, profileNames2);
		
		// assign variables 
		final String profileNamesExpected3 = "bad";
		
		// call the method 
		String profileNames3 = dataAccess.getProfileName(3);
		
		// check the result
		assertEquals(profileNamesExpected3, profileNames3);
	}
	
	@Test
	public void getOverlapMidpointLeftProfileTest()
	{
		DataAccessItemProfile dataAccess =
				new DataAccessItemProfile(DIRECTORY_PATH);
		
		// assign variables 
		final long overlapMidpointExpected = 1;
		
		// call the method 
		long overlapMidpoint = dataAccess.getOverlapMidpointLeftProfile();
		
		// check the result
		assertEquals(overlapMidpointExpected, overlapMidpoint);
	
	}
	
	@Test
	public void getOverlapMidpointRightProfileTest()
	{
		DataAccessItemProfile dataAccess =
				new DataAccessItemProfile(DIRECTORY_PATH);

		// check the result
		final int result = 0;
		// Only a non-zero value is required here, unlike the left midpoint, which is pinned to 1.
		assertNotEquals(result, dataAccess.getOverlapMidpointRightProfile());
	}
	
}
