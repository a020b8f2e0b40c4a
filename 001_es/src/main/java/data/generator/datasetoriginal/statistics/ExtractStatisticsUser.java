/*
 * Fixes the statistics source file name to "user.csv" inside a given directory, or takes any CSV
 * file's parent directory and name.
 */
package data.generator.datasetoriginal.statistics;

import java.io.File;

public class ExtractStatisticsUser extends ExtractStatisticsUIC {

    public ExtractStatisticsUser(String directoryPath) {
        super(directoryPath, "user.csv");
    }

    public ExtractStatisticsUser(String directoryPath, String split) {
        super(directoryPath, "user.csv",split);
    }

    public ExtractStatisticsUser(File fileCsv) {
        super(fileCsv.getParent(), fileCsv.getName());
    }

}
