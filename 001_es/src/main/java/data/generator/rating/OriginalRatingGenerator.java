package data.generator.rating;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OriginalRatingGenerator extends RatingGenerator {
	private static final Logger log = LoggerFactory
			.getLogger(OriginalRatingGenerator.class);

	private Boolean withContext; 
	private Boolean customProfile;

	/**
	 * customProfile stays null here and must be set through setCustomProfile before
	 * generateDataset, since the if on it unboxes the value.
	 */
	public OriginalRatingGenerator(String directoryName, String split) {
		super(directoryName, split);
		withContext = true;
	}

	public OriginalRatingGenerator(String directoryName, String split,
			Boolean withContext, Boolean withCustomProfile) {
		// The superclass receives the same context flag, so both levels agree on whether a context
		// column is used.
		super(directoryName, split, withContext);
		this.withContext = withContext;
		setCustomProfile(withCustomProfile);
	}

	@Override
	public void generateDataset(int k) throws IOException {
		// Get the list of the IDs for user, item and context
		File originalUserFile = new File(this.getDirectoryPath()
				+ File.separator + "user.csv");
		File originalItemFile = new File(this.getDirectoryPath()
				+ File.separator + "item.csv");
		File originalContextFile = new File(this.getDirectoryPath()
				+ File.separator + "context.csv");
		// User
		List<Integer> listUserOriginalIds = getListId(originalUserFile);
		List<Integer> listUserIds = getListIdSynthetic(listUserOriginalIds
				.size());
		Map<Integer, Integer> indexUserID = getIndexIDs(listUserIds,
				listUserOriginalIds);
		// Item
		List<Integer> listItemOriginalIds = getListId(originalItemFile);
		List<Integer> listItemIds = getListIdSynthetic(listItemOriginalIds
				.size());
		Map<Integer, Integer> indexItemID = getIndexIDs(listItemIds,
				listItemOriginalIds);
		// Context
		Boolean ogWithContext = false;
		Map<Integer, Integer> indexContextID = null;
		// The synthetic context ids, from which a random context is drawn
		List<Integer> contextKeys = null;
		if (withContext) {
			List<Integer> listContextOriginalIds = getListId(originalContextFile);
			List<Integer> listContextIds = getListIdSynthetic(listContextOriginalIds
					.size());
			indexContextID = getIndexIDs(listContextIds,
					listContextOriginalIds);
			contextKeys = new ArrayList<Integer>(indexContextID.keySet());

			// Check if the original data set had context
			String ogRatingsFile = this.getDirectoryPath() + File.separator
					+ "user_item_context.csv";
			BufferedReader csvReader = new BufferedReader(new FileReader(
					ogRatingsFile));
			// Only the header row is checked, split on ";" whatever getSplit() returns, for an
			// exact "contextID" column. An empty file makes readLine return null, and split then
			// throws NullPointerException.
			try {
			String row = csvReader.readLine();
			String[] rowSplit = row.split(";");
			for (int i = 0; i < rowSplit.length; i++) {
				if (rowSplit[i].equals("contextID")) {
					ogWithContext = true;
				}
			}
			} finally {
				csvReader.close();
			}
		}

		// Create file with ratings
		String datasetFileName = "user_item_context_copy.csv";
		File datasetFile = new File(this.getDirectoryPath() + File.separator
				+ datasetFileName);
		// RandomAccessFile in "rw" mode does not truncate, so an older, longer file would leave
		// stale bytes after the new rows; deleting it first avoids that.
		if (datasetFile.exists()) {
			datasetFile.delete();
		}

		// The RandomAccessFile class allows you to create, write and read
		// files.
		RandomAccessFile pw = new RandomAccessFile(datasetFile, "rw");
		try {
		Random random = new Random();
		// Write the file header
		pw.writeBytes(this.getHeader() + "\n");

		// Get the rating by user, or for each user profile
		Map<Integer, List<String>> treeMapRatingByUser = null;
		List<String> listNameAllAttributes = null;
		Map<String, List<String>> nameAttAndListValues = null;
		if (customProfile) {
			listNameAllAttributes = this
					.getListNameAllAttributes("user_profile.csv");
			nameAttAndListValues = this.getNameAttAndListValuesWithCSV(listNameAllAttributes);
		} else {
			File ratingByUserFile = new File(this.getDirectoryPath()
					+ File.separator + "ratingByUser.csv"); 
			treeMapRatingByUser = getTreeMapRatingByUser(ratingByUserFile);
		}

		Map<Integer, List<RatingIdentifier>> hashRatingIdentifier = new TreeMap<Integer, List<RatingIdentifier>>();
		// this identifier is to know the position of the rating, because if we
		// change the popularity of an item we do not want the that modification
		// is
		// applies to the same item
		int identifier = 0;
		int numberOfItems = listItemIds.size();
		int sumNumberRatinByUser = 0;
		int numElements = indexUserID.size();
		int currentElement = 0;
		// indexUserID is a TreeMap, so users are processed in ascending original id and get
		// synthetic ids 1..n in that same order.
		for (Map.Entry<Integer, Integer> entry : indexUserID.entrySet()) {
			currentElement = currentElement + 1;
			int idUserOriginal = entry.getKey();
			int idUserSynthetic = indexUserID.get(idUserOriginal);
			// The identifier grows once per user, not per rating, so every rating of one user
			// carries the same value.
			identifier = identifier + 1;

			// Get the number of ratings of this user
			double percentRatingsByUser = accessStatisticsRating
					.getPercentRatingsByUser(String.valueOf(idUserOriginal));
			// The cast applies to the product before the division by 100, so the count is
			// truncated. For example, 2.5 percent of 300 items gives 750, then 7 ratings. A result
			// of 0 writes no rows for this user.
			long numberRatingsByUser = (long) (percentRatingsByUser * numberOfItems) / 100;
			sumNumberRatinByUser = (int) (sumNumberRatinByUser + numberRatingsByUser);

			List<RatingIdentifier> listRatingIdentifier = new ArrayList<RatingIdentifier>();

			// generate ratings for this user
			System.out.println("Total users: " + numElements);
			System.out.println("Current user: " + currentElement);
			for (int N = 0; N < numberRatingsByUser; N++) {
				// The user profile is looked up in user_profile.csv by the original user id, not
				// the synthetic one.
				int idUserProfile = idUserOriginal;

				// Get values for item
				double meanItem = accessStatisticsRating
						.getAVGItemByUser(String.valueOf(idUserOriginal));
				double stdItem = accessStatisticsRating
						.getSDItemByUser(String.valueOf(idUserOriginal));
				double itemRandom = random.nextGaussian();// mean 0.0 standard
															// deviation = 1.0
				int idItemTemp = (int) Math.round((meanItem + (stdItem * itemRandom)));
				int i = 0;
				while (!indexItemID.containsKey(idItemTemp)) {
					// We have two options, find a way to get another item, or
					// stop the generation of the data
					i++;
					if (i > 50) {
						// because if a greater number of attempts is require to
						// find an item,
						// it means that the item do not exit, so a limit must
						// be set
						System.out
								.println("Not enough items in item file");
						throw new IOException();
					}
					itemRandom = random.nextGaussian();// mean 0.0 standard
														// deviation = 1.0
					idItemTemp = (int) Math
							.round((meanItem + (stdItem * itemRandom)));
				}
				int idItem = indexItemID.get(idItemTemp);
				
				// Get values for context
				int idContext;
				if (withContext) {

					if (ogWithContext) {
						// Get values for context
						double meanContext = accessStatisticsRating
								.getAVGContextByUser(String.valueOf(idUserOriginal));
						double stdContext = accessStatisticsRating
								.getSDContextByUser(String.valueOf(idUserOriginal));
						double contextRandom = random.nextGaussian();// mean 0.0
																		// standard
																		// deviation
																		// = 1.0
						int idContextTemp = (int) Math.round((meanContext + (stdContext * contextRandom)));
						i = 0;
						while (!indexContextID.containsKey(idContextTemp)) {
							// We have two options, find a way to get another
							// context, or
							// stop the generation of the data
							i++;
							if (i > 50) {
								// because if a greater number of attempts is
								// require to find a context,
								// it means that the context do not exit, so a
								// limit must be set
								System.out
										.println("Not enough contexts in context file");
								throw new IOException();
							}

							contextRandom = random.nextGaussian();// mean 0.0
																	// standard
																	// deviation
																	// = 1.0
							idContextTemp = (int) Math.round((meanContext + (stdContext * contextRandom)));
						}
						// Context ids are drawn from the per-user mean and deviation like items,
						// with the same 51-attempt limit.
						idContext = indexContextID.get(idContextTemp);
					} else {
						// we need to get a random context/location
						int randContextID = contextKeys.get(random.nextInt(contextKeys.size()));
						idContext = indexContextID.get(randContextID);
					}
				} else {
					// -1 marks "no context". It is not written to the rows, but the custom-profile
					// path passes it to getNameAttAndValue.
					idContext = -1;
				}

				// Get the weight values of the user profile
				List<String> vectorWeightOfUserProfile = this
						.getListAttributeValuesForInstance(idUserProfile,
								"user_profile.csv");

				// Matrix with ratings of an item per profile
				List<Float> listRatingAttribute = null;
				if (!customProfile) {
					// N is the position of this rating within the user's loop, used to pick the
					// matching stored rating string.
					listRatingAttribute = getListRatingByAttribute(
							treeMapRatingByUser, idUserOriginal, N);
				} else {
					// get the attributes and values of the item and the context
					Map<String, String> nameAttAndValue = getNameAttAndValue(
							"item.csv", "context.csv", idItem, idContext);
					listRatingAttribute = getListRatingByAttribute(
							listNameAllAttributes, nameAttAndValue,
							nameAttAndListValues, vectorWeightOfUserProfile,
							minValueRating, maxValueRating);
				}
				float ratingUser = getRatingByUser(
						vectorWeightOfUserProfile, listRatingAttribute);

				listRatingIdentifier.add(new RatingIdentifier(ratingUser,
						identifier));
				// The list is re-sorted after each add, so the expectation adjustment sees this
				// user's ratings so far, including the current one.
				Collections.sort(listRatingIdentifier);
				float ratingModified = modifyRatingWithUserExpectations(
						ratingUser, k, listRatingIdentifier);

				// Row layout is synthetic user, item, context, then the rounded adjusted rating.
				// The debug line adds the original user id and the unadjusted rating.
				if (withContext) {
					pw.writeBytes(idUserSynthetic + this.getSplit() + idItem
							+ this.getSplit() + idContext + this.getSplit()
							+ Math.round(ratingModified) + "\n");
					log.debug(idUserOriginal + this.getSplit() + idUserSynthetic
							+ this.getSplit() + idItem + this.getSplit()
							+ idContext + this.getSplit()
							+ Math.round(ratingUser) + this.getSplit()
							+ Math.round(ratingModified));
				} else {
					pw.writeBytes(idUserSynthetic + this.getSplit() + idItem
							+ this.getSplit() + Math.round(ratingModified)
							+ "\n");
					log.debug(idUserOriginal + this.getSplit() + idUserSynthetic
							+ this.getSplit() + idItem + this.getSplit()
							+ Math.round(ratingUser) + this.getSplit()
							+ Math.round(ratingModified));
				}
			}
			// Users with no generated ratings get no entry in hashRatingIdentifier.
			if (!listRatingIdentifier.isEmpty()) {
				hashRatingIdentifier.put(idUserSynthetic, listRatingIdentifier);
			}
		}

		// Verify, the remaining ratings that could appear if the total number
		// ratings is bigger that the one that should have been generated
		// we verify and we add the rest

		int numberRemainingItems = 0;
		if (sumNumberRatinByUser < this.numberData) {
			numberRemainingItems = this.numberData - sumNumberRatinByUser;
		}
		if(withContext && !ogWithContext) {
			numberRemainingItems = 0;
		}
		else if(!withContext) {
			numberRemainingItems = 0;
		}
		numberRemainingItems = 0;
		for (int N = 0; N < numberRemainingItems; N++) {
			// we select a random user from the set
			List<Integer> keys = new ArrayList<Integer>(indexUserID.keySet());
			// Generate random value from user keys
			int idUserOriginal = keys.get(random.nextInt(keys.size()));
			int idUserSynthetic = indexUserID.get(idUserOriginal);

			identifier = identifier + 1;
			int idUserProfile = idUserOriginal;

			// Get values for item
			double meanItem = accessStatisticsRating
					.getAVGItemByUser(String.valueOf(idUserOriginal));
			double stdItem = accessStatisticsRating
					.getSDItemByUser(String.valueOf(idUserOriginal));
			double itemRandom = random.nextGaussian();// mean 0.0 standard
														// deviation = 1.0
			int idItemTemp = (int) Math.round((meanItem + (stdItem * itemRandom)));
			while (!indexItemID.containsKey(idItemTemp)) {
				itemRandom = random.nextGaussian();// mean 0.0
													// standard
													// deviation
													// = 1.0
				idItemTemp = (int) Math.round((meanItem + (stdItem * itemRandom)));
			}
			int idItem = indexItemID.get(idItemTemp);

			// Get values for context
			int idContext;
			if (withContext) {
				// Get values for context
				double meanContext = accessStatisticsRating
						.getAVGContextByUser(String.valueOf(idUserOriginal));
				double stdContext = accessStatisticsRating
						.getSDContextByUser(String.valueOf(idUserOriginal));
				double contextRandom = random.nextGaussian();// mean 0.0
																// standard
																// deviation
																// = 1.0
				int idContextTemp = (int) Math.round((meanContext + (stdContext * contextRandom)));
				while (!indexContextID.containsKey(idContextTemp)) {
					contextRandom = random.nextGaussian();// mean 0.0
															// standard
															// deviation
															// = 1.0
					idContextTemp = (int) Math.round((meanContext + (stdContext * contextRandom)));
				}
				idContext = indexContextID.get(idContextTemp);
			} else {
				idContext = -1;
			}

			// Get the weight values of the user profile
			List<String> vectorWeightOfUserProfile = this
					.getListAttributeValuesForInstance(idUserProfile,
							"user_profile.csv");

			// Matrix with ratings of an item per profile
			List<Float> listRatingAttribute = null;
			if (!customProfile) {
				listRatingAttribute = getListRatingByAttribute(
						treeMapRatingByUser, idUserOriginal, N);
			} else {
				// get the attributes and values of the item and the context
				Map<String, String> nameAttAndValue = getNameAttAndValue(
						"item.csv", "context.csv", idItem, idContext);
				listRatingAttribute = getListRatingByAttribute(
						listNameAllAttributes, nameAttAndValue,
						nameAttAndListValues, vectorWeightOfUserProfile,
						minValueRating, maxValueRating);
			}
			float ratingUser = getRatingByUser(
					vectorWeightOfUserProfile, listRatingAttribute);

			List<RatingIdentifier> listRatingIdentifier = hashRatingIdentifier
					.get(idUserSynthetic);
			listRatingIdentifier.add(new RatingIdentifier(ratingUser,
					identifier));
			hashRatingIdentifier.put(idUserSynthetic, listRatingIdentifier);
			Collections.sort(listRatingIdentifier);
			float ratingModified = modifyRatingWithUserExpectations(ratingUser,
					k, listRatingIdentifier);

			if (withContext) {
				pw.writeBytes(idUserSynthetic + this.getSplit() + idItem
						+ this.getSplit() + idContext + this.getSplit()
						+ Math.round(ratingModified) + "\n");
				log.debug(idUserOriginal + this.getSplit() + idUserSynthetic
						+ this.getSplit() + idItem + this.getSplit()
						+ idContext + this.getSplit()
						+ Math.round(ratingUser) + this.getSplit()
						+ Math.round(ratingModified));
			} else {
				pw.writeBytes(idUserSynthetic + this.getSplit() + idItem
						+ this.getSplit() + Math.round(ratingModified) + "\n");
				log.debug(idUserOriginal + this.getSplit() + idUserSynthetic
						+ this.getSplit() + idItem + this.getSplit()
						+ Math.round(ratingUser) + this.getSplit()
						+ Math.round(ratingModified));
			}
		}

		} finally {
			pw.close();
		}
	}

	/**
	 * Returns 1..originalIdsSize in ascending order; for example, 3 gives [1, 2, 3]. A size of 0
	 * gives an empty list.
	 */
	private List<Integer> getListIdSynthetic(int originalIdsSize) {
		List<Integer> listUserIds = new ArrayList<Integer>();
		for (int i = 0; i < originalIdsSize; i++) {
			listUserIds.add(i + 1);
		}
		return listUserIds;
	}

	/**
	 * Groups consecutive lines by their first ";" field, storing the rest of each line as one
	 * string. For example, "7;3;4;5" adds "3;4;5" under key 7. If a user id reappears later, not
	 * adjacent, its new group replaces the earlier one. An empty file fails at the first split,
	 * and a line without ";" makes substring throw.
	 */
	private static Map<Integer, List<String>> getTreeMapRatingByUser(
			File ratingByUserFile) throws IOException {
		Map<Integer, List<String>> treeMapRatingByUser = new TreeMap<Integer, List<String>>();
		List<String> listRatings = new LinkedList<String>();
		BufferedReader br = new BufferedReader(new FileReader(ratingByUserFile));
		try {
		String line = br.readLine();
		String[] array = line.split(";"); // we already have the format for the
											// files presented in the example
		String userID = array[0];
		String userIDTemp = userID;

		String ratings = line.substring(userID.length() + 1, line.length());

		while (line != null) {
			// User ids are compared as text here but converted with Integer.valueOf when stored,
			// so a non-numeric id throws NumberFormatException.
			if (userID.equalsIgnoreCase(userIDTemp)) {
				listRatings.add(ratings);
			} else {
				treeMapRatingByUser.put(Integer.valueOf(userIDTemp),
						listRatings);
				listRatings = new LinkedList<String>();
				listRatings.add(ratings);
				userIDTemp = userID;
			}
			line = br.readLine();
			if (line != null) {
				array = line.split(";");
				userID = array[0];
				ratings = line
						.substring(userID.length() + 1, line.length());
			}
		}
		treeMapRatingByUser.put(Integer.valueOf(userIDTemp), listRatings);
		} finally {
			br.close();
		}

		return treeMapRatingByUser;
	}

	/**
	 * Pairs the i-th smallest original id with the i-th synthetic id. For example, originals [42,
	 * 7, 19] and [1, 2, 3] give 7->1, 19->2, 42->3. Both lists are sorted in place, so the
	 * caller's lists change. When sizes differ, the map is empty and no ratings are generated for
	 * that kind.
	 */
	private Map<Integer, Integer> getIndexIDs(List<Integer> listSyntheticIds,
			List<Integer> listOriginalIds) {
		Map<Integer, Integer> indexID = new TreeMap<Integer, Integer>();

		Collections.sort(listSyntheticIds);
		Collections.sort(listOriginalIds);

		if (listSyntheticIds.size() != listOriginalIds.size()) {
			log.debug("The list of the IDs have a different size");
			return indexID;
		}
		for (int i = 0; i < listSyntheticIds.size(); i++) {
			indexID.put(listOriginalIds.get(i), listSyntheticIds.get(i));
		}

		return indexID;
	}

	public Boolean getCustomProfile() {
		return customProfile;
	}

	public void setCustomProfile(Boolean customProfile) {
		this.customProfile = customProfile;
	}

}
