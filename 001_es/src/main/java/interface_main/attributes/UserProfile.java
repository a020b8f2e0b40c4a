/*
 * Holds a user profile table as rows of string cells with column names, plus a column-keyed map of
 * the same data and an imported flag. getSchemeString writes a fixed block pointing at
 * user_profile.csv and reads none of these fields. dataToMap is a static helper, and the caller
 * stores its result with setDataMap.
 */
package interface_main.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class UserProfile extends AttributeDataGen {

	private Vector<Vector<String>> data;
	private Vector<String> vecColumns;
	private Map<String, Vector<String>> dataMap; //column values keyed by column name
	private Boolean imported;
	
	public UserProfile(String name) {
		super(name);
		super.setAttributeType("User Profile");
		setData(null);
		vecColumns = null;
		setDataMap(new HashMap<String, Vector<String>>());
		setImported(false);
	}

	@Override
	public String toString() {
		return super.getAttributeName()+" - User Profile";
	}
	
	@Override
	public String getSchemeString(int i) {
		String profile = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
		profile += "type_attribute_"+String.valueOf(i)+"=Integer\r\n";
		profile += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.RandomAttributeGenerator\r\n";
		profile += "input_parameter_attribute_"+String.valueOf(i)+"=user_profile.csv\n";
		
		profile += "\n";
		
		return profile;
	}
	
	public static Map<String, Vector<String>> dataToMap(Vector<Vector<String>> data, Vector<String> vecColumns){	
		Map<String, Vector<String>> dataMap = new HashMap<String, Vector<String>>();
		
		// Turns rows into columns: columns [age, city] with rows [[30, Rome], [25, Oslo]] give age
		// to [30, 25] and city to [Rome, Oslo]. Each row needs a cell for every column or get
		// throws. Extra cells are ignored, no rows gives empty columns, and a repeated column name
		// keeps only its last column.
		for(int iColu=0;iColu<vecColumns.size();iColu++) {
			Vector<String> column = new Vector<String>();
			for(int iData=0;iData<data.size();iData++) {
				column.add(data.get(iData).get(iColu));
			}
			dataMap.put(vecColumns.get(iColu), column);
		}
		
		return dataMap;
	}

	public Vector<Vector<String>> getData() {
		return data;
	}

	public void setData(Vector<Vector<String>> data) {
		this.data = data;
	}

	public Vector<String> getVecColumns() {
		return vecColumns;
	}

	public void setVecColumns(Vector<String> vecColumns) {
		this.vecColumns = vecColumns;
	}

	public Map<String, Vector<String>> getDataMap() {
		return dataMap;
	}

	public void setDataMap(Map<String, Vector<String>> dataMap) {
		this.dataMap = dataMap;
	}

	public Boolean getImported() {
		return imported;
	}

	public void setImported(Boolean imported) {
		this.imported = imported;
	}
}
