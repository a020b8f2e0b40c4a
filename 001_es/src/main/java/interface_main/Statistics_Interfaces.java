/*
 * Builds two Swing previews inside a panel the caller supplies. The first lists the attributes of
 * a scheme together with how many instances will be generated. The second, when its button is
 * pressed, reads a CSV file into per-attribute statistics, shows them in a list, and shows the
 * selected entry's details in a text pane. tabType supplies the label wording and, with the values
 * "users", "items" or "contexts", picks the statistics extractor. The refresh methods write to
 * labels that only the preview methods create, so previewSchemeStadisticsUI must run before
 * refreshNumberToGenerate, and previewCsvStadisticsUI before refreshNumberCsv. statisticsList is
 * rebuilt by each calculateCsvStatistics call and is read by the button handler and by
 * getStatisticsList.
 */
package interface_main;

import data.generator.datasetoriginal.statistics.ExtractStatisticsContext;
import data.generator.datasetoriginal.statistics.ExtractStatisticsItem;
import data.generator.datasetoriginal.statistics.ExtractStatisticsUIC;
import data.generator.datasetoriginal.statistics.ExtractStatisticsUser;

import obveLix.AttributesStatistical_Info;

import interface_main.attributes.AttributeDataGen;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds the preview state of one panel; each instance serves a single tab type, which is fixed at
 * construction.
 */
public class Statistics_Interfaces {

	/**
	 * Each preview method replaces this panel's layout, so the panel shows whichever preview was
	 * built last.
	 */
	private JPanel PreviewPanel;
	private String tabType;

	/**
	 * Null until the first calculateCsvStatistics call; each call assigns a new list rather than
	 * clearing the old one.
	 */
	private ArrayList<AttributesStatistical_Info> statisticsList;

	/**
	 * Created once in the constructor, so refreshList can change the scheme preview after it is
	 * laid out without rebuilding it.
	 */
	private JList<AttributeDataGen> listAttributesPreview;
	private DefaultListModel<AttributeDataGen> listAttributesPreviewModel;
	/**
	 * Null until previewSchemeStadisticsUI runs; each run replaces it with a new label.
	 */
	private JLabel lblNumberOfElements;
	/**
	 * Null until previewCsvStadisticsUI runs.
	 */
	private JLabel lblNumberOfElementsCSV;

	/**
	 * The button handler reads this field at click time, so refreshCSVPath changes which file the
	 * next click reads without rebuilding the UI.
	 */
	private String currentCSVPath;

	public Statistics_Interfaces(JPanel PreviewPanel, String tabType) {
		this.PreviewPanel = PreviewPanel;
		this.tabType = tabType;
		listAttributesPreviewModel = new DefaultListModel<AttributeDataGen>();
		listAttributesPreview = new JList<AttributeDataGen>(listAttributesPreviewModel);
	}

	/**
	 * Clears the model and then appends the attributes in list order; an empty list leaves the
	 * preview empty, and attributeList must not be null.
	 */
	public void refreshList(ArrayList<AttributeDataGen> attributeList) {
		listAttributesPreviewModel.removeAllElements();

		for(AttributeDataGen attr: attributeList) {
			listAttributesPreviewModel.addElement(attr);
		}

	}

	public void refreshNumberToGenerate(int numberToGenerate) {
		lblNumberOfElements.setText("Number of "+this.tabType+" to generate: " + Integer.toString(numberToGenerate));
	}

	/**
	 * A negative count marks a failure: the button handler passes -1 when extraction throws, which
	 * shows "Could not detect file", while 0 still shows "Number of ...: 0".
	 */
	public void refreshNumberCsv(int numberToGenerate) {
		if(numberToGenerate>=0) {
			lblNumberOfElementsCSV.setText("Number of "+this.tabType+": " + Integer.toString(numberToGenerate));
		} else {
			lblNumberOfElementsCSV.setText("Could not detect file");
		}
	}

	/**
	 * Builds the scheme preview: a count label, a heading, and the shared attribute list inside a
	 * scroll pane. It then installs a new GroupLayout on the panel.
	 */
	public void previewSchemeStadisticsUI(ArrayList<AttributeDataGen> attributeList, int numberToGenerate) {

		lblNumberOfElements = new JLabel("Number of "+this.tabType+" to generate: " + Integer.toString(numberToGenerate));
		lblNumberOfElements.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JLabel lblAttributes = new JLabel("Attributes");
		lblAttributes.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JScrollPane scrollPaneAtributesPreview = new JScrollPane();
		// Fills the shared model before layout, so the list already holds its entries when it is
		// attached to the scroll pane.
		this.refreshList(attributeList);


		// Only the scroll pane stretches: it grows from 539 pixels wide and 239 high up to
		// Short.MAX_VALUE, while the labels keep their preferred size.
		GroupLayout gl_UsersPreviewPanel = new GroupLayout(PreviewPanel);
		gl_UsersPreviewPanel.setHorizontalGroup(
				gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_UsersPreviewPanel.createSequentialGroup()
						.addContainerGap()
						.addGroup(gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(scrollPaneAtributesPreview, GroupLayout.DEFAULT_SIZE, 539, Short.MAX_VALUE)
								.addComponent(lblNumberOfElements)
								.addComponent(lblAttributes))
						.addContainerGap())
				);
		gl_UsersPreviewPanel.setVerticalGroup(
				gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_UsersPreviewPanel.createSequentialGroup()
						.addContainerGap()
						.addComponent(lblNumberOfElements)
						.addGap(31)
						.addComponent(lblAttributes)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(scrollPaneAtributesPreview, GroupLayout.DEFAULT_SIZE, 239, Short.MAX_VALUE)
						.addContainerGap())
				);

		listAttributesPreview.setFont(new Font("Tahoma", Font.PLAIN, 18));
		scrollPaneAtributesPreview.setViewportView(listAttributesPreview);

		PreviewPanel.setLayout(gl_UsersPreviewPanel);


	}

	/**
	 * Builds the CSV preview. The attribute list starts empty and is filled only when the button
	 * is pressed, from whatever path currentCSVPath holds at that moment.
	 */
	public void previewCsvStadisticsUI(String CSVPath) {
		currentCSVPath = CSVPath;

		lblNumberOfElementsCSV = new JLabel("Number of "+this.tabType+": ");
		lblNumberOfElementsCSV.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JLabel lblAttributes = new JLabel("Attributes");
		lblAttributes.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JScrollPane scrollPaneAtributesPreview = new JScrollPane();

		// A new local model on each call; both the button handler and the list below capture it.
		DefaultListModel<AttributesStatistical_Info> listAttributesModel = new DefaultListModel<AttributesStatistical_Info>();

		JScrollPane scrollPaneStatisticsPreview = new JScrollPane();

		JLabel lblSelectedAttributesStatistics = new JLabel("Selected attribute's statistics");
		lblSelectedAttributesStatistics.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JButton btnAttributeStatistics = new JButton("Generate info of this CSV");
		btnAttributeStatistics.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnAttributeStatistics.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// The list is cleared first, so a failed run does not leave the previous
					// file's attributes on show.
					listAttributesModel.removeAllElements();
					int numberIDs = calculateCsvStatistics(currentCSVPath);
					refreshNumberCsv(numberIDs);
					if(statisticsList!=null) {
						for(AttributesStatistical_Info info:statisticsList) {
							listAttributesModel.addElement(info);
						}
					}
				} catch (Exception exc) {
					refreshNumberCsv(-1);
					System.out.println(exc);
				}
			}
		});

		// The left column has a fixed width of 248; the statistics pane on the right grows from
		// 312 up to Short.MAX_VALUE.
		GroupLayout gl_UsersPreviewPanel = new GroupLayout(PreviewPanel);
		gl_UsersPreviewPanel.setHorizontalGroup(
				gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_UsersPreviewPanel.createSequentialGroup()
						.addContainerGap()
						.addGroup(gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblAttributes)
								.addComponent(lblNumberOfElementsCSV)
								.addComponent(scrollPaneAtributesPreview, GroupLayout.PREFERRED_SIZE, 248, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblSelectedAttributesStatistics, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
								.addComponent(btnAttributeStatistics)
								.addGroup(gl_UsersPreviewPanel.createSequentialGroup()
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(scrollPaneStatisticsPreview, GroupLayout.DEFAULT_SIZE, 312, Short.MAX_VALUE)))
						.addContainerGap())
				);
		gl_UsersPreviewPanel.setVerticalGroup(
				gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_UsersPreviewPanel.createSequentialGroup()
						.addContainerGap()
						.addGroup(gl_UsersPreviewPanel.createParallelGroup(Alignment.BASELINE)
								.addComponent(lblNumberOfElementsCSV)
								.addComponent(btnAttributeStatistics))
						.addGap(31)
						.addGroup(gl_UsersPreviewPanel.createParallelGroup(Alignment.BASELINE)
								.addComponent(lblAttributes)
								.addComponent(lblSelectedAttributesStatistics))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(gl_UsersPreviewPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(scrollPaneAtributesPreview, GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
								.addComponent(scrollPaneStatisticsPreview, GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE))
						.addContainerGap())
				);

		// Changed only by the selection listener below; it keeps its last text when the list is
		// cleared.
		JTextPane textPaneStatistics = new JTextPane();
		textPaneStatistics.setFont(new Font("Tahoma", Font.PLAIN, 14));
		scrollPaneStatisticsPreview.setViewportView(textPaneStatistics);

		JList<AttributesStatistical_Info> listAttributesPreview = new JList<AttributesStatistical_Info>(listAttributesModel);
		listAttributesPreview.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Single selection, so getSelectedValue names exactly one attribute.
		listAttributesPreview.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listAttributesPreview.addListSelectionListener(new ListSelectionListener() {
			@Override public void valueChanged(ListSelectionEvent arg0) {
				// Events fired while the selection is still changing are skipped, so the text is
				// set once per final selection.
				if(!arg0.getValueIsAdjusting()){
					AttributesStatistical_Info selected = listAttributesPreview.getSelectedValue();
					//The selection is cleared when the list is emptied
					if(selected!=null) {
						textPaneStatistics.setText(selected.getInfo());
					}
				}
			}
		});
		scrollPaneAtributesPreview.setViewportView(listAttributesPreview);

		PreviewPanel.setLayout(gl_UsersPreviewPanel);


	}

	/**
	 * Picks an extractor for the file by tabType and reads four maps keyed by attribute name. It
	 * builds one entry per key of the possible-values map and looks up the other three maps by
	 * that key. A key missing from one of them gets null from get. For example, {age=5, gender=2}
	 * yields two entries whose average, variance and deviation come from the same keys. It returns
	 * the extractor's ID count.
	 */
	public int calculateCsvStatistics(String CSVPath) throws IOException {
		// Reset before extraction, so a throwing call leaves an empty list instead of the previous
		// file's results.
		this.statisticsList = new ArrayList<AttributesStatistical_Info>();

		Map<String,Integer> numPossibleValues = null;
		Map<String, String> avgValues = null;
		Map<String, String> varianceValues = null;
		Map<String, String> deviationValues = null;
		ExtractStatisticsUIC extractStatistics = null;

		switch (this.tabType) {
		case "users":
			extractStatistics = new ExtractStatisticsUser(new File(CSVPath));
			break;
		case "items":
			extractStatistics = new ExtractStatisticsItem(new File(CSVPath));
			break;
		case "contexts":
			extractStatistics = new ExtractStatisticsContext(new File(CSVPath));
			break;
		case "dataset":
			break;
		default:
			System.out.println("No type detected");
			break;
		}

		numPossibleValues = extractStatistics.getNumberOfPossibleValuesByAttribute();
		avgValues = extractStatistics.getAVGofTheValues();
		varianceValues = extractStatistics.getVarianceTheValues();
		deviationValues = extractStatistics.getStandardDeviationTheValues();

		// The entries, and the UI list built from them, follow the iteration order of this map.
		for(Entry<String, Integer> entry: numPossibleValues.entrySet()) {
			AttributesStatistical_Info attr = new AttributesStatistical_Info(entry.getKey());
			attr.setNumberOfPossibleValues(entry.getValue());
			attr.setAverageByAttribute(avgValues.get(entry.getKey()));
			attr.setVarianceByAttribute(varianceValues.get(entry.getKey()));
			attr.setDeviationByAttribute(deviationValues.get(entry.getKey()));
			statisticsList.add(attr);
		}

		return extractStatistics.getNumberOfIDs();
	}

	/**
	 * Only stores the path; the statistics on show stay as they are until the button is pressed
	 * again.
	 */
	public void refreshCSVPath(String CSVPath) {
		currentCSVPath = CSVPath;
	}

	/**
	 * Returns the field itself, which is null before the first calculation.
	 */
	public ArrayList<AttributesStatistical_Info> getStatisticsList() {
		return statisticsList;
	}
}
