/*
 * Handles workflow menu actions and the running of a workflow. The menu helpers switch, delete,
 * add (new or duplicated), import and move workflow folders. They keep the project's workflow
 * list, the workspace file and Menu_Principal's current project and workflow in step, then queue a
 * tree refresh on the Swing event thread. runWorkflow saves the schemes and checks that no needed
 * file is missing. On a background thread, runGenerations then stages the chosen CSV files in a
 * temporary folder, clears earlier outputs, writes the schemes, and runs each chosen generation in
 * list order while recording the file names it produces. Back on the event thread, those files are
 * offered for download and the workflow is marked done.
 */
package interface_main;

import data.generator.access.DataAccessContextScheme;
import data.generator.access.DataAccessItemScheme;
import data.generator.access.DataAccessUserScheme;
import data.generator.datasetoriginal.preprocessing.ReplaceUnknownValues;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsItem;
import data.generator.datasetoriginal.userprofile.GenerateUserProfile;
import data.generator.instance.GenerateContextFile;
import data.generator.instance.GenerateItemFile;
import data.generator.instance.GenerateUserFile;
import data.generator.instance.InstanceGaussianGenerator;
import data.generator.instance.InstanceGenerator;
import data.generator.instance.InstanceRandomGenerator;
import data.generator.instance.InstanceRandomGeneratorWithCorrelation;
import data.generator.rating.CompleteRatingGenerator;
import data.generator.rating.IncrementalRatingGenerator;
import data.generator.rating.OriginalRatingGenerator;
import data.generator.rating.RandomMoodBasedSyntheticRatingGenerator;
import data.generator.rating.SyntheticRatingGenerator;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Reader;
import fenneTro.File_Writer;

import obveLix.FilesPath_Info;
import obveLix.FilesUsed_Info;
import obveLix.GenerationOptions_Info;
import obveLix.Generation_Info;
import obveLix.Literals_Info;
import obveLix.Project_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.UserProfile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.apache.commons.io.FileUtils;

/**
 * Static helpers only; the state they use is held by Menu_Principal and by the info objects passed
 * in.
 */
public  class Workflow_Related_Functions {

	//-------------------------------------------
	//---------------Workflows Menu Related-------------
	//-------------------------------------------

	public static void changeOfWorkflow(Project_Info clickedProject, Workflow_Info clickedWorkflow) {
		// This call comes before the setters, while the workflow being left is still the current
		// one.
		Menu_Principal.saveWorkflowSchemes();//Saves the current workflow scheme
		//sets current workflow
		Menu_Principal.setCurrentWorkflowInformation(clickedWorkflow);
		//sets current project
		Menu_Principal.setCurrentProjectInformation(clickedProject);
		//Refresh workflow related interfaces
		Menu_Principal.reloadWorkflow();
	}

	/**
	 * Removes the tree node first. It then finds the parent project in the workspace by absolute
	 * path, drops the workflow from it by path, writes the workspace file and deletes the folder.
	 * If the deleted workflow was current, it switches to the first remaining workflow of
	 * parentProject or clears the current workflow. Exceptions are printed, and the steps already
	 * done stay done.
	 */
	public static void deleteWorkflow(DefaultMutableTreeNode node, Project_Info parentProject) {
		DefaultTreeModel model = Menu_Principal.getDirectoryTreeModel();
		model.removeNodeFromParent(node);
		Menu_Principal.setDirectoryTreeModel(model);

		Object nodeInfo = node.getUserObject();
		// The node's user object must be a Workflow_Info, or the cast throws and the catch below
		// prints it.
		Workflow_Info workflowNode=(Workflow_Info) nodeInfo;
		try {
			//Delete from workspace file
			Workspace_Info wInfo = Menu_Principal.getCurrentWorkspaceInformation();
			ArrayList<Project_Info> wsProjects = wInfo.getProjects();
			for(int i=0;i<wsProjects.size();i++) {
				Project_Info proj = wsProjects.get(i);
				if(proj.getProjectAbsolutePath().equals(parentProject.getProjectAbsolutePath())) {
					ArrayList<Workflow_Info> projWorkflows = proj.getWorkflows();
					for(Workflow_Info wf:projWorkflows) {
						if(wf.getWorkflowAbsolutePath().equals(workflowNode.getWorkflowAbsolutePath())) {
							projWorkflows.remove(wf);
							// Breaking right after remove keeps the for-each from advancing its
							// iterator over the changed list, which would throw
							// ConcurrentModificationException.
							break;
						}
					}
					proj.setWorkflows(projWorkflows);
					wsProjects.set(i, proj);
					wInfo.setProjects(wsProjects);

					Menu_Principal.setCurrentWorkspaceInformation(wInfo);
					File_Writer.writeWorkspaceInfo(wInfo);

					// The folder is deleted only after the workspace file has been written without
					// throwing.
					FileUtils.deleteDirectory(new File(workflowNode.getWorkflowAbsolutePath()));//Delete workflow folder
					break;
				}
			}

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
	 * With duplicate true, copies the current workflow's folder into the current project under the
	 * same name and keeps its context flag and flows. Otherwise it creates an empty "New Workflow"
	 * with context on and no flows. In both cases a name that is already taken gets a numeric
	 * suffix.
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

		if (Files.exists(path)) { //The folder already exists
			// The first suffix tried is (2), because i is incremented before each check. For
			// example, if "New Workflow" and "New Workflow(2)" both exist, the loop ends at i=3
			// and the folder becomes "New Workflow(3)".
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
					newWorkflow = new Workflow_Info(currentWorkflow.getWorkflowName(), fullPathWorkflow, currentWorkflow.getWithContext(), currentWorkflow.getFlowsChosen()); 
					newWorkflow.setBeingDuplicated(true);
				} catch (IOException e) { 
					e.printStackTrace();
					// A failed copy returns before the project list, the workspace file or the
					// tree are touched.
					return;
				}
			} else {
				newWorkflow = new Workflow_Info("New Workflow", fullPathWorkflow, true, new DefaultListModel<>());
			}

			Project_Info currentProject = Menu_Principal.getCurrentProjectInformation();
			ArrayList<Workflow_Info> projWorkflows = currentProject.getWorkflows();
			projWorkflows.add(newWorkflow);//Add the new workflow
			currentProject.setWorkflows(projWorkflows);//Set the workflows of the current project

			Menu_Principal.setCurrentProjectInformation(currentProject);
			// The new workflow becomes current only when the workspace file was updated; otherwise
			// it stays only in the in-memory project list.
			if(Project_Related_Functions.updateProjectWorkspace(currentProject)) {//If the workspace file was successfully updated
				Menu_Principal.setCurrentWorkflowInformation(newWorkflow);
				if(duplicate) {
					Menu_Principal.updateCurrentWorkflow(false);
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		// Runs even after an IOException above, so the workflow view is reloaded in every case
		// that reaches this point.
		Menu_Principal.reloadWorkflow();

		// Queued on the event dispatch thread, so the tree is rebuilt after the current event has
		// finished.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Menu_Principal.refreshTree();
			}
		});
	}

	/**
	 * Reads the zip through File_Writer.importWorkflow and copies the contents of the auxiliary
	 * import folder into a new folder of the current project. The folder is named after the
	 * imported workflow, with the same numeric suffix rule as addWorkflowToProject. A null result
	 * and an IOException each show one error box, and both then return here, because wfInfo stays
	 * null.
	 */
	public static void importWorkflowToProject(String zipPath) {
		String auxFolderWorkflow = Literals_Info.systemAuxFolder+File.separator+"importWorkflow";

		Workflow_Info wfInfo = null;
		try {
			wfInfo = File_Writer.importWorkflow(zipPath);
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
				// The workflow's path is pointed at its new folder only once the copy has
				// succeeded.
				wfInfo.setWorkflowAbsolutePath(fullPathWorkflow);
			} catch (IOException e) { 
				e.printStackTrace();
				Auxiliary_Functions.infoBox("Error creating the new folder for the imported workflow","Error");
				return;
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
	 * Moving into the same project, compared by absolute path, returns false at once. The workflow
	 * is copied first, added to the target project and written to the workspace. Only then is it
	 * removed from the source project and written again. Each step runs only if the one before it
	 * succeeded, so the source folder is deleted only after both workspace updates. A failure to
	 * delete is printed, and true is still returned.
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
			// The copy keeps the name, context flag and chosen flows, and takes the new path.
			newWorkflow = new Workflow_Info(workflowToMove.getWorkflowName(), newWorkflowPath, workflowToMove.getWithContext(), workflowToMove.getFlowsChosen());
		} catch (IOException e) { 
			e.printStackTrace();
			return false;
		}
		//Update the file
		ArrayList<Workflow_Info> projWorkflows = newProject.getWorkflows();
		projWorkflows.add(newWorkflow);//Add the new workflow
		newProject.setWorkflows(projWorkflows);//Set the workflows of the target project

		if(!Project_Related_Functions.updateProjectWorkspace(newProject)) {//If the workspace file could not be updated
			return false;
		}//If it was correctly updated
		projWorkflows = oldProject.getWorkflows();
		// An index loop with a break, so a single matching entry is removed and the loop stops
		// before the shifted indexes are read.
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
		try {
			FileUtils.deleteDirectory(new File(workflowToMove.getWorkflowAbsolutePath()));
		} catch (IOException e) {
			e.printStackTrace();
		}


		// If the moved workflow was current, its copy and the target project become current.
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

	//-------------------------------------------
	//---------------Workflow Run-------------
	//-------------------------------------------

	/**
	 * Preview tab's Run button: runs the chosen generation types of the current workflow in their
	 * order, top to bottom, in the workflow folder, once no needed file is missing. Works in its own
	 * thread while a progress bar is shown.
	 */
	public static void runWorkflow() {
		Workflow_Info workflow = Menu_Principal.getCurrentWorkflowInformation();
		if(workflow == null) {
			return;
		}
		// Saving first means the check below, which reads the schemes from the workflow folder,
		// sees what is on screen.
		Menu_Principal.saveWorkflowSchemes();
		String filesLeft = FilesUsed_Info.filesLeftToString(workflow.updateNeededFiles(), filesDone(workflow), workflow.getWithContext());
		// The run goes ahead only when the text matches this exact message; any other text lists
		// the missing files and is shown as an error.
		if(!filesLeft.equals("No files left to run the program!")) {
			Auxiliary_Functions.infoBox(filesLeft, "Error");
			return;
		}
		Menu_Principal.statusChanged(Literals_Info.RUNNING);
		ProgressBar_Interface progressBar = new ProgressBar_Interface();
		// Generation runs off the event thread so the progress bar can repaint; the later UI
		// updates go back through invokeLater.
		Thread threadRun = new Thread("Running workflow") {
			@Override
			public void run() {
				// Each file once, in the order the generations made them
				Set<String> filesProduced = new LinkedHashSet<String>();
				try {
					runGenerations(workflow, progressBar, filesProduced);
				} catch (Exception e) {
					e.printStackTrace();
					progressBar.changeBarValue(100);
					Auxiliary_Functions.infoBox("Error running the workflow: " + e, "Error");
					return;
				}
				progressBar.changeBarValue(100);
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// Iterates in the order the files were first produced; each name appears
						// once.
						for(String fileProduced: filesProduced) {
							Auxiliary_Frames.downloadCSV(workflow.getWorkflowAbsolutePath(), fileProduced);
						}
						workflow.setAlreadyDone(true);
						Project_Related_Functions.updateProjectWorkspace(Menu_Principal.getCurrentProjectInformation());
						Menu_Principal.statusChanged(Literals_Info.NO_PROBLEMS);
						Menu_Principal.refreshDataVisualization();
					}
				});
			}
		};
		threadRun.start();
	}

	/**
	 * The files the user has given to the workflow: schemes with attributes (as saved in the
	 * workflow folder), chosen CSV files that exist, and the user profile.
	 */
	private static FilesUsed_Info filesDone(Workflow_Info workflow) {
		String workflowPath = workflow.getWorkflowAbsolutePath();
		FilesPath_Info paths = workflow.getPaths();
		// The user profile counts as given when user_profile.csv is already in the workflow folder
		// or when a chosen profile path points to a file.
		return new FilesUsed_Info(new DataAccessUserScheme(workflowPath).getNumberOfAttributes() > 0,
				new DataAccessItemScheme(workflowPath).getNumberOfAttributes() > 0,
				new DataAccessContextScheme(workflowPath).getNumberOfAttributes() > 0,
				chosenFile(paths.getUserCSV()), chosenFile(paths.getItemCSV()), chosenFile(paths.getContextCSV()), chosenFile(paths.getDatasetCSV()),
				new File(workflowPath + File.separator + "user_profile.csv").exists() || chosenFile(paths.getUserProfileCSV()));
	}

	/**
	 * False for null, for an empty string, and for a path that is missing or is a directory.
	 */
	static Boolean chosenFile(String path) {
		return path != null && !path.equals("") && new File(path).isFile();
	}

	/**
	 * Prepares the workflow folder and runs each generation type, adding the names of the files made
	 * to filesProduced.
	 */
	private static void runGenerations(Workflow_Info workflow, ProgressBar_Interface progressBar, Set<String> filesProduced) throws Exception {
		String workflowPath = workflow.getWorkflowAbsolutePath();
		FilesUsed_Info neededFiles = workflow.getNeededFiles();
		FilesPath_Info paths = workflow.getPaths();
		GenerationOptions_Info options = File_Reader.readGenerationOptionsInfo(workflowPath);
		// Passed unchanged to every rating generator below.
		int k = options.getRecentRatings();

		// The chosen CSV files go first to a temporary folder, since they may be earlier outputs of
		// this workflow, which are cleared next
		String tmpFolder = Auxiliary_Functions.createTmpFolder();
		// Each row pairs a source path with its name in the workflow folder. The context path is
		// null for a workflow without context, so it is never staged. The last row is the
		// workflow's own user_profile.csv and is always needed. Because of the existence check, a
		// chosen profile staged earlier under the same name wins over it.
		String[][] chosenCSV = {{paths.getUserCSV(), "user.csv"}, {paths.getItemCSV(), "item.csv"},
				{workflow.getWithContext() ? paths.getContextCSV() : null, "context.csv"}, {paths.getDatasetCSV(), "user_item_context.csv"},
				{paths.getUserProfileCSV(), "user_profile.csv"}, {workflowPath + File.separator + "user_profile.csv", "user_profile.csv"}};
		// Aligned index by index with chosenCSV; both have six entries.
		Boolean[] neededCSV = {neededFiles.getUserCSV(), neededFiles.getItemCSV(), neededFiles.getContextCSV(), neededFiles.getDatasetCSV(), neededFiles.getUserProfile(), true};
		for(int i = 0; i < chosenCSV.length; i++) {
			if(neededCSV[i] && chosenFile(chosenCSV[i][0]) && !new File(tmpFolder + File.separator + chosenCSV[i][1]).exists()) {
				Auxiliary_Functions.moveAFile(chosenCSV[i][0], tmpFolder + File.separator + chosenCSV[i][1]);
			}
		}
		Auxiliary_Functions.deleteCurrentStatistics(workflowPath);
		Auxiliary_Functions.deleteCurrentCSVDataset(workflowPath);
		// The progress bar goes to 5 once the earlier outputs are cleared.
		progressBar.changeBarValue(5);

		// The chosen CSV files, then the schemes with their input files inside the workflow
		for(int i = 0; i < chosenCSV.length; i++) {
			// Each staged file is moved back under its target name. This must happen before the
			// schemes are written, because schemeAttributes checks for user_profile.csv.
			if(new File(tmpFolder + File.separator + chosenCSV[i][1]).exists()) {
				Auxiliary_Functions.moveAFile(tmpFolder + File.separator + chosenCSV[i][1], workflowPath + File.separator + chosenCSV[i][1]);
			}
		}
		FileUtils.deleteDirectory(new File(tmpFolder));
		File_Writer.writeScheme(schemeAttributes(Menu_Principal.userInstance, workflowPath), workflowPath, "user", "user_scheme.txt", true);
		File_Writer.writeScheme(schemeAttributes(Menu_Principal.itemInstance, workflowPath), workflowPath, "item", "item_scheme.txt", true);
		File_Writer.writeScheme(schemeAttributes(Menu_Principal.contextInstance, workflowPath), workflowPath, "context", "context_scheme.txt", true);
		// Timestamps are cleaned only when a dataset file is present, whether it was chosen or
		// survived staging.
		if(new File(workflowPath + File.separator + "user_item_context.csv").exists()) {
			Auxiliary_Functions.cleanCSVFromTimestamps(workflowPath + File.separator + "user_item_context.csv");
		}
		// Profile attributes are added to user.csv only when both files are present.
		if(new File(workflowPath + File.separator + "user.csv").exists() && new File(workflowPath + File.separator + "user_profile.csv").exists()) {
			Auxiliary_Functions.addUserProfileAttrToCSV(workflowPath + File.separator + "user.csv", workflowPath + File.separator + "user_profile.csv");
		}
		progressBar.changeBarValue(10);

		// The order of this list is the run order, top to bottom.
		DefaultListModel<Generation_Info> flows = workflow.getFlowsChosen();
		// Passed negated to OriginalRatingGenerator, so that generator gets false only when a
		// USER_PROFILE_GENERATION step ran earlier in this list.
		Boolean profileGenerated = false;
		for(int i = 0; i < flows.getSize(); i++) {
			String generationName = flows.get(i).getGenerationName();
			System.out.println("Running: " + generationName);
			switch(generationName) {
				case Literals_Info.USER_GENERATION:
					new GenerateUserFile(workflowPath).generateInstances();
					// filesProduced is a set, so repeats collapse. For example, USER_GENERATION
					// followed by SYNTHETIC_DATASET_GENERATION_SCHEMES downloads user.csv only
					// once, at its first position.
					filesProduced.add("user.csv");
					break;
				case Literals_Info.ITEM_GENERATION:
					generateItemFile(workflowPath, options);
					filesProduced.add("item.csv");
					break;
				case Literals_Info.CONTEXT_GENERATION:
					new GenerateContextFile(workflowPath).generateInstances();
					filesProduced.add("context.csv");
					break;
				case Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES:
					new GenerateUserFile(workflowPath).generateInstances();
					generateItemFile(workflowPath, options);
					filesProduced.add("user.csv");
					filesProduced.add("item.csv");
					if(workflow.getWithContext()) {
						new GenerateContextFile(workflowPath).generateInstances();
						filesProduced.add("context.csv");
					}
					// Statistics are written after the instance files and before the rating
					// generator, which uses the minimum and maximum year of the workflow.
					File_Writer.writeStadistics(workflowPath);
					new SyntheticRatingGenerator(workflowPath, ";", workflow.getMinYear(), workflow.getMaxYear(), workflow.getWithContext()).generateDataset(k);
					filesProduced.add("user_item_context.csv");
					break;
				case Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV:
					File_Writer.writeStadistics(workflowPath);
					new OriginalRatingGenerator(workflowPath, ";", workflow.getWithContext(), !profileGenerated).generateDataset(k);
					Auxiliary_Functions.moveFileToFolder(workflowPath + File.separator + "user_item_context_copy.csv", workflowPath);
					filesProduced.add("user_item_context.csv");
					break;
				case Literals_Info.INCREMENTAL_DATASET_GENERATION:
					File_Writer.writeStadistics(workflowPath);
					// The incremental generator takes its rating count from the generation
					// options.
					new IncrementalRatingGenerator(workflowPath, ";", options.getNumRatings(), workflow.getWithContext()).generateDataset(k);
					filesProduced.add("user_item_context.csv");
					break;
				case Literals_Info.COMPLETE_RATING:
					new CompleteRatingGenerator(workflowPath, ";").completeUserItemContextFile(k);
					filesProduced.add("user_item_context.csv");
					break;
				case Literals_Info.MODIFICATION_RATING:
					File_Writer.writeStadistics(workflowPath);
					new IncrementalRatingGenerator(workflowPath, ";", workflow.getWithContext()).setRatingToDatasetExisting(k);
					filesProduced.add("user_item_context.csv");
					break;
				case Literals_Info.MOOD_BASED_SYNTHETIC_GENERATION:
					// The item scheme names the emotions that the generator reads from its mood scheme
					Auxiliary_Functions.moveAFile(workflowPath + File.separator + "item_scheme.txt", workflowPath + File.separator + "item_schemeMood.txt");
					File_Writer.writeStadistics(workflowPath);
					new RandomMoodBasedSyntheticRatingGenerator(workflowPath, ";", workflow.getMinYear(), workflow.getMaxYear()).generateDataset(k);
					filesProduced.add("user_item_context.csv");
					break;
				case Literals_Info.REPLACE_UNKNOWN_ITEM_VALUES:
					// Reads item.csv and writes item_replaced.csv, which is then moved over
					// item.csv; the context case below does the same.
					new ReplaceUnknownValues("item.csv", "item_replaced.csv", workflowPath, ";").replaceNullValues();
					Auxiliary_Functions.moveAFile(workflowPath + File.separator + "item_replaced.csv", workflowPath + File.separator + "item.csv");
					filesProduced.add("item_replaced.csv");
					break;
				case Literals_Info.REPLACE_UNKNOWN_CONTEXT_VALUES:
					new ReplaceUnknownValues("context.csv", "context_replaced.csv", workflowPath, ";").replaceNullValues();
					Auxiliary_Functions.moveAFile(workflowPath + File.separator + "context_replaced.csv", workflowPath + File.separator + "context.csv");
					filesProduced.add("context_replaced.csv");
					break;
				case Literals_Info.USER_PROFILE_GENERATION:
					// Index 0 holds the minimum rating and index 1 the maximum. The step needs
					// user_item_context.csv, either chosen or produced by an earlier step.
					int[] minAndMax = Auxiliary_Functions.getMinAndMaxRatingsInFile(new File(workflowPath + File.separator + "user_item_context.csv"));
					// -1 leaves the iterations of the LSMR solver at its own limit, the smaller size of the system
					new GenerateUserProfile(workflowPath, minAndMax[0], minAndMax[1]).generateUserProfile(-1, "ratingByUser.csv");
					profileGenerated = true;
					filesProduced.add("user_profile.csv");
					break;
				// An unknown name is logged and skipped; the bar still advances.
				default:
					System.out.println("Generation type not detected: " + generationName);
					break;
			}
			// Steps fill the range 10 to 90 with integer division. With 3 flows, the first step
			// gives 10 + 80 * 1 / 3 = 36 and the last gives 90. An empty list skips the loop, so
			// there is no division by zero.
			progressBar.changeBarValue(10 + 80 * (i + 1) / flows.getSize());
		}
		// A final statistics pass after all steps; the bar stays at 90 until the thread sets it to
		// 100.
		File_Writer.writeStadistics(workflowPath);
	}

	/**
	 * Writes item.csv with the gaussian generator and the item statistics when the generation options
	 * say so, with correlation when the item scheme has an item profile, and randomly otherwise.
	 */
	private static void generateItemFile(String workflowPath, GenerationOptions_Info options) throws Exception {
		InstanceGenerator instanceGenerator;
		if(options.getGaussian()) {
			// Written before the gaussian generator reads them through DataAccessStatisticsItem.
			// The gaussian option takes priority even when item_profile.txt exists.
			File_Writer.writeStadistics(workflowPath);
			instanceGenerator = new InstanceGaussianGenerator(new DataAccessItemScheme(workflowPath), new DataAccessStatisticsItem(workflowPath));
		} else if(new File(workflowPath + File.separator + "item_profile.txt").exists()) {
			instanceGenerator = new InstanceRandomGeneratorWithCorrelation(new DataAccessItemScheme(workflowPath));
		} else {
			instanceGenerator = new InstanceRandomGenerator(new DataAccessItemScheme(workflowPath));
		}
		new GenerateItemFile(workflowPath, instanceGenerator).generateInstances();
	}

	/**
	 * The attributes of a scheme of the Data input tab, as Menu_Principal.saveWorkflowSchemes has
	 * just written them; the user scheme names the user profile, whose file is already in the
	 * workflow, so it is not written again.
	 */
	private static ArrayList<AttributeDataGen> schemeAttributes(Schemes_DataInput instance, String workflowPath) {
		ArrayList<AttributeDataGen> attributeList = instance.returnAttributeList(false);
		// Compared by reference, so only the user scheme instance gets the profile attribute.
		if(instance == Menu_Principal.userInstance && new File(workflowPath + File.separator + "user_profile.csv").exists()) {
			UserProfile userProfile = new UserProfile("id_user_profile");
			// Marked as imported, so the scheme names the profile without its file being written
			// again.
			userProfile.setImported(true);
			attributeList.add(userProfile);
		}
		return attributeList;
	}

}
