/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.ranking;

import java.util.List;

import net.recommenders.rival.core.DataModelIF;

/**
 * Share of relevant items among the first "at" ranked items (among all ranked items for the
 * whole ranking).
 */
public class Precision<U, I> extends AbstractRankingMetric<U, I> {

	public Precision(DataModelIF<U, I> predictions, DataModelIF<U, I> test, double relevanceThreshold, int[] ats) {
		super(predictions, test, relevanceThreshold, ats);
	}

	@Override
	protected double userValue(U user, List<I> ranked, int at) {
		int hits = hits(user, ranked);
		int size = at > 0 ? at : ranked.size();
		return size == 0 ? 0.0 : (double) hits / size;
	}
}
