/*
 * Attribute made for each context CSV column; it keeps the listener that created it and gives no
 * scheme string.
 */
package interface_main;

import interface_main.attributes.AttributeDataGen;

class ContextFillerAttribute extends AttributeDataGen{
	final ContextCsvListener owner;
	ContextFillerAttribute(ContextCsvListener listener, String attrName) {
		super(attrName);
		owner = listener;
	}

	@Override
	public String getSchemeString(int i) { return null; }
}
