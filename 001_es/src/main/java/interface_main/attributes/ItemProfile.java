/*
 * Keeps the list of item profile names and renders it in two ways. getFileString builds a separate
 * profile listing, and getSchemeString builds the attribute's scheme block with each name as a
 * possible value. Both read listOfProfiles without a null check, so setListOfProfiles must be
 * called first.
 */
package interface_main.attributes;

import java.util.ArrayList;

public class ItemProfile extends AttributeDataGen {

	private ArrayList<String> listOfProfiles;
	
	public ItemProfile(String name) {
		super(name);
		super.setAttributeType("Item Profile");
	}
	
	@Override
	public String toString() {
		return super.getAttributeName()+" - Item Profile";
	}

	public ArrayList<String> getListOfProfiles() {
		return listOfProfiles;
	}

	public void setListOfProfiles(ArrayList<String> listOfProfiles) {
		this.listOfProfiles = listOfProfiles;
	}
	
	public String getFileString() {
		// For ["low","high"] this yields number_profiles=2, name_profile_1=low and
		// name_profile_2=high, followed by the fixed descending order and overlap lines.
		String profile = "number_profiles="+listOfProfiles.size()+"\r\n\n";
		for(int indexProfiles=0; indexProfiles<listOfProfiles.size();indexProfiles++) {
			profile += "name_profile_"+String.valueOf(indexProfiles+1)+"="+listOfProfiles.get(indexProfiles)+"\r\n";
		}
		profile += "\nranking_order_profile=desc\r\n";
		profile += "overlap_midpoint_left_profile=1\r\n";
		profile += "overlap_midpoint_right_profile=1\r\n";
		profile += "\r\n";
		return profile;
	}

	@Override
	public String getSchemeString(int i) {
		String profile = "name_attribute_"+String.valueOf(i)+"="+getAttributeName()+"\r\n";
		profile += "type_attribute_"+String.valueOf(i)+"=String\r\n";
		profile += "number_posible_values_attribute_"+String.valueOf(i)+"="+String.valueOf(listOfProfiles.size())+"\r\n";
		for(int j=0;j<listOfProfiles.size();j++) {
			// Values are numbered from 1 while j counts from 0.
			profile += "posible_value_"+String.valueOf(j+1)+"_attribute_"+String.valueOf(i)+"="+listOfProfiles.get(j)+"\n";
		}
		profile += "generator_type_attribute_"+String.valueOf(i)+"="+"scheme.ItemProfile"+"\r\n";
		
		return profile;
	}

}
