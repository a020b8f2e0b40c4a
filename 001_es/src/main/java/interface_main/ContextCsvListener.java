/*
 * When the user picks a file, shows its path in the main menu and rebuilds the context instance's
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

class ContextCsvListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e) {
			String contextcsv = File_Path.chooseFilePath();
			
			if(contextcsv != null) {
				Menu_Principal.txtContextCsv.setText(contextcsv);
				ArrayList<String> headers = File_Reader.readHeaderFromCSV(contextcsv,";");
				
				Menu_Principal.contextInstance.deleteAllFillerAttributes();
				for (String attr:headers) {
					// Identifier columns are skipped, so a header of userID;contextID;weather
					// yields a single filler attribute, weather.
					if (!attr.equals("userID") && !attr.equals("contextID") && !attr.equals("id")){
						AttributeDataGen newAttr = new ContextFillerAttribute(this, attr);
						newAttr.setFillerAttribute(true);
						Menu_Principal.contextInstance.addFillerAttribute(newAttr);
					}
				}
				Menu_Principal.saveWorkflowSchemes();
			}
		}
		
		
	}
