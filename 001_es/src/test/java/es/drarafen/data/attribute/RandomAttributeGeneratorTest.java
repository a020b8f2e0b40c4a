/*
 * Runs RandomAttributeGenerator against the random resource folder through three scheme kinds
 * (item, user and context) at position 1 or 2. The method names tell which kind of value each
 * position is meant to produce. Every test only asserts that the result is non-null, so a value of
 * another type still passes.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessContextScheme;
import data.generator.access.DataAccessItemScheme;
import data.generator.access.DataAccessUserScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.RandomAttributeGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class RandomAttributeGeneratorTest
{
  protected static File file = new File("");
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/random";

  @Test
  public void generateValueAttributeIntegerOfItemTest() throws IOException
  {
    // All five tests pass one folder path; only the scheme class and the position differ between
    // them.
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new RandomAttributeGenerator(accessScheme);
    Integer position = 1;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }
 
  @Test
  public void generateValueAttributeBooleanOfItemTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new RandomAttributeGenerator(accessScheme);
    // Position 2 of the item scheme, unlike position 1 above, is meant to give a boolean by the
    // test's name only.
    Integer position = 2;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }
 
  @Test
  public void generateValueAttributeIntegerOfUserTest() throws IOException
  {
    DataAccessUserScheme accessScheme = new DataAccessUserScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new RandomAttributeGenerator(accessScheme);
    Integer position = 1;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }
  
  @Test
  public void generateValueAttributeStringOfUserTest() throws IOException
  {
    DataAccessUserScheme accessScheme = new DataAccessUserScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new RandomAttributeGenerator(accessScheme);
    // Same position number as the item boolean case, but read through the user scheme.
    Integer position = 2;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }
  
  @Test
  public void generateValueAttributeStringOfContextTest() throws IOException
  {
    // The context case uses position 2 only, while the item and user cases cover both positions.
    DataAccessContextScheme accessScheme = new DataAccessContextScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new RandomAttributeGenerator(accessScheme);
    Integer position = 2;
	  Assert.assertNotNull(attributeGenerator.generateValueAttribute(position));
  }
};
