package interface_main;

import fenneTro.File_Writer;

import obveLix.Dataset_Info;
import obveLix.FilesPath_Info;
import obveLix.Generation_Info;
import obveLix.Project_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * What the run and dataset tests share: a workspace whose one workflow has the chosen generation
 * types and files of src/test/resources/run, the main window opened on it, the Run button
 * pressed, and file choosers answered as a user would.
 */
class RunTestSupport {

	static final File DATA = new File("src/test/resources/run");

	/**
	 * Opens the main window on a new workspace with one workflow of the generation types, whose
	 * folder holds the given files of the test data, and whose pre-existing CSV files are paths
	 */
	static Workflow_Info openWorkflow(Boolean withContext, String[] types, FilesPath_Info paths, String... files) throws Exception {
		File workspace = new File("target/run/ws-" + System.nanoTime()).getAbsoluteFile();
		File workflowFolder = new File(workspace, "Project" + File.separator + "Workflow");
		workflowFolder.mkdirs();
		for (String file : files) {
			Files.copy(new File(DATA, file).toPath(), new File(workflowFolder, new File(file).getName()).toPath());
		}
		DefaultListModel<Generation_Info> flows = new DefaultListModel<Generation_Info>();
		for (String type : types) {
			flows.addElement(new Generation_Info(type, "-"));
		}
		Workflow_Info workflow = new Workflow_Info("Workflow", workflowFolder.getPath(), withContext, flows);
		workflow.setPaths(paths);
		ArrayList<Workflow_Info> workflows = new ArrayList<Workflow_Info>();
		workflows.add(workflow);
		ArrayList<Project_Info> projects = new ArrayList<Project_Info>();
		projects.add(new Project_Info("Project", workflowFolder.getParent(), workflows));
		Workspace_Info workspaceInfo = new Workspace_Info(workspace.getPath(), new ArrayList<Dataset_Info>(), projects);
		workspaceInfo.setLastCurrentWorkflowPath(workflowFolder.getPath());
		File_Writer.writeWorkspaceInfo(workspaceInfo);
		onEdtDo(() -> Menu_Principal.main_Menu(workspace.getPath()));
		return Menu_Principal.getCurrentWorkflowInformation();
	}

	/** Pre-existing CSV files of the test data, "" where none is chosen */
	static FilesPath_Info csv(String user, String item, String context, String dataset) {
		return new FilesPath_Info(csvPath(user), csvPath(item), csvPath(context), csvPath(dataset));
	}

	private static String csvPath(String name) {
		return name == null ? "" : new File(DATA, "csv" + File.separator + name).getAbsolutePath();
	}

	/** Presses Run in the Preview tab and waits until the run has ended */
	static void run() throws Exception {
		AbstractButton run = button(Menu_Principal.f, "Run");
		SwingUtilities.invokeLater(run::doClick);
		waitUntil(() -> Menu_Principal.getCurrentWorkflowInformation().getAlreadyDone() || errorShown() != null);
		onEdt(() -> null);
		if (errorShown() != null) {
			throw new AssertionError(errorShown());
		}
	}

	/** The text of the error dialog shown, or null */
	static String errorShown() {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && window instanceof Dialog && "Error".equals(((Dialog) window).getTitle())) {
				JOptionPane pane = find(window, JOptionPane.class);
				return pane == null ? "Error" : String.valueOf(pane.getMessage());
			}
		}
		return null;
	}

	static String status() {
		return find(Menu_Principal.f, JLabel.class, "Status: ").getText();
	}

	static File file(String name) {
		return new File(Menu_Principal.getCurrentWorkflowInformation().getWorkflowAbsolutePath(), name);
	}

	/** The rows of a CSV file of the workflow, header first */
	static List<String[]> rows(String name) throws Exception {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : Files.readAllLines(file(name).toPath())) {
			rows.add(line.split(";"));
		}
		return rows;
	}

	/** Runs a click that opens a file chooser, picks the file in it, and waits for the condition */
	static void clickAndChoose(Runnable click, File file, BooleanSupplier done) throws Exception {
		SwingUtilities.invokeLater(click);
		JFileChooser[] chooser = new JFileChooser[1];
		waitUntil(() -> (chooser[0] = showing(JFileChooser.class)) != null);
		SwingUtilities.invokeAndWait(() -> {
			chooser[0].setSelectedFile(file.getAbsoluteFile());
			chooser[0].approveSelection();
		});
		waitUntil(done);
		onEdt(() -> null);
	}

	static <T> T showing(Class<T> type) {
		return showing(type, null);
	}

	/** A component of the type in a showing window, whose text starts with the prefix if given */
	static <T> T showing(Class<T> type, String textPrefix) {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && find(window, type, textPrefix) != null) {
				return find(window, type, textPrefix);
			}
		}
		return null;
	}

	/** A showing window with this title */
	static Window window(String title) {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && (window instanceof java.awt.Frame && title.equals(((java.awt.Frame) window).getTitle())
					|| window instanceof Dialog && title.equals(((Dialog) window).getTitle()))) {
				return window;
			}
		}
		return null;
	}

	/** Closes every window but the main one */
	static void closeOtherWindows() throws Exception {
		onEdt(() -> {
			for (Window window : Window.getWindows()) {
				if (window != Menu_Principal.f) {
					window.dispose();
				}
			}
			return null;
		});
	}

	/** The first tabbed pane under root that has a tab with this title */
	static JTabbedPane tabbedPaneWith(Component root, String title) {
		if (root instanceof JTabbedPane && ((JTabbedPane) root).indexOfTab(title) >= 0) {
			return (JTabbedPane) root;
		}
		if (root instanceof Container) {
			for (Component child : ((Container) root).getComponents()) {
				JTabbedPane found = tabbedPaneWith(child, title);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static AbstractButton button(Component root, String text) {
		return find(root, AbstractButton.class, text);
	}

	static <T> T find(Component component, Class<T> type) {
		return find(component, type, null);
	}

	/** The first component of the type under the root, whose text starts with the prefix if given */
	static <T> T find(Component component, Class<T> type, String textPrefix) {
		if (type.isInstance(component) && (textPrefix == null
				|| component instanceof AbstractButton && ((AbstractButton) component).getText().startsWith(textPrefix)
				|| component instanceof JLabel && ((JLabel) component).getText() != null && ((JLabel) component).getText().startsWith(textPrefix))) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type, textPrefix);
				if (found != null) {
					return found;
				}
			}
		}
		if (component instanceof Window) {
			for (Window owned : ((Window) component).getOwnedWindows()) {
				T found = owned.isShowing() ? find(owned, type, textPrefix) : null;
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(50);
		}
	}

	interface EdtTask<T> {
		T call() throws Exception;
	}

	static <T> T onEdt(EdtTask<T> task) throws Exception {
		Object[] result = new Object[1];
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = task.call();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	static void onEdtDo(Runnable task) throws Exception {
		onEdt(() -> {
			task.run();
			return null;
		});
	}
}
