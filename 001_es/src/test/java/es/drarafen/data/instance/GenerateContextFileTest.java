package es.drarafen.data.instance;

import data.generator.instance.GenerateContextFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Assert;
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
    	generateContextFile.generateInstances();
    	// Header and rows have the same number of ';' columns: one line per generated row.
    	List<String> lines = Files.readAllLines(Paths.get(DIRECTORY_PATH, "context.csv"));
    	Assert.assertEquals(5 + 1, lines.size());
    	for (String line : lines) Assert.assertEquals(lines.get(0).split(";").length, line.split(";").length);
    }
}
