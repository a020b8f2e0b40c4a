/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.error;

import net.recommenders.rival.core.DataModelIF;

/**
 * Mean absolute error of the predicted test preferences.
 */
public class MAE<U, I> extends AbstractErrorMetric<U, I> {

	public MAE(DataModelIF<U, I> predictions, DataModelIF<U, I> test) {
		super(predictions, test);
	}

	@Override
	protected double error(double predicted, double actual) {
		return Math.abs(predicted - actual);
	}

	@Override
	protected double finish(double meanError) {
		return meanError;
	}
}
