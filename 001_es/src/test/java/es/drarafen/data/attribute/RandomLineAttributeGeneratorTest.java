/*
 * Checks that RandomLineAttributeGenerator, reading an item scheme from the randomLine resource
 * folder, names the attribute at position 1 "address".
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.RandomLineAttributeGenerator;

import java.io.File;
import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class RandomLineAttributeGeneratorTest
{
  protected static File file = new File("");
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/randomLine";

  @Test
  public void generateValueAttributeTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new RandomLineAttributeGenerator(accessScheme);
    Integer position = 1;
    // Only the name of one generated attribute is asserted; its value is never inspected, so any
    // generated line passes.
    Assert.assertEquals("address", attributeGenerator.generateValueAttribute(position).getName());
  }

};
