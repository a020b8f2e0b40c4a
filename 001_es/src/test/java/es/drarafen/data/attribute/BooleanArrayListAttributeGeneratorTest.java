/*
 * Checks that a BooleanArrayListAttributeGenerator over an item scheme from the booleanArrayList
 * resource folder returns a non-null attribute for position 1. It checks a single call, then ten
 * calls in a row on one generator instance.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.BooleanArrayListAttributeGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class BooleanArrayListAttributeGeneratorTest
{
  protected static File file = new File("");
  /**
   * The empty File resolves to the working directory, so this path only finds the resources when
   * the tests run from the module root.
   */
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/booleanArrayList";
  public static final int N = 10;

  @Test
  public void generateValueAttributeTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new BooleanArrayListAttributeGenerator(accessScheme);
    Integer position = 1;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }

  @Test
  public void generateSeveralValueAttributeTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new BooleanArrayListAttributeGenerator(accessScheme);
    Integer position = 1;
    
    for (int i=0; i< N; i++){
      Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));      
    }
  }  
};
