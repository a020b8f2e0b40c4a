/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.error;

import net.recommenders.rival.core.DataModelIF;

/**
 * Root mean squared error of the predicted test preferences.
 */
public class RMSE<U, I> extends AbstractErrorMetric<U, I> {

	public RMSE(DataModelIF<U, I> predictions, DataModelIF<U, I> test) {
		super(predictions, test);
	}

	@Override
	protected double error(double predicted, double actual) {
		return (predicted - actual) * (predicted - actual);
	}

	@Override
	protected double finish(double meanError) {
		return Math.sqrt(meanError);
	}
}
