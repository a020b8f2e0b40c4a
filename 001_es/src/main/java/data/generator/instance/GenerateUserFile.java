/*
 * Sets up the base writer to produce user.csv in the given directory, with getNumberOfUsers rows
 * built by a random generator over a user scheme.
 */
package data.generator.instance;

import data.generator.access.DataAccessGeneration;
import data.generator.access.DataAccessUserScheme;

public class GenerateUserFile extends GenerateFile {

	protected DataAccessUserScheme accessUserScheme;
	
	public GenerateUserFile(	String directoryPath) {
		super(directoryPath, 
				new InstanceRandomGenerator(new DataAccessUserScheme(directoryPath)),
				"user.csv",
				new DataAccessGeneration(directoryPath).getNumberOfUsers());
		this.accessUserScheme = new DataAccessUserScheme(directoryPath);
	}
}
