package data.generator.access;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to access the data in the generation configuration file
 * 
 *
 */
public class DataAccessGeneration extends DataAccess {
	
	/**
	 * Every getter here reads generation_config.txt and falls back to 0 or false.
	 */
	private static final Logger log = LoggerFactory.getLogger( DataAccessGeneration.class );
	
	/**
	 * The directory is handed to DataAccess, which resolves the configuration file names inside
	 * it.
	 */
	public DataAccessGeneration(String directoryPath) {
		super(directoryPath);
	}



	
	/**
	 * Returns the number of users
	 * 
	 * @return the number of users
	 */
	public int getNumberOfUsers() {
		
		// Default value
		int numberOfUsers = 0;
		
		// When the lookup gives null, the default 0 is returned. A value that is not an integer
		// makes Integer.valueOf throw NumberFormatException.
		String pv = getPropertyValue("generation_config.txt", "number_user");
		
		if (pv != null) {
			numberOfUsers = Integer.valueOf(pv);
		}
		
		log.debug("Number of users: " + numberOfUsers);
		
		return numberOfUsers;
	}
	
	
	
	
	/**
	 * Returns the number of items
	 * 
	 * @return the number of items
	 */
	public int getNumberOfItems() {
		
		// Default value
		int numberOfItems = 0;
		
		String pv = getPropertyValue("generation_config.txt", "number_item");
		
		if (pv != null) {
			numberOfItems = Integer.valueOf(pv);
		}
		
		log.debug("Number of items: " + numberOfItems);
		
		return numberOfItems;
	}
	
	
	
	
	/**
	 * Returns the number of contexts
	 * 
	 * @return the number of contexts
	 */
	public int getNumberOfContexts() {
		
		// Default value
		int numberOfContexts = 0;
		
		String pv = getPropertyValue("generation_config.txt", "number_context");
		
		if (pv != null) {
			numberOfContexts = Integer.valueOf(pv);
		}
		
		log.debug("Number of contexts: " + numberOfContexts);
		
		return numberOfContexts;
	}
	
	
	
	
	/**
	 * Returns the number of ratings
	 * 
	 * @return the number of ratings
	 */
	public int getNumberOfRatings() {
		
		// Default value
		int numberOfRatings = 0;
		
		String pv = getPropertyValue("generation_config.txt", "number_rating");
		
		if (pv != null) {
			numberOfRatings = Integer.valueOf(pv);
		}
		
		log.debug("Number of ratings: " + numberOfRatings);
		
		return numberOfRatings;
	}
	
	
	
	
	/**
	 * Returns the probability percentage of the profile
	 * 
	 * @return the probability percentage of the profile
	 */
	public int getProbabilityPercentageProfile(int position) {
		
		// Default value
		int percentage = 0;
		
		// The key carries the position as written, e.g. position 2 reads
		// probability_percentage_profile_2. The position is not range-checked, and an unknown
		// position yields 0.
		String pv = getPropertyValue("generation_config.txt", "probability_percentage_profile_" + position);
		
		if (pv != null) {
			percentage = Integer.valueOf(pv);
		}
		
		log.debug("Probability percentage of the profile: " + percentage);
		
		return percentage;
	}
	
	
	
	
	/**
	 * Returns the noise percentage of the profile
	 * 
	 * @return the noise percentage of the profile
	 */
	public int getNoisePercentageProfile(int position) {
		
		// Default value
		int noisePercentage = 0;
		
		// Same numbering as the probability key, e.g. position 3 reads noise_percentage_profile_3.
		// A missing key gives 0.
		String pv = getPropertyValue("generation_config.txt", "noise_percentage_profile_" + position);
		
		if (pv != null) {
			noisePercentage = Integer.valueOf(pv);
		}
		
		log.debug("Noise percentage of the profile: " + noisePercentage);
		
		return noisePercentage;
	}
	
	
	
	
	/**
	 * Returns the rating variation
	 * 
	 * @return the rating variation
	 */
	public int getRatingVariation() {
		
		// Default value
		int ratingVariation = 0;
		
		// The key is percentage_rating_variation, not rating_variation. The int is returned as
		// read, with no check that it lies within 0 to 100.
		String rv = getPropertyValue("generation_config.txt", "percentage_rating_variation");
		
		if (rv != null) {
			ratingVariation = Integer.valueOf(rv);
		}
		
		log.debug("Rating variation: " + ratingVariation);
		
		return ratingVariation;
	}
	
	
	
	
	/**
	 * Returns the noise percentage
	 * 
	 * @return the noise percentage
	 */
	public int getNoisePercentage() {
		
		// Default value
		int noisePercentage = 0;
		
		String np = getPropertyValue("generation_config.txt", "noise_percentage");
		
		if (np != null) {
			noisePercentage = Integer.valueOf(np);
		}
		
		log.debug("Noise Percentage: " + noisePercentage);
		
		return noisePercentage;
	}
	
	
	
	
	/**
	 * Returns true if the distribution of the rating is Gaussian
	 * 
	 * @return true if the distribution of the rating is Gaussian
	 */
	public boolean ifDistributionGaussian() {
		
		// Default value
		boolean distributionGaussian = false;
		
		String distributionType = getPropertyValue("generation_config.txt", "gaussian_distribution");
		
		if (distributionType != null) {
			// Boolean.valueOf is true only for "true" in any letter case. Any other text, such as
			// "yes", gives false.
			distributionGaussian = Boolean.valueOf(distributionType);
		}
		
		// This logs the raw string, so it shows null when the key is absent even though false is
		// returned.
		log.debug("If is a gaussian distribution: " + distributionType);
		
		return distributionGaussian;
	}
	
	
	
	
	/**
	 * Returns the maximum value of rating
	 * 
	 * @return the maximum value of rating
	 */
	public int getMaximumValueRating() {
		
		// Default value
		int maximumValueRating = 0;
		
		// The minimum and maximum are read separately and are not checked against each other.
		String mvr = getPropertyValue("generation_config.txt", "maximum_value_rating");
		
		if (mvr != null) {
			maximumValueRating = Integer.valueOf(mvr);
		}
		
		log.debug("Maximum value of rating: " + maximumValueRating);
		
		return maximumValueRating;
	}
	
	
	
	
	/**
	 * Returns the minimum value of rating
	 * 
	 * @return the minimum value of rating
	 */
	public int getMinimumValueRating() {
		
		// Default value
		int minimumValueRating = 0;
		
		String mvr = getPropertyValue("generation_config.txt", "minimum_value_rating");
		
		if (mvr != null) {
			minimumValueRating = Integer.valueOf(mvr);
		}
		
		log.debug("Minimum value of rating: " + minimumValueRating);
		
		return minimumValueRating;
	}
}
