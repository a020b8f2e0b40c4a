/*
 * Lightweight record of an attribute's name, type and display label, all supplied by the caller;
 * toString returns the label, and nothing keeps the label in step when the name or type changes.
 */
package interface_main.attributes;

public class AttributeDataGen_Mini {
	private String attributeName;
	private String attributeType;
	private String nameAndType;
	
	public AttributeDataGen_Mini(String name, String type, String nameType) {
		this.attributeName = name;
		this.attributeType = type;
		this.nameAndType = nameType;
	}
	
	@Override
	public String toString() {
		return nameAndType;
	}
	
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getNameAndType() {
		return nameAndType;
	}
	public void setNameAndType(String nameAndType) {
		this.nameAndType = nameAndType;
	}
	public String getAttributeType() {
		return attributeType;
	}
	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}

}
