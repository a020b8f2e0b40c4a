/*
 * Checks that DataAccessItemScheme reads the item scheme in src/test/resources/access/scheme and
 * reports its item type, imports and attribute settings. Each test builds its own instance from
 * DIRECTORY_PATH, so no state carries from one test to the next. Attributes and imports are looked
 * up by position counting from 1, and each position maps to one name in the attribute list below.
 * Several tests cross-check each other, because a count returned at a position matches the length
 * of the list returned at that same position.
 */
package es.drarafen.data.access;

import data.generator.access.DataAccessItemScheme;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataAccessItemSchemeTest
{
    /**
     * An empty path made absolute resolves to the JVM working directory, so these tests find their
     * resources only when run from the module root.
     */
    protected static File file = new File("");

    /**
     * All expected values below depend on the scheme files under this directory; editing them
     * means updating the assertions too.
     */
    public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+"src/test/resources/access/scheme";

    @Test
    public void getItemTypeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        assertEquals("item",dataAccess.getItemType());
    }

    @Test
    public void getNumberAttributesTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        // The 18 equals the number of names listed in getAttributeNamesTest.
        assertEquals(18, dataAccess.getNumberOfAttributes());
    }

    @Test
    public void getNumberImportTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        assertEquals(2, dataAccess.getNumberImport());
    }

    @Test
    public void getInputImportsTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        String[] array = {"java.util.ArrayList",
                            "data.generator.attribute.AttributeBoolean"};
        // The order is the order the scheme gives, so reordering the imports there breaks this
        // comparison.
        assertArrayEquals(array,dataAccess.getInputImports().toArray());
    }

    @Test
    public void getInputImportTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 1;
        // Position 1 returns the first element of the list above, which shows import positions
        // count from 1.
        assertEquals("java.util.ArrayList",dataAccess.getInputImport(position));
    }

    @Test
    public void getAttributeNamesTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);

        String[] array = {"web_name","address","province","country","phone","weekday_is_open","hour","type_of_food","card",
                            "outside","bar","parking","reservation","price","quality_food","quality_service","quality_price","global_rating"};
        assertArrayEquals(array,dataAccess.getAttributeNames().toArray());
    }

    @Test
    public void getAttributeNameTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);

        int position = 4;
        // In the list above, web_name is 1, address 2, province 3 and country 4, so "country" here
        // confirms attribute positions count from 1.
        assertEquals("country", dataAccess.getAttributeName(position));
    }

    @Test
    public void getPositionAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);

        String attributeName = "quality_food";
        // This is the reverse of getAttributeName: quality_food is the fifteenth name in the list,
        // so its position is 15.
        assertEquals(15, dataAccess.getPositionAttribute(attributeName));
    }

    @Test
    public void getInputParameterAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);

        int position = 4;
        // Position 4 is country, and its input parameter is the value that the fixed generator
        // asserted in the next test uses.
        assertEquals("United States", dataAccess.getInputParameterAttribute(position));
    }

    @Test
    public void getGeneratorAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);

        int position = 4;
        assertEquals("data.generator.attribute.FixedAttributeGenerator", dataAccess.getGeneratorAttribute(position));
    }

    @Test
    public void getNumberPosibleValuesAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 15;
        // Position 15 is quality_food, and 5 matches the five values that
        // getPossibleValuesAttributeTest expects at the same position.
        assertEquals(5, dataAccess.getNumberPossibleValuesAttribute(position));
    }

    @Test
    public void getPossibleValuesAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 15;
        String[] array = {"excellent","good","normal","bad","dreadful"};
        assertArrayEquals(array, dataAccess.getPossibleValuesAttribute(position).toArray());
    }

    @Test
    public void getMinimunValueAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 18;
        // Position 18 is global_rating, which the scheme bounds from 1 to 5 together with the
        // maximum test below.
        assertEquals(1, dataAccess.getMinimunValueAttribute(position));
    }

    @Test
    public void getMaximumValueAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 18;
        assertEquals(5, dataAccess.getMaximumValueAttribute(position));
    }

    @Test
    public void getAttributeTypeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 3;
        // Position 3 is province, whose type the scheme gives as String.
        assertEquals("String", dataAccess.getAttributeType(position));
    }

    @Test
    public void getAttributeComponentTypeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 8;
        // Position 8 is type_of_food, whose components are of type Boolean, matching the
        // AttributeBoolean import.
        assertEquals("Boolean", dataAccess.getAttributeComponentType(position));
    }

    @Test
    public void getAttributeComponentTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 8;
        String[] array = {"chinese","italian","vegetarian","international"};
        assertArrayEquals(array,dataAccess.getAttributeComponent(position).toArray());
    }

    @Test
    public void getNumberMaximumComponentAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 8;
        // The count 4 equals the number of component names that getAttributeComponentTest expects
        // at position 8.
        assertEquals(4, dataAccess.getNumberMaximumComponentAttribute(position));
    }

    @Test
    public void getUniqueValueAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 1;
        // Position 1 is web_name, the attribute the scheme marks as unique and which also has the
        // subattributes tested next.
        assertTrue(dataAccess.getUniqueValueAttribute(position));
    }

    @Test
    public void getListNameSubattributeAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 1;
        String[] array = {"name","url"};
        assertArrayEquals(array, dataAccess.getListNameSubattributeAttribute(position).toArray());
    }

    @Test
    public void getNameSubattributeAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int positionAttribute = 1;
        int positionSubattribute = 1;
        // Both positions count from 1, so subattribute 1 of attribute 1 is "name", the first entry
        // of the name and url list.
        assertEquals("name", dataAccess.getNameSubattributeAttribute(positionAttribute, positionSubattribute));
    }

    @Test
    public void getTypeSubattributeAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int positionAttribute = 1;
        int positionSubattribute = 1;
        assertEquals("String", dataAccess.getTypeSubattributeAttribute(positionAttribute, positionSubattribute));
    }

    @Test
    public void getNumberMaximumSubattributeAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 1;
        // The 2 equals the length of the name and url list returned for the same attribute.
        assertEquals(2, dataAccess.getNumberMaximumSubattributeAttribute(position));
    }

    @Test
    public void getImportantProfileAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 18;
        // Position 18, global_rating, is also checked for ranking order and weight in the two
        // tests that follow.
        assertTrue(dataAccess.getImportantProfileAttribute(position));
    }

    @Test
    public void getRankingOrderByAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 18;
        assertEquals("asc", dataAccess.getRankingOrderByAttribute(position));
    }

    @Test
    public void getImportantWeightAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        int position = 18;
        assertTrue(dataAccess.getImportantWeightAttribute(position));
    }

    @Test
    public void getNumberImportantWeightAttributeTest()
    {
        DataAccessItemScheme dataAccess = new DataAccessItemScheme(DIRECTORY_PATH);
        // Takes no position because it counts over every attribute in the scheme, and
        // global_rating is one of the 11 it counts.
        assertEquals(11, dataAccess.getNumberImportantWeightAttribute());
    }
}
