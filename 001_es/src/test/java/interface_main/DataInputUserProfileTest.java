package interface_main;

import static interface_main.DataInputTestSupport.click;
import static interface_main.DataInputTestSupport.clickAndChoose;
import static interface_main.DataInputTestSupport.get;
import static interface_main.DataInputTestSupport.onEdt;
import static interface_main.DataInputTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interface_main.attributes.UserProfile_Interface;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The attribute weights of the item and context attributes (a scheme attribute and a filler from
 * the context CSV) give the columns of the user profile editor; a profile made there is exported,
 * used in the workflow, and replaced by an imported one.
 */
public class DataInputUserProfileTest {

	private static final String DATA = "src/test/resources/datainput/";

	@Test
	public void userProfilesFromWeightedAttributes() throws Exception {
		DataInputTestSupport.openNewWorkspace("profile");
		File workflowProfile = new File(DataInputTestSupport.workflowPath(), "user_profile.csv");
		UserProfile_Interface editor = new UserProfile_Interface();
		Schemes_DataInput items = Menu_Principal.itemInstance;
		onEdt(() -> {
			((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem("Boolean Attribute");
			((JTextField) get(items, "txtAttributeName")).setText("parking");
			items.buttonPressedScheme("Save");
			return null;
		});
		JTextField contextCsv = Menu_Principal.txtContextCsv;
		JButton browse = (JButton) contextCsv.getParent().getComponent(java.util.Arrays.asList(contextCsv.getParent().getComponents()).indexOf(contextCsv) + 1);
		clickAndChoose(browse::doClick, new File(DATA + "context.csv"), () -> !contextCsv.getText().isEmpty());
		JTable table = onEdt(() -> {
			// What the Attribute's weight tab does with its check boxes and its "Create User
			// Profile" button
			items.changeAttributeWeights(true, 1, 0);
			Menu_Principal.contextInstance.changeAttributeWeights(true, 1, 0);
			new Auxiliary_Frames().frameUserProfile(editor, true, null);
			editor.refreshColumns(items.returnAttributeListWithFiller(false), Menu_Principal.contextInstance.returnAttributeListWithFiller(false));
			JTable profileTable = get(editor, "tableUserProfile");
			click(withText(profileTable.getTopLevelAncestor(), JLabel.class, "Add a new row"));
			profileTable.setValueAt("0.6", 0, 1);
			profileTable.setValueAt("0.4", 0, 2);
			return profileTable;
		});
		assertEquals("(+)   0.6", table.getValueAt(0, 1));

		File exported = new File(System.getProperty("user.home"), "profile_export.csv");
		clickAndChoose(withText(table.getTopLevelAncestor(), JButton.class, "<html>Export<br>profile")::doClick, exported, exported::exists);
		assertEquals("id;parking;mood;other", Files.readAllLines(exported.toPath()).get(0));

		onEdt(() -> {
			withText(table.getTopLevelAncestor(), JButton.class, "<html>Use these user profiles").doClick();
			return null;
		});
		List<String> used = Files.readAllLines(workflowProfile.toPath());
		assertEquals("[id;parking;mood;other, 1;(+)   0.6;(+)   0.4;0.0]", used.toString());
		assertTrue(Files.readAllLines(new File(DataInputTestSupport.workflowPath(), "user_scheme.txt").toPath()).contains("input_parameter_attribute_1=user_profile.csv"));

		// Import a profile file in a new editor and use it
		UserProfile_Interface importing = new UserProfile_Interface();
		JTable imported = onEdt(() -> {
			new Auxiliary_Frames().frameUserProfile(importing, true, null);
			return get(importing, "tableUserProfile");
		});
		clickAndChoose(withText(imported.getTopLevelAncestor(), JButton.class, "<html>Import<br>profile")::doClick, new File(DATA + "user_profile.csv"), () -> imported.getRowCount() == 2);
		onEdt(() -> {
			withText(imported.getTopLevelAncestor(), JButton.class, "<html>Use these user profiles").doClick();
			return null;
		});
		assertEquals(Files.readAllLines(new File(DATA + "user_profile.csv").toPath()), Files.readAllLines(workflowProfile.toPath()));
	}
}
