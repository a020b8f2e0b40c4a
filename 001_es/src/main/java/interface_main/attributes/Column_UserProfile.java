package interface_main.attributes;

/**
 * One column of the user profile table: its header name and the attribute it weighs (null for
 * the "id" and "other" columns). Used as a JTable column identifier, so toString gives the header.
 */
public class Column_UserProfile {

	private String name;

	private AttributeDataGen attr;

	public Column_UserProfile(String name, AttributeDataGen attr) {
		this.name = name;
		this.attr = attr;
	}

	@Override
	public String toString() {
		return name;
	}

	public String getName() {
		return name;
	}

	public AttributeDataGen getAttr() {
		return attr;
	}
}
