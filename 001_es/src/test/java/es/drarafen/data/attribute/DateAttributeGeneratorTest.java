/*
 * Checks that a DateAttributeGenerator over a user scheme from the date resource folder returns a
 * non-null attribute for position 1. It checks one call, then each of N repeated calls on the same
 * generator.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessUserScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.DateAttributeGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class DateAttributeGeneratorTest
{
  protected static File file = new File("");
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/date";
  public static final int N = 10;

  @Test
  public void generateValueAttributeTest() throws IOException
  {
    DataAccessUserScheme accessScheme = new DataAccessUserScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new DateAttributeGenerator(accessScheme);
    Integer position = 1;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }

  @Test
  public void generateSeveralValueAttributeTest() throws IOException
  {
    DataAccessUserScheme accessScheme = new DataAccessUserScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new DateAttributeGenerator(accessScheme);
    Integer position = 1;
    
    // Reusing one generator for the whole loop checks that later calls still produce a value, not
    // just the first one.
    for (int i=0; i< N; i++){
      Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));      
    }
  }  
};
