/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

import java.io.File;
import java.io.IOException;

/**
 * Reads a data file into a data model.
 */
public interface Parser<U, I> {

	DataModelIF<U, I> parseData(File f) throws IOException;

	TemporalDataModelIF<U, I> parseTemporalData(File f) throws IOException;
}
