/*
 * Attribute whose value is a Boolean, passed straight to the superclass constructor.
 */
package data.generator.attribute.util;

public class AttributeBoolean extends Attribute {
	
	public AttributeBoolean(String nameAttribute, Boolean valueAttribute) {
		super(nameAttribute, valueAttribute);
	}
	
}
