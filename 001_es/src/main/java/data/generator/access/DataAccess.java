package data.generator.access;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the key=value files (generation_config.txt, item_profile.txt, *_scheme.txt,
 * *_statistics.txt) of one directory.
 */
public class DataAccess {

	private static final Logger log = LoggerFactory.getLogger( DataAccess.class );

	/**
	 * Directory that holds the files, with or without a trailing separator
	 */
	protected String directoryPath;

	public DataAccess(String directoryPath) {
		this.directoryPath = directoryPath;
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	/**
	 * Returns the value of the key in the given file of the directory, or null when the file or
	 * the key is missing. The value is what follows the first '=' of the key's line.
	 */
	public String getPropertyValue(String fileName, String key) {
		String value = null;
		try (BufferedReader br = new BufferedReader(new FileReader(new File(directoryPath, fileName)))) {
			String line;
			while ((line = br.readLine()) != null) {
				int pos = line.indexOf('=');
				if (pos > 0 && line.substring(0, pos).trim().equals(key)) {
					value = line.substring(pos + 1).trim();
				}
			}
		} catch (IOException e) {
			log.debug("Cannot read " + fileName + ": " + e.getMessage());
		}
		return value;
	}
}
