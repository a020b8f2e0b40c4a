/*
 * Holds one place of a search response: a numeric id, float coordinates, an address, a POI type
 * and a string table given as childNodes, all set once by the constructor and never changed here.
 */
package data.generator.openstreetmap;

import java.util.Hashtable;

/**
 * One place element of a search response, as XMLQueryProcessing reads it.
 */
public class Place {

	long id;
	float latitude;
	float longitude;
	private String address;
	private String typePOI;
	private Hashtable<String,String> hashChildNodes;

	public Place(long id, float latitude, float longitude, String address, String typePOI, Hashtable<String,String> childNodes){
		this.id = id;
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
		this.typePOI = typePOI;
		// The table itself is stored, so the caller's later changes show through
		// getHashChildNodes.
		this.hashChildNodes = childNodes;
	}

	public String getAddress() {
		return address;
	}

	public Hashtable<String,String> getHashChildNodes() {
		return hashChildNodes;
	}

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}
}
