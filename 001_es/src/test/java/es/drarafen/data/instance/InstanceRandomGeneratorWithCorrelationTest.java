/*
 * Generates a single item instance with InstanceRandomGeneratorWithCorrelation from the item
 * scheme in the randomWithCorrelationNoise resources. It then checks that the instance has two
 * attributes.
 */
package es.drarafen.data.instance;

import data.generator.access.DataAccessItemScheme;
import data.generator.instance.Instance;
import data.generator.instance.InstanceRandomGeneratorWithCorrelation;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Class that serve to test InstanceRandomGeneratorWithCorrelation class.
 * All methods in this class are self-explained by their names.
 *
 *
 */
public class InstanceRandomGeneratorWithCorrelationTest {

	protected static File file = new File("");
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/instance/randomWithCorrelationNoise";

    @Test
    public void generateInstanceWhithCorrelationOfItemTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException {
    	// The item subfolder is appended with the platform separator, so the scheme is read from
    	// randomWithCorrelationNoise/item.
    	DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH + File.separator + "item");
    	InstanceRandomGeneratorWithCorrelation instanceGenerator = new InstanceRandomGeneratorWithCorrelation(accessScheme);
        Instance instance = instanceGenerator.generateInstance();

        // The assertion only counts attributes; their values and any relation between them are not
        // checked.
        Assert.assertEquals(2, instance.getAttributes().size());
    }
}
