package data.generator.datasetoriginal.statistics;

/**
 * Structure to manage an attribute, its different values and the quantity of each one
 */
public class AttributeValue {

	/**
	 * Attribute value name
	 */
	protected String valueName;

	/**
	 * Quantity in the dataset
	 */
	protected double quantity;
	

	/**
	 * Create a new AttributeValue
	 * @param valueName
	 * @param quantity
	 */
	public AttributeValue(String valueName, double quantity) {

		// Neither argument is checked, so a null name or a negative quantity is stored as given;
		// quantity is a double, so fractional counts are kept.
		this.valueName = valueName;
		this.quantity = quantity;
	}
	

	public String getValueName() {
		return valueName;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}
	
}
