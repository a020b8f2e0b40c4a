package data.generator.instance;

import data.generator.access.DataAccessGeneration;
import data.generator.access.DataAccessScheme;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates n instances and writes them in the given output file in the specified directory.
 */
public class GenerateFile {

	/** The logger. */
	private static final Logger log = LoggerFactory.getLogger(GenerateContextFile.class);

	/** The directory path. */
	protected String directoryPath;
	
	/** The access generation. */
	protected DataAccessGeneration accessGeneration;
	
	/** The access scheme. */
	protected DataAccessScheme accessScheme;
	
	/** The output file. */
	protected File outputFile;
	
	/** The instance generator. */
	protected InstanceGenerator instanceGenerator;
	
	/** The number of attributes. */
	protected int numberOfAttributes;
	
	/**
	 * Instantiates a new file generator.
	 *
	 * @param directoryPath the directory path
	 * @param instanceGenerator the instance generator
	 * @param outputFileName the output file name
	 * @param numberOfAttributes the number of instances to write
	 */
	public GenerateFile(String directoryPath, InstanceGenerator instanceGenerator, String outputFileName, int numberOfAttributes) {
		this.directoryPath = directoryPath;
		this.accessGeneration = new DataAccessGeneration(directoryPath);
		this.outputFile = new File(getDirectoryPath() + File.separator + outputFileName);
		this.instanceGenerator = instanceGenerator;
		// This value is used as the number of data rows written, not as a count of columns.
		this.numberOfAttributes = numberOfAttributes;
	}

	/**
	 * Generate instances.
	 *
	 * @throws NoSuchMethodException the no such method exception
	 * @throws SecurityException the security exception
	 * @throws IllegalAccessException the illegal access exception
	 * @throws IllegalArgumentException the illegal argument exception
	 * @throws InvocationTargetException the invocation target exception
	 * @throws ClassNotFoundException the class not found exception
	 * @throws InstantiationException the instantiation exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public void generateInstances() 
			throws NoSuchMethodException, SecurityException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, ClassNotFoundException,
			InstantiationException, IOException {

		// RandomAccessFile in "rw" mode does not truncate an existing file. Without this delete,
		// an older and longer file would keep stray bytes past the new end.
		if(outputFile.exists())
			outputFile.delete();
		RandomAccessFile pw = new RandomAccessFile(outputFile, "rw");
		try {
		// writeBytes keeps only the low 8 bits of each char, so text outside Latin-1 is altered.
		// With 3 rows the file holds 4 lines: the header, then rows 1 to 3. With 0 rows it holds
		// only the header.
		pw.writeBytes(new StringBuilder(toStringHeader()).append("\n").toString());
		log.debug(toStringHeader());
		for (int j = 0; j < numberOfAttributes; j++) {
			Instance instance = instanceGenerator.generateInstance();
			// The first column is the 1-based row number, and the header labels it userID in every
			// file, including item and context files.
			pw.writeBytes(new StringBuilder(String.valueOf(j+1)).append(instance.toStringValues()).append("\n").toString());
			log.debug(new StringBuilder(String.valueOf(j+1)).append(instance.toStringValues()).toString());
		}
		} finally {
			pw.close();
		}
	}
	
	/**
	 * To string header.
	 *
	 * @return the string
	 * @throws NoSuchMethodException the no such method exception
	 * @throws SecurityException the security exception
	 * @throws IllegalAccessException the illegal access exception
	 * @throws IllegalArgumentException the illegal argument exception
	 * @throws InvocationTargetException the invocation target exception
	 * @throws ClassNotFoundException the class not found exception
	 * @throws InstantiationException the instantiation exception
	 */
	private String toStringHeader() 
			throws NoSuchMethodException, SecurityException, 
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, ClassNotFoundException, InstantiationException {

		StringBuilder sb = new StringBuilder();
		// One extra instance is drawn only to read its attribute names, and its values are
		// dropped. Header generation therefore uses one draw before the rows are generated.
		Instance instance = instanceGenerator.generateInstance();
		sb.append(new StringBuilder("userID").append(instance.toStringNames()).toString());
		log.debug(new StringBuilder("userID").append(instance.toStringNames()).toString());
		return sb.toString();
	}

	/* Getters and setters. */
	
	public String getDirectoryPath() {
		return directoryPath;
	}

	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

}
