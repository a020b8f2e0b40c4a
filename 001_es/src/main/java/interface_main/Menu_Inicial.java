package interface_main;

import fenneTro.File_Path;
import fenneTro.File_Reader;
import fenneTro.File_Writer;

import obveLix.Literals_Info;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Class that contains the code to show the initial window and to run the program
 */
public class Menu_Inicial {
	/**
	 * Built when the class loads; every click handler below disposes this same frame after opening
	 * the main menu.
	 */
	private static JFrame f = new JFrame("AUTO-DataGenCARS");
	/**
	 * Ordered most recent first; updateWorkspaceList moves the chosen path to index 0 and writes
	 * the list back to the file.
	 */
	private static ArrayList<String> workspacesList;
	
	/**
	 * Main function to be executed to run the interface
	 * @param args
	 */
	public static void main(String[] args){ 
		f.setSize(1050, 600);
        f.getContentPane().setLayout(null);
        
        f.setIconImage(Literals_Info.imageDataGenCARS.getImage());
        
        try {      
			JLabel picLabel = new JLabel(Literals_Info.imageDataGenCARSBig);
			picLabel.setBounds(42, 181, 301, 328);
			f.getContentPane().add(picLabel);
			JLabel picLabelHelp = new JLabel();
			picLabelHelp.setBounds(543, 175, 56, 32);
			ImageIcon imageIcon = new ImageIcon(new ImageIcon(Literals_Info.icon_path_help).getImage().getScaledInstance(30, 30, java.awt.Image.SCALE_DEFAULT)); // resize to correct size
			picLabelHelp.setIcon(imageIcon);
			picLabelHelp.setToolTipText("<html>A workspace is a folder that contains proyects, workflows, saved datasets and custom elements.<br>Click on any recent workspaces or click on \"Add an existing workspace or create a new workspace\"<br>to select a folder and use that folder as a workspace.");
			picLabelHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

			f.getContentPane().add(picLabelHelp);
			
			JLabel lblDatagencars = new JLabel("AUTO-DataGenCARS");
			lblDatagencars.setFont(new Font("Tahoma", Font.BOLD, 62));
			lblDatagencars.setBounds(42, 27, 698, 66);
			f.getContentPane().add(lblDatagencars);
			
			JLabel lblDatagencarsIsA = new JLabel("<html>DataGenCARS is a complete Java-based synthetic dataset generator for the evaluation of" 
					+ "<br>Context-Aware Recommendation Systems (CARS) to obtain the required datasets "
					+ "<br>for any type of scenario desired.</html>");
			lblDatagencarsIsA.setFont(new Font("Tahoma", Font.PLAIN, 17));
			lblDatagencarsIsA.setBounds(52, 103, 681, 79);
			f.getContentPane().add(lblDatagencarsIsA);
			
			// Preparing workspacesList
			workspacesList = getOrCreateFileWithList();
			
			// Labels for the most recent workspaces stored in the list
			JLabel lblRecentWorkspaces = new JLabel("Recent Workspaces");
			lblRecentWorkspaces.setFont(new Font("Tahoma", Font.PLAIN, 17));
			lblRecentWorkspaces.setBounds(375, 181, 175, 21);
			f.getContentPane().add(lblRecentWorkspaces);
			// Only the first three workspaces get a link; longer lists stay in the file but are
			// not shown. The size checks keep each get(i) in range.
			if (workspacesList.size() > 0) {
				JLabel lblRecentWorkspace1 = new JLabel();
				lblRecentWorkspace1.setBounds(375, 233, 650, 25);
				lblRecentWorkspace1.setFont(new Font("Tahoma", Font.PLAIN, 18));
				lblRecentWorkspace1.setForeground(Color.blue);
				lblRecentWorkspace1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				lblRecentWorkspace1.setText(workspacesList.get(0));
				lblRecentWorkspace1.addMouseListener(new java.awt.event.MouseAdapter() {
				    public void mouseClicked(java.awt.event.MouseEvent evt) {
				    	// Opens nothing when the stored path is empty.
				    	if (lblRecentWorkspace1.getText() != null && !lblRecentWorkspace1.getText().isEmpty()) {
							// The list is saved with this path on top before the main menu opens,
							// and this window is closed last.
							updateWorkspaceList(workspacesList, lblRecentWorkspace1.getText());
				    		Menu_Principal.main_Menu(lblRecentWorkspace1.getText());
				    		f.dispose();
				    	}
				    }
				});
				f.getContentPane().add(lblRecentWorkspace1);
			}
			if (workspacesList.size() > 1) {
				JLabel lblRecentWorkspace2 = new JLabel();
				lblRecentWorkspace2.setBounds(375, 275, 650, 25);
				lblRecentWorkspace2.setFont(new Font("Tahoma", Font.PLAIN, 18));
				lblRecentWorkspace2.setForeground(Color.blue);
				lblRecentWorkspace2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				lblRecentWorkspace2.setText(workspacesList.get(1));
				lblRecentWorkspace2.addMouseListener(new java.awt.event.MouseAdapter() {
				    public void mouseClicked(java.awt.event.MouseEvent evt) {
				    	if (lblRecentWorkspace2.getText() != null && !lblRecentWorkspace2.getText().isEmpty()) {
							updateWorkspaceList(workspacesList, lblRecentWorkspace2.getText());
				    		Menu_Principal.main_Menu(lblRecentWorkspace2.getText());
				    		f.dispose();
				    	}
				    }
				});
				f.getContentPane().add(lblRecentWorkspace2);
			}
			if (workspacesList.size() > 2) {
				JLabel lblRecentWorkspace3 = new JLabel();
				lblRecentWorkspace3.setBounds(375, 317, 650, 25);
				lblRecentWorkspace3.setFont(new Font("Tahoma", Font.PLAIN, 18));
				lblRecentWorkspace3.setForeground(Color.blue);
				lblRecentWorkspace3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				lblRecentWorkspace3.setText(workspacesList.get(2));
				lblRecentWorkspace3.addMouseListener(new java.awt.event.MouseAdapter() {
				    public void mouseClicked(java.awt.event.MouseEvent evt) {
				    	if (lblRecentWorkspace3.getText() != null && !lblRecentWorkspace3.getText().isEmpty()) {
							updateWorkspaceList(workspacesList, lblRecentWorkspace3.getText());
				    		Menu_Principal.main_Menu(lblRecentWorkspace3.getText());
				    		f.dispose();
				    	}
				    }
				});
				f.getContentPane().add(lblRecentWorkspace3);
			}
			JLabel lblChangeWorkspace = new JLabel("Add an existing workspace or create a new workspace");
			lblChangeWorkspace.setFont(new Font("Tahoma", Font.PLAIN, 18));
			lblChangeWorkspace.setBounds(375, 469, 438, 21);
			lblChangeWorkspace.setForeground(Color.blue);
			lblChangeWorkspace.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			lblChangeWorkspace.addMouseListener(new java.awt.event.MouseAdapter() {
			    public void mouseClicked(java.awt.event.MouseEvent evt) {
			    	String workspacePath = File_Path.chooseFolderPath("Select a folder to choose as a new workspace or open an already existing one");
					// Null means the folder chooser was cancelled, so the window stays open.
					if (workspacePath != null) {
						updateWorkspaceList(workspacesList, workspacePath);
			    		Menu_Principal.main_Menu(workspacePath);
			    		f.dispose();
					}
			    }
			});
			f.getContentPane().add(lblChangeWorkspace);
        } catch (IOException e1) {
			// If the workspaces file cannot be read or created, the window still appears, but only
			// with what was added before the failure: no recent links and no change-workspace
			// link.
			e1.printStackTrace();
		}
        
		f.setResizable(false);
		f.setVisible(true);  
		// This is set after the window is shown. It only applies when the user closes the window,
		// not to the dispose() calls in the click handlers.
		f.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	}
	
	/**
	 * Moves the given workspace to the top of the list and saves the list
	 */
	public static void updateWorkspaceList(ArrayList<String> workspacesList, String workspacePath) {
		// Removes the first equal entry so that a reopened path moves up instead of being listed
		// twice. Example: [A, B, C] opening C gives [C, A, B].
		workspacesList.remove(workspacePath);
		workspacesList.add(0, workspacePath);
		File wsFile = new File(Literals_Info.systemWorkspacesFile);
		File_Writer.writeWorkspacesCreated(workspacesList, wsFile);
	}
	
	/**
	 * Gets an ArrayList with created workspaces or create a file if it doesn't exist
	 * @return ArrayList<String> with created workspaces
	 * @throws IOException
	 */
	public static ArrayList<String> getOrCreateFileWithList() throws IOException {
		ArrayList<String> wsList = new ArrayList<String>();
		// File which stores all the workspaces that have been used
		File wsFile = new File(Literals_Info.systemWorkspacesFile);
		
		// Creates the system folder if it doesn't exist
		if ((new File(Literals_Info.systemDataGenCARSFolder)).mkdirs()) { // If it's a first-time run, an empty list of workspaces is written
			wsFile.createNewFile();
			File_Writer.writeWorkspacesCreated(wsList, wsFile);
		} else { // Else, check if there's a file stored with workspaces. If there is the list is read, else it is created again
			// createNewFile returns true only if the file was missing; a lost file is recreated
			// with an empty list.
			if (wsFile.createNewFile()) {
				File_Writer.writeWorkspacesCreated(wsList, wsFile);
			} else {
				// Only an already existing file is read.
				wsList = File_Reader.readWorkspacesCreated(Literals_Info.systemWorkspacesFile);
			}
		}
		
		return wsList;
	}
	
	
	/**
	 * This function shows a Window to select a folder path and add it to the workspaces stored 
	 * in the hidden file where the absolute paths of the folders are saved.
	 * @throws IOException
	 */
	public static void changeWorkspace() throws IOException {
		String workspacePath = File_Path.chooseFolderPath("Select a folder to choose as a new workspace or open an already existing one");
		if (workspacePath != null) {
			// Preparing workspacesList
			workspacesList = getOrCreateFileWithList();
			updateWorkspaceList(workspacesList, workspacePath);
	        Menu_Principal.main_Menu(workspacePath);
		}
	}
}
