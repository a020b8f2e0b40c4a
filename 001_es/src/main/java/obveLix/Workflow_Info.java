/*
 * Describes one workflow: its name, its path, a context flag, the chosen generation steps, and the
 * files it needs and produces. The steps are kept in a private list model filled by copying.
 * neededFiles is derived from those steps by Generation_Info.getInitialInput. showFlowsGraph
 * places a "Start" node carrying those files in front of the steps and passes the result to
 * WorkflowGraph. Optional Boolean and Integer fields read as fixed defaults while null.
 */
package obveLix;

import fenneTro.WorkflowGraph;

import java.util.ArrayList;

import javax.swing.DefaultListModel;

public class Workflow_Info {

	/*-------------------------------------ATTRIBUTES-------------------------------------------*/
	
	private String workflowName;
	
	private String workflowAbsolutePath;
	
	private Boolean withContext;
	
	/**
	 * Filled only by copying elements in the constructor and in the setter, so edits to the
	 * caller's model do not reach this one, although the elements themselves are shared.
	 */
	private DefaultListModel<Generation_Info> flowsChosen;
	
	private Boolean alreadyDone;
	
	private FilesPath_Info paths;
	
	//Inicialmente se inicia usando el vector de ficheros necesarios para el workflow, al comenzar la ejecución
	//se actualiza el estado de los ficheros conforme vayan elaborandose durante es mismo
	private FilesUsed_Info neededFiles;
	
	private Boolean importedUserProfile;
	
	private Integer minYear;
	
	private Integer maxYear;
	
	/*Indica si el workflow ha iniciado duplicación de datos para el mismo*/
	private Boolean beingDuplicated;



	/*-------------------------------------CONSTRUCTORS-------------------------------------------*/
	public Workflow_Info(String workflowName,String workflowAbsolutePath, Boolean withContext, DefaultListModel<Generation_Info> flowsChosen){
		this.workflowName = workflowName;
		this.workflowAbsolutePath = workflowAbsolutePath;
		this.withContext = withContext;
		this.flowsChosen = new DefaultListModel<Generation_Info>();
		for(int i = 0; i < flowsChosen.getSize(); i++){
			this.flowsChosen.addElement(flowsChosen.get(i));
		}
		setPaths(new FilesPath_Info());
		setAlreadyDone(false);
		// A fresh, empty FilesUsed_Info is set here, so the lazy computation in getNeededFiles
		// runs only after setNeededFiles(null); calling updateNeededFiles replaces this value.
		setNeededFiles(new FilesUsed_Info());
		
	
	}


	/*-------------------------------------GENERAL METHODS-------------------------------------------*/
	
	@Override
	public String toString() { 
		return getWorkflowName();
	}
	
	

	/*-------------------------------------GENERAL METHODS-------------------------------------------*/

	public FilesUsed_Info updateNeededFiles(){
		// Copies the model into an ArrayList because getInitialInput takes that type.
		ArrayList<Generation_Info> flowsUsedAux = new ArrayList<Generation_Info>();
		for(int i = 0; i < flowsChosen.getSize(); i++){
			flowsUsedAux.add(flowsChosen.getElementAt(i));
		}
		// Overwrites the stored value and returns that same object.
		neededFiles = Generation_Info.getInitialInput(flowsUsedAux);		
		return neededFiles;
	}


	public void showFlowsGraph(){
		
		//Crear gráfico del workflow
		updateNeededFiles();
		ArrayList<Generation_Info> flowsUsedAux = new ArrayList<Generation_Info>();
		for(int i = 0; i < flowsChosen.getSize(); i++){
			flowsUsedAux.add(flowsChosen.getElementAt(i));
		}
		Generation_Info start = new Generation_Info("Start", "-");
		start.setInputFiles(neededFiles);
		// Index 0 puts Start before every step; it goes only into this local list, so flowsChosen
		// is left unchanged.
		flowsUsedAux.add(0, start);
		
		WorkflowGraph.createWorkflowGraph(flowsUsedAux);

	}


	/*-------------------------------------GETTERS AND SETTERS-------------------------------------------*/
	
	public String getWorkflowName() {
		return workflowName;
	}




	public void setWorkflowName(String workflowName) {
		this.workflowName = workflowName;
	}




	public String getWorkflowAbsolutePath() {
		return workflowAbsolutePath;
	}




	public void setWorkflowAbsolutePath(String workflowAbsolutePath) {
		this.workflowAbsolutePath = workflowAbsolutePath;
	}




	public Boolean getWithContext() {
		return withContext;
	}




	public void setWithContext(Boolean withContext) {
		this.withContext = withContext;
	}


	/**
	 * Returns the internal model itself, so edits made through it change this workflow.
	 */
	public DefaultListModel<Generation_Info> getFlowsChosen() {
		return flowsChosen;
	}


	public void setFlowsChosen(DefaultListModel<Generation_Info> flowsChosen) {
		// Copies the elements, as the constructor does, instead of keeping the caller's model.
		this.flowsChosen = new DefaultListModel<Generation_Info>();
		for(int i = 0; i < flowsChosen.getSize(); i++){
			this.flowsChosen.addElement(flowsChosen.get(i));
		}
	}


	public Boolean getAlreadyDone() {
		return alreadyDone;
	}




	public void setAlreadyDone(Boolean alreadyDone) {
		this.alreadyDone = alreadyDone;
	}




	public FilesPath_Info getPaths() {
		return paths;
	}




	public void setPaths(FilesPath_Info paths) {
		this.paths = paths;
	}




	public FilesUsed_Info getNeededFiles() {
		// Computed from the chosen steps only when the field is null.
		if(neededFiles == null){
			neededFiles = updateNeededFiles();
		}
		return neededFiles;
	}


	public void setNeededFiles(FilesUsed_Info neededFiles) {
		this.neededFiles = neededFiles;
	}


	public Boolean getImportedUserProfile() {
		// A flag that was never set reads as false.
		if(importedUserProfile == null){
			return false;
		}
		return importedUserProfile;
	}


	public void setImportedUserProfile(Boolean importedUserProfile) {
		this.importedUserProfile = importedUserProfile;
	}

	
	

	public Integer getMinYear() {
		if(minYear == null){
			// A year range that was never set reads as 1980 to 2020.
			return 1980;
		}
		return minYear;
	}


	public void setMinYear(Integer minYear) {
		this.minYear = minYear;
	}


	public Integer getMaxYear() {
		if(maxYear == null){
			return 2020;
		}
		return maxYear;
	}


	public void setMaxYear(Integer maxYear) {
		this.maxYear = maxYear;
	}


	public Boolean getBeingDuplicated() {
		if(beingDuplicated == null){
			// Reads as false while the field is null.
			return false;
		}
		return beingDuplicated;
	}


	public void setBeingDuplicated(Boolean beingDuplicated) {
		this.beingDuplicated = beingDuplicated;
	}




	

	
	/*-------------------------------------END-------------------------------------------*/

}
