/*
 * Describes an ArrayList attribute whose components are the Boolean values held as text in
 * listOfBooleans, rendered as a numbered scheme block for BooleanArrayListAttributeGenerator.
 */
package interface_main.attributes;

import java.util.ArrayList;

public class BooleanArrayList_Attribute extends AttributeDataGen {
	
	private ArrayList<String> listOfBooleans;
	
	public BooleanArrayList_Attribute(String name) {
		super(name);
		super.setAttributeType("Boolean ArrayList Attribute");
	}

	@Override
	public String toString() {
		return super.getAttributeName() + " - BooleanArrayList_Attribute";
	}

	public ArrayList<String> getListOfBooleans() {
		return listOfBooleans;
	}

	public void setListOfBooleans(ArrayList<String> listOfBooleans) {
		this.listOfBooleans = listOfBooleans;
	}

	/**
	 * listOfBooleans must be set before this runs. With i=3 and the list true, false, the block
	 * holds number_maximum_component_attribute_3=2, component_1_attribute_3=true,
	 * component_2_attribute_3=false and input_parameter_attribute_3=1. Components count from 1,
	 * and the parameter is the last zero-based index, so an empty list gives 0 and -1.
	 */
	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_" + String.valueOf(i) + "=" + getAttributeName() + "\r\n";
		scheme += "type_attribute_" + String.valueOf(i) + "=ArrayList\r\n";
		scheme += "number_maximum_component_attribute_" + String.valueOf(i) + "="
				+ String.valueOf(listOfBooleans.size()) + "\r\n";
		//Add elements to the arraylist
		scheme += "type_component_attribute_" + String.valueOf(i) + "=Boolean\r\n";
		for(int j=0; j<listOfBooleans.size(); j++) {
			scheme += "component_" + String.valueOf(j+1) + "_attribute_" 
						+ String.valueOf(i) + "=" + listOfBooleans.get(j) + "\r\n";
		}
		
		scheme += "generator_type_attribute_" + String.valueOf(i)
					+ "=data.generator.attribute.BooleanArrayListAttributeGenerator\r\n";
		scheme += "input_parameter_attribute_" + String.valueOf(i) + "="
					+ String.valueOf(listOfBooleans.size() - 1) + "\n";
		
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
