package es.drarafen.data.attribute;

import es.drarafen.data.access.DataAccessScheme;
import es.drarafen.data.attribute.util.Attribute;
import es.drarafen.data.attribute.util.AttributeComposite;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Import random line from a file whose values are separated by ";".
 */
public class RandomLineAttributeGenerator extends AttributeGenerator {

	/** log. */
	private static final Logger log = LoggerFactory.getLogger(RandomLineAttributeGenerator.class);

	/**
	 * Instantiates a new Random line attribute generator.
	 *
	 * @param accessScheme the access scheme
	 */
	public RandomLineAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {
		// get list attribute names about the scheme
		final List<String> attributeNames = accessScheme.getAttributeNames();
		AttributeComposite attribute = null;
		// read the file
		File inputFile = new File(accessScheme.getDirectoryPath() + File.separator
				+ accessScheme.getInputParameterAttribute(position));
		// create a random number
		Random random = new Random();
		StringBuilder sb = new StringBuilder();
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(inputFile);
			// The file is decoded as Cp1252 (Windows-1252).
			BufferedReader br = new BufferedReader(new InputStreamReader(fileInputStream, "Cp1252"));

			// get number of lines about the number_lines
			int countLines = getNumberLinesFile(inputFile);
			// create a random number between 2 and number_lines - 1
			int numberRandom = random.nextInt(countLines - 2) + 2;
			// numberRandom is in 2..countLines-1. This needs countLines > 2; with 2 or fewer
			// nextInt throws.
			while (numberRandom < 2) {
				numberRandom = random.nextInt(countLines);
			}
			String line = null;
			String[] arrayValues = null;
			int currentCount = 0;
			// Reads numberRandom lines and keeps the last one, so the numberRandom-th line
			// (counting from 1) is used and line 1 is never chosen.
			while (currentCount != numberRandom) {
				line = br.readLine();
				if (line != null) {
					// split drops trailing empty fields, so empty values at the end of a line
					// produce no sub-attribute.
					arrayValues = line.split(";");
				}
				currentCount++;
			}
			List<Attribute> valueAttribute = new ArrayList<Attribute>();
			List<String> subattributeName = accessScheme.getListNameSubattributeAttribute(position);
			// A line must have no more fields than there are sub-attribute names, or get(j)
			// throws.
			for (int j = 0; j < arrayValues.length; j++) {
				String subattName = subattributeName.get(j);
				String subattValue = arrayValues[j];
				valueAttribute.add(new Attribute(subattName, subattValue));
				// The tab-joined values are used only for the debug log.
				sb.append(subattValue + "\t");
			}
			// get the attribute name from the position
			String attributeName = attributeNames.get(position - 1);
			// create the attribute composite
			attribute = new AttributeComposite(attributeName, valueAttribute);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		log.debug("RandomLineAttributeGenerator: " + (attribute != null ? attribute.getName() : null) + " = {"
				+ sb.toString() + "}");
		return attribute;
	}

}
