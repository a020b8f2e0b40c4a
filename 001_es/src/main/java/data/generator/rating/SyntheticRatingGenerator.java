package data.generator.rating;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Synthetic dataset generation from schemes: rates the users, items and contexts of user.csv,
 * item.csv and context.csv through the profile of each user (the id_user_profile column, last in
 * user.csv, names his row of user_profile.csv) and writes user_item_context.csv.
 */
public class SyntheticRatingGenerator extends RatingGenerator {
	private static final Logger log = LoggerFactory
			.getLogger(SyntheticRatingGenerator.class);

	/** The attributes of user_profile.csv and the possible values of each, read once. */
	protected List<String> listNameAllAttributes;
	protected Map<String, List<String>> nameAttAndListValues;

	protected Random random = new Random();

	public SyntheticRatingGenerator(String directoryName, String split,
			int minimumYear, int maximumYear) {
		super(directoryName, split, minimumYear, maximumYear);
	}

	public SyntheticRatingGenerator(String directoryName, String split,
			int minimumYear, int maximumYear, Boolean withContext) {
		super(directoryName, split, minimumYear, maximumYear, withContext);
	}

	protected SyntheticRatingGenerator(String directoryName, String split) {
		super(directoryName, split);
	}

	protected SyntheticRatingGenerator(String directoryName, String split, Boolean withContext) {
		super(directoryName, split, withContext);
	}

	/**
	 * Writes the number of ratings of generation_config.txt, with timestamps spread in order from
	 * the minimum to the maximum year. Without context, the rows have no contextID.
	 *
	 * @param k the number of previous ratings of the same user that set his expectations
	 */
	@Override
	public void generateDataset(int k) throws IOException {
		List<Integer> listUserIds = getListId(new File(getDirectoryPath() + File.separator + "user.csv"));
		List<Integer> listItemIds = getListId(new File(getDirectoryPath() + File.separator + "item.csv"));
		List<Integer> listContextIds = withContext ? getListId(new File(getDirectoryPath() + File.separator + "context.csv")) : null;
		List<TimestampAndUnixTime> listTimestamp = getListTimestampAndUnixTime(
				getListDate(numberData, minimumYear + "-01-01", maximumYear + "-01-01"));
		Map<Integer, List<RatingIdentifier>> hashRatingIdentifier = new TreeMap<Integer, List<RatingIdentifier>>();

		File datasetFile = new File(getDirectoryPath() + File.separator + "user_item_context.csv");
		if (datasetFile.exists()) {
			datasetFile.delete();
		}
		RandomAccessFile pw = new RandomAccessFile(datasetFile, "rw");
		try {
		pw.writeBytes(getHeader() + "\n");
		for (int n = 0; n < listTimestamp.size(); n++) {
			// Every user gets one rating first; later ones go to users below their share
			int idUserCandidate = n < listUserIds.size() ? listUserIds.get(n)
					: listUserIds.get(random.nextInt(listUserIds.size()));
			int idUser = verifyMinimunNumberItemsByUser(idUserCandidate, numberData / listUserIds.size(), listUserIds);
			int idItem = listItemIds.get(random.nextInt(listItemIds.size()));
			int idContext = withContext ? listContextIds.get(random.nextInt(listContextIds.size())) : -1;
			float rating = getRatingWithUserExpectations(hashRatingIdentifier, idUser,
					getRatingFromProfile(idUser, idItem, idContext), n, k);
			TimestampAndUnixTime timestamp = listTimestamp.get(n);
			pw.writeBytes(idUser + getSplit() + idItem + getSplit() + (withContext ? idContext + getSplit() : "") + Math.round(rating)
					+ getSplit() + timestamp.timestamp + getSplit() + timestamp.unixTime + "\n");
		}
		} finally {
			pw.close();
		}
		log.debug(listTimestamp.size() + " ratings written to " + datasetFile);
	}

	/**
	 * Rating of the user for the item in the context: the ratings of the item and context values,
	 * weighted by the user's profile.
	 */
	protected float getRatingFromProfile(int idUser, int idItem, int idContext) throws IOException {
		if (listNameAllAttributes == null) {
			listNameAllAttributes = getListNameAllAttributes("user_profile.csv");
			nameAttAndListValues = getNameAttAndListValues(listNameAllAttributes);
		}
		List<String> vectorWeightOfUserProfile = getListAttributeValuesForInstance(
				getIdProfileUser(idUser, "user.csv"), "user_profile.csv");
		Map<String, String> nameAttAndValue = getNameAttAndValue("item.csv", "context.csv", idItem, idContext);
		return getRatingByUser(vectorWeightOfUserProfile, getListRatingByAttribute(listNameAllAttributes,
				nameAttAndValue, nameAttAndListValues, vectorWeightOfUserProfile, minValueRating, maxValueRating));
	}

	/**
	 * Adds the rating to the user's ratings and returns it moved by his expectations, within the
	 * minimum and maximum rating.
	 *
	 * @param identifier the position of the rating, later ratings have greater ones
	 */
	protected float getRatingWithUserExpectations(Map<Integer, List<RatingIdentifier>> hashRatingIdentifier,
			int idUser, float rating, int identifier, int k) {
		List<RatingIdentifier> listRatingIdentifier = hashRatingIdentifier.get(idUser);
		if (listRatingIdentifier == null) {
			listRatingIdentifier = new ArrayList<RatingIdentifier>();
			hashRatingIdentifier.put(idUser, listRatingIdentifier);
		}
		listRatingIdentifier.add(new RatingIdentifier(rating, identifier));
		Collections.sort(listRatingIdentifier);
		return modifyRatingWithUserExpectations(rating, k, listRatingIdentifier);
	}
}
