/*
 * Handles mouse clicks on a JTree whose nodes carry project, workflow, dataset or help objects,
 * and turns each click into an action on the clicked node. The press and release handlers both
 * lead into one private routine. That routine first makes sure the clicked row is selected, then
 * either builds a context menu for a pop-up trigger or acts on the node at once for an ordinary
 * click. The constructor flag decides whether the tree reacts to clicks at all.
 */
package fenneTro;

import obveLix.Dataset_Info;
import obveLix.Help_Info;
import obveLix.Project_Info;
import obveLix.Workflow_Info;

import interface_main.Auxiliary_Frames;
import interface_main.Help_Interface;
import interface_main.Menu_Principal;
import interface_main.Project_Related_Functions;
import interface_main.Workflow_Related_Functions;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class MyMouseAdapter extends MouseAdapter {

	/**
	 * When false, neither handler does anything, so the tree ignores both context menus and
	 * ordinary clicks.
	 */
	private Boolean selectable;
	
	public MyMouseAdapter(Boolean selectable) {
        this.selectable=selectable;
    }
	
	/**
	 * Does nothing when the click lands outside every row; otherwise the runtime type of the
	 * clicked node's user object picks the menu entries or the direct action.
	 */
	private void myPopupEvent(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        JTree tree = (JTree)e.getSource();
        TreePath path = tree.getPathForLocation(x, y);
        if (path == null) {
            return;
        }
        DefaultMutableTreeNode rightClickedNode = (DefaultMutableTreeNode)path.getLastPathComponent();
    	Object nodeInfo = rightClickedNode.getUserObject();

        // A clicked path that is already part of the selection keeps the whole selection; any
        // other path replaces it. For example, with rows A and B selected, right-clicking B keeps
        // both, while right-clicking C selects only C.
        TreePath[] selectionPaths = tree.getSelectionPaths();
        boolean isSelected = false;
        
        if (selectionPaths != null) {
            for (TreePath selectionPath : selectionPaths) {
                if(selectionPath.equals(path)) {
                    isSelected=true;
                }
            }
        }
        if(!isSelected) {
            tree.setSelectionPath(path);
        }
 
        // Showing the menu changes nothing; each action runs only when its item is chosen.
        if (e.isPopupTrigger()) {
            JPopupMenu popup = new JPopupMenu();
            JMenuItem openMenuItem = new JMenuItem("Open");
            JMenuItem moveMenuItem = new JMenuItem("Move to other project");
            JMenuItem deleteMenuItem = new JMenuItem("Delete");
            if (nodeInfo instanceof Project_Info) {
            	Project_Info proj = (Project_Info) nodeInfo;
            	openMenuItem.addActionListener((ActionEvent ae) -> {
            		Project_Related_Functions.changeOfProject(proj);
            	});
            	deleteMenuItem.addActionListener((ActionEvent ae) -> {
					Auxiliary_Frames.showDeletePopUpMessage(rightClickedNode, null, "project and all it's workflows", proj.getProjectName());
            	});
	            popup.add(openMenuItem);
				popup.add(deleteMenuItem);
            } else if (nodeInfo instanceof Workflow_Info) {
            	// A workflow node is expected to sit directly under its project's node, since the
            	// parent's user object is cast to Project_Info when an item fires.
            	DefaultMutableTreeNode nodeParent = (DefaultMutableTreeNode) rightClickedNode.getParent();
                Object nodeParentInfo = nodeParent.getUserObject();
            	openMenuItem.addActionListener((ActionEvent ae) -> {
            		Workflow_Related_Functions.changeOfWorkflow((Project_Info) nodeParentInfo,(Workflow_Info) nodeInfo);
            	});
            	moveMenuItem.addActionListener((ActionEvent ae) -> {
            		Auxiliary_Frames.moveWorkflow(Menu_Principal.getCurrentWorkspaceInformation().getProjects(), (Workflow_Info) nodeInfo, (Project_Info) nodeParentInfo);
            	});
            	deleteMenuItem.addActionListener((ActionEvent ae) -> {
            		Auxiliary_Frames.showDeletePopUpMessage(rightClickedNode, (Project_Info) nodeParentInfo, "workflow", ((Workflow_Info) nodeInfo).getWorkflowName());
            	});
	            popup.add(openMenuItem);
	            popup.add(moveMenuItem);
				popup.add(deleteMenuItem);
            } else if (nodeInfo instanceof Dataset_Info) {
            	openMenuItem.addActionListener((ActionEvent ae) -> {
            		Menu_Principal.showDatasetInTree((Dataset_Info) nodeInfo);
            	});
            	popup.add(openMenuItem);
            }
            popup.show(tree, x, y);
        } else {
        	// Help entries are reached only through this plain-click branch.
        	if (nodeInfo instanceof Project_Info) {
				Project_Info proj = (Project_Info) nodeInfo;
				Project_Related_Functions.changeOfProject(proj);
            } else if (nodeInfo instanceof Workflow_Info) {
            	DefaultMutableTreeNode nodeParent = (DefaultMutableTreeNode) rightClickedNode.getParent();
                Object nodeParentInfo = nodeParent.getUserObject();
            	Workflow_Related_Functions.changeOfWorkflow((Project_Info) nodeParentInfo, (Workflow_Info) nodeInfo);
            } else if (nodeInfo instanceof Dataset_Info) {
            	Menu_Principal.showDatasetInTree((Dataset_Info) nodeInfo);
            } else if (nodeInfo instanceof Help_Info) {
        		Help_Interface.infoSelected((Help_Info) nodeInfo);
            }
        } 
    }
	
	@Override
	public void mousePressed(MouseEvent e) {
		// On Linux the pop-up trigger comes with the press, on Windows with the release
		if(selectable && e.isPopupTrigger()) {
			myPopupEvent(e);
		}
    }
     
    @Override
    public void mouseReleased(MouseEvent e) {
    	// Fires on a pop-up trigger at release and on any release of a non-right button, so a left
    	// click opens the node. A right release that is not a trigger is skipped, so a trigger
    	// already handled on press does not fire twice.
    	if(selectable && (e.isPopupTrigger() || !SwingUtilities.isRightMouseButton(e))) {
	        myPopupEvent(e);
    	}
    }
	
}
