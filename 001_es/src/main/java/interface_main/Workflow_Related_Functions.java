package interface_main;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Writer;

import obveLix.Literals_Info;
import obveLix.Project_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.commons.io.FileUtils;

/**
 * Static helpers that keep the workspace file, the project workflow lists, the workflow folders
 * and the directory tree in step with each other.
 */
public  class Workflow_Related_Functions {

	//-------------------------------------------
	//---------------Workflows Menu Related-------------
	//-------------------------------------------

	public static void changeOfWorkflow(Project_Info clickedProject, Workflow_Info clickedWorkflow) {
		// Saving must happen before the current workflow is replaced, or the outgoing workflow's
		// scheme edits are lost.
		Menu_Principal.saveWorkflowSchemes();//Saves the current workflow scheme
		//sets current workflow
		Menu_Principal.setCurrentWorkflowInformation(clickedWorkflow);
		//sets current project
		Menu_Principal.setCurrentProjectInformation(clickedProject);
		//Refresh workflow related interfaces
		Menu_Principal.reloadWorkflow();
	}

	/**
	 * Removes the tree node first, then the workspace entry, then the folder. The node's user
	 * object must be a Workflow_Info.
	 */
	public static void deleteWorkflow(DefaultMutableTreeNode node, Project_Info parentProject) {
		DefaultTreeModel model = Menu_Principal.getDirectoryTreeModel();
		model.removeNodeFromParent(node);
		Menu_Principal.setDirectoryTreeModel(model);

		Object nodeInfo = node.getUserObject();
		Workflow_Info workflowNode=(Workflow_Info) nodeInfo;
		try {
			//Delete from workspace file
			Workspace_Info wInfo = Menu_Principal.getCurrentWorkspaceInformation();
			ArrayList<Project_Info> wsProjects = wInfo.getProjects();
			for(int i=0;i<wsProjects.size();i++) {
				Project_Info proj = wsProjects.get(i);
				// Projects and workflows are matched by absolute path, not by object identity.
				if(proj.getProjectAbsolutePath().equals(parentProject.getProjectAbsolutePath())) {
					ArrayList<Workflow_Info> projWorkflows = proj.getWorkflows();
					for(Workflow_Info wf:projWorkflows) {
						if(wf.getWorkflowAbsolutePath().equals(workflowNode.getWorkflowAbsolutePath())) {
							// Breaking right after removing inside the for-each avoids a
							// ConcurrentModificationException.
							projWorkflows.remove(wf);
							break;
						}
					}
					proj.setWorkflows(projWorkflows);
					wsProjects.set(i, proj);
					wInfo.setProjects(wsProjects);

					Menu_Principal.setCurrentWorkspaceInformation(wInfo);
					// The workspace file is written before the folder is deleted, so it no longer
					// lists the workflow even if the deletion fails.
					File_Writer.writeWorkspaceInfo(wInfo);

					FileUtils.deleteDirectory(new File(workflowNode.getWorkflowAbsolutePath()));//Delete workflow folder
					break;
				}
			}

			// If the deleted workflow was active, switch to the first one parentProject lists, or
			// clear the active workflow when that list is empty.
			if(Menu_Principal.getCurrentWorkflowInformation().getWorkflowAbsolutePath().equals(workflowNode.getWorkflowAbsolutePath())) {//Currently active workflow
				if(parentProject.getWorkflows().size() > 0) {//There are more workflows
					changeOfWorkflow(parentProject,parentProject.getWorkflows().get(0));//Change to first workflow
				} else {
					Menu_Principal.setCurrentWorkflowInformation(null);
					Menu_Principal.noProjectInfo("workflow");
				}
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * duplicate is unboxed, so it must not be null. When true, the current workflow is copied
	 * under its own name. When false, an empty "New Workflow" with context on and no flows is
	 * created.
	 */
	public static void addWorkflowToProject(Boolean duplicate) {
		Workflow_Info currentWorkflow = Menu_Principal.getCurrentWorkflowInformation();

		String fullPathWorkflow = null;
		if(duplicate) {
			fullPathWorkflow = Menu_Principal.getCurrentProjectInformation().getProjectAbsolutePath()+File.separator+currentWorkflow.getWorkflowName();
		} else {
			fullPathWorkflow = Menu_Principal.getCurrentProjectInformation().getProjectAbsolutePath()+File.separator+"New Workflow";
		}

		Path path = Paths.get(fullPathWorkflow);

		// The first free suffix starts at (2). If "New Workflow" and "New Workflow(2)" both exist,
		// the folder becomes "New Workflow(3)".
		if (Files.exists(path)) { //The folder already exists
			int i = 1;
			while (Files.exists(path)) {//We are going to rename the new folder
				i++;
				path = Paths.get(fullPathWorkflow+"("+i+")");
			}
			fullPathWorkflow = fullPathWorkflow+"("+i+")";
		}

		try {
			Files.createDirectories(path);

			Workflow_Info newWorkflow = null;
			if(duplicate) {
				//We first copy all of the workflow
				File source = new File(currentWorkflow.getWorkflowAbsolutePath()); 
				File dest = new File(fullPathWorkflow); 
				try {
					FileUtils.copyDirectory(source, dest); 
					// The copy keeps the original workflow name even when its folder got a suffix,
					// so name and folder may differ.
					newWorkflow = new Workflow_Info(currentWorkflow.getWorkflowName(), fullPathWorkflow, currentWorkflow.getWithContext(), currentWorkflow.getFlowsChosen()); 
					newWorkflow.setBeingDuplicated(true);
				} catch (IOException e) { 
					e.printStackTrace();
				}
			} else {
				newWorkflow = new Workflow_Info("New Workflow", fullPathWorkflow, true, new DefaultListModel<>());
			}

			Project_Info currentProject = Menu_Principal.getCurrentProjectInformation();
			ArrayList<Workflow_Info> projWorkflows = currentProject.getWorkflows();
			projWorkflows.add(newWorkflow);//Add the new workflow
			currentProject.setWorkflows(projWorkflows);//Set the workflows of the current project

			Menu_Principal.setCurrentProjectInformation(currentProject);
			// The new workflow only becomes active once the workspace file has been written.
			if(Project_Related_Functions.updateProjectWorkspace(currentProject)) {//If the workspace file was successfully updated
				Menu_Principal.setCurrentWorkflowInformation(newWorkflow);
				if(duplicate) {
					Menu_Principal.updateCurrentWorkflow(false);
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		Menu_Principal.reloadWorkflow();

		// The tree refresh is queued to run after the current event has finished.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Menu_Principal.refreshTree();
			}
		});
	}

	/**
	 * Copies the workflow from the importWorkflow auxiliary folder, which must hold the extracted
	 * workflow once File_Writer.importWorkflow returns.
	 */
	public static void importWorkflowToProject(String zipPath) {
		String auxFolderWorkflow = Literals_Info.systemAuxFolder+File.separator+"importWorkflow";

		Workflow_Info wfInfo = null;
		try {
			wfInfo = File_Writer.importWorkflow(zipPath);
			// A null result and an IOException both show the error and end the import.
			if(wfInfo==null) {
				Auxiliary_Functions.infoBox("Error importing the workflow","Error");
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			Auxiliary_Functions.infoBox("Error importing the workflow","Error");
		}
		if(wfInfo==null) {//Nothing was imported
			return;
		}

		String fullPathWorkflow = Menu_Principal.getCurrentProjectInformation().getProjectAbsolutePath()+File.separator+wfInfo.getWorkflowName();
		Path path = Paths.get(fullPathWorkflow);

		if (Files.exists(path)) { //The folder already exists
			int i = 1;
			while (Files.exists(path)) {//We are going to rename the new folder
				i++;
				path = Paths.get(fullPathWorkflow+"("+i+")");
			}
			fullPathWorkflow = fullPathWorkflow+"("+i+")";
		}

		try {
			Files.createDirectories(path);

			//We first copy all of the workflow
			File source = new File(auxFolderWorkflow); 
			File dest = new File(fullPathWorkflow); 
			try {
				FileUtils.copyDirectory(source, dest); 
				// The path is only updated when the copy succeeded.
				wfInfo.setWorkflowAbsolutePath(fullPathWorkflow);
			} catch (IOException e) { 
				e.printStackTrace();
				Auxiliary_Functions.infoBox("Error creating the new folder for the imported workflow","Error");
			}

			Project_Info currentProject = Menu_Principal.getCurrentProjectInformation();
			ArrayList<Workflow_Info> projWorkflows = currentProject.getWorkflows();
			projWorkflows.add(wfInfo);//Add the new workflow
			currentProject.setWorkflows(projWorkflows);//Set the workflows of the current project

			Menu_Principal.setCurrentProjectInformation(currentProject);
			if(Project_Related_Functions.updateProjectWorkspace(currentProject)) {//If the workspace file was successfully updated
				Menu_Principal.setCurrentWorkflowInformation(wfInfo);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		Menu_Principal.reloadWorkflow();

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Menu_Principal.refreshTree();
			}
		});
	}

	/**
	 * Moves by copying, saving the target project, removing the entry from the source project and
	 * saving it, then deleting the old folder. Returns false when the projects are the same or
	 * either workspace update fails.
	 */
	public static Boolean moveWorkflow(Workflow_Info workflowToMove, Project_Info oldProject, Project_Info newProject) {
		if(oldProject.getProjectAbsolutePath().equals(newProject.getProjectAbsolutePath())) {//Can not drop in same project
			return false;
		}

		String newWorkflowPath = newProject.getProjectAbsolutePath()+File.separator+workflowToMove.getWorkflowName();
		Path path = Paths.get(newWorkflowPath);
		
		if (Files.exists(path)) { //The folder already exists
			int i = 1;
			while (Files.exists(path)) {//We are going to rename the new folder
				i++;
				path = Paths.get(newWorkflowPath+"("+i+")");
			}
			newWorkflowPath = newWorkflowPath+"("+i+")";
		}
		//We first copy all of the workflow
		Workflow_Info newWorkflow = null;
		File source = new File(workflowToMove.getWorkflowAbsolutePath()); 
		File dest = new File(newWorkflowPath); 
		try {
			FileUtils.copyDirectory(source, dest); 
			newWorkflow = new Workflow_Info(workflowToMove.getWorkflowName(), newWorkflowPath, workflowToMove.getWithContext(), workflowToMove.getFlowsChosen());
		} catch (IOException e) { 
			e.printStackTrace();
		}
		//Update the file
		ArrayList<Workflow_Info> projWorkflows = newProject.getWorkflows();
		projWorkflows.add(newWorkflow);//Add the new workflow
		newProject.setWorkflows(projWorkflows);//Set the workflows of the target project

		// On failure, false is returned before the source project is touched.
		if(!Project_Related_Functions.updateProjectWorkspace(newProject)) {//If the workspace file could not be updated
			return false;
		}//If it was correctly updated
		projWorkflows = oldProject.getWorkflows();
		for(int i=0; i<projWorkflows.size(); i++) {
			if(projWorkflows.get(i).getWorkflowAbsolutePath().equals(workflowToMove.getWorkflowAbsolutePath())) {
				projWorkflows.remove(i);
				break;
			}
		}
		oldProject.setWorkflows(projWorkflows);//Set the workflows of the source project


		if(!Project_Related_Functions.updateProjectWorkspace(oldProject)) {//If the workspace file could not be updated
			return false;
		}//If it was correctly updated, we delete the old folder
		// The old folder is only deleted after both workspace updates succeeded.
		try {
			FileUtils.deleteDirectory(new File(workflowToMove.getWorkflowAbsolutePath()));
		} catch (IOException e) {
			e.printStackTrace();
		}


		// The active workflow follows the move to its new path and project.
		if(Menu_Principal.getCurrentWorkflowInformation().getWorkflowAbsolutePath().equals(workflowToMove.getWorkflowAbsolutePath())) {//It is the current one
			Menu_Principal.setCurrentWorkflowInformation(newWorkflow);
			Menu_Principal.setCurrentProjectInformation(newProject);
			Menu_Principal.reloadWorkflow();
		}

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Menu_Principal.refreshTree();
			}
		});

		return true;
	}

}
