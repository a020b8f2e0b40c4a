/*
 * Writes a key=value text scheme that describes a Java class, taking the class either as given or
 * by loading the name built from the package line of Item.java. generateScheme deletes and reopens
 * item_scheme.txt as pw, then writes a type line, the public field count, the import count and the
 * import list read from Item.java, then one block per public field. Each block's values come from
 * invoking getters on a fresh instance, found by name from a prefix plus the field name. The other
 * generate methods write through pw, so they work only while generateScheme has it open.
 */
package data.generator.schemeclass;

import data.generator.attribute.util.AttributeBoolean;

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

public class GenerateSchemeFromClass extends Generate {

	
	private static final Logger log = LoggerFactory.getLogger(GenerateSchemeFromClass.class);
	private Class<?> classItem;
	
	
	/**
	 * If Item.java cannot be read or the built name cannot be loaded, the stack trace is printed
	 * and classItem stays null, so a later generateScheme stops with a NullPointerException.
	 */
	public GenerateSchemeFromClass(String domainPath) {
		super(domainPath);
		try {
			classItem = Class.forName(this.getPackageClass());
		} catch (ClassNotFoundException | IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A null argument falls back to the same lookup from the package line of Item.java.
	 */
	public GenerateSchemeFromClass(String domainPath, Class<?> classItem) {
		super(domainPath);
		if(classItem==null) {
			try {
				this.classItem = Class.forName(this.getPackageClass());
			} catch (ClassNotFoundException | IOException e) {
				e.printStackTrace();
			}
		} else {
			this.classItem = classItem;
		}
	}
	
	public void generateScheme() throws FileNotFoundException, IOException, ClassNotFoundException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException {
		// The old file is removed because RandomAccessFile in "rw" mode does not truncate; a
		// shorter new scheme would otherwise keep trailing bytes of the previous one.
		if(itemSchemeFile.exists()) {
			itemSchemeFile.delete();
		}
		// writeBytes keeps only the low byte of each char, so the scheme holds correct text only
		// for characters below 256.
		pw = new RandomAccessFile(itemSchemeFile, "rw");
		// The call order is the file layout: header lines, a blank line, then the attribute
		// blocks. finally closes pw even when a reflective call throws midway.
		try {
			this.generateTypeItem();
			this.generateNumberAttributes();
			this.generateNumberImport();
			this.generateInputImport();
			this.generateByAttribute();
		} finally {
			pw.close();
		}
	}
	
	public void generateTypeItem() throws IOException {
		pw.writeBytes("type=item\n");
	}
	
	public void generateNumberAttributes() throws ClassNotFoundException, FileNotFoundException, IOException, InstantiationException, IllegalAccessException {
		Class<?> classItem = this.classItem;
		
		System.out.println(classItem);
		System.out.println(classItem.getPackageName());
		System.out.println(classItem.getSimpleName());
		
		// getFields returns public fields, inherited ones included; generateByAttribute walks the
		// same array, so this count matches the number of blocks written.
		Field[] fields = classItem.getFields();
		
		int numberAttributes = fields.length;
		
		System.out.println(numberAttributes);
		
		
		pw.writeBytes("number_attributes="+numberAttributes+"\n");
		log.debug("number_attributes="+numberAttributes);
	}
	
	public void generateNumberImport() throws FileNotFoundException, IOException {
		// Item.java is read from disk twice here, once for the line and once for the log.
		pw.writeBytes("number_import="+this.getAllImports().size()+"\n");
		log.debug("number_import="+this.getAllImports().size());
	}
	
	public void generateInputImport() throws IOException {
		ArrayList<String> arrayImports = this.getAllImports();
		for (int i = 0; i < arrayImports.size(); i++) {
			// Indices are 1-based: the second import becomes input_import_2=<import>.
			pw.writeBytes("input_import_"+(i+1)+"="+arrayImports.get(i) + "\n");
			log.debug("input_import_"+(i+1)+"="+arrayImports.get(i));
		}
		// The blank line separates the header from the first attribute block.
		pw.writeBytes("\n");
	}
	
	public void generateByAttribute() throws FileNotFoundException, ClassNotFoundException, IOException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException, NoSuchMethodException {
		Class<?> classItem = this.classItem;
		// Needs an accessible no-argument constructor; every getter below is an instance method
		// invoked on this one object.
		Object object = classItem.newInstance();
		
		Field [] fields = classItem.getFields();
		Method[] methods = classItem.getMethods();
		
		Method method = null;
		// Field i gets keys suffixed with i+1. Each optional getter is found by scanning all
		// public methods case-insensitively for prefix plus the field name with its first letter
		// raised, e.g. field "age" matches getMinimumValueAttributeAge. A missing getter just
		// omits its line, and invoke with a null argument array calls it with no arguments.
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			
			String nameAttribute = field.getName();
			pw.writeBytes("name_attribute_"+(i+1)+"="+nameAttribute+"\n");
			log.debug("name_attribute_"+(i+1)+"="+nameAttribute);
			
			Class<?> type = field.getType();
			pw.writeBytes("type_attribute_"+(i+1)+"="+type.getSimpleName()+"\n");
			log.debug("type_attribute_"+(i+1)+"="+type.getSimpleName());
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getMinimumValueAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					Integer minimumValue = (Integer) method.invoke(object, null);
					pw.writeBytes("minimum_value_attribute_"+(i+1)+"="+minimumValue+"\n");
					log.debug("minimum_value_attribute_"+(i+1)+"="+minimumValue);
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getMaximumValueAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					Integer maximumValue = (Integer) method.invoke(object, null);
					pw.writeBytes("maximum_value_attribute_"+(i+1)+"="+maximumValue+"\n");
					log.debug("maximum_value_attribute_"+(i+1)+"="+maximumValue);
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getNumberPosibleValuesAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					Integer numberPosibleValues = (Integer) method.invoke(object, null);
					pw.writeBytes("number_posible_values_attribute_"+(i+1)+"="+numberPosibleValues+"\n");
					log.debug("number_posible_values_attribute_"+(i+1)+"="+numberPosibleValues);
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getPosibleValue"+this.firstCharToUpperCase(nameAttribute))) {
					// Each element is written through toString as posible_value_k_attribute_i,
					// with k counting from 1; a null element throws a NullPointerException.
					Object[] posibleValues = (Object[]) method.invoke(object, null);
					for (int k = 0; k < posibleValues.length; k++) {
						Object posibleValue = posibleValues[k];
						pw.writeBytes("posible_value_"+(k+1)+"_attribute_"+(i+1)+"="+posibleValue.toString()+"\n");
						log.debug("posible_value_"+(k+1)+"_attribute_"+(i+1)+"="+posibleValue.toString());
					}
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getNumberMaximumComponentAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					Integer numberMaximumComponent = (Integer) method.invoke(object, null);
					pw.writeBytes("number_maximum_component_attribute_"+(i+1)+"="+numberMaximumComponent+"\n");
					log.debug("number_maximum_component_attribute_"+(i+1)+"="+numberMaximumComponent);
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getComponent"+this.firstCharToUpperCase(nameAttribute))) {
					// The type line says Boolean whenever this getter exists, followed by each
					// component's name numbered from 1.
					List<AttributeBoolean> components = (List<AttributeBoolean>) method.invoke(object, null);
					pw.writeBytes("type_component_attribute_"+(i+1)+"="+"Boolean"+"\n");
					for (int k = 0; k < components.size(); k++) {
						AttributeBoolean attributeBoolean = components.get(k);
						pw.writeBytes("component_"+(k+1)+"_attribute_"+(i+1)+"="+attributeBoolean.getName()+"\n");
						log.debug("component_"+(k+1)+"_attribute_"+(i+1)+"="+attributeBoolean.getName());
					}
				}
			}
			
			// Unlike the scans, this getter is required: getDeclaredMethod uses exact case and
			// sees only methods declared on the class itself, throwing NoSuchMethodException when
			// absent, which aborts generation after pw is closed.
			method = classItem.getDeclaredMethod("getStringGeneratorTypeAttribute"+this.firstCharToUpperCase(nameAttribute),null);
			String generator = (String) method.invoke(object, null);
			pw.writeBytes("generator_type_attribute_"+(i+1)+"="+generator+"\n");
			log.debug("generator_type_attribute_"+(i+1)+"="+generator);
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getInputParameterAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					String input = (String) method.invoke(object, null);
					pw.writeBytes("input_parameter_attribute_"+(i+1)+"="+input+"\n");
					log.debug("input_parameter_attribute_"+(i+1)+"="+input);
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getUniqueValueAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					Boolean uniqueValue = (Boolean) method.invoke(object, null);
					pw.writeBytes("unique_value_attribute_"+(i+1)+"="+uniqueValue+"\n");
					log.debug("unique_value_attribute_"+(i+1)+"="+uniqueValue);
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getImportantProfileAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					Boolean importantProfile = (Boolean) method.invoke(object, null);
					pw.writeBytes("important_profile_attribute_"+(i+1)+"="+importantProfile+"\n");
					log.debug("important_profile_attribute_"+(i+1)+"="+importantProfile);
				}
			}
			
			for (int j = 0; j < methods.length; j++) {
				method =  methods[j];
				if (method.getName().equalsIgnoreCase("getRankingOrderByAttribute"+this.firstCharToUpperCase(nameAttribute))) {
					String rankingOrder = (String) method.invoke(object, null);
					pw.writeBytes("ranking_order_by_attribute_"+(i+1)+"="+rankingOrder+"\n");
					log.debug("ranking_order_by_attribute_"+(i+1)+"="+rankingOrder);
				}
			}
			
			// A blank line ends each attribute block.
			pw.writeBytes("\n");
		}
		
	}
	
	
	/**
	 * Scans every line of Item.java, not only the header, keeping matches in file order with
	 * duplicates included.
	 */
	public ArrayList<String> getAllImports() throws FileNotFoundException, IOException {
		ArrayList<String> arrayImports = new ArrayList<>();
		BufferedReader br = new BufferedReader(new FileReader(javaClassFile));
		String line = br.readLine();
		while (line != null) {
			// Expects "import a.b.C;" with single spaces. The second token, minus its final
			// character, is kept; for a static import, "static " plus the third token is kept.
			if (line.startsWith("import")) {
				String[] lineArray = line.split(" ");
				line = lineArray[1];
				if (line.equals("static")) {
					line = "static " + lineArray[2];
				}
				line = removeEndPoint(line);
				arrayImports.add(line);
			}
			line = br.readLine();
		}
		br.close();
		return arrayImports;
	}
	
	public String getNameParameterFromNameMethod(String nameMethod) {
		return null;
	}
	
	/**
	 * Returns the fully qualified name from the first package line: "package a.b;" in Item.java
	 * gives "a.b.Item". Returns null when no line starts with "package".
	 */
	public String getPackageClass() throws FileNotFoundException, IOException {
		String packageClass = null;
		BufferedReader br = new BufferedReader(new FileReader(javaClassFile));
		String line = br.readLine();
		while (line != null) {
			if (line.startsWith("package")) {
				String[] array = line.split(" ");
				packageClass = removeEndPoint(array[1]);
				packageClass = packageClass+"."+javaClassFile.getName().replace(".java", "");
				break;
			}
			line = br.readLine();
		}
		br.close();
		return packageClass;
	}
	
	/**
	 * Drops the last character whatever it is, so "a.b.C;" becomes "a.b.C"; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public String removeEndPoint(String statement) {
		return statement.substring(0, statement.length()-1);
	}
	
	/**
	 * replaceFirst treats the first character as a regular expression; because that character
	 * occurs at position 0, its first match is the leading one, e.g. "Age" becomes "age". An empty
	 * string throws.
	 */
	public String firstCharToLowerCase(String string) {
		String stringTemp = string;
		String oldChar = stringTemp.substring(0, 1);
		String newChar = oldChar.toLowerCase();
		stringTemp = stringTemp.replaceFirst(oldChar, newChar);
		return stringTemp;
	}
	
	/**
	 * Same approach upward: "age" becomes "Age", which builds the getter names matched in
	 * generateByAttribute.
	 */
	public String firstCharToUpperCase(String string) {
		String stringTemp = string;
		String oldChar = stringTemp.substring(0, 1);
		String newChar = oldChar.toUpperCase();
		stringTemp = stringTemp.replaceFirst(oldChar, newChar);
		return stringTemp;
	}
	
	/**
	 * Takes the segment after the last "/" and drops its last five characters, so
	 * "src/x/Item.java" gives "Item"; backslash-separated paths are not split.
	 */
	public String getClassNameFor(String pathFileClassJava) {
		String[] array = pathFileClassJava.split("/");
		String classNameTemp = array[array.length-1];
		return classNameTemp.substring(0, classNameTemp.length()-5);
	}

	public Class<?> getClassItem() {
		return classItem;
	}

	public void setClassItem(Class<?> classItem) {
		this.classItem = classItem;
	}
}
