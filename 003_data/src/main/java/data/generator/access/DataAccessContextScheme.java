package data.generator.access;

/**
 * This class is used to access the data in the context scheme file
 * 
 *
 */
public class DataAccessContextScheme extends DataAccessScheme {
	
	/**
	 * Binds the scheme lookups to the file context_scheme.txt.
	 */
	public DataAccessContextScheme(String directoryPath) {
		super(directoryPath, "context_scheme.txt");
	}



}
