/*
 * Keeps a single static help window. showSelectedInfo builds the window on first use, or again
 * after it was closed, then selects the tree node whose user object is the requested entry and
 * shows that entry's text. createHelp builds the tree from addTab calls: one node per tab name,
 * with one child per Help_Info. The frame, tree and text area are shared static fields that
 * showSelectedInfo and infoSelected read only after createHelp has set them.
 */
package interface_main;

import fenneTro.MyMouseAdapter;

import obveLix.Help_Info;
import obveLix.Literals_Info;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Help window: a tree of the help entries of Literals_Info under the help tab names, and the text
 * of the selected entry. Only one help window is open at a time.
 */
public class Help_Interface {

	/**
	 * Because of DISPOSE_ON_CLOSE, a closed frame is not reused; it is replaced by a new one on
	 * the next request.
	 */
	private static JFrame helpF;

	private static JTree treeHelp;

	private static JTextArea textAreaHelp;

	/**
	 * Opens the help window (or brings it to the front) showing the given entry
	 * @param info Help entry to show
	 */
	public static void showSelectedInfo(Help_Info info) {
		// isDisplayable turns false once closing has disposed the frame, so a closed window is
		// rebuilt with a new tree and a new text area.
		if(helpF == null || !helpF.isDisplayable()) {
			createHelp();
		}
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeHelp.getModel().getRoot();
		// Walks every node depth first and compares by identity with ==. If an entry appears under
		// more than one tab, the last matching node stays selected, because each setSelectionPath
		// replaces the previous selection.
		Enumeration<?> nodes = root.depthFirstEnumeration();
		while(nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			if(node.getUserObject() == info) {
				TreePath path = new TreePath(node.getPath());
				treeHelp.setSelectionPath(path);
				treeHelp.scrollPathToVisible(path);
			}
		}
		// The text is set even when no node matched, so an entry not listed in the tree is still
		// shown.
		infoSelected(info);
		helpF.setVisible(true);
		helpF.toFront();
	}

	/**
	 * Shows the text of the entry chosen in the tree
	 * @param info Help entry chosen
	 */
	public static void infoSelected(Help_Info info) {
		// Needs textAreaHelp, which only exists after createHelp has run. Moving the caret back to
		// 0 makes the scroll pane show the start of a long text.
		textAreaHelp.setText(info.getInfo_Text());
		textAreaHelp.setCaretPosition(0);
	}

	/**
	 * Builds the help window with the tree of help entries
	 */
	private static void createHelp() {
		helpF = new JFrame("Help");
		helpF.setSize(1000, 550);
		helpF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		// Closing disposes only this window, not the program, and makes isDisplayable return false
		// for the check in showSelectedInfo.
		helpF.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		helpF.setLocationRelativeTo(null);

		DefaultMutableTreeNode root = new DefaultMutableTreeNode("Help");
		addTab(root, Literals_Info.GENERAL_INFO, Literals_Info.DataGenCARS_INFO, Literals_Info.WorkflowTree_INFO, Literals_Info.BottomBar_INFO,
				Literals_Info.Shortcuts_INFO, Literals_Info.Saved_Datasets_INFO, Literals_Info.Evaluation_INFO);
		addTab(root, Literals_Info.WORKFLOW_MENU_INFO, Literals_Info.WorkflowMenu_INFO, Literals_Info.SyntheticGenSchemes_INFO, Literals_Info.SyntheticGenCSV_INFO,
				Literals_Info.IncrementalGen_INFO, Literals_Info.CompleteRatingGen_INFO, Literals_Info.ModificationRatingGen_INFO, Literals_Info.MoodBasedGen_INFO,
				Literals_Info.ReplaceItemValues_INFO, Literals_Info.ReplaceContextValues_INFO, Literals_Info.GenUserProfile_INFO, Literals_Info.GenUserFile_INFO,
				Literals_Info.GenItemFile_INFO, Literals_Info.GenContextFile_INFO);
		addTab(root, Literals_Info.GENERATION_OPTIONS_INFO, Literals_Info.GeneralConfig_INFO, Literals_Info.RatingsConfig_INFO, Literals_Info.UserProfileConfig_INFO);
		addTab(root, Literals_Info.DATA_INPUT_INFO, Literals_Info.UsersItemsContexts_INFO, Literals_Info.AttributeWeight_INFO, Literals_Info.PreexistingFiles_INFO);
		addTab(root, Literals_Info.PREVIEW_INFO, Literals_Info.Preview_INFO);
		addTab(root, Literals_Info.ATTRIBUTES_INFO, Literals_Info.IntegerAttribute_INFO, Literals_Info.StringAttribute_INFO, Literals_Info.BooleanAttribute_INFO,
				Literals_Info.DateAttribute_INFO, Literals_Info.FixedAttribute_INFO, Literals_Info.BooleanArraylistAttribute_INFO, Literals_Info.AddressAttribute_INFO,
				Literals_Info.OpenStreetMap_Address_INFO, Literals_Info.NameURLAttribute_INFO, Literals_Info.RandomLineAttribute_INFO, Literals_Info.ItemProfile_INFO,
				Literals_Info.UserProfile_INFO, Literals_Info.CustomDataAttribute_INFO, Literals_Info.FileToStringAttributes_INFO);

		treeHelp = new JTree(root);
		// With the root hidden, the tab names are the top rows.
		treeHelp.setRootVisible(false);
		treeHelp.setFont(new Font("Tahoma", Font.PLAIN, 16));
		// getRowCount grows as rows expand, so the loop also reaches the rows it has just
		// revealed. The rows expanded are the tab nodes; their children are Help_Info leaves with
		// nothing to expand.
		for(int i = 0; i < treeHelp.getRowCount(); i++) {
			treeHelp.expandRow(i);
		}
		treeHelp.addMouseListener(new MyMouseAdapter(true));

		textAreaHelp = new JTextArea();
		textAreaHelp.setEditable(false);
		textAreaHelp.setFont(new Font("Tahoma", Font.PLAIN, 16));

		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(treeHelp), new JScrollPane(textAreaHelp));
		splitPane.setDividerLocation(330);
		helpF.getContentPane().add(splitPane, BorderLayout.CENTER);
	}

	/**
	 * Adds one help tab with its entries to the tree
	 */
	private static void addTab(DefaultMutableTreeNode root, String tabName, Help_Info... entries) {
		// The tab node holds only the name string, while each child holds the Help_Info itself,
		// which is what showSelectedInfo compares against.
		DefaultMutableTreeNode tab = new DefaultMutableTreeNode(tabName);
		for(Help_Info entry : entries) {
			tab.add(new DefaultMutableTreeNode(entry));
		}
		root.add(tab);
	}
}
