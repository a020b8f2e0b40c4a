/*
 * Fills the item tab with a String attribute and an Address attribute, exports that scheme to a
 * file, and imports the file into the context tab. The import is checked by attribute count, by
 * name and by the latitude of the address.
 */
package interface_main;

import static interface_main.DataInputTestSupport.clickAndChoose;
import static interface_main.DataInputTestSupport.get;
import static interface_main.DataInputTestSupport.near;
import static interface_main.DataInputTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interface_main.attributes.Address;
import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * "Export Scheme" of the item tab writes its scheme to a file, and "Import Scheme" of the context
 * tab reads it back, address included.
 */
public class DataInputSchemeFileTest {

	@Test
	public void schemeExportedFromOneTabIsImportedIntoAnother() throws Exception {
		DataInputTestSupport.openNewWorkspace("schemefile");
		Schemes_DataInput items = Menu_Principal.itemInstance;
		Schemes_DataInput contexts = Menu_Principal.contextInstance;
		JList<AttributeDataGen> itemList = get(items, "listAttributes");
		JList<AttributeDataGen> contextList = get(contexts, "listAttributes");
		onEdt(() -> {
			((JTextField) get(items, "txtAttributeName")).setText("season");
			((AttributesInterface) get(items, "instanceTab")).addElementToList("winter", "String Uniform");
			((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem("String Attribute");
			items.buttonPressedScheme("Save");
			((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem("Address Attribute");
			((JTextField) get(items, "txtAttributeName")).setText("place");
			Address address = new Address();
			address.setStreet("Calle Mayor");
			address.setNumber("5");
			address.setZP("50001");
			address.setLatitude("41.65");
			address.setLongitude("-0.88");
			((AttributesInterface) get(items, "instanceTab")).addElementToList(address, "Address");
			items.buttonPressedScheme("Save");
			return null;
		});

		File exported = new File(System.getProperty("user.home"), "exported_scheme.txt");
		JButton export = near(itemList, JButton.class, "Export Scheme");
		// Export is clicked through dispatched mouse events, Import with doClick; in both cases
		// `clickAndChoose` queues the click with `invokeLater`, so the modal chooser can be
		// answered from the test thread.
		clickAndChoose(() -> DataInputTestSupport.click(export), exported, exported::exists);
		// place is the second saved attribute, so it is attribute 2 in the exported file.
		assertTrue(Files.readAllLines(exported.toPath()).contains("name_attribute_2=place"));

		JButton importScheme = near(contextList, JButton.class, "Import Scheme");
		// The import is done when the context list shows both attributes.
		clickAndChoose(importScheme::doClick, exported, () -> contextList.getModel().getSize() == 2);
		assertEquals("season", contextList.getModel().getElementAt(0).getAttributeName());
		Address_Attribute place = (Address_Attribute) contextList.getModel().getElementAt(1);
		// The latitude comes back as the same string that was set.
		assertEquals("41.65", place.getListOfAddresses().get(0).getLatitude());
	}
}
