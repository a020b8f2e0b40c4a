package interface_main;

import static interface_main.DataInputTestSupport.get;
import static interface_main.DataInputTestSupport.onEdt;
import static interface_main.DataInputTestSupport.withText;
import static org.junit.Assert.assertEquals;

import data.generator.openstreetmap.HTTPRequestPoster;

import interface_main.attributes.Address;

import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.Test;

import stubs.geocoding.GeocodingServer;

/**
 * "Search" in the address window of an Address attribute fills the coordinates of a street,
 * number and postcode, or the street, number and postcode of a place near given coordinates,
 * from the geocoding stand-in; "Add" puts the address in the attribute's list.
 */
public class DataInputAddressLookupTest {

	@Test
	public void addressWindowLooksUpTheGeocodingService() throws Exception {
		GeocodingServer server = new GeocodingServer(0, new File("src/test/resources/datainput/places.csv"));
		System.setProperty(HTTPRequestPoster.URL_PROPERTY, server.getSearchUrl());
		try {
			DataInputTestSupport.openNewWorkspace("address");
			AttributesInterface ui = get(Menu_Principal.itemInstance, "instanceTab");
			Auxiliary_Frames window = new Auxiliary_Frames();
			onEdt(() -> {
				// What the add icon of the Address panel opens
				window.frameAddress("Address", ui, null, -1);
				JTextField street = get(window, "txtStreet");
				street.setText("Calle Mayor");
				((JSpinner) get(window, "txtNumber")).setValue(5);
				((JTextField) get(window, "txtZP")).setText("50001");
				withText(street.getRootPane(), JButton.class, "Search").doClick();
				assertEquals("41.65", ((JTextField) get(window, "txtLatitude")).getText());
				assertEquals("-0.88", ((JTextField) get(window, "txtLongitude")).getText());
				withText(street.getRootPane(), JButton.class, "Add").doClick();

				window.frameAddress("Address", ui, null, -1);
				((JTextField) get(window, "txtPOI")).setText("Cafe Luna");
				((JTextField) get(window, "txtLatitude")).setText("41.66");
				((JTextField) get(window, "txtLongitude")).setText("-0.87");
				JTextField otherStreet = get(window, "txtStreet");
				withText(otherStreet.getRootPane(), JButton.class, "Search").doClick();
				assertEquals("Calle Alfonso", otherStreet.getText());
				assertEquals(12, ((JSpinner) get(window, "txtNumber")).getValue());
				// A zip code with a leading zero keeps it, on screen and in the saved address
				assertEquals("05003", ((JTextField) get(window, "txtZP")).getText());
				withText(otherStreet.getRootPane(), JButton.class, "Add").doClick();
				return null;
			});
			DefaultListModel<Address> addresses = get(ui, "listAddressModel");
			assertEquals("Calle Mayor;5;50001;41.65;-0.88\n", addresses.get(0).toString());
			assertEquals("Calle Alfonso;12;05003;41.66;-0.87\n", addresses.get(1).toString());
		} finally {
			System.clearProperty(HTTPRequestPoster.URL_PROPERTY);
			server.stop();
		}
	}
}
