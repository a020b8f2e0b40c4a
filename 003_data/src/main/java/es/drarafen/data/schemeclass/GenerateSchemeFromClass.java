/*
 * Writes a key=value text scheme that describes the Item class. The class name comes from the
 * package line of Item.java plus the file name. Reflection counts its public fields, the import
 * lines are read from the source, and then one block is written per field from getters named after
 * that field, invoked on a fresh instance. generateScheme deletes any old scheme, opens pw, runs
 * the five writers in a fixed order and closes pw in a finally block. All indexes in keys start at
 * 1.
 */
package es.drarafen.data.schemeclass;

import es.drarafen.data.attribute.util.AttributeBoolean;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenerateSchemeFromClass extends Generate{
	
	private static final Logger log = LoggerFactory.getLogger(GenerateSchemeFromClass.class);

	public GenerateSchemeFromClass(String directoryPath)
	{
		super(directoryPath);
	}
	
	public void generateScheme() throws FileNotFoundException, IOException, ClassNotFoundException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException
	{
		// RandomAccessFile in "rw" mode does not truncate, so without this delete a shorter new
		// scheme would leave old bytes after its end.
		if (itemSchemeFile.exists())
		{
			//Remove file
			itemSchemeFile.delete();
		}

		// The generate* methods write through pw, so they work only between this open and the
		// close below.
		this.pw = new RandomAccessFile(this.itemSchemeFile, "rw");

		try
		{
			generateTypeItem();
			generateNumberAttributes();
			generateNumberImport();
			generateInputImport();
			generateByAttribute();
		}
		finally
		{
			// Runs even when reflection throws, which leaves a partly written scheme on disk.
			pw.close();
		}
	}
	
	public void generateTypeItem() throws IOException
	{
		// writeBytes keeps only the low byte of each char, so names outside ASCII are altered in
		// the file.
		pw.writeBytes("type=item" + "\n");	
	}
	
	public void generateNumberAttributes() throws ClassNotFoundException, FileNotFoundException, IOException, InstantiationException, IllegalAccessException
	{
		int numberAttributes = 0;
		
		//Reflected class
		Class<?> classItem = Class.forName(this.getPackageClass());
		// getFields returns public fields, inherited ones included; this count matches the blocks
		// written by generateByAttribute because both call it on the same class.
		Field[] fields = classItem.getFields();
		
		numberAttributes = fields.length;
		
		pw.writeBytes("number_attributes=" + numberAttributes + "\n");
		log.debug("number_attributes=" + numberAttributes);
	}
	
	public void generateNumberImport() throws FileNotFoundException, IOException
	{
		// Each call to getAllImports reads Item.java again from the start.
		pw.writeBytes("number_import=" + this.getAllImports().size() + "\n");
		log.debug("number_import=" + this.getAllImports().size());
	}
	
	public void generateInputImport() throws IOException
	{
		String importClass;
		ArrayList<String> arrayImports = this.getAllImports();

		
		for(int i = 0; i < arrayImports.size(); i++)
		{
			importClass = arrayImports.get(i);

			// For example, the second import line gives input_import_2=java.util.List.
			pw.writeBytes("input_import_" + (i+1) + "=" +importClass + "\n");
			log.debug("input_import_" + (i+1) + "=" +importClass);
		}
		
		// A blank line separates the header from the per-attribute blocks.
		pw.writeBytes("\n");
	}
	
	public void generateByAttribute() throws FileNotFoundException, ClassNotFoundException, IOException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException, NoSuchMethodException
	{
		//Reflected class
		Class<?> classItem = Class.forName(this.getPackageClass());
		// newInstance needs the class on the classpath with an accessible no-argument constructor.
		Object object = classItem.newInstance();
		
		
		Field[] fields = classItem.getFields();
		// getMethods includes inherited public methods. Each scan below compares full names
		// ignoring case, so a field named price matches getMinimumValueAttributePrice. A missing
		// getter means its line is left out, and each matching method writes its own line.
		Method[] methods = classItem.getMethods();
		Method method = null;
		
		for(int i = 0; i < fields.length; i++)
		{
			Field field = fields[i];
			String nameAttribute = field.getName();
			
			pw.writeBytes("name_attribute_" + (i+1) + "=" + nameAttribute + "\n");
			log.debug("name_attribute_" + (i+1) + "=" + nameAttribute);

			Class<?> type = field.getType();
			pw.writeBytes("type_attribute_" + (i+1) + "=" + type.getSimpleName() + "\n");
			log.debug("type_attribute_" + (i+1) + "=" + type.getSimpleName());
			
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getMinimumValueAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					// The null argument invokes the getter with no parameters; a return type other
					// than Integer raises ClassCastException, and a null result is written as
					// "null".
					Integer minimumValue = (Integer) method.invoke(object,null);
					pw.writeBytes("minimum_value_attribute_" + (i+1) + "=" + minimumValue + "\n");
					log.debug("minimum_value_attribute_" + (i+1) + "=" + minimumValue);
				}
			}

			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getMaximumValueAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					Integer maximumValue = (Integer) method.invoke(object,null);
					pw.writeBytes("maximum_value_attribute_" + (i+1) + "=" + maximumValue + "\n");
					log.debug("maximum_value_attribute_" + (i+1) + "=" + maximumValue);
				}
			}

			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getNumberPosibleValuesAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					Integer numberPosibleValues = (Integer) method.invoke(object,null);
					pw.writeBytes("number_posible_values_attribute_" + (i+1) + "=" + numberPosibleValues + "\n");
					log.debug("number_posible_values_attribute_" + (i+1) + "=" + numberPosibleValues);
				}
			}
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getPosibleValue" + firstCharToUpperCase(nameAttribute)))
				{
					// Each element is written through toString, for example
					// posible_value_2_attribute_3=..., so a null element throws
					// NullPointerException.
					Object[] posibleValues = (Object[]) method.invoke(object,null);
					
					for(int k = 0; k < posibleValues.length; k++)
					{
						Object posibleValue = posibleValues[k];
						pw.writeBytes("posible_value_" + (k+1) + "_attribute_" + (i+1) + "=" +  posibleValue.toString() + "\n");
						log.debug("posible_value_" + (k+1) + "_attribute_" + (i+1) + "=" +  posibleValue.toString());
					}
				}
			}
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getNumberMaximumComponentAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					Integer numberMaximumComponent = (Integer) method.invoke(object,null);
					pw.writeBytes("number_maximum_component_attribute_" + (i+1) + "=" + numberMaximumComponent + "\n");
					log.debug("number_maximum_component_attribute_" + (i+1) + "=" + numberMaximumComponent);
				}
			}
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getComponent" + firstCharToUpperCase(nameAttribute)))
				{
					// The list is cast without a check, and each element is read as
					// AttributeBoolean when it is taken out.
					List<AttributeBoolean> components = (List<AttributeBoolean>) method.invoke(object,null);
					
					// The component type is always written as Boolean, before any components and
					// even when the list is empty.
					pw.writeBytes("type_component_attribute_" + (i+1) + "=" + "Boolean" + "\n");
					
					for(int k = 0; k < components.size(); k++)
					{
						AttributeBoolean attributeBoolean = components.get(k);
						pw.writeBytes("component_" + (k+1) + "_attribute_" + (i+1) + "=" +  attributeBoolean.getName() + "\n");
						log.debug("component_" + (k+1) + "_attribute_" + (i+1) + "=" +  attributeBoolean.getName());
					}
				}
			}
			
			//getStringGeneratorTypeAttribute

			method = classItem.getDeclaredMethod("getStringGeneratorTypeAttribute" + firstCharToUpperCase(nameAttribute), null);
			// Unlike the other per-attribute getters, this one is required: getDeclaredMethod
			// above throws NoSuchMethodException if the class does not declare it.
			String generator = (String) method.invoke(object,null);
			// Every attribute block gets this line. The lookup above is case-sensitive and skips
			// inherited methods, unlike the scans.
			pw.writeBytes("generator_type_attribute_" + (i+1) + "=" + generator + "\n");
			log.debug("generator_type_attribute_" + (i+1) + "=" + generator);
			
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				//Exists parameter for generator of attributes.
				if(method.getName().equalsIgnoreCase("getInputParameterAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					String input = (String) method.invoke(object,null);
					pw.writeBytes("input_parameter_attribute_" + (i+1) + "=" + input + "\n");
					log.debug("input_parameter_attribute_" + (i+1) + "=" + input);
				}
			}
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getUniqueValueAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					// The getter must return Boolean or null; null is written as "null".
					Boolean uniqueValue = (Boolean) method.invoke(object,null);
					pw.writeBytes("unique_value_attribute_" + (i+1) + "=" + uniqueValue + "\n");
					log.debug("unique_value_attribute_" + (i+1) + "=" + uniqueValue);
				}
			}
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getImportantProfileAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					Boolean importantProfile = (Boolean) method.invoke(object,null);
					pw.writeBytes("important_profile_attribute_" + (i+1) + "=" + importantProfile + "\n");
					log.debug("important_profile_attribute_" + (i+1) + "=" + importantProfile);
				}
			}
			
			for(int j = 0; j < methods.length; j++)
			{
				method = methods[j];
				
				if(method.getName().equalsIgnoreCase("getRankingOrderByAttribute" + firstCharToUpperCase(nameAttribute)))
				{
					String rankingOrder = (String) method.invoke(object,null);
					pw.writeBytes("ranking_order_by_attribute_" + (i+1) + "=" + rankingOrder + "\n");
					log.debug("ranking_order_by_attribute_" + (i+1) + "=" + rankingOrder);
				}
			}
			
			// A blank line ends each attribute block.
			pw.writeBytes("\n");
		}
	}
	
	// get all imports for a class allowing comments and package inside file
	public ArrayList<String> getAllImports() throws FileNotFoundException, IOException
	{
		String importLine;
		
		ArrayList<String> arrayImports = new ArrayList<String>();
		
		// Reads the Java source Item.java, not the scheme file.
		BufferedReader br = new BufferedReader(new FileReader(javaClassFile));
		
		String line = br.readLine();
		
		while (line != null)
		{	
			 // Every line starting with "import" counts, and the token after the first space loses
			 // its last character, e.g. "import java.util.List;" gives "java.util.List". For
			 // "import static" lines "static " and the token after it are kept.
			 if(line.startsWith("import"))
			 {
				 // Only lines that start with "import" in column one count; a bare "import" with
				 // nothing after a space throws ArrayIndexOutOfBoundsException.
				 importLine = line.split(" ")[1];
				 if("static".equals(importLine))
				 {
					 // For example "import static org.junit.Assert.assertTrue;" becomes "static
					 // org.junit.Assert.assertTrue" once removeEndPoint drops the semicolon.
					 importLine = "static " + line.split(" ")[2];
				 }
				 importLine = this.removeEndPoint(importLine);
				 
				 arrayImports.add(importLine);
			 }
			 
			 line = br.readLine();
		}
		
		br.close();
		
		return arrayImports;
	}
	
    public String getNameParameterFromNameMethod(String nameMethod)
    {
	String nameParameter = null;

	return nameParameter;
    }
	
	public String getPackageClass() throws FileNotFoundException, IOException
	{
		String packageClass = null;
		String packageLine;

		BufferedReader br = new BufferedReader(new FileReader(javaClassFile));
		
		String line = br.readLine();
		
		while (line != null)
		{	
			 // Only the first line starting with "package" is used. Without one the result stays
			 // null, and Class.forName then fails in the callers.
			 if(line.startsWith("package"))
			 {
				 packageLine = line.split(" ")[1];
				 packageClass = this.removeEndPoint(packageLine);
				 // For "package item;" in Item.java this gives item.Item. replace removes every
				 // ".java" in the file name, not just the ending.
				 packageClass = packageClass + "." + javaClassFile.getName().replace(".java", "");
				 
				 break;
			 }
			 
			 line = br.readLine();
		}
		
		br.close();
		
		return packageClass;
	}

	
	public String removeEndPoint(String statement)
	{
		// The last character is always dropped, so a terminating semicolon is expected; an empty
		// string throws StringIndexOutOfBoundsException.
		String newStatement = statement.substring(0, statement.length()-1);
		
		return newStatement;
	}
	
	public String firstCharToLowerCase(String string)
	{
		String stringTemp = string;
		String oldChar = stringTemp.substring(0, 1);
		String newChar = oldChar.toLowerCase();
		
		// replaceFirst treats oldChar as a regular expression; for a letter its first match is
		// index 0, so "price" becomes "Price". An empty string throws in substring.
		stringTemp = stringTemp.replaceFirst(oldChar, newChar);
		
		return stringTemp;
	}
	
	public String firstCharToUpperCase(String string)
	{
		String stringTemp = string;
		String oldChar = stringTemp.substring(0, 1);
		String newChar = oldChar.toUpperCase();
		
		// This works the same way as firstCharToLowerCase, and it builds every getter name in
		// generateByAttribute, such as price becoming getUniqueValueAttributePrice.
		stringTemp = stringTemp.replaceFirst(oldChar, newChar);
		
		return stringTemp;
	}
	
	public String getClassNameFor(String pathFileClassJava)
	{
		String classNameTemp;
		String className;
		
		// Splits only on "/". For example "src/main/java/item/Item.java" gives "Item" once the
		// five characters of ".java" are cut.
		String[] array = pathFileClassJava.split("/");

		classNameTemp = array[array.length-1];
		className = classNameTemp.substring(0, classNameTemp.length()-5);

		return className;
	}
}
