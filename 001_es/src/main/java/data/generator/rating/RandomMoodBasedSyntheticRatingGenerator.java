package data.generator.rating;

import data.generator.access.DataAccessScheme;
import data.generator.access.Literals;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Mood based synthetic generation: every user rates every item of item.csv, in a context of
 * context.csv chosen at random. The rating of the user's profile is adjusted by how well the
 * item's "emotion" suits the "mood" of the context; item_schemeMood.txt lists the possible values
 * of emotion, from the most negative to the most positive, and the moods take the same values.
 */
public class RandomMoodBasedSyntheticRatingGenerator extends SyntheticRatingGenerator {

	protected static final String MOOD = "mood";
	protected static final String EMOTION = "emotion";

	public RandomMoodBasedSyntheticRatingGenerator(String directoryName, String split,
			int minimumYear, int maximumYear) {
		super(directoryName, split, minimumYear, maximumYear);
	}

	@Override
	public void generateDataset(int k) throws IOException {
		List<String> listMood = new DataAccessScheme(getDirectoryPath() + File.separator, Literals.MOOD_SCHEME_FILE)
				.getValueFor(EMOTION).get(EMOTION);
		List<Integer> listUserIds = new ArrayList<Integer>(getTreeMapListId(new File(getDirectoryPath() + File.separator + "user.csv")).keySet());
		List<Integer> listItemIds = new ArrayList<Integer>(getTreeMapListId(new File(getDirectoryPath() + File.separator + "item.csv")).keySet());
		List<Integer> listContextIds = new ArrayList<Integer>(getTreeMapListId(new File(getDirectoryPath() + File.separator + "context.csv")).keySet());
		Map<Integer, List<RatingIdentifier>> hashRatingIdentifier = new TreeMap<Integer, List<RatingIdentifier>>();

		File datasetFile = new File(getDirectoryPath() + File.separator + "user_item_context.csv");
		if (datasetFile.exists()) {
			datasetFile.delete();
		}
		RandomAccessFile pw = new RandomAccessFile(datasetFile, "rw");
		try {
		pw.writeBytes(getHeader() + "\n");
		int identifier = 0;
		for (int u = 0; u < listUserIds.size(); u++) {
			int idUser = listUserIds.get(u);
			// the user rates the items in the order of his timestamps, so his previous ratings are the earlier ones
			List<Long> listUnixTime = new ArrayList<Long>();
			for (int i = 0; i < listItemIds.size(); i++) {
				listUnixTime.add(getTimestampInUnixTimeRandom());
			}
			Collections.sort(listUnixTime);
			for (int i = 0; i < listItemIds.size(); i++) {
				int idItem = listItemIds.get(i);
				int idContext = getIdContext(u, listUserIds.size(), listContextIds);
				Map<String, String> nameAttAndValue = getNameAttAndValue("item.csv", "context.csv", idItem, idContext);
				float rating = makeRatingBasedOnMood(getRatingFromProfile(idUser, idItem, idContext),
						listMood.indexOf(nameAttAndValue.get(MOOD)), listMood.indexOf(nameAttAndValue.get(EMOTION)), listMood.size());
				rating = getRatingWithUserExpectations(hashRatingIdentifier, idUser, rating, identifier++, k);
				long unixTime = listUnixTime.get(i);
				pw.writeBytes(idUser + getSplit() + idItem + getSplit() + idContext + getSplit() + Math.round(rating)
						+ getSplit() + new Timestamp(unixTime * 1000) + getSplit() + unixTime + "\n");
			}
		}
		} finally {
		pw.close();
		}
	}

	/**
	 * The context, and so the mood, of the user's rating: one at random for each rating.
	 */
	protected int getIdContext(int positionUser, int numberUsers, List<Integer> listContextIds) {
		return listContextIds.get(random.nextInt(listContextIds.size()));
	}

	/**
	 * Mean of the profile's rating and the mood rating, which is the maximum rating when the
	 * item's emotion is the mood and the minimum when they are the two ends of the emotions.
	 */
	private float makeRatingBasedOnMood(float rating, int positionMood, int positionEmotion, int numberMoods) {
		float distance = Math.abs(positionMood - positionEmotion) / (float) (numberMoods - 1);
		float moodRating = maxValueRating - distance * (maxValueRating - minValueRating);
		return (rating + moodRating) / 2;
	}
}
