package data.generator.datasetoriginal.statistics;

import java.io.File;

/**
 * Class to read context file to generate context statistics file
 */
public class ExtractStatisticsContext extends ExtractStatisticsUIC {

	
	/**
	 * Create a new extractor of general statistics from context file
	 * @param directoryPath Path to the directory that contains the files with statistic information
	 */
	public ExtractStatisticsContext(String directoryPath) {
		
		// Reads context.csv in the given directory. This form leaves the separator to the
		// two-argument ExtractStatisticsUIC constructor.
		super(directoryPath, "context.csv");
	
	}
	
	/**
	 * Create a new extractor of general statistics from context file
	 * @param directoryPath Path to the directory that contains the files with statistic information
	 * @param split Character that splits every attribute in the context file 
	 */
	public ExtractStatisticsContext(String directoryPath, String split) {
		
		// Same file, with a separator chosen by the caller.
		super(directoryPath, "context.csv", split);
	
	}


	public ExtractStatisticsContext(File fileCsv) {
		super(fileCsv.getParent(), fileCsv.getName());
	}
}
