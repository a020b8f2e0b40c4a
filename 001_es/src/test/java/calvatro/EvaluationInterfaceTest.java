/*
 * Drives the evaluation window of Evaluation_Interface only through its Swing components, always
 * on the event dispatch thread. Each test opens the window on a dataset, picks combo entries by
 * their text, sets spinners by position, clicks a button and then polls the result pane until a
 * success or a failure marker appears. The poll means the test does not depend on whether the
 * evaluation finishes inside the click or later. One test calls RiValRecommenderEvaluator directly
 * to check the train and test files it writes. The @After method disposes every window, so one
 * test's frames and dialogs do not reach the next test.
 */
package calvatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import obveLix.Literals_Info;

import org.jfree.chart.ChartPanel;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The evaluation window on a dataset the program generated (SyntheticRatingGenerator, 180 ratings
 * of 15 users and 15 items in 2 contexts): each action from the click to what the window shows.
 */
public class EvaluationInterfaceTest {

	/**
	 * Resolved against the working directory when the class loads, so the window always gets an
	 * absolute path.
	 */
	private static final String DATASET = new File("src/test/resources/evaluation/user_item_context.csv").getAbsolutePath();

	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Set by open; the helpers search only inside this frame.
	 */
	private JFrame frame;

	@After
	public void closeWindows() throws Exception {
		// Runs on the event dispatch thread and waits for it, so file chooser dialogs and leftover
		// frames are all gone before the next test opens its window.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	public void fullEvaluationWithKFoldCrossValidation() throws Exception {
		open(DATASET);
		choose("K-Fold Cross Validation", "Generic User-Based Recommender", "Pearson Correlation Similarity", "User Test");
		// Index 0 is K, so the evaluation uses 3 folds.
		setSpinner(0, 3);
		// Returns as soon as either marker shows. If a failure text comes back, the metric lookups
		// below fail and report the whole text.
		String text = clickAndWait(Literals_Info.FULL_EVALUATION, "Ranking Metrics", "cannot");
		assertMetric(text, "RMSE", 0, 4);
		assertMetric(text, "MAE", 0, 4);
		assertMetric(text, "NDCG", 0, 1);
		assertMetric(text, "MAP", 0, 1);
		// Only the user's test items are candidates, so each relevant test item predicted is found
		assertMetric(text, "Recall", 0.5, 1);
		assertMetric(text, "Precision", 0, 1);
		assertMetric(text, "FMeasure", 0, 1);
	}

	@Test
	public void fullEvaluationWithTrainingPercentage() throws Exception {
		open(DATASET);
		choose("Percentage Training Testing", "Generic Item-Based Recommender", "Euclidean Distance Similarity", "All Items");
		// Index 1 is the training percentage: 70.
		setSpinner(1, 70);
		String text = clickAndWait(Literals_Info.FULL_EVALUATION, "Ranking Metrics", "cannot");
		assertMetric(text, "RMSE", 0, 4);
		assertMetric(text, "NDCG", 0, 1);
	}

	@Test
	public void fullEvaluationWithContextualModeling() throws Exception {
		open(DATASET);
		choose("K-Fold Cross Validation", Literals_Info.CONTEXTUAL_MODELING, "Pearson Correlation Similarity", "User Test");
		setSpinner(0, 3);
		String text = clickAndWait(Literals_Info.FULL_EVALUATION, "Ranking Metrics", "cannot");
		assertMetric(text, "RMSE", 0, 4);
		assertMetric(text, "MAE", 0, 4);
		assertMetric(text, "NDCG", 0, 1);
		assertMetric(text, "MAP", 0, 1);
	}

	@Test
	public void contextualModelingSplitsKeepEveryRating() throws Exception {
		// the data file of the recommender has no header: its first line is a rating
		File data = folder.newFile("user_item_context.data");
		// Four ratings as user;item;context;rating.
		Files.write(data.toPath(), "1;1;1;5\n1;2;1;3\n2;1;2;4\n2;2;2;1\n".getBytes());
		String model = folder.getRoot() + File.separator + "model" + File.separator;
		// The evaluator must report success and write train_0.csv and test_0.csv under the model
		// folder.
		assertTrue(new RiValRecommenderEvaluator("Percentage Training Testing", 1, 0.5f, true).prepareSplitsWeka(data.getPath(), folder.getRoot().getPath(), model));
		List<String> ratings = new ArrayList<String>(Files.readAllLines(new File(model + "train_0.csv").toPath()));
		ratings.addAll(Files.readAllLines(new File(model + "test_0.csv").toPath()));
		// Train and test together must hold all 4 ratings, so the first line is not dropped as a
		// header.
		assertEquals(4, ratings.size());
		// The rating 1;1;1;5 must come out tab-separated, without its context and with a float
		// rating: "1\t1\t5.0".
		assertTrue(ratings.toString(), ratings.contains("1\t1\t5.0"));
	}

	@Test
	public void similarityThatMahoutCannotBuildIsReported() throws Exception {
		open(DATASET);
		choose("K-Fold Cross Validation", "Generic User-Based Recommender", "Generic User Similarity", "User Test");
		// Here "cannot" is the expected outcome; the message must name the similarity class that
		// failed.
		String text = clickAndWait(Literals_Info.FULL_EVALUATION, "Ranking Metrics", "cannot");
		assertTrue(text, text.contains("GenericUserSimilarity cannot be built from a data model alone"));
	}

	@Test
	public void datasetInAnotherFormatIsReported() throws Exception {
		File csv = folder.newFile("ratings.csv");
		Files.write(csv.toPath(), "user;item;score\n1;2;3\n".getBytes());
		open(csv.getPath());
		// The markers are swapped because the failure is what the test expects, and "Ranking
		// Metrics" would mean the evaluation ran.
		String text = clickAndWait(Literals_Info.FULL_EVALUATION, "could not be prepared", "Ranking Metrics");
		assertTrue(text, text.contains("userID;itemID;contextID;rating"));
	}

	@Test
	public void experimentsShowTheRankingAndErrorCharts() throws Exception {
		open(DATASET);
		choose("K-Fold Cross Validation", "SVD Recommender", "Pearson Correlation Similarity", "Test Items");
		chooseXAxis("Number of users");
		setSpinner(0, 2);
		// Maximum 15 and increment 5 give the x values 5, 10 and 15. Waiting for "15" waits for
		// the last value.
		setSpinner(2, 15);
		setSpinner(3, 5);
		String text = clickAndWait(Literals_Info.EXPERIMENT_EVALUATION, "Number of users: 15", "could not");
		// The trailing newline keeps "Number of users: 5" from matching a longer number.
		assertTrue(text, text.contains("Number of users: 5\n") && text.contains("Number of users: 10\n"));
		// Two charts are expected in component order: ranking first (NDCG as its first row), then
		// error (RMSE).
		List<ChartPanel> charts = onEdt(() -> find(frame, ChartPanel.class));
		assertEquals(2, charts.size());
		// One line per value of the x axis: 5, 10 and 15 users
		assertEquals(3, charts.get(0).getChart().getCategoryPlot().getDataset().getColumnCount());
		assertEquals("NDCG", charts.get(0).getChart().getCategoryPlot().getDataset().getRowKey(0));
		assertEquals("RMSE", charts.get(1).getChart().getCategoryPlot().getDataset().getRowKey(0));
	}

	@Test
	public void metricsOfTheExperimentsDownloadAsCsv() throws Exception {
		open(DATASET);
		choose("K-Fold Cross Validation", "Random Recommender", "Pearson Correlation Similarity", "All Items");
		setSpinner(0, 2);
		setSpinner(2, 120);
		// Maximum and increment are both 120, so there is a single x value. That gives the header
		// plus one row checked below.
		setSpinner(3, 120);
		clickAndWait(Literals_Info.EXPERIMENT_EVALUATION, "Number of ratings: 120", "could not");
		File csv = new File(folder.getRoot(), "metrics.csv");
		// invokeLater instead of invokeAndWait, so the test thread keeps running while the file
		// chooser that the click opens is on screen.
		SwingUtilities.invokeLater(() -> button(Literals_Info.DOWNLOAD_EVALUATION).doClick());
		// Polls the windows for a showing dialog that holds a JFileChooser.
		JFileChooser chooser = waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !find((JDialog) w, JFileChooser.class).isEmpty()) {
					return find((JDialog) w, JFileChooser.class).get(0);
				}
			}
			return null;
		});
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(csv);
			chooser.approveSelection();
		});
		// The file is written only after approval, so the test waits until it exists.
		waitFor(() -> csv.exists() ? csv : null);
		List<String> lines = Files.readAllLines(csv.toPath());
		assertEquals("Number of ratings;RMSE;MAE;NDCG;MAP;Precision;Recall;FMeasure", lines.get(0));
		assertEquals(2, lines.size());
		String[] row = lines.get(1).split(";");
		assertEquals("120", row[0]);
		// One value per header column: the x value and seven metrics.
		assertEquals(8, row.length);
		// Decimal commas
		assertTrue(lines.get(1), row[1].matches("\\d+,\\d+(E-?\\d+)?"));
	}

	@Test
	public void experimentsOnContextsOfADatasetWithoutContextAreReported() throws Exception {
		File csv = folder.newFile("user_item_context.csv");
		// The header has no contextID column.
		Files.write(csv.toPath(), "userID;itemID;rating\n1;1;5\n1;2;3\n2;1;4\n2;2;1\n".getBytes());
		open(csv.getPath());
		chooseXAxis("Number of contexts");
		String text = clickAndWait(Literals_Info.EXPERIMENT_EVALUATION, "could not", "Ranking Metrics");
		assertTrue(text, text.contains("a dataset without context has no contexts"));
		// When the experiments fail, there is nothing to download, so the button must stay
		// disabled.
		assertTrue(!onEdt(() -> button(Literals_Info.DOWNLOAD_EVALUATION).isEnabled()));
	}

	// ---- the window, through its components

	private void open(String csvPath) throws Exception {
		// The frame is then found among the showing frames by its title prefix.
		SwingUtilities.invokeAndWait(() -> new Evaluation_Interface(csvPath).evaluation_Frame());
		frame = onEdt(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && f.getTitle().startsWith("Dataset Evaluation")) {
					return (JFrame) f;
				}
			}
			return null;
		});
	}

	private void choose(String method, String recommender, String similarity, String strategy) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Each string selects in the first combo box that offers it, so the four strings must
			// each belong to a different combo.
			for (String choice : new String[] {method, recommender, similarity, strategy}) {
				combo(choice).setSelectedItem(choice);
			}
		});
	}

	private void chooseXAxis(String xAxis) throws Exception {
		SwingUtilities.invokeAndWait(() -> combo(xAxis).setSelectedItem(xAxis));
	}

	/** Spinners in window order: K, percentage, maximum, increment, first value, first increment */
	private void setSpinner(int index, int value) throws Exception {
		// Indexes count spinners in the depth-first order that find returns.
		SwingUtilities.invokeAndWait(() -> find(frame, JSpinner.class).get(index).setValue(value));
	}

	private String clickAndWait(String buttonText, String done, String failed) throws Exception {
		SwingUtilities.invokeAndWait(() -> button(buttonText).doClick());
		return waitFor(() -> {
			// The first text pane in the frame is the one that shows the results.
			String text = find(frame, JTextPane.class).get(0).getText();
			return text.contains(done) || text.contains(failed) ? text : null;
		});
	}

	private JComboBox<?> combo(String item) {
		// Matches items with equals, so the text must be exact; with no match the test fails with
		// the item named.
		for (JComboBox<?> c : find(frame, JComboBox.class)) {
			for (int i = 0; i < c.getItemCount(); i++) {
				if (item.equals(c.getItemAt(i))) {
					return c;
				}
			}
		}
		throw new AssertionError("No combo box offers " + item);
	}

	private JButton button(String text) {
		for (JButton b : find(frame, JButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("No button " + text);
	}

	private static void assertMetric(String text, String name, double min, double max) {
		// Takes the first "name: number" line. The character class allows scientific notation, so
		// "RMSE: 1.2E-4\n" parses to 0.00012.
		Matcher m = Pattern.compile(name + ": ([0-9.E-]+)\n").matcher(text);
		assertTrue(name + " in " + text, m.find());
		double value = Double.parseDouble(m.group(1));
		assertTrue(name + " = " + value, value >= min && value <= max);
	}

	/**
	 * Searches depth first, each parent before its children, through every nested container.
	 */
	private static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}

	private static <T> T onEdt(Callable<T> call) throws Exception {
		List<T> result = new ArrayList<T>();
		// The list carries the result out of the lambda. A checked exception is wrapped, and
		// invokeAndWait then rethrows it to the test.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.add(call.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get(0);
	}

	private static <T> T waitFor(Callable<T> call) throws Exception {
		// Up to 1200 polls with 100 ms between them, about two minutes, before the test fails.
		for (int i = 0; i < 1200; i++) {
			T value = onEdt(call);
			if (value != null) {
				return value;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("Timed out");
	}
}
