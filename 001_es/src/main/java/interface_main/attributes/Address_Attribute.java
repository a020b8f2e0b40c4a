/*
 * Describes an address column for the data generator as a composite of five string subattributes,
 * drawn by random line from a file. The addresses in listOfAddresses are not written into the
 * scheme. The workspace code saves them to a CSV and stores that path in inputFilePath, which
 * getSchemeString emits as the generator's input parameter.
 */
package interface_main.attributes;

import java.util.ArrayList;

public class Address_Attribute extends AttributeDataGen {
	private ArrayList<Address> listOfAddresses;
	/**
	 * Set only after the address CSV has been written; getSchemeString reads it.
	 */
	private String inputFilePath;
	
	public Address_Attribute(String name) {
		super(name);
		super.setAttributeType("Address Attribute");
	}

	@Override
	public String toString() {
		return super.getAttributeName() + " - Address_Attribute";
	}

	public ArrayList<Address> getListOfAddresses() {
		return listOfAddresses;
	}

	public void setListOfAddresses(ArrayList<Address> listOfAddresses) {
		this.listOfAddresses = listOfAddresses;
	}
	
	public String getInputFilePath() {
		return inputFilePath;
	}

	public void setInputFilePath(String inputFilePath) {
		this.inputFilePath = inputFilePath;
	}
	
	/**
	 * Every key ends with the attribute index, so i=2 with the name Home gives
	 * name_attribute_2=Home. The block ends with a blank line, descending rank takes precedence
	 * when both rank flags are true, and an unset path is written as the text null.
	 */
	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_" + String.valueOf(i) + "=" + getAttributeName() + "\r\n";
		scheme += "type_attribute_" + String.valueOf(i) + "=AttributeComposite\r\n";
		
		scheme += "number_maximum_subattribute_attribute_" + String.valueOf(i) + "=5\r\n";
		//Names and types of the subattributes
		scheme += "name_subattribute_1_attribute_" + String.valueOf(i) + "=street\r\n";
		scheme += "name_subattribute_2_attribute_" + String.valueOf(i) + "=number\r\n";
		scheme += "name_subattribute_3_attribute_" + String.valueOf(i) + "=zp\r\n";
		scheme += "name_subattribute_4_attribute_" + String.valueOf(i) + "=latitude\r\n";
		scheme += "name_subattribute_5_attribute_" + String.valueOf(i) + "=longitude\r\n";
		
		scheme += "type_subattribute_1_attribute_" + String.valueOf(i) + "=String\r\n";
		scheme += "type_subattribute_2_attribute_" + String.valueOf(i) + "=String\r\n";
		scheme += "type_subattribute_3_attribute_" + String.valueOf(i) + "=String\r\n";
		scheme += "type_subattribute_4_attribute_" + String.valueOf(i) + "=String\r\n";
		scheme += "type_subattribute_5_attribute_" + String.valueOf(i) + "=String\r\n";
		scheme += "generator_type_attribute_" + String.valueOf(i) + "=data.generator.attribute.RandomLineAttributeGenerator\r\n";
		scheme += "input_parameter_attribute_" + String.valueOf(i) + "=" + getInputFilePath() + "\n";
		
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
