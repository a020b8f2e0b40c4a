/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.ranking;

import java.util.List;

import net.recommenders.rival.core.DataModelIF;

/**
 * Share of the user's relevant test items found among the ranked items.
 */
public class Recall<U, I> extends AbstractRankingMetric<U, I> {

	public Recall(DataModelIF<U, I> predictions, DataModelIF<U, I> test, double relevanceThreshold, int[] ats) {
		super(predictions, test, relevanceThreshold, ats);
	}

	@Override
	protected double userValue(U user, List<I> ranked, int at) {
		int hits = hits(user, ranked);
		return (double) hits / numRelevant(user);
	}
}
