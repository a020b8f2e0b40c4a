/*
 * Holds one generation step of a workflow: its name, its description and two sets of file flags
 * saying which files the step reads and which it writes. The constructor picks both flag sets from
 * the generation name, so a step's files follow from its name alone. getInitialInput walks an
 * ordered list of steps and collects the inputs that no earlier step's outputs cover, which tells
 * what must exist before the first step runs.
 */
package obveLix;

import java.util.ArrayList;

/**
 * One generation type of a workflow, with the files it needs and the files it makes, as the
 * help texts of Literals_Info list them. Saved by Gson inside Workflow_Info, so the fields stay plain.
 */
public class Generation_Info {

	/*-------------------------------------ATTRIBUTES-------------------------------------------*/

	private String generationName;

	/**
	 * Kept only for saving and display; no shown method reads it.
	 */
	private String generationDescription;

	/**
	 * Files the step reads, fixed by the constructor and replaceable only through setInputFiles.
	 */
	private FilesUsed_Info inputFiles;

	/**
	 * Files the step writes; no setter exists, so these stay as the constructor chose them.
	 */
	private FilesUsed_Info outputFiles;

	/*-------------------------------------CONSTRUCTORS-------------------------------------------*/

	public Generation_Info(String generationName, String generationDescription){
		this.generationName = generationName;
		this.generationDescription = generationDescription;
		// Order of the flags: userScheme, itemScheme, contextScheme, userCSV, itemCSV, contextCSV, datasetCSV, userProfile
		switch(generationName){
			case Literals_Info.SYNTHETIC_DATASET_GENERATION_SCHEMES:
				inputFiles = new FilesUsed_Info(true, true, true, false, false, false, false, true);
				outputFiles = new FilesUsed_Info(false, false, false, true, true, true, true, false);
				break;
			case Literals_Info.SYNTHETIC_DATASET_GENERATION_CSV:
				inputFiles = new FilesUsed_Info(false, false, false, true, true, true, true, true);
				outputFiles = new FilesUsed_Info(false, false, false, true, true, true, true, false);
				break;
			case Literals_Info.INCREMENTAL_DATASET_GENERATION:
				inputFiles = new FilesUsed_Info(true, true, true, true, true, true, true, true);
				outputFiles = new FilesUsed_Info(false, false, false, true, true, true, true, false);
				break;
			case Literals_Info.COMPLETE_RATING:
				inputFiles = new FilesUsed_Info(false, false, false, false, false, false, true, false);
				outputFiles = new FilesUsed_Info(false, false, false, false, false, false, true, false);
				break;
			case Literals_Info.MODIFICATION_RATING:
				inputFiles = new FilesUsed_Info(false, true, true, true, true, true, true, true);
				outputFiles = new FilesUsed_Info(false, false, false, false, false, false, true, false);
				break;
			case Literals_Info.MOOD_BASED_SYNTHETIC_GENERATION:
				inputFiles = new FilesUsed_Info(false, true, true, true, true, true, false, true);
				outputFiles = new FilesUsed_Info(false, false, false, false, false, false, true, false);
				break;
			case Literals_Info.REPLACE_UNKNOWN_ITEM_VALUES:
				inputFiles = new FilesUsed_Info(false, true, false, false, true, false, false, false);
				outputFiles = new FilesUsed_Info(false, false, false, false, true, false, false, false);
				break;
			case Literals_Info.REPLACE_UNKNOWN_CONTEXT_VALUES:
				inputFiles = new FilesUsed_Info(false, false, true, false, false, true, false, false);
				outputFiles = new FilesUsed_Info(false, false, false, false, false, true, false, false);
				break;
			case Literals_Info.USER_PROFILE_GENERATION:
				inputFiles = new FilesUsed_Info(false, false, false, false, true, true, true, false);
				outputFiles = new FilesUsed_Info(false, false, false, false, false, false, false, true);
				break;
			case Literals_Info.USER_GENERATION:
				inputFiles = new FilesUsed_Info(true, false, false, false, false, false, false, false);
				outputFiles = new FilesUsed_Info(false, false, false, true, false, false, false, false);
				break;
			case Literals_Info.ITEM_GENERATION:
				inputFiles = new FilesUsed_Info(false, true, false, false, false, false, false, false);
				outputFiles = new FilesUsed_Info(false, false, false, false, true, false, false, false);
				break;
			case Literals_Info.CONTEXT_GENERATION:
				inputFiles = new FilesUsed_Info(false, false, true, false, false, false, false, false);
				outputFiles = new FilesUsed_Info(false, false, false, false, false, true, false, false);
				break;
			// A name that matches no constant gets two FilesUsed_Info built with no arguments, so
			// the step still has non-null flag sets.
			default:
				inputFiles = new FilesUsed_Info();
				outputFiles = new FilesUsed_Info();
		}
	}

	/*-------------------------------------GENERAL METHODS-------------------------------------------*/

	@Override
	public String toString() {
		return generationName;
	}

	/**
	 * The files the workflow needs before it starts: the inputs of each generation that no earlier
	 * generation makes.
	 */
	public static FilesUsed_Info getInitialInput(ArrayList<Generation_Info> generations){
		// With an empty list the loop never runs, and this untouched object is returned.
		FilesUsed_Info initialInput = new FilesUsed_Info();
		ArrayList<FilesUsed_Info> allOutputs = new ArrayList<FilesUsed_Info>();
		for(int i = 0; i < generations.size(); i++){
			FilesUsed_Info notMade = generations.get(i).getInputFiles();
			// The first step has no earlier outputs, so all of its inputs count as initial. Take
			// SYNTHETIC_DATASET_GENERATION_SCHEMES followed by COMPLETE_RATING: the first adds the
			// three schemes and userProfile. The second needs only datasetCSV, which the first
			// writes, so by the rule above nothing more is added.
			if(i > 0){
				notMade = FilesUsed_Info.compareInputWithAllOutputs(notMade, allOutputs, i - 1);
			}
			// A null result from the comparison is skipped, so it adds no files.
			if(notMade != null){
				initialInput.changeFilesUsed(notMade);
			}
			// The outputs are added only after the comparison, so a step's own outputs never cover
			// its own inputs. For example, REPLACE_UNKNOWN_ITEM_VALUES still asks for itemCSV.
			allOutputs.add(generations.get(i).getOutputFiles());
		}
		return initialInput;
	}

	/*-------------------------------------GETTERS AND SETTERS-------------------------------------------*/

	public String getGenerationName() {
		return generationName;
	}

	public FilesUsed_Info getInputFiles() {
		return inputFiles;
	}

	public void setInputFiles(FilesUsed_Info inputFiles) {
		this.inputFiles = inputFiles;
	}

	public FilesUsed_Info getOutputFiles() {
		return outputFiles;
	}

}
