/*
 * Checks that values set in the Generation options tab are written at once to the workflow's
 * generation_config.txt and restored when the main window opens again. It also checks that the
 * Preview tab lists the missing input files and shows statistics for a chosen CSV.
 */
package interface_main;

import static interface_main.RunTestSupport.*;
import static org.junit.Assert.*;

import obveLix.Literals_Info;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

/**
 * The Generation options tab (numbers, years, percentages of users of each user profile) written
 * to the workflow and found again when the workspace is opened again, and the Preview tab with the
 * files still missing and the statistics of a chosen CSV file.
 */
public class RunOptionsPreviewTest {

	@After
	public void closeWindows() throws Exception {
		closeOtherWindows();
	}

	/** The component of the tab with this title */
	private static Component tab(Component root, String title) {
		JTabbedPane tabs = tabbedPaneWith(root, title);
		return tabs.getComponentAt(tabs.indexOfTab(title));
	}

	/**
	 * Collects spinners depth-first in component order without entering a spinner, so the list
	 * order is the layout order the indexes below depend on.
	 */
	private static void spinners(Component root, List<JSpinner> spinners) {
		if (root instanceof JSpinner) {
			spinners.add((JSpinner) root);
		} else if (root instanceof Container) {
			for (Component child : ((Container) root).getComponents()) {
				spinners(child, spinners);
			}
		}
	}

	private static List<JSpinner> optionSpinners() {
		List<JSpinner> spinners = new ArrayList<JSpinner>();
		spinners(tab(Menu_Principal.f, "Generation options"), spinners);
		return spinners;
	}

	@Test
	public void setAndKeepGenerationOptions() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES }, csv(null, null, null, null),
				"user_scheme.txt", "item_scheme.txt", "context_scheme.txt", "user_profile.csv", "generation_config.txt");
		// users, items, contexts, ratings, first year, last year, minimum, maximum, variation, recent ratings
		List<JSpinner> spinners = optionSpinners();
		JTable profiles = find(tab(Menu_Principal.f, "Generation options"), JTable.class);
		onEdtDo(() -> {
			spinners.get(0).setValue(7);
			spinners.get(3).setValue(30);
			spinners.get(4).setValue(2000);
			spinners.get(8).setValue(25);
			spinners.get(9).setValue(3);
			// Column 1 of the first two rows of the profile table holds the percentages saved as
			// probability_percentage_profile_1 and probability_percentage_profile_2.
			profiles.getModel().setValueAt("70", 0, 1);
			profiles.getModel().setValueAt("30", 1, 1);
		});
		// The file is read right after the edits, so each change must already be in it, with lines
		// ended by CRLF.
		String config = new String(Files.readAllBytes(file("generation_config.txt").toPath()));
		assertTrue(config.contains("number_user=7\r\n"));
		assertTrue(config.contains("number_rating=30\r\n"));
		assertTrue(config.contains("percentage_rating_variation=25\r\nnumber_recent_ratings=3\r\n"));
		assertTrue(config.contains("probability_percentage_profile_1=70\r\nprobability_percentage_profile_2=30\r\n"));

		// Reopens the main window on the same workspace, so the fresh spinners show only what was
		// saved.
		onEdtDo(() -> Menu_Principal.main_Menu(Menu_Principal.getCurrentWorkspacePath()));
		List<JSpinner> reopened = optionSpinners();
		assertEquals(7, reopened.get(0).getValue());
		assertEquals(30, reopened.get(3).getValue());
		assertEquals(2000, reopened.get(4).getValue());
		assertEquals(25, reopened.get(8).getValue());
		assertEquals(3, reopened.get(9).getValue());
		assertEquals("70", find(tab(Menu_Principal.f, "Generation options"), JTable.class).getModel().getValueAt(0, 1));
		// The first year spinner is the workflow's minimum year.
		assertEquals(2000, (int) Menu_Principal.getCurrentWorkflowInformation().getMinYear());
	}

	@Test
	public void previewOfMissingFilesAndOfACsvFile() throws Exception {
		// Only an item CSV is given, so the preview must name the other four inputs as missing and
		// not the item CSV.
		openWorkflow(true, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV }, csv(null, "item.csv", null, null), "generation_config.txt");
		Component preview = tab(Menu_Principal.f, "Preview");
		String text = find(preview, JTextArea.class).getText();
		assertTrue(text.contains("1. " + Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV));
		assertTrue(text.contains("Missing file(s) to run the program:\n   -User Profile\n   -User CSV\n   -Context CSV\n   -Dataset CSV\n"));
		assertFalse(text.contains("-Item CSV"));

		Component items = tab(preview, "Items");
		// Asks the Items preview for statistics of the chosen item CSV: three items and two
		// attributes in the list.
		onEdtDo(button(items, "Generate info of this CSV")::doClick);
		assertEquals("Number of items: 3", find(items, javax.swing.JLabel.class, "Number of items").getText());
		JList<?> attributes = find(items, JList.class);
		assertEquals(2, attributes.getModel().getSize());
	}
}
