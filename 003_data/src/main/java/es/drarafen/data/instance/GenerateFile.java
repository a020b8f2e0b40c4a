/*
 * Writes a CSV-style file of generated instances. The constructor fixes the output path from the
 * directory and file name. generateInstances deletes any old file, then writes one header line
 * followed by one line per row. Every line comes from a fresh Instance drawn from the shared
 * InstanceGenerator: the header uses its attribute names, and each row is a 1-based index followed
 * by its attribute values. Subclasses only choose the generator, the file name and the row count.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessGeneration;
import es.drarafen.data.access.DataAccessScheme;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenerateFile {

	private static final Logger	log = LoggerFactory.getLogger(GenerateContextFile.class);

	protected String directoryPath;
	protected DataAccessGeneration accessGeneration;
	protected DataAccessScheme accessScheme;
	protected File outputFile; 
	protected InstanceGenerator instanceGenerator;
	/**
	 * Count of data rows that generateInstances writes below the header; subclasses pass the
	 * number of contexts, items or users.
	 */
	protected int numberOfAttributes;

	public GenerateFile(String directoryPath, InstanceGenerator instanceGenerator, String outputFileName, int numberOfAttributes) {
		this.directoryPath = directoryPath;
		this.accessGeneration = new DataAccessGeneration(directoryPath);
		this.outputFile = new File(getDirectoryPath() + File.separator + outputFileName);
		this.instanceGenerator = instanceGenerator;
		this.numberOfAttributes = numberOfAttributes;
	}

	public void generateInstances() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, IOException {

		// if the file already exists, delete it so it is written from scratch
		if (this.outputFile.exists()) {
			// RandomAccessFile in rw mode does not truncate an existing file, so deleting first
			// stops a shorter output from leaving old bytes at the end.
			this.outputFile.delete();
		}

		@SuppressWarnings("resource")
		RandomAccessFile pw = new RandomAccessFile(this.outputFile,"rw");
		try {
		pw.writeBytes(toStringHeader()+"\n");
		log.debug(toStringHeader());

		for(int j=0; j<this.numberOfAttributes; j++){
			Instance instance = this.instanceGenerator.generateInstance();
			// Row numbers start at 1, so a count of 3 gives rows beginning 1, 2 and 3; attribute
			// strings are appended directly, so any separator comes from Attribute.
			pw.writeBytes((j+1)+instance.toStringValues()+"\n");
			log.debug((j+1)+instance.toStringValues());
		}
		} finally {
			pw.close();
		}
	}
	private String toStringHeader() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException {
		StringBuilder sb = new StringBuilder();
		// The header asks the generator for one extra Instance only to read its attribute names,
		// so the generator is called count plus one times.
		Instance instance = this.instanceGenerator.generateInstance();
		sb.append("userID"+instance.toStringNames());

		log.debug("userID"+instance.toStringNames());
		return sb.toString();
	}
	public String getDirectoryPath() {
		return directoryPath;
	}

	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}
}
