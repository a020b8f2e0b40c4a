/*
 * Copies a delimited file, replacing each field equal to NULL, in any case, with a freshly
 * generated value. replaceNullValues reads the input line by line and, for each NULL field after
 * the first column, calls generateNewValue with the column index and either the context or the
 * item scheme. generateNewValue builds a new scheme of the same class by reflection. It then loads
 * the generator class that scheme names for the column and invokes its
 * generateValueAttribute(Integer) to get the replacement text.
 */
package data.generator.datasetoriginal.preprocessing;

import data.generator.access.DataAccessContextScheme;
import data.generator.access.DataAccessItemScheme;
import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplaceUnknownValues {
	
	private static final Logger log = LoggerFactory.getLogger(ReplaceUnknownValues.class);

	protected String directoryPath;
	protected File intPutFileToReplace;
	protected File outputFileReplaced;
	protected DataAccessItemScheme accessItemScheme;
	protected DataAccessContextScheme accessContextScheme;
	protected String split;

	public ReplaceUnknownValues(String inputFileName, String outputFileName,
			String directoryPath, String split) {
		this.directoryPath = directoryPath;
		intPutFileToReplace = new File(getDirectoryPath() + File.separator + inputFileName);
		outputFileReplaced = new File(getDirectoryPath() + File.separator + outputFileName);
		accessItemScheme = new DataAccessItemScheme(getDirectoryPath());
		accessContextScheme = new DataAccessContextScheme(getDirectoryPath());
		this.split = split;
	}
	
	// The first column of the csv file is skipped, so the index of the attribute header
	// is the same as the position of the attribute value in each line.
	public void replaceNullValues() throws IOException, InstantiationException, IllegalAccessException, NoSuchMethodException, 
			InvocationTargetException, ClassNotFoundException {
		// Deleting first matters because RandomAccessFile overwrites from offset zero, and a
		// longer earlier file would leave stale bytes past the new end.
		if (outputFileReplaced.exists())
			outputFileReplaced.delete();
		
		try (BufferedReader brInputFile = new BufferedReader(new FileReader(intPutFileToReplace));
				RandomAccessFile bwOutputFile = new RandomAccessFile(outputFileReplaced, "rw")) {
		
		String line = brInputFile.readLine();
		bwOutputFile.writeBytes(line + "\n");
		String[] arrayHeader = line.split(getSplit());
		String oldValue;
		String newValue = null;		
		String[] arrayValues;
		while ( (line = brInputFile.readLine()) != null){
			// The -1 limit keeps trailing empty fields, so a line ending in empty values still
			// yields an entry for each of those columns.
			arrayValues = line.split(getSplit(), -1);
			for (int i = 1; i < arrayHeader.length; i++) {
				oldValue = arrayValues[i];
				if(oldValue.equalsIgnoreCase("NULL")) {
					// The scheme is picked by the output file's name: a name containing "context"
					// uses the context scheme, and any other name uses the item scheme.
					if (outputFileReplaced.getName().contains("context")) {
						newValue = generateNewValue(i, accessContextScheme);
					}
					else {
						newValue = generateNewValue(i, accessItemScheme);
					}
					// Generation is retried until the generator returns something other than NULL.
					while (newValue.equalsIgnoreCase("NULL")) {
						if (outputFileReplaced.getName().contains("context")) {
							newValue = generateNewValue(i, accessContextScheme);
						}
						else {
							newValue = generateNewValue(i, accessItemScheme);
						}
					} 
					arrayValues[i] = newValue;
					// Rebuilding the line is what puts the new value into the output; lines
					// without any NULL field are written exactly as read.
					line = String.join(getSplit(), arrayValues);
				}
			}
			bwOutputFile.writeBytes(line+"\n");
		}

		}
	}
	
	private String generateNewValue(int pos, DataAccessScheme accessScheme) throws IOException, InstantiationException, 
			IllegalAccessException, NoSuchMethodException, InvocationTargetException, ClassNotFoundException {
		// The scheme's runtime class must have a public constructor taking a String, which
		// receives the same directory path.
		Class<?> classDataAccessScheme = Class.forName(accessScheme.getClass().getName());
		Constructor<?> constructorDataAccessScheme = classDataAccessScheme.getConstructor(String.class);
		Object objectDataAccessScheme = constructorDataAccessScheme.newInstance(accessScheme.getDirectoryPath());
		
		// getGeneratorAttribute(pos) must give a fully qualified class name whose class has a
		// public constructor taking DataAccessScheme.
		Class<?> classDataGenerator = Class.forName(accessScheme.getGeneratorAttribute(pos));
		Constructor<?> constructorDataGenerator = classDataGenerator.getConstructor(DataAccessScheme.class);
		Object objectDataGenerator = constructorDataGenerator.newInstance(objectDataAccessScheme);
		
		Class<?>[] parameterType = new Class[1];
		parameterType[0] = Integer.class;
		// getDeclaredMethod finds only a method declared on that class itself, with an Integer
		// parameter rather than int, so an inherited method is not found.
		Method method = classDataGenerator.getDeclaredMethod("generateValueAttribute", parameterType);
		Object[] parameterValue = new Object[1];
		Integer position = new Integer(pos);
		parameterValue[0] = position;
		Attribute attribute = (Attribute) method.invoke(objectDataGenerator, parameterValue);
		log.debug(attribute.toStringAttributeName() + " " + attribute.toStringAttributeValue());
		// Drops the leading separator, so a composite value ";a;b" becomes "a;b".
		return attribute.toStringAttributeValue().substring(1);
	}

	public String getSplit() {
		return split;
	}

	public void setSplit(String split) {
		this.split = split;
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}
}
