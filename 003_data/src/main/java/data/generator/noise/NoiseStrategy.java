/*
 * Base for noise strategies, which scale a profile's attribute count by the generator's noise
 * percentage for that profile position and let subclasses choose a noisy value.
 */
package data.generator.noise;

import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.util.Profile;

import java.util.List;

public abstract class NoiseStrategy{

  public int getNumberNoise(int position, int numberAttributeByProfile){
		// Integer arithmetic truncates. For example, 7 attributes at 30% gives 210/100 = 2.
		return numberAttributeByProfile*AttributeGenerator.accessGeneration.getNoisePercentageProfile(position)/100;
	};

	/**
	 * Subclasses pick a value from listRatingVerified for the named profile.
	 */
	public abstract Object getAttributeValueWithNoise(String profileName, List<?> listRatingVerified, List<Profile> valueslistByProfile);

}
