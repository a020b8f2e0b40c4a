/*
 * Builds one attribute-weight profile per user from a rating dataset. For each user in
 * user_item_context.csv, every rated (item, context) pair becomes a row of per-attribute scores
 * taken from item.csv and context.csv, and the user's ratings form the right-hand side of the
 * system. Mahout's LSMR then solves that least-squares system for one weight per attribute. Each
 * helper rescans the ratings file from the top and matches rows by user ID, so items, contexts and
 * ratings stay aligned only because they all read the same file in the same order. Score rows go
 * to a caller-named file, and user_profile.csv is rewritten after every user.
 */
package data.generator.datasetoriginal.userprofile;

import data.generator.access.DataAccessContextScheme;
import data.generator.access.DataAccessItemScheme;
import data.generator.access.DataAccessScheme;
import data.generator.access.DataAccessUserScheme;
import data.generator.math.LineThroughTwoPoints;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.mahout.math.DenseMatrix;
import org.apache.mahout.math.DenseVector;
import org.apache.mahout.math.Matrix;
import org.apache.mahout.math.Vector;
import org.apache.mahout.math.solver.LSMR;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenerateUserProfile {

	private static final Logger	 log	= LoggerFactory.getLogger(GenerateUserProfile.class);
	protected String directoryPath;
	protected int minValueRating;
	protected int maxValueRating;
	protected File	ratings;		// user_item_context.csv
	protected File	items;			// item.csv
	protected File	contexts;		// context.csv
	/**
	 * Index 0 ("(+)") selects the increasing score mapping and index 1 ("(-)") the decreasing one;
	 * getListRatingByAttribute only ever assigns index 0.
	 */
	protected String[] rankingAttribute = { "(+)", "(-)" };
	protected DataAccessItemScheme accessItemScheme;
	protected DataAccessUserScheme accessUserScheme;
	protected DataAccessContextScheme accessContextScheme;
	/**
	 * Column delimiter used when reading every input CSV and when joining rank and score in
	 * getListRatingByAttribute.
	 */
	protected String split;
	
	/**
	 * Constructor used to generate a user profile based on user ratings.
	 * 
	 * @param directoryPath
	 * @param minValueRating
	 * @param maxValueRating
	 */
	public GenerateUserProfile(String directoryPath, int minValueRating, int maxValueRating) {
		this.directoryPath = directoryPath;
		this.minValueRating = minValueRating;
		this.maxValueRating = maxValueRating;
		
		// Input files: user_item_context.csv, item.csv and context.csv.
		this.ratings 	= new File(getDirectoryPath() + File.separator + "user_item_context.csv");
		this.items 		= new File(getDirectoryPath() + File.separator + "item.csv");
		this.contexts 	= new File(getDirectoryPath() + File.separator + "context.csv");
		
		// Data scheme 
		accessItemScheme = new DataAccessItemScheme(directoryPath);
		accessUserScheme = new DataAccessUserScheme(directoryPath);
		accessContextScheme = new DataAccessContextScheme(directoryPath);
		
		// Defaults to semicolon; call setSplit before generateUserProfile to read files with
		// another delimiter.
		this.split = ";";
	}
	
	/**
	 * Generate user profiles based on user ratings.
	 * 
	 * @param iterationLimit
	 * 				LSMR param.
	 * @param nameRatingByAttributeFile
	 * 				Name of the file that stores rating by attribute for each pair <user, item, context>.
	 * @return
	 * 				Users' profiles
	 * @throws IOException
	 * @see LSMR
	 */
	public Map<Integer,String> generateUserProfile(int iterationLimit, String nameRatingByAttributeFile) throws IOException {
		Map<Integer,String> userProfile = new TreeMap<Integer,String>();
		// The target is deleted first so the RandomAccessFile, which writes from offset 0, never
		// leaves stale bytes from an earlier, longer run.
		File ratingByAttributeFile = new File(getDirectoryPath() + File.separator + nameRatingByAttributeFile);
		if (ratingByAttributeFile.exists())
			ratingByAttributeFile.delete();
		RandomAccessFile pw = new RandomAccessFile(ratingByAttributeFile, "rw");
		try {
		// get list of all attributes.
		List<String> listNameAllAttributes = getListNameAllAttributes();
		List<String> listRatingAttribute = new ArrayList<String>();
		double[][] valuesMatrix = null;
		String weights = null;
		// Get the possible values by attribute.
		Map<String, List<String>> nameAttAndListValues = getNameAttAndListValues(listNameAllAttributes);
		// Get all users' IDs.
		Set<Integer> listUser = getUserIds();
		// Users come out in ascending ID order because getUserIds returns a TreeSet.
		for(Iterator<Integer> it = listUser.iterator(); it.hasNext();) {
			int userID = it.next();
			// Get item IDs by each user.
			List<Integer> listItems = getItemsByUser(userID);
			// Get context IDs by each user.
			List<Integer> listContexts = getContextsByUser(userID); 
			
			// 1. Generate matrix A (values to each pair <item_id, context>)
			// Size: num_items x num_attribute.
			int numberEquationsN = listItems.size();
			// One column per attribute name, including the trailing "other" column, which always
			// scores 0.
			int numberVariablesM = listNameAllAttributes.size();
			valuesMatrix = new double[numberEquationsN][numberVariablesM];
			// Row n pairs the n-th item with the n-th context of this user; both lists come from
			// identical scans of the ratings file, so they match each other and the order of
			// ratings in generateVectorB.
			for (int n = 0; n < numberEquationsN; n++) {
				int idItem = listItems.get(n);
				int idContext = listContexts.get(n);
				// Get Map with pairs <name_attribute,value_attribute> for the same item and context.
				Map<String, String> nameAttAndValue = getNameAttAndValue(idItem,idContext);
				// Get rating by each attribute for pair <item_id, context>.
				listRatingAttribute = getListRatingByAttribute(listNameAllAttributes, nameAttAndValue, nameAttAndListValues, minValueRating, maxValueRating);
				
				// Each written line is the user ID followed by the scores, for example
				// "7;3.0;0.0;...".
				String fila = String.valueOf(userID);
				for(int m=0;m<numberVariablesM;m++) {
					// Entries look like "(+);3.5", or ";0.0" when unranked; splitting on the
					// delimiter puts the score at index 1 in both cases, dropping the rank.
					valuesMatrix[n][m] = Double.valueOf(listRatingAttribute.get(m).split(getSplit())[1]);
					fila = fila + ";" +Double.valueOf(listRatingAttribute.get(m).split(getSplit())[1]);
				}			
				pw.writeBytes(fila + "\n");
				log.debug(fila);
			}
			
			// 2. Generate matrix b (rating assigned to each pair <item_id, context>)
			// Size: num_items x 1.
			Matrix A = new DenseMatrix(valuesMatrix);
			// B holds this user's ratings in the same file order as the rows of A, so LSMR fits
			// A·x ≈ B.
			Vector B = generateVectorB(userID);
			
			// 3. Launch LSMR
			Vector X_Final = getLSMR(A, B, iterationLimit);
			// Nonzero weights are prefixed with the rank label from listRatingAttribute, which
			// holds the last processed row, giving cells like "(+)   0.42"; zero weights are
			// written bare, for example "0.0".
			weights = null;
			if (X_Final.get(0) != 0.0)
				weights = listRatingAttribute.get(0).split(";")[0] + "   " + String.valueOf(X_Final.get(0));
			else
				weights = String.valueOf(X_Final.get(0));
			for(int i=1;i<X_Final.size();i++)
				if (X_Final.get(i) != 0.0)
					weights += ";" + listRatingAttribute.get(i).split(";")[0] + "   " + String.valueOf(X_Final.get(i));
				else
					weights += ";" + String.valueOf(X_Final.get(i));
			userProfile.put(userID, weights);
			
			// 4. Report User Profiles CSV.
			printUserProfile(listNameAllAttributes, userProfile);
			log.debug(listNameAllAttributes+" , "+userProfile);
		}
		} finally {
		// Closes the score file even when a read or a solve throws.
		pw.close();
		}
		return userProfile;
	}

	/**
	 * Scale numbers X.
	 * 
	 * @param X
	 * @return X
	 */
	public Vector toScaleNumbers(Vector X) {
		// Divides each entry by the total so the result sums to 1; for example (2, 6) becomes
		// (0.25, 0.75). A zero total gives NaN or infinite entries under floating-point division.
		double sumWeight=0;
		double[] value = new double[X.size()];
    	for(int i=0;i<X.size();i++) {
    		sumWeight += X.get(i);
    	}
    	for(int i=0;i<X.size();i++) {
    		value[i] = X.get(i)* 1.0/sumWeight;
    	}
    	return new DenseVector(value);
	}
	
	/**
	 * Verify sum X is 1.
	 * Error in the case that this restriction not meet.
	 * 
	 * @param X
	 */
	public void verifySumIs1(Vector X) {
		// The sum is rounded to the nearest integer before the comparison, so any sum from 0.5 up
		// to just under 1.5 passes; 1.3 passes, while 1.6 rounds to 2 and throws.
		double sumWeight=0;
    	for(int i=0;i<X.size();i++) {
    		sumWeight += X.get(i);
    	}
    	sumWeight = Math.round(sumWeight);
    	if(sumWeight!=1)
    		throw new IllegalArgumentException("The weights not sum 1. You must verify the user_profile.csv file.");
	}	
	
	/**
	 * Zero tolerances and a zero condition limit leave iterationLimit as the main bound on how
	 * long LSMR runs; the result is its least-squares estimate of x in A·x = B.
	 */
	private Vector getLSMR(Matrix A, Vector B, int iterationLimit) {
		// Solution X by LSMR
		LSMR lsmr = new LSMR();		
		lsmr.setIterationLimit(iterationLimit);
		lsmr.setConditionLimit(0);
		lsmr.setBtolerance(0);          // Used for stopping criteria
		lsmr.setAtolerance(0);          // Used for stopping criteria
		Vector X = lsmr.solve(A, B);
		
		return X;
	}
	
	/**
	 * Rewrites user_profile.csv from scratch: a header "id;attr1;...;other", then one line per
	 * user in ascending ID order taken from the TreeMap.
	 */
	private void printUserProfile(List<String> listNameAllAttributes, Map<Integer,String> userProfile) throws IOException {

		File userProfileFile 	= new File(getDirectoryPath() + File.separator + "user_profile.csv");
		if (userProfileFile.exists())
			userProfileFile.delete();
		RandomAccessFile pw = new RandomAccessFile(userProfileFile, "rw");
		
		String header = "id";
		for(int i=0; i<listNameAllAttributes.size(); i++)
			header +=  ";" + listNameAllAttributes.get(i);
		pw.writeBytes(header + "\n");
		for(Map.Entry<Integer, String> entry : userProfile.entrySet()) {
			int userProfileId = entry.getKey();
			String weights = userProfile.get(userProfileId);
			pw.writeBytes(userProfileId+";"+weights+"\n");
		}
		pw.close();
	}

	/**
	 * Skips the header and collects the first column of each data row into a sorted set, removing
	 * duplicates. A file with only a header fails with a NullPointerException at the first split.
	 */
	private Set<Integer> getUserIds() throws IOException {
		Set<Integer> listUserID = new TreeSet<Integer>();
		
		BufferedReader brRatings = new BufferedReader(new FileReader(ratings));
		String line = brRatings.readLine(); // header, user item rating not header
		line = brRatings.readLine(); // user item rating first line
		String[] u_i_c = line.split(getSplit());
		int userID = Integer.valueOf(u_i_c[0]);
		while(line != null) {
			listUserID.add(userID);
			
			line = brRatings.readLine();
			if (line != null) {
				u_i_c = line.split(getSplit());
				userID = Integer.valueOf(u_i_c[0]);
			}
		}
		brRatings.close();
		return listUserID;
	}

	/**
	 * Full scan of the ratings file, keeping column 1 of each row whose column 0 equals userID, in
	 * file order with duplicates kept.
	 */
	private List<Integer> getItemsByUser(int userID) throws IOException {
		List<Integer> listItems = new ArrayList<Integer>();
		
		BufferedReader br = new BufferedReader(new FileReader(ratings));
		String line = br.readLine(); // header, user item rating not header
		line = br.readLine(); // user item rating first line
		String[] u_i_c = line.split(getSplit());
		int userIDFile = Integer.valueOf(u_i_c[0]);
		String itemID = u_i_c[1];
		while(line != null) {
			if (userIDFile == userID)
				listItems.add(Integer.valueOf(itemID));
			
			line = br.readLine();
			if (line != null) {
				u_i_c = line.split(getSplit());
				userIDFile = Integer.valueOf(u_i_c[0]);
				itemID = u_i_c[1];
			}
		}
		br.close();
		return listItems;
	}

	/**
	 * Same scan as getItemsByUser but keeps column 2, so entry n is the context of the user's n-th
	 * rating.
	 */
	private List<Integer> getContextsByUser(int userID) throws FileNotFoundException, IOException {
		List<Integer> listItems = new ArrayList<Integer>();

		BufferedReader br = new BufferedReader(new FileReader(ratings));
		String line = br.readLine(); // header, user item rating not header
		line = br.readLine(); // user item rating first line
		String[] u_i_c = line.split(getSplit());
		int userIDFile = Integer.valueOf(u_i_c[0]);
		String contextID = u_i_c[2];
		while(line != null) {
			if (userIDFile == userID)
				listItems.add(Integer.valueOf(contextID));
			
			line = br.readLine();
			if (line != null) {
				u_i_c = line.split(getSplit());
				userIDFile = Integer.valueOf(u_i_c[0]);
				contextID = u_i_c[2];
			}
		}
		br.close();
		return listItems;
	}

	/**
	 * Same scan again, keeping column 3 (the rating); entry n lines up with row n of matrix A.
	 */
	private Vector generateVectorB(int userID) throws IOException {
		List<Integer> listItems = new LinkedList<Integer>();
		
		BufferedReader br = new BufferedReader(new FileReader(ratings));
		String line = br.readLine(); // header, user item rating not header
		line = br.readLine(); // user item rating first line
		String[] u_i_c = line.split(getSplit());
		int userIDFile = Integer.valueOf(u_i_c[0]);
		String ratingtID = u_i_c[3];
		while(line != null) {
			if (userIDFile == userID)
				listItems.add(Integer.valueOf(ratingtID));
			
			line = br.readLine();
			if (line != null) {
				u_i_c = line.split(getSplit());
				userIDFile = Integer.valueOf(u_i_c[0]);
				ratingtID = u_i_c[3];
			}

		}
		// Ratings are parsed with Integer.valueOf, so a decimal rating such as "3.5" throws
		// NumberFormatException.
		double[] valuesVector = new double[listItems.size()];
		for(int i=0;i<listItems.size();i++) {
			int rating = listItems.get(i);
			valuesVector[i] = rating;
		}
		Vector B = new DenseVector(valuesVector);
		br.close();
		return B;
	}

	/**
	 * Merges the item's and the context's attribute values into one map keyed by header name; a
	 * context attribute overwrites an item attribute of the same name. If an ID is missing from
	 * its file, its value list is empty and get(j) throws IndexOutOfBoundsException.
	 */
	private Map<String, String> getNameAttAndValue(int idItem, int idContext) throws IOException {
		// Get a list of all the attributes contained in file item.csv
		List<String> listItemAttribute = getHeaderAttributeFile(items);
		// Get the list of values of each attribute contained in file item.csv
		List<String> listAttributeValuesForItem = getListAttributeValuesForInstance(idItem, items);

		// Get a list of all the attributes contained in file context.csv
		List<String> listContextAttribute = getHeaderAttributeFile(contexts);
		// Get the list of values of each attribute contained in file context.csv
		List<String> listAttributeValuesForContext = getListAttributeValuesForInstance(idContext, contexts);
		
		Map<String, String> nameAttAndValue = new HashMap<String, String>();
		for(int j=0;j<listItemAttribute.size();j++)
			nameAttAndValue.put(listItemAttribute.get(j), listAttributeValuesForItem.get(j));
		for(int j=0;j<listContextAttribute.size();j++)
			nameAttAndValue.put(listContextAttribute.get(j), listAttributeValuesForContext.get(j));
		
		return nameAttAndValue;
	}

	private List<String> getListAttributeValuesForInstance(int Id, File file) throws IOException {
		// Get list of values of the entity 'Id'
		List<String> listAttributeValues = new ArrayList<String>();
		
		BufferedReader br = new BufferedReader(new FileReader(file));
		String line = br.readLine(); // header
		String[] array = line.split(getSplit());
		// Linear search on column 0, compared case-insensitively with the ID as text; the header
		// line is tested too.
		while (line != null && !array[0].equalsIgnoreCase(String.valueOf(Id))) {
			line = br.readLine();
			if (line != null) {
				array = line.split(getSplit());
			}
		}
		// Returns every column after the ID, or an empty list when no row matched.
		if (line != null)
		for(int i=1;i<array.length;i++) {
			listAttributeValues.add(array[i]);	
		}
		br.close();
		return listAttributeValues;
	}

	/**
	 * Header columns minus the first (ID) column, in file order.
	 */
	private List<String> getHeaderAttributeFile(File file) throws IOException {
		// Get the attributes of file 'file'
		ArrayList<String> listAttributes = new ArrayList<String>();
		
		BufferedReader br = new BufferedReader(new FileReader(file));
		String line = br.readLine(); // header
		String[] array = line.split(getSplit());
		for(int i=1;i<array.length;i++) {
			listAttributes.add(array[i]);	
		}
		br.close();
		return listAttributes;
	}

	/**
	 * Item header columns, then context header columns, then "other". This order fixes the column
	 * order of matrix A, of the weights and of the user_profile.csv header.
	 */
	private List<String> getListNameAllAttributes() throws IOException {
		BufferedReader brItems = new BufferedReader(new FileReader(items));
		BufferedReader brContexts = new BufferedReader(new FileReader(contexts));
		
		List<String> listNameAllAttributes = new ArrayList<String>();
		String headerItems = brItems.readLine(); // header item.csv
		String[] arrayItems = headerItems.split(getSplit());
		String headerContexts = brContexts.readLine(); // header context.csv
		String[] arrayContexts = headerContexts.split(getSplit());
		for(int i=1;i<arrayItems.length;i++) {
			listNameAllAttributes.add(arrayItems[i]);	
		}
		for(int i=1;i<arrayContexts.length;i++) {
			listNameAllAttributes.add(arrayContexts[i]);	
		}
		// "other" is excluded in getListRatingByAttribute, so its column is always 0.
		listNameAllAttributes.add("other");
		
		brContexts.close();
		brItems.close();
		return listNameAllAttributes;
	}
	
	private Map<String, List<String>> getNameAttAndListValues(List<String> listNameAllAttributes) throws IOException{
		int numberAttribute = accessItemScheme.getNumberOfAttributes();
		Map<String, List<String>> nameAttAndListValues = getNameAttAndListValuesHash(numberAttribute, accessItemScheme);
		numberAttribute = accessContextScheme.getNumberOfAttributes();
		Map<String, List<String>> nameAttAndListValuesContext = getNameAttAndListValuesHash(numberAttribute, accessContextScheme);
		// Context value lists are added after the item lists, so a context attribute replaces an
		// item attribute that shares its name.
		for (Map.Entry<String, List<String>> entry : nameAttAndListValuesContext.entrySet()) {
		    String key = entry.getKey();
			nameAttAndListValues.put(key, nameAttAndListValuesContext.get(key));
		}
		return nameAttAndListValues;
	}
	
	/**
	 * Attributes are indexed from 1 to numberAttribute, and only those flagged important get an
	 * entry; the rest are scored 0 later because containsKey fails for them.
	 */
	private Map<String, List<String>> getNameAttAndListValuesHash(int numberAttribute, DataAccessScheme dataAcces) throws IOException {
		Map<String, List<String>> nameAttAndListValues = new HashMap<String, List<String>>();
		for (int k = 1; k < numberAttribute + 1; k++)
		{

			String nameAttributeImportant = dataAcces.getAttributeName(k);
			if (dataAcces.getImportantWeightAttribute(k)) 
			{
				// An ArrayList attribute is expanded into its components, each treated as a
				// boolean attribute with the values "true" and "false".
				if (dataAcces.getAttributeType(k).equalsIgnoreCase("ArrayList")) {
					for (int i = 1; i < dataAcces.getNumberMaximumComponentAttribute(k) + 1; i++) {
						nameAttributeImportant = dataAcces.getAttributeComponent(k).get(i - 1);
						List<String> listValues = new ArrayList<String>();
						listValues.add(String.valueOf(true));
						listValues.add(String.valueOf(false));
						nameAttAndListValues.put(nameAttributeImportant, listValues);
					}
				} else if (dataAcces.getAttributeType(k).equalsIgnoreCase("AttributeComposite")) {
					// A composite attribute contributes each subattribute, each with its own value
					// list.
					int numberMaximumSubattributeAttribute = dataAcces.getNumberMaximumSubattributeAttribute(k);
					for (int i = 1; i < numberMaximumSubattributeAttribute + 1; i++) {
						nameAttributeImportant = dataAcces.getNameSubattributeAttribute(k, i);
						nameAttAndListValues.put(nameAttributeImportant,
								dataAcces.getValueFor(nameAttributeImportant).get(nameAttributeImportant));
					}
				} else {
					nameAttAndListValues.put(nameAttributeImportant, dataAcces.getValueFor(nameAttributeImportant).get(nameAttributeImportant));
				}
			}
		}
		
		return nameAttAndListValues;
	}
	
	/**
	 * Turns one (item, context) pair into a "rank;score" entry for every attribute. Known values
	 * are deduplicated, "NULL" is removed, the rest are sorted as text, and the value's 1-based
	 * position becomes the input score mapped through LineThroughTwoPoints. For example, sorted
	 * values ["high","low","mid"] give "mid" an input score of 3 out of 3.
	 */
	private List<String> getListRatingByAttribute(List<String> listNameAllAttributes, Map<String, String> nameAttAndValue, Map<String, List<String>> nameAttAndListValues, int minValueRating, int maxValueRating) throws IOException {
		List<String> listRatingAttribute = new ArrayList<String>();
		float ratingAttribute = 0;
		float minScoreNormalized = (float) minValueRating;
		float maxScoreNormalized = (float) maxValueRating;
		// The lower input bound passed to the mapping is minValueRating, not 1.
		float minScoreInput = minScoreNormalized;

		String rank = null;
		List<String> listRank = new ArrayList<String>();
		// Holds one fewer entry than there are attributes, since the last one, "other", never
		// reaches listRank.get.
		for (int j = 0; j< listNameAllAttributes.size() - 1; j++) {
			// Every attribute is ranked as positive.
			String rankTemp = rankingAttribute[0];
			listRank.add(rankTemp);
		}
		for (int j = 0; j< listNameAllAttributes.size(); j++) {
			String nameAtt = listNameAllAttributes.get(j);
			String valueAtt = nameAttAndValue.get(nameAtt);
			if (nameAttAndListValues.containsKey(nameAtt) && !nameAtt.equalsIgnoreCase("other")) {
				// get ranking attribute.
				rank = listRank.get(j);

				List<String> listInstancePosibleValues = nameAttAndListValues.get(nameAtt);
				Set<String> hs = new HashSet<>();
				hs.addAll(listInstancePosibleValues);
				// clear and addAll change the list stored in nameAttAndListValues itself, so the
				// deduplicated, sorted order carries over to later calls.
				listInstancePosibleValues.clear();
				listInstancePosibleValues.addAll(hs);
				if (listInstancePosibleValues.contains("NULL"))
					listInstancePosibleValues.remove("NULL");
				Collections.sort(listInstancePosibleValues);
				// A "NULL" value scores 0 with an empty rank.
				if (valueAtt.equalsIgnoreCase("NULL")) {
					ratingAttribute = 0;
					rank = "";
				} else {
					float maxScoreInput = (float) listInstancePosibleValues.size();
					// A value absent from the known list gives indexOf -1, so inputScore becomes
					// 0.
					float positionArray = (float) listInstancePosibleValues.indexOf(valueAtt);
					float inputScore = positionArray + 1;
					if (rank.equalsIgnoreCase("(+)"))
						ratingAttribute = new LineThroughTwoPoints().getRatingByAttributePlus(inputScore,
								minScoreNormalized, maxScoreNormalized, maxScoreInput, minScoreInput);
					else if (rank.equalsIgnoreCase("(-)"))
						ratingAttribute = new LineThroughTwoPoints().getRatingByAttributeMinus(inputScore,
								minScoreNormalized, maxScoreNormalized, maxScoreInput, minScoreInput);
				}
			} else {
				ratingAttribute = 0;
				rank = "";
			}
			// Produces entries such as "(+);3.0", or ";0.0" for unscored attributes;
			// generateUserProfile reads the score at index 1.
			listRatingAttribute.add(String.valueOf(rank+getSplit()+ratingAttribute));
		}
		return listRatingAttribute;
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

	public String getSplit() {
		return split;
	}

	/**
	 * Affects every later file read; set it before calling generateUserProfile.
	 */
	public void setSplit(String split) {
		this.split = split;
	}

}
