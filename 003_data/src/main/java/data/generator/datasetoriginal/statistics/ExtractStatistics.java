package data.generator.datasetoriginal.statistics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic class to read file of users, items or contexts
 */
public class ExtractStatistics {

	private static final Logger log = LoggerFactory.getLogger(ExtractStatistics.class);

	/**
	 * User, item or context file
	 */
	protected String fileName;

	/**
	 * Path to the directory that contains the files with statistic information
	 */
	protected String directoryPath;

	/**
	 * Character that splits every attribute in the file
	 */
	protected String split;

	
	/**
	 * Create a new extractor of users, items or contexts statistics
	 * @param directoryPath Path to the directory that contains the files with statistic information
	 * @param fileName User, item or context file
	 */
	public ExtractStatistics(String directoryPath, String fileName) {
		// Semicolon is the default separator. String.split treats it as a regex, so a separator
		// such as "|" has to be escaped.
		this(directoryPath, fileName, ";");
	}
	
	/**
	 * Create a new extractor of users, items or contexts statistics
	 * @param directoryPath Path to the directory that contains the files with statistic information
	 * @param fileName User, item or context file
	 * @param split Character that splits every attribute in the file 
	 */
	public ExtractStatistics(String directoryPath, String fileName, String split) {
		
		this.directoryPath = directoryPath;
		
		setFileName(fileName);
		
		this.split = split;
		
	}
	
	/**
	 * Return the number of IDs.
	 * 
	 * @return the number of IDs
	 * @throws IOException 
	 */
	public int getNumberOfIDs() throws IOException {
		
	
		// The path is directoryPath and fileName joined with the platform separator.
		BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath() + File.separator + fileName)));
		try {
		
		// The first line is read and discarded as a header. In an empty file the loop then ends at
		// once and 0 is returned.
		String line;
		
		// skip the header line
		line = br.readLine();
		
		// Counts distinct IDs in the first column: rows with IDs 1, 1, 2 give 2. contains scans
		// the list, so the cost grows with the square of the rows. A non-integer first field,
		// including one from a blank line, throws NumberFormatException.
		List<Integer> listIDs = new ArrayList<Integer>();
		
		while ((line = br.readLine()) != null){
			
			String[] array = line.split(getSplit());
			
			if (listIDs.isEmpty()){
				
				listIDs.add(Integer.parseInt(array[0]));
			}
			else {
				
				if (!listIDs.contains((Integer.parseInt(array[0])))) {
					
					listIDs.add(Integer.parseInt(array[0]));
				}
			}
			
		}
		
		log.debug("Number of IDs: " + listIDs.size());
		
		return listIDs.size();
		} finally {
			br.close();
		}
	}
	
	public String getDirectoryPath() {
		return directoryPath;
	}
	
	public String getSplit() {
		return split;
	}
	
	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}
	
	public void setSplit(String split) {
		this.split = split;
	}
	
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
