package data.generator.datasetoriginal.statistics;

/**
 * Class to manage all information included in the user statistics file
 */
public class DataAccessStatisticsUser extends DataAccessStatistics {

	
	/**
	 * Create a new instance
	 * @param directoryPath Whole directory of the final dataset
	 */
	public DataAccessStatisticsUser(String directoryPath) {
		
		// Fixes the file to user_statistics.txt; all lookups come from DataAccessStatistics.
		super(directoryPath,"user_statistics.txt");

	}
}
