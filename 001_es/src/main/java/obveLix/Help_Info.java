/*
 * Holds a named help entry with its text and an optional tooltip. toString returns only the name.
 */
package obveLix;

public class Help_Info {


	/*-------------------------------------ATTRIBUTES-------------------------------------------*/

	private String help_Name;

	private String info_Text;

	/**
	 * Stays null when the two-argument constructor is used.
	 */
	private String into_Tooltip;

	/*-------------------------------------CONSTRUCTORS-------------------------------------------*/

	public Help_Info(String help_Name,String info_Text){
		this.help_Name = help_Name;
		this.info_Text = info_Text;
	}

	public Help_Info(String help_Name,String info_Text, String into_Tooltip){
		this.help_Name = help_Name;
		this.info_Text = info_Text;
		this.into_Tooltip = into_Tooltip;
	}

	/*-------------------------------------GENERAL METHODS-------------------------------------------*/

	@Override
	public String toString() { 
		// Only the name is returned, so any component that displays this object by calling
		// toString shows the name alone.
		return help_Name;
	}

	/*-------------------------------------GETTERS AND SETTERS-------------------------------------------*/

	public String getHelp_Name() {
		return help_Name;
	}


	public void setHelp_Name(String help_Name) {
		this.help_Name = help_Name;
	}


	public String getInfo_Text() {
		return info_Text;
	}


	public void setInfo_Text(String info_Text) {
		this.info_Text = info_Text;
	}

	public String getInto_Tooltip() {
		return into_Tooltip;
	}

	public void setInto_Tooltip(String into_Tooltip) {
		this.into_Tooltip = into_Tooltip;
	}







}
