/*
 * When the user picks a file, shows its path in the main menu and rebuilds the item instance's
 * filler attributes from the semicolon-separated CSV header. The schemes are saved afterwards, and
 * a null path changes nothing.
 */
package interface_main;

import fenneTro.File_Path;
import fenneTro.File_Reader;

import interface_main.attributes.AttributeDataGen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

class ItemCsvListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e) {
			String itemcsv = File_Path.chooseFilePath();
			
			if(itemcsv != null) {
				Menu_Principal.txtItemCsv.setText(itemcsv);
				ArrayList<String> headers = File_Reader.readHeaderFromCSV(itemcsv,";");
				
				Menu_Principal.itemInstance.deleteAllFillerAttributes();
				for (String attr:headers) {
					// Identifier columns are skipped, so a header of id;itemID;price yields a
					// single filler attribute, price.
					if (!attr.equals("userID") && !attr.equals("itemID") && !attr.equals("id")){
						AttributeDataGen newAttr = new ItemFillerAttribute(this, attr);
						newAttr.setFillerAttribute(true);
						Menu_Principal.itemInstance.addFillerAttribute(newAttr);
					}
				}
				Menu_Principal.saveWorkflowSchemes();
			}
		}
		
		
	}
