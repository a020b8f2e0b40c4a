/*
 * Works out the file locations for scheme generation: item_scheme.txt inside the given directory,
 * and a fixed Item.java under src/main/java/item in the process working directory. The constructor
 * creates that package directory. The public pw handle is left for subclasses to open, write and
 * close.
 */
package es.drarafen.data.schemeclass;

import java.io.File;
import java.io.RandomAccessFile;

public class Generate {

	protected String directoryPath;
	protected File itemSchemeFile;
	protected String directoryPackagePath;
	protected File javaClassFile;
	
	public RandomAccessFile pw;
	
	public Generate(String directoryPathTemp)
	{
		// An empty-path File resolves its absolute path against the current working directory, so
		// the package path depends on where the JVM was started, not on directoryPathTemp.
		File temp = new File("");
		
		this.directoryPath = directoryPathTemp;
		this.itemSchemeFile = new File(directoryPathTemp + File.separator + "item_scheme.txt");
		this.directoryPackagePath = temp.getAbsolutePath()+ File.separator+"src/main/java/item";
		
		this.javaClassFile = new File(directoryPackagePath + File.separator + "Item.java");
		// mkdir creates only the last directory, so src/main/java must already exist; its boolean
		// result is ignored.
		new File(directoryPackagePath).mkdir();
	}

	public String getDirectoryPath() {
		return this.directoryPath;
	}

	/**
	 * The scheme file path is built once in the constructor, so changing the directory here does
	 * not move itemSchemeFile.
	 */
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
