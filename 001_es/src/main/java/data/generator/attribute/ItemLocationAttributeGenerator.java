/*
 * Spreads one room's share of a floor's items at evenly spaced points along the room's four walls,
 * using room geometry read from a properties file. generateValueAttribute resolves the room file
 * and splits the floor's item total among all rooms in proportion to their perimeters, through
 * numberOfItemsByRoom, perimeterOfAllRooms, perimeterOfFloor and weightByRoom. It then derives a
 * spacing from this room's perimeter and share, and walks sides A-B, B-C, C-D and D-A, emitting
 * "x, y" strings. Rooms are addressed by 1-based position, matching the numbered keys that
 * DataAccessRoomFile reads, and every lookup reopens the file.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemLocationAttributeGenerator extends AttributeGenerator {
	private static final Logger log = LoggerFactory.getLogger(ItemLocationAttributeGenerator.class);
	
	/**
	 * Distance between consecutive items along a wall, in the corners' coordinate units; it is an
	 * int, so the derived spacing is truncated, and the constructor's 20 is replaced on each
	 * generateValueAttribute call.
	 */
	private int separator;
	private File roomFile;
	
	public ItemLocationAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
		setSeparator(20);
		roomFile = new File("");
	}

	@Override
	public Attribute generateValueAttribute(Integer position) throws IOException {
		Attribute attribute = null;
		
			// The room file is this attribute's input parameter; a relative path is taken from the
			// scheme's directory.
			String roomPath = accessScheme.getInputParameterAttribute(position);
			setRoomFile(new File(roomPath).isAbsolute() ? new File(roomPath) : new File(accessScheme.getDirectoryPath() + File.separator + roomPath));
			
			// number_item is the item total for the whole floor, not for this room.
			int numberOfItemsByFloor = DataAccessRoomFile.getNumberOfItemsByFloor(roomFile);
			log.debug("numberOfItemsByFloor: " + numberOfItemsByFloor);
			
			List<Integer> itemsByRoomList = numberOfItemsByRoom(roomFile, numberOfItemsByFloor);
			
			double x = 0.0, y = 0.0;
			
			// numberOfItemsByRoom returns one count per room in order 1..number_room, so this
			// room's share sits at index position-1.
			int numberOfItemsByRoom = itemsByRoomList.get(position-1);
			List<String> itemsDistributedByRoom = new LinkedList<String>();
	
			////////////////////////////////
			// PARAMETERS:
			////////////////////////////////
			// ROOM CORNER_XY_1
			String[] corner1 = DataAccessRoomFile.getCorner_xy_1(roomFile, position).split(", ");
			// Each corner value must be two numbers separated by exactly a comma and a space, e.g.
			// "100, 50", for both indexes to exist.
			double ax1 = Double.valueOf(corner1[0]); 
			double ay1 = Double.valueOf(corner1[1]);
			
			// ROOM CORNER_XY_2
			String[] corner2 = DataAccessRoomFile.getCorner_xy_2(roomFile, position).split(", ");
			double bx2 = Double.valueOf(corner2[0]); 
			double by2 = Double.valueOf(corner2[1]);
			
			// ROOM CORNER_XY_3
			String[] corner3 = DataAccessRoomFile.getCorner_xy_3(roomFile, position).split(", ");
			double cx3 = Double.valueOf(corner3[0]); 
			double cy3 = Double.valueOf(corner3[1]);

			// ROOM CORNER_XY_4
			String[] corner4 = DataAccessRoomFile.getCorner_xy_4(roomFile, position).split(", ");
			double dx4 = Double.valueOf(corner4[0]); 
			double dy4 = Double.valueOf(corner4[1]);
			
			////////////////////////////////
			double sideAB = distanceBetweenTwoPoints(ax1, ay1, bx2, by2); // a-b
			double sideBC = distanceBetweenTwoPoints(bx2, by2, cx3, cy3); // b-c
			double perimeterOfRoom = perimeterOfRoom(sideAB, sideBC);
			// Example: A(100, 50), B(0, 50), C(0, 0), D(100, 0) give sides 100 and 50 and a
			// perimeter of 300, so a share of 6 yields a separator of 50. A share of 0 divides to
			// infinity, which casts to Integer.MAX_VALUE, and the loops then place nothing because
			// they stop at a zero count.
			setSeparator((int) (perimeterOfRoom / numberOfItemsByRoom));
			////////////////////////////////
			// AB SIDE:
			// right to left
			log.debug("A-B");
			// A point is kept only while it is strictly before the end corner, so corners are
			// never placed. In the example, A-B yields only (50.0, 50.0), because the next step
			// lands exactly on B.
			x = ax1;
			y = ay1;
			// Of each pair of loops, the first handles an end corner below the start and the
			// second one above it; the count check stops all walking once the share is used up.
			while (x>bx2 && numberOfItemsByRoom!=0) {
				x = x - separator;
				if (x>bx2) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			// left to right
			while (x<bx2 && numberOfItemsByRoom!=0) {
				x = x + separator;
				if (x<bx2) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			////////////////////////////////
			// BC SIDE:
			// up to down
			log.debug("B-C");
			// Each side restarts at its own corner, so leftover distance does not carry over. In
			// the example, only C-D adds a point, (50.0, 0.0), so the list holds two points for a
			// share of six.
			x = bx2;
			y = by2;
			while (y>cy3 && numberOfItemsByRoom!=0) {
				y = y - separator;
				if (y>cy3) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			// down to up
			while (y<cy3 && numberOfItemsByRoom!=0) {
				y = y + separator;
				if (y<cy3) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			////////////////////////////////
			// CD SIDE:
			// left to right
			log.debug("C-D");
			x = cx3;
			y = cy3;
			while (x<dx4 && numberOfItemsByRoom!=0) {
				x = x + separator;
				if (x<dx4) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			// right to left
			while (x>dx4 && numberOfItemsByRoom!=0) {
				x = x - separator;
				if (x>dx4) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			////////////////////////////////
			// DA SIDE:
			// down to up
			log.debug("D-A");
			x = dx4;
			y = dy4;
			while (y<ay1 && numberOfItemsByRoom!=0) {
				y = y + separator;
				if (y<ay1) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			// up to down
			while (y>ay1 && numberOfItemsByRoom!=0) {
				y = y - separator;
				if (y>ay1) {
					itemsDistributedByRoom.add(x + ", " + y);
					log.debug(x + ", " + y);
					numberOfItemsByRoom--;
				}
			}
			////////////////////////////////

			String name = DataAccessRoomFile.getRoomLabel(roomFile, position);
			attribute = new Attribute(name, itemsDistributedByRoom);
			
		return attribute;
	}

	/**
	 * Example: perimeters 300 and 100 give a floor perimeter of 400 and weights 0.75 and 0.25.
	 * With 10 items these become 7.5 and 2.5, which Math.round takes to 8 and 3, so the rounded
	 * shares need not sum to number_item.
	 */
	private List<Integer> numberOfItemsByRoom(File roomFile, int numberOfItemsByFloor) {
		List<Integer> itemsByRoomList = new LinkedList<Integer>();
		List<Double> roomPerimeters = perimeterOfAllRooms(roomFile);
		double perimeterOfFloor = perimeterOfFloor(roomPerimeters);
		for (double currentRoomPerimeter: roomPerimeters) {
			log.debug("currentRoomPerimeter: " + currentRoomPerimeter);
			
			double weight = weightByRoom(currentRoomPerimeter, perimeterOfFloor);
			log.debug("weightByRoom: " + weight);
			
			float numberOfItems = (float) (weight*numberOfItemsByFloor);
			log.debug("numberOfItemsByRoom: " + numberOfItems);
			
			int numberOfItemsFinal = Math.round(numberOfItems);
			log.debug("numberOfItemsFinal: " + numberOfItemsFinal);
			
			itemsByRoomList.add(numberOfItemsFinal);
		}
		return itemsByRoomList;
	}

	/**
	 * Reads corners 1 to 3 of each room 1..number_room and returns their rectangle perimeters in
	 * that order; every numbered corner key up to number_room must exist, since a missing one
	 * gives null before split.
	 */
	public List<Double> perimeterOfAllRooms(File roomFile) {
		List<Double> roomPerimeterList = new LinkedList<Double>();
		int numberOfRooms = DataAccessRoomFile.getNumberOfRoomsByFloor(roomFile);
		for (int position=1; position<=numberOfRooms; position++) {
			////////////////////////////////
			// PARAMETERS:
			////////////////////////////////
			// ROOM CORNER_XY_1
			String[] corner1 = DataAccessRoomFile.getCorner_xy_1(roomFile, position).split(", ");
			double ax1 = Double.valueOf(corner1[0]); 
			double ay1 = Double.valueOf(corner1[1]);
			
			// ROOM CORNER_XY_2
			String[] corner2 = DataAccessRoomFile.getCorner_xy_2(roomFile, position).split(", ");
			double bx2 = Double.valueOf(corner2[0]); 
			double by2 = Double.valueOf(corner2[1]);
			
			// ROOM CORNER_XY_3
			String[] corner3 = DataAccessRoomFile.getCorner_xy_3(roomFile, position).split(", ");
			double cx3 = Double.valueOf(corner3[0]); 
			double cy3 = Double.valueOf(corner3[1]);
	
			////////////////////////////////
			double sideAB = distanceBetweenTwoPoints(ax1, ay1, bx2, by2); // a-b
			double sideBC = distanceBetweenTwoPoints(bx2, by2, cx3, cy3); // b-c
			double perimeterOfRoom = perimeterOfRoom(sideAB, sideBC);
			roomPerimeterList.add(perimeterOfRoom);
		}
		return roomPerimeterList;
	}
	
	private double distanceBetweenTwoPoints(double x1, double y1, double x2, double y2) {
		return Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2));
	}

	private double perimeterOfRoom(double sideAB, double sideBC) {
		return 2*(sideAB + sideBC);
	}

	/**
	 * The sum is the denominator in weightByRoom; all-zero perimeters make each weight NaN, which
	 * Math.round turns into 0.
	 */
	private double perimeterOfFloor(List<Double> roomPerimeters) {
		double perimeterFloor = 0;
		for (int i=0; i<roomPerimeters.size(); i++) {
			perimeterFloor += roomPerimeters.get(i);
		}
		return perimeterFloor;
	}
	
	private double weightByRoom(double perimeterOfRoom, double perimeterOfFloor) {
		return (perimeterOfRoom/perimeterOfFloor);
	}
	
	public int getSeparator() {
		return separator;
	}

	public void setSeparator(int separator) {
		this.separator = separator;
	}

	public File getRoomFile() {
		return roomFile;
	}

	public void setRoomFile(File roomFile) {
		this.roomFile = roomFile;
	}


	/**
	 * Lookups keyed by room position: number_room, number_item, room_corner_xy_1_ to
	 * room_corner_xy_4_ and room_label_, where each numbered key ends with the position.
	 */
	public static class DataAccessRoomFile {
		public static Properties properties = new Properties();

		/**
		 * Reopens and reloads the file on every call into one static Properties object shared by
		 * all callers. Earlier keys are cleared before each load. Returns null if reading fails
		 * or the key is absent.
		 */
		private static String getPropertyValue(File roomfile, String nameProperty) {
			InputStream input = null;
			String propertyValue = null;
			try {
				input = new FileInputStream(roomfile);
				properties.clear();
				properties.load(input);
				propertyValue = properties.getProperty(nameProperty);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return propertyValue;
		}
		
		/**
		 * Integer.valueOf throws NumberFormatException when the key is absent or its text is not
		 * an integer.
		 */
		public static int getNumberOfRoomsByFloor(File roomfile) {
			return Integer.valueOf(getPropertyValue(roomfile, "number_room"));
		}
		
		public static int getNumberOfItemsByFloor(File roomfile) {
			return Integer.valueOf(getPropertyValue(roomfile, "number_item"));
		}
		
		public static String getCorner_xy_1(File roomfile, int position) {
			return getPropertyValue(roomfile, "room_corner_xy_1_" + position);
		}
		
		public static String getCorner_xy_2(File roomfile, int position) {
			return getPropertyValue(roomfile, "room_corner_xy_2_" + position);
		}
		
		public static String getCorner_xy_3(File roomfile, int position) {
			return getPropertyValue(roomfile, "room_corner_xy_3_" + position);
		}

		public static String getCorner_xy_4(File roomfile, int position) {
			return getPropertyValue(roomfile, "room_corner_xy_4_" + position);
		}
		
		public static String getRoomLabel(File roomfile, int position) {
			return getPropertyValue(roomfile, "room_label_" + position);
		}
	}
	
}
