/*
 * Produces a uniformly random value for a scheme attribute, picking the generator by the
 * attribute's declared type. Integers come from [minimum, maximum], or, for id_user_profile, from
 * the first column of a user profile file. Strings come from the scheme's possible values,
 * booleans from a 0/1 draw, and floats from 0.1 steps, returned as formatted text. All draws share
 * the random field, which setRandom can replace to control the sequence.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.distribution.Distribution;
import data.generator.attribute.util.Attribute;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RandomAttributeGenerator extends AttributeGenerator implements Distribution {
	private static final Logger log = LoggerFactory.getLogger(RandomAttributeGenerator.class);

	protected Random random;

	public RandomAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
		random = new Random();
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {

		Attribute attribute = null;

		// Checking the type of attribute
		String typeAttribute = accessScheme.getAttributeType(position);
		// Type names must match exactly, including case; any other type throws
		// IllegalArgumentException.
		switch (typeAttribute) {
			case "Integer":
				attribute = generateIntegerValueAttribute(position);
				break;
			case "String":
				attribute = generateStringValueAttribute(position);
				break;
			case "Boolean":
				attribute = generateBooleanValueAttribute(position);
				break;
			case "Float":
				attribute = generateFloatValueAttribute(position);
				break;
			default:
				throw new IllegalArgumentException("Invalid attribute type: " + typeAttribute);			
		}
		
		return attribute;
	}
	
	
	@Override
	public Attribute generateIntegerValueAttribute(int position) {
		int attributeValue = 0;
		
		String attributeName = accessScheme.getAttributeName(position);
		if (attributeName.equalsIgnoreCase("id_user_profile")) {
			String userProfileName = accessScheme.getInputParameterAttribute(position);
			File userProfileFile = new File(accessScheme.getDirectoryPath() + File.separator + userProfileName);
			List<Integer> userProfileIDs = null;
			try {
				userProfileIDs = this.getUserProfileIDs(userProfileFile);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read user profile file: " + userProfileFile.getPath(), e);
			}
			// A file with only its header line leaves the list empty, and nextInt(0) then throws
			// IllegalArgumentException.
			attributeValue = userProfileIDs.get(getRandom().nextInt(userProfileIDs.size()));
			log.debug("RandomDistribution: " + attributeName + " = {" + attributeValue + "}");
		} else {
			int minimumValue = accessScheme.getMinimunValueAttribute(position);
			int maximumValue = accessScheme.getMaximumValueAttribute(position);
			// Example: minimum 5 and maximum 10 give nextInt(6), which is 0..5, shifted to 5..10
			// inclusive; a maximum below the minimum makes the bound zero or less, and nextInt
			// throws.
			attributeValue = getRandom().nextInt(maximumValue - minimumValue + 1) + minimumValue;
			log.debug("RandomDistribution: " + attributeName + " = {" + attributeValue + "}");
		}
								
		return new Attribute(attributeName, attributeValue);
	}
	
	private List<Integer> getUserProfileIDs(File userProfileFile) throws IOException {
		List<Integer> userProfileIDs = new ArrayList<Integer>();
		BufferedReader br = new BufferedReader(new FileReader(userProfileFile));
		try {
			// The first line is read and discarded as the header.
			String line = br.readLine();
			while ((line = br.readLine()) != null) {
				String[] array = line.split(";");
				// The first field must parse as an int; a NumberFormatException is not caught here
				// and reaches the caller.
				userProfileIDs.add(Integer.parseInt(array[0]));
			}
		} finally {
			br.close();
		}
		return userProfileIDs;
	}
	
	@Override
	public Attribute generateStringValueAttribute(int position) {
		int numberPosibleValues = accessScheme.getNumberPossibleValuesAttribute(position);
		List<String> posibleValuesAttribute = accessScheme.getPossibleValuesAttribute(position);
		// The declared count must not exceed the list's size, or get fails on a high index.
		int posRandom = getRandom().nextInt(numberPosibleValues);
		
		String attributeName = accessScheme.getAttributeName(position);
		String attributeValue = posibleValuesAttribute.get(posRandom);
		log.debug("RandomDistribution: " + attributeName + " = {" + attributeValue + "}");
		
		return new Attribute(attributeName, attributeValue);
	}

	@Override
	public Attribute generateBooleanValueAttribute(int position) {
		boolean attributeValue = false;
		int numRandom = getRandom().nextInt(2);
		if (numRandom==1) {
			attributeValue = true;
		}
		
		String attributeName = accessScheme.getAttributeName(position);
		log.debug("RandomDistribution: " + attributeName + " = {" + attributeValue + "}");
		
		return new Attribute(attributeName, attributeValue); 
	}

	@Override
	public Attribute generateFloatValueAttribute(int position) {
		List<Float> floatList = new ArrayList<Float>();
		// Collects values from the minimum upward in 0.1 steps while below the maximum, so the
		// maximum is excluded: 1.0 to 1.5 gives about 1.0 through 1.4, with float rounding on each
		// step. A minimum not below the maximum leaves the list empty, and nextInt(0) throws.
		for (float i=accessScheme.getMinimumValueAttributeFloat(position); i<accessScheme.getMaximumValueAttributeFloat(position); i+=0.1) {
			floatList.add(new Float(i));
		}
		float attributeValue = floatList.get(getRandom().nextInt(floatList.size()));
		// "#.#" keeps at most one decimal and drops a trailing zero, so 1.0 becomes "1"; the
		// decimal separator follows the default locale.
		DecimalFormat df = new DecimalFormat("#.#");
		
		String attributeName = accessScheme.getAttributeName(position);
		return new Attribute(attributeName, df.format(attributeValue));
	}

	// Getters-Setters properties:
	public Random getRandom() {
		return random;
	}

	public void setRandom(Random newRandom) {
		this.random = newRandom;
	}
	
}
