/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Parser of tab-separated lines: user, item, rating and an optional timestamp.
 */
public class SimpleParser implements Parser<Long, Long> {

	public static final int USER_TOK = 0;
	public static final int ITEM_TOK = 1;
	public static final int RATING_TOK = 2;
	public static final int TIME_TOK = 3;

	/** A reader of the file, unzipping it when its name ends with .gz. */
	public static BufferedReader getBufferedReader(File f) throws IOException {
		if (f.getName().endsWith(".gz")) {
			return new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(f)), StandardCharsets.UTF_8));
		}
		return new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8));
	}

	@Override
	public DataModelIF<Long, Long> parseData(File f) throws IOException {
		return parseTemporalData(f);
	}

	@Override
	public TemporalDataModelIF<Long, Long> parseTemporalData(File f) throws IOException {
		TemporalDataModelIF<Long, Long> dataset = DataModelFactory.getDefaultTemporalModel();
		try (BufferedReader br = getBufferedReader(f)) {
			String line;
			while ((line = br.readLine()) != null) {
				if (line.trim().isEmpty()) {
					continue;
				}
				String[] toks = line.split("\t");
				long user = Long.parseLong(toks[USER_TOK]);
				long item = Long.parseLong(toks[ITEM_TOK]);
				dataset.addPreference(user, item, Double.parseDouble(toks[RATING_TOK]));
				if (toks.length > TIME_TOK) {
					dataset.addTimestamp(user, item, Long.parseLong(toks[TIME_TOK]));
				}
			}
		}
		return dataset;
	}
}
