package interface_main;

import fenneTro.File_Reader;
import fenneTro.File_Writer;

import obveLix.Project_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import java.io.File;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.commons.io.FileUtils;
import org.codehaus.jettison.json.JSONException;

public class Project_Related_Functions {
	
	/**
	 * Given a project to change, sets it as the current project, saves the
	 * workflow schemes (or adds a workflow if it has none), sets its first
	 * workflow as the current one and reloads the workflow in the main menu.
	 * @param clickedProject the project that has been double clicked
	 */
	public static void changeOfProject(Project_Info clickedProject) {
		// Workflows of the new project
		ArrayList<Workflow_Info> workflowList = clickedProject.getWorkflows();
		
		// Configure the current workflow and project (saved and loaded)
		Menu_Principal.setCurrentProjectInformation(clickedProject);
		// workflowList was fetched before this call. get(0) below needs it to be non-empty
		// afterwards, otherwise it throws IndexOutOfBoundsException.
		if (workflowList.size() > 0) { 
			Menu_Principal.saveWorkflowSchemes(); // This will save the workflow information, but also the project information
		} else { // If there are no workflows we add a workflow to the current clickedProject opened. 
			Workflow_Related_Functions.addWorkflowToProject(false);
		}
		Menu_Principal.setCurrentWorkflowInformation(workflowList.get(0));
		Menu_Principal.reloadWorkflow();
	}
	
	/**
	 * Removes the project node from the tree, the project from the workspace
	 * information and its folder from disk
	 */
	public static void deleteProject(DefaultMutableTreeNode node) {
		DefaultTreeModel model = Menu_Principal.getDirectoryTreeModel();
		// The tree node is removed first and is not put back if a later step fails.
		model.removeNodeFromParent(node);
		Menu_Principal.setDirectoryTreeModel(model);
		Object nodeInfo = node.getUserObject();
		
		// Throws ClassCastException, outside the try, if the node does not hold a Project_Info.
		Project_Info projectNode = (Project_Info) nodeInfo;

		try {
			// We remove the project from the workspace information
			Workspace_Info wInfo = Menu_Principal.getCurrentWorkspaceInformation();
			ArrayList<Project_Info> wsProjects = wInfo.getProjects();
			// Removal uses equals. If no entry matches, the list stays unchanged but the folder
			// below is still deleted.
			wsProjects.remove(projectNode);
			wInfo.setProjects(wsProjects);
			Menu_Principal.setCurrentWorkspaceInformation(wInfo); // Set the current workspace with the changes
			File_Writer.writeWorkspaceInfo(wInfo); // Write the changes in the file
			
			// The workspace file was already written without this project, so a failed deletion
			// leaves the folder on disk but unlisted.
			FileUtils.deleteDirectory(new File(projectNode.getProjectAbsolutePath()));
			// If current project is the one deleted
			if (Menu_Principal.getCurrentProjectInformation().getProjectAbsolutePath().equals(projectNode.getProjectAbsolutePath())) {
				// If the workspace is not going to be empty
				if (wInfo.getProjects().size() > 0) {
					// Switches to the first remaining project.
					Project_Related_Functions.changeOfProject(wInfo.getProjects().get(0));
				} else { // If there's no proyects left, we disable some components and change some labels
					Menu_Principal.setCurrentProjectInformation(null);
					Menu_Principal.setCurrentWorkflowInformation(null);
					Menu_Principal.noProjectInfo("project");
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Given a new created proj, this function writes in the .workspace_info 
	 * that a new project has been created and reloads the main menu
	 * @param proj the project to be included in the .workspace_info
	 */
	public static void addProjectWorkspace(Project_Info proj) {
		// Adds the new project to workspace, updating workspace file
		File workspaceInfoFile = new File(Menu_Principal.getCurrentWorkspacePath() + File.separator + ".workspace_info.txt");
		File_Writer.hiddenAttrib(workspaceInfoFile, false);
		// If the info file is missing, the project is not recorded, but the tree is still
		// refreshed and the workflow reloaded.
		if (workspaceInfoFile.exists()) {
			// Current workflow associated to the current project
			Menu_Principal.setCurrentWorkflowInformation(proj.getWorkflows().get(0));
			// The workspace info is reread from disk, not taken from memory, before the project is
			// appended.
			Workspace_Info wInfo = File_Reader.readWorkspaceInfo(Menu_Principal.getCurrentWorkspacePath());
			ArrayList<Project_Info> arrayProj = wInfo.getProjects();
			arrayProj.add(proj);
			wInfo.setProjects(arrayProj);
			Menu_Principal.setCurrentWorkspaceInformation(wInfo);
			
			try {
				File_Writer.writeWorkspaceInfo(wInfo);
				// The new project becomes current only if the write succeeded.
				Menu_Principal.setCurrentProjectInformation(proj);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		
		// The tree refresh is queued, so reloadWorkflow below runs before it.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Menu_Principal.refreshTree();
			}
		});
		Menu_Principal.reloadWorkflow();
	}
	
	/**
	 * Updates project list of the current workspace with a new project.
	 * If the project is found, then is substituted.
	 * If the project is not found, then nothing changes.
	 * @param projToUpdate
	 * @return TRUE if the project has been modified, FALSE if there's no project to substitute
	 */
	public static Boolean updateProjectWorkspace(Project_Info projToUpdate) {
		Boolean projectFound = false;
		Workspace_Info wsInfo = Menu_Principal.getCurrentWorkspaceInformation();
		ArrayList<Project_Info> projList = wsInfo.getProjects();
		for (int i = 0; i < projList.size(); i++) {
			Project_Info proj = projList.get(i);
			// Projects match by absolute path. Only the first match is replaced, and the file is
			// written only when a match is found.
			if (proj.getProjectAbsolutePath().equals(projToUpdate.getProjectAbsolutePath())) {
				projList.set(i, projToUpdate);
				wsInfo.setProjects(projList);
				Menu_Principal.setCurrentWorkspaceInformation(wsInfo);
				projectFound = true;
				
				try {
					File_Writer.writeWorkspaceInfo(Menu_Principal.getCurrentWorkspaceInformation());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				break;
			}
			
		}
		
		// The tree is refreshed even when no project was replaced.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Menu_Principal.refreshTree();
			}
		});
		return projectFound;
	}
}
