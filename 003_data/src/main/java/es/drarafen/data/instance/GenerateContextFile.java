/*
 * Writes context.csv in the given directory, with as many rows as the generation settings give for
 * contexts, each row filled by a random generator over the context scheme.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessContextScheme;
import es.drarafen.data.access.DataAccessGeneration;

public class GenerateContextFile extends GenerateFile{

	protected DataAccessContextScheme accessContextScheme;


	public GenerateContextFile(String directoryPath) {
		super(directoryPath, new InstanceRandomGenerator(new DataAccessContextScheme(directoryPath)), 
				"context.csv",
				new DataAccessGeneration(directoryPath).getNumberOfContexts());
		accessContextScheme= new DataAccessContextScheme(directoryPath);
	}
}
