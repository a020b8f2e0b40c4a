/*
 * Holds display-ready statistics for one named attribute: how many values it can take, plus its
 * average, variance and standard deviation, which are kept as preformatted strings. Only the name
 * is set by the constructor, and the other four fields stay null until their setters run. As a
 * result, getInfo prints "null" for any statistic not yet filled in, and toString returns only the
 * name.
 */
package obveLix;

public class AttributesStatistical_Info 
{
	private String attributeName;
	private Integer numberOfPossibleValues;
	private String averageByAttribute;
	private String varianceByAttribute;
	private String standardDeviationByAttribute;

	public AttributesStatistical_Info(String name) 
	{
		this.setAttributeName(name);
	}
	
	public String toString() 
	{
		return this.getAttributeName();
	}

	/**
	 * Builds a multi-line summary with a blank line after the name heading and one line per
	 * statistic. There is no trailing newline after the standard deviation line.
	 */
	public String getInfo() 
	{
		String info = "Attribute selected: " + this.getAttributeName() + "\n\n";
		info += ("Number of possible values: " + this.getNumberOfPossibleValues() + "\n");
		info += ("Average of this attribute: " + this.getAverageByAttribute() + "\n");
		info += ("Variance of this attribute: " + this.getVarianceByAttribute() + "\n");
		info += ("Standard deviation of this attribute: " + this.getDeviationByAttribute());
		return info;
	}

	public String getAttributeName() 
	{
		return attributeName;
	}

	public void setAttributeName(String attributeName) 
	{
		this.attributeName = attributeName;
	}

	public Integer getNumberOfPossibleValues() 
	{
		return numberOfPossibleValues;
	}

	public void setNumberOfPossibleValues(Integer numberOfPossibleValues) 
	{
		this.numberOfPossibleValues = numberOfPossibleValues;
	}

	public String getAverageByAttribute() 
	{
		return averageByAttribute;
	}

	public void setAverageByAttribute(String averageByAttribute) 
	{
		this.averageByAttribute = averageByAttribute;
	}

	public String getVarianceByAttribute() 
	{
		return varianceByAttribute;
	}

	public void setVarianceByAttribute(String varianceByAttribute) 
	{
		this.varianceByAttribute = varianceByAttribute;
	}

	public String getDeviationByAttribute() 
	{
		return standardDeviationByAttribute;
	}

	/**
	 * Writes the standardDeviationByAttribute field; this getter and setter pair uses the shorter
	 * Deviation name for it.
	 */
	public void setDeviationByAttribute(String deviationByAttribute) 
	{
		this.standardDeviationByAttribute = deviationByAttribute;
	}
}
