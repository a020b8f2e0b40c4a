/*
 * Holds the possible values of a string attribute, with their distribution and correlation choice,
 * and renders them as a numbered scheme block. The constructor defaults to a uniform distribution
 * without correlation and an empty value list, so getSchemeString and toString work before any
 * setter is called.
 */
package interface_main.attributes;

import java.util.ArrayList;

public class String_Attribute extends AttributeDataGen {

	private String distribution;
	private ArrayList<StringCorrelation> listOfStrings;
	private boolean withCorrelation;
	
	public String_Attribute(String name) {
		super(name);
		super.setAttributeType("String Attribute");
		listOfStrings = new ArrayList<StringCorrelation>();
		distribution="Uniform Distribution";
		withCorrelation = false;
	}

	@Override
	public String toString() {		
		// Turns "Uniform Distribution" into "Uniform", so an attribute named color shows as color
		// - String [Uniform].
		String distr = distribution.replace(" Distribution","");
		
		String str = super.getAttributeName()+" - String ["+distr+"]";
		
		if(isWithCorrelation()) {
			str += " With Correlation";
		}
		return str;
	}

	public String getDistribution() {
		return distribution;
	}

	public void setDistribution(String distribution) {
		this.distribution = distribution;
	}

	public ArrayList<StringCorrelation> getListOfStrings() {
		return listOfStrings;
	}

	public void setListOfStrings(ArrayList<StringCorrelation> listOfStrings) {
		this.listOfStrings = listOfStrings;
	}

	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
		scheme += "type_attribute_"+String.valueOf(i)+"=String\r\n";
		scheme += "number_posible_values_attribute_"+String.valueOf(i)+"="+String.valueOf(listOfStrings.size())+"\r\n";
		
		// Uniform lists the names only; any other distribution also writes each entry's percentage
		// text, which appears as null if unset. For i=2 with red at 60 under a non-uniform
		// distribution, this gives posible_value_1_attribute_2=red and
		// posible_value_percentage_1_attribute_2=60.
		if(getDistribution().equals("Uniform Distribution")) {
			for(int j=0;j<listOfStrings.size();j++) {
				scheme += "posible_value_"+String.valueOf(j+1)+"_attribute_"+String.valueOf(i)+"="+listOfStrings.get(j).getNameString()+"\n";
			}
		}else {
			for(int j=0;j<listOfStrings.size();j++) {
				scheme += "posible_value_"+String.valueOf(j+1)+"_attribute_"+String.valueOf(i)+"="+listOfStrings.get(j).getNameString()+"\r\n";
				scheme += "posible_value_percentage_"+String.valueOf(j+1)+"_attribute_"+String.valueOf(i)+"="+listOfStrings.get(j).getCorrelationString()+"\r\n";
			}
		}
		
		// The generator depends on both settings: uniform with correlation, uniform without
		// correlation, and Gaussian for everything else, where the correlation flag is ignored.
		if(getDistribution().equals("Uniform Distribution") && isWithCorrelation()) {
			scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.RandomAttributeGeneratorWithCorrelation\r\n";
		}else if(getDistribution().equals("Uniform Distribution") && !isWithCorrelation()){
			scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.RandomAttributeGenerator\r\n";
		}else {
			scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.GaussianAttributeGenerator\r\n";
		}
		if(getImportantWeight() == true) {
			scheme += "important_weight_attribute_"+String.valueOf(i)+"=true\n";
		}
		// Descending wins over ascending; with neither set, no ranking line is written.
		if(getRankOrderDesc() == true) {
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=desc\n";
		}else if(getRankOrderAsc() == true){
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=asc\n";
		}
		scheme += "\n";
		return scheme;
	}

	public boolean isWithCorrelation() {
		return withCorrelation;
	}

	public void setWithCorrelation(boolean withCorrelation) {
		this.withCorrelation = withCorrelation;
	}
}
