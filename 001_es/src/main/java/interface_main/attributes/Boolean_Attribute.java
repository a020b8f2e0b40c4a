/*
 * Describes a plain Boolean attribute with no settings of its own. Its scheme block names
 * RandomAttributeGenerator, adds only the optional weight and rank lines from AttributeDataGen,
 * and ends with a blank line.
 */
package interface_main.attributes;

public class Boolean_Attribute extends AttributeDataGen {
	public Boolean_Attribute(String name) {
		super(name);
		super.setAttributeType("Boolean Attribute");
	}

	@Override
	public String toString() {
		return super.getAttributeName() + " - Boolean_Attribute";
	}

	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_" + String.valueOf(i) + "=" + getAttributeName() + "\r\n";
		scheme += "type_attribute_" + String.valueOf(i) + "=Boolean\r\n";
		scheme += "generator_type_attribute_" + String.valueOf(i) + "=data.generator.attribute.RandomAttributeGenerator\r\n";
		if(getImportantWeight()) {
			scheme += "important_weight_attribute_" + String.valueOf(i) + "=true\n";
		}
		// Descending is checked first, so it wins if both rank flags are set.
		if(getRankOrderDesc()) {
			scheme += "ranking_order_by_attribute_" + String.valueOf(i) + "=desc\n";
		} else if(getRankOrderAsc()) {
			scheme += "ranking_order_by_attribute_" + String.valueOf(i) + "=asc\n";
		}
		scheme += "\n";
		return scheme;
	}
}
