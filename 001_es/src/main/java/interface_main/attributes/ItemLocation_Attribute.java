/*
 * Describes a string attribute whose values come from a location file. It renders the attribute as
 * numbered scheme lines for the ItemLocationAttributeGenerator, with the file path as the input
 * parameter.
 */
package interface_main.attributes;

public class ItemLocation_Attribute extends AttributeDataGen {

	private String itemLocationFilePath;
	
	public ItemLocation_Attribute(String name) {
		super(name);
		super.setAttributeType("ItemLocation Attribute");
	}

	@Override
	public String toString() {
		return super.getAttributeName()+" - ItemLocation_Attribute";
	}

	public String getItemLocationFilePath() {
		return itemLocationFilePath;
	}

	public void setItemLocationFilePath(String itemLocationFilePath) {
		this.itemLocationFilePath = itemLocationFilePath;
	}

	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
		scheme += "type_attribute_"+String.valueOf(i)+"=String\r\n";
		scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.ItemLocationAttributeGenerator\r\n";
		// The path is written as it is; if it was never set, the line reads
		// input_parameter_attribute_<i>=null.
		scheme += "input_parameter_attribute_"+String.valueOf(i)+"="+getItemLocationFilePath()+"\r\n";
		
		if(getImportantWeight() == true) {
			scheme += "important_weight_attribute_"+String.valueOf(i)+"=true\n";
		}
		// Descending takes precedence over ascending; with neither flag set, no ranking line
		// appears.
		if(getRankOrderDesc() == true) {
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=desc\n";
		}else if(getRankOrderAsc() == true){
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=asc\n";
		}
		scheme += "\n";
		return scheme;
	}

}
