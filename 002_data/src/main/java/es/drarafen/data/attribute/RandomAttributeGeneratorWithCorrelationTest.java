package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.RandomAttributeGenerator;
import data.generator.attribute.RandomAttributeGeneratorWithCorrelation;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/**
 * Tests for the random attribute generators.
 */
public class RandomAttributeGeneratorWithCorrelationTest
{
    /**
     * Resolves to the working directory, so the scheme is found only when run from the project
     * root.
     */
    protected static File file = new File("");

    /** The path item scheme. **/
    public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+"src/test/resources/attribute/random_correlation";
		/** The number of value to generate. **/
		public static final int N = 1000;

		/**
		 * Generation is random, so many draws are taken to cover more outcomes; only non-null
		 * results are checked, not the values.
		 */
		@Test
		public void generateValueAttributeStringCorrelationAndNoiseOfItemTest() throws IOException
		{
			AttributeGenerator randomAttributeGenerator;
			DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
			// Calculate a set of values for the attribute number 2 with correlation
			randomAttributeGenerator = new RandomAttributeGeneratorWithCorrelation(accessScheme);
			// 1-based position into the attribute list of the scheme.
			Integer posAttribute = 2;
			for (int n=0; n<N; n++)
				assertNotNull(randomAttributeGenerator.generateValueAttribute(posAttribute));
		}

		@Test
		public void generateValueAttributeStringCorrelationOfItemTest() throws IOException
		{
			AttributeGenerator attributeGenerator;
			DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
			// Calculate a set of values for the attribute number 1
			attributeGenerator = new RandomAttributeGenerator(accessScheme);
			Integer posAttribute = 1;
			for (int n=0; n<N; n++)
				assertNotNull(attributeGenerator.generateValueAttribute(posAttribute));
		}
}
