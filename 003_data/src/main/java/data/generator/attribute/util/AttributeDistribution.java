/*
 * Pairs a value string with a minimum and maximum percentage, kept in package-private fields with
 * no accessors.
 */
package data.generator.attribute.util;

public class AttributeDistribution {
	
	int minimumPercentage;
	int maximumPercentage;
	String valueAttribute;
	
	public AttributeDistribution(int minimumPercentage, int maximumPercentage, String valueAttribute) {
		this.minimumPercentage = minimumPercentage;
		this.maximumPercentage = maximumPercentage;
		this.valueAttribute = valueAttribute;
	}
	
}
