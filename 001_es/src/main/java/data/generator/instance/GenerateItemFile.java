/*
 * Sets up the base writer to produce item.csv in the given directory, with getNumberOfItems rows
 * built by the generator the caller passes in.
 */
package data.generator.instance;

import data.generator.access.DataAccessGeneration;
import data.generator.access.DataAccessItemScheme;

public class GenerateItemFile extends GenerateFile {

	protected DataAccessItemScheme accessItemScheme;
	
	public GenerateItemFile(	String directoryPath, InstanceGenerator instanceGenerator) {
		super(directoryPath, 
				instanceGenerator,
				"item.csv",
				new DataAccessGeneration(directoryPath).getNumberOfItems());
		this.accessItemScheme = new DataAccessItemScheme(directoryPath);
	}
}
