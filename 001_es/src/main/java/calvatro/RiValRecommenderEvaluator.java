package calvatro;

import fenneTro.File_Writer;
import fenneTro.Weka_Functions;

import obveLix.Evaluation_Info;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.recommenders.rival.core.DataModelFactory;
import net.recommenders.rival.core.DataModelIF;
import net.recommenders.rival.core.DataModelUtils;
import net.recommenders.rival.core.SimpleParser;
import net.recommenders.rival.evaluation.metric.error.MAE;
import net.recommenders.rival.evaluation.metric.error.RMSE;
import net.recommenders.rival.evaluation.metric.ranking.MAP;
import net.recommenders.rival.evaluation.metric.ranking.NDCG;
import net.recommenders.rival.evaluation.metric.ranking.Precision;
import net.recommenders.rival.evaluation.metric.ranking.Recall;
import net.recommenders.rival.evaluation.strategy.EvaluationStrategy;
import net.recommenders.rival.recommend.frameworks.RecommenderIO;
import net.recommenders.rival.recommend.frameworks.exceptions.RecommenderException;
import net.recommenders.rival.split.splitter.CrossValidationSplitter;
import net.recommenders.rival.split.splitter.RandomSplitter;

import org.apache.mahout.cf.taste.common.NoSuchUserException;
import org.apache.mahout.cf.taste.common.TasteException;
import org.apache.mahout.cf.taste.impl.common.LongPrimitiveIterator;
import org.apache.mahout.cf.taste.impl.model.file.FileDataModel;
import org.apache.mahout.cf.taste.model.DataModel;
import org.apache.mahout.cf.taste.recommender.RecommendedItem;
import org.apache.mahout.cf.taste.recommender.Recommender;

import weka.classifiers.bayes.NaiveBayes;
import weka.classifiers.evaluation.Evaluation;
import weka.classifiers.misc.InputMappedClassifier;
import weka.core.Instance;
import weka.core.Instances;
import weka.core.converters.ConverterUtils;
import weka.filters.Filter;
import weka.filters.unsupervised.attribute.NumericToNominal;

/**
 * Drives one evaluation run through shared files: splits become train_i/test_i, recommendations
 * become recs_i and candidate rankings become strategymodel_i. Every path argument is used as a
 * plain prefix, so it must end with a separator.
 */
public class RiValRecommenderEvaluator {

	/** Type of split */
	private String typeSplit;
	/** Num of folds**/
	private int nFolds;
	/** percentage for training **/
	private Float percentage;

	/** Seed for split */
	public static final long SEED = 2048L;
	/** At position in ranking */
	public static final int AT = 10;
	/** Relevance threshold */
	public static final double REL_TH = 3.0;
	/**Instances for Weka**/
	public ArrayList<Instances> trainingInstances;
	public ArrayList<Instances> testInstances;
	/*Weka evaluation */
	public Boolean useWeka;
	/*Weka evaluation metrics*/
	public ArrayList<Double> precisionMetric;
	public ArrayList<Double> recallMetric;
	public ArrayList <Double> fMeasureMetric;
	public ArrayList <Double> maeMetric;
	public ArrayList <Double> rmseMetric;

	/**
	 * The percentage is used only by the percentage split. The weka flag chooses which metric
	 * source getEvaluationResults averages.
	 */
	public RiValRecommenderEvaluator(String typeSplit,int nFolds,Float percentage,Boolean weka){
		this.setTypeSplit(typeSplit);
		this.setnFolds(nFolds);
		this.percentage = percentage;
		this.trainingInstances = new ArrayList<Instances>();
		this.testInstances = new ArrayList<Instances>();
		this.useWeka = weka;
	}
	/*****
	 * Prepare the splits (percentage or cross validation) from the input dataset and stores in the out path
	 * @param inFile input dataset
	 * @param folder folder of the input dataset
	 * @param outPath path to store the output
	 * @return true if the splits were stored, false otherwise
	 */
	public Boolean prepareSplits(String inFile, String folder, String outPath) throws IOException {
		DataModelIF<Long, Long>[] splits;
		long seed = RiValRecommenderEvaluator.SEED;
		try {
			// Only this exact string selects the random split; every other value falls through to
			// cross-validation.
			if (typeSplit.equals("Percentage Training Testing")) {
				splits = new RandomSplitter<Long, Long>(percentage, false, seed, true)
						.split(new CustomParser().parseData(new File(inFile)));
			} else {
				splits = new CrossValidationSplitter<Long, Long>(
						nFolds, true, seed).
						split(new CustomParser().parseData(new File(inFile)));
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Split could not be done");
			return false;
		}
		File dir = new File(outPath);
		if (!dir.exists()) {
			// mkdir creates only the last directory level, so the parent of outPath must already
			// exist.
			if (!dir.mkdir()) {
				System.err.println("Directory " + dir + " could not be created");
				return false;
			}
		}
		// Splits alternate training and test models, with training at even indexes. A percentage
		// split yields one pair (train_0/test_0); cross-validation yields one pair per fold.
		for (int i = 0; i < splits.length / 2; i++) {
			DataModelIF<Long, Long> training = splits[2 * i];
			DataModelIF<Long, Long> test = splits[2 * i + 1];
			String trainingFile = outPath + "train_" + i + ".csv";
			String testFile = outPath + "test_" + i + ".csv";
			System.out.println("train: " + trainingFile);
			System.out.println("test: " + testFile);
			try {
				DataModelUtils.saveDataModel(training, trainingFile, true, "\t");
				DataModelUtils.saveDataModel(test, testFile, true, "\t");

			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}
	/**
	 * Writes each split twice: a tab-separated file without a header for the RiVal and Mahout
	 * steps, and a comma-separated file with a header for recommendWeka.
	 */
	public Boolean prepareSplitsWeka(String inFile, String folder, String outPath) throws IOException {
		long seed = RiValRecommenderEvaluator.SEED;
		// The ARFF file goes next to the input and is overwritten on every call.
		String arffFile = folder + File.separator + "arffAux" + ".arff";
		// The data file (CSVtoDataForRecommender) has no header: its first line is a rating too
		Weka_Functions.CSVtoARFF(inFile, arffFile, "\t", false);
		File dir = new File(outPath);
		if (!dir.exists()) {
			if (!dir.mkdir()) {
				System.err.println("Directory " + dir + " could not be created");
				return false;
			}
		}
		try {
			ConverterUtils.DataSource source = new ConverterUtils.DataSource(arffFile);
			Instances instancesNotConverted = source.getDataSet();
			// All columns, ids and rating alike, become nominal, so NaiveBayes later treats the
			// rating as a class label.
			NumericToNominal convert = new NumericToNominal();
			String[] options = new String[2];
			options[0] = "-R";
			options[1] = "first-last";
			convert.setOptions(options);  // set options
			convert.setInputFormat(instancesNotConverted);  // inform filter about dataset **AFTER** setting options
			Instances instances = Filter.useFilter(instancesNotConverted, convert);  // apply filter
			Random rand = new Random(seed);  // create seeded number generator
			// The copy keeps stratify and randomize from reordering the filtered set.
			Instances randData = new Instances(instances);   // create copy of original data
			if (!typeSplit.equals("Percentage Training Testing")) {
				// stratify needs a class attribute, so the last column (rating) is set first.
				// Stratifying before trainCV/testCV keeps class proportions similar across folds.
				randData.setClassIndex(randData.numAttributes() - 1);
				randData.stratify(nFolds);   // stratify data
				Instances[][] split = crossValidationSplit(randData, nFolds);
				Instances[] trainingSplits = split[0];
				Instances[] testingSplits = split[1];
				String trainingFile;
				String testFile;
				String trainingFileWeka;
				String testFileWeka;
				for (int n = 0; n < nFolds; n++) {
					trainingFile = outPath + "train_" + n + ".csv";
					testFile = outPath + "test_" + n + ".csv";
					trainingFileWeka = outPath + "trainWeka_" + n + ".csv";
					testFileWeka = outPath + "testWeka_" + n + ".csv";
					System.out.println("train: " + trainingFile);
					System.out.println("test: " + testFile);
					//for training
					writeInstancesWeka(trainingFile, trainingFileWeka, trainingSplits[n]);
					//for testing
					writeInstancesWeka(testFile, testFileWeka, testingSplits[n]);
				}
			} else {
				randData.randomize(rand);
				// The percentage is a fraction of instances. For example, 101 instances at 0.8
				// give round(80.8) = 81 for training and 20 for test. A null percentage fails on
				// unboxing.
				int trainSize = Math.round(randData.numInstances() * percentage);
				int testSize = randData.numInstances() - trainSize;
				Instances train = new Instances(randData, 0, trainSize);
				int lastIndex = train.numAttributes() - 1;
				train.setClassIndex(lastIndex);
				Instances test = new Instances(randData, trainSize, testSize);
				test.setClassIndex(lastIndex);
				String trainingFile = outPath + "train_" + 0 + ".csv";
				String testFile = outPath + "test_" + 0 + ".csv";
				String trainingFileWeka = outPath + "trainWeka_" + 0 + ".csv";
				String testFileWeka = outPath + "testWeka_" + 0 + ".csv";
				System.out.println("train: " + trainingFile);
				System.out.println("test: " + testFile);
				//for training
				writeInstancesWeka(trainingFile, trainingFileWeka, train);
				//for testing
				writeInstancesWeka(testFile, testFileWeka, test);
			}
		}catch(Exception e1){
			e1.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * Cross-validation split. 
	 * 
	 * @param data instances to split
	 * @param numberOfFolds number of folds
	 * @return training splits at index 0 and testing splits at index 1
	 */
	public static Instances[][] crossValidationSplit(Instances data, int numberOfFolds) {

		// Row 0 holds the training set of each fold and row 1 its test set, indexed by fold.
		Instances[][] split = new Instances[2][numberOfFolds];

		for (int i = 0; i < numberOfFolds; i++) {
			split[0][i] = data.trainCV(numberOfFolds, i);   
			split[1][i] = data.testCV(numberOfFolds, i);
		}

		return split;
	}
	/**
	 * Four fields, or six with timestamp and unix time, are read as user, item, context, rating; any
	 * other count as user, item, rating.
	 * Ratings are re-emitted through Double.toString, so "4" becomes "4.0". A non-numeric rating
	 * throws NumberFormatException.
	 */
	public void writeInstancesWeka(String filePath, String filePathWeka, Instances inst) throws IOException {
		List<String[]> recommendations = new ArrayList<String[]>();
		List<String[]> recommendationsWeka = new ArrayList<String[]>();
		String[] header = {"user", "item", "rating"};
		String[] headerContext = {"user", "item","context","rating"};
		Boolean withContext = false;
		for (Instance instance : inst) {
			// Weka quotes the values that hold spaces (the timestamps)
			String[] instanceString = instance.toString().replace("'", "").split(";");
			String idUser = instanceString[0];
			String idItem = instanceString[1];
			if (instanceString.length == 4 || instanceString.length == 6) {
				withContext = true;
				String idContext = instanceString[2];
				String rating = instanceString[3];
				double ratingDouble = Double.parseDouble(rating);
				recommendations.add(new String[]{idUser, idItem, Double.toString(ratingDouble)});
				recommendationsWeka.add(new String[]{idUser, idItem, idContext, Double.toString(ratingDouble)});
			}
			else {
				String rating = instanceString[2];
				double ratingDouble = Double.parseDouble(rating);
				recommendations.add(new String[]{idUser, idItem, Double.toString(ratingDouble)});
			}
		}
		// A single four-field instance switches the whole file to the context layout.
		if (withContext) {
			File_Writer.writeCSVWithListSimple(filePath, recommendations, "\t");
			recommendationsWeka.add(0,headerContext);
			File_Writer.writeCSVWithListSimple(filePathWeka, recommendationsWeka, ",");
		}
		else {
			File_Writer.writeCSVWithListSimple(filePath, recommendations, "\t");
			// The header is inserted only after the tab file is written, so the tab file stays
			// header-less. Moving this line up would put the header into the file the parsers
			// read.
			recommendations.add(0,header);
			File_Writer.writeCSVWithListSimple(filePathWeka, recommendations, ",");
		}
	}
	/**
	 * Recommends items with algorithm and saves the data into the out path
	 * @param inPath input dataset
	 * @param outPath out path for the recommendations made
	 * @param recommenderClass class of the recommender
	 * @param similarityClass class of the similarity
	 * 
	 */
	public void recommend(String inPath, String outPath, String recommenderClass, String similarityClass) throws RecommenderException {  
		// Expects train_i and test_i for every i below nFolds. The first unreadable pair ends the
		// whole method, not just that fold.
		for (int i = 0; i < nFolds; i++) {
			DataModel trainModel, testModel;
			Recommender recommender = null;
			try {
				trainModel = new FileDataModel(new File(inPath + "train_" + i + ".csv"));
				testModel = new FileDataModel(new File(inPath + "test_" + i + ".csv"));
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			try {
				recommender = Evaluation_Functions.createRecommender(recommenderClass, trainModel, similarityClass);
			} catch (TasteException e1) {
				throw new RecommenderException("The recommender could not be built: " + e1.getMessage(), e1);
			}
			if (recommender == null) {
				throw new RecommenderException("Unknown recommender: " + recommenderClass);
			}
			String fileName = "recs_" + i + ".csv";
			try {
				LongPrimitiveIterator it = testModel.getUserIDs();
				boolean createFile = true;
				while (it.hasNext()) {
					long u = it.nextLong();
					// Requesting every item the user has not rated in training asks for a full
					// ranking (a random recommender never stops while asking for more).
					List<RecommendedItem> items;
					try {
						int howMany = trainModel.getNumItems() - trainModel.getItemIDsFromUser(u).size();
						items = howMany > 0 ? recommender.recommend(u, howMany) : new ArrayList<RecommendedItem>();
					} catch (NoSuchUserException e) {
						// A user with no ratings in this training split gets no recommendations
						items = new ArrayList<RecommendedItem>();
					}
					List<RecommenderIO.Preference<Long, Long>> prefs = new ArrayList<RecommenderIO.Preference<Long, Long>>();
					for (RecommendedItem ri : items) {
						prefs.add(new RecommenderIO.Preference<Long, Long>(u, ri.getItemID(), ri.getValue()));
					}
					// The first user of a fold creates the file, and later users append to it.
					RecommenderIO.writeData(u, prefs, outPath, fileName, !createFile, null);
					createFile = false;
				}
			} catch (TasteException e) {
				throw new RecommenderException("The recommendations could not be made: " + e.getMessage(), e);
			}
		}
	}
	/**
	 * Recommends items with algorithm and saves the data into the out path
	 * @param inPath input dataset
	 * @param outPath out path for the recommendations made
	 */
	public void recommendWeka(String inPath, String outPath) {
		File dir = new File(outPath);
		if (!dir.exists()) {
			if (!dir.mkdir()) {
				System.err.println("Directory " + dir + " could not be created");
			}
		}
		// The lists are recreated on each call and gain one entry per fold that completes. A fold
		// that throws is skipped, so a list can be shorter than nFolds.
		precisionMetric = new ArrayList<Double>();
		recallMetric = new ArrayList<Double>();
		fMeasureMetric = new ArrayList <Double>();
		maeMetric = new ArrayList <Double>();
		rmseMetric = new ArrayList <Double>();
		for (int i = 0; i < nFolds; i++) {
			Instances train, test;
			try {
				ConverterUtils.DataSource source = new ConverterUtils.DataSource(inPath + "trainWeka_" +  i + ".csv");
				Instances trainOg = source.getDataSet();
				NumericToNominal convert = new NumericToNominal();
				String[] options = new String[2];
				options[0] = "-R";
				options[1] = "first-last";
				convert.setOptions(options);  // set options
				convert.setInputFormat(trainOg);  // inform filter about dataset **AFTER** setting options
				train = Filter.useFilter(trainOg, convert);  // apply filter
				int lastIndex = train.numAttributes() - 1;
				train.setClassIndex(lastIndex);
				ConverterUtils.DataSource sourceTest = new ConverterUtils.DataSource(inPath + "testWeka_" + i + ".csv");
				Instances testOg = sourceTest.getDataSet();
				// The same filter instance is re-initialised on the test data before being
				// applied.
				convert.setInputFormat(testOg);
				test = Filter.useFilter(testOg, convert);
				// Reuses the training class index, so the test file must have the same column
				// count.
				test.setClassIndex(lastIndex);
				// The test values are mapped onto the training attributes by their labels (values
				// unseen in training become missing), so both sets are read alike.
				InputMappedClassifier model = new InputMappedClassifier();
				model.setClassifier(new NaiveBayes());
				model.setSuppressMappingReport(true);
				model.buildClassifier(train);
				Evaluation evaluation = new Evaluation(train);
				evaluation.evaluateModel(model, test);
				precisionMetric.add(evaluation.weightedPrecision());
				recallMetric.add(evaluation.weightedRecall());
				fMeasureMetric.add(evaluation.weightedFMeasure());
				maeMetric.add(evaluation.meanAbsoluteError());
				rmseMetric.add(evaluation.rootMeanSquaredError());
				List<String[]> recommendations = new ArrayList<String[]>();
				for (Instance instance : test) {
					// Instance.toString separates values with commas; the first two are user and
					// item.
					String[] instanceString = instance.toString().split(",");
					String idUser = instanceString[0];
					String idItem = instanceString[1];
					// The class is nominal: the prediction is the index of the predicted rating label
					double prediction = model.classifyInstance(instance);
					recommendations.add(new String[]{idUser, idItem, train.classAttribute().value((int) prediction)});
				}
				String fileName = "recs_" + i + ".csv";
				File_Writer.writeCSVWithListSimple(outPath + fileName, recommendations, "\t");
			}catch(Exception e1){
				e1.printStackTrace();
			}
		}
	}
	/**
	 * Finds the candidate items to rank and saves the data into the out path
	 * @param splitPath input split path
	 * @param recPath recommendations path
	 * @param outPath out path for the strategy models
	 */
	public void prepareStrategy(String splitPath, String recPath, String outPath, String strategyClass) {
		// Each fold reads train_i, test_i and recs_i, and writes strategymodel_i.
		for (int i = 0; i < nFolds; i++) {
			File trainingFile = new File(splitPath + "train_" + i + ".csv");
			File testFile = new File(splitPath + "test_" + i + ".csv");
			File recFile = new File(recPath + "recs_" + i + ".csv");
			DataModelIF<Long, Long> trainingModel, testModel, recModel;
			try {
				trainingModel = new CustomParser().parseData(trainingFile);
				testModel = new CustomParser().parseData(testFile);
				recModel = new CustomParser().parseData(recFile);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			Double threshold = RiValRecommenderEvaluator.REL_TH;

			EvaluationStrategy<Long, Long> strategy = Evaluation_Functions.createEvaluationStrategy(strategyClass, trainingModel, testModel, threshold);

			// A fresh model per fold keeps candidates from earlier folds out of this fold's file.
			DataModelIF<Long, Long> modelToEval = DataModelFactory.getDefaultModel();

			for (Long user : recModel.getUsers()) {
				assert strategy != null;
				for (Long item : strategy.getCandidateItemsToRank(user)) {
					// keep only the candidate items that have a prediction
					if (!Double.isNaN(recModel.getUserItemPreference(user, item))) {
						modelToEval.addPreference(user, item, recModel.getUserItemPreference(user, item));
					}
				}
			}
			try {
				DataModelUtils.saveDataModel(modelToEval, outPath + "strategymodel_" + i + ".csv", true, "\t");
			} catch (FileNotFoundException | UnsupportedEncodingException e) {
				throw new UncheckedIOException("Strategy model could not be written", e);
			}
		}
	}

	/**
	 * Evaluates the recommendations of every fold and returns the metrics
	 * @param splitPath input split path
	 * @param recPath recommendations path
	 * @param eval Evaluation info with all user's selected parameters
	 * @return the evaluation metrics
	 */
	public Evaluation_Metrics evaluate(String splitPath, String recPath, Evaluation_Info eval) {
		double ndcgRes = 0.0;
		double precisionRes =0.0;
		double recallRes =0.0;
		double rmseRes = 0.0;
		double maeRes =0.0;
		double mapRes = 0.0;
		// Each metric is summed over folds here; getEvaluationResults divides by nFolds only for
		// K-fold.
		for (int i = 0; i < nFolds; i++) {
			File testFile = new File(splitPath + "test_" + i + ".csv");

			// The recommendations kept by the chosen strategy (prepareStrategy)
			File recFile = new File(splitPath + "strategymodel_" + i + ".csv");

			DataModelIF<Long, Long> testModel = null, recModel = null;
			// A parse failure is printed, and the fold continues with the model that failed left
			// null.
			try {
				testModel = new SimpleParser().parseData(testFile);
				recModel = new SimpleParser().parseData(recFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Define the metrics to compute
			NDCG<Long, Long> ndcg = new NDCG<Long, Long>(recModel, testModel, new int[]{AT});
			ndcg.compute();
			ndcgRes = ndcgRes + ndcg.getValueAt(AT);
			RMSE<Long, Long> rmse = new RMSE<Long, Long>(recModel, testModel);
			rmse.compute();
			rmseRes = rmseRes + rmse.getValue();
			Precision<Long, Long> precision = new Precision<Long, Long>(recModel, testModel, REL_TH, new int[]{AT});
			precision.compute();
			precisionRes = precisionRes + precision.getValueAt(AT);

			Recall<Long, Long> recall = new Recall<Long, Long>(recModel, testModel, REL_TH, new int[]{AT});
			recall.compute();
			recallRes = recallRes + recall.getValueAt(AT);

			MAE<Long, Long> mae = new MAE<Long, Long>(recModel, testModel);
			mae.compute();
			maeRes = maeRes + mae.getValue();

			MAP<Long, Long> map = new MAP<Long, Long>(recModel, testModel, REL_TH, new int[]{AT});
			map.compute();
			mapRes = mapRes + map.getValue();
		}
		return getEvaluationResults(rmseRes, maeRes, precisionRes, recallRes, ndcgRes, mapRes, eval);
	}


	/*****
	 * Returns the evaluation results depending on the metrics that are needed
	 * @param eval Evaluation info with all user's selected parameters
	 * @return the selected evaluation metrics
	 */
	public Evaluation_Metrics getEvaluationResults(double rmseRes,double maeRes,double precisionRes,double recallRes,double ndcgRes, double mapRes, Evaluation_Info eval){
		Evaluation_Metrics ev = new Evaluation_Metrics();
		// Only this exact string averages by nFolds. Any other value reports the raw sums, which
		// equal the single-fold values when one fold ran.
		if (typeSplit.equals("K-Fold Cross Validation")) { 
			if(eval.getShowRMSE()) {
				// The Weka branch reads lists created by recommendWeka, so that method must have
				// run on this instance first.
				if(useWeka){
					Double sum = 0.0;
					for(Double val: rmseMetric){
						sum = sum + val;
					}
					// For example, fold RMSEs summing to 4.5 over 5 folds give 0.9. If a fold was
					// skipped, the sum still divides by nFolds.
					ev.setRMSE(sum/nFolds);
				}else{
					ev.setRMSE(rmseRes/nFolds);
				}
			}
			if(eval.getShowMAE()) {
				if(useWeka){
					Double sum = 0.0;
					for(Double val: maeMetric){
						sum = sum + val;
					}
					ev.setMAE((sum/nFolds));
				}else{
					ev.setMAE(maeRes/nFolds);
				}	
			}
			if(eval.getShowNDCG()) {
				ev.setNDCG(ndcgRes/nFolds);
			}
			if(eval.getShowMAP()) {
				ev.setMAP(mapRes/nFolds);
			}
			if(eval.getShowPrecisionRecall()) {
				double precisionAvg; double recallAvg;
				if(useWeka){
					Double sum = 0.0;
					for(Double val: precisionMetric){
						sum = sum + val;
					}
					precisionAvg = sum/nFolds;
					sum = 0.0;
					for(Double val: recallMetric){
						sum = sum + val;
					}
					recallAvg = sum/nFolds;
				}else{
					precisionAvg = precisionRes/nFolds;
					recallAvg = recallRes/nFolds;
				}
				ev.setPrecision(precisionAvg);
				ev.setRecall(recallAvg); 
			}
			if(eval.getShowFMeasure()) {
				double FMeasure;
				if (useWeka) {
					Double sum = 0.0;
					for(Double val: fMeasureMetric){
						sum = sum + val;
					}
					FMeasure = sum/nFolds;
				} else{
					double precisionAvg = precisionRes/nFolds;
					double recallAvg = recallRes/nFolds;
					// This is the harmonic mean of the averaged precision and recall, not the mean
					// of per-fold F-measures. For example, P = 0.2 and R = 0.3 give 0.12 / 0.5 =
					// 0.24. Both zero gives 0/0 = NaN.
					FMeasure = 2 * (precisionAvg * recallAvg) / (precisionAvg + recallAvg);
				}
				ev.setFMeasure(FMeasure);
			}	
		}
		else {
			if(eval.getShowRMSE()) {
				ev.setRMSE(rmseRes);
			}
			if(eval.getShowMAE()) {
				ev.setMAE(maeRes);
			}
			if(eval.getShowNDCG()) {
				ev.setNDCG(ndcgRes);
			}
			if(eval.getShowMAP()) {
				ev.setMAP(mapRes);
			}
			if(eval.getShowPrecisionRecall()) {
				ev.setPrecision(precisionRes);
				ev.setRecall(recallRes);
			}
			if(eval.getShowFMeasure()) {
				// The same formula is applied to the single-split values; zero precision and
				// recall give NaN.
				double FMeasure = 2 * (precisionRes * recallRes) / (precisionRes + recallRes);
				ev.setFMeasure(FMeasure);
			}	
		}
		System.out.println(ev.toString());
		return ev;
	}

	public String getTypeSplit() {
		return typeSplit;
	}
	public void setTypeSplit(String typeSplit) {
		this.typeSplit = typeSplit;
	}
	public int getnFolds() {
		return nFolds;
	}
	public void setnFolds(int nFolds) {
		this.nFolds = nFolds;
	}

}
