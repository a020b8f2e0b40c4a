/*
 * Holds a project's name, its absolute path and its list of workflows. toString returns the name.
 */
package obveLix;

import java.util.ArrayList;

public class Project_Info {

	
	/*-------------------------------------ATTRIBUTES-------------------------------------------*/
	
	private String projectName;
	
	private String projectAbsolutePath;
	
	private ArrayList<Workflow_Info> workflows;
	
	/*-------------------------------------CONSTRUCTORS-------------------------------------------*/
	
	public Project_Info(String projectName, String projectAbsolutePath, ArrayList<Workflow_Info> workflows){
		this.projectName = projectName;
		// The caller's list is stored as given, so later changes to that list show up in this
		// project.
		this.workflows = workflows;
		this.projectAbsolutePath = projectAbsolutePath;
	}
	
	
	/*-------------------------------------GENERAL METHODS-------------------------------------------*/
	
	@Override
	public String toString() { 
		// Lets any component that displays this object by calling toString show the project name.
		return getProjectName();
	}
	
	
	
	/*-------------------------------------GETTERS AND SETTERS-------------------------------------------*/
	
	
	
	public String getProjectName() {
		return projectName;
	}


	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}


	/**
	 * Returns the stored list itself, so adding or removing workflows through it changes this
	 * project.
	 */
	public ArrayList<Workflow_Info> getWorkflows() {
		return workflows;
	}


	public void setWorkflows(ArrayList<Workflow_Info> workflows) {
		this.workflows = workflows;
	}


	public String getProjectAbsolutePath() {
		return projectAbsolutePath;
	}


	public void setProjectAbsolutePath(String projectAbsolutePath) {
		this.projectAbsolutePath = projectAbsolutePath;
	}
	
	/*-------------------------------------END-------------------------------------------*/
	
	
}
