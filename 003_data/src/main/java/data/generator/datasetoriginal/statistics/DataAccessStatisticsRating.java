package data.generator.datasetoriginal.statistics;

import data.generator.access.DataAccess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Class to manage properties in ratings statistics file for each user
 */
public class DataAccessStatisticsRating extends DataAccess {

	private static final Logger log = LoggerFactory.getLogger(DataAccessStatisticsRating.class);
	
	
	/**
	 * Create a new instance
	 * @param directoryPath Path to the directory that contains the files with statistic information
	 */
	public DataAccessStatisticsRating(String directoryPath) {
		
		// Unlike DataAccessStatistics, no file name is stored: every getter names
		// user_item_context_statistics.txt itself, so renaming that file means changing each call.
		super(directoryPath);
	}
	
	/**
	 * Return the number of ratings in statistics file.
	 * 
	 * @return the number of ratings
	 */
	public int getNumberRatings() {
		
		// A missing key gives 0. The count goes through Integer.parseInt, so a value above
		// Integer.MAX_VALUE, or one with a decimal point, throws NumberFormatException.
		int numberRatings = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "number_ratings");

		//If the property has a value
		if (pv != null) {
			
			numberRatings = Integer.parseInt(pv);
		}

		log.debug("number ratings: " + numberRatings);
		
		return numberRatings;
	}
	
	/**
	 * Return the number of users in statistics file.
	 * 
	 * @return the number of users
	 */
	public int getNumberUserIDs() {
		
		// The same fallback and parsing rules apply to the user, item and context totals below;
		// each reads its own key, number_user_id, number_item_id or number_context_id.
		int numberUsers = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "number_user_id");

		//If the property has a value
		if (pv != null) {
			
			numberUsers = Integer.parseInt(pv);
		}

		log.debug("number users: " + numberUsers);
		
		return numberUsers;
	}
	
	/**
	 * Return the number of items in statistics file.
	 * 
	 * @return the number of items
	 */
	public int getNumberItemIDs() {
		
		int numberItems = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "number_item_id");

		//If the property has a value
		if (pv != null) {
			
			numberItems = Integer.parseInt(pv);
		}

		log.debug("number items: " + numberItems);
		
		return numberItems;
	}
	
	/**
	 * Return the number of contexts in statistics file.
	 * 
	 * @return the number of contexts
	 */
	public int getNumberContextIDs() {
		
		int numberContexts = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "number_context_id");

		//If the property has a value
		if (pv != null) {
			
			numberContexts = Integer.parseInt(pv);
		}

		log.debug("number contexts: " + numberContexts);
		
		return numberContexts;
	}
	
	/**
	 * Return the number of ratings in statistics file for a user.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the number of ratings by a user
	 */
	public int getNumberRatingsByUser(String userID) {
		
		// The user ID is appended as is: userID "42" reads number_ratings_user_42. A null userID
		// becomes the text "null", so it returns 0 unless a key ending in _null exists.
		int numberRatingsByUser = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "number_ratings_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			numberRatingsByUser = Integer.parseInt(pv);
		}

		log.debug("number ratings by user: " + numberRatingsByUser);
		
		return numberRatingsByUser;
	}
	
	/**
	 * Return the percent of ratings in statistics file for a user.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the percent of ratings by a user
	 */
	public double getPercentRatingsByUser(String userID) {
		
		// Double.parseDouble accepts forms such as 12.5 or 1e2 and ignores surrounding whitespace;
		// an absent key gives 0.0.
		double percentRatingsByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "percent_ratings_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			percentRatingsByUser = Double.parseDouble(pv);
		}

		log.debug("percent ratings by user: " + percentRatingsByUser);
		
		return percentRatingsByUser;
	}
	
	/**
	 * Return the number of items not repeated by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the number of items not repeated by a user
	 */
	public int getNumberItemsNotRepeatedByUser(String userID) {
		
		// This is an integer count parsed with Integer.parseInt; the matching percent getter
		// further on reads a separate key as a double.
		int numberItemsNotRepeatedByUser = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "number_items_not_repeated_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			numberItemsNotRepeatedByUser = Integer.parseInt(pv);
		}

		log.debug("number items not repeated by user: " + numberItemsNotRepeatedByUser);
		
		return numberItemsNotRepeatedByUser;
	}
	
	/**
	 * Return the number of contexts not repeated by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the number of contexts not repeated by a user
	 */
	public int getNumberContextsNotRepeatedByUser(String userID) {
		
		int numberContextsNotRepeatedByUser = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "number_contexts_not_repeated_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			numberContextsNotRepeatedByUser = Integer.parseInt(pv);
		}

		log.debug("number contexts not repeated by user: " + numberContextsNotRepeatedByUser);
		
		return numberContextsNotRepeatedByUser;
	}
	
	/**
	 * Return the percent of items not repeated by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the percent of items not repeated by a user
	 */
	public double getPercentItemsNotRepeatedByUser(String userID) {
		
		// The repeated and not repeated percentages are separate keys, each read on its own;
		// nothing here checks that they add up to 100.
		double percentItemsNotRepeatedByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "percent_items_not_repeated_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			percentItemsNotRepeatedByUser = Double.parseDouble(pv);
		}

		log.debug("percent items not repeated by user: " + percentItemsNotRepeatedByUser);
		
		return percentItemsNotRepeatedByUser;
	}
	
	/**
	 * Return the percent of contexts not repeated by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the percent of contexts not repeated by a user
	 */
	public double getPercentContextsNotRepeatedByUser(String userID) {
		
		double percentContextsNotRepeatedByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "percent_contexts_not_repeated_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			percentContextsNotRepeatedByUser = Double.parseDouble(pv);
		}

		log.debug("percent contexts not repeated by user: " + percentContextsNotRepeatedByUser);
		
		return percentContextsNotRepeatedByUser;
	}
	
	/**
	 * Return the percent of items repeated by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the percent of items repeated by a user
	 */
	public double getPercentItemsRepeatedByUser(String userID) {
		
		// A missing key gives 0.0 here too, so a user with no entry looks the same as one with no
		// repeated items.
		double percentItemsRepeatedByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "percent_items_repeated_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			percentItemsRepeatedByUser = Double.parseDouble(pv);
		}

		log.debug("percent items repeated by user: " + percentItemsRepeatedByUser);
		
		return percentItemsRepeatedByUser;
	}
	
	/**
	 * Return the percent of contexts repeated by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the percent of contexts repeated by a user
	 */
	public double getPercentContextsRepeatedByUser(String userID) {
		
		double percentContextsRepeatedByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "percent_contexts_repeated_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			percentContextsRepeatedByUser = Double.parseDouble(pv);
		}

		log.debug("percent contexts repeated by user: " + percentContextsRepeatedByUser);
		
		return percentContextsRepeatedByUser;
	}
	
	/**
	 * Return the average of items by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the average of items by a user
	 */
	public double getAVGItemByUser(String userID) {
		
		// Average, variance and standard deviation are three independent keys. The standard
		// deviation is never derived from the variance: variance 9 does not give sd 3 unless
		// sd_item_by_user_ is stored as well.
		double avgItemByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "avg_item_by_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			avgItemByUser = Double.parseDouble(pv);
		}

		log.debug("avg item by user: " + avgItemByUser);
		
		return avgItemByUser;
	}
	
	/**
	 * Return the variance of items by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the variance of items by a user
	 */
	public double getVarianceItemByUser(String userID) {
		
		// A missing variance gives 0.0 even when the average key exists.
		double varianceItemByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "variance_item_by_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			varianceItemByUser = Double.parseDouble(pv);
		}

		log.debug("variance item by user: " + varianceItemByUser);
		
		return varianceItemByUser;
	}
	
	/**
	 * Return the standard deviation of items by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the standard deviation of items by a user
	 */
	public double getSDItemByUser(String userID) {
		
		double sdItemByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "sd_item_by_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			sdItemByUser = Double.parseDouble(pv);
		}

		log.debug("standard deviation item by user: " + sdItemByUser);
		
		return sdItemByUser;
	}

	/**
	 * Return the average of contexts by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the average of contexts by a user
	 */
	public double getAVGContextByUser(String userID) {
		
		// Context statistics use the avg_context_by_user_, variance_context_by_user_ and
		// sd_context_by_user_ prefixes, with the same 0.0 fallback as the item ones.
		double avgContextByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "avg_context_by_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			avgContextByUser = Double.parseDouble(pv);
		}

		log.debug("avg context by user: " + avgContextByUser);
		
		return avgContextByUser;
	}
	
	/**
	 * Return the variance of contexts by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the variance of contexts by a user
	 */
	public double getVarianceContextByUser(String userID) {
		
		double varianceContextByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "variance_context_by_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			varianceContextByUser = Double.parseDouble(pv);
		}

		log.debug("variance context by user: " + varianceContextByUser);
		
		return varianceContextByUser;
	}
	
	/**
	 * Return the standard deviation of contexts by a user in statistics file.
	 * 
	 * @param userID User identifier
	 * 
	 * @return the standard deviation of contexts by a user
	 */
	public double getSDContextByUser(String userID) {
		
		double sdContextByUser = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue("user_item_context_statistics.txt", "sd_context_by_user_" + userID);

		//If the property has a value
		if (pv != null) {
			
			sdContextByUser = Double.parseDouble(pv);
		}

		log.debug("standard deviation context by user: " + sdContextByUser);
		
		return sdContextByUser;
	}

}
