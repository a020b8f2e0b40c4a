package interface_main;

import obveLix.Project_Info;
import obveLix.Workflow_Info;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * What the data input tests share: the main window opened on a new workspace with one project, a
 * file chooser answered as a user would, and the fields the Swing listeners keep.
 */
class DataInputTestSupport {

	/**
	 * Opens the main window on a new workspace and creates a project with its workflow as the
	 * "Create project" button does; returns the workspace folder
	 */
	static String openNewWorkspace(String name) throws Exception {
		File workspace = new File(System.getProperty("user.home"), "datainput-" + name + "-" + System.nanoTime());
		workspace.mkdirs();
		String workspacePath = workspace.getAbsolutePath();
		onEdt(() -> {
			Menu_Principal.main_Menu(workspacePath);
			String projectPath = workspacePath + File.separator + "Project";
			String workflowPath = projectPath + File.separator + "New Workflow";
			Files.createDirectories(new File(workflowPath).toPath());
			ArrayList<Workflow_Info> workflows = new ArrayList<Workflow_Info>();
			workflows.add(new Workflow_Info("New Workflow", workflowPath, true, new DefaultListModel<>()));
			Project_Related_Functions.addProjectWorkspace(new Project_Info("Project", projectPath, workflows));
			return null;
		});
		return workspacePath;
	}

	static String workflowPath() {
		return Menu_Principal.getCurrentWorkflowInformation().getWorkflowAbsolutePath();
	}

	static <T> T onEdt(Callable<T> task) throws Exception {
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

	/**
	 * Runs a click that opens a file chooser, picks the file in it, and waits until the click is
	 * done
	 */
	static void clickAndChoose(Runnable click, File file, BooleanSupplier done) throws Exception {
		SwingUtilities.invokeLater(click);
		JFileChooser[] chooser = new JFileChooser[1];
		waitUntil(() -> (chooser[0] = showingChooser()) != null);
		SwingUtilities.invokeAndWait(() -> {
			chooser[0].setSelectedFile(file.getAbsoluteFile());
			chooser[0].approveSelection();
		});
		waitUntil(done);
		onEdt(() -> null);
	}

	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				StringBuilder windows = new StringBuilder();
				for (Window w : Window.getWindows()) windows.append(w.getClass().getSimpleName() + ":" + w.isShowing() + " ");
				throw new AssertionError("timed out; windows: " + windows);
			}
			Thread.sleep(50);
		}
	}

	private static JFileChooser showingChooser() {
		for (Window window : Window.getWindows()) {
			if (window.isShowing()) {
				JFileChooser chooser = find(window, JFileChooser.class);
				if (chooser != null) {
					return chooser;
				}
			}
		}
		return null;
	}

	static <T> T find(Component component, Class<T> type) {
		if (type.isInstance(component)) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * A mouse click on a component whose listener is a MouseAdapter (the icons and some buttons)
	 */
	static void click(Component component) {
		long now = System.currentTimeMillis();
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
			component.dispatchEvent(new MouseEvent(component, id, now, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		}
	}

	/**
	 * The component of this type whose tooltip or text is the given one
	 */
	static <T extends JComponent> T withText(Component component, Class<T> type, String text) {
		if (type.isInstance(component) && (text.equals(((JComponent) component).getToolTipText())
				|| (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText()))
				|| (component instanceof JLabel && text.equals(((JLabel) component).getText())))) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = withText(child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * The component of this type and text in the nearest ancestor of start that has one (the
	 * buttons of the tab a scheme list is in)
	 */
	static <T extends JComponent> T near(Component start, Class<T> type, String text) {
		for (Component parent = start; parent != null; parent = parent.getParent()) {
			T found = withText(parent, type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	static void set(Object owner, String name, Object value) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(owner, value);
	}
}
