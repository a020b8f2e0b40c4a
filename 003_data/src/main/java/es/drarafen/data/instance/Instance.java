/*
 * Holds one generated row as an ordered list of attributes and renders it either as names or as
 * values.
 */
package es.drarafen.data.instance;

import es.drarafen.data.attribute.util.Attribute;

import java.util.List;

public class Instance {

	protected List<Attribute> attributes;
	
	public Instance(List<Attribute> attributes) {
		this.attributes = attributes;
	}
	public List<Attribute> getAttributes() {
		return attributes;
	}
	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}

	public int getNumberAttributes(){
		return this.attributes.size();
	}
	/**
	 * Concatenates each attribute's value string in list order with nothing added between them, so
	 * the row layout comes entirely from Attribute.
	 */
	public String toStringValues(){
		StringBuilder sb = new StringBuilder();
		
		for(Attribute att : this.getAttributes()){
			sb.append(att.toStringAttributeValue());
		}
		return sb.toString();
	}
	public String toStringNames(){
		StringBuilder sb = new StringBuilder();
		
		for(Attribute att : this.getAttributes()){
			sb.append(att.toStringAttributeName());
		}
		return sb.toString();
	}	
}
