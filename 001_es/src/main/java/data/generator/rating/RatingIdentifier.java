package data.generator.rating;

/**
 * A generated rating with the identifier of the position where it was generated. Sorted with the
 * most recent identifier first, so the ratings that follow the first are the previous ones.
 */
public class RatingIdentifier implements Comparable<RatingIdentifier> {

	float rating;

	int identifier;

	public RatingIdentifier(float rating, int identifier) {
		this.rating = rating;
		this.identifier = identifier;
	}

	@Override
	public int compareTo(RatingIdentifier other) {
		return Integer.compare(other.identifier, identifier);
	}

	@Override
	public String toString() {
		return "RatingIdentifier [rating=" + rating + ", identifier=" + identifier + "]";
	}
}
