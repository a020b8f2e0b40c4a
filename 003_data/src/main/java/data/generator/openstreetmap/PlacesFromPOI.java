/*
 * Queries the OpenStreetMap Nominatim search service, either for points of interest near a
 * coordinate or for a street address, and turns the matches into item names, address lines or a
 * "latitude,longitude" string, or writes such lines to CSV files. Each lookup sends a GET request
 * through HTTPRequestPoster and saves the XML reply in a temporary file under a temp subdirectory
 * of directoryPath. It parses that file with XMLQueryProcessing and reads the places in reply
 * order. The file writers and the temporary-file helpers share directoryPath.
 */
package data.generator.openstreetmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import data.generator.access.Literals;

public class PlacesFromPOI {

	private static final Logger log = LoggerFactory.getLogger(PlacesFromPOI.class);

	protected String directoryPath;

	public PlacesFromPOI(String directoryPath){
		this.directoryPath = directoryPath;
	}

	/**
	 * Writes a "place" header, then one name per line. Names are written as UTF-8.
	 */
	public void printInFileItemNames(List<String> listPlaceNames) throws IOException{
		File outputFile =  new File(getDirectoryPath()+File.separator+"item_names.csv");
		// Deleting first matters: a RandomAccessFile opened with "rw" writes from the start of an
		// existing file and would leave any older bytes past the new end.
		if(outputFile.exists()) outputFile.delete();
		RandomAccessFile pw = new RandomAccessFile(outputFile, "rw");
		// writeBytes keeps only the low byte of each char, which is enough for this ASCII header,
		// while the names are encoded as UTF-8.
		pw.writeBytes("place"+"\n");
		for (int i = 0; i < listPlaceNames.size(); i++) {
			pw.write((listPlaceNames.get(i) + "\n").getBytes(StandardCharsets.UTF_8));
		}
		pw.close();
	}

	public void printInFileStreetNumberZP(List<String> listAddress) throws IOException{
		// This is the same file name that printInFileStreetNumberZPLatLong uses, so whichever
		// writer runs last decides what item_address.csv holds.
		File outputFile =  new File(getDirectoryPath()+File.separator+"item_address.csv");
		if(outputFile.exists()) outputFile.delete();
		RandomAccessFile pw = new RandomAccessFile(outputFile, "rw");
		// The columns follow the road;house_number;postcode lines built by getStreetNumberZPFrom.
		pw.writeBytes("street"+";"+"number"+";"+"zp"+"\n");
		for (int i = 0; i < listAddress.size(); i++) {
			pw.write((listAddress.get(i)+ "\n").getBytes(StandardCharsets.UTF_8));
		}
		pw.close();
	}

	public void printInFileStreetNumberZPLatLong(List<String> listPlaceNames) throws IOException{
		File outputFile =  new File(getDirectoryPath()+File.separator+"item_address.csv");
		if(outputFile.exists()) outputFile.delete();
		RandomAccessFile pw = new RandomAccessFile(outputFile, "rw");
		// The five columns follow the lines built by getStreetNumberZPLatLongFrom.
		pw.writeBytes("street"+";"+"number"+";"+"zp"+";"+"latitude"+";"+"longitude"+"\n");
		for (int i = 0; i < listPlaceNames.size(); i++) {
			String place = listPlaceNames.get(i);
			pw.write((place +"\n").getBytes(StandardCharsets.UTF_8));
		}
		pw.close();
	}

	public List<String> getItemNamesFrom(String POI, String latitude, String longitude, int numberResults) throws IOException{

		String query = preprocessingQuery(POI);
		// %5B and %2C are the URL encodings of '[' and ','. With the POI "museum", latitude 40.4
		// and longitude -3.7, the query becomes q=museum+near%5B40.4%2C-3.7.
		String geolocation = "%5B"+latitude+"%2C"+longitude;
		String limit = "&limit="+numberResults;
		String result = HTTPRequestPoster.sendGetRequest("http://nominatim.openstreetmap.org/search", "q="+query+"+near"+geolocation+limit+"&format=xml"+"&addressdetails=1");

		File tempDir = createTemporalDirectory();
		File tempFile = createTemporalFile(tempDir,result);

		List<Place> listPlaces = parsingDocumentXML(tempFile);

		List<String> listPlaceNames = new ArrayList<String>();
		// Both bounds are needed because the service may return fewer places than numberResults.
		for(int i=0;i<numberResults && i<listPlaces.size();i++){
			Place lug = listPlaces.get(i);

			// Only the text before the first comma of the place's address is kept as its name. An
			// address without a comma is kept whole.
			String[] array = lug.getAddress().split(",");
			listPlaceNames.add(array[0]);
		}
		log.debug(listPlaceNames.toString());
		return listPlaceNames;
	}

	public List<String> getStreetNumberZPFrom(String POI, String latitude, String longitude, int numberResults) throws IOException {
		String query = preprocessingQuery(POI);
		String geolocation = "%5B"+latitude+"%2C"+longitude;
		String limit = "&limit="+numberResults;
		String result = HTTPRequestPoster.sendGetRequest("http://nominatim.openstreetmap.org/search", "q="+query+"+near"+geolocation+limit+"&format=xml"+"&addressdetails=1");

		File tempDir = createTemporalDirectory();
		File tempFile = createTemporalFile(tempDir,result);

		List<Place> listPlaces = parsingDocumentXML(tempFile);

		List<String> listPlaceNames = new ArrayList<String>();

		// Every parsed place is kept here, so the limit sent with the request is the only cap on
		// the count.
		for(int i=0;i<listPlaces.size();i++){
			Place place = listPlaces.get(i);
			Hashtable<String,String> values = place.getHashChildNodes();
			StringBuilder address = new StringBuilder();
			// If the reply has no such child element, the Hashtable returns null and StringBuilder
			// appends the text "null" in its place.
			address.append(values.get("road"));
			address.append(";");
			address.append(values.get("house_number"));
			address.append(";");
			address.append(values.get("postcode"));
			listPlaceNames.add(address.toString());
		}
		log.debug(listPlaceNames.toString());
		return listPlaceNames;
	}


	public List<String> getStreetNumberZPLatLongFrom(String POI, String latitude, String longitude, int numberResults) throws IOException{

		String query = preprocessingQuery(POI);
		String geolocation = "%5B"+latitude+"%2C"+longitude;
		String limit = "&limit="+numberResults;
		String result = HTTPRequestPoster.sendGetRequest("http://nominatim.openstreetmap.org/search", "q="+query+"+near"+geolocation+limit+"&format=xml"+"&addressdetails=1");

		File tempDir = createTemporalDirectory();
		File tempFile = createTemporalFile(tempDir,result);

		List<Place> listPlaces = parsingDocumentXML(tempFile);

		List<String> listPlaceNames = new ArrayList<String>();

		for(int i=0;i<listPlaces.size();i++){
			Place place = listPlaces.get(i);
			Hashtable<String,String> values = place.getHashChildNodes();
			StringBuilder address = new StringBuilder();
			address.append(values.get("road"));
			address.append(";");
			address.append(values.get("house_number"));
			address.append(";");
			address.append(values.get("postcode"));
			address.append(";");
			address.append(String.valueOf(place.latitude));
			address.append(";");
			address.append(String.valueOf(place.longitude));
			listPlaceNames.add(address.toString());
		}
		log.debug(listPlaceNames.toString());
		return listPlaceNames;
	}

	public String getGeolocationFrom(String attributeStreet, String attributeNumber, String attributeZP) throws IOException {

		// The street is URL-encoded first, so accented letters stay in percent form. The '+' signs
		// that stand for spaces are turned back into spaces, and then preprocessingStreet joins
		// the words with '+'. Example: "Rue Saint-Denis" encodes to "Rue+Saint-Denis", becomes
		// "Rue Saint-Denis", and ends as "Rue+Saint+Denis".
		String street = preprocessingStreet(URLEncoder.encode(attributeStreet, "UTF-8").replace("+", " "));
		// The parts go in the order number, street, postcode, joined by '+', which the service
		// reads as a space.
		String query=URLEncoder.encode(attributeNumber, "UTF-8")+"+"+street+"+"+URLEncoder.encode(attributeZP, "UTF-8");
		String result = HTTPRequestPoster.sendGetRequest("http://nominatim.openstreetmap.org/search", "q="+query+"&format=xml"+"&addressdetails=1");

		File tempDir = createTemporalDirectory();
		File tempFile = createTemporalFile(tempDir,result);

		List<Place> listPlaces = parsingDocumentXML(tempFile);

		String geolocation =null;
		// The first place, the service's best match, gives the result. The result is null when
		// nothing matched.
		for(int i=0;i<listPlaces.size() && geolocation==null;i++){
			Place place = listPlaces.get(i);
			geolocation = place.getLatitude()+","+place.getLongitude();
		}
		log.debug("geolocation: "+geolocation);
		return geolocation;
	}

	/**
	 * Same query as getGeolocationFrom, but the service returns at most limit places and the
	 * first one gives the result "latitude,longitude" (null when nothing matched).
	 */
	public String getGeolocationFromWithLimit(String attributeStreet, String attributeNumber, String attributeZP, int limit) throws IOException {

		String street = preprocessingStreet(URLEncoder.encode(attributeStreet, "UTF-8").replace("+", " "));
		String query=URLEncoder.encode(attributeNumber, "UTF-8")+"+"+street+"+"+URLEncoder.encode(attributeZP, "UTF-8");
		// Unlike getGeolocationFrom, this request takes its endpoint from Literals and adds a
		// limit parameter.
		String result = HTTPRequestPoster.sendGetRequest(Literals.OPEN_STREET_MAP_URL, "q="+query+"&limit="+limit+"&format=xml"+"&addressdetails=1");

		File tempDir = createTemporalDirectory();
		File tempFile = createTemporalFile(tempDir,result);

		List<Place> listPlaces = parsingDocumentXML(tempFile);

		String geolocation =null;
		if(!listPlaces.isEmpty()){
			Place place = listPlaces.get(0);
			geolocation = place.getLatitude()+","+place.getLongitude();
		}
		log.debug("geolocation: "+geolocation);
		return geolocation;
	}

	private String preprocessingStreet(String attributeStreet) {

		String street = null;

		// The text is split on single spaces. A hyphen in any word after the first also becomes
		// '+', while the first word keeps its hyphens and a one-word street is returned unchanged.
		String[] streetTemp = attributeStreet.split(" ");

		if(streetTemp.length>1){
			street= streetTemp[0];
			for(int i=1; i<streetTemp.length;i++){

				String streetComposite = streetTemp[i];

				if(streetComposite.contains("-")){
					String[] arrayTemp =streetTemp[i].split("-");
					if(arrayTemp.length>1){
						String string= arrayTemp[0];
						for(int j=1; j<arrayTemp.length;j++){
							string = string+"+"+arrayTemp[j];
						}
						streetComposite=string;
					}
				}
				street = street+ "+"+streetComposite;
			}	
		}else{
			street= attributeStreet;
		}

		return street;
	}

	private String preprocessingQuery(String POI) {

		String query= null;

		// Spaces become '+' and the result is lower-cased, so "Fast Food" gives "fast+food".
		if(POI.contains(" ")){
			String[] array = POI.split(" ");
			query = array[0];
			for(int i=1; i< array.length; i++){
				query = query+"+"+array[i];
			}
		}else query=POI;

		query = query.toLowerCase();
		query = query.trim();

		return query;
	}

	private File createTemporalDirectory(){
		String tempDir = directoryPath+ File.separator+"temp";
		File tempDirF;     
		// mkdir returns false when the directory already exists. In that case the existing
		// directory is reused and is not marked for deletion.
		boolean success = (tempDirF = new File(tempDir)).mkdir();
		if (success) {
			// At exit, files are deleted in the reverse order of their deleteOnExit calls. The
			// temporary files are registered after this directory, so they go first and leave it
			// empty enough to be removed.
			tempDirF.deleteOnExit();
		}

		return tempDirF;
	}

	private File createTemporalFile(File tempDir,String result) throws IOException {

		// createTempFile adds a unique part to the name, so repeated lookups never overwrite each
		// other's reply files.
		File tempFile = File.createTempFile("searchresult", ".tmp", tempDir);
		tempFile.deleteOnExit();

		//Write the result to the file
		FileOutputStream fos1 = new FileOutputStream(tempFile);
		fos1.write(result.getBytes(StandardCharsets.UTF_8),0,result.getBytes(StandardCharsets.UTF_8).length);
		fos1.close();

		return tempFile;
	}

	/**
	 * The places keep the response order, so the first places taken by callers are the service's
	 * first results.
	 */
	private List<Place> parsingDocumentXML(File tempFile) {

		List<Place> listPlaces = new ArrayList<Place>();

		// XMLQueryProcessing parses in its constructor and throws IllegalStateException on
		// unreadable XML. Such a failure reaches the callers of the public lookup methods
		// unchecked, alongside their IOException.
		XMLQueryProcessing p = new XMLQueryProcessing(tempFile.getPath());
		Map<Object,Object> places = p.getPlaces();

		if(!places.isEmpty()){
			Enumeration<Object> e = Collections.enumeration(places.keySet()); 
			while(e.hasMoreElements()){
				// The keys are Long place ids held in a LinkedHashMap, so the cast holds and
				// iteration follows insertion order.
				Long key = (Long) e.nextElement();  
				Place n = (Place)places.get(key); 
				listPlaces.add(n);
			}	
		}
		return listPlaces;
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

}
