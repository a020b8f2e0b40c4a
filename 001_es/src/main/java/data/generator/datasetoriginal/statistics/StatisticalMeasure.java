/*
 * Computes a frequency-weighted mean, sample variance and standard deviation over value/count
 * pairs, skipping entries named "NULL" in any case and names that do not parse as numbers; the
 * List variants do the same on plain strings without skipping anything. variance calls average,
 * and standardDeviation calls variance.
 */
package data.generator.datasetoriginal.statistics;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatisticalMeasure {
    /**
     * Messages from this class are logged under the ExtractStatisticsUIC logger name.
     */
    private static final Logger log = LoggerFactory.getLogger(ExtractStatisticsUIC.class);

    public static final String NULL = "NULL";

    /**
     * Example: pairs ("2",3) and ("4",1) give sum 2·3+4·1 = 10 over total 4, so the result is 2.5;
     * with no numeric entries total stays 0 and the result is NaN.
     */
    public double average(List<AttributeValue> listValues){
        double sum = 0;
        int total = 0;
        int n = listValues.size();
        for(int i=0; i <n; i++){
            AttributeValue attributeValue = listValues.get(i);
            if(!attributeValue.getValueName().equalsIgnoreCase(NULL)){
                try {
                    double value = Double.parseDouble(attributeValue.getValueName());
                    double frequency = attributeValue.getQuantity();
                    sum = sum + (value*frequency);
                    total = (int) (total + frequency);
                }catch (NumberFormatException e){
                    log.debug("Average: qualitative value");
                }
            }
        }
        double avg = sum / total;
        return avg;
    }

    /**
     * Every string must parse as a number or a NumberFormatException is thrown; an empty list
     * gives 0/0 = NaN.
     */
    public double averageList(List<String> listValues){
        double sum = 0;
        int n = listValues.size();
        for(int i=0; i <n; i++){
            double value = Double.valueOf(listValues.get(i));
            sum = sum + value;
        }
        double avg = sum / n;
        return avg;

    }

    public double variance(List<AttributeValue> listValues){
        double sum = 0;
        double average = average(listValues);

        int n = listValues.size();
        int total = 0;
        for(int i=0; i <n; i++)
        {
            AttributeValue attributeValue = listValues.get(i);
            if(!attributeValue.getValueName().equalsIgnoreCase(NULL)) {
                try {
                    double value = Double.parseDouble(attributeValue.getValueName());
                    double frequency = attributeValue.getQuantity();
                    total = (int) (total + frequency);
                    // Adds the squared deviation once per occurrence, the same as multiplying by
                    // the count: with the pairs above and mean 2.5, 3·0.25 + 1·2.25 = 3.0, and
                    // dividing by 4 − 1 gives 1.0.
                    for(int j=0; j<frequency; j++) {
                        sum = sum + Math.pow(value - average, 2);
                    }
                }
                catch (NumberFormatException e){
                    log.debug("Variance: qualitative value");
                }
            }
        }
        // sample variance
        return (total - 1) == 0 ? 0 : sum / (total -1);

    }

    public double varianceList(List<String> listValues){
        double variance = 0;
        double sum = 0;
        double average = averageList(listValues);
        int n = listValues.size();
        for(int i=0; i <n; i++)
        {
                double value = Double.parseDouble(listValues.get(i));
                sum = sum + Math.pow(value - average, 2);
        }
        // A single value would otherwise divide by zero, so its variance is reported as 0.
        if((n-1) == 0){
            variance = 0;
        }else
        {
            variance = sum / (n - 1);
        }

        return variance;
    }

    public double standardDeviation(List<AttributeValue> listValues){
        return Math.sqrt(variance(listValues));
    }

    public double standardDeviationList(List<String> listValues){
        return Math.sqrt(varianceList(listValues));
    }
}
