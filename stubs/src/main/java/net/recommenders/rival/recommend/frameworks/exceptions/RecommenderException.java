/*
 * Stand-in for RiVal (net.recommenders.rival), which no registry serves at the API that calvatro
 * uses (Maven Central has only 0.1 and 0.2). Written from calvatro's calls, with only the members
 * it uses.
 */
package net.recommenders.rival.recommend.frameworks.exceptions;

/**
 * A recommender (or a part of it) could not be built.
 */
public class RecommenderException extends Exception {

	private static final long serialVersionUID = 1L;

	public RecommenderException(String message) {
		super(message);
	}

	public RecommenderException(String message, Throwable cause) {
		super(message, cause);
	}
}
