/*
 * Walks the custom data type lifecycle across the item tab and the custom data types window. A
 * Fixed attribute typed in the item tab is saved as a custom type, then the window creates a
 * RandomLine type from a chosen file and a copy of the first custom type. One type is inspected,
 * used in the item scheme under another name, and another is deleted. After each step the test
 * rereads the workspace file `.customAttributes.txt` or the workflow's `item_scheme.txt` to check
 * what was persisted.
 */
package interface_main;

import static interface_main.DataInputTestSupport.click;
import static interface_main.DataInputTestSupport.clickAndChoose;
import static interface_main.DataInputTestSupport.get;
import static interface_main.DataInputTestSupport.near;
import static interface_main.DataInputTestSupport.onEdt;
import static interface_main.DataInputTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import interface_main.attributes.AttributeDataGen;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Custom data types: one saved from the item tab, one RandomLine and one copy of a custom type
 * made in the custom data types window, one inspected, one used in the item scheme, one deleted.
 */
public class DataInputCustomDataTypesTest {

	@Test
	public void customDataTypesAreCreatedInspectedUsedAndDeleted() throws Exception {
		String workspace = DataInputTestSupport.openNewWorkspace("custom");
		// Custom types live in this workspace file as key=value lines, so each check rereads it
		// from disk rather than trusting the window's model.
		File customFile = new File(workspace, ".customAttributes.txt");
		Schemes_DataInput items = Menu_Principal.itemInstance;
		JList<AttributeDataGen> itemList = get(items, "listAttributes");
		onEdt(() -> {
			((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem("Fixed Attribute");
			((JTextField) get(items, "txtAttributeName")).setText("country");
			((JTextField) get(get(items, "instanceTab"), "txtFixedValue")).setText("Spain");
			// The save control is a label, so it is clicked through dispatched mouse events; the
			// Fixed attribute filled above becomes the first custom type, with value Spain.
			click(near(itemList, JLabel.class, "Save this attribute as a custom data type"));
			return null;
		});
		assertTrue(Files.readAllLines(customFile.toPath()).contains("input_parameter_attribute_1=Spain"));

		// The window is built on the event thread before any of its fields are read by reflection
		// below.
		Auxiliary_Frames frames = new Auxiliary_Frames();
		onEdt(() -> {
			frames.frameCustomDataTypes(workspace);
			return null;
		});
		JTextField name = get(frames, "txtCustomDataName");
		JComboBox<?> type = get(frames, "comboBoxCustomData");
		AttributesInterface customUi = get(frames, "instanceCustom");
		DefaultListModel<AttributeDataGen> custom = get(frames, "listCustomDataTypesModel");
		onEdt(() -> {
			click(near(name, JLabel.class, "Create a new custom data type"));
			// The type is chosen after the Create click and before the name is typed.
			type.setSelectedItem("RandomLine Attribute");
			name.setText("towns");
			return null;
		});
		JButton browse = withText((JPanel) get(frames, "RandomLineAttributePanel"), JButton.class, "Browse file");
		// The done check is always true, so this returns once the chooser is approved and one
		// empty event-thread task has run.
		clickAndChoose(browse::doClick, new File("src/test/resources/datainput/lines.csv"), () -> true);
		onEdt(() -> {
			near(name, JButton.class, "<html>Save custom data type").doClick();
			click(near(name, JLabel.class, "Create a new custom data type"));
			type.setSelectedItem("Custom Data Type Attribute");
			((JList<?>) get(customUi, "listCustomDataType")).setSelectedIndex(0);
			name.setText("nation");
			near(name, JButton.class, "<html>Save custom data type").doClick();
			return null;
		});
		List<String> lines = Files.readAllLines(customFile.toPath());
		// Three types now exist in save order: country, towns, nation, which is why nation is
		// attribute 3.
		assertTrue(lines.contains("number_attributes=3") && lines.contains("name_attribute_3=nation"));
		// Attribute 2 is towns; the part after "=" is the name of its lines file, which must be
		// kept under the user's DataGenCARS/Attribute_files folder.
		String linesFile = lines.stream().filter(l -> l.startsWith("input_parameter_attribute_2=")).findFirst().get().split("=")[1];
		assertTrue(new File(System.getProperty("user.home"), "DataGenCARS/Attribute_files/" + linesFile).exists());

		onEdt(() -> {
			// The first JList found depth-first from the root pane is the custom types list; index
			// 1 selects towns.
			JList<?> customList = DataInputTestSupport.find(name.getRootPane(), JList.class);
			customList.setSelectedIndex(1);
			click(near(name, JLabel.class, "Inspect the selected custom data type"));
			assertEquals("towns", name.getText());
			assertEquals("RandomLine Attribute", type.getSelectedItem());
			assertFalse(name.isEnabled());

			// Use the RandomLine custom type in the item scheme under another name
			((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem("Custom Data Type Attribute");
			((JList<?>) get(get(items, "instanceTab"), "listCustomDataType")).setSelectedIndex(1);
			((JTextField) get(items, "txtAttributeName")).setText("villages");
			// The handler is called directly instead of clicking the Save button.
			items.buttonPressedScheme("Save");

			// Index 0 is country, so deleting it leaves two types, as the last two asserts check.
			customList.setSelectedIndex(0);
			click(near(name, JLabel.class, "Delete the selected custom data type"));
			return null;
		});
		assertEquals("villages - RandomLine_Attribute", itemList.getModel().getElementAt(0).toString());
		assertTrue(Files.readAllLines(new File(DataInputTestSupport.workflowPath(), "item_scheme.txt").toPath()).contains("name_subattribute_2_attribute_1=city"));
		assertEquals(2, custom.getSize());
		assertTrue(Files.readAllLines(customFile.toPath()).contains("number_attributes=2"));
	}
}
