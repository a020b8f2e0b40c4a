/*
 * Generates one instance for each of the three kinds of scheme (item, user and context) with
 * InstanceRandomGenerator and checks the attribute count of each. Each test points its scheme
 * reader at its own subfolder under the random resources directory. The expected counts of 8, 4
 * and 7 therefore follow the schemes kept there.
 */
package es.drarafen.data.instance;

import data.generator.access.DataAccessContextScheme;
import data.generator.access.DataAccessItemScheme;
import data.generator.access.DataAccessUserScheme;
import data.generator.instance.Instance;
import data.generator.instance.InstanceRandomGenerator;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Class that serve to test InstanceRandomGenerator class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class InstanceRandomGeneratorTest {

	protected static File file = new File("");
    /**
     * Resolved from the working directory; each test appends item, user or context with the
     * platform separator.
     */
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/instance/random";

    @Test
    public void generateInstanceOfItemTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException {
    	DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH + File.separator + "item");
    	// The same generator class accepts the item, user and context readers, so only the reader
    	// passed in decides which scheme is generated.
    	InstanceRandomGenerator instanceGenerator = new InstanceRandomGenerator(accessScheme);
        Instance instance = instanceGenerator.generateInstance();

        Assert.assertEquals(8, instance.getAttributes().size());
    }
    
    @Test
    public void generateInstanceOfUserTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException {
    	DataAccessUserScheme accessScheme = new DataAccessUserScheme(DIRECTORY_PATH + File.separator + "user");
    	InstanceRandomGenerator instanceGenerator = new InstanceRandomGenerator(accessScheme);
        Instance instance = instanceGenerator.generateInstance();

        // The user scheme in the user subfolder must yield four attributes.
        Assert.assertEquals(4, instance.getAttributes().size());
    }
    
    @Test
    public void generateInstanceOfContextTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException {
    	DataAccessContextScheme accessScheme = new DataAccessContextScheme(DIRECTORY_PATH + File.separator + "context");
    	InstanceRandomGenerator instanceGenerator = new InstanceRandomGenerator(accessScheme);
        Instance instance = instanceGenerator.generateInstance();

        // The context scheme in the context subfolder must yield seven attributes.
        Assert.assertEquals(7, instance.getAttributes().size());
    }
}
