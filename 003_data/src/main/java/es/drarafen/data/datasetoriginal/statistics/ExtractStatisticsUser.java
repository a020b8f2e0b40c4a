/*
 * Fixes the data file name to user.csv for ExtractStatisticsUIC, so the report goes to
 * user_statistics.txt in the given directory.
 */
package es.drarafen.data.datasetoriginal.statistics;

public class ExtractStatisticsUser extends ExtractStatisticsUIC{

	public ExtractStatisticsUser(final String directoryPath) {
		super(directoryPath, "user.csv");	
	}

	public ExtractStatisticsUser(final String directoryPath, final String split) {
		super(directoryPath, "user.csv", split);
	}
	
	
}
