/*
 * Holds path strings for the user, item, context and dataset CSV files, a user profile CSV and
 * ratingsByUser. The no-argument constructor starts the four CSV paths as empty strings, and the
 * four-argument constructor takes them as given. Neither constructor touches userProfileCSV or
 * ratingsByUser, so those two read as null until their setters run.
 */
package obveLix;

public class FilesPath_Info
{
	private String userCSV;
	private String itemCSV;
	private String contextCSV;
	private String datasetCSV;
	private String userProfileCSV;
	private String ratingsByUser;
	
	
	public FilesPath_Info()
	{
		userCSV = "";
		itemCSV = "";
		contextCSV = "";
		datasetCSV = "";
	}
	
	public FilesPath_Info(String userCSV, String itemCSV, String contextCSV, String datasetCSV)
	{
		this.userCSV = userCSV;
		this.itemCSV = itemCSV;
		this.contextCSV = contextCSV;
		this.datasetCSV = datasetCSV;
	}
	
	public String getUserCSV() {
		return userCSV;
	}
	public void setUserCSV(String userCSV) {
		this.userCSV = userCSV;
	}
	public String getItemCSV() {
		return itemCSV;
	}
	public void setItemCSV(String itemCSV) {
		this.itemCSV = itemCSV;
	}
	public String getContextCSV() {
		return contextCSV;
	}
	public void setContextCSV(String contextCSV) {
		this.contextCSV = contextCSV;
	}
	public String getDatasetCSV() {
		return datasetCSV;
	}
	public void setDatasetCSV(String datasetCSV) {
		this.datasetCSV = datasetCSV;
	}
	public String getUserProfileCSV() {
		return userProfileCSV;
	}
	
	public void setUserProfileCSV(String userProfileCSV) {
		this.userProfileCSV = userProfileCSV;
	}
	
	public String getRatingsByUser() {
		return ratingsByUser;
	}
	
	public void setRatingsByUser(String ratingsByUser) {
		this.ratingsByUser = ratingsByUser;
	}
}
