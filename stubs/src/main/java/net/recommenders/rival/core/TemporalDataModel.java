/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default temporal data model: preferences plus the timestamps of each user-item pair.
 */
public class TemporalDataModel<U, I> extends DataModel<U, I> implements TemporalDataModelIF<U, I> {

	private final Map<U, Map<I, List<Long>>> userItemTimestamps = new HashMap<U, Map<I, List<Long>>>();

	@Override
	public void addTimestamp(U u, I i, Long t) {
		userItemTimestamps.computeIfAbsent(u, k -> new HashMap<I, List<Long>>()).computeIfAbsent(i, k -> new ArrayList<Long>()).add(t);
	}

	@Override
	public Iterable<Long> getUserItemTimestamps(U u, I i) {
		Map<I, List<Long>> times = userItemTimestamps.get(u);
		if (times == null || !times.containsKey(i)) {
			return Collections.<Long>emptyList();
		}
		return times.get(i);
	}
}
