/*
 * Computes the mean, sample variance and standard deviation, either from (value, count) pairs or
 * from plain string lists. The pair methods parse each value name as a double, skip NULL in any
 * case and skip non-numeric names, and weight each value by its count. standardDeviation takes the
 * root of variance, which itself calls average. The List variants parse every string and let a
 * NumberFormatException propagate.
 */
package es.drarafen.data.datasetoriginal.statistics;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatisticalMeasure {

	private static final Logger log = LoggerFactory
			.getLogger(ExtractStatisticsUIC.class);

	public static final String NULL = "NULL";

	/**
	 * Average of the attribute values A = (av1 * f_av1 + av2 * f_av2 + av3 *
	 * f_av3 ... avn * f_avn) / (f_av1 + f_av2 + f_av3 + f_avn)
	 */
	public double average(List<AttributeValue> listValues) {

		double sum = 0.0;
		// Example: "1" seen twice and "4" once give sum 6, total 3 and average 2. With no numeric
		// values, total stays 0 and the result is NaN.
		int total = 0;

		int n = listValues.size();
		for (int i = 0; i < n; i++) {
			AttributeValue attributeValue = listValues.get(i);
			if (!attributeValue.getValueName().equalsIgnoreCase(NULL)) {
				try {
					double value = Double.parseDouble(attributeValue
							.getValueName());
					double frequency = attributeValue.getQuantity();
					sum = sum + value * frequency;
					total = (int) (total + frequency);
				} catch (NumberFormatException nfe) {
					log.debug("Average: qualitative value");
				}
			}
		}

		double avg = sum / total;
		return avg;
	}

	public double averageList(List<String> listValues) {

		double sum = 0.0;

		int n = listValues.size();
		for (int i = 0; i < n; i++) {
			double value = Double.valueOf(listValues.get(i));
			sum = sum + value;
		}

		// An empty list divides 0.0 by 0 and returns NaN.
		double avg = sum / n;
		return avg;
	}

	/**
	 * Variance of the attribute values V = ((av1 - A)^2 + (av2 - A)^2 + ... (avn - A)^2) / (n - 1)
	 */
	public double variance(List<AttributeValue> listValues) {

		double sum = 0.0;
		double average = average(listValues);

		int n = listValues.size();
		int total = 0;
		for (int i = 0; i < n; i++) {
			AttributeValue attributeValue = listValues.get(i);
			if (!attributeValue.getValueName().equalsIgnoreCase(NULL)) {
				try {
					double value = Double.parseDouble(attributeValue
							.getValueName());
					double frequency = attributeValue.getQuantity();
					total = (int) (total + frequency);
					// Adds the squared deviation once per occurrence: with "1"×2, "4"×1 and
					// average 2 the sum is 1+1+4=6, and dividing by 3-1 gives 3.
					for (int j = 0; j < frequency; j++) {
						sum = sum + Math.pow((value - average), 2);
					}
				} catch (NumberFormatException nfe) {
					log.debug("Variance: qualitative value");
				}
			}
		}

		// A single numeric occurrence has no spread, so this returns 0.0 instead of dividing by
		// zero.
		if ((total - 1) == 0)
			return 0.0;

		return sum / (total - 1);
	}

	public double varianceList(List<String> listValues) {

		double variance = 0.0;
		double sum = 0.0;

		double average = averageList(listValues);

		int n = listValues.size();
		for (int i = 0; i < n; i++) {
			// Unlike variance, every entry must parse; NULL or text throws NumberFormatException.
			double value = Double.parseDouble(listValues.get(i));
			sum = sum + Math.pow((value - average), 2);
		}

		if ((n - 1) == 0)
			variance = 0.0;
		else
			variance = sum / (n - 1);

		return variance;
	}

	/**
	 * Standard deviation of the attribute values SD = square_root(variance)
	 */
	public double standardDeviation(List<AttributeValue> listValues) {

		double sd = 0.0;

		// For the example above, sqrt(3) ≈ 1.732.
		sd = Math.sqrt(variance(listValues));

		return sd;
	}

	public double standardDeviationList(List<String> listValues) {

		double sd = 0.0;

		sd = Math.sqrt(varianceList(listValues));

		return sd;
	}

}
