package interface_main;

import fenneTro.File_Reader;
import fenneTro.File_Writer;

import obveLix.Dataset_Info;
import obveLix.Literals_Info;
import obveLix.Workspace_Info;

import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.NameURL_Attribute;

import java.io.File;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.codehaus.jettison.json.JSONException;

/**
 * Static helpers that keep the hidden files in the current workspace folder in step with what the
 * user changes.
 */
public class Workspace_Related_Functions {
	
	//Add a new custom data type to .customAttributes.txt
	public static void addCustomDataTypeWorkspace(AttributeDataGen attribute, int positionAttribute) {
		//Check for specific data types
		if(attribute instanceof NameURL_Attribute) {
			//Create folder if it doesn't exist and save file there
			new File(Literals_Info.systemAttrFilesFolder).mkdirs();
			// The CSV is written first so its path can be stored on the attribute before the
			// attribute is saved to the workspace list.
			String nameURLPath = File_Writer.createNameURLCSV(((NameURL_Attribute) attribute).getListOfNames(), Literals_Info.systemAttrFilesFolder, null);
			((NameURL_Attribute) attribute).setInputFilePath(nameURLPath);
		} else if(attribute instanceof Address_Attribute) {
			//Create folder if it doesn't exist and save file there
			new File(Literals_Info.systemAttrFilesFolder).mkdirs();
			String nameURLPath = File_Writer.createAddressCSV(((Address_Attribute) attribute).getListOfAddresses(), Literals_Info.systemAttrFilesFolder, null);
			((Address_Attribute) attribute).setInputFilePath(nameURLPath);
		}
		//Unhide the file so it can be modified
		File workspaceCustomFile = new File(Menu_Principal.getCurrentWorkspacePath() + File.separator + ".customAttributes.txt");
		// The file is made visible before it is read and rewritten, and hidden again only after
		// the write.
		File_Writer.hiddenAttrib(workspaceCustomFile, false);
		//Load customAttributes.txt file and add or replace the attribute from user
		ArrayList<AttributeDataGen> customAttrList = File_Reader.importScheme(Menu_Principal.getCurrentWorkspacePath(), ".customAttributes.txt");
		// A null result is treated as an empty list, so the first custom type starts a new list.
		if(customAttrList == null) {
			customAttrList = new ArrayList<AttributeDataGen>();
		}
		// A negative position appends. Any other position replaces the entry in place and must be
		// below the list size, or set throws IndexOutOfBoundsException.
		if(positionAttribute < 0) {
			customAttrList.add(attribute);
		} else {
			customAttrList.set(positionAttribute, attribute);
		}
		File_Writer.writeCustomDataTypes(customAttrList, Menu_Principal.getCurrentWorkspacePath());
		File_Writer.hiddenAttrib(workspaceCustomFile, true);
		
		Menu_Principal.refreshCustomDataLists();
	}
	
	/**
	 * delete is a list index. A negative value adds data; otherwise data is ignored and that entry
	 * is removed.
	 */
	public static void updateDatasetWorkspace(Dataset_Info data, int delete) {
		//Get workspace info from the file, if the file doesn't exist, nothing happens
		File workspaceInfoFile = new File(Menu_Principal.getCurrentWorkspacePath() + File.separator + ".workspace_info.txt");
		File_Writer.hiddenAttrib(workspaceInfoFile, false);
		// With no info file nothing is changed, but the tree is still refreshed below.
		if(workspaceInfoFile.exists()) {
			//Extract all information from file
			Workspace_Info wsInfo = File_Reader.readWorkspaceInfo(Menu_Principal.getCurrentWorkspacePath());
			ArrayList<Dataset_Info> arrayData = wsInfo.getDatasets();
			//Add dataset to workspace info or remove it if necessary
			if(delete >= 0) {
				// The entry is read before removal so its folder path is still available for the
				// delete.
				Dataset_Info toDelete = arrayData.get(delete);
				arrayData.remove(delete);
				//Erase directory, and its contents
				try {
					FileUtils.deleteDirectory(new File(toDelete.getFolderPath()));
				} catch (Exception e) {
					// A failed delete is only printed; the entry stays removed from the list.
					e.printStackTrace();
				}
			} else {
				arrayData.add(data);
			}
			wsInfo.setDatasets(arrayData);
			// The in-memory information is updated before the write, so it keeps the change even
			// if writing fails.
			Menu_Principal.setCurrentWorkspaceInformation(wsInfo);
			//Update workspace info in file with new datasets
			try {
				File_Writer.writeWorkspaceInfo(wsInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Refresh the workspace tree on the UI thread
		SwingUtilities.invokeLater(new Runnable() {						
			public void run() {
				Menu_Principal.refreshTree();
			}
		});
	}
}
