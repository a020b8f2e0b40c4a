/*
 * Computes per-user counts, percentages and dispersion figures from the rows of
 * user_item_context.csv in a dataset directory, and writes them as key=value lines to a statistics
 * text file. Each public statistic reopens and rereads the CSV, splitting rows with getSplit():
 * the first field is the user, the second the item and the third the context. getUsersRepeated and
 * getUsers feed the rating counts. getListItemIDsByUser and getListContextIDsByUser build the
 * per-user lists that the distinct counts, percentages and StatisticalMeasure calls work on.
 * printInFileStatistics calls them in a fixed order, and setFileName changes inherited state read
 * by getNumberOfIDs that outlives the call that set it.
 */
package es.drarafen.data.datasetoriginal.statistics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The CSV readers build their path from the literal file name rather than the inherited one, so
 * setFileName calls made for getNumberOfIDs never redirect them.
 */
public class ExtractStatisticsRatings extends ExtractStatistics {
	private static final Logger log = LoggerFactory.getLogger(ExtractStatisticsRatings.class);
	/**
	 * One shared instance computes every average, variance and standard deviation below; because
	 * the field is protected, a subclass can assign a different one.
	 */
	protected StatisticalMeasure statisticalMeasure = new StatisticalMeasure();
	
	/**
	 * Hands the CSV name and separator to the superclass; rows are later split with whatever
	 * getSplit() returns.
	 */
	public ExtractStatisticsRatings(String directoryPath, String split) {
		super(directoryPath, "user_item_context.csv", split);
	}
	
	/**
	 * Leaves the choice of separator to the superclass's two-argument constructor.
	 */
	public ExtractStatisticsRatings(String directoryPath) {
		super(directoryPath, "user_item_context.csv");
	}
	
	/**
	 * Counts every line after the header, blank ones included, so an empty or header-only file
	 * gives 0. Unlike the other readers, it takes the directoryPath field directly rather than
	 * calling getDirectoryPath().
	 */
	public int getNumberOfRatings() throws IOException {
		int numberRatings = 0;
		BufferedReader br = new BufferedReader(new FileReader(new File(directoryPath + File.separator + "user_item_context.csv")));
		br.readLine(); //Skip Header
		while (br.readLine() != null) {
			numberRatings++;
		}
		br.close();
		return numberRatings;
	}
	
	/**
	 * Scans the full first-column list once per distinct user and reads the CSV twice, once here
	 * and once inside getUsers. Example: first column u1,u2,u1 gives u1=2 and u2=1. Each count is
	 * at least 1, which is why the percent methods can divide by it.
	 */
	public Map<String, Integer> getNumberOfRatingsByUser() throws IOException {
		Map<String, Integer> hashNumberRatingBYUser = new HashMap<>();
		List<String> listUsers = getUsers();
		List<String> listUsersRepeated = getUsersRepeated();
		for (int i=0; i<listUsers.size(); i++) {
			String userId = listUsers.get(i);
			int number = Collections.frequency(listUsersRepeated, userId);
			hashNumberRatingBYUser.put(userId, number);
		}
		return hashNumberRatingBYUser;
	}
	
	public Map<String, Double> getPercentOfRatingsByUser() throws IOException {
		Map<String, Double> hashNumberRatingBYUser = new HashMap<>();
		List<String> listUsers = getUsers();
		List<String> listUsersRepeated = getUsersRepeated();
		// The denominator is the number of item IDs in item.csv.
		setFileName("item.csv");
		// The file name stays item.csv after this method returns, so later getNumberOfIDs calls on
		// this object also count from item.csv.
		double numberOfItems = getNumberOfIDs();
		for (int i=0; i<listUsers.size(); i++) {
			String userId = listUsers.get(i);
			double number = Collections.frequency(listUsersRepeated, userId);
			// Uses double division: 5 rows over 20 items gives 25.0, and zero items gives Infinity
			// rather than an exception. A user with more rows than there are items goes above 100.
			double percent = (number*100)/numberOfItems;
			hashNumberRatingBYUser.put(userId, percent);
		}
		return hashNumberRatingBYUser;
	}
	
	/**
	 * Counts distinct item IDs per user using equals, so an item rated three times counts once.
	 * Example: [i1,i2,i1] gives 2.
	 */
	public Map<String, Integer> getNumberOfItemsNotRepeatByUser() throws IOException {
		Map<String, List<String>> hashUserItem = getListItemIDsByUser();
		Map<String, Integer> hashItemWithoutRepeatByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : hashUserItem.entrySet()) {
		    String user = entry.getKey();
		    List<String> listItems = hashUserItem.get(user);
		    List<String> listWithoutRepeated = new ArrayList<String>();
		    for (int i=0; i<listItems.size(); i++) {
		    	String item = listItems.get(i);
		    	// The empty-list branch gives the same result as the contains check alone, since
		    	// the first item is kept either way.
		    	if (listWithoutRepeated.isEmpty()) {
		    		listWithoutRepeated.add(item);
		    	}
		    	else {
		    		if (!listWithoutRepeated.contains(item)) {
		    			listWithoutRepeated.add(item);
		    		}
		    	}
		    }
		    hashItemWithoutRepeatByUser.put(user, listWithoutRepeated.size());
		}
		return hashItemWithoutRepeatByUser;
	}
	
	/**
	 * Applies the same distinct count to third-column contexts. When the header has no contextID
	 * field, the source map is empty and so is the result.
	 */
	public Map<String, Integer> getNumberOfContextsNotRepeatByUser() throws IOException {
		Map<String, List<String>> hashUserContext = getListContextIDsByUser();
		Map<String, Integer> hashContextWithoutRepeatByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : hashUserContext.entrySet()) {
		    String user = entry.getKey();
		    List<String> listContexts = hashUserContext.get(user);
		    List<String> listWithoutRepeated = new ArrayList<String>();
		    for (int i=0; i<listContexts.size(); i++) {
		    	String context = listContexts.get(i);
		    	if (listWithoutRepeated.isEmpty()) {
		    		listWithoutRepeated.add(context);
		    	}
		    	else {
		    		if (!listWithoutRepeated.contains(context)) {
		    			listWithoutRepeated.add(context);
		    		}
		    	}
		    }
		    hashContextWithoutRepeatByUser.put(user, listWithoutRepeated.size());
		}
		return hashContextWithoutRepeatByUser;
	}
	
	/**
	 * Keys come from the rating counts, and the distinct counts come from the first field of the
	 * same rows, so each user has a value in both maps. Integer division truncates: 2 distinct
	 * items over 3 rows gives 200/3 = 66.
	 */
	public Map<String, Integer> getPercentOfItemsNotRepeatedByUser() throws IOException {
		Map<String, Integer> numberOfItemRepeatedByUser = getNumberOfRatingsByUser();
		Map<String, Integer> numberOfItemNotRepeatedByUser = getNumberOfItemsNotRepeatByUser();
		Map<String, Integer> percentItemsNotRepeated = new HashMap<>();
		for (Entry<String, Integer> entry : numberOfItemRepeatedByUser.entrySet()) {
		    String user = entry.getKey();
		    Integer numberOfItemRepeated = numberOfItemRepeatedByUser.get(user);
		    Integer numberOfItemNotRepeated = numberOfItemNotRepeatedByUser.get(user);
		    int percent = (numberOfItemNotRepeated * 100) / numberOfItemRepeated;
		    percentItemsNotRepeated.put(user, percent);
		}
		return percentItemsNotRepeated;
	}
	
	/**
	 * Divides distinct contexts by the user's total rows, with truncation: 1 distinct context over
	 * 4 rows gives 25.
	 */
	public Map<String, Integer> getPercentOfContextsNotRepeatedByUser() throws IOException {
		Map<String, Integer> numberOfContextRepeatedByUser = getNumberOfRatingsByUser();
		Map<String, Integer> numberOfContextNotRepeatedByUser = getNumberOfContextsNotRepeatByUser();
		Map<String, Integer> percentContextsNotRepeated = new HashMap<>();
		// Only users with grouped contexts get a percent, so a file without contexts gives none.
		for (Entry<String, Integer> entry : numberOfContextNotRepeatedByUser.entrySet()) {
		    String user = entry.getKey();
		    Integer numberOfContextRepeated = numberOfContextRepeatedByUser.get(user);
		    Integer numberOfContextNotRepeated = numberOfContextNotRepeatedByUser.get(user);
		    int percent = (numberOfContextNotRepeated * 100) / numberOfContextRepeated;
		    percentContextsNotRepeated.put(user, percent);
		}
		return percentContextsNotRepeated;
	}
	
	/**
	 * Takes the complement of the truncated percent, so the two values always add to 100: 66 not
	 * repeated gives 34 repeated.
	 */
	public Map<String, Integer> getPercentItemsRepeated() throws IOException {
		Map<String, Integer> percentItemsNotRepeated = getPercentOfItemsNotRepeatedByUser();
		Map<String, Integer> percentItemsRepeated = new HashMap<>();
		for (Entry<String, Integer> entry : percentItemsNotRepeated.entrySet()) {
		    String user = entry.getKey();
		    Integer item = 100 - percentItemsNotRepeated.get(user);
		    percentItemsRepeated.put(user, item);
		}
		return percentItemsRepeated;
	}
	
	/**
	 * Users missing from the context percentages are missing here too, which means every user when
	 * the header has no contextID field.
	 */
	public Map<String, Integer> getPercentContextsRepeated() throws IOException {
		Map<String, Integer> percentContextsNotRepeated = getPercentOfContextsNotRepeatedByUser();
		Map<String, Integer> percentContextsRepeated = new HashMap<>();
		for (Entry<String, Integer> entry : percentContextsNotRepeated.entrySet()) {
		    String user = entry.getKey();
		    Integer context = 100 - percentContextsNotRepeated.get(user);
		    percentContextsRepeated.put(user, context);
		}
		return percentContextsRepeated;
	}
	
	/**
	 * Passes each user's second-column strings, in file order and with repeats, to the shared
	 * StatisticalMeasure; the values are the item IDs, not the ratings.
	 */
	public Map<String, Double> getAVGItemByUser() throws IOException {
		Map<String, List<String>> listItemIDsByUser = getListItemIDsByUser();
		Map<String, Double> hashAVGItemsIDByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : listItemIDsByUser.entrySet()) {
		    String userID = entry.getKey();
		    List<String> listItemIDs = listItemIDsByUser.get(userID);
		    double avg = statisticalMeasure.averageList(listItemIDs);
		    hashAVGItemsIDByUser.put(userID, avg);
		}
		return hashAVGItemsIDByUser;
	}
	
	/**
	 * Uses the same per-user item lists as getAVGItemByUser, passed to varianceList instead.
	 */
	public Map<String, Double> getVarianceItemByUser() throws IOException {
		Map<String, List<String>> listItemIDsByUser = getListItemIDsByUser();
		Map<String, Double> hashVarianceItemsIDByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : listItemIDsByUser.entrySet()) {
		    String userID = entry.getKey();
		    List<String> listItemIDs = listItemIDsByUser.get(userID);
		    double variance = statisticalMeasure.varianceList(listItemIDs);
		    hashVarianceItemsIDByUser.put(userID, variance);
		}
		return hashVarianceItemsIDByUser;
	}
	
	public Map<String, Double> getStandardDeviationItemByUser() throws IOException {
		Map<String, List<String>> listItemIDsByUser = getListItemIDsByUser();
		Map<String, Double> hashSDItemsIDByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : listItemIDsByUser.entrySet()) {
		    String userID = entry.getKey();
		    List<String> listItemIDs = listItemIDsByUser.get(userID);
		    double sd = statisticalMeasure.standardDeviationList(listItemIDs);
		    hashSDItemsIDByUser.put(userID, sd);
		}
		return hashSDItemsIDByUser;
	}
	
	/**
	 * Context counterpart of getAVGItemByUser. With no contextID field the map is empty, so no
	 * measure is computed for any user.
	 */
	public Map<String, Double> getAVGContextByUser() throws IOException {
		Map<String, List<String>> listContextIDsByUser = getListContextIDsByUser();
		Map<String, Double> hashAVGContextIDByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : listContextIDsByUser.entrySet()) {
		    String userID = entry.getKey();
		    List<String> listContextIDs = listContextIDsByUser.get(userID);
		    double avg = statisticalMeasure.averageList(listContextIDs);
		    hashAVGContextIDByUser.put(userID, avg);
		}
		return hashAVGContextIDByUser;
	}
	
	public Map<String, Double> getVarianceContextByUser() throws IOException {
		Map<String, List<String>> listContextIDsByUser = getListContextIDsByUser();
		Map<String, Double> hashVarianceContextIDByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : listContextIDsByUser.entrySet()) {
		    String userID = entry.getKey();
		    List<String> listItemIDs = listContextIDsByUser.get(userID);
		    double variance = statisticalMeasure.varianceList(listItemIDs);
		    hashVarianceContextIDByUser.put(userID, variance);
		}
		return hashVarianceContextIDByUser;
	}
	
	public Map<String, Double> getStandardDeviationContextByUser() throws IOException {
		Map<String, List<String>> listContextIDsByUser = getListContextIDsByUser();
		Map<String, Double> hashSDContextIDByUser = new HashMap<>();
		for (Entry<String, List<String>> entry : listContextIDsByUser.entrySet()) {
		    String userID = entry.getKey();
		    List<String> listContextIDs = listContextIDsByUser.get(userID);
		    double sd = statisticalMeasure.standardDeviationList(listContextIDs);
		    hashSDContextIDByUser.put(userID, sd);
		}
		return hashSDContextIDByUser;
	}
	
	public void printInFileStatistics() throws IOException {
		// Drops the four-character .csv suffix: user_item_context.csv (21 characters) keeps its
		// first 17 and becomes user_item_context_statistics.txt in the same directory.
		File statisticsFile = new File(getDirectoryPath() + File.separator + "user_item_context.csv".substring(0, "user_item_context.csv".length()-4) + "_statistics.txt");
		// Deleting first matters because RandomAccessFile in rw mode writes from offset 0 without
		// truncating, so a longer old file would leave stale bytes past the new end.
		if (statisticsFile.exists()) {
			statisticsFile.delete();
		}
		// writeBytes keeps only the low eight bits of each char, so every character becomes one
		// byte.
		RandomAccessFile pw = new RandomAccessFile(statisticsFile, "rw");
		try {
		
		// Each section below rereads the CSV through its own getter, and a blank line follows each
		// section except the last.
		int numberOfRatings = getNumberOfRatings();
		pw.writeBytes("number_ratings="+numberOfRatings+"\n");
		log.debug("number_ratings="+numberOfRatings);
		
		// setFileName changes this object's state and is never restored. Every later
		// getNumberOfIDs call sees "context.csv".
		setFileName("user.csv");
		// getNumberOfIDs runs twice for each count, once for the file line and once for the log
		// line.
		pw.writeBytes("number_user_id="+getNumberOfIDs()+"\n");
		log.debug("number_user_id="+getNumberOfIDs());
		
		setFileName("item.csv");
		pw.writeBytes("number_item_id="+getNumberOfIDs()+"\n");
		log.debug("number_item_id="+getNumberOfIDs());
		
		setFileName("context.csv");
		pw.writeBytes("number_context_id="+getNumberOfIDs()+"\n\n");
		log.debug("number_context_id="+getNumberOfIDs());
		
		// HashMap iteration order is unspecified, so per-user lines come out unsorted and their
		// order may differ between sections.
		Map<String, Integer> hashRatingsByUser = getNumberOfRatingsByUser();
		for (Entry<String, Integer> entry : hashRatingsByUser.entrySet()) {
		    String user = entry.getKey();
		    Integer number = hashRatingsByUser.get(user);
		    pw.writeBytes("number_ratings_user_"+user+"="+number+"\n");
		    log.debug("number_ratings_user_"+user+"="+number);
		}
		pw.writeBytes("\n");
		
		// This getter sets the file name to item.csv for its denominator, and the file name stays
		// item.csv from here on.
		Map<String, Double> hashPercentRatingsByUser = getPercentOfRatingsByUser();
		for (Entry<String, Double> entry : hashPercentRatingsByUser.entrySet()) {
		    String user = entry.getKey();
		    Double percent = hashPercentRatingsByUser.get(user);
		    pw.writeBytes("percent_ratings_user_"+user+"="+percent+"\n");
		    log.debug("percent_ratings_user_"+user+"="+percent);
		}
		pw.writeBytes("\n");
		
		Map<String, Integer> hashItemNotRepeatByUser = getNumberOfItemsNotRepeatByUser();
		for (Entry<String, Integer> entry : hashItemNotRepeatByUser.entrySet()) {
		    String user = entry.getKey();
		    Integer number = hashItemNotRepeatByUser.get(user);
		    pw.writeBytes("number_items_not_repeated_user_"+user+"="+number+"\n");
		    log.debug("number_items_not_repeated_user_"+user+"="+number);
		}
		pw.writeBytes("\n");

		Map<String, Integer> hashContextNotRepeatByUser = getNumberOfContextsNotRepeatByUser();
		for (Entry<String, Integer> entry : hashContextNotRepeatByUser.entrySet()) {
		    String user = entry.getKey();
		    Integer number = hashContextNotRepeatByUser.get(user);
		    pw.writeBytes("number_contexts_not_repeated_user_"+user+"="+number+"\n");
		    log.debug("number_contexts_not_repeated_user_"+user+"="+number);
		}
		pw.writeBytes("\n");

		Map<String, Integer> hashPercentOfItemNotRepeatByUser = getPercentOfItemsNotRepeatedByUser();
		for (Entry<String, Integer> entry : hashPercentOfItemNotRepeatByUser.entrySet()) {
		    String user = entry.getKey();
		    Integer number = hashPercentOfItemNotRepeatByUser.get(user);
		    pw.writeBytes("percent_items_not_repeated_user_"+user+"="+number+"\n");
		    log.debug("percent_items_not_repeated_user_"+user+"="+number);
		}
		pw.writeBytes("\n");

		// Users appear in this section only when the header has a contextID field.
		Map<String, Integer> hashPercentOfContextNotRepeatByUser = getPercentOfContextsNotRepeatedByUser();
		for (Entry<String, Integer> entry : hashPercentOfContextNotRepeatByUser.entrySet()) {
		    String user = entry.getKey();
		    Integer number = hashPercentOfContextNotRepeatByUser.get(user);
		    pw.writeBytes("percent_contexts_not_repeated_user_"+user+"="+number+"\n");
		    log.debug("percent_contexts_not_repeated_user_"+user+"="+number);
		}
		pw.writeBytes("\n");
		
		Map<String, Integer> percentItemsRepeated = getPercentItemsRepeated();
		for (Entry<String, Integer> entry : percentItemsRepeated.entrySet()) {
		    String user = entry.getKey();
		    Integer number = percentItemsRepeated.get(user);
		    pw.writeBytes("percent_items_repeated_user_"+user+"="+number+"\n");
		    log.debug("percent_items_repeated_user_"+user+"="+number);
		}
		pw.writeBytes("\n");

		Map<String, Integer> percentContextsRepeated = getPercentContextsRepeated();
		for (Entry<String, Integer> entry : percentContextsRepeated.entrySet()) {
		    String user = entry.getKey();
		    Integer number = percentContextsRepeated.get(user);
		    pw.writeBytes("percent_contexts_repeated_user_"+user+"="+number+"\n");
		    log.debug("percent_contexts_repeated_user_"+user+"="+number);
		}
		pw.writeBytes("\n");

		// The last six sections pass ID strings to StatisticalMeasure: first the item lists, then
		// the context lists.
		Map<String, Double> hashAVGItemsIDByUser = getAVGItemByUser();
		for (Entry<String, Double> entry : hashAVGItemsIDByUser.entrySet()) {
		    String user = entry.getKey();
		    double avgItem = hashAVGItemsIDByUser.get(user);
		    pw.writeBytes("avg_item_by_user_"+user+"="+avgItem+"\n");
		    log.debug("avg_item_by_user_"+user+"="+avgItem);
		}
		pw.writeBytes("\n");
		
		Map<String, Double> hashVarianceItemsIDByUser = getVarianceItemByUser();
		for (Entry<String, Double> entry : hashVarianceItemsIDByUser.entrySet()) {
		    String user = entry.getKey();
		    double varianceItem = hashVarianceItemsIDByUser.get(user);
		    pw.writeBytes("variance_item_by_user_"+user+"="+varianceItem+"\n");
		    log.debug("variance_item_by_user_"+user+"="+varianceItem);
		}
		pw.writeBytes("\n");
		
		Map<String, Double> hashSDItemsIDByUser = getStandardDeviationItemByUser();
		for (Entry<String, Double> entry : hashSDItemsIDByUser.entrySet()) {
		    String user = entry.getKey();
		    double sdItem = hashSDItemsIDByUser.get(user);
		    pw.writeBytes("sd_item_by_user_"+user+"="+sdItem+"\n");
		    log.debug("sd_item_by_user_"+user+"="+sdItem);
		}
		pw.writeBytes("\n");
		
		Map<String, Double> hashAVGContextsIDByUser = getAVGContextByUser();
		for (Entry<String, Double> entry : hashAVGContextsIDByUser.entrySet()) {
		    String user = entry.getKey();
		    double avgContext = hashAVGContextsIDByUser.get(user);
		    pw.writeBytes("avg_context_by_user_"+user+"="+avgContext+"\n");
		    log.debug("avg_context_by_user_"+user+"="+avgContext);
		}
		pw.writeBytes("\n");
		
		Map<String, Double> hashVarianceContextsIDByUser = getVarianceContextByUser();
		for (Entry<String, Double> entry : hashVarianceContextsIDByUser.entrySet()) {
		    String user = entry.getKey();
		    double varianceContext = hashVarianceContextsIDByUser.get(user);
		    pw.writeBytes("variance_context_by_user_"+user+"="+varianceContext+"\n");
		    log.debug("variance_context_by_user_"+user+"="+varianceContext);
		}
		pw.writeBytes("\n");
		
		Map<String, Double> hashSDContextsIDByUser = getStandardDeviationContextByUser();
		for (Entry<String, Double> entry : hashSDContextsIDByUser.entrySet()) {
		    String user = entry.getKey();
		    double sdContext = hashSDContextsIDByUser.get(user);
		    pw.writeBytes("sd_context_by_user_"+user+"="+sdContext+"\n");
		    log.debug("sd_context_by_user_"+user+"="+sdContext);
		}
		
		} finally {
			// Closing in finally releases the file even when a getter throws partway through,
			// which leaves a partly written statistics file.
			pw.close();
		}
	}
	
	/**
	 * Returns the first field of every data row, in file order and with duplicates. String.split
	 * treats getSplit() as a regular expression, and a blank line yields one empty user ID.
	 */
	private List<String> getUsersRepeated() throws IOException {
		List<String> listUserRepeated = new ArrayList<>();
		BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath() + File.separator + "user_item_context.csv")));
		// The header value is discarded, because the loop condition overwrites line before it is
		// used.
		String line = br.readLine(); //Skip Header
		while ((line = br.readLine()) != null) {
			String[] arrayLine = line.split(getSplit());
			listUserRepeated.add(arrayLine[0]);
		}
		br.close();
		return listUserRepeated;
	}
	
	/**
	 * Keeps users in order of first appearance; the contains check makes this quadratic in the
	 * number of rows.
	 */
	public List<String> getUsers() throws IOException {
		List<String> listUsers = new ArrayList<>();
		List<String> listUserRepeated = getUsersRepeated();
		for (int i=0; i<listUserRepeated.size(); i++) {
			String user = listUserRepeated.get(i);
			if (listUsers.isEmpty()) {
				listUsers.add(user);
			}
			else {
				if (!listUsers.contains(user)) {
					listUsers.add(user);
				}
			}
		}
		return listUsers;
	}
	
	/**
	 * A data row without a second field throws ArrayIndexOutOfBoundsException at arrayLine[1].
	 */
	public Map<String, List<String>> getListItemIDsByUser() throws IOException {
		Map<String, List<String>> hashUserItem = new HashMap<>();
		BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath() + File.separator + "user_item_context.csv")));
		try {
		// Rows are grouped by runs of equal consecutive user IDs. If a user reappears after
		// another user, the later run is appended to the earlier list in the map. A file with only
		// a header gives an empty map.
		String line = br.readLine(); //Skip Header
		// Reads the first data row ahead of the loop so userIdTemp starts as its user; each
		// iteration then handles the current row and reads the next one.
		line = br.readLine();
		if (line == null) {
			return hashUserItem;
		}
		String[] arrayLine = line.split(getSplit());
		String userId = arrayLine[0];
		String userIdTemp = userId;
		String item = arrayLine[1];
		List<String> listItems = new ArrayList<String>();
		while (line != null) {
			// The match is case sensitive, as in getUsers, so IDs such as "U1" and "u1" keep
			// separate lists.
			if (userId.equals(userIdTemp)) {
				listItems.add(item);
			}
			else {
				// Trace rows u1 i1, u1 i2, u2 i3, u1 i4. At u2 the u1 list [i1,i2] is stored; when
				// u1 returns, its stored list is fetched and i4 appended, giving u1=[i1,i2,i4] and
				// u2=[i3].
				hashUserItem.put(userIdTemp, listItems);
				userIdTemp = userId;
				// Reusing the stored list is what merges a returning user's runs, and putting it
				// again at the next switch stores the same list object.
				listItems = hashUserItem.containsKey(userId) ? hashUserItem.get(userId) : new ArrayList<String>();
				listItems.add(item);
			}
			line = br.readLine();
			if (line != null) {
				arrayLine = line.split(getSplit());
				userId = arrayLine[0];
				item = arrayLine[1];
			}
		}
		// The else branch stores a run only when the user changes, so the final run has to be
		// saved here.
		hashUserItem.put(userIdTemp, listItems);
		} finally {
		// close also runs on the early return for a header-only file.
		br.close();
		}
		return hashUserItem;
	}
	
	public Map<String, List<String>> getListContextIDsByUser() throws IOException {
		Map<String, List<String>> hashUserContext = new HashMap<>();
		BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath() + File.separator + "user_item_context.csv")));
		try {
		String line = br.readLine(); //Skip Header
		// A file without a contextID column (userID;itemID;rating) has no contexts to group.
		if (line != null && !Arrays.asList(line.split(getSplit())).contains("contextID")) {
			return hashUserContext;
		}
		// A null header from an empty file passes the check above and ends here, because the next
		// read is also null.
		line = br.readLine();
		if (line == null) {
			return hashUserContext;
		}
		// A data row with fewer than three fields throws ArrayIndexOutOfBoundsException at
		// arrayLine[2].
		String[] arrayLine = line.split(getSplit());
		String userId = arrayLine[0];
		String userIdTemp = userId;
		// Takes the third column as the context ID.
		String contextId = arrayLine[2];
		List<String> listContexts = new ArrayList<String>();
		// Uses the same run grouping as getListItemIDsByUser: a user who returns after another has
		// the new contexts appended to their stored list, and the last run is saved after the
		// loop.
		while (line != null) {
			if (userId.equals(userIdTemp)) {
				listContexts.add(contextId);
			}
			else {
				hashUserContext.put(userIdTemp, listContexts);
				userIdTemp = userId;
				listContexts = hashUserContext.containsKey(userId) ? hashUserContext.get(userId) : new ArrayList<String>();
				listContexts.add(contextId);
			}
			line = br.readLine();
			if (line != null) {
				arrayLine = line.split(getSplit());
				userId = arrayLine[0];
				contextId = arrayLine[2];
			}
		}
		hashUserContext.put(userIdTemp, listContexts);
		} finally {
		br.close();
		}
		return hashUserContext;
	}
}
