/*
 * Exercises ItemLocationAttributeGenerator, whose attribute holds a room name and a list of
 * location strings. The first test only prints these for position 1. The second generates one
 * attribute per room of a floor and writes room labels and numbered item locations to
 * itemsByRoomCombined.txt. It then adds items at random points inside random rooms, using the
 * generator's DataAccessRoomFile corner and label readers, until the floor reaches its item total.
 */
package es.drarafen.data.attribute;

import data.generator.access.DataAccessItemScheme;
import data.generator.attribute.AttributeGenerator;
import data.generator.attribute.ItemLocationAttributeGenerator;
import data.generator.attribute.util.Attribute;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class ItemLocationAttributeGeneratorTest
{
  protected static File file = new File("");
  public static final String DIRECTORY_PATH = file.getAbsolutePath()+File.separator+ "src/test/resources/attribute/itemLocation";
  
  /**
   * The loops number rooms 1 to 26, and the second test keeps adding items until 240 have been
   * written.
   */
  public static int NUMBER_ROOMS_BY_FLOOR = 26;
  public static int NUMBER_ITEMS_BY_FLOOR = 240;

  
  public static String ITEMS_BY_ROOM_FILE = "/itemsByRoomCombined.txt";

  @Test
  public void generateValueOneRoomTest() throws IOException
  {
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH);
    AttributeGenerator attributeGenerator = new ItemLocationAttributeGenerator(accessScheme);
    Integer position = 1;
    
    Attribute attribute = attributeGenerator.generateValueAttribute(position);        
    System.out.println("Room name: " + attribute.getName());
    System.out.println("Location values: ");

    @SuppressWarnings("unchecked")
    List<String> itemsDistributedByRoom = (List<String>) attribute.getValue();
    for (int i=0; i<itemsDistributedByRoom.size(); i++){
      System.out.println(itemsDistributedByRoom.get(i));
    }
  }
    

  @SuppressWarnings("unchecked")
  @Test
  public void generateValueSeveralRoomTest() throws IOException
  {
    File itemByRoomFile = new File(DIRECTORY_PATH + ITEMS_BY_ROOM_FILE);
    // In rw mode the file is created if absent and is written from its start.
    RandomAccessFile pw = new RandomAccessFile(itemByRoomFile, "rw");
    // The generator reads the room file of the attribute at the position it is given; here every
    // room of the floor reads the one room file of attribute 1.
    DataAccessItemScheme accessScheme = new DataAccessItemScheme(DIRECTORY_PATH) {
      @Override
      public String getInputParameterAttribute(int position) {
        return super.getInputParameterAttribute(1);
      }
    };
    ItemLocationAttributeGenerator attributeGenerator = new ItemLocationAttributeGenerator(accessScheme);

    // cont counts items written so far and itemID numbers them; both carry over from the per-room
    // phase into the random phase.
    int cont = 0, itemID = 1;    
    for (int i=1; i<=NUMBER_ROOMS_BY_FLOOR; i++){
      Attribute attribute = attributeGenerator.generateValueAttribute(i);        
      List<String> itemsDistributedByRoom = (List<String>) attribute.getValue();
      cont += itemsDistributedByRoom.size();
      
      System.out.println("Room name: " + attribute.getName());
      pw.writeBytes("room_label_" + i +"=" + attribute.getName() + "\n");
      
      System.out.println("Location values: ");
      for (int j=0; j<itemsDistributedByRoom.size(); j++){
        
        System.out.println(itemsDistributedByRoom.get(j));
        pw.writeBytes("item_location_" + itemID + "_" +i+"=" + itemsDistributedByRoom.get(j) + "\n");
        
        itemID++;
      }
      pw.writeBytes("\n");
    }
    
    // Resolved through the overridden scheme, so this is the same attribute-1 room file the
    // generator read.
    File roomFile = new File(accessScheme.getDirectoryPath() + File.separator + accessScheme.getInputParameterAttribute (1));
    // This loop is skipped when the per-room phase already reached 240 items; otherwise each pass
    // adds exactly one item.
    while (cont < NUMBER_ITEMS_BY_FLOOR){
      
      // nextDouble(1, 27) returns values in [1, 27), which the int cast truncates to a room number
      // from 1 to 26.
      int positionRoomRandom = (int) ThreadLocalRandom.current().nextDouble(1, NUMBER_ROOMS_BY_FLOOR+1);
      
      // get the second coordinate of the room
      String[] corner2 = ItemLocationAttributeGenerator.DataAccessRoomFile.getCorner_xy_2(roomFile, positionRoomRandom).split(", ");
      double by2 = Double.valueOf(corner2[1]);
      
      // get the third coordinate of the room
      String[] corner3 = ItemLocationAttributeGenerator.DataAccessRoomFile.getCorner_xy_3(roomFile, positionRoomRandom).split(", ");
      double cx3 = Double.valueOf(corner3[0]);
      double cy3 = Double.valueOf(corner3[1]);
      
      // get the fourth coordinate of the room
      String[] corner4 = ItemLocationAttributeGenerator.DataAccessRoomFile.getCorner_xy_4(roomFile, positionRoomRandom).split(", ");
      double dx4 = Double.valueOf(corner4[0]);
      
      double x;
      // x is drawn between the x values of corners 3 and 4, smaller one first. The +1 widens the
      // range by one unit and keeps origin below bound even when both are equal: cx3 = dx4 = 4.0
      // gives nextDouble(4.0, 5.0) rather than an empty, illegal range.
      if (cx3 < dx4){
        x = ThreadLocalRandom.current().nextDouble(cx3, dx4+1);      
      }
      else{
        x = ThreadLocalRandom.current().nextDouble(dx4, cx3+1);
      }
      
      double y;
      // y follows the same rule between the y values of corners 3 and 2.
      if (cy3 < by2){
        y = ThreadLocalRandom.current().nextDouble(cy3, by2+1);     
      }
      else{
        y = ThreadLocalRandom.current().nextDouble(by2, cy3+1);
      }

      String value = String.valueOf(x) + ", " + y;
      String name = ItemLocationAttributeGenerator.DataAccessRoomFile.getRoomLabel(roomFile, positionRoomRandom);
      System.out.println("Room name: " + name);
      pw.writeBytes("room_label_" + positionRoomRandom +"=" + name + "\n");
      
      System.out.println("Location value: " + value);
      pw.writeBytes("item_location_" + itemID + "_" + positionRoomRandom +"=" + value + "\n");
      pw.writeBytes("\n");
      cont++;
      itemID++;
    }
    
    pw.close();
  }    
};
