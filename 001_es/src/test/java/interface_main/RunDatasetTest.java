/*
 * Runs one synthetic generation from the scheme files before each test, then exercises what the
 * window offers for its result. File choosers are answered through RunTestSupport.clickAndChoose
 * with paths in a downloads folder. Written files are compared with the workflow's own files, and
 * saved datasets are checked in the workspace info and on disk. After each test, every window but
 * the main one is closed.
 */
package interface_main;

import static interface_main.RunTestSupport.*;
import static org.junit.Assert.*;

import obveLix.Dataset_Info;
import obveLix.Literals_Info;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the user does with the dataset of a workflow run (synthetic generation from the schemes of
 * src/test/resources/run): one generated CSV downloaded, the charts of the Data visualization tab,
 * the dataset saved to the workspace, browsed, inspected, used and deleted, the dataset downloaded
 * as a zip, and its export to Weka.
 */
public class RunDatasetTest {

	/**
	 * Test data copied into the workflow folder: three schemes, the user profiles and the
	 * generation config.
	 */
	private static final String[] SCHEMES = { "user_scheme.txt", "item_scheme.txt", "context_scheme.txt", "user_profile.csv", "generation_config.txt" };

	private File downloads;

	@Before
	public void runWorkflow() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES }, csv(null, null, null, null), SCHEMES);
		run();
		// A new folder under target/run for each test, named by nanoTime so that files of earlier
		// runs are not found here.
		downloads = new File("target/run/downloads-" + System.nanoTime()).getAbsoluteFile();
		downloads.mkdirs();
	}

	@After
	public void closeWindows() throws Exception {
		closeOtherWindows();
	}

	/**
	 * Calls each mouse listener of the component on the event thread, with one synthetic click at
	 * (1, 1), since these labels react to clicks rather than being buttons.
	 */
	private static void click(Component label) throws Exception {
		onEdtDo(() -> {
			for (MouseListener listener : label.getMouseListeners()) {
				listener.mouseClicked(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			}
		});
	}

	/**
	 * Returns the first label in the window whose tooltip equals the text exactly, or null; owned
	 * windows are not searched.
	 */
	private static JLabel labelWithTooltip(Window window, String tooltip) {
		List<JLabel> labels = new ArrayList<JLabel>();
		collect(window, labels);
		for (JLabel label : labels) {
			if (tooltip.equals(label.getToolTipText())) {
				return label;
			}
		}
		return null;
	}

	/**
	 * A depth-first walk that adds labels and still descends into them, since a JLabel is also a
	 * Container.
	 */
	private static void collect(Component component, List<JLabel> labels) {
		if (component instanceof JLabel) {
			labels.add((JLabel) component);
		}
		if (component instanceof java.awt.Container) {
			for (Component child : ((java.awt.Container) component).getComponents()) {
				collect(child, labels);
			}
		}
	}

	@Test
	public void downloadOneGeneratedCsv() throws Exception {
		Window frame = null;
		// Keeps the last showing window with the "Ratings generated" label, which holds the
		// download button.
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && find(window, JLabel.class, "Ratings generated") != null) {
				frame = window;
			}
		}
		assertNotNull(frame);
		File target = new File(downloads, "ratings.csv");
		clickAndChoose(button(frame, "Click here to download the CSV")::doClick, target, target::exists);
		// The downloaded file must match the workflow's rating file line by line.
		assertEquals(Files.readAllLines(file("user_item_context.csv").toPath()), Files.readAllLines(target.toPath()));
	}

	@Test
	public void dataVisualizationCharts() throws Exception {
		// The charts pane is the first tabbed pane in the main frame with a "Ratings" tab, and its
		// tab 0 must be that Ratings chart.
		JTabbedPane charts = tabbedPaneWith(Menu_Principal.f, "Ratings");
		assertNotNull(charts);
		for (String tab : new String[] { "Ratings", "Users", "Items", "Contexts" }) {
			int index = charts.indexOfTab(tab);
			assertTrue(tab, charts.isEnabledAt(index));
			ChartPanel chart = find(charts.getComponentAt(index), ChartPanel.class);
			assertNotNull(tab, chart);
		}
		assertEquals("Ratings", find(charts.getComponentAt(0), ChartPanel.class).getChart().getTitle().getText());
	}

	@Test
	public void saveBrowseInspectUseAndDeleteDataset() throws Exception {
		// The click is queued with invokeLater so that this thread can poll for the "Save Dataset
		// as" window while the click is handled.
		SwingUtilities.invokeLater(button(Menu_Principal.f, "Save dataset")::doClick);
		waitUntil(() -> window(JLabel.class, "Save Dataset as") != null);
		onEdtDo(button(window(JLabel.class, "Save Dataset as"), "Save Dataset")::doClick);
		List<Dataset_Info> datasets = Menu_Principal.getCurrentWorkspaceInformation().getDatasets();
		assertEquals(1, datasets.size());
		File folder = new File(datasets.get(0).getFolderPath());
		// A saved dataset folder holds the four CSVs plus the user profiles and the statistics.
		for (String name : new String[] { "user.csv", "item.csv", "context.csv", "user_item_context.csv", "user_profile.csv", "user_statistics.txt" }) {
			assertTrue(name, new File(folder, name).exists());
		}

		// browse (Alt+V opens the same frame)
		onEdtDo(() -> new Auxiliary_Frames().frameDatasets(Menu_Principal.getCurrentWorkspacePath(), true, -1));
		Window datasetsFrame = window(JLabel.class, "Saved Datasets from previous workflows");
		@SuppressWarnings("unchecked")
		JList<Dataset_Info> list = find(datasetsFrame, JList.class);
		onEdtDo(() -> list.setSelectedIndex(0));
		assertTrue(find(datasetsFrame, JTextArea.class).getText().startsWith("Details of Workflow dataset"));

		// inspect: the dataset's charts
		click(labelWithTooltip(datasetsFrame, "Inspect this dataset"));
		waitUntil(() -> window(JLabel.class, "Dataset: Workflow dataset") != null);
		assertNotNull(find(window(JLabel.class, "Dataset: Workflow dataset"), ChartPanel.class));

		// use: its files become the pre-existing files of the workflow
		click(labelWithTooltip(datasetsFrame, "Use this dataset"));
		// Using the dataset points the main window's pre-existing file fields at the files in the
		// saved folder.
		assertEquals(new File(folder, "item.csv").getPath(), Menu_Principal.txtItemCsv.getText());
		assertEquals(new File(folder, "user_item_context.csv").getPath(), Menu_Principal.txtDatasetCsv.getText());

		// delete
		onEdtDo(() -> new Auxiliary_Frames().frameDatasets(Menu_Principal.getCurrentWorkspacePath(), true, 0));
		// The frame is opened again for deletion, which removes the dataset from the workspace
		// info and its folder from disk.
		click(labelWithTooltip(window(JLabel.class, "Saved Datasets from previous workflows"), "Delete the dataset"));
		assertTrue(Menu_Principal.getCurrentWorkspaceInformation().getDatasets().isEmpty());
		assertFalse(folder.exists());
	}

	@Test
	public void downloadDatasetZip() throws Exception {
		File target = new File(downloads, "dataset");
		File zip = new File(downloads, "dataset.zip");
		// The chooser is given the name "dataset", and the zip appears beside it as dataset.zip.
		// Its entries must be exactly the four CSVs, in this order.
		clickAndChoose(button(Menu_Principal.f, "Download dataset")::doClick, target, zip::exists);
		List<String> entries = new ArrayList<String>();
		try (ZipFile zipFile = new ZipFile(zip)) {
			zipFile.stream().forEach(entry -> entries.add(entry.getName()));
		}
		assertEquals(List.of("user.csv", "item.csv", "context.csv", "user_item_context.csv"), entries);
	}

	@Test
	public void wekaExport() throws Exception {
		File arff = new File(downloads, "dataset.arff");
		// The export counts as done once the arff file has content and no "Loading" window is
		// showing.
		clickAndChoose(button(Menu_Principal.f, "Export to Weka file")::doClick, new File(downloads, "dataset"), () -> arff.length() > 0 && RunTestSupport.window("Loading") == null);
		String text = new String(Files.readAllBytes(arff.toPath()));
		assertTrue(text.contains("@attribute age numeric"));
		assertTrue(text.contains("@attribute mood {"));
		assertTrue(text.contains("@attribute rating numeric"));
		// one line of data for each of the 12 ratings
		assertEquals(12, text.substring(text.indexOf("@data")).trim().split("\n").length - 1);
	}

	/** The showing window with that component */
	private static Window window(Class<? extends Component> type, String textPrefix) {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && find(window, type, textPrefix) != null) {
				return window;
			}
		}
		return null;
	}
}
