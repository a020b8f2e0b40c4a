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
 * K-fold cross validation: each preference is in the test model of exactly one fold and in the
 * training model of the others.
 */
public class CrossValidationSplitter<U, I> {

	private final int nFolds;
	/** Deal each user's preferences over the folds on their own, so that each user is in every training model that it can be. */
	private final boolean perUser;
	private final long seed;
	/** Preferences dealt so far in the current split, so that the folds get equal shares. */
	private int dealt;

	public CrossValidationSplitter(int nFolds, boolean perUser, long seed) {
		this.nFolds = nFolds;
		this.perUser = perUser;
		this.seed = seed;
	}

	/**
	 * @return the training model of fold i at 2i and its test model at 2i+1
	 */
	@SuppressWarnings("unchecked")
	public DataModelIF<U, I>[] split(DataModelIF<U, I> data) {
		DataModelIF<U, I>[] splits = new DataModelIF[2 * nFolds];
		for (int i = 0; i < nFolds; i++) {
			splits[2 * i] = DataModelFactory.getDefaultModel();
			splits[2 * i + 1] = DataModelFactory.getDefaultModel();
		}
		Random rnd = new Random(seed);
		dealt = 0;
		List<Object[]> pairs = new ArrayList<Object[]>();
		for (U user : data.getUsers()) {
			for (I item : data.getUserItems(user)) {
				pairs.add(new Object[]{user, item});
			}
			if (perUser) {
				deal(data, pairs, rnd, splits);
				pairs.clear();
			}
		}
		deal(data, pairs, rnd, splits);
		return splits;
	}

	@SuppressWarnings("unchecked")
	private void deal(DataModelIF<U, I> data, List<Object[]> pairs, Random rnd, DataModelIF<U, I>[] splits) {
		Collections.shuffle(pairs, rnd);
		for (int n = 0; n < pairs.size(); n++) {
			U user = (U) pairs.get(n)[0];
			I item = (I) pairs.get(n)[1];
			Double pref = data.getUserItemPreference(user, item);
			int testFold = (dealt + n) % nFolds;
			for (int f = 0; f < nFolds; f++) {
				splits[f == testFold ? 2 * f + 1 : 2 * f].addPreference(user, item, pref);
			}
		}
		dealt += pairs.size();
	}
}
