package data.generator.attribute.util;

/**
 * Attribute with a name and a value. Its name and value are given as CSV columns, each with the
 * ';' that separates it from the previous column.
 */
public class Attribute {

	protected String name;

	protected Object value;

	public Attribute(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public String toStringAttributeName() {
		return ";" + name;
	}

	public String toStringAttributeValue() {
		return ";" + value;
	}
}
