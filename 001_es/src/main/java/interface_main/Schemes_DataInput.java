/*
 * Keeps the attribute scheme of one data tab (User, Item, or any other value treated as context)
 * in a Swing list model, loads it from the workflow folder's scheme file when constructed, and
 * rebuilds it from user actions. tabUserItemsContextUI builds the widgets and routes every icon
 * and button to buttonPressedScheme. That method drives saveAttribute and
 * attributeSelectedInScheme, which read and write the form through the shared AttributesInterface,
 * and each save ends in Menu_Principal.saveWorkflowSchemes. Filler attributes live apart in
 * attrFillerList and are merged into the model only for the duration of changeAttributeWeights.
 * tabUserItemsContextUI must run before the methods that touch the combobox, name field, selection
 * panel or layered pane, because it creates them; the list model exists from construction, so the
 * return methods work without the UI.
 */
package interface_main;

import data.generator.schemeclass.GenerateClassFromScheme;
import data.generator.schemeclass.GenerateSchemeFromClass;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Path;
import fenneTro.File_Reader;
import fenneTro.File_Writer;
import fenneTro.Reloader;

import obveLix.Literals_Info;

import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.AttributeDataGen_Mini;
import interface_main.attributes.BooleanArrayList_Attribute;
import interface_main.attributes.Boolean_Attribute;
import interface_main.attributes.Date_Attribute;
import interface_main.attributes.Fixed_Attribute;
import interface_main.attributes.Integer_Attribute;
import interface_main.attributes.ItemLocation_Attribute;
import interface_main.attributes.ItemProfile;
import interface_main.attributes.NameURL_Attribute;
import interface_main.attributes.RandomLine_Attribute;
import interface_main.attributes.String_Attribute;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.tools.JavaCompiler;
import javax.tools.JavaCompiler.CompilationTask;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.apache.commons.io.FileUtils;

/**
 * Manage one of the tabs related to Users/Items/Context and its scheme
 *
 */
public class Schemes_DataInput {
	/**
	 * Compared only against "User" and "Item"; any other value gets the context scheme file, the
	 * shorter combobox list and the "Data input contexts" target for Next.
	 */
	private String tab;
	/**
	 * Folder holding user_scheme.txt, item_scheme.txt or context_scheme.txt, and where
	 * generateJavaWithScheme expects Item.java to appear.
	 */
	private String workflowPath;
	/**
	 * Passed to the custom data type panel and list refreshes, so custom types come from the
	 * workspace rather than the workflow.
	 */
	private String workspacePath;
	/**
	 * Builds the field panels for each attribute type and copies their values into attribute
	 * objects; Add and Cancel replace it so the next form starts from fresh fields.
	 */
	private AttributesInterface instanceTab;
	/**
	 * Index in listAttributesModel of the attribute being edited, or -1 when a Save should append;
	 * set by Edit, shifted or cleared by Delete, and reset to -1 after a replacing Save, Add or
	 * Cancel.
	 */
	private int attributeEditPosition;
	/**
	 * Only stored and returned through its getter and setter; it starts as null.
	 */
	private String csvFilePath;
	private String userProfileCsvPath;
	/**
	 * Given a CardLayout in tabUserItemsContextUI; Auxiliary_Functions.switchPanels chooses which
	 * of the panels below is visible inside it.
	 */
	private JLayeredPane LayeredPaneAttributeCreation;
	private JPanel IntegerAttributePanel;
	private JPanel BooleanAttributePanel;
	private JPanel StringAttributePanel;
	private JPanel DateAttributePanel;
	private JPanel FixedAttributePanel;
	private JPanel BooleanArrayListAttributePanel;
	private JPanel CustomDataAttributePanel;
	private JPanel NameURLAttributePanel;
	private JPanel AddressAttributePanel;
	private JPanel ItemLocationAttributePanel;
	private JPanel ItemProfilePanel;
	private JPanel RandomLineAttributePanel;
	private JPanel FileToStringAttributesPanel;

	/**
	 * Holds the name field, type combobox, Save and Cancel buttons and the layered pane; Inspect
	 * disables it and every buttonPressedScheme call first enables it again.
	 */
	private JPanel tabSelectAttributepanel;
	private JComboBox<String> comboBoxAttribute;
	private JTextField txtAttributeName;
	/**
	 * The scheme in display order; indexes into it are what attributeEditPosition and
	 * changeAttributeWeights use.
	 */
	private DefaultListModel<AttributeDataGen> listAttributesModel; //under scheme
	private JList<AttributeDataGen> listAttributes; //under scheme
	/**
	 * Filler attributes, kept out of the visible list; addFillerAttribute marks each as filler
	 * before storing it.
	 */
	private ArrayList<AttributeDataGen> attrFillerList; //used for attributeweights

	/**
	 * Constructor
	 *
	 * @param Tab - current tab (user/item/context)
	 * @param workflow - current workflow path
	 * @param workspace - current workspace
	 */
	public Schemes_DataInput(String Tab, String workflow, String workspace) {
		// The parameter named Tab is stored in the field tab, which selects the scheme file and
		// the options shown by the UI.
		tab = Tab;
		workflowPath = workflow;
		workspacePath = workspace;

		setAttrFillerList(new ArrayList<>());

		// Created before any UI so resetAttributePanels and the fill calls in saveAttribute have
		// an instance to work with.
		instanceTab = new AttributesInterface();

		setCsvFilePath(null);
		setUserProfileCsvPath(null);
		// No edit is in progress at start, so the first Save appends.
		attributeEditPosition = -1;
		listAttributesModel = new DefaultListModel<>();
		// The list and its model are built here rather than in the UI method so the scheme can be
		// loaded and returned even if the tab UI is never built.
		listAttributes = new JList<>(listAttributesModel);
		File schemeFile;
		// Picks the scheme file by tab, e.g. tab "Item" with workflow "w" gives w/item_scheme.txt;
		// anything not User or Item gets context_scheme.txt.
		if (tab.equals("User")) {
			schemeFile = new File(workflowPath + File.separator + "user_scheme.txt");
		} else if (tab.equals("Item")) {
			schemeFile = new File(workflowPath + File.separator + "item_scheme.txt");
		} else {
			schemeFile = new File(workflowPath + File.separator + "context_scheme.txt");
		}

		// A missing file leaves the list empty; an exception from importScheme is printed and,
		// because the loop runs only after a full import, also leaves the list empty.
		if (schemeFile.exists()) {
			try {
				ArrayList<AttributeDataGen> attributeList = File_Reader
						.importScheme(workflowPath, schemeFile.getName());
				for (AttributeDataGen attr : attributeList) {
					listAttributesModel.addElement(attr);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Return the attribute list (only from attributes under scheme)
	 *
	 * @param empty - whether or not empty the attribute list
	 * @return Attribute list for reference
	 */
	public ArrayList<AttributeDataGen> returnAttributeList(Boolean empty) {
		// Walks the model in order and keeps entries whose filler flag is false, so fillers held
		// in the model are skipped and attrFillerList is not consulted at all.
		ArrayList<AttributeDataGen> listOfAttributes = new ArrayList<>();
		for (int i = 0; i < listAttributes.getModel().getSize(); i++) {
			AttributeDataGen newAttr = listAttributes.getModel().getElementAt(i);
			if (newAttr.getFillerAttribute() == false) {
				listOfAttributes.add(newAttr);
			}
		}

		// Clearing happens after the copy, so the returned list still holds the attributes;
		// attrFillerList is left as it is.
		if (empty) {
			listAttributesModel.removeAllElements();
		}

		return listOfAttributes;
	}

	/**
	 * Return the attribute list under this scheme
	 *
	 * @return Attribute list that don't contain all information
	 */
	public ArrayList<AttributeDataGen_Mini> returnAttributeListMini() {
		// Includes every model entry, filler-flagged or not, reduced to name, type and the
		// attribute's toString text.
		ArrayList<AttributeDataGen_Mini> listOfAttributes = new ArrayList<>();
		for (int i = 0; i < listAttributes.getModel().getSize(); i++) {
			AttributeDataGen thisAttribute = listAttributes.getModel().getElementAt(i);
			listOfAttributes.add(new AttributeDataGen_Mini(thisAttribute.getAttributeName(),
					thisAttribute.getAttributeType(), thisAttribute.toString()));
		}
		return listOfAttributes;
	}

	/**
	 * Return the attribute list
	 *
	 * @param empty - whether or not empty the attribute list
	 * @return the attribute list (including the ones used for the internal workflow
	 *         of the Data Manager but that are not under scheme)
	 */
	public ArrayList<AttributeDataGen> returnAttributeListWithFiller(Boolean empty) {
		// Model entries come first, then attrFillerList in its order; e.g. model [a, b] and
		// fillers [f] give [a, b, f].
		ArrayList<AttributeDataGen> listOfAttributes = new ArrayList<>();
		for (int i = 0; i < listAttributes.getModel().getSize(); i++) {
			listOfAttributes.add(listAttributes.getModel().getElementAt(i));
		}
		for (int i = 0; i < attrFillerList.size(); i++) {
			listOfAttributes.add(attrFillerList.get(i));
		}

		// Empties both stores, so a later call returns an empty list until attributes are added
		// again.
		if (empty) {
			listAttributesModel.removeAllElements();
			deleteAllFillerAttributes();
		}

		return listOfAttributes;
	}

	/**
	 * Add filler attribute (not part of final scheme but used in the internal
	 * workflow of the Data Manager)
	 *
	 * @param newAttr - filler attribute
	 */
	public void addFillerAttribute(AttributeDataGen newAttr) {
		// The flag is set before storing so returnAttributeList skips it and
		// changeAttributeWeights moves it back out of the model.
		newAttr.setFillerAttribute(true);
		attrFillerList.add(newAttr);
	}

	/**
	 * Delete all filler attributes
	 */
	public void deleteAllFillerAttributes() {
		// Replaces the list instead of clearing it, so a reference obtained earlier from
		// getAttrFillerList keeps its old contents.
		setAttrFillerList(new ArrayList<>());
	}

	/**
	 * Change the attribute's weight(s)
	 *
	 * @param value - attribute weight
	 * @param column - column which attribute weight to change
	 * @param attributePosition - attribute position in list
	 */
	public void changeAttributeWeights(Boolean value, int column, int attributePosition) {
		// Fillers are appended after the scheme so attributePosition counts over the same order as
		// returnAttributeListWithFiller; e.g. model [a, b] and filler [f] make position 2 select
		// f.
		for (AttributeDataGen attrs : attrFillerList) {
			listAttributesModel.add(listAttributesModel.size(), attrs);
		}

		AttributeDataGen attributeToEdit = listAttributesModel.getElementAt(attributePosition);

		// Column 1 sets the important weight; column 2 sets descending order to value and
		// ascending to its opposite; column 3 is the mirror; any other column leaves the attribute
		// unchanged.
		if (column == 1) {
			attributeToEdit.setImportantWeight(value);
		} else if (column == 2) {
			attributeToEdit.setRankOrderDesc(value);
			attributeToEdit.setRankOrderAsc(!value);
		} else if (column == 3) {
			attributeToEdit.setRankOrderDesc(!value);
			attributeToEdit.setRankOrderAsc(value);
		}

		// The edited object is written back at the same index before the fillers are separated out
		// again.
		listAttributesModel.setElementAt(attributeToEdit, attributePosition);
		// The filler list is rebuilt from the model below, so it is emptied first to avoid holding
		// each filler twice.
		deleteAllFillerAttributes();
		// Moves every filler-flagged entry out of the model into attrFillerList; i is decremented
		// because removal shifts the next entry into index i, e.g. [a, b, f] removes f at 2 and
		// the loop stops with size 2.
		for (int i = 0; i < listAttributesModel.size(); i++) {
			AttributeDataGen newAttr = (AttributeDataGen) listAttributesModel.getElementAt(i);
			System.out.println(newAttr + " is filler: " + newAttr.getFillerAttribute());
			if (newAttr.getFillerAttribute()) {
				addFillerAttribute(newAttr);
				listAttributesModel.remove(i);
				i--;
			}
		}
	}

	/**
	 * Generate scheme list within the workflow's folder (item_scheme) file.Only for
	 * the item data
	 */
	public void generateSchemeWithJava() {
		// Only the Item tab acts; on other tabs the call returns without doing anything.
		if (tab.equals("Item")) {
			String fileChosen = File_Path.chooseFilePath();
			if (fileChosen != null) {
				// Any chosen path without the .java suffix only shows a message.
				if (fileChosen.endsWith(".java")) {
					try {
						// create copy of the chosen java file to a fixed location
						new File(Literals_Info.javaFolder).mkdir();
						File f_src = new File(fileChosen);
						File f_java = new File(Literals_Info.javaFolderFile);
						FileUtils.copyFile(f_src, f_java, false);

						String fileToCompile = Literals_Info.javaFolderFile;

						// Get an instance of java compiler
						JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();

						// Get a new instance of the standard file manager implementation
						Iterable<String> options = Arrays.asList(new String[] { "-d", Literals_Info.javaFolder }); // Classes
																													// will
																													// be
																													// created
																													// in
																													// the
																													// folder.
						StandardJavaFileManager fileManager = compiler.getStandardFileManager(null, null, null);

						// Get the list of java file objects, in this case we have only
						// one file, hardcoded.
						Iterable<? extends JavaFileObject> compUnits = fileManager
								.getJavaFileObjects(new File(fileToCompile));

						// Create the compilation task
						CompilationTask compilerTask = compiler.getTask(null, fileManager, null, options, null,
								compUnits);

						// Perform the compilation task.
						Boolean compilationResult = compilerTask.call();
						// The file manager is closed whether or not compilation succeeded, before
						// the result is checked.
						fileManager.close();
						// A failed compilation shows a message and returns before any scheme file
						// or list entry is touched.
						if (compilationResult == true) {
							System.out.println("Compilation is successful");
						} else {
							System.out.println("Compilation Failed");
							Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Error while compiling java class");
							return;
						}

						// convert the java compiled class in an instance
						new Reloader();
						// The class object from Reloader.reloading is passed with the java folder
						// to GenerateSchemeFromClass.
						Class<?> reloaded = Reloader.reloading();
						GenerateSchemeFromClass generateScheme = new GenerateSchemeFromClass(Literals_Info.javaFolder,
								reloaded);

						// getting the scheme generated under a fixed location
						generateScheme.generateScheme();
						File f_scheme = new File(Literals_Info.javaFolderScheme); // auxiliary location of the scheme
																					// file
						File f_schemeDst = new File(workflowPath + File.separator + "item_scheme.txt"); // final
																											// location
																											// of the
																											// scheme
																											// file
						FileUtils.copyFile(f_scheme, f_schemeDst, false);

						// read scheme information and add it to the list in the data manager
						ArrayList<AttributeDataGen> attributeList = File_Reader.importScheme(workflowPath,
								"item_scheme.txt");
						listAttributesModel.removeAllElements();
						for (AttributeDataGen attr : attributeList) {
							listAttributesModel.addElement(attr);
						}
						Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Scheme generated");
					} catch (Exception e) {
						e.printStackTrace();
						Auxiliary_Functions.infoBox("Error while generating scheme from java class.", "Error");
					}
				} else {
					Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Select a java file.");
				}
			}
		}
	}

	/**
	 * Generates java item class with the current item scheme (only for the item
	 * data)
	 */
	public void generateJavaWithScheme() {
		// Only the Item tab acts; other tabs return without changes.
		if (tab.equals("Item")) {
			String fileChosen = File_Path.saveFilePath(".java");
			if (fileChosen != null) {
				// write scheme;
				ArrayList<AttributeDataGen> itemList = returnAttributeList(false);

				File_Writer.writeScheme(itemList, workflowPath, "item", "item_scheme.txt", false);
				GenerateClassFromScheme generateClass = new GenerateClassFromScheme(workflowPath);
				try {
					generateClass.generateClass();
					String src = workflowPath + File.separator + "Item.java";
					File f_src = new File(src);
					File f_dst = new File(fileChosen);
					// Item.java is copied from the workflow folder to the path the user chose.
					FileUtils.copyFile(f_src, f_dst);
					Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Java class generated");
				} catch (IOException e1) {
					e1.printStackTrace();
					Auxiliary_Functions.infoBox("Error while generating java class from scheme.", "Error");
				}
			}
		}
	}

	/**
	 * Action performed by the buttons of the scheme UI
	 *
	 * @param button - button ID pressed
	 */
	public void buttonPressedScheme(String button) {
		// Enabling first undoes a previous Inspect, so every action except Inspect leaves the form
		// usable.
		Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(tabSelectAttributepanel, true);
		switch (button) {
		// The new AttributesInterface must exist before resetAttributePanels, because the fresh
		// panels are built by and bound to that instance.
		case "Add":
			// Add new scheme attribute;
			listAttributes.clearSelection();
			attributeEditPosition = -1;
			instanceTab = new AttributesInterface();
			comboBoxAttribute.getModel().setSelectedItem("Integer Attribute");
			txtAttributeName.setText(null);
			resetAttributePanels();
			break;
		case "Edit":
			// Edit selected attribute;
			AttributeDataGen selectedItem = listAttributes.getSelectedValue();
			if (selectedItem == null) {
				break;
			}
			attributeSelectedInScheme(selectedItem);
			attributeEditPosition = listAttributes.getSelectedIndex();
			break;
		case "Inspect":
			// Visualize selected attribute;
			AttributeDataGen attrToInspect = listAttributes.getSelectedValue();
			if (attrToInspect == null) {
				break;
			}
			attributeSelectedInScheme(attrToInspect);
			Auxiliary_Functions.enableOrDisableJPanelComponentsRecursive(tabSelectAttributepanel, false);
			break;
		case "Delete":
			// Delete selected attribute;
			AttributeDataGen attrToDelete = listAttributes.getSelectedValue();
			if (attrToDelete == null) {
				break;
			}
			// The index is read before removal, and the attribute's auxiliary files are deleted
			// before it leaves the model.
			int deletedIndex = listAttributes.getSelectedIndex();
			Auxiliary_Functions.deleteAttributeAuxFiles(attrToDelete);
			listAttributesModel.remove(deletedIndex);
			// Keeps the edit index on the same attribute: editing index 3 and deleting index 1
			// gives 2; deleting the edited row itself gives -1, so a later Save appends.
			if (deletedIndex < attributeEditPosition) {
				attributeEditPosition--;
			} else if (deletedIndex == attributeEditPosition) {
				attributeEditPosition = -1;
			}
			listAttributes.clearSelection();
			break;
		case "Up":
			// Move up one place the selected attribute;
			AttributeDataGen movedAttributeUp = listAttributes.getSelectedValue();
			int attributePositionUp = listAttributes.getSelectedIndex();
			// A value below 1 covers both no selection (-1) and the top row.
			if (attributePositionUp < 1) {
				break;
			}
			// Swaps the row with the one above and moves the selection with it, so repeated clicks
			// keep moving the same attribute.
			AttributeDataGen movedAttributeUpAux = listAttributesModel.getElementAt(attributePositionUp - 1);
			listAttributesModel.set(attributePositionUp - 1, movedAttributeUp);
			listAttributesModel.set(attributePositionUp, movedAttributeUpAux);
			listAttributes.setSelectedIndex(attributePositionUp - 1);
			break;
		case "Down":
			// Move down one place the selected attribute;
			AttributeDataGen movedAttributeDown = listAttributes.getSelectedValue();
			int attributePositionDown = listAttributes.getSelectedIndex();
			// Stops on no selection or the last row; e.g. with four rows, index 3 cannot move
			// down.
			if (attributePositionDown < 0 || attributePositionDown >= listAttributesModel.size() - 1) {
				break;
			}
			AttributeDataGen movedAttributeDownAux = listAttributesModel.getElementAt(attributePositionDown + 1);
			listAttributesModel.set(attributePositionDown + 1, movedAttributeDown);
			listAttributesModel.set(attributePositionDown, movedAttributeDownAux);
			listAttributes.setSelectedIndex(attributePositionDown + 1);
			break;
		case "Cancel":
			// Cancel current selected attribute/adding a new attribute;
			listAttributes.clearSelection();
			attributeEditPosition = -1;
			instanceTab = new AttributesInterface();
			comboBoxAttribute.getModel().setSelectedItem("Integer Attribute");
			txtAttributeName.setText(null);
			resetAttributePanels();
			break;
		case "Save":
			// Save modifications of current selected attribute;
			if (saveAttribute(comboBoxAttribute.getSelectedItem().toString(), false)) {
				listAttributes.clearSelection();
			}
			break;
		case "SaveCustom":
			// Save current fields into a custom data attribute;
			if (saveAttribute(comboBoxAttribute.getSelectedItem().toString(), true)) {
				// Reloads the workspace's custom types so the newly saved one shows in the custom
				// data panel.
				instanceTab.refreshCustomList(workspacePath);
			}
			break;
		default:
			// Unknown labels are only printed; the enabling done at the top still takes effect.
			System.out.println("Unknown button");
		}
	}

	/***
	 * Add several string attributes to the scheme
	 *
	 * @param strings
	 */
	public void saveMultipleAttributes(ArrayList<String_Attribute> strings) {
		// Empty names become "New Attribute"; entries are appended at the end regardless of
		// attributeEditPosition.
		for (String_Attribute attribute : strings) {
			if (attribute.getAttributeName().equals("")) {
				attribute.setAttributeName("New Attribute");
			}
			listAttributesModel.addElement(attribute);
			txtAttributeName.setText("");
		}

		// Schemes are saved once after all attributes have been added.
		Menu_Principal.saveWorkflowSchemes();
	}

	/***
	 * Save the new attribute
	 *
	 * @param attributeType - attribute type
	 * @param custom        - whether or not is a custom attribute
	 */
	public Boolean saveAttribute(String attributeType, Boolean custom) {
		AttributeDataGen newAttribute = null;
		// txtAttributeName must exist, so tabUserItemsContextUI has to run before this method.
		String attributeName = txtAttributeName.getText();
		// A name containing ";" is rejected before any attribute is built or saved.
		if (attributeName.contains(";")) {
			Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Attribute name can't contain the character \";\"");
			return false;
		}

		// Each case builds the attribute under the typed name and has instanceTab copy the
		// matching panel's fields into it, passing !custom as the flag; the Boolean type has no
		// fill step.
		switch (attributeType) {
		case "Integer Attribute":
			newAttribute = new Integer_Attribute(attributeName);
			newAttribute = instanceTab.fillIntegerAttribute((Integer_Attribute) newAttribute, !custom);
			break;
		case "String Attribute":
			newAttribute = new String_Attribute(attributeName);
			newAttribute = instanceTab.fillStringAttribute((String_Attribute) newAttribute, !custom);
			break;
		case "Boolean Attribute":
			newAttribute = new Boolean_Attribute(attributeName);
			break;
		case "Date Attribute":
			newAttribute = new Date_Attribute(attributeName);
			newAttribute = instanceTab.fillDateAttribute((Date_Attribute) newAttribute, !custom);
			break;
		case "Fixed Attribute":
			newAttribute = new Fixed_Attribute(attributeName);
			newAttribute = instanceTab.fillFixedAttribute((Fixed_Attribute) newAttribute, !custom);
			break;
		case "Boolean ArrayList Attribute":
			newAttribute = new BooleanArrayList_Attribute(attributeName);
			newAttribute = instanceTab.fillBooleanArrayListAttribute((BooleanArrayList_Attribute) newAttribute,
					!custom);
			break;
		case "Custom Data Type Attribute":
			// The custom data type attribute is created by the fill call itself, and the typed
			// name overwrites whatever name it carries. The list is read again, so the next use
			// of the same custom type gets its own object.
			newAttribute = instanceTab.fillCustomDataTypeAttribute();
			newAttribute.setAttributeName(attributeName);
			instanceTab.refreshCustomList(workspacePath);
			break;
		case "Address Attribute":
			newAttribute = new Address_Attribute(attributeName);
			newAttribute = instanceTab.fillAddressAttribute((Address_Attribute) newAttribute, !custom);
			break;
		case "NameURL Attribute":
			newAttribute = new NameURL_Attribute(attributeName);
			newAttribute = instanceTab.fillNameURLAttribute((NameURL_Attribute) newAttribute, !custom);
			break;
		case "ItemLocation Attribute":
			newAttribute = new ItemLocation_Attribute(attributeName);
			// The ItemLocation fill takes no flag, so custom and normal saves fill it the same
			// way.
			newAttribute = instanceTab.fillItemLocationAttribute((ItemLocation_Attribute) newAttribute);
			break;
		case "Item Profile":
			newAttribute = new ItemProfile(attributeName);
			newAttribute = instanceTab.fillItemProfile((ItemProfile) newAttribute, !custom);
			break;
		case "RandomLine Attribute":
			newAttribute = new RandomLine_Attribute(attributeName);
			newAttribute = instanceTab.fillRandomLineAttribute((RandomLine_Attribute) newAttribute, !custom);

			// update the file name on the scheme which is handled as an attribute
			String filePath = ((RandomLine_Attribute) newAttribute).getFileInfoPath();
			File srcFile = new File(filePath);
			File dstFile = new File(Literals_Info.systemAttrFilesFolder + File.separator + filePath);
			if (srcFile.exists() && !dstFile.exists()) {
				try {
					// Copy the random lines file to the system attribute files folder
					String newFileName = ((RandomLine_Attribute) newAttribute).updateFileName();
					dstFile = new File(Literals_Info.systemAttrFilesFolder + File.separator + newFileName);
					FileUtils.copyFile(srcFile, dstFile);
					((RandomLine_Attribute) newAttribute).setFileInfoPath(newFileName);
				} catch (IOException e) {
					e.printStackTrace();
					Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f,
							"Error while copying the file, please try again");
					// When the copy fails, no attribute is added or replaced, the schemes are not
					// saved and false is returned.
					return false;
				}
			}
			break;
		case "File To Strings Attributes":
			// This type is refused as a custom type with a message and a false result.
			if (custom) {
				Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Can't save this attribute as custom");
				return false;
			}

			// The String attributes built from the file are appended and saved by
			// saveMultipleAttributes, and the early return skips the shared tail below.
			ArrayList<String_Attribute> strings = instanceTab.fillFileToStringsAttribute(true);
			saveMultipleAttributes(strings);
			return true;
		default:
			// newAttribute stays null, so nothing is added, but the schemes are still saved and
			// true is returned.
			System.out.println("Type in combobox not detected");
			break;
		}

		if (newAttribute != null) {
			// An empty name is replaced so every saved attribute has a visible label.
			if (newAttribute.getAttributeName().equals("")) {
				newAttribute.setAttributeName("New Attribute");
			}
			// A custom save goes only to the workspace's custom types; the scheme list and the
			// name field stay as they are.
			if (custom) {
				// save the fields in a custom attribute data
				Workspace_Related_Functions.addCustomDataTypeWorkspace(newAttribute, -1);
				Auxiliary_Functions.infoMessageInCursor(Menu_Principal.f, "Custom attribute saved.");
			} else {
				// An edit in progress replaces its row and ends the edit; otherwise the attribute
				// is appended at the end.
				if (attributeEditPosition != -1) {
					listAttributesModel.set(attributeEditPosition, newAttribute);
					attributeEditPosition = -1;
				} else {
					listAttributesModel.addElement(newAttribute);
				}
				txtAttributeName.setText("");
			}
		}

		// Reached by every path that did not return early, including custom saves and unrecognised
		// types.
		Menu_Principal.saveWorkflowSchemes();
		return true;
	}

	/**
	 * Display the fields of a selected attribute
	 *
	 * @param selectedAttribute - selected attribute
	 */
	public void attributeSelectedInScheme(AttributeDataGen selectedAttribute) {
		// Sets the combobox and shows the panel for the attribute's type, then fills the name
		// field and lets instanceTab load the type's fields; types not listed here only print a
		// message but still reach those two calls.
		String attributeType = selectedAttribute.getAttributeType();
		switch (attributeType) {
		case "Integer Attribute":
			comboBoxAttribute.getModel().setSelectedItem("Integer Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, IntegerAttributePanel);
			break;
		case "String Attribute":
			comboBoxAttribute.getModel().setSelectedItem("String Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, StringAttributePanel);
			break;
		case "Boolean Attribute":
			comboBoxAttribute.getModel().setSelectedItem("Boolean Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, BooleanAttributePanel);
			break;
		case "Date Attribute":
			comboBoxAttribute.getModel().setSelectedItem("Date Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, DateAttributePanel);
			break;
		case "Fixed Attribute":
			comboBoxAttribute.getModel().setSelectedItem("Fixed Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, FixedAttributePanel);
			break;
		case "Boolean ArrayList Attribute":
			comboBoxAttribute.getModel().setSelectedItem("Boolean ArrayList Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, BooleanArrayListAttributePanel);
			break;
		case "Address Attribute":
			comboBoxAttribute.getModel().setSelectedItem("Address Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, AddressAttributePanel);
			break;
		case "NameURL Attribute":
			comboBoxAttribute.getModel().setSelectedItem("NameURL Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, NameURLAttributePanel);
			break;
		case "ItemLocation Attribute":
			comboBoxAttribute.getModel().setSelectedItem("ItemLocation Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, ItemLocationAttributePanel);
			break;
		case "Item Profile":
			comboBoxAttribute.getModel().setSelectedItem("Item Profile");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, ItemProfilePanel);
			break;
		case "RandomLine Attribute":
			comboBoxAttribute.getModel().setSelectedItem("RandomLine Attribute");
			Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, RandomLineAttributePanel);
			break;
		default:
			System.out.println("Attribute type not detected");
			break;
		}
		txtAttributeName.setText(selectedAttribute.getAttributeName());
		instanceTab.attributeSelected(selectedAttribute, attributeType);
	}

	/**
	 * UI of the user/item/context tab
	 *
	 * @param tabPanel - panel of the current tab
	 */
	public void tabUserItemsContextUI(JPanel tabPanel) {
		// Tab names definitions
		JPanel tabAttributesListpanel;
		JLabel lblTabMessage;
		JButton btnNext;
		JButton btnGenerateSchemeWith;
		JButton btnGenerateClass;
		JButton btnExportSchemeItems;
		JButton btnImportSchemeItems;

		// Both side panels get the same 3-pixel black border; tabSelectAttributepanel is kept in a
		// field because buttonPressedScheme enables and disables it.
		tabAttributesListpanel = new JPanel();
		tabAttributesListpanel.setBorder(new LineBorder(new Color(0, 0, 0), 3));
		tabSelectAttributepanel = new JPanel();
		tabSelectAttributepanel.setBorder(new LineBorder(new Color(0, 0, 0), 3));
		lblTabMessage = new JLabel("Fill the data to be generated");
		lblTabMessage.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnNext = new JButton("Next");
		btnNext.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Builds the Next target from the tab: "User" gives "Data input users", "Item" gives "Data
		// input items", anything else gives "Data input contexts".
		btnNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String thisTab = "Data input ";
				if (tab.equals("User"))
					thisTab += "users";
				else if (tab.equals("Item"))
					thisTab += "items";
				else
					thisTab += "contexts";
				Menu_Principal.buttonNextAction(thisTab);
			}
		});
		GroupLayout gl_tabPanel = new GroupLayout(tabPanel);

		btnGenerateSchemeWith = new JButton("<html>Generate scheme<br>with Java class");
		btnGenerateSchemeWith.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnGenerateSchemeWith.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				generateSchemeWithJava();
			}
		});

		btnGenerateClass = new JButton("<html>Generate Java class<br>with this scheme");
		btnGenerateClass.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnGenerateClass.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				generateJavaWithScheme();
			}
		});

		// The Java buttons are disabled on non-Item tabs; the methods they call also check the tab
		// themselves.
		if (!tab.equals("Item")) {
			btnGenerateSchemeWith.setEnabled(false);
			btnGenerateClass.setEnabled(false);
		}

		// Horizontally the left column stacks the message, the two Java buttons and the attribute
		// list panel, the right column holds the selection panel, and Next sits at the trailing
		// edge.
		gl_tabPanel.setHorizontalGroup(gl_tabPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_tabPanel.createSequentialGroup().addContainerGap()
						.addGroup(gl_tabPanel.createParallelGroup(Alignment.TRAILING)
								.addComponent(btnNext, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
								.addGroup(gl_tabPanel.createSequentialGroup().addGroup(gl_tabPanel
										.createParallelGroup(Alignment.LEADING)
										.addGroup(gl_tabPanel.createSequentialGroup()
												.addComponent(lblTabMessage, GroupLayout.DEFAULT_SIZE, 321,
														Short.MAX_VALUE)
												.addGap(160))
										.addGroup(Alignment.TRAILING,
												gl_tabPanel.createSequentialGroup().addGroup(
														gl_tabPanel
																.createParallelGroup(Alignment.TRAILING)
																.addGroup(gl_tabPanel
																		.createSequentialGroup()
																		.addComponent(btnGenerateSchemeWith,
																				GroupLayout.DEFAULT_SIZE, 218,
																				Short.MAX_VALUE)
																		.addPreferredGap(ComponentPlacement.RELATED)
																		.addComponent(btnGenerateClass,
																				GroupLayout.DEFAULT_SIZE, 218,
																				Short.MAX_VALUE))
																.addComponent(tabAttributesListpanel,
																		GroupLayout.DEFAULT_SIZE, 474, Short.MAX_VALUE))
														.addPreferredGap(ComponentPlacement.RELATED)))
										.addComponent(tabSelectAttributepanel, GroupLayout.DEFAULT_SIZE, 598,
												Short.MAX_VALUE)))
						.addGap(19)));
		// Vertically the message and list panel run beside the selection panel, with the Java
		// buttons and Next on one row below them.
		gl_tabPanel.setVerticalGroup(gl_tabPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(
						gl_tabPanel.createSequentialGroup().addGap(14)
								.addGroup(gl_tabPanel.createParallelGroup(Alignment.LEADING)
										.addGroup(gl_tabPanel.createSequentialGroup().addComponent(lblTabMessage)
												.addGap(18)
												.addComponent(tabAttributesListpanel, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
										.addComponent(tabSelectAttributepanel, Alignment.TRAILING,
												GroupLayout.DEFAULT_SIZE, 496, Short.MAX_VALUE))
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addGroup(gl_tabPanel.createParallelGroup(Alignment.TRAILING)
										.addGroup(gl_tabPanel.createParallelGroup(Alignment.BASELINE)
												.addComponent(btnGenerateClass, GroupLayout.PREFERRED_SIZE, 53,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(btnGenerateSchemeWith))
										.addComponent(btnNext, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE))
								.addContainerGap()));

		JLabel lblAttributesName = new JLabel("Attribute's name: ");
		lblAttributesName.setFont(new Font("Tahoma", Font.PLAIN, 18));

		// Created here, so saveAttribute, saveMultipleAttributes and the Add and Cancel actions
		// depend on this method having run.
		txtAttributeName = new JTextField();
		txtAttributeName.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtAttributeName.setColumns(10);

		JButton btnSave = new JButton("Save");
		btnSave.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonPressedScheme("Save");
			}
		});

		JButton btnCancel = new JButton("Cancel");
		btnCancel.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonPressedScheme("Cancel");
			}
		});

		LayeredPaneAttributeCreation = new JLayeredPane();
		LayeredPaneAttributeCreation.setBorder(new LineBorder(new Color(0, 0, 0), 3));

		// The combobox strings must match the case labels in saveAttribute,
		// attributeSelectedInScheme and the combobox listener; a renamed option has to change in
		// all of them.
		comboBoxAttribute = new JComboBox<>();
		// The Item tab offers "ItemLocation Attribute" and "Item Profile" in addition to the shared
		// types; their panels exist only on the Item tab.
		if (tab.equals("User"))
			comboBoxAttribute.setModel(new DefaultComboBoxModel<String>(new String[] { "Integer Attribute",
					"String Attribute", "Boolean Attribute", "Date Attribute", "Fixed Attribute",
					"Boolean ArrayList Attribute", "Custom Data Type Attribute", "Address Attribute",
					"NameURL Attribute", "RandomLine Attribute", "File To Strings Attributes" }));
		else if (tab.equals("Item"))
			comboBoxAttribute.setModel(new DefaultComboBoxModel<String>(
					new String[] { "Integer Attribute", "String Attribute", "Boolean Attribute", "Date Attribute",
							"Fixed Attribute", "Boolean ArrayList Attribute", "Custom Data Type Attribute",
							"Address Attribute", "NameURL Attribute", "RandomLine Attribute",
							"File To Strings Attributes", "ItemLocation Attribute", "Item Profile" }));
		else
			comboBoxAttribute.setModel(new DefaultComboBoxModel<String>(new String[] { "Integer Attribute",
					"String Attribute", "Boolean Attribute", "Date Attribute", "Fixed Attribute",
					"Boolean ArrayList Attribute", "Custom Data Type Attribute", "Address Attribute",
					"NameURL Attribute", "RandomLine Attribute", "File To Strings Attributes" }));
		comboBoxAttribute.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JLabel lblSaveIcon = new JLabel();
		lblSaveIcon.setToolTipText("Save this attribute as a custom data type");
		lblSaveIcon.setIcon(Literals_Info.imageIconSave);
		lblSaveIcon.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// Clicking the save icon stores the current form as a custom data type rather than adding
		// it to the scheme.
		lblSaveIcon.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedScheme("SaveCustom");
			}
		});

		GroupLayout gl_tabSelectAttributepanel = new GroupLayout(tabSelectAttributepanel);
		gl_tabSelectAttributepanel.setHorizontalGroup(gl_tabSelectAttributepanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_tabSelectAttributepanel.createSequentialGroup().addContainerGap()
						.addGroup(gl_tabSelectAttributepanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_tabSelectAttributepanel.createSequentialGroup()
										.addComponent(LayeredPaneAttributeCreation, GroupLayout.DEFAULT_SIZE, 568,
												Short.MAX_VALUE)
										.addContainerGap())
								.addGroup(gl_tabSelectAttributepanel.createSequentialGroup()
										.addGroup(gl_tabSelectAttributepanel.createParallelGroup(Alignment.LEADING)
												.addGroup(gl_tabSelectAttributepanel.createSequentialGroup()
														.addComponent(comboBoxAttribute, 0, 397,
																Short.MAX_VALUE)
														.addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(lblSaveIcon, GroupLayout.PREFERRED_SIZE, 37,
																GroupLayout.PREFERRED_SIZE))
												.addGroup(gl_tabSelectAttributepanel.createSequentialGroup()
														.addComponent(lblAttributesName).addGap(18)
														.addComponent(txtAttributeName, GroupLayout.DEFAULT_SIZE, 278,
																Short.MAX_VALUE)))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(gl_tabSelectAttributepanel
												.createParallelGroup(Alignment.LEADING, false)
												.addComponent(btnSave, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(btnCancel, GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE))
										.addGap(37)))));
		gl_tabSelectAttributepanel.setVerticalGroup(gl_tabSelectAttributepanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_tabSelectAttributepanel.createSequentialGroup().addContainerGap()
						.addGroup(gl_tabSelectAttributepanel.createParallelGroup(Alignment.BASELINE)
								.addComponent(lblAttributesName).addComponent(txtAttributeName,
										GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(btnSave))
						.addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(gl_tabSelectAttributepanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_tabSelectAttributepanel.createSequentialGroup()
										.addGroup(gl_tabSelectAttributepanel.createParallelGroup(Alignment.BASELINE)
												.addComponent(btnCancel, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(comboBoxAttribute, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGap(13))
								.addGroup(gl_tabSelectAttributepanel.createSequentialGroup()
										.addComponent(lblSaveIcon, GroupLayout.PREFERRED_SIZE, 37,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)))
						.addComponent(LayeredPaneAttributeCreation, GroupLayout.PREFERRED_SIZE, 389, Short.MAX_VALUE)
						.addContainerGap()));
		// The CardLayout is installed before resetAttributePanels adds the panels it will switch
		// between.
		LayeredPaneAttributeCreation.setLayout(new CardLayout(0, 0));
		// UI of the attribute panels
		resetAttributePanels();
		// UI of attribute selection fields
		tabSelectAttributepanel.setLayout(gl_tabSelectAttributepanel);
		// The listener reads the panel fields on every event, so it shows the panels most recently
		// created by resetAttributePanels.
		comboBoxAttribute.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				switch (comboBoxAttribute.getSelectedItem().toString()) {
				case "Integer Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, IntegerAttributePanel);
					break;
				case "String Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, StringAttributePanel);
					break;
				case "Boolean Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, BooleanAttributePanel);
					break;
				case "Date Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, DateAttributePanel);
					break;
				case "Fixed Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, FixedAttributePanel);
					break;
				case "Boolean ArrayList Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, BooleanArrayListAttributePanel);
					break;
				case "Custom Data Type Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, CustomDataAttributePanel);
					break;
				case "Address Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, AddressAttributePanel);
					break;
				case "NameURL Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, NameURLAttributePanel);
					break;
				case "ItemLocation Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, ItemLocationAttributePanel);
					break;
				case "Item Profile":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, ItemProfilePanel);
					break;
				case "RandomLine Attribute":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, RandomLineAttributePanel);
					break;
				case "File To Strings Attributes":
					Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, FileToStringAttributesPanel);
					break;
				default:
					System.out.println("Type in combobox not detected");
					break;
				}
			}
		});

		// UI of the attribute list (scheme)
		JLabel lblAttributesItemList = new JLabel("Attributes");
		lblAttributesItemList.setFont(new Font("Tahoma", Font.PLAIN, 18));

		btnExportSchemeItems = new JButton("Export Scheme");
		btnExportSchemeItems.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Export writes every model entry, filler-flagged ones included, passing the chosen path,
		// the tab and null as the file name.
		btnExportSchemeItems.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				String exportedFilePath = File_Path.saveFilePath(".txt");
				if (exportedFilePath != null) {
					ArrayList<AttributeDataGen> attributeList = new ArrayList<>();
					for (int i = 0; i < listAttributes.getModel().getSize(); i++) {
						attributeList.add(listAttributes.getModel().getElementAt(i));
					}

					File_Writer.writeScheme(attributeList, exportedFilePath, tab, null, false);
				}
			}
		});

		btnImportSchemeItems = new JButton("Import Scheme");
		btnImportSchemeItems.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Import replaces the whole list with the scheme parsed from the chosen file's folder and
		// name; cancelling the chooser changes nothing.
		btnImportSchemeItems.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String path = File_Path.chooseFilePath();
				if (path != null) {
					File selectedFile = new File(path);
					ArrayList<AttributeDataGen> attributeList = File_Reader.importScheme(selectedFile.getParent(),
							selectedFile.getName());
					listAttributesModel.removeAllElements();
					for (AttributeDataGen attr : attributeList) {
						listAttributesModel.addElement(attr);
					}
				}
			}
		});

		JLabel lblTopArrow = new JLabel();
		lblTopArrow.setToolTipText("Move the attribute up the list");
		lblTopArrow.setIcon(Literals_Info.imageIconTopArrow);
		lblTopArrow.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblTopArrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedScheme("Up");
			}
		});

		JLabel lblDownArrow = new JLabel();
		lblDownArrow.setToolTipText("Move the attribute down the list");
		lblDownArrow.setIcon(Literals_Info.imageIconDownArrow);
		lblDownArrow.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDownArrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedScheme("Down");
			}
		});

		JLabel lblTrashIcon = new JLabel();
		lblTrashIcon.setToolTipText("Delete the selected attribute");
		lblTrashIcon.setIcon(Literals_Info.imageIconTrash);
		lblTrashIcon.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblTrashIcon.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedScheme("Delete");
			}
		});

		// The initial "edit" text is cleared, so only the icon shows.
		JLabel lblEdit = new JLabel("edit");
		lblEdit.setToolTipText("Edit the selected attribute");
		lblEdit.setText("");
		lblEdit.setIcon(Literals_Info.imageIconEdit);
		lblEdit.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblEdit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedScheme("Edit");
			}
		});

		// Like the edit label, the "add" text is cleared in favour of the icon.
		JLabel lblAdd = new JLabel("add");
		lblAdd.setToolTipText("Add a new attribute");
		lblAdd.setText("");
		lblAdd.setIcon(Literals_Info.imageIconAdd);
		lblAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedScheme("Add");
			}
		});

		JLabel lblEyeIcon = new JLabel();
		lblEyeIcon.setToolTipText("Inspect the selected attribute");
		lblEyeIcon.setIcon(Literals_Info.imageIconEye);
		lblEyeIcon.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblEyeIcon.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedScheme("Inspect");
			}
		});

		// The attribute list is placed into this scroll pane further down, after the layout groups
		// are defined.
		JScrollPane scrollPaneItems = new JScrollPane();
		GroupLayout gl_itemAttributesListpanel = new GroupLayout(tabAttributesListpanel);
		gl_itemAttributesListpanel.setHorizontalGroup(gl_itemAttributesListpanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_itemAttributesListpanel.createSequentialGroup().addContainerGap()
						.addGroup(gl_itemAttributesListpanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblAttributesItemList)
								.addGroup(gl_itemAttributesListpanel.createSequentialGroup()
										.addGroup(gl_itemAttributesListpanel.createParallelGroup(Alignment.TRAILING)
												.addGroup(gl_itemAttributesListpanel.createSequentialGroup()
														.addComponent(btnImportSchemeItems, GroupLayout.DEFAULT_SIZE,
																173, Short.MAX_VALUE)
														.addPreferredGap(ComponentPlacement.UNRELATED)
														.addComponent(btnExportSchemeItems, GroupLayout.DEFAULT_SIZE,
																181, Short.MAX_VALUE))
												.addComponent(scrollPaneItems, Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
														366, Short.MAX_VALUE))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(gl_itemAttributesListpanel.createParallelGroup(Alignment.TRAILING)
												.addComponent(lblAdd, GroupLayout.DEFAULT_SIZE, 73, Short.MAX_VALUE)
												.addComponent(lblEdit, GroupLayout.DEFAULT_SIZE, 73, Short.MAX_VALUE)
												.addComponent(lblEyeIcon, GroupLayout.DEFAULT_SIZE, 73,
														Short.MAX_VALUE)
												.addComponent(lblTrashIcon, GroupLayout.DEFAULT_SIZE, 73,
														Short.MAX_VALUE)
												.addComponent(lblTopArrow, GroupLayout.DEFAULT_SIZE, 73,
														Short.MAX_VALUE)
												.addComponent(lblDownArrow, GroupLayout.DEFAULT_SIZE, 73,
														Short.MAX_VALUE))))
						.addContainerGap()));
		gl_itemAttributesListpanel.setVerticalGroup(gl_itemAttributesListpanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_itemAttributesListpanel.createSequentialGroup().addContainerGap()
						.addComponent(lblAttributesItemList).addGap(18)
						.addGroup(gl_itemAttributesListpanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_itemAttributesListpanel.createSequentialGroup()
										.addComponent(lblAdd, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.UNRELATED)
										.addComponent(lblEdit, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
										.addGap(18).addComponent(lblEyeIcon, GroupLayout.PREFERRED_SIZE, 39,
												GroupLayout.PREFERRED_SIZE)
										.addGap(18).addComponent(lblTrashIcon, GroupLayout.PREFERRED_SIZE, 39,
												GroupLayout.PREFERRED_SIZE)
										.addGap(18).addComponent(lblTopArrow, GroupLayout.PREFERRED_SIZE, 45,
												GroupLayout.PREFERRED_SIZE)
										.addGap(18).addComponent(lblDownArrow, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED, 28, Short.MAX_VALUE))
								.addComponent(scrollPaneItems, GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE))
						.addGap(17)
						.addGroup(gl_itemAttributesListpanel.createParallelGroup(Alignment.BASELINE)
								.addComponent(btnImportSchemeItems, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(btnExportSchemeItems, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));

		// Single selection keeps getSelectedIndex and getSelectedValue pointing at one row, which
		// Edit, Delete, Up and Down rely on.
		listAttributes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listAttributes.setFont(new Font("Tahoma", Font.PLAIN, 18));
		scrollPaneItems.setViewportView(listAttributes);
		tabAttributesListpanel.setLayout(gl_itemAttributesListpanel);
		// set the layout to the input UI and its subcomponents
		tabPanel.setLayout(gl_tabPanel);
	}

	/**
	 * Reset the fields of an attribute
	 */
	public void resetAttributePanels() {
		// Builds a fresh panel for each type, adds it to the layered pane and lets the current
		// instanceTab fill it, which ties the visible fields to that instance.
		IntegerAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(IntegerAttributePanel, "name_297685290480500");
		instanceTab.IntegerAttributeUI(IntegerAttributePanel);
		BooleanAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(BooleanAttributePanel, "name_297858861097700");
		instanceTab.BooleanAttributeUI(BooleanAttributePanel);
		StringAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(StringAttributePanel, "name_349979421004600");
		instanceTab.StringAttributeUI(StringAttributePanel);
		DateAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(DateAttributePanel, "name_432876185003600");
		instanceTab.DateAttributeUI(DateAttributePanel);
		FixedAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(FixedAttributePanel, "name_435318230721900");
		instanceTab.FixedAttributeUI(FixedAttributePanel);
		BooleanArrayListAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(BooleanArrayListAttributePanel, "name_436294118592500");
		instanceTab.BooleanArrayListAttributeUI(BooleanArrayListAttributePanel);
		CustomDataAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(CustomDataAttributePanel, "name_439930017716300");
		// The custom data type panel also gets the workspace path so it can list the custom types
		// stored there.
		instanceTab.CustomDataTypeAttributeUI(CustomDataAttributePanel, workspacePath);
		NameURLAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(NameURLAttributePanel, "name_449886995004300");
		instanceTab.NameURLAttributeUI(NameURLAttributePanel);
		AddressAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(AddressAttributePanel, "name_453230162786100");
		instanceTab.AddressAttributeUI(AddressAttributePanel);
		RandomLineAttributePanel = new JPanel();
		LayeredPaneAttributeCreation.add(RandomLineAttributePanel, "name_453230162786100");
		instanceTab.RandomLineAttributeUI(RandomLineAttributePanel);
		FileToStringAttributesPanel = new JPanel();
		LayeredPaneAttributeCreation.add(FileToStringAttributesPanel, "name_453230162786100");
		instanceTab.fileToStringsUI(FileToStringAttributesPanel);
		// Both Item-only panels are always created, so their fields are never null, but they are
		// added and built only on the Item tab.
		ItemLocationAttributePanel = new JPanel();
		ItemProfilePanel = new JPanel();
		if (tab.equals("Item")) {
			LayeredPaneAttributeCreation.add(ItemLocationAttributePanel, "name_451674438691000");
			instanceTab.ItemLocationAttributeUI(ItemLocationAttributePanel);
			LayeredPaneAttributeCreation.add(ItemProfilePanel, "name_460252486999800");
			instanceTab.ItemProfileUI(ItemProfilePanel);
		}
		// The Integer panel is shown at the end, matching the combobox value that Add and Cancel
		// select.
		Auxiliary_Functions.switchPanels(LayeredPaneAttributeCreation, IntegerAttributePanel);
	}

	/**
	 * Reloads the custom data type list from the workspace into instanceTab, as done after each
	 * custom save.
	 */
	public void refreshCustomAttributeList() {
		instanceTab.refreshCustomList(workspacePath);
	}

	/**
	 * Holds whatever the setter stored; the constructor sets it to null.
	 */
	public String getCsvFilePath() {
		return csvFilePath;
	}

	public void setCsvFilePath(String csvFilePath) {
		this.csvFilePath = csvFilePath;
	}

	/**
	 * Holds whatever the setter stored; the constructor sets it to null.
	 */
	public String getUserProfileCsvPath() {
		return userProfileCsvPath;
	}

	public void setUserProfileCsvPath(String userProfileCsvPath) {
		this.userProfileCsvPath = userProfileCsvPath;
	}

	/**
	 * Returns the live list, so additions through it are seen here until deleteAllFillerAttributes
	 * swaps in a new one.
	 */
	public ArrayList<AttributeDataGen> getAttrFillerList() {
		return attrFillerList;
	}

	/**
	 * Used by the constructor and by deleteAllFillerAttributes to install a new, empty list.
	 */
	public void setAttrFillerList(ArrayList<AttributeDataGen> attrFillerList) {
		this.attrFillerList = attrFillerList;
	}
}
