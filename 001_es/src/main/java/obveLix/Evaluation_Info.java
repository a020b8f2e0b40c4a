/*
 * Holds the settings of one recommender evaluation: method, recommender, similarity and strategy
 * class names, a K value, a percentage, and six flags choosing which metrics to report. It can
 * also hold a Laboratory_Info and a list of Evaluation_Metrics results. The constructor leaves lab
 * null and metrics unset. metricsToCSV returns false while metrics is null, but otherwise reads
 * the lab's x-axis label without a check, so a lab must be set first. getHeaderMetrics and
 * metricsToCSV test the same flags in the same order, which keeps header columns aligned with data
 * columns; a change to one must be mirrored in the other.
 */
package obveLix;

import fenneTro.File_Writer;

import calvatro.Evaluation_Metrics;

import java.io.IOException;
import java.util.ArrayList;

public class Evaluation_Info
{
	private String evaluationMethod;
	private String recommenderClass;
	private String similarityClass;
	private String strategyClass;
	private Integer KValue;
	private Float percentage;
	private Boolean showRMSE;
	private Boolean showMAE;
	private Boolean showNDCG;
	private Boolean showMAP;
	private Boolean showPrecisionRecall;
	private Boolean showFMeasure;
	
	// Additional info for various labs
	private Laboratory_Info lab;
	/**
	 * Result rows written by metricsToCSV, one CSV line per element.
	 */
	private ArrayList<Evaluation_Metrics> metrics;
	
	public Evaluation_Info(String evaluationMethod, String recommenderClass, String similarityClass, String strategyClass, Integer KValue, Float percentage, Boolean showRMSE, Boolean showMAE, Boolean showNDCG, Boolean showMAP, Boolean showPrecisionRecall, Boolean showFMeasure)
	{
		this.setEvaluationMethod(evaluationMethod);
		this.setRecommenderClass(recommenderClass);
		this.setSimilarityClass(similarityClass);
		this.setStrategyClass(strategyClass);
		this.KValue = KValue;
		this.percentage = percentage;
		this.setShowRMSE(showRMSE);
		this.setShowMAE(showMAE);
		this.setShowNDCG(showNDCG);
		this.setShowMAP(showMAP);
		this.setShowPrecisionRecall(showPrecisionRecall);
		this.setShowFMeasure(showFMeasure);
		
		this.setLab(null);
	}
	
	/**
	 * Produces semicolon-separated text. The header is the lab's x-axis label followed by
	 * getHeaderMetrics. Each row starts with the element's value count, then the enabled metrics
	 * in header order. The text is written through File_Writer; an IOException is printed and
	 * reported as false.
	 */
	public Boolean metricsToCSV(String csvPath)
	{
		// Returns before anything is written. An empty but non-null list still produces a
		// header-only file.
		if(this.getMetrics()==null)
		{
			return false;
		}
		
		String content = this.getLab().getxAxixValue() + ";" + this.getHeaderMetrics() + "\n";
		for(Evaluation_Metrics ev: this.getMetrics())
		{
			String line = String.valueOf(ev.getNumValues());
			if(this.getShowRMSE())
			{
				line += ";" + ev.getRMSE();
			}
			if(this.getShowMAE())
			{
				line += ";" + ev.getMAE();
			}
			if(this.getShowNDCG())
			{
				line += ";" + ev.getNDCG();
			}
			if(this.getShowMAP())
			{
				line += ";" + ev.getMAP();
			}
			if(this.getShowPrecisionRecall())
			{
				// Precision and Recall share one flag and so add two columns together.
				line += ";" + ev.getPrecision() + ";" + ev.getRecall();
			}
			if(this.getShowFMeasure())
			{
				line += ";" + ev.getFMeasure();
			}
			content += line + "\n";
			//Use ',' instead of '.' as decimal separator
			content = content.replace('.', ',');
		}
		
		try 
		{
			File_Writer.writeCSVWithString(csvPath, content);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Joins the names of the enabled metrics with ';' and no leading separator: the first enabled
	 * name replaces the empty string, and later ones are appended after a semicolon. For example,
	 * with only RMSE and MAP on, this returns "RMSE;MAP"; with all flags off, it returns "".
	 */
	public String getHeaderMetrics()
	{
		String header = "";
		if(this.showRMSE)
		{
			header += "RMSE";
		}
		if(this.showMAE)
		{
			if(header.equals(""))
			{
				header = "MAE";
			}
			else
			{
				header += ";MAE";
			}
		}
		if(this.showNDCG)
		{
			if(header.equals(""))
			{
				header = "NDCG";
			}
			else
			{
				header += ";NDCG";
			}
		}
		if(this.showMAP)
		{
			if(header.equals(""))
			{
				header = "MAP";
			}
			else
			{
				header += ";MAP";
			}
		}
		if(this.showPrecisionRecall)
		{
			if(header.equals(""))
			{
				header = "Precision;Recall";
			}
			else
			{
				header += ";Precision;Recall";
			}
		}
		if(this.showFMeasure)
		{
			if(header.equals(""))
			{
				header = "FMeasure";
			}
			else
			{
				header += ";FMeasure";
			}
		}
		return header;
	}
	
	public String getEvaluationMethod() 
	{
		return evaluationMethod;
	}
	
	public void setEvaluationMethod(String evaluationMethod) 
	{
		this.evaluationMethod = evaluationMethod;
	}
	
	public String getRecommenderClass() 
	{
		return recommenderClass;
	}
	
	public void setRecommenderClass(String recommenderClass)
	{
		this.recommenderClass = recommenderClass;
	}
	
	public String getSimilarityClass() 
	{
		return similarityClass;
	}
	
	public void setSimilarityClass(String similarityClass)
	{
		this.similarityClass = similarityClass;
	}
	
	public String getStrategyClass() 
	{
		return strategyClass;
	}
	
	public void setStrategyClass(String strategyClass) 
	{
		this.strategyClass = strategyClass;
	}
	
	/**
	 * Unboxes the Integer field, so calling this while KValue is null throws a
	 * NullPointerException.
	 */
	public int getKValue() 
	{
		return KValue;
	}

	public void setKValue(int kValue) 
	{
		KValue = kValue;
	}

	public Float getPercentage() 
	{
		return percentage;
	}
	
	public void setPercentage(Float percentage) 
	{
		this.percentage = percentage;
	}
	
	public Boolean getShowRMSE() 
	{
		return showRMSE;
	}
	
	public void setShowRMSE(Boolean showRMSE) 
	{
		this.showRMSE = showRMSE;
	}
	
	public Boolean getShowMAE() 
	{
		return showMAE;
	}
	
	public void setShowMAE(Boolean showMAE) 
	{
		this.showMAE = showMAE;
	}
	
	public Boolean getShowNDCG() 
	{
		return showNDCG;
	}
	
	public void setShowNDCG(Boolean showNDCG) 
	{
		this.showNDCG = showNDCG;
	}
	
	public Boolean getShowMAP() 
	{
		return showMAP;
	}
	
	public void setShowMAP(Boolean showMAP) 
	{
		this.showMAP = showMAP;
	}
	
	public Boolean getShowPrecisionRecall() 
	{
		return showPrecisionRecall;
	}
	
	public void setShowPrecisionRecall(Boolean showPrecisionRecall) 
	{
		this.showPrecisionRecall = showPrecisionRecall;
	}
	
	public Boolean getShowFMeasure() 
	{
		return showFMeasure;
	}
	
	public void setShowFMeasure(Boolean showFMeasure) 
	{
		this.showFMeasure = showFMeasure;
	}

	public Laboratory_Info getLab() 
	{
		return lab;
	}

	public void setLab(Laboratory_Info lab) 
	{
		this.lab = lab;
	}

	public ArrayList<Evaluation_Metrics> getMetrics() 
	{
		return metrics;
	}

	public void setMetrics(ArrayList<Evaluation_Metrics> metrics) 
	{
		this.metrics = metrics;
	}
}
