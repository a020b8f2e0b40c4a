/*
 * Holds the metric values of one evaluation run, together with numValues, the laboratory x-axis
 * value the run belongs to, and formats them as display text. Metrics are boxed Doubles, so null
 * marks a metric that was never set; toString skips nulls and prints NaN as "--". The getters
 * unbox, so calling one for a metric that was never set throws NullPointerException.
 */
package calvatro;

/**
 * Evaluation Class: It save the metric values obtained from the recommendation and evaluation
 *
 */
public class Evaluation_Metrics {

	private int numValues;
		
	// Error metrics
	private Double RMSE;
	private Double MAE;
	
	// Ranking metrics
	private Double NDCG;
	private Double MAP;
	private Double Precision;
	private Double Recall;
	private Double FMeasure;
	
	
	public String toString() {
		String results = "Error Metrics\n";
		
		if (RMSE != null) {
			if (!RMSE.isNaN()) {
				results += "RMSE: " + RMSE + "\n";
			} else {
				results += "RMSE: --\n";
			}
		}
		if (MAE != null) {
			if (!MAE.isNaN()) {
				results += "MAE: " + MAE + "\n";
			} else {
				results += "MAE: --\n";
			}
		}
		
		// If no error metric was printed, the error heading is swapped for the ranking heading;
		// for example, only NDCG 0.5 set gives "Ranking Metrics\nNDCG: 0.5\n". If one was printed,
		// a blank line separates the two sections.
		if (results.equals("Error Metrics\n")) {
			results = "Ranking Metrics\n";
		} else {
			results += "\nRanking Metrics\n";
		}
		
		if (NDCG != null) {
			if (!NDCG.isNaN()) {
				results += "NDCG: " + NDCG + "\n";
			} else {
				results += "NDCG: --\n";
			}
		}
		if (MAP != null) {
			if (!MAP.isNaN()) {
				results += "MAP: " + MAP + "\n";
			} else {
				results += "MAP: --\n";
			}
		}
		
		if (Precision != null) {
			if (!Precision.isNaN()) {
				results += "Precision: " + Precision + "\n";
			} else {
				results += "Precision: --\n";
			}
		}
		
		if (Recall != null) {
			if (!Recall.isNaN()) {
				results += "Recall: " + Recall + "\n";
			} else {
				results += "Recall: --\n";
			}
		}
		
		if (FMeasure != null) {
			if (!FMeasure.isNaN()) {
				results += "FMeasure: " + FMeasure + "\n";
			} else {
				results += "FMeasure: --\n";
			}
		}
		
		// With nothing set the text becomes "No metrics selected"; with only error metrics set,
		// the ranking heading stays with nothing under it.
		if (results.equals("Ranking Metrics\n")) {
			results = "No metrics selected";
		}			
		
		return results;
	}

	public double getRMSE() {
		return RMSE;
	}
	public void setRMSE(double rMSE) {
		RMSE = rMSE;
	}

	public double getMAE() {
		return MAE;
	}
	public void setMAE(double mAE) {
		MAE = mAE;
	}

	public double getNDCG() {
		return NDCG;
	}
	public void setNDCG(double nDCG) {
		NDCG = nDCG;
	}

	public double getMAP() {
		return MAP;
	}
	public void setMAP(double mAP) {
		MAP = mAP;
	}

	public double getPrecision() {
		return Precision;
	}
	public void setPrecision(double precision) {
		Precision = precision;
	}

	public double getRecall() {
		return Recall;
	}
	public void setRecall(double recall) {
		Recall = recall;
	}
	
	public double getFMeasure() {
		return FMeasure;
	}
	public void setFMeasure(double fMeasure) {
		FMeasure = fMeasure;
	}

	public int getNumValues() {
		return numValues;
	}

	public void setNumValues(int numValues) {
		this.numValues = numValues;
	}
	
	
}
