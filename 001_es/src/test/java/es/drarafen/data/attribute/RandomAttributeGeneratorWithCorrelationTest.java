/*
 * Calls two generators 1000 times each on an item scheme from the random_correlation folder,
 * requiring a non-null attribute every time. RandomAttributeGeneratorWithCorrelation is called at
 * position 2 and RandomAttributeGenerator at position 1.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.RandomAttributeGenerator;
import data.generator.attribute.RandomAttributeGeneratorWithCorrelation;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class RandomAttributeGeneratorWithCorrelationTest
{
  protected static File file = new File("");
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/random_correlation";
  /**
   * A large N repeats the random draw many times, so a null that only shows up on rare draws is
   * more likely to surface.
   */
  public static final int N = 1000;

  @Test
  public void generateValueAttributeStringCorrelationAndNoiseOfItemTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new RandomAttributeGeneratorWithCorrelation(accessScheme);
    Integer position = 2;
    
    for (int i=0; i< N; i++){
      Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));      
    }
  }

  @Test
  public void generateValueAttributeStringCorrelationOfItemTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    // This test builds the plain RandomAttributeGenerator, not the correlation one, over the same
    // folder.
    AttributeGenerator attributeGenerator = new RandomAttributeGenerator(accessScheme);
    Integer position = 1;
    
    for (int i=0; i< N; i++){
      Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));      
    }
  }  
};
