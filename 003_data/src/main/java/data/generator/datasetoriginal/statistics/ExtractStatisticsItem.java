package data.generator.datasetoriginal.statistics;

import java.io.File;

/**
 * Class to read item file to generate item statistics file
 */
public class ExtractStatisticsItem extends ExtractStatisticsUIC{

	
	/**
	 * Create a new extractor of general statistics from item file
	 * @param directoryPath Path to the directory that contains the files with statistic information
	 */
	public ExtractStatisticsItem(String directoryPath) {
		
		// Reads item.csv in the given directory. This form leaves the separator to the
		// two-argument ExtractStatisticsUIC constructor.
		super(directoryPath, "item.csv");
	}
	
	/**
	 * Create a new extractor of general statistics from item file
	 * @param directoryPath Path to the directory that contains the files with statistic information
	 * @param split Character that splits every attribute in the item file 
	 */
	public ExtractStatisticsItem(String directoryPath, String split) {
		
		// Same file, with a separator chosen by the caller.
		super(directoryPath, "item.csv", split);
	}

	public ExtractStatisticsItem(File fileCsv) {
		super(fileCsv.getParent(), fileCsv.getName());
	}
}
