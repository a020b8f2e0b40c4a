/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * Writes data models to files.
 */
public final class DataModelUtils {

	private DataModelUtils() {
	}

	/**
	 * Writes one line per preference, "user item rating" joined by the delimiter. The file is
	 * replaced when overwrite is true, else the lines are appended.
	 */
	public static <U, I> void saveDataModel(DataModelIF<U, I> dm, String outfile, boolean overwrite, String delimiter) throws FileNotFoundException, UnsupportedEncodingException {
		File parent = new File(outfile).getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(outfile, !overwrite), "UTF-8"))) {
			for (U user : dm.getUsers()) {
				for (I item : dm.getUserItems(user)) {
					out.println(user + delimiter + item + delimiter + dm.getUserItemPreference(user, item));
				}
			}
		}
	}
}
