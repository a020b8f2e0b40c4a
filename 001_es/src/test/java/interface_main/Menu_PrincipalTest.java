/*
 * Tests the main window through the controls a user touches: buttons, text fields, the generation
 * type lists, key strokes, tree clicks and pop-up menus. Each test starts from a fresh workspace
 * folder with one project P1 and its default workflow "New Workflow", opened in the main window.
 * After each action the workspace info is read back from disk, so the assertions check what was
 * written and not only what is shown. Components are found by their text or their list size, so a
 * changed label or list length stops a test at that wait.
 */
package interface_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fenneTro.File_Reader;

import obveLix.Literals_Info;
import obveLix.Project_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the main window, each through its real buttons, keys, tree and frames, checked on
 * the workspace files written.
 */
public class Menu_PrincipalTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Absolute path of this test's workspace folder, set anew before each test.
	 */
	private String ws;

	/**
	 * Old windows are closed first so that lookups by text cannot match a window of an earlier
	 * test; then the main window opens and P1 is created.
	 */
	@Before
	public void openWorkspace() throws Exception {
		Gui.disposeAll();
		ws = tmp.newFolder("ws").getAbsolutePath();
		Gui.edt(() -> Menu_Principal.main_Menu(ws));
		createProject("P1");
	}

	@After
	public void tearDown() throws Exception {
		Gui.disposeAll();
	}

	/**
	 * The name field is found by its default text "New project", which is replaced before
	 * confirming; if that default changes, the wait never ends.
	 */
	private void createProject(String name) throws Exception {
		Gui.click(Gui.button(JButton.class, "New project"));
		JTextField txtName = Gui.await(JTextField.class, t -> "New project".equals(t.getText()));
		Gui.edt(() -> txtName.setText(name));
		Gui.click(Gui.button(JButton.class, "Create project"));
	}

	/**
	 * Reads the workspace info from the folder on every call, so assertions see the saved state
	 * rather than the window's objects.
	 */
	private Workspace_Info saved() {
		return File_Reader.readWorkspaceInfo(ws);
	}

	private ArrayList<Workflow_Info> savedWorkflows(int project) {
		return saved().getProjects().get(project).getWorkflows();
	}

	/**
	 * The list of all generation types is found by its size of exactly 12. The loop does not stop
	 * at a match, so with equal texts the last one is selected, and with no match nothing is
	 * selected before Add is pressed.
	 */
	private void addGenerationType(String name) throws Exception {
		@SuppressWarnings("unchecked")
		JList<Object> types = Gui.await(JList.class, l -> l.getModel().getSize() == 12);
		Gui.edt(() -> {
			for (int i = 0; i < 12; i++) {
				if (types.getModel().getElementAt(i).toString().equals(name)) {
					types.setSelectedIndex(i);
				}
			}
		});
		Gui.click(Gui.button(JButton.class, "Add"));
	}

	/** Presses the mouse on a row of the tree: left opens it, right shows its pop-up menu. */
	private void treeClick(String row, boolean right) throws Exception {
		JTree tree = Gui.await(JTree.class, t -> true);
		Gui.edt(() -> {
			for (int i = 0; i < tree.getRowCount(); i++) {
				// Rows are compared by the text of their last path component, so of two rows with
				// the same name the upper one is clicked.
				if (tree.getPathForRow(i).getLastPathComponent().toString().equals(row)) {
					java.awt.Rectangle r = tree.getRowBounds(i);
					int button = right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
					// The press is marked as a pop-up trigger only for the right button. Both
					// events land 5 pixels inside the row's bounds: a row at (0, 36) is pressed at
					// (5, 41).
					tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 5, r.y + 5, 1, right, button));
					tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 5, r.y + 5, 1, false, button));
					return;
				}
			}
			throw new AssertionError("No row " + row);
		});
		Gui.settle();
	}

	@Test
	public void createProject() throws Exception {
		// The setup's project is saved with its default workflow folder, which is also recorded as
		// the last current workflow.
		Workspace_Info wsInfo = saved();
		assertEquals(1, wsInfo.getProjects().size());
		assertEquals("P1", wsInfo.getProjects().get(0).getProjectName());
		assertTrue(new File(ws, "P1" + File.separator + "New Workflow").isDirectory());
		assertEquals(ws + File.separator + "P1" + File.separator + "New Workflow", wsInfo.getLastCurrentWorkflowPath());
		assertEquals("Project: P1", Gui.await(JLabel.class, l -> "Project: P1".equals(l.getText())).getText());
	}

	@Test
	public void mainWindowLoadsWorkspaceAgain() throws Exception {
		addGenerationType(Literals_Info.USER_GENERATION);
		// Opening the main window again on the same folder means everything checked below comes
		// from what the first window saved, including the chosen type and its scheme file.
		Gui.edt(() -> Menu_Principal.main_Menu(ws));
		assertEquals("New Workflow", Menu_Principal.getCurrentWorkflowInformation().getWorkflowName());
		assertEquals(Literals_Info.USER_GENERATION, Menu_Principal.getCurrentWorkflowInformation().getFlowsChosen().get(0).getGenerationName());
		JTree tree = Gui.await(JTree.class, t -> true);
		assertEquals("P1", tree.getPathForRow(1).getLastPathComponent().toString());
		assertEquals("Saved datasets", tree.getPathForRow(3).getLastPathComponent().toString());
		assertTrue(new File(ws, "P1" + File.separator + "New Workflow" + File.separator + "user_scheme.txt").exists());
	}

	@Test
	public void createWorkflowAndSwitchInTree() throws Exception {
		Gui.click(Gui.button(JButton.class, "New workflow"));
		// Accepting the form with its default name gives the second workflow the folder "New
		// Workflow(2)", and it becomes current.
		Gui.click(Gui.button(JButton.class, "Create workflow"));
		assertEquals(2, savedWorkflows(0).size());
		assertTrue(Menu_Principal.getCurrentWorkflowInformation().getWorkflowAbsolutePath().endsWith("New Workflow(2)"));

		// Both are named "New Workflow"; the first row of that name is the first workflow
		treeClick("New Workflow", false);
		assertTrue(Menu_Principal.getCurrentWorkflowInformation().getWorkflowAbsolutePath().endsWith("New Workflow"));
		assertTrue(saved().getLastCurrentWorkflowPath().endsWith("New Workflow"));
		// After P2 is created, a click on P1 in the tree must make P1 the current project again.
		createProject("P2");
		treeClick("P1", false);
		assertEquals("P1", Menu_Principal.getCurrentProjectInformation().getProjectName());
	}

	@Test
	public void renameWorkflow() throws Exception {
		Gui.click(Gui.button(JButton.class, "Rename"));
		JTextField txtName = Gui.await(JTextField.class, t -> "New Workflow".equals(t.getText()));
		Gui.edt(() -> txtName.setText("Renamed"));
		Gui.click(Gui.button(JButton.class, "Change"));
		assertEquals("Renamed", savedWorkflows(0).get(0).getWorkflowName());
		assertNotNull(Gui.await(JLabel.class, l -> "Workflow: Renamed".equals(l.getText())));
	}

	@Test
	public void duplicateWorkflowWithAltD() throws Exception {
		// The item type gives the workflow an item scheme file. The copy made with Alt+D must hold
		// that file too, is saved second, and is no longer marked as being duplicated.
		addGenerationType(Literals_Info.ITEM_GENERATION);
		Gui.key("alt D");
		ArrayList<Workflow_Info> workflows = savedWorkflows(0);
		assertEquals(2, workflows.size());
		assertEquals(Literals_Info.ITEM_GENERATION, workflows.get(1).getFlowsChosen().get(0).getGenerationName());
		assertFalse(workflows.get(1).getBeingDuplicated());
		assertTrue(new File(workflows.get(1).getWorkflowAbsolutePath(), "item_scheme.txt").exists());
	}

	@Test
	public void moveWorkflowWithAltM() throws Exception {
		createProject("P2");
		treeClick("P1", false);
		Gui.key("alt M");
		@SuppressWarnings("unchecked")
		JList<Project_Info> projects = Gui.await(JList.class, l -> l.getModel().getSize() == 1 && l.getModel().getElementAt(0) instanceof Project_Info);
		Gui.edt(() -> projects.setSelectedIndex(0));
		Gui.click(Gui.button(JButton.class, "Move"));
		assertEquals(0, savedWorkflows(0).size());
		assertEquals(2, savedWorkflows(1).size());
		assertFalse(new File(ws, "P1" + File.separator + "New Workflow").exists());
		// P2 already has its own "New Workflow", so the moved workflow is placed there as "New
		// Workflow(2)".
		assertTrue(new File(ws, "P2" + File.separator + "New Workflow(2)").isDirectory());
	}

	@Test
	public void deleteWorkflowAndProjectFromTree() throws Exception {
		Gui.click(Gui.button(JButton.class, "New workflow"));
		Gui.click(Gui.button(JButton.class, "Create workflow"));
		// Right-clicks the older workflow while the newer "New Workflow(2)" is current; after
		// deletion the current one stays.
		treeClick("New Workflow", true);
		Gui.click(Gui.await(JMenuItem.class, m -> "Delete".equals(m.getText())));
		// The confirmation button also reads "Delete", so buttons inside the main frame are
		// skipped.
		Gui.click(Gui.await(JButton.class, b -> "Delete".equals(b.getText()) && SwingUtilities.getWindowAncestor(b) != Menu_Principal.f));
		assertEquals(1, savedWorkflows(0).size());
		assertFalse(new File(ws, "P1" + File.separator + "New Workflow").exists());
		assertTrue(Menu_Principal.getCurrentWorkflowInformation().getWorkflowAbsolutePath().endsWith("New Workflow(2)"));

		treeClick("P1", true);
		Gui.click(Gui.await(JMenuItem.class, m -> "Delete".equals(m.getText())));
		Gui.click(Gui.await(JButton.class, b -> "Delete".equals(b.getText()) && SwingUtilities.getWindowAncestor(b) != Menu_Principal.f));
		assertEquals(0, saved().getProjects().size());
		assertFalse(new File(ws, "P1").exists());
		assertNull(Menu_Principal.getCurrentProjectInformation());
		// With no project left, there is no current project and a five-tab pane has its first tab
		// disabled.
		assertFalse(Gui.await(JTabbedPane.class, t -> t.getTabCount() == 5).isEnabledAt(0));
	}

	@Test
	public void exportAndImportWorkflow() throws Exception {
		addGenerationType(Literals_Info.COMPLETE_RATING);
		File zip = new File(tmp.getRoot(), "wf.zip");
		Gui.later(Gui.button(JButton.class, "Export workflow")::doClick);
		Gui.choose(zip);
		try (ZipFile zf = new ZipFile(zip)) {
			// The zip must hold the workflow info and the generation config. Importing it adds a
			// second workflow to P1 that keeps the complete rating type and the config file.
			assertNotNull(zf.getEntry("workflow_info.txt"));
			assertNotNull(zf.getEntry("generation_config.txt"));
		}
		Gui.later(Gui.button(JButton.class, "Import workflow")::doClick);
		Gui.choose(zip);
		ArrayList<Workflow_Info> workflows = savedWorkflows(0);
		assertEquals(2, workflows.size());
		assertTrue(workflows.get(1).getWorkflowAbsolutePath().endsWith("New Workflow(2)"));
		assertEquals(Literals_Info.COMPLETE_RATING, workflows.get(1).getFlowsChosen().get(0).getGenerationName());
		assertTrue(new File(workflows.get(1).getWorkflowAbsolutePath(), "generation_config.txt").exists());
	}

	@Test
	public void chooseGenerationTypesOrderAndContext() throws Exception {
		addGenerationType(Literals_Info.USER_GENERATION);
		addGenerationType(Literals_Info.CONTEXT_GENERATION);
		@SuppressWarnings("unchecked")
		JList<Object> chosen = Gui.await(JList.class, l -> l.getModel().getSize() == 2);
		// Index 1 is the context type added second. Up moves it to index 0, which the saved flow
		// order must show.
		Gui.edt(() -> chosen.setSelectedIndex(1));
		Gui.click(Gui.button(JButton.class, "Up"));
		// Clicking the context check box leaves the saved workflow without context.
		Gui.click(Gui.await(JCheckBox.class, c -> c.getText().startsWith("Use context")));

		Workflow_Info wf = savedWorkflows(0).get(0);
		assertEquals(Literals_Info.CONTEXT_GENERATION, wf.getFlowsChosen().get(0).getGenerationName());
		assertEquals(Literals_Info.USER_GENERATION, wf.getFlowsChosen().get(1).getGenerationName());
		assertFalse(wf.getWithContext());
		// The data input pane is told apart from the main pane by its first tab, "Users". With
		// this order, only that tab is enabled.
		JTabbedPane dataInput = Gui.await(JTabbedPane.class, t -> t.getTabCount() == 5 && "Users".equals(t.getTitleAt(0)));
		assertTrue(dataInput.isEnabledAt(0));
		assertFalse(dataInput.isEnabledAt(1));
		assertFalse(dataInput.isEnabledAt(2));
		JTextArea help = Gui.await(JTextArea.class, t -> t.getText().startsWith("CONTEXT FILE GENERATION"));
		assertNotNull(help);
	}

	@Test
	public void workflowGraph() throws Exception {
		addGenerationType(Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES);
		Gui.click(Gui.button(JButton.class, "Current Workflow's Graph"));
		assertNotNull(Gui.window("Graph image"));
	}

	@Test
	public void logWindow() throws Exception {
		Gui.click(Gui.button(JButton.class, "Log"));
		Gui.window("Log");
		// This line is printed after the log window opens and must appear in its text area, so the
		// window shows standard output written while it is open.
		System.out.println("log line of the test");
		assertNotNull(Gui.await(JTextArea.class, t -> t.getText().contains("log line of the test")));
	}

	@Test
	public void helpWindowFromIconAndAltH() throws Exception {
		// The help icon is found by its tooltip. Its window first shows the workflow menu text,
		// and Alt+H replaces it with the general text.
		Gui.click(Gui.await(JLabel.class, l -> Literals_Info.WorkflowMenu_INFO.getInto_Tooltip().equals(l.getToolTipText())));
		Gui.window("Help");
		assertNotNull(Gui.await(JTextArea.class, t -> t.getText().equals(Literals_Info.WorkflowMenu_INFO.getInfo_Text())));
		Gui.key("alt H");
		assertNotNull(Gui.await(JTextArea.class, t -> t.getText().equals(Literals_Info.DataGenCARS_INFO.getInfo_Text())));
	}

	@Test
	public void tabNavigationWithKeysAndNext() throws Exception {
		addGenerationType(Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES);
		JTabbedPane main = Gui.await(JTabbedPane.class, t -> t.getTabCount() == 5 && "Workflow menu".equals(t.getTitleAt(0)));
		JTabbedPane dataInput = Gui.await(JTabbedPane.class, t -> t.getTabCount() == 5 && "Users".equals(t.getTitleAt(0)));
		// Keys 1 to 5 select main tabs 0 to 4, but only while the target tab is enabled.
		Gui.key("4");
		assertEquals(3, main.getSelectedIndex());
		Gui.key("5");
		assertEquals(3, main.getSelectedIndex()); // nothing generated yet: Data visualization stays disabled
		Gui.key("1");
		// Only the Next button on the showing tab is clicked. The main pane goes from 0 to 1 to 2,
		// and on tab 2 Next first moves the data input pane from 0 to 1.
		Gui.click(Gui.await(JButton.class, b -> "Next".equals(b.getText()) && b.isShowing()));
		assertEquals(1, main.getSelectedIndex());
		Gui.click(Gui.await(JButton.class, b -> "Next".equals(b.getText()) && b.isShowing()));
		assertEquals(2, main.getSelectedIndex());
		assertEquals(0, dataInput.getSelectedIndex());
		Gui.click(Gui.await(JButton.class, b -> "Next".equals(b.getText()) && b.isShowing()));
		assertEquals(1, dataInput.getSelectedIndex());
		Gui.edt(() -> dataInput.setSelectedIndex(3));
		// From data input tab 3, Next leaves that pane and moves the main pane to tab 3.
		Gui.click(Gui.await(JButton.class, b -> "Next".equals(b.getText()) && b.isShowing()));
		assertEquals(3, main.getSelectedIndex()); // the preexisting files are not needed
	}
}
