/*
 * Holds one postal address as text fields and fills in missing parts through a PlacesFromPOI
 * lookup. updateInfo picks a lookup from what is already known, either a POI with coordinates or a
 * street, number and postal code. It hands the single result string to placeToAddress, which
 * copies that string's non-empty fields into this object. toString writes the five address fields
 * in the same semicolon order that placeToAddress reads, and leaves out the POI.
 */
package interface_main.attributes;

import data.generator.openstreetmap.PlacesFromPOI;

import java.io.IOException;
import java.util.List;

public class Address {

	private String street;
	private String number;
	private String ZP;
	private String latitude;
	private String longitude;
	
	//POI to filter address
	private String POI;
	
	/**
	 * Every field starts as an empty string rather than null, so the equals checks in updateInfo
	 * and placeToAddress can run on a fresh object.
	 */
	public Address() {
		this.street = "";
		this.number = "";
		this.ZP = "";
		this.latitude = "";
		this.longitude = "";
		this.POI = "";
	}
	
	public void updateInfo() throws IOException {
		//Variables declared
		PlacesFromPOI places = new PlacesFromPOI(System.getProperty("java.io.tmpdir"));
		String thisPlace = null;
		
		//Check for the info to decide which method to use to get the info
		if(!POI.equals("") && !latitude.equals("") && !latitude.equals("null") &&
				!longitude.equals("") && !longitude.equals("null")) {
			List<String> listPlaces = places.getStreetNumberZPLatLongFrom(POI, latitude, longitude, 1);
			if(listPlaces.size() > 0) {
				thisPlace = listPlaces.get(0);
			}
		} else if(!street.equals("") && !street.equals("null") &&
				!number.equals("") && !ZP.equals("")) {
			thisPlace = places.getGeolocationFromWithLimit(street, number, ZP, 1);
		}
		placeToAddress(thisPlace);
	}
	
	//Transform a place into an address manually
	public void placeToAddress(String place) {
		// A null place, or one that splits into neither five semicolon fields nor two comma
		// fields, leaves the address as it was. For example, 40.4,-3.7 sets only latitude 40.4 and
		// longitude -3.7.
		if(place != null) {
			// Extract street, number, ZP, latitude and longitude from placesList
			String[] values = place.split(";");
			if(values.length == 5) {
				if(!values[0].equals("")) {
					street = values[0];
				}
				if(!values[1].equals("")) {
					number = values[1];
				}
				if(!values[2].equals("")) {
					ZP = values[2];
				}
				if(!values[3].equals("")) {
					latitude = values[3];
				}
				if(!values[4].equals("")) {
					longitude = values[4];
				}
			} else {
				values = place.split(",");
				if(values.length == 2) {
					if(!values[0].equals("")) {
						latitude = values[0];
					}
					if(!values[1].equals("")) {
						longitude = values[1];
					}
				}
			}
		}
	}
	
	@Override
	public String toString() {
		String addressString = street + ";" + number + 
				";" + ZP + ";" + latitude + ";" + longitude + "\n"; 
		return addressString;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		// Street, latitude and longitude store the text "null" for an empty value, and updateInfo
		// treats that as not known.
		if(street.equals("")) {
			street = "null";
		}
		this.street = street;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getZP() {
		return ZP;
	}

	public void setZP(String zP) {
		ZP = zP;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		if(latitude.equals("")) {
			latitude = "null";
		}
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		if(longitude.equals("")) {
			longitude = "null";
		}
		this.longitude = longitude;
	}

	public String getPOI() {
		return POI;
	}

	public void setPOI(String pOI) {
		POI = pOI;
	}
}
