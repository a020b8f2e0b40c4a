package data.generator.openstreetmap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the search requests of PlacesFromPOI. The system property "openstreetmap.search.url",
 * when set, replaces the service URL that the caller gives (for example the local stand-in of
 * stubs.geocoding.GeocodingServer).
 */
public class HTTPRequestPoster {

	public static final String URL_PROPERTY = "openstreetmap.search.url";

	/**
	 * Sends a GET request to url with the query string and returns the response body (UTF-8).
	 */
	public static String sendGetRequest(String url, String query) throws IOException {
		String endpoint = System.getProperty(URL_PROPERTY, url);
		// toASCIIString percent-encodes letters outside ASCII (as UTF-8) and keeps the escapes
		// already in the query.
		HttpURLConnection connection = (HttpURLConnection) new URL(URI.create(endpoint+"?"+query).toASCIIString()).openConnection();
		connection.setRequestMethod("GET");
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			connection.disconnect();
		}
	}
}
