/*
 * Fills the preexisting files tab through its Browse buttons, then checks the workflow paths, the
 * filler attributes drawn from the item and context CSV headers, and the workspace info file. It
 * then saves a dataset with its own file copies into the workspace and applies it through "Use a
 * saved dataset". The test checks that the item path in both the text field and the workflow now
 * points at the saved copy. The helpers browse and copy produce the file paths that these checks
 * compare.
 */
package interface_main;

import static interface_main.DataInputTestSupport.click;
import static interface_main.DataInputTestSupport.clickAndChoose;
import static interface_main.DataInputTestSupport.onEdt;
import static interface_main.DataInputTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obveLix.Dataset_Info;
import obveLix.FilesPath_Info;

import interface_main.attributes.AttributeDataGen;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The Browse buttons of the preexisting files tab keep the user, item, context and dataset CSV
 * paths in the workflow (the item and context headers becoming filler attributes), and "Use a
 * saved dataset" replaces them with the files of a dataset saved in the workspace.
 */
public class DataInputCsvFilesTest {

	/**
	 * Relative to the working directory; copy and the browse checks turn it into absolute paths.
	 */
	private static final String DATA = "src/test/resources/datainput/";

	@Test
	public void preexistingFilesAreBrowsedOrTakenFromASavedDataset() throws Exception {
		// Returns the workspace folder, which later holds the info file and the saved dataset.
		String workspace = DataInputTestSupport.openNewWorkspace("csv");
		browse(Menu_Principal.txtUserCsv, new File(DATA + "user.csv"));
		browse(Menu_Principal.txtItemCsv, new File(DATA + "item.csv"));
		browse(Menu_Principal.txtContextCsv, new File(DATA + "context.csv"));
		browse(Menu_Principal.txtDatasetCsv, new File(DATA + "user_item_context.csv"));
		FilesPath_Info paths = Menu_Principal.getCurrentWorkflowInformation().getPaths();
		assertEquals(new File(DATA + "item.csv").getAbsolutePath(), paths.getItemCSV());
		assertEquals(new File(DATA + "user_item_context.csv").getAbsolutePath(), paths.getDatasetCSV());
		// Item and context fillers come from the headers of the browsed CSV files.
		assertEquals("[city, price]", fillerNames(Menu_Principal.itemInstance).toString());
		assertEquals("[mood]", fillerNames(Menu_Principal.contextInstance).toString());
		// Browsing is written to the workspace info file, not kept only in memory.
		assertTrue(new String(Files.readAllBytes(new File(workspace, ".workspace_info.txt").toPath())).contains("context.csv"));

		// A dataset saved in the workspace, with its own copies of the files
		File folder = new File(workspace, "saved");
		folder.mkdirs();
		Dataset_Info dataset = new Dataset_Info("saved", "2026/01/01 10:00:00", "New Workflow", new ArrayList<>());
		dataset.setFolderPath(folder.getAbsolutePath());
		dataset.setUserCSVPath(copy("user.csv", folder));
		// The item copy is lines.csv rather than item.csv, so the path checks at the end show that
		// the saved copy replaced the browsed file.
		dataset.setItemCSVPath(copy("lines.csv", folder));
		dataset.setContextCSVPath(copy("context.csv", folder));
		dataset.setDatasetPath(copy("user_item_context.csv", folder));
		onEdt(() -> {
			Workspace_Related_Functions.updateDatasetWorkspace(dataset, -1);
			// The click, the search for the chooser window, the list selection and the label click
			// all run in one pass on the event dispatch thread.
			withText(Menu_Principal.txtUserCsv.getParent(), JButton.class, "Use a saved dataset").doClick();
			for (Window window : Window.getWindows()) {
				// withText yields null when no component matches, so windows without the label are
				// skipped.
				JLabel use = window.isShowing() ? withText(window, JLabel.class, "Use this dataset") : null;
				if (use != null) {
					DataInputTestSupport.find(window, JList.class).setSelectedIndex(0);
					click(use);
				}
			}
			return null;
		});
		assertEquals(dataset.getItemCSVPath(), Menu_Principal.txtItemCsv.getText());
		assertEquals(dataset.getItemCSVPath(), Menu_Principal.getCurrentWorkflowInformation().getPaths().getItemCSV());
		assertEquals("[city, price]", fillerNames(Menu_Principal.itemInstance).toString());
	}

	private static void browse(JTextField field, File file) throws Exception {
		Container panel = field.getParent();
		int position = java.util.Arrays.asList(panel.getComponents()).indexOf(field);
		// The Browse button must directly follow its text field in the same panel.
		JButton browse = (JButton) panel.getComponent(position + 1);
		clickAndChoose(browse::doClick, file, () -> field.getText().equals(file.getAbsolutePath()));
	}

	private static String copy(String name, File folder) throws Exception {
		File copy = new File(folder, name);
		// REPLACE_EXISTING lets the copy overwrite a file of the same name; the absolute path
		// returned is what the dataset stores.
		Files.copy(new File(DATA + name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return copy.getAbsolutePath();
	}

	private static List<String> fillerNames(Schemes_DataInput instance) {
		List<String> names = new ArrayList<String>();
		for (AttributeDataGen attribute : instance.returnAttributeListWithFiller(false)) {
			names.add(attribute.getAttributeName());
		}
		return names;
	}
}
