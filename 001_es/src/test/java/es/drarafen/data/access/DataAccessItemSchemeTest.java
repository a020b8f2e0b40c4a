package es.drarafen.data.access;

import data.generator.access.DataAccessItemScheme;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests for DataAccessItemScheme. All attribute, import and subattribute indices used here are
 * 1-based, as shown by the name and position checks below.
 */
public class DataAccessItemSchemeTest
{
	protected static File file = new File("");
	
	public static final String DIRECTORY_PATH = 
			file.getAbsolutePath() + File.separator + "src/test/resources/access/scheme";
	
	@Test
	public void getItemTypeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final String itemTypeExpected = "item";
		
		// call the method 
		String itemType = dataAccess.getItemType();
		
		// check the result
		assertEquals(itemTypeExpected, itemType);
	
	}
	
	@Test
	public void getNumberAttributesTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final long numberAttributesExpected = 18;
		
		// call the method 
		long numberAttributes = dataAccess.getNumberOfAttributes();
		
		// check the result
		assertEquals(numberAttributesExpected, numberAttributes);
	
	}
	
	@Test
	public void getNumberImportTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final long numberImportExpected = 2;
		
		// call the method 
		long numberImport = dataAccess.getNumberImport();
		
		// check the result
		assertEquals(numberImportExpected, numberImport);
	
	}
	
	@Test
	public void getInputImportsTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final String[] inputImportsExpected = {"java.util.ArrayList", "data.generator.attribute.util.AttributeBoolean"};
		
		// call the method 
		List<String> inputImports = dataAccess.getInputImports();
		
		// check the result
		assertArrayEquals(inputImportsExpected, inputImports.toArray());
	
	}
	
	@Test
	public void getInputImportTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexImport = 1;
		// Index 1 returns "java.util.ArrayList", the first entry of getInputImports, so import
		// indices start at 1.
		final String inputImportExpected = "java.util.ArrayList";
		
		// call the method 
		String inputImport = dataAccess.getInputImport(indexImport);
		
		// check the result
		assertEquals(inputImportExpected, inputImport);
	
	}
	
	@Test
	public void getAttributeNamesTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final String[] attributeNamesExpected =
						{"web_name",
						"address",
						"province",
						"country",
						"phone",
						"weekday_is_open",
						"hour",
						"type_of_food",
						"card",
						"outside",
						"bar",
						"parking",
						"reservation",
						"price",
						"quality_food",
						"quality_service",
						"quality_price",
						"global_rating"};
		
		// call the method 
		List<String> attributeNames = dataAccess.getAttributeNames();
		
		// check the result
		assertArrayEquals(attributeNamesExpected, attributeNames.toArray());
	
	}
	
	@Test
	public void getAttributeNameTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 4;
		// Index 4 is "country", the fourth name in the list above.
		final String attributeNameExpected = "country";
		
		// call the method 
		String attributeName = dataAccess.getAttributeName(indexAttribute);
		
		// check the result
		assertEquals(attributeNameExpected, attributeName);
	
	}
	
	@Test
	public void getPositionAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variable 
		final String nameAttribute = "quality_food";
		// "quality_food" is the fifteenth name in the list, consistent with 1-based positions.
		final long positionAttributeExpected = 15L; 

		// call the method
		long result = dataAccess.getPositionAttribute(nameAttribute);
		
		// check the result
		assertEquals(positionAttributeExpected, result);
	
	}
	
	@Test
	public void getInputParameterAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 4;
		// Attribute 4 ("country") carries the fixed parameter "United States". It pairs with the
		// FixedAttributeGenerator expected in the next test.
		final String inputParameterAttributeExpected = "United States";
		
		// call the method 
		String inputParameterAttribute = dataAccess.getInputParameterAttribute(indexAttribute);
		
		// check the result
		assertEquals(inputParameterAttributeExpected, inputParameterAttribute);
		
	}
	
	@Test
	public void getGeneratorAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 4;
		final String generatorAttributeExpected = "data.generator.attribute.FixedAttributeGenerator";
		
		// call the method 
		String generatorAttribute = dataAccess.getGeneratorAttribute(indexAttribute);
		
		// check the result
		assertEquals(generatorAttributeExpected, generatorAttribute);
	
	}
	
	@Test
	public void getNumberPosibleValuesAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 15;
		// Attribute 15 ("quality_food") has five values, the same five listed in
		// getPossibleValuesAttributeTest.
		final long numberPossibleValuesAttributeExpected = 5;
		
		// call the method 
		long numberPossibleValuesAttribute = dataAccess.getNumberPossibleValuesAttribute(indexAttribute);
		
		// check the result
		assertEquals(numberPossibleValuesAttributeExpected, numberPossibleValuesAttribute);
	
	}
	
	@Test
	public void getPossibleValuesAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 15;
		// Order matters here because the whole list is compared position by position.
		final String[] possibleValuesAttributeExpected =
												{"excellent",
												"good",
												"normal",
												"bad",
												"dreadful"};
		
		// call the method 
		List<String> possibleValuesAttribute = dataAccess.getPossibleValuesAttribute(indexAttribute);
		
		// check the result
		assertArrayEquals(possibleValuesAttributeExpected, possibleValuesAttribute.toArray());
	
	}

	@Test
	public void getMinimunValueAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 18;
		// Attribute 18 is "global_rating". Its 1 to 5 range matches the rating bounds in
		// DataAccessGenerationTest.
		final long minValueExpected = 1;
		
		// call the method 
		long minValue = dataAccess.getMinimunValueAttribute(indexAttribute);
		
		// check the result
		assertEquals(minValueExpected, minValue);
	
	}
	
	@Test
	public void getMaximumValueAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 18;
		final long maxValueExpected = 5;
		
		// call the method 
		long maxValue = dataAccess.getMaximumValueAttribute(indexAttribute);
		
		// check the result
		assertEquals(maxValueExpected, maxValue);
	
	}
	
	@Test
	public void getAttributeTypeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexListAttribute = 3;
		// The index is passed as an attribute index. Attribute 3 is "province".
		final String attributeTypeExpected = "String";
		
		// call the method 
		String attributeType = dataAccess.getAttributeType(indexListAttribute);
		
		// check the result
		assertEquals(attributeTypeExpected, attributeType);
	
	}
	
	@Test
	public void getAttributeComponentTypeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 8;
		// Attribute 8 is "type_of_food". Its components are Boolean, and there are four of them.
		final String attributeComponentTypeExpected = "Boolean";
		
		// call the method 
		String attributeComponentType = dataAccess.getAttributeComponentType(indexAttribute);
		
		// check the result
		assertEquals(attributeComponentTypeExpected, attributeComponentType);
	
	}
	
	@Test
	public void getAttributeComponentTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 8;
		final String[] attributeComponentExpected = {"chinese", "italian", "vegetarian", "international"};
		
		// call the method 
		List<String> attributeComponent = dataAccess.getAttributeComponent(indexAttribute);
		
		// check the result
		assertArrayEquals(attributeComponentExpected, attributeComponent.toArray());
	
	}

	@Test
	public void getNumberMaximumComponentAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 8;
		// 4 equals the length of the component list checked in getAttributeComponentTest.
		final long numberComponentAttributeExpected = 4;
		
		// call the method 
		long numberComponentAttribute = dataAccess.getNumberMaximumComponentAttribute(indexAttribute);
		
		// check the result
		assertEquals(numberComponentAttributeExpected, numberComponentAttribute);
	
	}
	
	@Test
	public void getUniqueValueAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 1;
		
		// call the method 
		boolean uniqueValue = dataAccess.getUniqueValueAttribute(indexAttribute);
		
		// check the result
		assertTrue(uniqueValue);
	
	}
	
	@Test
	public void getListNameSubattributeAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 1;
		// Attribute 1 is "web_name", which has two subattributes.
		final String[] listNamesSubattributesExpected = {"name", "url"}; 
		
		// call the method 
		List<String> listNamesSubattributes = dataAccess.getListNameSubattributeAttribute(indexAttribute);
		
		// check the result
		assertArrayEquals(listNamesSubattributesExpected, listNamesSubattributes.toArray());
	
	}
	
	@Test
	public void getNameSubattributeAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 1;
		final int indexSubattribute = 1;
		// Subattribute 1 is "name", the first entry above, so subattribute indices also start at
		// 1.
		final String nameSubattributeExpected = "name";
		
		// call the method 
		String nameSubattribute = dataAccess.getNameSubattributeAttribute(indexAttribute, indexSubattribute);
		
		// check the result
		assertEquals(nameSubattributeExpected, nameSubattribute);
	
	}
	
	@Test
	public void getTypeSubattributeAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 1;
		final int indexSubattribute = 1;
		final String typeSubattributeExpected = "String";
		
		// call the method 
		String typeSubattribute = dataAccess.getTypeSubattributeAttribute(indexAttribute, indexSubattribute);
		
		// check the result
		assertEquals(typeSubattributeExpected, typeSubattribute);
	
	}
	
	@Test
	public void getNumberMaximumSubattributeAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 1;
		// 2 equals the length of the subattribute list for attribute 1.
		final long maximumSubattributeExpected = 2;
		
		// call the method 
		long maximumSubattribute = dataAccess.getNumberMaximumSubattributeAttribute(indexAttribute);
		
		// check the result
		assertEquals(maximumSubattributeExpected, maximumSubattribute);
	
	}
	
	@Test
	public void getImportantProfileAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 18;
		
		// call the method 
		boolean importantProfile = dataAccess.getImportantProfileAttribute(indexAttribute);
		
		// check the result
		assertTrue(importantProfile);
		
	}
	
	@Test
	public void getRankingOrderByAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 18;
		// "asc" for attribute 18, the opposite of the "desc" profile ranking in
		// DataAccessItemProfileTest.
		final String rankingOrderExpected = "asc";
		
		// call the method 
		String rankingOrder = dataAccess.getRankingOrderByAttribute(indexAttribute);
		
		// check the result
		assertEquals(rankingOrderExpected, rankingOrder);
		
	}
	
	@Test
	public void getImportantWeightAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final int indexAttribute = 18;
		
		// call the method 
		boolean importantWeight = dataAccess.getImportantWeightAttribute(indexAttribute);
		
		// check the result
		assertTrue(importantWeight);
		
	}
	
	@Test
	public void getNumberImportantWeightAttributeTest()
	{
		DataAccessItemScheme dataAccess =
				new DataAccessItemScheme(DIRECTORY_PATH);
		
		// assign the variables
		final long importantWeightNumberExpected = 11 ;
		
		// call the method 
		long importantWeightNumber = dataAccess.getNumberImportantWeightAttribute();
		
		// check the result
		assertEquals(importantWeightNumberExpected, importantWeightNumber);
		
	}
	
}
