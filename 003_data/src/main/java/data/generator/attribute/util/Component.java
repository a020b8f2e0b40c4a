/*
 * Pairs a name with a Boolean flag. The constructor takes a primitive boolean, so a new Component
 * never starts with null, though setValue can later store null.
 */
package data.generator.attribute.util;

public class Component {
	protected String nameComponent;
	protected Boolean valueComponent;
	
	public Component(String nameComponent, boolean valueComponent) {
		this.nameComponent = nameComponent;
		this.valueComponent = valueComponent;
	}
	
	public String getNameComponent() {
		return this.nameComponent;
	}
	
	public Boolean getValueComponent() {
		return this.valueComponent;
	}
	
	public void setNameComponent(String nameComponent) {
		this.nameComponent = nameComponent;
	}
	
	public void setValue(Boolean valueComponent) {
		this.valueComponent = valueComponent;
	}
}
