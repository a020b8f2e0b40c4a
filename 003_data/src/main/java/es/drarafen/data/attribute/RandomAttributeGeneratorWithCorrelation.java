package es.drarafen.data.attribute;

import es.drarafen.data.access.DataAccessScheme;
import es.drarafen.data.attribute.distribution.Distribution;
import es.drarafen.data.attribute.util.Attribute;
import es.drarafen.data.attribute.util.Profile;
import es.drarafen.data.noise.NoiseStrategy;
import es.drarafen.data.noise.NoiseStrategyAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class builds a RandomAttributeGeneratorWithCorrelation object allowing
 * each dataset generator, integer, string, boolean and float types.
 */
public class RandomAttributeGeneratorWithCorrelation extends AttributeGenerator implements Distribution {

    /** log. */
    private static final Logger log = LoggerFactory.getLogger(RandomAttributeGeneratorWithCorrelation.class);

    /** random. */
    protected Random random = new Random();

    /** noiseStrategy. */
    protected NoiseStrategy noiseStrategy = new NoiseStrategyAttribute();

    /** string that store profile name. */
    protected String profileName;

    /** variable to control current profile. */
    protected int currentProfile = 1;

    /** variable to control current number of items by profile. */
    protected int currentNumberOfItemsByProfile;

    /** variable to control number of items by profile. */
    protected int numberOfItemsByProfile;

    /** variable to control number of profiles where classify the items. */
    protected int numberOfProfiles;

    /**
     * Instantiates a new Random attribute generator.
     *
     * @param accessScheme the access scheme
     */
    public RandomAttributeGeneratorWithCorrelation(DataAccessScheme accessScheme) {
        // Generation starts with profile 1. The item counter starts at 0 and getValue adds one
        // after every value produced.
        super(accessScheme);
        // get profile name
        this.profileName = accessItemProfile.getProfileName(currentProfile);
        // initialize number of items by profile
        this.currentNumberOfItemsByProfile = 0;
        // The multiplication comes before the division so integer arithmetic keeps the share. For
        // example, 30 % of 10 items gives 30 * 10 / 100 = 3, whereas 30 / 100 * 10 would give 0.
        // The product must fit in an int.
        this.numberOfItemsByProfile = accessGeneration.getProbabilityPercentageProfile(currentProfile)
                * accessGeneration.getNumberOfItems() / 100;
        this.numberOfProfiles = accessItemProfile.getNumberOfProfiles();
    }

    @Override
    public Attribute generateValueAttribute(Integer position) {
        String typeAttribute = accessScheme.getAttributeType(position);
        Attribute attribute = null;
        // Once currentProfile has passed numberOfProfiles, no value is generated and null is
        // returned.
        if (currentProfile <= numberOfProfiles) {
            // The profile changes on the call where the counter reaches numberOfItemsByProfile,
            // and that call already uses the next profile. If the quota computes to less than 0, the
            // counter never matches and the profile never changes.
            if (currentNumberOfItemsByProfile != numberOfItemsByProfile) {
                attribute = getValue(typeAttribute, position);
            } else {
                // change the profile name in order to generate correlation
                currentNumberOfItemsByProfile = 0;
                currentProfile++;
                if (currentProfile <= numberOfProfiles) {
                    profileName = accessItemProfile.getProfileName(currentProfile);

                    // initialize number of items by profile
                    numberOfItemsByProfile = accessGeneration.getProbabilityPercentageProfile(currentProfile)
                            * accessGeneration.getNumberOfItems() / 100;
                    // generate the value with the new profile
                    attribute = getValue(typeAttribute, position);
                }
            }
        }
        return attribute;
    }

    /**
     * Get a value about the attribute position.
     *
     * @param typeAttribute the type attribute
     * @param position      the position
     * @return the value
     */
    private Attribute getValue(String typeAttribute, int position) {
        Attribute attribute = null;
        // Switching on a null type throws NullPointerException. Any unknown type name is rejected
        // below.
        switch (typeAttribute) {
            case "Integer":
                attribute = generateIntegerValueAttribute(position);
                break;
            case "String":
                attribute = generateStringValueAttribute(position);
                break;
            case "Boolean":
                attribute = generateBooleanValueAttribute(position);
                break;
            case "Float":
                attribute = generateFloatValueAttribute(position);
                break;
            default:
                throw new IllegalArgumentException("Invalid attribute type: " + typeAttribute);
        }
        // The counter advances once per call, whatever the type, even when the generator returns
        // null.
        currentNumberOfItemsByProfile++;
        return attribute;
    }

    /**
     * Integer values come from the inclusive min..max range of the attribute. That range is
     * reordered to the profile ranking, split into profile partitions, and then a value is picked
     * with or without noise.
     */
    @Override
    public Attribute generateIntegerValueAttribute(int position) {
        // get range of numbers
        List<Integer> rangeList = this.getRangeOfIntegers(position);
        // verify ranking order
        List<Integer> listRatingVerified = (List<Integer>) verifyRankingOrder(position, rangeList);
        // get partition by profile
        List<Profile> valueslistByProfile = this.getPartition(listRatingVerified);
        int attributeValue = 0;
        if (noiseStrategy != null) {
            // The noise result must be an Integer to be cast to int. A null result throws
            // NullPointerException on unboxing.
            attributeValue = (int) noiseStrategy.getAttributeValueWithNoise(profileName, listRatingVerified,
                    valueslistByProfile);
        } else { // no apply noise
            attributeValue = (int) getAttributeValueWithoutNoise(valueslistByProfile);
        }
        String attributeName = AttributeGenerator.accessScheme.getAttributeName(position);
        log.debug("RandomDistributionWithCorrelation: " + attributeName + " = {" + attributeValue + "}");
        return new Attribute(attributeName, attributeValue);
    }

    @Override
    public Attribute generateStringValueAttribute(int position) {
        List<String> posibleValuesAttribute = AttributeGenerator.accessScheme.getPossibleValuesAttribute(position);
        // verify ranking order
        List<String> listPossibleValuesVerified = (List<String>) verifyRankingOrder(position, posibleValuesAttribute);
        List<Profile> valueslistByProfile = this.getPartition(listPossibleValuesVerified);
        String attributeValue = null;
        if (noiseStrategy != null) {
            attributeValue = (String) noiseStrategy.getAttributeValueWithNoise(profileName, listPossibleValuesVerified,
                    valueslistByProfile);
        } else { // no apply noise
            attributeValue = (String) getAttributeValueWithoutNoise(valueslistByProfile);
        }
        String attributeName = AttributeGenerator.accessScheme.getAttributeName(position);
        log.debug("RandomDistributionWithCorrelation: " + attributeName + " = {" + attributeValue + "}");
        return new Attribute(attributeName, attributeValue);
    }

    @Override
    public Attribute generateBooleanValueAttribute(int position) {
        // TODO Auto-generated method stub
        return null;
    }

    @Override
    public Attribute generateFloatValueAttribute(int position) {
        // TODO Auto-generated method stub
        return null;
    }

    /**
     * Get a random value from the values of the current profile.
     *
     * @param valueslistByProfile the valueslist by profile
     * @return the attribute value without noise
     */
    private Object getAttributeValueWithoutNoise(List<Profile> valueslistByProfile) {
        // Returns null when no partition carries the current profile name.
        Object attributeValue = null;
        for (int i = 0; i < valueslistByProfile.size(); i++) {
            Profile profile = valueslistByProfile.get(i);
            if (profile.getProfileName().equals(profileName)) {
                // get random value from the values of the profile
                List<Integer> list = profile.getMinMaxValue();
                // An empty partition makes nextInt(0) throw IllegalArgumentException.
                int posRandom = getRandom().nextInt(list.size());
                attributeValue = list.get(posRandom);
                break;
            }
        }
        return attributeValue;
    }

    /**
     * Verify ranking order.
     *
     * @param position the position
     * @param list     the list
     * @return the list verified
     */
    private List<?> verifyRankingOrder(int position, List<?> list) {
        // check ranking order about the attribute and profiles
        if (AttributeGenerator.accessScheme.getRankingOrderByAttribute(position).equalsIgnoreCase("asc")
                && AttributeGenerator.accessItemProfile.getRankingOrderProfile().equalsIgnoreCase("desc")) {
            // The list is reversed only when the attribute order and the profile order disagree
            // (asc/desc, case-insensitive). For example, 1..5 ascending with descending profiles
            // becomes 5,4,3,2,1, so the first partition holds the high values. Equal or other
            // order names leave the list as it is.
            Collections.reverse(list);
        } else if (AttributeGenerator.accessScheme.getRankingOrderByAttribute(position).equalsIgnoreCase("desc")
                && AttributeGenerator.accessItemProfile.getRankingOrderProfile().equalsIgnoreCase("asc")) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Splits the specific values of the attribute into one partition per profile.
     *
     * @param list the list
     * @return the partition
     */
    private List<Profile> getPartition(List<?> list) {
        // The overlapping split is used only when both overlaps are non-zero. If either is 0, the
        // single-midpoint split is used.
        List<Profile> listProfile = null;
        if ((AttributeGenerator.accessItemProfile.getOverlapMidpointLeftProfile() != 0)
                && (AttributeGenerator.accessItemProfile.getOverlapMidpointRightProfile() != 0)) {
            listProfile = getPartitionManual(list);
        } else {
            listProfile = getPartitionByDefault(list);
        }
        return listProfile;
    }

    /**
     * Splits the specific values of the attribute around the middle point, using the configured overlap.
     *
     * @param listPoints specific values of the attribute
     * @return the partitions
     */
    private List<Profile> getPartitionManual(List<?> listPoints) {
        // Worked example: 10 values and overlaps left 1, right 2 give midpoint 4. The partitions
        // are indices 0..3, 3..6 and 5..9. The middle one shares addLeft values with the first and
        // addRight values with the last.
        ArrayList<Profile> listObtained = new ArrayList<Profile>();
        List<Integer> parts = null;
        // mid point
        int numberMidPoint = getMidPoint(listPoints);
        int N = listPoints.size();

        // store range from beginning to middle point excludes it
        parts = new ArrayList<Integer>();
        int i = 0;
        // i is 0, so only an empty list skips the slice and leaves parts as a new empty list.
        if (i < N) {
            // subList returns a view backed by listPoints, not a copy. The List<Integer> cast is
            // unchecked, so String values pass through unchanged.
            parts = (List<Integer>) listPoints.subList(i, numberMidPoint);
        }
        int rangeMin = i;
        int rangeMax = numberMidPoint - 1;
        // set profile throught range range_min - range_max
        listObtained.add(new Profile(" ", parts, rangeMin, rangeMax));

        // store range middle point
        parts = new ArrayList<Integer>();
        int addLeft = AttributeGenerator.accessItemProfile.getOverlapMidpointLeftProfile();
        int addRight = AttributeGenerator.accessItemProfile.getOverlapMidpointRightProfile();

        // midpoint + overlap must stay within the last index. The message states the limit as size
        // - midpoint.
        if ((numberMidPoint + addLeft) > (listPoints.size() - 1)) {
            throw new IndexOutOfBoundsException(
                    "The parameter overlap_midpoint_left_profile should be < " + (listPoints.size() - numberMidPoint));
        }
        if ((numberMidPoint + addRight) > (listPoints.size() - 1)) {
            throw new IndexOutOfBoundsException("The parameter overlap_midpoint_right_profile should be < "
                    + (listPoints.size() - numberMidPoint));
        }

        if (i < N) {
            parts = (List<Integer>) listPoints.subList(numberMidPoint - addLeft, numberMidPoint + addRight + 1);
        }
        rangeMin = (numberMidPoint - addLeft);
        rangeMax = (numberMidPoint + addRight);
        // set profile throught range range_min - range_max
        listObtained.add(new Profile(" ", parts, rangeMin, rangeMax));

        // store range from midle point excludes it to end
        parts = new ArrayList<Integer>();
        if (i < N) {
            parts = (List<Integer>) listPoints.subList(numberMidPoint + 1, N);
        }
        rangeMin = numberMidPoint + 1;
        rangeMax = N - 1;
        // set profile throught range range_min - range_max
        listObtained.add(new Profile(" ", parts, rangeMin, rangeMax));

        // set profile name in the parts
        for (int j = 0; j < listObtained.size(); j++) {
            Profile profile = listObtained.get(j);
            // Partitions take the profile names at indices 1, 2 and 3.
            profile.setProfileName(AttributeGenerator.accessItemProfile.getProfileName(j + 1));
            // set profile in the position j from the list
            listObtained.set(j, profile);
        }
        return listObtained;
    }

    /**
     * Splits the specific values of the attribute around the middle point by default.
     *
     * @param listPoints specific values of the attribute
     * @return the partitions
     */
    private List<Profile> getPartitionByDefault(List<?> listPoints) {
        // Worked example: 5 values give midpoint 2 and the partitions [0,1], [2], [3,4]. A single
        // value gives an empty first part, [0], and an empty last part.
        ArrayList<Profile> listObtained = new ArrayList<Profile>();
        List<Integer> parts = null;
        // mid point
        int numberMidPoint = getMidPoint(listPoints);
        int N = listPoints.size();

        // store range from beginning to middle point excludes it
        parts = new ArrayList<Integer>();
        int i = 0;
        if (i < N) {
            parts = (List<Integer>) listPoints.subList(i, numberMidPoint);
        }
        int rangeMin = i;
        int rangeMax = numberMidPoint - 1;
        // set profile throught range range_min - range_max
        listObtained.add(new Profile(" ", parts, rangeMin, rangeMax));

        // store range middle point
        parts = new ArrayList<Integer>();
        if (i < N) {
            parts = (List<Integer>) listPoints.subList(numberMidPoint, numberMidPoint + 1);
        }
        rangeMin = numberMidPoint;
        rangeMax = numberMidPoint;
        // set profile throught range range_min - range_max
        listObtained.add(new Profile(" ", parts, rangeMin, rangeMax));

        // store range from midle point excludes it to end
        parts = new ArrayList<Integer>();
        if (i < N) {
            parts = (List<Integer>) listPoints.subList(numberMidPoint + 1, N);
        }
        rangeMin = numberMidPoint + 1;
        rangeMax = N - 1;
        // set profile throught range range_min - range_max
        listObtained.add(new Profile(" ", parts, rangeMin, rangeMax));

        // set profile name in the parts
        for (int j = 0; j < listObtained.size(); j++) {
            Profile profile = listObtained.get(j);
            // Partitions take the profile names at indices 1, 2 and 3.
            profile.setProfileName(AttributeGenerator.accessItemProfile.getProfileName(j + 1));
            // set profile in the position j from the list
            listObtained.set(j, profile);
        }
        return listObtained;
    }

    /**
     * Gets the position of the middle point of the specific values of the attribute.
     *
     * @param listPoints specific values of the attribute
     * @return the position of the middle point
     */
    private int getMidPoint(List<?> listPoints) {
        int low = 0;
        int high = listPoints.size() - 1;
        // low is 0, so this equals (size - 1) / 2. Sizes 5 and 6 both give 2. An empty list gives
        // -1 / 2 = 0.
        int posMidPoint = low + high / 2;
        return posMidPoint;
    }

    /**
     * Get range of integers.
     *
     * @param position the position
     * @return the range of integers
     */
    private List<Integer> getRangeOfIntegers(int position) {
        int minValue = AttributeGenerator.accessScheme.getMinimunValueAttribute(position);
        int maxValue = AttributeGenerator.accessScheme.getMaximumValueAttribute(position);
        List<Integer> listRating = new ArrayList<Integer>();
        // Both bounds are included: min 1 and max 5 give [1,2,3,4,5]. When min > max, the list is
        // empty.
        for (int i = minValue; i < (maxValue + 1); i++) {
            listRating.add(i);
        }
        return listRating;
    }

    /**
     * Gets the random.
     *
     * @return the random
     */
    public Random getRandom() {
        return random;
    }

    /**
     * Gets the noise strategy.
     *
     * @return the noise strategy
     */
    public NoiseStrategy getNoiseStrategy() {
        return noiseStrategy;
    }

    /**
     * Sets the noise strategy.
     *
     * @param noiseStrategy the new noise strategy
     */
    public void setNoiseStrategy(NoiseStrategy noiseStrategy) {
        this.noiseStrategy = noiseStrategy;
    }

    /**
     * Gets the profile name.
     *
     * @return the profile name
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the profile name.
     *
     * @param profileName the new profile name
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

}
