package data.generator.datasetoriginal.statistics;

/**
 * Class to manage all information included in the context statistics file
 */
public class DataAccessStatisticsContext extends DataAccessStatistics {

	
	/**
	 * Create a new instance
	 * @param directoryPath Whole directory of the final dataset
	 */
	public DataAccessStatisticsContext(String directoryPath) {
		
		// Fixes the file to context_statistics.txt; all lookups are inherited from
		// DataAccessStatistics.
		super(directoryPath, "context_statistics.txt");
	}

}
