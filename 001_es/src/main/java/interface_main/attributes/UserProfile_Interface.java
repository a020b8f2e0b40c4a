package interface_main.attributes;

import fenneTro.Auxiliary_Functions;
import fenneTro.File_Path;
import fenneTro.File_Reader;
import fenneTro.File_Writer;

import obveLix.Literals_Info;

import interface_main.Help_Interface;
import interface_main.Menu_Principal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Class to modify the user profile
 */

public class UserProfile_Interface
{
	private DefaultTableModel modelUserProfile;
	
	private JTable tableUserProfile;
	
	// For the column names, each element of the vector is an attribute used in the application
	private Vector<Column_UserProfile> colVector;
	private Vector<Column_UserProfile> colVectorItems;
	private Vector<Column_UserProfile> colVectorContexts;
	
	/**
	 * A value of -1 in both fields means no edit is being formatted.
	 */
	private int lastColumnChanged = -1;
	private int lastRowChanged = -1;
	
	/**
	 * Builds the interface and manages its functions
	 * @param UserProfilePanel Panel UserProfile
	 * @param auxF Parent Frame of interface
	 * @param filePath Path for the continuous user profile file
	 */
	public void UserProfileUI (JPanel UserProfilePanel, JFrame auxF, String filePath)
	{
		colVector = new Vector<Column_UserProfile>();
		colVectorItems = new Vector<Column_UserProfile>();
		colVectorContexts = new Vector<Column_UserProfile>();
		
		// Item and context columns are later inserted between these two entries.
		colVector.add(new Column_UserProfile("id",null));
		colVector.add(new Column_UserProfile("other",null));
		
		// User profile table model
		modelUserProfile = new DefaultTableModel()
			{
				private static final long serialVersionUID = 1L;

				// Column 0 holds the row id and changes only through the add and delete actions.
				@Override
				public boolean isCellEditable(int row, int column)
				{	if(column == 0)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			};
		
		// Table for the continuous user profile
		tableUserProfile = new JTable(modelUserProfile);
			
		
		modelUserProfile.addTableModelListener(new TableModelListener()
			{

				@Override
				public void tableChanged(TableModelEvent tme)
				{
					if(tme.getType() == TableModelEvent.UPDATE)
					{
						// The setValueAt call below fires a second UPDATE while these fields are
						// set. That nested event skips the formatting and only resets the fields,
						// so the listener never reformats its own write.
						if(lastColumnChanged == -1 && lastRowChanged == -1)
						{
							lastColumnChanged = tme.getColumn();
							lastRowChanged = tme.getColumn();
							
							
							// Column 0 holds the id and is never reformatted. Whole-row updates
							// report column -1 and are skipped as well.
							if(tme.getColumn() >0)
							{
								String toInsert = null;
								// Weights carry a six-character prefix: a sign followed by three
								// spaces. For "(-)   0.25" the prefix is kept and "0.25" is
								// parsed, giving "(-)   0.25". The value "0.5" is stored as "(+)
								// 0.5".
								String symbol = "(+)   ";
								String thisValue = (String)modelUserProfile.getValueAt(tme.getFirstRow(),tme.getColumn()); 	
							
								try
								{	if(thisValue.length()>6)
									{
										symbol = thisValue.substring(0,6);
										if(!symbol.equals("(-)   ")&&!symbol.equals("(+)   "))
										{
											symbol = "(+)   ";
										}
										else thisValue = thisValue.substring(6,thisValue.length());
									}
									// If the input is not a float, it will be caught on the exception
									float f = Float.parseFloat(thisValue);
									// A zero weight is stored as "0.0" with no prefix, the same as
									// input that does not parse, such as "abc".
									if(f!=0)
									{toInsert = Float.toString(f);
									}
									else
									{
										toInsert = "0.0";
										symbol = "";
									}
								}
								catch(Exception ex)
								{
									// Wrong input - initialize as "0.0"
									System.out.println(ex);
									toInsert = "0.0";
									symbol = "";
								}
								modelUserProfile.setValueAt(symbol + toInsert, tme.getFirstRow(), tme.getColumn());
							}
						}
						
						// Both the nested and the outer event reach this reset, so the guard is
						// always back to -1 once an edit has been handled.
						lastColumnChanged = -1;
						lastRowChanged = -1;
					}
				}
				
			});
		
		// Help button
		JLabel lblUserProfileHelp = new JLabel();
		lblUserProfileHelp.setBounds(673, 13, 35, 38);
		lblUserProfileHelp.setIcon(Literals_Info.imageIconHelp);
		lblUserProfileHelp.setToolTipText(Literals_Info.UserProfile_INFO.getInto_Tooltip());
		lblUserProfileHelp.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblUserProfileHelp.addMouseListener(new MouseAdapter()
		{
			@Override
            public void mouseClicked(MouseEvent e)
			{
				Help_Interface.showSelectedInfo(Literals_Info.UserProfile_INFO);	
            }
		});
		
		// Button used to import a CSV file with the stored profile
		JButton btnImportProfile = new JButton("<html>Import<br>profile");
		btnImportProfile.setBounds(8, 80, 83, 71);
		btnImportProfile.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnImportProfile.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e)
			{
				String filePath = File_Path.chooseFilePath();
				if(filePath != null)
				{
					DefaultTableModel tm = File_Reader.readUserProfile(filePath);
					if(tm != null)
					{
						// The rows go into the table's own model, which keeps the id column read-only and formats the edited weights
						modelUserProfile.setDataVector(tm.getDataVector(), new Vector<String>(File_Reader.readHeaderFromCSV(filePath, ";")));
					}
					else
					{
						// Show the error message at the cursor
						Auxiliary_Functions.infoMessageInCursor(auxF,
								"Error while reading the user profile.");
					}
				}
			}
		});
		
		// Button used to export the current user profile in a CSV file
		JButton btnExportProfile = new JButton("<html>Export<br>profile");
		btnExportProfile.setBounds(8, 199, 83, 72);
		btnExportProfile.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnExportProfile.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e)
			{
				String filePath = File_Path.saveFilePath(".csv");
				if(filePath != null)
				{
					Vector<Vector<String>>  data = new Vector<Vector<String>>();
					Vector<String> rowVector = new Vector<String>();
					Vector<String> colVector = new Vector<String>();
					
					for(int colCount = 0; colCount < modelUserProfile.getColumnCount(); colCount++)
					{
						colVector.add(modelUserProfile.getColumnName(colCount));

					}
					
					for(int rowCount = 0; rowCount < modelUserProfile.getRowCount(); rowCount++)
					{
						for(int colCount = 0; colCount < modelUserProfile.getColumnCount(); colCount++)
						{
							rowVector.add(modelUserProfile.getValueAt(rowCount, colCount).toString());
						}
						data.add(rowVector);
						// A fresh vector is needed for each row because data keeps a reference to
						// every row vector it holds.
						rowVector = new Vector<String>();
					}
					
					File_Writer.writeUserProfile(filePath, data, colVector);
				}
			}
    	
		});
		
		// Button used to close the window and use the current user profiles
		JButton btnSave = new JButton("<html>Use these user profiles");
		btnSave.setBounds(413, 355, 203, 39);
		btnSave.setFont(new Font("Tahoma", Font.PLAIN, 16));
		btnSave.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e)
			{
				// saveProfile reads only the table model, so it still works after the frame is
				// disposed.
				auxF.dispose();
				saveProfile(true);
			}
    	
		});

		// Scroll pane to see the user profile data in the panel
		JScrollPane scrollPaneUserProfile = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPaneUserProfile.setBounds(103, 13, 513, 333);
		
		// Button used to cancel modifications
		JButton btnCancelProfile = new JButton("Cancel");
		btnCancelProfile.setBounds(102, 355, 83, 39);
		btnCancelProfile.setFont(new Font("Tahoma", Font.PLAIN, 16));
		btnCancelProfile.addActionListener(new ActionListener(){
			
			public void actionPerformed(ActionEvent e)
			{
				auxF.dispose();
			}
    	
		});

		// Button used to readjust the weights in each row to equal 1
		JButton btnweightReadjustment = new JButton("Weight readjustment");
		btnweightReadjustment.setBounds(198, 355, 203, 39);
		btnweightReadjustment.setFont(new Font("Tahoma", Font.PLAIN, 16));
		btnweightReadjustment.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{	
				JPopupMenu popupmenu = new JPopupMenu("Error message");
				Boolean showError = false;
				ArrayList<Integer> rowsToFix = new ArrayList<Integer>(); 
				for(int rowCount = 0; rowCount<modelUserProfile.getRowCount(); rowCount++)
				{
					ArrayList<Double> thisRow = new ArrayList<Double>();
					for(int colCount = 1; colCount<modelUserProfile.getColumnCount(); colCount++)
					{
						String currentValue = modelUserProfile.getValueAt(rowCount, colCount).toString();
						// The prefix is stripped so Double.parseDouble sees only the number.
						if(currentValue.startsWith("(-)   ") || currentValue.startsWith("(+)   "))
						{
							currentValue = currentValue.substring(6,currentValue.length());
						}
						thisRow.add(Double.parseDouble(currentValue));					
					}
					
					Double totalValueRow = 0.0;
					for(int i = 0; i<thisRow.size(); i++)
					{
						totalValueRow += thisRow.get(i);
					}
					
					// For example, weights 0.2 and 0.3 sum to 0.5, so the last column receives the
					// remaining 0.5 and becomes 0.8. A sum above 1 leaves the row unchanged and
					// only records it for the message.
					if(totalValueRow < 1)
					{
						Double remains = 1 - totalValueRow;
						thisRow.set(thisRow.size()-1, thisRow.get(thisRow.size()-1) + remains);
					}
					
					else if(totalValueRow > 1)
					{
						showError = true;
						rowsToFix.add(rowCount+1);
					}
					
					for(int colCount = 1; colCount<modelUserProfile.getColumnCount(); colCount++)
					{
						String currentValue = modelUserProfile.getValueAt(rowCount, colCount).toString();
						// Unprefixed nonzero values gain "(-)   ". Prefixed values keep their own
						// sign, and only the number after it is replaced.
						if(!currentValue.startsWith("(-)   ") && !currentValue.startsWith("(+)   "))
						{
							if(thisRow.get(colCount-1)!=0)
							{
								currentValue = "(-)   " + String.valueOf(thisRow.get(colCount-1));
							}
							else
							{
								currentValue = String.valueOf(thisRow.get(colCount-1));
							}
							
						}
						else
						{
							currentValue = currentValue.substring(0,6) + String.valueOf(thisRow.get(colCount-1));
						}
						modelUserProfile.setValueAt(currentValue, rowCount, colCount);	
					}			
				}

				if(showError)
				{	popupmenu.add("The sum of all columns in a row must equal 1. Rows : " +
						rowsToFix.toString().replace("[", "").replace("]", "") + " exceed that number.");
					// The click coordinates are relative to the button, so the popup opens where
					// the click happened.
					popupmenu.show(btnweightReadjustment, e.getX(), e.getY());
				}
			}
		});
		
		// Button used to add a new row to the user profile 
		JLabel lblAddRow = new JLabel();
		lblAddRow.setBounds(626, 64, 56, 61);
		lblAddRow.setIcon(Literals_Info.imageIconAdd);
		lblAddRow.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblAddRow.setToolTipText("Add a new row");
		lblAddRow.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				Vector<Object> row = new Vector<Object>();
				String lastId;				
				for(int i = 0; i<tableUserProfile.getColumnCount(); i++)
				{
					if(i == 0)
					{
						try
						{
							// On an empty table the row index is -1 and getValueAt throws, so the
							// first new id is 1. For example, a last id of "4" gives "5".
							Object lastElementOfIDs = tableUserProfile.getValueAt(tableUserProfile.getModel().getRowCount()-1, 0);
							lastId = String.valueOf(lastElementOfIDs);
						}
						catch(Exception ex)
						{	// If there is no row in the table:
							System.out.println(ex);
							lastId = "0";
						}
						row.add(String.valueOf(Integer.parseInt(lastId)+1)); 
						
					}
					else row.add("0.0");
				}
				modelUserProfile.addRow(row);	
			}
		});
		
		// Button used to delete the selected row in the user profile
		JLabel lblDeleteRow = new JLabel();
		lblDeleteRow.setBounds(626, 142, 56, 61);
		lblDeleteRow.setIcon(Literals_Info.imageIconTrash);
		lblDeleteRow.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDeleteRow.setToolTipText("Delete the selected row");
		lblDeleteRow.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{		
				if(tableUserProfile.getSelectedRow()>=0)
				{
					// Update the id of the rows after the deleted one
					for(int deletedRowId = tableUserProfile.getSelectedRow()+1; deletedRowId < tableUserProfile.getRowCount(); deletedRowId++)
					{
						// The row at index k gets id k and moves to index k-1 once the selected
						// row is removed, so ids stay consecutive from 1. The id is stored as an
						// Integer, and the listener does not reformat column 0.
						modelUserProfile.setValueAt(deletedRowId, deletedRowId, 0);
					}
					// Remove selected row from table
					modelUserProfile.removeRow(tableUserProfile.getSelectedRow());
				}
			}
		});
		
		// Button used to delete all rows in the user profile
		JLabel lblDeleteAllRows = new JLabel();
		lblDeleteAllRows.setBounds(626, 220, 56, 61);
		lblDeleteAllRows.setIcon(Literals_Info.imageIconDeleteAll);
		lblDeleteAllRows.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		lblDeleteAllRows.setToolTipText("Delete all rows");
		lblDeleteAllRows.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{		
				// Rows are removed from the last index down, so the indices still to be removed
				// stay valid.
				if(modelUserProfile.getRowCount()>0)
				{
					// Remove all rows from the table
					for(int i = modelUserProfile.getRowCount()-1; i > -1; i--)
					{
						modelUserProfile.removeRow(i);
					}
				}
			}
		});
		
		
		// With a null layout, every component relies on its setBounds values.
		UserProfilePanel.setLayout(null);
		UserProfilePanel.add(btnImportProfile);
		UserProfilePanel.add(btnExportProfile);
		UserProfilePanel.add(btnCancelProfile);
		UserProfilePanel.add(btnweightReadjustment);
		UserProfilePanel.add(btnSave);
		UserProfilePanel.add(scrollPaneUserProfile);
		UserProfilePanel.add(lblUserProfileHelp);
		
		UserProfilePanel.add(lblDeleteAllRows);
		UserProfilePanel.add(lblDeleteRow);
		UserProfilePanel.add(lblAddRow);
		
		tableUserProfile.getTableHeader().setReorderingAllowed(false);
		// Single selection matches the delete action, which removes only the one selected row.
		tableUserProfile.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableUserProfile.setColumnSelectionAllowed(true);
		tableUserProfile.setCellSelectionEnabled(true);
		tableUserProfile.setBorder(new LineBorder(new Color(0,0,0), 1));
		// With auto-resize off, columns keep their widths and the scroll pane shows a horizontal
		// bar when they overflow.
		tableUserProfile.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPaneUserProfile.setViewportView(tableUserProfile);
		
		// The file is loaded last, after the table is in the scroll pane. A file that cannot be
		// read leaves the empty model in place and shows a message.
		if(filePath != null)
		{
			DefaultTableModel tm = File_Reader.readUserProfile(filePath);
			if(tm != null)
			{
				modelUserProfile.setDataVector(tm.getDataVector(), new Vector<String>(File_Reader.readHeaderFromCSV(filePath, ";")));
			}
			else
			{
				// Show the error message at the cursor
				Auxiliary_Functions.infoMessageInCursor(auxF,
						"Error while reading the user profile.");
			}
		}
		
	}
	
	
	/**
	 * Saves the user profile created
	 * @param elementChanged True if the user profile has been changed, deleted or created right now
	 */
	public void saveProfile(Boolean elementChanged)
	{
		// Builds the same header and row vectors as the export action, with every cell as a
		// string, and hands them to Menu_Principal.
		Vector<Vector<String>>  data = new Vector<Vector<String>>();
		Vector<String> rowVector = new Vector<String>();
		Vector<String> colVector = new Vector<String>();
	
		for(int colCount = 0; colCount < modelUserProfile.getColumnCount(); colCount++)
		{
			colVector.add(modelUserProfile.getColumnName(colCount));
		}
		for(int rowCount = 0; rowCount < modelUserProfile.getRowCount(); rowCount++)
		{
			for(int colCount = 0; colCount < modelUserProfile.getColumnCount(); colCount++)
			{
				rowVector.add(modelUserProfile.getValueAt(rowCount, colCount).toString());
			}
			
			// Add the row to the data
			data.add(rowVector);
			// A new vector per row is needed here too, since data keeps each row by reference.
			rowVector = new Vector<String>();
		}
		
		Menu_Principal.updateCurrentUserProfile(data, colVector, elementChanged);
	}
	
	
	/**
	 * Refresh the user profile table data
	 * @param data Structure with the user profile data
	 * @param dataMap Map with names and the data included in it
	 */
	public void refreshDataUserProfile(Vector<Vector<String>> data, Map<String,  Vector<String>> dataMap)
	{
		// Rows are removed back to front for the same reason, and then the headers are cleared so
		// the columns can be rebuilt in colVector order.
		for(int i = modelUserProfile.getRowCount()-1; i>-1; i--)
		{
			modelUserProfile.removeRow(i);
		}
		modelUserProfile.setColumnIdentifiers(new Vector());
		
		int numColOri = colVector.size(); 
		for(int i = 0; i < numColOri; i++)
		{
			Vector<String> columnData = dataMap.get(colVector.get(i).getName());
			// addColumn grows the row count to the longest column added so far. A column missing
			// from dataMap is therefore padded with "0.0" for every row already created by the
			// earlier columns.
			if(columnData == null)
			{
				// No data for this column: fill it with "0.0"
				columnData = new Vector<String>();
				for(int iColumnData = 0; iColumnData < modelUserProfile.getRowCount(); iColumnData++)
				{
					columnData.add("0.0");
				}	
			}
	
			modelUserProfile.addColumn(colVector.get(i),columnData.toArray());
		}
	}
	
	
	/**
	 * Updates the model items and context columns
	 * @param itemList List with item columns attributes
	 * @param contextList List with context columns attributes
	 */
	public void refreshColumns(ArrayList<AttributeDataGen> itemList, ArrayList<AttributeDataGen> contextList)
	{
		int initialVectorItemsSize = colVectorItems.size();
		int initialVectorContextsSize = colVectorContexts.size();
		
		for(int i = 0; i < itemList.size(); i++)
		{
			// Indices past the starting size are new attributes. Lower indices are replaced when
			// the list holds a different object, compared by reference, so an equal but distinct
			// object still replaces the column. Only attributes whose getImportantWeight() is true
			// get a column.
			if(initialVectorItemsSize <= i)
			{
				// The number of columns in the model is lower than the number of columns in the recommender
				if(itemList.get(i).getImportantWeight())
				{	
					// Add this attribute as a new column
					colVectorItems.add(new Column_UserProfile(itemList.get(i).getAttributeName(),itemList.get(i)));
				}
			}
			// Else, the attribute previously existed - Is it different?
			else if(colVectorItems.get(i).getAttr() != itemList.get(i))
			{
				if(itemList.get(i).getImportantWeight())
				{
					// Save the new attribute in the element of the vector
					colVectorItems.set(i, new Column_UserProfile(itemList.get(i).getAttributeName(),itemList.get(i)));
				}
			}
		}
		
		for(int i = 0; i < contextList.size(); i++)
		{
			if(initialVectorContextsSize <= i)
			{
				// The number of columns in the model is lower than the number of columns in the recommender
				if(contextList.get(i).getImportantWeight())
				{	
					// Add this attribute as a new column
					colVectorContexts.add(new Column_UserProfile(contextList.get(i).getAttributeName(),contextList.get(i)));
				}
			}
			// Else, the attribute previously existed - Is it different?
			else if(colVectorContexts.get(i).getAttr() != contextList.get(i))
			{
				if(contextList.get(i).getImportantWeight())
				{
					// Save the new attribute in the element of the vector
					colVectorContexts.set(i, new Column_UserProfile(contextList.get(i).getAttributeName(),contextList.get(i)));
				}
			}
		}
		
		// Item columns go right after "id", and context columns go just before the last entry.
		// With [id, other], items [a, b] and context [c], this gives [id, a, b, c, other].
		colVector.subList(1, colVector.size()-1).clear();
		colVector.addAll(1, colVectorItems);
		colVector.addAll(colVector.size()-1, colVectorContexts);
		
		modelUserProfile.setColumnIdentifiers(colVector);
	}
	
	
	/**
	 * Changes the column name of the user profile
	 * @param newName Name that will appear in the new column
	 * @param col Column affected
	 * @param changed True if the discrete value of the column has changed
	 */
	public void changeColumnName(String newName, int col, Boolean changed)
	{	
		// The table is enabled again whether or not the headers were refreshed.
		if(changed)
		{
			// Change the column name
			modelUserProfile.setColumnIdentifiers(colVector);
		}
		
		tableUserProfile.setEnabled(true);
	}
	
}
