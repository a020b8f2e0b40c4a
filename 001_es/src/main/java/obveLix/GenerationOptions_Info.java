/*
 * Holds the settings for generating synthetic rating data and renders them in toString as
 * CRLF-separated key=value lines. The constructor sets the counts, the rating range and the
 * Gaussian flag, and starts both profile lists empty. recentRatings stays 0 until its setter is
 * called. clone relies on Object.clone, which copies fields shallowly, so a clone shares both
 * profile lists with the original.
 */
package obveLix;

import java.util.ArrayList;
import java.util.Arrays;

public class GenerationOptions_Info implements Cloneable {

	
	private int numUsers;
	
    private int numItems;
	
	private int numContexts;
	
    private int numRatings;
	
    private Boolean gaussian;
	
	private int minRating;
	
	private int maxRating;
	
	/**
	 * Written by toString under the key percentage_rating_variation.
	 */
	private int futureRatings;
	
	// Number of recent ratings of the user's history that set his expectations (k of the rating generators)
	private int recentRatings;
	
	/**
	 * Each entry becomes one numbered key in toString; the entries are kept as text, not parsed.
	 */
	private ArrayList<String> probabilityPercentajeProfile;
	
	private ArrayList<String> noisePercentajeProfile;



	public GenerationOptions_Info(int numUsers, int numItems, int numContexts, int numRatings, Boolean gaussian, int minRating, int maxRating, int futureRatings){
		this.numUsers = numUsers;
		this.numItems = numItems;
		this.numContexts = numContexts;
		this.numRatings = numRatings;
		this.gaussian = gaussian;
		this.minRating = minRating;
		this.maxRating = maxRating;
		this.futureRatings = futureRatings;
		
		
		// Both lists start empty rather than null, because toString calls isEmpty on them without
		// a null check; a null passed to either setter would make toString throw.
		probabilityPercentajeProfile  =  new ArrayList<String>();
		
		noisePercentajeProfile = new ArrayList<String>();
	}

	
	@Override
	public Object clone() throws CloneNotSupportedException {

		// Shallow copy: a list changed through the clone also changes in the original.
		return super.clone();
		
	}

	
	@Override
	public String toString() { 
		
		// Groups of keys are separated by an empty CRLF line, and the final line has no trailing
		// line break.
		String config = "";
		
		config = config + "number_user=" + String.valueOf(numUsers) + "\r\n";
		config = config + "number_item=" + String.valueOf(numItems)+ "\r\n";
		config = config + "number_context=" + String.valueOf(numContexts) + "\r\n";
		config = config + "\r\n";
		
		// String concatenation prints a null Boolean as the text null.
		config = config + "gaussian_distribution=" + gaussian + "\r\n";
		config = config +  "\r\n";
		
		// The profile and noise percentages come from the two profile lists; while a list is empty
		// the values 10/30/60 and 20/20/20 are written.
		ArrayList<String> probability = probabilityPercentajeProfile.isEmpty() ? new ArrayList<String>(Arrays.asList("10", "30", "60")) : probabilityPercentajeProfile;
		// Keys are numbered from 1, so the list ["5","15"] gives
		// probability_percentage_profile_1=5 and probability_percentage_profile_2=15.
		for(int i = 0; i < probability.size(); i++) {
			config = config +  "probability_percentage_profile_" + (i + 1) + "=" + probability.get(i) + "\r\n";
		}
		config = config +  "\r\n";
		
		ArrayList<String> noise = noisePercentajeProfile.isEmpty() ? new ArrayList<String>(Arrays.asList("20", "20", "20")) : noisePercentajeProfile;
		for(int i = 0; i < noise.size(); i++) {
			config = config +  "noise_percentage_profile_" + (i + 1) + "=" + noise.get(i) + "\r\n";
		}
		config = config +  "\r\n";
		
		config = config + "number_rating=" + String.valueOf(numRatings) + "\r\n";
		config = config + "minimum_value_rating=" + String.valueOf(minRating) + "\r\n";
		config = config + "maximum_value_rating=" + String.valueOf(maxRating) +"\r\n";
		config = config + "percentage_rating_variation=" +String.valueOf(futureRatings) + "\r\n";
		// Prints 0 unless setRecentRatings was called, since the constructor does not set this
		// field.
		config = config + "number_recent_ratings=" +String.valueOf(recentRatings) + "\r\n";
		// Always written as 10; no field feeds this key.
		config = config + "noise_percentage=10";
		
		return config;
	}

	
	
	
	
	
	public int getNumUsers() {
		return numUsers;
	}


	public void setNumUsers(int numUsers) {
		this.numUsers = numUsers;
	}


	public int getNumItems() {
		return numItems;
	}


	public void setNumItems(int numItems) {
		this.numItems = numItems;
	}


	public int getNumContexts() {
		return numContexts;
	}


	public void setNumContexts(int numContexts) {
		this.numContexts = numContexts;
	}


	public int getNumRatings() {
		return numRatings;
	}


	public void setNumRatings(int numRatings) {
		this.numRatings = numRatings;
	}


	public Boolean getGaussian() {
		return gaussian;
	}


	public void setGaussian(Boolean gaussian) {
		this.gaussian = gaussian;
	}


	public int getMinRating() {
		return minRating;
	}


	public void setMinRating(int minRating) {
		this.minRating = minRating;
	}


	public int getMaxRating() {
		return maxRating;
	}


	public void setMaxRating(int maxRating) {
		this.maxRating = maxRating;
	}


	public int getFutureRatings() {
		return futureRatings;
	}


	public void setFutureRatings(int futureRatings) {
		this.futureRatings = futureRatings;
	}


	public int getRecentRatings() {
		return recentRatings;
	}


	public void setRecentRatings(int recentRatings) {
		this.recentRatings = recentRatings;
	}


	/**
	 * Returns the live list, so entries added through it appear in the next toString.
	 */
	public ArrayList<String> getProbabilityPercentajeProfile() {
		return probabilityPercentajeProfile;
	}


	public void setProbabilityPercentajeProfile(ArrayList<String> probabilityPercentajeProfile) {
		this.probabilityPercentajeProfile = probabilityPercentajeProfile;
	}


	public ArrayList<String> getNoisePercentajeProfile() {
		return noisePercentajeProfile;
	}


	public void setNoisePercentajeProfile(ArrayList<String> noisePercentajeProfile) {
		this.noisePercentajeProfile = noisePercentajeProfile;
	}
	
	
	
	
}
