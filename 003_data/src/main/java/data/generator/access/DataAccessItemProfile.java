package data.generator.access;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to access the data in the configuration item profile file
 * 
 *
 */
public class DataAccessItemProfile extends DataAccess {
	
	/**
	 * Every getter here reads item_profile.txt.
	 */
	private static final Logger log = LoggerFactory.getLogger( DataAccessItemProfile.class );
	
	public DataAccessItemProfile(String directoryPath) {
		super(directoryPath);
	}


	
	
	/**
	 * Returns the number of profiles
	 * 
	 * @return the number of profiles
	 */
	public int getNumberOfProfiles() {
		
		// Default value
		int numberOfProfiles = 0;
		
		// A missing key gives 0 profiles, which makes getAllProfileNames return an empty list.
		String number = getPropertyValue("item_profile.txt", "number_profiles");
		
		if (number != null) {
			numberOfProfiles = Integer.valueOf(number);
		}
		
		log.debug("Number of profiles: " + numberOfProfiles);
		
		return numberOfProfiles;
	}
	
	
	
	
	/**
	 * Returns the ranking order of the profiles
	 * 
	 * @return the ranking order of the profiles
	 */
	public String getRankingOrderProfile() {
		// Returned as read, with no default, so the caller must handle whatever the lookup gives
		// for a missing key.
		return getPropertyValue("item_profile.txt", "ranking_order_profile");
	}
	
	
	
	
	/**
	 * Returns all profile names
	 * 
	 * @return the profile names
	 */
	public List<String> getAllProfileNames() {
		
		List<String> nameProfiles = new ArrayList<String>();
		

		// The profile count is read again on every pass of the loop, because the condition calls
		// the getter each time.
		for (int i = 0; i < getNumberOfProfiles(); i++) {
			
			// Profile names are numbered from 1, so index 0 maps to name_profile_1. The list keeps
			// one entry per counted profile, even when a lookup gives null.
			String name = getPropertyValue("item_profile.txt", "name_profile_" + (i+1));
			
			nameProfiles.add(name);
		}
		
		return nameProfiles;
	}
	
	
	
	
	/**
	 * Returns the profile name in the position given
	 * 
	 * @param position position of the profile name
	 * 
	 * @return the profile name
	 */
	public String getProfileName(int position) {
		
		// The position is 1-based and used as given, matching the keys read by getAllProfileNames.
		return getPropertyValue("item_profile.txt", "name_profile_" + position);
	}
	
	
	
	
	/**
	 * Returns the overlap midpoint left profile
	 * 
	 * @return the overlap midpoint left profile
	 */
	public int getOverlapMidpointLeftProfile() {
		
		// Default value
		int overlapMidpointLeft = 0;
		
		// A missing key gives 0. A value that is not an integer throws NumberFormatException.
		String midpointLeft = getPropertyValue("item_profile.txt", "overlap_midpoint_left_profile");
		
		if (midpointLeft != null) {
			overlapMidpointLeft = Integer.valueOf(midpointLeft);
		}
		
		log.debug("Overlap Midpoint Left Profile: " + overlapMidpointLeft);
		
		return overlapMidpointLeft;
	}
	
	
	
	
	/**
	 * Returns the overlap midpoint right profile
	 * 
	 * @return the overlap midpoint right profile
	 */
	public int getOverlapMidpointRightProfile() {
		
		// Default value
		int overlapMidpointRight = 0;
		
		String midpointRight = getPropertyValue("item_profile.txt", "overlap_midpoint_right_profile");
		
		if (midpointRight != null) {
			overlapMidpointRight = Integer.valueOf(midpointRight);
		}
		
		log.debug("Overlap Midpoint Right Profile: " + overlapMidpointRight);
		
		return overlapMidpointRight;
	}
}
