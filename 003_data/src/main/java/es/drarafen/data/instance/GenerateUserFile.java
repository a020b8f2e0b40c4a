/*
 * Writes user.csv in the given directory, one row per user counted by the generation settings,
 * each filled by a random generator over the user scheme.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessGeneration;
import es.drarafen.data.access.DataAccessUserScheme;

public class GenerateUserFile extends GenerateFile{

	protected DataAccessUserScheme accessUserScheme;


	public GenerateUserFile(String directoryPath) {
		super(directoryPath, new InstanceRandomGenerator(new DataAccessUserScheme(directoryPath)), 
				"user.csv",
				new DataAccessGeneration(directoryPath).getNumberOfUsers());
		this.accessUserScheme= new DataAccessUserScheme(directoryPath);
	}
}
