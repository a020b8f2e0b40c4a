/*
 * Describes a String attribute whose single text value, fixedString, is passed to
 * FixedAttributeGenerator as its input parameter.
 */
package interface_main.attributes;

public class Fixed_Attribute extends AttributeDataGen {
	private String fixedString;
	
	public Fixed_Attribute(String name) {
		super(name);
		super.setAttributeType("Fixed Attribute");
	}

	@Override
	public String toString() {
		return super.getAttributeName() + " - Fixed_Attribute";
	}

	public String getFixedString() {
		return fixedString;
	}

	public void setFixedString(String fixedString) {
		this.fixedString = fixedString;
	}

	/**
	 * The text is inserted as it stands after the equals sign. An unset value is written as null,
	 * and a value holding a line break would split the entry across lines.
	 */
	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_" + String.valueOf(i) + "=" + getAttributeName() + "\r\n";
		scheme += "type_attribute_" + String.valueOf(i) + "=String\r\n";
		scheme += "generator_type_attribute_" + String.valueOf(i)
					+ "=data.generator.attribute.FixedAttributeGenerator\r\n";
		scheme += "input_parameter_attribute_" + String.valueOf(i) + "=" 
					+ getFixedString() + "\r\n";
		if(getImportantWeight()) {
			scheme += "important_weight_attribute_" + String.valueOf(i) + "=true\n";
		}
		if(getRankOrderDesc()) {
			scheme += "ranking_order_by_attribute_" + String.valueOf(i) + "=desc\n";
		} else if(getRankOrderAsc()) {
			scheme += "ranking_order_by_attribute_" + String.valueOf(i) + "=asc\n";
		}
		scheme += "\n";
		return scheme;
	}
}
