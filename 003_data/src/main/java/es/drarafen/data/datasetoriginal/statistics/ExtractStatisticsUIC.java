/*
 * Computes per-column statistics for a delimited text file whose first line is a header, and
 * writes them as key=value lines to a companion file. printInFileStatistics drives the work by
 * calling private getters. Each getter re-reads the data file through
 * fileToMapWithDuplicateValues, which turns it into a map from column name to values, and
 * optionally deduplicates that map with removeDuplicateInListOfMap. Frequencies are built from
 * those two maps; percents, and the StatisticalMeasure averages, variances and standard
 * deviations, are built from the frequencies. No state is kept between calls, so each getter sees
 * the file as it is when that getter runs.
 */
package es.drarafen.data.datasetoriginal.statistics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtractStatisticsUIC extends ExtractStatistics {

	public ExtractStatisticsUIC(final String directoryPath, final String fileName) {
		super(directoryPath, fileName);
	}

	public ExtractStatisticsUIC(final String directoryPath, final String fileName, final String split) {
		super(directoryPath, fileName, split);
	}

	private static final Logger log = LoggerFactory
			.getLogger(ExtractStatisticsUIC.class);

	// PRINT STATISTIC IN FILE
	public void printInFileStatistics() throws IOException {

		// The output name drops the last four characters of fileName, which suits a four-character
		// extension: "user.csv" becomes "user_statistics.txt" in the same directory.
		File statisticsFile = new File(getDirectoryPath() + File.separator
				+ fileName.substring(0, fileName.length() - 4) + "_statistics.txt");

		// Deleting first matters because RandomAccessFile in "rw" mode opens an existing file
		// without truncating it, so shorter new output would otherwise leave old bytes at the end.
		if (statisticsFile.exists())
			statisticsFile.delete();

		// writeBytes keeps only the low eight bits of each char. The finally block closes the file
		// even when a getter throws partway, which leaves the sections written so far.
		RandomAccessFile pw = new RandomAccessFile(statisticsFile, "rw");
		// Sections are written in a fixed order separated by blank lines: ID count, distinct-value
		// counts, frequencies, percents, averages, variances, standard deviations. Order within a
		// section follows HashMap iteration and is unspecified.
		try {
		int numberOfIDs = getNumberOfIDs();
		pw.writeBytes("number_ID=" + numberOfIDs + "\n");
		pw.writeBytes("\n");
		log.debug("number_ID=" + numberOfIDs);

		Map<String, Integer> hash = getNumberOfPossibleValuesByAttribute();
		for (Map.Entry<String, Integer> entry : hash.entrySet()) {
			String attribute = entry.getKey();
			pw.writeBytes("number_posible_values_" + attribute + "=" + hash.get(attribute) + "\n");
			log.debug("number_posible_values_" + attribute + "=" + hash.get(attribute));
		}
		pw.writeBytes("\n");

		// This call and each later getter parse the whole data file again, so the file is read
		// many times per report.
		Map<String, List<AttributeValue>> hashFrequency = getFrequencyOfEachAttributeValueByAttribute();
		for (Map.Entry<String, List<AttributeValue>> entry : hashFrequency.entrySet()) {
			String attribute = entry.getKey();
			List<AttributeValue> listFrequency = hashFrequency.get(attribute);
			for (int i = 0; i < listFrequency.size(); i++) {
				AttributeValue attributeValue = listFrequency.get(i);
				// The cast drops any fraction, so a count prints as 2 rather than 2.0.
				String quantity = String.valueOf((int) attributeValue.getQuantity());
				String value = attributeValue.getValueName();
				// Spaces become underscores so the key stays one token: value "New York" seen 3
				// times under attribute city gives frequency_city_New_York=3.
				if (value.contains(" ")) {
					String newValue = value.replaceAll(" ", "_");
					pw.writeBytes("frequency_" + attribute + "_" + newValue + "=" + quantity + "\n");
					log.debug("frequency_" + attribute + "_" + newValue + "=" + quantity);
				} else {
					pw.writeBytes("frequency_" + attribute + "_" + value + "=" + quantity + "\n");
					log.debug("frequency_" + attribute + "_" + value + "=" + quantity);
				}
			}
		}
		pw.writeBytes("\n");

		Map<String, List<AttributeValue>> hashPercent = getPercentOfEachAttributeValueByAttribute();
		for (Map.Entry<String, List<AttributeValue>> entry : hashPercent.entrySet()) {
			String attribute = entry.getKey();
			List<AttributeValue> listPercent = hashPercent.get(attribute);
			for (int i = 0; i < listPercent.size(); i++) {
				AttributeValue attributeValue = listPercent.get(i);
				// There is no int cast here, so any fractional part of the percent appears in the
				// output.
				String quantity = String.valueOf(attributeValue.getQuantity());
				String value = attributeValue.getValueName();
				if (value.contains(" ")) {
					String newValue = value.replaceAll(" ", "_");
					pw.writeBytes("percent_" + attribute + "_" + newValue + "=" + quantity + "\n");
					log.debug("percent_" + attribute + "_" + newValue + "=" + quantity);
				} else {
					pw.writeBytes("percent_" + attribute + "_" + value + "=" + quantity + "\n");
					log.debug("percent_" + attribute + "_" + value + "=" + quantity);
				}
			}
		}
		pw.writeBytes("\n");

		// These getters return values already turned into text by String.valueOf(double), so a
		// column with no numeric values is written as NaN.
		Map<String, String> hashAtributeAVG = getAVGofTheValues();
		for (Map.Entry<String, String> entry : hashAtributeAVG.entrySet()) {
			String attribute = entry.getKey();
			String avg = hashAtributeAVG.get(attribute);
			pw.writeBytes("AVG_" + attribute + "=" + avg + "\n");
			log.debug("AVG_" + attribute + "=" + avg);
		}
		pw.writeBytes("\n");

		Map<String, String> hashAtributeVariance = getVarianceTheValues();
		for (Map.Entry<String, String> entry : hashAtributeVariance.entrySet()) {
			String attribute = entry.getKey();
			String variance = hashAtributeVariance.get(attribute);
			pw.writeBytes("Variance_" + attribute + "=" + variance + "\n");
			log.debug("Variance_" + attribute + "=" + variance);
		}
		pw.writeBytes("\n");

		Map<String, String> hashAtributeSD = getStandardDeviationTheValues();
		for (Map.Entry<String, String> entry : hashAtributeSD.entrySet()) {
			String attribute = entry.getKey();
			String sd = hashAtributeSD.get(attribute);
			pw.writeBytes("Standard_Deviation_" + attribute + "=" + sd + "\n");
			log.debug("Standard_Deviation_" + attribute + "=" + sd);
		}

		} finally {
			pw.close();
		}

	}

	/**
	 * Counts the distinct values per column: a column holding "a", "b", "a" maps to 2.
	 */
	private Map<String, Integer> getNumberOfPossibleValuesByAttribute()
			throws IOException {

		Map<String, Integer> hash = new HashMap<String, Integer>();

		Map<String, List<String>> mapWithoutDuplicateValues = removeDuplicateInListOfMap();
		for (Map.Entry<String, List<String>> entry : mapWithoutDuplicateValues
				.entrySet()) {
			String attribute = entry.getKey();
			List<String> listValuesTemp = mapWithoutDuplicateValues
					.get(attribute);
			hash.put(attribute, listValuesTemp.size());
		}

		return hash;
	}

	/**
	 * Pairs each distinct value, in first-seen order, with how often it appears: column values a,
	 * b, a give [(a,2), (b,1)]. The file is read twice here, once directly and once inside
	 * removeDuplicateInListOfMap, and both maps are keyed by the same parsed header.
	 */
	private Map<String, List<AttributeValue>> getFrequencyOfEachAttributeValueByAttribute()
			throws IOException {

		Map<String, List<String>> mapWithDuplicate = fileToMapWithDuplicateValues();
		Map<String, List<String>> mapWithoutDuplicate = removeDuplicateInListOfMap();

		Map<String, List<AttributeValue>> hashFrequency = new HashMap<String, List<AttributeValue>>();
		for (Map.Entry<String, List<String>> entry : mapWithDuplicate
				.entrySet()) {

			String attribute = entry.getKey();
			List<String> listValuesWithDuplicate = mapWithDuplicate
					.get(attribute);
			List<String> listValuesWithoutDuplicate = mapWithoutDuplicate
					.get(attribute);

			List<AttributeValue> listFrequency = new ArrayList<AttributeValue>();
			for (int i = 0; i < listValuesWithoutDuplicate.size(); i++) {
				// Collections.frequency scans the whole column for each distinct value, so the
				// cost grows with distinct values times rows.
				int frequency = Collections.frequency(listValuesWithDuplicate,
						listValuesWithoutDuplicate.get(i));
				listFrequency.add(new AttributeValue(
						listValuesWithoutDuplicate.get(i), frequency));
			}
			hashFrequency.put(attribute, listFrequency);

			listFrequency = new ArrayList<AttributeValue>();
		}

		return hashFrequency;
	}

	/**
	 * Turns frequencies into percentages of the column's row count: (a,2), (b,1) gives a total of
	 * 3 and percents 66.66… and 33.33…. hashPercent is the same map object as hashFrequency. Each
	 * put replaces the value of a key already present, which doesn't change the map's structure,
	 * so the iteration continues.
	 */
	private Map<String, List<AttributeValue>> getPercentOfEachAttributeValueByAttribute()
			throws IOException {

		Map<String, List<AttributeValue>> hashFrequency = getFrequencyOfEachAttributeValueByAttribute();

		Map<String, List<AttributeValue>> hashPercent = hashFrequency;
		for (Map.Entry<String, List<AttributeValue>> entry : hashFrequency
				.entrySet()) {

			String attribute = entry.getKey();
			List<AttributeValue> listFrequency = hashFrequency.get(attribute);
			// A column appears only if at least one data row exists, and each row adds one
			// occurrence, so this total is at least 1.
			double total = getTotalValues(listFrequency);

			List<AttributeValue> listPercent = new ArrayList<AttributeValue>();

			for (int i = 0; i < listFrequency.size(); i++) {
				AttributeValue attributeValue = listFrequency.get(i);
				double percent = (attributeValue.getQuantity() * 100) / total;
				listPercent.add(new AttributeValue(
						attributeValue.getValueName(), percent));
			}
			hashPercent.put(attribute, listPercent);

		}

		return hashPercent;
	}
	
	/**
	 * Weighted mean per column from the frequency list. StatisticalMeasure.average skips
	 * non-numeric values and NULL, so a purely text column yields NaN.
	 */
	private Map<String, String> getAVGofTheValues() throws IOException{
		
		Map<String, List<AttributeValue>> hashFrequencyByAttribute = getFrequencyOfEachAttributeValueByAttribute();
		
		Map<String, String> hashAtributeAVG = new HashMap<String, String>();
		StatisticalMeasure measureAVG = new StatisticalMeasure(); 
		for (Map.Entry<String, List<AttributeValue>> entry : hashFrequencyByAttribute
				.entrySet()) {
			
			String attribute = entry.getKey();
			List<AttributeValue> listFrequency = hashFrequencyByAttribute.get(attribute);
			double avg = measureAVG.average(listFrequency);
			hashAtributeAVG.put(attribute, String.valueOf(avg));
		}
			
		return hashAtributeAVG;
	}
	
	/**
	 * Same pattern as getAVGofTheValues but calls variance; the frequency map is rebuilt from the
	 * file rather than shared.
	 */
	private Map<String, String> getVarianceTheValues() throws IOException{
		
		Map<String, List<AttributeValue>> hashFrequencyByAttribute = getFrequencyOfEachAttributeValueByAttribute();
		
		Map<String, String> hashAtributeVariance = new HashMap<String, String>();
		StatisticalMeasure measureVariance = new StatisticalMeasure(); 
		for (Map.Entry<String, List<AttributeValue>> entry : hashFrequencyByAttribute
				.entrySet()) {
			
			String attribute = entry.getKey();
			List<AttributeValue> listFrequency = hashFrequencyByAttribute.get(attribute);
			double avg = measureVariance.variance(listFrequency);
			hashAtributeVariance.put(attribute, String.valueOf(avg));
		}
			
		return hashAtributeVariance;
	}
	
	/**
	 * Standard deviation is the square root of the variance computed the same way.
	 */
	private Map<String, String> getStandardDeviationTheValues() throws IOException{
		
		Map<String, List<AttributeValue>> hashFrequencyByAttribute = getFrequencyOfEachAttributeValueByAttribute();
		
		Map<String, String> hashAtributeSD = new HashMap<String, String>();
		StatisticalMeasure measureVariance = new StatisticalMeasure(); 
		for (Map.Entry<String, List<AttributeValue>> entry : hashFrequencyByAttribute
				.entrySet()) {
			
			String attribute = entry.getKey();
			List<AttributeValue> listFrequency = hashFrequencyByAttribute.get(attribute);
			double avg = measureVariance.standardDeviation(listFrequency);
			hashAtributeSD.put(attribute, String.valueOf(avg));
		}
			
		return hashAtributeSD;
	}

	/**
	 * For a frequency list, this sum equals the number of data rows that fed the column.
	 */
	private double getTotalValues(List<AttributeValue> listFrequency) {
		double total = 0;
		for (int i = 0; i < listFrequency.size(); i++) {
			AttributeValue attributeValue = listFrequency.get(i);
			total = total + attributeValue.getQuantity();
		}
		return total;
	}

	// Maps each column name (except the first) to all its values in file order,
	// duplicates included.
	private Map<String, List<String>> fileToMapWithDuplicateValues()
			throws IOException {

		// The TreeMap keeps attributes sorted by name, and removeDuplicateInListOfMap inherits
		// that order.
		Map<String, List<String>> map = new TreeMap<String, List<String>>();

		BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath() + File.separator + fileName)));
		try {
		// The first line is taken as the header. An empty file makes line null, and the split then
		// throws NullPointerException.
		String line = br.readLine();
		// String.split treats getSplit() as a regular expression and drops trailing empty fields.
		// A row ending in an empty field therefore has fewer entries than the header, and
		// arrayLine[i] throws ArrayIndexOutOfBoundsException.
		String[] arrayHeader = line.split(getSplit());

		while ((line = br.readLine()) != null) {

			String[] arrayLine = line.split(getSplit());
			for (int i = 1; i < arrayHeader.length; i++) {
				String attribute = arrayHeader[i].trim();
				String value = arrayLine[i].trim();
				// The new list is kept only the first time an attribute is seen; after that the
				// stored list is appended to in place and put back under the same key.
				List<String> listValues = new ArrayList<String>();
				if (!map.containsKey(attribute)) {
					listValues.add(value);
					map.put(attribute, listValues);
				} else {
					listValues = map.get(attribute);
					listValues.add(value);
					map.put(attribute, listValues);
				}
			}

		}
		} finally {
			br.close();
		}
		return map;

	}

	// Same map as fileToMapWithDuplicateValues, keeping only the first
	// occurrence of each value.
	private Map<String, List<String>> removeDuplicateInListOfMap()
			throws IOException {

		Map<String, List<String>> mapWithoutDuplicate = new TreeMap<String, List<String>>();

		Map<String, List<String>> mapWithDuplicate = fileToMapWithDuplicateValues();
		for (Map.Entry<String, List<String>> entry : mapWithDuplicate
				.entrySet()) {
			String attribute = entry.getKey();
			List<String> listValuesWithDuplicate = mapWithDuplicate
					.get(attribute);
			List<String> listValuesWithoutDuplicate = new ArrayList<String>();
			for (int i = 0; i < listValuesWithDuplicate.size(); i++) {
				String value = listValuesWithDuplicate.get(i);
				// contains compares with equals, so values differing in case or inner spaces stay
				// distinct; outer spaces were already trimmed during parsing.
				if (listValuesWithoutDuplicate.isEmpty()) {
					listValuesWithoutDuplicate.add(value);
				} else if (!listValuesWithoutDuplicate.contains(value))
					listValuesWithoutDuplicate.add(value);
			}

			mapWithoutDuplicate.put(attribute, listValuesWithoutDuplicate);

		}

		return mapWithoutDuplicate;

	}

}
