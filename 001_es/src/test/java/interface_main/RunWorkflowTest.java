/*
 * Runs the Preview tab's Run button on one workflow per test and checks the CSV, text and
 * workspace files the run writes, along with some of the windows it opens. Each test passes
 * openWorkflow the generation types, the input CSV names built by csv and the resource names, then
 * calls run, then reads results through rows and file. Row counts include the header, so N records
 * give N + 1 rows. The first argument of openWorkflow is false only in chainWithoutContext, the
 * one test given no context scheme.
 */
package interface_main;

import static interface_main.RunTestSupport.*;
import static org.junit.Assert.*;

import fenneTro.File_Reader;

import obveLix.FilesPath_Info;
import obveLix.Literals_Info;
import obveLix.Workflow_Info;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Runs a workflow of each generation type from the Preview tab's Run button, on the schemes,
 * user profile, generation options (4 users, 3 items, 2 contexts, 12 ratings from 1 to 5) and CSV
 * files of src/test/resources/run, and reads the files written in the workflow folder.
 */
public class RunWorkflowTest {

	/**
	 * Resource names for the full set of inputs: user, item and context schemes, the user profile
	 * and the generation options; tests that need a variant pass their own list instead.
	 */
	private static final String[] SCHEMES = { "user_scheme.txt", "item_scheme.txt", "context_scheme.txt", "user_profile.csv", "generation_config.txt" };

	/**
	 * Null for all four CSV inputs, used where the run builds its files from the schemes, and in
	 * runRefusedWhileFilesAreMissing, where lacking an input file is what stops the run.
	 */
	private static FilesPath_Info noCsv() {
		return csv(null, null, null, null);
	}

	/**
	 * Names all four input CSVs; the single-file calls below show the positions are user, item,
	 * context and ratings.
	 */
	private static FilesPath_Info allCsv() {
		return csv("user.csv", "item.csv", "context.csv", "user_item_context.csv");
	}

	/**
	 * Runs after every test so frames left showing by one run are gone before the next, where
	 * chainOfGenerations counts them.
	 */
	@After
	public void closeWindows() throws Exception {
		closeOtherWindows();
	}

	/**
	 * Checks a ratings file: the first four header columns, exactly number records after the
	 * header (number 12 means 13 rows) and a whole rating from 1 to 5 in column 3 of each record;
	 * a non-integer rating makes Integer.parseInt throw, failing the test as an error.
	 */
	private static void assertRatings(List<String[]> rows, int number) {
		assertEquals(Arrays.asList("userID", "itemID", "contextID", "rating"), Arrays.asList(rows.get(0)).subList(0, 4));
		assertEquals(number + 1, rows.size());
		for (String[] row : rows.subList(1, rows.size())) {
			int rating = Integer.parseInt(row[3]);
			assertTrue(rating >= 1 && rating <= 5);
		}
	}

	@Test
	public void userFile() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.USER_GENERATION }, noCsv(), SCHEMES);
		run();
		List<String[]> rows = rows("user.csv");
		assertEquals("userID;age;id_user_profile", String.join(";", rows.get(0)));
		// The header plus the 4 users of the generation options.
		assertEquals(5, rows.size());
		for (String[] row : rows.subList(1, 5)) {
			// Age in column 1 must lie in 18..60 inclusive and the profile id in column 2 must be
			// 1 or 2.
			assertTrue(Integer.parseInt(row[1]) >= 18 && Integer.parseInt(row[1]) <= 60);
			assertTrue(row[2].equals("1") || row[2].equals("2"));
		}
		assertEquals("Status: " + Literals_Info.NO_PROBLEMS, status());
		assertNotNull(window("Download CSV"));
		assertTrue(file("user_statistics.txt").exists());
		// the run is kept in the workspace file
		assertTrue(File_Reader.readWorkspaceInfo(Menu_Principal.getCurrentWorkspacePath()).getProjects().get(0).getWorkflows().get(0).getAlreadyDone());
	}

	@Test
	public void itemFile() throws Exception {
		// quality is correlated with the item profiles, without a ranking order
		openWorkflow(true, new String[] { Literals_Info.ITEM_GENERATION }, noCsv(), "profile/item_scheme.txt", "generation_config.txt");
		run();
		List<String[]> rows = rows("item.csv");
		assertEquals("userID;quality;profile", String.join(";", rows.get(0)));
		// The header plus the 3 items of the generation options.
		assertEquals(4, rows.size());
		for (String[] row : rows.subList(1, 4)) {
			assertTrue(Arrays.asList("low", "medium", "high").contains(row[1]));
			assertTrue(Arrays.asList("Good", "Normal", "Bad").contains(row[2]));
		}
		assertTrue(file("item_profile.txt").exists());
	}

	@Test
	public void itemFileWithGaussianDistribution() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.ITEM_GENERATION }, noCsv(), "gaussian/item_scheme.txt", "gaussian/generation_config.txt");
		run();
		List<String[]> rows = rows("item.csv");
		assertEquals("userID;price", String.join(";", rows.get(0)));
		assertEquals(4, rows.size());
		for (String[] row : rows.subList(1, 4)) {
			// Only the bounds are checked, strictly on both sides, so a price of exactly 20 or 80
			// fails the test.
			assertTrue(Integer.parseInt(row[1]) > 20 && Integer.parseInt(row[1]) < 80);
		}
	}

	@Test
	public void contextFile() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.CONTEXT_GENERATION }, noCsv(), SCHEMES);
		run();
		List<String[]> rows = rows("context.csv");
		// The header plus 2 contexts; only the second context's mood is checked.
		assertEquals(3, rows.size());
		assertTrue(Arrays.asList("sad", "calm", "happy").contains(rows.get(2)[1]));
	}

	@Test
	public void syntheticFromSchemes() throws Exception {
		Workflow_Info workflow = openWorkflow(true, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES }, noCsv(), SCHEMES);
		run();
		// 5, 4 and 3 rows are the header plus 4 users, 3 items and 2 contexts.
		assertEquals(5, rows("user.csv").size());
		assertEquals(4, rows("item.csv").size());
		assertEquals(3, rows("context.csv").size());
		List<String[]> ratings = rows("user_item_context.csv");
		assertRatings(ratings, 12);
		// timestamps between the years of the workflow
		int year = Integer.parseInt(ratings.get(1)[4].substring(0, 4));
		// Column 4 is read as a timestamp whose first four characters are the year; only the first
		// record is checked against the workflow's year range.
		assertTrue(year >= workflow.getMinYear() && year <= workflow.getMaxYear());
		assertTrue(file("user_item_context_statistics.txt").exists());
	}

	@Test
	public void syntheticFromCsv() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV }, allCsv(), SCHEMES);
		run();
		// Expects 6 ratings, not the 12 of the generation options, and no
		// user_item_context_copy.csv left in the folder.
		assertRatings(rows("user_item_context.csv"), 6);
		assertFalse(file("user_item_context_copy.csv").exists());
		// the user profile joins the pre-existing users
		assertEquals("userID;age;id_user_profile", String.join(";", rows("user.csv").get(0)));
	}

	@Test
	public void userCsvWithOneProfile() throws Exception {
		// users missing from a one-row profile all get its id
		openWorkflow(true, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV }, allCsv(), "user_scheme.txt", "item_scheme.txt",
				"context_scheme.txt", "oneprofile/user_profile.csv", "generation_config.txt");
		run();
		List<String[]> users = rows("user.csv");
		// The header plus the 3 users of user.csv; column 2 holds the profile id.
		assertEquals(4, users.size());
		for (String[] row : users.subList(1, 4)) {
			assertEquals("1", row[2]);
		}
	}

	@Test
	public void incremental() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.INCREMENTAL_DATASET_GENERATION }, allCsv(), SCHEMES);
		run();
		List<String[]> ratings = rows("user_item_context.csv");
		// 18 records: 6 plus the 12 that the generation options add.
		assertRatings(ratings, 6 + 12);
		assertEquals("2", ratings.get(1)[3]);
	}

	@Test
	public void completeRating() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.COMPLETE_RATING }, csv(null, null, null, "ratings_null.csv"), SCHEMES);
		run();
		List<String[]> ratings = rows("user_item_context.csv");
		assertRatings(ratings, 6);
		assertEquals("4", ratings.get(2)[3]);
	}

	@Test
	public void modificationRating() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.MODIFICATION_RATING }, allCsv(), SCHEMES);
		run();
		List<String[]> ratings = rows("user_item_context.csv");
		assertRatings(ratings, 6);
		// Record 5 is matched on its first three columns, user 3, item 2 and context 1; its rating
		// is only range-checked by assertRatings.
		assertEquals("3;2;1", String.join(";", Arrays.copyOf(ratings.get(5), 3)));
	}

	@Test
	public void moodBased() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.MOOD_BASED_SYNTHETIC_GENERATION }, allCsv(), SCHEMES);
		run();
		// every user rates every item
		assertRatings(rows("user_item_context.csv"), 3 * 3);
	}

	@Test
	public void replaceUnknownItemValues() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.REPLACE_UNKNOWN_ITEM_VALUES }, csv(null, "item_null.csv", null, null), SCHEMES);
		run();
		List<String[]> rows = rows("item.csv");
		assertEquals(4, rows.size());
		// Record 1 must match exactly, while records 2 and 3 only need a known quality in column 1
		// and a known mood in column 2.
		assertEquals("1;low;sad", String.join(";", rows.get(1)));
		assertTrue(Arrays.asList("low", "medium", "high").contains(rows.get(2)[1]));
		assertTrue(Arrays.asList("sad", "calm", "happy").contains(rows.get(3)[2]));
		assertNotNull(showing(JLabel.class, "Items in the new file: 3"));
		// without ratings, only the items have charts
		JTabbedPane charts = tabbedPaneWith(Menu_Principal.f, "Ratings");
		assertFalse(charts.isEnabledAt(charts.indexOfTab("Ratings")));
		assertTrue(charts.isEnabledAt(charts.indexOfTab("Items")));
	}

	@Test
	public void replaceUnknownContextValues() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.REPLACE_UNKNOWN_CONTEXT_VALUES }, csv(null, null, "context_null.csv", null), SCHEMES);
		run();
		List<String[]> rows = rows("context.csv");
		// Record 1 must match exactly, while record 2 only needs a known mood in column 1.
		assertEquals("1;calm", String.join(";", rows.get(1)));
		assertTrue(Arrays.asList("sad", "calm", "happy").contains(rows.get(2)[1]));
	}

	@Test
	public void userProfileGeneration() throws Exception {
		// No user CSV or user scheme is given, so the profile comes from the item, context and
		// ratings inputs.
		openWorkflow(true, new String[] { Literals_Info.USER_PROFILE_GENERATION }, csv(null, "item.csv", "context.csv", "user_item_context.csv"),
				"item_scheme.txt", "context_scheme.txt", "generation_config.txt");
		run();
		List<String[]> profile = rows("user_profile.csv");
		// one profile for each of the 3 users of the dataset
		assertEquals(4, profile.size());
		assertTrue(file("ratingByUser.csv").exists());
	}

	@Test
	public void chainOfGenerations() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES, Literals_Info.USER_PROFILE_GENERATION,
				Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV }, noCsv(), "user_scheme.txt", "chain/item_scheme.txt", "chain/context_scheme.txt",
				"user_profile.csv", "generation_config.txt");
		run();
		// quality and mood have more values than the highest rating, so the generated profile's weights are numbers
		// the profiles generated for the 4 users rate the dataset again
		assertEquals(5, rows("user_profile.csv").size());
		assertRatings(rows("user_item_context.csv"), 12);
		// one download frame for each file made: users, items, contexts, ratings, user profile
		int frames = 0;
		for (Window window : Window.getWindows()) {
			// Hidden windows and frames with other titles are not counted, so only frames still
			// showing add to the 5.
			frames += window.isShowing() && window instanceof JFrame && "Download CSV".equals(((JFrame) window).getTitle()) ? 1 : 0;
		}
		assertEquals(5, frames);
	}

	@Test
	public void chainWithoutContext() throws Exception {
		// the user profile weights only item attributes; no context file is read or written
		openWorkflow(false, new String[] { Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES, Literals_Info.INCREMENTAL_DATASET_GENERATION,
				Literals_Info.MODIFICATION_RATING }, noCsv(), "user_scheme.txt", "item_scheme.txt", "nocontext/user_profile.csv", "generation_config.txt");
		run();
		List<String[]> ratings = rows("user_item_context.csv");
		// Without context the header has no contextID, so the rating moves to column 2 and every
		// record has exactly 5 columns.
		assertEquals("userID;itemID;rating;timestamp;unixTime", String.join(";", ratings.get(0)));
		// 12 records from the schemes step plus 12 from the incremental step plus the header; the
		// modification step leaves the count at 25.
		assertEquals(12 + 12 + 1, ratings.size());
		for (String[] row : ratings.subList(1, ratings.size())) {
			assertEquals(5, row.length);
			assertTrue(Integer.parseInt(row[2]) >= 1 && Integer.parseInt(row[2]) <= 5);
		}
		assertFalse(file("context.csv").exists());
	}

	@Test
	public void runRefusedWhileFilesAreMissing() throws Exception {
		openWorkflow(true, new String[] { Literals_Info.COMPLETE_RATING }, noCsv(), SCHEMES);
		// Queues the click on the Swing event thread and returns at once, so the test thread can
		// poll until the error appears.
		SwingUtilities.invokeLater(button(Menu_Principal.f, "Run")::doClick);
		waitUntil(() -> errorShown() != null);
		// The error text names the absent input, and the workflow stays marked as not done.
		assertTrue(errorShown().contains("-Dataset CSV"));
		assertFalse(Menu_Principal.getCurrentWorkflowInformation().getAlreadyDone());
	}
}
