/*
 * Describes a date attribute, declared to the generator as a String type, whose bounds are two
 * integers handed to DateAttributeGenerator as minimum and maximum values.
 */
package interface_main.attributes;

public class Date_Attribute extends AttributeDataGen {
	/**
	 * Both bounds default to 0 until set, and nothing here checks that minDate is no greater than
	 * maxDate.
	 */
	private int minDate;
	private int maxDate;
	
	public Date_Attribute(String name) {
		super(name);
		super.setAttributeType("Date Attribute");
	}

	@Override
	public String toString() {
		return super.getAttributeName() + " - Date_Attribute";
	}

	public int getMinDate() {
		return minDate;
	}

	public void setMinDate(int minDate) {
		this.minDate = minDate;
	}

	public int getMaxDate() {
		return maxDate;
	}

	public void setMaxDate(int maxDate) {
		this.maxDate = maxDate;
	}

	/**
	 * The bounds are written as plain decimal integers, so minDate 5 with i=1 gives
	 * minimum_value_attribute_1=5.
	 */
	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_" + String.valueOf(i) + "=" + getAttributeName() + "\r\n";
		scheme += "type_attribute_" + String.valueOf(i) + "=String\r\n"; 
		scheme += "minimum_value_attribute_" + String.valueOf(i) + "=" + String.valueOf(this.minDate) + "\r\n";
		scheme += "maximum_value_attribute_" + String.valueOf(i) + "=" + String.valueOf(this.maxDate) + "\r\n";
		scheme += "generator_type_attribute_" + String.valueOf(i)
					+ "=data.generator.attribute.DateAttributeGenerator\r\n";
		if(getImportantWeight()) {
			scheme += "important_weight_attribute_" + String.valueOf(i) 
						+ "=true\n";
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
