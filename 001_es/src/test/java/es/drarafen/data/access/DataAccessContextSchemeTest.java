/*
 * Checks that DataAccessContextScheme reads the context scheme under the test resource directory
 * as expected. Each test builds its own accessor from DIRECTORY_PATH, makes one query and compares
 * it with fixed values. Positions and indices are 1-based: "transport_way", first in the name
 * list, is at position 1.
 */
package es.drarafen.data.access;

import data.generator.access.DataAccessContextScheme;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class DataAccessContextSchemeTest
{
	/**
	 * An empty path resolves to the working directory, so the tests find their resources only when
	 * run from the module root.
	 */
	protected static File file = new File("");
	
	/**
	 * The relative part uses forward slashes while the joint uses File.separator.
	 */
	public static final String DIRECTORY_PATH = 
			file.getAbsolutePath() + File.separator + "src/test/resources/access/scheme";
	
	@Test
	public void getNumberAttributesOfContextSchemeTest()
	{
		// A fresh accessor per test keeps any state from carrying over between tests.
		DataAccessContextScheme dataAccess =
				new DataAccessContextScheme(DIRECTORY_PATH);
		
		// assign the variable 
		final int numberAttributeExpected =  8; 
		
		// call the method
		long result = dataAccess.getNumberOfAttributes();
		
		// check the result
		assertEquals(numberAttributeExpected, result);
	
	}
	
	@Test
	public void getAttributeNamesOfContextSchemeTest()
	{
		DataAccessContextScheme dataAccess =
				new DataAccessContextScheme(DIRECTORY_PATH);
		
		// check the result
		assertNotNull(dataAccess.getAttributeNames());
		
		// assign the variable 
		final String [] nameAttributes =   {"transport_way",	
									    "mobility",
									    "weekday",
									    "mood",
									    "companion",
									    "season_temperature_weather",
									    "time_of_day",
									    "distance"};
		
		
		// check the result
		assertArrayEquals(nameAttributes, dataAccess.getAttributeNames().toArray());
	
	}
	
	@Test
	public void getPositionAttributeOfContextSchemeTest()
	{
		DataAccessContextScheme dataAccess =
				new DataAccessContextScheme(DIRECTORY_PATH);
		
		// assign the variable 
		final String nameAttribute = "transport_way";
		
		// check the result
		final long result = dataAccess.getPositionAttribute(nameAttribute);
		// Rules out -1 before the exact position is checked.
		assertNotEquals(-1, result);
		
		// assign the variable 
		final long positionAttributeExpected = 1;
		
		// call the method
		long positionAttribute = dataAccess.getPositionAttribute(nameAttribute);
		
		// check the result
		assertEquals(positionAttributeExpected, positionAttribute);
	
	}
	
	@Test
	public void getGeneratorAttributeOfContextSchemeTest()
	{
		// Index 4 in the 1-based name list is "mood".
		DataAccessContextScheme dataAccess =
				new DataAccessContextScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 4;
		// The generator is compared as a fully qualified class name string.
		final String generatorAttributeExpected = "data.generator.attribute.RandomAttributeGenerator";
		
		// call the method 
		String generatorAttribute = dataAccess.getGeneratorAttribute(indexAttribute);
		
		// check the result
		assertEquals(generatorAttributeExpected, generatorAttribute);
	
	}
	
	@Test
	public void getNumberPosibleValuesAttributeOfContextSchemeTest()
	{
		DataAccessContextScheme dataAccess =
				new DataAccessContextScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 2;
		// Index 2 is "mobility", which is expected to have 2 possible values.
		final long numberPossibleValuesAttributeExpected = 2;
		
		// call the method 
		long numberPossibleValuesAttribute = dataAccess.getNumberPossibleValuesAttribute(indexAttribute);
		
		// check the result
		assertEquals(numberPossibleValuesAttributeExpected, numberPossibleValuesAttribute);
	
	}
	
	@Test
	public void getNumberPosibleValuesSubattributeOfContextSchemeTest()
	{
		DataAccessContextScheme dataAccess =
				new DataAccessContextScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 6;
		// Attribute 6 is "season_temperature_weather". Its first sub-attribute is expected to have
		// 4 possible values.
		final int indexSubattribute = 1;
		final long numberSubattributesExpected = 4;
		
		// call the method 
		long numberSubattributes = dataAccess.getNumberPosibleValuesSubattribute(indexAttribute, indexSubattribute);
		
		// check the result
		assertEquals(numberSubattributesExpected, numberSubattributes);
	
	}
	
}
