package data.generator.instance;

import data.generator.attribute.util.Attribute;

import java.util.List;

/**
 * Instance structure of every instance, with its list of attributes.
 */
public class Instance {

	/** The attributes. */
	protected List<Attribute> attributes;
	
	/**
	 * Instantiates a new instance.
	 *
	 * @param attributes the attributes
	 */
	public Instance(List<Attribute> attributes) {
		// The given list itself is kept, so later changes to it show through this instance.
		this.attributes = attributes;
	}
	
	/* Getters and setters. */
	
	public List<Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}
	
	/**
	 * Gets the number attributes.
	 *
	 * @return the number attributes
	 */
	public int getNumberAttributes() {
		// A null list makes this and both toString methods throw NullPointerException.
		return attributes.size();
	}
	
	/**
	 * To string values.
	 *
	 * @return the string
	 */
	public String toStringValues() {
		
		StringBuilder sb = new StringBuilder();
		// Values are joined in list order with no separator added here. They line up with
		// toStringNames only because both walk the same list.
		for (Attribute att : getAttributes()) 
			sb.append(att.toStringAttributeValue());
		return sb.toString();
	}
	
	/**
	 * To string names.
	 *
	 * @return the string
	 */
	public String toStringNames() {
		
		StringBuilder sb = new StringBuilder();
		for (Attribute att : getAttributes()) 
			sb.append(att.toStringAttributeName());
		return sb.toString();
	}
	
}
