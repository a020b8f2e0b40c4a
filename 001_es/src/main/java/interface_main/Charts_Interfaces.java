package interface_main;

import data.generator.datasetoriginal.statistics.DataAccessStatistics;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsContext;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsItem;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsRating;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsUser;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Reader;

import obveLix.Dataset_Info;

import interface_main.attributes.AttributeDataGen_Mini;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle.ComponentPlacement;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.DefaultDrawingSupplier;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.statistics.HistogramType;

public class Charts_Interfaces {
	private String tabType;
	private JComboBox<AttributeDataGen_Mini> comboBoxAttributeStadistics;
	private ArrayList<AttributeDataGen_Mini> attributeList;
	private JPanel panelNumberPossibleValues;
	private JPanel panelAverageAttributeValues;
	private JPanel panelVarianceAttributeValues;
	private JPanel panelDeviationAttributeValues;
	private JPanel panelPercentajeAttributeValues;
	private JPanel panelAttributeChart;
	private Dataset_Info dataset;
	private JFrame currentFrame;
	int i = 0;

	/**
	 * The ratings tab passes null for dataset and attribute list and only uses chartRatingsUI. The
	 * other chart methods dereference both. tabType ("users", "items", otherwise context) selects
	 * the statistics accessor and the CSV file.
	 */
	public Charts_Interfaces(Dataset_Info dataset, ArrayList<AttributeDataGen_Mini> listofattributes, String tab, JFrame currentFrame) {
		this.dataset = dataset;
		this.attributeList = listofattributes;
		this.tabType = tab;
		this.currentFrame = currentFrame;	
	}

	public static Boolean showRatingsChart_Interface(JTabbedPane tabbedPane, String datasetFolderPath, JFrame currentFrame) {
		// Check if rating file exists
		File csvFile = new File(datasetFolderPath + File.separator + "user_item_context.csv");

		JPanel panelGeneralChartsRatings = new JPanel();
		tabbedPane.addTab("Ratings", null, panelGeneralChartsRatings, null);
		Charts_Interfaces chart_rat = new Charts_Interfaces(null, null, "ratings", currentFrame);
		if (csvFile.exists()) {
			try {
				chart_rat.chartRatingsUI(panelGeneralChartsRatings, datasetFolderPath);
			} catch (Exception e) {
				System.out.println("Ratings charts could not be generated");
				// This always disables tab 0, so the Ratings tab must be the first tab added to
				// the pane. The method still returns true here, because true means only that the
				// ratings file exists.
				tabbedPane.setEnabledAt(0, false);
			}
			return true;
		} else {
			// Disable tabs that are not required
			tabbedPane.setEnabledAt(0, false);
			return false;
		}
	}
	
	public void chartRatingsUI (JPanel panelGeneralCharts, String datasetFolderPath) {
		JPanel layeredPaneCharts = new JPanel();
		
		GroupLayout gl_panelGeneralCharts= new GroupLayout(panelGeneralCharts);
		gl_panelGeneralCharts.setHorizontalGroup(
			gl_panelGeneralCharts.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelGeneralCharts.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelGeneralCharts.createParallelGroup(Alignment.LEADING)
						.addComponent(layeredPaneCharts, GroupLayout.DEFAULT_SIZE, 1092, Short.MAX_VALUE))
					.addContainerGap())
		);
		
		gl_panelGeneralCharts.setVerticalGroup(
			gl_panelGeneralCharts.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelGeneralCharts.createSequentialGroup()
					.addContainerGap()
					.addComponent(layeredPaneCharts, GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE)
					.addContainerGap())
		);
		
		layeredPaneCharts.setLayout(new BorderLayout(0, 0));
		
		JFreeChart chart = createUserRatingsChart(datasetFolderPath);
		layeredPaneCharts.add(new ChartPanel(chart));
		
		panelGeneralCharts.setLayout(gl_panelGeneralCharts);
	}
	
	// Funciones para el modulo que usan el framework JFreeChart
	public static Boolean showCharts_Interfaces(JTabbedPane tabbedPane, Dataset_Info dataset, Boolean withContext, JFrame currentFrame) {
		//Índice atLeastAFileExists a falso
		Boolean atLeastAFileExists = false;
		
		File statisticsFile;
		
		// Generate charts for users
		// Check if file exists
		statisticsFile = new File(dataset.getFolderPath() + File.separator + "user_statistics.txt");
		
		JPanel panelGeneralChartsUsers = new JPanel();
		tabbedPane.addTab("Users", null, panelGeneralChartsUsers, null);
		Charts_Interfaces charts_user = new Charts_Interfaces(dataset, dataset.getUserAttributes(), "users", currentFrame);
		if (statisticsFile.exists()) {
			try {
				charts_user.chartsUI(panelGeneralChartsUsers);
				atLeastAFileExists = true;
			} catch (Exception e) {
				System.out.println("User charts could not be generated");
				// Tab indices 1, 2 and 3 assume the Ratings tab already sits at index 0 and the
				// tabs below are added in Users, Items, Contexts order. Each tab is added even
				// when its file is missing, so the indices never shift. Reordering the addTab
				// calls breaks these setEnabledAt calls.
				tabbedPane.setEnabledAt(1, false);
			}
		} else {
			// Disable tabs that are not required
			tabbedPane.setEnabledAt(1, false);
		}

		// Generate charts for items
		// Check if file exists
		statisticsFile = new File(dataset.getFolderPath() + File.separator + "item_statistics.txt");
		JPanel panelGeneralChartsItems = new JPanel();
		tabbedPane.addTab("Items", null, panelGeneralChartsItems, null);
		Charts_Interfaces charts_item = new Charts_Interfaces(dataset, dataset.getItemAttributes(), "items", currentFrame);
		if (statisticsFile.exists()) {
			try {
				charts_item.chartsUI(panelGeneralChartsItems);
				atLeastAFileExists = true;
			} catch (Exception e) {
				System.out.println("Item charts could not be generated");
				tabbedPane.setEnabledAt(2, false);

			}
		} else {
			// Disable tabs that are not required
			tabbedPane.setEnabledAt(2, false);
		}

		// Generate charts for contexts
		// Check if file exists
		statisticsFile = new File(dataset.getFolderPath() + File.separator + "context_statistics.txt");
		JPanel panelGeneralChartsContext = new JPanel();
		tabbedPane.addTab("Contexts", null, panelGeneralChartsContext, null);
		Charts_Interfaces charts_context = new Charts_Interfaces(dataset, dataset.getContextAttributes(), "contexts", currentFrame);
		if (withContext) {
			if (statisticsFile.exists()) {
				try {
					charts_context.chartsUI(panelGeneralChartsContext);
					atLeastAFileExists = true;
				} catch (Exception e) {
					System.out.println("Context charts could not be generated");
					tabbedPane.setEnabledAt(3, false);
				}
			} else {
				// Disable tabs that are not required
				tabbedPane.setEnabledAt(3, false);
			}
		} else {
			// Disable tabs that are not required
			tabbedPane.setEnabledAt(3, false);
		}
		// True only if at least one of the user, item or context charts was built without
		// throwing. Context charts count only when withContext is set.
		return atLeastAFileExists;
	}

	public void chartsUI(JPanel panelGeneralCharts) {
		//Siendo "panelGeneralCharts" el panel dentro del cual se crea este
		
		// Inicializacion para el panel principal
		JComboBox<String> comboBoxCharts = new JComboBox<String>();
			// These strings must match the case labels in the listener below exactly. Renaming one
			// without the other falls through to the default branch.
			comboBoxCharts.setModel(new DefaultComboBoxModel<String>(new String[] {"Number of possible values per attribute", "Average of attribute values", "Variance of attribute values", "Standard deviation of attribute values", "Percentaje of each attribute's value"}));
			comboBoxCharts.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLayeredPane layeredPaneCharts = new JLayeredPane();
		
		GroupLayout gl_panelGeneralCharts= new GroupLayout(panelGeneralCharts);
		gl_panelGeneralCharts.setHorizontalGroup(
			gl_panelGeneralCharts.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelGeneralCharts.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelGeneralCharts.createParallelGroup(Alignment.LEADING)
						.addComponent(layeredPaneCharts, GroupLayout.DEFAULT_SIZE, 1092, Short.MAX_VALUE)
						.addComponent(comboBoxCharts, GroupLayout.PREFERRED_SIZE, 388, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		
		gl_panelGeneralCharts.setVerticalGroup(
			gl_panelGeneralCharts.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelGeneralCharts.createSequentialGroup()
					.addContainerGap()
					.addComponent(comboBoxCharts, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(layeredPaneCharts, GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE)
					.addContainerGap())
		);
		
		// CardLayout shows the first card added. So the "number of possible values" panel must be
		// added first, to match the combo box's initial selection.
		layeredPaneCharts.setLayout(new CardLayout(0, 0));
		
		// Charts *********************
		JLabel chartNoElementsAverage = new JLabel();
		chartNoElementsAverage.setFont(new Font("Tahoma", Font.PLAIN, 18));
		JLabel chartNoElementsVariance = new JLabel();
		chartNoElementsVariance.setFont(new Font("Tahoma", Font.PLAIN, 18));
		JLabel chartNoElementsDeviation = new JLabel();
		chartNoElementsDeviation.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// Number of possible values per attribute
		panelNumberPossibleValues = new JPanel();
		panelNumberPossibleValues.setLayout(new BorderLayout(0, 0));
		JFreeChart chart = createNumberPossibleValuesChart(dataset.getFolderPath(), attributeList);
		panelNumberPossibleValues.add(new ChartPanel(chart));
		// Card names only need to be unique within this CardLayout. Switching is done by panel,
		// not by name.
		layeredPaneCharts.add(panelNumberPossibleValues, "name_305499376232600");
		
		// Average of attribute values
		panelAverageAttributeValues = new JPanel();
		panelAverageAttributeValues.setLayout(new BorderLayout(0, 0));
		chart = createAverageChart(dataset.getFolderPath(), attributeList);
		if (chart == null) {
			chartNoElementsAverage.setText("All the attributes' average is 0 or inexistent");
			panelAverageAttributeValues.add(chartNoElementsAverage);
		} else {
			panelAverageAttributeValues.add(new ChartPanel(chart));
		}	
		layeredPaneCharts.add(panelAverageAttributeValues, "name_305499405124000");
		
		// Variance of attribute values
		panelVarianceAttributeValues = new JPanel();
		panelVarianceAttributeValues.setLayout(new BorderLayout(0, 0));
		chart = createVarianceChart(dataset.getFolderPath(), attributeList);
		if (chart == null) {
			chartNoElementsVariance.setText("All the attributes' variance is 0 or inexistent");
			panelVarianceAttributeValues.add(chartNoElementsVariance);
		} else {
			panelVarianceAttributeValues.add(new ChartPanel(chart));
		}
		
		layeredPaneCharts.add(panelVarianceAttributeValues, "name_305499435564200");
		
		// Standard deviation of attribute values
		panelDeviationAttributeValues = new JPanel();
		panelDeviationAttributeValues.setLayout(new BorderLayout(0, 0));
		chart = createDeviationChart(dataset.getFolderPath(), attributeList);
		if (chart == null) {
			chartNoElementsDeviation.setText("All the attributes' standard deviation is 0 or inexistent");
			panelDeviationAttributeValues.add(chartNoElementsDeviation);
		} else {
			panelDeviationAttributeValues.add(new ChartPanel(chart));
		}
		layeredPaneCharts.add(panelDeviationAttributeValues, "name_305499465903700");
		
		// Percentaje of each attribute's value
		panelPercentajeAttributeValues = new JPanel();
		// This panel must exist before refreshAttributeCharts runs at the end of this method,
		// which clears it and fills it.
		layeredPaneCharts.add(panelPercentajeAttributeValues, "name_305499493663200");
		//average + variance + demas
		comboBoxCharts.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				switch (comboBoxCharts.getSelectedItem().toString()) {
				case "Number of possible values per attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCharts, panelNumberPossibleValues);
					break;
				case "Average of attribute values":
					Auxiliary_Functions.switchPanels(layeredPaneCharts, panelAverageAttributeValues);
					break;
				case "Variance of attribute values":
					Auxiliary_Functions.switchPanels(layeredPaneCharts, panelVarianceAttributeValues);
					break;
				case "Standard deviation of attribute values":
					Auxiliary_Functions.switchPanels(layeredPaneCharts, panelDeviationAttributeValues);
					break;
				case "Percentaje of each attribute's value":
					//Mediante la función switchPanels se pasa por parámetro el panel del contenedor CardLayout (layeredPaneCharts) y panelPercentajeAttributeValues
					//el cual es creado previamente y se inicializa para meter en él el gráfico generado por refreshAttributeCharts.
					Auxiliary_Functions.switchPanels(layeredPaneCharts, panelPercentajeAttributeValues);
					break;
				default:
					System.out.println("Type in combobox not detected");
					break;
				}
			}
		});
		
		// This builds the per-attribute card content and must run after
		// panelPercentajeAttributeValues is created above.
		refreshAttributeCharts(dataset);
		panelGeneralCharts.setLayout(gl_panelGeneralCharts);
	}
	
	// Creates a pie chart panel for number of possible values per attribute
	public JFreeChart createNumberPossibleValuesChart(String workflow, ArrayList<AttributeDataGen_Mini> attributes) {
		// DefaultPieDataset for data source
		DefaultPieDataset dataset = new DefaultPieDataset();
		
		// Read data from file
		DataAccessStatistics dataAccess;
		
		// Any tabType other than "users" or "items" selects the context statistics.
		if (tabType.equals("users")) {
			dataAccess = new DataAccessStatisticsUser(workflow);
		} else if (tabType.equals("items")) {
			dataAccess = new DataAccessStatisticsItem(workflow);
		} else {
			dataAccess = new DataAccessStatisticsContext(workflow);
		}
		
		// Add data
		for (AttributeDataGen_Mini attr : attributes) {
			// Slices are keyed by attribute name, so two attributes with the same name share one
			// slice, and the later value replaces the earlier one.
			dataset.setValue(attr.getAttributeName(), dataAccess.getNumberPossibleValues(attr.getAttributeName()));
		}
				
		// Create JFreeChart
		JFreeChart chart = ChartFactory.createPieChart(
				"Number of possible values",	// Title
				dataset,						// Dataset
				true,							// Legend
				true, 							// Tooltips
				false							// Urls
				);
		return chart;
	}
	
	// Creates a bar chart panel for average of attribute values
	public JFreeChart createAverageChart(String workflow, ArrayList<AttributeDataGen_Mini> attributes) {
		// DefaultCategoryDataset for data source
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		
		// Read data from file
		DataAccessStatistics dataAccess;
		
		if (tabType.equals("users")) {
			dataAccess = new DataAccessStatisticsUser(workflow);
		} else if (tabType.equals("items")) {
			dataAccess = new DataAccessStatisticsItem(workflow);
		} else {
			dataAccess = new DataAccessStatisticsContext(workflow);
		}
		
		//Detectar cuando no existe el atributo
		boolean atLeastOne = false;
		// Add data
		for (AttributeDataGen_Mini attr : attributes) {
			// Unlike variance and deviation, zero and NaN averages are still added. So null is
			// returned only when the attribute list is empty.
			double average = dataAccess.getAVG(attr.getAttributeName());
			
			// The attribute name is both series and category, giving one coloured bar per
			// attribute with its own legend entry.
			dataset.addValue(average, attr.getAttributeName(), attr.getAttributeName());
			atLeastOne = true;
		}
				
		if (atLeastOne) {
			// Create JFreeChart
			JFreeChart barChart = ChartFactory.createBarChart(
					"Average of the attributes",	// Chart title
					"Attribute",					// X-Axis Label
					"Average",						// Y-Axis Label
					dataset,						// Dataset
					PlotOrientation.VERTICAL,		// PlotOrientation.HORIZONTAL/.VERTICAL
					true,							// Show legend
					true, 							// Tooltips
					false							// Urls
			);
			return barChart;
		} else {
			return null;
		}
	}
	
	// Creates a bar chart panel for variance of attribute values
	public JFreeChart createVarianceChart(String workflow, ArrayList<AttributeDataGen_Mini> attributes) {
		// DefaultCategoryDataset for data source
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		
		// Read data from file
		DataAccessStatistics dataAccess;
		
		if (tabType.equals("users")) {
			dataAccess = new DataAccessStatisticsUser(workflow);
		} else if (tabType.equals("items")) {
			dataAccess = new DataAccessStatisticsItem(workflow);
		} else {
			dataAccess = new DataAccessStatisticsContext(workflow);
		}
		
		//Detectar cuando no existe el atributo
		boolean atLeastOne = false;
		// Add data
		for (AttributeDataGen_Mini attr : attributes) {
			double variance = dataAccess.getVariance(attr.getAttributeName());
			// Zero and NaN variances are left out. If none remain, null is returned and the caller
			// shows a text label instead.
			if ((variance != 0) && (!Double.isNaN(variance))) {
				dataset.addValue(variance, attr.getAttributeName(), attr.getAttributeName());
				atLeastOne = true;
			}
		}
				
		if (atLeastOne) {
			// Create JFreeChart
			JFreeChart barChart = ChartFactory.createBarChart(
					"Variance of the attributes",	// Chart title
					"Attribute",					// X-Axis Label
					"Variance",						// Y-Axis Label
					dataset,						// Dataset
					PlotOrientation.VERTICAL,		// PlotOrientation.HORIZONTAL/.VERTICAL
					true,							// Show legend
					true, 							// Tooltips
					false							// Urls
					);
			return barChart;
		} else {
			return null;
		}
	}
	
	// Creates a bar chart panel for standard deviation for attribute values
	public JFreeChart createDeviationChart(String workflow, ArrayList<AttributeDataGen_Mini> attributes) {
		// DefaultCategoryDataset for data source
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		
		// Read data from file
		DataAccessStatistics dataAccess;
		
		if (tabType.equals("users")) {
			dataAccess = new DataAccessStatisticsUser(workflow);
		} else if (tabType.equals("items")) {
			dataAccess = new DataAccessStatisticsItem(workflow);
		} else {
			dataAccess = new DataAccessStatisticsContext(workflow);
		}
		
		//Detectar cuando no existe el atributo
		boolean atLeastOne = false;
		// Add data
		for (AttributeDataGen_Mini attr : attributes) {
			double deviation = dataAccess.getStandardDesviation(attr.getAttributeName());
			// Zero and NaN deviations are left out. If none remain, null is returned and the
			// caller shows a text label instead.
			if ((deviation != 0) && (!Double.isNaN(deviation))) {
				dataset.addValue(deviation, attr.getAttributeName(), attr.getAttributeName());
				atLeastOne = true;
			}
		}
		
		if (atLeastOne) {
			// Create JFreeChart
			JFreeChart barChart = ChartFactory.createBarChart(
					"Standard deviation of the attributes",	// Chart title
					"Attribute",					// X-Axis Label
					"Standard Deviation",			// Y-Axis Label
					dataset,						// Dataset
					PlotOrientation.VERTICAL,		// PlotOrientation.HORIZONTAL/.VERTICAL
					true,							// Show legend
					true, 							// Tooltips
					false							// Urls
					);
			return barChart;
		} else {
			return null;
		}
	}
	
	// Api de ratings
	public JFreeChart createUserRatingsChart(String workflow) {
		// HistogramDataset
		HistogramDataset dataset = new HistogramDataset();
		dataset.setType(HistogramType.FREQUENCY);
		
		// Read data from file
		double[] valores = File_Reader.readAllRatings(workflow + File.separator + "user_item_context.csv");
		
		// The number of bins is whatever diffValues reports for the ratings read from the file.
		dataset.addSeries("H1", valores, Auxiliary_Functions.diffValues(valores));
		
		// Create JFreeChart
		 String plotTitle = "Ratings";
		 String yaxis = "Number of votes/instances";
		 String xaxis = "Ratings given by the users";

		 PlotOrientation orientation = PlotOrientation.VERTICAL; 
		 boolean show = false;
		 boolean toolTips = false;
		 boolean urls = false;
		 
		JFreeChart chart = ChartFactory.createHistogram(plotTitle, xaxis, yaxis, dataset, orientation, show, toolTips, urls);
		
		// Modify chart format, to show only integers in its axis
		NumberAxis domainAxis = (NumberAxis) chart.getXYPlot().getDomainAxis();
		// Integer tick units keep the axis labelled at whole numbers only.
		domainAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		
		return chart;
	}	
	
	// Creates a histogram for numeric attributes (integer and dates)
	public JFreeChart createAttributeIntegerHistogram(String attrName, double[] values, String type) {
		// HistogramDataset
		HistogramDataset dataset = new HistogramDataset();
		// Bars show each bin's share of all values rather than raw counts, unlike the ratings
		// histogram, which uses FREQUENCY.
		dataset.setType(HistogramType.RELATIVE_FREQUENCY);
		
		int numBins = 20;
		int diffval = Auxiliary_Functions.diffValues(values);
		// The bin count is three times the diffValues result when that is below 20. For example, 4
		// gives 12 bins, while 20 or more keeps 20 bins. An empty value array gives 0 bins.
		if (diffval < 20) {
			numBins = diffval * 3;
		}
		// Add data
		dataset.addSeries("H1", values, numBins);
		
		// Create chart
		String plotTitle = "Histogram";
		String xaxis = type;
		String yaxis = "Percentaje of appearance";
		PlotOrientation orientation = PlotOrientation.VERTICAL; 
		boolean show = false;
		boolean toolTips = false;
		boolean urls = false;
		
		JFreeChart chart = ChartFactory.createHistogram(plotTitle, xaxis, yaxis, dataset, orientation, show, toolTips, urls);
		
		// Modify chart format, to show only integers in its axis
		NumberAxis domainAxis = (NumberAxis) chart.getXYPlot().getDomainAxis();
		domainAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		NumberAxis rangeAxis = (NumberAxis) chart.getXYPlot().getRangeAxis();
		// This leaves 15% headroom above the tallest bar.
		rangeAxis.setUpperMargin(.15);
		rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
		
		//Change colour series in chart
		XYPlot plot = (XYPlot) chart.getPlot();
		// ARGB colours with alpha 0x80 (128 of 255) give half-transparent red, green and blue.
		// Only the single series "H1" is added, so only the first colour is used.
		Paint[] paintArray = {
							new java.awt.Color(0x80FF0000, true),
                            new java.awt.Color(0x8000FF00, true),
                            new java.awt.Color(0x800000FF, true)
		};
		plot.setDrawingSupplier(new DefaultDrawingSupplier(
		                       paintArray, 
                               DefaultDrawingSupplier.DEFAULT_FILL_PAINT_SEQUENCE,
                               DefaultDrawingSupplier.DEFAULT_OUTLINE_PAINT_SEQUENCE,
                               DefaultDrawingSupplier.DEFAULT_STROKE_SEQUENCE,
                               DefaultDrawingSupplier.DEFAULT_OUTLINE_STROKE_SEQUENCE,
                               DefaultDrawingSupplier.DEFAULT_SHAPE_SEQUENCE));
		
		return chart;
	}
	
	// Creates a bar/pie chart for boolean and string attributes
	public JFreeChart createAttributeBarChart(String attrName, Map<Object, Long> attrValues) {
		JFreeChart chart = null;
		
		// Over 50 distinct values returns null, which the attribute combo listener turns into the
		// "Too many different values" label. From 16 to 50 values a pie without a legend is used,
		// and up to 15 values a bar chart.
		if (attrValues.size() > 50) {
			chart = null;
		} else if (attrValues.size() > 15) {
			// DefaultPieDataset for data source
			DefaultPieDataset datasetPie = new DefaultPieDataset();
			// Add data
			attrValues.forEach((k,v) -> datasetPie.setValue(String.valueOf(k), v));
			// Create chart
			chart = ChartFactory.createPieChart(
					"Frecuency of this attribute's values",	// Title
					datasetPie,							// Dataset
					false,									// Legend
					true, 									// Tooltips
					false									// Urls
					);
		} else { 
			// DefaultCategoryDataset for data source
			DefaultCategoryDataset datasetBar = new DefaultCategoryDataset();
			// Add data
			attrValues.forEach((k,v) -> datasetBar.addValue(v, String.valueOf(k), String.valueOf(k)));
			// Create chart
			chart = ChartFactory.createBarChart(
					"Number of possible values",	// Chart title
					"Value",						// X-Axis Label
					"Frecuency",					// Y-Axis Label
					datasetBar,					// Dataset
					PlotOrientation.VERTICAL,		// PlotOrientation.HORIZONTAL/.VERTICAL
					true,							// Show legend
					true, 							// Tooltips
					false							// Urls
				);
		}
		return chart;
	}
	
	// Creates a histogram for a numeric attribute, or a pie/bar chart depending on its values
	public JFreeChart createAttributeChart(String workflow, AttributeDataGen_Mini attr) {
		String fileName;
		
		// Any tabType other than "users" or "items" reads context.csv.
		if (tabType.equals("users")) {
			fileName = "user.csv";
		} else if (tabType.equals("items")) {
			fileName = "item.csv";
		} else {
			fileName = "context.csv";
		}
		JFreeChart chart = null;
		if (attr == null) {
			return null;
		}
		// Read data from file
		ArrayList<String> valuesAttr = File_Reader.readAttributeValues(
				workflow + File.separator + fileName, 
				attr.getAttributeName()
		);
		
		double[] values = null;
		
		try {
			// Stadistics for numbers are shown in a histogram, 
			// and for strings and booleans in a pie/bar chart
			switch (attr.getAttributeType()) {
			case "Date Attribute":
				values = new double[valuesAttr.size()];
				for (int i = 0; i < valuesAttr.size(); i++) {
					// The pattern accepts one- or two-digit day and month with a four-digit year.
					// Only the year is kept, so the histogram bins years. Text that does not parse
					// throws, which the catch below turns into a null chart.
					int year = LocalDate.parse(valuesAttr.get(i), DateTimeFormatter.ofPattern("d/M/uuuu")).getYear();
					values[i] = year;
				}
				chart = createAttributeIntegerHistogram(attr.getAttributeName(), values, "Dates");
				break;
			case "Integer Attribute":
				values = new double[valuesAttr.size()];
				for (int i = 0; i < valuesAttr.size(); i++) {
					// A non-numeric value throws NumberFormatException, which is caught below and
					// leaves the chart null.
					values[i] = Double.parseDouble(valuesAttr.get(i));
				}
				chart = createAttributeIntegerHistogram(attr.getAttributeName(), values, "Numbers");
				break;
			default:
				chart = createAttributeBarChart(attr.getAttributeName(), Auxiliary_Functions.diffValuesInList(valuesAttr));
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return chart;
	}
	
	// API de ratings
	// Creates a category line chart for number of not repeated items in each user
	public JFreeChart createNumberNotRepeatedChartRatings(String workflow, int numUsers) {
		// DefaultCategoryDataset for data source
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		
		// Read data from file
		DataAccessStatisticsRating dataAccess = new DataAccessStatisticsRating(workflow);
		
		// store values in a dataset to generate chart
		String idUserString;
		// User ids are taken as "0" to numUsers - 1. A numUsers of 0 gives an empty chart.
		for (int i = 0; i < numUsers; i++) {
			idUserString = String.valueOf(i);
			dataset.addValue(dataAccess.getNumberItemsNotRepeatedByUser(idUserString), "Not repeated", idUserString);
		}
		
		// Create JFreeChart
		JFreeChart lineChart = ChartFactory.createLineChart(
				"Number of not repeated items",	// Chart title
				"User ID",						// X-Axis Label
				"Number",						// Y-Axis Label
				dataset,						// Dataset
				PlotOrientation.VERTICAL,		// PlotOrientation.HORIZONTAL/.VERTICAL
				true,							// Show legend
				true, 							// Tooltips
				false							// Urls
		);
		
		return lineChart;
	}
	
	/** The chart in a ChartPanel or, when there is no chart, the message in a Tahoma 18 label. */
	private static Component chartOrMessage(JFreeChart chart, String message) {
		if (chart == null) {
			JLabel label = new JLabel(message);
			label.setFont(new Font("Tahoma", Font.PLAIN, 18));
			return label;
		}
		return new ChartPanel(chart);
	}

	// Refresh charts with new data
	public void refreshChartPanels(Dataset_Info dataset) {	
		JFreeChart chart;
		
		// Refresh chart for number of possible values per attribute
		chart = createNumberPossibleValuesChart(dataset.getFolderPath(), attributeList);
		// Panels are emptied before adding so that each card holds only the newest chart.
		panelNumberPossibleValues.removeAll();
		panelNumberPossibleValues.add(new ChartPanel(chart));
		
		// Refresh chart for average of attribute values
		chart = createAverageChart(dataset.getFolderPath(), attributeList);
		panelAverageAttributeValues.removeAll();
		panelAverageAttributeValues.add(chartOrMessage(chart, "All the attributes' average is 0 or inexistent"));

		// Refresh chart for variance of attribute values
		chart = createVarianceChart(dataset.getFolderPath(), attributeList);
		panelVarianceAttributeValues.removeAll();
		panelVarianceAttributeValues.add(chartOrMessage(chart, "All the attributes' variance is 0 or inexistent"));
		
		// Refresh chart for standard deviation of attribute values
		chart = createDeviationChart(dataset.getFolderPath(), attributeList);
		panelDeviationAttributeValues.removeAll();
		panelDeviationAttributeValues.add(chartOrMessage(chart, "All the attributes' standard deviation is 0 or inexistent"));
		
		refreshAttributeCharts(dataset);
	}
	
	// Refresh particular string values charts
	public void refreshAttributeCharts(Dataset_Info dataset) {
		// Remove panel
		panelPercentajeAttributeValues.removeAll();
		
		// Combobox of attributes
		comboBoxAttributeStadistics = new JComboBox<AttributeDataGen_Mini>();
		comboBoxAttributeStadistics.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// Add attributes to combobox
		for (AttributeDataGen_Mini attr : attributeList) {
			comboBoxAttributeStadistics.addItem(attr);
		}
		
		// show first chart
		JFreeChart chart = createAttributeChart(dataset.getFolderPath(), 
				(AttributeDataGen_Mini) comboBoxAttributeStadistics.getSelectedItem());
		panelAttributeChart = new JPanel();
		panelAttributeChart.setLayout(new BorderLayout(0, 0));
		panelAttributeChart.add(chartOrMessage(chart, "Too many different values to show!"));
		
		comboBoxAttributeStadistics.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				panelAttributeChart.removeAll();
				JFreeChart chart = createAttributeChart(dataset.getFolderPath(), 
						(AttributeDataGen_Mini) comboBoxAttributeStadistics.getSelectedItem());
				panelAttributeChart.add(chartOrMessage(chart, "Too many different values to show!"));
				panelAttributeChart.repaint();
				
				// Setting a different size and then the saved bounds forces the frame to lay out
				// again, so the new chart panel appears. rAux has x and y of 0, so the frame is
				// briefly moved to the origin before r restores its position.
				Rectangle r = currentFrame.getBounds();
				//Modificación y establecimiento de la ventana con el tamaño antiguo para generar un refresco que actualice el chart
				Rectangle rAux = new Rectangle();
				rAux.setSize(r.width, r.height+1);
				currentFrame.setBounds(rAux);
				currentFrame.setBounds(r);
			}
		});
		
		GroupLayout gl_panelPercentajeAttributeValues = new GroupLayout(panelPercentajeAttributeValues);
		gl_panelPercentajeAttributeValues.setHorizontalGroup(
			gl_panelPercentajeAttributeValues.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelPercentajeAttributeValues.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelPercentajeAttributeValues.createParallelGroup(Alignment.LEADING)
						.addComponent(panelAttributeChart, GroupLayout.DEFAULT_SIZE, 1068, Short.MAX_VALUE)
						.addComponent(comboBoxAttributeStadistics, GroupLayout.PREFERRED_SIZE, 600, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		gl_panelPercentajeAttributeValues.setVerticalGroup(
			gl_panelPercentajeAttributeValues.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelPercentajeAttributeValues.createSequentialGroup()
					.addContainerGap()
					.addComponent(comboBoxAttributeStadistics, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(panelAttributeChart, GroupLayout.DEFAULT_SIZE, 383, Short.MAX_VALUE)
					.addContainerGap())
		);
		panelPercentajeAttributeValues.setLayout(gl_panelPercentajeAttributeValues);
	}
}
