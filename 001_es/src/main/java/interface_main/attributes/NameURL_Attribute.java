/*
 * Describes a composite attribute of two string parts, name and url, filled by the
 * NameURLAttributeGenerator from the file at inputFilePath. getSchemeString writes the fixed
 * two-part layout, then the optional weight and ranking lines.
 */
package interface_main.attributes;

import java.util.ArrayList;

public class NameURL_Attribute extends AttributeDataGen {

	private ArrayList<String> listOfNames;
	private String inputFilePath;
	
	
	public NameURL_Attribute(String name) {
		super(name);
		super.setAttributeType("NameURL Attribute");
	}

	@Override
	public String toString() {
		return super.getAttributeName()+" - NameURL_Attribute";
	}

	public ArrayList<String> getListOfNames() {
		return listOfNames;
	}

	public void setListOfNames(ArrayList<String> listOfNames) {
		this.listOfNames = listOfNames;
	}

	public String getInputFilePath() {
		return inputFilePath;
	}

	public void setInputFilePath(String inputFilePath) {
		this.inputFilePath = inputFilePath;
	}
	
	@Override
	public String getSchemeString(int i) {
		// For i=1 and the name site, the block starts with name_attribute_1=site and
		// type_attribute_1=AttributeComposite.
		String scheme = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
		scheme += "type_attribute_"+String.valueOf(i)+"=AttributeComposite\r\n";
		// The count of 2 must match the two name and type pairs below; adding a part means
		// changing all three together.
		scheme += "number_maximum_subattribute_attribute_"+String.valueOf(i)+"=2\r\n";
		scheme += "name_subattribute_1_attribute_"+String.valueOf(i)+"="+"name\r\n";
		scheme += "name_subattribute_2_attribute_"+String.valueOf(i)+"="+"url\r\n";
		scheme += "type_subattribute_1_attribute_"+String.valueOf(i)+"=String\r\n";
		scheme += "type_subattribute_2_attribute_"+String.valueOf(i)+"=String\r\n";
		scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.NameURLAttributeGenerator\r\n";
		// An unset path is written as the text null.
		scheme += "input_parameter_attribute_"+String.valueOf(i)+"="+getInputFilePath()+"\r\n";
		scheme += "unique_value_attribute_"+String.valueOf(i)+"=true\r\n";//this generates the attribute just once
		
		if(getImportantWeight() == true) {
			scheme += "important_weight_attribute_"+String.valueOf(i)+"=true\n";
		}
		// Descending wins if both order flags are set; with neither set, no ranking line is added.
		if(getRankOrderDesc() == true) {
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=desc\n";
		}else if(getRankOrderAsc() == true){
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=asc\n";
		}
		scheme += "\n";
		return scheme;
	}

}
