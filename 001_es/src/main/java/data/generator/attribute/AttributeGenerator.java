/*
 * Base for the attribute value generators. A subclass implements generateValueAttribute for an
 * attribute position and reads that attribute's settings through the shared scheme accessor.
 * Building any generator replaces all three static accessors, so the latest construction decides
 * what every generator reads. getNumberLinesFile is a helper that counts the lines of a file.
 */
package data.generator.attribute;

import data.generator.access.DataAccessGeneration;
import data.generator.access.DataAccessItemProfile;
import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public abstract class AttributeGenerator {

	/**
	 * Static, not per instance: every constructor call below overwrites them for all subclasses,
	 * including generators built earlier.
	 */
	public static DataAccessScheme accessScheme = null;
	public static DataAccessItemProfile accessItemProfile = null;
	public static DataAccessGeneration accessGeneration = null;

	public AttributeGenerator(DataAccessScheme accessScheme) {
		super();
		AttributeGenerator.accessScheme = accessScheme;
		// Both helpers receive the scheme's directory path.
		AttributeGenerator.accessItemProfile = new DataAccessItemProfile(accessScheme.getDirectoryPath());
		AttributeGenerator.accessGeneration = new DataAccessGeneration(accessScheme.getDirectoryPath());
	}
	
	/**
	 * Counts the lines of a file.
	 * @param fileData the file to read
	 * @return the number of lines
	 * @throws IOException if the file cannot be read
	 */
	public int getNumberLinesFile(File fileData) throws IOException {

		int countLine = 0;
		FileReader file = new FileReader(fileData);
		BufferedReader br = new BufferedReader(file);

		// readLine also returns a last line that has no trailing newline, so that line is counted;
		// an empty file gives 0.
		while (br.readLine() != null) {
			countLine++;
		}

		br.close();

		file.close();

		return countLine;

	}
	
	public abstract Attribute generateValueAttribute(Integer position) throws IOException;
}
