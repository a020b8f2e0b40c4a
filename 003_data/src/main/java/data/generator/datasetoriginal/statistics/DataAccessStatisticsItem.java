package data.generator.datasetoriginal.statistics;

/**
 * Class to manage all information included in the item statistics file
 */
public class DataAccessStatisticsItem extends DataAccessStatistics {

	
	/**
	 * Create a new instance
	 * @param directoryPath Whole directory of the final dataset
	 */
	public DataAccessStatisticsItem(String directoryPath) {
		
		// Fixes the file to item_statistics.txt; all lookups come from DataAccessStatistics.
		super(directoryPath,"item_statistics.txt");

	}

	
}
