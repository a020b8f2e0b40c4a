/*
 * Picks one random line after the first from a semicolon-separated text file named by the
 * attribute's input parameter, and builds a composite attribute from it. Each field of that line
 * is paired with the subattribute name at the same index. The file's lines are counted first, then
 * the file is read again up to the drawn line.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;
import data.generator.attribute.util.AttributeComposite;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RandomLineAttributeGenerator extends AttributeGenerator {

	private static final Logger log = LoggerFactory.getLogger(NameURLAttributeGenerator.class);

	public RandomLineAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {
		List<String> attributeNames = accessScheme.getAttributeNames();
		AttributeComposite attribute = null;

		// The file path is the scheme's directory joined with this position's input parameter.
		File inputFile = new File(accessScheme.getDirectoryPath() + File.separator + accessScheme.getInputParameterAttribute(position));
		Random random = new Random();
		StringBuilder sb = new StringBuilder();

		try (FileInputStream fileInputStream = new FileInputStream(inputFile)) {

			BufferedReader br = new BufferedReader(new InputStreamReader(fileInputStream, "Cp1252"));
			int countLines = getNumberLinesFile(inputFile);
			if (countLines < 2) {
				throw new IOException("No data line after the first line in " + inputFile);
			}
			// Draws a line number in [1, countLines], and the loop keeps only draws of 2 or more,
			// so countLines must be at least 2 or the loop never ends.
			int numberRandom = random.nextInt(countLines) + 1;

			/* The first line of the file is never picked. */
			while ( numberRandom  < 2 ) {
				numberRandom = random.nextInt(countLines) + 1;
			}

			String line = null;
			String[] arrayValues = null;

			for (int currentCount = 0; currentCount != numberRandom ; currentCount++) {
				line = br.readLine();
				/* Get an array of values from the current line. */
				if (line != null) {
					arrayValues = line.split(";");
				}
			}
			/* add subattributes */
			List<Attribute> valueAttribute = new ArrayList<>();
			List<String> subattributeName = accessScheme.getListNameSubattributeAttribute(position);
			// The field count drives the loop, so the subattribute name list must hold at least as
			// many names as the line has fields.
			for (int j = 0; j < arrayValues.length; j++) {

				String subattName = subattributeName.get(j);
				String subattValue = arrayValues[j];
				valueAttribute.add( new Attribute( subattName, subattValue ) );

				sb.append(subattValue);
				sb.append("\t");
			}
			// Positions are 1-based while the name list is 0-based.
			String attributeName = attributeNames.get(position - 1);
			attribute = new AttributeComposite(attributeName, valueAttribute);

		} catch (IOException e) {
			// The too-short-file case also reaches callers this way, as an unchecked exception.
			throw new UncheckedIOException(e);
		}
		log.debug("RandomLineAttributeGenerator: " + attribute.getName() + " = {" + sb.toString() + "}");
		return attribute;
	}
}
