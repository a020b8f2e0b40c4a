package data.generator.rating;

/**
 * A timestamp ("yyyy-mm-dd hh:mm:ss") with its unix time, and whether a rating already took it.
 */
public class TimestampAndUnixTime {

	String timestamp;

	long unixTime;

	boolean used;

	public TimestampAndUnixTime(String timestamp, long unixTime, boolean used) {
		this.timestamp = timestamp;
		this.unixTime = unixTime;
		this.used = used;
	}
}
