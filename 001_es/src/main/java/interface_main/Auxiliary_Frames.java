/*
 * Builds the program's secondary Swing windows. These include small entry frames for strings,
 * value/percentage pairs, addresses and workflow names, plus frames that create projects and
 * workflows, a custom data type manager, and dataset list, save and statistics windows. It also
 * builds delete and move confirmations and CSV download frames. Most methods build a JFrame,
 * attach listeners that pass the user's input on to AttributesInterface, Menu_Principal or the
 * *_Related_Functions helpers, lay the widgets out with GroupLayout and show the frame. The custom
 * data type screens share instance fields, so frameCustomDataTypes must run first: it creates the
 * combo box, the name field and the cards that the editor, saveAttribute and
 * attributeSelectedInScheme read. Likewise, frameDatasets creates listDatasetsModel before
 * refreshDatasets fills it.
 */
package interface_main;

import data.generator.datasetoriginal.statistics.ExtractStatisticsContext;
import data.generator.datasetoriginal.statistics.ExtractStatisticsItem;
import data.generator.datasetoriginal.statistics.ExtractStatisticsUIC;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Path;
import fenneTro.File_Reader;
import fenneTro.File_Writer;

import obveLix.Dataset_Info;
import obveLix.Literals_Info;
import obveLix.Project_Info;
import obveLix.Workflow_Info;
import obveLix.Workspace_Info;

import interface_main.attributes.Address;
import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.BooleanArrayList_Attribute;
import interface_main.attributes.Boolean_Attribute;
import interface_main.attributes.Date_Attribute;
import interface_main.attributes.Fixed_Attribute;
import interface_main.attributes.Integer_Attribute;
import interface_main.attributes.ItemLocation_Attribute;
import interface_main.attributes.ItemProfile;
import interface_main.attributes.NameURL_Attribute;
import interface_main.attributes.RandomLine_Attribute;
import interface_main.attributes.StringCorrelation;
import interface_main.attributes.String_Attribute;
import interface_main.attributes.UserProfile_Interface;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.io.FileUtils;

/**
 * An instance keeps references to the widgets of the frames it has built. Each builder reassigns
 * the fields it uses, and listeners read those fields when they fire rather than capturing locals.
 * Only txtDatasetName and the last four methods are static.
 */
public class Auxiliary_Frames {
	
	//frameString, framestringYOccurrences
	private JTextField txtValue;
	//frameStringYOccurrences
	private JTextField txtOccurrences;
	//addressFrame
	private JTextField txtStreet;
	/**
	 * A spinner rather than a text field, so the house number is always numeric. It is turned into
	 * text with toString whenever an Address is built from the form.
	 */
	private JSpinner txtNumber;
	private JTextField txtZP;
	private JTextField txtLatitude;
	private JTextField txtLongitude;
	//frameCreateProject
	private JTextField txtProjectName;
	/**
	 * The parent folder for the new project. frameCreateProject resets it to the workspace path on
	 * every call and the Browse button replaces it. Both the path preview and the Create handler
	 * read this field, so the folder shown is the folder used.
	 */
	private String chosenProjectPath;
	//frameCustomDataType
	private JButton btnSaveCustomData;
	private JLabel lblNewCustomData;
	//panels
	private JLayeredPane layeredPaneCustomAttr;
	/**
	 * These panels are the cards of layeredPaneCustomAttr, one per attribute kind.
	 * customDataTypeLayer creates them and hands each to instanceCustom to fill with its widgets.
	 * switchPanels later brings one of them to the front.
	 */
	private JPanel IntegerAttributePanel;
	private JPanel BooleanAttributePanel;
	private JPanel StringAttributePanel;
	private JPanel DateAttributePanel;
	private JPanel FixedAttributePanel;
	private JPanel BooleanArrayListAttributePanel;
	private JPanel CustomDataAttributePanel;
	private JPanel NameURLAttributePanel;
	private JPanel AddressAttributePanel;
	private JPanel RandomLineAttributePanel;
	private JPanel ItemLocationAttributePanel;
	private JPanel ItemProfilePanel; 
	//fields 
	private JTextField txtCustomDataName;
	/**
	 * Created by frameCustomDataTypes. The selected string decides both which card is shown and
	 * which attribute subclass saveAttribute builds, so every item must match the case labels of
	 * those switches exactly.
	 */
	private JComboBox<String> comboBoxCustomData;
	/**
	 * Backs the JList in the custom data type manager. Its order follows the order read from and
	 * written to the workspace file, so an index into this model also identifies the matching
	 * workspace entry.
	 */
	private DefaultListModel<AttributeDataGen> listCustomDataTypesModel = new DefaultListModel<AttributeDataGen>(); 
	/**
	 * Owns the widgets inside every attribute card. Its fill* methods read those widgets when
	 * saving, and attributeSelected writes them when editing or inspecting. It is replaced each
	 * time customDataTypeLayer runs, together with the cards it built.
	 */
	private AttributesInterface instanceCustom;
	/**
	 * -1 means the editor is creating a new attribute. Any other value is the list index being
	 * edited. The edit handler sets it. The add and inspect handlers reset it, and so does
	 * saveAttribute after a save.
	 */
	private int attributeEditPosition;
	//frameDatasets
	private DefaultListModel<Dataset_Info> listDatasetsModel; 
	//frameSaveDataset
	private static JTextField txtDatasetName;
	/**
	 * Holds the place-of-interest text that the Search button sends with the other fields. It is
	 * not stored on the Address that Add produces.
	 */
	private JTextField txtPOI;
		
	/**
	 * Creates a frame with a text field and two buttons. One button to add the text 
	 * that the user has written to a JList from another interface and close this frame.
	 * The other button is to cancel this IU and close it
	 * 
	 * @param type
	 * 		The type of the attribute, this string indicates to which JList this frame can return its data
	 * @param currentAttributeInterface
	 * 		Previous interface from where this frame has been called. This frame will add an element to this interface
	 * 
	 */
	public void frameOnlyString(String type, AttributesInterface currentAttributeInterface){
		
		// Nothing is returned to the caller. The typed value reaches it only through
		// currentAttributeInterface.addElementToList, and both buttons simply dispose this
		// independent frame.
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(400,200);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
			
		auxF.getContentPane().setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		
		JLabel lblAddThisValue;
		// type only changes the label wording here. It is passed on unchanged so the receiving
		// interface can tell which of its lists gets the value.
		if (type.equals("Item Profile"))
		{
			lblAddThisValue = new JLabel("Add this profile");
		}
		else
		{
			lblAddThisValue = new JLabel("Add this value");
		}
		
		lblAddThisValue.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// txtValue is a field shared with frameOnlyStringName and frameStringAndOccurrences. Each
		// call creates a new field and stores it there.
		txtValue = new JTextField();
		txtValue.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtValue.setColumns(10);
		
		JButton btnCancel = new JButton("Cancel");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				auxF.dispose();
			}
		});
		
		btnCancel.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		JButton btnAdd = new JButton("Add");
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The raw text goes through as typed, including an empty string. No trimming or
				// validation happens in this frame.
				currentAttributeInterface.addElementToList(txtValue.getText(), type);
				auxF.dispose();	
			}
		});
		btnAdd.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		//When user presses Enter, the Add button is pressed
		auxF.getRootPane().setDefaultButton(btnAdd);
		
		GroupLayout gl_panel = new GroupLayout(panel);
		// Cancel and Add keep a fixed width of 103 pixels, with a stretchable gap of at least 121
		// pixels between them. The text field takes the full width of that row.
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblAddThisValue)
						.addGroup(gl_panel.createSequentialGroup()
							.addGap(10)
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addGroup(Alignment.TRAILING, gl_panel.createSequentialGroup()
									.addComponent(btnCancel, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED, 121, Short.MAX_VALUE)
									.addComponent(btnAdd, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE))
								.addComponent(txtValue, GroupLayout.DEFAULT_SIZE, 323, Short.MAX_VALUE))))
					.addGap(37))
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblAddThisValue)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(txtValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(29)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnAdd)
						.addComponent(btnCancel))
					.addContainerGap(73, Short.MAX_VALUE))
		);
		panel.setLayout(gl_panel);
		
		// Made visible only after the layout is installed, so the frame first appears complete.
		auxF.setVisible(true);
	}
	
	/**
	 * Creates a frame with a text field and two buttons. One button to change the name of the selected
	 * workflow in the scheme. The other button is to cancel this IU and close it.
	 * 
	 * @param lastName
	 * 		The last name of the workflow
	 */
	public void frameOnlyStringName(String lastName){
		
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(400,200);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
			
		auxF.getContentPane().setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		
		// Renames the workflow that Menu_Principal currently has selected. This frame holds no
		// reference to it and only supplies the new text.
		JLabel lblAddThisValue = new JLabel("Change the name of the workflow");
		lblAddThisValue.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		txtValue = new JTextField();
		txtValue.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtValue.setColumns(10);
		// Preloading the current name lets the user edit it rather than retype it.
		txtValue.setText(lastName);
		// keyTyped consumes any typed character once the text already holds 40 characters. For
		// example, at 39 characters one more key is accepted, and at 40 the next is dropped.
		// Deleting and cursor keys do not produce typed characters, so they keep working at the
		// limit.
		txtValue.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
		        if (txtValue.getText().length() >= 40) 
		            e.consume();
		    }
		});
		
		JButton btnCancel = new JButton("Cancel");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				auxF.dispose();
			}
		});
		
		btnCancel.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		JButton btnAdd = new JButton("Change");
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The text is handed over unchecked, so an empty name is passed as an empty
				// string.
				Menu_Principal.updateWorkflowName(txtValue.getText());
				auxF.dispose();	
			}
		});
		btnAdd.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		//When user presses Enter, the Change button is pressed
		auxF.getRootPane().setDefaultButton(btnAdd);
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblAddThisValue)
						.addGroup(gl_panel.createSequentialGroup()
							.addGap(10)
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addGroup(Alignment.TRAILING, gl_panel.createSequentialGroup()
									.addComponent(btnCancel, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED, 121, Short.MAX_VALUE)
									.addComponent(btnAdd, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE))
								.addComponent(txtValue, GroupLayout.DEFAULT_SIZE, 323, Short.MAX_VALUE))))
					.addGap(37))
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblAddThisValue)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(txtValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(29)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnAdd)
						.addComponent(btnCancel))
					.addContainerGap(73, Short.MAX_VALUE))
		);
		panel.setLayout(gl_panel);
		
		auxF.setVisible(true);
	}
		
	/**
	 * Creates a frame with a text field for the String attribute and a text field for the percentage
	 * of occurrences. Also two buttons. One button to add the text that the user has written to a 
	 * JList from another interface and close this frame. The other button is to cancel this IU and 
	 * close it
	 * 
	 * 
	 * @param type
	 * 		The type of the attribute, this string indicates to which JList this frame can return its data
	 * @param currentAttributeInterface
	 * 		Previous interface from where this frame has been called. This frame will add an element to this interface
	 * 
	 */
	public void frameStringAndOccurrences(String type, AttributesInterface currentAttributeInterface){
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(400,270);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
			
		auxF.getContentPane().setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		
		JLabel lblAddThisValue = new JLabel("Add this value");
		lblAddThisValue.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		txtValue = new JTextField();
		txtValue.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtValue.setColumns(10);
		
		// The percentage is kept as text with no numeric check. Whatever is typed, for example
		// "25" or "abc", goes into setCorrelationString unchanged.
		txtOccurrences = new JTextField();
		txtOccurrences.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtOccurrences.setColumns(10);
		
		JButton btnCancel = new JButton("Cancel");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				auxF.dispose();
			}
		});
		
		btnCancel.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		JButton btnAdd = new JButton("Add");
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {			
				// A StringCorrelation pairs the value with its percentage. The receiving list
				// therefore holds one object per row instead of two separate strings.
				StringCorrelation newString = new StringCorrelation();
				newString.setNameString(txtValue.getText());
				newString.setCorrelationString(txtOccurrences.getText());
				
				currentAttributeInterface.addElementToList(newString, type);
				auxF.dispose();
			}
		});
		btnAdd.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		//When user presses Enter, the Add button is pressed
		auxF.getRootPane().setDefaultButton(btnAdd);
		
		JLabel lblOfOccurrences = new JLabel("% of occurrences");
		lblOfOccurrences.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
							.addGroup(gl_panel.createSequentialGroup()
								.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
									.addComponent(lblAddThisValue)
									.addGroup(gl_panel.createSequentialGroup()
										.addGap(10)
										.addComponent(txtValue, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)))
								.addGap(37))
							.addGroup(gl_panel.createSequentialGroup()
								.addComponent(lblOfOccurrences)
								.addContainerGap(327, Short.MAX_VALUE)))
						.addGroup(Alignment.TRAILING, gl_panel.createSequentialGroup()
							.addGap(10)
							.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
								.addGroup(gl_panel.createSequentialGroup()
									.addComponent(btnCancel, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.RELATED, 130, Short.MAX_VALUE)
									.addComponent(btnAdd, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE))
								.addComponent(txtOccurrences, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE))
							.addGap(37))))
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblAddThisValue)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(txtValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(27)
					.addComponent(lblOfOccurrences)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(txtOccurrences, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
					.addGap(28)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnAdd)
						.addComponent(btnCancel))
					.addContainerGap())
		);
		panel.setLayout(gl_panel);
		
		auxF.setVisible(true);
	}
	
	/**
	 * Creates a frame to create an address. Its properties such as street, number or zip code
	 * can be written. It can also get its coordinates from openstreetmap by specifying the
	 * points of interest. 
	 * 
	 * @param type
	 * 		The type of the attribute, this string indicates to which JList this frame can return its data
	 * @param currentAttributeInterface
	 * 		Previous interface from where this frame has been called. This frame will add an element to this interface
	 * @param addressToEdit
	 * 		If there is an address, this frame will represent it. 
	 * @param positionEdit
	 * 		The position in the list where this address is found
	 * 
	 */
	public void frameAddress(String type, AttributesInterface currentAttributeInterface, Address addressToEdit, int positionEdit){
		
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(423,434);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());

		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		
		// A null argument becomes an empty Address, so the getter calls below can run without null
		// checks on the object. A new address thus shares the same setup path as an edited one.
		if (addressToEdit == null)
		{
			addressToEdit = new Address();
		}
		
		JLabel lblAddThisAddress = new JLabel("Add this address");
		lblAddThisAddress.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblStreet = new JLabel("Street");
		lblStreet.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblNumber = new JLabel("Number");
		lblNumber.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblZp = new JLabel("Zip Code");
		lblZp.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblLatitude = new JLabel("Latitude");
		lblLatitude.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblLongitude = new JLabel("Longitude");
		lblLongitude.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		txtStreet = new JTextField();
		txtStreet.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtStreet.setColumns(10);
		// The literal text "null" counts as no value and leaves the field empty. Street only
		// checks for that text, while latitude and longitude also check for a real null below.
		if (!addressToEdit.getStreet().equals("null"))
		{
			txtStreet.setText(addressToEdit.getStreet());
		}
		
		// A new JSpinner starts at 0, so an address saved without editing the number gets "0"
		// rather than an empty string. The zip code field starts at "0" too; it holds text, so a
		// zip code keeps its leading zeros.
		txtNumber = new JSpinner();
		txtNumber.setFont(new Font("Tahoma", Font.PLAIN, 18));		
		// The stored number must parse as an int. A value such as "12A" makes parseInt throw
		// before the frame is shown. An empty or "null" number leaves the spinner at 0.
		if (!addressToEdit.getNumber().equals("") && !addressToEdit.getNumber().equals("null"))
		{
			txtNumber.setValue(Integer.parseInt(addressToEdit.getNumber()));
		}		
		
		// The zip code is text, so a code such as "01234" keeps its leading zero. An empty or
		// "null" stored code leaves the initial "0" in place.
		txtZP = new JTextField("0");
		txtZP.setFont(new Font("Tahoma", Font.PLAIN, 18));
		if (!addressToEdit.getZP().equals("") && !addressToEdit.getZP().equals("null"))
		{
			txtZP.setText(addressToEdit.getZP());
		}
		
		txtLatitude = new JTextField();
		txtLatitude.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtLatitude.setColumns(10);
		// Latitude and longitude are checked for both a real null and the text "null". Either case
		// leaves the field blank.
		if (addressToEdit.getLatitude() != null && !addressToEdit.getLatitude().equals("null"))
		{
			txtLatitude.setText(addressToEdit.getLatitude());
		}		
		
		txtLongitude = new JTextField();
		txtLongitude.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtLongitude.setColumns(10);
		if (addressToEdit.getLongitude() != null && !addressToEdit.getLongitude().equals("null"))
		{
			txtLongitude.setText(addressToEdit.getLongitude());
		}
		
		txtPOI = new JTextField();
		txtPOI.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtPOI.setColumns(10);
		// The place of interest is only checked for null, so the text "null" would be shown as is.
		if (addressToEdit.getPOI() != null)
		{
			txtPOI.setText(addressToEdit.getPOI());
		}		

		JButton btnCancelAddress = new JButton("Cancel");
		btnCancelAddress.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancelAddress.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				
		btnCancelAddress.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				auxF.dispose();
			}
		});
		
		
		JButton btnAddAddress = new JButton("Add");
		btnAddAddress.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnAddAddress.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		//if the user presses Enter keyword, the add address button is pressed
		auxF.getRootPane().setDefaultButton(btnAddAddress);
		
		btnAddAddress.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				// Only street, number, zip code, latitude and longitude are copied into the saved
				// Address. The place-of-interest field is left out here.
				Address newAddress = new Address();
				newAddress.setStreet(txtStreet.getText());
				newAddress.setNumber(txtNumber.getValue().toString());
				newAddress.setZP(txtZP.getText());
				newAddress.setLatitude(txtLatitude.getText());
				newAddress.setLongitude(txtLongitude.getText());
				
				// The type and edit position travel in one string joined by "###". For example,
				// type "Address" with positionEdit 3 sends "Address###3", and the receiver gets
				// the position that was passed in, whatever value the caller used.
				currentAttributeInterface.addElementToList(newAddress, type+"###"+positionEdit);
				auxF.dispose();
			}
		});
		
		JLabel lblInfo = new JLabel();
		lblInfo.setIcon(Literals_Info.imageIconHelp);
		lblInfo.setToolTipText(Literals_Info.OpenStreetMap_Address_INFO.getInto_Tooltip());
		lblInfo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// Clicking opens the full help entry, while hovering shows its tooltip text.
		lblInfo.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.OpenStreetMap_Address_INFO);
			}
		});
		
		JLabel lblPlaceOfInterest = new JLabel("Place of Interest (restaurant, monument, ...)");
		lblPlaceOfInterest.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JButton btnSearchAddress = new JButton("Search");
		btnSearchAddress.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnSearchAddress.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		btnSearchAddress.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				//lo que está en los txtFields
				Address newAddress = new Address();
				newAddress.setStreet(txtStreet.getText());
				newAddress.setNumber(txtNumber.getValue().toString());
				newAddress.setZP(txtZP.getText());
				newAddress.setLatitude(txtLatitude.getText());
				newAddress.setLongitude(txtLongitude.getText());
				//se pone el POI
				newAddress.setPOI(txtPOI.getText());
				
				//añade lo que se ha podido
				try {
					// updateInfo completes the address from the place of interest and the current
					// fields. If it throws, the trace is printed and a short message appears at
					// the cursor. The fields below are still rewritten from newAddress, which then
					// holds the user's input plus any partial update.
					newAddress.updateInfo();
				} catch (Exception e) {
					e.printStackTrace();
					Auxiliary_Functions.infoMessageInCursor(auxF, "No location found");
				}
				
				// Street, latitude and longitude are always written back, so a lookup that leaves
				// them empty clears those fields. Number and zip code are written only when
				// non-empty and not "null", so an earlier value survives a lookup that found none.
				txtStreet.setText(newAddress.getStreet());
				if (!newAddress.getNumber().equals("") && !newAddress.getNumber().equals("null"))
				{
					// Integer.valueOf needs a purely numeric house number. A result such as "5B"
					// throws inside this listener, so the fields after it are not updated.
					txtNumber.setValue(Integer.valueOf(newAddress.getNumber()));
				}
				if (!newAddress.getZP().equals("") && !newAddress.getZP().equals("null"))
				{
					txtZP.setText(newAddress.getZP());
				}
				txtLatitude.setText(newAddress.getLatitude());
				txtLongitude.setText(newAddress.getLongitude());
			}
		});
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panel.createSequentialGroup()
							.addComponent(lblAddThisAddress)
							.addPreferredGap(ComponentPlacement.RELATED, 220, Short.MAX_VALUE)
							.addComponent(lblInfo, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_panel.createSequentialGroup()
							.addGap(10)
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_panel.createSequentialGroup()
									.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
										.addComponent(lblLongitude)
										.addComponent(lblStreet)
										.addComponent(lblNumber)
										.addComponent(lblZp)
										.addComponent(lblLatitude))
									.addGap(18)
									.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
										.addComponent(txtLatitude, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE)
										.addComponent(txtZP, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE)
										.addComponent(txtNumber, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE)
										.addComponent(txtStreet, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE)
										.addComponent(txtLongitude, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE)))
								.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING, false)
									.addComponent(txtPOI, Alignment.LEADING)
									.addComponent(lblPlaceOfInterest, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
						.addGroup(gl_panel.createSequentialGroup()
							.addComponent(btnCancelAddress, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
							.addGap(38)
							.addComponent(btnSearchAddress, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED, 52, Short.MAX_VALUE)
							.addComponent(btnAddAddress, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap())
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblAddThisAddress)
						.addComponent(lblInfo))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblStreet)
						.addComponent(txtStreet, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblNumber)
						.addComponent(txtNumber, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblZp)
						.addComponent(txtZP, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblLatitude)
						.addComponent(txtLatitude, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblLongitude)
						.addComponent(txtLongitude, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addComponent(lblPlaceOfInterest)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(txtPOI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, 37, Short.MAX_VALUE)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnCancelAddress, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnAddAddress)
						.addComponent(btnSearchAddress, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);

		panel.setLayout(gl_panel);

		auxF.setVisible(true);
	}
	
	/**
	 * Creates a frame with an interface to create a user profile.
	 * 
	 * @param userProfileInterface
	 * 		Interface where the user profile has been created
	 * @param setFrameVisible
	 * 		If the frame needs to be visible or not 
	 * @param filePath
	 * 		The user profile inspected has this file path. If there is no path, the text fields are left empty
	 * 
	 */
	public void frameUserProfile(UserProfile_Interface userProfileInterface, Boolean setFrameVisible, String filePath){
		// The frame is only a host. UserProfile_Interface builds the real form inside
		// UserProfilePanel and receives auxF so its own buttons can close it.
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(750 ,500);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
				
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);		
		
		JLabel lblCreateNewUser = new JLabel("Create new user profile");
		lblCreateNewUser.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JPanel UserProfilePanel = new JPanel();
			
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(UserProfilePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(lblCreateNewUser))
					.addContainerGap())
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblCreateNewUser)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(UserProfilePanel, GroupLayout.PREFERRED_SIZE, 411, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(44, Short.MAX_VALUE))
		);
		panel.setLayout(gl_panel);
		
		//user profile interface
		if (filePath == null)
		{
			userProfileInterface.UserProfileUI(UserProfilePanel, auxF, null);
		}
		//editUserFile
		else
		{
			userProfileInterface.UserProfileUI(UserProfilePanel, auxF, filePath);
		}
		
		// setFrameVisible is a Boolean and is unboxed here, so it must not be null. Passing false
		// builds the frame but keeps it hidden.
		auxF.setVisible(setFrameVisible);	
	}
	
	
	/**
	 * Creates a frame where a name can be assigned to the project and a destination of a folder, where
	 * this project will be located in the computer of the user
	 * 
	 * @param workspacePath
	 * 		The project created will have this path as default
	 * 
	 */
	public void frameCreateProject(String workspacePath){
		
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(850,230);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());

		// Reset on every call so a folder chosen in an earlier project frame on the same instance
		// does not carry over.
		chosenProjectPath = workspacePath;
		
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);

		JLabel lblProjectName = new JLabel("Project name: ");
		lblProjectName.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblNewProject = new JLabel("New project");
		lblNewProject.setFont(new Font("Tahoma", Font.BOLD, 20));
		
		JTextArea textAreaProjectPath = new JTextArea();
		textAreaProjectPath.setFont(new Font("Tahoma", Font.PLAIN, 18));
		textAreaProjectPath.setEditable(false);
		
		txtProjectName = new JTextField();
		txtProjectName.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtProjectName.setColumns(10);
		// Removing the transfer handler disables paste and drag-and-drop into the name field. Text
		// can then only arrive through typed keys, which the 50-character listener below checks.
		txtProjectName.setTransferHandler(null);
		txtProjectName.setText("New project");

		// Each insert, removal or attribute change rebuilds the preview as folder, separator, then
		// name. For example, folder "/ws" and name "Demo" show "/ws/Demo" on a system whose
		// separator is "/".
		txtProjectName.getDocument().addDocumentListener(new DocumentListener() {
	        public void changedUpdate(DocumentEvent e) {
	            textAreaProjectPath.setText( chosenProjectPath + File.separator + txtProjectName.getText());
	        }
	        public void removeUpdate(DocumentEvent e) {
	        	textAreaProjectPath.setText( chosenProjectPath + File.separator + txtProjectName.getText());
	        }
	        public void insertUpdate(DocumentEvent e) {
	        	textAreaProjectPath.setText( chosenProjectPath + File.separator + txtProjectName.getText());
	        }
	        
	    });
		//it cannot contain more than 50 characters
		txtProjectName.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
		        // Typing stops at 50 characters: at length 50, the next typed character is
		        // consumed.
		        if (txtProjectName.getText().length() >= 50) 
		            e.consume();
		    }
		});
		
		JLabel lblLocation = new JLabel("Location: ");
		lblLocation.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// Fills the preview once for the default name "New project". The document listener only
		// reacts to later edits.
		textAreaProjectPath.setText(workspacePath + File.separator + txtProjectName.getText());
		
		JButton btnBrowseOtherLocation = new JButton("Browse other location");
		btnBrowseOtherLocation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// A null result leaves the previous folder and preview unchanged.
				String newProjectPath = File_Path.chooseFolderPath("Select a folder where the new project will be contained");				
				if (newProjectPath != null)
				{	
					chosenProjectPath = newProjectPath;
					textAreaProjectPath.setText(chosenProjectPath + File.separator + txtProjectName.getText());
				}
				
				
			}
		});
		btnBrowseOtherLocation.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnBrowseOtherLocation.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		JButton btnCreateProject = new JButton("Create project");	
		btnCreateProject.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCreateProject.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		//When user presses Enter, the create project button is pressed
		auxF.getRootPane().setDefaultButton(btnCreateProject);
		
		btnCreateProject.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				//crea el proyecto con dicho path (y con un solo workflow creado)
				String projName = txtProjectName.getText();
				String fullPath = chosenProjectPath + File.separator + projName;				    
				try {
					Path path = Paths.get(fullPath);
					
					//check if project already exists
					if (Files.exists(path)){
						int i = 1;
						while(Files.exists(path))
						{
							path = Paths.get(fullPath + "("+i+")");
							i++;
						}
						fullPath = fullPath + "("+(i-1)+")";
					}
					
					//create new directory
				    Files.createDirectories(path);
				    
				    //create workflow
				    String fullPathWorkflow = fullPath + File.separator + "New Workflow";
				    
				    // Every new project starts with a single workflow called "New Workflow",
				    // stored in a subfolder of that name. It is built with true as its third
				    // argument and an empty list model.
				    Workflow_Info newWorkflow = new Workflow_Info("New Workflow", fullPathWorkflow, true, new DefaultListModel<>());
				    
				    ArrayList<Workflow_Info> workflowsProj = new ArrayList<Workflow_Info>();
				    workflowsProj.add(newWorkflow);
					
				    //create directory for workflow
				    path = Paths.get(fullPathWorkflow);
				    // The workflow folder is created inside the project folder just made, so its
				    // parent always exists at this point.
				    Files.createDirectories(path);
				    
				    //create project to add as the selected and add it to workspace file
					Project_Info newProject = new Project_Info(projName, fullPath, workflowsProj);
				    
				    System.out.println("Directory is created!");
				    	
				    // Reached only when both folders were created. An IOException skips this step,
				    // so the project is not registered in the workspace.
				    Project_Related_Functions.addProjectWorkspace(newProject);

				} catch (IOException exc) {
				    // A failure is printed and reported to the user. The frame closes either way,
				    // and any folder created before the failure is left on disk.
				    Auxiliary_Functions.infoBox("The project folder could not be created", "Error");
				    System.err.println("Failed to create directory!" 
				      + exc.getMessage());
				}
				// Runs after both success and failure, so the frame always closes after one
				// attempt.
				auxF.dispose();
			}
		});
		
		JScrollPane scrollPaneTextAreaPath = new JScrollPane();
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblNewProject)
						.addGroup(gl_panel.createSequentialGroup()
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblProjectName)
								.addComponent(lblLocation))
							.addPreferredGap(ComponentPlacement.RELATED)
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addComponent(scrollPaneTextAreaPath, GroupLayout.PREFERRED_SIZE, 631, GroupLayout.PREFERRED_SIZE)
								.addComponent(txtProjectName, GroupLayout.PREFERRED_SIZE, 478, GroupLayout.PREFERRED_SIZE)
								.addGroup(Alignment.TRAILING, gl_panel.createSequentialGroup()
									.addComponent(btnBrowseOtherLocation)
									.addPreferredGap(ComponentPlacement.RELATED, 354, Short.MAX_VALUE)
									.addComponent(btnCreateProject)))))
					.addContainerGap())
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblNewProject)
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblProjectName)
						.addComponent(txtProjectName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblLocation)
						.addComponent(scrollPaneTextAreaPath, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(btnCreateProject)
						.addComponent(btnBrowseOtherLocation))
					.addGap(24))
		);
		
		scrollPaneTextAreaPath.setViewportView(textAreaProjectPath);
		panel.setLayout(gl_panel);
		
		auxF.setVisible(true);
	}
	
	/**
	 * Creates a frame to ask the user if they want to create a workflow in the specified project
	 * 
	 * @param projectName
	 * 		The name of the project
	 * @param projectPath
	 * 		The location of the project in the computer
	 * 
	 */
	public void frameCreateWorkflow(String projectName, String projectPath){
		
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(497,200);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());

		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		
		JLabel lblDoYouWant = new JLabel("Do you want to create a new workflow in this project?");
		lblDoYouWant.setFont(new Font("Tahoma", Font.PLAIN, 18));
			
		JButton btnCreateWorkflow = new JButton("Create workflow");
		btnCreateWorkflow.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCreateWorkflow.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		//When user presses Enter, the Create Workflow button is pressed
		auxF.getRootPane().setDefaultButton(btnCreateWorkflow);
		
		btnCreateWorkflow.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					
				// projectName and projectPath are only displayed in this frame. The call receives
				// neither, so Workflow_Related_Functions decides the target project itself; false
				// is passed as its only argument.
				Workflow_Related_Functions.addWorkflowToProject(false);
		
				auxF.dispose();
			}	
		});
		
		JButton btnCancel_2 = new JButton("Cancel");
		btnCancel_2.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancel_2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		btnCancel_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				auxF.dispose();
			}
		});
		
		JScrollPane scrollPane = new JScrollPane();
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
						.addComponent(scrollPane, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 473, Short.MAX_VALUE)
						.addComponent(lblDoYouWant, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 473, Short.MAX_VALUE)
						.addGroup(Alignment.LEADING, gl_panel.createSequentialGroup()
							.addComponent(btnCancel_2)
							.addPreferredGap(ComponentPlacement.RELATED, 223, Short.MAX_VALUE)
							.addComponent(btnCreateWorkflow)))
					.addContainerGap())
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblDoYouWant)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 83, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnCancel_2)
						.addComponent(btnCreateWorkflow))
					.addContainerGap())
		);
		
		JTextArea textArea = new JTextArea();
		textArea.setEditable(false);
		
		textArea.setFont(new Font("Tahoma", Font.PLAIN, 16));
		
		// The two lines are shown read-only so the user can confirm the target project before
		// choosing.
		String message = "Project's name: "+projectName+"\nProject's path: "+projectPath;
		textArea.setText(message);
		
		scrollPane.setViewportView(textArea);
		// Moving the caret to 0 keeps the scroll pane at the start of the text instead of the end.
		textArea.setCaretPosition(0);
		panel.setLayout(gl_panel);
		
		auxF.setVisible(true);
	}
	
	/**
	 * Layered panel created for the option of creating a custom data type in the Custom Data Type Frame. 
	 * This layer will contain all the diferent JPanels for every AttributeDataGen that it is possible to create.
	 * Apart from that it also has the JComboBox to change between different attributes
	 * 
	 * @param panelCustomAttr
	 * 		The panel where the layer is going to be added
	 * @param workspacePath
	 * 		Path of the workspace
	 * 
	 */
	public void customDataTypeLayer(JPanel panelCustomAttr, String workspacePath)
	{
		
		// A new AttributesInterface is created for each layer. The cards built below bind to it,
		// and saveAttribute must fill attributes from the same instance, which is why it is kept
		// in instanceCustom.
		instanceCustom = new AttributesInterface();
		layeredPaneCustomAttr = new JLayeredPane();
		layeredPaneCustomAttr.setBorder(new LineBorder(new Color(0, 0, 0), 3));
		
		// The layout uses the comboBoxCustomData field, so it must already exist.
		// frameCustomDataTypes creates it before this code is reached through
		// customDataTypeElement.
		GroupLayout gl_panelUsersCustom = new GroupLayout(panelCustomAttr);
		gl_panelUsersCustom.setHorizontalGroup(
			gl_panelUsersCustom.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelUsersCustom.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelUsersCustom.createParallelGroup(Alignment.LEADING)
						.addComponent(layeredPaneCustomAttr, GroupLayout.DEFAULT_SIZE, 592, Short.MAX_VALUE)
						.addComponent(comboBoxCustomData, GroupLayout.PREFERRED_SIZE, 268, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		gl_panelUsersCustom.setVerticalGroup(
			gl_panelUsersCustom.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelUsersCustom.createSequentialGroup()
					.addContainerGap()
					.addComponent(comboBoxCustomData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(layeredPaneCustomAttr, GroupLayout.PREFERRED_SIZE, 474, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(146, Short.MAX_VALUE))
		);
		// CardLayout stacks the attribute panels so only one is visible at a time. The combo box
		// listener and attributeSelectedInScheme switch between them.
		layeredPaneCustomAttr.setLayout(new CardLayout(0, 0));
		panelCustomAttr.setLayout(gl_panelUsersCustom);
		
		IntegerAttributePanel = new JPanel();
		// The card name strings are only unique keys for CardLayout. Cards are switched by panel
		// reference through switchPanels, never by name.
		layeredPaneCustomAttr.add(IntegerAttributePanel, "name_297685290480500");
		
		instanceCustom.IntegerAttributeUI(IntegerAttributePanel);

		BooleanAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(BooleanAttributePanel, "name_297858861097700");
		
		instanceCustom.BooleanAttributeUI(BooleanAttributePanel);
		
		StringAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(StringAttributePanel, "name_349979421004600");
		
		instanceCustom.StringAttributeUI(StringAttributePanel);
		
		DateAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(DateAttributePanel, "name_432876185003600");
		
		instanceCustom.DateAttributeUI(DateAttributePanel);
		
		FixedAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(FixedAttributePanel, "name_435318230721900");

		instanceCustom.FixedAttributeUI(FixedAttributePanel);
		
		BooleanArrayListAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(BooleanArrayListAttributePanel, "name_436294118592500");
		
		instanceCustom.BooleanArrayListAttributeUI(BooleanArrayListAttributePanel);
		
		CustomDataAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(CustomDataAttributePanel, "name_439930017716300");

		// Only the custom data type card gets workspacePath, because it lists the types already
		// stored in that workspace.
		instanceCustom.CustomDataTypeAttributeUI(CustomDataAttributePanel, workspacePath);
		
		NameURLAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(NameURLAttributePanel, "name_449886995004300");
		
		instanceCustom.NameURLAttributeUI(NameURLAttributePanel);

		AddressAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(AddressAttributePanel, "name_453230162786100");
		
		instanceCustom.AddressAttributeUI(AddressAttributePanel);
		
		RandomLineAttributePanel = new JPanel();
		layeredPaneCustomAttr.add(RandomLineAttributePanel, "name_453230162782133");
		
		instanceCustom.RandomLineAttributeUI(RandomLineAttributePanel);
		
		// Each case label must equal a combo box item exactly. An unmatched item prints a message
		// and leaves the current card visible.
		comboBoxCustomData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// getSelectedItem is never null here, because a DefaultComboBoxModel built from a
				// non-empty array starts with its first item selected.
				switch (comboBoxCustomData.getSelectedItem().toString()){
				
				case "String Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, StringAttributePanel);
					break;
					
				case "Integer Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, IntegerAttributePanel);
					break;
					
				case "Boolean Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, BooleanAttributePanel);
					break;
					
				case "Date Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, DateAttributePanel);
					break;
					
				case "Fixed Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, FixedAttributePanel);
					break;
					
				case "Boolean ArrayList Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, BooleanArrayListAttributePanel);
					break;
					
				case "Address Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, AddressAttributePanel); 
					break;
					
				case "Custom Data Type Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, CustomDataAttributePanel);
					break;
					
				case "NameURL Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, NameURLAttributePanel);
					break;
					
				case "RandomLine Attribute":
					Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, RandomLineAttributePanel);
					break;

				default:
					
					System.out.println("Type in combobox not detected");
					break;
				}
			}
		});
	}
	
	/**
	 * Creates a frame where the user can create custom data types.
	 * This method contains the elements around the layer of the Custom Data Type option that allows the user to 
	 * create a custom data type.
	 * 
	 * @param panelCustomDataType
	 * 		The panel where this frame is found.
	 * @param auxF
	 * 		Auxiliar frame where this element is found.
	 * @param workspacePath
	 * 		Path of the workspace.
	 * 
	 */
	public void customDataTypeElement(JPanel panelCustomDataType, JFrame auxF, String workspacePath)
	{
		// Hovering shows the tooltip and clicking opens the full help entry, the same pattern as
		// the other help icons.
		JLabel lblHelpCustomData = new JLabel();
		lblHelpCustomData.setIcon(Literals_Info.imageIconHelp);
		lblHelpCustomData.setToolTipText(Literals_Info.CustomDataAttribute_INFO.getInto_Tooltip());
		lblHelpCustomData.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblHelpCustomData.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.CustomDataAttribute_INFO);
			}
		});
		
		JLabel lblCustomDataTypes_1 = new JLabel("Custom data type's name");
		lblCustomDataTypes_1.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// The html prefix lets the long caption wrap inside the 255-pixel button.
		btnSaveCustomData = new JButton("<html>Save custom data type");
		btnSaveCustomData.setHorizontalAlignment(SwingConstants.CENTER);
		btnSaveCustomData.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnSaveCustomData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// The view returns to the list card only when saveAttribute reports success. A
				// name rejected for ";" keeps the editor open so it can be corrected.
				if (saveAttribute(comboBoxCustomData.getSelectedItem().toString()))
				{
					// The frame's content pane holds two cards, the list and this editor. previous
					// therefore always goes from the editor back to the list.
					CardLayout cardLayout = (CardLayout) auxF.getContentPane().getLayout();
					cardLayout.previous(auxF.getContentPane());
				}
			}
		});

		lblNewCustomData = new JLabel("Save this custom data type");
		lblNewCustomData.setFont(new Font("Tahoma", Font.PLAIN, 22));
				
		JButton btnCancelCustom = new JButton("Cancel");
		btnCancelCustom.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancelCustom.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cancel leaves attributeEditPosition as it is. The add, edit and inspect handlers
				// each set it again before the editor is shown next.
				CardLayout cardLayout = (CardLayout) auxF.getContentPane().getLayout();
				cardLayout.previous(auxF.getContentPane());
			}
		});
		
		JPanel panelUsersCustom = new JPanel();
		panelUsersCustom.setBorder(new LineBorder(new Color(0, 0, 0), 3));
		
		JLayeredPane layeredPaneCustomAttr = new JLayeredPane();
		layeredPaneCustomAttr.setBorder(new LineBorder(new Color(0, 0, 0), 3));
		layeredPaneCustomAttr.setLayout(new CardLayout(0, 0));
		
		JComboBox<String> comboBoxCustomData = new JComboBox<>();
		comboBoxCustomData.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		GroupLayout gl_panelUsersCustom = new GroupLayout(panelUsersCustom);
		gl_panelUsersCustom.setHorizontalGroup(
			gl_panelUsersCustom.createParallelGroup(Alignment.LEADING)
				.addGap(0, 715, Short.MAX_VALUE)
				.addGroup(gl_panelUsersCustom.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelUsersCustom.createParallelGroup(Alignment.LEADING)
						.addComponent(layeredPaneCustomAttr, GroupLayout.DEFAULT_SIZE, 685, Short.MAX_VALUE)
						.addComponent(comboBoxCustomData, GroupLayout.PREFERRED_SIZE, 268, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		gl_panelUsersCustom.setVerticalGroup(
			gl_panelUsersCustom.createParallelGroup(Alignment.LEADING)
				.addGap(0, 540, Short.MAX_VALUE)
				.addGroup(gl_panelUsersCustom.createSequentialGroup()
					.addContainerGap()
					.addComponent(comboBoxCustomData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(layeredPaneCustomAttr, GroupLayout.PREFERRED_SIZE, 474, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		panelUsersCustom.setLayout(gl_panelUsersCustom);
		
		// txtCustomDataName must already exist, as it is placed in this layout.
		// frameCustomDataTypes creates it before calling this method.
		GroupLayout gl_panelCustomDataType = new GroupLayout(panelCustomDataType);
		gl_panelCustomDataType.setHorizontalGroup(
			gl_panelCustomDataType.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panelCustomDataType.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelCustomDataType.createParallelGroup(Alignment.LEADING)
						.addComponent(lblHelpCustomData, Alignment.TRAILING)
						.addGroup(gl_panelCustomDataType.createSequentialGroup()
							.addComponent(lblCustomDataTypes_1)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(txtCustomDataName, GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE))
						.addGroup(Alignment.TRAILING, gl_panelCustomDataType.createSequentialGroup()
							.addComponent(btnSaveCustomData, GroupLayout.PREFERRED_SIZE, 255, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(btnCancelCustom, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
						.addComponent(lblNewCustomData)
						.addComponent(panelUsersCustom, GroupLayout.PREFERRED_SIZE, 715, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		gl_panelCustomDataType.setVerticalGroup(
			gl_panelCustomDataType.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelCustomDataType.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelCustomDataType.createParallelGroup(Alignment.LEADING)
						.addComponent(lblHelpCustomData)
						.addComponent(lblNewCustomData))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(panelUsersCustom, GroupLayout.PREFERRED_SIZE, 540, GroupLayout.PREFERRED_SIZE)
					.addGap(18)
					.addGroup(gl_panelCustomDataType.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblCustomDataTypes_1)
						.addComponent(txtCustomDataName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panelCustomDataType.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnCancelCustom)
						.addComponent(btnSaveCustomData))
					.addContainerGap(26, Short.MAX_VALUE))
		);
		
		// customDataTypeLayer sets a new layout on panelUsersCustom, built from the fields of the
		// same names and not the locals above. The field combo box and layered pane are therefore
		// what the panel finally shows.
		customDataTypeLayer(panelUsersCustom, workspacePath);
		
		panelCustomDataType.setLayout(gl_panelCustomDataType);
	}
	
	/**
	 * Reads the type selected in the combobox of the Custom Data Type panel and, depending on it,
	 * creates the attribute with the written name and fills it with the data of its panel.
	 * Then the attribute is added to the JList of attributes and saved in the workspace.
	 * If the name contains the character ";" nothing is saved.
	 * 
	 * @param attributeType
	 * 		The type of the current selected in the combobox of the Custom Data Type panel. The data depending on this, 
	 * 		is written in one place or the other when saved.
	 * @return
	 * 		True if the attribute has been saved, false otherwise
	 * 
	 */
	public Boolean saveAttribute(String attributeType)
	{
		// Stays null only if attributeType matches no case below.
		AttributeDataGen newAttribute = null;
		String attributeName = txtCustomDataName.getText();
		// The name is checked before anything is built. A rejected name leaves the list, the
		// workspace file and the name field untouched, and the message is anchored to the main
		// frame.
		if (attributeName.contains(";"))
		{
			Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Attribute name can't contain the character \";\"");
			return false;
		}
		else
		{
			// Most fill* calls receive true as a second argument. fillItemLocationAttribute takes
			// none, and the Boolean case has no fill step at all, so that attribute carries only
			// its name.
			switch (attributeType){
			
			case "String Attribute":
				newAttribute = new String_Attribute(attributeName);
				//rellena el atributo con los datos del panel
				newAttribute = instanceCustom.fillStringAttribute((String_Attribute) newAttribute, true);
				break;
				
			case "Address Attribute":
				newAttribute = new Address_Attribute(attributeName);
				newAttribute = instanceCustom.fillAddressAttribute((Address_Attribute) newAttribute, true);
				break;
				
			case "Boolean Attribute":
				newAttribute = new Boolean_Attribute(attributeName);
				break;
				
			case "Boolean ArrayList Attribute":
				newAttribute = new BooleanArrayList_Attribute(attributeName);
				newAttribute = instanceCustom.fillBooleanArrayListAttribute((BooleanArrayList_Attribute) newAttribute, true);
				break;
				
			case "Custom Data Type Attribute":
				// The custom data type chosen in the list is stored under the typed name
				newAttribute = instanceCustom.fillCustomDataTypeAttribute();
				newAttribute.setAttributeName(attributeName);
				break;
				
			case "RandomLine Attribute":
				newAttribute = new RandomLine_Attribute(attributeName);
				newAttribute = instanceCustom.fillRandomLineAttribute((RandomLine_Attribute) newAttribute, true);
				// The browsed file is copied to the system attribute files folder, where the scheme reader finds it
				File srcFile = new File(((RandomLine_Attribute) newAttribute).getFileInfoPath());
				// The file is copied only if it exists. Otherwise the attribute keeps the browsed
				// path as it was.
				if (srcFile.exists()) {
					try {
						// updateFileName supplies the name used for the copy, and only after a
						// successful copy is the attribute's path replaced with that bare name. If
						// the copy throws, the trace is printed and the attribute is still saved
						// with its original path.
						String newFileName = ((RandomLine_Attribute) newAttribute).updateFileName();
						FileUtils.copyFile(srcFile, new File(Literals_Info.systemAttrFilesFolder + File.separator + newFileName));
						((RandomLine_Attribute) newAttribute).setFileInfoPath(newFileName);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				break;
				
			case "Date Attribute":
				newAttribute = new Date_Attribute(attributeName);
				//rellena el atributo con los datos del panel
				newAttribute = instanceCustom.fillDateAttribute((Date_Attribute) newAttribute, true);	
				break;
				
			case "Fixed Attribute":
				newAttribute = new Fixed_Attribute(attributeName);
				newAttribute = instanceCustom.fillFixedAttribute((Fixed_Attribute) newAttribute, true);
				break;
				
			case "Integer Attribute":
				newAttribute = new Integer_Attribute(attributeName);
				newAttribute = instanceCustom.fillIntegerAttribute((Integer_Attribute) newAttribute, true);
				break;
				
			case "NameURL Attribute":
				newAttribute = new NameURL_Attribute(attributeName);
				//rellena el atributo con los datos del panel
				newAttribute = instanceCustom.fillNameURLAttribute((NameURL_Attribute) newAttribute, true);
				break;
				
			// These two types are not among the items frameCustomDataTypes puts in the combo box.
			// The save button never sends them, so they apply only when a caller passes them
			// directly.
			case "Item Profile":
				newAttribute = new ItemProfile(attributeName);
				newAttribute = instanceCustom.fillItemProfile((ItemProfile) newAttribute, true);
				break;
				
			case "ItemLocation Attribute":
				newAttribute = new ItemLocation_Attribute(attributeName);
				newAttribute = instanceCustom.fillItemLocationAttribute((ItemLocation_Attribute) newAttribute);
				break;
				
			default:
				System.out.println("Type in combobox not detected");
				break;
			}
			
			// When editing, the entry is replaced at the same index and that index goes to the
			// workspace, so the stored entry in the same position is overwritten. For example,
			// editing the third row uses 2. The reset to -1 makes the next save append.
			if (attributeEditPosition != -1)
			{
				//editando
				listCustomDataTypesModel.set(attributeEditPosition, newAttribute);
				
				Workspace_Related_Functions.addCustomDataTypeWorkspace(newAttribute, attributeEditPosition);
				attributeEditPosition = -1;
			}
			else
			{
				//creando
				listCustomDataTypesModel.addElement(newAttribute);
				
				// -1 tells the workspace helper to add the attribute as new, matching the
				// addElement on the list model.
				Workspace_Related_Functions.addCustomDataTypeWorkspace(newAttribute, -1);
				
			}
			
			// Clearing the name means the next new attribute does not start with this one's name.
			txtCustomDataName.setText("");		
			
			return true;
		}
	}
	
	/**
	 * If a user is editing or inspecting the properties of an attribute, this method will be called and
	 * will load the data depending on the type of the attribute
	 * 
	 * @param selectedAttribute
	 * 		The attribute that has been selected and will be shown the attribute
	 * @param toInspect
	 * 		If it's looking for only inspecting the attribute or editing it
	 * 
	 */
	public void attributeSelectedInScheme(AttributeDataGen selectedAttribute, Boolean toInspect){
		
		// The attribute's own type string chooses the combo item and the card, so it must equal
		// one of the case labels below. An unknown type prints a message and only the name and the
		// attributeSelected call still run.
		String attributeType = selectedAttribute.getAttributeType();
	
		switch (attributeType){
			
		case "Fixed Attribute":
			comboBoxCustomData.getModel().setSelectedItem("Fixed Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(FixedAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, FixedAttributePanel);
			
			break;
			
		case "String Attribute":
			comboBoxCustomData.getModel().setSelectedItem("String Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(StringAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, StringAttributePanel);
			
			break;
			
		case "Integer Attribute":
			comboBoxCustomData.getModel().setSelectedItem("Integer Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(IntegerAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, IntegerAttributePanel);
			
			break;
			
		case "Boolean Attribute":
			comboBoxCustomData.getModel().setSelectedItem("Boolean Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(BooleanAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, BooleanAttributePanel);
			
			break;
			
		case "Date Attribute":
			comboBoxCustomData.getModel().setSelectedItem("Date Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(DateAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, DateAttributePanel);
			
			break;
			
		case "Boolean ArrayList Attribute":
			comboBoxCustomData.getModel().setSelectedItem("Boolean ArrayList Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(BooleanArrayListAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, BooleanArrayListAttributePanel);
			
			break;
			
		case "NameURL Attribute":
			comboBoxCustomData.getModel().setSelectedItem("NameURL Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(NameURLAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, NameURLAttributePanel);
			
			break;
			
		case "Address Attribute":
			comboBoxCustomData.getModel().setSelectedItem("Address Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(AddressAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, AddressAttributePanel);

			
			break;
			
		case "RandomLine Attribute":
			comboBoxCustomData.getModel().setSelectedItem("RandomLine Attribute");
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(RandomLineAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, RandomLineAttributePanel);
			
			break;
			
		case "ItemLocation Attribute":
			comboBoxCustomData.getModel().setSelectedItem("ItemLocation Attribute");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(ItemLocationAttributePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, ItemLocationAttributePanel);
			
			break;
			
		case "Item Profile":
			comboBoxCustomData.getModel().setSelectedItem("Item Profile");
			//activa o desactiva los componentes del panel
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(ItemProfilePanel, !toInspect);
			Auxiliary_Functions.switchPanels(layeredPaneCustomAttr, ItemProfilePanel);
			
			break;
			
		default:
			
			System.out.println("Attribute type not detected");
			break;
		}
		
		// The card is chosen first and filled afterwards. instanceCustom.attributeSelected then
		// copies the attribute's stored settings into the widgets of the matching card.
		txtCustomDataName.setText(selectedAttribute.getAttributeName());
		
		instanceCustom.attributeSelected(selectedAttribute, attributeType);
	}
	
	/**
	 *  Enables or disables the current components from the Custom Data Type frame. 
	 *  Current components that can be changed if it's an inspecting frame are the combobox, text field and the
	 *  save button
	 *  @param enabled
	 *  	Whether is enabled or disabled the frame
	 *  
	 */
	public void setEnabledComponents(Boolean enabled)
	{
		// Inspect mode disables these three so an attribute can be viewed but not renamed, retyped
		// or saved. Cancel stays enabled so the user can always return to the list.
		txtCustomDataName.setEnabled(enabled);
		comboBoxCustomData.setEnabled(enabled);
		btnSaveCustomData.setEnabled(enabled);
	}
	
	/**
	 * Creates a frame that lists the custom data types of the workspace and lets the user
	 * create, edit, inspect and delete them.
	 * 
	 * @param workspacePath
	 * 		Path of the workspace
	 * 
	 */
	public void frameCustomDataTypes(String workspacePath){
		
		// The content pane uses a CardLayout with exactly two cards: the list, added first, and
		// the editor, added second. The handlers' next and previous calls depend on that order.
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(750,725);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		auxF.getContentPane().setLayout(new CardLayout(0, 0));
		
		// Starts in create mode so a save made before any edit appends instead of overwriting.
		attributeEditPosition = -1;
		//el combobox se usa para saber qué atributo se va a crear
		comboBoxCustomData = new JComboBox<String>();
		// The item strings here are the keys matched by the switches in customDataTypeLayer and
		// saveAttribute. "Integer Attribute" comes first, so it starts selected.
		comboBoxCustomData.setModel(new DefaultComboBoxModel<String>(new String[] {"Integer Attribute", "String Attribute", "Boolean Attribute", "Date Attribute", "Fixed Attribute", "Boolean ArrayList Attribute", "Custom Data Type Attribute", "Address Attribute", "NameURL Attribute", "RandomLine Attribute"}));
		comboBoxCustomData.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		//el textfield se usa para saber cuál es el nombre que el usuario ha dado al atributo
		txtCustomDataName = new JTextField();
		txtCustomDataName.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtCustomDataName.setColumns(10);
		
		// Added first, so it is the card the frame shows when it opens.
		JPanel panelCustomDataList = new JPanel();
		auxF.getContentPane().add(panelCustomDataList, "name_717025762074600");

		JLabel lblCustomDataTypes = new JLabel("Custom Data Types Created");
		lblCustomDataTypes.setFont(new Font("Tahoma", Font.BOLD, 30));
		
		JLabel lblHelpCustomDataTypes = new JLabel();
		lblHelpCustomDataTypes.setIcon(Literals_Info.imageIconHelp);
		lblHelpCustomDataTypes.setToolTipText(Literals_Info.CustomDataAttribute_INFO.getInto_Tooltip());
		lblHelpCustomDataTypes.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblHelpCustomDataTypes.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.CustomDataAttribute_INFO);
			}
		});
		
		JScrollPane scrollPaneCustomDataTypes = new JScrollPane();
		
		JPanel panelCustomDataType = new JPanel();
		auxF.getContentPane().add(panelCustomDataType, "name_717029404348800");
		
		//actualizar la lista
		refreshCustomDataList(workspacePath);
		
		JList<AttributeDataGen> listCustomDataTypes = new JList<AttributeDataGen>(listCustomDataTypesModel);
		listCustomDataTypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listCustomDataTypes.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		//panelCustomDataType
		customDataTypeElement(panelCustomDataType, auxF, workspacePath);
		
		JLabel lblAddCustomDataType = new JLabel();
		lblAddCustomDataType.setToolTipText("Create a new custom data type");
		lblAddCustomDataType.setIcon(Literals_Info.imageIconAdd);
		lblAddCustomDataType.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddCustomDataType.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// An earlier inspect may have disabled the cards, so every card is re-enabled
				// before the editor opens in create mode. The name is then cleared and the combo
				// box set back to its first item.
				setEnabledComponents(true);
				for (JPanel attrPanel : new JPanel[] {IntegerAttributePanel, BooleanAttributePanel, StringAttributePanel, DateAttributePanel, FixedAttributePanel, BooleanArrayListAttributePanel, CustomDataAttributePanel, NameURLAttributePanel, AddressAttributePanel, RandomLineAttributePanel})
					Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(attrPanel, true);
				attributeEditPosition = -1;
				lblNewCustomData.setText("Save this custom data type");
				comboBoxCustomData.getModel().setSelectedItem("Integer Attribute");
				txtCustomDataName.setText(null);
				
				CardLayout cardLayout = (CardLayout) auxF.getContentPane().getLayout();
				cardLayout.next(auxF.getContentPane());
			}
		});
				
		JLabel lblEditCustomData = new JLabel();
		lblEditCustomData.setToolTipText("Edit the selected custom data type");
		lblEditCustomData.setIcon(Literals_Info.imageIconEdit);
		lblEditCustomData.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblEditCustomData.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				
				setEnabledComponents(true);
				// Editing needs a selected row. With none, a message appears at the cursor and the
				// editor stays closed.
				AttributeDataGen selectedItem = listCustomDataTypes.getSelectedValue();
				lblNewCustomData.setText("Edit this custom data type");
						
				//carga el atributo seleccionado en el panel según su tipo
				if (selectedItem == null)
				{
					Auxiliary_Functions.infoMessageInCursor(auxF, "Select a custom data type from the list");
					return;
				}
				// The attribute is loaded into the editor first, then its list index is stored.
				// saveAttribute will replace that same index in both the list and the workspace
				// file.
				attributeSelectedInScheme(selectedItem, false);
				
				attributeEditPosition = listCustomDataTypes.getSelectedIndex();
				
				CardLayout cardLayout = (CardLayout) auxF.getContentPane().getLayout();
				cardLayout.next(auxF.getContentPane());
			}
		});
		
		JLabel lblDeleteCustomData = new JLabel();
		lblDeleteCustomData.setToolTipText("Delete the selected custom data type");
		lblDeleteCustomData.setIcon(Literals_Info.imageIconTrash);
		lblDeleteCustomData.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDeleteCustomData.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//coge el elemento de la lista
				AttributeDataGen attrToDelete = listCustomDataTypes.getSelectedValue();
				if (attrToDelete == null)
				{
					Auxiliary_Functions.infoMessageInCursor(auxF, "Select a custom data type from the list");
					return;
				}
				
				// The attribute's auxiliary files are removed first, then the list row. The whole
				// remaining list is then written back to the workspace file. For example, deleting
				// B from A, B, C writes A and C.
				Auxiliary_Functions.deleteAttributeAuxFiles(attrToDelete);
				
				//y lo elimina de la lista
				listCustomDataTypesModel.remove(listCustomDataTypes.getSelectedIndex());
				listCustomDataTypes.clearSelection();
				
				//cogerlos todos de nuevo y volver a escribirlos en el archivo
				ArrayList<AttributeDataGen> listOfAttributes = new ArrayList<AttributeDataGen>();
				for (int i = 0; i < listCustomDataTypes.getModel().getSize(); i++)
				{
					listOfAttributes.add(listCustomDataTypes.getModel().getElementAt(i));
				}
		    	
				File_Writer.writeCustomDataTypes(listOfAttributes, workspacePath);
				//updatePanelLists
				Menu_Principal.refreshCustomDataLists();
			}
		});
				
		JLabel lblInspectCustomData = new JLabel();
		lblInspectCustomData.setToolTipText("Inspect the selected custom data type");
		lblInspectCustomData.setIcon(Literals_Info.imageIconEye);
		lblInspectCustomData.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblInspectCustomData.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				
				// The name, type and save controls are disabled before loading, and
				// attributeSelectedInScheme also disables the card, so nothing can be changed or
				// saved. attributeEditPosition is reset as well.
				setEnabledComponents(false);

				lblNewCustomData.setText("Inspect this custom data type");
				attributeEditPosition = -1;
				
				AttributeDataGen selectedItem = listCustomDataTypes.getSelectedValue();
				
				if (selectedItem == null)
				{
					Auxiliary_Functions.infoMessageInCursor(auxF, "Select a custom data type from the list");
					return;
				}
				attributeSelectedInScheme(selectedItem, true);
				
				CardLayout cardLayout = (CardLayout) auxF.getContentPane().getLayout();
				cardLayout.next(auxF.getContentPane());
			}
		});
		
		GroupLayout gl_panelCustomDataList = new GroupLayout(panelCustomDataList);
		gl_panelCustomDataList.setHorizontalGroup(
			gl_panelCustomDataList.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelCustomDataList.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelCustomDataList.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panelCustomDataList.createSequentialGroup()
							.addComponent(lblCustomDataTypes)
							.addPreferredGap(ComponentPlacement.RELATED, 303, Short.MAX_VALUE)
							.addComponent(lblHelpCustomDataTypes))
						.addGroup(gl_panelCustomDataList.createSequentialGroup()
							.addComponent(scrollPaneCustomDataTypes, GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
							.addGroup(gl_panelCustomDataList.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_panelCustomDataList.createSequentialGroup()
									.addGap(18)
									.addComponent(lblAddCustomDataType, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
									.addGap(7))
								.addGroup(gl_panelCustomDataList.createSequentialGroup()
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addGroup(gl_panelCustomDataList.createParallelGroup(Alignment.LEADING)
										.addComponent(lblEditCustomData, GroupLayout.DEFAULT_SIZE, 88, Short.MAX_VALUE)
										.addComponent(lblInspectCustomData, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE)
										.addComponent(lblDeleteCustomData, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE))))))
					.addContainerGap())
		);
		gl_panelCustomDataList.setVerticalGroup(
			gl_panelCustomDataList.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelCustomDataList.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelCustomDataList.createParallelGroup(Alignment.LEADING)
						.addComponent(lblHelpCustomDataTypes)
						.addComponent(lblCustomDataTypes))
					.addGroup(gl_panelCustomDataList.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panelCustomDataList.createSequentialGroup()
							.addGap(18)
							.addComponent(scrollPaneCustomDataTypes, GroupLayout.DEFAULT_SIZE, 588, Short.MAX_VALUE)
							.addGap(34))
						.addGroup(gl_panelCustomDataList.createSequentialGroup()
							.addGap(48)
							.addComponent(lblAddCustomDataType, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(lblEditCustomData, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(lblInspectCustomData, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(lblDeleteCustomData, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
							.addContainerGap())))
		);
		
		scrollPaneCustomDataTypes.setViewportView(listCustomDataTypes);
		panelCustomDataList.setLayout(gl_panelCustomDataList);
		
		auxF.setVisible(true);
	}

	/**
	  * Refresh the list of Custom Data Types that is shown in the list.
	  * This list is read from the .customAttributes.txt found in the workspace.
	  * 
	  * @param workspacePath
	  * 	Path to the workspace 	
	  */
	public void refreshCustomDataList(String workspacePath)
	{
		//se quita el atributo oculto del archivo
		File file = new File(workspacePath+File.separator+".customAttributes.txt");
		// The file is made visible before reading and hidden again after the list is filled. It
		// lives in the workspace folder under a name starting with a dot.
		File_Writer.hiddenAttrib(file, false);
		
		
		//cogemos los archivos customAttributes del workspace
		ArrayList<AttributeDataGen> attrList = File_Reader.importScheme(workspacePath, ".customAttributes.txt");
		
		//del lista al JList
		listCustomDataTypesModel.removeAllElements();
		for (AttributeDataGen attr :attrList)
		{
			listCustomDataTypesModel.addElement(attr);
		}
		
		//se vuelve a poner el atributo oculto al archivo
		File_Writer.hiddenAttrib(file, true);

	}
	
	/**
	 * Creates a frame with all the datasets saved. It will be possible to set, inspect and delete them.
	 * 
	 * @param workspacePath
	 * 		Path of the workspace
	 * @param useDataset
	 * 		If it's creating the Dataset Frame or only inspecting
	 * @param datasetSelected
	 * 		The selected dataset, if there is one selected in the scheme tree
	 * 
	 */
	public void frameDatasets(String workspacePath, Boolean useDataset, int datasetSelected){
		
		JFrame auxF = new JFrame("DataGenCARS");
		auxF.setSize(825, 575);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
			
		JPanel panelDatasets = new JPanel();
		auxF.getContentPane().add(panelDatasets, BorderLayout.CENTER);

		JLabel lblSavedDatasetsFrom = new JLabel("Saved Datasets from previous workflows");
		lblSavedDatasetsFrom.setFont(new Font("Tahoma", Font.BOLD, 30));
		
		JScrollPane scrollPaneDatasetInfo = new JScrollPane();
		
		JTextArea textAreaDatasets = new JTextArea();
		textAreaDatasets.setFont(new Font("Tahoma", Font.PLAIN, 18));
		textAreaDatasets.setEditable(false);
		
		JScrollPane scrollPaneDatasets = new JScrollPane();
		
		// A fresh model is created on each call and then filled by refreshDatasets, which must not
		// run before this line.
		listDatasetsModel = new DefaultListModel<Dataset_Info>();
		
		JList<Dataset_Info> listDatasets = new JList<Dataset_Info>(listDatasetsModel);
		listDatasets.setFont(new Font("Tahoma", Font.PLAIN, 18));
		listDatasets.addListSelectionListener(new ListSelectionListener() 
        {
        	public void valueChanged(ListSelectionEvent event) 
        	{
    			
    			// Ignoring adjusting events updates the details once per selection. The null check
    			// covers clearSelection, which fires this listener with nothing selected.
    			if(!event.getValueIsAdjusting())
    			{
    				if (listDatasets.getSelectedValue() != null)
    		    	{
    					textAreaDatasets.setText( listDatasets.getSelectedValue().showInfo() );
    			    	textAreaDatasets.setCaretPosition(0);
    				}
    			}
    			
    		}
        });
		
		refreshDatasets(workspacePath);
			
		// datasetSelected preselects the dataset chosen in the scheme tree, and -1 opens with
		// nothing selected. An index past the end of the list is ignored by JList.
		if (datasetSelected != -1)
		{
			listDatasets.setSelectedIndex(datasetSelected);
		}
		else
		{
			listDatasets.clearSelection();
		}
		
		JLabel lblDeleteDataset = new JLabel();
		lblDeleteDataset.setToolTipText("Delete the dataset");
		lblDeleteDataset.setIcon(Literals_Info.imageIconTrash);
		lblDeleteDataset.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDeleteDataset.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			
				try {
					
					// The index is captured before removal and passed with null, so the workspace
					// updates the entry at the same position. With no selection, the index is -1,
					// remove throws, the exception is printed, and nothing changes.
					int dataInfo = listDatasets.getSelectedIndex();
					listDatasetsModel.remove(listDatasets.getSelectedIndex());

					Workspace_Related_Functions.updateDatasetWorkspace(null, dataInfo);

					listDatasets.clearSelection();
					textAreaDatasets.setText("");
					
					// When the frame was opened for one specific dataset, deleting it also closes
					// the frame.
					if (datasetSelected != -1)
					{
						auxF.dispose();
					}
					
				} catch (Exception exce) {
					exce.printStackTrace();
				}
			
			}
		});
		
		JLabel lblSetDataset = new JLabel();
		lblSetDataset.setToolTipText("Use this dataset");
		lblSetDataset.setIcon(Literals_Info.imageIconAdd);
		lblSetDataset.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblSetDataset.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				try {					
					
					// The selected dataset is handed to the main window to fill its file fields,
					// and the frame closes.
					Dataset_Info data = listDatasets.getSelectedValue();
					
					//aquí se rellenaría el csv correspondiente en la tabla
					Menu_Principal.fillFileTxtFields(data);
					
					auxF.dispose();
				} catch (Exception exce) {
					exce.printStackTrace();
				}
			}
		});
		
		JLabel lblHelp = new JLabel();
		lblHelp.setIcon(Literals_Info.imageIconHelp);
		lblHelp.setToolTipText(Literals_Info.Saved_Datasets_INFO.getInto_Tooltip());
		lblHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblHelp.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.Saved_Datasets_INFO);
			}
		});
		
		JLabel lblInspectDataset = new JLabel();
		lblInspectDataset.setToolTipText("Inspect this dataset");
		lblInspectDataset.setIcon(Literals_Info.imageIconEye);
		lblInspectDataset.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblInspectDataset.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				Dataset_Info data = listDatasets.getSelectedValue();
				if (data == null)
				{
					Auxiliary_Functions.infoMessageInCursor(auxF, "Select a dataset from the list");
					return;
				}
				// Inspecting opens the statistics window without closing this list.
				showDataset(data);
			}
		});
		
		GroupLayout gl_panelDatasets = new GroupLayout(panelDatasets);
		gl_panelDatasets.setHorizontalGroup(
			gl_panelDatasets.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelDatasets.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelDatasets.createParallelGroup(Alignment.LEADING)
						.addGroup(Alignment.TRAILING, gl_panelDatasets.createSequentialGroup()
							.addComponent(lblHelp, GroupLayout.PREFERRED_SIZE, 0, GroupLayout.PREFERRED_SIZE)
							.addContainerGap())
						.addGroup(Alignment.TRAILING, gl_panelDatasets.createSequentialGroup()
							.addGroup(gl_panelDatasets.createParallelGroup(Alignment.TRAILING)
								.addGroup(gl_panelDatasets.createSequentialGroup()
									.addComponent(lblSavedDatasetsFrom)
									.addPreferredGap(ComponentPlacement.RELATED, 139, Short.MAX_VALUE))
								.addGroup(gl_panelDatasets.createSequentialGroup()
									.addComponent(scrollPaneDatasets, GroupLayout.PREFERRED_SIZE, 727, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addGroup(gl_panelDatasets.createParallelGroup(Alignment.LEADING)
										.addComponent(lblSetDataset, GroupLayout.DEFAULT_SIZE, 17, Short.MAX_VALUE)
										.addComponent(lblDeleteDataset, GroupLayout.DEFAULT_SIZE, 17, Short.MAX_VALUE)
										.addComponent(lblInspectDataset, GroupLayout.DEFAULT_SIZE, 17, Short.MAX_VALUE))))
							.addGap(51))
						.addGroup(gl_panelDatasets.createSequentialGroup()
							.addComponent(scrollPaneDatasetInfo, GroupLayout.DEFAULT_SIZE, 756, Short.MAX_VALUE)
							.addGap(51))))
		);
		gl_panelDatasets.setVerticalGroup(
			gl_panelDatasets.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelDatasets.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelDatasets.createParallelGroup(Alignment.LEADING)
						.addComponent(lblHelp, GroupLayout.PREFERRED_SIZE, 0, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl_panelDatasets.createSequentialGroup()
							.addComponent(lblSavedDatasetsFrom)
							.addGroup(gl_panelDatasets.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_panelDatasets.createSequentialGroup()
									.addGap(22)
									.addComponent(lblSetDataset, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
									.addGap(18)
									.addComponent(lblInspectDataset, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
									.addGap(18)
									.addComponent(lblDeleteDataset, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE))
								.addGroup(gl_panelDatasets.createSequentialGroup()
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(scrollPaneDatasets, GroupLayout.PREFERRED_SIZE, 257, GroupLayout.PREFERRED_SIZE)))))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(scrollPaneDatasetInfo, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(52, Short.MAX_VALUE))
		);
		
		scrollPaneDatasetInfo.setViewportView(textAreaDatasets);

		scrollPaneDatasets.setViewportView(listDatasets);
		panelDatasets.setLayout(gl_panelDatasets);
		
		auxF.setVisible(true);	
	}
	
	/**
	  * Refresh the list of Datasets that is shown in the list.
	  * This list is read from the workspace info. 
	  * 
	  * @param workspacePath
	  * 	Path to the workspace 
	  * 
	  */
	public void refreshDatasets(String workspacePath)
	{
		// The workspace info is read from disk on every call, so the list reflects the stored file
		// and not any copy kept in memory.
		Workspace_Info wsInfo = File_Reader.readWorkspaceInfo(workspacePath);
		ArrayList<Dataset_Info> datasetList = wsInfo.getDatasets();
		
		listDatasetsModel.removeAllElements();
		for(Dataset_Info dat: datasetList)
		{
			listDatasetsModel.addElement(dat);
		}
	}
	
	/**
	 * Frame to choose a name for a new dataset, showing its information in a JTextArea. 
	 * 
	 * @param f
	 * 		Frame of the main interface
	 * @param newData
	 * 		The new dataset created
	 * @param workflow
	 * 		The workflow of where this dataset was created
	 * 
	 */
	public void frameSaveDataset(JFrame f, Dataset_Info newData, Workflow_Info workflow){
		
		// A dialog owned by the main frame instead of a free JFrame, so it stays tied to that
		// window.
		JDialog auxF = new JDialog(f);
		auxF.setSize(600,350);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		
		JPanel panelSaveDataset = new JPanel();
		auxF.getContentPane().add(panelSaveDataset, BorderLayout.CENTER);
		
		JLabel lblSaveDatasetAs = new JLabel("Save Dataset as");
		lblSaveDatasetAs.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		txtDatasetName = new JTextField();
		txtDatasetName.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtDatasetName.setColumns(10);
		
		// The default name is the workflow name plus " dataset". For example, workflow "W1" gives
		// "W1 dataset". It is set on both the field and the dataset so the info text below shows
		// it.
		txtDatasetName.setText(workflow.getWorkflowName()+" dataset");
		newData.setDatasetName(workflow.getWorkflowName()+" dataset");
		
		//ponemos la fecha de su creación al dataset
		newData.setDates(LocalDateTime.now());

		JTextArea textAreaSaveDataset = new JTextArea();
		textAreaSaveDataset.setFont(new Font("Tahoma", Font.PLAIN, 18));
		textAreaSaveDataset.setEditable(false);
		textAreaSaveDataset.setText(newData.showInfo());
		
		JButton btnCancelNewDataset = new JButton("Cancel");
		btnCancelNewDataset.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancelNewDataset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				auxF.dispose();
			}
		});
		
		JButton btnSaveDataset = new JButton("Save Dataset");
		btnSaveDataset.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnSaveDataset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// The typed name replaces the default only when Save is pressed. Cancel leaves the
				// dataset with the default name and date.
				newData.setDatasetName(txtDatasetName.getText());

				// The folder is named after the creation date and the workflow, not the dataset
				// name; for workflow "W1" it ends in "_dataset_W1". mkdir creates only the last
				// folder, so systemDataGenCARSFolder must already exist. An existing folder is
				// reused, and REPLACE_EXISTING overwrites its files.
				String newFolderDataset = Literals_Info.systemDataGenCARSFolder+File.separator+newData.getWritableDate()+"_dataset_"+workflow.getWorkflowName();
				File directory = new File(newFolderDataset);
				if (!directory.exists())
				{
					directory.mkdir();
				}
				newData.setFolderPath(newFolderDataset);
				
				// Each of the four main CSV files records its new path only if the copy succeeds,
				// and null otherwise. Readers can therefore tell which files exist; showDataset,
				// for example, checks the context path for null.
				File src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"user.csv");
				File dst = new File(newFolderDataset+File.separator+"user.csv");
				
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
					newData.setUserCSVPath(newFolderDataset+File.separator+"user.csv");
				} catch (IOException e1) {
					e1.printStackTrace();
					newData.setUserCSVPath(null);
				}
				
				src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"item.csv");
				dst = new File(newFolderDataset+File.separator+"item.csv");
				
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
					newData.setItemCSVPath(newFolderDataset+File.separator+"item.csv");
				} catch (IOException e1) {
					e1.printStackTrace();
					newData.setItemCSVPath(null);
				}
				
				// Without context, the context path is set to null and context.csv is not copied.
				if (workflow.getWithContext())
				{
					src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"context.csv");
					dst = new File(newFolderDataset+File.separator+"context.csv");
					
					try {
						Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
						newData.setContextCSVPath(newFolderDataset+File.separator+"context.csv");
					} catch (IOException e1) {
						e1.printStackTrace();
						newData.setContextCSVPath(null);
					}
				}
				else
				{
					newData.setContextCSVPath(null);
				}
				
				src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"user_item_context.csv");
				dst = new File(newFolderDataset+File.separator+"user_item_context.csv");
				
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
					newData.setDatasetPath(newFolderDataset+File.separator+"user_item_context.csv");
				} catch (IOException e1) {
					e1.printStackTrace();
					newData.setDatasetPath(null);
				}
				
				//copy user profile file
				src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"user_profile.csv");
				dst = new File(newFolderDataset+File.separator+"user_profile.csv");
				
				// The profile and the four statistics files are copied without recording any path,
				// and a failed copy is only printed. showDataset regenerates the statistics if any
				// of them is missing.
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				//copy user stats file
				src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"user_statistics.txt");
				dst = new File(newFolderDataset+File.separator+"user_statistics.txt");
				
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				//copy item stats file
				src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"item_statistics.txt");
				dst = new File(newFolderDataset+File.separator+"item_statistics.txt");
				
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				//copy context stats file
				src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"context_statistics.txt");
				dst = new File(newFolderDataset+File.separator+"context_statistics.txt");
				
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				//copy user item context stats file
				src = new File(workflow.getWorkflowAbsolutePath()+File.separator+"user_item_context_statistics.txt");
				dst = new File(newFolderDataset+File.separator+"user_item_context_statistics.txt");
				
				try {
					Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				// Registers the new dataset in the workspace with -1 as its position, unlike the
				// delete in frameDatasets, which passes the removed index with null.
				Workspace_Related_Functions.updateDatasetWorkspace(newData, -1);
				
				auxF.dispose();
				
			}
		});
			
		GroupLayout gl_panelSaveDataset = new GroupLayout(panelSaveDataset);
		gl_panelSaveDataset.setHorizontalGroup(
			gl_panelSaveDataset.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, gl_panelSaveDataset.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelSaveDataset.createParallelGroup(Alignment.TRAILING)
						.addComponent(textAreaSaveDataset, GroupLayout.PREFERRED_SIZE, 532, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl_panelSaveDataset.createSequentialGroup()
							.addGroup(gl_panelSaveDataset.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_panelSaveDataset.createSequentialGroup()
									.addGap(10)
									.addGroup(gl_panelSaveDataset.createParallelGroup(Alignment.LEADING)
										.addComponent(btnCancelNewDataset, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
										.addGroup(gl_panelSaveDataset.createSequentialGroup()
											.addComponent(txtDatasetName, GroupLayout.PREFERRED_SIZE, 344, GroupLayout.PREFERRED_SIZE)
											.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
									)
								.addGroup(gl_panelSaveDataset.createSequentialGroup()
									.addComponent(lblSaveDatasetAs)
									.addPreferredGap(ComponentPlacement.RELATED, 229, Short.MAX_VALUE)))
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(btnSaveDataset, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)))
					.addGap(27))
		);
		gl_panelSaveDataset.setVerticalGroup(
			gl_panelSaveDataset.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelSaveDataset.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblSaveDatasetAs)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(txtDatasetName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(textAreaSaveDataset, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panelSaveDataset.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnCancelNewDataset)
						.addComponent(btnSaveDataset))
					.addContainerGap())
		);
		panelSaveDataset.setLayout(gl_panelSaveDataset);
		
		auxF.setVisible(true);
		
	}
		
	/**
	 * Frame to show the statistics of a selected dataset from a selected workflow in the scheme.
	 * 
	 * @param selectedDataset
	 * 		The dataset selected from a workflow in the scheme 
	 * 
	 */

	public void showDataset(Dataset_Info selectedDataset) {

		JFrame auxFrameDataset = new JFrame("DataGenCARS");
		auxFrameDataset.setSize(1165,715);
		auxFrameDataset.setResizable(false);
		auxFrameDataset.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		auxFrameDataset.getContentPane().setLayout(new BorderLayout(0, 0));
		
		JPanel panelCharts = new JPanel();
		auxFrameDataset.getContentPane().add(panelCharts, BorderLayout.CENTER);
		
		JLabel lblNewLabel = new JLabel("Dataset: "+selectedDataset.getDatasetName());
		lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JButton btnDownload = new JButton("Download Dataset");
		btnDownload.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnDownload.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				// Download and evaluate use the dataset's folder and main file. Each button calls
				// its helper directly and leaves this window open.
				Auxiliary_Functions.datasetDownload(selectedDataset.getDatasetName(), selectedDataset.getFolderPath());

			}
		});
		
		JTabbedPane tabbedPane = new JTabbedPane(SwingConstants.TOP);
		tabbedPane.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JButton btnExportToWeka = new JButton("Export to Weka file");
		btnExportToWeka.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		btnExportToWeka.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				Auxiliary_Functions.wekaDownload(selectedDataset.getFolderPath());

			}
		});
		
		JButton btnEvaluateThisDataset = new JButton("Evaluate this dataset");
		btnEvaluateThisDataset.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		btnEvaluateThisDataset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				Auxiliary_Functions.datasetEvaluation(selectedDataset.getDatasetPath());

			}
		});
		
		GroupLayout gl_panelCharts = new GroupLayout(panelCharts);
		gl_panelCharts.setHorizontalGroup(
			gl_panelCharts.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelCharts.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelCharts.createParallelGroup(Alignment.LEADING)
						.addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 1141, Short.MAX_VALUE)
						.addGroup(gl_panelCharts.createSequentialGroup()
							.addComponent(lblNewLabel)
							.addPreferredGap(ComponentPlacement.RELATED, 485, Short.MAX_VALUE)
							.addComponent(btnEvaluateThisDataset)
							.addGap(18)
							.addComponent(btnExportToWeka)
							.addGap(18)
							.addComponent(btnDownload)))
					.addContainerGap())
		);
		gl_panelCharts.setVerticalGroup(
			gl_panelCharts.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelCharts.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelCharts.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblNewLabel)
						.addComponent(btnDownload)
						.addComponent(btnExportToWeka)
						.addComponent(btnEvaluateThisDataset))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 616, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(24, Short.MAX_VALUE))
		);
		panelCharts.setLayout(gl_panelCharts);
			

		try {
			
			//vemos si existen los ficheros de statstics
			if (!(new File(selectedDataset.getFolderPath()+File.separator+"user_statistics.txt").exists()) ||
				!(new File(selectedDataset.getFolderPath()+File.separator+"item_statistics.txt").exists()) ||
				!(new File(selectedDataset.getFolderPath()+File.separator+"context_statistics.txt").exists()) ||
				!(new File(selectedDataset.getFolderPath()+File.separator+"user_item_context_statistics.txt").exists()) )
				{
				//escribir estadísticas
				File_Writer.writeStadistics(selectedDataset.getFolderPath());
			}
			
			// The rating chart reads the dataset folder. The remaining charts include context
			// views only when a context CSV path was recorded.
			Charts_Interfaces.showRatingsChart_Interface(tabbedPane, selectedDataset.getFolderPath(), auxFrameDataset);
			Charts_Interfaces.showCharts_Interfaces(tabbedPane, selectedDataset, selectedDataset.getContextCSVPath() != null, auxFrameDataset);
			
		} catch (Exception e) {
			// Any failure while writing statistics or building charts is printed, and the window
			// is still shown with whatever tabs were added before the failure.
			System.out.println(e);
		}
		
		auxFrameDataset.setVisible(true);	
		
		
	}

	
	/**
	 * Creates a small frame with a small TextArea that shows the info of the item selected to delete
	 * 
	 * @param node
	 * 		It can be a workflow or a project
	 * @param parentProject
	 * 		In case the node is a workflow, it will be the project where this workflow is found
	 * @param nodeType 
	 * 		The type of this node. It can be a project or a workflow
	 * @param nodeName
	 * 		The name of the node
	 * 
	 */
	public static void showDeletePopUpMessage(DefaultMutableTreeNode node, Project_Info parentProject, String nodeType, String nodeName){
		
		JFrame auxFrameDelete = new JFrame("DataGenCARS");
		auxFrameDelete.setSize(585,185);
		auxFrameDelete.setResizable(false);
		
		JPanel panel = new JPanel();
		auxFrameDelete.getContentPane().add(panel, BorderLayout.CENTER);
		
		// nodeType is used both in this question and to choose the delete action below. Only the
		// exact string "workflow" selects the workflow path, and any other value is treated as a
		// project.
		JLabel lblDeleteItem = new JLabel("Are you sure you want to delete this "+nodeType+"?");
		lblDeleteItem.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JButton btnCancel_1 = new JButton("Cancel");
		btnCancel_1.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancel_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				auxFrameDelete.dispose();
			}
		});
				
		JButton btnDelete = new JButton("Delete");	
		btnDelete.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The node's user object must match nodeType. A workflow node must hold a
				// Workflow_Info and a project node a Project_Info, or the casts below throw.
				if (nodeType.equals("workflow"))
				{
					//workflows
					Workflow_Related_Functions.deleteWorkflow(node, parentProject);

				}
				else
				{
					//projects
					Project_Related_Functions.deleteProject(node);
				}
				auxFrameDelete.dispose();
			}
		});
		
		JScrollPane scrollPane = new JScrollPane();

		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
						.addComponent(scrollPane, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 477, Short.MAX_VALUE)
						.addGroup(Alignment.LEADING, gl_panel.createSequentialGroup()
							.addComponent(btnCancel_1)
							.addPreferredGap(ComponentPlacement.RELATED, 305, Short.MAX_VALUE)
							.addComponent(btnDelete))
						.addComponent(lblDeleteItem, Alignment.LEADING))
					.addContainerGap())
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblDeleteItem)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 72, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
						.addComponent(btnCancel_1)
						.addComponent(btnDelete))
					.addContainerGap())
		);
		
		String infoString = "Name: "+nodeName+"\n"+"Path: ";
		if (nodeType.equals("workflow"))
		{
			//workflows
			infoString += ((Workflow_Info)node.getUserObject()).getWorkflowAbsolutePath();
		}
		else
		{
			//projects
			infoString += ((Project_Info)node.getUserObject()).getProjectAbsolutePath();
		}
		JTextArea textArea = new JTextArea();
		textArea.setText(infoString);
		textArea.setFont(new Font("Monospaced", Font.PLAIN, 14));
		textArea.setEditable(false);
		// Focus goes to the read-only text, and the caret is set to the start so the path is shown
		// from its beginning.
		textArea.grabFocus();
		textArea.setCaretPosition(0);
		
		scrollPane.setViewportView(textArea);
		panel.setLayout(gl_panel);
		
		auxFrameDelete.setVisible(true);	
	}
	
	
	/**
	 * Creates a frame to move the selected workflow from the scheme tree to another from the open projects in it.
	 * 
	 * @param projects
	 * 		List with all the projects.
	 * @param workflowToMove
	 * 		Workflow selected from the scheme to move
	 * @param workflowCurrentProject
	 * 		Project to which the workflow currently belongs
	 * 
	 */

	public static void moveWorkflow(ArrayList<Project_Info> projects, Workflow_Info workflowToMove, Project_Info workflowCurrentProject){
		
		JFrame auxF = new JFrame("Move " + workflowToMove.getWorkflowName() + " to a project");
		auxF.setSize(650,400);
		auxF.setResizable(false);
		
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		
		JLabel lblSelectAnOpen = new JLabel("<html>Select an open project to which<br>the workflow will move");
		lblSelectAnOpen.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JScrollPane scrollPane = new JScrollPane();
		
		JPanel panel_1 = new JPanel();
		panel_1.setBorder(new LineBorder(new Color(0, 0, 0)));
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING, false)
						.addComponent(lblSelectAnOpen, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(scrollPane, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(panel_1, GroupLayout.DEFAULT_SIZE, 225, Short.MAX_VALUE)
					.addContainerGap())
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(panel_1, GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE)
						.addGroup(gl_panel.createSequentialGroup()
							.addComponent(lblSelectAnOpen)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)))
					.addContainerGap())
		);
		
		JLabel lblSelectedProjectInfo = new JLabel("Selected project info");
		lblSelectedProjectInfo.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JButton btnMove = new JButton("Move");
		btnMove.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JScrollPane scrollPaneInfoProject = new JScrollPane();
		GroupLayout gl_panel_1 = new GroupLayout(panel_1);
		gl_panel_1.setHorizontalGroup(
			gl_panel_1.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel_1.createSequentialGroup()
					.addGroup(gl_panel_1.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panel_1.createSequentialGroup()
							.addContainerGap()
							.addComponent(btnMove, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addGroup(gl_panel_1.createSequentialGroup()
							.addContainerGap()
							.addComponent(lblSelectedProjectInfo, GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE))
						.addGroup(gl_panel_1.createSequentialGroup()
							.addContainerGap()
							.addComponent(scrollPaneInfoProject, GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE)))
					.addContainerGap())
		);
		gl_panel_1.setVerticalGroup(
			gl_panel_1.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel_1.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblSelectedProjectInfo, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(scrollPaneInfoProject, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(btnMove)
					.addContainerGap())
		);
		
		JTextPane textPaneProject = new JTextPane();
		textPaneProject.setFont(new Font("Tahoma", Font.PLAIN, 14));
		scrollPaneInfoProject.setViewportView(textPaneProject);
		panel_1.setLayout(gl_panel_1);
		
		DefaultListModel<Project_Info> listModel = new DefaultListModel<Project_Info>(); 
		
		// The workflow's current project is left out using equals, so the list offers only the
		// other projects it can move to.
		for (Project_Info p: projects)
		{
			if (!workflowCurrentProject.equals(p))
			{
				listModel.addElement(p);
			}
		}
		
		JList<Project_Info> listProjects = new JList<Project_Info>(listModel);
		listProjects.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listProjects.setFont(new Font("Tahoma", Font.PLAIN, 18));
		listProjects.addListSelectionListener(new ListSelectionListener() 
        {
        	public void valueChanged(ListSelectionEvent event) 
        	{	
    			
    			if(!event.getValueIsAdjusting())
    			{
    				//to show the information of the selected project
    				if (listProjects.getSelectedValue() != null)
    		    	{
    					// The details list the project's name, its path and each workflow name
    					// indented by three spaces. For example, a project with workflows A and B
    					// ends with the lines "   A" and "   B".
    					String infoText = "Name: "+listProjects.getSelectedValue().getProjectName() + "\n"+
    									"\n" +
    									"Path: "+listProjects.getSelectedValue().getProjectAbsolutePath() + "\n"+
    									"\n" +
    									"Workflows in this project: "+"\n";
    					
    					for (Workflow_Info wI: listProjects.getSelectedValue().getWorkflows())
    	    			{
    						infoText += "   "+wI.getWorkflowName()+"\n";
    	    			}
    					textPaneProject.setText(infoText);
    					
    					
    				}
    			}
    			
    		}
        });
		
		btnMove.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				Project_Info selectedProject = listProjects.getSelectedValue();
				if (selectedProject != null)
				{
					// On success the frame closes. On failure an error box appears and the frame
					// stays open so another project can be chosen.
					if (Workflow_Related_Functions.moveWorkflow(workflowToMove, workflowCurrentProject, selectedProject))
					{
						auxF.dispose();
					}
					else
					{
						Auxiliary_Functions.infoBox("Error moving the workflow", "Error");
					}
						
				}
				else
				{
					Auxiliary_Functions.infoMessageInCursor(auxF, "Select a project from the list");
				}
			}
		});
		scrollPane.setViewportView(listProjects);
		panel.setLayout(gl_panel);
		
		auxF.setVisible(true);	
		
	}
	
	/**
	 * Creates a frame to download a CSV selected file or infroms the user about the process of some
	 * preprocessing of the dataset created
	 * 
	 * @param workflowPath
	 * 		Path of the workflow where this frame will try to find the file
	 * @param type
	 * 		The type of the file found in the workflow path
	 * 
	 */
	public static void downloadCSV(String workflowPath, String type){
		
		JFrame auxF = new JFrame("Download CSV");
		auxF.setSize(500,200);
		auxF.setResizable(false);
		
		// Stays null for the five plain output names. The label code below must read it only for
		// other names.
		ExtractStatisticsUIC extractStatistics = null;
		
		File csvFile = new File(workflowPath+File.separator+type);
		
		// For these five file names no statistics object is built. The frame only announces that
		// the file was generated.
		if (type.equals("user_profile.csv") || type.equals("user.csv") || type.equals("item.csv") || type.equals("context.csv") || type.equals("user_item_context.csv")){
			//not necessary
		}
		else{
			//ITEM (the item file with its unknown values replaced)
			if (type.startsWith("item"))
			{
				extractStatistics = new ExtractStatisticsItem(csvFile);
				//move to the left side
				auxF.setBounds(100, 100, 500, 200);
			}
			//CONTEXT AND USER ITEM
			else
			{
				extractStatistics = new ExtractStatisticsContext(csvFile);
				//move to the right side
				auxF.setBounds(650, 100, 500, 200);
			}
		}
		
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
					
		JLabel lblReplacingUnknownValues = new JLabel();
		lblReplacingUnknownValues.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblNullValues = new JLabel();
		lblNullValues.setFont(new Font("Tahoma", Font.PLAIN, 15));
		
		JLabel lblContextsInThe = new JLabel();
		lblContextsInThe.setFont(new Font("Tahoma", Font.PLAIN, 15));
		
		// This chain must list the same five file names as the check above. Any other name reaches
		// the else branch, which reads extractStatistics.
		if (type.equals("user_profile.csv"))
		{
			lblReplacingUnknownValues.setText("User profile generated");
		}
		else if (type.equals("user.csv"))
		{
			lblReplacingUnknownValues.setText("Users generated");
		}
		else if (type.equals("item.csv"))
		{
			lblReplacingUnknownValues.setText("Items generated");
		}
		else if (type.equals("context.csv"))
		{
			lblReplacingUnknownValues.setText("Contexts generated");
		}
		else if (type.equals("user_item_context.csv"))
		{
			lblReplacingUnknownValues.setText("Ratings generated");
		}
		else
		{
			lblReplacingUnknownValues.setText("Replacing unknown values completed succesfully");
			lblNullValues.setText("Null values in "+type+" have been replaced, if there were any.");	
			try {
				// The count label says "Items" or "Contexts" using the same startsWith test as the
				// branch above. If counting the IDs throws, the label shows "Error" instead of a
				// number.
				lblContextsInThe.setText((type.startsWith("item") ? "Items" : "Contexts")+" in the new file: "+extractStatistics.getNumberOfIDs());
			} catch (Exception e2) {
				e2.printStackTrace();
				lblContextsInThe.setText((type.startsWith("item") ? "Items" : "Contexts")+" in the new file: Error");	
			}			
		}
			
		JButton btnClickHereTo = new JButton("Click here to download the CSV");
		btnClickHereTo.setFont(new Font("Tahoma", Font.PLAIN, 16));
		btnClickHereTo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// A null path means no destination was chosen, and nothing is copied. A missing
				// source file is also skipped silently. Unlike the fixed-folder variant, a
				// successful copy shows no message.
				String downloadPath = File_Path.saveFilePath(".csv");
				
				if (downloadPath != null)
				{
					File csvToCopy = new File(workflowPath+File.separator+type);
					if (csvToCopy.isFile())
					{
						File cvsCopy = new File(downloadPath);
						
						try {
							Files.copy(csvToCopy.toPath(), cvsCopy.toPath(), StandardCopyOption.REPLACE_EXISTING);
						} catch (IOException e1) {
							e1.printStackTrace();
							Auxiliary_Functions.infoBox("There has been an error downloading the file, please try again", "Error");
						}
						
						
					}
				}
				
				
			}
		});
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblReplacingUnknownValues, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblContextsInThe, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblNullValues, GroupLayout.PREFERRED_SIZE, 449, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnClickHereTo, GroupLayout.DEFAULT_SIZE, 476, Short.MAX_VALUE))
					.addContainerGap())
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblReplacingUnknownValues)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblNullValues)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblContextsInThe)
					.addPreferredGap(ComponentPlacement.RELATED, 30, Short.MAX_VALUE)
					.addComponent(btnClickHereTo, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);
		panel.setLayout(gl_panel);
		
		
		auxF.setVisible(true);	
	}

	/**
	 * Builds the same statistics-and-download frame as downloadCSV, fixed to context.csv in a
	 * hard-coded folder. The statistics are built when the frame opens.
	 */
	public static void downloadContextCsvFromFixedFolder()
	{
		final String workflowPath = "C:\\Users\\someuser\\Desktop\\TFG\\proyecto\\DataGenCARS\\src\\test\\resources\\datasetoriginal\\preprocessing";
		final String type = "context.csv";
		
		final JFrame auxF = new JFrame("Download CSV");
		auxF.setSize(500,200);
		auxF.setResizable(false);
		
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
					
		JLabel lblReplacingUnknownValues = new JLabel("Replacing unknown values completed succesfully");
		lblReplacingUnknownValues.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		final ExtractStatisticsUIC extractStatistics;
		
		File csvFile = new File(workflowPath+File.separator+type);
		// type is the constant "context.csv", so the context statistics class is the one used
		// here.
		if (type.equals("item.csv")){
			extractStatistics = new ExtractStatisticsItem(csvFile);
		}
		else{
			extractStatistics = new ExtractStatisticsContext(csvFile);
			
		}
		JLabel lblNullValues = new JLabel("Null values in "+type+" have been replaced, if there were any.");
		lblNullValues.setFont(new Font("Tahoma", Font.PLAIN, 15));
		
		JLabel lblContextsInThe = new JLabel();
		try {
			lblContextsInThe.setText("Contexts in the new file: "+extractStatistics.getNumberOfIDs());
		} catch (Exception e2) {
			e2.printStackTrace();
			lblContextsInThe.setText("Contexts in the new file: Error");	
		}
		lblContextsInThe.setFont(new Font("Tahoma", Font.PLAIN, 15));
		
		JButton btnClickHereTo = new JButton("Click here to download the CSV");
		btnClickHereTo.setFont(new Font("Tahoma", Font.PLAIN, 16));
		btnClickHereTo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
								
				String downloadPath = File_Path.saveFilePath(".csv");			
				
				File csvToCopy = new File(workflowPath+File.separator+type);
				// Both a chosen destination and an existing source file are needed. Only then is
				// the file copied over any existing file, and success is confirmed at the cursor.
				if (downloadPath != null && csvToCopy.isFile())
				{
					File cvsCopy = new File(downloadPath);
					
					try {
						Files.copy(csvToCopy.toPath(), cvsCopy.toPath(), StandardCopyOption.REPLACE_EXISTING);
						Auxiliary_Functions.infoMessageInCursor(auxF, "File downloaded succesfully");
					} catch (IOException e1) {
						e1.printStackTrace();
						Auxiliary_Functions.infoBox("There has been an error downloading the file, please try again", "Error");
					}
					
					
				}
				
				
			}
		});
		
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panel.createSequentialGroup()
							.addContainerGap()
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblReplacingUnknownValues, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblNullValues, GroupLayout.PREFERRED_SIZE, 481, GroupLayout.PREFERRED_SIZE)
								.addComponent(lblContextsInThe, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE)))
						.addGroup(gl_panel.createSequentialGroup()
							.addGap(112)
							.addComponent(btnClickHereTo, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(17, Short.MAX_VALUE))
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblReplacingUnknownValues)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblNullValues)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblContextsInThe)
					.addGap(18)
					.addComponent(btnClickHereTo, GroupLayout.DEFAULT_SIZE, 43, Short.MAX_VALUE)
					.addContainerGap())
		);
		panel.setLayout(gl_panel);
		
		
		auxF.setVisible(true);	
	}
	
	/**
	 * Opens the custom data type manager on its own, with the text "path" as workspace path. The
	 * workspace file is then resolved relative to the current working directory.
	 */
	public static void main(String args[])
	{
		Auxiliary_Frames e = new Auxiliary_Frames();
		e.frameCustomDataTypes("path");
	}
	
}
