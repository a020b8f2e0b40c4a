/*
 * Describes one generated dataset: its name, its creation time in two formats, the workflow name
 * with the generation steps it used, paths to the dataset, its CSV files and its folder, and the
 * user, item and context attribute lists. The constructor fills only the name, creation date,
 * workflow name and step list, so paths and attribute lists stay null until set. setDates replaces
 * the creation date given to the constructor and is the only method here that fills writableDate.
 * toString and showInfo read these fields to produce text.
 */
package obveLix;

import interface_main.attributes.AttributeDataGen_Mini;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class Dataset_Info 
{
	private String datasetName;
	private String creationDate;
	/**
	 * Compact timestamp of 14 digits with no separators, filled only by setDates.
	 */
	private String writableDate;
	private String workflowName;
	/**
	 * Stored as passed, not copied; showInfo loops over it, so it must not be null when showInfo
	 * runs.
	 */
	private ArrayList<Generation_Info> generationTypesUsed;
	private String datasetPath;
	private String userCSVPath;
	private String itemCSVPath;
	private String contextCSVPath;
	private String folderPath;
	private ArrayList<AttributeDataGen_Mini> userAttributes;
	private ArrayList<AttributeDataGen_Mini> itemAttributes;
	private ArrayList<AttributeDataGen_Mini> contextAttributes;
	
	public Dataset_Info(String datasetName, String creationDate, String workflowName, ArrayList<Generation_Info> generationTypesUsed) 
	{
		this.datasetName = datasetName;
		this.creationDate = creationDate;
		this.workflowName = workflowName;
		this.generationTypesUsed = generationTypesUsed;
	}
	
	/**
	 * Gives the name, then " - ", then the display form of the creation date.
	 */
	public String toString()
	{
		return this.getDatasetName() + " - " + this.getCreationDate();
	}
	
	/**
	 * Lines end in "\r\n", except the workflow-definition heading, which ends in "\n". The dataset
	 * path line appears only when a path has been set. Each generation step follows as "   - "
	 * plus its toString.
	 */
	public String showInfo()
	{
		String toReturn = "Details of " + this.getDatasetName() + "\r\n";
		toReturn += "Created on " + this.getCreationDate() + "\r\n";
		toReturn += "Workflow: " + this.getWorkflowName() + "\r\n";
		if(this.getDatasetPath()!=null)
		{
			toReturn += "Dataset Path: " + this.getDatasetPath() + "\r\n";
		}
		toReturn += "Workflow definition:  \n";
		for(Generation_Info genType:this.getGenerationTypesUsed())
		{
			toReturn += "   - " + genType + "\r\n" ;
		}
		return toReturn;
	}
	
	/**
	 * Formats the same instant twice so both forms always describe one moment. For example, a time
	 * of 09:05:07 appears as 09:05:07 in the display form and as 090507 at the end of the writable
	 * form.
	 */
	public void setDates(LocalDateTime now)
	{
		DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
		//Format for display
		this.setCreationDate(dtf.format(now));
		//Format for writing
		dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
		this.setWritableDate(dtf.format(now));
	}
	
	public String getDatasetName() 
	{
		return datasetName;
	}
	
	public void setDatasetName(String datasetName) 
	{
		this.datasetName = datasetName;
	}
	
	public String getCreationDate() 
	{
		return creationDate;
	}
	
	public String getWritableDate()
	{
		return writableDate;
	}
	
	public void setWritableDate(String writableDate)
	{
		this.writableDate = writableDate;
	}
	
	public void setCreationDate(String creationDate) 
	{
		this.creationDate = creationDate;
	}
	
	public String getWorkflowName() 
	{
		return workflowName;
	}
	
	public void setWorkflowName(String workflowName) 
	{
		this.workflowName = workflowName;
	}
	
	public ArrayList<Generation_Info> getGenerationTypesUsed() 
	{
		return generationTypesUsed;
	}
	
	public void setGenerationTypesUsed(ArrayList<Generation_Info> generationTypesUsed) 
	{
		this.generationTypesUsed = generationTypesUsed;
	}
	
	public String getDatasetPath() 
	{
		return datasetPath;
	}
	
	public void setDatasetPath(String datasetPath) 
	{
		this.datasetPath = datasetPath;
	}
	
	public String getUserCSVPath() 
	{
		return userCSVPath;
	}
	
	public void setUserCSVPath(String userCSVPath) 
	{
		this.userCSVPath = userCSVPath;
	}
	
	public String getItemCSVPath() 
	{
		return itemCSVPath;
	}
	
	public void setItemCSVPath(String itemCSVPath) 
	{
		this.itemCSVPath = itemCSVPath;
	}
	
	public String getContextCSVPath() 
	{
		return contextCSVPath;
	}
	
	public void setContextCSVPath(String contextCSVPath) 
	{
		this.contextCSVPath = contextCSVPath;
	}
	
	public String getFolderPath() 
	{
		return folderPath;
	}
	
	public void setFolderPath(String folderPath) 
	{
		this.folderPath = folderPath;
	}

	public ArrayList<AttributeDataGen_Mini> getUserAttributes() 
	{
		return userAttributes;
	}

	public void setUserAttributes(ArrayList<AttributeDataGen_Mini> userAttributes) 
	{
		this.userAttributes = userAttributes;
	}

	public ArrayList<AttributeDataGen_Mini> getItemAttributes() 
	{
		return itemAttributes;
	}

	public void setItemAttributes(ArrayList<AttributeDataGen_Mini> itemAttributes) 
	{
		this.itemAttributes = itemAttributes;
	}

	public ArrayList<AttributeDataGen_Mini> getContextAttributes() 
	{
		return contextAttributes;
	}

	public void setContextAttributes(ArrayList<AttributeDataGen_Mini> contextAttributes) 
	{
		this.contextAttributes = contextAttributes;
	}
}
