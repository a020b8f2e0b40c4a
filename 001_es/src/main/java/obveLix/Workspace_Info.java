package obveLix;

import java.util.ArrayList;

/**
 * A workspace directory with its datasets, its projects and the path of the last workflow opened
 * in it.
 */
public class Workspace_Info {
	
	/*-------------------------------------ATTRIBUTES-------------------------------------------*/
	
	//Path del directorio
	private String workspacePath;
	
	//Lista de datasets contenidos
	private ArrayList<Dataset_Info> datasets;
	
	//Lista con los proyectos del workspace
	private ArrayList<Project_Info> projects;
	
	//Path del ultimo workflow que se abrió en un proyecto dentro del workspace
	private String lastCurrentWorkflowPath;

	
	/*-------------------------------------CONSTRUCTORS-------------------------------------------*/
	
	public Workspace_Info(String workspacePath, ArrayList<Dataset_Info> datasets, ArrayList<Project_Info> projects){
		// Both lists are stored by reference, not copied. The getters return these same lists, so
		// changes made through them change this workspace. lastCurrentWorkflowPath stays null
		// until it is set.
		this.workspacePath = workspacePath;
		this.datasets = datasets;		
		this.projects = projects;
	}
	
	
	
	/*-------------------------------------GETTERS AND SETTERS-------------------------------------------*/
	
	
	public String getWorkspacePath() {
		return workspacePath;
	}



	public void setWorkspacePath(String workspacePath) {
		this.workspacePath = workspacePath;
	}



	public ArrayList<Dataset_Info> getDatasets() {
		return datasets;
	}



	public void setDatasets(ArrayList<Dataset_Info> datasets) {
		this.datasets = datasets;
	}



	public ArrayList<Project_Info> getProjects() {
		return projects;
	}



	public void setProjects(ArrayList<Project_Info> projects) {
		this.projects = projects;
	}



	public String getLastCurrentWorkflowPath() {
		return lastCurrentWorkflowPath;
	}



	public void setLastCurrentWorkflowPath(String lastCurrentWorkflowPath) {
		this.lastCurrentWorkflowPath = lastCurrentWorkflowPath;
	}
	
	/*-------------------------------------END-------------------------------------------*/
	

}
