/*
 * Reads rating files into a RiVal temporal data model keyed by Long user and item ids. parseData
 * first looks at the first line to choose the rating column. parseTemporalData then reads every
 * line and stores each rating with a timestamp of 0. The rating column lives in the static
 * RATING_TOK, so parseTemporalData uses whatever the last parseData call set, or 0 before any such
 * call.
 */
package calvatro;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;

import net.recommenders.rival.core.DataModelFactory;
import net.recommenders.rival.core.DataModelIF;
import net.recommenders.rival.core.Parser;
import net.recommenders.rival.core.SimpleParser;
import net.recommenders.rival.core.TemporalDataModelIF;

/**
 * Parser of the data of the Rival framework
 * 
 * 
 */
public class CustomParser implements Parser<Long, Long> {

	public static final int USER_TOK = 0;
	public static final int ITEM_TOK = 1;
	public static int RATING_TOK;
	public static final int TIME_TOK = 3;
	public static String delimeter;

	public CustomParser() {
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public DataModelIF<Long, Long> parseData(File datafile) throws IOException {

		// check the separator and the index of the rating column
		BufferedReader br = SimpleParser.getBufferedReader(datafile);
		String line = br.readLine();
		// An empty file (a split without any recommendation) gives an empty model
		if (line == null) {
			br.close();
			return parseTemporalData(datafile);
		}

		if (line.contains(";")) {
			delimeter = ";";
		} else {
			delimeter = "\t";
		}

		// Worked example: "7;12;3;4" has 4 tokens (user, item, context, rating), so the rating
		// index is 3, and "7;12;4" has 3 tokens, so it is 2; a 6-column line with timestamps also
		// gives 3, and a 5-column one gives 2.
		if (line.split(delimeter).length == 4 || line.split(delimeter).length == 6) {
			RATING_TOK = 3;
		} else {
			RATING_TOK = 2;
		}

		br.close();

		return parseTemporalData(datafile);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public TemporalDataModelIF<Long, Long> parseTemporalData(File datafile) throws IOException {


		TemporalDataModelIF<Long, Long> dataset = DataModelFactory.getDefaultTemporalModel();

		BufferedReader br = SimpleParser.getBufferedReader(datafile);
		String line;
		try {
			while ((line = br.readLine()) != null) {
				parseLine(line, dataset);
			}
		} finally {
			br.close();
		}

		return dataset;
	}

	private void parseLine(String line, TemporalDataModelIF<Long, Long> dataset) {
		String[] toks;

		// Each line picks its own separator instead of reading delimeter, so a line without ';' is
		// split on tabs.
		if (line.contains(";")) {
			toks = line.split(";");
		} else {
			toks = line.split("\t");
		}

		long userId = Long.parseLong(toks[USER_TOK]);
		long itemId = Long.parseLong(toks[ITEM_TOK]);
		long timestamp = 0;
		double preference = Double.parseDouble(toks[RATING_TOK]);

		dataset.addPreference(userId, itemId, preference);
		dataset.addTimestamp(userId, itemId, timestamp);

	}
}
