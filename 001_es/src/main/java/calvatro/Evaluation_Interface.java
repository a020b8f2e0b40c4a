/*
 * Builds a Swing window that collects the evaluation settings for one ratings CSV and runs two
 * kinds of evaluation through Evaluation_Functions. The combo boxes, spinners and check boxes are
 * read into an Evaluation_Info by getEvaluationInfo. The full evaluation passes that object, with
 * the results pane, to Evaluation_Functions on the event thread. The experiment evaluation adds a
 * Laboratory_Info and runs in a SwingWorker, then shows the text of each experiment and its
 * charts. The settings of the last successful experiment run are kept in labEvaluation, and the
 * download button is enabled only while that field is set. evaluation_Frame must run before any
 * other instance method, because it creates every component the handlers use.
 */
package calvatro;

import fenneTro.File_Path;

import obveLix.Evaluation_Info;
import obveLix.Laboratory_Info;
import obveLix.Literals_Info;

import interface_main.Help_Interface;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * Evaluation window of a dataset (ratings CSV): the evaluation method (K-fold cross validation or a
 * training/test percentage), the recommender, similarity and strategy, the metrics to show, the
 * laboratory settings of the experiments, and the results (text and charts).
 */
public class Evaluation_Interface {

	/** Names of the choices, as Evaluation_Functions and RiValRecommenderEvaluator read them */
	public static final String K_FOLD = "K-Fold Cross Validation";
	public static final String PERCENTAGE = "Percentage Training Testing";
	/**
	 * enableChoices enables the similarity box only for entries whose text starts with "Generic",
	 * so renaming these entries changes which recommenders can use a similarity.
	 */
	public static final String[] RECOMMENDERS = {"Generic User-Based Recommender", "Generic Item-Based Recommender",
			"SVD Recommender", "Random Recommender", Literals_Info.CONTEXTUAL_MODELING};
	public static final String[] SIMILARITIES = {"Pearson Correlation Similarity", "Log Likelihood Similarity",
			"Tanimoto Coefficient Similarity", "Euclidean Distance Similarity", "Generic User Similarity"};
	public static final String[] STRATEGIES = {"User Test", "Test Items", "All Items", "Train Items"};
	/**
	 * Shown in comboBoxXAxis; the selected text is passed unchanged to Laboratory_Info.
	 */
	public static final String[] X_AXIS = {"Number of ratings", "Number of users", "Number of items", "Number of contexts"};

	/**
	 * Fixed at construction; used for the window title, countRatings and both evaluations.
	 */
	private String csvPath;

	private JFrame evaluationF;
	private JComboBox<String> comboBoxMethod;
	private JSpinner spinnerK;
	private JSpinner spinnerPercentage;
	private JComboBox<String> comboBoxRecommender;
	private JComboBox<String> comboBoxSimilarity;
	private JComboBox<String> comboBoxStrategy;
	private JCheckBox chckbxRMSE;
	private JCheckBox chckbxMAE;
	private JCheckBox chckbxNDCG;
	private JCheckBox chckbxMAP;
	private JCheckBox chckbxPrecisionRecall;
	private JCheckBox chckbxFMeasure;
	private JComboBox<String> comboBoxXAxis;
	private JSpinner spinnerMax;
	private JSpinner spinnerIncrement;
	private JCheckBox chckbxAdvanced;
	private JSpinner spinnerFirstValue;
	private JSpinner spinnerFirstIncrement;
	private JButton btnFullEvaluation;
	private JButton btnExperimentEvaluation;
	private JButton btnDownloadEvaluation;
	private JTextPane textPaneEvaluation;
	private JPanel panelCharts;

	/** Settings and metrics of the last experiments run, kept for the download */
	private Evaluation_Info labEvaluation;

	/**
	 * @param csvPath ratings CSV (user_item_context.csv) to evaluate
	 */
	public Evaluation_Interface(String csvPath) {
		this.csvPath = csvPath;
	}

	/**
	 * Shows the text in the results pane (on the event thread)
	 * @param text text to show
	 * @param textPaneEvaluation results pane of the window
	 */
	public static void updateEvaluationText(String text, JTextPane textPaneEvaluation) {
		// Components may only be touched on the event thread, but this method can be called from
		// other threads. On the event thread the text is set at once; otherwise it is queued with
		// invokeLater, so a direct call made later on the event thread can run before a queued
		// one.
		if (SwingUtilities.isEventDispatchThread()) {
			textPaneEvaluation.setText(text);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					textPaneEvaluation.setText(text);
				}
			});
		}
	}

	/**
	 * Builds and shows the evaluation window
	 */
	public void evaluation_Frame() {
		evaluationF = new JFrame("Dataset Evaluation - " + csvPath);
		evaluationF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		evaluationF.setSize(1400, 850);

		JPanel panelSettings = new JPanel();
		panelSettings.setLayout(new BoxLayout(panelSettings, BoxLayout.Y_AXIS));

		// Evaluation method
		JPanel panelMethod = titledPanel("Evaluation method");
		comboBoxMethod = new JComboBox<String>(new DefaultComboBoxModel<String>(new String[] {K_FOLD, PERCENTAGE}));
		// K starts at 5 and stays within 2 to 100 folds.
		spinnerK = new JSpinner(new SpinnerNumberModel(5, 2, 100, 1));
		// Training percentage starts at 80 and stays within 1 to 99. getEvaluationInfo divides it
		// by 100f, so 80 becomes 0.8f, and the range keeps it strictly between 0 and 1.
		spinnerPercentage = new JSpinner(new SpinnerNumberModel(80, 1, 99, 1));
		addRow(panelMethod, "Method:", comboBoxMethod);
		addRow(panelMethod, "K (folds):", spinnerK);
		addRow(panelMethod, "Training percentage (%):", spinnerPercentage);
		// Each change of method re-runs enableChoices, so only the spinner of the selected method
		// is editable.
		comboBoxMethod.addActionListener(e -> enableChoices());
		panelSettings.add(panelMethod);

		// Recommender, similarity and strategy
		JPanel panelRecommender = titledPanel("Recommender");
		comboBoxRecommender = new JComboBox<String>(new DefaultComboBoxModel<String>(RECOMMENDERS));
		comboBoxSimilarity = new JComboBox<String>(new DefaultComboBoxModel<String>(SIMILARITIES));
		comboBoxStrategy = new JComboBox<String>(new DefaultComboBoxModel<String>(STRATEGIES));
		addRow(panelRecommender, "Recommender:", comboBoxRecommender);
		addRow(panelRecommender, "Similarity:", comboBoxSimilarity);
		addRow(panelRecommender, "Strategy:", comboBoxStrategy);
		comboBoxRecommender.addActionListener(e -> enableChoices());
		JLabel lblHelp = new JLabel();
		lblHelp.setIcon(Literals_Info.imageIconHelp);
		lblHelp.setToolTipText(Literals_Info.Evaluation_INFO.getInto_Tooltip());
		lblHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.Evaluation_INFO);
			}
		});
		// The empty label fills the left cell of the two-column row, so the help icon lines up
		// under the inputs.
		addRow(panelRecommender, "", lblHelp);
		panelSettings.add(panelRecommender);

		// Metrics to show
		JPanel panelMetrics = titledPanel("Metrics to show");
		// Two rows of three cells hold the six metric boxes; newCheckBox creates each one
		// selected.
		JPanel panelChecks = new JPanel(new GridLayout(2, 3));
		chckbxRMSE = newCheckBox("RMSE", panelChecks);
		chckbxMAE = newCheckBox("MAE", panelChecks);
		chckbxNDCG = newCheckBox("NDCG", panelChecks);
		chckbxMAP = newCheckBox("MAP", panelChecks);
		chckbxPrecisionRecall = newCheckBox("Precision/Recall", panelChecks);
		chckbxFMeasure = newCheckBox("F-measure", panelChecks);
		panelMetrics.add(panelChecks);
		panelSettings.add(panelMetrics);

		btnFullEvaluation = newButton(Literals_Info.FULL_EVALUATION, Literals_Info.FULL_EVALUATION_TOOLTIP);
		btnFullEvaluation.addActionListener(e -> fullEvaluation());
		JPanel panelFull = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panelFull.add(btnFullEvaluation);
		panelSettings.add(panelFull);

		// Laboratory settings
		JPanel panelLab = titledPanel("Experimental settings");
		comboBoxXAxis = new JComboBox<String>(new DefaultComboBoxModel<String>(X_AXIS));
		// countRatings returns 0 when the file is not user_item_context.csv or cannot be read.
		int numberOfRatings = countRatings();
		// Math.max keeps the starting value at least the minimum of 1, because SpinnerNumberModel
		// rejects a value below its minimum. With 1000 ratings the maximum starts at 1000; with 0
		// it starts at 1.
		spinnerMax = new JSpinner(new SpinnerNumberModel(Math.max(numberOfRatings, 1), 1, Integer.MAX_VALUE, 1));
		// The increment starts at a quarter of the ratings. For example, 1000 gives 250, while 3
		// gives 3 / 4 = 0, which is raised to 1.
		spinnerIncrement = new JSpinner(new SpinnerNumberModel(Math.max(numberOfRatings / 4, 1), 1, Integer.MAX_VALUE, 1));
		chckbxAdvanced = new JCheckBox("Advanced options");
		chckbxAdvanced.setFont(new Font("Tahoma", Font.PLAIN, 14));
		spinnerFirstValue = new JSpinner(new SpinnerNumberModel(1, 1, Integer.MAX_VALUE, 1));
		spinnerFirstIncrement = new JSpinner(new SpinnerNumberModel(1, 1, Integer.MAX_VALUE, 1));
		addRow(panelLab, "X axis:", comboBoxXAxis);
		addRow(panelLab, "Maximum:", spinnerMax);
		addRow(panelLab, "Increment:", spinnerIncrement);
		addRow(panelLab, "", chckbxAdvanced);
		addRow(panelLab, "First value:", spinnerFirstValue);
		addRow(panelLab, "First increment:", spinnerFirstIncrement);
		chckbxAdvanced.addActionListener(e -> enableChoices());
		panelSettings.add(panelLab);

		btnExperimentEvaluation = newButton(Literals_Info.EXPERIMENT_EVALUATION, Literals_Info.EXPERIMENT_EVALUATION_TOOLTIP);
		btnExperimentEvaluation.addActionListener(e -> experimentEvaluation());
		btnDownloadEvaluation = newButton(Literals_Info.DOWNLOAD_EVALUATION, Literals_Info.DOWNLOAD_EVALUATION_TOOLTIP);
		// Stays disabled until showExperiments receives charts.
		btnDownloadEvaluation.setEnabled(false);
		// downloadEvaluation returns without writing when the chosen path is null.
		btnDownloadEvaluation.addActionListener(e -> downloadEvaluation(File_Path.saveFilePath(".csv")));
		JPanel panelLabButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panelLabButtons.add(btnExperimentEvaluation);
		panelLabButtons.add(btnDownloadEvaluation);
		panelSettings.add(panelLabButtons);

		// Results: text and charts
		textPaneEvaluation = new JTextPane();
		textPaneEvaluation.setEditable(false);
		textPaneEvaluation.setFont(new Font("Tahoma", Font.PLAIN, 16));
		textPaneEvaluation.setText("Choose the settings and press \"" + Literals_Info.FULL_EVALUATION + "\" or \""
				+ Literals_Info.EXPERIMENT_EVALUATION + "\".");
		panelCharts = new JPanel(new GridLayout(1, 2));
		JSplitPane splitResults = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(textPaneEvaluation), panelCharts);
		// The text pane takes 40% of any extra height and the charts take the rest.
		splitResults.setResizeWeight(0.4);

		JScrollPane scrollSettings = new JScrollPane(panelSettings);
		scrollSettings.setMinimumSize(new Dimension(420, 300));
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, scrollSettings, splitResults);
		// Places the divider 25 pixels beyond the preferred width of the settings panel.
		splitPane.setDividerLocation(panelSettings.getPreferredSize().width + 25);
		evaluationF.getContentPane().add(splitPane, BorderLayout.CENTER);

		// Runs once after every component exists, so the starting state matches the defaults. The
		// percentage spinner is disabled because K-fold is selected, and the first-value spinners
		// are disabled because the advanced options are unchecked.
		enableChoices();
		evaluationF.setLocationRelativeTo(null);
		evaluationF.setVisible(true);
	}

	/**
	 * Enables the fields that the current choices use
	 */
	private void enableChoices() {
		Boolean kFold = K_FOLD.equals(comboBoxMethod.getSelectedItem());
		spinnerK.setEnabled(kFold);
		spinnerPercentage.setEnabled(!kFold);
		String recommender = (String) comboBoxRecommender.getSelectedItem();
		// Only the neighbourhood recommenders use a similarity
		comboBoxSimilarity.setEnabled(recommender.startsWith("Generic"));
		spinnerFirstValue.setEnabled(chckbxAdvanced.isSelected());
		spinnerFirstIncrement.setEnabled(chckbxAdvanced.isSelected());
	}

	/**
	 * @return the settings chosen in the window
	 */
	private Evaluation_Info getEvaluationInfo() {
		// The spinner models hold Integer values, so the casts hold. The similarity is passed even
		// when its box is disabled.
		return new Evaluation_Info((String) comboBoxMethod.getSelectedItem(), (String) comboBoxRecommender.getSelectedItem(),
				(String) comboBoxSimilarity.getSelectedItem(), (String) comboBoxStrategy.getSelectedItem(),
				(Integer) spinnerK.getValue(), ((Integer) spinnerPercentage.getValue()) / 100f,
				chckbxRMSE.isSelected(), chckbxMAE.isSelected(), chckbxNDCG.isSelected(), chckbxMAP.isSelected(),
				chckbxPrecisionRecall.isSelected(), chckbxFMeasure.isSelected());
	}

	/**
	 * Evaluates the whole dataset; the metrics are written to the results pane
	 */
	private void fullEvaluation() {
		updateEvaluationText("Evaluating...", textPaneEvaluation);
		// When preparation fails, the header message replaces any text written to the pane before
		// it.
		if (!Evaluation_Functions.preparationToEvaluate(csvPath, getEvaluationInfo(), textPaneEvaluation)) {
			updateEvaluationText("The dataset could not be prepared for the evaluation.\n"
					+ "Its header must be one of:\nuserID;itemID;contextID;rating;timestamp;unixTime\n"
					+ "userID;itemID;rating;timestamp;unixTime\nuserID;itemID;contextID;rating\nuserID;itemID;rating", textPaneEvaluation);
		}
	}

	/**
	 * Evaluates cuts of the dataset with the laboratory settings, then shows the charts of the
	 * ranking and the error metrics; runs in the background
	 */
	private void experimentEvaluation() {
		// All settings are read here on the event thread before the worker starts, so the
		// background run works on this snapshot and never reads a component.
		Evaluation_Info eval = getEvaluationInfo();
		Laboratory_Info lab = new Laboratory_Info((String) comboBoxXAxis.getSelectedItem(), (Integer) spinnerMax.getValue(), (Integer) spinnerIncrement.getValue());
		lab.setAdvancedOptions(chckbxAdvanced.isSelected());
		lab.setFirstValue((Integer) spinnerFirstValue.getValue());
		// The first value and first increment are copied whether or not the advanced box is
		// checked; the flag is passed alongside them.
		lab.setFirstIncrement((Integer) spinnerFirstIncrement.getValue());
		eval.setLab(lab);

		// Both run buttons stay disabled until done(), so a second run cannot start while one is
		// running. The download button keeps its state meanwhile.
		btnExperimentEvaluation.setEnabled(false);
		btnFullEvaluation.setEnabled(false);
		updateEvaluationText("Running the experiments...", textPaneEvaluation);
		new SwingWorker<ArrayList<JFreeChart>, Void>() {
			@Override
			protected ArrayList<JFreeChart> doInBackground() {
				// Runs off the event thread and receives only csvPath and eval.
				return Evaluation_Functions.runWithLaboratory(csvPath, eval);
			}

			@Override
			protected void done() {
				// done() runs on the event thread. Any failure of the background run makes get()
				// throw, which leaves charts null, and showExperiments then reports the failure. A
				// null result from runWithLaboratory leads to the same report.
				ArrayList<JFreeChart> charts = null;
				try {
					charts = get();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The results are shown before the buttons are re-enabled.
				showExperiments(eval, charts);
				btnExperimentEvaluation.setEnabled(true);
				btnFullEvaluation.setEnabled(true);
			}
		}.execute();
	}

	/**
	 * Shows the metrics of each experiment and the two charts, or says why there are none
	 */
	private void showExperiments(Evaluation_Info eval, ArrayList<JFreeChart> charts) {
		// Clears the charts of the previous run first, so both branches start from an empty panel.
		panelCharts.removeAll();
		if (charts == null) {
			labEvaluation = null;
			btnDownloadEvaluation.setEnabled(false);
			updateEvaluationText("The experiments could not be run with these settings.\n"
					+ "Check that the dataset has the chosen X axis (a dataset without context has no contexts), "
					+ "that each value leaves enough ratings for the evaluation method, "
					+ "and that the recommender can be built with the chosen similarity (see the log).", textPaneEvaluation);
		} else {
			// Stores the same eval object the background run received, so the download writes the
			// metrics shown here.
			labEvaluation = eval;
			btnDownloadEvaluation.setEnabled(true);
			String text = "";
			for (Evaluation_Metrics ev : eval.getMetrics()) {
				// Writes one block per Evaluation_Metrics: the lab's x-axis value and
				// getNumValues, then the metric text, then a blank line. With no metrics, the pane
				// is emptied.
				text += eval.getLab().getxAxixValue() + ": " + ev.getNumValues() + "\n" + ev.toString() + "\n\n";
			}
			updateEvaluationText(text, textPaneEvaluation);
			for (JFreeChart chart : charts) {
				// A chart is null when none of its metrics is shown
				if (chart != null) {
					panelCharts.add(new ChartPanel(chart));
				}
			}
		}
		// After removeAll and add, Swing needs revalidate and repaint to lay out and draw the new
		// contents.
		panelCharts.revalidate();
		panelCharts.repaint();
	}

	/**
	 * Writes the metrics of the last experiments to a CSV file
	 * @param path CSV path chosen (null: nothing is written)
	 */
	private void downloadEvaluation(String path) {
		if (path == null) {
			return;
		}
		// A missing run and a failed metricsToCSV both lead to the same message, which replaces
		// the pane text. On success, the path is appended to the current text instead.
		if (labEvaluation != null && labEvaluation.metricsToCSV(path)) {
			updateEvaluationText(textPaneEvaluation.getText() + "Metrics written to " + path + "\n", textPaneEvaluation);
		} else {
			updateEvaluationText("Run the chosen experiments before downloading their metrics.", textPaneEvaluation);
		}
	}

	/**
	 * @return the number of ratings of the dataset (0 if it cannot be read)
	 */
	private int countRatings() {
		try {
			// Only a file named exactly user_item_context.csv is counted. Any other name, or any
			// exception while counting, gives 0.
			if (new File(csvPath).getName().equals("user_item_context.csv")) {
				return Evaluation_Functions.getNumberOfRatings(csvPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	private static JPanel titledPanel(String title) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setBorder(BorderFactory.createTitledBorder(title));
		return panel;
	}

	/**
	 * Builds a row split into equal label and component halves with a 10-pixel gap. It also sets
	 * the component's font, which overrides any font set on it before.
	 */
	private static void addRow(JPanel panel, String label, JComponent component) {
		JPanel row = new JPanel(new GridLayout(1, 2, 10, 0));
		JLabel lbl = new JLabel(label);
		lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
		component.setFont(new Font("Tahoma", Font.PLAIN, 14));
		row.add(lbl);
		row.add(component);
		panel.add(row);
	}

	/**
	 * Each box starts selected, so every metric is shown until the user unchecks it.
	 */
	private static JCheckBox newCheckBox(String text, JPanel panel) {
		JCheckBox chckbx = new JCheckBox(text, true);
		chckbx.setFont(new Font("Tahoma", Font.PLAIN, 14));
		panel.add(chckbx);
		return chckbx;
	}

	private static JButton newButton(String text, String tooltip) {
		JButton btn = new JButton(text);
		btn.setToolTipText(tooltip);
		btn.setFont(new Font("Tahoma", Font.PLAIN, 16));
		return btn;
	}
}
