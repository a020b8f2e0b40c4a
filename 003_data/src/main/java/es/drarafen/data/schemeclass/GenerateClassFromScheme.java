/*
 * Writes a Java source file for one item type from an item scheme read through
 * DataAccessItemScheme. generateClass deletes any old file, opens the inherited javaClassFile
 * through the inherited pw handle, and writes, in a fixed order, the package, imports, class
 * header, public fields, two constructors, accessors and a series of metadata methods, then the
 * closing brace. getTypeAndAttribute flattens the scheme so that each composite attribute is
 * replaced by its subattributes. The setter and metadata generators rebuild that flat list and
 * compare it with the scheme's top-level names to decide whether to emit code per subattribute or
 * per attribute, with subattributes taking every metadata value from their parent's 1-based
 * position. All section writers are private and write straight to pw, so they only work while
 * generateClass holds it open.
 */
package es.drarafen.data.schemeclass;

import es.drarafen.data.access.DataAccessItemScheme;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to generate java class from a xml scheme
 * 
 *
 */
public class GenerateClassFromScheme extends Generate {

    /**
     * Log
     */
    private static final Logger log = LoggerFactory.getLogger(GenerateClassFromScheme.class);

    /**
     * Attribute that indicate the access itemScheme
     */
    protected DataAccessItemScheme accessScheme;

    /**
     * Attribute that indicates the name of class to generate
     */
    protected String javaClassName;
    
    
    /**
     * Constructor with parameter
     * @param directoryPath : path of the scheme xml
     */
    public GenerateClassFromScheme(String directoryPath) {
        // javaClassFile is read two statements later, so the parent constructor has to have set it
        // from directoryPath by then.
        super(directoryPath);
        // The scheme reader is built from the same path handed to the parent, and every generator
        // below queries it by 1-based attribute position.
        accessScheme = new DataAccessItemScheme(directoryPath);
        // Keeps the file name including its extension; generateClass trims the last five
        // characters to get the type name.
        this.javaClassName = javaClassFile.getName();
    }

    /**
     * Method to generate java class from scheme xml
     * @throws IOException 
     * @throws FileNotFoundException 
     */
    public void generateClass() throws FileNotFoundException, IOException {
        // RandomAccessFile in "rw" mode does not truncate an existing file, so deleting first
        // keeps bytes from a longer earlier version from trailing after the new content.
        if (this.javaClassFile.exists()) {
            this.javaClassFile.delete();
        }

        // pw is the inherited handle every private generator writes to; writeBytes stores only the
        // low eight bits of each char, so the emitted text is treated as single-byte characters.
        this.pw = new RandomAccessFile(javaClassFile, "rw");
        // The try spans every write so the handle is closed even when a generator throws; in that
        // case the file keeps whatever had been written so far.
        try {

        // Generate package
        this.generatePackage(accessScheme.getItemType());

        // Generate imports
        this.generateImports();

        // Drops the last five characters of the file name, the length of ".java": Person.java (11
        // chars) becomes Person. The same expression names both constructors, so the class and its
        // constructors carry the same name.
        pw.writeBytes("public class " + this.javaClassName.substring(0, this.javaClassName.length() - 5) + "{"
                + "\n");

        // Generate attributes
        this.generateAttributes();

        // Generate constructor empty
        this.generateConstructorEmpty(this.javaClassName.substring(0, this.javaClassName.length() - 5));

        // Generate constructor with parameters
        this.generateConstructorParameters(this.javaClassName.substring(0, this.javaClassName.length() - 5));

        // Generate getters
        this.generateGetAttribute();

        // Generate setters
        this.generateSetAttribute();

        // Generate method that return string adding Generator
        this.generateStringGetGeneratorTypeAttribute();

        // Generate method that return input parameter of the attribute
        this.generateGetInputParameterAttribute();

        // Generate method that return if value is unique in the attribute
        this.generateGetUniqueValueAttribute();

        // Generate method that return if attribute require for profile
        this.generateGetImportantProfileAttribute();

        // Generate method that return minimum value of the attribute
        this.generateGetMinimumValueAttribute();

        // Generate method that return maximum value of the attribute
        this.generateGetMaximumValueAttribute();

        // Generate method that return ordenation if has
        this.generateGetRankingOrderByAttribute();

        // Generate method that return possible values of the attribute
        this.generateGetPosibleValue();

        // Generate method that return number of possible values of the
        // attribute
        this.generateGetNumberPosibleValue();

        // Generate method that return component of the attribute
        this.generateGetComponent();

        // Generate method that return number maximum component atribute
        this.generateGetNumberMaximumComponentAttribute();

        // Closes the class body; the enums written by generateGetPosibleValue sit inside it as
        // nested types.
        pw.writeBytes("}" + "\n");
        } finally {
            pw.close();
        }
    }

    /**
     * Method to generata package
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generatePackage(String packagePath) throws IOException {
        // packagePath is the item type taken from the scheme and is written as it stands, so it
        // has to be a dotted Java package name for the output to compile.
        pw.writeBytes("package " + packagePath + ";" + "\n");
        // Logs the same line at debug level; the blank line written next separates the package
        // from the imports.
        log.debug("package " + packagePath + ";");
        pw.writeBytes("\n");
    }

    /**
     * Method to generata imports
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateImports() throws IOException {
        // Imports are numbered from 1 in the scheme, so the loop runs from 1 through numberImport
        // inclusive; zero imports leaves only the blank separator line.
        int numberImport = accessScheme.getNumberImport();
        for (int i = 1; i < numberImport + 1; i++) {
            pw.writeBytes("import " + accessScheme.getInputImport(i) + ";" + "\n");
            log.debug("import " + accessScheme.getInputImport(i) + ";");
        }
        pw.writeBytes("\n");
    }

    /**
     * Method to generate attributes of class
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateAttributes() throws IOException {
        // Fields come from the flattened list, so a composite attribute yields one public field
        // per subattribute and no field of its own.
        pw.writeBytes("/*** Attributes  */" + "\n");
        List<String> listTypeAndAtt = this.getTypeAndAttribute();
        for (int i = 0; i < listTypeAndAtt.size(); i++) {
            // Each entry is already "type name", so appending a semicolon makes a complete
            // declaration, e.g. public int age;.
            pw.writeBytes("public " + listTypeAndAtt.get(i) + ";" + "\n");
        }
        pw.writeBytes("\n");
    }

    /**
     * This method contains the attributes names and their data types.
     */
    private List<String> getTypeAndAttribute() {
        // Builds "type name" strings in scheme order, rebuilt from accessScheme on every call;
        // callers split each entry on a single space and take index 0 as the type and index 1 as
        // the name, which holds only while neither part contains a space.
        List<String> listTypeAndAtt = new ArrayList<>();
        String typeAndAtt = null;
        String attribute = null;
        String type = null;
        int numberOfAttributes = accessScheme.getNumberOfAttributes();

        for (int i = 1; i < numberOfAttributes + 1; i++) {
            attribute = accessScheme.getAttributeName(i);
            type = accessScheme.getAttributeType(i);
            // Check if the attribute type is attributeComposite
            if (type.equalsIgnoreCase("AttributeComposite")) {
                int numberMaximumSubattributeAttribute = accessScheme.getNumberMaximumSubattributeAttribute(i);
                // Subattributes are also numbered from 1 within their parent; a composite with
                // zero subattributes contributes no entry at all.
                for (int j = 1; j < numberMaximumSubattributeAttribute + 1; j++) {
                    attribute = accessScheme.getNameSubattributeAttribute(i, j);
                    type = accessScheme.getTypeSubattributeAttribute(i, j);
                    typeAndAtt = type + " " + attribute;
                    listTypeAndAtt.add(typeAndAtt);
                }
            } else {
                typeAndAtt = type + " " + attribute;
                listTypeAndAtt.add(typeAndAtt);
            }
        }
        return listTypeAndAtt;
    }

    /**
     * Method to generate constructor with parameters
     * 
     * @param nameClass
     * @throws IOException
     *             : input/output exception
     */
    private void generateConstructorParameters(String nameClass) throws IOException {
        pw.writeBytes("/** Constructor with parameters */" + "\n");
        String nameAttribute = null;
        // posInitial is 0 and serves both as the list index of the first entry and, plus one, as
        // the split index of its name.
        int posInitial = 0;
        List<String> typeAndAttribute = this.getTypeAndAttribute();
        // Seeds the parameter list with the first entry, so the flattened list must hold at least
        // one entry; List.get(0) throws on an empty list.
        String parameters = typeAndAttribute.get(posInitial);
        nameAttribute = parameters.split(" ")[posInitial + 1];
        // A fixed-generator attribute receives its value inside the constructor body rather than
        // from a parameter, so it is blanked here.
        if (this.initializationSpecific(nameAttribute) != null) {
            parameters = "";
        }
        // Worked example: entries String id, String name, int age with id fixed give "" then ",
        // String name" then ", String name, int age".
        for (int i = 1; i < typeAndAttribute.size(); i++) {
            String newParameter = typeAndAttribute.get(i);
            nameAttribute = newParameter.split(" ")[posInitial + 1];
            if (this.initializationSpecific(nameAttribute) != null) {
                // Assigning the empty string has no effect on parameters; skipping the append is
                // what leaves the fixed attribute out.
                newParameter = "";
            } else {
                parameters = parameters + ", " + newParameter;
            }
        }
        // Management of possible errors depending on the problem
        parameters = parameters.replace(", ,", ",");
        // A leading comma appears only when the first entry was fixed and blanked; removing it and
        // trimming turns ", String name, int age" into "String name, int age". If every entry is
        // fixed the result stays empty and the constructor takes no parameters.
        if (parameters.startsWith(",")) {
            parameters = parameters.substring(1, parameters.length());
        }
        parameters = parameters.trim();

        // Parameter names equal the field names, which is why the body below qualifies each field
        // with this.
        pw.writeBytes("public " + nameClass + "(" + parameters + "){" + "\n");

        // The body walks the same flattened list, so it assigns every field, including those left
        // out of the parameter list.
        for (int i = 0; i < typeAndAttribute.size(); i++) {
            String attributeValue = null;
            String typeAndAtt = typeAndAttribute.get(i);
            String[] arrayTemp = typeAndAtt.split(" ");
            // Index 1 of the split is the field name, and a non-fixed field is assigned from the
            // constructor parameter of that same name.
            String attribute = arrayTemp[1];
            // initializationSpecific searches only top-level attribute names, so subattributes of
            // a composite are always assigned from parameters.
            if (this.initializationSpecific(attribute) != null) {
                // The returned text is the attribute name, a space, then the input parameter;
                // splitting on spaces and rejoining from token 1 recovers the parameter with its
                // inner spaces.
                String[] arrayAttTemp = this.initializationSpecific(attribute).split(" ");
                // Join everything after the attribute name as the fixed value
                attributeValue = arrayAttTemp[1];
                for (int j = 2; j < arrayAttTemp.length; j++) {
                    attributeValue = attributeValue + " " + arrayAttTemp[j];
                }
                // The fixed value is emitted as a string literal whatever the field's declared
                // type. Example: id with input parameter ABC 1 gives "id ABC 1", rejoined to ABC
                // 1, written as this.id = "ABC 1";.
                attributeValue = "\"" + attributeValue + "\"";
                pw.writeBytes("this." + attribute + " = " + attributeValue + ";" + "\n");
            } else {
                pw.writeBytes("this." + attribute + " = " + attribute + ";" + "\n");
            }
        }
        pw.writeBytes("}" + "\n");
        pw.writeBytes("\n");
    }

    /**
     * Specific initialization with fixed value
     */
    private String initializationSpecific(String nameAttribute) {
        // indexOf gives the first 0-based match and adding 1 converts it to the scheme's 1-based
        // position. The result is null when the name is not top-level or its generator is not the
        // fixed one.
        List<String> attributeNames = this.accessScheme.getAttributeNames();
        String valueAttribute = null;
        if (attributeNames.contains(nameAttribute)) {
            int index = attributeNames.indexOf(nameAttribute);
            if (this.verifyIsFixedGenerator(index + 1)) {
                // Prefixing the name produces the "name value" form the constructor generator
                // splits apart, with the value starting at token 1.
                valueAttribute = nameAttribute + " " + this.accessScheme.getInputParameterAttribute(index + 1);
            }
        }
        return valueAttribute;
    }

    /**
     * Check that attribute has a fixed generator
     */
    private boolean verifyIsFixedGenerator(int position) {
        boolean isFixedGenerator = false;
        // The generator name at the 1-based position is compared, ignoring case, with the fixed
        // generator's fully qualified name; any other generator leaves the result false.
        if (this.accessScheme.getGeneratorAttribute(position).equalsIgnoreCase("data.generator.FixedAttributeGenerator"))
            isFixedGenerator = true;
        return isFixedGenerator;
    }

    /**
     * Method to generate constructor empty
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateConstructorEmpty(String nameClass) throws IOException {
        pw.writeBytes("/** Constructor empty */" + "\n");
        pw.writeBytes("public " + nameClass + "( ){" + "\n");
        pw.writeBytes("}" + "\n");
    }

    /**
     * Method to generate gets
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetAttribute() throws IOException {
        pw.writeBytes("/** Getters */" + "\n");

        // Getters come from the flattened list, so each subattribute field gets its own getter and
        // a composite gets none.
        List<String> typeAndAttribute = this.getTypeAndAttribute();
        for (int i = 0; i < typeAndAttribute.size(); i++) {
            String typeAndAtt = typeAndAttribute.get(i);
            String[] arrayTemp = typeAndAtt.split(" ");
            String type = arrayTemp[0];
            String attribute = arrayTemp[1];

            // Capitalises as firstCharToUpperCase does: name becomes Name and the getter is
            // getName. replaceFirst treats the first character as a regular expression, whose
            // first match is index 0 when that character is a letter.
            String oldChar = attribute.substring(0, 1);
            String newChar = oldChar.toUpperCase();
            String attributeUpperCase = attribute.replaceFirst(oldChar, newChar);
            pw.writeBytes("public " + type + " " + "get" + attributeUpperCase + "(){" + "\n");
            pw.writeBytes("return " + attribute + ";" + "\n");
            pw.writeBytes("}" + "\n");
        }
    }

    /**
     * Method to generate sets
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateSetAttribute() throws IOException {
        pw.writeBytes("/** Setters */" + "\n");

        // The flattened names let the loop below tell composite attributes from plain ones.
        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            // Index 1 after splitting "type name" is the field name, e.g. int age gives age.
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();
        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        String type = null;

        // Walks the scheme's top-level attributes with a 1-based position i; a name missing from
        // the flattened list marks a composite, because getTypeAndAttribute emitted its
        // subattributes in its place.
        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                // Each subattribute takes its name and type from its own (i, k) entry, matching
                // the fields, but its bounds come from the parent at position i, so all
                // subattributes of a composite share one range.
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    type = accessScheme.getTypeSubattributeAttribute(i, k);
                    // A range of 0 to 0 means no range and the setter assigns directly. Any other
                    // pair, e.g. min 1 and max 10, yields a setter that accepts 1 through 10
                    // inclusive and throws IllegalArgumentException otherwise.
                    if (accessScheme.getMinimunValueAttribute(i) == 0 && accessScheme.getMaximumValueAttribute(i) == 0) {
                        pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " "
                                + currentAttributeName + "){" + "\n");
                        pw.writeBytes("this." + currentAttributeName + " = " + currentAttributeName + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    } else {
                        pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " "
                                + currentAttributeName + "){" + "\n");
                        // The check calls getMinimumValueAttributeX and getMaximumValueAttributeX.
                        // Those are written into the class whenever either bound at the same
                        // position is non-zero.
                        pw.writeBytes("if (" + "getMinimumValueAttribute" + currentAttributeNameUpperCase + "() <= "
                                + currentAttributeName + " && " + currentAttributeName + " <= " + "getMaximumValueAttribute"
                                + currentAttributeNameUpperCase + "()) {" + "\n");
                        pw.writeBytes("this." + currentAttributeName + " = " + currentAttributeName + ";" + "\n");
                        pw.writeBytes("} else {\n");
                        // min and max are written without line breaks, so they share one generated
                        // line with the throw; the message joins them at run time, e.g. The age
                        // should be in the range 1 to 10.
                        pw.writeBytes("int min = " + "getMinimumValueAttribute" + currentAttributeNameUpperCase + "();");
                        pw.writeBytes("int max = " + "getMaximumValueAttribute" + currentAttributeNameUpperCase + "();");
                        pw.writeBytes("throw new IllegalArgumentException(\"The " + currentAttributeName
                                + " should be in the range " + "\"" + "+" + "min" + "+" + "\"" + " to " + "\"" + "+" + "max"
                                + ");" + "\n");
                        pw.writeBytes("}\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                // Plain attribute: name, type and bounds all come from position i.
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                type = accessScheme.getAttributeType(i);
                // Same rule as for subattributes: only a 0 and 0 pair skips the range check.
                if (accessScheme.getMinimunValueAttribute(i) == 0 && accessScheme.getMaximumValueAttribute(i) == 0) {
                    pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " "
                            + originalAttributeName + "){" + "\n");
                    pw.writeBytes("this." + originalAttributeName + " = " + originalAttributeName + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                } else {
                    pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " "
                            + originalAttributeName + "){" + "\n");
                    pw.writeBytes("if (" + "getMinimumValueAttribute" + currentAttributeNameUpperCase + "() <= "
                            + originalAttributeName + " && " + originalAttributeName + " <= " + "getMaximumValueAttribute"
                            + currentAttributeNameUpperCase + "()) {" + "\n");
                    pw.writeBytes("this." + originalAttributeName + " = " + originalAttributeName + ";" + "\n");
                    pw.writeBytes("} else {\n");
                    pw.writeBytes("int min = " + "getMinimumValueAttribute" + currentAttributeNameUpperCase + "();");
                    pw.writeBytes("int max = " + "getMaximumValueAttribute" + currentAttributeNameUpperCase + "();");
                    pw.writeBytes("throw new IllegalArgumentException(\"The " + originalAttributeName
                            + " should be in the range " + "\"" + "+" + "min" + "+" + "\"" + " to " + "\"" + "+" + "max"
                            + ");" + "\n");
                    pw.writeBytes("}\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return string that contains attribute type
     * and Generator
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateStringGetGeneratorTypeAttribute() throws IOException {
        pw.writeBytes("/** Generators that return the generator how string */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;

        // Same flatten-and-compare walk as the setters; every subattribute receives its parent's
        // generator name.
        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    pw.writeBytes(
                            "public String getStringGeneratorTypeAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    // The generator name is placed between quotes as it stands, so the generated
                    // method returns it as a String constant, e.g.
                    // data.generator.FixedAttributeGenerator.
                    pw.writeBytes("return \"" + accessScheme.getGeneratorAttribute(i) + "\"" + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                pw.writeBytes(
                        "public String getStringGeneratorTypeAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                pw.writeBytes("return \"" + accessScheme.getGeneratorAttribute(i) + "\"" + ";" + "\n");
                pw.writeBytes("}" + "\n");
            }
        }
    }

    /**
     * Method to generate method to return input parameter of attribute
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetInputParameterAttribute() throws IOException {
        pw.writeBytes("/** Input parameters */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String inputParameter = null;
        String currentAttributeNameUpperCase = null;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // The input parameter is read from the parent position, so all subattributes
                    // of one composite return the same string.
                    inputParameter = accessScheme.getInputParameterAttribute(i);
                    // A null parameter produces no method, so the generated class has
                    // getInputParameterAttributeX only for attributes that define a parameter.
                    if (inputParameter != null) {
                        pw.writeBytes(
                                "public String getInputParameterAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        pw.writeBytes("return \"" + inputParameter + "\"" + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                // Plain attribute: the parameter at position i is quoted as it stands, with the
                // same null test deciding whether a method is written.
                inputParameter = this.accessScheme.getInputParameterAttribute(i);
                if (inputParameter != null) {
                    pw.writeBytes(
                            "public String getInputParameterAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    pw.writeBytes("return \"" + inputParameter + "\"" + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return if value of the attribute is unique
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetUniqueValueAttribute() throws IOException {
        pw.writeBytes("/** Unique attributes values */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        Boolean uniqueValue = false;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        // Composite attributes again get one method per subattribute, each reading the parent's
        // flag at position i.
        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // The method is written only when the flag is true, so the generated getter
                    // always returns true and its absence stands for false.
                    uniqueValue = accessScheme.getUniqueValueAttribute(i);
                    if (uniqueValue) {
                        pw.writeBytes("public Boolean getUniqueValueAttribute" + currentAttributeNameUpperCase + "() {"
                                + "\n");
                        pw.writeBytes("return " + uniqueValue + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                uniqueValue = accessScheme.getUniqueValueAttribute(i);
                if (uniqueValue) {
                    pw.writeBytes("public Boolean getUniqueValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    pw.writeBytes("return " + uniqueValue + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return if attribute is important
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetImportantProfileAttribute() throws IOException {
        pw.writeBytes("/** Important attributes */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        Boolean importantAttributes = false;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // Subattributes take the parent's flag and, as with the unique flag, a method
                    // is written only when it is true.
                    importantAttributes = accessScheme.getImportantProfileAttribute(i);
                    if (importantAttributes) {
                        pw.writeBytes("public Boolean getImportantProfileAttribute" + currentAttributeNameUpperCase
                                + "() {" + "\n");
                        pw.writeBytes("return " + importantAttributes + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                importantAttributes = accessScheme.getImportantProfileAttribute(i);
                if (importantAttributes) {
                    pw.writeBytes(
                            "public Boolean getImportantProfileAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    pw.writeBytes("return " + importantAttributes + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return minimum value of the attribute
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetMinimumValueAttribute() throws IOException {
        pw.writeBytes("/** Minimum value attribute */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        int minimunValue = 0;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // Subattributes take the parent's lower bound. With min 0 and max 10 the
                    // method is still written and returns 0; only 0 and 0 together suppress it.
                    minimunValue = accessScheme.getMinimunValueAttribute(i);
                    // The method is written when either bound is non-zero, so the setter check can call it.
                    if (minimunValue != 0 || accessScheme.getMaximumValueAttribute(i) != 0) {
                        pw.writeBytes("public int getMinimumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        pw.writeBytes("return " + minimunValue + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                minimunValue = accessScheme.getMinimunValueAttribute(i);
                // The method is written when either bound is non-zero here as well.
                if (minimunValue != 0 || accessScheme.getMaximumValueAttribute(i) != 0) {
                    pw.writeBytes(
                            "public int getMinimumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    pw.writeBytes("return " + minimunValue + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return maximum value of the attribute
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetMaximumValueAttribute() throws IOException {
        pw.writeBytes("/** Maximum value attribute */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        int maximunValue = 0;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // Mirror of the minimum generator with the operands swapped, so
                    // getMinimumValueAttributeX and getMaximumValueAttributeX are written for
                    // exactly the same attributes.
                    maximunValue = accessScheme.getMaximumValueAttribute(i);
                    // The method is written when either bound is non-zero, so the setter check can call it.
                    if (maximunValue != 0 || accessScheme.getMinimunValueAttribute(i) != 0) {
                        pw.writeBytes(
                                "public int getMaximumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        pw.writeBytes("return " + maximunValue + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                maximunValue = accessScheme.getMaximumValueAttribute(i);
                // The same either-bound test as the setters use for their range check, so every
                // range-checked setter finds both bound methods.
                if (maximunValue != 0 || accessScheme.getMinimunValueAttribute(i) != 0) {
                    pw.writeBytes(
                            "public int getMaximumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    pw.writeBytes("return " + maximunValue + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return ordenation by attribute if has
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetRankingOrderByAttribute() throws IOException {
        pw.writeBytes("/** Ranking order by attribute */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String ranking = null;
        String currentAttributeNameUpperCase = null;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // The ranking string comes from the parent position; null means no ordering
                    // and no method.
                    ranking = accessScheme.getRankingOrderByAttribute(i);
                    if (ranking != null) {
                        pw.writeBytes("public String getRankingOrderByAttribute" + currentAttributeNameUpperCase + "() {"
                                + "\n");
                        // The ranking is emitted as a quoted String constant exactly as the scheme
                        // holds it.
                        pw.writeBytes("return \"" + ranking + "\"" + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                ranking = accessScheme.getRankingOrderByAttribute(i);
                if (ranking != null) {
                    pw.writeBytes(
                            "public String getRankingOrderByAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    pw.writeBytes("return \"" + ranking + "\"" + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return possible value of the attribute if
     * has
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetPosibleValue() throws IOException {
        pw.writeBytes("/** Posible value */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        int numberPosibleValues = 0;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // Subattributes use the parent's possible values, so each of them gets its own
                    // copy of the enum, named after the subattribute.
                    numberPosibleValues = accessScheme.getNumberPossibleValuesAttribute(i);
                    if (numberPosibleValues != 0) {
                        // The enum is nested in the generated class and named by the capitalised
                        // attribute. Example: color with values RED and GREEN becomes enum Color{
                        // RED, GREEN } plus getPosibleValueColor returning Color[] via values().
                        // The values must be distinct, valid Java identifiers.
                        pw.writeBytes("public enum " + currentAttributeNameUpperCase + "{" + "\n");
                        List<String> posibleValues = accessScheme.getPossibleValuesAttribute(i);
                        // get(0) relies on a non-zero count going with a non-empty list; joining
                        // with ", " from index 1 leaves no trailing separator.
                        String value = posibleValues.get(0);
                        for (int j = 1; j < posibleValues.size(); j++) {
                            value = value + ", " + posibleValues.get(j);
                        }
                        pw.writeBytes(value + "\n");
                        pw.writeBytes("}" + "\n");
                        pw.writeBytes("public " + currentAttributeNameUpperCase + " [] getPosibleValue"
                                + currentAttributeNameUpperCase + "(){" + "\n");
                        pw.writeBytes("return " + currentAttributeNameUpperCase + ".values();" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                // Plain attribute: same enum and getter, named after the attribute itself.
                numberPosibleValues = accessScheme.getNumberPossibleValuesAttribute(i);
                if (numberPosibleValues != 0) {
                    pw.writeBytes("public enum " + currentAttributeNameUpperCase + "{" + "\n");
                    List<String> posibleValues = accessScheme.getPossibleValuesAttribute(i);
                    String value = posibleValues.get(0);
                    for (int j = 1; j < posibleValues.size(); j++) {
                        value = value + ", " + posibleValues.get(j);
                    }
                    pw.writeBytes(value + "\n");
                    pw.writeBytes("}" + "\n");
                    pw.writeBytes("public " + currentAttributeNameUpperCase + " [] getPosibleValue"
                            + currentAttributeNameUpperCase + "(){" + "\n");
                    pw.writeBytes("return " + currentAttributeNameUpperCase + ".values();" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate method that return number of posible value of
     * attribute if has
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetNumberPosibleValue() throws IOException {
        pw.writeBytes("/** Number posible values */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        int numberPosibleValues = 0;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // A count of 0 writes nothing, the same test that suppresses the enum, so
                    // getNumberPosibleValuesAttributeX exists exactly when getPosibleValueX does.
                    numberPosibleValues = accessScheme.getNumberPossibleValuesAttribute(i);
                    if (numberPosibleValues != 0) {
                        pw.writeBytes(
                                "public int getNumberPosibleValuesAttribute" + currentAttributeNameUpperCase + "(){" + "\n");
                        pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                numberPosibleValues = accessScheme.getNumberPossibleValuesAttribute(i);
                if (numberPosibleValues != 0) {
                    pw.writeBytes(
                            "public int getNumberPosibleValuesAttribute" + currentAttributeNameUpperCase + "(){" + "\n");
                    pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * ** Method to generate method that return component of attribute if has
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetComponent() throws IOException {
        pw.writeBytes("/** Components */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        String component = null;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // Components are read from the parent position; an empty list writes no
                    // method.
                    List<String> posibleComponentes = accessScheme.getAttributeComponent(i);
                    if (!posibleComponentes.isEmpty()) {
                        // Components are joined with a bare comma into one literal that the
                        // generated method splits again at run time. Example: wheel and door
                        // become "wheel,door", and the method returns two AttributeBoolean entries
                        // built with false.
                        component = posibleComponentes.get(0);
                        for (int j = 1; j < posibleComponentes.size(); j++) {
                            component = component + "," + posibleComponentes.get(j);
                        }
                        // The generated code names ArrayList and AttributeBoolean without
                        // qualification, so they must be reachable through the imports written by
                        // generateImports or the generated package.
                        pw.writeBytes(
                                "public ArrayList<AttributeBoolean> getComponent" + currentAttributeNameUpperCase + "(){"
                                        + "\n");
                        pw.writeBytes("ArrayList<AttributeBoolean> listComponentes = new ArrayList<AttributeBoolean>();\n");
                        pw.writeBytes("String array[] = new String(" + "\"" + component + "\"" + ")" + ".split(" + "\"" + ","
                                + "\"" + ");" + "\n");
                        pw.writeBytes("for (int j = 0; j < array.length; j++) {\n");
                        pw.writeBytes("AttributeBoolean component = new AttributeBoolean(array[j], false);\n");
                        pw.writeBytes("listComponentes.add(component);\n");
                        pw.writeBytes("}\n");
                        pw.writeBytes("return listComponentes;\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                // Plain attribute: same method body, named after the attribute.
                List<String> posibleComponentes = accessScheme.getAttributeComponent(i);
                if (!posibleComponentes.isEmpty()) {
                    component = posibleComponentes.get(0);
                    for (int j = 1; j < posibleComponentes.size(); j++) {
                        component = component + "," + posibleComponentes.get(j);
                    }
                    pw.writeBytes(
                            "public ArrayList<AttributeBoolean> getComponent" + currentAttributeNameUpperCase + "(){"
                                    + "\n");
                    pw.writeBytes("ArrayList<AttributeBoolean> listComponentes = new ArrayList<AttributeBoolean>();\n");
                    pw.writeBytes("String array[] = new String(" + "\"" + component + "\"" + ")" + ".split(" + "\"" + ","
                            + "\"" + ");" + "\n");
                    pw.writeBytes("for (int j = 0; j < array.length; j++) {\n");
                    pw.writeBytes("AttributeBoolean component = new AttributeBoolean(array[j], false);\n");
                    pw.writeBytes("listComponentes.add(component);\n");
                    pw.writeBytes("}\n");
                    pw.writeBytes("return listComponentes;\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Method to generate number of maximum component value of attribute if has
     * 
     * @throws IOException
     *             : input/output exception
     */
    private void generateGetNumberMaximumComponentAttribute() throws IOException {
        pw.writeBytes("/** Number maximum component attribute */" + "\n");

        String originalAttributeName = null;
        String currentAttributeName = null;
        String currentAttributeNameUpperCase = null;
        int numberPosibleValues = 0;

        List<String> currentAttributes = this.getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<>();
        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);
        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        // Same flatten-and-compare walk; the count is always taken from the top-level position i.
        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {
                    currentAttributeName = accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = this.firstCharToUpperCase(currentAttributeName);
                    // The parent's maximum component count is written for each subattribute; a
                    // count of 0 writes no method.
                    numberPosibleValues = accessScheme.getNumberMaximumComponentAttribute(i);
                    if (numberPosibleValues != 0) {
                        pw.writeBytes("public int getNumberMaximumComponentAttribute" + currentAttributeNameUpperCase
                                + "(){" + "\n");
                        pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                        pw.writeBytes("}" + "\n");
                    }
                }
            } else {
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = this.firstCharToUpperCase(originalAttributeName);
                numberPosibleValues = accessScheme.getNumberMaximumComponentAttribute(i);
                // Plain attribute counterpart; again a count of 0 writes nothing.
                if (numberPosibleValues != 0) {
                    pw.writeBytes("public int getNumberMaximumComponentAttribute" + currentAttributeNameUpperCase + "(){"
                            + "\n");
                    pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                    pw.writeBytes("}" + "\n");
                }
            }
        }
    }

    /**
     * Returns the string with its first character in upper case, e.g. address becomes Address; it
     * names every generated accessor and enum. substring throws on an empty string, and
     * replaceFirst reads the first character as a regular expression, whose first match is index 0
     * for a letter.
     */
    private String firstCharToUpperCase(String string) {
        String stringTemp = string;
        String oldChar = stringTemp.substring(0, 1);
        String newChar = oldChar.toUpperCase();
        stringTemp = stringTemp.replaceFirst(oldChar, newChar);
        return stringTemp;
    }
}
