/*
 * Contract for building integer, string, boolean or float Attributes for a position; only the
 * integer method declares IOException.
 */
package data.generator.attribute.distribution;

import data.generator.attribute.util.Attribute;

import java.io.IOException;

public interface Distribution {
	public Attribute generateIntegerValueAttribute(int position) throws IOException;
	public Attribute generateStringValueAttribute(int position);
	public Attribute generateBooleanValueAttribute(int position);
	public Attribute generateFloatValueAttribute(int position);
}
