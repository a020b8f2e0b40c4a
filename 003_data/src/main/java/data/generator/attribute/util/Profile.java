/*
 * Named profile holding a list of integers for minimum and maximum values plus public rangeMin and
 * rangeMax bounds. The list is stored by reference in both the constructor and the setter, so
 * later changes made by the caller show through.
 */
package data.generator.attribute.util;

import java.util.List;

public class Profile {
	
	protected String profileName;
	protected List<Integer> minMaxValue;
	public int rangeMin;
	public int rangeMax;
	
	public Profile(String profileName, List<Integer> minMaxValue, int rangeMin, int rangeMax) {
		this.profileName = profileName;
		this.minMaxValue = minMaxValue;
		this.rangeMin = rangeMin;
		this.rangeMax = rangeMax;
	}
	
	public String getProfileName() {
		return this.profileName;
	}
	
	public List<Integer> getMinMaxValue() {
		return this.minMaxValue;	
	}
	
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	
	public void setMinMaxValue(List<Integer> minMaxValue) {
		this.minMaxValue = minMaxValue;
	}
}
