/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

/**
 * Creates the default data models.
 */
public final class DataModelFactory {

	private DataModelFactory() {
	}

	public static <U, I> DataModelIF<U, I> getDefaultModel() {
		return new DataModel<U, I>();
	}

	public static <U, I> TemporalDataModelIF<U, I> getDefaultTemporalModel() {
		return new TemporalDataModel<U, I>();
	}
}
