/*
 * Splits a delimited dataset with one header row into four files in the same directory. Three are
 * tables of unique attribute combinations (user, item, context) and the fourth is a rating table
 * that links user, item and context IDs to a rating. splitDataset reads the header and the first
 * record, then hands them with its open reader to the user step, which consumes the rest; the
 * item, context and rating steps each reopen the dataset. Each table's columns come from the
 * OutputFiles entry whose name matches the target file name. The context step must run before the
 * rating step, because when the dataset lacks a contextID column each rating's context ID is
 * looked up in context.csv.
 */
package es.drarafen.data.datasetoriginal.preprocessing;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SplitDatasetInSeveralFiles {
	
	private static final Logger log = LoggerFactory.getLogger(SplitDatasetInSeveralFiles.class);
	protected String directoryPath;
	protected File user;
	protected File item;
	protected File context;
	protected File ratings;
	/**
	 * Field delimiter, written between output columns and also passed to String.split, where it is
	 * read as a regular expression, so characters such as | or . need escaping.
	 */
	protected String split;
	
	
	
	/**
	 * The four output paths are fixed here from directoryPath; changing the directory later
	 * through its setter does not move them, it only changes where the generators look for the
	 * dataset.
	 */
	public SplitDatasetInSeveralFiles(String directoryPath, String split) {
		super();
		this.directoryPath = directoryPath;
		this.user = new File(this.getDirectoryPath() + File.separator + "user.csv");
		this.item = new File(this.getDirectoryPath() + File.separator + "item.csv");;
		this.context = new File(this.getDirectoryPath() + File.separator + "context.csv");;
		this.ratings = new File(this.getDirectoryPath() + File.separator + "user_item_context.csv");;
		this.split = split;
	}



	public SplitDatasetInSeveralFiles(String directoryPath) {
		this(directoryPath, ";");
	}



	/**
	 * The dataset must have a header and at least one record. The header array is reused by every
	 * step for column lookups, and originalDatasetName is resolved against the same directory as
	 * the outputs.
	 */
	public void splitDataset(String originalDatasetName, List<OutputFiles> attributeRangeByOutputFile) throws IOException{
		
		File datasetFile = new File(this.getDirectoryPath() + File.separator + originalDatasetName);
		BufferedReader br = new BufferedReader(new FileReader(datasetFile));
		
		String header = br.readLine();
		
        String[] arrayHeader = header.split(this.getSplit());
        
        String line = br.readLine();
        
        String[] arrayLine = line.split(this.getSplit());
        
//        generate all files
        
        this.generateUserFile(line, arrayHeader, arrayLine, br, attributeRangeByOutputFile);
        // The reader is closed only after the user step has read it to the end; the later steps
        // open their own readers.
        br.close();
        
        this.generateItemFile(line, arrayHeader, arrayLine, attributeRangeByOutputFile, originalDatasetName);
        
        // Context runs before rating because the rating step may read context.csv to find context
        // IDs.
        this.generateContextFile(line, arrayHeader, arrayLine, attributeRangeByOutputFile, originalDatasetName);
        
        this.generateRatingFile(line, arrayHeader, arrayLine, attributeRangeByOutputFile, originalDatasetName);
        
        
	}
	
	


	private void generateRatingFile(String line, String[] arrayHeader, String[] arrayLine,
			List<OutputFiles> attributeRangeByOutputFile, String originalDatasetName) throws IOException {
		File ratingFile = this.getRatings();
		// The old file is deleted first because RandomAccessFile in rw mode does not truncate an
		// existing file, so a shorter new output would keep stale trailing bytes.
		if(ratingFile.exists()) {
			ratingFile.delete();
		}
		RandomAccessFile pwRatingsOutputFile = new RandomAccessFile(ratingFile,"rw");
        String ratingHeader = "userID" + this.getSplit() + "itemID" + this.getSplit() + "contextID" + this.getSplit() + "rating";
        // writeBytes keeps only the low eight bits of each char, so output is written one byte per
        // character.
        pwRatingsOutputFile.writeBytes(ratingHeader + "\n");
        log.debug(ratingHeader);
        
        File datasetFile = new File(this.getDirectoryPath() + File.separator + originalDatasetName);
		BufferedReader br = new BufferedReader(new FileReader(datasetFile));
		
		//The first line is the header
		line = br.readLine();
        arrayLine = line.split(this.getSplit());
        
        List<String> allAttributes = Arrays.asList(arrayHeader);
        // Columns are matched ignoring case; a name that is absent leaves its position at 0, the
        // first column.
        int posUserID = 0;
        int posItemID = 0;
        int posContextID = 0;
        int posRating = 0;
        for (int i = 0; i < allAttributes.size(); i++) {
			if(allAttributes.get(i).equalsIgnoreCase("userID")){
				posUserID = i;
			}else if(allAttributes.get(i).equalsIgnoreCase("itemID")){
				posItemID = i;
			}else if(allAttributes.get(i).equalsIgnoreCase("contextID")){
				posContextID = i;
			}else if(allAttributes.get(i).equalsIgnoreCase("rating")){
				posRating = i;
			}
		}
        
        // Only an exact, case-sensitive contextID header takes this branch, which copies the
        // dataset's context value unchanged.
        if(allAttributes.contains("contextID")) {
        	while ((line = br.readLine()) != null) {
                arrayLine = line.split(this.getSplit());
                pwRatingsOutputFile.writeBytes( arrayLine[posUserID] + this.getSplit() 
                								+ arrayLine[posItemID] + this.getSplit() 
                								+ arrayLine[posContextID] + this.getSplit() 
                								+ arrayLine[posRating]+"\n");
            }
        }else {
	        List<Integer> posContexts = new ArrayList<Integer>();
	        // The loop starts at 1, skipping the first entry of the context range, and collects
	        // dataset positions in range order so the joined key follows that same order.
	        List<String> contextAttributeRange = this.searchAttributeRange(attributeRangeByOutputFile, this.getContext().getName());
	        for (int j = 1; j < contextAttributeRange.size(); j++) {
				String context = contextAttributeRange.get(j);
				for (int i = 0; i < allAttributes.size(); i++) {
					String all = allAttributes.get(i);
					if(all.equalsIgnoreCase(context)) {
						posContexts.add(i);
					}
				}
			}
	        
	        while ((line = br.readLine()) != null) {
	            arrayLine = line.split(this.getSplit());
	            StringBuilder sb = new StringBuilder();
	        	// At least one context attribute must be found, since the key starts from the
	        	// first position. For example, values Home and Morning with ; become Home;Morning,
	        	// which matches a context row such as 3;Home;Morning and yields 3.
	        	sb.append(arrayLine[posContexts.get(0)]);
	            for (int i = 1; i < posContexts.size(); i++) {
					sb.append(this.getSplit());
					sb.append(arrayLine[posContexts.get(i)]);
				}
	            // context.csv must already be complete here, since it is scanned once for every
	            // rating row.
	            int contextID = this.verifyContextID(sb.toString(), this.getContext());
	            pwRatingsOutputFile.writeBytes( arrayLine[posUserID] + this.getSplit() 
	            							+ arrayLine[posItemID] + this.getSplit() 
	            							+ contextID + this.getSplit() 
	            							+ arrayLine[posRating]+"\n");
	        }
        }
        
        br.close();
        
        pwRatingsOutputFile.close();
		
	}



	private int verifyContextID(String contextLine, File contextFile) throws IOException {
		int contextID = 0;
		BufferedReader br = new BufferedReader(new FileReader(contextFile));
		String line = br.readLine();
		String[] array = line.split(this.getSplit());
		
		while ((line = br.readLine()) != null) {
			array = line.split(this.getSplit());            
			// This keeps the first context row whose values after the ID equal the joined values
			// and returns its first column. It returns 0 when no row matches. The file is
			// reread for every rating.
			if(line.equals(array[0] + this.getSplit() + contextLine)) {
				// The first column of a matching context row must parse as an integer.
				contextID = Integer.parseInt(array[0]);
				break;
			}
        }
				
        br.close();
		return contextID;
	}



	private void generateContextFile(String line, String[] arrayHeader, String[] arrayLine,
			List<OutputFiles> attributeRangeByOutputFile, String originalDatasetName) throws IOException {
		
		File contextFile = this.getContext();
		if(contextFile.exists()) {
			contextFile.delete();
		}
		RandomAccessFile pwContextOutputFile = new RandomAccessFile(contextFile,"rw");
        // The context table's columns are the range whose file name matches context.csv; with no
        // such entry the range is empty and the header is contextID alone.
        List<String> contextAttributeRange = this.searchAttributeRange(attributeRangeByOutputFile, this.getContext().getName());        
        String contextHeader = "contextID";
        for (int i = 0; i < contextAttributeRange.size(); i++) {
			contextHeader += this.getSplit() + contextAttributeRange.get(i);
		}
        
        pwContextOutputFile.writeBytes(contextHeader + "\n");
        log.debug(contextHeader);
        
        File datasetFile = new File(this.getDirectoryPath() + File.separator + originalDatasetName);
		BufferedReader br = new BufferedReader(new FileReader(datasetFile));
		
		//The first line is the header
		line = br.readLine();
        
        //The second line is the first instance
		line = br.readLine();
        arrayLine = line.split(this.getSplit());
        
        // The first record is split before the call because getUniqueValues processes the passed
        // line before reading further.
        SortedSet<String> setValuesUniqueContext = this.getUniqueValues("contextID", line, contextAttributeRange, arrayHeader, arrayLine, br);
        this.writeValuesInFile(setValuesUniqueContext, pwContextOutputFile);
        br.close();
        pwContextOutputFile.close();
	}



	private void generateItemFile(String line, String[] arrayHeader, String[] arrayLine,
			List<OutputFiles> attributeRangeByOutputFile, String originalDatasetName) throws IOException {
		
		List<String> itemAttributeRange = this.searchAttributeRange(attributeRangeByOutputFile, this.getItem().getName());
        
        File itemFile = this.getItem();
        if(itemFile.exists()) {
			itemFile.delete();
		}
		RandomAccessFile pwItemOutputFile = new RandomAccessFile(itemFile,"rw");
        String itemHeader = "itemID";
        for (int i = 0; i < itemAttributeRange.size(); i++) {
			itemHeader += this.getSplit() + itemAttributeRange.get(i);
		}
        
        pwItemOutputFile.writeBytes(itemHeader + "\n");
        log.debug(itemHeader);
        
        File datasetFile = new File(this.getDirectoryPath() + File.separator + originalDatasetName);
		BufferedReader br = new BufferedReader(new FileReader(datasetFile));
		
		//The first line is the header
		line = br.readLine();
        
        //The second line is the first instance
		line = br.readLine();
        arrayLine = line.split(this.getSplit());
        
        SortedSet<String> setValuesUniqueItem = this.getUniqueValues("itemID", line, itemAttributeRange, arrayHeader, arrayLine, br);
        this.writeValuesInFile(setValuesUniqueItem, pwItemOutputFile);
        br.close();
        pwItemOutputFile.close();
	}



	private void generateUserFile(String line, String[] arrayHeader, String[] arrayLine, BufferedReader br,
			List<OutputFiles> attributeRangeByOutputFile) throws IOException {
		List<String> userAttributeRange = this.searchAttributeRange(attributeRangeByOutputFile, this.getUser().getName());
        
        File userFile = this.getUser();
        if(userFile.exists()) {
			userFile.delete();
		}
		RandomAccessFile pwUserOutputFile = new RandomAccessFile(userFile,"rw");
        String userHeader = "userID";
        for (int i = 0; i < userAttributeRange.size(); i++) {
			userHeader += this.getSplit() + userAttributeRange.get(i);
		}
        
        pwUserOutputFile.writeBytes(userHeader + "\n");
        log.debug(userHeader);
        
        // Unlike the item and context steps, this one consumes the reader passed from
        // splitDataset, whose current record is the first data row, and leaves it at end of file.
        SortedSet<String> listValuesUniqueUser = this.getUniqueValues("userID", line, userAttributeRange, arrayHeader, arrayLine, br);
        this.writeValuesInFile(listValuesUniqueUser, pwUserOutputFile);
        pwUserOutputFile.close();
	}



	private SortedSet<String> getUniqueValues(String typeID, String line, List<String> listAttributeRange,
			String[] arrayHeader, String[] arrayLine, BufferedReader br) throws IOException {
		SortedSet<String> setValuesUnique = new TreeSet<String>();
		SortedSet<String> setValuesUniqueTemp = new TreeSet<String>();	//This is to verify if the values has an IDs or not
		List<String> listHeader = new ArrayList<String>();
		for (int i = 0; i < arrayHeader.length; i++) {
			listHeader.add(arrayHeader[i]);
		}
		// The ID name is inserted at the front of the given list itself, so the caller's range
		// gains this entry.
		listAttributeRange.add(0, typeID);
		while (line != null) {
            List<String> values = new ArrayList<String>();
            for (int j = 0; j < listAttributeRange.size(); j++) {
				// Values are taken in range order, matching the file header. The ID column is
				// included whenever the header has it.
				int pos = listHeader.indexOf(listAttributeRange.get(j));
				if(pos >= 0){
					values.add(arrayLine[pos]);
				}
			}
            
            // At least one range attribute or the ID must be in the header, since the join starts
            // from values.get(0).
            String concatValues = values.get(0);
            for (int i = 1; i < values.size(); i++) {
				concatValues += this.getSplit() + values.get(i);
			}
            // With an ID column, rows are kept as read and deduplicated by their full text, so one
            // ID with differing attributes yields several rows; without it, combinations are
            // collected for numbering.
            if(!listHeader.contains(typeID)) {
            	setValuesUniqueTemp.add(concatValues);
            }else {
            	setValuesUnique.add(concatValues);
            }
            
            
            line = br.readLine();
            if(line != null) {
            	arrayLine = line.split(this.getSplit());
            }
        }
		// IDs are numbered from 1 in sorted order of the combinations, e.g. Home;Morning and
		// Work;Night become 1;Home;Morning and 2;Work;Night. The result set then orders by the
		// full text, which compares the ID as text, so 10;... comes before 2;...
		int idIterator = 0;
		if(!listHeader.contains(typeID)){
			Iterator<String> it = setValuesUniqueTemp.iterator();
			while (it.hasNext()) {
				String valueTemp = it.next();
				String newContat = ++idIterator + this.getSplit() + valueTemp;
				setValuesUnique.add(newContat);
			}
		}
		return setValuesUnique;
	}



	/**
	 * Writes every row of the set in its iteration order, each followed by a newline.
	 */
	private void writeValuesInFile(SortedSet<String> setValuesUnique, RandomAccessFile pwOutputFile) throws IOException {
		Iterator<String> it = setValuesUnique.iterator();
        while (it.hasNext()) {
			String values = it.next();
			pwOutputFile.writeBytes(values + "\n");
			log.debug(values);
		}
	}



	/**
	 * Returns the range list of the first entry whose output file name equals the given name
	 * ignoring case; with no match it returns a new empty list.
	 */
	private List<String> searchAttributeRange(List<OutputFiles> attributeRangeByOutputFile, String outpuFileName) {
		List<String> attributeRange = new ArrayList<String>();
        for (int i = 0; i < attributeRangeByOutputFile.size(); i++) {
			OutputFiles currentFile = attributeRangeByOutputFile.get(i);
			if(currentFile.getOutputFileName().equalsIgnoreCase(outpuFileName)) {
				attributeRange = currentFile.getAttributeRange();
				break;
			}
		}
		return attributeRange;
	}
	

	public File getUser() {
		return user;
	}



	public File getItem() {
		return item;
	}



	public File getContext() {
		return context;
	}



	public File getRatings() {
		return ratings;
	}



	public String getSplit() {
		return split;
	}



	public void setUser(File user) {
		this.user = user;
	}



	public void setItem(File item) {
		this.item = item;
	}



	public void setContext(File context) {
		this.context = context;
	}



	public void setRatings(File ratings) {
		this.ratings = ratings;
	}



	public void setSplit(String split) {
		this.split = split;
	}



	public String getDirectoryPath() {
		return directoryPath;
	}



	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

	
	

}
