/*
 * Reads a delimited text file whose first line is a header and, for every column after the first,
 * gathers the column's values under its trimmed header name. From those lists it derives the count
 * of distinct values, per-value frequencies and percentages, and a frequency-weighted mean, sample
 * variance and standard deviation, the last three computed by StatisticalMeasure.
 * printInFileStatistics calls each getter in turn and writes the results as key=value lines, in
 * blank-line-separated sections, to "<name>_statistics.txt" in the same directory. Nothing is
 * cached: every getter re-reads the source file, so the file must stay unchanged while a report is
 * written.
 */
package data.generator.datasetoriginal.statistics;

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

public class ExtractStatisticsUIC extends ExtractStatistics{

    public ExtractStatisticsUIC(String directoryPath, String fileName) {
        super(directoryPath, fileName);
    }

    public ExtractStatisticsUIC(String directoryPath, String fileName, String split) {
        super(directoryPath, fileName, split);
    }

    private static final Logger log = LoggerFactory.getLogger(ExtractStatisticsUIC.class);






    public void printInFileStatistics() throws IOException {
        // The last four characters of fileName are dropped as the extension, so "user.csv" becomes
        // "user_statistics.txt"; a name shorter than four characters throws
        // StringIndexOutOfBoundsException.
        File statisticsFile = new File(getDirectoryPath() + File.separator + fileName.substring(0,fileName.length()-4) + "_statistics.txt");
        // Mode "rw" does not truncate an existing file, so without this delete a shorter new
        // report would leave bytes of the old one after its end.
        if(statisticsFile.exists()){
            statisticsFile.delete();
        }


        // writeBytes keeps only the low byte of each char, so non-ASCII characters in header names
        // or values are not written as typed.
        try (RandomAccessFile pw = new RandomAccessFile(statisticsFile,"rw")) {

        int numberOfIDs = getNumberOfIDs();
        pw.writeBytes("number_ID="+ numberOfIDs+"\n");
        pw.writeBytes("\n");

        log.debug("number_ID=" + numberOfIDs);


        Map<String,Integer> hash = getNumberOfPossibleValuesByAttribute();

        // The map is a HashMap, so these lines, like the other sections below, come out in no
        // fixed attribute order.
        for (Map.Entry<String, Integer> entry : hash.entrySet()) {
            String attribute = entry.getKey();
            pw.writeBytes("number_posible_values_" + attribute +"="+hash.get(attribute)+"\n");
            log.debug("number_posible_values_" + attribute +"="+hash.get(attribute));
        }

        pw.writeBytes("\n");

        Map<String,List<AttributeValue>> hashFrequency = getFrequencyOfEachAttributeValueByAttribute();
        for (Map.Entry<String, List<AttributeValue>> entry : hashFrequency.entrySet()) {
            String attribute = entry.getKey();
            List<AttributeValue> listFrequency = hashFrequency.get(attribute);
            for(int i=0; i < listFrequency.size(); i++){
                AttributeValue attributeValue = listFrequency.get(i);
                // Frequencies are whole counts stored as doubles, so the int cast only drops the
                // ".0"; the percent section keeps the full double.
                String quantity = String.valueOf((int) attributeValue.getQuantity());
                String value = attributeValue.getValueName();
                // Spaces are turned into underscores so each key stays a single token, e.g. value
                // "New York" with count 3 in column city gives "frequency_city_New_York=3".
                if(value.contains(" ")){
                    String newValue = value.replaceAll(" ", "_");
                    pw.writeBytes("frequency_"+attribute+"_"+ newValue + "="+  quantity+"\n");
                    log.debug("frequency_"+attribute+"_"+ newValue + "="+  quantity);
                } else{
                    pw.writeBytes("frequency_"+attribute+"_"+ value + "="+  quantity+"\n");
                    log.debug("frequency_"+attribute+"_"+ value + "="+  quantity);
                }
            }
        }
        pw.writeBytes("\n");

        Map<String,List<AttributeValue>> hashPercent = getPercentOfEachAttributeValueByAttribute();
        for (Map.Entry<String, List<AttributeValue>> entry : hashPercent.entrySet()) {
            String attribute = entry.getKey();
            List<AttributeValue> listPercent = hashPercent.get(attribute);
            for(int i=0; i < listPercent.size(); i++){
                AttributeValue attributeValue = listPercent.get(i);
                String quantity = String.valueOf(attributeValue.getQuantity());
                String value = attributeValue.getValueName();
                if(value.contains(" ")){
                    String newValue = value.replaceAll(" ", "_");
                    pw.writeBytes("percent_"+attribute+"_"+ newValue + "="+  quantity+"\n");
                    log.debug("percent_"+attribute+"_"+ newValue + "="+  quantity);
                } else{
                    pw.writeBytes("percent_"+attribute+"_"+ value + "="+  quantity+"\n");
                    log.debug("percent_"+attribute+"_"+ value + "="+  quantity);
                }
            }
        }
        pw.writeBytes("\n");

        Map<String, String> hashAtributeAVG = getAVGofTheValues();
        for (Map.Entry<String, String> entry : hashAtributeAVG.entrySet()) {
            String attribute = entry.getKey();
            String avg = hashAtributeAVG.get(attribute);
            pw.writeBytes("AVG_"+attribute + "="+ avg+"\n");
            log.debug("AVG_"+attribute + "="+ avg);
        }
        pw.writeBytes("\n");

        Map<String, String> hashAtributeVariance = getVarianceTheValues();
        for (Map.Entry<String, String> entry : hashAtributeVariance.entrySet()) {
            String attribute = entry.getKey();
            String variance = hashAtributeVariance.get(attribute);
            pw.writeBytes("Variance_"+attribute + "="+ variance+"\n");
            log.debug("Variance_"+attribute + "="+ variance);
        }
        pw.writeBytes("\n");

        Map<String, String> hashAtributeSD = getStandardDeviationTheValues();
        for (Map.Entry<String, String> entry : hashAtributeSD.entrySet()) {
            String attribute = entry.getKey();
            String sd = hashAtributeSD.get(attribute);
            pw.writeBytes("Standard_Deviation_"+attribute + "="+ sd+"\n");
            log.debug("Standard_Deviation_"+attribute + "="+ sd);
        }
        }
    }

    /**
     * Counts distinct values per attribute, treating empty strings as a value: a column holding a,
     * b, a maps to 2.
     */
    public Map<String,Integer> getNumberOfPossibleValuesByAttribute() throws IOException {
        Map<String,Integer> hash = new HashMap<String, Integer>();

        Map<String,List<String>> mapWithoutDuplicateValues = removeDuplicateInListOfMap();

        for (Map.Entry<String, List<String>> entry : mapWithoutDuplicateValues.entrySet()) {
            String attribute = entry.getKey();
            List<String> listValuesTemp = mapWithoutDuplicateValues.get(attribute);
            hash.put(attribute,listValuesTemp.size());
        }
        return hash;
    }

    /**
     * For each distinct value, in order of first appearance, Collections.frequency scans the full
     * column, so the work grows with distinct values times rows; e.g. column ["1","2","1"] yields
     * [("1",2),("2",1)].
     */
    public Map<String,List<AttributeValue>> getFrequencyOfEachAttributeValueByAttribute() throws IOException {
        Map<String,List<String>> mapWithDuplicate = fileToMapWithDuplicateValues();
        Map<String,List<String>> mapWithoutDuplicate = removeDuplicateInListOfMap();

        Map<String,List<AttributeValue>> hashFrequency = new HashMap<String, List<AttributeValue>>();
        for (Map.Entry<String, List<String>> entry : mapWithDuplicate.entrySet()) {
            String attribute = entry.getKey();
            List<String> listValuesWithDuplicate = mapWithDuplicate.get(attribute);
            List<String> listValuesWithoutDuplicate = mapWithoutDuplicate.get(attribute);

            List<AttributeValue> listFrequency = new ArrayList<>();
            for(int i=0; i < listValuesWithoutDuplicate.size(); i++){
                int frequency = Collections.frequency(listValuesWithDuplicate, listValuesWithoutDuplicate.get(i));
                listFrequency.add(new AttributeValue(listValuesWithoutDuplicate.get(i),frequency));
            }

            hashFrequency.put(attribute, listFrequency);
            listFrequency = new ArrayList<>();
        }
        return hashFrequency;
    }

    /**
     * Each count is scaled by the column's total row count: counts 2 and 1 give total 3 and
     * percentages 66.66… and 33.33….
     */
    private Map<String,List<AttributeValue>> getPercentOfEachAttributeValueByAttribute() throws IOException {
        Map<String,List<AttributeValue>> hashFrequency = getFrequencyOfEachAttributeValueByAttribute();
        // the frequency map is reused: each attribute's list is replaced by its percentages
        Map<String,List<AttributeValue>> hashPercent = hashFrequency;
        for (Map.Entry<String, List<AttributeValue>> entry : hashFrequency.entrySet()) {
            String attribute = entry.getKey();
            List<AttributeValue> listFrequency = hashFrequency.get(attribute);

            double total = getTotalValues(listFrequency);

            List<AttributeValue> listPercent = new ArrayList<>();
            for(int i=0; i < listFrequency.size(); i++){
                AttributeValue attributeValue = listFrequency.get(i);
                double percent = (attributeValue.getQuantity() * 100) / total;
                listPercent.add(new AttributeValue(attributeValue.getValueName(),percent));
            }
            // Replacing the value of a key already present is not a structural change to the
            // HashMap, so this put does not break the iteration over its entry set.
            hashPercent.put(attribute, listPercent);
        }
        return hashPercent;
    }

    /**
     * Returns each attribute's frequency-weighted mean as text; an attribute with no numeric
     * values has a zero total, so its entry is "NaN".
     */
    public Map<String,String> getAVGofTheValues() throws IOException {
        Map<String,List<AttributeValue>> hashFrequencyByAttribute = getFrequencyOfEachAttributeValueByAttribute();
        Map<String,String> hashAtributeAVG = new HashMap<>();
        StatisticalMeasure measureAVG = new StatisticalMeasure();
        for (Map.Entry<String, List<AttributeValue>> entry : hashFrequencyByAttribute.entrySet()) {
            String attribute = entry.getKey();
            List<AttributeValue> listFrequency = hashFrequencyByAttribute.get(attribute);
            double avg = measureAVG.average(listFrequency);
            hashAtributeAVG.put(attribute,String.valueOf(avg));
        }
        return hashAtributeAVG;
    }

    /**
     * Same walk as getAVGofTheValues but stores the sample variance of each attribute's numeric
     * values.
     */
    public Map<String,String> getVarianceTheValues() throws IOException {
        Map<String,List<AttributeValue>> hashFrequencyByAttribute = getFrequencyOfEachAttributeValueByAttribute();
        Map<String,String> hashAtributeVariance = new HashMap<>();
        StatisticalMeasure measureVariance = new StatisticalMeasure();
        for (Map.Entry<String, List<AttributeValue>> entry : hashFrequencyByAttribute.entrySet()) {
            String attribute = entry.getKey();
            List<AttributeValue> listFrequency = hashFrequencyByAttribute.get(attribute);
            double avg = measureVariance.variance(listFrequency);
            hashAtributeVariance.put(attribute,String.valueOf(avg));
        }
        return hashAtributeVariance;
    }

    /**
     * Stores the square root of the same sample variance for each attribute.
     */
    public Map<String,String> getStandardDeviationTheValues() throws IOException {
        Map<String,List<AttributeValue>> hashFrequencyByAttribute = getFrequencyOfEachAttributeValueByAttribute();
        Map<String,String> hashAtributeSD = new HashMap<>();
        StatisticalMeasure measureVariance = new StatisticalMeasure();
        for (Map.Entry<String, List<AttributeValue>> entry : hashFrequencyByAttribute.entrySet()) {
            String attribute = entry.getKey();
            List<AttributeValue> listFrequency = hashFrequencyByAttribute.get(attribute);
            double avg = measureVariance.standardDeviation(listFrequency);
            hashAtributeSD.put(attribute,String.valueOf(avg));
        }
        return hashAtributeSD;
    }

    /**
     * For a frequency list the sum equals the number of data rows read for that attribute, which
     * serves as the percentage denominator.
     */
    private double getTotalValues(List<AttributeValue> listFrequency) {
        double total = 0;
        for(int i=0; i < listFrequency.size(); i++){
            AttributeValue attributeValue = listFrequency.get(i);
            total = total + attributeValue.getQuantity();
        }
        return total;
    }


    /**
     * A TreeMap keeps attributes sorted by name, and a repeated header name merges both columns
     * into one list.
     */
    private Map<String,List<String>> fileToMapWithDuplicateValues() throws IOException {
        Map<String,List<String>> map = new TreeMap<String,List<String>>();

        try (BufferedReader br = new BufferedReader(new FileReader(new File(getDirectoryPath()+File.separator+fileName)))) {
        // A file with no lines makes line null and the split below throws NullPointerException, so
        // a header line is required.
        String line = br.readLine();
        String[] arrayHeader = line.split(getSplit());
        while ((line = br.readLine()) != null) {
            // The -1 limit keeps trailing empty fields, so "a,b," still has three fields aligned
            // with the header; a row with fewer fields than the header throws
            // ArrayIndexOutOfBoundsException. getSplit() is treated as a regular expression by
            // String.split.
            String[] arrayLine = line.split(getSplit(), -1);
            // column 0 is skipped
            for(int i=1; i< arrayHeader.length; i++) {
                String attribute = arrayHeader[i].trim();
                String value = arrayLine[i].trim();
                List<String> listValues = new ArrayList<>();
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
        }
        return map;
    }


    /**
     * Keeps the first occurrence of each value in its original order; the contains check is
     * linear, so large columns with many distinct values cost quadratic time.
     */
    private Map<String,List<String>> removeDuplicateInListOfMap() throws IOException {
        Map<String,List<String>> mapWithoutDuplicate = new TreeMap<String,List<String>>();
        Map<String,List<String>> mapWithDuplicate = fileToMapWithDuplicateValues();

        for (Map.Entry<String, List<String>> entry : mapWithDuplicate.entrySet()) {
            String attribute = entry.getKey();
            List<String> listValuesWithDuplicate = mapWithDuplicate.get(attribute);
            List<String> listValuesWithoutDuplicate = new ArrayList<>();

            for(int i=0; i < listValuesWithDuplicate.size(); i++){
                String value = listValuesWithDuplicate.get(i);
                if(listValuesWithoutDuplicate.isEmpty()){
                    listValuesWithoutDuplicate.add(value);
                }else if(!listValuesWithoutDuplicate.contains(value)){
                    listValuesWithoutDuplicate.add(value);
                }
            }
            mapWithoutDuplicate.put(attribute, listValuesWithoutDuplicate);
        }
        return mapWithoutDuplicate;
    }

}
