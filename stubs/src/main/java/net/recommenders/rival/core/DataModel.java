/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Default data model, kept in insertion order so that seeded splits are repeatable.
 */
public class DataModel<U, I> implements DataModelIF<U, I> {

	private final Map<U, Map<I, Double>> userItemPreferences = new LinkedHashMap<U, Map<I, Double>>();
	private final Set<I> items = new LinkedHashSet<I>();

	@Override
	public void addPreference(U u, I i, Double d) {
		userItemPreferences.computeIfAbsent(u, k -> new LinkedHashMap<I, Double>()).put(i, d);
		items.add(i);
	}

	@Override
	public Double getUserItemPreference(U u, I i) {
		Map<I, Double> prefs = userItemPreferences.get(u);
		if (prefs == null || !prefs.containsKey(i)) {
			return Double.NaN;
		}
		return prefs.get(i);
	}

	@Override
	public Iterable<U> getUsers() {
		return userItemPreferences.keySet();
	}

	@Override
	public Iterable<I> getItems() {
		return items;
	}

	@Override
	public Iterable<I> getUserItems(U u) {
		Map<I, Double> prefs = userItemPreferences.get(u);
		if (prefs == null) {
			return Collections.<I>emptySet();
		}
		return prefs.keySet();
	}
}
