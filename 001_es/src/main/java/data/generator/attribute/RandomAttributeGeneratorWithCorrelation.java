package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.distribution.Distribution;
import data.generator.attribute.util.Attribute;
import data.generator.attribute.util.Profile;
import data.generator.noise.NoiseStrategy;
import data.generator.noise.NoiseStrategyAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands out attribute values profile by profile, each profile taking a share of the items set by
 * its percentage. The value range is split into three parts, one per profile, and values come from
 * the current profile's part.
 */
public class RandomAttributeGeneratorWithCorrelation extends AttributeGenerator implements Distribution {

	private static final Logger log = LoggerFactory.getLogger(RandomAttributeGeneratorWithCorrelation.class);

	protected Random random = new Random();
	protected NoiseStrategy noiseStrategy = new NoiseStrategyAttribute();
	protected String profileName;
	protected int currentProfile;
	protected int currentNumberOfItemsByProfile;
	protected int numberOfItemsByProfile;
	protected int numberOfProfiles;

	public RandomAttributeGeneratorWithCorrelation(DataAccessScheme accessScheme) {
		super(accessScheme);
		this.currentProfile = 1;
		this.profileName = accessItemProfile.getProfileName(currentProfile);
		this.currentNumberOfItemsByProfile = 0 ;
		// Integer division truncates, e.g. 30% of 50 items gives 1500 / 100 = 15, and 33% of 10
		// gives 3.
		this.numberOfItemsByProfile =  (accessGeneration.getProbabilityPercentageProfile(currentProfile) * accessGeneration.getNumberOfItems() ) / 100;
		this.numberOfProfiles = accessItemProfile.getNumberOfProfiles();
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {
		String typeAttribute = accessScheme.getAttributeType(position);
		Attribute attribute = null;
		// Once the last profile is passed, every later call returns null.
		if (currentProfile <= numberOfProfiles) {
				// The counter starts at 0 and is raised in getValue. The switch happens on the
				// call where it equals the quota, and that call already uses the next profile.
				if (currentNumberOfItemsByProfile != numberOfItemsByProfile ) {
					attribute = getValue(typeAttribute, position);
				} else {
					/* Only works for three profiles. This must be extended for more profiles. */
					currentNumberOfItemsByProfile = 0;
					currentProfile++;
					if (currentProfile <= numberOfProfiles) {
						profileName = accessItemProfile.getProfileName(currentProfile);
						// Same quota formula as in the constructor, applied to the new profile.
						numberOfItemsByProfile = (accessGeneration.getProbabilityPercentageProfile(currentProfile) * accessGeneration.getNumberOfItems()) / 100;
						attribute = getValue(typeAttribute, position);
					}
				} 
		}
		return attribute;
	}

	private Attribute getValue(String typeAttribute, int position) {
		Attribute attribute = null;
		// The counter is raised only for the four known types; Boolean and Float still count
		// although they return null.
		switch(typeAttribute) {
		case "String":
			attribute = generateStringValueAttribute(position);
			currentNumberOfItemsByProfile ++;
			break;
		case "Integer":
			attribute = generateIntegerValueAttribute(position);
			currentNumberOfItemsByProfile ++;
			break;
		case "Float":
			attribute = generateFloatValueAttribute(position);
			currentNumberOfItemsByProfile ++;
			break;
		case "Boolean":
			attribute = generateBooleanValueAttribute(position);
			currentNumberOfItemsByProfile ++;
			break;
		default:
			throw new IllegalArgumentException("Invalid attribute type: " + typeAttribute);
		}
		return attribute;
	}

	@Override
	public Attribute generateIntegerValueAttribute(int position) {
		// A fresh list from min to max, so reversing it below changes no stored data.
		List<Integer> rangeList = getRangeOfIntegers(position);
		/**
		 *  Set desired ranking order.
		 *  This will set the range of ratings depending of the ranking order
		 *  between the profile file and the attribute file.
		 */
		List<Integer> listRatingVerified = (List<Integer>) verifyRankingOrder(position, rangeList);
		List<Profile> valueslistByProfile = this.getPartition(listRatingVerified);
		int attributeValue = 0;

		// The field starts as NoiseStrategyAttribute, so the noise path is the default; setting it
		// to null selects the plain pick.
		if (noiseStrategy != null) {
			// The strategy must return an Integer here or the cast throws ClassCastException.
			attributeValue = (Integer) noiseStrategy.getAttributeValueWithNoise(profileName, listRatingVerified, valueslistByProfile);
		} else {
			attributeValue = (Integer) getAttributeValueWithoutNoise(valueslistByProfile);
		}
		String attributeName = AttributeGenerator.accessScheme.getAttributeName(position);
		log.debug("RandomDistributionWithCorrelation: " + attributeName + " = {" + attributeValue + "}");

		return new Attribute(attributeName, attributeValue);
	}

	@Override
	public Attribute generateStringValueAttribute(int position) {
		/* Get list of values defined in the attribute file. */
		List<String> posibleValuesAttribute = AttributeGenerator.accessScheme.getPossibleValuesAttribute(position);
		// Any reversal happens in place on the list passed in, and that same list is returned.
		List<String> listPossibleValuesVerified = (List<String>) verifyRankingOrder(position, posibleValuesAttribute);
		List<Profile> valueslistByProfile = this.getPartition(listPossibleValuesVerified);
		String attributeValue = null;

		if (noiseStrategy != null) {
			attributeValue = (String) noiseStrategy.getAttributeValueWithNoise(profileName, listPossibleValuesVerified, valueslistByProfile);

		} else {
			attributeValue = (String) getAttributeValueWithoutNoise(valueslistByProfile);
		} 
		String attributeName = AttributeGenerator.accessScheme.getAttributeName(position);
		log.debug("RandomDistributionWithCorrelation: " + attributeName + " = {" + attributeValue + "}");

		return new Attribute(attributeName, attributeValue);
	}

	@Override
	public Attribute generateBooleanValueAttribute(int position) {
		return null;
	}

	@Override
	public Attribute generateFloatValueAttribute(int position) {
		return null;
	}

	/**
	 * Get the value associated with the current profile.
	 * @param valueslistByProfile
	 * @return value
	 */
	private Object getAttributeValueWithoutNoise(List<Profile> valueslistByProfile) {
		// Stays null when no part carries the current profile name.
		Object attributeValue = null;

		for (int i = 0; i < valueslistByProfile.size(); i++) {
			Profile profile = valueslistByProfile.get(i);
			if (profile.getProfileName().equals(profileName)) {
				List<Integer> list = profile.getMinMaxValue();
				// nextInt throws IllegalArgumentException if this part is empty.
				int posRandom = getRandom().nextInt(list.size());
				attributeValue = list.get( posRandom );
				break;
			}
		}
		return attributeValue;
	}

	/**
	 * Verify if there is a change on the ranking order between the profile file and the attribute.
	 * @param position, attribute position
	 * @param listValuesAttribute
	 * @return
	 */
	private List<?> verifyRankingOrder(int position, List<?> listValuesAttribute) {
		// Reverses only when the two orders differ (asc against desc), ignoring case; any other
		// pair keeps the order, as does an attribute without ranking order (no line in its scheme).
		if ( "asc".equalsIgnoreCase(AttributeGenerator.accessScheme.getRankingOrderByAttribute(position)) && 
				AttributeGenerator.accessItemProfile.getRankingOrderProfile().equalsIgnoreCase("desc") ) {

			Collections.reverse(listValuesAttribute);

		} else 	if ( "desc".equalsIgnoreCase(AttributeGenerator.accessScheme.getRankingOrderByAttribute(position)) && 
				AttributeGenerator.accessItemProfile.getRankingOrderProfile().equalsIgnoreCase("asc") ) {

			Collections.reverse(listValuesAttribute);
		} 
		return listValuesAttribute;
	}

	/**
	 * Get a partition of the list of values.
	 * @param listValuesAttribute
	 * @return list of points.
	 */
	private List<Profile> getPartition(List<?> listValuesAttribute) {
		List<Profile> listProfile = null;
		// The manual split needs both overlaps non-zero; if either is 0, the default split is
		// used.
		if (AttributeGenerator.accessItemProfile.getOverlapMidpointLeftProfile()  != 0 &&
				AttributeGenerator.accessItemProfile.getOverlapMidpointRightProfile() != 0) {
			listProfile = getPartitionManual(listValuesAttribute);
		} else { 
			listProfile = getPartitionByDefault(listValuesAttribute);
		}
		return listProfile;
	}

	/**
	 *Obtain the corresponding values of each profile according to the following parameters in the profile file:
	 * -overlap_midpoint_left_profile
	 * -overlap_midpoint_right_profile
	 * @param listPoints
	 * @return min and max values of profiles.
	 */
	private List<Profile> getPartitionManual(List<?> listPoints) {
		// Example with 11 values: midpoint 5, left overlap 2, right overlap 1. The parts are 0-4,
		// 3-6 and 6-10, so neighbouring parts share values. Parts are subList views of the input
		// list, and the casts are unchecked, so for String attributes they hold strings.
		ArrayList<Profile> listObtained = new ArrayList<Profile>();

		List<Integer> parts = null ;
		/* Get midpoint */
		int numberMidPoint = getMidPoint(listPoints);

		int N = listPoints.size();

		/* 
		 * Get profiles according to the distribution 
		 * { min = 0, max = numberMidPoint - 1 } First half of the values.  
		 * Set min and max values of a profile.
		 */
		parts = new ArrayList<Integer>();
		int i = 0;
		// For an empty list the parts stay empty lists.
		if(i < N) {
			parts = (List<Integer>) listPoints.subList(i, numberMidPoint);		
		}
		int rangeMin = i; /* minimun: 0 */
		int rangeMax = numberMidPoint - 1;
		listObtained.add( new Profile( " " , parts, rangeMin, rangeMax) );

		/* { min = numberMidPoint - addLeft, max = numberMidPoint + addRight } Middle values; overlap left and right.*/
		parts = new ArrayList<Integer>();
		int addLeft = AttributeGenerator.accessItemProfile.getOverlapMidpointLeftProfile();
		int addRight = AttributeGenerator.accessItemProfile.getOverlapMidpointRightProfile();

		// Each overlap added to the midpoint must stay within the last index, or
		// IndexOutOfBoundsException is thrown.
		if ( (numberMidPoint + addLeft) > listPoints.size() - 1 ) {
			throw new IndexOutOfBoundsException("The parameter overlap_midpoint_left_profile should be < " + (listPoints.size() - numberMidPoint));
		}

		if ( (numberMidPoint + addRight) > listPoints.size() - 1 ) {
			throw new IndexOutOfBoundsException("The parameter overlap_midpoint_right_profile should be < " + (listPoints.size() - numberMidPoint));
		}
		
		if(i < N) {
			// subList excludes its end index, so the +1 keeps index numberMidPoint + addRight.
			parts = (List<Integer>) listPoints.subList(numberMidPoint - addLeft, numberMidPoint + addRight + 1);
		}
		rangeMin = numberMidPoint - addLeft;
		rangeMax = numberMidPoint + addRight;
		listObtained.add( new Profile( " " , parts ,  rangeMin,  rangeMax) );

		/* { min = numberMidPoint + 1, max = N - 1 } end of the values. */
		parts = new ArrayList<Integer>();
		if(i < N) {
			parts = (List<Integer>) listPoints.subList(numberMidPoint + 1, N);
		}
		rangeMin = numberMidPoint + 1;
		rangeMax = N - 1;
		listObtained.add(new Profile( " ", parts, rangeMin, rangeMax) );

		/* Set profile name */
		for (int j = 0; j < listObtained.size(); j++) {
			Profile profile = listObtained.get(j);
			profile.setProfileName(AttributeGenerator.accessItemProfile.getProfileName(j + 1));
			listObtained.set(j, profile);
		}
		return listObtained;

	}

	/**
	 * Obtain the corresponding values of each profile by default.
	 * @param listPoints
	 * @return min and max values of profiles.
	 */
	private List<Profile> getPartitionByDefault(List<?> listPoints) {
		// Example with 5 values: midpoint 2, parts 0-1, 2 and 3-4. With 6 values: midpoint 2,
		// parts 0-1, 2 and 3-5.
		ArrayList<Profile> listObtained = new ArrayList<Profile>();

		List<Integer> parts = null ;
		/* Get midpoint */
		int numberMidPoint = getMidPoint(listPoints);

		int N = listPoints.size();

		/* 
		 * Get profiles according to the distribution 
		 * { min = 0, max = numberMidPoint - 1 } First half of the values.  
		 * Set min and max values of a profile.
		 */
		parts = new ArrayList<Integer>();
		int i = 0;
		if(i < N) {
			parts = (List<Integer>) listPoints.subList(i, numberMidPoint);		
		}
		int rangeMin = i; /* minimun: 0 */
		int rangeMax = numberMidPoint - 1;
		listObtained.add( new Profile( " " , parts, rangeMin, rangeMax) );

		/* { min = numberMidPoint, max = numberMidPoint } numberMidPoint.*/
		parts = new ArrayList<Integer>();
		if(i < N) {
			parts = (List<Integer>) listPoints.subList(numberMidPoint, numberMidPoint + 1);
		}
		rangeMin = numberMidPoint;
		rangeMax = numberMidPoint;
		listObtained.add( new Profile( " " , parts ,  rangeMin,  rangeMax) );

		/* { min = numberMidPoint + 1, max = N - 1 } Second half of the values. */
		parts = new ArrayList<Integer>();
		if(i < N) {
			parts = (List<Integer>) listPoints.subList(numberMidPoint + 1, N);
		}
		rangeMin = numberMidPoint + 1;
		rangeMax = N - 1;
		listObtained.add(new Profile( " ", parts, rangeMin, rangeMax) );

		/* Set profile name */
		for (int j = 0; j < listObtained.size(); j++) {
			Profile profile = listObtained.get(j);
			profile.setProfileName(AttributeGenerator.accessItemProfile.getProfileName(j + 1));
			listObtained.set(j, profile);
		}
		return listObtained;

	}

	/**
	 * Get the position of the midpoint of the list.
	 * @param listPoints
	 * @return
	 */
	private int getMidPoint(List<?> listPoints) {
		int low = 0 ;
		int high = listPoints.size() - 1;
		// Division binds before addition, so this is high / 2. Size 5 gives 2, size 6 gives 2, and
		// an empty list gives -1 / 2 = 0.
		int posMidPoint = low + high  / 2;
		return posMidPoint;
	}

	private List<Integer> getRangeOfIntegers(int position) {
		/* Get list of ratings and profiles */
		int minValue = AttributeGenerator.accessScheme.getMinimunValueAttribute(position);
		int maxValue = AttributeGenerator.accessScheme.getMaximumValueAttribute(position);
		List<Integer> listRating = new ArrayList<Integer>();
		// Both bounds are inclusive, e.g. 1 to 5 gives [1, 2, 3, 4, 5]. If min is greater than
		// max, the list is empty.
		for (int i = minValue; i < maxValue + 1; i++) {
			listRating.add(i);
		}
		return listRating;
	}

	/* Getters and Setters of RandomAttributeGeneratorWithCorrelation */

	public Random getRandom() {
		return random;
	}

	public NoiseStrategy getNoiseStrategy() {
		return noiseStrategy;
	}

	public void setNoiseStrategy(NoiseStrategy noiseStrategy) {
		this.noiseStrategy = noiseStrategy;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
}
