/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.strategy;

import java.util.Set;

import net.recommenders.rival.core.DataModelIF;

/**
 * The items of the training model are candidates.
 */
public class TrainItems<U, I> extends AbstractStrategy<U, I> {

	public TrainItems(DataModelIF<U, I> training, DataModelIF<U, I> test, double threshold) {
		super(training, test, threshold);
	}

	@Override
	public Set<I> getCandidateItemsToRank(U user) {
		return withoutTrainingItems(user, training.getItems());
	}
}
