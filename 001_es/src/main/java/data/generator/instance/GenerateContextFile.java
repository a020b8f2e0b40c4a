/*
 * Sets up the base file writer to produce context.csv in the given directory, with
 * getNumberOfContexts rows built by a random generator over a context scheme.
 */
package data.generator.instance;

import data.generator.access.DataAccessContextScheme;
import data.generator.access.DataAccessGeneration;

public class GenerateContextFile extends GenerateFile {

	protected DataAccessContextScheme accessContextScheme;
	
	public GenerateContextFile(	String directoryPath) {
		super(directoryPath, 
				new InstanceRandomGenerator(new DataAccessContextScheme(directoryPath)),
				"context.csv",
				new DataAccessGeneration(directoryPath).getNumberOfContexts());
		// A second scheme object, separate from the one given to the generator.
		this.accessContextScheme = new DataAccessContextScheme(directoryPath);
	}
}
