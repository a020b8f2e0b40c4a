package fenneTro;

import com.google.gson.Gson;

import data.generator.datasetoriginal.statistics.ExtractStatisticsContext;
import data.generator.datasetoriginal.statistics.ExtractStatisticsItem;
import data.generator.datasetoriginal.statistics.ExtractStatisticsRatings;
import data.generator.datasetoriginal.statistics.ExtractStatisticsUIC;
import data.generator.datasetoriginal.statistics.ExtractStatisticsUser;

import obveLix.GenerationOptions_Info;
import obveLix.Literals_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import interface_main.Menu_Principal;
import interface_main.attributes.Address;
import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.ItemProfile;
import interface_main.attributes.NameURL_Attribute;
import interface_main.attributes.RandomLine_Attribute;
import interface_main.attributes.StringCorrelation;
import interface_main.attributes.UserProfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.codehaus.jettison.json.JSONException;

/**
 * Class containing functions to write and export TAG-ME. It creates or generates files to
 * store specific settings and values to create workspaces, workflows, previews, datasets, etc.
 */
public class File_Writer {
	/**
	 * Function that creates a configuration file to store the values set in GenerationOptions_Info
	 * @param workflowPath	Route to the workflow to write the file
	 * @param genOptions	Specific options to create a new dataset
	 */
	public static void writeGenerationConfig(String workflowPath, GenerationOptions_Info genOptions) {
		try {
			// Replaces any existing configuration file in the workflow.
			FileWriter myWriter = new FileWriter(workflowPath + File.separator + "generation_config.txt");
			myWriter.write(genOptions.toString());
			myWriter.close();
		} catch (IOException e) {
			//If writing was unsuccessful
			System.out.println("Error writing the generations configuration file");
			Menu_Principal.statusChanged("Error writing the generations configuration file");
			e.printStackTrace();
		}
	}
	/**
	 * Function that creates an addresses file with the input addresses by interaction
	 * @param listOfAddresses CSV containing addresses to be put in a Address_Attribute
	 * @param workflowPath Route to the workflow to write the file
	 * @param chosenPath Route set by the user to write the file
	 * @return Returns the name/route to the file based on use of Export option
	 */
	public static String createAddressCSV(ArrayList<Address> listOfAddresses, String workflowPath, String chosenPath) {
		// Lines have to look like: street;number;zp;latitude;longitude
		// Headers in line 1;

		String newAddress = "street;number;zp;latitude;longitude" + "\n";

		// Insert each line with this format;
		for (Address address : listOfAddresses) {
			// Each Address supplies its own line ending through toString.
			newAddress += address.toString();
		}

		// Write that string to a new file
		String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
		String file_name = "address_" + timeStamp + ".csv";
		String path;
		if (chosenPath == null) { // If writing a ListOfValues AddressCSV
			// The timestamp has one-second resolution, so a file already written within the same
			// second (another address attribute) gets a counter instead of being replaced.
			for (int i = 1; new File(workflowPath + File.separator + file_name).exists(); i++) {
				file_name = "address_" + timeStamp + "_" + i + ".csv";
			}
			path = workflowPath + File.separator + file_name;
		} else { // If exporting user generated file
			path = chosenPath;
		}
		try {
			FileWriter myWriter = new FileWriter(path);
			myWriter.write(newAddress);
			myWriter.close();
		} catch (IOException e) {
			System.out.println("An error occurred.");
			e.printStackTrace();
			path = null;
		}
		// The workflow case returns the bare file name even when writing failed; only the export
		// case returns null on failure.
		if (chosenPath == null) {
			return file_name;
		} else {
			return path;
		}
	}
	/**
	 * Function that creates a CSV containing a list of names and/or URLs to be put inside a NameURL_Attribute
	 * @param listOfNames CSV containing names to be put in a NameURL_Attribute
	 * @param workflowPath Route to the workflow to write the file
	 * @param chosenPath Route set by the user to write the file
	 * @return Returns the name/route to the file based on use of Export option
	 */
	public static String createNameURLCSV(ArrayList<String> listOfNames, String workflowPath, String chosenPath) {
		String newNameURL = "place" + "\n";

		for (String name : listOfNames) {
			newNameURL += name + "\n";
		}

		// Write that string to a new file
		String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
		String file_name = "nameURL_" + timeStamp + ".csv";
		String path;
		if (chosenPath == null) { // If writing a ListOfValues NameURLCSV
			// Same counter as for the address files
			for (int i = 1; new File(workflowPath + File.separator + file_name).exists(); i++) {
				file_name = "nameURL_" + timeStamp + "_" + i + ".csv";
			}
			path = workflowPath + File.separator + file_name;
		} else { // If exporting user generated file
			path = chosenPath;
		}
		try {
			FileWriter myWriter = new FileWriter(path);
			myWriter.write(newNameURL);
			myWriter.close();
		} catch (IOException e) {
			System.out.println("Error writing the NameURL file");
			Menu_Principal.statusChanged("Error writing the NameURL file");
			e.printStackTrace();
			path = null;
		}
		if (chosenPath == null) {
			return file_name;
		} else {
			return path;
		}
	}
	/**
	 * Function that creates a CSV with a chosen list of random strings
	 * @param listOfNames List of strings to write, one per line
	 * @param chosenPath Route set by the user to write the file
	 * @return Returns whether the file was written successfully
	 */
	public static Boolean createStringListCSV(ArrayList<StringCorrelation> listOfNames, String chosenPath) {
		String listStrings = "";

		for (StringCorrelation str : listOfNames) {
			// Only the name of each StringCorrelation is written, one per line, with no header.
			listStrings += str.getNameString() + "\n";
		}

		try {
			FileWriter myWriter = new FileWriter(chosenPath);
			myWriter.write(listStrings);
			myWriter.close();
		} catch (IOException e) {
			System.out.println("Error writing the String list CSV");
			Menu_Principal.statusChanged("Error writing the String list CSV");
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Function that creates a file with the item distribution for a workflow/workspace
	 * @param item Item distribution to write the file
	 * @param workflowPath Route to the workflow/workspace to write the file
	 */
	public static void writeItemProfile(ItemProfile item, String workflowPath) {
		try {
			FileWriter myWriter = new FileWriter(workflowPath + File.separator + "item_profile.txt");
			myWriter.write(item.getFileString());
			myWriter.close();
		} catch (IOException e) {
			System.out.println("Error writing the Item Profile file");
			Menu_Principal.statusChanged("Error writing the Item Profile file");
			e.printStackTrace();
		}
	}
	
	/**
	 * Function that creates a file with the user distribution for a workflow/workspace
	 * @param filePath Route of the file to write
	 * @param data Data inside the user profile
	 * @param vecColumns Columns of the user profile
	 */
	public static void writeUserProfile(String filePath, Vector<Vector<String>> data, Vector<String> vecColumns) {
		try {
			FileWriter myWriter = new FileWriter(filePath);
			String line = "";
			
			for(String col: vecColumns) {
				line += col + ";";
			}
			//remove the last character
			line = line.substring(0, line.length() - 1);
			line += "\n";
			myWriter.write(line);
			line = "";
			
			for(Vector<String> vectorLine: data) {
				for(String col: vectorLine) {
					line += col + ";";
				}
				//remove the last character
				line = line.substring(0, line.length() - 1);
				line += "\n";
				myWriter.write(line);
				line = "";
			}
			myWriter.close();
		} catch (IOException e) {
			System.out.println("Error writing the User Profile");
			Menu_Principal.statusChanged("Error writing the User Profile");
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Function that writes the scheme for the ratings, users or item datasets
	 * @param type Type of file for the scheme: can be a ratings, user or item scheme
	 * @param fileName New name for the scheme
	 * @param toRun Informs whether the scheme is running or not
	 */
	public static void writeScheme(ArrayList<AttributeDataGen> attributeList, String workflowPath, String type, String fileName, Boolean toRun) {
		// Write the header
		String newScheme = "type=" + type + "\r\n" + "number_attributes=" + attributeList.size() + "\r\n";

		// Keep track of used imports
		String typeOfList = "";
		// The import header is written at most once, as soon as the first Boolean ArrayList
		// attribute is found.
		for (AttributeDataGen e : attributeList) {
			typeOfList = e.getAttributeType();
			if (typeOfList.equals("Boolean ArrayList Attribute")) {
				newScheme += "number_import=2" + "\r\n" + 
							 "input_import_1=java.util.ArrayList" + "\r\n" + 
						 	 "input_import_2=data.generator.attribute.util.AttributeBoolean" + "\n";
				break;
			}
		}
		// A blank line separates the header block from the attribute lines.
		newScheme += "\n";

		// Insert each line representing an attribute
		int indexAttributes = 1;
		for (AttributeDataGen attribute : attributeList) {
			// Filler attributes are left out and do not advance the index, so attribute numbers
			// stay contiguous.
			if(!attribute.getFillerAttribute()) {
				if (attribute instanceof Address_Attribute) {
					String addressPath;
					
					// With a null chosenPath only the file name is returned, so the attribute
					// stores a name relative to the folder it was written into.
					if (toRun) { // If the attribute is initialized, the internal CSV needs to be put inside
						addressPath = createAddressCSV(((Address_Attribute) attribute).getListOfAddresses(), workflowPath, null);
						((Address_Attribute) attribute).setInputFilePath(addressPath);
					} else {
						// Creates the system attribute folder, parents included, before writing
						// into it.
						new File(Literals_Info.systemAttrFilesFolder).mkdirs();
						addressPath = createAddressCSV(((Address_Attribute) attribute).getListOfAddresses(), Literals_Info.systemAttrFilesFolder, null); 
						((Address_Attribute) attribute).setInputFilePath(addressPath);
					}
				}
				if (attribute instanceof NameURL_Attribute) {
					String nameURLPath;
					if (toRun) { // If the attribute is initialized, the internal CSV needs to be put inside
						nameURLPath = createNameURLCSV(((NameURL_Attribute) attribute).getListOfNames(), workflowPath, null);
						((NameURL_Attribute) attribute).setInputFilePath(nameURLPath);
					} else {
						new File(Literals_Info.systemAttrFilesFolder).mkdirs();
						nameURLPath = createNameURLCSV(((NameURL_Attribute) attribute).getListOfNames(), Literals_Info.systemAttrFilesFolder, null);
						((NameURL_Attribute) attribute).setInputFilePath(nameURLPath);
					}
				}
				if(attribute instanceof RandomLine_Attribute) {
					if (toRun) {
						String filePath = ((RandomLine_Attribute) attribute).getFileInfoPath();
						File srcFile = new File(Literals_Info.systemAttrFilesFolder + File.separator + filePath); 
						File dstFile = new File(workflowPath + File.separator + filePath); 
						
						// A missing source file is skipped without any message.
						if(srcFile.exists()) {
							try {
								FileUtils.copyFile(srcFile, dstFile);
							} catch (IOException e) {
								e.printStackTrace();
								Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Error while copying the RandomLine file, please try again");
							}
						}
					}
				}
				if(attribute instanceof UserProfile) {
					// Imported profiles are not rewritten; others always go to user_profile.csv,
					// replacing any previous one.
					if(! ((UserProfile) attribute).getImported()) {
						writeUserProfile(workflowPath + File.separator + "user_profile" + ".csv", 
								((UserProfile) attribute).getData(), 
								((UserProfile) attribute).getVecColumns());
					}
					
				}
				newScheme += attribute.getSchemeString(indexAttributes);
				indexAttributes++;
			}
		}
		// Write that string to the scheme file
		try {
			String writerPath = workflowPath;
			// With a null fileName the workflow path itself is used as the file name, and ".txt"
			// is appended when missing.
			if(fileName != null) {
				writerPath += File.separator + fileName;
			}
			if(!writerPath.endsWith(".txt")) {
				writerPath += ".txt";
			}
			FileWriter myWriter = new FileWriter(writerPath);
			myWriter.write(newScheme);
			myWriter.close();
		} catch (IOException e) {
			System.out.println("Error writing the " + type + " scheme file");
			Menu_Principal.statusChanged("Error writing the " + type + " scheme file");
			e.printStackTrace();
		}
	}

	/**
	 * Function that writes the workspace information as a hidden file in the chosen workspace
	 * @param workspace Files need to be generated for the workspace
	 */
	public static void writeWorkspaceInfo(Workspace_Info workspace) throws JSONException {
		try {
			Gson gson = new Gson();
			File file = new File(workspace.getWorkspacePath() + File.separator + ".workspace_info.txt");
			// On Windows a hidden file cannot be opened for overwriting, so the hidden attribute
			// is cleared before the write and set again afterwards; the same unhide, write, hide
			// order is used for every hidden file in this class.
			hiddenAttrib(file, false);
			FileWriter myWriter = new FileWriter(workspace.getWorkspacePath() + File.separator + ".workspace_info.txt");
			gson.toJson(workspace, myWriter);
			myWriter.close();
			hiddenAttrib(file, true);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("Error writing the workspace info");
			Menu_Principal.statusChanged("Error writing the workspace info");
		}
	}
	
	/**
	 * Function to update the info for the recent workspaces elements
	 * @param workspaces Files to write in the list of recent workspaces
	 * @param toWrite File where to write the workspaces
	 */
	public static void writeWorkspacesCreated(ArrayList<String> workspaces, File toWrite) {
		try {
			Gson gson = new Gson();
			hiddenAttrib(toWrite, false);
			FileWriter myWriter = new FileWriter(toWrite.getAbsoluteFile());
			// The list is stored as a JSON array of strings.
			gson.toJson(workspaces, myWriter);
			myWriter.close();
			hiddenAttrib(toWrite, true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Function that writes as a hidden file custom attributes type scheme
	 * @param attributeList List of custom attributes to write
	 * @param workflowPath Route to store the file
	 */
	public static void writeCustomDataTypes(ArrayList<AttributeDataGen> attributeList, String workflowPath) {
		// Write the header
		String customScheme = "number_attributes=" + attributeList.size() + "\r\n" + "\n";
		int indexAttributes = 1;
		// Unlike writeScheme, every attribute is written here, filler attributes included.
		for (AttributeDataGen attribute : attributeList){
			customScheme += attribute.getSchemeString(indexAttributes);
			indexAttributes++;
		}
		
		try {
			File file = new File(workflowPath + File.separator + ".customAttributes.txt");
			hiddenAttrib(file, false);
			FileWriter myWriter = new FileWriter(workflowPath + File.separator + ".customAttributes.txt");
			myWriter.write(customScheme);
			myWriter.close();
			hiddenAttrib(file, true);
		} catch (IOException e) {
			System.out.println("Error writing the custom attributes");
			Menu_Principal.statusChanged("Error writing the custom attributes");
			e.printStackTrace();
		}
	}

	/**
	 * Function that generates and writes all the statistics file for the workflow reference
	 * @param workflow Folder where to store the stadistic files
	 * @throws IOException Could not create the statistic files 
	 */
	public static void writeStadistics(String workflow) throws IOException {
		if (new File(workflow + File.separator + "user.csv").exists()) {
			ExtractStatisticsUIC extractStatisticsUser = new ExtractStatisticsUser(workflow);
			extractStatisticsUser.printInFileStatistics();
		}
		if (new File(workflow + File.separator + "item.csv").exists()) {
			ExtractStatisticsUIC extractStatisticsItem = new ExtractStatisticsItem(workflow);
			extractStatisticsItem.printInFileStatistics();
		}
		if (new File(workflow + File.separator + "context.csv").exists()) {
			ExtractStatisticsUIC extractStatisticsContext = new ExtractStatisticsContext(workflow);
			extractStatisticsContext.printInFileStatistics();
		}
		// Rating statistics are produced only when the ratings file, user.csv and item.csv exist,
		// since they count the users and items of those files.
		if (new File(workflow + File.separator + "user_item_context.csv").exists() && new File(workflow + File.separator + "user.csv").exists()
				&& new File(workflow + File.separator + "item.csv").exists()) {
			ExtractStatisticsRatings extractStatisticsRatings = new ExtractStatisticsRatings(workflow);
			extractStatisticsRatings.printInFileStatistics();
		}
	}
	/**
	 * Function to hide or unhide a file
	 * @param file	File to hide or unhide
	 * @param hid	Boolean that tells if the file needs to be hidden or removed from being hidden
	 */
	public static void hiddenAttrib(File file, Boolean hid) {
		// attrib is a Windows command; elsewhere the leading dot of the name already hides the file
		if (!System.getProperty("os.name").startsWith("Windows")) return;
		try {
			Process p;
			// The path is passed as a single argument so paths with spaces stay intact
			if(hid) {
				p = Runtime.getRuntime().exec(new String[] { "attrib", "+H", file.getPath() });
			}else {
				p = Runtime.getRuntime().exec(new String[] { "attrib", "-H", file.getPath() });
			}
			// Waits for attrib to finish so the attribute has changed before the caller opens or
			// hides the file next.
			p.waitFor();

		} catch (IOException | InterruptedException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Writes a CSV that will be resumed to be usable on the generator
	 * @param CSVPath Path to the resumed file to generate
	 * @param listOfValues List of values to write
	 * @param delimiter Delimiter that separate the columns in the CSV
	 */
	public static void writeCSVWithList(String CSVPath, List<String[]> listOfValues, String delimiter) throws IOException {
		FileWriter csvWriter = new FileWriter(CSVPath);

		// Only when the first row is exactly the four-column ratings header are fields joined with
		// the delimiter; otherwise fields are concatenated as they are, so each row must already
		// carry its own separators. An empty list makes get(0) throw.
		Boolean only4 = Arrays.equals(listOfValues.get(0), new String[] { "userID", "itemID", "contextID", "rating" });
		for (String[] rowData : listOfValues) {
			if (only4) {
				csvWriter.append(String.join(delimiter, rowData));
			} else {
				csvWriter.append(String.join("", rowData));
			}
			csvWriter.append("\n");
		}
		csvWriter.flush();
		csvWriter.close();
	}
	
	/**
	 * Function that writes a CSV with a list of elements separated with the given delimiter
	 * @param CSVPath Path to the resumed file to generate
	 * @param listOfValues List of values to write
	 * @param delimiter Delimiter that separate the columns in the CSV
	 */
	public static void writeCSVWithListSimple(String CSVPath, List<String[]> listOfValues, String delimiter) throws IOException {
		FileWriter csvWriter = new FileWriter(CSVPath);
		for (String[] rowData : listOfValues) {
			csvWriter.append(String.join(delimiter, rowData));
			csvWriter.append("\n");
		}
		csvWriter.flush();
		csvWriter.close();
	}
	
	
	/**
	 * Writes a CSV that will be resumed to be usable on the generator
	 * @param ogCSV Original CSV that was introduced to be cut by any criteria
	 * @param xAxis	X Axis to evaluate
	 * @param numToEvaluate	Parameter to evaluate in the X Axis
	 * @param maxValue	Maximum value of the evaluation
	 * @param folder Folder to store the result
	 * @return the path of the cut CSV, or null if it could not be created
	 */
	public static String cutCsvData(String ogCSV, String xAxis, int numToEvaluate, int maxValue, String folder) throws IOException {
		Boolean withContext = File_Reader.checkIfHasContext(ogCSV);

		// Default is the rating column of a file with context (userID;itemID;contextID;rating);
		// without context the rating column moves to index 2.
		int positionColumnToModify = 3;
		switch (xAxis) {
			case "Number of ratings":
				if (withContext) {
					positionColumnToModify = 3;
				} else {
					positionColumnToModify = 2;
				}
				break;
			case "Number of users":
				positionColumnToModify = 0;
				break;
			case "Number of items":
				positionColumnToModify = 1;
				break;
			case "Number of contexts":
				if (withContext) {
					positionColumnToModify = 2;
				} else {
					// A file without context has no context column, so no cut file is produced.
					return null;
				}
				break;
			default:
				System.out.println("X Axis value not detected");
				return null;
		}

		// Create a copy of the CSV to change
		String newFileCSV = folder + File.separator + "auxDataset.csv";
		Path sourceDirectory = Paths.get(ogCSV);
		Path targetDirectory = Paths.get(newFileCSV);
		try {
			Files.copy(sourceDirectory, targetDirectory, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			System.out.println(e.toString());
			return null;
		}

		try (FileWriter csvWriter = new FileWriter(newFileCSV);
				BufferedReader csvReader = new BufferedReader(new FileReader(ogCSV))) {
		int numRows = 0;

		Boolean firstLine = true;
		String row;
		while ((row = csvReader.readLine()) != null) {
			String[] data = row.split(";");

			String thisElement;
			// The header row is always copied and never compared.
			if (firstLine) {
				firstLine = false;
				csvWriter.append(String.join(";", data));
				csvWriter.append("\n");
				continue;
			} else {
				thisElement = data[positionColumnToModify];
			}

			// Columns before maxColum are ID columns (user, item and context with context; user
			// and item without).
			int maxColum = 2;
			if (withContext) {
				maxColum = 3;
			}
			if (positionColumnToModify >= 0 && positionColumnToModify < maxColum) {
				// ID axes keep every row whose ID is at most numToEvaluate; for example
				// numToEvaluate 100 on "Number of users" keeps the rows of users 1 to 100. A
				// non-numeric ID makes parseInt throw NumberFormatException.
				if (Integer.parseInt(thisElement) <= numToEvaluate) {
					System.out.println(Integer.parseInt(thisElement) + " <= " + numToEvaluate);
					csvWriter.append(String.join(";", data));
					csvWriter.append("\n");
					continue;
				} else {
					continue;
				}
			}
			// Only the rating axis reaches here: the first numToEvaluate data rows are copied and
			// reading stops, so 100 gives the header plus 100 rows.
			numRows++;
			csvWriter.append(String.join(";", data));
			csvWriter.append("\n");
			if (numRows >= numToEvaluate) {
				break;
			}
		}
		}
		return newFileCSV;
	}

	public static void writeCSVWithString(String csvPath, String content) throws IOException {
		FileUtils.writeStringToFile(new File(csvPath), content);
	}
	
	/**
	 * Function to export a workflow to a chosen location
	 * @param workflow Workflow to export to the location
	 * @param exportPath Location to export the selected workflow
	 */
	public static void exportWorkflow(Workflow_Info workflow, String exportPath) {
		// First, write the workflow info file
		try {
			Gson gson = new Gson();
			// The info file is written first so it is included in the archive that importWorkflow
			// later reads.
			FileWriter myWriter = new FileWriter(workflow.getWorkflowAbsolutePath() + File.separator + "workflow_info.txt");
			gson.toJson(workflow, myWriter);
			myWriter.close();

			if (exportPath.equals("")) {
				// Default name is "workflow_<name>_<ISO date>", relative to the working directory.
				exportPath = "workflow_" + workflow.getWorkflowName() + "_" + LocalDate.now().toString();
			}

			// Create ZIP
			String zipFileName;
			if (exportPath.endsWith(".zip")) {
				zipFileName = exportPath;
			} else {
				zipFileName = exportPath + ".zip";
			}

			FileOutputStream fos = new FileOutputStream(zipFileName);
			ZipOutputStream zos = new ZipOutputStream(fos);

			File folder = new File(workflow.getWorkflowAbsolutePath());
			File[] files = folder.listFiles();
			// Only top-level files are stored; subfolders and their contents are not added.
			for (File fileToZip : files) { // Folder content
				if (fileToZip.isFile()) {
					ZipEntry zipEntry = new ZipEntry(fileToZip.getName());
					zos.putNextEntry(zipEntry);

					byte[] bytes = Files.readAllBytes(Paths.get(fileToZip.getAbsolutePath()));
					zos.write(bytes, 0, bytes.length);

					zos.closeEntry();
				}
			}

			// Closing the ZipOutputStream writes the central directory; without it the archive is
			// unreadable.
			zos.close();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("Error exporting the workflow");
			Menu_Principal.statusChanged("Error exporting the workflow");
		}
	}
	/**
	 * Function to add the contents of a zipped workflow that can be in another workspace to the current one
	 * @param newWorkflowPath	Path of the folder to generate to contain the exported workflow
	 * @param zipPath	Path to the zipped file to extract
	 * @throws IOException Launched when the workflow cannot be found
	 */
	public static void unZip(String newWorkflowPath, String zipPath) throws IOException {
		byte[] buffer = new byte[2048];
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath));
		ZipEntry zipEntry = zis.getNextEntry();
		// The trailing separator makes the prefix test exact, so a sibling folder such as "wf2"
		// does not pass as inside "wf".
		String targetDir = new File(newWorkflowPath).getCanonicalPath() + File.separator;

		while (zipEntry != null) {
			// Entry names may contain "..", so the canonical path is compared with the target
			// folder before anything is written.
			File newFile = new File(newWorkflowPath + File.separator + zipEntry.getName());
			// Skip entries that would be written outside the target folder
			if (!newFile.getCanonicalPath().startsWith(targetDir)) {
				zipEntry = zis.getNextEntry();
				continue;
			}
			FileOutputStream fos = new FileOutputStream(newFile);
			int len;
			while ((len = zis.read(buffer)) > 0) {
				fos.write(buffer, 0, len);
			}
			fos.close();
			zipEntry = zis.getNextEntry();
		}

		zis.closeEntry();
		zis.close();
	}
	/**
	 * Function to import a workflow in any workspace
	 * @param zipPath	Path to the zipped file to import
	 * @return the object workflow_info that represents the imported workflow
	 * @throws IOException Launched when the workflow cannot be found
	 */
	public static Workflow_Info importWorkflow(String zipPath) throws IOException {
		// Unzip in a new folder
		Workflow_Info workflowInfo = null;
		// Get the absolute path of the system folder
		String auxFolderWorkflow = Literals_Info.systemAuxFolder + File.separator + "importWorkflow";
		File newAuxDirectory = new File(auxFolderWorkflow);
		// mkdir creates only the last folder, so the system auxiliary folder must already exist.
		newAuxDirectory.mkdir();
		// Clears files from any earlier import so they cannot mix with this archive's contents.
		FileUtils.cleanDirectory(newAuxDirectory);

		unZip(auxFolderWorkflow, zipPath);

		String workflowInfoFilePath = auxFolderWorkflow + File.separator + "workflow_info.txt";
		if (new File(workflowInfoFilePath).exists()) {
			workflowInfo = File_Reader.readWorkflowInfo(workflowInfoFilePath);
		} else {
			// Without workflow_info.txt the archive is not treated as a workflow and null is
			// returned.
			return workflowInfo;
		}
		return workflowInfo;
	}
	
}
