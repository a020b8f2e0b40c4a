/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.ranking;

import java.util.ArrayList;
import java.util.List;

import net.recommenders.rival.core.DataModelIF;

/**
 * Normalised discounted cumulative gain: the gain of a ranked item is its test rating (0 when it
 * is not in the user's test), discounted by log2(rank + 1), and divided by the gain of the ideal
 * ranking of the user's test items. Every test user counts.
 */
public class NDCG<U, I> extends AbstractRankingMetric<U, I> {

	public NDCG(DataModelIF<U, I> predictions, DataModelIF<U, I> test, int[] ats) {
		super(predictions, test, Double.NaN, ats);
	}

	@Override
	protected boolean counts(U user) {
		return test.getUserItems(user).iterator().hasNext();
	}

	@Override
	protected double userValue(U user, List<I> ranked, int at) {
		double dcg = 0.0;
		for (int rank = 1; rank <= ranked.size(); rank++) {
			double gain = test.getUserItemPreference(user, ranked.get(rank - 1));
			if (!Double.isNaN(gain)) {
				dcg += gain / log2(rank + 1);
			}
		}
		List<Double> ideal = new ArrayList<Double>();
		for (I item : test.getUserItems(user)) {
			ideal.add(test.getUserItemPreference(user, item));
		}
		ideal.sort((a, b) -> Double.compare(b, a));
		int size = at > 0 ? Math.min(at, ideal.size()) : ideal.size();
		double idcg = 0.0;
		for (int rank = 1; rank <= size; rank++) {
			idcg += ideal.get(rank - 1) / log2(rank + 1);
		}
		return idcg == 0.0 ? 0.0 : dcg / idcg;
	}

	private static double log2(double x) {
		return Math.log(x) / Math.log(2);
	}
}
