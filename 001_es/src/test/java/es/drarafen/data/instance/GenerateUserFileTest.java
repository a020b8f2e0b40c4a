package es.drarafen.data.instance;

import data.generator.instance.GenerateUserFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

/**
 * Class that serve to test GenerateUserFile class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class GenerateUserFileTest {

	/**
	 * Relative to the working directory, like the other test classes.
	 */
	protected static File file = new File("");
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/instance/generateUser";

    @Test
    public void generateInstancesRandomTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, IOException {
    	GenerateUserFile generateUserFile = new GenerateUserFile(DIRECTORY_PATH);
    	// The test has no assertion and fails only if an exception escapes.
    	generateUserFile.generateInstances();
    }
}
