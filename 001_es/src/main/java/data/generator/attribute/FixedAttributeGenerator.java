/*
 * Returns the attribute's configured input parameter unchanged as its value, without any
 * randomness.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixedAttributeGenerator extends AttributeGenerator {
	
	private static final Logger log = LoggerFactory.getLogger(FixedAttributeGenerator.class);

	public FixedAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {

		List<String> attributeNames = accessScheme.getAttributeNames();
		// position counts from 1, so the name list is read at position-1; position 1 reads the
		// first name.
		String attributeName = attributeNames.get(position-1);
		String attributeValue = accessScheme.getInputParameterAttribute(position);
		log.debug("FixedAttributeGenerator: " + attributeName + " = {" + attributeValue + "}");
		return new Attribute(attributeName, attributeValue);

		
	}

}
