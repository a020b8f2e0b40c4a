package fenneTro;

import java.io.File;

import javax.swing.JFileChooser;

/**
*
* Make windows of type File Chooser to select file or save files
*
*/

public class File_Path {
	/**
	 * Last file or folder picked in any of these dialogs, shared by all four methods so the next
	 * dialog opens where the previous one ended.
	 */
	private static File lastPath;
	

	

	//*** METHODE QUI CHOISIT LE CHEMIN DE FICHIER ***
	public static String chooseFilePath() {
		String path = null;
		JFileChooser jfcFileChooser = new JFileChooser();
		
		if(lastPath != null){
			System.out.println(lastPath.getAbsolutePath());
			if(lastPath.isDirectory()){
				jfcFileChooser.setCurrentDirectory(lastPath);
			}else if(lastPath.isFile()){
				jfcFileChooser.setCurrentDirectory(lastPath.getParentFile());
			}
		}
		
		int option = jfcFileChooser.showOpenDialog(null);
	
		
		if(option == JFileChooser.APPROVE_OPTION){
			File f = jfcFileChooser.getSelectedFile();
			path = f.getAbsolutePath();
			lastPath = f;
		}
		// Null when the dialog is cancelled or closed.
		return path;
	}
	
	//*** METHODE QUI CHOISIT LE CHEMIN DE FICHIER ***
	public static String chooseFilePath(String titre) {
		String path = null;
		JFileChooser jfcFileChooser = new JFileChooser();	
		
		if(lastPath != null){
			System.out.println(lastPath.getAbsolutePath());
			if(lastPath.isDirectory()){
				jfcFileChooser.setCurrentDirectory(lastPath);
			}else if(lastPath.isFile()){
				jfcFileChooser.setCurrentDirectory(lastPath.getParentFile());
			}
		} 
		
		if(titre!=null){
			jfcFileChooser.setDialogTitle(titre);
		} 

		int option = jfcFileChooser.showOpenDialog(null);
		
		if(option == JFileChooser.APPROVE_OPTION){
			File f = jfcFileChooser.getSelectedFile();
			path = f.getAbsolutePath();
			lastPath = f;
		}
		return path;
	}
	
	//*** METHODE QUI CHOISIT LE CHEMIN DU FICHIER A ENREGISTRER, AVEC L'EXTENSION DONNEE ***
	public static String saveFilePath(String extension) {
		String path = null;
		JFileChooser jfcFileChooser = new JFileChooser();	
		
		if(lastPath != null){
			if(lastPath.isDirectory()){
				jfcFileChooser.setCurrentDirectory(lastPath);
			}else if(lastPath.isFile()){
				jfcFileChooser.setCurrentDirectory(lastPath.getParentFile());
			}
		} 

		int option = jfcFileChooser.showSaveDialog(null);
		
		if(option == JFileChooser.APPROVE_OPTION){
			File f = jfcFileChooser.getSelectedFile();
			path = f.getAbsolutePath();
			// Appended as given, so pass it with its dot: "report" with ".csv" gives "report.csv".
			if ( extension != null && !path.endsWith(extension)) {
	            path += extension;
	        }
			// The folder is stored, since the file may not exist yet, so the next dialog
			// opens in the folder just used.
			lastPath = f.getParentFile();
		}
		return path;
	}
	
	//*** METHODE QUI CHOISIT LE CHEMIN DE L'ENDROIT VOULU ***
	public static String chooseFolderPath(String titre){
		String path = null;
		JFileChooser jfcFileChooser = new JFileChooser();

		if(lastPath != null){
			if(lastPath.isDirectory()){
				jfcFileChooser.setCurrentDirectory(lastPath);
			}else if(lastPath.isFile()){
				jfcFileChooser.setCurrentDirectory(lastPath.getParentFile());
			}
		}
		
		if(titre!=null){
			jfcFileChooser.setDialogTitle(titre);
		}
		
		jfcFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		
		int option = jfcFileChooser.showOpenDialog(null);
		
		if(option == JFileChooser.APPROVE_OPTION){
			File f = jfcFileChooser.getSelectedFile();
			path = f.getAbsolutePath();
			lastPath = f;
		}
		return path;
	}
	

}
