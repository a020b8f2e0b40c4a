/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.ranking;

import java.util.List;

import net.recommenders.rival.core.DataModelIF;

/**
 * Mean average precision: for each user, the mean of the precision at the rank of each relevant
 * item found, over all the user's relevant test items.
 */
public class MAP<U, I> extends AbstractRankingMetric<U, I> {

	public MAP(DataModelIF<U, I> predictions, DataModelIF<U, I> test, double relevanceThreshold, int[] ats) {
		super(predictions, test, relevanceThreshold, ats);
	}

	@Override
	protected double userValue(U user, List<I> ranked, int at) {
		int hits = 0;
		double sumPrecision = 0.0;
		for (int rank = 1; rank <= ranked.size(); rank++) {
			if (isRelevant(user, ranked.get(rank - 1))) {
				hits++;
				sumPrecision += (double) hits / rank;
			}
		}
		return sumPrecision / numRelevant(user);
	}
}
