package data.generator.openstreetmap;

import java.io.IOException;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Parses a saved search response and collects each place element into places, keyed by place_id,
 * in the order of the response.
 */
public class XMLQueryProcessing {

	private Document domcumentXML;
	Map<Object,Object> places = new LinkedHashMap<Object,Object>();

	/**
	 * Constructor.
	 *
	 * @param uri the uri
	 */
	public XMLQueryProcessing(String uri){
		parseDocumentXml(uri);
		parsearDocumento();

	}

	/**
	 * ParseDocument xml.
	 *
	 * @param uri the uri
	 */
	private void parseDocumentXml(String uri){
		//obtenemos un constructor de documentos
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Errors are printed and rethrown as an unchecked exception carrying the cause,
		// so parsearDocumento never runs on a null domcumentXML.
		try{
			//No se permiten DTD ni entidades externas
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			dbf.setExpandEntityReferences(false);
			//Obtenemos un DocumentBuilder
			DocumentBuilder db = dbf.newDocumentBuilder();
			//Parseamos el fichero
			domcumentXML = db.parse(uri);
		}catch(ParserConfigurationException pce) {
			pce.printStackTrace();
			throw new IllegalStateException("Cannot create XML parser", pce);
		}catch(SAXException se) {
			se.printStackTrace();
			throw new IllegalStateException("Cannot parse XML from " + uri, se);
		}catch(IOException ioe) {
			ioe.printStackTrace();	
			throw new IllegalStateException("Cannot read XML from " + uri, ioe);
		}
	}

	/**
	 * Parsear documento.
	 */
	private void parsearDocumento() {
		//Obtenemos el elemento raiz
		Element docEle = domcumentXML.getDocumentElement();
		// Obtenemos un array de nodos con todos los hijos <place>
		NodeList nodePlace = docEle.getElementsByTagName("place");
		// The return value is ignored; getPlace fills the places field directly.
		getPlace(nodePlace);
	}


	/**
	 * Gets the places.
	 *
	 * @param nodePlace the place nodes
	 * @return the places
	 */
	private Map<Object, Object> getPlace(NodeList nodePlace){
		//Obtenemos el numero de nodos
		if((nodePlace!= null) && (nodePlace.getLength()>0)){
			for(int i=0;i<nodePlace.getLength();i++){
				//Obtenemos el lugar i
				Element elementPlace = (Element) nodePlace.item(i);
				String id 			= elementPlace.getAttribute("place_id");
				String latitude 	= elementPlace.getAttribute("lat");
				String longitude 	= elementPlace.getAttribute("lon");
				String address 		= elementPlace.getAttribute("display_name");
				String typePOI 		=elementPlace.getAttribute("type");

				//Obtenemos los hijos
				Hashtable<String,String> hashChildNodes = new Hashtable<String,String>();

				// Every child node is stored, including whitespace text nodes under "#text". A
				// repeated tag name keeps only its last value.
				NodeList childNodes = nodePlace.item(i).getChildNodes();

				for(int j=0;j<childNodes.getLength();j++){
					//obtenemos el hijo j
					Node nodeAddress = childNodes.item(j);

					String name = nodeAddress.getNodeName();
					String value = nodeAddress.getTextContent();
					hashChildNodes.put(name, value);
				}

				// getAttribute returns "" for a missing attribute, which makes parseLong or
				// parseFloat throw NumberFormatException.
				Place place= new Place(Long.parseLong(id),Float.parseFloat(latitude),Float.parseFloat(longitude),address,typePOI,hashChildNodes);
				// Keys are Long, which parsingDocumentXML casts back. A repeated place_id replaces
				// the earlier place at its position.
				places.put(place.id, place);
			}
		}
		return places;
	}

	/**
	 * Returns the table itself, so callers see and can change this instance's entries.
	 */
	public Map<Object,Object> getPlaces(){
		return places;

	}
}
