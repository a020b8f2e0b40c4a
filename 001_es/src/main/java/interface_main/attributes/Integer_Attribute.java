/*
 * Holds the settings of one integer attribute and turns them into numbered key=value lines of a
 * generator scheme. The caller sets the distribution and the values that distribution needs, then
 * calls getSchemeString with the attribute's position. toString gives the short label used in
 * lists. Both methods read distribution without a null check, so it must be set first.
 */
package interface_main.attributes;

public class Integer_Attribute extends AttributeDataGen {

	private String distribution; //uniform or gaussian
	/**
	 * The uniform block always writes this bound, and the Gaussian block writes it only when
	 * fixedBoundaries is true. A null value is written as the text null.
	 */
	private Integer minValue;
	private Integer maxValue;
	private Double average;
	private Double standardDeviation;
	private boolean fixedBoundaries; //used with gaussian
	private boolean withCorrelation; //used with uniform
	
	public Integer_Attribute(String name) {
		super(name);
		super.setAttributeType("Integer Attribute");
	}

	@Override
	public String toString() {
		// Strips the suffix, so "Uniform Distribution" on an attribute named age shows as age -
		// Integer [Uniform].
		String distr = distribution.replace(" Distribution","");
		
		String str = super.getAttributeName()+" - Integer ["+distr+"]";
		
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

	public Integer getMinValue() {
		return minValue;
	}

	public void setMinValue(Integer minValue) {
		this.minValue = minValue;
	}

	public Integer getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}
	
	public Double getAverage() {
		return average;
	}

	public void setAverage(Double average) {
		this.average = average;
	}

	public Double getStandardDeviation() {
		return standardDeviation;
	}

	public void setStandardDeviation(Double standardDeviation) {
		this.standardDeviation = standardDeviation;
	}

	public boolean isFixedBoundaries() {
		return fixedBoundaries;
	}

	public void setFixedBoundaries(boolean fixedBoundaries) {
		this.fixedBoundaries = fixedBoundaries;
	}

	public boolean isWithCorrelation() {
		return withCorrelation;
	}

	public void setWithCorrelation(boolean withCorrelation) {
		this.withCorrelation = withCorrelation;
	}

	@Override
	public String getSchemeString(int i) {
		String scheme = null;
		
		// Only the exact text "Uniform Distribution" picks this branch; any other value falls to
		// the Gaussian lines. Example for i=3, name age, min 18, max 65, no correlation:
		// name_attribute_3=age, type_attribute_3=Integer, minimum_value_attribute_3=18,
		// maximum_value_attribute_3=65, then the plain RandomAttributeGenerator line.
		if(getDistribution().equals("Uniform Distribution")) {
			scheme = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
			scheme += "type_attribute_"+String.valueOf(i)+"=Integer\r\n";
			scheme += "minimum_value_attribute_"+String.valueOf(i)+"="+getMinValue()+"\r\n";
			scheme += "maximum_value_attribute_"+String.valueOf(i)+"="+getMaxValue()+"\r\n";
			
			if(isWithCorrelation()) {
				scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.RandomAttributeGeneratorWithCorrelation\r\n";
			}else{
				scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.RandomAttributeGenerator\r\n";
			}
		}else {
			scheme = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
			scheme += "type_attribute_"+String.valueOf(i)+"=Integer\r\n";
			scheme += "average_value_attribute_"+String.valueOf(i)+"="+getAverage()+"\r\n";
			scheme += "standard_deviation_value_attribute_"+String.valueOf(i)+"="+getStandardDeviation()+"\r\n";
			// Bounds are added only here, so a Gaussian attribute without fixed boundaries carries
			// just its average and deviation.
			if(isFixedBoundaries()) {
				scheme += "fixed_boundaries_"+String.valueOf(i)+"="+true+"\r\n";
				scheme += "minimum_value_attribute_"+String.valueOf(i)+"="+getMinValue()+"\r\n";
				scheme += "maximum_value_attribute_"+String.valueOf(i)+"="+getMaxValue()+"\r\n";
			}
			scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.GaussianAttributeGenerator\r\n";
		}
		if(getImportantWeight() == true) {
			scheme += "important_weight_attribute_"+String.valueOf(i)+"=true\n";
		}
		// Descending wins when both order flags are set; with neither set, no ranking line is
		// written.
		if(getRankOrderDesc() == true) {
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=desc\n";
		}else if(getRankOrderAsc() == true){
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=asc\n";
		}
		scheme += "\n";
		return scheme;
	}
}
