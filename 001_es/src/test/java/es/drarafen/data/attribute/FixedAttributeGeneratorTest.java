/*
 * Pins the exact output of FixedAttributeGenerator reading the fixed resource folder. The same
 * position 1 yields a different name and value depending on whether that folder is read through an
 * item scheme or a user scheme. Repeated calls must keep returning the same pair.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.access.DataAccessUserScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.FixedAttributeGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class FixedAttributeGeneratorTest
{
  protected static File file = new File("");
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/fixed";
  public static final int N = 10;

  @Test
  public void generateValueAttributeOfItemTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new FixedAttributeGenerator(accessScheme);
    Integer position = 1;
    // Each assertion makes its own generate call, so name and value come from two separate
    // results, and the test relies on every call giving the same attribute.
    Assert.assertEquals("province", attributeGenerator.generateValueAttribute(position).getName());
    Assert.assertEquals("California", attributeGenerator.generateValueAttribute(position).getValue());
  }

  @Test
  public void generateSeveralValueAttributeTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new FixedAttributeGenerator(accessScheme);
    Integer position = 1;
    
    for (int i=0; i< N; i++){
      Assert.assertEquals("province", attributeGenerator.generateValueAttribute(position).getName());
      Assert.assertEquals("California", attributeGenerator.generateValueAttribute(position).getValue()); 
    }
  } 
  
  @Test
  public void generateValueAttributeOfUserTest() throws IOException
  {
    // Same folder as the item tests, but read through a user scheme, so the expected pair becomes
    // country and United States.
    DataAccessUserScheme accessScheme = new DataAccessUserScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new FixedAttributeGenerator(accessScheme);
    Integer position = 1;
    Assert.assertEquals("country", attributeGenerator.generateValueAttribute(position).getName());
    Assert.assertEquals("United States", attributeGenerator.generateValueAttribute(position).getValue());
  }
};
