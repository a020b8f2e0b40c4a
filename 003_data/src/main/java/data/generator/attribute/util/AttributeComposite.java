/*
 * Attribute whose value is a list of sub-attributes, given both to the superclass and to a local
 * field so their names and values can be read and joined. Names and values are rendered as
 * semicolon-joined strings with one leading semicolon.
 */
package data.generator.attribute.util;

import java.util.List;

public class AttributeComposite extends Attribute {

	protected List<Attribute> valueAttributeComposite;

	public AttributeComposite(String attributeName, List<Attribute> valueAttributeComposite) {
		super(attributeName, valueAttributeComposite);
		this.valueAttributeComposite = valueAttributeComposite;
	}
	
	/**
	 * Joins values in list order with ';', so values 3, true and x give "3;true;x"; an empty list
	 * throws because element 0 is read before the loop.
	 */
	public String toStringValueSubattributes() {
		String attribute = String.valueOf(valueAttributeComposite.get(0).getValue());
		for (int i = 1; i < valueAttributeComposite.size(); i++) {
			attribute = attribute + ";" + valueAttributeComposite.get(i).getValue();
		}
		return attribute;
	}
	
	public String toStringNameSubattributes() {
		String attribute = valueAttributeComposite.get(0).getName();
		for (int i = 1; i < getNumberSubattributes(); i++) {
			attribute = attribute + ";" + valueAttributeComposite.get(i).getName();
		}
		return attribute;
	}
	
	@Override
	public String toStringAttributeName() {
		// With sub-attribute names a and b this returns ";a;b".
		return ";" + toStringNameSubattributes();
	}

	@Override
	public String toStringAttributeValue() {
		return ";" + toStringValueSubattributes();
	}

	public int getNumberSubattributes() {
		return valueAttributeComposite.size();
	}
	
	/**
	 * Matching ignores case, the loop never stops early so the last match wins, and null is
	 * returned when no name matches.
	 */
	public String getValueSubattribute(String subattributeName) {
		String valueSubattribute = null;
		for (int i = 0; i < valueAttributeComposite.size(); i++) {
			if ( (valueAttributeComposite.get(i).getName()).equalsIgnoreCase(subattributeName) ) {
				valueSubattribute = String.valueOf(valueAttributeComposite.get(i).getValue());
			}
		}
		return valueSubattribute;
	}
	
	/**
	 * A position outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
	 */
	public String getValueSubattribute(int subattributePosition) {
		return String.valueOf(valueAttributeComposite.get(subattributePosition).getValue());
	}

	public List<Attribute> getValueAttributeComposite() {
		return valueAttributeComposite;
	}

	public void setValueAttributeComposite(List<Attribute> valueAttributeComposite) {
		this.valueAttributeComposite = valueAttributeComposite;
	}
	
}
