/*
 * Describes a composite attribute whose parts are the column headers of a file, filled by the
 * RandomLineAttributeGenerator from fileInfoPath. The caller fills headerNames and the path, then
 * calls generateInfo to build a text summary kept in attributeInfo, and later calls
 * getSchemeString to write the scheme block. updateFileName only builds a timestamped file name
 * and touches no state.
 */
package interface_main.attributes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RandomLine_Attribute extends AttributeDataGen {

	private ArrayList<String> headerNames;
	private String fileInfoPath;
	private String attributeInfo;
	
	public RandomLine_Attribute(String name) {
		super(name);
		super.setAttributeType("RandomLine Attribute");
		// Starting with an empty list lets getSchemeString and generateInfo run before any headers
		// are set, giving a count of 0.
		setHeaderNames(new ArrayList<String>());
	}

	@Override
	public String toString() {
		return super.getAttributeName()+" - RandomLine_Attribute";
	}
	
	@Override
	public String getSchemeString(int i) {
		String scheme = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
		scheme += "type_attribute_"+String.valueOf(i)+"=AttributeComposite\r\n";
		scheme += "number_maximum_subattribute_attribute_"+String.valueOf(i)+"="+String.valueOf(headerNames.size())+"\r\n";
		// Names and types are written in two passes, all names before all types, each numbered
		// from 1; every part is typed String.
		for(int j=0;j<headerNames.size();j++) {
			scheme += "name_subattribute_"+String.valueOf(j+1)+"_attribute_"+String.valueOf(i)+"="+headerNames.get(j)+"\r\n";
		}
		for(int j=0;j<headerNames.size();j++) {
			scheme += "type_subattribute_"+String.valueOf(j+1)+"_attribute_"+String.valueOf(i)+"=String\r\n";
		}
		scheme += "generator_type_attribute_"+String.valueOf(i)+"=data.generator.attribute.RandomLineAttributeGenerator\r\n";
		scheme += "input_parameter_attribute_"+String.valueOf(i)+"="+fileInfoPath+"\n";
		
		if(getImportantWeight() == true) {
			scheme += "important_weight_attribute_"+String.valueOf(i)+"=true\n";
		}
		if(getRankOrderDesc() == true) {
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=desc\n";
		}else if(getRankOrderAsc() == true){
			scheme += "ranking_order_by_attribute_"+String.valueOf(i)+"=asc\n";
		}
		scheme += "\n";
		
		return scheme;
	}
	
	public void generateInfo() {
		String toShow = "Chosen path:\n  "+fileInfoPath+"\n";
		
		toShow += "Headers found: "+headerNames.size()+"\n";
		String name = "";
		for(String s: headerNames) {
			toShow += " - "+s+"\n";
			// Joins the headers with underscores, so ["id","title"] gives the recommended name
			// id_title; with no headers the name is empty.
			if(!name.isEmpty()) {
				name += "_"+s;
			}else {
				name = s;
			}
		}
		toShow += "\nRecommended name: "+ name;
		
		// The summary is a snapshot; after the headers or path change, generateInfo must be called
		// again to refresh it.
		attributeInfo = toShow;
	}
	
	public String updateFileName() {
		// The pattern has no spaces or colons and gives names of the form
		// item_information_<year>.<month>.<day>.<hour>.<minute>.<second>.csv. Two calls within the
		// same second return the same name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
		Date date = new Date();
		String timeStamp = dateFormat.format(date);
		String file_name = "item_information_"+timeStamp+".csv";
		return file_name;
	}

	public ArrayList<String> getHeaderNames() {
		return headerNames;
	}

	public void setHeaderNames(ArrayList<String> headerNames) {
		this.headerNames = headerNames;
	}

	public String getFileInfoPath() {
		return fileInfoPath;
	}

	public void setFileInfoPath(String fileInfoPath) {
		this.fileInfoPath = fileInfoPath;
	}

	public String getAttributeInfo() {
		return attributeInfo;
	}

	public void setAttributeInfo(String attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

}
