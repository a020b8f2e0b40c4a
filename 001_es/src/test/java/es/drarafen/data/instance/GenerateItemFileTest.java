/*
 * Drives GenerateItemFile with two generators, each reading its item scheme through
 * DataAccessItemScheme, and checks the CSV it writes. The random case checks the row count and the
 * column count in the shared resources folder. The correlation case only runs the generation. The
 * location case first builds its own room file, generation config and item scheme in a temporary
 * folder, then reads back item.csv.
 */
package es.drarafen.data.instance;

import data.generator.access.DataAccessItemScheme;
import data.generator.instance.GenerateItemFile;
import data.generator.instance.InstanceGenerator;
import data.generator.instance.InstanceRandomGenerator;
import data.generator.instance.InstanceRandomGeneratorWithCorrelation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Class that serve to test GenerateItemFile class. All methods
 * in this class are self-explained by their names.
 *
 *
 */
public class GenerateItemFileTest {
	
	protected static File file = new File("");
    public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/instance/generateItem";

    @Test
    public void generateInstancesRandomTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, IOException {
    	// The same folder is both the scheme source and the output directory, so item.csv is
    	// written next to the scheme it came from.
    	InstanceGenerator instanceGenerator = new InstanceRandomGenerator(new DataAccessItemScheme(DIRECTORY_PATH));
    	GenerateItemFile generateUserFile = new GenerateItemFile(DIRECTORY_PATH, instanceGenerator);
    	generateUserFile.generateInstances();
    	// Header and rows have the same number of ';' columns: one line per generated row.
    	List<String> lines = Files.readAllLines(Paths.get(DIRECTORY_PATH, "item.csv"));
    	// Six lines means one header line followed by five generated rows.
    	Assert.assertEquals(5 + 1, lines.size());
    	for (String line : lines) Assert.assertEquals(lines.get(0).split(";").length, line.split(";").length);
    }
    
    @Test
    public void generateInstancesRandomWithCorrelationTest() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, IOException {
    	// item.csv is not read back here, so the test passes whenever the generation run throws
    	// nothing.
    	InstanceGenerator instanceGenerator = new InstanceRandomGeneratorWithCorrelation(new DataAccessItemScheme(DIRECTORY_PATH));
    	GenerateItemFile generateUserFile = new GenerateItemFile(DIRECTORY_PATH, instanceGenerator);
    	generateUserFile.generateInstances();
    }

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so the files
     * written below never touch the shared resources.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void generateInstancesWithItemLocationTest() throws Exception {
    	// Three 10 x 10 rooms share 15 items. The location is the third attribute, so its items are
    	// placed in room 3 of the room file, given by an absolute path as the GUI saves it
    	File rooms = folder.newFile("rooms.txt");
    	List<String> room = new ArrayList<String>(Arrays.asList("number_room=3", "number_item=15"));
    	for (int n = 1; n <= 3; n++) {
    		// For room n the corners run (10n,10), (10n-10,10), (10n-10,0), (10n,0); for n = 3
    		// that gives a square spanning 20 to 30 on the first axis and 0 to 10 on the second.
    		room.addAll(Arrays.asList("room_corner_xy_1_" + n + "=" + 10 * n + ", 10", "room_corner_xy_2_" + n + "=" + (10 * n - 10) + ", 10",
    				"room_corner_xy_3_" + n + "=" + (10 * n - 10) + ", 0", "room_corner_xy_4_" + n + "=" + 10 * n + ", 0", "room_label_" + n + "=room_" + n));
    	}
    	Files.write(rooms.toPath(), room);
    	String directory = folder.newFolder("scheme").getPath();
    	// Asks for two items, which together with the header gives the three lines checked below.
    	Files.write(Paths.get(directory, "generation_config.txt"), Arrays.asList("number_item=2"));
    	// Price is drawn between 1 and 9, so it differs from row to row, while country is always
    	// Spain and location reads the room file.
    	Files.write(Paths.get(directory, "item_scheme.txt"), Arrays.asList("type=item", "number_attributes=3",
    			"name_attribute_1=price", "type_attribute_1=Integer", "minimum_value_attribute_1=1", "maximum_value_attribute_1=9",
    			"generator_type_attribute_1=data.generator.attribute.RandomAttributeGenerator",
    			"name_attribute_2=country", "type_attribute_2=String", "input_parameter_attribute_2=Spain",
    			"generator_type_attribute_2=data.generator.attribute.FixedAttributeGenerator",
    			"name_attribute_3=location", "type_attribute_3=String", "input_parameter_attribute_3=" + rooms.getAbsolutePath(),
    			"generator_type_attribute_3=data.generator.attribute.ItemLocationAttributeGenerator"));
    	new GenerateItemFile(directory, new InstanceRandomGenerator(new DataAccessItemScheme(directory))).generateInstances();
    	List<String> lines = Files.readAllLines(Paths.get(directory, "item.csv"));
    	Assert.assertEquals(3, lines.size());
    	// subList(1, 3) skips the header and keeps the two item rows.
    	for (String line : lines.subList(1, 3)) {
    		// Only the suffix is compared because the random price comes before it. Read as pairs,
    		// the listed values (22,10), (20,2), (28,0), (30,8) all fall inside room 3's bounds,
    		// and both rows must carry this same list.
    		Assert.assertTrue(line, line.endsWith(";Spain;[22.0, 10.0, 20.0, 2.0, 28.0, 0.0, 30.0, 8.0]"));
    	}
    }
}
