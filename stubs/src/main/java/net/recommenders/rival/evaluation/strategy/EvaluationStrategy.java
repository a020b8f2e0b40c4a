/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.strategy;

import java.util.Set;

/**
 * Chooses the items whose predictions are ranked for a user.
 */
public interface EvaluationStrategy<U, I> {

	Set<I> getCandidateItemsToRank(U user);
}
