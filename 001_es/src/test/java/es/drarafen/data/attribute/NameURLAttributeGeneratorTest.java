/*
 * Checks that NameURLAttributeGenerator over an item scheme from the nameURL resource folder
 * returns a non-null attribute for position 1. It checks one call, then ten successive calls on
 * one generator.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.NameURLAttributeGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class NameURLAttributeGeneratorTest
{
  protected static File file = new File("");
  /**
   * Resolved from the working directory, like the other resource paths in this package.
   */
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/nameURL";
  public static final int N = 10;

  @Test
  public void generateValueAttributeOfItemTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new NameURLAttributeGenerator(accessScheme);
    Integer position = 1;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }

  @Test
  public void generateSeveralValueAttributeTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new NameURLAttributeGenerator(accessScheme);
    Integer position = 1;
    
    for (int i=0; i< N; i++){
      // Only non-null is asserted, so any name or value passes, including the same value on every
      // iteration.
      Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));      
    }
  }  
};
