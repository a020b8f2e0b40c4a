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
 * Base of the strategies: the training and test models and the relevance threshold (a test
 * rating at or above it marks a relevant item). Items the user rated in training are never
 * candidates.
 */
public abstract class AbstractStrategy<U, I> implements EvaluationStrategy<U, I> {

	protected final DataModelIF<U, I> training;
	protected final DataModelIF<U, I> test;
	protected final double threshold;

	protected AbstractStrategy(DataModelIF<U, I> training, DataModelIF<U, I> test, double threshold) {
		this.training = training;
		this.test = test;
		this.threshold = threshold;
	}

	/** The given items without the ones the user rated in training. */
	protected Set<I> withoutTrainingItems(U user, Iterable<I> items) {
		Set<I> candidates = new LinkedHashSet<I>();
		for (I item : items) {
			candidates.add(item);
		}
		for (I item : training.getUserItems(user)) {
			candidates.remove(item);
		}
		return candidates;
	}
}
