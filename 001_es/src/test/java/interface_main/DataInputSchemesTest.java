/*
 * Saves one attribute of each type in the item tab, several with different distributions or
 * correlation, and three file-based types through their Browse buttons. It then edits, inspects,
 * moves and deletes entries. Finally it reopens the workflow and compares the rebuilt list with
 * the saved one. All form work runs on the event thread via `onEdt`; only the chooser steps run
 * from the test thread.
 */
package interface_main;

import static interface_main.DataInputTestSupport.clickAndChoose;
import static interface_main.DataInputTestSupport.get;
import static interface_main.DataInputTestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import interface_main.attributes.Address;
import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.StringCorrelation;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The item tab of the Data input: an attribute of each type the combo box offers is saved, edited,
 * inspected, moved and deleted, and the item scheme is found again when the workflow is reopened.
 */
public class DataInputSchemesTest {

	/**
	 * The path is relative, so it resolves against the working directory the tests run in.
	 */
	private static final String DATA = "src/test/resources/datainput/";

	@Test
	public void everyAttributeTypeSurvivesReopeningTheWorkflow() throws Exception {
		DataInputTestSupport.openNewWorkspace("schemes");
		Schemes_DataInput items = Menu_Principal.itemInstance;
		onEdt(() -> {
			// Integer attribute with the default distribution, its range set to 1..9 on the
			// spinners.
			save(items, "Integer Attribute", "price", ui -> {
				((JSpinner) get(ui, "spinnerMinValueInteger")).setValue(1);
				((JSpinner) get(ui, "spinnerMaxValueInteger")).setValue(9);
			});
			save(items, "Integer Attribute", "stars", ui -> {
				((JComboBox<?>) get(ui, "comboBoxInteger")).setSelectedItem("Gaussian Distribution");
				((JTextField) get(ui, "txtAverageGaussian")).setText("3");
				((JTextField) get(ui, "txtTypicalDeviationGaussian")).setText("1");
			});
			// Uniform distribution with correlation on and only the maximum changed, to 5.
			save(items, "Integer Attribute", "rooms", ui -> {
				((JComboBox<?>) get(ui, "comboBoxInteger")).setSelectedItem("Uniform Distribution");
				((JCheckBox) get(ui, "chckbxIntegerCorrelation")).setSelected(true);
				((JSpinner) get(ui, "spinnerMaxValueInteger")).setValue(5);
			});
			save(items, "String Attribute", "city", ui -> ui.addElementToList("Zaragoza", "String Uniform"));
			save(items, "String Attribute", "food", ui -> {
				((JComboBox<?>) get(ui, "comboBoxString")).setSelectedItem("Gaussian Distribution");
				ui.addElementToList(stringWith("pasta", "0.5"), "String Gaussian");
				ui.addElementToList(stringWith("rice", "0.5"), "String Gaussian");
			});
			save(items, "String Attribute", "style", ui -> {
				((JComboBox<?>) get(ui, "comboBoxString")).setSelectedItem("Uniform Distribution");
				((JCheckBox) get(ui, "chckbxStringCorrelation")).setSelected(true);
				ui.addElementToList("modern", "String Uniform");
			});
			// Types with nothing to fill pass an empty Fill, so only the type and name are set.
			save(items, "Boolean Attribute", "parking", ui -> { });
			save(items, "Date Attribute", "opened", ui -> { });
			save(items, "Fixed Attribute", "country", ui -> ((JTextField) get(ui, "txtFixedValue")).setText("Spain"));
			save(items, "Boolean ArrayList Attribute", "days", ui -> ui.addElementToList("Monday", "Boolean ArrayList"));
			Address address = new Address();
			address.setStreet("Calle Mayor");
			address.setNumber("5");
			address.setZP("50001");
			address.setLatitude("41.65");
			address.setLongitude("-0.88");
			save(items, "Address Attribute", "address", ui -> ui.addElementToList(address, "Address"));
			// A second address attribute, written in the same second as the first one
			Address other = new Address();
			other.setStreet("Calle Alfonso");
			other.setNumber("12");
			other.setZP("50003");
			other.setLatitude("41.66");
			other.setLongitude("-0.87");
			save(items, "Address Attribute", "branch", ui -> ui.addElementToList(other, "Address"));
			save(items, "NameURL Attribute", "web", ui -> ui.addElementToList("Bar Sol", "NameURL"));
			// The Item Profile attribute is what writes `item_profile.txt`, checked below.
			save(items, "Item Profile", "quality", ui -> { });
			return null;
		});
		// The types that read a file get it from the Browse button of their panel (the File To
		// Strings one adds a String attribute per column of the file)
		browseAndSave(items, "RandomLine Attribute", "RandomLineAttributePanel", new File(DATA + "lines.csv"), "lines");
		browseAndSave(items, "ItemLocation Attribute", "ItemLocationAttributePanel", new File(DATA + "places.csv"), "location");
		// The name is empty because this type adds one String attribute per column of the file.
		browseAndSave(items, "File To Strings Attributes", "FileToStringAttributesPanel", new File(DATA + "user.csv"), "");

		List<String> saved = onEdt(() -> {
			JList<AttributeDataGen> list = get(items, "listAttributes");
			// Edit the first attribute, inspect the second, move the last one up and delete it
			list.setSelectedIndex(0);
			// Edit on index 0 loads price into the form; the rename to cost is stored by Save.
			items.buttonPressedScheme("Edit");
			((JTextField) get(items, "txtAttributeName")).setText("cost");
			items.buttonPressedScheme("Save");
			list.setSelectedIndex(1);
			items.buttonPressedScheme("Inspect");
			assertEquals("stars", ((JTextField) get(items, "txtAttributeName")).getText());
			assertFalse(((JTextField) get(items, "txtAttributeName")).isEnabled());
			// Up moves the last entry to last-1, so deleting index last removes the entry that was
			// second to last.
			int last = list.getModel().getSize() - 1;
			list.setSelectedIndex(last);
			items.buttonPressedScheme("Up");
			list.setSelectedIndex(last);
			items.buttonPressedScheme("Delete");
			return names(list.getModel());
		});
		// The 14 direct saves and the two named file types make 16; ending at 17 after one delete
		// requires the File To Strings step to have added 2.
		assertEquals(17, saved.size());
		assertTrue(saved.get(0).startsWith("cost - Integer"));
		assertTrue(Files.readAllLines(new File(DataInputTestSupport.workflowPath(), "item_profile.txt").toPath()).contains("name_profile_3=Bad"));

		// Reopen the workflow as a click on it in the tree does
		JList<AttributeDataGen> reopened = onEdt(() -> {
			// Same call the tree makes on a click; the list is fetched again afterwards from
			// `itemInstance` instead of reusing the earlier reference.
			Workflow_Related_Functions.changeOfWorkflow(Menu_Principal.getCurrentProjectInformation(), Menu_Principal.getCurrentWorkflowInformation());
			return get(Menu_Principal.itemInstance, "listAttributes");
		});
		assertEquals(saved, names(reopened.getModel()));
		// Zero-based, address is index 10 and branch index 11: price through days take 0..9.
		assertEquals("Calle Mayor", ((Address_Attribute) reopened.getModel().getElementAt(10)).getListOfAddresses().get(0).getStreet());
		assertEquals("Calle Alfonso", ((Address_Attribute) reopened.getModel().getElementAt(11)).getListOfAddresses().get(0).getStreet());
	}

	/**
	 * A custom interface rather than Consumer so fill code can throw checked exceptions such as
	 * those from reflective `get`.
	 */
	private interface Fill {
		void into(AttributesInterface ui) throws Exception;
	}

	/**
	 * Runs on the caller's thread, so it must be called inside `onEdt`; the type is selected
	 * before the form is filled.
	 */
	private static void save(Schemes_DataInput items, String type, String name, Fill fill) throws Exception {
		((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem(type);
		((JTextField) get(items, "txtAttributeName")).setText(name);
		fill.into(get(items, "instanceTab"));
		items.buttonPressedScheme("Save");
	}

	/**
	 * The combo and name are set on the event thread; the Browse click is then queued by
	 * `clickAndChoose` so the chooser can be answered.
	 */
	private static void browseAndSave(Schemes_DataInput items, String type, String panel, File file, String name) throws Exception {
		JButton browse = onEdt(() -> {
			((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem(type);
			((JTextField) get(items, "txtAttributeName")).setText(name);
			return DataInputTestSupport.withText((JPanel) get(items, panel), JButton.class, "Browse file");
		});
		// The size before the save lets the final assert check that at least one attribute was
		// added.
		int before = onEdt(() -> ((JList<?>) get(items, "listAttributes")).getModel().getSize());
		clickAndChoose(browse::doClick, file, () -> true);
		onEdt(() -> {
			items.buttonPressedScheme("Save");
			return null;
		});
		assertTrue(onEdt(() -> ((JList<?>) get(items, "listAttributes")).getModel().getSize()) > before);
	}

	private static StringCorrelation stringWith(String name, String percentage) {
		StringCorrelation string = new StringCorrelation();
		string.setNameString(name);
		string.setCorrelationString(percentage);
		return string;
	}

	/**
	 * Each entry joins `toString` and the attribute type, so comparing the lists after reopening
	 * also checks the types, e.g. "cost - Integer … | type".
	 */
	private static List<String> names(javax.swing.ListModel<AttributeDataGen> model) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < model.getSize(); i++) {
			names.add(model.getElementAt(i).toString() + " | " + model.getElementAt(i).getAttributeType());
		}
		return names;
	}
}
