/*
 * Writes item.csv in the given directory with one row per item counted by the generation settings,
 * using whichever instance generator the caller supplies.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessGeneration;
import es.drarafen.data.access.DataAccessItemScheme;

public class GenerateItemFile extends GenerateFile{

	protected DataAccessItemScheme accessItemScheme;


	public GenerateItemFile(String directoryPath, InstanceGenerator instanceGenerator) {
		super(directoryPath, 
				instanceGenerator, 
				"item.csv",
				new DataAccessGeneration(directoryPath).getNumberOfItems());
		this.accessItemScheme= new DataAccessItemScheme(directoryPath);
	}
}
