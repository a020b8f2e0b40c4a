package es.drarafen.data.openstreetmap;

import data.generator.openstreetmap.HTTPRequestPoster;
import data.generator.openstreetmap.PlacesFromPOI;
import stubs.geocoding.GeocodingServer;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Class that serve to test PlacesFromPOI class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class PlacesFromPOITest {

	/**
	 * Output files from the print methods go to this directory.
	 */
	protected static File file = new File("");
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/openstreetmap";

    private static GeocodingServer geocoding;

    /**
     * The searches go to the geocoding stand-in, on a free loopback port, answering from places.csv.
     */
    @BeforeClass
    public static void startGeocoding() throws IOException {
        geocoding = new GeocodingServer(0, new File(DIRECTORY_PATH, "places.csv"));
        System.setProperty(HTTPRequestPoster.URL_PROPERTY, geocoding.getSearchUrl());
    }

    @AfterClass
    public static void stopGeocoding() {
        System.clearProperty(HTTPRequestPoster.URL_PROPERTY);
        geocoding.stop();
    }

    @Test
    public void printInFileItemNamesTest() throws IOException {
    	PlacesFromPOI places = new PlacesFromPOI(DIRECTORY_PATH);

        String POI = "restaurant";
        String latitude = "46.500343";
        String longitude = "11.360623";
        int numberResults = 5;
        
        // The comparison uses List.toString, so both order and the ", " separators matter. The
        // unicode escapes keep the non-ASCII letters independent of source encoding.
        String itemNames = "[Ristorante Pizzeria Veruska, Batzenh\u00e4usl, Pizzeria La Torcia, R\u00f6merkeller, L\u00f6wengrube]";

        // Tests if the result is the expected
        List<String> listPlaceNames = places.getItemNamesFrom(POI, latitude, longitude, numberResults);
        // An exact match means any change in the returned places or their order breaks this test.
        Assert.assertEquals(itemNames, listPlaceNames.toString());

        // Prints the results in a file
        places.printInFileItemNames(listPlaceNames);
    }
    
    @Test
    public void getStreetNumberZPFromTest() throws IOException {
    	PlacesFromPOI places = new PlacesFromPOI(DIRECTORY_PATH);

        String POI = "restaurant";
        String latitude = "46.500343";
        String longitude = "11.360623";
        int numberResults = 3;
        
        // Each entry is street;number;postcode. A missing street or number shows as the literal
        // text null, and the postcode format differs between entries.
        String address = "[Via Andreas Hofer - Andreas-Hofer-Stra\u00dfe;8;I-39100, null;null;I-39100, Via Cavour - Cavourstra" + '\u00DF' + "e;8;39100]";

        // Tests if the result is the expected
        List<String> listAddress = places.getStreetNumberZPFrom(POI, latitude, longitude, numberResults);
        Assert.assertEquals(address, listAddress.toString());

        // Prints the results in a file
        places.printInFileStreetNumberZP(listAddress);
    }
    
    @Test
    public void getStreetNumberZPLatLongFromTest() throws IOException {
    	PlacesFromPOI places = new PlacesFromPOI(DIRECTORY_PATH);

        String POI = "restaurant";
        String latitude = "46.500343";
        String longitude = "11.360623";
        int numberResults = 3;
        
        // Latitude and longitude are appended after the postcode, for example
        // ";46.50089;11.359282".
        String address = "[Via Andreas Hofer - Andreas-Hofer-Stra\u00dfe;8;I-39100;46.50089;11.359282, null;null;I-39100;46.49909;11.358124, Via Cavour - Cavourstra" + '\u00DF' + "e;8;39100;46.50166;11.357873]";

        // Tests if the result is the expected
        List<String> listAddress = places.getStreetNumberZPLatLongFrom(POI, latitude, longitude, numberResults);
        Assert.assertEquals(address, listAddress.toString());

        // Prints the results in a file
        places.printInFileStreetNumberZPLatLong(listAddress);
    }
    
    @Test
    public void getGeolocationFromTest() throws IOException {
    	PlacesFromPOI places = new PlacesFromPOI(DIRECTORY_PATH);

        String attributeStreet = "Piazza Dogana - Zollstangenplatz";
        String attributeNumber = "3";
        String attributeZP = "39100";

        // The expected coordinates are the same origin the other tests search from, joined by a
        // comma with no space.
        Assert.assertEquals("46.500343,11.360623", places.getGeolocationFrom(attributeStreet, attributeNumber, attributeZP));
        // Two places have this address: the first one the service lists gives the result.
        Assert.assertEquals("46.50166,11.357873", places.getGeolocationFrom("Via Cavour - Cavourstra\u00dfe", "8", "39100"));
    }

    @Test
    public void getGeolocationFromWithLimitTest() throws IOException {
    	PlacesFromPOI places = new PlacesFromPOI(DIRECTORY_PATH);

        // Two places (the pizzeria and the house) have this address: limit 1 keeps the first one.
        Assert.assertEquals("46.50166,11.357873", places.getGeolocationFromWithLimit("Via Cavour - Cavourstra\u00dfe", "8", "39100", 1));
        // With both places in the answer the first one still gives the result.
        Assert.assertEquals("46.50166,11.357873", places.getGeolocationFromWithLimit("Via Cavour - Cavourstra\u00dfe", "8", "39100", 2));
        // No place has this number on that street.
        Assert.assertNull(places.getGeolocationFromWithLimit("Via Cavour - Cavourstra\u00dfe", "99", "39100", 1));
    }
}
