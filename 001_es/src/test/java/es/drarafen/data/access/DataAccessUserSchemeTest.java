package es.drarafen.data.access;

import data.generator.access.DataAccessUserScheme;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * Tests for DataAccessUserScheme. The expected values come from the same scheme directory as the
 * other access tests.
 */
public class DataAccessUserSchemeTest
{

	/**
	 * new File("") resolves to the working directory, so the tests assume they run from the
	 * project root.
	 */
	protected static File file = new File("");
	
	public static final String DIRECTORY_PATH = 
			 file.getAbsolutePath() + File.separator + "src/test/resources/access/scheme"; 
	
	@Test
	public void getNumberAttributesOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variable 
		final int numberAttributeExpected =  4; 
		
		// call the method
		long result = dataAccess.getNumberOfAttributes();
		
		// check the result
		assertEquals(numberAttributeExpected, result);
		
	}
	
	@Test
	public void getAttributeNamesOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variable 
		final String[] nameAttributes = {"age",	"gender", "occupation", "id_user_profile"};
		
		// call the method
		List<String> resultAttributes = dataAccess.getAttributeNames();
		
		// check the result
		assertArrayEquals(nameAttributes, resultAttributes.toArray());
		
	}
	
	@Test
	public void getPositionAttributeOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variable 
		final String nameAttribute = "age";
		
		// check the result
		final long result = dataAccess.getPositionAttribute(nameAttribute);
		// The test treats -1 as the not-found result. Checking it first separates a missing name
		// from a wrong position.
		assertNotEquals(-1, result);
		
		// assign the variable 
		final long positionAttributeExpected = 1;
		
		// call the method
		long positionAttribute = dataAccess.getPositionAttribute(nameAttribute);
		
		// check the result
		assertEquals(positionAttributeExpected, positionAttribute);
			
	}
	
	@Test
	public void getInputParameterAttributeOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 4;
		// Attribute 4 is "id_user_profile", whose parameter is the file name "user_profile.csv".
		final String inputParameterExpected = "user_profile.csv";
		
		// call the method 
		String inputParameter = dataAccess.getInputParameterAttribute(indexAttribute);
		
		// check the result
		assertEquals(inputParameterExpected, inputParameter);
		
	}
	
	@Test
	public void getGeneratorAttributeOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 4;
		final String generatorAttributeExpected = "data.generator.attribute.RandomAttributeGenerator";
		
		// call the method 
		String generatorAttribute = dataAccess.getGeneratorAttribute(indexAttribute);
		
		// check the result
		assertEquals(generatorAttributeExpected, generatorAttribute);
	
	}
	
	@Test
	public void getNumberPossibleValuesAttributeOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 2;
		// Attribute 2 is "gender", with two possible values.
		final long numberPossibleValuesAttributeExpected = 2;
		
		// call the method 
		long numberPossibleValuesAttribute = dataAccess.getNumberPossibleValuesAttribute(indexAttribute);
		
		// check the result
		assertEquals(numberPossibleValuesAttributeExpected, numberPossibleValuesAttribute);
	
	}
	
	@Test
	public void getMinimunValueAttributeOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 1;
		// Attribute 1 is "age". Its expected bounds are 18 and 80; the maximum is checked in the
		// next test.
		final long minValueExpected = 18;
		
		// call the method 
		long minValue = dataAccess.getMinimunValueAttribute(indexAttribute);
		
		// check the result
		assertEquals(minValueExpected, minValue);
	
	}
	
	@Test
	public void getMaximumValueAttributeOfUserSchemeTest()
	{
		DataAccessUserScheme dataAccess =
				new DataAccessUserScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 1;
		final long maxValueExpected = 80;
		
		// call the method 
		long maxValue = dataAccess.getMaximumValueAttribute(indexAttribute);
		
		// check the result
		assertEquals(maxValueExpected, maxValue);
	
	}
	
}
