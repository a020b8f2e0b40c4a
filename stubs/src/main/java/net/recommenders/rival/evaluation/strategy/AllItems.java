/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.strategy;

import java.util.LinkedHashSet;
import java.util.Set;

import net.recommenders.rival.core.DataModelIF;

/**
 * All the items, of training and test, are candidates.
 */
public class AllItems<U, I> extends AbstractStrategy<U, I> {

	public AllItems(DataModelIF<U, I> training, DataModelIF<U, I> test, double threshold) {
		super(training, test, threshold);
	}

	@Override
	public Set<I> getCandidateItemsToRank(U user) {
		Set<I> items = new LinkedHashSet<I>();
		for (I item : training.getItems()) {
			items.add(item);
		}
		for (I item : test.getItems()) {
			items.add(item);
		}
		return withoutTrainingItems(user, items);
	}
}
