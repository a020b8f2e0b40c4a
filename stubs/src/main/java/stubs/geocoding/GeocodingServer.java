package stubs.geocoding;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN for the public OpenStreetMap geocoding service (Nominatim, "search" endpoint), which
 * data.generator.openstreetmap.PlacesFromPOI queries and these machines cannot reach.
 *
 * A small local HTTP server on the loopback address that answers GET /search?q=...&limit=...
 * &format=xml&addressdetails=1 from a places file instead of the map data. The requests are
 * pointed at it with the system property openstreetmap.search.url (read by HTTPRequestPoster).
 *
 * Places file: UTF-8, one header line, then one place a line with the ';'-separated fields
 * name;type;latitude;longitude;road;house_number;postcode (an empty field is absent; the type,
 * such as restaurant, cafe or house, is also the tag of the name). The place_id of a place is
 * its position in the file (1 for the first place).
 *
 * A search: the words of q (letters and digits, any case) must all be among the words of the
 * place's name, type, road, house number and postcode; "near[lat,lon]" (closing bracket optional)
 * in q orders the places found by distance from that point, otherwise they keep the file order;
 * limit (default 10) keeps the first ones. The answer is the XML of the service: searchresults
 * with one place element (place_id, lat, lon, display_name, type) each, and with
 * addressdetails=1 the children &lt;type&gt;name, house_number, road and postcode.
 *
 * Start by hand: java -cp <classes or jar> stubs.geocoding.GeocodingServer <port> <places file>
 */
public class GeocodingServer {

	private static final Pattern NEAR = Pattern.compile("near\\s*\\[\\s*(-?[0-9.]+)\\s*,\\s*(-?[0-9.]+)\\s*\\]?", Pattern.CASE_INSENSITIVE);

	private final HttpServer server;
	private final List<String[]> places = new ArrayList<String[]>();

	public GeocodingServer(int port, File placesFile) throws IOException {
		List<String> lines = Files.readAllLines(placesFile.toPath(), StandardCharsets.UTF_8);
		for (String line : lines.subList(1, lines.size())) {
			if (!line.trim().isEmpty()) {
				places.add(Arrays.copyOf(line.split(";", -1), 7));
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/search", this::search);
		server.start();
	}

	/** The URL to give to the property openstreetmap.search.url. */
	public String getSearchUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/search";
	}

	public void stop() {
		server.stop(0);
	}

	private void search(HttpExchange exchange) throws IOException {
		Map<String, String> parameters = new HashMap<String, String>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
			String[] keyValue = pair.split("=", 2);
			parameters.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
		}
		String q = parameters.getOrDefault("q", "");
		int limit = parameters.containsKey("limit") ? Integer.parseInt(parameters.get("limit")) : 10;
		boolean details = "1".equals(parameters.get("addressdetails"));

		double[] near = null;
		Matcher matcher = NEAR.matcher(q);
		if (matcher.find()) {
			near = new double[] {Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2))};
			q = q.substring(0, matcher.start()) + " " + q.substring(matcher.end());
		}
		Set<String> queryWords = words(q);

		List<Integer> found = new ArrayList<Integer>();
		for (int i = 0; i < places.size(); i++) {
			String[] p = places.get(i);
			if (words(p[0] + " " + p[1] + " " + p[4] + " " + p[5] + " " + p[6]).containsAll(queryWords)) {
				found.add(i);
			}
		}
		if (near != null) {
			final double[] point = near;
			found.sort(Comparator.comparingDouble(i -> distance(point, places.get(i))));
		}

		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
		xml.append("<searchresults querystring='").append(escape(parameters.getOrDefault("q", ""))).append("'>\n");
		for (int i : found.subList(0, Math.min(limit, found.size()))) {
			String[] p = places.get(i);
			StringBuilder display = new StringBuilder();
			for (String field : new String[] {p[0], p[5], p[4], p[6]}) {
				if (!field.isEmpty()) {
					display.append(display.length() > 0 ? ", " : "").append(field);
				}
			}
			xml.append("<place place_id='").append(i + 1).append("' lat='").append(p[2]).append("' lon='").append(p[3])
					.append("' display_name='").append(escape(display.toString())).append("' type='").append(escape(p[1])).append("'>");
			if (details) {
				element(xml, p[1], p[0]);
				element(xml, "house_number", p[5]);
				element(xml, "road", p[4]);
				element(xml, "postcode", p[6]);
			}
			xml.append("</place>\n");
		}
		xml.append("</searchresults>\n");

		byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Set<String> words(String text) {
		Set<String> words = new HashSet<String>();
		for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
			if (!word.isEmpty()) {
				words.add(word);
			}
		}
		return words;
	}

	/** Great-circle distance (haversine), in radians, from point to the place. */
	private static double distance(double[] point, String[] place) {
		double lat1 = Math.toRadians(point[0]), lat2 = Math.toRadians(Double.parseDouble(place[2]));
		double dLat = lat2 - lat1, dLon = Math.toRadians(Double.parseDouble(place[3]) - point[1]);
		double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
		return 2 * Math.asin(Math.sqrt(h));
	}

	private static void element(StringBuilder xml, String tag, String value) {
		if (!value.isEmpty()) {
			xml.append('<').append(tag).append('>').append(escape(value)).append("</").append(tag).append('>');
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
	}

	public static void main(String[] args) throws IOException {
		GeocodingServer geocoding = new GeocodingServer(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Geocoding stand-in serving " + geocoding.places.size() + " places at " + geocoding.getSearchUrl());
		System.out.println("Start the program with -Dopenstreetmap.search.url=" + geocoding.getSearchUrl());
	}
}
