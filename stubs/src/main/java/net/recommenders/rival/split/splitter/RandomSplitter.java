/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.split.splitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.recommenders.rival.core.DataModelFactory;
import net.recommenders.rival.core.DataModelIF;

/**
 * Random split into one training and one test model.
 */
public class RandomSplitter<U, I> {

	/** Fraction of the preferences (0 to 1) that goes to training. */
	private final float percentageTraining;
	/** Split each user's preferences on their own instead of all together. */
	private final boolean perUser;
	/** Random seed. */
	private final long seed;
	/** Each user-item preference is placed on its own; when false, all the preferences of an item go to the same side. */
	private final boolean doSplitPerItems;

	public RandomSplitter(float percentageTraining, boolean perUser, long seed, boolean doSplitPerItems) {
		this.percentageTraining = percentageTraining;
		this.perUser = perUser;
		this.seed = seed;
		this.doSplitPerItems = doSplitPerItems;
	}

	/**
	 * @return training at index 0, test at index 1
	 */
	@SuppressWarnings("unchecked")
	public DataModelIF<U, I>[] split(DataModelIF<U, I> data) {
		DataModelIF<U, I>[] splits = new DataModelIF[2];
		splits[0] = DataModelFactory.getDefaultModel();
		splits[1] = DataModelFactory.getDefaultModel();
		Random rnd = new Random(seed);
		if (perUser) {
			for (U user : data.getUsers()) {
				List<Object[]> pairs = new ArrayList<Object[]>();
				for (I item : data.getUserItems(user)) {
					pairs.add(new Object[]{user, item});
				}
				splitPairs(data, pairs, rnd, splits);
			}
		} else {
			List<Object[]> pairs = new ArrayList<Object[]>();
			for (U user : data.getUsers()) {
				for (I item : data.getUserItems(user)) {
					pairs.add(new Object[]{user, item});
				}
			}
			splitPairs(data, pairs, rnd, splits);
		}
		return splits;
	}

	@SuppressWarnings("unchecked")
	private void splitPairs(DataModelIF<U, I> data, List<Object[]> pairs, Random rnd, DataModelIF<U, I>[] splits) {
		if (doSplitPerItems) {
			Collections.shuffle(pairs, rnd);
			int nTraining = Math.round(pairs.size() * percentageTraining);
			for (int n = 0; n < pairs.size(); n++) {
				U user = (U) pairs.get(n)[0];
				I item = (I) pairs.get(n)[1];
				splits[n < nTraining ? 0 : 1].addPreference(user, item, data.getUserItemPreference(user, item));
			}
		} else {
			List<I> items = new ArrayList<I>();
			for (Object[] pair : pairs) {
				if (!items.contains(pair[1])) {
					items.add((I) pair[1]);
				}
			}
			Collections.shuffle(items, rnd);
			List<I> trainingItems = items.subList(0, Math.round(items.size() * percentageTraining));
			for (Object[] pair : pairs) {
				U user = (U) pair[0];
				I item = (I) pair[1];
				splits[trainingItems.contains(item) ? 0 : 1].addPreference(user, item, data.getUserItemPreference(user, item));
			}
		}
	}
}
