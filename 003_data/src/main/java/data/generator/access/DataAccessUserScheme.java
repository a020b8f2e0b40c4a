package data.generator.access;

/**
 * This class is used to access the data in the user scheme file
 * 
 *
 */
public class DataAccessUserScheme extends DataAccessScheme {


	/**
	 * Binds the scheme lookups to the file user_scheme.txt.
	 */
	public DataAccessUserScheme(String directoryPath) {
		
		super(directoryPath, "user_scheme.txt");
		
	}


}
