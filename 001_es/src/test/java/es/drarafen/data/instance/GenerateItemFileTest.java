package es.drarafen.data.instance;

import data.generator.access.DataAccessItemScheme;
import data.generator.instance.GenerateItemFile;
import data.generator.instance.InstanceGenerator;
import data.generator.instance.InstanceRandomGenerator;
import data.generator.instance.InstanceRandomGeneratorWithCorrelation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Assert;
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
    	generateUserFile.generateInstances();
    	// Header and rows have the same number of ';' columns: one line per generated row.
    	List<String> lines = Files.readAllLines(Paths.get(DIRECTORY_PATH, "item.csv"));
    	Assert.assertEquals(5 + 1, lines.size());
    	for (String line : lines) Assert.assertEquals(lines.get(0).split(";").length, line.split(";").length);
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
