/*
 * Builds a composite attribute from one randomly chosen data line of a semicolon-separated file,
 * skipping its header line. generateValueAttribute reads the file name, attribute name and
 * sub-attribute names from the scheme. It gives each non-url sub-attribute the line's first field,
 * optionally made unique with a random suffix, and gives each url sub-attribute a web address made
 * from the value before it. An IOException is logged at trace level, and the method then returns
 * null.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;
import data.generator.attribute.util.AttributeComposite;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NameURLAttributeGenerator extends AttributeGenerator {
	private static final Logger log = LoggerFactory.getLogger(NameURLAttributeGenerator.class);

	/**
	 * Exclusive upper bound of the random number appended to make a repeated value unique.
	 */
	public static final int SEED_RANDOM_NAME_ATTRIBUTE = 1000000;
	protected static final String URL = "url";
	
	public NameURLAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {
		List<String> attributeNames = accessScheme.getAttributeNames();
		
		// The input parameter is always appended to the scheme's directory path, with no check for
		// an absolute path.
		File fileData = new File (accessScheme.getDirectoryPath() + File.separator + accessScheme.getInputParameterAttribute(position));
		
		// BufferedReader:
		BufferedReader br = null;
		String line = null;
		AttributeComposite attribute = null;
		String[] arrayValues = null;
		
		Random random = new Random();

		try {
			br = new BufferedReader(new FileReader(fileData));
			// Row:
			int countLines = getNumberLinesFile(fileData);
			if (countLines < 2) {
				throw new IOException("No data line after the first line in " + fileData);
			}
			// Draws a line number in [2, countLines], so the first line (the header) is never
			// chosen. The file needs at least two lines for this to finish.
			int numberRandom = random.nextInt(countLines) + 1; while (numberRandom<2) { numberRandom = random.nextInt(countLines) + 1; }
			// Iterate the file according the row selected
			int currentCount=0;
			// Reads numberRandom lines, leaving arrayValues with the fields of the last line read;
			// for example, numberRandom 3 splits the file's third line.
			while (currentCount!=numberRandom) {
				line = br.readLine();
				if (line!=null) {
					arrayValues = line.split(";");
				}
				currentCount++;
			}

			List<String> attributeNameList = new ArrayList<String>();

			List<Attribute> attributeValue = new ArrayList<Attribute>();
			String attributeName = attributeNames.get(position-1);
			List<String> subattributeName = accessScheme.getListNameSubattributeAttribute(position);
			String subattValue = null;

			for (int i=0; i<accessScheme.getNumberMaximumSubattributeAttribute(position); i++) {
				String subattName = subattributeName.get(i);
				
				if (subattName.equalsIgnoreCase(URL)==false) {
					subattValue = arrayValues[0];

					// Uniqueness is checked only against values produced earlier in this call,
					// since attributeNameList is local. A repeat of "Blue Sky" becomes, for
					// example, "Blue Sky_48213".
					if (getUniqueValue(position)) {
						if (!attributeNameList.isEmpty()) {
							while (attributeNameList.contains(subattValue)) {
								int numberRandomAux = random.nextInt(SEED_RANDOM_NAME_ATTRIBUTE);
								subattValue = subattValue + "_" + numberRandomAux;
							}
							attributeNameList.add(subattValue);
						} else {
							attributeNameList.add(subattValue);
						}
						
					}
				} else if (subattName.equalsIgnoreCase(URL)) {
					// The URL is built from the words of the previous value, each starting lower-case
					String[] arrayTemp = subattValue.split(" ");
					String value = null;
					if (arrayTemp.length>1) {
						value = firstCharToLowerCase(arrayTemp[0]);
						for (int j=1; j<arrayTemp.length; j++) {
							value = value + firstCharToLowerCase(arrayTemp[j]);
						}
					} else {
						value = firstCharToLowerCase(arrayTemp[0]);
					}
					subattValue = "http://www." + value + ".com";
					
				}

				
				attributeValue.add(new Attribute(subattName, subattValue));
				
			}

			// Construction of the attribute:
			attribute = new AttributeComposite(attributeName, attributeValue);
						
			// DEBUG:
			List<Attribute> att = attribute.getValueAttributeComposite();
			String attributteCompositeValue = "" + att.get(0).getValue();
			for (int i=1; i<att.size(); i++) {
				attributteCompositeValue = attributteCompositeValue + ", " + att.get(i).getValue();
			}
			log.debug("NameURLAttributeGenerator: " + attribute.getName() + " = {" + attributteCompositeValue + "}");
			
			// br closing:
			br.close();	
		
		} catch (IOException ex) {
			log.trace(ex.getMessage());
		}
		
		return attribute;
	}

	public boolean getUniqueValue(int position) {
		return accessScheme.getUniqueValueAttribute(position);
	}
	
	/**
	 * replaceFirst uses oldChar as a regular expression and replaces its first match, which for an
	 * ordinary letter is the character at index 0; an empty string throws in substring.
	 */
	public String firstCharToLowerCase (String string) {
		String stringTemp = string;
		String oldChar = stringTemp.substring(0, 1);
		String newChar = oldChar.toLowerCase();
		stringTemp = stringTemp.replaceFirst(oldChar, newChar);
		return stringTemp;
	}
}
