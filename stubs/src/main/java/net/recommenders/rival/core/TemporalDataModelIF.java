/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

/**
 * A data model that also keeps the timestamps of each preference.
 */
public interface TemporalDataModelIF<U, I> extends DataModelIF<U, I> {

	/** Adds a timestamp to the user-item pair. */
	void addTimestamp(U u, I i, Long t);

	/** The timestamps of the user-item pair (empty when there are none). */
	Iterable<Long> getUserItemTimestamps(U u, I i);
}
