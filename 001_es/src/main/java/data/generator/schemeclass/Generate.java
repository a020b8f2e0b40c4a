/*
 * Holds the file locations shared by scheme generators: from one domain directory path it derives
 * item_scheme.txt and Item.java inside that directory. The public pw handle is opened and closed
 * by subclasses.
 */
package data.generator.schemeclass;

import java.io.File;
import java.io.RandomAccessFile;

public class Generate {

	protected String directoryPath;
	protected File itemSchemeFile;
	protected String directoryPackagePath;
	protected File javaClassFile;
	public RandomAccessFile pw;

	public Generate(String domainPath) {
		File file;
		file = new File("");
		this.itemSchemeFile = new File(domainPath+File.separator+"item_scheme.txt");
		this.directoryPackagePath = domainPath;
		this.javaClassFile = new File(directoryPackagePath+File.separator+"Item"+".java");
		// Creates only the last directory level; mkdir returns false without throwing when the
		// directory already exists or a parent is missing.
		new File(directoryPackagePath).mkdir();
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}
	
	public File getItemSchemeFile() {
		return itemSchemeFile;
	}

	public void setItemSchemeFile(File itemSchemeFile) {
		this.itemSchemeFile = itemSchemeFile;
	}

	public File getJavaClassFile() {
		return javaClassFile;
	}

	public void setJavaClassFile(File javaClassFile) {
		this.javaClassFile = javaClassFile;
	}
	
}
