package es.drarafen.data.instance;

import data.generator.access.DataAccessItemScheme;
import data.generator.instance.GenerateItemFile;
import data.generator.instance.InstanceGenerator;
import data.generator.instance.InstanceRandomGenerator;
import data.generator.instance.InstanceRandomGeneratorWithCorrelation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

/**
 * Class that serve to test GenerateItemFile class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class GenerateItemFileTest {
	
	/**
	 * Resolved from the working directory, so the resource path only exists when run from the
	 * project root.
	 */
	protected static File file = new File("");
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/instance/generateItem";

    @Test
    public void generateInstancesRandomTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, IOException {
    	// This test and the correlated one share the same directory and scheme and differ only in
    	// the generator passed in.
    	InstanceGenerator instanceGenerator = new InstanceRandomGenerator(new DataAccessItemScheme(DIRECTORY_PATH));
    	GenerateItemFile generateUserFile = new GenerateItemFile(DIRECTORY_PATH, instanceGenerator);
    	// Nothing is asserted; any exception thrown while generating or writing fails the test.
    	generateUserFile.generateInstances();
    }
    
    @Test
    public void generateInstancesRandomWithCorrelationTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, IOException {
    	// Swapping the generator is the only change, so a failure here but not above points at the
    	// correlation generator.
    	InstanceGenerator instanceGenerator = new InstanceRandomGeneratorWithCorrelation(new DataAccessItemScheme(DIRECTORY_PATH));
    	GenerateItemFile generateUserFile = new GenerateItemFile(DIRECTORY_PATH, instanceGenerator);
    	generateUserFile.generateInstances();
    }
}
