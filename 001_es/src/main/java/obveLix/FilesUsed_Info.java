/*
 * Tracks, as eight Boolean flags, which schemes (user, item, context), which CSVs (user, item,
 * context, dataset) and whether the user profile are involved. The static helpers compare two
 * instances, one as files needed or input and the other as files done or output. filesLeftToString
 * reports needed-but-not-done files as text; compareFilesUsed and compareInputWithAllOutputs
 * subtract outputs from an input flag by flag; changeFilesUsed ORs flags in place;
 * getTrueFilesAsString gives two-letter codes. The logical operators unbox the flags, so a null
 * flag passed to the eight-argument constructor or a setter makes these methods throw.
 */
package obveLix;

import java.util.ArrayList;

public class FilesUsed_Info
{
	private Boolean userScheme;
	private Boolean itemScheme;
	private Boolean contextScheme;
	private Boolean userCSV;
	private Boolean itemCSV;
	private Boolean contextCSV;
	private Boolean datasetCSV;
	private Boolean userProfile;
	
	/**
	 * All flags start false. compareFilesUsed builds on this instance and then overwrites all
	 * eight flags.
	 */
	public FilesUsed_Info()
	{
		this.userScheme = false;
		this.itemScheme = false;
		this.contextScheme = false;
		this.userCSV = false;
		this.itemCSV = false;
		this.contextCSV = false;
		this.datasetCSV = false;
		this.userProfile = false;
	}
	
	public FilesUsed_Info(Boolean userScheme,Boolean itemScheme,Boolean contextScheme,Boolean userCSV,Boolean itemCSV,Boolean contextCSV,Boolean datasetCSV,Boolean userProfile)
	{
		this.userScheme = userScheme;
		this.itemScheme = itemScheme;
		this.contextScheme = contextScheme;
		this.userCSV = userCSV;
		this.itemCSV = itemCSV;
		this.contextCSV = contextCSV;
		this.datasetCSV = datasetCSV;
		this.userProfile = userProfile;
	}
	
	public String toString()
	{
		return "userScheme: " + this.getUserScheme() + " - itemScheme: " + this.getItemScheme() + " - contextScheme: " + this.getContextScheme() + " - userCSV: " + this.getUserCSV() + " - itemCSV: " + 
								this.getItemCSV() + " - contextCSV: " + this.getContextCSV() + " - datasetCSV: " + this.getDatasetCSV() + " - userProfile: " + this.getUserProfile();
	}
	
	/**
	 * Lists only files that are needed and not done, checking context files only when withContext
	 * is true. The order is schemes, then user profile, then CSVs. For example, if the user scheme
	 * and dataset CSV are needed and only the user scheme is done, the heading is followed by just
	 * "   -Dataset CSV".
	 */
	public static String filesLeftToString(FilesUsed_Info needed, FilesUsed_Info done, Boolean withContext)
	{
		String filesLeft = "Missing file(s) to run the program:\n";
		
		//Schemes
		if(needed.getUserScheme() && !done.getUserScheme())
		{
			filesLeft += "   -User Scheme\n";
		}
		if(needed.getItemScheme() && !done.getItemScheme())
		{
			filesLeft += "   -Item Scheme\n";
		}
		if(needed.getContextScheme() && !done.getContextScheme() && withContext)
		{
			filesLeft += "   -Context Scheme\n";
		}
		
		//Additional Info
		if(needed.getUserProfile() && !done.getUserProfile())
		{
			filesLeft += "   -User Profile\n";
		}
		
		//CSV
		if(needed.getUserCSV() && !done.getUserCSV())
		{
			filesLeft += "   -User CSV\n";
		}
		if(needed.getItemCSV() && !done.getItemCSV())
		{
			filesLeft += "   -Item CSV\n";
		}
		if(needed.getContextCSV() && !done.getContextCSV() && withContext)
		{
			filesLeft += "   -Context CSV\n";
		}
		if(needed.getDatasetCSV() && !done.getDatasetCSV())
		{
			filesLeft += "   -Dataset CSV\n";
		}
		
		// Detects that nothing was appended by comparing against the heading text, so this literal
		// must match the one used at the start.
		if(filesLeft.equals("Missing file(s) to run the program:\n"))
		{
			filesLeft = "No files left to run the program!";
		}
		
		return filesLeft;
	}
	
	/**
	 * Codes come in a fixed order: US, IS, CS, UP, UC, IC, CC, DC. With every flag false, the list
	 * is empty.
	 */
	public ArrayList<String> getTrueFilesAsString()
	{
		ArrayList<String> allTrueFiles = new ArrayList<String>();
		
		if(this.getUserScheme())
		{
			allTrueFiles.add("US");
		}
		if(this.getItemScheme())
		{
			allTrueFiles.add("IS");
		}
		if(this.getContextScheme())
		{
			allTrueFiles.add("CS");
		}
		if(this.getUserProfile())
		{
			allTrueFiles.add("UP");
		}
		if(this.getUserCSV())
		{
			allTrueFiles.add("UC");
		}
		if(this.getItemCSV())
		{
			allTrueFiles.add("IC");
		}
		if(this.getContextCSV())
		{
			allTrueFiles.add("CC");
		}
		if(this.getDatasetCSV())
		{
			allTrueFiles.add("DC");
		}

		return allTrueFiles;
	}
	
	/**
	 * Each result flag is true only where input is true and output is false. For example, input
	 * {userCSV, itemCSV} with output {itemCSV} gives {userCSV}. Neither argument is modified.
	 */
	public static FilesUsed_Info compareFilesUsed(FilesUsed_Info input, FilesUsed_Info output)
	{
		FilesUsed_Info comparison = new FilesUsed_Info();
		
		comparison.setUserScheme(input.getUserScheme() && !output.getUserScheme());
		comparison.setItemScheme(input.getItemScheme() && !output.getItemScheme());
		comparison.setContextScheme(input.getContextScheme() && !output.getContextScheme());
		comparison.setUserCSV(input.getUserCSV() && !output.getUserCSV());
		comparison.setItemCSV(input.getItemCSV() && !output.getItemCSV());
		comparison.setContextCSV(input.getContextCSV() && !output.getContextCSV());
		comparison.setDatasetCSV(input.getDatasetCSV() && !output.getDatasetCSV());
		comparison.setUserProfile(input.getUserProfile() && !output.getUserProfile());
		
		return comparison;
	}
	
	/**
	 * Walks allOutputs backwards from positionInput to index 0, removing at each step what that
	 * output provides, and stops once nothing remains. For example, input {userCSV} at position 2,
	 * where output 2 gives nothing and output 1 gives userCSV, returns an all-false result after
	 * two steps and never looks at index 0. The method returns null when the input is already all
	 * false or positionInput is below 0, because the loop never runs. positionInput must be less
	 * than the list size.
	 */
	public static FilesUsed_Info compareInputWithAllOutputs(FilesUsed_Info input, ArrayList<FilesUsed_Info> allOutputs, int positionInput)
	{
		FilesUsed_Info comparison = null;
		//Go on, while there is still values 'true' in the input and exists other outputs
		while(!(input.checkAllValuesFalse()) && positionInput>=0)
		{
			comparison = compareFilesUsed(input, allOutputs.get(positionInput));
			// Replaces the local reference with the remainder, so the next output is checked only
			// against still-unmet files; the caller's object is left unchanged.
			input = comparison;
			positionInput--;
		}
		return comparison;
	}
	
	/**
	 * Receives two object FilesUsed_Info and compare all the class variables to see if they are the same
	 * @param one - object to be compared 1
	 * @param two - object to be compared 2
	 * @return Boolean - statement if both files are the same
	 */
	public static Boolean sameFiles(FilesUsed_Info one, FilesUsed_Info two)
	{
		if(one.getUserScheme()==two.getUserScheme() && one.getItemScheme()==two.getItemScheme() && one.getContextScheme()==two.getContextScheme() &&
		   one.getUserCSV()==two.getUserCSV() && one.getItemCSV()==two.getItemCSV() && one.getContextCSV()==two.getContextCSV() &&
		   one.getDatasetCSV()==two.getDatasetCSV() && one.getUserProfile()==two.getUserProfile())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * ORs the other instance's flags into this one, so flags can only turn on here, never off.
	 */
	public void changeFilesUsed(FilesUsed_Info toCombine)
	{
			this.setUserScheme(this.getUserScheme() || toCombine.getUserScheme());
			this.setItemScheme(this.getItemScheme() || toCombine.getItemScheme());
			this.setContextScheme(this.getContextScheme() || toCombine.getContextScheme());
			this.setUserCSV(this.getUserCSV() || toCombine.getUserCSV());
			this.setItemCSV(this.getItemCSV() || toCombine.getItemCSV());
			this.setContextCSV(this.getContextCSV() || toCombine.getContextCSV());
			this.setDatasetCSV(this.getDatasetCSV() || toCombine.getDatasetCSV());
			this.setUserProfile(this.getUserProfile() || toCombine.getUserProfile());
	}
	
	/**
	 * True only when all eight flags are false; compareInputWithAllOutputs uses it as its stop
	 * condition.
	 */
	public Boolean checkAllValuesFalse()
	{
		return !this.getUserScheme() && !this.getItemScheme() && !this.getContextScheme() && !this.getUserCSV() &&
			   !this.getItemCSV() && !this.getContextCSV() && !this.getDatasetCSV() && !this.getUserProfile();
	}

	public Boolean getUserScheme() {
		return userScheme;
	}

	public void setUserScheme(Boolean userScheme) {
		this.userScheme = userScheme;
	}

	public Boolean getItemScheme() {
		return itemScheme;
	}

	public void setItemScheme(Boolean itemScheme) {
		this.itemScheme = itemScheme;
	}

	public Boolean getContextScheme() {
		return contextScheme;
	}

	public void setContextScheme(Boolean contextScheme) {
		this.contextScheme = contextScheme;
	}

	public Boolean getUserCSV() {
		return userCSV;
	}

	public void setUserCSV(Boolean userCSV) {
		this.userCSV = userCSV;
	}

	public Boolean getItemCSV() {
		return itemCSV;
	}

	public void setItemCSV(Boolean itemCSV) {
		this.itemCSV = itemCSV;
	}

	public Boolean getContextCSV() {
		return contextCSV;
	}

	public void setContextCSV(Boolean contextCSV) {
		this.contextCSV = contextCSV;
	}

	public Boolean getDatasetCSV() {
		return datasetCSV;
	}

	public void setDatasetCSV(Boolean datasetCSV) {
		this.datasetCSV = datasetCSV;
	}

	public Boolean getUserProfile() {
		return userProfile;
	}
	public void setUserProfile(Boolean userProfile) {
		this.userProfile = userProfile;
	}
}
