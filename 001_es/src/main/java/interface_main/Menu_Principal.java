/*
 * Builds and drives the main window; all of its state is held in static fields. main_Menu reads or
 * creates the workspace information and picks the current project and workflow. It must call
 * createWindow first, because reloadWorkflow and the label setters do nothing while the widgets
 * are null. reloadWorkflow then copies the current Workflow_Info into every tab with loading set,
 * so the widget listeners do not write half-filled values. After that, each user edit goes to
 * saveWorkflowSchemes, which writes the schemes, options and CSV paths into the workflow folder
 * and then updates the project and workspace files. A change of generation types goes through
 * generationTypesChanged and enableNeededData, which enable only the Data input sub-tabs the
 * chosen types need.
 */
package interface_main;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Path;
import fenneTro.File_Reader;
import fenneTro.File_Writer;
import fenneTro.MyMouseAdapter;

import obveLix.Dataset_Info;
import obveLix.FilesPath_Info;
import obveLix.FilesUsed_Info;
import obveLix.GenerationOptions_Info;
import obveLix.Generation_Info;
import obveLix.Help_Info;
import obveLix.Literals_Info;
import obveLix.Project_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.ItemProfile;
import interface_main.attributes.UserProfile;
import interface_main.attributes.UserProfile_Interface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.codehaus.jettison.json.JSONException;

/**
 * Main window of the program: the workspace tree on the left, the tabs of the current workflow in
 * the centre and the bottom bar with the project, the workflow and the status. Everything is
 * static, so the other classes reach the current workspace, project and workflow through here.
 */
public class Menu_Principal {

	// Main frame, owner of the pop-ups
	public static JFrame f;

	// Schemes of the Data input tab
	public static Schemes_DataInput userInstance;
	/**
	 * Read by the Attribute's weight table, whose rows list this scheme's attributes first; the
	 * row-to-attribute offset in dataInputTab depends on that order.
	 */
	public static Schemes_DataInput itemInstance;
	public static Schemes_DataInput contextInstance;

	// Pre-existing CSV files of the Data input tab
	public static JTextField txtUserCsv;
	/**
	 * These four fields are not editable. Their text changes only through the Browse buttons, a
	 * saved dataset or reloadWorkflow, and saveWorkflowSchemes copies it into the workflow's
	 * FilesPath_Info.
	 */
	public static JTextField txtItemCsv;
	public static JTextField txtContextCsv;
	public static JTextField txtDatasetCsv;

	// Current elements
	private static String currentWorkspacePath;
	/**
	 * Object that setCurrentWorkflowInformation and saveWorkflowSchemes update and write back as
	 * the workspace file.
	 */
	private static Workspace_Info currentWorkspaceInformation;
	private static Project_Info currentProjectInformation;
	private static Workflow_Info currentWorkflowInformation;
	private static UserProfile currentUserProfile;
	private static Dataset_Info currentDataset;
	/**
	 * Rebuilt by refreshWeights from the item and context schemes. Its listener writes edits of
	 * the three Boolean columns back into the matching scheme.
	 */
	private static DefaultTableModel modelWeights;
	/**
	 * True only while refreshWeights clears and refills modelWeights, so that the row events it
	 * fires are not taken as user edits.
	 */
	private static Boolean refreshingWeights = false;
	/**
	 * True while reloadWorkflow fills the fields, so that their listeners do not save half-filled
	 * values.
	 */
	private static Boolean loading = false;
	/**
	 * Kept even while lblStatus is null, so a status set before the window exists is shown once
	 * main_Menu finishes building it.
	 */
	private static String lastStatus = Literals_Info.NO_PROBLEMS;

	/**
	 * Created on the first main_Menu call only and kept when the workspace changes, so the log
	 * window outlives the main frame it belongs to.
	 */
	private static Log_Interface log;

	// Tree
	private static JTree tree;
	/**
	 * Model currently shown by tree. refreshTree replaces it with a new one on each rebuild, so
	 * references to an older model stop matching the tree.
	 */
	private static DefaultTreeModel directoryTreeModel;

	// Bottom bar
	private static JLabel lblProjectName;
	private static JLabel lblWorkflowName;
	private static JLabel lblStatus;

	// Tabs
	private static JTabbedPane tabbedPane;
	private static JTabbedPane tabbedPaneDataInput;
	private static JPanel panelUsers;
	private static JPanel panelItems;
	private static JPanel panelContexts;

	// Workflow menu
	private static JLabel lblWorkflowNameTab;
	private static JCheckBox chckbxContext;
	private static DefaultListModel<Generation_Info> listChosenModel;
	private static JList<Generation_Info> listChosen;
	private static JTextArea textAreaGenerationHelp;
	private static JButton btnNewWorkflow;
	private static JPanel panelWorkflowMenu;
	private static JButton btnWorkspace;

	// Generation options
	private static JSpinner spinnerUsers;
	private static JSpinner spinnerItems;
	private static JSpinner spinnerContexts;
	private static JSpinner spinnerRatings;
	private static JCheckBox chckbxGaussian;
	private static JSpinner spinnerMinRating;
	private static JSpinner spinnerMaxRating;
	private static JSpinner spinnerVariation;
	private static JSpinner spinnerRecentRatings;
	private static JSpinner spinnerMinYear;
	private static JSpinner spinnerMaxYear;
	private static DefaultTableModel modelProfileConfig;
	/**
	 * Shown while the profile table has no rows, that is, while no user profile exists for the
	 * workflow.
	 */
	private static JLabel lblNoProfile;

	// Preview
	private static JTextArea textAreaPreview;
	private static JPanel panelPreviewUsers;
	private static JPanel panelPreviewItems;
	private static JPanel panelPreviewContexts;

	// Data visualization
	private static JTabbedPane tabbedPaneCharts;
	private static JLabel lblDataVisualization;

	// Help entries of the generation types, in the order of the generation names below
	private static final Help_Info[] generationHelp = { Literals_Info.SyntheticGenSchemes_INFO, Literals_Info.SyntheticGenCSV_INFO,
			Literals_Info.IncrementalGen_INFO, Literals_Info.CompleteRatingGen_INFO, Literals_Info.ModificationRatingGen_INFO,
			Literals_Info.MoodBasedGen_INFO, Literals_Info.ReplaceItemValues_INFO, Literals_Info.ReplaceContextValues_INFO,
			Literals_Info.GenUserProfile_INFO, Literals_Info.GenUserFile_INFO, Literals_Info.GenItemFile_INFO,
			Literals_Info.GenContextFile_INFO };
	/**
	 * Matched by position with generationHelp: showGenerationHelp finds a name's index here and
	 * shows generationHelp at the same index. A new generation type needs an entry at the same
	 * place in both arrays.
	 */
	private static final String[] generationNames = { Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES,
			Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV, Literals_Info.INCREMENTAL_DATASET_GENERATION,
			Literals_Info.COMPLETE_RATING, Literals_Info.MODIFICATION_RATING, Literals_Info.MOOD_BASED_SYNTHETIC_GENERATION,
			Literals_Info.REPLACE_UNKNOWN_ITEM_VALUES, Literals_Info.REPLACE_UNKNOWN_CONTEXT_VALUES,
			Literals_Info.USER_PROFILE_GENERATION, Literals_Info.USER_GENERATION, Literals_Info.ITEM_GENERATION,
			Literals_Info.CONTEXT_GENERATION };

	/**
	 * Builds the main window for the workspace and opens its last current workflow
	 * @param workspacePath folder of the workspace
	 */
	public static void main_Menu(String workspacePath) {
		// A second call (change of workspace) replaces the window
		if (f != null) {
			// A second call, on a change of workspace, disposes the old frame before its widgets
			// are replaced by new ones in createWindow.
			f.dispose();
		}
		// The current project, workflow and profile are cleared so that nothing from the previous
		// workspace survives if the new one has no match.
		currentWorkspacePath = workspacePath;
		currentProjectInformation = null;
		currentWorkflowInformation = null;
		currentUserProfile = null;

		// Auxiliary folder of the program and custom attributes file of the workspace
		new File(Literals_Info.systemAuxFolder).mkdirs();
		// A workspace without its custom attributes file gets one written with an empty list, so
		// later reads of the file find it.
		if (!new File(workspacePath + File.separator + Literals_Info.customAttributesNameTxt).exists()) {
			File_Writer.writeCustomDataTypes(new ArrayList<AttributeDataGen>(), workspacePath);
		}

		// Workspace information, read or created
		Workspace_Info wsInfo = null;
		// Falls back to a new, empty workspace, with no datasets and no projects, when the file is
		// missing or readWorkspaceInfo returns null; the new workspace is written at once.
		if (new File(workspacePath + File.separator + Literals_Info.workspaceInfoNameTxt).exists()) {
			wsInfo = File_Reader.readWorkspaceInfo(workspacePath);
		}
		if (wsInfo == null) {
			wsInfo = new Workspace_Info(workspacePath, new ArrayList<Dataset_Info>(), new ArrayList<Project_Info>());
			try {
				File_Writer.writeWorkspaceInfo(wsInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		currentWorkspaceInformation = wsInfo;

		// Only the first call creates the log window.
		if (log == null) {
			log = new Log_Interface();
		}

		// Must come before the setters and reloadWorkflow below, because they leave the labels and
		// tabs alone while those are null.
		createWindow();

		// Last current workflow, else the first one, else nothing
		for (Project_Info proj : wsInfo.getProjects()) {
			for (Workflow_Info wf : proj.getWorkflows()) {
				if (wf.getWorkflowAbsolutePath().equals(wsInfo.getLastCurrentWorkflowPath())) {
					currentProjectInformation = proj;
					currentWorkflowInformation = wf;
				}
			}
		}
		// Without a match, the first project and its first workflow are used. A first project with
		// no workflows leaves the workflow null, and reloadWorkflow then disables the tabs through
		// noProjectInfo("workflow").
		if (currentWorkflowInformation == null && wsInfo.getProjects().size() > 0) {
			currentProjectInformation = wsInfo.getProjects().get(0);
			if (currentProjectInformation.getWorkflows().size() > 0) {
				currentWorkflowInformation = currentProjectInformation.getWorkflows().get(0);
			}
		}
		setCurrentProjectInformation(currentProjectInformation);
		// Also stores this workflow's path as the last current one, rewriting the workspace file
		// only if that path changed.
		setCurrentWorkflowInformation(currentWorkflowInformation);

		refreshTree();
		reloadWorkflow();
		// Shows again whatever status reloadWorkflow or noProjectInfo left in lastStatus.
		statusChanged(lastStatus);

		f.setVisible(true);
	}

	/**
	 * Builds the frame, its tabs, the tree and the bottom bar
	 */
	private static void createWindow() {
		f = new JFrame("AUTO-DataGenCARS - " + currentWorkspacePath);
		f.setSize(1450, 880);
		// The panels use absolute positions with setBounds, so the frame keeps one fixed size.
		f.setResizable(false);
		f.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		f.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		f.getContentPane().setLayout(new BorderLayout(0, 0));

		//---------------- Tree of the workspace ----------------
		JPanel panelTree = new JPanel(new BorderLayout(0, 5));
		panelTree.setPreferredSize(new java.awt.Dimension(280, 800));
		JPanel panelTreeTop = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel lblWorkspace = new JLabel("Workspace");
		lblWorkspace.setFont(new Font("Tahoma", Font.BOLD, 18));
		panelTreeTop.add(lblWorkspace);
		panelTreeTop.add(helpLabel(Literals_Info.WorkflowTree_INFO));
		panelTreeTop.add(helpLabel(Literals_Info.Shortcuts_INFO));
		panelTree.add(panelTreeTop, BorderLayout.NORTH);

		// Placeholder root; refreshTree replaces the whole model with projects, workflows and
		// saved datasets.
		tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode(currentWorkspacePath)));
		tree.setFont(new Font("Tahoma", Font.PLAIN, 16));
		tree.addMouseListener(new MyMouseAdapter(true));
		panelTree.add(new JScrollPane(tree), BorderLayout.CENTER);

		JPanel panelTreeButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton btnNewProject = new JButton("New project");
		btnNewProject.setFont(new Font("Tahoma", Font.PLAIN, 15));
		btnNewProject.addActionListener(e -> new Auxiliary_Frames().frameCreateProject(currentWorkspacePath));
		btnNewWorkflow = new JButton("New workflow");
		btnNewWorkflow.setFont(new Font("Tahoma", Font.PLAIN, 15));
		btnNewWorkflow.addActionListener(e -> newWorkflow());
		panelTreeButtons.add(btnNewProject);
		panelTreeButtons.add(btnNewWorkflow);
		panelTree.add(panelTreeButtons, BorderLayout.SOUTH);
		f.getContentPane().add(panelTree, BorderLayout.WEST);

		//---------------- Bottom bar ----------------
		JPanel panelBottom = new JPanel(new FlowLayout(FlowLayout.LEFT, 25, 5));
		lblProjectName = new JLabel("Project: -");
		lblProjectName.setFont(new Font("Tahoma", Font.PLAIN, 16));
		lblWorkflowName = new JLabel("Workflow: -");
		lblWorkflowName.setFont(new Font("Tahoma", Font.PLAIN, 16));
		lblStatus = new JLabel();
		lblStatus.setFont(new Font("Tahoma", Font.PLAIN, 16));
		JButton btnLog = new JButton("Log");
		btnLog.setFont(new Font("Tahoma", Font.PLAIN, 15));
		btnLog.addActionListener(e -> log.showLog());
		panelBottom.add(lblProjectName);
		panelBottom.add(lblWorkflowName);
		panelBottom.add(lblStatus);
		panelBottom.add(btnLog);
		panelBottom.add(helpLabel(Literals_Info.BottomBar_INFO));
		f.getContentPane().add(panelBottom, BorderLayout.SOUTH);

		//---------------- Tabs ----------------
		tabbedPane = new JTabbedPane();
		tabbedPane.setFont(new Font("Tahoma", Font.PLAIN, 18));
		tabbedPane.addTab("Workflow menu", workflowMenuTab());
		tabbedPane.addTab("Generation options", generationOptionsTab());
		tabbedPane.addTab("Data input", dataInputTab());
		tabbedPane.addTab("Preview", previewTab());
		tabbedPane.addTab("Data visualization", dataVisualizationTab());
		// The tab indices follow the order of the addTab calls above: 0 workflow menu, 1
		// generation options, 2 data input, 3 preview, 4 data visualization. buttonNextAction,
		// reloadWorkflow and refreshDataVisualization rely on the same numbers.
		tabbedPane.addChangeListener(e -> {
			// The preview always shows the data introduced up to now
			if (tabbedPane.getSelectedIndex() == 3 && currentWorkflowInformation != null) {
				refreshPreview();
			}
		});
		f.getContentPane().add(tabbedPane, BorderLayout.CENTER);

		//---------------- Shortcuts (Shortcuts_INFO) ----------------
		addShortcut("alt L", () -> log.showLog());
		addShortcut("alt P", () -> new Auxiliary_Frames().frameCreateProject(currentWorkspacePath));
		addShortcut("alt O", () -> newWorkflow());
		addShortcut("alt C", () -> new Auxiliary_Frames().frameCustomDataTypes(currentWorkspacePath));
		addShortcut("alt V", () -> new Auxiliary_Frames().frameDatasets(currentWorkspacePath, true, -1));
		addShortcut("alt H", () -> Help_Interface.showSelectedInfo(Literals_Info.DataGenCARS_INFO));
		addShortcut("alt E", () -> {
			String csvPath = null;
			// Evaluates the current workflow's generated ratings file when it exists, and
			// otherwise asks for a CSV. A cancelled choice gives null, and nothing is evaluated.
			if (currentWorkflowInformation != null && new File(currentWorkflowInformation.getWorkflowAbsolutePath() + File.separator + "user_item_context.csv").exists()) {
				csvPath = currentWorkflowInformation.getWorkflowAbsolutePath() + File.separator + "user_item_context.csv";
			} else {
				csvPath = File_Path.chooseFilePath("Select the dataset (ratings CSV) to evaluate");
			}
			if (csvPath != null) {
				Auxiliary_Functions.datasetEvaluation(csvPath);
			}
		});
		addShortcut("alt M", () -> {
			if (currentWorkflowInformation != null) {
				Auxiliary_Frames.moveWorkflow(currentWorkspaceInformation.getProjects(), currentWorkflowInformation, currentProjectInformation);
			}
		});
		addShortcut("alt D", () -> {
			// The workflow is saved first, so that addWorkflowToProject works from what is on
			// disk.
			if (currentWorkflowInformation != null) {
				saveWorkflowSchemes();
				Workflow_Related_Functions.addWorkflowToProject(true);
			}
		});
		// The keys 1 to 5 select tabs 0 to 4. Copying i - 1 into a final local gives each lambda
		// its own tab index.
		for (int i = 1; i <= 5; i++) {
			final int tab = i - 1;
			addShortcut(String.valueOf(i), () -> {
				// Digits typed in a field or a table are data, not a change of tab
				Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
				// Disabled tabs are skipped, for example Data visualization before the workflow
				// has been run.
				if (!(focused instanceof JTextComponent) && !(focused instanceof JTable) && tabbedPane.isEnabledAt(tab)) {
					tabbedPane.setSelectedIndex(tab);
				}
			});
		}
	}

	/**
	 * Binds a key of the main window to an action
	 */
	private static void addShortcut(String key, Runnable action) {
		// The key text serves both as the KeyStroke description and as the action-map key, so
		// binding the same key again replaces its earlier action.
		f.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key), key);
		f.getRootPane().getActionMap().put(key, new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				action.run();
			}
		});
	}

	/**
	 * Help icon that shows the tooltip of the entry and opens the help window on it
	 */
	private static JLabel helpLabel(Help_Info info) {
		JLabel lblHelp = new JLabel("Help", Literals_Info.imageIconHelp, JLabel.LEFT);
		lblHelp.setFont(new Font("Tahoma", Font.PLAIN, 14));
		// An entry without a tooltip shows its help name instead.
		lblHelp.setToolTipText(info.getInto_Tooltip() != null ? info.getInto_Tooltip() : info.getHelp_Name());
		lblHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblHelp.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(info);
			}
		});
		return lblHelp;
	}

	private static JLabel label(String text, int x, int y, int width, JPanel panel) {
		JLabel lbl = new JLabel(text);
		lbl.setFont(new Font("Tahoma", Font.PLAIN, 18));
		lbl.setBounds(x, y, width, 30);
		panel.add(lbl);
		return lbl;
	}

	private static JButton button(String text, int x, int y, int width, JPanel panel) {
		JButton btn = new JButton(text);
		btn.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btn.setBounds(x, y, width, 40);
		btn.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		panel.add(btn);
		return btn;
	}

	private static JSpinner spinner(int value, int min, int max, int x, int y, JPanel panel) {
		// The step is 1 and the value must lie within min..max; for example, spinner(10, 0, 100,
		// ...) only accepts 0 to 100.
		JSpinner spinner = new JSpinner(new SpinnerNumberModel(value, min, max, 1));
		spinner.setFont(new Font("Tahoma", Font.PLAIN, 18));
		spinner.setBounds(x, y, 120, 30);
		// Every change saves the workflow, unless reloadWorkflow is filling the fields: its
		// setValue calls fire this listener too, and loading keeps them from writing partial
		// options.
		spinner.addChangeListener(e -> {
			if (!loading) {
				saveWorkflowSchemes();
			}
		});
		panel.add(spinner);
		return spinner;
	}

	private static JButton nextButton(String step, JPanel panel) {
		// Fixed place at the bottom right; some callers move it with setLocation for their own
		// panel.
		JButton btnNext = button("Next", 1000, 680, 113, panel);
		btnNext.addActionListener(e -> buttonNextAction(step));
		return btnNext;
	}

	//-------------------------------------------
	//---------------Workflow menu---------------
	//-------------------------------------------

	private static JPanel workflowMenuTab() {
		// Null layout: every child is placed with setBounds through the label and button helpers.
		JPanel panel = new JPanel(null);
		panelWorkflowMenu = panel;

		label("Workflow:", 20, 20, 100, panel);
		// Filled by reloadWorkflow and updateWorkflowName, and cleared by noProjectInfo.
		lblWorkflowNameTab = label("", 120, 20, 560, panel);
		lblWorkflowNameTab.setFont(new Font("Tahoma", Font.BOLD, 20));
		JButton btnRename = button("Rename", 690, 15, 170, panel);
		btnRename.setIcon(Literals_Info.imageIconEdit);
		btnRename.addActionListener(e -> new Auxiliary_Frames().frameOnlyStringName(currentWorkflowInformation.getWorkflowName()));
		JLabel lblHelp = helpLabel(Literals_Info.WorkflowMenu_INFO);
		lblHelp.setBounds(1000, 15, 110, 35);
		panel.add(lblHelp);

		chckbxContext = new JCheckBox("Use context in the data generation");
		chckbxContext.setFont(new Font("Tahoma", Font.PLAIN, 18));
		chckbxContext.setBounds(20, 65, 500, 30);
		// An ActionListener fires on user clicks and not on the setSelected call in
		// reloadWorkflow, so this can update the workflow without checking loading.
		chckbxContext.addActionListener(e -> {
			currentWorkflowInformation.setWithContext(chckbxContext.isSelected());
			generationTypesChanged();
		});
		panel.add(chckbxContext);

		label("Generation types", 20, 110, 400, panel);
		DefaultListModel<Generation_Info> listTypesModel = new DefaultListModel<Generation_Info>();
		// One entry per generation name, in the order of generationNames. "-" is passed as the
		// second constructor argument for each.
		for (String name : generationNames) {
			listTypesModel.addElement(new Generation_Info(name, "-"));
		}
		JList<Generation_Info> listTypes = new JList<Generation_Info>(listTypesModel);
		listTypes.setFont(new Font("Tahoma", Font.PLAIN, 16));
		listTypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scrollTypes = new JScrollPane(listTypes);
		scrollTypes.setBounds(20, 140, 400, 330);
		panel.add(scrollTypes);

		label("Chosen generation types (run from top to bottom)", 580, 110, 500, panel);
		listChosenModel = new DefaultListModel<Generation_Info>();
		listChosen = new JList<Generation_Info>(listChosenModel);
		listChosen.setFont(new Font("Tahoma", Font.PLAIN, 16));
		listChosen.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scrollChosen = new JScrollPane(listChosen);
		scrollChosen.setBounds(580, 140, 400, 330);
		panel.add(scrollChosen);

		// Help text of the selected generation type
		textAreaGenerationHelp = new JTextArea();
		textAreaGenerationHelp.setEditable(false);
		textAreaGenerationHelp.setFont(new Font("Tahoma", Font.PLAIN, 15));
		JScrollPane scrollHelp = new JScrollPane(textAreaGenerationHelp);
		scrollHelp.setBounds(20, 485, 960, 180);
		panel.add(scrollHelp);
		listTypes.addListSelectionListener(e -> showGenerationHelp(listTypes.getSelectedValue()));
		listChosen.addListSelectionListener(e -> showGenerationHelp(listChosen.getSelectedValue()));

		JButton btnAdd = button("Add", 430, 150, 140, panel);
		btnAdd.setIcon(Literals_Info.imageIconAdd);
		btnAdd.setToolTipText("Add the selected generation type at the end of the workflow");
		btnAdd.addActionListener(e -> {
			if (listTypes.getSelectedValue() != null) {
				// Adds a new Generation_Info rather than the listed one, so the same type can be
				// chosen several times, each entry being its own object.
				listChosenModel.addElement(new Generation_Info(listTypes.getSelectedValue().getGenerationName(), "-"));
				generationTypesChanged();
			}
		});
		JButton btnUp = button("Up", 430, 210, 140, panel);
		btnUp.setIcon(Literals_Info.imageIconTopArrow);
		btnUp.addActionListener(e -> moveChosen(-1));
		JButton btnDown = button("Down", 430, 270, 140, panel);
		btnDown.setIcon(Literals_Info.imageIconDownArrow);
		btnDown.addActionListener(e -> moveChosen(1));
		JButton btnRemove = button("Delete", 430, 330, 140, panel);
		btnRemove.setIcon(Literals_Info.imageIconTrash);
		btnRemove.addActionListener(e -> {
			if (listChosen.getSelectedIndex() >= 0) {
				listChosenModel.remove(listChosen.getSelectedIndex());
				generationTypesChanged();
			}
		});
		JButton btnRemoveAll = button("All", 430, 390, 140, panel);
		btnRemoveAll.setIcon(Literals_Info.imageIconDeleteAll);
		btnRemoveAll.setToolTipText("Delete all the chosen generation types");
		btnRemoveAll.addActionListener(e -> {
			listChosenModel.removeAllElements();
			generationTypesChanged();
		});

		JButton btnGraph = button("Current Workflow's Graph", 20, 680, 290, panel);
		// Needs a current workflow; noProjectInfo disables this panel's components when there is
		// none.
		btnGraph.addActionListener(e -> currentWorkflowInformation.showFlowsGraph());
		JButton btnExport = button("Export workflow", 325, 680, 200, panel);
		btnExport.addActionListener(e -> {
			// A cancelled dialog returns null and nothing happens; otherwise the workflow is saved
			// before export, so the zip gets the latest fields.
			String exportPath = File_Path.saveFilePath(".zip");
			if (exportPath != null) {
				saveWorkflowSchemes();
				File_Writer.exportWorkflow(currentWorkflowInformation, exportPath);
				statusChanged("Workflow exported to " + exportPath);
			}
		});
		JButton btnImport = button("Import workflow", 540, 680, 200, panel);
		btnImport.addActionListener(e -> {
			String zipPath = File_Path.chooseFilePath("Select the zip file of the workflow to import");
			if (zipPath != null) {
				saveWorkflowSchemes();
				Workflow_Related_Functions.importWorkflowToProject(zipPath);
			}
		});
		btnWorkspace = button("Change workspace", 755, 680, 225, panel);
		btnWorkspace.addActionListener(e -> {
			// The current workflow is saved before the workspace is replaced; an IOException from
			// the change is only printed.
			saveWorkflowSchemes();
			try {
				Menu_Inicial.changeWorkspace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		});
		// setBounds repeats the place nextButton already gave it.
		nextButton("Workflow menu", panel).setBounds(1000, 680, 113, 40);
		return panel;
	}

	private static void showGenerationHelp(Generation_Info selected) {
		if (selected != null) {
			// Matches by name, so an entry of the chosen list, which is a copy, still finds its
			// help. An unknown name leaves the text as it was.
			for (int i = 0; i < generationNames.length; i++) {
				if (generationNames[i].equals(selected.getGenerationName())) {
					textAreaGenerationHelp.setText(generationHelp[i].getInfo_Text());
					textAreaGenerationHelp.setCaretPosition(0);
				}
			}
		}
	}

	private static void moveChosen(int direction) {
		int pos = listChosen.getSelectedIndex();
		// Rejects moves past either end. With three entries, moving index 2 down gives 3 and is
		// ignored, while moving index 1 down removes it and inserts it at 2, where it stays
		// selected.
		if (pos >= 0 && pos + direction >= 0 && pos + direction < listChosenModel.size()) {
			Generation_Info gen = listChosenModel.remove(pos);
			listChosenModel.add(pos + direction, gen);
			listChosen.setSelectedIndex(pos + direction);
			generationTypesChanged();
		}
	}

	/**
	 * Keeps the chosen generation types and the context choice in the workflow, saves it and
	 * enables the data that it needs
	 */
	private static void generationTypesChanged() {
		// Skipped during reloadWorkflow, whose removeAllElements and addElement calls on
		// listChosenModel must not be saved as a user change.
		if (loading || currentWorkflowInformation == null) {
			return;
		}
		// The chosen list is stored in the workflow before its needed files are worked out,
		// because updateNeededFiles depends on the chosen types.
		currentWorkflowInformation.setFlowsChosen(listChosenModel);
		currentWorkflowInformation.updateNeededFiles();
		saveWorkflowSchemes();
		enableNeededData();
	}

	/**
	 * Enables the Data input sub-tabs and CSV fields that the chosen generation types need
	 */
	private static void enableNeededData() {
		// Sub-tab indices: 0 users, 1 items, 2 contexts, 3 attribute weights, 4 preexisting files.
		// Context data is enabled only when the workflow also uses context.
		FilesUsed_Info needed = currentWorkflowInformation.updateNeededFiles();
		Boolean withContext = currentWorkflowInformation.getWithContext();
		tabbedPaneDataInput.setEnabledAt(0, needed.getUserScheme());
		tabbedPaneDataInput.setEnabledAt(1, needed.getItemScheme());
		tabbedPaneDataInput.setEnabledAt(2, needed.getContextScheme() && withContext);
		tabbedPaneDataInput.setEnabledAt(3, needed.getUserProfile());
		// The preexisting files tab is needed when any CSV is needed; a context CSV counts only
		// with context on.
		tabbedPaneDataInput.setEnabledAt(4, needed.getUserCSV() || needed.getItemCSV() || (needed.getContextCSV() && withContext) || needed.getDatasetCSV());
		txtContextCsv.setEnabled(withContext);
		// If the shown sub-tab has just been disabled, the first enabled one is selected. With
		// none enabled, the selection stays where it was.
		if (!tabbedPaneDataInput.isEnabledAt(tabbedPaneDataInput.getSelectedIndex())) {
			for (int i = 0; i < tabbedPaneDataInput.getTabCount(); i++) {
				if (tabbedPaneDataInput.isEnabledAt(i)) {
					tabbedPaneDataInput.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	//-------------------------------------------
	//---------------Generation options----------
	//-------------------------------------------

	private static JPanel generationOptionsTab() {
		JPanel panel = new JPanel(null);

		JLabel lblGeneral = label("General configuration", 20, 20, 300, panel);
		lblGeneral.setFont(new Font("Tahoma", Font.BOLD, 20));
		JLabel lblHelpGeneral = helpLabel(Literals_Info.GeneralConfig_INFO);
		lblHelpGeneral.setBounds(330, 18, 110, 35);
		panel.add(lblHelpGeneral);
		label("Number of users", 20, 65, 300, panel);
		// The initial values are the same as the defaults reloadWorkflow uses when the workflow
		// has no saved options.
		spinnerUsers = spinner(100, 1, Integer.MAX_VALUE, 330, 65, panel);
		label("Number of items", 20, 105, 300, panel);
		spinnerItems = spinner(100, 1, Integer.MAX_VALUE, 330, 105, panel);
		label("Number of contexts", 20, 145, 300, panel);
		spinnerContexts = spinner(10, 1, Integer.MAX_VALUE, 330, 145, panel);
		label("Number of ratings", 20, 185, 300, panel);
		spinnerRatings = spinner(1000, 1, Integer.MAX_VALUE, 330, 185, panel);
		chckbxGaussian = new JCheckBox("Gaussian distribution of the items");
		chckbxGaussian.setFont(new Font("Tahoma", Font.PLAIN, 18));
		chckbxGaussian.setBounds(16, 225, 420, 30);
		chckbxGaussian.addActionListener(e -> {
			if (!loading) {
				saveWorkflowSchemes();
			}
		});
		panel.add(chckbxGaussian);
		label("First year of the ratings", 20, 265, 300, panel);
		spinnerMinYear = spinner(1980, 1900, 2100, 330, 265, panel);
		// The "#" format shows a year as 1980 instead of with a grouping separator.
		spinnerMinYear.setEditor(new JSpinner.NumberEditor(spinnerMinYear, "#"));
		label("Last year of the ratings", 20, 305, 300, panel);
		spinnerMaxYear = spinner(2020, 1900, 2100, 330, 305, panel);
		spinnerMaxYear.setEditor(new JSpinner.NumberEditor(spinnerMaxYear, "#"));

		JLabel lblRatings = label("Ratings configuration", 20, 370, 300, panel);
		lblRatings.setFont(new Font("Tahoma", Font.BOLD, 20));
		JLabel lblHelpRatings = helpLabel(Literals_Info.RatingsConfig_INFO);
		lblHelpRatings.setBounds(330, 368, 110, 35);
		panel.add(lblHelpRatings);
		label("Minimum rating", 20, 415, 300, panel);
		// Minimum and maximum rating are separate spinners from 0 up; no order between them is
		// enforced here.
		spinnerMinRating = spinner(1, 0, Integer.MAX_VALUE, 330, 415, panel);
		label("Maximum rating", 20, 455, 300, panel);
		spinnerMaxRating = spinner(5, 0, Integer.MAX_VALUE, 330, 455, panel);
		label("<html>Maximum percentage of variation<br>in the expected rating</html>", 20, 495, 300, panel).setSize(300, 50);
		spinnerVariation = spinner(10, 0, 100, 330, 505, panel);
		label("<html>Number of recent ratings that<br>may have an impact</html>", 20, 555, 300, panel).setSize(300, 50);
		spinnerRecentRatings = spinner(0, 0, Integer.MAX_VALUE, 330, 565, panel);

		JLabel lblProfile = label("User profile configuration", 560, 20, 320, panel);
		lblProfile.setFont(new Font("Tahoma", Font.BOLD, 20));
		JLabel lblHelpProfile = helpLabel(Literals_Info.UserProfileConfig_INFO);
		lblHelpProfile.setBounds(890, 18, 110, 35);
		panel.add(lblHelpProfile);
		// The profile names in column 0 come from the user profile and cannot be edited; only the
		// two percentage columns can.
		modelProfileConfig = new DefaultTableModel(new Object[] { "User profile", "% of users", "% of noise" }, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return column > 0;
			}
		};
		// Saves each percentage edit. updateCurrentUserProfile sets loading while it rebuilds the
		// rows, so its inserts are not saved one by one.
		modelProfileConfig.addTableModelListener(e -> {
			if (!loading) {
				saveWorkflowSchemes();
			}
		});
		JTable tableProfileConfig = new JTable(modelProfileConfig);
		tableProfileConfig.setFont(new Font("Tahoma", Font.PLAIN, 16));
		tableProfileConfig.setRowHeight(24);
		JScrollPane scrollProfile = new JScrollPane(tableProfileConfig);
		scrollProfile.setBounds(560, 65, 540, 350);
		panel.add(scrollProfile);
		lblNoProfile = label("<html>No user profile has been created yet: create it in the<br>\"Attribute's weight\" tab of the Data input.</html>", 560, 425, 540, panel);
		lblNoProfile.setSize(540, 50);

		nextButton("Generation options", panel);
		return panel;
	}

	/**
	 * Generation options of the fields of the Generation options tab
	 */
	private static GenerationOptions_Info generationOptionsFromFields() {
		// The variation spinner goes into the last constructor argument, which reloadWorkflow
		// reads back with getFutureRatings.
		GenerationOptions_Info options = new GenerationOptions_Info((Integer) spinnerUsers.getValue(), (Integer) spinnerItems.getValue(),
				(Integer) spinnerContexts.getValue(), (Integer) spinnerRatings.getValue(), chckbxGaussian.isSelected(),
				(Integer) spinnerMinRating.getValue(), (Integer) spinnerMaxRating.getValue(), (Integer) spinnerVariation.getValue());
		options.setRecentRatings((Integer) spinnerRecentRatings.getValue());
		ArrayList<String> usersPercentage = new ArrayList<String>();
		ArrayList<String> noisePercentage = new ArrayList<String>();
		// One users percentage and one noise percentage per profile row, converted to strings and
		// kept in row order.
		for (int i = 0; i < modelProfileConfig.getRowCount(); i++) {
			usersPercentage.add(String.valueOf(modelProfileConfig.getValueAt(i, 1)));
			noisePercentage.add(String.valueOf(modelProfileConfig.getValueAt(i, 2)));
		}
		options.setProbabilityPercentajeProfile(usersPercentage);
		options.setNoisePercentajeProfile(noisePercentage);
		return options;
	}

	//-------------------------------------------
	//---------------Data input------------------
	//-------------------------------------------

	private static JPanel dataInputTab() {
		JPanel panel = new JPanel(new BorderLayout());
		tabbedPaneDataInput = new JTabbedPane();
		tabbedPaneDataInput.setFont(new Font("Tahoma", Font.PLAIN, 16));
		panelUsers = new JPanel(new BorderLayout());
		panelItems = new JPanel(new BorderLayout());
		panelContexts = new JPanel(new BorderLayout());
		tabbedPaneDataInput.addTab("Users", panelUsers);
		tabbedPaneDataInput.addTab("Items", panelItems);
		tabbedPaneDataInput.addTab("Contexts", panelContexts);

		// Attribute's weight
		JPanel panelWeights = new JPanel(null);
		JLabel lblWeights = label("Attribute's weight", 20, 20, 300, panelWeights);
		lblWeights.setFont(new Font("Tahoma", Font.BOLD, 20));
		JLabel lblHelpWeights = helpLabel(Literals_Info.AttributeWeight_INFO);
		lblHelpWeights.setBounds(330, 18, 110, 35);
		panelWeights.add(lblHelpWeights);
		// Columns 2 to 4 report Boolean.class, so the table draws and edits them as check boxes;
		// the scheme and attribute columns are read-only.
		modelWeights = new DefaultTableModel(new Object[] { "Scheme", "Attribute", "Important weight", "Descending order", "Ascending order" }, 0) {
			private static final long serialVersionUID = 1L;
			@Override
			public Class<?> getColumnClass(int column) { return column > 1 ? Boolean.class : String.class; }
			@Override
			public boolean isCellEditable(int row, int column) { return column > 1; }
		};
		modelWeights.addTableModelListener(e -> {
			// Ignores the inserts and deletes that refreshWeights causes, and any event outside
			// the three Boolean columns.
			if (refreshingWeights || e.getType() != TableModelEvent.UPDATE || e.getColumn() < 2) return;
			int row = e.getFirstRow();
			Boolean item = "Item".equals(modelWeights.getValueAt(row, 0));
			// Item rows come first, so a context row's position is its row minus the number of
			// item rows. With 4 item attributes, row 6 is context attribute 2.
			int position = item ? row : row - itemInstance.returnAttributeListWithFiller(false).size();
			// Columns 2, 3 and 4 of the table are the columns 1 (weight), 2 (descending) and 3 (ascending) of changeAttributeWeights
			(item ? itemInstance : contextInstance).changeAttributeWeights((Boolean) modelWeights.getValueAt(row, e.getColumn()), e.getColumn() - 1, position);
			// The table is rebuilt from the schemes, so it shows the values they now hold, and
			// then the workflow is saved.
			refreshWeights();
			saveWorkflowSchemes();
		});
		JScrollPane scrollWeights = new JScrollPane(new JTable(modelWeights));
		scrollWeights.setBounds(20, 70, 900, 480);
		panelWeights.add(scrollWeights);
		JButton btnCreateProfile = button("Create User Profile", 20, 570, 260, panelWeights);
		btnCreateProfile.addActionListener(e -> {
			// The editor is filled with the item and context attribute columns and, when a profile
			// already exists, with its data, so editing starts from the current profile.
			UserProfile_Interface editor = new UserProfile_Interface();
			new Auxiliary_Frames().frameUserProfile(editor, true, null);
			editor.refreshColumns(itemInstance.returnAttributeListWithFiller(false), contextInstance.returnAttributeListWithFiller(false));
			if (currentUserProfile != null) {
				editor.refreshDataUserProfile(currentUserProfile.getData(), currentUserProfile.getDataMap());
			}
		});
		// Placed higher than on the other tabs.
		nextButton("Data input attribute weights", panelWeights).setLocation(1000, 640);
		tabbedPaneDataInput.addTab("Attribute's weight", panelWeights);
		// Refreshes the weights on every sub-tab change, so attributes added in the item or
		// context scheme appear. It waits for the schemes, which exist only after the first
		// reloadWorkflow.
		tabbedPaneDataInput.addChangeListener(e -> { if (itemInstance != null) refreshWeights(); });

		// Preexisting files
		JPanel panelFiles = new JPanel(null);
		JLabel lblFiles = label("Preexisting files", 20, 20, 300, panelFiles);
		lblFiles.setFont(new Font("Tahoma", Font.BOLD, 20));
		JLabel lblHelpFiles = helpLabel(Literals_Info.PreexistingFiles_INFO);
		lblHelpFiles.setBounds(330, 18, 110, 35);
		panelFiles.add(lblHelpFiles);
		// The user and dataset CSVs only take a path, while the item and context CSVs have
		// listeners of their own.
		txtUserCsv = csvField("User CSV", 80, panelFiles, e -> browseCsv(txtUserCsv));
		txtItemCsv = csvField("Item CSV", 140, panelFiles, new ItemCsvListener());
		txtContextCsv = csvField("Context CSV", 200, panelFiles, new ContextCsvListener());
		txtDatasetCsv = csvField("Dataset CSV", 260, panelFiles, e -> browseCsv(txtDatasetCsv));
		JButton btnSavedDataset = button("Use a saved dataset", 20, 330, 260, panelFiles);
		btnSavedDataset.addActionListener(e -> new Auxiliary_Frames().frameDatasets(currentWorkspacePath, true, -1));
		nextButton("Data input preexisting files", panelFiles).setLocation(1000, 640);
		tabbedPaneDataInput.addTab("Preexisting files", panelFiles);

		panel.add(tabbedPaneDataInput, BorderLayout.CENTER);
		return panel;
	}

	private static JTextField csvField(String text, int y, JPanel panel, java.awt.event.ActionListener browse) {
		label(text, 20, y, 150, panel);
		JTextField txt = new JTextField();
		txt.setFont(new Font("Tahoma", Font.PLAIN, 16));
		// Read-only, so a path can only come from a file choice or from code.
		txt.setEditable(false);
		txt.setBounds(170, y, 760, 30);
		panel.add(txt);
		// The button is 10 pixels taller than the field, so it starts 5 pixels higher to stay
		// centred on it.
		JButton btnBrowse = button("Browse", 945, y - 5, 130, panel);
		btnBrowse.addActionListener(browse);
		return txt;
	}

	private static void browseCsv(JTextField txt) {
		// A cancelled choice returns null and leaves both the field and the saved workflow
		// unchanged.
		String csvPath = File_Path.chooseFilePath();
		if (csvPath != null) {
			txt.setText(csvPath);
			saveWorkflowSchemes();
		}
	}

	/**
	 * Filler attributes of the item or context scheme from the header of its CSV
	 */
	private static void fillerAttributesFromCsv(Schemes_DataInput instance, String csvPath, Boolean item) {
		// Old fillers are removed first, so an empty, missing or unreadable CSV leaves the scheme
		// without any.
		instance.deleteAllFillerAttributes();
		if (csvPath == null || csvPath.isEmpty() || !new File(csvPath).exists()) {
			return;
		}
		// The header is split on ";" and the id columns are skipped. "itemID;genre;price" gives
		// the filler attributes genre and price.
		ArrayList<String> headers = File_Reader.readHeaderFromCSV(csvPath, ";");
		if (headers == null) {
			return;
		}
		for (String attr : headers) {
			if (!attr.equals("userID") && !attr.equals("itemID") && !attr.equals("contextID") && !attr.equals("id")) {
				AttributeDataGen newAttr = item ? new ItemFillerAttribute(null, attr) : new ContextFillerAttribute(null, attr);
				instance.addFillerAttribute(newAttr);
			}
		}
	}

	//-------------------------------------------
	//---------------Preview---------------------
	//-------------------------------------------

	private static JPanel previewTab() {
		JPanel panel = new JPanel(null);
		JLabel lblPreview = label("Preview of the workflow", 20, 20, 300, panel);
		lblPreview.setFont(new Font("Tahoma", Font.BOLD, 20));
		JLabel lblHelpPreview = helpLabel(Literals_Info.Preview_INFO);
		lblHelpPreview.setBounds(330, 18, 110, 35);
		panel.add(lblHelpPreview);

		textAreaPreview = new JTextArea();
		textAreaPreview.setEditable(false);
		textAreaPreview.setFont(new Font("Tahoma", Font.PLAIN, 16));
		JScrollPane scrollPreview = new JScrollPane(textAreaPreview);
		scrollPreview.setBounds(20, 65, 420, 590);
		panel.add(scrollPreview);

		JTabbedPane tabbedPanePreview = new JTabbedPane();
		tabbedPanePreview.setFont(new Font("Tahoma", Font.PLAIN, 16));
		panelPreviewUsers = new JPanel();
		panelPreviewItems = new JPanel();
		panelPreviewContexts = new JPanel();
		tabbedPanePreview.addTab("Users", panelPreviewUsers);
		tabbedPanePreview.addTab("Items", panelPreviewItems);
		tabbedPanePreview.addTab("Contexts", panelPreviewContexts);
		tabbedPanePreview.setBounds(460, 20, 650, 635);
		panel.add(tabbedPanePreview);

		JButton btnRun = button("Run", 20, 680, 200, panel);
		btnRun.setFont(new Font("Tahoma", Font.BOLD, 20));
		// Runs the workflow as it is saved; editing listeners have already saved each field.
		btnRun.addActionListener(e -> Workflow_Related_Functions.runWorkflow());
		return panel;
	}

	/**
	 * Files that the user has already given to the workflow
	 */
	private static FilesUsed_Info filesIntroduced() {
		// A scheme counts as given when it has at least one attribute, a CSV when chosenFile
		// accepts its path, and the profile when one is loaded.
		return new FilesUsed_Info(!userInstance.returnAttributeList(false).isEmpty(), !itemInstance.returnAttributeList(false).isEmpty(),
				!contextInstance.returnAttributeList(false).isEmpty(), Workflow_Related_Functions.chosenFile(txtUserCsv.getText()),
				Workflow_Related_Functions.chosenFile(txtItemCsv.getText()), Workflow_Related_Functions.chosenFile(txtContextCsv.getText()),
				Workflow_Related_Functions.chosenFile(txtDatasetCsv.getText()), currentUserProfile != null);
	}

	/**
	 * Shows the generation types, the files still missing and the users, items and contexts to use
	 */
	private static void refreshPreview() {
		// Called only with a current workflow: the tab listener and reloadWorkflow check for one
		// first.
		Workflow_Info wf = currentWorkflowInformation;
		FilesUsed_Info needed = wf.updateNeededFiles();
		String text = "Workflow: " + wf.getWorkflowName() + "\n";
		text += "With context: " + (wf.getWithContext() ? "yes" : "no") + "\n\n";
		text += "Generation types (run from top to bottom):\n";
		// Each type is listed with a number from 1 in run order, for example "   1. " followed by
		// its name.
		for (int i = 0; i < wf.getFlowsChosen().getSize(); i++) {
			text += "   " + (i + 1) + ". " + wf.getFlowsChosen().get(i).getGenerationName() + "\n";
		}
		if (wf.getFlowsChosen().getSize() == 0) {
			text += "   None, choose them in the Workflow menu\n";
		}
		// Compares what the types need with what has been given, and lists what is still missing.
		text += "\n" + FilesUsed_Info.filesLeftToString(needed, filesIntroduced(), wf.getWithContext());
		textAreaPreview.setText(text);
		textAreaPreview.setCaretPosition(0);

		previewOf(panelPreviewUsers, "users", needed.getUserScheme(), userInstance, (Integer) spinnerUsers.getValue(), txtUserCsv.getText());
		previewOf(panelPreviewItems, "items", needed.getItemScheme(), itemInstance, (Integer) spinnerItems.getValue(), txtItemCsv.getText());
		// Without context, the context preview gets neither a needed scheme nor a CSV, so it shows
		// "No contexts".
		previewOf(panelPreviewContexts, "contexts", needed.getContextScheme() && wf.getWithContext(), contextInstance,
				(Integer) spinnerContexts.getValue(), wf.getWithContext() ? txtContextCsv.getText() : "");
	}

	private static void previewOf(JPanel panel, String type, Boolean schemeNeeded, Schemes_DataInput instance, int number, String csvPath) {
		// Emptied first because it is rebuilt on every refresh.
		panel.removeAll();
		Statistics_Interfaces statistics = new Statistics_Interfaces(panel, type);
		// A needed scheme takes precedence over a CSV. Without either, the panel only says that
		// the type is not used.
		if (schemeNeeded) {
			statistics.previewSchemeStadisticsUI(instance.returnAttributeList(false), number);
		} else if (!csvPath.isEmpty()) {
			statistics.previewCsvStadisticsUI(csvPath);
		} else {
			panel.setLayout(new FlowLayout(FlowLayout.LEFT));
			JLabel lblNone = new JLabel("No " + type + " are used in this workflow");
			lblNone.setFont(new Font("Tahoma", Font.PLAIN, 18));
			panel.add(lblNone);
		}
		panel.revalidate();
		panel.repaint();
	}

	//-------------------------------------------
	//---------------Data visualization----------
	//-------------------------------------------

	private static JPanel dataVisualizationTab() {
		JPanel panel = new JPanel(new BorderLayout());
		JPanel panelButtons = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 5));
		lblDataVisualization = new JLabel("Dataset");
		lblDataVisualization.setFont(new Font("Tahoma", Font.PLAIN, 18));
		panelButtons.add(lblDataVisualization);
		JButton btnSave = new JButton("Save dataset");
		// Uses the currentDataset that refreshDataVisualization built for the current workflow.
		btnSave.addActionListener(e -> new Auxiliary_Frames().frameSaveDataset(f, currentDataset, currentWorkflowInformation));
		JButton btnDownload = new JButton("Download dataset");
		btnDownload.addActionListener(e -> Auxiliary_Functions.datasetDownload(currentWorkflowInformation.getWorkflowName(), currentWorkflowInformation.getWorkflowAbsolutePath()));
		JButton btnWeka = new JButton("Export to Weka file");
		btnWeka.addActionListener(e -> Auxiliary_Functions.wekaDownload(currentWorkflowInformation.getWorkflowAbsolutePath()));
		JButton btnEvaluate = new JButton("Evaluate this dataset");
		// Evaluates the ratings file that a run writes into the workflow folder.
		btnEvaluate.addActionListener(e -> Auxiliary_Functions.datasetEvaluation(currentWorkflowInformation.getWorkflowAbsolutePath() + File.separator + "user_item_context.csv"));
		for (JButton btn : new JButton[] { btnSave, btnDownload, btnWeka, btnEvaluate }) {
			btn.setFont(new Font("Tahoma", Font.PLAIN, 18));
			panelButtons.add(btn);
		}
		panel.add(panelButtons, BorderLayout.NORTH);
		tabbedPaneCharts = new JTabbedPane();
		tabbedPaneCharts.setFont(new Font("Tahoma", Font.PLAIN, 16));
		panel.add(tabbedPaneCharts, BorderLayout.CENTER);
		return panel;
	}

	/**
	 * Shows the charts of the dataset generated by the current workflow, writing its statistics
	 * first. Called after a run of the workflow and when a workflow already run is opened.
	 */
	public static void refreshDataVisualization() {
		Workflow_Info wf = currentWorkflowInformation;
		String path = wf.getWorkflowAbsolutePath();
		tabbedPaneCharts.removeAll();
		try {
			// Statistics are written before the dataset and charts are built from the workflow
			// folder.
			File_Writer.writeStadistics(path);
			// The chosen types are copied into a plain list for the Dataset_Info constructor.
			ArrayList<Generation_Info> flows = new ArrayList<Generation_Info>();
			for (int i = 0; i < wf.getFlowsChosen().getSize(); i++) {
				flows.add(wf.getFlowsChosen().get(i));
			}
			currentDataset = new Dataset_Info(wf.getWorkflowName() + " dataset", null, wf.getWorkflowName(), flows);
			currentDataset.setFolderPath(path);
			currentDataset.setDatasetPath(path + File.separator + "user_item_context.csv");
			currentDataset.setUserCSVPath(path + File.separator + "user.csv");
			currentDataset.setItemCSVPath(path + File.separator + "item.csv");
			// No context file path is set for a workflow without context.
			currentDataset.setContextCSVPath(wf.getWithContext() ? path + File.separator + "context.csv" : null);
			currentDataset = Auxiliary_Functions.fillDatasetAttributeInfo(currentDataset, wf, userInstance.returnAttributeListMini(),
					itemInstance.returnAttributeListMini(), contextInstance.returnAttributeListMini());
			// Tab 0 holds the ratings chart; it is disabled when that chart could not be made.
			if (!Charts_Interfaces.showRatingsChart_Interface(tabbedPaneCharts, path, f)) {
				tabbedPaneCharts.setEnabledAt(0, false);
			}
			Charts_Interfaces.showCharts_Interfaces(tabbedPaneCharts, currentDataset, wf.getWithContext(), f);
			// The first chart that could be made is shown
			for (int i = tabbedPaneCharts.getTabCount() - 1; i >= 0; i--) {
				if (tabbedPaneCharts.isEnabledAt(i)) {
					tabbedPaneCharts.setSelectedIndex(i);
				}
			}
			lblDataVisualization.setText("Dataset of " + wf.getWorkflowName());
		} catch (Exception e) {
			e.printStackTrace();
			statusChanged("The charts of the dataset could not be generated");
		}
		// Enabled even when the charts failed, so the dataset buttons stay reachable.
		tabbedPane.setEnabledAt(4, true);
	}

	//-------------------------------------------
	//---------------Status and current elements-
	//-------------------------------------------

	/**
	 * Shows the text in the status label. It may be called from any thread, also before the
	 * window exists.
	 */
	public static void statusChanged(String status) {
		// Stored before the null check, so a status given before the window exists is shown later
		// by main_Menu.
		lastStatus = status;
		if (lblStatus == null) {
			return;
		}
		// Swing widgets are changed only on the event dispatch thread; from any other thread the
		// change is queued.
		if (SwingUtilities.isEventDispatchThread()) {
			lblStatus.setText("Status: " + status);
		} else {
			SwingUtilities.invokeLater(() -> lblStatus.setText("Status: " + status));
		}
	}

	public static String getCurrentWorkspacePath() {
		return currentWorkspacePath;
	}

	public static Workspace_Info getCurrentWorkspaceInformation() {
		return currentWorkspaceInformation;
	}

	public static void setCurrentWorkspaceInformation(Workspace_Info workspaceInfo) {
		currentWorkspaceInformation = workspaceInfo;
	}

	public static Project_Info getCurrentProjectInformation() {
		return currentProjectInformation;
	}

	public static void setCurrentProjectInformation(Project_Info projectInfo) {
		currentProjectInformation = projectInfo;
		// Before createWindow the label does not exist yet, and only the field is set.
		if (lblProjectName != null) {
			lblProjectName.setText("Project: " + (projectInfo != null ? projectInfo.getProjectName() : "-"));
		}
	}

	public static Workflow_Info getCurrentWorkflowInformation() {
		return currentWorkflowInformation;
	}

	/**
	 * Keeps the workflow as the current one and as the last current workflow of the workspace
	 */
	public static void setCurrentWorkflowInformation(Workflow_Info workflowInfo) {
		currentWorkflowInformation = workflowInfo;
		if (lblWorkflowName != null) {
			lblWorkflowName.setText("Workflow: " + (workflowInfo != null ? workflowInfo.getWorkflowName() : "-"));
		}
		// The workspace file is rewritten only when the path differs from the stored one, so
		// repeated reloads of the same workflow do not write it. A null workflow leaves the stored
		// path unchanged.
		if (workflowInfo != null && currentWorkspaceInformation != null
				&& !workflowInfo.getWorkflowAbsolutePath().equals(currentWorkspaceInformation.getLastCurrentWorkflowPath())) {
			currentWorkspaceInformation.setLastCurrentWorkflowPath(workflowInfo.getWorkflowAbsolutePath());
			try {
				File_Writer.writeWorkspaceInfo(currentWorkspaceInformation);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stores the current workflow in its project and in the workspace file
	 * @param beingDuplicated whether the workflow is still being duplicated
	 */
	public static void updateCurrentWorkflow(Boolean beingDuplicated) {
		currentWorkflowInformation.setBeingDuplicated(beingDuplicated);
		ArrayList<Workflow_Info> workflows = currentProjectInformation.getWorkflows();
		// The workflow is matched by absolute path, not identity, so a copy read from file
		// replaces the project's own entry.
		for (int i = 0; i < workflows.size(); i++) {
			if (workflows.get(i).getWorkflowAbsolutePath().equals(currentWorkflowInformation.getWorkflowAbsolutePath())) {
				workflows.set(i, currentWorkflowInformation);
			}
		}
		Project_Related_Functions.updateProjectWorkspace(currentProjectInformation);
	}

	/**
	 * Keeps the user profile of the Attribute's weight tab as the user profile of the user scheme
	 * @param data rows of the user profile
	 * @param columns header of the user profile
	 * @param changed whether the user has just changed it, so that it is saved
	 */
	public static void updateCurrentUserProfile(Vector<Vector<String>> data, Vector<String> columns, Boolean changed) {
		UserProfile userProfile = new UserProfile("id_user_profile");
		userProfile.setData(data);
		userProfile.setVecColumns(columns);
		// The map is built from the same rows and header given to the profile.
		userProfile.setDataMap(UserProfile.dataToMap(data, columns));
		userProfile.setImported(currentWorkflowInformation != null && currentWorkflowInformation.getImportedUserProfile());
		currentUserProfile = userProfile;

		// One row per profile in the user profile configuration, keeping the percentages already
		// given or saved
		Boolean wasLoading = loading;
		loading = true;
		// Read only when there is a current workflow; gives the saved percentages for rows that
		// are not in the table yet.
		GenerationOptions_Info saved = currentWorkflowInformation != null ? File_Reader.readGenerationOptionsInfo(currentWorkflowInformation.getWorkflowAbsolutePath()) : null;
		Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
		// Values are kept by row position, not by profile name. Each row takes the table's current
		// values, then the saved ones, and otherwise an even share: with 3 profiles, 100 / 3 gives
		// "33" each and a noise of "20".
		for (int i = 0; i < data.size(); i++) {
			Vector<Object> row = new Vector<Object>();
			row.add(data.get(i).get(0));
			if (i < modelProfileConfig.getRowCount()) {
				row.add(modelProfileConfig.getValueAt(i, 1));
				row.add(modelProfileConfig.getValueAt(i, 2));
			} else if (saved != null && i < saved.getProbabilityPercentajeProfile().size()) {
				row.add(saved.getProbabilityPercentajeProfile().get(i));
				row.add(saved.getNoisePercentajeProfile().get(i));
			} else {
				row.add(String.valueOf(100 / data.size()));
				row.add("20");
			}
			rows.add(row);
		}
		// The rows are built first and only then replace the table, because the loop above reads
		// the old rows.
		modelProfileConfig.setRowCount(0);
		for (Vector<Object> row : rows) {
			modelProfileConfig.addRow(row);
		}
		lblNoProfile.setVisible(data.isEmpty());
		loading = wasLoading;

		// Saved only after a user change; reloadWorkflow passes false while loading.
		if (changed) {
			saveWorkflowSchemes();
		}
	}

	//-------------------------------------------
	//---------------Workflow--------------------
	//-------------------------------------------

	/**
	 * Writes the schemes, the item profile, the generation options and the CSV paths of the
	 * current workflow, and the workspace file
	 */
	public static void saveWorkflowSchemes() {
		Workflow_Info wf = currentWorkflowInformation;
		// Nothing to save without a workflow, or when its folder has just been deleted
		if (wf == null || loading || !new File(wf.getWorkflowAbsolutePath()).isDirectory()) {
			return;
		}
		String path = wf.getWorkflowAbsolutePath();
		// The schemes exist only after the first reloadWorkflow.
		if (userInstance != null) {
			ArrayList<AttributeDataGen> userList = userInstance.returnAttributeList(false);
			if (currentUserProfile != null) {
				// The user profile is written inside the user scheme as one more attribute.
				userList.add(currentUserProfile);
			}
			File_Writer.writeScheme(userList, path, "user", "user_scheme.txt", false);
			ArrayList<AttributeDataGen> itemList = itemInstance.returnAttributeList(false);
			File_Writer.writeScheme(itemList, path, "item", "item_scheme.txt", false);
			// Each item profile is also written to a file of its own besides the item scheme.
			for (AttributeDataGen attr : itemList) {
				if (attr instanceof ItemProfile) {
					File_Writer.writeItemProfile((ItemProfile) attr, path);
				}
			}
			File_Writer.writeScheme(contextInstance.returnAttributeList(false), path, "context", "context_scheme.txt", false);
		}
		// The option widgets are null before createWindow.
		if (spinnerUsers != null) {
			File_Writer.writeGenerationConfig(path, generationOptionsFromFields());
			wf.setMinYear((Integer) spinnerMinYear.getValue());
			wf.setMaxYear((Integer) spinnerMaxYear.getValue());
			FilesPath_Info paths = wf.getPaths();
			paths.setUserCSV(txtUserCsv.getText());
			paths.setItemCSV(txtItemCsv.getText());
			paths.setContextCSV(txtContextCsv.getText());
			paths.setDatasetCSV(txtDatasetCsv.getText());
			// The changed paths are set back on the workflow before the project and workspace are
			// written.
			wf.setPaths(paths);
		}
		// Writes the project and workspace files, which include the workflow with its paths and
		// years.
		Project_Related_Functions.updateProjectWorkspace(currentProjectInformation);
	}

	/**
	 * Fills the Attribute's weight table with the item and context attributes, fillers included.
	 */
	private static void refreshWeights() {
		// The flag stops the modelWeights listener from acting on the events of this rebuild.
		refreshingWeights = true;
		modelWeights.setRowCount(0);
		// Item rows go before context rows, the order the listener uses to find a context
		// attribute's position.
		for (AttributeDataGen a : itemInstance.returnAttributeListWithFiller(false))
			modelWeights.addRow(new Object[] { "Item", a.getAttributeName(), a.getImportantWeight(), a.getRankOrderDesc(), a.getRankOrderAsc() });
		for (AttributeDataGen a : contextInstance.returnAttributeListWithFiller(false))
			modelWeights.addRow(new Object[] { "Context", a.getAttributeName(), a.getImportantWeight(), a.getRankOrderDesc(), a.getRankOrderAsc() });
		refreshingWeights = false;
	}

	/**
	 * Rebuilds every tab from the current workflow
	 */
	public static void reloadWorkflow() {
		Workflow_Info wf = currentWorkflowInformation;
		// Without a workflow the tabs are disabled. The message names a missing project when none
		// is current, and a missing workflow otherwise.
		if (wf == null) {
			noProjectInfo(currentProjectInformation == null ? "project" : "workflow");
			return;
		}
		// Called before createWindow has built the tabs, there is nothing to fill.
		if (tabbedPane == null) {
			return;
		}
		String path = wf.getWorkflowAbsolutePath();
		// Set before any widget is filled, because setValue, setSelected on the table and the list
		// changes fire listeners that would otherwise save partial values.
		loading = true;
		statusChanged(Literals_Info.NO_PROBLEMS);
		// Enables again the tabs and buttons that noProjectInfo may have disabled.
		for (int i = 0; i < tabbedPane.getTabCount(); i++) {
			tabbedPane.setEnabledAt(i, true);
		}
		Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(panelWorkflowMenu, true);
		btnNewWorkflow.setEnabled(true);
		// Refreshes the bottom-bar labels and records this workflow as the last current one.
		setCurrentProjectInformation(currentProjectInformation);
		setCurrentWorkflowInformation(wf);

		// Workflow menu
		lblWorkflowNameTab.setText(wf.getWorkflowName());
		chckbxContext.setSelected(wf.getWithContext());
		listChosenModel.removeAllElements();
		for (int i = 0; i < wf.getFlowsChosen().getSize(); i++) {
			listChosenModel.addElement(wf.getFlowsChosen().get(i));
		}

		// Generation options, with the defaults where the workflow has none
		GenerationOptions_Info options = File_Reader.readGenerationOptionsInfo(path);
		if (options == null) {
			// The same defaults as the spinners' initial values: 100 users, 100 items, 10
			// contexts, 1000 ratings, no Gaussian, ratings from 1 to 5, 10% variation.
			options = new GenerationOptions_Info(100, 100, 10, 1000, false, 1, 5, 10);
		}
		spinnerUsers.setValue(options.getNumUsers());
		spinnerItems.setValue(options.getNumItems());
		spinnerContexts.setValue(options.getNumContexts());
		spinnerRatings.setValue(options.getNumRatings());
		chckbxGaussian.setSelected(options.getGaussian() != null && options.getGaussian());
		spinnerMinRating.setValue(options.getMinRating());
		spinnerMaxRating.setValue(options.getMaxRating());
		spinnerVariation.setValue(options.getFutureRatings());
		spinnerRecentRatings.setValue(options.getRecentRatings());
		spinnerMinYear.setValue(wf.getMinYear());
		spinnerMaxYear.setValue(wf.getMaxYear());

		// Schemes of the Data input tab
		userInstance = new Schemes_DataInput("User", path, currentWorkspacePath);
		itemInstance = new Schemes_DataInput("Item", path, currentWorkspacePath);
		contextInstance = new Schemes_DataInput("Context", path, currentWorkspacePath);
		schemeTab(panelUsers, userInstance);
		schemeTab(panelItems, itemInstance);
		schemeTab(panelContexts, contextInstance);

		// Preexisting files, with the filler attributes from their headers
		FilesPath_Info paths = wf.getPaths();
		txtUserCsv.setText(paths.getUserCSV() != null ? paths.getUserCSV() : "");
		txtItemCsv.setText(paths.getItemCSV() != null ? paths.getItemCSV() : "");
		txtContextCsv.setText(paths.getContextCSV() != null ? paths.getContextCSV() : "");
		txtDatasetCsv.setText(paths.getDatasetCSV() != null ? paths.getDatasetCSV() : "");
		// Run after the text fields are set, because the fillers come from the headers of the CSVs
		// named there.
		fillerAttributesFromCsv(itemInstance, txtItemCsv.getText(), true);
		fillerAttributesFromCsv(contextInstance, txtContextCsv.getText(), false);

		// User profile of the workflow
		currentUserProfile = null;
		modelProfileConfig.setRowCount(0);
		lblNoProfile.setVisible(true);
		if (new File(path + File.separator + "user_profile.csv").exists()) {
			DefaultTableModel profileModel = File_Reader.readUserProfile(path + File.separator + "user_profile.csv");
			if (profileModel != null) {
				Vector<String> columns = new Vector<String>();
				// Converts the read table into the header and row vectors that
				// updateCurrentUserProfile takes, with every cell turned into a string.
				for (int i = 0; i < profileModel.getColumnCount(); i++) {
					columns.add(profileModel.getColumnName(i));
				}
				Vector<Vector<String>> data = new Vector<Vector<String>>();
				for (int i = 0; i < profileModel.getRowCount(); i++) {
					Vector<String> row = new Vector<String>();
					for (int j = 0; j < profileModel.getColumnCount(); j++) {
						row.add(String.valueOf(profileModel.getValueAt(i, j)));
					}
					data.add(row);
				}
				// Passes false because this only loads the profile and should not save it.
				updateCurrentUserProfile(data, columns, false);
				// No scheme keeps the weights of the filler attributes: those of the profile's columns are the weighted ones
				for (AttributeDataGen filler : itemInstance.getAttrFillerList()) filler.setImportantWeight(columns.contains(filler.getAttributeName()));
				for (AttributeDataGen filler : contextInstance.getAttrFillerList()) filler.setImportantWeight(columns.contains(filler.getAttributeName()));
			}
		}
		// Cleared before the weights are refreshed and the data enabled; refreshWeights guards
		// itself with refreshingWeights.
		loading = false;
		refreshWeights();

		// enableNeededData and refreshPreview both need the schemes and fields filled above.
		enableNeededData();
		refreshPreview();

		// Data visualization
		tabbedPaneCharts.removeAll();
		// Charts are built only for a workflow that has been run. Otherwise the tab is disabled,
		// and left if it was the one shown.
		if (wf.getAlreadyDone()) {
			refreshDataVisualization();
		} else {
			lblDataVisualization.setText("Dataset");
			tabbedPane.setEnabledAt(4, false);
			if (tabbedPane.getSelectedIndex() == 4) {
				tabbedPane.setSelectedIndex(0);
			}
		}
	}

	/**
	 * Places the panel of a scheme in its Data input tab
	 */
	private static void schemeTab(JPanel container, Schemes_DataInput instance) {
		// Emptied first because each reload builds a new panel from the new scheme.
		container.removeAll();
		JPanel panelHelp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panelHelp.add(helpLabel(Literals_Info.UsersItemsContexts_INFO));
		container.add(panelHelp, BorderLayout.NORTH);
		JPanel panelScheme = new JPanel();
		instance.tabUserItemsContextUI(panelScheme);
		container.add(panelScheme, BorderLayout.CENTER);
		container.revalidate();
		container.repaint();
	}

	/**
	 * Moves from a Data input sub-tab to the next enabled one, and from the last one to the next
	 * main tab
	 * @param step the tab where Next was pressed, for example "Data input items"
	 */
	public static void buttonNextAction(String step) {
		String[] dataInputSteps = { "Data input users", "Data input items", "Data input contexts", "Data input attribute weights",
				"Data input preexisting files" };
		int from = -1;
		// From the Workflow menu, Next goes to Generation options.
		if (step.equals("Workflow menu")) {
			tabbedPane.setSelectedIndex(1);
			return;
		}
		// Generation options, or any unknown step, keeps from at -1, so the search starts at the
		// first sub-tab.
		if (!step.equals("Generation options")) {
			for (int i = 0; i < dataInputSteps.length; i++) {
				if (dataInputSteps[i].equals(step)) {
					from = i;
				}
			}
		}
		// Goes to the next enabled sub-tab after the current one. From "Data input items", with
		// contexts disabled and weights enabled, that is sub-tab 3. With none left, Next goes to
		// Preview.
		for (int i = from + 1; i < tabbedPaneDataInput.getTabCount(); i++) {
			if (tabbedPaneDataInput.isEnabledAt(i)) {
				tabbedPaneDataInput.setSelectedIndex(i);
				tabbedPane.setSelectedIndex(2);
				return;
			}
		}
		tabbedPane.setSelectedIndex(3);
	}

	/**
	 * Renames the current workflow
	 */
	public static void updateWorkflowName(String newName) {
		// The new name is saved before the labels and the tree are refreshed, so they show what is
		// on disk.
		currentWorkflowInformation.setWorkflowName(newName);
		saveWorkflowSchemes();
		lblWorkflowNameTab.setText(newName);
		setCurrentWorkflowInformation(currentWorkflowInformation);
		refreshTree();
	}

	/**
	 * Disables what needs a project or a workflow
	 * @param missing "project" or "workflow"
	 */
	public static void noProjectInfo(String missing) {
		// The profile is cleared even before the window exists, when only the return below is
		// reached.
		currentUserProfile = null;
		if (tabbedPane == null) {
			return;
		}
		// Tab 0 is selected before all tabs are disabled, so no other tab stays shown.
		tabbedPane.setSelectedIndex(0);
		for (int i = 0; i < tabbedPane.getTabCount(); i++) {
			tabbedPane.setEnabledAt(i, false);
		}
		// Only the change of workspace works without a workflow
		Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(panelWorkflowMenu, false);
		btnWorkspace.setEnabled(true);
		listChosenModel.removeAllElements();
		lblWorkflowName.setText("Workflow: -");
		lblWorkflowNameTab.setText("");
		// Without a project no workflow can be created, so New workflow is disabled too.
		if (missing.equals("project")) {
			lblProjectName.setText("Project: -");
			btnNewWorkflow.setEnabled(false);
			statusChanged("No project in this workspace: create one with \"New project\" (Alt+P)");
		} else {
			btnNewWorkflow.setEnabled(true);
			statusChanged("No workflow in this project: create one with \"New workflow\" (Alt+O)");
		}
	}

	private static void newWorkflow() {
		// Does nothing while there is no current project.
		if (currentProjectInformation != null) {
			new Auxiliary_Frames().frameCreateWorkflow(currentProjectInformation.getProjectName(), currentProjectInformation.getProjectAbsolutePath());
		}
	}

	//-------------------------------------------
	//---------------Tree------------------------
	//-------------------------------------------

	/**
	 * Rebuilds the tree: projects with their workflows, and the saved datasets
	 */
	public static void refreshTree() {
		// Before createWindow, or without workspace information, there is no tree to fill.
		if (tree == null || currentWorkspaceInformation == null) {
			return;
		}
		// The root shows only the workspace folder name, not the full path.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new File(currentWorkspacePath).getName());
		DefaultMutableTreeNode selected = null;
		for (Project_Info proj : currentWorkspaceInformation.getProjects()) {
			DefaultMutableTreeNode projNode = new DefaultMutableTreeNode(proj);
			for (Workflow_Info wf : proj.getWorkflows()) {
				DefaultMutableTreeNode wfNode = new DefaultMutableTreeNode(wf);
				projNode.add(wfNode);
				// The node of the current workflow is found by path and selected after the
				// rebuild.
				if (currentWorkflowInformation != null && wf.getWorkflowAbsolutePath().equals(currentWorkflowInformation.getWorkflowAbsolutePath())) {
					selected = wfNode;
				}
			}
			root.add(projNode);
		}
		DefaultMutableTreeNode datasetsNode = new DefaultMutableTreeNode("Saved datasets");
		for (Dataset_Info data : currentWorkspaceInformation.getDatasets()) {
			datasetsNode.add(new DefaultMutableTreeNode(data));
		}
		root.add(datasetsNode);
		setDirectoryTreeModel(new DefaultTreeModel(root));
		// getRowCount grows as rows expand, so every project and the saved datasets node get
		// expanded.
		for (int i = 0; i < tree.getRowCount(); i++) {
			tree.expandRow(i);
		}
		if (selected != null) {
			tree.setSelectionPath(new TreePath(selected.getPath()));
		}
	}

	public static DefaultTreeModel getDirectoryTreeModel() {
		return directoryTreeModel;
	}

	public static void setDirectoryTreeModel(DefaultTreeModel model) {
		// Needs the tree built by createWindow.
		directoryTreeModel = model;
		tree.setModel(model);
	}

	/**
	 * Opens the saved datasets on the dataset of the tree
	 */
	public static void showDatasetInTree(Dataset_Info dataset) {
		// Matches by identity or by folder path, and the last match wins. With no match, -1 is
		// passed on to frameDatasets.
		int position = -1;
		ArrayList<Dataset_Info> datasets = currentWorkspaceInformation.getDatasets();
		for (int i = 0; i < datasets.size(); i++) {
			if (datasets.get(i) == dataset || datasets.get(i).getFolderPath().equals(dataset.getFolderPath())) {
				position = i;
			}
		}
		new Auxiliary_Frames().frameDatasets(currentWorkspacePath, false, position);
	}

	/**
	 * Refreshes the custom data types offered in the schemes
	 */
	public static void refreshCustomDataLists() {
		// Schemes not created yet are skipped.
		for (Schemes_DataInput instance : new Schemes_DataInput[] { userInstance, itemInstance, contextInstance }) {
			if (instance != null) {
				instance.refreshCustomAttributeList();
			}
		}
	}

	/**
	 * Uses the files of a saved dataset as the preexisting files of the workflow
	 */
	public static void fillFileTxtFields(Dataset_Info dataset) {
		// A dataset without one of its files leaves that field empty.
		txtUserCsv.setText(dataset.getUserCSVPath() != null ? dataset.getUserCSVPath() : "");
		txtItemCsv.setText(dataset.getItemCSVPath() != null ? dataset.getItemCSVPath() : "");
		txtContextCsv.setText(dataset.getContextCSVPath() != null ? dataset.getContextCSVPath() : "");
		txtDatasetCsv.setText(dataset.getDatasetPath() != null ? dataset.getDatasetPath() : "");
		// The filler attributes follow the new item and context CSVs, and then the workflow is
		// saved with the new paths.
		fillerAttributesFromCsv(itemInstance, txtItemCsv.getText(), true);
		fillerAttributesFromCsv(contextInstance, txtContextCsv.getText(), false);
		saveWorkflowSchemes();
	}
}
