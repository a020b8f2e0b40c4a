package data.generator.datasetoriginal.statistics;

import data.generator.access.DataAccess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to manage all information included in a statistics file
 */
public class DataAccessStatistics extends DataAccess {

	private static final Logger log = LoggerFactory.getLogger(DataAccessStatistics.class);

	protected String statisticsFileName;
	
	
	/**
	 * Create a new instance
	 * @param directoryPath Whole directory of the final dataset
	 * @param statisticsFileName Name of the file
	 */
	public DataAccessStatistics(String directoryPath, String statisticsFileName) {
		
		// Only the directory goes to DataAccess; the file name is kept here and passed on every
		// lookup.
		super(directoryPath);
		
		setStatisticsFileName(statisticsFileName);
	}
	
	
	public String getStatisticsFileName() {
		return statisticsFileName;
	}
	
	public void setStatisticsFileName(String statisticsFileName) {
		this.statisticsFileName = statisticsFileName;
	}
	
	/**
	 * Return the number of IDs.
	 * 
	 * @return the number of IDs
	 */
	public int getNumberIDs() {
		
		// Stays 0 when the key is absent, so a missing statistic cannot be told from a real zero;
		// text that is not an integer makes Integer.parseInt throw NumberFormatException.
		int numberIDs = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue(statisticsFileName, "number_ID");

		//If the property has a value
		if (pv != null) {
			
			numberIDs = Integer.parseInt(pv);
		}

		log.debug("numberIDs: " + numberIDs);
		
		return numberIDs;
	}
	
	/**
	 * Return the number of possible values for an attribute.
	 * 
	 * @return the number of possible values for an attribute
	 */
	public int getNumberPossibleValues(String attributeName) {
		
		// The key prefix is number_posible_values_ exactly as written and must match the file,
		// e.g. attribute age reads number_posible_values_age.
		int numberPossible = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue(statisticsFileName, "number_posible_values_" + attributeName);

		//If the property has a value
		if (pv != null) {
			
			numberPossible = Integer.parseInt(pv);
		}

		log.debug("number_posible_values: " + numberPossible);
		
		return numberPossible;
	}
	
	/**
	 * Return the frequency of an attribute value.
	 * 
	 * @param attributeName
	 * 
	 * @return the frequency of the attribute
	 */
	public int getFrequencyByAttributeAndValue(String attributeName, String value) {
		
		// The value is appended unchanged, so a value containing spaces is looked up with its
		// spaces, unlike the percent lookup below.
		int frequency = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue(statisticsFileName, "frequency_" + attributeName + "_" + value);

		//If the property has a value
		if (pv != null) {
			
			frequency = Integer.parseInt(pv);
		}

		log.debug("frequency by attribute: " + frequency);
		
		return frequency;
	}
	
	/**
	 * Return the percent of frequency for one attribute.
	 * 
	 * @param attributeName
	 * 
	 * @return the percent of the attribute
	 */
	public double getPercentValueByAttributeAndValue(String attributeName, String value) {
		
		double percent = 0;
		
		// Percent keys store spaces as underscores: value "New York" for attribute city reads
		// percent_city_New_York. replaceAll turns each single space into one underscore, so two
		// spaces give two underscores.
		if (value.contains(" ")) {// if the value has whitespaces
			
			String newValue = value.replaceAll(" ", "_");//replace whitespaces by underscore
			
			// get the property value and print it out
			String pv = getPropertyValue(statisticsFileName, "percent_" + attributeName + "_" + newValue);
			
			//If the property has a value
			if (pv != null) {
				
				percent = Double.parseDouble(pv);
			}
		}
		else {
			
			// get the property value and print it out
			String pv = getPropertyValue(statisticsFileName, "percent_" + attributeName + "_" + value);
			
			//If the property has a value
			if (pv != null) {
				
				percent = Double.parseDouble(pv);
			}
		}
		

		log.debug("percent by attribute: " + percent);
		
		return percent;
	}
	
	/**
	 * Return the average of an attribute
	 * 
	 * @param attributeName
	 * 
	 * @return the average on the attribute values
	 */
	public double getAVG(String attributeName) {
		
		// As in the other getters, a missing key gives 0 rather than an error; Double.parseDouble
		// ignores surrounding whitespace, whereas Integer.parseInt in the count getters does not.
		double avg = 0;
		
		// get the property value and print it out
		String pv = getPropertyValue(statisticsFileName, "AVG_" + attributeName);

		//If the property has a value
		if (pv != null) {
			
			avg = Double.parseDouble(pv);
		}

		log.debug("avg by attribute: " + avg);
		
		return avg;
	}
	
	/**
	 * Return the variance of an attribute
	 * 
	 * @param attributeName
	 * 
	 * @return the variance of the attribute values
	 */
	public double getVariance(String attributeName) {
		
		double variance = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue(statisticsFileName, "Variance_" + attributeName);

		//If the property has a value
		if (pv != null) {
			
			variance = Double.parseDouble(pv);
		}

		log.debug("variance by attribute: " + variance);
		
		return variance;
	}
	
	/**
	 * Return the standard desviation of an attribute
	 * 
	 * @param nameAttribute
	 * 
	 * @return the standard desviation of an attribute
	 */
	public double getStandardDesviation(String nameAttribute) {
		
		double sd = 0.0;
		
		// get the property value and print it out
		String pv = getPropertyValue(statisticsFileName, "Standard_Deviation_" + nameAttribute);

		//If the property has a value
		if (pv != null) {
			
			sd = Double.parseDouble(pv);
		}

		log.debug("standard desviation by attribute: " + sd);
		
		return sd;
	}	
}
