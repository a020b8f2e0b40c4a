/*
 * Writes a Java source file from the attribute description held by a DataAccessItemScheme built
 * over the same directory path. generateClass deletes any existing output file, opens it for
 * random-access writing into the inherited pw field, and then writes in sequence the package line,
 * the imports, the class header, public fields, two constructors and a series of per-attribute
 * accessor groups, closing the file in a finally block. Each section rebuilds the flat list of
 * "type name" pairs through getTypeAndAttribute, where a composite attribute is replaced by its
 * sub-attributes. The accessor sections then walk the scheme's top-level names by 1-based
 * position. For a name missing from the flat list (a composite), they emit one method per
 * sub-attribute using the parent's metadata; for any other name, they emit one method.
 */
package data.generator.schemeclass;

import data.generator.access.DataAccessItemScheme;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to generate a java class from an item scheme
 *
 */
public class GenerateClassFromScheme extends Generate {

    /**
     * Used only by generatePackage and generateImports, which echo the package and import lines at
     * debug level.
     */
    private static final Logger log = LoggerFactory.getLogger(GenerateClassFromScheme.class);
    /**
     * Supplies every attribute name, type and metadata value. This class always calls its
     * per-attribute getters with 1-based positions, while the list from getAttributeNames is read
     * with 0-based indexes.
     */
    protected DataAccessItemScheme accessScheme;
    /**
     * Output file name including its ".java" suffix. The class name is made by cutting the last
     * five characters, so "Item.java" gives "Item".
     */
    protected String javaClassName;

    /**
     *  Builder.
     */
    public GenerateClassFromScheme(final String directoryPath) {
        // javaClassFile is superclass state and must be non-null by the time its name is read
        // below.
        super(directoryPath);
        // The scheme is read from the same directory path that is handed to the superclass.
        this.accessScheme = new DataAccessItemScheme(directoryPath);
        this.javaClassName = this.javaClassFile.getName();
    }

    /**
     * Builds the whole class in one pass. Every writer appends at the current file pointer, so the
     * call order below is the layout of the generated source: package and imports first, the class
     * header before any member, and the closing brace last. Any IOException, or a runtime
     * exception from the scheme, propagates to the caller after the file has been closed.
     */
    public void generateClass() throws FileNotFoundException, IOException {
        // RandomAccessFile in "rw" mode does not truncate an existing file. Deleting first keeps
        // bytes from an earlier, longer output from surviving past the new content.
        if (this.javaClassFile.exists()) {
            this.javaClassFile.delete();
        }
        // writeBytes, used for all output, keeps only the low eight bits of each char. Names and
        // values from the scheme therefore have to be single-byte text to come out unchanged.
        this.pw = new RandomAccessFile(this.javaClassFile, "rw");
        // The finally block closes the handle even when a writer fails. Whatever was written up to
        // the failure stays on disk.
        try {

        // The package name is the scheme's item type, not something derived from the file
        // location.
        generatePackage(this.accessScheme.getItemType());

        generateImports();

        // strip the ".java" extension from the file name
        this.pw.writeBytes("public class "
                + this.javaClassName.substring(0, this.javaClassName.length() - 5) + "{"
                + "\n");
        // Fields come from the flattened list, so a composite attribute contributes only its
        // sub-attribute fields.
        generateAttributes();
        // The no-argument constructor is always written. The parameterized one below may be
        // skipped when no attribute needs a parameter.
        generateConstructorEmpty(this.javaClassName.substring(0, this.javaClassName.length() - 5));
        generateConstructorParameters(this.javaClassName.substring(0, this.javaClassName.length() - 5));

        // Each accessor section recomputes the flattened list on its own and shares only pw and
        // accessScheme with the others. Their order here only fixes the order of the methods in
        // the output.
        generateGetAttribute();
        generateSetAttribute();
        generateStringGetGeneratorTypeAttribute();
        generateGetInputParameterAttribute();
        generateGetUniqueValueAttribute();
        generateGetImportantProfileAttribute();
        generateGetMinimumValueAttribute();
        generateGetMaximumValueAttribute();
        generateGetRankingOrderByAttribute();
        // Writes a nested enum plus an array getter for each attribute that has possible values.
        // generateGetNumberPosibleValue uses the same nonzero-count test, so its count getter
        // appears exactly where an enum does.
        generateGetPosibleValue();
        generateGetNumberPosibleValue();
        generateGetComponent();
        generateGetNumberMaximumComponentAttribute();

        // Closes the class body opened by the header line above.
        this.pw.writeBytes("}\n");
        } finally {
            this.pw.close();
        }
    }

    /**
     * Generate the package
     *
     *
     * @param packagePath
     * @throws IOException
     */
    private void generatePackage(final String packagePath) throws IOException {
        // Writes "package x;" and then a blank line. The scheme value is inserted verbatim.
        this.pw.writeBytes("package " + packagePath + ";" + "\n");

        // Logs the same statement without the trailing newline.
        log.debug("package " + packagePath + ";");
        this.pw.writeBytes("\n");
    }

    /**
     * Generate imports
     *
     *
     * @throws IOException
     */
    private void generateImports() throws IOException {

        // Import entries are addressed from 1 to this count inclusive. A count of zero writes only
        // the blank separator line.
        int numberImport = this.accessScheme.getNumberImport();

        // With a count of 2, getInputImport(1) and getInputImport(2) are written in that order,
        // one "import ...;" per line.
        for (int i = 1; i < numberImport + 1; i++) {
            this.pw.writeBytes("import " + this.accessScheme.getInputImport(i) + ";" + "\n");
            // Fetches the import a second time, just for the debug log.
            log.debug("import " + this.accessScheme.getInputImport(i) + ";");

        }

        this.pw.writeBytes("\n");
    }

    /**
     * Generate attributes
     *
     *
     * @throws IOException
     */
    private void generateAttributes() throws IOException {

        // Writes a marker comment into the generated source ahead of the field block.
        this.pw.writeBytes("/*** Attributes  */" + "\n");

        List<String> listTypeAndAtt = getTypeAndAttribute();

        for (int i = 0; i < listTypeAndAtt.size(); i++) {
            // Every field is public. For example, the entry "int age" becomes "public int age;".
            this.pw.writeBytes("public " + listTypeAndAtt.get(i) + ";" + "\n");
        }

        this.pw.writeBytes("\n");

    }

    /**
     * Get type and attribute
     *
     *
     * @return list of parameters type and attribute
     */
    private List<String> getTypeAndAttribute() {

        // Builds "type name" strings, one per field of the generated class. Every section of this
        // class derives its names and types from this list.
        List<String> listTypeAndAtt = new ArrayList<String>();
        String typeAndAtt = null;
        String attribute;
        String type;

        // The loop below runs over positions 1 to this count inclusive.
        int numberOfAttributes = this.accessScheme.getNumberOfAttributes();

        for (int i = 1; i < numberOfAttributes + 1; i++) {

            attribute = this.accessScheme.getAttributeName(i);
            type = this.accessScheme.getAttributeType(i);

            // The type test ignores case. A composite is expanded into its sub-attributes and
            // never gets an entry of its own. For example, "address" with sub-attributes "String
            // street" and "int number" yields those two entries, and "address" appears nowhere.
            // The accessor sections rely on that absence to spot composites.
            if (type.equalsIgnoreCase("AttributeComposite")) {

                // Sub-attributes are addressed by parent position i and child position j, both
                // counted from 1.
                int numberMaximumSubattributeAttribute = this.accessScheme.getNumberMaximumSubattributeAttribute(i);

                for (int j = 1; j < numberMaximumSubattributeAttribute + 1; j++) {

                    attribute = this.accessScheme.getNameSubattributeAttribute(i, j);
                    type = this.accessScheme.getTypeSubattributeAttribute(i, j);

                    // Type and name are joined by one space, and callers split on " " and read
                    // index 0 as the type and index 1 as the name. Types and names therefore must
                    // not contain spaces.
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
     * Generate constructor with parameters
     *
     *
     * @param nameClass
     * @throws IOException
     */
    private void generateConstructorParameters(final String nameClass) throws IOException {

        // Writes a marker comment even when the constructor itself is skipped by the
        // empty-parameter check below.
        this.pw.writeBytes("/** Constructor with parameters */" + "\n");

        // posInitial is 0. It serves both as the list index of the first entry and, plus one, as
        // the split index of its name.
        int posInitial = 0;
        List<String> typeAndAttribute = getTypeAndAttribute();
       
        // Seeds the parameter list with the first entry. If the flattened list is empty, get(0)
        // throws IndexOutOfBoundsException.
        String parameters = typeAndAttribute.get(posInitial);
        String nameAttribute = parameters.split(" ")[posInitial + 1];
       
        // Attributes driven by the fixed generator get their value inside the constructor instead
        // of from a parameter. When the first entry is one of these, the list starts empty.
        if (initializationSpecific(nameAttribute) != null) {
            parameters = "";
        } 
        
        // The remaining entries are appended with a ", " prefix. Fixed attributes are left out.
        for (int i = 1; i < typeAndAttribute.size(); i++) {

            String newParameter = typeAndAttribute.get(i);
            nameAttribute = newParameter.split(" ")[posInitial + 1];
           
            if (initializationSpecific(nameAttribute) != null) {
                newParameter = "";
             
            } else {
                parameters = parameters + ", " + newParameter;
             
            }

        }
        
        parameters = parameters.replace(", ,", ",");
        // When the first entry was fixed, the list starts with a separator. For example, "" + ",
        // int age" gives ", int age". The comma is cut here, and trim then removes the leftover
        // space, giving "int age".
        if (parameters.startsWith(",")){
            parameters =  parameters.substring(1, parameters.length());       
        }
        parameters = parameters.trim();
        
        // With no parameters this constructor would repeat the empty constructor.
        if (parameters.isEmpty()) {
            // This happens when every flattened entry uses the fixed generator.
            return;
        }

        // The parameter names match the field names, which is what the "this.x = x" assignments
        // below rely on.
        this.pw.writeBytes("public " + nameClass + "(" + parameters + "){" + "\n");

        String typeAndAtt;
        String[] arrayTemp;
        String attribute;
        String attributeValue;
        String[] arrayAttTemp;

        // Every field is assigned here, fixed ones included, even though fixed ones are not
        // parameters.
        for (int i = 0; i < typeAndAttribute.size(); i++) {

            attributeValue = null;

            typeAndAtt = typeAndAttribute.get(i);
            arrayTemp = typeAndAtt.split(" ");
            attribute = arrayTemp[1];

            // initializationSpecific is evaluated a second time on the next line to get the name
            // and value string it returns.
            if (initializationSpecific(attribute) != null) {

                // The returned text is the attribute name, a space, and the scheme's input
                // parameter. Token 0 is dropped, and tokens from 1 onward are rejoined with single
                // spaces. For example, "color dark red" gives dark red, which is written as
                // this.color = "dark red"; so the value always becomes a quoted String literal.
                arrayAttTemp = initializationSpecific(attribute).split(" ");                
                attributeValue = arrayAttTemp[1];
                
                for (int j = 2; j < arrayAttTemp.length; j++) {
                    attributeValue = attributeValue + " " + arrayAttTemp[j];
                }
                attributeValue ="\"" +attributeValue+"\"";
                this.pw.writeBytes("this." + attribute + " = " + attributeValue + ";" + "\n");

            } else {
                // A non-fixed field is copied from the same-named constructor parameter.
                this.pw.writeBytes("this." + attribute + " = " + attribute + ";" + "\n");
            }

        }

        this.pw.writeBytes("}\n");
        this.pw.writeBytes("\n");

    }

    /**
     * Verify if attribute is specific
     *
     *
     * @param nameAttribute
     * @return String
     */
    private String initializationSpecific(final String nameAttribute) {

        // Only top-level names are searched. A sub-attribute name that matches no top-level name
        // is never treated as fixed, and the method returns null for it.
        List<String> attributeNames = this.accessScheme.getAttributeNames();
        String valueAttribute = null;
        int index;

        if (attributeNames.contains(nameAttribute)) {
            // indexOf gives the first match, 0-based. Adding one converts it to the scheme's
            // 1-based position, so with duplicate names only the first one counts.
            index = attributeNames.indexOf(nameAttribute);

            if (verifyIsFixedGenerator(index + 1)) {

                // Returns the name and the input parameter joined by a space when the generator is
                // fixed, and null in every other case.
                valueAttribute = nameAttribute + " " + this.accessScheme.getInputParameterAttribute(index + 1);
            }

        }
        return valueAttribute;
    }

    /**
     * Verify if is fixed generator
     *
     *
     * @param position
     * @return boolean
     */
    private boolean verifyIsFixedGenerator(final int position) {
        boolean isFixedGenerator = false;

        // The generator is compared case-insensitively with the fully qualified class name of the
        // fixed generator.
        if (this.accessScheme.getGeneratorAttribute(position).equalsIgnoreCase("data.generator.attribute.FixedAttributeGenerator")) {
            isFixedGenerator = true;
        }
        return isFixedGenerator;
    }

    /**
     * Generate empty constructor
     *
     *
     * @param nameClass
     * @throws IOException
     */
    private void generateConstructorEmpty(final String nameClass) throws IOException {

        this.pw.writeBytes("/** Constructor empty */" + "\n");
        // Writes a constructor with an empty body and no trailing blank line, unlike the
        // parameterized constructor.
        this.pw.writeBytes("public " + nameClass + "( ){" + "\n");
        this.pw.writeBytes("}\n");
    }

    /**
     * Generate get for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetAttribute() throws IOException {

        // Writes one getter per flattened entry, so composites get getters only for their
        // sub-attributes.
        this.pw.writeBytes("/** Getters */" + "\n");

        List<String> typeAndAttribute = getTypeAndAttribute();

        String typeAndAtt;
        String[] arrayTemp;
        String type;
        String attribute;
        String oldChar;
        String newChar;
        String attributeUpperCase;

        for (int i = 0; i < typeAndAttribute.size(); i++) {
            typeAndAtt = typeAndAttribute.get(i);
            arrayTemp = typeAndAtt.split(" ");
            type = arrayTemp[0];
            attribute = arrayTemp[1];

            // Upper-cases the first character, the same way firstCharToUpperCase does. For
            // example, "age" gives getAge. An empty name would make substring(0, 1) throw
            // StringIndexOutOfBoundsException.
            oldChar = attribute.substring(0, 1);
            newChar = oldChar.toUpperCase();
            attributeUpperCase = attribute.replaceFirst(oldChar, newChar);

            this.pw.writeBytes("public " + type + " " + "get" + attributeUpperCase + "(){" + "\n");
            this.pw.writeBytes("return " + attribute + ";" + "\n");
            this.pw.writeBytes("}\n");
        }

    }

    /**
     * Generate set for all attributes
     *
     *
     * @throws IOException
     */
    private void generateSetAttribute() throws IOException {

        // Writes one setter per flattened field. For a field with bounds, the setter checks the
        // range through the bound getters that are written later in the class.
        this.pw.writeBytes("/** Setters */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        String originalAttributeName;
        String type;
        String min;
        String max;

        // Collects the flattened names. Any top-level name absent from them is a composite, which
        // is the test used below and in every later accessor section.
        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }

        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        // i is the scheme's 1-based position, and i - 1 indexes the 0-based name list.
        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                // Each sub-attribute gets its own setter, but the type comes from the
                // sub-attribute while both bounds come from the parent position i.
                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    type = this.accessScheme.getTypeSubattributeAttribute(i, k);

                    // Both bounds equal to zero means no range, so the setter is a plain
                    // assignment.
                    if (this.accessScheme.getMinimunValueAttribute(i) == 0 && this.accessScheme.getMaximumValueAttribute(i) == 0) {

                        this.pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " " + currentAttributeName
                                + "){" + "\n");
                        this.pw.writeBytes("this." + currentAttributeName + " = " + currentAttributeName + ";" + "\n");
                        this.pw.writeBytes("}\n");

                    } else {

                        this.pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " " + currentAttributeName
                                + "){" + "\n");
                        // The range check calls getMinimumValueAttributeX and
                        // getMaximumValueAttributeX, which the bound sections write whenever
                        // either bound is nonzero, which is exactly this branch. For min 1 and max
                        // 10 on "age", values from 1 to 10 are stored and any other value throws.
                        this.pw.writeBytes("if (getMinimumValueAttribute" + currentAttributeNameUpperCase + "() <= "
                                + currentAttributeName + " && " + currentAttributeName + " <= getMaximumValueAttribute"
                                + currentAttributeNameUpperCase + "()) {" + "\n");
                        this.pw.writeBytes("this." + currentAttributeName + " = " + currentAttributeName + ";" + "\n");
                        this.pw.writeBytes("} else {\n");

                        // The min and max declarations are written without newlines, so they share
                        // a line with the throw that follows. The generated code still compiles as
                        // separate statements.
                        min = "int min = getMinimumValueAttribute" + currentAttributeNameUpperCase + "();";
                        this.pw.writeBytes(min);
                        max = "int max = getMaximumValueAttribute" + currentAttributeNameUpperCase + "();";
                        this.pw.writeBytes(max);

                        // Writes throw new IllegalArgumentException("The age should be in the
                        // range "+min+" to "+max); with the attribute name inside the literal.
                        this.pw.writeBytes("throw new IllegalArgumentException(\"The " + currentAttributeName
                                + " should be in the range " + "\"" + "+" + "min" + "+" + "\"" + " to " + "\""
                                + "+" + "max" + ");" + "\n");

                        this.pw.writeBytes("}\n");
                        this.pw.writeBytes("}\n");

                    }

                }

            } else {

                // For a plain attribute, the type comes from the scheme's top-level attribute type
                // at position i.
                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                type = this.accessScheme.getAttributeType(i);

                // Uses the same bound rule as the composite branch: both zero gives a plain
                // setter, and anything else gives a range-checked one.
                if (this.accessScheme.getMinimunValueAttribute(i) == 0 && this.accessScheme.getMaximumValueAttribute(i) == 0) {

                    this.pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " " + originalAttributeName
                            + "){" + "\n");
                    this.pw.writeBytes("this." + originalAttributeName + " = " + originalAttributeName + ";" + "\n");
                    this.pw.writeBytes("}\n");

                } else {

                    this.pw.writeBytes("public void set" + currentAttributeNameUpperCase + "(" + type + " " + originalAttributeName
                            + "){" + "\n");
                    this.pw.writeBytes("if (getMinimumValueAttribute" + currentAttributeNameUpperCase + "() <= "
                            + originalAttributeName + " && " + originalAttributeName + " <= getMaximumValueAttribute"
                            + currentAttributeNameUpperCase + "()) {" + "\n");
                    this.pw.writeBytes("this." + originalAttributeName + " = " + originalAttributeName + ";" + "\n");
                    this.pw.writeBytes("} else {\n");

                    min = "int min = getMinimumValueAttribute" + currentAttributeNameUpperCase + "();";
                    this.pw.writeBytes(min);
                    max = "int max = getMaximumValueAttribute" + currentAttributeNameUpperCase + "();";
                    this.pw.writeBytes(max);

                    this.pw.writeBytes("throw new IllegalArgumentException(\"The " + originalAttributeName
                            + " should be in the range " + "\"" + "+" + "min" + "+" + "\"" + " to " + "\"" + "+"
                            + "max" + ");" + "\n");

                    this.pw.writeBytes("}\n");
                    this.pw.writeBytes("}\n");

                }

            }
        }

    }

    /**
     * Generate string get generator type attribute for all attributes
     *
     *
     * @throws IOException
     */
    private void generateStringGetGeneratorTypeAttribute() throws IOException {

        // For each flattened field, writes a getter that returns the name of its generator class
        // as a string literal.
        this.pw.writeBytes("/** Generators that return the generator how string */" + "\n");

        String currentAttributeName = null;
        String currentAttributeNameUpperCase;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            // Every sub-attribute of a composite reports the parent's generator, since the lookup
            // uses position i.
            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    this.pw.writeBytes("public String getStringGeneratorTypeAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    this.pw.writeBytes("return " + "\"" + this.accessScheme.getGeneratorAttribute(i) + "\"" + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);

                this.pw.writeBytes("public String getStringGeneratorTypeAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                // A plain attribute always gets this method, with no condition on the value.
                this.pw.writeBytes("return " + "\"" + this.accessScheme.getGeneratorAttribute(i) + "\"" + ";" + "\n");
                this.pw.writeBytes("}\n");

            }
        }

    }

    /**
     * Generate input parameters for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetInputParameterAttribute() throws IOException {

        // Writes a getter returning the scheme's input parameter, but only for attributes where
        // that parameter is non-null.
        this.pw.writeBytes("/** Input parameters */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        String inputParameter;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // The sub-attributes share the parent's input parameter.
                    inputParameter = this.accessScheme.getInputParameterAttribute(i);

                    if (inputParameter != null) {
                        this.pw.writeBytes("public String getInputParameterAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        // The parameter is written verbatim between quotes, so the returned value
                        // is exactly the scheme text.
                        this.pw.writeBytes("return " + "\"" + inputParameter + "\"" + ";" + "\n");
                        this.pw.writeBytes("}\n");
                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);

                // A null parameter means this attribute gets no getter at all.
                inputParameter = this.accessScheme.getInputParameterAttribute(i);

                if (inputParameter != null) {
                    this.pw.writeBytes("public String getInputParameterAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    this.pw.writeBytes("return " + "\"" + inputParameter + "\"" + ";" + "\n");
                    this.pw.writeBytes("}\n");
                }
            }
        }

    }

    /**
     * Generate unique value for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetUniqueValueAttribute() throws IOException {

        // Writes a getter only for attributes flagged unique. The missing method is what marks an
        // attribute as not unique.
        this.pw.writeBytes("/** Unique attributes values */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        Boolean uniqueValue;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // The flag is a Boolean, and the if below unboxes it, so a null from the
                    // scheme would throw NullPointerException.
                    uniqueValue = this.accessScheme.getUniqueValueAttribute(i);

                    if (uniqueValue) {
                        this.pw.writeBytes("public Boolean getUniqueValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        // Only reached when the flag is true, so the generated getter always
                        // returns the literal true.
                        this.pw.writeBytes("return " + uniqueValue + ";" + "\n");
                        this.pw.writeBytes("}\n");
                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);

                uniqueValue = this.accessScheme.getUniqueValueAttribute(i);

                // Same rule for a plain attribute: a method is written only when the flag is true.
                if (uniqueValue) {
                    this.pw.writeBytes("public Boolean getUniqueValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    this.pw.writeBytes("return " + uniqueValue + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Generate important attributes for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetImportantProfileAttribute() throws IOException {

        // Writes a getter only for attributes flagged important. Sub-attributes inherit the
        // parent's flag.
        this.pw.writeBytes("/** Important attributes */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        Boolean importantAttributes;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // Unboxed by the if below, so a null here would throw NullPointerException.
                    importantAttributes = this.accessScheme.getImportantProfileAttribute(i);

                    if (importantAttributes) {
                        this.pw.writeBytes("public Boolean getImportantProfileAttribute" + currentAttributeNameUpperCase + "() {"
                                + "\n");
                        // Always writes return true, since false skips the method.
                        this.pw.writeBytes("return " + importantAttributes + ";" + "\n");
                        this.pw.writeBytes("}\n");
                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                importantAttributes = this.accessScheme.getImportantProfileAttribute(i);

                if (importantAttributes) {
                    this.pw.writeBytes("public Boolean getImportantProfileAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    this.pw.writeBytes("return " + importantAttributes + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Generate minimum value for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetMinimumValueAttribute() throws IOException {

        // Writes the lower-bound getter that range-checked setters call.
        this.pw.writeBytes("/** Minimum value attribute */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        int minimunValue;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // Read from the parent position, so every sub-attribute shares one lower
                    // bound.
                    minimunValue = this.accessScheme.getMinimunValueAttribute(i);

                    // A getter is emitted whenever either bound is nonzero, because the setter's
                    // range check then calls it.
                    if (minimunValue != 0 || this.accessScheme.getMaximumValueAttribute(i) != 0) {
                        this.pw.writeBytes("public int getMinimumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        this.pw.writeBytes("return " + minimunValue + ";" + "\n");
                        this.pw.writeBytes("}\n");

                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                minimunValue = this.accessScheme.getMinimunValueAttribute(i);

                // For example, min 0 and max 5 still produce a getter returning 0, because the
                // setter checks 0 <= x <= 5.
                if (minimunValue != 0 || this.accessScheme.getMaximumValueAttribute(i) != 0) {
                    this.pw.writeBytes("public int getMinimumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    this.pw.writeBytes("return " + minimunValue + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Generate maximum value for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetMaximumValueAttribute() throws IOException {

        // Writes the upper-bound getter that range-checked setters call. It uses the same
        // either-bound-nonzero rule as the minimum section, so the two getters always appear
        // together.
        this.pw.writeBytes("/** Maximum value attribute */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        int maximunValue;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {
                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // Read from the parent position, so every sub-attribute shares one upper
                    // bound.
                    maximunValue = this.accessScheme.getMaximumValueAttribute(i);

                    // A getter is emitted whenever either bound is nonzero, because the setter's
                    // range check then calls it.
                    if (maximunValue != 0 || this.accessScheme.getMinimunValueAttribute(i) != 0) {
                        this.pw.writeBytes("public int getMaximumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        this.pw.writeBytes("return " + maximunValue + ";" + "\n");
                        this.pw.writeBytes("}\n");

                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                maximunValue = this.accessScheme.getMaximumValueAttribute(i);

                // Applies the same condition to a plain attribute, keeping it in step with the
                // setter's choice of a checked or plain body.
                if (maximunValue != 0 || this.accessScheme.getMinimunValueAttribute(i) != 0) {
                    this.pw.writeBytes("public int getMaximumValueAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    this.pw.writeBytes("return " + maximunValue + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }
    }

    /**
     * Generates method to know ranking order by attribute for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetRankingOrderByAttribute() throws IOException {

        // Writes a getter returning the scheme's ranking text as a string literal, skipping
        // attributes whose ranking is null.
        this.pw.writeBytes("/** Ranking order by attribute */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        String ranking;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // Sub-attributes share the parent's ranking value.
                    ranking = this.accessScheme.getRankingOrderByAttribute(i);

                    if (ranking != null) {
                        this.pw.writeBytes("public String getRankingOrderByAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                        this.pw.writeBytes("return " + "\"" + ranking + "\"" + ";" + "\n");
                        this.pw.writeBytes("}\n");
                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                // A null ranking means no method for this attribute.
                ranking = this.accessScheme.getRankingOrderByAttribute(i);

                if (ranking != null) {
                    this.pw.writeBytes("public String getRankingOrderByAttribute" + currentAttributeNameUpperCase + "() {" + "\n");
                    this.pw.writeBytes("return " + "\"" + ranking + "\"" + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Generates method that return posible values as an enumerate for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetPosibleValue() throws IOException {

        // For attributes with possible values, writes a nested enum named after the capitalized
        // attribute and a getter returning all its constants.
        this.pw.writeBytes("/** Posible value */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        int numberPosibleValues;
        String originalAttributeName;
        List<String> posibleValues;
        String value;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // The count decides whether anything is written. The list itself is read only
                    // when the count is nonzero.
                    numberPosibleValues = this.accessScheme.getNumberPossibleValuesAttribute(i);

                    if (numberPosibleValues != 0) {

                        // The enum name is the capitalized attribute name, so "color" produces
                        // enum Color. Each sub-attribute of a composite gets its own enum holding
                        // the parent's values.
                        this.pw.writeBytes("public enum " + currentAttributeNameUpperCase + "{" + "\n");

                        posibleValues = this.accessScheme.getPossibleValuesAttribute(i);

                        // Joins the constants with ", ". For example, ["RED", "GREEN"] becomes
                        // RED, GREEN. Each value must be a valid Java identifier. get(0) assumes
                        // the list is non-empty whenever the count is nonzero.
                        value = posibleValues.get(0);
                        for (int j = 1; j < posibleValues.size(); j++) {
                            value = value + ", " + posibleValues.get(j);
                        }
                        this.pw.writeBytes(value + "\n");

                        this.pw.writeBytes("}\n");

                        // For "color", this writes public Color [] getPosibleValueColor(), which
                        // returns Color.values() in declaration order.
                        this.pw.writeBytes("public " + currentAttributeNameUpperCase + " [] getPosibleValue"
                                + currentAttributeNameUpperCase + "(){" + "\n");
                        this.pw.writeBytes("return " + currentAttributeNameUpperCase + ".values();" + "\n");
                        this.pw.writeBytes("}\n");
                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                // Same logic for a plain attribute, keyed on its own position.
                numberPosibleValues = this.accessScheme.getNumberPossibleValuesAttribute(i);

                if (numberPosibleValues != 0) {

                    this.pw.writeBytes("public enum " + currentAttributeNameUpperCase + "{" + "\n");

                    posibleValues = this.accessScheme.getPossibleValuesAttribute(i);

                    value = posibleValues.get(0);
                    for (int j = 1; j < posibleValues.size(); j++) {
                        value = value + ", " + posibleValues.get(j);
                    }
                    this.pw.writeBytes(value + "\n");

                    this.pw.writeBytes("}\n");

                    this.pw.writeBytes("public " + currentAttributeNameUpperCase + " [] getPosibleValue"
                            + currentAttributeNameUpperCase + "(){" + "\n");
                    this.pw.writeBytes("return " + currentAttributeNameUpperCase + ".values();" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Generates method to know the number of posible values for all attributes
     *
     *
     * @throws IOException
     */
    private void generateGetNumberPosibleValue() throws IOException {

        // Writes a getter returning the stored count of possible values. It uses the same nonzero
        // test as the enum section, so the two appear together.
        this.pw.writeBytes("/** Number posible values */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        int numberPosibleValues;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // Sub-attributes report the parent's count.
                    numberPosibleValues = this.accessScheme.getNumberPossibleValuesAttribute(i);

                    if (numberPosibleValues != 0) {
                        this.pw.writeBytes("public int getNumberPosibleValuesAttribute" + currentAttributeNameUpperCase + "(){" + "\n");
                        this.pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                        this.pw.writeBytes("}\n");

                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                // A count of zero means no method for this attribute.
                numberPosibleValues = this.accessScheme.getNumberPossibleValuesAttribute(i);

                if (numberPosibleValues != 0) {
                    this.pw.writeBytes("public int getNumberPosibleValuesAttribute" + currentAttributeNameUpperCase + "(){" + "\n");
                    this.pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Get method that return an ArrayList<AttributeBoolean> with the components
     *
     *
     * @throws IOException
     */
    private void generateGetComponent() throws IOException {

        // Writes, for each attribute with components, a getter that builds a fresh list of
        // AttributeBoolean entries on every call. The generated code uses ArrayList and
        // AttributeBoolean, so those types must be among the imports listed by the scheme.
        this.pw.writeBytes("/** Components */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        List<String> posibleComponentes;
        String component;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // Sub-attributes receive the parent's component list.
                    posibleComponentes = this.accessScheme.getAttributeComponent(i);

                    if (!posibleComponentes.isEmpty()) {
                        // Components are joined with bare commas, embedded as one string literal,
                        // and split again on "," at runtime. ["a", "b"] becomes "a,b", which gives
                        // two entries, each created with false. A component containing a comma
                        // would come back as two entries.
                        component = posibleComponentes.get(0);

                        for (int j = 1; j < posibleComponentes.size(); j++) {
                            component = component + "," + posibleComponentes.get(j);
                        }

                        this.pw.writeBytes("public ArrayList<AttributeBoolean> getComponent" + currentAttributeNameUpperCase + "(){"
                                + "\n");
                        this.pw.writeBytes(
                                "ArrayList<AttributeBoolean> listComponentes = new ArrayList<AttributeBoolean>();\n");
                        this.pw.writeBytes("String array[] = new String(" + "\"" + component + "\"" + ")" + ".split(" + "\"" + ","
                                + "\"" + ");" + "\n");
                        this.pw.writeBytes("for (int j = 0; j < array.length; j++) {\n");
                        this.pw.writeBytes("AttributeBoolean component = new AttributeBoolean(array[j], false);\n");
                        this.pw.writeBytes("listComponentes.add(component);\n");
                        this.pw.writeBytes("}\n");
                        this.pw.writeBytes("return listComponentes;\n");
                        this.pw.writeBytes("}\n");
                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                posibleComponentes = this.accessScheme.getAttributeComponent(i);

                // An empty component list means no method for this attribute.
                if (!posibleComponentes.isEmpty()) {
                    component = posibleComponentes.get(0);

                    for (int j = 1; j < posibleComponentes.size(); j++) {
                        component = component + "," + posibleComponentes.get(j);
                    }

                    this.pw.writeBytes("public ArrayList<AttributeBoolean> getComponent" + currentAttributeNameUpperCase + "(){"
                            + "\n");

                    this.pw.writeBytes("ArrayList<AttributeBoolean> listComponentes = new ArrayList<AttributeBoolean>();\n");
                    // The generated code rebuilds the array from the literal, so the component
                    // names are fixed at generation time.
                    this.pw.writeBytes("String array[] = new String(" + "\"" + component + "\"" + ")" + ".split(" + "\"" + ","
                            + "\"" + ");" + "\n");
                    this.pw.writeBytes("for (int j = 0; j < array.length; j++) {\n");
                    this.pw.writeBytes("AttributeBoolean component = new AttributeBoolean(array[j], false);\n");
                    this.pw.writeBytes("listComponentes.add(component);\n");
                    this.pw.writeBytes("}\n");

                    this.pw.writeBytes("return listComponentes;\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Generate get that return the maximum number of components in an attribute composite
     *
     *
     * @throws IOException
     */
    private void generateGetNumberMaximumComponentAttribute() throws IOException {

        // Writes a getter returning the scheme's maximum component count, skipping attributes
        // where it is zero.
        this.pw.writeBytes("/** Number maximum component attribute */" + "\n");

        String currentAttributeName;
        String currentAttributeNameUpperCase;
        int numberPosibleValues;
        String originalAttributeName;

        List<String> currentAttributes = getTypeAndAttribute();
        List<String> currentAttributeNames = new ArrayList<String>();

        for (int i = 0; i < currentAttributes.size(); i++) {
            currentAttributeNames.add(currentAttributes.get(i).split(" ")[1]);

        }
        List<String> originalAttributeNames = this.accessScheme.getAttributeNames();

        for (int i = 1; i < originalAttributeNames.size() + 1; i++) {

            if (!currentAttributeNames.contains(originalAttributeNames.get(i - 1))) {

                for (int k = 1; k < this.accessScheme.getNumberMaximumSubattributeAttribute(i) + 1; k++) {

                    currentAttributeName = this.accessScheme.getNameSubattributeAttribute(i, k);
                    currentAttributeNameUpperCase = firstCharToUpperCase(currentAttributeName);

                    // Despite its variable name, this holds the maximum component count of the
                    // parent position, shared by all its sub-attributes.
                    numberPosibleValues = this.accessScheme.getNumberMaximumComponentAttribute(i);

                    if (numberPosibleValues != 0) {
                        this.pw.writeBytes("public int getNumberMaximumComponentAttribute" + currentAttributeNameUpperCase + "(){"
                                + "\n");
                        this.pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                        this.pw.writeBytes("}\n");

                    }

                }

            } else {

                originalAttributeName = originalAttributeNames.get(i - 1);
                currentAttributeNameUpperCase = firstCharToUpperCase(originalAttributeName);
                // Same rule for a plain attribute: a zero count writes nothing.
                numberPosibleValues = this.accessScheme.getNumberMaximumComponentAttribute(i);

                if (numberPosibleValues != 0) {
                    this.pw.writeBytes("public int getNumberMaximumComponentAttribute" + currentAttributeNameUpperCase + "(){" + "\n");
                    this.pw.writeBytes("return " + numberPosibleValues + ";" + "\n");
                    this.pw.writeBytes("}\n");

                }
            }

        }

    }

    /**
     * Get string with first character in uppercase
     *
     *
     * @param string
     * @return string
     */
    private String firstCharToUpperCase(final String string) {

        // Returns the name with its first character upper-cased, so "street" becomes "Street".
        // This feeds every generated method and enum name except the getters, which do the same
        // steps inline.
        String stringTemp = string;
        String oldChar;
        String newChar;

        // An empty string makes substring(0, 1) throw StringIndexOutOfBoundsException.
        oldChar = stringTemp.substring(0, 1);
        newChar = oldChar.toUpperCase();
        // replaceFirst treats oldChar as a regular expression. For ordinary letters, the first
        // match is at index 0, so only the leading character changes.
        stringTemp = stringTemp.replaceFirst(oldChar, newChar);

        return stringTemp;
    }

}
