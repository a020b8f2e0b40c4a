/*
 * Builds a smaller copy of user_item_context.csv in the same directory, keeping for each user a
 * given percentage of that user's rows. generateSample copies the header, collects the distinct
 * user IDs from the first column, then for each user counts its rows and writes that share of
 * them. The source is rescanned once per count and once per write. Output rows are grouped by user
 * in ascending ID order, not in source order.
 */
package data.generator.datasetoriginal.preprocessing;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenerateSampleDataset {
	
	private static final Logger log = LoggerFactory.getLogger(GenerateSampleDataset.class);
	
	protected String directoryPath;
	protected int percentageRatinByUser;
	protected File originalFile;
	protected String split;
	
	public GenerateSampleDataset(String directoryPath,
			int percentageRatinByUser, String split) {
		this.directoryPath = directoryPath;
		this.percentageRatinByUser = percentageRatinByUser;
		this.split = split;
		// The source file name is fixed; only its directory comes from the constructor, though
		// setOriginalFile can replace the file.
		originalFile = new File(getDirectoryPath() + File.separator + "user_item_context.csv");
	}
	
	public void generateSample(String nameOutputFile) throws IOException {
		File outputFile = new File(getDirectoryPath() + File.separator + nameOutputFile);
		// Deleting first matters because RandomAccessFile writes from offset zero, and a longer
		// earlier file would leave stale bytes past the new end.
		if (outputFile.exists()) 
			outputFile.delete();
		
		RandomAccessFile pw = new RandomAccessFile(outputFile, "rw");
		try {
		FileReader fileReader = new FileReader(originalFile);
	    BufferedReader br = new BufferedReader(fileReader);
	    try {
	    String line = br.readLine();
	    
	    // The helper methods each read and discard this same header line.
	    pw.writeBytes(line + "\n");
	    log.debug(line);
	    List<Integer> listOfTheUserIDs = getListOfUserIDs();
	    for (int i = 0; i < listOfTheUserIDs.size(); i++) {
	    	int userID = listOfTheUserIDs.get(i);
	    	int numberRatingsTotalOfAUser = getNumberRatingByUser(userID);
	    	// Integer division truncates: at 50 percent a user with 7 rows gets 50*7/100 = 3 rows,
	    	// and a user with 1 row gets 0.
	    	int numberRatingByUser = getPercentageRatinByUser() * numberRatingsTotalOfAUser / 100;
	    	writePercenteOfInstanceByUser(userID, numberRatingByUser, pw);
	    }
	    } finally {
	    br.close();
	    fileReader.close();
	    }
		} finally {
	    pw.close();
		}
	}

	private void writePercenteOfInstanceByUser(int userID,
			int numberRatingByUser, RandomAccessFile pw) throws IOException {
		FileReader fileReader = new FileReader(originalFile);
	    BufferedReader br = new BufferedReader(fileReader);
	    // Skips the header line.
	    String line = br.readLine();
	    while ((line = br.readLine()) != null) {
	    	String array[] = line.split(getSplit());
	    	int userIDFile = Integer.parseInt(array[0]);
	    	if (userID == userIDFile && numberRatingByUser != 0) {
	    		pw.writeBytes(line + "\n");
	    		log.debug(line);
	    		numberRatingByUser--;
	    	}
	    	// A quota of 0 breaks after the first data line and writes nothing; otherwise the loop
	    	// ends right after the last needed row, so the first matching rows in file order are
	    	// kept.
	    	if (numberRatingByUser == 0) {
	    		break;
	    	}
	    }
	    br.close();
	}

	/**
	 * Counts rows whose first column equals userID by a full scan of the source.
	 */
	private int getNumberRatingByUser(int userID) throws IOException {
		int numberRatingForTheUser = 0;
		BufferedReader br = new BufferedReader(new FileReader(originalFile));
	    String line = br.readLine();
	    while ((line = br.readLine()) != null) {
	        String array[] = line.split(getSplit());
	        int userIDFromFile = Integer.parseInt(array[0]);
	        if (userIDFromFile == userID) {
	        	numberRatingForTheUser++;
	        }
	    }
	    br.close();
	    return numberRatingForTheUser;
	}

	private List<Integer> getListOfUserIDs() throws IOException {
		List<Integer> listOfTheUserIDs = new ArrayList<Integer>();
		// The TreeSet drops duplicate IDs and yields them in ascending order, which fixes the user
		// order of the output.
		Set<Integer> set = new TreeSet<Integer>();
		BufferedReader br = new BufferedReader(new FileReader(originalFile));
	    String line = br.readLine();
	    while ((line = br.readLine()) != null) {
	        String array[] = line.split(getSplit());
	        int userID = Integer.valueOf(array[0]);
	        set.add(userID);
	    }
	    Iterator<Integer> it = set.iterator();
	    while (it.hasNext()) {
	    	Integer userIDTemp = it.next();
	    	listOfTheUserIDs.add(userIDTemp);
	    }
	    br.close();
	    return listOfTheUserIDs;
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

	public int getPercentageRatinByUser() {
		return percentageRatinByUser;
	}

	public void setPercentageRatinByUser(int percentageRatinByUser) {
		this.percentageRatinByUser = percentageRatinByUser;
	}

	public File getOriginalFile() {
		return originalFile;
	}

	public void setOriginalFile(File originalFile) {
		this.originalFile = originalFile;
	}

	public String getSplit() {
		return split;
	}

	public void setSplit(String split) {
		this.split = split;
	}
	
}
