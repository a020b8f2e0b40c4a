/*
 * Reads the files of a data-generation workspace back into the program's objects: scheme text
 * files become attribute objects, semicolon-separated CSV files become lists or Swing table
 * models, and Gson JSON files become workspace, workflow and workspace-list info. Every method is
 * static and they share no state, so each can be called on its own. importScheme is the central
 * path: for each scheme entry it asks DataAccessScheme for the generator class name and type,
 * builds the matching AttributeDataGen subclass, and calls readAddressFile or readNameURLFile for
 * attributes whose values come from a side file. Many readers catch I/O errors, print them and
 * return an empty list or null; checkIfHasContext, readUserProfileIDs and readAndReturnCSV pass
 * exceptions to the caller instead.
 */
package fenneTro;

import com.google.gson.Gson;
import com.opencsv.CSVParser;
import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.exceptions.CsvException;

import data.generator.access.DataAccessGeneration;
import data.generator.access.DataAccessScheme;

import obveLix.FilesPath_Info;
import obveLix.GenerationOptions_Info;
import obveLix.Literals_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import interface_main.Menu_Principal;
import interface_main.attributes.Address;
import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.BooleanArrayList_Attribute;
import interface_main.attributes.Boolean_Attribute;
import interface_main.attributes.Date_Attribute;
import interface_main.attributes.Fixed_Attribute;
import interface_main.attributes.Integer_Attribute;
import interface_main.attributes.ItemLocation_Attribute;
import interface_main.attributes.ItemProfile;
import interface_main.attributes.NameURL_Attribute;
import interface_main.attributes.RandomLine_Attribute;
import interface_main.attributes.StringCorrelation;
import interface_main.attributes.String_Attribute;
import interface_main.attributes.UserProfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class File_Reader {
	
	/**
	 * Gives true just when the path names an existing regular file, so a directory or a missing
	 * path both give false.
	 */
	public static Boolean checkIfFileExists(String filePath) {
		return new File(filePath).isFile();
	}
	
	/**
	 * Only the user CSV path is checked. An empty path means no user CSV is in use and leaves the
	 * result true; a non-empty path to a missing file gives false.
	 */
	public static Boolean checkIfAllFilesExist(FilesPath_Info paths) {
		Boolean exist = true;

		if(!(paths.getUserCSV().equals("")))
			if(!checkIfFileExists(paths.getUserCSV()))
				exist = false;
		return exist;
	}
	
	/**
	 * Reads only the header row, splits it on ';' and reports whether any column is named exactly
	 * "contextID". The match is whole-field and case-sensitive, so "ContextID" or "contextID "
	 * gives false. Failing to open the file throws IOException to the caller.
	 */
	public static Boolean checkIfHasContext(String csvPath) throws IOException {
		Boolean withContext = false;
		BufferedReader csvReader = new BufferedReader(new FileReader(csvPath));
		String row = csvReader.readLine();
		String[] rowSplit = row.split(";");
		for(int i = 0; i < rowSplit.length; i++)
			if(rowSplit[i].equals("contextID"))
				withContext = true;
		csvReader.close();
		return withContext;
	}

	/**
	 * Builds one attribute object per scheme entry, in scheme order. The ".txt" suffix is added
	 * when missing, so "scheme" and "scheme.txt" open the same file. Entries with an unknown
	 * generator are counted and reported together at the end, and the user-profile id entry is
	 * left out of the returned list.
	 */
	public static ArrayList<AttributeDataGen> importScheme(String filePath, String fileName){
		int numAttributes;
		ArrayList<AttributeDataGen> attributeList = new ArrayList<AttributeDataGen>();
		int i;
		Boolean isUserProfile = false;
		int numAttrNotDetected = 0;
		
		if(!(fileName.endsWith(".txt")))
			fileName += ".txt";
		DataAccessScheme dataAccess = new DataAccessScheme(filePath, fileName);

		Object [] namesArray = dataAccess.getAttributeNames().toArray();
		numAttributes = dataAccess.getNumberOfAttributes();
		
		// DataAccessScheme numbers attributes from 1 while namesArray is 0-based, so attribute i
		// takes its name from namesArray[i-1]; attribute 3 is named by namesArray[2].
		for (i = 1; i <= numAttributes; i++) {
			AttributeDataGen newAttribute = null;
			Boolean attrDetected = true; 
			String attributeName = (String) namesArray[i-1];
			String generatorName;
			String attributeType;
			String attributeTypeGaussian;
			String attributeTypeCorrelation;
			
			generatorName = dataAccess.getGeneratorAttribute(i);
			// Address_Attribute is written with the RandomLine generator over its five address
			// columns, so that composite is read back as an address attribute.
			if(generatorName.equals("data.generator.attribute.RandomLineAttributeGenerator") && dataAccess.getNumberMaximumSubattributeAttribute(i) == 5
					&& String.join(";", dataAccess.getNameSubattributeAttribute(i, 1), dataAccess.getNameSubattributeAttribute(i, 2), dataAccess.getNameSubattributeAttribute(i, 3), dataAccess.getNameSubattributeAttribute(i, 4), dataAccess.getNameSubattributeAttribute(i, 5)).equals("street;number;zp;latitude;longitude"))
				generatorName = "data.generator.attribute.AddressAttributeGenerator";

			// The generator class name picks the AttributeDataGen subclass, and each case copies
			// that generator's parameters from the scheme. A name matching no case falls to
			// default and the attribute is skipped and counted.
			switch (generatorName) {

			  case "data.generator.attribute.FixedAttributeGenerator":
				  newAttribute = new Fixed_Attribute(attributeName);

				  ((Fixed_Attribute) newAttribute).setFixedString(dataAccess.getInputParameterAttribute(i));
				  break;

			  case "data.generator.attribute.GaussianAttributeGenerator":
				  // An unknown type only prints a message and leaves newAttribute null, so the
				  // entry is not added below and is not counted as undetected either.
				  attributeTypeGaussian = dataAccess.getAttributeType(i);
				  
				  switch (attributeTypeGaussian) {
				  	case "Integer":
				  		//Introduzco los parametros al Integer Attribute
				  		newAttribute = new Integer_Attribute(attributeName);

				  		((Integer_Attribute) newAttribute).setDistribution("Gaussian Distribution");
				  		((Integer_Attribute) newAttribute).setAverage(dataAccess.getAverageValueAttribute(i));
				  		((Integer_Attribute) newAttribute).setStandardDeviation(dataAccess.getStandardDeviationValueAttribute(i));
				  		((Integer_Attribute) newAttribute).setFixedBoundaries(dataAccess.getFixedBoundariesAttribute(i));

				  		// Minimum and maximum are read from the scheme only when it marks the
				  		// boundaries as fixed; otherwise this code does not set them.
				  		if(((Integer_Attribute) newAttribute).isFixedBoundaries()){
				  			((Integer_Attribute) newAttribute).setMinValue(dataAccess.getMinimunValueAttribute(i));
				  			((Integer_Attribute) newAttribute).setMaxValue(dataAccess.getMaximumValueAttribute(i));
				  		}
				  		break;
				  	case "String":
				  		newAttribute = new String_Attribute(attributeName);
				  		
				  		((String_Attribute) newAttribute).setDistribution("Gaussian Distribution");
				  		
				  		// Each possible value is paired with its percentage. Percentages use a
				  		// 1-based index, j+1, so the first value in the list takes percentage 1.
				  		// The percentage is stored as text through Double.toString, so 0.25
				  		// becomes "0.25".
				  		ArrayList<String> fileStrings = (ArrayList<String>) dataAccess.getPossibleValuesAttribute(i);
				  		ArrayList<StringCorrelation> listOfStrings = new ArrayList<StringCorrelation>();
				  		for(int j = 0; j < fileStrings.size(); j++) {
				  			StringCorrelation newString = new StringCorrelation();
				  			newString.setNameString(fileStrings.get(j));
				  			newString.setCorrelationString(Double.toString(dataAccess.getPossibleValuesPercentageAttribute(i, j+1)));
				  			listOfStrings.add(newString);
				  		}
				  		
				  		((String_Attribute) newAttribute).setListOfStrings(listOfStrings);
				  		break;
				  		
				  	case "Boolean":
				  		// A Gaussian Boolean carries only its name; no parameters are read from
				  		// the scheme for it.
				  		newAttribute = new Boolean_Attribute(attributeName);

				  		break;
				  		
				  	default:
				  		System.out.println("No type detected");
				  }
				 
				  break;

			  case "data.generator.attribute.RandomAttributeGenerator":
				  attributeType = dataAccess.getAttributeType(i);

				  switch (attributeType) {
				  	case "Integer":
				  		// An Integer attribute named id_user_profile whose input parameter is
				  		// "user_profile.csv" becomes a UserProfile. Setting isUserProfile keeps it
				  		// out of the returned list below, and the flag is cleared again before the
				  		// next attribute.
				  		if(attributeName.equals("id_user_profile") && (dataAccess.getInputParameterAttribute(i)).equals("user_profile.csv")) {
				  			newAttribute = new UserProfile("id_user_profile");
				  			isUserProfile = true;
				  		}
				  		else {
					  		newAttribute = new Integer_Attribute(attributeName);
					  		///Introduzco los parametros al Integer Attribute
					  		((Integer_Attribute) newAttribute).setDistribution("Uniform Distribution");
					  		((Integer_Attribute) newAttribute).setMinValue(dataAccess.getMinimunValueAttribute(i));
					  		((Integer_Attribute) newAttribute).setMaxValue(dataAccess.getMaximumValueAttribute(i));
				  		}
				  		break;
				  	case "String":
				  		newAttribute = new String_Attribute(attributeName);
				  		///Introduzco los parametros al String Attribute
				  		((String_Attribute) newAttribute).setDistribution("Uniform Distribution");
				  		
				  		// Uniform string values get only their names; no percentage is set, unlike
				  		// the Gaussian branch.
				  		ArrayList<String> fileStrings = (ArrayList<String>) dataAccess.getPossibleValuesAttribute(i);
				  		ArrayList<StringCorrelation> listOfStrings = new ArrayList<StringCorrelation>();
				  		for (String str : fileStrings) {
				  			StringCorrelation newString = new StringCorrelation();
				  			newString.setNameString(str);
				  			
				  			listOfStrings.add(newString);
				  		}
				  		
				  		((String_Attribute) newAttribute).setListOfStrings(listOfStrings);
				  		break;
				  	case "Boolean":
				  		newAttribute = new Boolean_Attribute(attributeName);
				  		break;
				  	default:
				  		System.out.println("No type detected");
				  }
				  break;
				  
			  case "data.generator.attribute.RandomAttributeGeneratorWithCorrelation":
				  
				  // Same as the uniform case plus the withCorrelation flag. There is no Boolean
				  // case here, so a Boolean type falls to the default and leaves newAttribute
				  // null.
				  attributeTypeCorrelation = dataAccess.getAttributeType(i);

				  switch (attributeTypeCorrelation) {
				  	case "Integer":
				  		newAttribute = new Integer_Attribute(attributeName);
				  		///Introduzco los parametros al Integer Attribute
				  		((Integer_Attribute) newAttribute).setDistribution("Uniform Distribution");
				  		((Integer_Attribute) newAttribute).setMinValue(dataAccess.getMinimunValueAttribute(i));
				  		((Integer_Attribute) newAttribute).setMaxValue(dataAccess.getMaximumValueAttribute(i));
				  		((Integer_Attribute) newAttribute).setWithCorrelation(true);
				  		break;
				  	case "String":
				  		newAttribute = new String_Attribute(attributeName);
				  		///Introduzco los parametros al String Attribute
				  		((String_Attribute) newAttribute).setDistribution("Uniform Distribution");
				  		
				  		ArrayList<String> fileStrings = (ArrayList<String>) dataAccess.getPossibleValuesAttribute(i);
				  		ArrayList<StringCorrelation> listOfStrings = new ArrayList<StringCorrelation>();
				  		for (String str : fileStrings) {
				  			StringCorrelation newString = new StringCorrelation();
				  			newString.setNameString(str);
				  			
				  			listOfStrings.add(newString);
				  		}
				  		
				  		((String_Attribute) newAttribute).setListOfStrings(listOfStrings);
				  		((String_Attribute) newAttribute).setWithCorrelation(true);
				  		break;
				  	default:
				  		System.out.println("No type detected");
				  }
				  
				  break;
				  
			  case "data.generator.attribute.NameURLAttributeGenerator":
				  newAttribute = new NameURL_Attribute(attributeName);
				  ArrayList<String> listOfNames;
				  // The input parameter is tried first as a path as given, then relative to
				  // Literals_Info.systemAttrFilesFolder. If neither exists an empty list is used,
				  // and the parameter is still stored as the input path either way.
				  if(new File(dataAccess.getInputParameterAttribute(i)).exists())
					  listOfNames = File_Reader.readNameURLFile(dataAccess.getInputParameterAttribute(i));
				  else  if(new File(Literals_Info.systemAttrFilesFolder+File.separator+dataAccess.getInputParameterAttribute(i)).exists())
					  listOfNames = File_Reader.readNameURLFile(Literals_Info.systemAttrFilesFolder+File.separator+dataAccess.getInputParameterAttribute(i));
				  else
					  listOfNames = new ArrayList<String>();
				  ((NameURL_Attribute) newAttribute).setListOfNames(listOfNames);
				  ((NameURL_Attribute) newAttribute).setInputFilePath(dataAccess.getInputParameterAttribute(i));
				  break;
			  case "data.generator.attribute.AddressAttributeGenerator":
				  newAttribute = new Address_Attribute(attributeName);
				  ArrayList<Address> listOfAddresses;
				  // Address files are looked up the same way as name files: path as given, then
				  // under the system attribute folder, then an empty list.
				  if(new File(dataAccess.getInputParameterAttribute(i)).exists())
					  listOfAddresses = File_Reader.readAddressFile(dataAccess.getInputParameterAttribute(i));
				  else if(new File(Literals_Info.systemAttrFilesFolder+File.separator+dataAccess.getInputParameterAttribute(i)).exists())
					  listOfAddresses = File_Reader.readAddressFile(Literals_Info.systemAttrFilesFolder+File.separator+dataAccess.getInputParameterAttribute(i));
				  else
					  listOfAddresses = new ArrayList<Address>();
				  
				  ((Address_Attribute) newAttribute).setListOfAddresses(listOfAddresses);
				  ((Address_Attribute) newAttribute).setInputFilePath(dataAccess.getInputParameterAttribute(i));
				  break;

			  case "data.generator.attribute.DateAttributeGenerator":
				  // Dates come from the same minimum and maximum accessors that integer attributes
				  // use.
				  newAttribute = new Date_Attribute(attributeName);
				  ((Date_Attribute) newAttribute).setMinDate(dataAccess.getMinimunValueAttribute(i));
				  ((Date_Attribute) newAttribute).setMaxDate(dataAccess.getMaximumValueAttribute(i));
				  break;

			  case "data.generator.attribute.BooleanArrayListAttributeGenerator":
				  newAttribute = new BooleanArrayList_Attribute(attributeName);
				  ArrayList<String> listOfBooleans = (ArrayList<String>) dataAccess.getAttributeComponent(i);
				  ((BooleanArrayList_Attribute) newAttribute).setListOfBooleans(listOfBooleans);
				  break;

			  case "scheme.ItemProfile":
				  newAttribute = new ItemProfile(attributeName);
				  ArrayList<String> fileStrings1 = (ArrayList<String>) dataAccess.getPossibleValuesAttribute(i);
				  ((ItemProfile) newAttribute).setListOfProfiles(fileStrings1);
				  break;
				  
			  // A RandomLine entry reaches this case only when its subattributes are not the five
			  // address columns, since that composite was renamed before the switch. Header names
			  // are collected for subattributes 1 to numHeaders, and generateInfo runs after both
			  // the file path and the headers are set.
			  case "data.generator.attribute.RandomLineAttributeGenerator":
				  
				  newAttribute = new RandomLine_Attribute(attributeName);
				  
				  ArrayList<String> listOfHeaders = new ArrayList<String>();
				  int numHeaders = dataAccess.getNumberMaximumSubattributeAttribute(i);
				  for(int iRandomLine = 1; iRandomLine <= numHeaders; iRandomLine++) {
					  listOfHeaders.add(dataAccess.getNameSubattributeAttribute(i, iRandomLine));
				  }
				  ((RandomLine_Attribute) newAttribute).setFileInfoPath(dataAccess.getInputParameterAttribute(i));
				  ((RandomLine_Attribute) newAttribute).setHeaderNames(listOfHeaders);
				  ((RandomLine_Attribute) newAttribute).generateInfo();
				  break;
				  
			  case "data.generator.attribute.ItemLocationAttributeGenerator":
				  
				  // Only the item location file path is stored; the file is not read here.
				  newAttribute = new ItemLocation_Attribute(attributeName);
				  ((ItemLocation_Attribute) newAttribute).setItemLocationFilePath(dataAccess.getInputParameterAttribute(i));

				  break;

			  default:
				  System.out.println("No attribute detected");
				  // attrDetected false sends this entry to the else branch below, so it is neither
				  // configured nor added.
				  attrDetected = false;
				  numAttrNotDetected++;
			}

			// Weight and ranking order are applied to every attribute that was built. "asc" sets
			// only the ascending flag, "desc" only the descending one, and any other value or null
			// clears both, so at most one flag is true. The else branch runs for the user profile,
			// undetected entries and null attributes, and resetting isUserProfile there limits the
			// flag to one entry.
			if (!isUserProfile && attrDetected && newAttribute != null) {
				newAttribute.setImportantWeight(dataAccess.getImportantWeightAttribute(i));
				
				if(dataAccess.getRankingOrderByAttribute(i) != null) {
					if(dataAccess.getRankingOrderByAttribute(i).equals("asc")) {
						newAttribute.setRankOrderDesc(false);
						newAttribute.setRankOrderAsc(true);
					}
					else if(dataAccess.getRankingOrderByAttribute(i).equals("desc")) {
						newAttribute.setRankOrderDesc(true);
						newAttribute.setRankOrderAsc(false);
					}
					else {
						newAttribute.setRankOrderDesc(false);
						newAttribute.setRankOrderAsc(false);
					}
				}
				else {
					newAttribute.setRankOrderDesc(false);
					newAttribute.setRankOrderAsc(false);
				}

				attributeList.add(newAttribute);
			}
			else 
				isUserProfile = false;
		}//end for

		// One dialog sums up the failures: two unknown generators give "2 attributes in the scheme
		// could not be determined." The attributes that were built are still returned.
		if(numAttrNotDetected > 0)
			Auxiliary_Functions.infoBox(numAttrNotDetected + " attributes in the scheme could not be determined.", "Error");
		return attributeList;
	}

	/**
	 * Reads a semicolon-separated address file. The first line is skipped as a header; each later
	 * line needs at least five fields, taken in the order street, number, zp, latitude, longitude,
	 * and kept as text. Shorter lines are skipped and extra fields ignored. On a read error the
	 * addresses read so far, possibly none, are returned.
	 */
	public static ArrayList<Address> readAddressFile(String filePath){
		ArrayList<Address> listOfAddresses = new ArrayList<Address>();

		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ";";

		try {

			br = new BufferedReader(new FileReader(filePath));
			line = br.readLine();//Para saltarse la cabecera
			while ((line = br.readLine()) != null) {

				Address newAddress = new Address();
				// String.split drops trailing empty fields, so a line such as "Oak Road;4;12345;;"
				// gives three fields and is skipped by the length check.
				String[] addr = line.split(cvsSplitBy);
				if (addr.length < 5)
					continue;
				newAddress.setStreet(addr[0]);
				newAddress.setNumber(addr[1]);
				newAddress.setZP(addr[2]);
				newAddress.setLatitude(addr[3]);
				newAddress.setLongitude(addr[4]);

				listOfAddresses.add(newAddress);
			}
			br.close();

		} catch (FileNotFoundException e) {
			System.out.println("Error reading the address file");
			Menu_Principal.statusChanged("Error reading the address file");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("Error reading the address file");
			Menu_Principal.statusChanged("Error reading the address file");
			e.printStackTrace();
		}

		return listOfAddresses;
	}
	
	/**
	 * The first line is skipped as a header; every later line is kept whole, empty lines included.
	 * On error the names read so far are returned.
	 */
	public static ArrayList<String> readNameURLFile(String filePath){
		ArrayList<String> listOfNames = new ArrayList<String>();

		BufferedReader br = null;
		String line = "";

		try {
			br = new BufferedReader(new FileReader(filePath));
			line = br.readLine();//Para saltarse la cabecera
			while ((line = br.readLine()) != null) {
				listOfNames.add(line);
			}
			br.close();
		} catch (FileNotFoundException e) {
			System.out.println("Error reading the NameURL file");
			Menu_Principal.statusChanged("Error reading the NameURL file");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("Error reading the NameURL file");
			Menu_Principal.statusChanged("Error reading the NameURL file");
			e.printStackTrace();
		}

		return listOfNames;
	}
	
	/**
	 * Unlike the name and address readers, this one skips no header: every line, the first
	 * included, becomes a StringCorrelation with only its name set.
	 */
	public static ArrayList<StringCorrelation> readStringListFile(String filePath){
		ArrayList<StringCorrelation> listOfStrings = new ArrayList<StringCorrelation>();

		BufferedReader br = null;
		String line = "";

		try {
			br = new BufferedReader(new FileReader(filePath));
			while ((line = br.readLine()) != null) {
				StringCorrelation newString = new StringCorrelation();
				newString.setNameString(line);
				listOfStrings.add(newString);
			}
			br.close();
		} catch (FileNotFoundException e) {
			System.out.println("Error reading the String list file");
			Menu_Principal.statusChanged("Error reading the String list file");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("Error reading the String list file");
			Menu_Principal.statusChanged("Error reading the String list file");
			e.printStackTrace();
		}

		return listOfStrings;
	}
	
	/**
	 * Builds one String_Attribute per header column, holding the distinct values seen in that
	 * column in first-seen order. The delimiter goes to String.split and is read as a regular
	 * expression, so a character such as "|" must be escaped. The attributes come out in HashMap
	 * order, not header order.
	 */
	public static ArrayList<String_Attribute> readFileWithStringAttributes(String filePath, String delimeter){
		ArrayList<String_Attribute> listOfStrings = new ArrayList<String_Attribute>();
		Map<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		String line = "";
		String[] headers;
		BufferedReader br = null;
		
	    try {
	    	br = new BufferedReader(new FileReader(filePath));
	    	line = br.readLine();
	    	headers = line.split(delimeter);
	    	for (String header : headers) 
	    		map.put(header, new ArrayList<String>());
	    	// A row with fewer fields fills only the leading columns. For header "color;size" and
	    	// rows "red;S" and "red;M", color gets [red] and size gets [S, M].
	    	while ((line=br.readLine()) != null) {
	    		String[] lineSplit = line.split(delimeter);
	    		for(int i=0; i<lineSplit.length; i++) {
	    			ArrayList<String> listOfStringsAttr = map.get(headers[i]);
	    			if(!listOfStringsAttr.contains(lineSplit[i]))
	    				listOfStringsAttr.add(lineSplit[i]);
	    			map.put(headers[i], listOfStringsAttr);
	    		}
	    	}
	    	
	    	for(Map.Entry<String,ArrayList<String>> entry : map.entrySet()) {
	    		  String key = entry.getKey();
	    		  System.out.println(key);
	    		  ArrayList<String> value = entry.getValue();
	    		  String_Attribute str = new String_Attribute(key);
	    		  ArrayList<StringCorrelation> listOfStringsAttr = new ArrayList<StringCorrelation>();
	    		  for(String v : value) {
	    			  StringCorrelation newString = new StringCorrelation();
	    			  newString.setNameString(v);
	    			  listOfStringsAttr.add(newString);
	    		  }
	    		  str.setListOfStrings(listOfStringsAttr);
	    		  listOfStrings.add(str);
	    		}
	    	
	    	br.close();
	    	
	    } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
	    
		return listOfStrings;
	}
	
	/**
	 * Loads a semicolon-separated user profile file into a table model whose column names are the
	 * header fields. The header must start with "id" and end with "other", or the file is rejected
	 * with null; read errors also give null. Each row keeps its own field count, with trailing
	 * empty fields dropped by split.
	 */
	public static DefaultTableModel readUserProfile(String filePath) {
		BufferedReader br = null;
		String line = "";
		Vector<Vector<String>> data = new Vector<Vector<String>>();
		
		DefaultTableModel userProfileModel = null;
	    try {

	    	br = new BufferedReader(new FileReader(filePath));
	    	line = br.readLine();
	    	String[] splitLine = line.split(";");
	    	
	    	if(!splitLine[0].equals("id")||!splitLine[splitLine.length-1].equals("other")) {
	    		br.close();
	    		return null;
	    	}
	    	else {
		    	Vector<String> vecColumns = new Vector<String>();
		    	vecColumns.addAll(Arrays.asList(splitLine));
		    	while ((line=br.readLine()) != null) {
		    		splitLine = line.split(";");
		    		Vector<String> vecLine = new Vector<String>();
		    		vecLine.addAll(Arrays.asList(splitLine));
		    		data.add(vecLine);
		    	}
		    	
		    	userProfileModel = new DefaultTableModel(data, vecColumns);
		    	
		    	br.close();
	    	}
	    	
	    } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
	    
	    return userProfileModel;
	}
	
	/**
	 * Returns the first field of each line after the header, in file order; an empty line gives
	 * "". Open and read errors are thrown to the caller.
	 */
	public static ArrayList<String> readUserProfileIDs(String filePath) throws IOException{
		ArrayList<String> ids = new ArrayList<String>();
		BufferedReader br = null;
		String line = "";

	    br = new BufferedReader(new FileReader(filePath));
	    line = br.readLine();
	    while ((line=br.readLine()) != null) {
    		String[] splitLine = line.split(";");
    		ids.add(splitLine[0]);
    	}
    	br.close();
	    	
	 	    
	    return ids;
	}
	
	/**
	 * Returns the header fields in order, splitting with the delimiter as a regular expression; an
	 * open or read error gives null rather than an empty list.
	 */
	public static ArrayList<String> readHeaderFromCSV(String filePath, String delimeter){
		ArrayList<String> header = new ArrayList<String>();

		BufferedReader br = null;
		
	    try {
	    	br = new BufferedReader(new FileReader(filePath));
	    	String line = br.readLine();
	    	String[] splitLine = line.split(delimeter);
	    	for(String column : splitLine)
	    		header.add(column);
	    	
	    	br.close();
	    } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
	    
		return header;
	}
	
	/**
	 * Parses ".workspace_info.txt" inside the workspace folder as JSON into Workspace_Info with
	 * Gson. A missing or unreadable file leaves the result null, and the error is printed and
	 * shown in the status.
	 */
	public static Workspace_Info readWorkspaceInfo(String workspacePath){
		Workspace_Info wsInfo = null;

        try (FileReader reader = new FileReader(workspacePath + File.separator +".workspace_info.txt")){
            Gson gson = new Gson();  // there are multiple implementation of the JSON interface   
            wsInfo = gson.fromJson(reader, Workspace_Info.class);
            reader.close();
        } catch (FileNotFoundException e) {
            System.out.println("Error reading the workspace info");
            Menu_Principal.statusChanged("Error reading the workspace info");
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("Error reading the workspace info");
            Menu_Principal.statusChanged("Error reading the workspace info");
            e.printStackTrace();
        }
        
		return wsInfo;
	}
	
	/**
	 * Works like readWorkspaceInfo, but the caller passes the full path of the workflow info file.
	 */
	public static Workflow_Info readWorkflowInfo(String wInfoFile){
		Workflow_Info wfInfo = null;
		
        try (FileReader reader = new FileReader(wInfoFile)){
            Gson gson = new Gson();  // there are multiple implementation of the JSON interface   
            wfInfo = gson.fromJson(reader, Workflow_Info.class);
            reader.close();
        } catch (FileNotFoundException e) {
            System.out.println("Error reading the workflow info");
            Menu_Principal.statusChanged("Error reading the workflow info");
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("Error reading the workflow info");
            Menu_Principal.statusChanged("Error reading the workflow info");
            e.printStackTrace();
        }
        
		return wfInfo;
	}
	
	/**
	 * The JSON array is read with the raw ArrayList class, so Gson picks the element types itself:
	 * strings in the file come back as strings. On an open or read error the empty list made at
	 * the start is returned.
	 */
	public static ArrayList<String> readWorkspacesCreated(String filePath){
		ArrayList<String> wsInfo = new ArrayList<String>();

        try (FileReader reader = new FileReader(filePath)){
            Gson gson = new Gson();   
            wsInfo = gson.fromJson(reader, ArrayList.class);
            reader.close();
        } catch (FileNotFoundException e) {
            System.out.println("Error reading the workspaces created");
            Menu_Principal.statusChanged("Error reading the workspaces created");
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("Error reading the workspaces created");
            Menu_Principal.statusChanged("Error reading the workspaces created");
            e.printStackTrace();
        }
        
		return wsInfo;
	}

	/**
	 * Scans a statistics file for lines of the form "frequency_<attribute>_<value>=<count>" and
	 * returns the values in file order. Spaces in the attribute name become underscores first, so
	 * "age group" matches lines starting with "frequency_age_group_". For "frequency_color_red=12"
	 * the value is "red". Errors are printed and the values found so far are returned.
	 */
	public static ArrayList<String> getAttributeValuesInStadistics(String filePath, String attributeName) {
		ArrayList<String> values = new ArrayList<String>();
		
		BufferedReader br = null;
		String line = "";
		String value = "";
		
		attributeName = attributeName.replaceAll(" ", "_");
		
		try {
			
			br = new BufferedReader(new FileReader(filePath));
			
			while ((line = br.readLine()) != null) {
				if (line.startsWith("frequency_"+attributeName+"_")) {
					String[] splitLine = line.split("=");
					// If the value itself contains '=', the split gives more than two pieces. All
					// pieces except the last one, the count, are joined again with '=' before the
					// prefix is removed.
					if(splitLine.length > 2 ) {
						// For "frequency_x_a=b=5" the pieces are "frequency_x_a", "b" and "5";
						// joining the first two gives "frequency_x_a=b", and removing the prefix
						// leaves "a=b".
						value = "";
						for(int i = 0; i< splitLine.length-1; i++)
							value = (i == 0) ? splitLine[i] : value + "=" + splitLine[i];
						value = value.replace("frequency_"+attributeName+"_", "");
					}
					else
 						value = splitLine[0].replace("frequency_"+attributeName+"_", "");
					values.add(value);
				}
					
			}
			br.close();

		} catch (FileNotFoundException e) {
			System.out.println(e);
			
		} catch (IOException e) {
			System.out.println(e);
			
		}
		
		return values;
	}
	
	/**
	 * Reads the rating column of a semicolon-separated ratings file into a double array in row
	 * order. The column is found by the header name "rating", the last match winning; if no header
	 * field matches, index 3 is used. For header "user;item;context;rating" and row "1;5;2;4.5"
	 * the value is 4.5. Any exception, including a rating that is not a number, gives null and a
	 * status message.
	 */
	public static double[] readAllRatings(String ratingsPath) {
		
		ArrayList<Double> ratingsList = new ArrayList<Double>();
		try (BufferedReader csvReader = new BufferedReader(new FileReader(ratingsPath))) {
	        String row;
	        Boolean firstLine = true;
	        int indexRating = 3;
	        while ((row = csvReader.readLine()) != null) {
	            String[] data = row.split(";");
	            if(firstLine) {
		            for(int i = 0; i < data.length; i++)
		            		if(data[i].equals("rating"))
		            			indexRating = i;
		            firstLine = false;
	            }
	            else {
	            	ratingsList.add(Double.parseDouble(data[indexRating]));
	            }
	            	
	        }
	        
	        double[] ratingsDoubles = new double[ratingsList.size()];
	        
	        for(int i = 0; i < ratingsDoubles.length; i++)
	        	ratingsDoubles[i] = ratingsList.get(i);
	        
	        return ratingsDoubles;
		} catch (Exception e1) {
			e1.printStackTrace();
			Menu_Principal.statusChanged("Error reading the ratings file");
			return null;
		}
	}
	
	/**
	 * Returns the named column's value from each data row in order, using the first header field
	 * that matches. If no field matches or the file is empty, the list is empty. Any exception,
	 * such as a row too short to reach the column, gives null.
	 */
	public static ArrayList<String> readAttributeValues(String csvPath, String attrName) {
		int positionAttribute = -1;
		ArrayList<String> values = new ArrayList<String>();
		
		try (BufferedReader csvReader = new BufferedReader(new FileReader(csvPath))) {
	        String row;
	        if ((row = csvReader.readLine()) != null) {
	            String[] data = row.split(";");
	            for(int i = 0; i < data.length; i++)
	            		if(data[i].equals(attrName)) {
	            			positionAttribute = i;
	            			break;
	            		}
	        }
			if(positionAttribute >= 0)
				while ((row = csvReader.readLine()) != null) {
					String[] data = row.split(";");
					values.add(data[positionAttribute]);
				}
			
	        return values;
	        
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Gives null when generation_config.txt is missing from the workflow folder or when any of the
	 * user, item, context or rating counts is 0. The number_recent_ratings property may be absent,
	 * which means 0. Profiles are read from 1 upward until probability_percentage_profile_<i> is
	 * missing, so with profiles 1, 2 and 4 written, only 1 and 2 are read.
	 */
	public static GenerationOptions_Info readGenerationOptionsInfo(String workflowPath) {
		GenerationOptions_Info newOptions;
		if(!new File(workflowPath+File.separator+"generation_config.txt").exists()) 
			return null;
		DataAccessGeneration dataAccess = new DataAccessGeneration(workflowPath);
		
		int numUsers = dataAccess.getNumberOfUsers();
		int numItems = dataAccess.getNumberOfItems();
		int numContexts = dataAccess.getNumberOfContexts();
		int numRatings = dataAccess.getNumberOfRatings();
		Boolean gaussian = dataAccess.ifDistributionGaussian();
		int minRating = dataAccess.getMinimumValueRating();
		int maxRating = dataAccess.getMaximumValueRating();
		int futureRatings = dataAccess.getRatingVariation();
		
		if(numUsers == 0 || numItems == 0 || numContexts == 0 || numRatings == 0) {
			System.out.println("Not a valid configuration file");
			Menu_Principal.statusChanged("Not a valid configuration file");
			return null;
		}
		
		newOptions = new GenerationOptions_Info(numUsers, numItems, numContexts, numRatings, gaussian, minRating, maxRating, futureRatings);
		String recentRatings = dataAccess.getPropertyValue("generation_config.txt", "number_recent_ratings");
		newOptions.setRecentRatings(recentRatings == null ? 0 : Integer.valueOf(recentRatings));
		// The percentages of users and of noise of each user profile, profile_1, profile_2, ... while written
		for(int i = 1; dataAccess.getPropertyValue("generation_config.txt", "probability_percentage_profile_" + i) != null; i++) {
			newOptions.getProbabilityPercentajeProfile().add(String.valueOf(dataAccess.getProbabilityPercentageProfile(i)));
			newOptions.getNoisePercentajeProfile().add(String.valueOf(dataAccess.getNoisePercentageProfile(i)));
		}
		return newOptions;
	}
	
	/**
	 * Parses the whole file with opencsv using the given separator, so quoted fields are handled
	 * by the parser, and returns every row, the header included. The reader is closed in the
	 * finally block even when readAll fails, and all exceptions reach the caller.
	 */
	public static List<String[]> readAndReturnCSV(String CSVPath, char delimeter) throws IOException, CsvException{
		CSVParser parser = new CSVParserBuilder().withSeparator(delimeter).build();
		CSVReader reader = new CSVReaderBuilder(new FileReader(CSVPath)).withCSVParser(parser).build();
		
		List<String[]> myEntries;
		try {
			myEntries = reader.readAll();
		} finally {
			reader.close();
		}
		return myEntries;
	}
}
