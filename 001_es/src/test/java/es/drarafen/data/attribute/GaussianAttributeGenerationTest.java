/*
 * Builds a GaussianAttributeGenerator from an item scheme and item statistics read out of the
 * gaussian resource folder. It checks that positions 15 and 18 each give a non-null attribute.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.GaussianAttributeGenerator;
import data.generator.datasetoriginal.statistics.DataAccessStatistics;
import data.generator.datasetoriginal.statistics.DataAccessStatisticsItem;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class GaussianAttributeGenerationTest
{
  protected static File file = new File("");
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/gaussian";

  @Test
  public void generateValueAttributeIntegerOfItemTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    // The scheme and the statistics are both pointed at the one gaussian folder path.
    DataAccessStatistics accessStatistics = new DataAccessStatisticsItem(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new GaussianAttributeGenerator(accessScheme, accessStatistics);
    Integer position = 0;
    
    // The initial 0 is overwritten before use, so only positions 15 and 18 are ever generated.
    position = 15;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
    
    position = 18;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }
}
