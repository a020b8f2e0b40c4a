/*
 * Builds the Swing panels for each kind of generated attribute and moves data between those panels
 * and attribute objects. Each UI method lays out one JPanel passed in by the caller, and most of
 * them create the widgets and list models that the other methods later read. A type's UI method
 * must therefore run before its fill method, its attributeSelected case, its
 * buttonPressedAttribute cases or addElementToList. Data flows both ways: attributeSelected copies
 * an existing attribute into the widgets, and each fill method copies the widgets into a passed-in
 * attribute and, when reset is true, returns them to their starting values. List panels send
 * clicks to buttonPressedAttribute by string key, and addElementToList puts new or edited rows
 * into the list that matches the key.
 */
package interface_main;

import static obveLix.Literals_Info.imageIconAdd;
import static obveLix.Literals_Info.imageIconDownArrow;
import static obveLix.Literals_Info.imageIconEdit;
import static obveLix.Literals_Info.imageIconHelp;
import static obveLix.Literals_Info.imageIconTopArrow;
import static obveLix.Literals_Info.imageIconTrash;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Path;
import fenneTro.File_Reader;
import fenneTro.File_Writer;

import obveLix.Literals_Info;

import interface_main.attributes.Address;
import interface_main.attributes.Address_Attribute;
import interface_main.attributes.AttributeDataGen;
import interface_main.attributes.BooleanArrayList_Attribute;
import interface_main.attributes.Date_Attribute;
import interface_main.attributes.Fixed_Attribute;
import interface_main.attributes.Integer_Attribute;
import interface_main.attributes.ItemLocation_Attribute;
import interface_main.attributes.ItemProfile;
import interface_main.attributes.NameURL_Attribute;
import interface_main.attributes.RandomLine_Attribute;
import interface_main.attributes.StringCorrelation;
import interface_main.attributes.String_Attribute;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;

// This class contains the components and methods to handle attributes of different types. 

public class AttributesInterface {

	/**
	 * Holds this same instance. buttonPressedAttribute passes it to the Auxiliary_Frames methods,
	 * together with a tab key that matches a case of addElementToList.
	 */
	private AttributesInterface currentAttributeInterface = this;
	
	// Integer components declaration
	private JLayeredPane layeredPaneInteger;
	/**
	 * The two cards inside layeredPaneInteger. switchPanels is given one of them to show,
	 * according to the chosen distribution.
	 */
	private JPanel IntegerUniformPanel;
	private JPanel IntegerGaussianPanel;
	/**
	 * Its selected text, "Uniform Distribution" or "Gaussian Distribution", decides which card is
	 * visible and which branch fillIntegerAttribute takes.
	 */
	private JComboBox<String> comboBoxInteger;
	/**
	 * The range spinners of the uniform card. fillIntegerAttribute reads them only when Uniform is
	 * selected.
	 */
	private JSpinner spinnerMinValueInteger;
	private JSpinner spinnerMaxValueInteger;
	/**
	 * The bound spinners of the Gaussian card. Their values are stored only while
	 * chckbxSetFixedBoundaries is ticked.
	 */
	private JSpinner spinnerMinValueIntegerGaussian;
	private JSpinner spinnerMaxValueIntegerGaussian;
	/**
	 * Free-text fields that fillIntegerAttribute parses with Double.parseDouble when the attribute
	 * is saved.
	 */
	private JTextField txtTypicalDeviationGaussian;
	private JTextField txtAverageGaussian;
	/**
	 * Chooses between a bounded Gaussian, which stores the spinner values, and an unbounded one,
	 * which stores null for min and max.
	 */
	private JCheckBox chckbxSetFixedBoundaries;
	/**
	 * Enabled only while Uniform is selected, because the combo listener disables it for Gaussian.
	 */
	private JCheckBox chckbxIntegerCorrelation;
	
	// String components declaration
	private JLayeredPane layeredPaneString;
	/**
	 * The cards of layeredPaneString, switched in the same way as the integer cards.
	 */
	private JPanel StringUniformPanel;
	private JPanel StringGaussianPanel;
	private JComboBox<String> comboBoxString;
	/**
	 * Rows of the uniform card. A typed name gets wrapped in a StringCorrelation before it is
	 * added.
	 */
	private DefaultListModel<StringCorrelation> listStringsUniformModel;
	private JList<StringCorrelation> listStringsUniform;
	/**
	 * Rows of the Gaussian card. These come in as complete StringCorrelation objects.
	 */
	private DefaultListModel<StringCorrelation> listStringsGaussianModel;
	private JList<StringCorrelation> listStringsGaussian;
	/**
	 * Its value is stored only in the uniform branch of fillStringAttribute.
	 */
	private JCheckBox chckbxStringCorrelation;

	// Date components declaration
	private JSpinner MinDateSpinner;
	private JSpinner MaxDateSpinner;
	
	// Boolean components declaration
	private DefaultListModel<String> listBoolArrayModel;
	private JList<String> listBoolArray;
	
	// NameURL components declaration
	private DefaultListModel<String> listNameURLModel;
	private JList<String> listNameURL;
	
	// Address components declaration
	private DefaultListModel<Address> listAddressModel;
	private JList<Address> listAddress;
	
	// ItemLocation components declaration
	private String filePath = "";
	/**
	 * Shows the same path as filePath, so the user can see what will be saved.
	 */
	private JLabel lblPathFileItemLocation;
	
	// CustomDataType components declaration
	private DefaultListModel<AttributeDataGen> listCustomDataTypeModel;
	private JList<AttributeDataGen> listCustomDataType;
	
	// Itemprofile components declaration
	private DefaultListModel<String> listItemProfileModel;
	private JList<String> listItemProfile;
	
	// RandomLine components declaration
	private String chosenPathRandomLine;
	/**
	 * Header names read at browse time, stored together with the path.
	 */
	private ArrayList<String> headersRandomLine;
	/**
	 * Read-only summary text. Its content is saved as the attribute info.
	 */
	private JTextPane textPaneRandomLine;
	
	// FileToStrings components declaration
	private JTextPane textPaneFileToString;
	/**
	 * Both path and delimiter are fixed when a file is browsed. They stay null until then, and a
	 * reset sets them to "" and ";".
	 */
	private String chosenPathFileToString;
	private String chosenDelimeter;
	
	
	
	
	// Adds an element to a list, regardless of its type 
	public void addElementToList(Object element, String tabType) {
		// tabType is a list key, optionally followed by "###" and a row index. For example,
		// "Address Edit###2" splits into "Address Edit" and "2".
		String[] splittedTab = tabType.split("###");
		
		String actionList = splittedTab[0];
		// Stays -1 when there is no suffix. Only the "Address Edit" case reads editPosition, and
		// that case needs a real row index.
		int editPosition = -1;
		
		if(splittedTab.length > 1) {
			// A suffix that is not an integer throws NumberFormatException here, before any list
			// is touched.
			editPosition = Integer.parseInt(splittedTab[1]);
		}
		
		switch(actionList) {
			case "Address":
				// The element must be an Address, otherwise the cast throws ClassCastException.
				listAddressModel.addElement((Address) element);
				
				break;
			case "Address Edit":
				// Replaces the row in place so its position is kept. set throws
				// ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1, including
				// the -1 default.
				listAddressModel.set(editPosition, (Address) element);
				
				break;
			// For NameURL, Boolean ArrayList and Item Profile, element must be a String; any other
			// type throws ClassCastException.
			case "NameURL":
				listNameURLModel.addElement((String) element);
				
				break;
			case "String Uniform":
				// The uniform list holds StringCorrelation objects, so the typed String is wrapped
				// in a new one with only its name set. Its other fields keep the defaults of
				// StringCorrelation.
				StringCorrelation newString = new StringCorrelation();
				newString.setNameString((String) element);
				listStringsUniformModel.addElement(newString);

				break;
			case "String Gaussian":
				// Unlike the uniform case, this expects a ready StringCorrelation and casts it
				// directly.
				listStringsGaussianModel.addElement((StringCorrelation) element);
				
				break;
			case "Boolean ArrayList":
				listBoolArrayModel.addElement((String) element);
				
				break;
			case "Item Profile":
				listItemProfileModel.addElement((String) element);
				
				break;
			// An unknown key only prints a message. Nothing is added and no exception is thrown.
			default: System.out.println("Unknown element");

				break;
		}
		
	}
	
	// Determines what to do if a button from this class is pressed 
	public void buttonPressedAttribute(String event) {
		// A new Auxiliary_Frames object is made on every call, including for cases that open no
		// frame.
		Auxiliary_Frames auxInstance = new Auxiliary_Frames();
		
		switch (event) {
			case "Add Address":
				// The "Address" key with null and -1 asks for a new address. The key matches the
				// appending case in addElementToList.
				auxInstance.frameAddress("Address", currentAttributeInterface, null, -1);
				
				break;
			case "Edit Address":
				// With no selection this passes null and -1. The "Address Edit" key matches the
				// replacing case in addElementToList, which takes the row index as a "###" suffix.
				auxInstance.frameAddress("Address Edit", currentAttributeInterface, listAddress.getSelectedValue(), listAddress.getSelectedIndex());
				
				break;
			case "Delete Address":
				// A row must be selected for anything to be removed. With none selected,
				// getSelectedIndex is -1 and the list is left as it is.
				if(listAddress.getSelectedIndex() != -1) {
					listAddressModel.remove(listAddress.getSelectedIndex());
				}
				// Clearing the selection means a second Delete click removes nothing until a row
				// is chosen again.
				listAddress.clearSelection();
				
				break;	
			case "Import Address":
				// A file is read only when the path is non-null. Otherwise the list keeps its
				// rows.
				String chosenPathImport = File_Path.chooseFilePath();

				if(chosenPathImport != null) {
					ArrayList<Address> listOfLines = File_Reader.readAddressFile(chosenPathImport);
					// An import replaces the list rather than adding to it: old rows are removed
					// first, then each parsed address is added in file order.
					listAddressModel.removeAllElements();
					
					for(Address add:listOfLines) {
						listAddressModel.addElement(add);
					}
				}
				
				break;
			case "Export Address":
				// saveFilePath is given the ".csv" extension. Nothing is written when it returns
				// null.
				String chosenPathExport = File_Path.saveFilePath(".csv");

				if(chosenPathExport != null) {
					// Rows are copied from the list model into an ArrayList in display order,
					// because createAddressCSV takes that form.
					ArrayList<Address> listOfAddresses = new ArrayList<>();
					for(int i=0; i < listAddress.getModel().getSize(); i++) {
						listOfAddresses.add(listAddress.getModel().getElementAt(i));
					}
					File_Writer.createAddressCSV(listOfAddresses, null, chosenPathExport);
				}
				
				break;
			case "Add NameURL":
				// Opens a single-string frame under the "NameURL" key, which matches the String
				// case in addElementToList.
				auxInstance.frameOnlyString("NameURL", currentAttributeInterface);
				
				break;
			case "Delete NameURL":
				// As for Delete Address, only a selected row is removed.
				if(listNameURL.getSelectedIndex() != -1) {
					listNameURLModel.remove(listNameURL.getSelectedIndex());
				}
				listNameURL.clearSelection();
				
				break;
			case "Down NameURL":
				// Swaps the selected row with the one below it. This needs a selected row that has
				// a row beneath it. Example: in [a, b, c] with a selected, aux is b, then set(1,
				// a) and set(0, b) give [b, a, c].
				String movedNameURLDown = listNameURL.getSelectedValue();
				int nameURLPositionDown = listNameURL.getSelectedIndex();
				String movedNameURLDownAux = listNameURLModel.getElementAt(nameURLPositionDown + 1);
				
				listNameURLModel.set(nameURLPositionDown + 1, movedNameURLDown);
				listNameURLModel.set(nameURLPositionDown, movedNameURLDownAux);
				// The selection follows the moved row, so repeated clicks keep moving the same
				// item down.
				listNameURL.setSelectedIndex(nameURLPositionDown + 1);
				
				break;
			case "Up NameURL":
				// Mirrors the Down case by swapping with the row above, which needs a selected row
				// other than the first. Example: in [a, b, c] with c selected, aux is b, then
				// set(1, c) and set(2, b) give [a, c, b].
				String movedNameURLUp = listNameURL.getSelectedValue();
				int nameURLPositionUp = listNameURL.getSelectedIndex();
				String movedNameURLUpAux = listNameURLModel.getElementAt(nameURLPositionUp - 1);
				
				listNameURLModel.set(nameURLPositionUp - 1, movedNameURLUp);
				listNameURLModel.set(nameURLPositionUp, movedNameURLUpAux);
				// The selection moves up with the item, so the next Up click continues from its
				// new place.
				listNameURL.setSelectedIndex(nameURLPositionUp - 1);
				
				break;
			case "Import NameURL":
				String chosenPathUrlImport = File_Path.chooseFilePath();
				
				if(chosenPathUrlImport != null) {
					// Each line returned by readNameURLFile becomes one row, after the old rows
					// are cleared.
					ArrayList<String> listOfLines = File_Reader.readNameURLFile(chosenPathUrlImport);
					
					listNameURLModel.removeAllElements();
					for(String str : listOfLines) {
						listNameURLModel.addElement(str);
					}
				}
				
				break;
			case "Export NameURL":
				String chosenPathUrlExport = File_Path.saveFilePath(".csv");
				
				if(chosenPathUrlExport != null) {
					// Copies the rows in display order. createNameURLCSV receives null as its
					// second argument, as in the address export.
					ArrayList<String> listOfNames = new ArrayList<>();
					for(int i=0; i < listNameURL.getModel().getSize(); i++) {
						listOfNames.add(listNameURL.getModel().getElementAt(i));
					}
					File_Writer.createNameURLCSV(listOfNames, null, chosenPathUrlExport);
				}
					
				break;
			case "Add String Uniform":
				// Uses the same single-string frame as NameURL. The "String Uniform" case of
				// addElementToList wraps a String element in a StringCorrelation.
				auxInstance.frameOnlyString("String Uniform", currentAttributeInterface);
				
				break;
			case "Add String Gaussian":
				// The Gaussian list uses a frame that asks for a string and its occurrences. Its
				// key matches the case in addElementToList that takes a whole StringCorrelation.
				auxInstance.frameStringAndOccurrences("String Gaussian", currentAttributeInterface);
				
				break;
			case "Delete String Uniform":
				// As for Delete Address, only a selected row is removed.
				if(listStringsUniform.getSelectedIndex() != -1) {
					listStringsUniformModel.remove(listStringsUniform.getSelectedIndex());
				}
				listStringsUniform.clearSelection();
				
				break;
			case "Delete String Gaussian":
				// Same rule as the uniform list: with no selection the index is -1 and no row is
				// removed.
				if(listStringsGaussian.getSelectedIndex() != -1) {
					listStringsGaussianModel.remove(listStringsGaussian.getSelectedIndex());
				}
				listStringsGaussian.clearSelection();
				
				break;
			case "Down String Uniform":
				// Same swap as in Down NameURL, applied to StringCorrelation objects. Whole
				// objects move, so their stored fields travel with them.
				StringCorrelation movedStringUniformDown = listStringsUniform.getSelectedValue();
				int stringUniformPositionDown = listStringsUniform.getSelectedIndex();
				StringCorrelation movedStringUniformDownAux = listStringsUniformModel.getElementAt(stringUniformPositionDown + 1);
				
				listStringsUniformModel.set(stringUniformPositionDown + 1, movedStringUniformDown);
				listStringsUniformModel.set(stringUniformPositionDown, movedStringUniformDownAux);
				listStringsUniform.setSelectedIndex(stringUniformPositionDown + 1);
				
				break;
			case "Down String Gaussian":
				// Same swap on the Gaussian list. It needs a selected row that is not the last
				// one.
				StringCorrelation movedStringGaussianDown = listStringsGaussian.getSelectedValue();
				int stringGaussianPositionDown = listStringsGaussian.getSelectedIndex();
				StringCorrelation movedStringGaussianDownAux = listStringsGaussianModel.getElementAt(stringGaussianPositionDown + 1);
				
				listStringsGaussianModel.set(stringGaussianPositionDown + 1, movedStringGaussianDown);
				listStringsGaussianModel.set(stringGaussianPositionDown, movedStringGaussianDownAux);
				listStringsGaussian.setSelectedIndex(stringGaussianPositionDown + 1);
				
				break;
			case "Up String Uniform":
				// Same upward swap on the uniform list. It needs a selected row that is not the
				// first one.
				StringCorrelation movedStringUniformUp = listStringsUniform.getSelectedValue();
				int stringUniformPositionUp = listStringsUniform.getSelectedIndex();
				StringCorrelation movedStringUniformUpAux = listStringsUniformModel.getElementAt(stringUniformPositionUp - 1);
				
				listStringsUniformModel.set(stringUniformPositionUp - 1, movedStringUniformUp);
				listStringsUniformModel.set(stringUniformPositionUp, movedStringUniformUpAux);
				listStringsUniform.setSelectedIndex(stringUniformPositionUp - 1);
				
				break;
			case "Up String Gaussian":
				// Same upward swap on the Gaussian list, with the selection moving to the new
				// position.
				StringCorrelation movedStringGaussianUp = listStringsGaussian.getSelectedValue();
				int stringGaussianPositionUp = listStringsGaussian.getSelectedIndex();
				StringCorrelation movedStringGaussianUpAux = listStringsGaussianModel.getElementAt(stringGaussianPositionUp - 1);
				
				listStringsGaussianModel.set(stringGaussianPositionUp - 1, movedStringGaussianUp);
				listStringsGaussianModel.set(stringGaussianPositionUp, movedStringGaussianUpAux);
				listStringsGaussian.setSelectedIndex(stringGaussianPositionUp - 1);
				
				break;
			case "Import String List":
				String chosenPathStringImport = File_Path.chooseFilePath();
				
				if(chosenPathStringImport != null) {
					// Import and export work only on the uniform list. The StringCorrelation rows
					// read from the file replace its contents completely.
					ArrayList<StringCorrelation> listOfLines = File_Reader.readStringListFile(chosenPathStringImport);
					listStringsUniformModel.removeAllElements();
					
					for(StringCorrelation str : listOfLines) {
						listStringsUniformModel.addElement(str);
					}
				}
				
				break;
			case "Export String List":
				String chosenPathStringExport = File_Path.saveFilePath(".csv");
				
				if(chosenPathStringExport != null) {
					// Exports the uniform rows in display order. Unlike the other exports,
					// createStringListCSV takes only the list and the path.
					ArrayList<StringCorrelation> listOfStrings = new ArrayList<>();
					for(int i=0; i < listStringsUniform.getModel().getSize(); i++) {
						listOfStrings.add(listStringsUniform.getModel().getElementAt(i));
					}
					File_Writer.createStringListCSV(listOfStrings, chosenPathStringExport);
				}
					
				break;	
			case "Add BooleanArrayList":
				// The "Boolean ArrayList" key matches the String case of addElementToList that
				// fills listBoolArrayModel.
				auxInstance.frameOnlyString("Boolean ArrayList", currentAttributeInterface);
				
				break;
			case "Delete BooleanArrayList":
				// As for Delete Address, only a selected row is removed.
				if(listBoolArray.getSelectedIndex() != -1) {
					listBoolArrayModel.remove(listBoolArray.getSelectedIndex());
				}
				listBoolArray.clearSelection();
				
				break;
			case "Down BooleanArrayList":
				// Same neighbour swap as in Down NameURL, on the boolean list.
				String movedBoolArrayDown = listBoolArray.getSelectedValue();
				int boolArrayPositionDown = listBoolArray.getSelectedIndex();
				String movedBoolArrayDownAux = listBoolArrayModel.getElementAt(boolArrayPositionDown + 1);
				
				listBoolArrayModel.set(boolArrayPositionDown + 1, movedBoolArrayDown);
				listBoolArrayModel.set(boolArrayPositionDown, movedBoolArrayDownAux);
				listBoolArray.setSelectedIndex(boolArrayPositionDown + 1);
				
				break;
			case "Up BooleanArrayList":
				// Same upward swap, on the boolean list.
				String movedBoolArrayUp = listBoolArray.getSelectedValue();
				int boolArrayPositionUp = listBoolArray.getSelectedIndex();
				String movedBoolArrayUpAux = listBoolArrayModel.getElementAt(boolArrayPositionUp - 1);
				
				listBoolArrayModel.set(boolArrayPositionUp - 1, movedBoolArrayUp);
				listBoolArrayModel.set(boolArrayPositionUp, movedBoolArrayUpAux);
				listBoolArray.setSelectedIndex(boolArrayPositionUp - 1);
				
				break;
			case "Add Item Profile":
				// The "Item Profile" key matches the String case of addElementToList that fills
				// listItemProfileModel.
				auxInstance.frameOnlyString("Item Profile", currentAttributeInterface);
				
				break;
			case "Delete Item Profile":
				// As for Delete Address, only a selected row is removed.
				if(listItemProfile.getSelectedIndex() != -1) {
					listItemProfileModel.remove(listItemProfile.getSelectedIndex());
				}
				listItemProfile.clearSelection();
				
				break;
			case "Down Item Profile":
				// Same neighbour swap on the profile list. It needs a selected row that has a row
				// below it.
				String movedItemProfileDown = listItemProfile.getSelectedValue();
				int itemProfilePositionDown = listItemProfile.getSelectedIndex();
				String movedItemProfileDownAux = listItemProfileModel.getElementAt(itemProfilePositionDown + 1);
				
				listItemProfileModel.set(itemProfilePositionDown + 1, movedItemProfileDown);
				listItemProfileModel.set(itemProfilePositionDown, movedItemProfileDownAux);
				listItemProfile.setSelectedIndex(itemProfilePositionDown + 1);
				
				break;
			case "Up Item Profile":
				// Same upward swap on the profile list. It needs a selected row that has a row
				// above it.
				String movedItemProfileUp = listItemProfile.getSelectedValue();
				int itemProfilePositionUp = listItemProfile.getSelectedIndex();
				String movedItemProfileUpAux = listItemProfileModel.getElementAt(itemProfilePositionUp - 1);
				
				listItemProfileModel.set(itemProfilePositionUp - 1, movedItemProfileUp);
				listItemProfileModel.set(itemProfilePositionUp, movedItemProfileUpAux);
				listItemProfile.setSelectedIndex(itemProfilePositionUp - 1);
				
				break;
			default: System.out.println("Unknown button");

				break;
			}
	}
	
	// Recovers the data from a given attribute to appear in the UI. The panels and fields will depend on the type of the attribute 
	public void attributeSelected(AttributeDataGen selectedAttribute, String attributeClass) {
		// Dispatches on the string from getAttributeType(). Each case casts to the class that
		// matches that string, so a type string paired with another class throws
		// ClassCastException.
		switch (selectedAttribute.getAttributeType()) {
			case "Integer Attribute":
				String distribution = ((Integer_Attribute) selectedAttribute).getDistribution();
				// The correlation box is set before the branch, so it is restored whichever
				// distribution the attribute uses.
				chckbxIntegerCorrelation.setSelected(((Integer_Attribute) selectedAttribute).isWithCorrelation());
				
				// Any distribution other than exactly "Uniform Distribution" is shown on the
				// Gaussian card.
				if(distribution.equals("Uniform Distribution")) {
					Auxiliary_Functions.switchPanels(layeredPaneInteger, IntegerUniformPanel);
					comboBoxInteger.getModel().setSelectedItem("Uniform Distribution");
					
					// intValue is called without a null check, so a uniform attribute needs a min
					// and a max. fillIntegerAttribute always stores both spinner values in its
					// uniform branch.
					spinnerMinValueInteger.setValue(((Integer_Attribute) selectedAttribute).getMinValue().intValue());
					spinnerMaxValueInteger.setValue(((Integer_Attribute) selectedAttribute).getMaxValue().intValue());
				}else {
					// The average and deviation are written back with Double.toString, so 10 is
					// shown as "10.0", which parses again on the next save.
					Auxiliary_Functions.switchPanels(layeredPaneInteger, IntegerGaussianPanel);
					comboBoxInteger.getModel().setSelectedItem("Gaussian Distribution");
					
					txtAverageGaussian.setText(Double.toString(((Integer_Attribute) selectedAttribute).getAverage()));
					txtTypicalDeviationGaussian.setText(Double.toString(((Integer_Attribute) selectedAttribute).getStandardDeviation()));
					// Min and max are read only when fixed boundaries are on, matching
					// fillIntegerAttribute, which stores null for both when the box is off.
					// Otherwise the Gaussian spinners keep whatever they showed before.
					if(((Integer_Attribute) selectedAttribute).isFixedBoundaries()) {
						chckbxSetFixedBoundaries.setSelected(true);
						spinnerMinValueIntegerGaussian.setValue(((Integer_Attribute) selectedAttribute).getMinValue().intValue());
						spinnerMaxValueIntegerGaussian.setValue(((Integer_Attribute) selectedAttribute).getMaxValue().intValue());
					}else{
						chckbxSetFixedBoundaries.setSelected(false);
					}
				}
				
				break;
			case "Date Attribute":
				// Shows the years that fillDateAttribute stored from these same spinners.
				MinDateSpinner.setValue(((Date_Attribute) selectedAttribute).getMinDate());
				MaxDateSpinner.setValue(((Date_Attribute) selectedAttribute).getMaxDate());
				
				break;
			// Boolean attributes carry no settings, so this case leaves every widget as it is.
			case "Boolean Attribute":
				
				break;
			case "String Attribute":
				// Follows the same pattern as the integer case: the correlation flag comes first,
				// then the card and list that match the distribution.
				String distributionString = ((String_Attribute) selectedAttribute).getDistribution();
				chckbxStringCorrelation.setSelected(((String_Attribute) selectedAttribute).isWithCorrelation());
				
				if(distributionString.equals("Uniform Distribution")) {
					Auxiliary_Functions.switchPanels(layeredPaneString, StringUniformPanel);
					comboBoxString.getModel().setSelectedItem("Uniform Distribution");
					
					// Only the list of the chosen distribution is refilled, in stored order. The
					// other list keeps its earlier rows.
					listStringsUniformModel.removeAllElements();
					for(StringCorrelation str : ((String_Attribute) selectedAttribute).getListOfStrings()) {
						listStringsUniformModel.addElement(str);
					}
				}else {
					Auxiliary_Functions.switchPanels(layeredPaneString, StringGaussianPanel);
					comboBoxString.getModel().setSelectedItem("Gaussian Distribution");
					
					listStringsGaussianModel.removeAllElements();
					for(StringCorrelation str : ((String_Attribute) selectedAttribute).getListOfStrings()) {
						listStringsGaussianModel.addElement(str);
					}
				}
				
				break;
			case "Boolean ArrayList Attribute":
				// Replaces the boolean rows with the stored ones, in order.
				listBoolArrayModel.removeAllElements();
				for(String str : ((BooleanArrayList_Attribute) selectedAttribute).getListOfBooleans()) {
					listBoolArrayModel.addElement(str);
				}
				
				break;
			case "NameURL Attribute":
				listNameURLModel.removeAllElements();
				// Replaces the name rows with the stored list, in order.
				for(String str : ((NameURL_Attribute) selectedAttribute).getListOfNames()) {
					listNameURLModel.addElement(str);
				}
				
				break;
			case "Fixed Attribute":
				// The text field is created in FixedAttributeUI, which must have run before a
				// fixed attribute is shown.
				txtFixedValue.setText(((Fixed_Attribute) selectedAttribute).getFixedString());
				
				break;
			case "ItemLocation Attribute":
				// The path is copied to both the label and filePath, so saving again without
				// browsing keeps it.
				String itemLocationPath = ((ItemLocation_Attribute) selectedAttribute).getItemLocationFilePath();
				lblPathFileItemLocation.setText(itemLocationPath);
				filePath = itemLocationPath;
				
				break;
			case "Address Attribute":
				listAddressModel.removeAllElements();
				// Replaces the address rows with the stored addresses, in order.
				for(Address addr : ((Address_Attribute) selectedAttribute).getListOfAddresses()) {
					listAddressModel.addElement(addr);
				}
				
				break;
			case "Item Profile":
				listItemProfileModel.removeAllElements();
				// Replaces the Good, Normal and Bad defaults with the stored profiles.
				for(String str : ((ItemProfile) selectedAttribute).getListOfProfiles()) {
					listItemProfileModel.addElement(str);
				}
				
				break;
			case "RandomLine Attribute":
				// The summary, path and headers are restored, so saving again without a new
				// browse keeps the attribute's file.
				chosenPathRandomLine = ((RandomLine_Attribute) selectedAttribute).getFileInfoPath();
				headersRandomLine = ((RandomLine_Attribute) selectedAttribute).getHeaderNames();
				textPaneRandomLine.setText(((RandomLine_Attribute) selectedAttribute).getAttributeInfo());
				textPaneRandomLine.setCaretPosition(0);
				
				break;
			// An unknown type only prints a message and leaves the UI unchanged.
			default: System.out.println("Attribute type not detected");
			
				break;
		}
		
	}
	
	// Creates an Integer attribute with the information of the UI 
	public AttributeDataGen fillIntegerAttribute(Integer_Attribute newAttribute, Boolean reset) {
		// The combo's display text picks the branch. It must equal "Uniform Distribution" exactly
		// to take the uniform path.
		String distribution = comboBoxInteger.getSelectedItem().toString();
		if (distribution == null) {
			distribution = "Uniform Distribution";
		}
		newAttribute.setDistribution(distribution);
		
		// commitEdit pushes text still being typed in a spinner into its model, so getValue reads
		// what the user sees. On a ParseException the message is printed, and any spinner whose
		// text was not committed keeps its last committed value.
		try {
			spinnerMinValueInteger.commitEdit();
			spinnerMaxValueInteger.commitEdit();
			spinnerMinValueIntegerGaussian.commitEdit();
			spinnerMaxValueIntegerGaussian.commitEdit();
		}catch (ParseException e) {
			System.out.println("Integer commit edit exception: " + e);
		}
		
		// Uniform stores min, max and the correlation flag. withCorrelation is written only in
		// this branch.
		if(distribution.equals("Uniform Distribution")) {
			newAttribute.setMinValue((Integer) spinnerMinValueInteger.getValue());
			newAttribute.setMaxValue((Integer) spinnerMaxValueInteger.getValue());
			newAttribute.setWithCorrelation(chckbxIntegerCorrelation.isSelected());
		}else {
			// The flag is stored first. The branch at the end of this method then decides whether
			// min and max hold spinner values or null.
			newAttribute.setFixedBoundaries(chckbxSetFixedBoundaries.isSelected());
			try {
				// Both texts must parse as doubles, for example "10.5" and "2". If either fails,
				// both are set to 0.0, even when the average alone was valid.
				newAttribute.setAverage(Double.parseDouble(txtAverageGaussian.getText()));
				newAttribute.setStandardDeviation(Double.parseDouble(txtTypicalDeviationGaussian.getText()));
			}catch(NumberFormatException e) {
				newAttribute.setAverage(0.0);
				newAttribute.setStandardDeviation(0.0);
				System.out.println("Integer exception: " + e);
			}
			// Without fixed boundaries, min and max are stored as null. attributeSelected checks
			// isFixedBoundaries first, so it never unboxes those nulls.
			if(chckbxSetFixedBoundaries.isSelected()) {
				newAttribute.setMinValue((Integer) spinnerMinValueIntegerGaussian.getValue());
				newAttribute.setMaxValue((Integer) spinnerMaxValueIntegerGaussian.getValue());
			}else {
				newAttribute.setMinValue(null);
				newAttribute.setMaxValue(null);
			}
		}
		
		// A reset clears only the number fields and spinners. The distribution combo and both
		// checkboxes keep their state for the next attribute.
		if(reset) {
			// setText(null) leaves an empty field. Saving it again without typing gives a parse
			// failure, which means 0.0 for both values.
			txtAverageGaussian.setText(null);
			txtTypicalDeviationGaussian.setText(null);
			spinnerMinValueInteger.setValue(0);
			spinnerMaxValueInteger.setValue(0);
			
			spinnerMinValueIntegerGaussian.setValue(0);
			spinnerMaxValueIntegerGaussian.setValue(0);
		}	
		return newAttribute;
	}
	
	// Creates the UI of an Integer attribute inside its panel 
	public void IntegerAttributeUI(JPanel IntegerAttributePanel) {
		// The two entries are the exact strings that fillIntegerAttribute, attributeSelected and
		// the combo listener compare against.
		comboBoxInteger = new JComboBox<String>();
		comboBoxInteger.setModel(new DefaultComboBoxModel<String>(new String[] {"Uniform Distribution", "Gaussian Distribution"}));
		comboBoxInteger.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// Holds the uniform and Gaussian cards. Its CardLayout is set once the outer layout has
		// been described.
		layeredPaneInteger = new JLayeredPane();
		
		// The tooltip and the click both use the same Literals_Info entry. A click opens that
		// entry through Help_Interface.
		JLabel lblIntegerHelp = new JLabel();
		lblIntegerHelp.setIcon(imageIconHelp);
		lblIntegerHelp.setToolTipText(Literals_Info.IntegerAttribute_INFO.getInto_Tooltip());
		lblIntegerHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblIntegerHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.IntegerAttribute_INFO);
			}
		});
		
		chckbxIntegerCorrelation = new JCheckBox("Attribute with correlation");
		chckbxIntegerCorrelation.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// The outer layout puts the combo and the correlation box in one row above the card area,
		// with the help icon on the right. The card area stretches up to Short.MAX_VALUE in both
		// directions.
		GroupLayout gl_IntegerAttributePanel = new GroupLayout(IntegerAttributePanel);
		gl_IntegerAttributePanel.setHorizontalGroup(
			gl_IntegerAttributePanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_IntegerAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_IntegerAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(layeredPaneInteger, GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
						.addGroup(gl_IntegerAttributePanel.createSequentialGroup()
							.addComponent(comboBoxInteger, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(chckbxIntegerCorrelation)))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblIntegerHelp)
					.addContainerGap())
		);
		// The vertical group aligns the combo and checkbox on their baseline beside the help icon,
		// with the card area below them taking the rest of the height.
		gl_IntegerAttributePanel.setVerticalGroup(
			gl_IntegerAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_IntegerAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_IntegerAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblIntegerHelp)
						.addGroup(gl_IntegerAttributePanel.createSequentialGroup()
							.addGap(3)
							.addGroup(gl_IntegerAttributePanel.createParallelGroup(Alignment.BASELINE)
								.addComponent(comboBoxInteger, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
								.addComponent(chckbxIntegerCorrelation, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
							.addGap(18)
							.addComponent(layeredPaneInteger, GroupLayout.DEFAULT_SIZE, 399, Short.MAX_VALUE)))
					.addContainerGap())
		);
		// A CardLayout with zero gaps stacks both cards so that only one shows at a time. Visible
		// cards change by passing a panel to Auxiliary_Functions.switchPanels.
		layeredPaneInteger.setLayout(new CardLayout(0, 0));
		
		// The uniform card is added first, so it is the card shown before any switch, matching the
		// combo's first entry.
		IntegerUniformPanel = new JPanel();
		layeredPaneInteger.add(IntegerUniformPanel, "name_351357252058300");
		
		JLabel lblIntroduceTheRange = new JLabel("Introduce the range of integers");
		lblIntroduceTheRange.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblMinimum = new JLabel("Minimum value of the attribute");
		lblMinimum.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblMaximumValueOf = new JLabel("Maximum value of the attribute");
		lblMaximumValueOf.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// These spinners use JSpinner's default number model, which holds unbounded Integer
		// values, so the casts in fillIntegerAttribute hold.
		spinnerMaxValueInteger = new JSpinner();
		spinnerMaxValueInteger.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		spinnerMinValueInteger = new JSpinner();
		spinnerMinValueInteger.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// Labels sit in a left column sized to the wider label, and the spinners sit in a right
		// column that stretches.
		GroupLayout gl_IntegerUniformPanel = new GroupLayout(IntegerUniformPanel);
		gl_IntegerUniformPanel.setHorizontalGroup(
			gl_IntegerUniformPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_IntegerUniformPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_IntegerUniformPanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblIntroduceTheRange, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl_IntegerUniformPanel.createSequentialGroup()
							.addGroup(gl_IntegerUniformPanel.createParallelGroup(Alignment.TRAILING, false)
								.addComponent(lblMaximumValueOf, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lblMinimum, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 294, Short.MAX_VALUE))
							.addGap(18)
							.addGroup(gl_IntegerUniformPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(spinnerMaxValueInteger, GroupLayout.DEFAULT_SIZE, 327, Short.MAX_VALUE)
								.addComponent(spinnerMinValueInteger, GroupLayout.DEFAULT_SIZE, 327, Short.MAX_VALUE))))
					.addContainerGap())
		);
		// Label and spinner rows use slightly different gaps (47 against 44, 21 against 18), so
		// their centres line up despite heights of 22 and 28.
		gl_IntegerUniformPanel.setVerticalGroup(
			gl_IntegerUniformPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_IntegerUniformPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblIntroduceTheRange, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addGroup(gl_IntegerUniformPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_IntegerUniformPanel.createSequentialGroup()
							.addGap(47)
							.addComponent(lblMinimum, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_IntegerUniformPanel.createSequentialGroup()
							.addGap(44)
							.addComponent(spinnerMinValueInteger, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
					.addGroup(gl_IntegerUniformPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_IntegerUniformPanel.createSequentialGroup()
							.addGap(21)
							.addComponent(lblMaximumValueOf, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_IntegerUniformPanel.createSequentialGroup()
							.addGap(18)
							.addComponent(spinnerMaxValueInteger, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(249, Short.MAX_VALUE))
		);
		IntegerUniformPanel.setLayout(gl_IntegerUniformPanel);
		
		// The second card holds the Gaussian inputs: average, deviation and optional bounds.
		IntegerGaussianPanel = new JPanel();
		layeredPaneInteger.add(IntegerGaussianPanel, "name_727177042597800");
		
		// Decides whether fillIntegerAttribute stores the two bound spinners or null.
		chckbxSetFixedBoundaries = new JCheckBox("Set fixed boundaries");
		chckbxSetFixedBoundaries.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblIntroduce = new JLabel("Introduce the average and standard deviation.");
		lblIntroduce.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblAverage = new JLabel("Average");
		lblAverage.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lbTypicalDeviation = new JLabel("Typical Deviation");
		lbTypicalDeviation.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// Typed as text and parsed as a double only when the attribute is saved.
		txtTypicalDeviationGaussian = new JTextField();
		txtTypicalDeviationGaussian.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtTypicalDeviationGaussian.setColumns(10);
		
		txtAverageGaussian = new JTextField();
		txtAverageGaussian.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtAverageGaussian.setColumns(10);
		
		JLabel lblMinimumValueOf = new JLabel("Minimum value of the attribute");
		lblMinimumValueOf.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblMaximumValueOf_1 = new JLabel("Maximum value of the attribute");
		lblMaximumValueOf_1.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// Same default Integer model as the uniform spinners, read only when fixed boundaries are
		// on.
		spinnerMinValueIntegerGaussian = new JSpinner();
		spinnerMinValueIntegerGaussian.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		spinnerMaxValueIntegerGaussian = new JSpinner();
		spinnerMaxValueIntegerGaussian.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// The bound spinners share one column with the labels and checkbox to their left. The
		// average and deviation fields share a second column group.
		GroupLayout gl_IntegerGaussianPanel = new GroupLayout(IntegerGaussianPanel);
		gl_IntegerGaussianPanel.setHorizontalGroup(
			gl_IntegerGaussianPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
							.addComponent(lblIntroduce, GroupLayout.DEFAULT_SIZE, 537, Short.MAX_VALUE)
							.addGap(112))
						.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
							.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
									.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.TRAILING)
										.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
											.addComponent(lblMaximumValueOf_1)
											.addGap(18))
										.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
											.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.TRAILING, false)
												.addComponent(chckbxSetFixedBoundaries, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(lblMinimumValueOf, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
											.addGap(22)))
									.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING)
										.addComponent(spinnerMinValueIntegerGaussian, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
										.addComponent(spinnerMaxValueIntegerGaussian, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)))
								.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
									.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING, false)
										.addComponent(lblAverage, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(lbTypicalDeviation, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE))
									.addGap(18)
									.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING)
										.addComponent(txtTypicalDeviationGaussian, GroupLayout.DEFAULT_SIZE, 437, Short.MAX_VALUE)
										.addComponent(txtAverageGaussian, GroupLayout.DEFAULT_SIZE, 437, Short.MAX_VALUE))))
							.addContainerGap())))
		);
		// Rows stack top to bottom: intro, average, deviation, the fixed boundaries box, then the
		// min and max rows aligned on their baselines.
		gl_IntegerGaussianPanel.setVerticalGroup(
			gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
					.addComponent(lblIntroduce, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
					.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
							.addGap(39)
							.addComponent(txtAverageGaussian, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
							.addGap(42)
							.addComponent(lblAverage, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
					.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
							.addGap(21)
							.addComponent(lbTypicalDeviation, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_IntegerGaussianPanel.createSequentialGroup()
							.addGap(18)
							.addComponent(txtTypicalDeviationGaussian, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
					.addGap(24)
					.addComponent(chckbxSetFixedBoundaries, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.BASELINE, false)
						.addComponent(lblMinimumValueOf)
						.addComponent(spinnerMinValueIntegerGaussian, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_IntegerGaussianPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(spinnerMaxValueIntegerGaussian, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblMaximumValueOf_1))
					.addGap(13))
		);
		IntegerGaussianPanel.setLayout(gl_IntegerGaussianPanel);
		
		// Keeps the visible card and the correlation box in step with the combo. Correlation can
		// be ticked only under Uniform, the only branch in which fillIntegerAttribute stores it.
		comboBoxInteger.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String selected = comboBoxInteger.getSelectedItem().toString();
				switch (selected) {

					case "Uniform Distribution":
						Auxiliary_Functions.switchPanels(layeredPaneInteger, IntegerUniformPanel);
						chckbxIntegerCorrelation.setEnabled(true);
						break;
					case "Gaussian Distribution":
						Auxiliary_Functions.switchPanels(layeredPaneInteger, IntegerGaussianPanel);
						chckbxIntegerCorrelation.setEnabled(false);
						break;
					default: System.out.println("Type in combobox not detected");

						break;
				}
			}	
		});
		
		// The outer layout is installed last, after the cards and the listener are ready.
		IntegerAttributePanel.setLayout(gl_IntegerAttributePanel);
	}
	
	// Creates the UI of an Boolean attribute inside its panel 
	public void BooleanAttributeUI(JPanel BooleanAttributePanel) {
		// Boolean attributes have no settings, so the panel holds only an instruction and a help
		// icon.
		JLabel lblClicksaveTo = new JLabel("Click \"Save\" to add this attribute as a boolean.");
		lblClicksaveTo.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblBooleanHelp = new JLabel();
		lblBooleanHelp.setIcon(imageIconHelp);
		lblBooleanHelp.setToolTipText(Literals_Info.BooleanAttribute_INFO.getInto_Tooltip());
		lblBooleanHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblBooleanHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.BooleanAttribute_INFO);
			}
		});
		
		// The text and the help icon share one row, pushed apart by a gap of at least 97 that can
		// grow.
		GroupLayout gl_BooleanAttributePanel = new GroupLayout(BooleanAttributePanel);
		gl_BooleanAttributePanel.setHorizontalGroup(
			gl_BooleanAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_BooleanAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblClicksaveTo)
					.addPreferredGap(ComponentPlacement.RELATED, 97, Short.MAX_VALUE)
					.addComponent(lblBooleanHelp)
					.addContainerGap())
		);
		// The 350 gap below the labels keeps them at the top of the panel.
		gl_BooleanAttributePanel.setVerticalGroup(
			gl_BooleanAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_BooleanAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_BooleanAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblBooleanHelp)
						.addComponent(lblClicksaveTo))
					.addGap(350))
		);
		BooleanAttributePanel.setLayout(gl_BooleanAttributePanel);
	}
	
	// Creates a String attribute with the information of the UI 
	public AttributeDataGen fillStringAttribute(String_Attribute newAttribute, Boolean reset) {
		// Collects the rows of the list that belongs to the selected distribution into a new
		// ArrayList, in display order. The other list is ignored.
		ArrayList<StringCorrelation> listOfStrings = new ArrayList<>();
		String distribution = comboBoxString.getSelectedItem().toString();
		
		if(distribution.equals("Uniform Distribution")) {
			for(int i=0; i < listStringsUniform.getModel().getSize(); i++) {
				listOfStrings.add((StringCorrelation) listStringsUniform.getModel().getElementAt(i));

			}
			// Correlation is stored only for Uniform, matching the checkbox being disabled under
			// Gaussian.
			newAttribute.setWithCorrelation(chckbxStringCorrelation.isSelected());
		}else {
			for(int i=0; i < listStringsGaussian.getModel().getSize(); i++) {
				listOfStrings.add((StringCorrelation) listStringsGaussian.getModel().getElementAt(i));
			}
		}
		// The distribution text stored here is what attributeSelected later compares against
		// "Uniform Distribution".
		newAttribute.setDistribution(distribution);
		newAttribute.setListOfStrings(listOfStrings);
		
		// A reset empties both lists, not just the one that was saved.
		if(reset) {
			listStringsUniformModel.removeAllElements();
			listStringsGaussianModel.removeAllElements();
		}
		return newAttribute;
	}
	
	// Creates the UI of an String attribute inside its panel 
	public void StringAttributeUI(JPanel StringAttributePanel) {
		
		// The same two entries as the integer combo, compared by text in fillStringAttribute and
		// attributeSelected.
		comboBoxString = new JComboBox<String>(new DefaultComboBoxModel(new String[] {"Uniform Distribution", "Gaussian Distribution"}));
		comboBoxString.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// The uniform model and JList are built before the layout, since buttonPressedAttribute
		// and addElementToList work on them.
		listStringsUniformModel = new DefaultListModel<StringCorrelation>();
		listStringsUniform = new JList<StringCorrelation>(listStringsUniformModel);

		
		// Card container for the uniform and Gaussian string cards. Its CardLayout is set once the
		// outer layout has been described.
		layeredPaneString = new JLayeredPane();
		
		// The help icon follows the same pattern as the integer panel, with the string entry of
		// Literals_Info.
		JLabel lblStringHelp = new JLabel();
		lblStringHelp.setIcon(imageIconHelp);
		lblStringHelp.setToolTipText(Literals_Info.StringAttribute_INFO.getInto_Tooltip());
		lblStringHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblStringHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.StringAttribute_INFO);
			}
		});
		
		chckbxStringCorrelation = new JCheckBox("Attribute with correlation");
		chckbxStringCorrelation.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Same outer arrangement as the integer panel: combo and checkbox on top, card area below,
		// help icon on the right.
		GroupLayout gl_StringAttributePanel = new GroupLayout(StringAttributePanel);
		gl_StringAttributePanel.setHorizontalGroup(
			gl_StringAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_StringAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_StringAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(layeredPaneString, GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
						.addGroup(gl_StringAttributePanel.createSequentialGroup()
							.addComponent(comboBoxString, GroupLayout.PREFERRED_SIZE, 219, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(chckbxStringCorrelation)))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblStringHelp)
					.addContainerGap())
		);
		gl_StringAttributePanel.setVerticalGroup(
			gl_StringAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_StringAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_StringAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblStringHelp)
						.addGroup(gl_StringAttributePanel.createSequentialGroup()
							.addGap(3)
							.addGroup(gl_StringAttributePanel.createParallelGroup(Alignment.BASELINE)
								.addComponent(comboBoxString, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
								.addComponent(chckbxStringCorrelation, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
							.addGap(18)
							.addComponent(layeredPaneString, GroupLayout.DEFAULT_SIZE, 399, Short.MAX_VALUE)))
					.addContainerGap())
		);
		// Zero-gap CardLayout, so only the card passed to switchPanels is visible.
		layeredPaneString.setLayout(new CardLayout(0, 0));
		
		// Added first, so the uniform card shows initially, matching the combo's first entry.
		StringUniformPanel = new JPanel();
		layeredPaneString.add(StringUniformPanel, "name_381253576841400");
		
		// Each icon label forwards its click to buttonPressedAttribute with a fixed key. The hand
		// cursor marks it as clickable.
		JLabel lblStringDownUniform = new JLabel();
		lblStringDownUniform.setToolTipText("Move the string down the list");
		lblStringDownUniform.setIcon(imageIconDownArrow);
		lblStringDownUniform.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblStringDownUniform.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Down String Uniform");
			}
		});
		
		JLabel lblStringUpUniform = new JLabel();
		lblStringUpUniform.setToolTipText("Move the string up the list");
		lblStringUpUniform.setIcon(imageIconTopArrow);
		lblStringUpUniform.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblStringUpUniform.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Up String Uniform");
			}
		});
		
		JLabel lblDeleteStringUniform = new JLabel();
		lblDeleteStringUniform.setToolTipText("Delete the string from the list");
		lblDeleteStringUniform.setIcon(imageIconTrash);
		lblDeleteStringUniform.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDeleteStringUniform.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Delete String Uniform");
			}
		});
		
		JLabel lblAddStringUniform = new JLabel();
		lblAddStringUniform.setToolTipText("Add a string to the list");
		lblAddStringUniform.setIcon(imageIconAdd);
		lblAddStringUniform.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddStringUniform.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Add String Uniform");
			}
		});
		
		// The import and export buttons exist only on the uniform card, matching the file cases in
		// buttonPressedAttribute.
		JButton btnExportStringList = new JButton("Export String List");
		btnExportStringList.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnExportStringList.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnExportStringList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Export String List");
			}
		});
		
		JButton btnImportStringList = new JButton("Import String List");
		btnImportStringList.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnImportStringList.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnImportStringList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Import String List");
			}
		});
		
		JLabel lblIntroduceNewValues = new JLabel("Introduce new values to the list");
		lblIntroduceNewValues.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// The list is placed in this scroll pane once the layout is built, so long lists scroll.
		JScrollPane scrollPaneStringUniform = new JScrollPane();
		
		GroupLayout gl_StringUniformPanel = new GroupLayout(StringUniformPanel);
		gl_StringUniformPanel.setHorizontalGroup(
			gl_StringUniformPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_StringUniformPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_StringUniformPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_StringUniformPanel.createSequentialGroup()
							.addGroup(gl_StringUniformPanel.createParallelGroup(Alignment.TRAILING)
								.addGroup(gl_StringUniformPanel.createSequentialGroup()
									.addComponent(btnExportStringList, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addComponent(btnImportStringList, GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
									.addPreferredGap(ComponentPlacement.RELATED))
								.addComponent(scrollPaneStringUniform, GroupLayout.DEFAULT_SIZE, 463, Short.MAX_VALUE))
							.addGap(18)
							.addGroup(gl_StringUniformPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblStringDownUniform, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
								.addComponent(lblStringUpUniform, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
								.addComponent(lblDeleteStringUniform, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
								.addComponent(lblAddStringUniform, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)))
						.addComponent(lblIntroduceNewValues, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		gl_StringUniformPanel.setVerticalGroup(
			gl_StringUniformPanel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_StringUniformPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblIntroduceNewValues, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_StringUniformPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_StringUniformPanel.createSequentialGroup()
							.addComponent(lblAddStringUniform, GroupLayout.DEFAULT_SIZE, 55, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(lblDeleteStringUniform, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(lblStringUpUniform, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(lblStringDownUniform, GroupLayout.DEFAULT_SIZE, 47, Short.MAX_VALUE)
							.addGap(33))
						.addGroup(gl_StringUniformPanel.createSequentialGroup()
							.addComponent(scrollPaneStringUniform, GroupLayout.PREFERRED_SIZE, 219, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addGroup(gl_StringUniformPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(btnImportStringList, GroupLayout.DEFAULT_SIZE, 42, Short.MAX_VALUE)
								.addComponent(btnExportStringList, GroupLayout.DEFAULT_SIZE, 42, Short.MAX_VALUE))))
					.addGap(83))
		);
		
		// The list becomes the scroll pane's viewport only after the layout has been described.
		scrollPaneStringUniform.setViewportView(listStringsUniform);
		StringUniformPanel.setLayout(gl_StringUniformPanel);
		
		
		// The Gaussian model and JList are created here, ahead of their card, and the list is
		// later placed in scrollPaneStringGaussian.
		listStringsGaussianModel = new DefaultListModel<StringCorrelation>();
		listStringsGaussian = new JList<StringCorrelation>(listStringsGaussianModel);
				
		// The second string card has add, delete, up and down icons but no file buttons.
		StringGaussianPanel = new JPanel();
		layeredPaneString.add(StringGaussianPanel, "name_382092037376700");
		
		JLabel lblIntroduceNewValues_1 = new JLabel("Introduce new values to the list");
		lblIntroduceNewValues_1.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblDeleteStringGaussian = new JLabel();
		lblDeleteStringGaussian.setToolTipText("Delete the string from the list");
		lblDeleteStringGaussian.setIcon(imageIconTrash);
		lblDeleteStringGaussian.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDeleteStringGaussian.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Delete String Gaussian");
			}
		});
		
		JLabel lblStringUpGaussian = new JLabel();
		lblStringUpGaussian.setToolTipText("Move the string up the list");
		lblStringUpGaussian.setIcon(imageIconTopArrow);
		lblStringUpGaussian.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblStringUpGaussian.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Up String Gaussian");
			}
		});
		
		JLabel lblStringDownGaussian = new JLabel();
		lblStringDownGaussian.setToolTipText("Move the string down the list");
		lblStringDownGaussian.setIcon(imageIconDownArrow);
		lblStringDownGaussian.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblStringDownGaussian.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Down String Gaussian");
			}
		});
		
		JLabel lblAddStringGaussian = new JLabel();
		lblAddStringGaussian.setToolTipText("Add a string to the list");
		lblAddStringGaussian.setIcon(imageIconAdd);
		lblAddStringGaussian.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddStringGaussian.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Add String Gaussian");
			}
		});
		
		// Scroll pane for the Gaussian list, with the icon column to its right.
		JScrollPane scrollPaneStringGaussian = new JScrollPane();
		GroupLayout gl_StringGaussianPanel = new GroupLayout(StringGaussianPanel);
		gl_StringGaussianPanel.setHorizontalGroup(
			gl_StringGaussianPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_StringGaussianPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_StringGaussianPanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblIntroduceNewValues_1, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl_StringGaussianPanel.createSequentialGroup()
							.addComponent(scrollPaneStringGaussian, GroupLayout.DEFAULT_SIZE, 404, Short.MAX_VALUE)
							.addGap(18)
							.addGroup(gl_StringGaussianPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblAddStringGaussian, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
								.addComponent(lblDeleteStringGaussian, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
								.addComponent(lblStringUpGaussian, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
								.addComponent(lblStringDownGaussian, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE))))
					.addContainerGap())
		);
		// The icons stack down the right with gaps of 18, and the scroll pane fills the left side
		// to the bottom of the card.
		gl_StringGaussianPanel.setVerticalGroup(
			gl_StringGaussianPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_StringGaussianPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblIntroduceNewValues_1, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
					.addGroup(gl_StringGaussianPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_StringGaussianPanel.createSequentialGroup()
							.addGap(18)
							.addComponent(lblAddStringGaussian, GroupLayout.DEFAULT_SIZE, 53, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblDeleteStringGaussian, GroupLayout.DEFAULT_SIZE, 42, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblStringUpGaussian, GroupLayout.DEFAULT_SIZE, 42, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblStringDownGaussian, GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE)
							.addGap(43))
						.addGroup(gl_StringGaussianPanel.createSequentialGroup()
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(scrollPaneStringGaussian, GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE)
							.addContainerGap())))
		);
		scrollPaneStringGaussian.setViewportView(listStringsGaussian);
		StringGaussianPanel.setLayout(gl_StringGaussianPanel);
		StringAttributePanel.setLayout(gl_StringAttributePanel);
		
		// Same card and checkbox switching as the integer combo listener, for the string panel.
		comboBoxString.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String selected = comboBoxString.getSelectedItem().toString();
				switch (selected) {

					case "Uniform Distribution":
						Auxiliary_Functions.switchPanels(layeredPaneString, StringUniformPanel);
						chckbxStringCorrelation.setEnabled(true);
						break;
					case "Gaussian Distribution":
						Auxiliary_Functions.switchPanels(layeredPaneString, StringGaussianPanel);
						chckbxStringCorrelation.setEnabled(false);
						break;
					default: System.out.println("Type in combobox not detected");

						break;
				}
			}	
		});
	}

	// Creates a Date attribute with the information of the UI 
	public AttributeDataGen fillDateAttribute(Date_Attribute newAttribute, Boolean reset) {
		// The casts hold because the SpinnerNumberModel built in DateAttributeUI was given Integer
		// arguments.
		newAttribute.setMinDate((Integer) MinDateSpinner.getValue());
		newAttribute.setMaxDate((Integer) MaxDateSpinner.getValue());
		
		if(reset) {
			// Sets the values back to 1970 and 2020 on the existing models, which keep a minimum
			// of 0 and no maximum, so the explicitly set editors show the restored years.
			MinDateSpinner.setValue(1970);
			MaxDateSpinner.setValue(2020);				
			MinDateSpinner.repaint();
		}	
		return newAttribute;
	}
	
	// Creates the UI of an Date attribute inside its panel 
	public void DateAttributeUI(JPanel DateAttributePanel) {
		JLabel lblDateAttribute = new JLabel("Please input the range of dates (years only)");
		lblDateAttribute.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblMinimumDate = new JLabel("Minimum Date: ");
		lblMinimumDate.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblMaximumDate = new JLabel("Maximum Date: ");
		lblMaximumDate.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		MinDateSpinner = new JSpinner();
		// Integer model that starts at 1970, with minimum 0, no maximum and step 1. The editor's
		// formatter takes these bounds from the model.
		MinDateSpinner.setModel(new SpinnerNumberModel(1970, 0, null, 1));
		MinDateSpinner.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// The "#" pattern drops grouping separators, so 2020 shows as "2020" rather than with a
		// thousands separator.
		MinDateSpinner.setEditor(new JSpinner.NumberEditor(MinDateSpinner, "#")); 
		
		
		MaxDateSpinner = new JSpinner();
		// Same model and editor as the minimum spinner, starting at 2020.
		MaxDateSpinner.setModel(new SpinnerNumberModel(2020, 0, null, 1));
		MaxDateSpinner.setFont(new Font("Tahoma", Font.PLAIN, 18));
		MaxDateSpinner.setEditor(new JSpinner.NumberEditor(MaxDateSpinner, "#"));
		
		// The help icon uses the date entry of Literals_Info for both its tooltip and its click.
		JLabel lblDateHelp = new JLabel();
		lblDateHelp.setIcon(imageIconHelp);
		lblDateHelp.setToolTipText(Literals_Info.DateAttribute_INFO.getInto_Tooltip());
		lblDateHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDateHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.DateAttribute_INFO);
			}
		});
		
		// The labels sit in a column, a fixed gap of 49 leads to the spinners, and the title row
		// has the help icon on its right.
		GroupLayout gl_DateAttributePanel = new GroupLayout(DateAttributePanel);
		gl_DateAttributePanel.setHorizontalGroup(
			gl_DateAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_DateAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_DateAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_DateAttributePanel.createSequentialGroup()
							.addGroup(gl_DateAttributePanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblMinimumDate)
								.addComponent(lblMaximumDate, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE))
							.addGap(49)
							.addGroup(gl_DateAttributePanel.createParallelGroup(Alignment.LEADING)
								.addComponent(MaxDateSpinner, GroupLayout.DEFAULT_SIZE, 208, Short.MAX_VALUE)
								.addComponent(MinDateSpinner, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
							.addGap(137))
						.addGroup(gl_DateAttributePanel.createSequentialGroup()
							.addComponent(lblDateAttribute)
							.addPreferredGap(ComponentPlacement.RELATED, 118, Short.MAX_VALUE)
							.addComponent(lblDateHelp)
							.addContainerGap())))
		);
		gl_DateAttributePanel.setVerticalGroup(
			gl_DateAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_DateAttributePanel.createSequentialGroup()
					.addGroup(gl_DateAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_DateAttributePanel.createSequentialGroup()
							.addGap(16)
							.addComponent(lblDateAttribute)
							.addGap(81)
							.addGroup(gl_DateAttributePanel.createParallelGroup(Alignment.BASELINE)
								.addComponent(lblMinimumDate)
								.addComponent(MinDateSpinner, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
							.addGap(29)
							.addGroup(gl_DateAttributePanel.createParallelGroup(Alignment.TRAILING, false)
								.addComponent(lblMaximumDate, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
								.addComponent(MaxDateSpinner, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
						.addGroup(gl_DateAttributePanel.createSequentialGroup()
							.addContainerGap()
							.addComponent(lblDateHelp)))
					.addContainerGap(181, Short.MAX_VALUE))
		);
		DateAttributePanel.setLayout(gl_DateAttributePanel);
	}
	
	/**
	 * Created in FixedAttributeUI, and read by fillFixedAttribute and attributeSelected.
	 */
	private JTextField txtFixedValue;
	
	// Creates a Fixed attribute with the information of the UI 
	public AttributeDataGen fillFixedAttribute(Fixed_Attribute newAttribute, Boolean reset) {
		// The text is stored exactly as typed, including an empty string.
		newAttribute.setFixedString(txtFixedValue.getText());
		
		if(reset) {
			// After a reset the field is empty, so saving at once stores "" as the fixed value.
			txtFixedValue.setText(null);
			txtFixedValue.repaint();
		}	
		return newAttribute;
	}
	
	// Creates the UI of an Fixed attribute inside its panel 
	public void FixedAttributeUI(JPanel FixedAttributePanel) {
		// The fixed panel holds only an instruction, a help icon and the one text field.
		JLabel lblPleaseInputThe = new JLabel("Please input the fixed value");
		lblPleaseInputThe.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblFixedHelp = new JLabel();
		lblFixedHelp.setIcon(imageIconHelp);
		lblFixedHelp.setToolTipText(Literals_Info.FixedAttribute_INFO.getInto_Tooltip());
		lblFixedHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblFixedHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.FixedAttribute_INFO);
			}
		});
		
		// Ten columns set only the preferred width. The layout lets the field grow to fill its
		// row.
		txtFixedValue = new JTextField();
		txtFixedValue.setFont(new Font("Tahoma", Font.PLAIN, 18));
		txtFixedValue.setColumns(10);
		
		GroupLayout gl_FixedAttributePanel = new GroupLayout(FixedAttributePanel);
		gl_FixedAttributePanel.setHorizontalGroup(
			gl_FixedAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_FixedAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_FixedAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_FixedAttributePanel.createSequentialGroup()
							.addComponent(txtFixedValue, GroupLayout.DEFAULT_SIZE, 323, Short.MAX_VALUE)
							.addGap(197))
						.addGroup(gl_FixedAttributePanel.createSequentialGroup()
							.addComponent(lblPleaseInputThe)
							.addPreferredGap(ComponentPlacement.RELATED, 247, Short.MAX_VALUE)
							.addComponent(lblFixedHelp)))
					.addContainerGap())
		);
		gl_FixedAttributePanel.setVerticalGroup(
			gl_FixedAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_FixedAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_FixedAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblFixedHelp)
						.addComponent(lblPleaseInputThe))
					.addGap(45)
					.addComponent(txtFixedValue, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(277, Short.MAX_VALUE))
		);
		FixedAttributePanel.setLayout(gl_FixedAttributePanel);
	}
	
	// Creates a BooleanArrayList attribute with the information of the UI 
	public AttributeDataGen fillBooleanArrayListAttribute(BooleanArrayList_Attribute newAttribute, Boolean reset) {
		// Copies the rows into a new ArrayList in display order, so later edits in the list do not
		// change the saved attribute's list.
		ArrayList<String> listOfBooleans = new ArrayList<>();
		for(int i=0; i < listBoolArray.getModel().getSize(); i++) {
			listOfBooleans.add((String) listBoolArray.getModel().getElementAt(i));
		}
		newAttribute.setListOfBooleans(listOfBooleans);
		
		// A reset empties the list, unlike the profile list, which gets defaults back.
		if(reset) {
			listBoolArrayModel.removeAllElements();
		}
		return newAttribute;
	}
	
	// Creates the UI BooleanArrayList attribute inside its panel 
	public void BooleanArrayListAttributeUI(JPanel BooleanArrayListAttributePanel) {
		
		// The boolean list panel has a list, add, delete, up and down icons, and help.
		JLabel lblIntroduceBooleansIn = new JLabel("Introduce booleans in the list");
		lblIntroduceBooleansIn.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// The model and list exist before the icons and layout, because the button cases and
		// addElementToList work on them.
		listBoolArrayModel = new DefaultListModel<String>();
		listBoolArray = new JList<String>(listBoolArrayModel);
		
		// The add, delete, up and down icons each forward one fixed key to buttonPressedAttribute.
		JLabel lblBoolArrayAdd = new JLabel();
		lblBoolArrayAdd.setToolTipText("Add a boolean to the list");
		lblBoolArrayAdd.setIcon(imageIconAdd);
		lblBoolArrayAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblBoolArrayAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Add BooleanArrayList");
			}
		});
		
		JLabel lblBoolArrayDelete = new JLabel();
		lblBoolArrayDelete.setToolTipText("Delete the boolean from the list");
		lblBoolArrayDelete.setIcon(imageIconTrash);
		lblBoolArrayDelete.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblBoolArrayDelete.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Delete BooleanArrayList");
			}
		});
		
		JLabel lblBoolArrayTop = new JLabel();
		lblBoolArrayTop.setToolTipText("Move the boolean up the list");
		lblBoolArrayTop.setIcon(imageIconTopArrow);
		lblBoolArrayTop.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblBoolArrayTop.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Up BooleanArrayList");
			}
		});
		
		JLabel lblBoolArrayDown = new JLabel();
		lblBoolArrayDown.setToolTipText("Move the boolean down the list");
		lblBoolArrayDown.setIcon(imageIconDownArrow);
		lblBoolArrayDown.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblBoolArrayDown.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Down BooleanArrayList");
			}
		});
		
		JLabel lblBoolArrayHelp = new JLabel();
		lblBoolArrayHelp.setIcon(imageIconHelp);
		lblBoolArrayHelp.setToolTipText(Literals_Info.BooleanArraylistAttribute_INFO.getInto_Tooltip());
		lblBoolArrayHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblBoolArrayHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.BooleanArraylistAttribute_INFO);
			}
		});
		
		// The list goes straight into the layout to the left of a stretchable icon column, with
		// the title and help icon above.
		GroupLayout gl_BooleanArrayListAttributePanel = new GroupLayout(BooleanArrayListAttributePanel);
		gl_BooleanArrayListAttributePanel.setHorizontalGroup(
			gl_BooleanArrayListAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_BooleanArrayListAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_BooleanArrayListAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_BooleanArrayListAttributePanel.createSequentialGroup()
							.addComponent(lblIntroduceBooleansIn)
							.addPreferredGap(ComponentPlacement.RELATED, 233, Short.MAX_VALUE)
							.addComponent(lblBoolArrayHelp))
						.addGroup(gl_BooleanArrayListAttributePanel.createSequentialGroup()
							.addComponent(listBoolArray, GroupLayout.DEFAULT_SIZE, 433, Short.MAX_VALUE)
							.addGap(18)
							.addGroup(gl_BooleanArrayListAttributePanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblBoolArrayDelete, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
								.addComponent(lblBoolArrayTop, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
								.addComponent(lblBoolArrayDown, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
								.addComponent(lblBoolArrayAdd, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE))))
					.addContainerGap())
		);
		gl_BooleanArrayListAttributePanel.setVerticalGroup(
			gl_BooleanArrayListAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_BooleanArrayListAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_BooleanArrayListAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblIntroduceBooleansIn)
						.addComponent(lblBoolArrayHelp))
					.addGap(18)
					.addGroup(gl_BooleanArrayListAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_BooleanArrayListAttributePanel.createSequentialGroup()
							.addComponent(lblBoolArrayAdd, GroupLayout.DEFAULT_SIZE, 46, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblBoolArrayDelete, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(lblBoolArrayTop, GroupLayout.DEFAULT_SIZE, 47, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblBoolArrayDown, GroupLayout.DEFAULT_SIZE, 46, Short.MAX_VALUE)
							.addGap(36))
						.addComponent(listBoolArray, GroupLayout.DEFAULT_SIZE, 291, Short.MAX_VALUE))
					.addGap(41))
		);
		BooleanArrayListAttributePanel.setLayout(gl_BooleanArrayListAttributePanel);
	}
	
	// Returns the custom attribute selected in the list. This does not create a custom attribute 
	public AttributeDataGen fillCustomDataTypeAttribute() {
		// Returns the selected entry itself, or null when nothing is selected. The caller gets the
		// object that sits in the list model.
		return listCustomDataType.getSelectedValue();
	}
	
	// Creates the UI of an CustomDataType attribute inside its panel 
	public void CustomDataTypeAttributeUI(JPanel CustomDataAttributePanel, String workspacePath) {
		// The custom type panel has a title, help and a scrolling list of the workspace's custom
		// attributes.
		JLabel lblCustomData = new JLabel("Select the custom data type to use");
		lblCustomData.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblCustomDataHelp = new JLabel();
		lblCustomDataHelp.setIcon(imageIconHelp);
		lblCustomDataHelp.setToolTipText(Literals_Info.CustomDataAttribute_INFO.getInto_Tooltip());
		lblCustomDataHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblCustomDataHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.CustomDataAttribute_INFO);
			}
		});
		
		// Gets the list as its viewport once the list exists.
		JScrollPane scrollPaneCustomDataType = new JScrollPane();
		GroupLayout gl_CustomDataAttributePanel = new GroupLayout(CustomDataAttributePanel);
		gl_CustomDataAttributePanel.setHorizontalGroup(
			gl_CustomDataAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_CustomDataAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_CustomDataAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_CustomDataAttributePanel.createSequentialGroup()
							.addComponent(lblCustomData)
							.addPreferredGap(ComponentPlacement.RELATED, 245, Short.MAX_VALUE)
							.addComponent(lblCustomDataHelp))
						.addGroup(gl_CustomDataAttributePanel.createSequentialGroup()
							.addComponent(scrollPaneCustomDataType, GroupLayout.DEFAULT_SIZE, 409, Short.MAX_VALUE)
							.addGap(111)))
					.addContainerGap())
		);
		gl_CustomDataAttributePanel.setVerticalGroup(
			gl_CustomDataAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_CustomDataAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_CustomDataAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblCustomDataHelp)
						.addComponent(lblCustomData))
					.addGap(18)
					.addComponent(scrollPaneCustomDataType, GroupLayout.DEFAULT_SIZE, 317, Short.MAX_VALUE)
					.addGap(15))
		);
		
		// The model must exist before refreshCustomList, which only fills the model. The JList is
		// created afterwards around that same model.
		listCustomDataTypeModel = new DefaultListModel<AttributeDataGen>();
		
		// workspacePath is used only to find the custom attribute file. The list can be reloaded
		// later by calling refreshCustomList again.
		refreshCustomList(workspacePath);
		listCustomDataType = new JList<AttributeDataGen>(listCustomDataTypeModel);
		listCustomDataType.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		scrollPaneCustomDataType.setViewportView(listCustomDataType);
		CustomDataAttributePanel.setLayout(gl_CustomDataAttributePanel);	
	}
	
	// Reloads the custom attributes of the workspace into the list 
	public void refreshCustomList(String workspacePath) {
		// The custom types are read from ".customAttributes.txt" directly inside the workspace
		// folder. When that file is missing, the list is just emptied.
		File file = new File(workspacePath + File.separator + ".customAttributes.txt");
		if(file.exists()) {
			// hiddenAttrib(file, false) comes before importScheme reads the file, and
			// hiddenAttrib(file, true) comes after, so the read always sits between the two calls.
			File_Writer.hiddenAttrib(file, false);
			ArrayList<AttributeDataGen> attrList = File_Reader.importScheme(workspacePath, ".customAttributes.txt");
			// Clearing first means repeated refreshes replace the entries instead of adding
			// duplicates.
			listCustomDataTypeModel.removeAllElements();
			for(AttributeDataGen attr:attrList) {
				listCustomDataTypeModel.addElement(attr);
			}
			File_Writer.hiddenAttrib(file, true);
		}else {
			listCustomDataTypeModel.removeAllElements();
		}
		
	}
	
	// Creates a NameURL attribute with the information of the UI 
	public AttributeDataGen fillNameURLAttribute(NameURL_Attribute newAttribute, Boolean reset) {
		// Copies the name rows into a new ArrayList in display order.
		ArrayList<String> listOfNames = new ArrayList<>();
		for(int i=0; i < listNameURL.getModel().getSize(); i++) {
			listOfNames.add((String) listNameURL.getModel().getElementAt(i));
		}
		newAttribute.setListOfNames(listOfNames);
		
		// A reset empties the list, so the next attribute starts without rows.
		if(reset) {
			listNameURLModel.removeAllElements();
		}
		return newAttribute;
	}

	// Creates the UI of an NameURL attribute inside its panel 
	public void NameURLAttributeUI(JPanel NameURLAttributePanel) {
		// The model and list come first, since the button cases and addElementToList work on them.
		listNameURLModel = new DefaultListModel<String>();
		listNameURL = new JList<String>(listNameURLModel);

		JLabel lblNameURL = new JLabel("Add new places to the list");
		lblNameURL.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		// The four icons send the NameURL add, delete, up and down keys to buttonPressedAttribute.
		JLabel lblNameURLAdd = new JLabel();
		lblNameURLAdd.setToolTipText("Add an name to the list");
		lblNameURLAdd.setIcon(imageIconAdd);
		lblNameURLAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblNameURLAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Add NameURL");
			}
		});
		
		JLabel lblNameURLDelete = new JLabel();
		lblNameURLDelete.setToolTipText("Delete the name from the list");
		lblNameURLDelete.setIcon(imageIconTrash);
		lblNameURLDelete.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblNameURLDelete.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Delete NameURL");
			}
		});
				
		JLabel lblNameURLUp = new JLabel();
		lblNameURLUp.setToolTipText("Move the name up the list");
		lblNameURLUp.setIcon(imageIconTopArrow);
		lblNameURLUp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblNameURLUp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Up NameURL");
			}
		});
	
		JLabel lblNameURLDown = new JLabel();
		lblNameURLDown.setToolTipText("Move the name down the list");
		lblNameURLDown.setIcon(imageIconDownArrow);
		lblNameURLDown.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblNameURLDown.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Down NameURL");
			}
		});
		
		// The import and export buttons use the NameURL file cases, which replace or write the
		// whole list.
		JButton btnExportNameurl = new JButton("Export NameURL");
		btnExportNameurl.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnExportNameurl.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnExportNameurl.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Export NameURL");
			}
		});
		
		JButton btnImportNameurl = new JButton("Import NameURL");
		btnImportNameurl.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnImportNameurl.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnImportNameurl.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Import NameURL");
			}
		});
		
		JLabel lblNameURLHelp = new JLabel();
		lblNameURLHelp.setIcon(imageIconHelp);
		lblNameURLHelp.setToolTipText(Literals_Info.NameURLAttribute_INFO.getInto_Tooltip());
		lblNameURLHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblNameURLHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.NameURLAttribute_INFO);
			}
		});
		
		// Wraps listNameURL, set as its viewport once the layout is built.
		JScrollPane scrollPaneNameURL = new JScrollPane();
		GroupLayout gl_NameURLAttributePanel = new GroupLayout(NameURLAttributePanel);
		gl_NameURLAttributePanel.setHorizontalGroup(
			gl_NameURLAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_NameURLAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
							.addComponent(lblNameURL)
							.addPreferredGap(ComponentPlacement.RELATED, 454, Short.MAX_VALUE)
							.addComponent(lblNameURLHelp))
						.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
							.addGroup(gl_NameURLAttributePanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
									.addComponent(btnExportNameurl, GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE)
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addComponent(btnImportNameurl, GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE))
								.addComponent(scrollPaneNameURL, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE))
							.addGap(18)
							.addGroup(gl_NameURLAttributePanel.createParallelGroup(Alignment.TRAILING)
								.addComponent(lblNameURLDelete, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)
								.addComponent(lblNameURLAdd, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)
								.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(lblNameURLUp, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
								.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(lblNameURLDown, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)))))
					.addContainerGap())
		);
		gl_NameURLAttributePanel.setVerticalGroup(
			gl_NameURLAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_NameURLAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblNameURL)
						.addComponent(lblNameURLHelp))
					.addGroup(gl_NameURLAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
							.addGap(18)
							.addComponent(lblNameURLAdd, GroupLayout.DEFAULT_SIZE, 79, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblNameURLDelete, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(lblNameURLUp, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblNameURLDown, GroupLayout.DEFAULT_SIZE, 79, Short.MAX_VALUE))
						.addGroup(gl_NameURLAttributePanel.createSequentialGroup()
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(scrollPaneNameURL, GroupLayout.DEFAULT_SIZE, 362, Short.MAX_VALUE)))
					.addGap(10)
					.addGroup(gl_NameURLAttributePanel.createParallelGroup(Alignment.TRAILING, false)
						.addComponent(btnExportNameurl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(btnImportNameurl, GroupLayout.DEFAULT_SIZE, 44, Short.MAX_VALUE))
					.addContainerGap())
		);
		// The list is placed into the scroll pane before the layout is installed on the panel.
		scrollPaneNameURL.setViewportView(listNameURL);
		NameURLAttributePanel.setLayout(gl_NameURLAttributePanel);
	}
	
	// Creates a ItemLocation attribute with the information of the UI 
	public AttributeDataGen fillItemLocationAttribute(ItemLocation_Attribute newAttribute) {
		// Stores filePath as it stands: "" until a file is browsed or an attribute is shown. There
		// is no reset parameter, so the path carries over to the next attribute.
		newAttribute.setItemLocationFilePath(filePath);
		return newAttribute;
	}
	
	// Creates the UI of an ItemLocation attribute inside its panel 
	public void ItemLocationAttributeUI(JPanel ItemLocationAttributePanel) {
		// The html prefix lets the br tag split the text over two lines.
		JLabel lblAddAFile = new JLabel("<html>Add a file with the locations as specified<br>in the \"help\" window");
		lblAddAFile.setFont(new Font("Tahoma", Font.PLAIN, 18));

		// This help icon has a tooltip only, with no click listener or hand cursor.
		JLabel lblItemLocationHelp = new JLabel();
		lblItemLocationHelp.setIcon(imageIconHelp);
		lblItemLocationHelp.setToolTipText("A workspace is a folder that contains proyects, workflows and custom elements");
		
		lblPathFileItemLocation = new JLabel("Path of the file");
		lblPathFileItemLocation.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JButton btnBrowseFile = new JButton("Browse file");
		btnBrowseFile.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// On approval the absolute path goes to both filePath and the label. Cancelling leaves
		// both unchanged.
		btnBrowseFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A new JDialog that is never shown serves as the chooser's parent on each click.
				JDialog auxDialog = new JDialog();
				JFileChooser chooser = new JFileChooser();

				// An open dialog is used, since the chosen file is read as input.
				int option = chooser.showOpenDialog(auxDialog);
				if (option == JFileChooser.APPROVE_OPTION) {
					File selectedFile = chooser.getSelectedFile();
					filePath = selectedFile.getAbsolutePath();	
					lblPathFileItemLocation.setText(filePath);
				}
			}
		});
		
		GroupLayout gl_ItemLocationAttributePanel = new GroupLayout(ItemLocationAttributePanel);
		gl_ItemLocationAttributePanel.setHorizontalGroup(
			gl_ItemLocationAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_ItemLocationAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_ItemLocationAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_ItemLocationAttributePanel.createSequentialGroup()
							.addComponent(lblAddAFile)
							.addPreferredGap(ComponentPlacement.RELATED, 147, Short.MAX_VALUE)
							.addComponent(lblItemLocationHelp))
						.addGroup(gl_ItemLocationAttributePanel.createSequentialGroup()
							.addComponent(btnBrowseFile, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addGap(401))
						.addComponent(lblPathFileItemLocation))
					.addContainerGap())
		);
		gl_ItemLocationAttributePanel.setVerticalGroup(
			gl_ItemLocationAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_ItemLocationAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_ItemLocationAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblItemLocationHelp)
						.addComponent(lblAddAFile))
					.addGap(43)
					.addComponent(btnBrowseFile, GroupLayout.DEFAULT_SIZE, 37, Short.MAX_VALUE)
					.addGap(18)
					.addComponent(lblPathFileItemLocation)
					.addGap(220))
		);
		ItemLocationAttributePanel.setLayout(gl_ItemLocationAttributePanel);
	}
	
	// Creates a Address attribute with the information of the UI 
	public AttributeDataGen fillAddressAttribute(Address_Attribute newAttribute, Boolean reset) {
		// Copies the address rows into a new ArrayList in display order.
		ArrayList<Address> listOfAddresses = new ArrayList<>();
		for(int i=0; i < listAddress.getModel().getSize(); i++) {
			listOfAddresses.add((Address) listAddress.getModel().getElementAt(i));
		}
		newAttribute.setListOfAddresses(listOfAddresses);
		
		// A reset empties the address list for the next attribute.
		if(reset) {
			listAddressModel.removeAllElements();
		}
		return newAttribute;
	}
	
	// Creates the UI of an Address attribute inside its panel 
	public void AddressAttributeUI(JPanel AddressAttributePanel) {
		// The model and list are created first, since the add, edit, delete and file cases all
		// work on them.
		listAddressModel = new DefaultListModel<Address>();
		listAddress = new JList<Address>(listAddressModel);
		
		JLabel lblIntroduceNewAddresses = new JLabel("Introduce new addresses to the list");
		lblIntroduceNewAddresses.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblAddressHelp = new JLabel();
		lblAddressHelp.setIcon(imageIconHelp);
		lblAddressHelp.setToolTipText(Literals_Info.AddressAttribute_INFO.getInto_Tooltip());
		lblAddressHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddressHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.AddressAttribute_INFO);
			}
		});
		
		JLabel lblAddressAdd = new JLabel();
		lblAddressAdd.setToolTipText("Add an address to the list");
		lblAddressAdd.setIcon(imageIconAdd);
		lblAddressAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddressAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Add Address");
			}
		});
		
		// Edit sends the selected address and its index to the address frame. Its key matches the
		// replacing case of addElementToList.
		JLabel lblAddressEdit = new JLabel();
		lblAddressEdit.setToolTipText("Edit the selected address");
		lblAddressEdit.setIcon(imageIconEdit);
		lblAddressEdit.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddressEdit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Edit Address");
			}
		});
		
		JLabel lblAddressDelete = new JLabel();
		lblAddressDelete.setToolTipText("Delete the address from the list");
		lblAddressDelete.setIcon(imageIconTrash);
		lblAddressDelete.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddressDelete.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Delete Address");
			}
		});
		
		// The export and import buttons sit under the list and use the Address file cases.
		JButton btnExportAddresses = new JButton("Export Addresses");
		btnExportAddresses.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnExportAddresses.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnExportAddresses.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Export Address");
			}
		});

		JButton btnImportAddresses = new JButton("Import Addresses");
		btnImportAddresses.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnImportAddresses.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnImportAddresses.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Import Address");
			}
		});
		
		// Wraps listAddress, set as its viewport once the layout is built.
		JScrollPane scrollPaneAddress = new JScrollPane();

		GroupLayout gl_AddressAttributePanel = new GroupLayout(AddressAttributePanel);
		gl_AddressAttributePanel.setHorizontalGroup(
			gl_AddressAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_AddressAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_AddressAttributePanel.createParallelGroup(Alignment.TRAILING)
						.addGroup(Alignment.LEADING, gl_AddressAttributePanel.createSequentialGroup()
							.addComponent(lblIntroduceNewAddresses)
							.addPreferredGap(ComponentPlacement.RELATED, 347, Short.MAX_VALUE)
							.addComponent(lblAddressHelp, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
							.addContainerGap())
						.addGroup(gl_AddressAttributePanel.createSequentialGroup()
							.addGroup(gl_AddressAttributePanel.createParallelGroup(Alignment.TRAILING)
								.addComponent(scrollPaneAddress, GroupLayout.DEFAULT_SIZE, 592, Short.MAX_VALUE)
								.addGroup(gl_AddressAttributePanel.createSequentialGroup()
									.addComponent(btnExportAddresses, GroupLayout.DEFAULT_SIZE, 289, Short.MAX_VALUE)
									.addPreferredGap(ComponentPlacement.RELATED)
									.addComponent(btnImportAddresses, GroupLayout.DEFAULT_SIZE, 296, Short.MAX_VALUE)))
							.addPreferredGap(ComponentPlacement.RELATED)
							.addGroup(gl_AddressAttributePanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_AddressAttributePanel.createSequentialGroup()
									.addComponent(lblAddressDelete, GroupLayout.DEFAULT_SIZE, 58, Short.MAX_VALUE)
									.addContainerGap())
								.addGroup(gl_AddressAttributePanel.createSequentialGroup()
									.addComponent(lblAddressAdd, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
									.addGap(9))
								.addGroup(gl_AddressAttributePanel.createSequentialGroup()
									.addComponent(lblAddressEdit, GroupLayout.DEFAULT_SIZE, 58, Short.MAX_VALUE)
									.addContainerGap())))))
		);
		gl_AddressAttributePanel.setVerticalGroup(
			gl_AddressAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_AddressAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_AddressAttributePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblAddressHelp, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
						.addGroup(gl_AddressAttributePanel.createSequentialGroup()
							.addComponent(lblIntroduceNewAddresses)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addGroup(gl_AddressAttributePanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_AddressAttributePanel.createSequentialGroup()
									.addComponent(lblAddressAdd, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addComponent(lblAddressEdit, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addComponent(lblAddressDelete, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE))
								.addGroup(gl_AddressAttributePanel.createSequentialGroup()
									.addComponent(scrollPaneAddress, GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE)
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addGroup(gl_AddressAttributePanel.createParallelGroup(Alignment.LEADING, false)
										.addComponent(btnImportAddresses, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
										.addComponent(btnExportAddresses, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))))))
					.addContainerGap())
		);
		scrollPaneAddress.setViewportView(listAddress);
		AddressAttributePanel.setLayout(gl_AddressAttributePanel);
	}
	
	// Creates a itemProfile attribute with the information of the UI 
	public AttributeDataGen fillItemProfile(ItemProfile newAttribute, Boolean reset) {
		// Copies the profile rows into a new ArrayList in display order.
		ArrayList<String> listOfProfiles = new ArrayList<>();
		for(int i=0; i < listItemProfile.getModel().getSize(); i++) {
			listOfProfiles.add((String) listItemProfile.getModel().getElementAt(i));
		}
		newAttribute.setListOfProfiles(listOfProfiles);
		
		if(reset) {
			listItemProfileModel.removeAllElements();
			// A reset puts back the same three defaults that ItemProfileUI starts with, rather
			// than leaving the list empty.
			listItemProfileModel.addElement("Good");
			listItemProfileModel.addElement("Normal");
			listItemProfileModel.addElement("Bad");
		}
		return newAttribute;
	}
	
	//Creates the UI of an ItemProfile attribute inside its panel
	public void ItemProfileUI(JPanel ItemProfilePanel) {
		// The model and list come first, since the profile button cases and addElementToList work
		// on them.
		listItemProfileModel = new DefaultListModel<String>();
		listItemProfile = new JList<String>(listItemProfileModel);
		listItemProfile.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Starts with the three default profiles. attributeSelected replaces them when an
		// ItemProfile is shown.
		listItemProfileModel.addElement("Good");
		listItemProfileModel.addElement("Normal");
		listItemProfileModel.addElement("Bad");
		
		JLabel lblItemProfile = new JLabel("Introduce profiles in the list");
		lblItemProfile.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JLabel lblItemProfileAdd = new JLabel();
		lblItemProfileAdd.setToolTipText("Add a profile to the list");
		lblItemProfileAdd.setIcon(imageIconAdd);
		lblItemProfileAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblItemProfileAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Add Item Profile");
			}
		});
		
		JLabel lblItemProfileDelete = new JLabel();
		lblItemProfileDelete.setToolTipText("Delete the profile from the list");
		lblItemProfileDelete.setIcon(imageIconTrash);
		lblItemProfileDelete.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblItemProfileDelete.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Delete Item Profile");
			}
		});
				
		JLabel lblItemProfileTop = new JLabel();
		lblItemProfileTop.setToolTipText("Move the profile up the list");
		lblItemProfileTop.setIcon(imageIconTopArrow);
		lblItemProfileTop.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblItemProfileTop.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Up Item Profile");
			}
		});
		
		JLabel lblItemProfileDown = new JLabel();
		lblItemProfileDown.setToolTipText("Move the profile down the list");
		lblItemProfileDown.setIcon(imageIconDownArrow);
		lblItemProfileDown.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblItemProfileDown.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				buttonPressedAttribute("Down Item Profile");
			}
		});
		
		JLabel lblItemProfileHelp = new JLabel();
		lblItemProfileHelp.setIcon(imageIconHelp);
		lblItemProfileHelp.setToolTipText(Literals_Info.ItemProfile_INFO.getInto_Tooltip());
		lblItemProfileHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblItemProfileHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.ItemProfile_INFO);
			}
		});
		
		JScrollPane scrollPaneItemProfile = new JScrollPane();
	
		GroupLayout gl_ItemProfilePanel = new GroupLayout(ItemProfilePanel);
		gl_ItemProfilePanel.setHorizontalGroup(
			gl_ItemProfilePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_ItemProfilePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_ItemProfilePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_ItemProfilePanel.createSequentialGroup()
							.addComponent(lblItemProfile)
							.addPreferredGap(ComponentPlacement.RELATED, 302, Short.MAX_VALUE)
							.addComponent(lblItemProfileHelp))
						.addGroup(gl_ItemProfilePanel.createSequentialGroup()
							.addComponent(scrollPaneItemProfile, GroupLayout.DEFAULT_SIZE, 438, Short.MAX_VALUE)
							.addGap(13)
							.addGroup(gl_ItemProfilePanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblItemProfileDelete, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
								.addComponent(lblItemProfileTop, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
								.addComponent(lblItemProfileDown, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE)
								.addComponent(lblItemProfileAdd, GroupLayout.DEFAULT_SIZE, 69, Short.MAX_VALUE))))
					.addContainerGap())
		);
		gl_ItemProfilePanel.setVerticalGroup(
			gl_ItemProfilePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_ItemProfilePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_ItemProfilePanel.createParallelGroup(Alignment.LEADING)
						.addComponent(lblItemProfile)
						.addComponent(lblItemProfileHelp))
					.addGap(18)
					.addGroup(gl_ItemProfilePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_ItemProfilePanel.createSequentialGroup()
							.addComponent(lblItemProfileAdd, GroupLayout.DEFAULT_SIZE, 46, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblItemProfileDelete, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(lblItemProfileTop, GroupLayout.DEFAULT_SIZE, 47, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(lblItemProfileDown, GroupLayout.DEFAULT_SIZE, 46, Short.MAX_VALUE)
							.addGap(77))
						.addGroup(gl_ItemProfilePanel.createSequentialGroup()
							.addComponent(scrollPaneItemProfile, GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE)
							.addGap(34))))
		);
		scrollPaneItemProfile.setViewportView(listItemProfile);
		ItemProfilePanel.setLayout(gl_ItemProfilePanel);
	}
	
	// Creates a RandomLine attribute with the information of the UI 
	public AttributeDataGen fillRandomLineAttribute(RandomLine_Attribute newAttribute, Boolean reset) {
		// Path, headers and summary come from the last browse or from attributeSelected. Before
		// either, the path and headers are still null.
		newAttribute.setFileInfoPath(chosenPathRandomLine);
		newAttribute.setHeaderNames(headersRandomLine);
		// The pane's text, with path, header count, headers and recommended name, is saved as the
		// attribute info and shown again by attributeSelected.
		newAttribute.setAttributeInfo(textPaneRandomLine.getText());
		
		if(reset) {
			// A reset clears the path and headers and puts back the placeholder text.
			chosenPathRandomLine = "";
			headersRandomLine = new ArrayList<String>();
			textPaneRandomLine.setText("No file chosen");
		}
		return newAttribute;
	}

	// Creates the UI of a RandomLine attribute inside its panel 
	public void RandomLineAttributeUI(JPanel RandomLineAttributePanel) {
		JLabel lblAddAFile = new JLabel("Browse the file with the data");
		lblAddAFile.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JLabel lblRandomLineHelp = new JLabel();
		lblRandomLineHelp.setIcon(imageIconHelp);
		lblRandomLineHelp.setToolTipText(Literals_Info.RandomLineAttribute_INFO.getInto_Tooltip());
		lblRandomLineHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblRandomLineHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.RandomLineAttribute_INFO);
			}
		});
		
		// The summary pane is read-only, so its text changes only through browsing,
		// attributeSelected or a reset.
		JScrollPane scrollPane = new JScrollPane();
		textPaneRandomLine = new JTextPane();
		textPaneRandomLine.setEditable(false);
		textPaneRandomLine.setText("No file chosen");
		textPaneRandomLine.setFont(new Font("Tahoma", Font.PLAIN, 18));
		scrollPane.setViewportView(textPaneRandomLine);

		// Each entry's text is compared in the browse listener to choose the delimiter character.
		JComboBox<String> comboBoxDelimeter = new JComboBox<String>();
		comboBoxDelimeter.setModel(new DefaultComboBoxModel<String>(new String[] {"; as delimeter", ", as delimeter"}));
		comboBoxDelimeter.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JButton btnBrowseFile = new JButton("Browse file");
		btnBrowseFile.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Reads the header row of the chosen file and shows a summary. The path and headers change
		// only when the chosen file exists.
		btnBrowseFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String csvPath = File_Path.chooseFilePath();
				// A null path or a missing file leaves the pane, the path and the headers
				// unchanged.
				if(csvPath != null) {
					File newFile = new File(csvPath);
					if(newFile.exists()) {
						String delimeter;
						// Only the exact text "; as delimeter" selects ";". Any other choice gives
						// ",".
						if(comboBoxDelimeter.getSelectedItem().equals("; as delimeter")) {
							delimeter = ";";
						}else {
							delimeter = ",";
						}
						// The header names are read with the chosen delimiter and kept for the
						// attribute.
						ArrayList<String> headerNames = File_Reader.readHeaderFromCSV(csvPath, delimeter);
						String toShow = ("Chosen path:\n  " + csvPath +"\n"+
								"Headers found: "+headerNames.size()+"\n");
						// The recommended name joins the header names with "_": headers [id, city,
						// zip] give "id_city_zip". With no headers the count shows 0 and the name
						// stays empty.
						String name = "";
						for(String s:headerNames) {
							toShow+=(" - "+ s+"\n");
							if(!name.isEmpty()) {
								name+="_"+s;
							}else {
								name = s;
							}
						}
						toShow+=("\nRecommended name: "+name);
						
						textPaneRandomLine.setText(toShow);
						// Putting the caret at 0 scrolls the pane back to the start of the
						// summary.
						textPaneRandomLine.setCaretPosition(0);
						// The path and headers are set together, right after the summary, so all
						// three describe the same file.
						chosenPathRandomLine = csvPath;
						headersRandomLine = headerNames;
						
					}
				}
			}
		});
		GroupLayout gl_RandomLineAttributePanel = new GroupLayout(RandomLineAttributePanel);
		gl_RandomLineAttributePanel.setHorizontalGroup(
			gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 663, Short.MAX_VALUE)
							.addContainerGap())
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addComponent(lblAddAFile)
							.addPreferredGap(ComponentPlacement.RELATED, 373, Short.MAX_VALUE)
							.addComponent(lblRandomLineHelp)
							.addContainerGap())
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addComponent(btnBrowseFile, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(comboBoxDelimeter, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
							.addGap(211))))
		);
		gl_RandomLineAttributePanel.setVerticalGroup(
			gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_RandomLineAttributePanel.createParallelGroup(Alignment.TRAILING)
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addGroup(gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblRandomLineHelp)
								.addComponent(lblAddAFile))
							.addGap(18)
							.addComponent(btnBrowseFile, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
						.addComponent(comboBoxDelimeter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
					.addContainerGap())
		);
		RandomLineAttributePanel.setLayout(gl_RandomLineAttributePanel);
	}
	
	// Reads the chosen file into a list of String attributes 
	public ArrayList<String_Attribute> fillFileToStringsAttribute(Boolean reset) {
		// Reads the file with the path and delimiter fixed at the last browse. Before any browse
		// both are null, and after a reset they are "" and ";".
		ArrayList<String_Attribute> strings = File_Reader.readFileWithStringAttributes(chosenPathFileToString, chosenDelimeter);
		
		// The reset runs after the read, so the file from this call is read before its path is
		// cleared.
		if(reset) {
			chosenPathFileToString = "";
			chosenDelimeter = ";";
			textPaneFileToString.setText("No file chosen");
		}
		return strings;
	}

	// Creates the UI of a NewFileToStrings attribute inside its panel 
	public void fileToStringsUI(JPanel FileToStringAttributesPanel) {
		JLabel lblAddAFile = new JLabel("Browse the file with the data");
		lblAddAFile.setFont(new Font("Tahoma", Font.PLAIN, 18));

		JLabel lblFileToStringsHelp = new JLabel();
		lblFileToStringsHelp.setIcon(imageIconHelp);
		lblFileToStringsHelp.setToolTipText(Literals_Info.FileToStringAttributes_INFO.getInto_Tooltip());
		lblFileToStringsHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblFileToStringsHelp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Help_Interface.showSelectedInfo(Literals_Info.FileToStringAttributes_INFO);
			}
		});
		
		// Read-only summary pane for the chosen file, starting with the placeholder text.
		JScrollPane scrollPane = new JScrollPane();
		textPaneFileToString = new JTextPane();
		textPaneFileToString.setEditable(false);
		textPaneFileToString.setText("No file chosen");
		textPaneFileToString.setFont(new Font("Tahoma", Font.PLAIN, 18));
		scrollPane.setViewportView(textPaneFileToString);

		// The same two delimiter entries as the random-line panel, compared by exact text.
		JComboBox<String> comboBoxDelimeter = new JComboBox<String>();
		comboBoxDelimeter.setModel(new DefaultComboBoxModel<String>(new String[] {"; as delimeter", ", as delimeter"}));
		comboBoxDelimeter.setFont(new Font("Tahoma", Font.PLAIN, 18));
		
		JButton btnBrowseFile = new JButton("Browse file");
		btnBrowseFile.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// Stores the path and delimiter for fillFileToStringsAttribute and shows the header
		// summary. A null path or a missing file changes nothing.
		btnBrowseFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String csvPath = File_Path.chooseFilePath();
				if(csvPath != null) {
					File newFile = new File(csvPath);
					if(newFile.exists()) {
						// The delimiter is stored at browse time, so changing the combo later has
						// no effect until the next browse.
						if(comboBoxDelimeter.getSelectedItem().equals("; as delimeter")) {
							chosenDelimeter = ";";
						}else {
							chosenDelimeter = ",";
						}
						// The header row is read with the delimiter that was just stored.
						ArrayList<String> headerNames = File_Reader.readHeaderFromCSV(csvPath, chosenDelimeter);
						String toShow = ("Chosen path:\n  " + csvPath +"\n"+
								"Headers found: "+headerNames.size()+"\n");
						// Unlike the random-line panel, no recommended name is added. The pane
						// lists only the path, the count and the headers.
						for(String s:headerNames) {
							toShow+=(" - "+ s+"\n");
						}
						
						textPaneFileToString.setText(toShow);
						textPaneFileToString.setCaretPosition(0);
						// The path is set last, after the summary, so it matches the text in the
						// pane.
						chosenPathFileToString = csvPath;
						
					}
				}
			}
		});
		// Same arrangement as the random-line panel: title and help on top, browse button and
		// delimiter combo, then the summary pane.
		GroupLayout gl_RandomLineAttributePanel = new GroupLayout(FileToStringAttributesPanel);
		gl_RandomLineAttributePanel.setHorizontalGroup(
			gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 663, Short.MAX_VALUE)
							.addContainerGap())
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addComponent(lblAddAFile)
							.addPreferredGap(ComponentPlacement.RELATED, 373, Short.MAX_VALUE)
							.addComponent(lblFileToStringsHelp)
							.addContainerGap())
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addComponent(btnBrowseFile, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
							.addGap(18)
							.addComponent(comboBoxDelimeter, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
							.addGap(211))))
		);
		gl_RandomLineAttributePanel.setVerticalGroup(
			gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_RandomLineAttributePanel.createParallelGroup(Alignment.TRAILING)
						.addGroup(gl_RandomLineAttributePanel.createSequentialGroup()
							.addGroup(gl_RandomLineAttributePanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lblFileToStringsHelp)
								.addComponent(lblAddAFile))
							.addGap(18)
							.addComponent(btnBrowseFile, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
						.addComponent(comboBoxDelimeter, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
					.addContainerGap())
		);
		FileToStringAttributesPanel.setLayout(gl_RandomLineAttributePanel);
	}


}
