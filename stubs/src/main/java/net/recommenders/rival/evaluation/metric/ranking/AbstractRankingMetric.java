/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.ranking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.recommenders.rival.core.DataModelIF;

/**
 * A ranking metric: each test user's predicted items are ranked by score (highest first) and
 * compared with the user's test preferences; the value is the mean over the users that count.
 * A test rating at or above the relevance threshold marks a relevant item.
 */
public abstract class AbstractRankingMetric<U, I> {

	protected final DataModelIF<U, I> predictions;
	protected final DataModelIF<U, I> test;
	protected final double relevanceThreshold;
	private final int[] cutoffs;
	/** Ranked items of each test user that counts. */
	private final Map<U, List<I>> rankings = new LinkedHashMap<U, List<I>>();
	private double value = Double.NaN;
	private final Map<Integer, Double> valuesAt = new LinkedHashMap<Integer, Double>();

	protected AbstractRankingMetric(DataModelIF<U, I> predictions, DataModelIF<U, I> test, double relevanceThreshold, int[] cutoffs) {
		this.predictions = predictions;
		this.test = test;
		this.relevanceThreshold = relevanceThreshold;
		this.cutoffs = cutoffs == null ? new int[0] : cutoffs;
	}

	/** Ranks the predictions of each test user and computes the value for the whole ranking and at each cut-off. */
	public void compute() {
		rankings.clear();
		for (U user : test.getUsers()) {
			if (!counts(user)) {
				continue;
			}
			List<I> ranked = new ArrayList<I>();
			for (I item : predictions.getUserItems(user)) {
				if (!Double.isNaN(predictions.getUserItemPreference(user, item))) {
					ranked.add(item);
				}
			}
			ranked.sort((a, b) -> Double.compare(predictions.getUserItemPreference(user, b), predictions.getUserItemPreference(user, a)));
			rankings.put(user, ranked);
		}
		value = mean(0);
		valuesAt.clear();
		for (int at : cutoffs) {
			valuesAt.put(at, mean(at));
		}
	}

	/** The value over the whole ranking. */
	public double getValue() {
		return value;
	}

	/** The value at the cut-off (the first "at" items of each ranking); NaN for a cut-off not given. */
	public double getValueAt(int at) {
		Double v = valuesAt.get(at);
		return v == null ? Double.NaN : v;
	}

	private double mean(int at) {
		if (rankings.isEmpty()) {
			return Double.NaN;
		}
		double sum = 0.0;
		for (Map.Entry<U, List<I>> e : rankings.entrySet()) {
			List<I> ranked = e.getValue();
			if (at > 0 && ranked.size() > at) {
				ranked = ranked.subList(0, at);
			}
			sum += userValue(e.getKey(), ranked, at);
		}
		return sum / rankings.size();
	}

	/** Whether the test preference of the user for the item is relevant. */
	protected boolean isRelevant(U user, I item) {
		double rating = test.getUserItemPreference(user, item);
		return !Double.isNaN(rating) && rating >= relevanceThreshold;
	}

	/** Number of the items that are relevant for the user. */
	protected int hits(U user, Iterable<I> items) {
		int n = 0;
		for (I item : items) {
			if (isRelevant(user, item)) {
				n++;
			}
		}
		return n;
	}

	/** Number of relevant test items of the user. */
	protected int numRelevant(U user) {
		return hits(user, test.getUserItems(user));
	}

	/** Whether the user counts in the mean (by default, when it has a relevant test item). */
	protected boolean counts(U user) {
		return numRelevant(user) > 0;
	}

	/**
	 * The value for one user.
	 * @param ranked the user's ranking, already cut
	 * @param at the cut-off, 0 for the whole ranking
	 */
	protected abstract double userValue(U user, List<I> ranked, int at);
}
