/*
 * Static helpers shared by the Swing screens and the workflow dataset steps. They show messages,
 * swap and enable panels, and read, rewrite, count, zip and delete the CSV and statistics files
 * kept in a workflow folder. Most file helpers build paths as the workflow folder plus fixed names
 * such as user.csv, item.csv, context.csv and user_item_context.csv, so they all act on one shared
 * set of files. CSV reading and writing goes through File_Reader and File_Writer, usually with ';'
 * as the delimiter. Many methods catch I/O errors, print them, and report failure by returning
 * false or null instead of throwing. The last four methods run one-off split, sample and id-column
 * jobs on fixed local paths.
 */
package fenneTro;

import com.opencsv.exceptions.CsvException;

import data.generator.datasetoriginal.preprocessing.GenerateSampleDataset;
import data.generator.datasetoriginal.preprocessing.OutputFiles;
import data.generator.datasetoriginal.preprocessing.SplitDatasetInSeveralFiles;

import obveLix.AttributesStatistical_Info;
import obveLix.Dataset_Info;
import obveLix.FilesUsed_Info;
import obveLix.Literals_Info;
import obveLix.Workflow_Info;

import calvatro.Evaluation_Interface;

import interface_main.Menu_Principal;
import interface_main.Statistics_Interfaces;
import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.AttributeDataGen_Mini;
import interface_main.attributes.NameURL_Attribute;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class Auxiliary_Functions {

	public Auxiliary_Functions() {
		super();
	}

	/**
	 * Only a title of exactly "Error" also pushes the message to the main menu status. Every call
	 * logs to stdout and opens a modal dialog, which always uses the information icon and blocks
	 * until it is closed.
	 */
	public static void infoBox(String infoMessage, String titleBar) {
		if (titleBar.equals("Error")) {
			Menu_Principal.statusChanged(infoMessage);
		}
		System.out.println("" + titleBar + ": " + infoMessage);
		JOptionPane.showMessageDialog(null, infoMessage, titleBar, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * JPopupMenu.show takes coordinates relative to its invoker. The pointer's screen position is
	 * therefore converted into the frame's coordinate space first, so the popup appears at the
	 * cursor.
	 */
	public static void infoMessageInCursor(JFrame currentFrame, String infoMessage) {
		System.out.println(infoMessage);

		JPopupMenu popupmenu = new JPopupMenu("Error message");
		popupmenu.add(infoMessage);

		Point p = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen(p, currentFrame);
		popupmenu.show(currentFrame, p.x, p.y);
	}

	/**
	 * Every current child of the layered pane is removed before the new panel is added. Repaint
	 * and revalidate afterwards make Swing lay out and draw the new contents.
	 */
	public static void switchPanels(JLayeredPane layeredPanel, JPanel panel) {
		layeredPanel.removeAll();
		layeredPanel.add(panel);
		layeredPanel.repaint();
		layeredPanel.revalidate();
	}

	/**
	 * Walks the panel tree depth first. A layered pane is expected to hold a JPanel as its first
	 * child, which is cast and recursed into. For a scroll pane, both bars and the viewed
	 * component are switched, because setEnabled on a container does not pass down to its
	 * children.
	 */
	public static void enableOrDisableJPanelComponentsRecursive(JPanel panel, Boolean enable) {
		for (Component c : panel.getComponents()) {
			if (c instanceof JPanel) {
				enableOrDisableJPanelComponentsRecursive((JPanel) c, enable);
			} else if (c instanceof JLayeredPane) {
				enableOrDisableJPanelComponentsRecursive((JPanel) (((JLayeredPane) c).getComponent(0)), enable);
			} else {
				if (c instanceof JScrollPane) {
					((JScrollPane) c).getHorizontalScrollBar().setEnabled(enable);
					((JScrollPane) c).getVerticalScrollBar().setEnabled(enable);
					((JScrollPane) c).getViewport().getView().setEnabled(enable);
				} else {
					c.setEnabled(enable);
				}
			}
		}
	}

	/**
	 * Only child panels of the given panel are switched, recursively. Components placed directly
	 * on this panel keep their current enabled state.
	 */
	public static void enableOrDisableJPanelComponents(JPanel panel, Boolean enable) {
		for (Component c : panel.getComponents()) {
			if (c instanceof JPanel) {
				enableOrDisableJPanelComponentsRecursive((JPanel) c, enable);
			}
		}
	}

	/**
	 * Removes the helper file that an address or name/URL attribute keeps under the system
	 * attribute folder. Attributes of any other type are left alone, and a missing file is
	 * skipped.
	 */
	public static void deleteAttributeAuxFiles(AttributeDataGen attr) {
		File toDelete;
		if (attr instanceof Address_Attribute) {
			toDelete = new File(
					Literals_Info.systemAttrFilesFolder + File.separator + ((Address_Attribute) attr).getInputFilePath());
			if (toDelete.exists()) {
				toDelete.delete();
			}
		} else if (attr instanceof NameURL_Attribute) {
			toDelete = new File(
					Literals_Info.systemAttrFilesFolder + File.separator + ((NameURL_Attribute) attr).getInputFilePath());
			if (toDelete.exists()) {
				toDelete.delete();
			}
		}
	}

	/**
	 * Rewrites the file in place. All rows are parsed with the old delimiter, their fields are
	 * joined with the new string, and every row ends with "\n". For example, a,b,c read with ','
	 * and written with ";" becomes "a;b;c". If reading fails, the file is not touched.
	 */
	public static void changeDelimeterCSV(String csvPath, char oldDelimeter, String newDelimeter) {
		List<String[]> lines;
		try {
			lines = File_Reader.readAndReturnCSV(csvPath, oldDelimeter);
			String toWrite = "";
			for (String[] line : lines) {
				toWrite += String.join(newDelimeter, line) + "\n";
			}

			File_Writer.writeCSVWithString(csvPath, toWrite);
		} catch (IOException | CsvException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Copies rather than moves: the source stays in place, and an existing target is overwritten.
	 */
	public static void moveAFile(String sourcePath, String destPath) throws IOException {
		File toCopy = new File(sourcePath);
		File copied = new File(destPath);
		Files.copy(toCopy.toPath(), copied.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * Output keeps the input order, with one placeholder attribute per statistics entry. An empty
	 * input gives an empty list.
	 */
	public static ArrayList<AttributeDataGen_Mini> attributeStatisticalInfoToAttributeMiniList(
			ArrayList<AttributesStatistical_Info> attrList) {
		ArrayList<AttributeDataGen_Mini> listOfAttributes = new ArrayList<AttributeDataGen_Mini>();

		for (AttributesStatistical_Info info : attrList) {
			// First we will init the attribute with incomplete data
			AttributeDataGen_Mini attrMini = new AttributeDataGen_Mini(info.getAttributeName(), " - ",
					info.getAttributeName());
			listOfAttributes.add(attrMini);
		}

		return listOfAttributes;
	}

	/**
	 * Users, items and contexts follow the same rule. If the workflow has a scheme for the group,
	 * the caller's list is stored. Otherwise, when the group's CSV exists in the workflow folder,
	 * its column statistics are computed and turned into placeholder attributes. If neither
	 * applies, that group is left as it was. The same object that was passed in is returned.
	 */
	public static Dataset_Info fillDatasetAttributeInfo(Dataset_Info toFill, Workflow_Info currentWorkflowInfo,
			ArrayList<AttributeDataGen_Mini> attrUsers, ArrayList<AttributeDataGen_Mini> attrItems,
			ArrayList<AttributeDataGen_Mini> attrContexts) throws IOException {

		// The needed-files flags are computed once, so all three groups decide from the same
		// snapshot.
		FilesUsed_Info neededFiles = currentWorkflowInfo.updateNeededFiles();

		if (neededFiles.getUserScheme()) {
			toFill.setUserAttributes(attrUsers);
		}else {
			if(new File(currentWorkflowInfo.getWorkflowAbsolutePath() + File.separator +"user.csv").exists()) {
				Statistics_Interfaces attrCSV ;
				attrCSV= new Statistics_Interfaces(null, "users");
				// Statistics must be calculated before getStatisticsList is read, or the list
				// would not reflect this CSV.
				attrCSV.calculateCsvStatistics(currentWorkflowInfo.getWorkflowAbsolutePath() + File.separator +"user.csv");
				//Once we have the info, lets transform this info to a list of attributes
				ArrayList<AttributesStatistical_Info> attrList=attrCSV.getStatisticsList();
				ArrayList<AttributeDataGen_Mini> attrMiniList = attributeStatisticalInfoToAttributeMiniList(attrList);
				toFill.setUserAttributes(attrMiniList);
			}
		}

		// Same rule as for users, here using item.csv.
		if (neededFiles.getItemScheme()) {
			toFill.setItemAttributes(attrItems);
		}else {
			if(new File(currentWorkflowInfo.getWorkflowAbsolutePath() + File.separator +"item.csv").exists()) {
				Statistics_Interfaces attrCSV ;
				attrCSV= new Statistics_Interfaces(null, "items");
				attrCSV.calculateCsvStatistics(currentWorkflowInfo.getWorkflowAbsolutePath() + File.separator +"item.csv");
				//Once we have the info, lets transform this info to a list of attributes
				ArrayList<AttributesStatistical_Info> attrList=attrCSV.getStatisticsList();
				ArrayList<AttributeDataGen_Mini> attrMiniList = attributeStatisticalInfoToAttributeMiniList(attrList);
				toFill.setItemAttributes(attrMiniList);
			}
		}

		// Same rule again for contexts, using context.csv.
		if (neededFiles.getContextScheme() ) {
			toFill.setContextAttributes(attrContexts);
		}else {
			if(new File(currentWorkflowInfo.getWorkflowAbsolutePath() + File.separator +"context.csv").exists()) {
				Statistics_Interfaces attrCSV ;
				attrCSV= new Statistics_Interfaces(null, "contexts");
				attrCSV.calculateCsvStatistics(currentWorkflowInfo.getWorkflowAbsolutePath() + File.separator +"context.csv");
				//Once we have the info, lets transform this info to a list of attributes
				ArrayList<AttributesStatistical_Info> attrList=attrCSV.getStatisticsList();
				ArrayList<AttributeDataGen_Mini> attrMiniList = attributeStatisticalInfoToAttributeMiniList(attrList);
				toFill.setContextAttributes(attrMiniList);
			}
		}

		return toFill;
	}

	/**
	 * Maps each distinct string to how many times it occurs. For example, [a, b, a] gives {a=2,
	 * b=1}, and an empty list gives an empty map.
	 */
	public static Map<Object, Long> diffValuesInList(ArrayList<String> valuesAttr) {
		Map<Object, Long> map = valuesAttr.stream()
				.collect(Collectors.groupingBy(c -> c, Collectors.counting()));
		return map;
	}

	/**
	 * Counts distinct values by a linear search over the values seen so far. For example, [2.0,
	 * 2.0, 3.0] gives 2. An empty array returns 1, not 0. Because contains uses Double.equals,
	 * every NaN counts as one value, while 0.0 and -0.0 count as two.
	 */
	public static int diffValues(double[] numArray) {
		// Extract different numbers from the array
		ArrayList<Double> diffNum = new ArrayList<Double>();
		for (int i = 0; i < numArray.length; i++) {
			if (diffNum.contains(numArray[i]) == false) {
				diffNum.add(numArray[i]);
			}
		}

		if (diffNum.size() < 1) {
			return 1;
		} else {
			return diffNum.size();
		}
	}

	/**
	 * Passing a null prefix lets Files.createTempDirectory pick the whole generated name under the
	 * system temp location.
	 */
	public static String createTmpFolder() {

		// It will generate the path randomly
		Path tmpNoPrefix = null;
		try {
			tmpNoPrefix = Files.createTempDirectory(null);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return tmpNoPrefix.toString();
	}

	/**
	 * The file is moved with renameTo and takes the fixed name user_item_context.csv, whatever it
	 * was called before. The returned path is that target path.
	 */
	public static String moveFileToFolder(String filePath, String folderPath) {
		// Create or get the file
		File myFile = new File(filePath);

		// Rename to user_item_context.csv to differentiate it from the others and copy
		// it to the folder
		File movedFile = new File(folderPath + File.separator + "user_item_context.csv");
		myFile.renameTo(movedFile);

		return movedFile.getPath();
	}

	/**
	 * Changes the list in place and returns the same list. Rows with 5 or 6 fields lose their last
	 * two fields, so [u, i, r, c, t1, t2] becomes [u, i, r, c], while a 5-field row keeps 3. Rows
	 * of any other length are unchanged.
	 */
	public static List<String[]> deleteTimestampFromRatings(List<String[]> ratings) {
		for (int i = 0; i < ratings.size(); i++) {
			if (ratings.get(i).length == 6 || ratings.get(i).length == 5) {
				ratings.set(i, Arrays.copyOf(ratings.get(i), ratings.get(i).length - 2));
			}
		}
		return ratings;
	}

	/**
	 * Only the width of the first row decides whether the file is rewritten with ';'. The method
	 * returns true when nothing needed removing, and false only when reading or writing throws.
	 */
	public static Boolean cleanCSVFromTimestamps(String csvPath) {
		List<String[]> ratings;
		try {
			ratings = File_Reader.readAndReturnCSV(csvPath, ';');
			// If there are more than 4 args (id_user, id_item, rating and context) is
			// because we have a timestamp that must be removed
			if (ratings.get(0).length > 4) {
				ratings = deleteTimestampFromRatings(ratings);
				String toWrite = "";
				for (String[] line : ratings) {
					toWrite += String.join(";", line) + "\n";
				}

				File_Writer.writeCSVWithString(csvPath, toWrite);
			}

		} catch (IOException | CsvException e1) {
			e1.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Returns [distinct users, distinct items, distinct contexts, ratings]. Data rows give the
	 * user in column 0, the item in column 1 and the context in column 2. For example, a header
	 * plus rows (u1,i1,c1) and (u1,i2,c2) gives [1, 2, 2, 2]. On a read error it returns null.
	 */
	public static ArrayList<Integer> countUserItemsContextRatings(String csvPath) {
		ArrayList<Integer> counts = new ArrayList<Integer>();
		List<String> users = new ArrayList<String>();
		List<String> items = new ArrayList<String>();
		List<String> contexts = new ArrayList<String>();

		try {
			List<String[]> ratings = File_Reader.readAndReturnCSV(csvPath, ';');
			Boolean firstLine = true;
			Boolean withContext = true;
			for (String[] line : ratings) {
				if (firstLine == true) {
					// In this case, for some reason there is not context file
					if (line.length == 3 || line.length == 5) {
						withContext = false;
					}
					firstLine = false;
				} else {
					if (!users.contains(line[0])) {
						users.add(line[0]);
					}

					if (!items.contains(line[1])) {
						items.add(line[1]);
					}

					if (withContext == true && !contexts.contains(line[2])) {
						contexts.add(line[2]);
					}
				}
			}

			counts.add(users.size());
			counts.add(items.size());
			if (withContext == true) {
				counts.add(contexts.size());
			} else {
				counts.add(0);
			}
			// Number of ratings is the total lines except this that is headers
			counts.add(ratings.size() - 1);

			return counts;

		} catch (IOException | CsvException e1) {
			e1.printStackTrace();
			return null;
		}
	}

	/**
	 * Deletes the four statistics text files of the workflow. Any file that is missing is simply
	 * skipped.
	 */
	public static void deleteCurrentStatistics(String workflowPath) {
		// In case that exists a previous statistics it will be deleted
		File statisticsTxt = new File(workflowPath + File.separator + "user_statistics.txt");

		if (statisticsTxt.exists()) {
			statisticsTxt.delete();
		}

		statisticsTxt = new File(workflowPath + File.separator + "item_statistics.txt");

		if (statisticsTxt.exists()) {
			statisticsTxt.delete();
		}

		statisticsTxt = new File(workflowPath + File.separator + "context_statistics.txt");

		if (statisticsTxt.exists()) {
			statisticsTxt.delete();
		}

		statisticsTxt = new File(workflowPath + File.separator + "user_item_context_statistics.txt");

		if (statisticsTxt.exists()) {
			statisticsTxt.delete();
		}
	}

	/**
	 * Deletes the five dataset CSVs, including user_profile.csv. Any file that is missing is
	 * simply skipped.
	 */
	public static void deleteCurrentCSVDataset(String workflowPath) {
		File csvFile = new File(workflowPath + File.separator + "user.csv");

		if (csvFile.exists()) {
			csvFile.delete();
		}

		csvFile = new File(workflowPath + File.separator + "item.csv");

		if (csvFile.exists()) {
			csvFile.delete();
		}

		csvFile = new File(workflowPath + File.separator + "context.csv");

		if (csvFile.exists()) {
			csvFile.delete();
		}

		csvFile = new File(workflowPath + File.separator + "user_item_context.csv");

		if (csvFile.exists()) {
			csvFile.delete();
		}

		csvFile = new File(workflowPath + File.separator + "user_profile.csv");

		if (csvFile.exists()) {
			csvFile.delete();
		}
	}

	/**
	 * Writes a flat zip archive at zipPath plus ".zip". context.csv is listed only when it exists,
	 * and any other listed file that is missing is skipped. Errors go to stderr and are not
	 * rethrown.
	 */
	public static void downloadDataset(String zipPath, String workflowName, String workflowPath) {

		String[] fileNames;
		// In this case context exist
		if (new File(workflowPath + File.separator + "context.csv").exists()) {
			fileNames = new String[] { "user.csv", "item.csv", "context.csv", "user_item_context.csv" };
		} else {
			fileNames = new String[] { "user.csv", "item.csv", "user_item_context.csv" };
		}

		try {
			// An empty path falls back to dataset_<workflow>_<ISO date>, relative to the working
			// directory.
			if (zipPath.equals("")) {
				zipPath = "dataset_" + workflowName + "_" + LocalDate.now().toString();
			}
			String zipFileName = zipPath + ".zip";

			// The zip stream is declared after the file stream, so it closes first and writes the
			// archive's closing records before the file is closed.
			try (FileOutputStream fos = new FileOutputStream(zipFileName);
					ZipOutputStream zos = new ZipOutputStream(fos)) {

			for (String aFile : fileNames) {
				// Check if file exists
				String filePath = workflowPath + File.separator + aFile;
				File fileToDownload = new File(filePath);
				if (fileToDownload.exists()) {

					// Entries use only the file name, so the archive has no folder structure.
					zos.putNextEntry(new ZipEntry(fileToDownload.getName()));

					// Each file is read fully into memory before it is written to its entry.
					byte[] bytes = Files.readAllBytes(Paths.get(filePath));
					zos.write(bytes, 0, bytes.length);
					zos.closeEntry();
				}
			}

			}
		} catch (FileNotFoundException ex) {
			System.err.println("A file does not exist: " + ex);
		} catch (IOException ex) {
			System.err.println("I/O error: " + ex);
		}

	}

	public static void datasetDownload(String workflowName, String workflowPath) {
		// A null result from saveFilePath means no archive is written.
		String zipPath = File_Path.saveFilePath(null);
		if (zipPath != null) {
			downloadDataset(zipPath, workflowName, workflowPath);
		}
	}

	/**
	 * Runs the Weka export on a separate thread named "Loading", so the caller returns at once.
	 * Nothing waits for the thread or reads its result.
	 */
	public static void wekaDownload(String workflowPath) {
		Thread threadLoading = new Thread("Loading") {
			@Override
			public void run() {
				Weka_Functions.csvExportWeka(workflowPath);
			}
		};

		threadLoading.start();

	}

	public static void datasetEvaluation(String csvPath) {
		Evaluation_Interface ev = new Evaluation_Interface(csvPath);
		ev.evaluation_Frame();
	}
	
	/**
	 * Finds the "rating" column by name in the ';' header, then scans every data row as an int.
	 * For example, a header user;item;rating with ratings 3, 5 and 4 gives {3, 5}. It returns null
	 * when there is no rating column. A value that is not an integer throws NumberFormatException
	 * to the caller.
	 */
	public static int[] getMinAndMaxRatingsInFile(File ratingsCSV) throws IOException {
		try (BufferedReader br = new BufferedReader(new FileReader(ratingsCSV))) {
		String line;
		int ratingIndex = 0;
		line = br.readLine();
		String[] lineSplit = line.split(";");
		
		while (ratingIndex < lineSplit.length && !lineSplit[ratingIndex].equals("rating")) {
			ratingIndex++;
		}
		
		if (ratingIndex == lineSplit.length) { //Not present
			return null;
		}

		line = br.readLine();
		lineSplit = line.split(";");
		// The first data row seeds both min and max, so at least one data row must follow the
		// header.
		int min = Integer.valueOf(lineSplit[ratingIndex]);
		int max = Integer.valueOf(lineSplit[ratingIndex]);
		while ((line = br.readLine()) != null) {
			lineSplit = line.split(";");
			if (Integer.valueOf(lineSplit[ratingIndex]) < min) {
				min = Integer.valueOf(lineSplit[ratingIndex]);
			}
			if (Integer.valueOf(lineSplit[ratingIndex]) > max) {
				max = Integer.valueOf(lineSplit[ratingIndex]);
			}
		}

		int[] results = {min, max};
		return results;
		}
	}
	
	/**
	 * Adds an id_user_profile column to the user CSV in place and returns true if the column is
	 * already last in the header, so repeat calls are harmless. A user id found among the profile
	 * ids keeps that id. Any other id gets one of the profile ids, drawn at random.
	 */
	public static Boolean addUserProfileAttrToCSV(String userCSV, String userProfCSV){
		String document = "";
				
		// We open the user csv
		BufferedReader br;
		// Opening the user file is tried separately, so a missing file returns false before the
		// profile ids are read.
		try {
			br = new BufferedReader(new FileReader(userCSV));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		
		try {
			// Get the user profile ids
			ArrayList<String> userProfIDs = File_Reader.readUserProfileIDs(userProfCSV);
			
			String line = br.readLine();
			String[] lineSplit= line.split(";");
			
			// If the last of the line is id_user_profile we will return true since this attribute is already included 
			if (lineSplit[lineSplit.length-1].equals("id_user_profile")) {
				br.close();
				return true;
			}
			
			// The whole new file is built in memory and written only after all reading is done.
			document += line + ";" + "id_user_profile" + "\n";
			while ((line = br.readLine()) != null) {
				// Get the first value to know the user id
				lineSplit= line.split(";");
				String idToWrite;
				// Only column 0, the user id, is compared with the profile ids. Math.random gives
				// a value in [0, 1), so the scaled and truncated index falls between 0 and size -
				// 1. With no profile ids, get(0) throws, and the catch below returns false.
				if(!userProfIDs.contains(lineSplit[0])) {
					// Pick a random profile ID
					idToWrite = userProfIDs.get((int) (Math.random() * userProfIDs.size()));
				}else {
					idToWrite = lineSplit[0];
				}
				document += line + ";" + idToWrite + "\n";
			}
			
			br.close();
			
			// Write the information
			FileWriter myWriter;
			try {
				myWriter = new FileWriter(userCSV);
				myWriter.write(document);
				myWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}

		}catch(Exception e) {
			e.printStackTrace();
			try {
				br.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return false;
		}
		
		return true;
	}

	/**
	 * Splits a ';' dataset in a fixed folder into three files. Each OutputFiles pairs an output
	 * file name with the columns copied into it.
	 */
	public static void splitDataset() {
		String split = ";";
		SplitDatasetInSeveralFiles splitDataset = new SplitDatasetInSeveralFiles(
				"C:\\Users\\jdoe\\Documents\\aazstorefiles\\aaEvaluation\\case3\\prison\\input2", split);
		String originalDatasetName = "sesgo.csv";


		// Now we create the output file
		List<OutputFiles> attributeRangeByOutputFile = new ArrayList<OutputFiles>();

		// Now we add the user attributes
		List<String> attributeRangeUser = new ArrayList<String>();
		attributeRangeUser.add("userCode");
		attributeRangeByOutputFile.add(new OutputFiles("user.csv", attributeRangeUser));

		// Now we add the item attributes
		List<String> attributeRangeItem = new ArrayList<String>();
		attributeRangeItem.add("sex");
		attributeRangeItem.add("age");
		attributeRangeItem.add("age_cat");
		attributeRangeItem.add("race");
		attributeRangeItem.add("is_recid");
		attributeRangeByOutputFile.add(new OutputFiles("item.csv", attributeRangeItem));

		// Now we add the context attributes
		List<String> attributeRangeContext = new ArrayList<String>();
		attributeRangeContext.add("juv_fel_count");
		attributeRangeContext.add("juv_misd_count");
		attributeRangeContext.add("juv_other_count");
		attributeRangeContext.add("decile_score");
		attributeRangeContext.add("priors_count");
		attributeRangeContext.add("c_charge_degree");
		attributeRangeContext.add("is_violent_recid");
		attributeRangeContext.add("v_decile_score");
		attributeRangeContext.add("v_score_text");
		attributeRangeContext.add("event");
		attributeRangeByOutputFile.add(new OutputFiles("context.csv", attributeRangeContext));

		try {
			splitDataset.splitDataset(originalDatasetName, attributeRangeByOutputFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a sample file from the dataset in a fixed folder, passing 20 as the percentage of
	 * ratings per user and ';' as the delimiter.
	 */
	public static void sample() {
		String folder = "C:\\Users\\jdoe\\Documents\\aazstorefiles\\aaEvaluation\\case1\\10k";
		int percentageRatinByUser = 20;
		String split = ";";
		GenerateSampleDataset generateSample = new GenerateSampleDataset(folder, percentageRatinByUser, split);
		String nameOutputFile = "user_item_context_sample.csv";
		try {
			generateSample.generateSample(nameOutputFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes a userID column in which each id from 1 to numNumbers repeats totalNumbers /
	 * numNumbers times, using integer division. For example, (3, 10) gives each id 3 times: 9 rows
	 * plus the header, with the remainder dropped. A numNumbers of 0 throws ArithmeticException.
	 */
	public static void createColumn(int numNumbers, int totalNumbers) {
		String toWrite = "userID\n";
		int iterationsPerNumber = totalNumbers / numNumbers;
		for (int i = 1; i <= numNumbers; i++) {
			for (int j = 1; j <= iterationsPerNumber; j++)
				toWrite += i + "\n";
		}

		String path = "C:\\Users\\jdoe\\Documents\\aazstorefiles\\aaEvaluation\\case3\\prison\\users_id.csv";
		try {
			File_Writer.writeCSVWithString(path, toWrite);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gives consecutive item ids to the distinct values of column 1, in order of first appearance,
	 * and writes one id per distinct value. For example, values A, B, A give itemID, 1, 2. Read
	 * errors are printed, and whatever was collected so far is still written.
	 */
	public static void caseNumToIdItem() {
		String path = "C:\\Users\\jdoe\\Documents\\aazstorefiles\\prSesgo\\split2\\sesgoTotal.csv";
		ArrayList<String> caseNumbers = new ArrayList<String>();

		String line;
		BufferedReader br;

		int currentItemId = 1;
		String toWrite = "itemID\n";

		br = null;
		line = "";

		try {
			br = new BufferedReader(new FileReader(path));
			// Skip the header line
			line = br.readLine();

			while ((line = br.readLine()) != null) {
				String[] lineSplit = line.split(";");
				if (!caseNumbers.contains(lineSplit[1])) {
					caseNumbers.add(lineSplit[1]);
					toWrite += currentItemId + "\n";
					currentItemId++;
				}
			}

			br.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		String pathWrite = "C:\\Users\\jdoe\\Documents\\aazstorefiles\\prSesgo\\split2\\idItems.csv";
		try {
			File_Writer.writeCSVWithString(pathWrite, toWrite);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
