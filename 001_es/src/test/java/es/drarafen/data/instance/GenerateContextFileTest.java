package es.drarafen.data.instance;

import data.generator.instance.GenerateContextFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

/**
 * Class that serve to test GenerateContextFile class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class GenerateContextFileTest {

	/**
	 * The empty path makes the directory relative to wherever the JVM starts, normally the project
	 * root.
	 */
	protected static File file = new File("");
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/instance/generateContext";

    @Test
    public void generateInstancesRandomTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, IOException {
    	GenerateContextFile generateContextFile = new GenerateContextFile(DIRECTORY_PATH);
    	// The test only checks that generating the instances throws no exception; the output is
    	// not inspected.
    	generateContextFile.generateInstances();
    }
}
