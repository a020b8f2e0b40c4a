package interface_main;

import static interface_main.DataInputTestSupport.clickAndChoose;
import static interface_main.DataInputTestSupport.get;
import static interface_main.DataInputTestSupport.onEdt;
import static interface_main.DataInputTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The Attribute's weight tab of the main window: the weights and ranking order of an item attribute
 * and of a filler from the context CSV are marked in its table, its "Create User Profile" button
 * opens the editor with them as columns; a profile made there is exported, used in the workflow,
 * replaced by an imported one, and comes back with the weights when the workflow is reopened.
 */
public class DataInputUserProfileTest {

	private static final String DATA = "src/test/resources/datainput/";

	@Test
	public void userProfilesFromWeightedAttributes() throws Exception {
		DataInputTestSupport.openNewWorkspace("profile");
		File workflowProfile = new File(DataInputTestSupport.workflowPath(), "user_profile.csv");
		Schemes_DataInput items = Menu_Principal.itemInstance;
		onEdt(() -> {
			((JComboBox<?>) get(items, "comboBoxAttribute")).setSelectedItem("Boolean Attribute");
			((JTextField) get(items, "txtAttributeName")).setText("parking");
			items.buttonPressedScheme("Save");
			return null;
		});
		JTextField contextCsv = Menu_Principal.txtContextCsv;
		JButton browse = (JButton) contextCsv.getParent().getComponent(Arrays.asList(contextCsv.getParent().getComponents()).indexOf(contextCsv) + 1);
		clickAndChoose(browse::doClick, new File(DATA + "context.csv"), () -> !contextCsv.getText().isEmpty());

		// The weight table: parking weighted with descending order, the context filler mood weighted
		JTable weights = Gui.find(Menu_Principal.f, JTable.class, t -> "Important weight".equals(t.getColumnName(2)));
		Gui.edt(() -> {
			JTabbedPane dataInput = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, weights);
			dataInput.setSelectedIndex(dataInput.indexOfTab("Attribute's weight"));
			weights.setValueAt(true, 0, 2);
			weights.setValueAt(true, 0, 3);
			weights.setValueAt(true, 1, 2);
		});
		assertEquals("[parking, mood]", Arrays.asList(weights.getValueAt(0, 1), weights.getValueAt(1, 1)).toString());
		List<String> itemScheme = Files.readAllLines(new File(DataInputTestSupport.workflowPath(), "item_scheme.txt").toPath());
		assertTrue(itemScheme.containsAll(Arrays.asList("important_weight_attribute_1=true", "ranking_order_by_attribute_1=desc")));

		JTable table = createUserProfile();
		Gui.click(withText(table.getTopLevelAncestor(), JLabel.class, "Add a new row"));
		// A weight typed with more than six characters keeps its whole number
		Gui.edt(() -> table.setValueAt("0.125000", 0, 2));
		assertEquals("(+)   0.125", table.getValueAt(0, 2));
		Gui.edt(() -> {
			table.setValueAt("0.6", 0, 1);
			table.setValueAt("0.4", 0, 2);
		});
		assertEquals("(+)   0.6", table.getValueAt(0, 1));

		File exported = new File(System.getProperty("user.home"), "profile_export.csv");
		clickAndChoose(withText(table.getTopLevelAncestor(), JButton.class, "<html>Export<br>profile")::doClick, exported, exported::exists);
		assertEquals("id;parking;mood;other", Files.readAllLines(exported.toPath()).get(0));

		Gui.click(withText(table.getTopLevelAncestor(), JButton.class, "<html>Use these user profiles"));
		List<String> used = Files.readAllLines(workflowProfile.toPath());
		assertEquals("[id;parking;mood;other, 1;(+)   0.6;(+)   0.4;0.0]", used.toString());
		assertTrue(Files.readAllLines(new File(DataInputTestSupport.workflowPath(), "user_scheme.txt").toPath()).contains("input_parameter_attribute_1=user_profile.csv"));

		// Import a profile file in the editor, edit it there and use it
		JTable imported = createUserProfile();
		clickAndChoose(withText(imported.getTopLevelAncestor(), JButton.class, "<html>Import<br>profile")::doClick, new File(DATA + "user_profile.csv"), () -> imported.getRowCount() == 2);
		Gui.edt(() -> imported.setValueAt("0.5", 1, 1));
		Gui.click(withText(imported.getTopLevelAncestor(), JButton.class, "<html>Use these user profiles"));
		List<String> expected = Files.readAllLines(new File(DATA + "user_profile.csv").toPath());
		expected.set(2, expected.get(2).replace("2;0.0", "2;(+)   0.5"));
		assertEquals(expected, Files.readAllLines(workflowProfile.toPath()));

		// Reopened, the workflow shows the same weights and profile
		Gui.edt(Menu_Principal::reloadWorkflow);
		assertEquals("[true, true, true]", Arrays.asList(weights.getValueAt(0, 2), weights.getValueAt(0, 3), weights.getValueAt(1, 2)).toString());
		JTable reopened = createUserProfile();
		assertEquals("[(+)   0.5, (+)   1.0]", Arrays.asList(reopened.getValueAt(1, 1), reopened.getValueAt(1, 2)).toString());
	}

	/** Clicks "Create User Profile" in the Attribute's weight tab and gives the editor's table. */
	private static JTable createUserProfile() throws Exception {
		Gui.click(withText(Menu_Principal.f, JButton.class, "Create User Profile"));
		return Gui.await(JTable.class, t -> t.getColumnCount() > 0 && "id".equals(t.getColumnName(0)));
	}
}
