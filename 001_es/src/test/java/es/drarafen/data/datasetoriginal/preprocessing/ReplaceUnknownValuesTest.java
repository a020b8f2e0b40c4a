package es.drarafen.data.datasetoriginal.preprocessing;

import data.generator.datasetoriginal.preprocessing.ReplaceUnknownValues;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

public class ReplaceUnknownValuesTest {

	protected static File file = new File("");
	/**
	 * Resolved against the working directory when the class loads. Both tests read from and write
	 * to this one folder.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath() + File.separator + "src/test/resources/datasetoriginal/removeNull";
	
	@Test
	public void replaceNullValuesOfItemTest() throws InstantiationException, IllegalAccessException,  NoSuchMethodException, InvocationTargetException, ClassNotFoundException, IOException  {
		
		String  inputItemFileName = "item.csv";
		String  outputItemFileName = "item_whithoutNull.csv";
		String split = "\t";
		
		// Input and output names differ, so the source file is never the file being written.
		ReplaceUnknownValues replace = new ReplaceUnknownValues(inputItemFileName, outputItemFileName, DIRECTORY_PATH, split);
		
		// There is no assertion. Passing only means replaceNullValues threw nothing.
		replace.replaceNullValues();
	}
	
	@Test
	public void replaceNullValuesOfContextTest() throws InstantiationException, IllegalAccessException,  NoSuchMethodException, InvocationTargetException, ClassNotFoundException, IOException  {
		String  inputItemFileName = "context.csv";
		String  outputItemFileName = "context_whithoutNull.csv";
		
		String split = "\t";
		
		// This test uses the same directory as the item test, with its own input and output pair.
		ReplaceUnknownValues replace = new ReplaceUnknownValues(inputItemFileName, outputItemFileName, DIRECTORY_PATH, split);
		
		replace.replaceNullValues();
		
	}
	
}
