package fenneTro;

import com.opencsv.exceptions.CsvException;

import interface_main.ProgressBar_Interface;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import weka.classifiers.Evaluation;
import weka.classifiers.rules.ZeroR;
import weka.core.Instances;
import weka.core.converters.CSVLoader;
import weka.core.converters.ConverterUtils;
import weka.filters.Filter;
import weka.filters.unsupervised.attribute.Remove;

/**
 * Builds the combined workflow CSV and converts it to ARFF for Weka.
 */
public class Weka_Functions {

	/**
	 * In this method the main Weka functions will executed, taking and returning the needed Strings to complete the execution as well as creating a ProgressBar so the user is aware how much time
	 * it will take
	 * @param workflowDirectory - The directory where the workflow files necessary for the execution are located
	 */
	public static void csvExportWeka(String workflowDirectory) {
		String wekaFilePath = File_Path.saveFilePath(".arff");
		// Nothing is built when no target path is returned.
		if(wekaFilePath!=null) {
			ProgressBar_Interface progBar = new ProgressBar_Interface();
			progBar.changeBarValue(20);
			String combinedCSVPath = combineCSV(workflowDirectory, progBar);
			progBar.changeBarValue(70);
			// The ";" separator must match the one combineCSV writes with.
			if(combinedCSVPath!=null) {
				CSVtoARFF(combinedCSVPath,wekaFilePath, ";", true);
			}
			progBar.changeBarValue(100);
			progBar.changeBarValue(-1);
		}
	}
	
	/**
	 * Method where the program will take the given CSV file and convert it into an ARFF file for the usage of Weka
	 * @param CSVPath - The path where the CSV file to be converted can be located.
	 * @param ARFFPath - The place where the desired ARFF file will be created.
	 * @param fieldSeparator - The separator you need to differentianie the fields on the file.
	 * @param withHeader - Whether the first line of the CSV file is a header (otherwise it is data too).
	 */
	public static void CSVtoARFF ( String CSVPath, String ARFFPath, String fieldSeparator, Boolean withHeader) {
		try {
			 CSVLoader loader = new CSVLoader ();
			 loader.setSource(new File(CSVPath));
			 loader.setFieldSeparator(fieldSeparator);
			 loader.setNoHeaderRowPresent(!withHeader);
			 Instances dataSet = loader.getDataSet ();
			 BufferedWriter writer = new BufferedWriter(new FileWriter(ARFFPath));
			 writer.write(dataSet.toString());
			 writer.flush();
			 writer.close();
		} catch (Exception e) {
			e.printStackTrace();
			Auxiliary_Functions.infoBox("There's been an error creating the Weka file.","Error");
		}
	}

	/** 
	 * This method where the combined CSV file will be created, both doing the creation of said file as well as basing on the files generated previously for the generations, being those the "user_item_context.csv",
	 * "user.csv", "item.csv" and "context.csv", calling methods to finish the function 
	 * @param workflowDirectory - The directory where the workflow files necessary for the execution are located
	 * @param progBar - The ProgressBar of the execution
	 * @return The String for the directory of the combined CSV
	 */
	public static String combineCSV(String workflowDirectory, ProgressBar_Interface progBar) {
		String ratingsCSV = workflowDirectory + File.separator + "user_item_context.csv";
		String userCSV = workflowDirectory + File.separator + "user.csv";
		String itemCSV = workflowDirectory + File.separator + "item.csv";
		String contextCSV = workflowDirectory + File.separator + "context.csv";
		String CSVPath = workflowDirectory + File.separator + "user_item_context_combined.csv";
		try {
			List<String[]> ratings = File_Reader.readAndReturnCSV(ratingsCSV,';');
			// Only the header row's width is checked. Wider ratings have the timestamp removed so
			// columns 0, 1 and 2 stay user, item and context for the merges below.
			if(ratings.get(0).length > 4) {
				ratings = Auxiliary_Functions.deleteTimestampFromRatings(ratings);
			}
			progBar.changeBarValue(30);
			List<String[]> elements = null;
			if(new File(userCSV).exists()) {
				elements = File_Reader.readAndReturnCSV(userCSV,';');
				// The user file is merged only when it has rows beyond its header. The item and
				// context files are merged whatever their size.
				if(elements.size()>1) {
					ratings = combineCSVAux(ratings, elements, 0);
				}
			}
			progBar.changeBarValue(40);
			if(new File(itemCSV).exists()) {
				elements = File_Reader.readAndReturnCSV(itemCSV,';');
				ratings = combineCSVAux(ratings, elements, 1);
			}
			progBar.changeBarValue(50);
			if(new File(contextCSV).exists()) {
				elements = File_Reader.readAndReturnCSV(contextCSV,';');
				ratings = combineCSVAux(ratings, elements, 2);
			}
			progBar.changeBarValue(60);
			File_Writer.writeCSVWithList(CSVPath, ratings, ";");
		} catch (IOException | CsvException e) {
			e.printStackTrace();
			Auxiliary_Functions.infoBox("There's been an error creating the combined file.","Error");
			return null;
		}
		return CSVPath;
	}
	
	/**
	 * This method will change the List given to a Map to be able to find the information for the method that will combine the information
	 * @param elements - The List to be turned into a Map
	 * @return The Map with the first column of each row as key and the remaining columns, quoted and joined by ";", as value
	 */
	public static Map<String, String> listToMap(List<String[]> elements){
		Map<String, String> mapElements = new HashMap<String, String>();
		for (String[] e : elements) {
			String rest = "";
			for (int i = 0; i<e.length;i++) {
				String attr = e[i];
				if (i==0) {
					continue;
				} else if (i==e.length-1) {
					rest = rest + "\"" + attr + "\"" + ";";
				} else {
					attr = "\"" + attr + "\"";
					rest = rest + attr + ";";
				}
			}
			mapElements.put(e[0], rest);	
		}
		return mapElements;
	}
	
	/**
	 * In this method as on the first one where the combined CSV file will be created the main function will be to combine the CSVs of a given List and the created "ratings" List
	 * according to specific information locations in each location of the ratings List
	 * @param ratings - The main List where the CSVs of the List "elements" will be combined
	 * @param elements - The CSV List in need to be combined to the ratings List
	 * @param columnPosition - The location in the list where the program has to match the information (user => 0, item = 1, context = 2)
	 * @return The combined ratings List into a combined CSV ready to put into an ARFF file
	 */
	public static List<String[]> combineCSVAux(List<String[]> ratings, List<String[]> elements, int columnPosition){
		// Changes the rows of ratings in place and returns the same list.
		Map<String, String> elementsMap = listToMap(elements);
		for(int i=0;i<ratings.size();i++) {
			String[] ratingsAux = ratings.get(i);
			String elementsAux;
			if(i==0) {
				// The header row is looked up under the merged file's own first header cell.
				elementsAux = elements.isEmpty() ? null : elementsMap.get(elements.get(0)[0]);
			} else {
				elementsAux = elementsMap.get(ratingsAux[columnPosition]);
			}
			// Ids missing from the merged file leave null in that column.
			ratingsAux[columnPosition] = elementsAux;
			ratings.set(i, ratingsAux);
		}
		return ratings;
	}
	
	/**
	 * Weka() will create an ARFF from a CSV file, keep its first four attributes and run a ZeroR cross-validation on them, printing the results
	 */
	public static void weka() {
		String CSVPath = "C:\\Users\\sampleuser\\Desktop\\pruebaweka\\user_item_context.csv";
	    String ARFFPath = "C:\\Users\\sampleuser\\Desktop\\pruebaweka\\output.arff";
	    CSVtoARFF(CSVPath,ARFFPath,";", true);
		try {

            ConverterUtils.DataSource source = new ConverterUtils.DataSource(ARFFPath);
            Instances data = source.getDataSet();

            Remove removeFilter = new Remove();
            // Weka indices are 1-based. Inverting the selection keeps attributes 1–4 and removes
            // all the others.
            removeFilter.setAttributeIndices("1-4"); 
            removeFilter.setInvertSelection(true);
            removeFilter.setInputFormat(data);
            Instances newData = Filter.useFilter(data, removeFilter);
            System.out.println(newData.numAttributes());
            if (newData.classIndex() == -1) {
            	// Without a class set, the last kept attribute, the fourth, becomes the class.
            	newData.setClassIndex(newData.numAttributes() - 1);
            }
            ZeroR classifier = new ZeroR();

            Evaluation eval = new Evaluation(newData);
    		// Ten folds with a fixed seed of 1, so repeated runs split the folds identically.
    		eval.crossValidateModel(classifier, newData, 10, new Random(1), new Object[] {});
    		
    		System.out.println(eval.toSummaryString("\nResults\n======\n", false));
    		System.out.println(eval.toMatrixString("Matrix"));
        }
        catch (Exception e) {
        	e.printStackTrace();
        }
	}
	
}
