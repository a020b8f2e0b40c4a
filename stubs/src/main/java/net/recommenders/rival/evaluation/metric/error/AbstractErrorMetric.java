/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.evaluation.metric.error;

import net.recommenders.rival.core.DataModelIF;

/**
 * An error metric over the test preferences that have a prediction; NaN when none has one.
 */
public abstract class AbstractErrorMetric<U, I> {

	protected final DataModelIF<U, I> predictions;
	protected final DataModelIF<U, I> test;
	private double value = Double.NaN;

	protected AbstractErrorMetric(DataModelIF<U, I> predictions, DataModelIF<U, I> test) {
		this.predictions = predictions;
		this.test = test;
	}

	/** Adds up the error of each predicted test preference. */
	public void compute() {
		double sum = 0.0;
		int n = 0;
		for (U user : test.getUsers()) {
			for (I item : test.getUserItems(user)) {
				double predicted = predictions.getUserItemPreference(user, item);
				if (!Double.isNaN(predicted)) {
					sum += error(predicted, test.getUserItemPreference(user, item));
					n++;
				}
			}
		}
		value = n == 0 ? Double.NaN : finish(sum / n);
	}

	public double getValue() {
		return value;
	}

	/** The error of one prediction. */
	protected abstract double error(double predicted, double actual);

	/** The metric from the mean error. */
	protected abstract double finish(double meanError);
}
