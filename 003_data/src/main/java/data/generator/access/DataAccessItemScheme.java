package data.generator.access;

/**
 * This class is used to access the data in the item scheme file
 * 
 *
 */
public class DataAccessItemScheme extends DataAccessScheme {
	
	/**
	 * Binds the scheme lookups to the file item_scheme.txt.
	 */
	public DataAccessItemScheme(String directoryPath) {
		super(directoryPath, "item_scheme.txt");
	}
	
}
