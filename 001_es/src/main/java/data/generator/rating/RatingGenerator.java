package data.generator.rating;

import data.generator.access.DataAccessContextScheme;
import data.generator.access.DataAccessGeneration;
import data.generator.access.DataAccessItemScheme;
import data.generator.access.DataAccessScheme;
import data.generator.access.DataAccessUserScheme;
import data.generator.datasetoriginal.statistics.AttributeValue;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsContext;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsItem;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsRating;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsUser;
import data.generator.datasetoriginal.statistics.ExtractStatisticsContext;
import data.generator.datasetoriginal.statistics.ExtractStatisticsItem;
import data.generator.datasetoriginal.statistics.ExtractStatisticsUIC;
import data.generator.math.LineThroughTwoPoints;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class RatingGenerator.
 */
public abstract class RatingGenerator {
	
    private static final Logger log = LoggerFactory.getLogger(RatingGenerator.class);

	/** The Constant SECOND_YEAR. */
	public static final int SECOND_YEAR = 31556926;
	
	/** The directory path. */
	protected String directoryPath;
	
	/** The access user scheme. */
	protected DataAccessUserScheme accessUserScheme;
	
	/** The access item scheme. */
	protected DataAccessItemScheme accessItemScheme;
	
	/** The access context scheme. */
	protected DataAccessContextScheme accessContextScheme;
	
	/** The access generation. */
	protected DataAccessGeneration accessGeneration;
	
	/** The access statistics user. */
	protected DataAccessStatisticsUser accessStatisticsUser;
	
	/** The access statistics item. */
	protected DataAccessStatisticsItem accessStatisticsItem;
	
	/** The access statistics context. */
	protected DataAccessStatisticsContext accessStatisticsContext;
	
	/** The access statistics rating. */
	protected DataAccessStatisticsRating accessStatisticsRating;
	
	/** The minimum year. */
	protected int minimumYear;
	
	/** The maximum year. */
	protected int maximumYear;
	
	/** The id users with items. */
	protected Hashtable<Integer, Integer> idUsersWithItems;
	
	/** The number data. */
	protected int numberData;
	
	/** The min value rating. */
	protected int minValueRating;
	
	/** The max value rating. */
	protected int maxValueRating;
	
	/** The split. */
	protected String split;
	
	/** The header. */
	protected String header;
	
	/** The with context. */
	protected Boolean withContext;

	/**
	 * Instantiates a new rating generator.
	 *
	 * @param directoryPath the directory path
	 * @param split the split
	 * @param minimumYear the minimum year
	 * @param maximumYear the maximum year
	 */
	public RatingGenerator(String directoryPath, String split, int minimumYear, int maximumYear) {
		this.directoryPath = directoryPath;
		accessUserScheme = new DataAccessUserScheme(directoryPath + File.separator);
		accessItemScheme = new DataAccessItemScheme(directoryPath + File.separator);
		accessContextScheme = new DataAccessContextScheme(directoryPath + File.separator);
		accessGeneration = new DataAccessGeneration(directoryPath + File.separator);
		accessStatisticsUser = new DataAccessStatisticsUser(directoryPath + File.separator);
		accessStatisticsItem = new DataAccessStatisticsItem(directoryPath + File.separator);
		accessStatisticsContext = new DataAccessStatisticsContext(directoryPath + File.separator);
		accessStatisticsRating = new DataAccessStatisticsRating(directoryPath + File.separator);
		this.minimumYear = minimumYear;
		this.maximumYear = maximumYear;
		idUsersWithItems = new Hashtable<Integer, Integer>();
		// The number of ratings and the rating range come from the generation config, not from the
		// arguments.
		numberData = accessGeneration.getNumberOfRatings();
		minValueRating = accessGeneration.getMinimumValueRating();
		maxValueRating = accessGeneration.getMaximumValueRating();
		// split must be assigned before the header is built, because the header calls getSplit().
		this.split = split;
		// Without a context flag this header always includes contextID, plus timestamp and
		// unixTime columns.
		header = "userID" + getSplit() + "itemID" + getSplit() + "contextID" + getSplit() + "rating" + getSplit()
				+ "timestamp" + getSplit() + "unixTime";
		withContext = true;
	}

	/**
	 * Instantiates a new rating generator.
	 *
	 * @param directoryPath the directory path
	 * @param split the split
	 */
	public RatingGenerator(String directoryPath, String split) {
		this.directoryPath = directoryPath;
		accessUserScheme = new DataAccessUserScheme(directoryPath + File.separator);
		accessItemScheme = new DataAccessItemScheme(directoryPath + File.separator);
		accessContextScheme = new DataAccessContextScheme(directoryPath + File.separator);
		accessGeneration = new DataAccessGeneration(directoryPath + File.separator);
		accessStatisticsUser = new DataAccessStatisticsUser(directoryPath + File.separator);
		accessStatisticsItem = new DataAccessStatisticsItem(directoryPath + File.separator);
		accessStatisticsContext = new DataAccessStatisticsContext(directoryPath + File.separator);
		accessStatisticsRating = new DataAccessStatisticsRating(directoryPath + File.separator);
		idUsersWithItems = new Hashtable<Integer, Integer>();
		numberData = accessGeneration.getNumberOfRatings();
		minValueRating = accessGeneration.getMinimumValueRating();
		maxValueRating = accessGeneration.getMaximumValueRating();
		this.split = split;
		// This form has no time columns and leaves minimumYear and maximumYear at 0.
		header = "userID" + getSplit() + "itemID" + getSplit() + "contextID" + getSplit() + "rating";
		withContext = true;
	}
	
	/**
	 * Instantiates a new rating generator.
	 *
	 * @param directoryPath the directory path
	 * @param split the split
	 * @param withContext the with context
	 */
	public RatingGenerator(String directoryPath,String split,Boolean withContext){
		this.directoryPath = directoryPath;
		accessUserScheme = new DataAccessUserScheme(directoryPath+File.separator);
		accessItemScheme = new DataAccessItemScheme(directoryPath+File.separator);
		accessContextScheme = new DataAccessContextScheme(directoryPath+File.separator);
		accessGeneration = new DataAccessGeneration(directoryPath+File.separator);
		accessStatisticsUser =  new DataAccessStatisticsUser(directoryPath+File.separator);
		accessStatisticsItem = new DataAccessStatisticsItem(directoryPath+File.separator);
		accessStatisticsContext = new DataAccessStatisticsContext(directoryPath+File.separator);
		accessStatisticsRating = new DataAccessStatisticsRating(directoryPath+File.separator);
		idUsersWithItems = new Hashtable<Integer, Integer>();
		numberData = accessGeneration.getNumberOfRatings();
		minValueRating = accessGeneration.getMinimumValueRating();
		maxValueRating = accessGeneration.getMaximumValueRating();
		this.split = split;
		// withContext is unboxed here, so it must not be null.
		if(withContext){
			header = "userID"+getSplit()+"itemID"+getSplit()+"contextID"+getSplit()+"rating";
			
		}else{
			// Without context the contextID column is dropped from the header.
			header = "userID"+getSplit()+"itemID"+getSplit()+"rating";
		}
		this.withContext = withContext;
	}
	
	/**
	 * Instantiates a new rating generator.
	 *
	 * @param directoryPath the directory path
	 * @param split the split
	 * @param minimumYear the minimum year
	 * @param maximumYear the maximum year
	 * @param withContext the with context
	 */
	public RatingGenerator(String directoryPath,String split,int minimumYear,int maximumYear,Boolean withContext){
		// withContext is kept first, but the header below still reads it after split is assigned.
		this.withContext = withContext;
		this.directoryPath = directoryPath;
		accessUserScheme = new DataAccessUserScheme(directoryPath+File.separator);
		accessItemScheme = new DataAccessItemScheme(directoryPath+File.separator);
		accessContextScheme = new DataAccessContextScheme(directoryPath+File.separator);
		accessGeneration = new DataAccessGeneration(directoryPath+File.separator);
		accessStatisticsUser =  new DataAccessStatisticsUser(directoryPath+File.separator);
		accessStatisticsItem = new DataAccessStatisticsItem(directoryPath+File.separator);
		accessStatisticsContext = new DataAccessStatisticsContext(directoryPath+File.separator);
		accessStatisticsRating = new DataAccessStatisticsRating(directoryPath+File.separator);
		this.minimumYear = minimumYear;
		this.maximumYear = maximumYear;
		idUsersWithItems = new Hashtable<Integer, Integer>();
		numberData = accessGeneration.getNumberOfRatings();
		minValueRating = accessGeneration.getMinimumValueRating();
		maxValueRating = accessGeneration.getMaximumValueRating();
		this.split = split;
		if(withContext){
			header = "userID"+getSplit()+"itemID"+getSplit()+"contextID"+getSplit()+"rating"+getSplit()+"timestamp"+getSplit()+"unixTime";			
		}else{
			header = "userID"+getSplit()+"itemID"+getSplit()+"rating"+getSplit()+"timestamp"+getSplit()+"unixTime";
		}
	}

	/**
	 * Generate dataset methods
	 * @param numberData the number data
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public abstract void generateDataset(int numberData) throws FileNotFoundException, IOException;
	
	/**
	 * Prints the list rating identifier.
	 *
	 * @param listRatingIdentifier the list rating identifier
	 */
	public void printListRatingIdentifier(List<RatingIdentifier> listRatingIdentifier){
	    for(int i=0;i<listRatingIdentifier.size();i++){
           RatingIdentifier ratingIdentifier =  listRatingIdentifier.get(i);
           // Written at debug level only, so nothing shows unless debug logging is enabled.
           log.debug(ratingIdentifier.toString());
	    }
	}
	
	/**
	 * Gets the list rating by attribute.
	 *
	 * @param listNameAllAttributes the list name all attributes
	 * @param nameAttAndValue the name att and value
	 * @param nameAttAndListValues the name att and list values
	 * @param vectorWeightOfUserProfile the vector weight of user profile
	 * @param minValueRating the min value rating
	 * @param maxValueRating the max value rating
	 * @return the list rating by attribute
	 */
	public List<Float> getListRatingByAttribute(List<String> listNameAllAttributes, Map<String,String> nameAttAndValue,
										    	Map<String,List<String>> nameAttAndListValues,List<String> vectorWeightOfUserProfile,int minValueRating,int maxValueRating){	    	
		List<Float> listRatingAttribute = new ArrayList<Float>();
		float ratingAttribute = 0;
		float minScoreNormalized = minValueRating;
		float maxScoreNormalized = maxValueRating;
		float minScoreInput = minScoreNormalized;
		Random random = new Random();
		for(int j=0;j<listNameAllAttributes.size();j++){
			String nameAttImportant = listNameAllAttributes.get(j);
			String valueAttImportant = nameAttAndValue.get(nameAttImportant);
			// attribute without its own value: check whether it is one of the food types
			if(valueAttImportant==null && !nameAttImportant.equalsIgnoreCase("other")){	
				// Here nameAttAndValue must hold "type_of_food". An attribute is "true" when its
				// name appears inside that value, as with the boolean cuisine entries built for
				// ArrayList attributes.
				if(nameAttAndValue.get("type_of_food").contains(nameAttImportant)){
					valueAttImportant = "true";
				}else{
					valueAttImportant = "false";
				}
			}
			//choose random score in case does not have a value (does not have an important attribute, eg. cost in item "thai")
			if(valueAttImportant==null && nameAttImportant.equalsIgnoreCase("other")){
				// Uniform integer in [minValueRating, maxValueRating], both inclusive.
				ratingAttribute = random.nextInt((maxValueRating - minValueRating) + 1) + minValueRating;
			}else{
				List<String> listInstancePosibleValues = nameAttAndListValues.get(nameAttImportant);  //total values
				float maxScoreInput = listInstancePosibleValues.size();		
				// indexOf gives -1 for a value not in the list, so inputScore becomes 0. Example:
				// values [a, b, c] and value b give inputScore 2 and maxScoreInput 3.
				float positionArray = listInstancePosibleValues.indexOf(valueAttImportant);
				float inputScore = positionArray + 1f;
				String weightAndRanking = vectorWeightOfUserProfile.get(j);
				String ranking = null;
				// The profile entry holds the ranking and the weight separated by three spaces,
				// with the ranking ("(+)" or "(-)") first.
				if(weightAndRanking.contains("   ")){
					ranking = weightAndRanking.split("   ")[0];
					if(ranking.equalsIgnoreCase("(+)")){
						ratingAttribute = new LineThroughTwoPoints().getRatingByAttributePlus(inputScore,minScoreNormalized, maxScoreNormalized, maxScoreInput, minScoreInput);	
					}else if(ranking.equalsIgnoreCase("(-)")){
						ratingAttribute = new LineThroughTwoPoints().getRatingByAttributeMinus(inputScore,minScoreNormalized, maxScoreNormalized, maxScoreInput, minScoreInput);
					}
				}else{
					// Default: none is important
					ratingAttribute = 0f;
				}
			}
			listRatingAttribute.add(ratingAttribute);
		}
		return listRatingAttribute;
	}
	
	/**
	 * Gets the list rating by attribute.
	 *
	 * @param treeMapRatingByUser the tree map rating by user
	 * @param userID the user id
	 * @param pos the pos
	 * @return the list rating by attribute
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public List<Float> getListRatingByAttribute(Map<Integer,List<String>> treeMapRatingByUser,int userID,int pos) throws FileNotFoundException, IOException{	    	
		List<Float> listRatingByAttribute = new ArrayList<Float>();	
		// The user must be in the map and pos must be in range. Each entry is a semicolon list of
		// floats, for example "4.0;2.5" gives [4.0, 2.5].
		String ratings = treeMapRatingByUser.get(userID).get(pos);
		String[] array = ratings.split(";");
		for(int i=0;i<array.length;i++){
			listRatingByAttribute.add(Float.valueOf(array[i]));
		}
		return listRatingByAttribute;
	}
	
	/**
	 * Modify rating with user expectations.
	 *
	 * @param originalRating the original rating
	 * @param k the k last rating by the same user
	 * @param listPreviousRating the list previous rating
	 * @return the float
	 */
	public float modifyRatingWithUserExpectations(float originalRating,int k,List<RatingIdentifier> listPreviousRating){
		float ratingModified = 0;
		float avg = 0;
		float sum = 0;
		//modify the rating considering user expectations (percentage variation)
		if(listPreviousRating.size()-1>k || listPreviousRating.size()-1==k){
			for(int i=1;i<k+1;i++){
				sum = sum + listPreviousRating.get(i).rating;
			}
			// With k of 0 this is 0/0 = NaN, every comparison below is false, and the original
			// rating comes back unchanged.
			avg = sum/k;
			float percentageVariation = accessGeneration.getRatingVariation();
			float variation = percentageVariation/100;
			// Pushes the rating further from the user's average. Example: original 4, average 3,
			// variation 10 gives |1 * 0.1| = 0.1, so 4.1.
			float variationFinal = Math.abs((originalRating-avg)*variation);
			if(avg==0){
				ratingModified = originalRating;
			}else if(originalRating>avg){
				ratingModified = originalRating + variationFinal;
			}else if(originalRating<avg){
				ratingModified = originalRating - variationFinal;
			}else{
				ratingModified = originalRating;
			}
		}else{
			ratingModified = originalRating;
		}
		//bound the modified rating to the rating range
		if(ratingModified>maxValueRating){
			ratingModified = Math.min(maxValueRating, ratingModified);
		}
		if(ratingModified<minValueRating){
			ratingModified = Math.max(minValueRating, ratingModified);
		}
		return ratingModified;
	}

	/**
	 * Verify minimun number items by user.
	 *
	 * @param idUserCandidate the id user candidate
	 * @param numberMinimumOfItemsByUser the number minimum of items by user
	 * @param listUserIds the list user ids
	 * @return the int
	 */
	public int verifyMinimunNumberItemsByUser(int idUserCandidate,int numberMinimumOfItemsByUser,List<Integer> listUserIds){	
		int idUser = idUserCandidate;
		Random random = new Random();
		// Always a user has an item assigned, so I put the user in the hash and increase in 1 unit his assigned items
		if(idUsersWithItems.isEmpty()){
			idUsersWithItems.put(idUser, 1);
		} else if(idUsersWithItems.containsKey(idUser)){
			// Verify that number item by user is according to user profile
			if(idUsersWithItems.get(idUser)<numberMinimumOfItemsByUser){
				int countItems = idUsersWithItems.get(idUser);
				countItems = countItems + 1;
				idUsersWithItems.put(idUser, countItems);
			}else{
				// The user has at least numberMinimumOfItemsByUser
				// I search for a user without items, since I have to assign an item to this user
				List<Integer> listWithoutItemsByUser = getListWithoutItemsByUser(idUsersWithItems,numberMinimumOfItemsByUser);
				// If there are no users without items, so everyone has more than numberMinimumOfItemsByUser, 
				// so I choose the same user to this item
				if(listWithoutItemsByUser.isEmpty()){
					int countItems = idUsersWithItems.get(idUser);
					countItems = countItems + 1;
					idUsersWithItems.put(idUser, countItems);
				}else{
					// There are users without items, so I choose randomly one user without items
					int posUser =  random.nextInt(listWithoutItemsByUser.size());											
					idUser = listWithoutItemsByUser.get(posUser);
					int countItems = idUsersWithItems.get(idUser);
					countItems = countItems + 1;
					idUsersWithItems.put(idUser, countItems);
				}
			}
		}else{
			idUsersWithItems.put(idUser, 1);
		}
		return idUser;
	}
	
	/**
	 * Gets the list without items by user.
	 *
	 * @param idUsersWithItems the id users with items
	 * @param minimumNumberItemByUser the minimum number item by user
	 * @return the list without items by user
	 */
	public List<Integer> getListWithoutItemsByUser(Hashtable<Integer, Integer> idUsersWithItems,int minimumNumberItemByUser){
		//idUsersWithItems contains all id users with at least one item
		List<Integer> listIdUsers = new ArrayList<Integer>();
		// Checks ids 1..size() and keeps those that are keys with fewer items than the minimum,
		// so only ids in that range can be returned.
		for(int i=0;i<idUsersWithItems.size();i++){
			if(idUsersWithItems.containsKey(i+1) && idUsersWithItems.get(i+1)<minimumNumberItemByUser){
				listIdUsers.add(i+1);
			}
		}
		return listIdUsers;
	}

	/**
	 * Gets the names of important attributes and their values.
	 *
	 * @param nameFileItem the name file item
	 * @param nameFileContext the name file context
	 * @param idItem the id item
	 * @param idContext the id context
	 * @return the name att and value
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public Map<String,String> getNameAttAndValue(String nameFileItem,String nameFileContext,int idItem,int idContext) throws FileNotFoundException, IOException{
		//get attribute for header file
		List<String> listItemAttribute = getHeaderAttributeFile(nameFileItem);
		//get attribute values for item
		List<String> listAttributeValuesForItem = getListAttributeValuesForInstance(idItem,nameFileItem);
		//get attribute for header file
		List<String> listContextAttribute = null;
		//get attribute values for context
		List<String> listAttributeValuesForContext = null;
		// Context files are read only when withContext is set; otherwise the map holds item
		// attributes alone.
		if(withContext){
			listContextAttribute = getHeaderAttributeFile(nameFileContext);
			//get attribute values for context
			listAttributeValuesForContext = getListAttributeValuesForInstance(idContext,nameFileContext);
		}
		// Pairs name att and its value
		Map<String,String> nameAttAndValue  = new HashMap<String,String>();
		// Header names and row values are paired by position, so both files must have as many
		// values per row as header columns.
		for(int j=0;j<listItemAttribute.size();j++){
			nameAttAndValue.put(listItemAttribute.get(j), listAttributeValuesForItem.get(j));			
		}
		if(withContext){
			for(int j=0;j<listContextAttribute.size();j++){
				// Context values are added after item values and replace any item value with the
				// same name.
				nameAttAndValue.put(listContextAttribute.get(j), listAttributeValuesForContext.get(j));			
			}
			//return item-context     	
			return nameAttAndValue;
		}
		return nameAttAndValue;
	}
	
	/**
	 * Gets the names of important attributes with their possible values, obtained from dataScheme files.
	 *
	 * @param listNameAllAttributes the list name all attributes
	 * @return the name att and list values
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public Map<String,List<String>> getNameAttAndListValues(List<String> listNameAllAttributes) throws IOException{
		//get only important attribute values considering a profile
		//here we have item and context files
		int numberAttribute = accessItemScheme.getNumberOfAttributes();
		Map<String,List<String>> nameAttAndListValues = getNameAttAndListValuesHash(numberAttribute,accessItemScheme);
		if(withContext){
			numberAttribute = accessContextScheme.getNumberOfAttributes();
			Map<String,List<String>> nameAttAndListValuesContext = getNameAttAndListValuesHash(numberAttribute,accessContextScheme);
			for(Map.Entry<String, List<String>> entry : nameAttAndListValuesContext.entrySet()){
				String key = entry.getKey();
				// A context attribute with the same name as an item attribute replaces the item
				// entry.
				nameAttAndListValues.put(key, nameAttAndListValuesContext.get(key));
			}
			//return item-context     	
			return nameAttAndListValues;
		}
		return nameAttAndListValues;
	}
	
	/**
	 * Gets the names of important attributes with their possible values, obtained from a DataScheme file.
	 *
	 * @param numberAttribute the number attribute
	 * @param accessScheme the access scheme
	 * @return the name att and list values hash
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public Map<String,List<String>> getNameAttAndListValuesHash(int numberAttribute,DataAccessScheme accessScheme) throws IOException{
		Map<String,List<String>> nameAttAndListValues = new HashMap<String,List<String>>();
		String nameAttributeImportant = null;
		List<String> listValues = null;
		int numberMaximumSubattributeAttribute = 0;
		for(int k=1;k<numberAttribute+1;k++){
			nameAttributeImportant = accessScheme.getAttributeName(k);
			// Only for important attributes example: food type, cost
			if(accessScheme.getImportantWeightAttribute(k)){
				// cuisines: e.g. [nameAttributeImportant = "Thai"], [values =  "true", "false"]
				if(accessScheme.getAttributeType(k).equalsIgnoreCase("ArrayList")){
					// Components are read from index 1 up to the component count, and each one
					// becomes its own boolean attribute.
					for(int i=1;i<accessScheme.getNumberMaximumComponentAttribute(k)+1;i++){
					 	nameAttributeImportant = accessScheme.getAttributeComponent(k).get(i-1);
					 	listValues = new ArrayList<String>();
					 	// Use only binary nominal scale
				        listValues.add("true");
				        listValues.add("false");
				        nameAttAndListValues.put(nameAttributeImportant,listValues);
					}
				}else if(accessScheme.getAttributeType(k).equalsIgnoreCase("AttributeComposite")){
					numberMaximumSubattributeAttribute = accessScheme.getNumberMaximumSubattributeAttribute(k);
					for(int i=1;i<=numberMaximumSubattributeAttribute;i++){			
						nameAttributeImportant = accessScheme.getNameSubattributeAttribute(k,i); // get subattribute
						// Each subattribute is stored under its own name, with its list of
						// possible values from the scheme.
						nameAttAndListValues.put(nameAttributeImportant,(List) accessScheme.getValueFor(nameAttributeImportant).get(nameAttributeImportant));
					}
				}else{
					nameAttAndListValues.put(nameAttributeImportant,(List) accessScheme.getValueFor(nameAttributeImportant).get(nameAttributeImportant));				
				}
			}
		}
		return nameAttAndListValues;
	}
	
	/**
	 * Gets the names of important attributes with their possible values, obtained from CSV file of attribute statistics.
	 *
	 * @param listNameAllAttributes the list name all attributes
	 * @return the name att and list values with csv
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public Map<String,List<String>> getNameAttAndListValuesWithCSV(List<String> listNameAllAttributes) throws IOException{
		//get only important attribute values considering a profile
		//here we have item and context files
		ExtractStatisticsUIC exItem = new ExtractStatisticsItem(new File(directoryPath + File.separator+"item.csv"));
	    ExtractStatisticsUIC exContext = new ExtractStatisticsContext(new File(directoryPath + File.separator+"context.csv"));
		Map<String,List<String>> nameAttAndListValues = getNameAttAndListValuesHashWithCSV(exItem,listNameAllAttributes);
		// context.csv is opened above in any case, but its statistics are merged only when
		// withContext is set.
		if(withContext){
			Map<String,List<String>> nameAttAndListValuesContext = getNameAttAndListValuesHashWithCSV(exContext,listNameAllAttributes);
			for(Map.Entry<String, List<String>> entry : nameAttAndListValuesContext.entrySet()){
				String key = entry.getKey();
				nameAttAndListValues.put(key, nameAttAndListValuesContext.get(key));
			}
			//return item-context     	
			return nameAttAndListValues;
		}
		return nameAttAndListValues;
	}
	
	/**
	 * Gets the names of important attributes with their possible values, obtained from CSV file of attribute value statistics.
	 *
	 * @param ex the ex
	 * @param listNameAllAttributes the list name all attributes
	 * @return the name att and list values hash with csv
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public Map<String,List<String>> getNameAttAndListValuesHashWithCSV(ExtractStatisticsUIC ex,List<String> listNameAllAttributes) throws IOException{
		Map<String,List<String>> nameAttAndListValues = new HashMap<String,List<String>>();
		Map<String,List<AttributeValue>> hashFrequency = ex.getFrequencyOfEachAttributeValueByAttribute();
		for(Map.Entry<String, List<AttributeValue>> entry : hashFrequency.entrySet()){
			// Only attributes named in the profile are kept. The order of values follows the
			// frequency list, and that order sets each value's score position.
			if(listNameAllAttributes.contains(entry.getKey())){
				List<String> listValues = new ArrayList<String>();
				for(AttributeValue e:entry.getValue()){
					listValues.add(e.getValueName());
				}
				nameAttAndListValues.put(entry.getKey(),listValues);
			}
		}
		return nameAttAndListValues;
	}

	/**
	 * Gets a random timestamp in unix time.
	 *
	 * @return the timestamp in unix time random
	 */
	public long getTimestampInUnixTimeRandom(){
	    Random random = new Random();
        // Year is uniform in [minimumYear, maximumYear]. Both stay 0 when a constructor without
        // years was used.
        int year = random.nextInt( (maximumYear - minimumYear) + 1 ) + minimumYear;
        int[] months = {1,2,3,4,5,6,7,8,9,10,11,12};
        int month = months[random.nextInt(months.length)];
        int day = 0;
        // February is capped at 28 and no range goes past its month's length, so every date
        // generated exists.
        if( month == 1 || month == 3 || month == 5 || month == 7 || month == 10 || month == 12){
            day =  random.nextInt(31) + 1;   //sorry february!
        }else if( month == 4 || month == 6 || month == 8 || month == 9 || month == 11){
            day =  random.nextInt(30) + 1;
        }else if( month == 2){
            day =  random.nextInt(28) + 1;
        }
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, day);
        cal.set(Calendar.HOUR_OF_DAY, random.nextInt(24));
        cal.set(Calendar.MINUTE, random.nextInt(60));
        cal.set(Calendar.SECOND, random.nextInt(60));
        // Calendar fields are read in the JVM default time zone, so the same fields give a
        // different unix time in another zone.
        long unixTime = cal.getTime().getTime()/1000;
        return unixTime;
	}

	/**
	 * Gets the list of dates between yearStart and yearEnd given a numberData.
	 *
	 * @param numberData the number data
	 * @param yearStart the year start
	 * @param yearEnd the year end
	 * @return the list date
	 */
	public List<DateTime> getListDate(int numberData,String yearStart,String yearEnd){
		// Both strings must be in a format DateTime.parse accepts, for example "2010-01-01".
		DateTime start = DateTime.parse(yearStart);
	    DateTime end = DateTime.parse(yearEnd);
		return getDateRange(start, end,numberData);
	}

	/**
	 * Gets the list of timestamp and unix time, where timestamp format is "yyyy-mm-dd hh:mm:ss".
	 *
	 * @param between the between
	 * @return the list timestamp and unix time
	 */
	public List<TimestampAndUnixTime> getListTimestampAndUnixTime(List<DateTime> between){
		// unix time is the number of seconds since Jan 1st, 1970
		Date date = null;
		String timestamp = null;
		long unixTime = 0;
		List<TimestampAndUnixTime> listTimestampAndUnixTime = new ArrayList<TimestampAndUnixTime>();
		for(int i=0;i<between.size();i++){
			Calendar cal = Calendar.getInstance();
			DateTime d = between.get(i);
			// Each DateTime is copied field by field into a default-zone Calendar; the month
			// shifts by one because Calendar months start at 0.
			cal.set(Calendar.YEAR, d.getYear());
			cal.set(Calendar.MONTH, d.getMonthOfYear() - 1);
			cal.set(Calendar.DATE, d.getDayOfMonth());
			cal.set(Calendar.HOUR_OF_DAY, d.getHourOfDay());
			cal.set(Calendar.MINUTE, d.getMinuteOfHour());
			cal.set(Calendar.SECOND, d.getSecondOfMinute());
			date = cal.getTime();
			Timestamp time = new Timestamp(date.getTime());
			timestamp = time.toString(); 
			// Milliseconds to whole seconds since the epoch.
			unixTime = date.getTime()/1000;
			listTimestampAndUnixTime.add(new TimestampAndUnixTime(timestamp,unixTime,false));
		}
		return listTimestampAndUnixTime;
	}
	  
	/**
	 * Divides the difference of the year (end with yearEnd) by numberData
	 *
	 * @param start the start
	 * @param end the end
	 * @param numberData the number data
	 * @return the date range
	 */
	public static List<DateTime> getDateRange(DateTime start, DateTime end,int numberData) {
		int years = end.getYear()-start.getYear();
		// Only whole calendar years count, so months and days in start and end are ignored. The
		// product is an int, so a span above 68 years overflows (68 * 31556926 is just under
		// 2^31).
		int totalSeconds = years*SECOND_YEAR;
		// numberData of 0 makes this integer division throw ArithmeticException before the loop is
		// reached.
		int increment = totalSeconds/numberData;
	    List<DateTime> ret = new ArrayList<DateTime>();
	    DateTime tmp = start;
	    // The first date is start plus one increment, not start itself. End is checked before
	    // adding, so the last date can pass end by less than one increment. Example: 2 years and
	    // 1000 data gives 63113852 / 1000 = 63113 seconds between dates.
	    while ((tmp.isBefore(end) || tmp.equals(end)) && numberData!=0) {
	        tmp = tmp.plusSeconds(increment);
	        ret.add(tmp);
	        numberData--;
	    }
	    return ret;
	}
	
	/**
	 * Gets the creation date.
	 *
	 * @return the creation date dd/mm/yyyy
	 */
	public String getCreationDate(){
		Random random = new Random();
		String yyyy = null;
		int year = random.nextInt( (maximumYear - minimumYear) + 1 ) + minimumYear;
        yyyy = String.valueOf(year);
        String[] months = {"01","02","03","04","05","06","07","08","09","10","11","12"};
        int posRandom = random.nextInt(months.length);
        String mm = months[posRandom];
        int day = 0; 
        if( mm.equalsIgnoreCase("01") || mm.equalsIgnoreCase("03") || mm.equalsIgnoreCase("05")
                                      || mm.equalsIgnoreCase("07") || mm.equalsIgnoreCase("10") || mm.equalsIgnoreCase("12")){
            day =  random.nextInt(31) + 1;   //sorry february!
        }else if( mm.equalsIgnoreCase("04") || mm.equalsIgnoreCase("06") || mm.equalsIgnoreCase("08")
                                            || mm.equalsIgnoreCase("09") || mm.equalsIgnoreCase("11")){
            day =  random.nextInt(30) + 1;
        }else if( mm.equalsIgnoreCase("02")){
            day =  random.nextInt(28) + 1;
        }
        // Zero-pads the day so the result is always dd/mm/yyyy, for example "07/03/2015".
        String dd = String.valueOf(day);
        if(dd.length()==1){
            dd = "0"+dd;
        }
        String creationDate = dd+"/"+mm+"/"+yyyy;
		return creationDate;
	}

	/**
	 * Gets the list of Ids in a file.
	 *
	 * @param file the file
	 * @return the list id
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public List<Integer> getListId(File file) throws IOException{
	 	  List<Integer> listIds = new ArrayList<Integer>();
	 	  BufferedReader br = new BufferedReader(new FileReader(file));
		  // Reads and discards the header line; ids come from the first column of every later
		  // line.
		  String line = br.readLine();
		  while ((line = br.readLine()) != null) {
			   String[] array = line.split(";");
			   listIds.add(Integer.valueOf(array[0]));
		  }
		  br.close();
		  return listIds;
	}

	/**
	 * Gets the tree map list id and their content of a file
	 *
	 * @param file the file
	 * @return the tree map list id
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public Map<Integer,String> getTreeMapListId(File file) throws FileNotFoundException, IOException{
		Map<Integer,String> treeMapIds = new TreeMap<Integer,String>();
	 	BufferedReader br = new BufferedReader(new FileReader(file));
		String line = br.readLine();
		// Skips the header; at least one data row is needed because the split below runs before
		// the null check.
		line = br.readLine();
		String[] array = line.split(";");
		int id = 0;
		while (line != null) {
		    id = Integer.valueOf(array[0]);
	   	    // The stored value keeps everything after the id, separator included. Example: "5;a;b"
	   	    // maps 5 to ";a;b". A repeated id keeps its last line, and the TreeMap keeps ids in
	   	    // ascending order.
	   	    treeMapIds.put(id,line.substring(array[0].length(),line.length()));
		    line = br.readLine();
           if(line!=null) { array = line.split(";");}
		}
		br.close();
		return treeMapIds;
	}
	
	/**
	 * Gets the list attribute values (eg, item profile or context profile) for an instance Id in a file.
	 *
	 * @param Id the id
	 * @param nameFile the name file
	 * @return the list of values
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public List<String> getListAttributeValuesForInstance(int Id,String nameFile) throws IOException{
		List<String> listAttributeValues = new ArrayList<String>();
		File file = new File(getDirectoryPath()+File.separator+nameFile);
	 	BufferedReader br = new BufferedReader(new FileReader(file));
		String line = br.readLine();
		String[] array = line.split(";");
		// The search starts at the header line. If no row matches, array still holds the last line
		// read, and that row's values are returned.
		while (line != null && !array[0].equalsIgnoreCase(String.valueOf(Id))) {
		    line = br.readLine();
		    if(line!=null){array = line.split(";");}
		}
		//it does not pick up the id
		for(int i=1;i<array.length;i++){
			listAttributeValues.add(array[i]);
		}
		br.close();
		return listAttributeValues;
	}
	
	/**
	 * Gets the id profile user for a user Id in a file
	 *
	 * @param IdUser the id user
	 * @param nameFile the name file
	 * @return the id profile user
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public int getIdProfileUser(int IdUser,String nameFile) throws FileNotFoundException, IOException{
		int idProfileUser = 0;
		File file = new File(getDirectoryPath()+File.separator+nameFile);
	 	BufferedReader br = new BufferedReader(new FileReader(file));
		String line = br.readLine();
		line = br.readLine();	//first item
		String[] array = line.split(";");
		// The first data row is read before the loop, so the file needs at least one data row
		// after the header.
		while (line != null && !array[0].equalsIgnoreCase(String.valueOf(IdUser))) {
		    if((line = br.readLine()) != null){array = line.split(";");};
		}
		//Id profile in the last position
		idProfileUser = Integer.valueOf(array[array.length-1]);
		br.close();
		return idProfileUser;
	}

	/**
	 * Prints the list with brackets in each element.
	 *
	 * @param list the list
	 * @return the string
	 */
	public String toString(ArrayList<String> list){
		// The list must hold at least one element; each element is wrapped in brackets and
		// followed by a space.
		String string = "[" + list.get(0)+"] ";	
		for(int i=1;i<list.size();i++){
		    string += "[" + list.get(i)+"] ";
		}
		return string;
	}
	
	/**
	 * Gets the list name of all attributes for a user profile. 
	 * 
	 * @param userProfileName the name of the user profile
	 * @return the list name of all attributes
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public List<String> getListNameAllAttributes(String userProfileName) throws IOException{
		List<String> listNameAttributes = new ArrayList<String>();
		BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath()+ File.separator + userProfileName)));
		String lineHeader = br.readLine();
		// Attribute names come only from the header, first column excluded.
		String[] attributes = lineHeader.split(";");
		//it does not pick up the id
		for(int i=1;i<attributes.length;i++){
			listNameAttributes.add(attributes[i]);
		}
		br.close();
		return listNameAttributes;
	}

	/**
	 * Gets the header attribute (eg, item profile or context profile) for an nameFile.
	 *
	 * @param nameFile the name file
	 * @return the header attribute file
	 * @throws FileNotFoundException the file not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public List<String> getHeaderAttributeFile(String nameFile) throws FileNotFoundException, IOException{
		List<String> listAttributes = new ArrayList<String>();
		BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath()+ File.separator + nameFile)));
		String line = br.readLine();
		// Only the header line is read; the id column is left out so positions match the values
		// from getListAttributeValuesForInstance.
		String[] array = line.split(";");
		//it does not pick up the id
		for(int i=1;i<array.length;i++){
			listAttributes.add(array[i]);
		}
		br.close();
		return listAttributes;
	}

	/**
	 * Gets the rating for a user.
	 *
	 * @param vetorWeightAttribute the vetor weight attribute
	 * @param listRatingAttribute the list rating attribute
	 * @param numberRatingsByUser the number ratings by user
	 * @return the rating by user
	 */
	public float getRatingByUser(ArrayList<String> vetorWeightAttribute,ArrayList<Float> listRatingAttribute,float numberRatingsByUser){
		float ratingUser = 0;
		float weightAttribute = 0;
		float sumWeight = 0;
		// Weights and attribute ratings are paired by position, so both lists must have the same
		// length.
		if(vetorWeightAttribute.size()!=listRatingAttribute.size()){
			throw new IllegalArgumentException("The vectors have not the same size");
		}
		for(int i=0;i<vetorWeightAttribute.size();i++){
			String weightAndRanking = vetorWeightAttribute.get(i);
			// Same format as the user profile: with the three-space separator the weight is the
			// second part, otherwise the whole entry must parse as a float.
			String[] arrayWeightAndRanking = weightAndRanking.split("   ");
			if(arrayWeightAndRanking.length>1){
				weightAttribute = Float.valueOf(arrayWeightAndRanking[1]);
			}else{
				weightAttribute = Float.valueOf(weightAndRanking);
			}
			float ratingAttribute = listRatingAttribute.get(i);
			sumWeight = sumWeight + weightAttribute;
			// Weighted sum, not divided by the sum of weights. Example: weights 0.6 and 0.4 with
			// ratings 4 and 2 give 2.4 + 0.8 = 3.2, which is then divided by numberRatingsByUser.
			ratingUser = ratingUser + weightAttribute*ratingAttribute;
		}
        sumWeight = Math.round(sumWeight);
		return (ratingUser)/numberRatingsByUser;
	}
	
	/**
	 * Gets the rating for a user.
	 *
	 * @param vetorWeightAttribute the vetor weight attribute
	 * @param listRatingAttribute the list rating attribute
	 * @return the rating by user
	 */
	public float getRatingByUser(List<String> vetorWeightAttribute,List<Float> listRatingAttribute){
		float ratingUser = 0;
		float weightAttribute = 0;
		float sumWeight = 0;
		if(vetorWeightAttribute.size()!=listRatingAttribute.size()){
			throw new IllegalArgumentException("The vectors have not the same size");
		}
		for(int i=0;i<vetorWeightAttribute.size();i++){
			String weightAndRanking = vetorWeightAttribute.get(i);
			// Same parsing as the overload above; the weighted sum is returned without any
			// division.
			String[] arrayWeightAndRanking = weightAndRanking.split("   ");
			if(arrayWeightAndRanking.length>1){
				weightAttribute = Float.valueOf(arrayWeightAndRanking[1]);
			}else{
				weightAttribute = Float.valueOf(weightAndRanking);
			}
			float ratingAttribute = listRatingAttribute.get(i);
			sumWeight = sumWeight + weightAttribute;
			ratingUser = ratingUser + weightAttribute*ratingAttribute;
		}
        sumWeight = Math.round(sumWeight);
		return (ratingUser);
	}

	/**
	 * Gets the directory path.
	 *
	 * @return the directory path
	 */
	public String getDirectoryPath() {
		return directoryPath;
	}

	/**
	 * Sets the directory path.
	 *
	 * @param directoryPath the new directory path
	 */
	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

	/**
	 * Gets the split.
	 *
	 * @return the split
	 */
	public String getSplit() {
		return split;
	}

	/**
	 * Sets the split.
	 *
	 * @param split the new split
	 */
	public void setSplit(String split) {
		this.split = split;
	}

	/**
	 * Gets the header.
	 *
	 * @return the header
	 */
	public String getHeader() {
		return header;
	}

}
