/*
 * Splits one delimited dataset file into four normalized CSV files in the same directory: users,
 * items, contexts and user-item-context ratings. splitDataset reads the header and first row, then
 * runs the user, item, context and rating passes in that order. The user pass reuses the caller's
 * reader, and each later pass reopens the dataset. Each entity file holds sorted unique
 * combinations of an ID column plus the attributes configured for that file in the OutputFiles
 * list, numbered from 1 when the dataset lacks that ID column. The rating pass maps each row's
 * context values back to an ID by scanning context.csv, and all parsing and writing share the
 * delimiter held in split.
 */
package data.generator.datasetoriginal.preprocessing;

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

	private static final Logger log = LoggerFactory
			.getLogger(SplitDatasetInSeveralFiles.class);
	
	/**
	 * Directory holding the source dataset; the four output files are resolved against it once, in
	 * the constructor.
	 */
	protected String directoryPath;

	/**
	 * Output targets for the user, item, context and rating tables; their file names are also the
	 * keys looked up in the OutputFiles list, so a configured entry must match a name such as
	 * "user.csv", ignoring case.
	 */
	protected File user;
	protected File item;
	protected File context;
	protected File ratings;
	/**
	 * Column delimiter: passed to String.split as a regular expression when reading, and written
	 * literally between fields when writing.
	 */
	protected String split;
	

	public SplitDatasetInSeveralFiles(String directoryPath, String split) {
		
		this.directoryPath = directoryPath;
		
		user = new File(getDirectoryPath()+File.separator+"user.csv");
		item = new File(getDirectoryPath()+File.separator+"item.csv");
		context = new File(getDirectoryPath()+File.separator+"context.csv");
		ratings = new File(getDirectoryPath()+File.separator+"user_item_context.csv");
		this.split = split;

	}
	
	/**
	 * Defaults the delimiter to a semicolon.
	 */
	public SplitDatasetInSeveralFiles(String directoryPath) {
		
		this(directoryPath, ";");
		
	}

	
	/**
	 * Needs a header row and at least one data row; with only a header, line is null and the split
	 * below throws a NullPointerException.
	 */
	public void splitDataset(String originalDatasetName, List<OutputFiles> attributeRangeByOutputFile) throws IOException{
		
		
		File datasetFile = new File(getDirectoryPath()+File.separator+originalDatasetName);
		BufferedReader br = new BufferedReader(new FileReader(datasetFile));

		String header = br.readLine();
		String[] arrayHeader = header.split(getSplit());
		
		// This first data row goes to generateUserFile together with br, which consumes the
		// remaining rows; the later passes overwrite these arguments and reopen the dataset
		// themselves.
		String line = br.readLine();
		String[] arrayLine = line.split(getSplit());
		
		generateUserFile(line, arrayHeader, arrayLine, br, attributeRangeByOutputFile);
		br.close();
		
		generateItemFile(line, arrayHeader, arrayLine, attributeRangeByOutputFile, originalDatasetName);	
		
		generateContextFile(line, arrayHeader, arrayLine, attributeRangeByOutputFile, originalDatasetName);
		
		generateRatingFile(line, arrayHeader, arrayLine, attributeRangeByOutputFile, originalDatasetName);
	
		
	}
	
	
	private void generateRatingFile(String line, String[] arrayHeader,
			String[] arrayLine, List<OutputFiles> attributeRangeByOutputFile, String originalDatasetName) throws IOException {
		
		File ratingFile = getRatings();
		
		// RandomAccessFile in "rw" mode does not truncate an existing file, so deleting it first
		// keeps bytes left over from a longer earlier output out of the new one; the other passes
		// delete for the same reason.
		if (ratingFile.exists()){
			ratingFile.delete();
		}
		
		RandomAccessFile pwRatingsOutputFile = new RandomAccessFile(ratingFile, "rw");
		BufferedReader br = null;
		try {
		String ratingHeader = "userID"+getSplit()+"itemID"+getSplit()+"contextID"+getSplit()+"rating";
		pwRatingsOutputFile.writeBytes(ratingHeader + "\n");
		log.debug(ratingHeader);
		
		File datasetFile = new File(getDirectoryPath()+File.separator+originalDatasetName);
		br = new BufferedReader(new FileReader(datasetFile));
		
		// Reads and discards the header row; data rows start in the loop below.
		line = br.readLine();

		arrayLine = line.split(getSplit());
		
		//userID;itemID;contextID;rating
		List<String> allAttributes = Arrays.asList(arrayHeader);

		// A column that is not found keeps position 0, which makes that output field take the
		// first column's value.
		int posUserID = 0;
		int posItemID = 0;
		int posContextID = 0;
		int posRating = 0;
		
		for (int i = 0; i < allAttributes.size(); i++) {
			if (allAttributes.get(i).equalsIgnoreCase("userID")) {
				posUserID = i;

			} else if (allAttributes.get(i).equalsIgnoreCase("itemID")) {
				posItemID = i;

			} else if (allAttributes.get(i).equalsIgnoreCase("contextID")) {
				posContextID = i;
				
			} else if (allAttributes.get(i).equalsIgnoreCase("rating")) {
				posRating = i;
			}
		}
		
		// This check is case-sensitive, while the position search above ignores case; when the
		// dataset has its own contextID column, each row is copied field by field.
		if (allAttributes.contains("contextID")){
			
			while ((line = br.readLine()) != null) {
				arrayLine = line.split(getSplit());
	
				pwRatingsOutputFile.writeBytes(arrayLine[posUserID]+getSplit()+arrayLine[posItemID]+getSplit()+arrayLine[posContextID]+getSplit()+arrayLine[posRating]+"\n");
			}
		
		} else {
		
			// Context positions are collected in header column order, the same order
			// getUniqueValues used to build the context.csv rows, so the joined string can match
			// one of them. The inner loop starts at index 1, so the range's first entry is not
			// matched against the header.
			List<Integer> posContexts = new ArrayList<>();
	 		List<String> contextAttributeRange = searchAttributeRange(attributeRangeByOutputFile, getContext().getName());
			
			for (int i = 0; i < allAttributes.size(); i++) {
				String all = allAttributes.get(i);
				for (int j = 1; j < contextAttributeRange.size(); j++) {
					String context = contextAttributeRange.get(j);
					if (all.equalsIgnoreCase(context)) {
						posContexts.add(i);
					}
				}
			}
			
			while ((line = br.readLine()) != null) {
				arrayLine = line.split(getSplit());
				
				
					// At least one context column must have matched, or posContexts.get(0) throws.
					// Example: header userID;itemID;time;place;rating with row 3;9;morning;home;5
					// joins to "morning;home", which verifyContextID turns into that context row's
					// ID.
					StringBuilder sb = new StringBuilder();
					sb.append(arrayLine[posContexts.get(0)]);
					for (int i = 1; i < posContexts.size(); i++) {
						sb.append(getSplit());
						sb.append(arrayLine[posContexts.get(i)]);
					}
					int contextID = verifyContextID(sb.toString(), getContext());
	
					pwRatingsOutputFile.writeBytes(arrayLine[posUserID]+getSplit()+arrayLine[posItemID]+getSplit()+contextID+getSplit()+arrayLine[posRating]+"\n");
				
				}
		}
		
		} finally {
			// The nested finally closes the writer even when closing the reader throws.
			try {
				if (br != null) {
					br.close();
				}
			} finally {
				pwRatingsOutputFile.close();
			}
		}
		
		
	}


	/**
	 * Opens context.csv afresh on every call, so the work grows with rating rows times context
	 * rows.
	 */
	private int verifyContextID(String contextLine, File contextFile) throws IOException{
		
		int contextID = 0;
		BufferedReader br = new BufferedReader(new FileReader(contextFile));

		// Skips the header row. Example: the row "2;morning;home" matches the contextLine
		// "morning;home" because array[0] is "2".
		String line = br.readLine();
		String[] array = line.split(getSplit());
		
		while ((line = br.readLine()) != null) {
			array = line.split(getSplit());
			
			// The whole row must equal its ID followed by the given values. It returns 0 when no
			// row matches. context.csv is reopened for every rating
			// row, so generateContextFile must have written it first.
			if (line.equals(array[0] + getSplit() + contextLine)){
				contextID = Integer.parseInt(array[0]);
				break;
			}
			
		}

		br.close();

		return contextID;
	
	}
	
	private void generateContextFile(String line, String[] arrayHeader,
			String[] arrayLine, List<OutputFiles> attributeRangeByOutputFile, String originalDatasetName) throws IOException {
		
		File contextFile = getContext();
		
		if (contextFile.exists()){
			contextFile.delete();
		}
		
		RandomAccessFile pwContextOutputFile = new RandomAccessFile(contextFile, "rw");
		
		// The header is written before getUniqueValues inserts the ID name into this range, so
		// contextID appears once, at the front.
		List<String> contextAttributeRange = searchAttributeRange(attributeRangeByOutputFile, getContext().getName());

		String contextHeader = "contextID";
		for (int i = 0; i < contextAttributeRange.size(); i++) {
			contextHeader += getSplit() + contextAttributeRange.get(i);
		}
		pwContextOutputFile.writeBytes(contextHeader + "\n");
		log.debug(contextHeader);
		
		File datasetFile = new File(getDirectoryPath()+File.separator+originalDatasetName);
		BufferedReader br = new BufferedReader(new FileReader(datasetFile));
		
		// Two reads: the first skips the header, the second loads the first data row, which
		// getUniqueValues expects already read and split.
		line = br.readLine();
		
		line = br.readLine();
		arrayLine = line.split(getSplit());
		
		SortedSet<String> setValuesUniqueContext = getUniqueValues("contextID",line, contextAttributeRange,arrayHeader,arrayLine, br);
		
		writeValuesInFile(setValuesUniqueContext, pwContextOutputFile);
		br.close();
		pwContextOutputFile.close();
		
	}
	
	

	private void generateItemFile(String line, String[] arrayHeader, String[] arrayLine,
			List<OutputFiles> attributeRangeByOutputFile, String originalDatasetName) throws IOException {
		// Same steps as generateContextFile, with the item range and itemID as the ID name.
		List<String> itemAttributeRange = searchAttributeRange(attributeRangeByOutputFile, getItem().getName());
		
		File itemFile = getItem();
		
		if (itemFile.exists()){
			itemFile.delete();
		}
		
		RandomAccessFile pwItemOutputFile = new RandomAccessFile(itemFile, "rw");
		String itemHeader = "itemID";
		for (int i = 0; i < itemAttributeRange.size(); i++) {
			itemHeader += getSplit() + itemAttributeRange.get(i);
		}
		pwItemOutputFile.writeBytes(itemHeader + "\n");
		log.debug(itemHeader);
		
		File datasetFile = new File(getDirectoryPath()+File.separator+originalDatasetName);
		BufferedReader br = new BufferedReader(new FileReader(datasetFile));
		
		line = br.readLine();
		
		line = br.readLine();
		arrayLine = line.split(getSplit());
		
		SortedSet<String> setValuesUniqueItem = getUniqueValues("itemID",line, itemAttributeRange,arrayHeader,arrayLine, br);
		
		writeValuesInFile(setValuesUniqueItem, pwItemOutputFile);
		br.close();
		pwItemOutputFile.close();
		
	}
	
	

	/**
	 * Unlike the item and context passes, this uses the reader passed in, already past the first
	 * data row, and leaves closing it to the caller.
	 */
	private void generateUserFile(String line, String[] arrayHeader,
			String[] arrayLine, BufferedReader br, List<OutputFiles> attributeRangeByOutputFile) throws IOException {
		List<String> userAttributeRange = searchAttributeRange(attributeRangeByOutputFile, getUser().getName());
		
		File userFile = getUser();
		
		if (userFile.exists()){
			userFile.delete();
		}
		
		RandomAccessFile pwUserOutputFile = new RandomAccessFile(userFile, "rw");
		
		String userHeader = "userID";
		for (int i = 0; i < userAttributeRange.size(); i++) {
			userHeader += getSplit() + userAttributeRange.get(i);
		}
		pwUserOutputFile.writeBytes(userHeader + "\n");
		log.debug(userHeader);
		
		SortedSet<String> listValuesUniqueUser = getUniqueValues("userID",line, userAttributeRange,arrayHeader,arrayLine, br);
		
		writeValuesInFile(listValuesUniqueUser, pwUserOutputFile);
		pwUserOutputFile.close();
		
	}
	
	

	/**
	 * Consumes br to its end, starting from the already-read line and its split fields, and
	 * returns one string per distinct combination of the ID column and attribute columns, sorted
	 * as strings.
	 */
	private SortedSet<String> getUniqueValues(String typeID, String line,
			List<String> listAttributeRange, String[] arrayHeader,
			String[] arrayLine, BufferedReader br) throws IOException {

		SortedSet<String> setValuesUnique = new TreeSet<>();
		SortedSet<String> setValuesUniqueTemp = new TreeSet<>();
		
		List<String> listHeader = new ArrayList<>();
		
		for (int i = 0; i < arrayHeader.length; i++) {
			listHeader.add(arrayHeader[i]);
		}
		
		// Inserts the ID name at the front of the caller's list, so that list is changed for any
		// code still holding it.
		listAttributeRange.add(0, typeID);
		
		int idLine = 0;
		while (line != null) {
			// Prints the zero-based row counter on standard output for every row.
			System.out.println(idLine);
			List<String> values = new ArrayList<>();
			
			// Values are taken in header column order, not range order. Example: header
			// userID;age;itemID;rating, user range [age], row 7;30;12;4 gives "7;30".
			for (int j = 0; j < listHeader.size(); j++) {
				if (listAttributeRange.contains(listHeader.get(j))){
					values.add(arrayLine[j]);
				}
			}
			
			// At least one header column must match the range, or get(0) throws.
			String concatValues = values.get(0);
			for (int i = 1; i < values.size(); i++) {
				concatValues = concatValues + getSplit() + values.get(i);
			}
			
			// Without an ID column, the combination has no ID yet and is held apart so it can be
			// numbered below.
			if (!listHeader.contains(typeID)){
				setValuesUniqueTemp.add(concatValues);
			} else {
				setValuesUnique.add(concatValues);
			}

			
			idLine++;
			line = br.readLine();
			if (line != null) {
				arrayLine = line.split(getSplit());
			}
		}
		
		
		// without an ID column in the dataset, number the unique value combinations
		int idIterator = 0;
		// Numbers the sorted combinations from 1, so "evening;work" and "morning;home" become
		// "1;evening;work" and "2;morning;home". With an ID column, sorting is by string, so
		// "10;x" comes before "2;y".
		if (!listHeader.contains(typeID)){
			Iterator<String> it = setValuesUniqueTemp.iterator();
			while(it.hasNext()){
				String valueTemp = it.next();
				String newContat = ""+(++idIterator) + getSplit()+valueTemp;
				setValuesUnique.add(newContat);
			}
			return setValuesUnique;
		}else{
			return setValuesUnique;
		}
	}
	
	
	/**
	 * Writes each entry on its own line in set order; writeBytes keeps only the low-order byte of
	 * each char.
	 */
	private void writeValuesInFile(SortedSet<String> setValuesUnique, RandomAccessFile pwOutputFile) throws IOException{
				
		Iterator<String> it = setValuesUnique.iterator();
		
		while(it.hasNext()){
			String values = it.next();
			pwOutputFile.writeBytes(values + "\n");
			log.debug(values);
		}
		
	}


	/**
	 * Returns the attribute range configured for the given output file name,
	 * or an empty list if there is none.
	 */
	private List<String> searchAttributeRange(List<OutputFiles> attributeRangeByOutputFile, String outpuFileName) {
		List<String> attributeRange = new ArrayList<>();
		
 		
		// Names are compared ignoring case and the first match wins; with no match, the output
		// file gets only its ID column.
		for (int i = 0; i < attributeRangeByOutputFile.size(); i++) {
			OutputFiles currentFile = attributeRangeByOutputFile.get(i);
			
			if (currentFile.getOutputFileName().equalsIgnoreCase(outpuFileName)){
				attributeRange = currentFile.getAttributeRange();
				break;
			}
		}
		
		return attributeRange;
		
		
	}

	
	/**
	 * @return the user
	 */
	public File getUser() {
		return user;
	}

	/**
	 * @return the item
	 */
	public File getItem() {
		return item;
	}

	/**
	 * @return the context
	 */
	public File getContext() {
		return context;
	}

	/**
	 * @return the ratings
	 */
	public File getRatings() {
		return ratings;
	}

	/**
	 * @return the split
	 */
	public String getSplit() {
		return split;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(File user) {
		this.user = user;
	}

	/**
	 * @param item
	 *            the item to set
	 */
	public void setItem(File item) {
		this.item = item;
	}

	/**
	 * @param context
	 *            the context to set
	 */
	public void setContext(File context) {
		this.context = context;
	}

	/**
	 * @param ratings
	 *            the ratings to set
	 */
	public void setRatings(File ratings) {
		this.ratings = ratings;
	}

	/**
	 * @param split
	 *            the split to set
	 */
	public void setSplit(String split) {
		this.split = split;
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	/**
	 * Only changes where the dataset is read; the four output files keep the paths built in the
	 * constructor unless they are reset with their setters.
	 */
	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

}
