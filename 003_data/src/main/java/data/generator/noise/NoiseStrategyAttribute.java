/*
 * Picks a rating from listRatingVerified at random, inside the index window of the named profile
 * widened on both sides by that profile's noise percentage. The profile's position in the list of
 * all profile names locates both its range and its percentage, and the lowRange and highRange
 * fields are overwritten on every call.
 */
package data.generator.noise;

import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.util.Profile;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class NoiseStrategyAttribute extends NoiseStrategy{

	protected int lowRange = 0;
	protected int highRange = 0;

	@Override
	public Object getAttributeValueWithNoise(String profileName, List<?> listRatingVerified, List<Profile> valueslistByProfile) {

		int profilePosition = this.getPositionOfProfileName(profileName);

		int numberPosibleValues = listRatingVerified.size();
		int low = getLowRange(profilePosition, valueslistByProfile, numberPosibleValues);
		int high = getHighRange(profilePosition, valueslistByProfile, numberPosibleValues);
		// nextInt excludes its upper bound, so high+1 lets the index land on high itself.
		int numero = ThreadLocalRandom.current().nextInt(low, high+1);

		return listRatingVerified.get(numero);
	}

	/**
	 * Returns 0 when no name matches, and the range methods then read listProfile at index -1, so
	 * profileName must be one of the known names.
	 */
	private int getPositionOfProfileName(String profileName){
		// IMPORTANT: indices starts from 1
		int position =0;
		int size = AttributeGenerator.accessItemProfile.getAllProfileNames().size();
		for(int k=0; k< size; k++){
			if(AttributeGenerator.accessItemProfile.getAllProfileNames().get(k).equalsIgnoreCase(profileName)){
				position=k+1;
				break;
			}
		}
		return position;
	}

	public int getLowRange(int profileID, List<Profile> listProfile,int numberPosibleValues) {
		Profile profile = listProfile.get(profileID -1);

		int rangeMin = profile.rangeMin;

		int percent = AttributeGenerator.accessGeneration.getNoisePercentageProfile(profileID);
		// Example: 11 values and 20 percent give 20*10/100.0 = 2.0, so a rangeMin of 3 gives a low
		// bound of 1.
		double numberNoise= percent*(numberPosibleValues-1)/100.0;
		lowRange = rangeMin-(int)Math.round(numberNoise);

		if(lowRange<0)
			lowRange= 0;
		return lowRange;
	}

	public int getHighRange(int profileID, List<Profile> listProfile, int numberPosibleValues) {
		Profile profile = listProfile.get(profileID -1);

		int rangeMax = profile.rangeMax;

		int percent = AttributeGenerator.accessGeneration.getNoisePercentageProfile(profileID);
		double numberNoise= percent*(numberPosibleValues-1)/100.0;
		highRange = rangeMax+(int)Math.round(numberNoise);

		// With the same noise, a rangeMax of 9 gives 11, which is clamped to the last index, 10.
		if(highRange>(numberPosibleValues-1))
			highRange= numberPosibleValues-1;
		return highRange;
	}
}
