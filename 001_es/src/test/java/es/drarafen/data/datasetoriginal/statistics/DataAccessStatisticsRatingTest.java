/*
 * Checks DataAccessStatisticsRating against the fixture files in one shared statistics folder:
 * first the dataset totals of ratings, users, items and contexts, then counts, percentages,
 * averages, variances and deviations for user 338. Every test builds its own instance from the
 * same path, so no test depends on another or on the order in which they run. Exact values appear
 * only where the fixture data fixes them, and the other per-user figures are only checked against
 * zero.
 */
package es.drarafen.data.datasetoriginal.statistics;

import data.generator.datasetoriginal.statistics.DataAccessStatisticsRating;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class DataAccessStatisticsRatingTest {
	
	/**
	 * An empty File resolves to the working directory through getAbsolutePath, so the folder is
	 * found only when the tests run from the project root.
	 */
	protected static File file = new File("");
	/**
	 * Every count below depends on the fixture files in this shared statistics folder.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/statistics";
	
	@Test
	public void getNumberRatingsTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		// These totals must stay consistent with the other statistics tests on this folder: 943
		// users, 1682 items and 900 contexts.
		Assert.assertEquals(50000, dataAccess.getNumberRatings());
	}
	
	@Test
	public void getNumberUserIDsTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		Assert.assertEquals(943, dataAccess.getNumberUserIDs());
	}
	
	@Test
	public void getNumberItemIDsTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		Assert.assertEquals(1682, dataAccess.getNumberItemIDs());
	}
	
	@Test
	public void getNumberContextIDsTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		Assert.assertEquals(900, dataAccess.getNumberContextIDs());
	}
	
	@Test
	public void getNumberRatingsByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		// User 338 is the fixture user for every per-user test. Changing it changes the exact
		// counts below.
		String userID = "338";
		
		// User 338 gives 45 of the 50000 ratings counted in the totals test.
		Assert.assertEquals(45, dataAccess.getNumberRatingsByUser(userID));
	}
	
	@Test
	public void getPercentRatingsByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		// The percentage, average, variance and deviation tests for this user assert no exact
		// value.
		Assert.assertNotEquals(0, dataAccess.getPercentRatingsByUser(userID));
	}
	
	@Test
	public void getNumberItemsNotRepeatedByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		// All 45 ratings of user 338 are on distinct items.
		Assert.assertEquals(45, dataAccess.getNumberItemsNotRepeatedByUser(userID));
	}
	
	@Test
	public void getNumberContextsNotRepeatedByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		// There are 43 distinct contexts across 45 ratings, so two of those ratings fall on a
		// context already counted.
		Assert.assertEquals(43, dataAccess.getNumberContextsNotRepeatedByUser(userID));
	}
	@Test
	public void getPercentItemsNotRepeatedByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		// The not-repeated item count equals the rating count here (45 and 45), so this share
		// cannot be zero.
		Assert.assertNotEquals(0, dataAccess.getPercentItemsNotRepeatedByUser(userID));
		
	}
	
	@Test
	public void getPercentContextsNotRepeatedByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		// The 43 distinct contexts checked above keep this share above zero as well.
		Assert.assertNotEquals(0, dataAccess.getPercentContextsNotRepeatedByUser(userID));
		
	}
	
	@Test
	public void getPercentItemsRepeatedByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		// A delta of 0 demands exactly zero: since no item of user 338 repeats, the repeated share
		// has nothing to count.
		Assert.assertEquals(0, dataAccess.getPercentItemsRepeatedByUser(userID), 0);
		
	}
	
	@Test
	public void getPercentContextsRepeatedByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		// Two of the 45 ratings land on an already counted context, which is why this share,
		// unlike the item one, is not zero.
		Assert.assertNotEquals(0, dataAccess.getPercentContextsRepeatedByUser(userID));
		
	}
	
	@Test
	public void getAVGItemByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		Assert.assertNotEquals(0, dataAccess.getAVGItemByUser(userID));
	}
	
	@Test
	public void getVarianceItemByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		Assert.assertNotEquals(0, dataAccess.getVarianceItemByUser(userID));
	}
	
	@Test
	public void getSDItemByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		Assert.assertNotEquals(0, dataAccess.getSDItemByUser(userID));
	}
	
	/**
	 * The context figures below use the same user and fixture as the item figures above, so a
	 * change to the fixture can move both groups at once.
	 */
	@Test
	public void getAVGContextByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		Assert.assertNotEquals(0, dataAccess.getAVGContextByUser(userID));
	}
	
	@Test
	public void getVarianceContextByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		Assert.assertNotEquals(0, dataAccess.getVarianceContextByUser(userID));
	}
	
	@Test
	public void getSDContextByUserTest(){
		
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(DIRECTORY_PATH);
		
		String userID = "338";
		
		Assert.assertNotEquals(0, dataAccess.getSDContextByUser(userID));
	}
}
