package es.drarafen.data.instance;

import data.generator.instance.GenerateUserFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Assert;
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
    	generateUserFile.generateInstances();
    	// Header and rows have the same number of ';' columns: one line per generated row.
    	List<String> lines = Files.readAllLines(Paths.get(DIRECTORY_PATH, "user.csv"));
    	Assert.assertEquals(5 + 1, lines.size());
    	for (String line : lines) Assert.assertEquals(lines.get(0).split(";").length, line.split(";").length);
    }
}
