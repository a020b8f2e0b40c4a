package data.generator.access;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to access the data in the scheme file
 * 
 *
 */
public class DataAccessScheme extends DataAccess {

	/**
	 * Name of the scheme file used
	 */
	protected String schemeFileName;
	
	private static final Logger log = LoggerFactory.getLogger( DataAccessScheme.class );
	
	/**
	 * Every lookup in this class reads the single file named here, which subclasses fix per
	 * scheme.
	 */
	public DataAccessScheme(String directoryPath, String schemeFileName) {
		
		super(directoryPath);
		
		setSchemeFileName(schemeFileName);
	}



	/**
	 * Returns the item type
	 * 
	 * @return the item type
	 */
	public String getItemType() {
		
		String itemType = getPropertyValue(schemeFileName, "type");
		
		log.debug("Item type: " + itemType);
		
		return itemType;
	}
	
	
	
	
	
	/**
	 * Returns the number of attributes that has an item
	 * 
	 * @return the number of attributes that has an item
	 */
	public int getNumberOfAttributes() {
		
		int numberOfAttributes = 0;
		
		// A missing key gives 0 attributes, so every loop driven by this count runs zero times.
		String pv = getPropertyValue(schemeFileName, "number_attributes");
		
		if (pv != null) {
			numberOfAttributes = Integer.parseInt(pv);
		}
		
		log.debug("Number of attributes: " + numberOfAttributes);
		
		return numberOfAttributes;
	}
	
	
	
	
	/**
	 * Returns the number of imports that the scheme class need
	 * 
	 * @return the number of imports that the scheme class need
	 */
	public int getNumberImport() {
		
		int numberImports = 0;
		
		String pv = getPropertyValue(schemeFileName, "number_import");
		
		if (pv != null) {
			numberImports = Integer.valueOf(pv);
		}
		
		log.debug("Number of imports: " + numberImports);
		
		return numberImports;
	}
	
	
	
	/**
	 * Returns the imports that the scheme class need
	 * 
	 * @return the imports that the scheme class need
	 */
	public List<String> getInputImports() {
		
		List<String> listImport = new ArrayList<String>();
		
		int numberImports = this.getNumberImport();
		
		StringBuilder sb = new StringBuilder();
		
		// Import keys are numbered from 1, so with number_import=2 this reads input_import_1 and
		// input_import_2. Entries are added even when a lookup gives null.
		for (int i = 0; i < numberImports; i++) {
			
			String propertyValue = getPropertyValue(schemeFileName, "input_import_" + (i+1));
			
			listImport.add(propertyValue);
			
			sb.append(propertyValue);
			sb.append("\t");
		}
		
		
        log.debug("Input imports: " + sb.toString());
		
		return listImport;
	}
	
	
	/**
	 * Returns the import in the position specified
	 * 
	 * @param position position import
	 * 
	 * @return the import in the position specified
	 */
	public String getInputImport(int position) {
		
		String inputImport = getPropertyValue(schemeFileName, "input_import_" + position);
		
		log.debug("Input import in the position " + position + ": " + inputImport);
		
		return inputImport;
	}

	
	
	
	/**
	 * Returns the name of the attributes
	 * 
	 * @return the name of the attributes
	 */
	public List<String> getAttributeNames() {
		
		List<String> attributeNames = new ArrayList<String>();
		
		int numberOfAttributes = getNumberOfAttributes();
		
		StringBuilder sb = new StringBuilder();
		
		// Index i maps to name_attribute_(i+1), so list index 0 holds attribute position 1.
		for (int i = 0; i < numberOfAttributes; i++) {
			
			String attributeName = getPropertyValue(schemeFileName, "name_attribute_" + (i+1));
			
			attributeNames.add(attributeName);
		
			sb.append((i+1) + "-" + attributeName);
			sb.append("\t");
		}
		
		
        
		log.debug("Attribute names: " + sb.toString());
		
		return attributeNames;
	}
	
	
	
	
	/**
	 * Returns the name of the attribute in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the name of the attribute
	 */
	public String getAttributeName(int position) {
		
		String attributeName = getPropertyValue(schemeFileName, "name_attribute_" + position);
		
		log.debug("Attribute name in the position " + position + ": " + attributeName);
		
		return attributeName;
	}
	
	
	
	
	/**
	 * Returns the position of the attribute name given
	 * 
	 * @param attributeName name of the attribute
	 * 
	 * @return the position of the attribute name
	 */
	public int getPositionAttribute(String attributeName) {
		
		// -1 signals that no attribute has this name.
		int position = -1;
		
		List<String> attributeNames = getAttributeNames();
		
		for (int i = 0; i < attributeNames.size(); i++) {
			
			String name = attributeNames.get(i);
			
			// The match ignores letter case, and only the first matching attribute is used. The
			// returned position is 1-based, e.g. a match at list index 2 returns 3.
			if (name.equalsIgnoreCase(attributeName)) {
				
				position = i+1;
				
				break;
			}
		}
		
		log.debug("Position of the attribute " + attributeName + ": " + position);
		
		return position;
	}
	
	
	
	/**
	 * Returns the attribute's parameter to get a File object used to generate possible values for the attribute.
	 * 
	 * @return the attribute's parameter to get a File object used to generate possible values for the attribute.
	 */
	public String getInputParameterAttribute(int position) {
		
		String inputParamenter = getPropertyValue(schemeFileName, "input_parameter_attribute_" + position);
		
		log.debug("Input parameter of the attribute for the position " + position + ": " + inputParamenter);
		
		return inputParamenter;
	}
	
	
	
	
	/**
	 * Returns the generator attribute
	 * 
	 * @param An integer representing the position
	 * 
	 * @return the generator attribute
	 */
	public String getGeneratorAttribute(int position) {
		
		String generatorAttribute = getPropertyValue(schemeFileName, "generator_type_attribute_" + position);
		
		log.debug("Generator of the position " + position + ": " + generatorAttribute);
		
		return generatorAttribute;
	}
	
	
	
	
	/**
	 * Returns the number of possible values in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the number of possible values in the position given
	 */
	public int getNumberPossibleValuesAttribute(int position) {
		
		int numberPossibleValues = 0;
		
		// The key is spelled "posible" with one s, and the file must use the same spelling.
		String numberString = getPropertyValue(schemeFileName, "number_posible_values_attribute_" + position);
		
		if (numberString != null) {
			numberPossibleValues = Integer.parseInt(numberString);
		}
		
		log.debug("Number of possible values of attribute in the position " + position + ": " + numberPossibleValues);
		
		return numberPossibleValues;
	}
	
	
	
	
	/**
	 * Returns the possible values in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the possible values in the position given
	 */
	public List<String> getPossibleValuesAttribute(int position) {
		
		List<String> posibleValues = new ArrayList<String>();
		
		int numberPossibleValues = getNumberPossibleValuesAttribute(position);
		
		StringBuilder sb = new StringBuilder();
		
		for (int i = 0; i < numberPossibleValues; i++) {
			
			// Value keys take the form posible_value_<k>_attribute_<position>, with k counting
			// from 1 up to the configured number.
			String propertyValue = getPropertyValue(schemeFileName, "posible_value_" + (i+1) + "_attribute_" + position);
			
			posibleValues.add(propertyValue);
			
			sb.append(propertyValue);
			sb.append("\t");
		}
		
		log.debug("Possible values of attribute in the position" + position + ": " + sb.toString());
		
		return posibleValues;
	}

	
	
	
	/**
	 * Returns the number of possible values in the position given
	 * 
	 * @param positionAttribute An integer representing the position attribute to be used
	 * @param positionSubattribute An integer representing the position sub-attribute to be used
	 * 
	 * @return the number of possible values in the position given
	 */
	public int getNumberPosibleValuesSubattribute(int positionAttribute, int positionSubattribute) {
		
		int numberPosibleValues = 0;
		
		String numberString = getPropertyValue(schemeFileName, "number_posible_values_subattribute_" + positionSubattribute + "_attribute_" + positionAttribute);
		
		if (numberString != null) {
			numberPosibleValues = Integer.parseInt(numberString);
		}
		
		log.debug("Number of possible values of attribute in the position " + positionAttribute + " and sub-attribute position " + positionSubattribute + ": " + numberPosibleValues);
		
		return numberPosibleValues;
	}

	
	
	
	/**
	 * Returns the possible values in the position given
	 * 
	 * @param positionAttribute An integer representing the position attribute to be used
	 * @param positionSubattribute An integer representing the position sub-attribute to be used
	 * 
	 * @return the possible values in the position given
	 */
	public List<String> getPosibleValuesSubattribute(int positionAttribute, int positionSubattribute) {
		
		List<String> posibleValues = new ArrayList<String>();
		
		int numberPosibleValuesSubattribute = getNumberPosibleValuesSubattribute(positionAttribute, positionSubattribute);
		
		StringBuilder sb = new StringBuilder();
		
		for (int i = 0; i < numberPosibleValuesSubattribute; i++) {
			
			// Sub-attribute value keys put the sub-attribute before the attribute, e.g.
			// posible_value_2_subattribute_1_attribute_4.
			String propertyValue = getPropertyValue(schemeFileName, "posible_value_" + (i+1) + "_subattribute_" + positionSubattribute + "_attribute_" + positionAttribute);
			
			posibleValues.add(propertyValue);
			
			sb.append(propertyValue);
			sb.append("\t");
		}
		
		log.debug("Possible values of sub-attribute in the attribute position " + positionAttribute + " and sub-attribute position: " + positionSubattribute + sb.toString());
		
		return posibleValues;
	}
	
	
	
	
	/**
	 * Returns the minimum value of attribute in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the minimum value of attribute in the position given
	 */
	public int getMinimunValueAttribute(int position) {
		
		Integer minimunValue = 0;
		
		// This reads the same key as getMinimumValueAttributeFloat. A value such as "2.5" works
		// there but throws NumberFormatException here.
		String numberString = getPropertyValue(schemeFileName, "minimum_value_attribute_" + position);
		
		
		if (numberString != null) {
			minimunValue = Integer.parseInt(numberString);
		}
		
		log.debug("Minimun attribute value in the position " + position + ": " + minimunValue);
		
		return minimunValue;
	}
	
	
	
	
	/**
	 * Returns the float minimum value of attribute in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the minimum value of attribute in the position given
	 */
	public float getMinimumValueAttributeFloat(int position) {
		
		float minimunValue = 0;
		
		String numberString = getPropertyValue(schemeFileName, "minimum_value_attribute_" + position);
		
		
		if (numberString != null) {
			minimunValue = Float.parseFloat(numberString);
		}
		
		log.debug("Minimun attribute value in the position " + position + ": " + minimunValue);
		
		return minimunValue;
	}
	
	
	
	
	/**
	 * Returns the maximum value of attribute in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the maximum value of attribute in the position given
	 */
	public int getMaximumValueAttribute(int position) {
		
		int maximunValue = 0;
		
		String numberString = getPropertyValue(schemeFileName, "maximum_value_attribute_" + position);
		
		if (numberString != null) {
			maximunValue = Integer.parseInt(numberString);
		}
		
		log.debug("Maximum attribute value in the position " + position + ": " + maximunValue);
		
		return maximunValue;
	}
	
	
	
	
	/**
	 * Returns the float maximum value of attribute in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the maximum value of attribute in the position given
	 */
	public float getMaximumValueAttributeFloat(int position) {
		
		float maximunValue = 0;
		
		// Shares the key maximum_value_attribute_<position> with the int getter. Float.parseFloat
		// accepts integer text as well.
		String numberString = getPropertyValue(schemeFileName, "maximum_value_attribute_" + position);
		
		if (numberString != null) {
			maximunValue = Float.parseFloat(numberString);
		}
		
		log.debug("Maximum attribute value in the position " + position + ": " + maximunValue);
		
		return maximunValue;
	}
	
	
	
	
	/**
	 * Returns the attribute type in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the attribute type in the position given
	 */
	public String getAttributeType(int position) {
		
		String attributeType = getPropertyValue(schemeFileName, "type_attribute_" + position);
		
		log.debug("Attribute type in the position " + position + ": " + attributeType);
		
		return attributeType;
	}
	
	
	
	/**
	 * Returns the attribute component type in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the attribute component type in the position given
	 */
	public String getAttributeComponentType(int position) {
		
		String componentType = getPropertyValue(schemeFileName, "type_component_attribute_" + position);
		
		log.debug("Component type in the position " + position + ": " + componentType);
		
		return componentType;
	}
	
	
	
	
	
	/**
	 * Returns the attribute components in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the attribute components in the position given
	 */
	public List<String> getAttributeComponent(int position) {
		
		List<String> listComponents = new ArrayList<String>();
		
		StringBuilder sb = new StringBuilder();
		
		
		// The list length equals the configured maximum number of components. Entries are added
		// even when a lookup gives null.
		int numberMaximumComponent = getNumberMaximumComponentAttribute(position);
		
		for (int i = 0; i < numberMaximumComponent; i++) {
			
			String component = getPropertyValue(schemeFileName, "component_" + (i+1)+ "_attribute_" + position);
			
			listComponents.add(component);
			
			sb.append(component);
			sb.append("\t");
		}
		
		
		
		log.debug("Attribute components in the position " + position + ": " + sb.toString());
		
		return listComponents;
	}
	
	
	
	
	/**
	 * Returns the number maximum of components in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return the number maximum of components in the position given
	 */
	public int getNumberMaximumComponentAttribute(int position) {
		
		int numberMaximumComponent = 0;
		
		String numberString = getPropertyValue(schemeFileName, "number_maximum_component_attribute_" + position);
		
		
		if (numberString != null) {
			numberMaximumComponent = Integer.parseInt(numberString);
		}
		
		log.debug("Number maximum of components in the position " + position + ": " + numberMaximumComponent);
		
		return numberMaximumComponent;
	}

	
	
	/**
	 * Returns true if there are not duplicate values of attributes in the position given
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return true if there are not duplicate values of attributes in the position given
	 */
	public Boolean getUniqueValueAttribute(int position) {
		
		// Boolean.valueOf gives false for a missing (null) value and for any text other than
		// "true".
		return Boolean.valueOf(getPropertyValue(schemeFileName, "unique_value_attribute_" + position));
	}
	
	
	
	
	/**
	 * Returns a List of String type with all the names of the subattributes that have the attribute
	 * 
	 * @param An integer representing the position to be used
	 * 
	 * @return a List of String type with all the names of the subattributes that have the attribute
	 */
	public List<String> getListNameSubattributeAttribute(int position) {
		
		List<String> nameSubattributes = new ArrayList<String>();
		
		StringBuilder sb = new StringBuilder();
		
		// The sub-attribute count is read again on every pass, and names are numbered from 1.
		for (int i = 0; i < getNumberMaximumSubattributeAttribute(position); i++) {
			
			String name = getPropertyValue(schemeFileName, "name_subattribute_" + (i+1) + "_attribute_" + position);
			
			nameSubattributes.add(name);
			
			sb.append(name);
			sb.append("\t");
		}
		
		
		log.debug("Name of the sub-attributes in the position " + position + ": " + sb.toString());
		
		return nameSubattributes;
	}
	
	

	
	/**
	 * Returns the name of the sub-attributes in the position given
	 * 
	 * @param positionAttribute An integer representing the position attribute to be used
	 * @param positionSubattribute An integer representing the position sub-attribute to be used
	 * 
	 * @return the name of the sub-attributes in the position given
	 */
	public String getNameSubattributeAttribute(int positionAttribute, int positionSubattribute) {
		
		String nameSubattribute = getPropertyValue(schemeFileName, "name_subattribute_" + positionSubattribute + "_attribute_" + positionAttribute);
		
		log.debug("Name of the sub-attributes in the attribute position " + positionAttribute + " and sub-attribute position " + positionSubattribute + ": " + nameSubattribute);
		
		return nameSubattribute;
	}
	
	
	
	
	/**
	 * Returns the type of the sub-attributes in the position given
	 * 
	 * @param positionAttribute An integer representing the position attribute to be used
	 * @param positionSubattribute An integer representing the position sub-attribute to be used
	 * 
	 * @return the type of the sub-attributes in the position given
	 */
	public String getTypeSubattributeAttribute(int positionAttribute, int positionSubattribute) {
		
		String typeSubattribute = getPropertyValue(schemeFileName, "type_subattribute_" + positionSubattribute + "_attribute_" + positionAttribute);
		
		log.debug("Name of the sub-attributes in the attribute position " + positionAttribute + " and sub-attribute position " + positionSubattribute + ": " + typeSubattribute);
		
		return typeSubattribute;
	}
	
	
	
	
	/**
	 * Returns the number maximum of subattribute in the position given
	 * 
	 * @param position An integer representing the position attribute
	 * 
	 * @return the number maximum of subattribute in the position given
	 */
	public int getNumberMaximumSubattributeAttribute(int position) {
		
		int numberMax = 0;
		
		String pv = getPropertyValue(schemeFileName, "number_maximum_subattribute_attribute_" + position);
		
		if (pv != null) {
			numberMax = Integer.valueOf(pv);
		}
		
		log.debug("Number maximum of subattribute in the position " + position + ": " + numberMax);
		
		return numberMax;
	}
	
	
	
	
	/**
	 * Returns the important profile of the attribute in the position given
	 * 
	 * @param position An integer representing the position attribute
	 * 
	 * @return the important profile of the attribute in the position given
	 */
	public boolean getImportantProfileAttribute(int position) {
		
		// Default value
		boolean importantProfile = false;
		
		// Only "true", in any letter case, gives true. Absent or other text keeps false.
		String value = getPropertyValue(schemeFileName, "important_profile_attribute_" + position);
		
		if (value != null) {
			importantProfile = Boolean.valueOf(value);
		}
		
		log.debug("Important profile of the attribute in the position " + position + ": " + importantProfile);
		
		return importantProfile;
	}
	
	
	
	
	/**
	 * Returns the ranking order by attribute in the position given
	 * 
	 * @param position An integer representing the position
	 * 
	 * @return the ranking order by attribute in the position given
	 */
	public String getRankingOrderByAttribute(int position) {
		
		String rankingOrder = getPropertyValue(schemeFileName, "ranking_order_by_attribute_" + position);
		
		log.debug("Ranking order by attribute in the position " + position + ": " + rankingOrder);
		
		return rankingOrder;
	}
	
	
	
	
	/**
	 * Returns true if the attribute in the position is an weight important
	 * 
	 * @param position An integer representing the position
	 * 
	 * @return true if the attribute in the position is an weight important
	 */
	public boolean getImportantWeightAttribute(int position) {
		
		boolean importantWeight = false;
		
		String pv = getPropertyValue(schemeFileName, "important_weight_attribute_" + position);
		
		if (pv != null) {
			importantWeight = Boolean.valueOf(pv);
		}
		
		log.debug("Important weight of the attribute in the position " + position + ": " + importantWeight);
		
		return importantWeight;
	}
	
	
	
	
	/**
	 * Returns the number of important weight attributes
	 * 
	 * @return the number of important weight attributes
	 */
	public int getNumberImportantWeightAttribute() {
		
		int numberImportantWeightAttribute = 0;
		
		int numberOfAttributes = getNumberOfAttributes();
		
		// This counts attributes whose important_weight key is present at all. A value of "false"
		// is still counted, so the result can differ from the number of
		// getImportantWeightAttribute calls that return true.
		for (int i = 0; i < numberOfAttributes; i++) {
			
			String pv = getPropertyValue(schemeFileName, "important_weight_attribute_" + (i + 1) );
			
			if (pv != null) {
				numberImportantWeightAttribute++;
			}
			
		}

		log.debug("Number of important weight of attribute: " + numberImportantWeightAttribute);
		
		return numberImportantWeightAttribute;
	}
	
	
	
	
	/**
	 * Returns the distribution of the attribute in the position given
	 * 
	 * @param position An integer representing the position
	 * 
	 * @return the distribution of the attribute in the position given
	 */
	public String getDistribution(int position) {
		
		String distribution = getPropertyValue(schemeFileName, "distribution_attribute_" + position);
		
		log.debug("Distribution of the attribute in the position " + position + ": " + distribution);
		
		return distribution;
	}
	
	
	
	
	/**
	 * Returns a HasMap with the values of a attribute given
	 * 
	 * @param nameAttribute The name of the attribute to be used
	 * 
	 * @return a HasMap with the values of a attribute given
	 */
	public Map<String, List<String>> getValueFor(String nameAttribute) throws IOException {
		
		// Returns an empty map when no attribute matches, or when the matching type is none of the
		// handled ones.
		Map<String, List<String>> nameAndValuesAttribute = new HashMap<String,List<String>>();
		
		List<String> listValueAttribute = new ArrayList<String>();
		
		int numberOfAttributes = this.getNumberOfAttributes();
		
		for (int i = 1; i <= numberOfAttributes; i++) {
			
			// An attribute matches when its name equals the given one ignoring case, or contains
			// it exactly. The first matching position that has a handled type ends the search, so
			// the order of attributes decides ties.
			if (this.getAttributeName(i).equalsIgnoreCase(nameAttribute) || this.getAttributeName(i).contains(nameAttribute)) {
				
				if (this.getAttributeType(i).equals("Boolean")) {
					
					listValueAttribute.add("true");
					listValueAttribute.add("false");
					
					nameAndValuesAttribute.put(nameAttribute, listValueAttribute);
					
					break;
				} else {
					
					if (this.getAttributeType(i).equals("Integer")) {
					
						// The range includes both ends, e.g. minimum 1 and maximum 5 gives "1"
						// through "5". When the minimum is above the maximum the list is empty.
						for (int j = this.getMinimunValueAttribute(i); j < this.getMaximumValueAttribute(i) + 1; j++) {
						
							listValueAttribute.add(String.valueOf(j));
						}
				
						nameAndValuesAttribute.put(nameAttribute, listValueAttribute);
				
						break;
					} else {
					
						if (this.getAttributeType(i).equals("String")) {

							// With no possible values configured, an empty list is still stored
							// under the name.
							if (this.getNumberPossibleValuesAttribute(i) != 0) {

								listValueAttribute = this.getPossibleValuesAttribute(i);
							}

							nameAndValuesAttribute.put(nameAttribute, listValueAttribute);
							
							break;

						} else {
							
							if (this.getAttributeType(i).equals("ArrayList")) {

								if (this.getNumberMaximumComponentAttribute(i) != 0) {

									listValueAttribute = this.getAttributeComponent(i);
								}
								
								nameAndValuesAttribute.put(nameAttribute, listValueAttribute);
								
								break;

							} else {
								
								// For composite attributes, a count for sub-attribute 1 means the
								// values come from the scheme file. Without that count, the values
								// are read from the input data file in the next branch.
								if (this.getAttributeType(i).equals("AttributeComposite")
										&& this.getNumberPosibleValuesSubattribute(i, 1) != 0) {
									
									if (this.getNumberPosibleValuesSubattribute(i, 1)!= 0) {

										for (int j = 1; j <= this.getNumberMaximumSubattributeAttribute(i); j++) {
											
											// From here on, map keys are the sub-attribute names,
											// not the name that was asked for.
											nameAttribute = this.getNameSubattributeAttribute(i, j);
											
											nameAndValuesAttribute.put(nameAttribute, this.getPosibleValuesSubattribute(i, j));
										}
									}
									
									break;
									
								} else {
									
									//Listings attribute
									if (this.getAttributeType(i).equals("AttributeComposite")
											&& this.getNumberPosibleValuesSubattribute(i, 1) == 0) {
										
										List<String> listAddress = null;
										
										Set<String> listTemp = null;
										
										for (int j = 1; j <= this.getNumberMaximumSubattributeAttribute(i); j++) {
											
											nameAttribute = this.getNameSubattributeAttribute(i, j);
											
											// Latitude and longitude are not listed. They get a
											// single " " placeholder instead.
											if (!nameAttribute.equals("latitude") && !nameAttribute.equals("longitude")) {
												
												
												// The data file is named by
												// input_parameter_attribute_<i> and resolved inside
												// the data directory. It is reopened and read again
												// for each listed sub-attribute.
												BufferedReader br = new BufferedReader(new FileReader(
														new File(this.getDirectoryPath() + File.separator + this.getInputParameterAttribute(i))));
					
												try {
												// The first line is a header and is skipped
												String line = br.readLine();

												// The TreeSet drops duplicate values and sorts them,
												// so each list holds distinct values in natural
												// String order.
												listTemp = new TreeSet<String>();

												while ((line = br.readLine()) != null) {

													// Columns are separated by ";". Sub-attribute j
													// reads column j-1, so each row needs at least j
													// fields.
													String[] array = line.split(";");
													
													listTemp.add(array[j-1]);
												}
												
												} finally {
													br.close();
												}
												
												listAddress = new ArrayList<String>();
												
												listAddress.addAll(listTemp);
												
											} else {
												
												listAddress = new ArrayList<String>();
												
												listAddress.add(" ");
												
											}
											
											nameAndValuesAttribute.put(nameAttribute, listAddress);
											
										}
										
										break;
										
									}
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}

		}
		
		return nameAndValuesAttribute;
	}



	/**
	 * Returns the scheme file name
	 * 
	 * @return the scheme file name
	 */
	public String getSchemeFileName() {
		return schemeFileName;
	}




	/**
	 * Sets the name of the scheme file
	 * @param schemeFileName
	 */
	public void setSchemeFileName(String schemeFileName) {
		this.schemeFileName = schemeFileName;
	}

	/**
	 * Returns the average value of the gaussian attribute in the position given, 0 when missing
	 */
	public double getAverageValueAttribute(int position) {
		return getDoubleValue("average_value_attribute_" + position);
	}

	/**
	 * Returns the standard deviation of the gaussian attribute in the position given, 0 when missing
	 */
	public double getStandardDeviationValueAttribute(int position) {
		return getDoubleValue("standard_deviation_value_attribute_" + position);
	}

	/**
	 * Returns whether the gaussian attribute in the position given keeps its minimum and maximum values
	 */
	public boolean getFixedBoundariesAttribute(int position) {
		return Boolean.parseBoolean(getPropertyValue(schemeFileName, "fixed_boundaries_" + position));
	}

	/**
	 * Returns the percentage of the possible value (numbered from 1) of the attribute in the position given
	 */
	public double getPossibleValuesPercentageAttribute(int attribute, int value) {
		return getDoubleValue("posible_value_percentage_" + value + "_attribute_" + attribute);
	}

	private double getDoubleValue(String key) {
		String numberString = getPropertyValue(schemeFileName, key);
		double number = (numberString != null) ? Double.parseDouble(numberString) : 0;
		log.debug(key + ": " + number);
		return number;
	}
}
