package scheme;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.util.Attribute;

import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generator of the item profile attribute (generator_type scheme.ItemProfile): gives each item one
 * of the profiles of item_profile.txt, each profile with the percentage of items that
 * generation_config.txt sets for it.
 */
public class ItemProfile extends AttributeGenerator {

	private static final Logger log = LoggerFactory.getLogger(ItemProfile.class);

	protected Random random = new Random();

	public ItemProfile(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {
		int numberOfProfiles = accessItemProfile.getNumberOfProfiles();
		int total = 0;
		for (int i = 1; i <= numberOfProfiles; i++) {
			total += accessGeneration.getProbabilityPercentageProfile(i);
		}
		// Without percentages every profile is equally likely.
		int profile = numberOfProfiles;
		if (total > 0) {
			int numberRandom = random.nextInt(total);
			for (int i = 1; i <= numberOfProfiles; i++) {
				numberRandom -= accessGeneration.getProbabilityPercentageProfile(i);
				if (numberRandom < 0) {
					profile = i;
					break;
				}
			}
		} else {
			profile = random.nextInt(numberOfProfiles) + 1;
		}
		String profileName = accessItemProfile.getProfileName(profile);
		log.debug("ItemProfile: " + accessScheme.getAttributeName(position) + " = {" + profileName + "}");
		return new Attribute(accessScheme.getAttributeName(position), profileName);
	}
}
