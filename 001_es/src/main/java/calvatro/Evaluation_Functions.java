/*
 * Drives recommender evaluation from a CSV. The CSV is checked for a known ';'-separated header
 * and copied without it into user_item_context.data inside a temporary folder.
 * RiValRecommenderEvaluator then splits, recommends, applies a strategy and evaluates, returning
 * an Evaluation_Metrics. preparationToEvaluate does one run on the Swing event queue and writes
 * the result to a text pane, while runWithLaboratory repeats the run for a series of data sizes,
 * each in its own folder, and charts the collected metrics. createRecommender and
 * createEvaluationStrategy turn display names into Mahout and RiVal classes, reading the static
 * SVD settings.
 */
package calvatro;

import data.generator.datasetoriginal.statistics.ExtractStatisticsRatings;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Writer;

import obveLix.Evaluation_Info;

import interface_main.ProgressBar_Interface;

import java.awt.BasicStroke;
import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.JTextPane;

import net.recommenders.rival.core.DataModelIF;
import net.recommenders.rival.evaluation.strategy.EvaluationStrategy;
import net.recommenders.rival.recommend.frameworks.exceptions.RecommenderException;
import net.recommenders.rival.recommend.frameworks.mahout.GenericRecommenderBuilder;

import org.apache.commons.io.FileUtils;
import org.apache.mahout.cf.taste.common.TasteException;
import org.apache.mahout.cf.taste.model.DataModel;
import org.apache.mahout.cf.taste.recommender.Recommender;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Evaluation Functions:
 * - Prepare the evaluation data
 * - Prepare and run the evaluation with the specific parameters
 * 
 *
 */
public class Evaluation_Functions {
	
	/** Parameter of some recommender algorithms */
	public static final int NEIGH_SIZE = 10;

	/** Parameters of SVD */
	public static  int numFactors = 5;
	/**
	 * createRecommender reads these static values on each SVD build, so a change applies to
	 * recommenders built afterwards.
	 */
	public static  int numIterations = 50;
	
	
	/**
	 * Prepare the evaluation: 
	 * - Prepare the data in the .data format
	 * - Run the recommendation and the evaluation
	 *  
	 * @param csvPath 
	 * @param eval
	 * @param textPaneEvaluation
	 * @return
	 */
	public static Boolean preparationToEvaluate (String csvPath, Evaluation_Info eval, JTextPane textPaneEvaluation) {
		
		// The queued task below shares this folder and deletes it once
		// runRecommendationAndEvaluation returns without throwing.
		String folder = Auxiliary_Functions.createTmpFolder();
		
		// Progress Bar
		ProgressBar_Interface progBar = new ProgressBar_Interface();
		// Progress goes to 10 after the folder and 20 after conversion, then 40, 60, 80 and 100
		// inside runRecommendationAndEvaluation; -1 is sent on every exit, whether it succeeds or
		// fails.
		progBar.changeBarValue(10);
		
		try {
			String csvReady = Evaluation_Functions.CSVtoDataForRecommender(csvPath, folder + File.separator + "user_item_context.data");
			// A null means the CSV header matched none of the four accepted layouts, so nothing is
			// evaluated.
			if (csvReady == null) {
				progBar.changeBarValue(-1);
				return false;
			}
			progBar.changeBarValue(20);
			
			
			// Recommendation and evaluation run later on the event queue, so a true result only
			// means the data file was written; failures there are written to the text pane.
			EventQueue.invokeLater(new Runnable() {
				public void run() {					
					try {
						// laboratory is false here, so the run updates the progress bar and text
						// pane itself; both must be the non-null ones captured from this call.
						runRecommendationAndEvaluation(folder, "user_item_context.data", textPaneEvaluation, eval, progBar, false);
						
						// delete tmp folder
						FileUtils.deleteDirectory(new File(folder));				
						
					} catch (IOException | RuntimeException e) {
						// A choice that cannot work with this dataset is reported in the window
						e.printStackTrace();
						progBar.changeBarValue(-1);
						Evaluation_Interface.updateEvaluationText("The evaluation could not be done with this choice:\n" + e, textPaneEvaluation);
					}
				}
			});
			
		} catch (IOException e) {
			e.printStackTrace();
			progBar.changeBarValue(-1);
			return false;
		}

		return true;
	}
	
	/**
	 * Prepare the laboratory evaluation: 
	 * - Prepare the specific data in the .data format
	 *  
	 * @param csvPath
	 * @param eval
	 * @param folder
	 * @param numToEvaluate
	 * @param maxValue
	 * @return
	 */
	public static Boolean preparationToEvaluateLaboratory (String csvPath, Evaluation_Info eval, String folder, int numToEvaluate, int maxValue) {
		String cutCSV;
		try {
			// Cut the CSV with the value specified
			cutCSV = File_Writer.cutCsvData(csvPath, eval.getLab().getxAxixValue(), numToEvaluate, maxValue, folder);
		} catch (IOException e1) {
			e1.printStackTrace();
			cutCSV = null;
		}
		// An IOException while cutting is treated like a null result, and both end in false before
		// any conversion.
		if (cutCSV == null) {
			return false;
		}
		
		try {
			// The cut CSV, not the original, is converted, so each laboratory step evaluates only
			// the data kept for its value.
			String csvReady = Evaluation_Functions.CSVtoDataForRecommender(cutCSV, folder + File.separator + "user_item_context.data");
			if (csvReady == null) {
				return false;
			}

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}	
	
	/**
	 * Run the Laboratory analysis
	 * 
	 * @param csvPath - csv with the data
	 * @param eval - Evaluation Information
	 * @return
	 */
	public static ArrayList<JFreeChart> runWithLaboratory(String csvPath, Evaluation_Info eval) {
		
		ArrayList<Evaluation_Metrics> evaluations = new ArrayList<Evaluation_Metrics>();
		ArrayList<Integer> numValues = new ArrayList<Integer>();		
		ArrayList<String> tempFolders = new ArrayList<String>();
		ArrayList<JFreeChart> graphs = new ArrayList<JFreeChart>();		
		
		int maxValue = eval.getLab().getNumMax();
		int increment = eval.getLab().getIncrement();
		
		// Get the values to evaluate
		int initialValue = increment;
		// Without advanced options the series is increment, 2·increment, and so on up to maxValue;
		// for example, increment 100 and max 350 give 100, 200, 300. With advanced options,
		// firstValue and firstValue+firstIncrement come first; for example, 10, 40, increment 100
		// and max 300 give 10, 50, 150, 250.
		if (eval.getLab().getAdvancedOptions()) {
			int firstValue = eval.getLab().getFirstValue();
			int firstIncrement = eval.getLab().getFirstIncrement();
			
			initialValue = firstValue + firstIncrement;
			
			numValues.add(firstValue);
			numValues.add(firstValue + firstIncrement);
			
			// The first two values are added without being compared to maxValue, and the loop
			// starts one increment after them.
			initialValue = firstValue + firstIncrement + increment;
		}
		// increment must be positive for this loop to end; if maxValue is below the start, only
		// the advanced values, or none at all, are evaluated.
		for (int i = initialValue; i <= maxValue; i = i + increment) {
			numValues.add(i);
		}
		
		ProgressBar_Interface progBar = new ProgressBar_Interface(true);
		// For every value of the laboratory analysis
		for (int i = 0; i < numValues.size(); i++) {
			
			// Every value gets its own folder, and tempFolders collects them so that a later
			// failure can remove all folders created so far.
			String folder = Auxiliary_Functions.createTmpFolder();
			
			// Prepare the data to evaluate
			if (!Evaluation_Functions.preparationToEvaluateLaboratory(csvPath, eval, folder, numValues.get(i), maxValue)) {
				// The current folder is added before cleanup, so it is removed along with the
				// earlier ones and the whole analysis returns null.
				progBar.changeBarValue(-1);
				tempFolders.add(folder);
				deleteTmpFolders(tempFolders);
				return null;
			}			
			
			// Evaluate
			Evaluation_Metrics newEv;
			try {
				// Laboratory mode passes no text pane or progress bar. A null result from a failed
				// split makes setNumValues throw, and the catch below turns that into the same
				// cleanup and null return.
				newEv = runRecommendationAndEvaluation(folder, "user_item_context.data", null, eval, null, true);
				// This ties the metrics to their x-axis value and keeps evaluations in the same
				// index order as numValues, which createDataset relies on.
				newEv.setNumValues(numValues.get(i));
				
				evaluations.add(newEv);
			} catch (Exception e) {
				e.printStackTrace();
				progBar.changeBarValue(-1);
				tempFolders.add(folder);
				deleteTmpFolders(tempFolders);
				return null;
			}

			// Add folder to temporal list
			tempFolders.add(folder);			
		}
		
		progBar.changeBarValue(-1);
		
		// Add chart graphic depending on number of evaluations  
		if (numValues.size() == 1) {
			graphs.add(Evaluation_Functions.createBarChartEvs(eval, evaluations, numValues, true));		
			graphs.add(Evaluation_Functions.createBarChartEvs(eval, evaluations, numValues, false));			
		} else {
			graphs.add(Evaluation_Functions.createLineChartEvs(eval, evaluations, numValues, true));		
			graphs.add(Evaluation_Functions.createLineChartEvs(eval, evaluations, numValues, false));
		}

		// Delete the folders
		try {
			// Failures here only print and reset the bar; the charts are still returned and the
			// metrics still stored in eval.
			for (String tFolder : tempFolders) {
				FileUtils.deleteDirectory(new File(tFolder));
			}
		} catch (IOException e) {
			e.printStackTrace();
			progBar.changeBarValue(-1);		
		}

		eval.setMetrics(evaluations);
		
		return graphs;
	}
	
	/**
	 * deleteQuietly does not throw, so cleanup on the failure paths cannot raise a new exception.
	 */
	private static void deleteTmpFolders(ArrayList<String> folders) {
		for (String tFolder : folders) {
			FileUtils.deleteQuietly(new File(tFolder));
		}
	}
	
    /**
     * Builds one row per selected metric and one column per x-axis value, pairing
     * evaluations.get(i) with numValues.get(i). Each selected metric's getter unboxes a stored
     * Double, so that metric must have been set on every Evaluation_Metrics. With rankingMetrics
     * true only NDCG, MAP, Precision, Recall and FMeasure are considered; otherwise only RMSE and
     * MAE are.
     */
    private static DefaultCategoryDataset createDataset(Evaluation_Info eval, ArrayList<Evaluation_Metrics> evaluations, ArrayList<Integer> numValues,  Boolean rankingMetrics ){
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        
        for (int i = 0; i < evaluations.size(); i++) {
        	Evaluation_Metrics ev = evaluations.get(i);
        	
        	if (rankingMetrics) {
        		if (eval.getShowNDCG()) {
        			dataset.addValue(ev.getNDCG(), "NDCG", numValues.get(i));
        		}
       			if (eval.getShowMAP()) {
       				dataset.addValue(ev.getMAP(), "MAP", numValues.get(i));
       			}
       			// Precision and Recall share one flag and are always added as a pair of rows.
       			if (eval.getShowPrecisionRecall()) {
       				dataset.addValue(ev.getPrecision(), "Precision", numValues.get(i));
       				dataset.addValue(ev.getRecall(), "Recall", numValues.get(i));
       			}
       			if (eval.getShowFMeasure()) {
       				dataset.addValue(ev.getFMeasure(), "FMeasure", numValues.get(i));
       			}
       		} else {
       			if (eval.getShowRMSE()) {
       				dataset.addValue(ev.getRMSE(), "RMSE", numValues.get(i));
       			}
       			if (eval.getShowMAE()) {
       				dataset.addValue(ev.getMAE(), "MAE", numValues.get(i));
       			}
       		}
        	
        }

        return dataset;
    }
	
    
    /**
     * Create Bar Chart of the evaluations
     * 
     * @param eval
     * @param evaluations
     * @param numValues
     * @param rankingMetrics - true if ranking metrics, false if error metrics
     * @return
     */
	public static JFreeChart createBarChartEvs(Evaluation_Info eval, ArrayList<Evaluation_Metrics> evaluations, ArrayList<Integer> numValues,  Boolean rankingMetrics ) {
		
		JFreeChart barChart = null;
		
		String title = "Ranking metrics"; 
		String yAxisTitle = "Ranking values"; 
		if (!rankingMetrics) {
			title = "Error metrics";
			yAxisTitle = "Error values";
		}
		
		DefaultCategoryDataset dat = createDataset(eval, evaluations, numValues, rankingMetrics);
		
		// When no metric of this group is selected there are no rows, and null is returned instead
		// of an empty plot.
		if (dat.getRowCount() == 0) {
			return null;
		}
		// The arguments after the orientation turn the legend and tooltips on and URLs off; the
		// x-axis label is the laboratory's x-axis value.
		barChart = ChartFactory.createBarChart(title, eval.getLab().getxAxixValue(), yAxisTitle, dat,  
                PlotOrientation.VERTICAL, true, true, false); 
		
		barChart.getTitle().setVisible(false);

		return barChart;
	}
	
	
	/**
	 * Create Line Chart of the evaluations
	 * 
     * @param eval
     * @param evaluations
     * @param numValues
     * @param rankingMetrics - true if ranking metrics, false if error metrics
	 * @return
	 */
	public static JFreeChart createLineChartEvs(Evaluation_Info eval, ArrayList<Evaluation_Metrics> evaluations, ArrayList<Integer> numValues,  Boolean rankingMetrics ) {
		
		JFreeChart lineChart = null;
		
		String title = "Ranking metrics"; 
		String yAxisTitle = "Ranking values"; 
		if (!rankingMetrics) {
			title = "Error metrics";
			yAxisTitle = "Error values";
		}
		
		DefaultCategoryDataset dat = createDataset(eval, evaluations, numValues, rankingMetrics);
		
		if (dat.getRowCount() == 0) {
			return null;
		}
		
		lineChart = ChartFactory.createLineChart(title, eval.getLab().getxAxixValue(), yAxisTitle,
				dat, PlotOrientation.VERTICAL, true, true, false);
		
		lineChart.getTitle().setVisible(false);
		
		// createLineChart installs a LineAndShapeRenderer, which is why this cast holds. Turning
		// off per-series strokes lets the 3.0-wide base stroke apply to every line.
		LineAndShapeRenderer renderer = (LineAndShapeRenderer) lineChart.getCategoryPlot().getRenderer();
		renderer.setAutoPopulateSeriesStroke(false);       
		renderer.setBaseStroke(new BasicStroke(3.0f));
		
		return lineChart;
	}
	
	/**
	 * Prepare and run the evaluation
	 * 
	 * @param folder
	 * @param dataFileName
	 * @param textPaneEvaluation
	 * @param eval
	 * @param progBar
	 * @param laboratory
	 */
	public static Evaluation_Metrics runRecommendationAndEvaluation (String folder, String dataFileName, JTextPane textPaneEvaluation, Evaluation_Info eval, ProgressBar_Interface progBar, Boolean laboratory) throws IOException {
		// Each run keeps all its files under folder, so runs in separate folders do not collide.
		String modelPath = folder + File.separator + "model" + File.separator;
		String recPath = folder  + File.separator + "recommendations" + File.separator;
		String dataFile = folder  + File.separator + dataFileName;
		
		Evaluation_Metrics result = new Evaluation_Metrics();
		
		Boolean weka = false;
		// Only the contextual modeling recommender takes the Weka path, which uses its own split
		// and recommend methods.
		if (eval.getRecommenderClass().equals("Contextual Modeling-Based Recommender")) {
			weka = true;
		}
		
		RiValRecommenderEvaluator rivalRecEv;
		// K-fold passes the chosen k with a percentage of 0; every other method runs a single
		// split with the chosen percentage.
		if (eval.getEvaluationMethod().equals("K-Fold Cross Validation")) {
			rivalRecEv = new RiValRecommenderEvaluator(eval.getEvaluationMethod(), eval.getKValue(), 0f, weka);
		} else {
			rivalRecEv = new RiValRecommenderEvaluator(eval.getEvaluationMethod(), 1, eval.getPercentage(), weka);
		}
		
		// Prepare the splits
		if (weka) {
			if (!rivalRecEv.prepareSplitsWeka(dataFile, folder, modelPath)) {
				// The error box is shown in laboratory mode too, while the bar and text pane are
				// touched only outside it, where they are non-null.
				Auxiliary_Functions.infoBox("Error preparing the splits", "Error");
				if (!laboratory) {
					progBar.changeBarValue(-1);
					Evaluation_Interface.updateEvaluationText("Error preparing the splits (are there enough ratings for the evaluation method?)", textPaneEvaluation);
				}
				return null;
			}				
		} else {
			if (!rivalRecEv.prepareSplits(dataFile, folder, modelPath)) {
				Auxiliary_Functions.infoBox("Error preparing the splits", "Error");
				if (!laboratory) {
					progBar.changeBarValue(-1);
					Evaluation_Interface.updateEvaluationText("Error preparing the splits (are there enough ratings for the evaluation method?)", textPaneEvaluation);
				}
				return null;
			}		
		}
		if (!laboratory) {
			progBar.changeBarValue(40);
		}
		
		// RECOMMEND
		if (weka) {
			rivalRecEv.recommendWeka(modelPath, recPath);
		} else {
			try {
				// A RecommenderException ends the run with null; outside laboratory mode its
				// message is shown in the text pane.
				rivalRecEv.recommend(modelPath, recPath, eval.getRecommenderClass(), eval.getSimilarityClass());
			} catch (RecommenderException e) {
				// A choice that cannot be built is reported in the window
				e.printStackTrace();
				if (!laboratory) {
					progBar.changeBarValue(-1);
					Evaluation_Interface.updateEvaluationText("The evaluation cannot be done with this choice:\n" + e.getMessage(), textPaneEvaluation);
				}
				return null;
			}
		}
		if (!laboratory) {
			progBar.changeBarValue(60);
		}
		
		// PREPARE STRATEGY
		rivalRecEv.prepareStrategy(modelPath, recPath, modelPath, eval.getStrategyClass());
		
		if (!laboratory) {
			progBar.changeBarValue(80);
		}
	
		// EVALUATE THE RESULTS
		result = rivalRecEv.evaluate(modelPath, recPath, eval);
		
		if (!laboratory) {					
			progBar.changeBarValue(100);
			progBar.changeBarValue(-1);
			
			Evaluation_Interface.updateEvaluationText(result.toString(), textPaneEvaluation);
		}
		
		return result;
	}
	
	/**
	 * Create recommender given the specification by params
	 * 
	 * @param recommenderClass 
	 * @param trainModel
	 * @param similarityClass
	 * @return
	 * @throws RecommenderException
	 * @throws TasteException
	 */
	public static Recommender createRecommender(String recommenderClass, DataModel trainModel, String similarityClass) throws RecommenderException, TasteException {
		GenericRecommenderBuilder grb = new GenericRecommenderBuilder();

		Recommender recommender = null;

		// select similarity class
		switch (similarityClass) {
		case "Tanimoto Coefficient Similarity":
			similarityClass = "org.apache.mahout.cf.taste.impl.similarity.TanimotoCoefficientSimilarity";
			break;
		case "Pearson Correlation Similarity":
			similarityClass = "org.apache.mahout.cf.taste.impl.similarity.PearsonCorrelationSimilarity";
			break;
		case "Generic User Similarity":
			similarityClass = "org.apache.mahout.cf.taste.impl.similarity.GenericUserSimilarity";
			break;
		case "Euclidean Distance Similarity":
			similarityClass = "org.apache.mahout.cf.taste.impl.similarity.EuclideanDistanceSimilarity";
			break;
		case "Log Likelihood Similarity":
			similarityClass = "org.apache.mahout.cf.taste.impl.similarity.LogLikelihoodSimilarity";
			break;

		default:
			System.out.println("Similarity class not found");
			break;
		}		
		
		// Select recommender class
		switch (recommenderClass) {			
		case "Random Recommender": {
			recommender = grb.buildRecommender(trainModel);				
			break;
		}
		case "Generic User-Based Recommender": {
			// User-based and item-based recommenders receive the mapped similarity and NEIGH_SIZE;
			// the random recommender above uses neither.
			recommender = grb.buildRecommender(trainModel, "org.apache.mahout.cf.taste.impl.recommender.GenericUserBasedRecommender", similarityClass, NEIGH_SIZE);
			break;
		}
		case "Generic Item-Based Recommender":  {
			recommender = grb.buildRecommender(trainModel, "org.apache.mahout.cf.taste.impl.recommender.GenericItemBasedRecommender", similarityClass, NEIGH_SIZE);
			break;
		}
		case "SVD Recommender":  {
			// SVD ignores the similarity and factorizes with SVD++ using the static numIterations
			// and numFactors.
			recommender = grb.buildRecommender(trainModel, "org.apache.mahout.cf.taste.impl.recommender.svd.SVDRecommender", "org.apache.mahout.cf.taste.impl.recommender.svd.SVDPlusPlusFactorizer", numIterations, numFactors);		
			break;
		}
		default:
			// An unknown recommender name leaves recommender null, and null is what the caller
			// gets back.
			System.out.println("Recommender class not found");
			break;
		}
				
		return recommender;
		
	}
	
	/**
	 * Create the evaluation strategy given by params
	 * 
	 * @param strategyClassName
	 * @param trainingModel
	 * @param testModel
	 * @param threshold
	 * @return
	 */
	public static EvaluationStrategy<Long, Long> createEvaluationStrategy(String strategyClassName, DataModelIF<Long, Long> trainingModel, DataModelIF<Long, Long> testModel, Double threshold) {
		EvaluationStrategy<Long, Long> strategy = null;
		String strategyClass = null;

		// select strategy
		switch (strategyClassName) {
		case "All Items":
			strategyClass = "net.recommenders.rival.evaluation.strategy.AllItems";
			break;
		case "Train Items":
			strategyClass = "net.recommenders.rival.evaluation.strategy.TrainItems";
			break;
		case "Test Items":
			strategyClass = "net.recommenders.rival.evaluation.strategy.TestItems";
			break;
		case "User Test":
			strategyClass = "net.recommenders.rival.evaluation.strategy.UserTest";
			break;

		default:
			System.out.println("Strategy class not found");
			break;
		}

		try {
			// The class is loaded by name and built through its (DataModelIF, DataModelIF, double)
			// constructor, with threshold unboxed to double. The listed reflection failures are
			// printed and leave strategy null.
			strategy = (EvaluationStrategy<Long, Long>) Class.forName(strategyClass)
					.getConstructor(DataModelIF.class, DataModelIF.class, double.class)
					.newInstance(trainingModel, testModel, threshold);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return strategy;
	}
		
	/**
	 * Prepare the csv -> data (the format needed in rival framework)
	 * 
	 * @param csvPath - csv path
	 * @param dataPath - data path destination
	 * @return OK if well finished + null otherwise
	 * @throws IOException
	 */
    public static String CSVtoDataForRecommender(String csvPath, String dataPath) throws IOException {
    	// CSV FILE READING
       	FileReader fr = new FileReader(csvPath);
        FileWriter fw = null;
        Boolean differentFormat = false;
        try {
        BufferedReader br = new BufferedReader(fr);
        fw = new FileWriter(dataPath); // data file
    	
        String line;
        Boolean firstLine = true;             	
        
        // The loop stops once differentFormat is set, and that can happen only on the header, so a
        // rejected file leaves an empty data file and a null result. An empty CSV is accepted and
        // gives an empty data file with "OK".
        while((line = br.readLine()) != null && !differentFormat) {     		        
    		if (firstLine) {
    			firstLine = false;
    			// Accepted headers have 3 to 6 ';'-separated columns, with contextID and the
    			// timestamp columns optional; the header line itself is never copied.
    			if (line.equals("userID;itemID;contextID;rating;timestamp;unixTime") ||  
    				line.equals("userID;itemID;rating;timestamp;unixTime") ||
    				line.equals("userID;itemID;contextID;rating") || 
    				line.equals("userID;itemID;rating")) {
    				// Correct format
    			} else {
    				differentFormat = true;
    			}
    			continue;
    		}        
            
            // Data lines are copied unchanged, separators included, and the newline that readLine
            // strips is added back.
            line += "\n";
            fw.write(line,0,line.length());	     
		} 
        } finally {
        	// fr is opened before the try, so it is closed even when the FileWriter cannot be
        	// created; the nested finally closes the writer even if closing fr throws.
        	try {
        		fr.close();
        	} finally {
        		if (fw != null) {
        			fw.close();
        		}
        	}
        }
        
        if (differentFormat) {
        	return null;
        }
		
		return "OK";
    }
    
    
    /**
     * @param datasetPath
     * @return Number of ratings of the csv (it MUST be in the correct format)
     * @throws IOException
     */
    public static int getNumberOfRatings(String datasetPath) throws IOException {
    	// The CSV must already have an accepted layout; the counting is left entirely to
    	// ExtractStatisticsRatings.
    	ExtractStatisticsRatings extractStatisticsRat = new ExtractStatisticsRatings(new File(datasetPath));
    	return extractStatisticsRat.getNumberOfRatings();
    }
}
