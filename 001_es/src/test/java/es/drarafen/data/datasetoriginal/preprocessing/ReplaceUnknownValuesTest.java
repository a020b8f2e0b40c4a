/*
 * Runs the unknown-value replacer on the item and context fixtures and checks that no output field
 * reads "NULL" and that no row changes width. A third test works in a temporary folder and checks
 * that a lowercase null and an uppercase NULL are each filled with a value fitting their own
 * column, while a known value stays as it was.
 */
package es.drarafen.data.datasetoriginal.preprocessing;

import data.generator.datasetoriginal.preprocessing.ReplaceUnknownValues;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReplaceUnknownValuesTest {

	protected static File file = new File("");
	/**
	 * The path resolves against the working directory. The two fixture tests write their output
	 * files into this folder.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/removeNull";
	
	@Test
	public void replaceNullValuesOfItemTest() throws InstantiationException, IllegalAccessException,  NoSuchMethodException, InvocationTargetException, ClassNotFoundException, IOException  {
		
		String  inputItemFileName = "item.csv";
		String  outputItemFileName = "item_whithoutNull.csv";
		String split = ";";
		
		ReplaceUnknownValues replace = new ReplaceUnknownValues(inputItemFileName, outputItemFileName, DIRECTORY_PATH, split);
		
		replace.replaceNullValues();
		// Every NULL is replaced by one value, so each row keeps the header's column count.
		List<String> lines = Files.readAllLines(Paths.get(DIRECTORY_PATH, outputItemFileName));
		for (String line : lines) {
			// contains("NULL") is case-sensitive, so a lowercase null left in the output would
			// pass here; the temporary-folder test covers that spelling.
			Assert.assertFalse(line.contains("NULL"));
			// lines.get(0) is the header, so a dropped field or a replacement holding the
			// separator changes this count. String.split also drops trailing empty fields, so a
			// row ending in them counts fewer.
			Assert.assertEquals(lines.get(0).split(split).length, line.split(split).length);
		}
	}
	
	@Test
	public void replaceNullValuesOfContextTest() throws InstantiationException, IllegalAccessException,  NoSuchMethodException, InvocationTargetException, ClassNotFoundException, IOException  {
		String  inputItemFileName = "context.csv";
		String  outputItemFileName = "context_whithoutNull.csv";
		
		String split = ";";
		
		ReplaceUnknownValues replace = new ReplaceUnknownValues(inputItemFileName, outputItemFileName, DIRECTORY_PATH, split);
		
		replace.replaceNullValues();
		List<String> lines = Files.readAllLines(Paths.get(DIRECTORY_PATH, outputItemFileName));
		for (String line : lines) {
			Assert.assertFalse(line.contains("NULL"));
			Assert.assertEquals(lines.get(0).split(split).length, line.split(split).length);
		}
		
	}

	/**
	 * Each test gets a fresh empty folder that is removed afterwards, so the lowercase-null case
	 * never touches the fixtures.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void replaceLowerCaseNullInItsOwnColumnTest() throws Exception {
		File directory = folder.getRoot();
		Files.copy(Paths.get(DIRECTORY_PATH, "item_scheme.txt"), new File(directory, "item_scheme.txt").toPath());
		// Only the scheme is copied; the input is written fresh, so its one row holds both
		// spellings of null beside a known value.
		Files.write(new File(directory, "item.csv").toPath(), Arrays.asList("userID;quality_food;global_rating;parking", "5;null;NULL;true"));

		new ReplaceUnknownValues("item.csv", "item_whithoutNull.csv", directory.getPath(), ";").replaceNullValues();
		String[] row = Files.readAllLines(new File(directory, "item_whithoutNull.csv").toPath()).get(1).split(";");
		// Four fields means each null became exactly one value and the trailing known value kept
		// its place.
		Assert.assertEquals(4, row.length);
		Assert.assertTrue(Arrays.asList("excellent", "good", "normal", "bad").contains(row[1]));
		// The replacement isn't pinned to one value, so the test checks membership in the allowed
		// words and the 1 to 5 range instead.
		int rating = Integer.parseInt(row[2]);
		Assert.assertTrue(rating >= 1 && rating <= 5);
		Assert.assertEquals("true", row[3]);
	}
}
