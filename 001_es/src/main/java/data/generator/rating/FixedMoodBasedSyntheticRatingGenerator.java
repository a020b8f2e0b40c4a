package data.generator.rating;

import java.util.List;

/**
 * Mood based synthetic generation where each user keeps one context, and so one mood, for all his
 * ratings: the users, in order of id, are shared out in equal ranges over the contexts.
 */
public class FixedMoodBasedSyntheticRatingGenerator extends RandomMoodBasedSyntheticRatingGenerator {

	public FixedMoodBasedSyntheticRatingGenerator(String directoryName, String split,
			int minimumYear, int maximumYear) {
		super(directoryName, split, minimumYear, maximumYear);
	}

	@Override
	protected int getIdContext(int positionUser, int numberUsers, List<Integer> listContextIds) {
		return listContextIds.get(positionUser * listContextIds.size() / numberUsers);
	}
}
