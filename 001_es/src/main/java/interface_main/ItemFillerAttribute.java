/*
 * Attribute made for each item CSV column; it keeps its creating listener and gives no scheme
 * string.
 */
package interface_main;

import interface_main.attributes.AttributeDataGen;

class ItemFillerAttribute extends AttributeDataGen{
	final ItemCsvListener owner;
	ItemFillerAttribute(ItemCsvListener listener, String attrName) {
		super(attrName);
		owner = listener;
	}

	@Override
	public String getSchemeString(int i) { return null; }
}
