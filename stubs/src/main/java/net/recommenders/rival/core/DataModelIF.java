/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.core;

/**
 * Preferences of users for items.
 */
public interface DataModelIF<U, I> {

	/** Stores (or replaces) the preference of the user for the item. */
	void addPreference(U u, I i, Double d);

	/** The preference of the user for the item, NaN when there is none. */
	Double getUserItemPreference(U u, I i);

	/** The users, in the order they were first added. */
	Iterable<U> getUsers();

	/** The items, in the order they were first added. */
	Iterable<I> getItems();

	/** The items that the user has a preference for (empty for an unknown user). */
	Iterable<I> getUserItems(U u);
}
