/*
 * Checks both directions between an item scheme and a Java class: the scheme is built from a
 * chosen Item.java source, then written back out as a new Java file.
 */
package interface_main;

import static interface_main.DataInputTestSupport.clickAndChoose;
import static interface_main.DataInputTestSupport.get;
import static interface_main.DataInputTestSupport.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interface_main.attributes.AttributeDataGen;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JList;

import org.junit.Test;

/**
 * The item tab builds its scheme from a Java class (compiled and loaded again by Reloader), and
 * writes a Java class from its scheme.
 */
public class DataInputJavaClassTest {

	@Test
	public void itemSchemeFromJavaClassAndBack() throws Exception {
		DataInputTestSupport.openNewWorkspace("javaclass");
		JList<AttributeDataGen> itemList = get(Menu_Principal.itemInstance, "listAttributes");

		JButton fromClass = near(itemList, JButton.class, "<html>Generate scheme<br>with Java class");
		// `waitUntil` polls for up to 20 seconds until the two attributes of the class are listed.
		clickAndChoose(fromClass::doClick, new File("src/test/resources/datainput/Item.java"), () -> itemList.getModel().getSize() == 2);
		assertEquals("price - Integer [Uniform]", itemList.getModel().getElementAt(0).toString());
		// The built scheme must also be written to `item_scheme.txt` in the current workflow
		// folder.
		assertTrue(Files.readAllLines(new File(DataInputTestSupport.workflowPath(), "item_scheme.txt").toPath()).contains("posible_value_2_attribute_2=Huesca"));

		File javaClass = new File(System.getProperty("user.home"), "Generated.java");
		JButton toClass = near(itemList, JButton.class, "<html>Generate Java class<br>with this scheme");
		// Waits until the chosen target file exists.
		clickAndChoose(toClass::doClick, javaClass, javaClass::exists);
		String source = new String(Files.readAllBytes(javaClass.toPath()));
		// The generated source must declare the field and list the string values taken from the
		// scheme.
		assertTrue(source.contains("public Integer price;") && source.contains("Zaragoza, Huesca"));
	}
}
