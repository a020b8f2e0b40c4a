/*
 * Builds one item instance with InstanceGaussianGenerator, which takes both an item scheme reader
 * and an item statistics reader. Both readers are loaded from the same resources folder. The test
 * then checks how many attributes the instance holds.
 */
package es.drarafen.data.instance;

import data.generator.access.DataAccessItemScheme;
import data.generator.datasetoriginal.statistics.DataAccessStatistics;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsItem;
import data.generator.instance.Instance;
import data.generator.instance.InstanceGaussianGenerator;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Class that serve to test InstanceGaussianGenerator class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class InstanceGaussianGeneratorTest {

	protected static File file = new File("");
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/instance/gaussian/item";

    @Test
    public void generateInstanceOfItemTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException {
    	DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    	// The statistics reader is pointed at the same folder as the scheme reader, so the scheme
    	// and the statistics for the test live together.
    	DataAccessStatistics accessStatistics = new DataAccessStatisticsItem(DIRECTORY_PATH);
    	InstanceGaussianGenerator instanceGenerator = new InstanceGaussianGenerator(accessScheme, accessStatistics);
        Instance instance = instanceGenerator.generateInstance();

        // Only the number of attributes is checked; the Gaussian values themselves are not.
        Assert.assertEquals(2, instance.getAttributes().size());
    }
}
