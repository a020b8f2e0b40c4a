package data.generator.rating;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Works on the existing dataset user_item_context.csv (userID, itemID, contextID, rating and
 * maybe timestamp and unixTime, in the order of its rows; without context, no contextID):
 * incremental generation adds ratings to it, modification rating recomputes its ratings from the
 * current user profiles.
 */
public class IncrementalRatingGenerator extends SyntheticRatingGenerator {

	private int numberDataToIncrement;

	public IncrementalRatingGenerator(String directoryName, String split, int numberDataToIncrement) {
		super(directoryName, split);
		this.numberDataToIncrement = numberDataToIncrement;
	}

	public IncrementalRatingGenerator(String directoryName, String split) {
		super(directoryName, split);
	}

	public IncrementalRatingGenerator(String directoryName, String split, int numberDataToIncrement, Boolean withContext) {
		super(directoryName, split, withContext);
		this.numberDataToIncrement = numberDataToIncrement;
	}

	public IncrementalRatingGenerator(String directoryName, String split, Boolean withContext) {
		super(directoryName, split, withContext);
	}

	/**
	 * Appends numberDataToIncrement ratings of random users, items and contexts of the CSV files.
	 * When the dataset has time columns, the new ratings follow its last one within a year.
	 */
	@Override
	public void generateDataset(int k) throws IOException {
		File datasetFile = new File(getDirectoryPath() + File.separator + "user_item_context.csv");
		List<String> lines = Files.readAllLines(datasetFile.toPath());
		Map<Integer, List<RatingIdentifier>> hashRatingIdentifier = new TreeMap<Integer, List<RatingIdentifier>>();
		long lastUnixTime = 0;
		int ratingColumn = withContext ? 3 : 2;
		for (int i = 1; i < lines.size(); i++) {
			String[] row = lines.get(i).split(getSplit());
			// the existing ratings are the previous ones of each user
			getRatingWithUserExpectations(hashRatingIdentifier, Integer.valueOf(row[0]), Float.valueOf(row[ratingColumn]), i, k);
			if (row.length > ratingColumn + 2) {
				lastUnixTime = Math.max(lastUnixTime, Long.valueOf(row[ratingColumn + 2]));
			}
		}
		List<Integer> listUserIds = getListId(new File(getDirectoryPath() + File.separator + "user.csv"));
		List<Integer> listItemIds = getListId(new File(getDirectoryPath() + File.separator + "item.csv"));
		List<Integer> listContextIds = withContext ? getListId(new File(getDirectoryPath() + File.separator + "context.csv")) : null;
		FileWriter pw = new FileWriter(datasetFile, true);
		try {
		for (int n = 0; n < numberDataToIncrement; n++) {
			int idUser = listUserIds.get(random.nextInt(listUserIds.size()));
			int idItem = listItemIds.get(random.nextInt(listItemIds.size()));
			int idContext = withContext ? listContextIds.get(random.nextInt(listContextIds.size())) : -1;
			float rating = getRatingWithUserExpectations(hashRatingIdentifier, idUser,
					getRatingFromProfile(idUser, idItem, idContext), lines.size() + n, k);
			String row = idUser + getSplit() + idItem + getSplit() + (withContext ? idContext + getSplit() : "") + Math.round(rating);
			if (lastUnixTime > 0) {
				long unixTime = lastUnixTime + (n + 1) * (long) SECOND_YEAR / numberDataToIncrement;
				row += getSplit() + new Timestamp(unixTime * 1000) + getSplit() + unixTime;
			}
			pw.write(row + "\n");
		}
		} finally {
			pw.close();
		}
	}

	/**
	 * Modification rating: rates again each row of the dataset through the user's profile, after
	 * the profile changed; the other columns stay as they are.
	 */
	public void setRatingToDatasetExisting(int k) throws IOException {
		File datasetFile = new File(getDirectoryPath() + File.separator + "user_item_context.csv");
		List<String> lines = Files.readAllLines(datasetFile.toPath());
		Map<Integer, List<RatingIdentifier>> hashRatingIdentifier = new TreeMap<Integer, List<RatingIdentifier>>();
		for (int i = 1; i < lines.size(); i++) {
			String[] row = lines.get(i).split(getSplit());
			int idUser = Integer.valueOf(row[0]);
			float rating = getRatingWithUserExpectations(hashRatingIdentifier, idUser,
					getRatingFromProfile(idUser, Integer.valueOf(row[1]), withContext ? Integer.valueOf(row[2]) : -1), i, k);
			row[withContext ? 3 : 2] = String.valueOf(Math.round(rating));
			lines.set(i, String.join(getSplit(), row));
		}
		Files.write(datasetFile.toPath(), (String.join("\n", lines) + "\n").getBytes());
	}
}
