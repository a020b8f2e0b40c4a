/*
 * Runs OriginalRatingGenerator on the scheme under src/test/resources/rating/originalRating, with
 * ";" as separator, for 5 items. The test has no assertion, so it passes whenever generateDataset
 * returns without throwing.
 */
package es.drarafen.data.rating;

import data.generator.rating.OriginalRatingGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class OriginalRatingGeneratorTest
{
    protected static File file = new File("");

    public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+"src/test/resources/rating/originalRating";

    @Test
    public void generateDatasetTest() throws IOException
    {
			String charSeparotor = ";";
			OriginalRatingGenerator originalRatingGenerator = new OriginalRatingGenerator(DIRECTORY_PATH, charSeparotor);
			int numItems = 5;
			originalRatingGenerator.generateDataset(numItems);
    }
}
