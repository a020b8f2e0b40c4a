/*
 * Drives the start window from launch to main window. It clicks the link for adding an existing
 * workspace and picks a fresh folder in the chooser. It then checks that the main window titled
 * with that path opens, that both hidden workspace files exist inside the folder, that the folder
 * is recorded first in the system list, and that the status line asks for a first project.
 */
package interface_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fenneTro.File_Reader;

import obveLix.Literals_Info;

import java.io.File;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Start of the program: the start window, where a folder is chosen as a new workspace, opens the
 * main window on it.
 */
public class Menu_InicialTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void tearDown() throws Exception {
		Gui.disposeAll();
	}

	@Test
	public void chooseFolderCreatesWorkspaceAndOpensMainWindow() throws Exception {
		File ws = tmp.newFolder("ws");
		Gui.edt(() -> Menu_Inicial.main(new String[0]));
		JLabel link = Gui.await(JLabel.class, l -> l.getText() != null && l.getText().startsWith("Add an existing workspace"));
		// The label's last mouse listener is called directly with a null event, so the test
		// depends on that listener not reading its event.
		Gui.later(() -> link.getMouseListeners()[link.getMouseListeners().length - 1].mouseClicked(null));
		Gui.choose(ws);

		Gui.window("AUTO-DataGenCARS - " + ws.getAbsolutePath());
		assertTrue(new File(ws, ".workspace_info.txt").exists());
		assertTrue(new File(ws, ".customAttributes.txt").exists());
		assertEquals(ws.getAbsolutePath(), File_Reader.readWorkspaceInfo(ws.getAbsolutePath()).getWorkspacePath());
		assertEquals(ws.getAbsolutePath(), File_Reader.readWorkspacesCreated(Literals_Info.systemWorkspacesFile).get(0));
		assertEquals("Status: No project in this workspace: create one with \"New project\" (Alt+P)",
				Gui.await(JLabel.class, l -> l.getText() != null && l.getText().startsWith("Status:")).getText());
	}
}
