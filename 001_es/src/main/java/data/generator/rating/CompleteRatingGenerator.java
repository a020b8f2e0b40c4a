package data.generator.rating;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Complete rating: fills the NULL ratings of the dataset user_item_context.csv, the only file it
 * needs besides the rating range of generation_config.txt.
 */
public class CompleteRatingGenerator extends RatingGenerator {

	public CompleteRatingGenerator(String directoryName, String split) {
		super(directoryName, split);
	}

	@Override
	public void generateDataset(int n) throws IOException {
		completeUserItemContextFile(n);
	}

	/**
	 * Each NULL rating becomes a random rating between the minimum and the maximum, moved by the
	 * user's expectations from his n previous ratings in the file (rows in time order).
	 */
	public void completeUserItemContextFile(int n) throws IOException {
		File datasetFile = new File(getDirectoryPath() + File.separator + "user_item_context.csv");
		List<String> lines = Files.readAllLines(datasetFile.toPath());
		int posRating = Arrays.asList(lines.get(0).split(getSplit())).indexOf("rating");
		Map<String, List<RatingIdentifier>> hashRatingIdentifier = new HashMap<String, List<RatingIdentifier>>();
		Random random = new Random();
		for (int i = 1; i < lines.size(); i++) {
			String[] row = lines.get(i).split(getSplit());
			boolean unknown = row[posRating].equalsIgnoreCase("NULL");
			float rating = unknown ? random.nextInt(maxValueRating - minValueRating + 1) + minValueRating
					: Float.valueOf(row[posRating]);
			if (!hashRatingIdentifier.containsKey(row[0])) {
				hashRatingIdentifier.put(row[0], new ArrayList<RatingIdentifier>());
			}
			// most recent first, as RatingIdentifier sorts
			hashRatingIdentifier.get(row[0]).add(0, new RatingIdentifier(rating, i));
			if (unknown) {
				row[posRating] = String.valueOf(Math.round(modifyRatingWithUserExpectations(rating, n, hashRatingIdentifier.get(row[0]))));
				lines.set(i, String.join(getSplit(), row));
			}
		}
		Files.write(datasetFile.toPath(), (String.join("\n", lines) + "\n").getBytes());
	}
}
