package interface_main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Drives the real windows of the program in the GUI tests: runs code on the event thread, finds
 * windows and components, clicks, presses keys and answers the file choosers.
 */
class Gui {

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Lets the events queued by the last action (tree refreshes) run. */
	static void settle() throws Exception {
		for (int i = 0; i < 3; i++) {
			edt(() -> { });
			Thread.sleep(50);
		}
	}

	/** Runs an action that opens a modal dialog, without waiting for it. */
	static void later(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> T find(Container root, Class<T> type, Predicate<T> p) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && p.test((T) c)) {
				return (T) c;
			}
			if (c instanceof Container) {
				T found = find((Container) c, type, p);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The visible window holding a component of the type that passes the test, waiting for it. */
	static <T extends Component> T await(Class<T> type, Predicate<T> p) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				T found = w.isShowing() ? find(w, type, p) : null;
				if (found != null) {
					settle();
					return found;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("Component not shown");
	}

	static <T extends AbstractButton> T button(Class<T> type, String text) throws Exception {
		return await(type, b -> text.equals(b.getText()));
	}

	static Window window(String title) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof JFrame && title.equals(((JFrame) w).getTitle())) {
					return w;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("Window not shown: " + title);
	}

	static void click(AbstractButton b) throws Exception {
		edt(b::doClick);
		settle();
	}

	static void click(JLabel label) throws Exception {
		edt(() -> {
			for (MouseListener l : label.getMouseListeners()) {
				l.mouseClicked(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
			}
		});
		settle();
	}

	/** Presses a key of the main window, as its key bindings receive it. */
	static void key(String keyStroke) throws Exception {
		KeyStroke ks = KeyStroke.getKeyStroke(keyStroke);
		edt(() -> SwingUtilities.processKeyBindings(new KeyEvent(Menu_Principal.f, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), ks.getModifiers(), ks.getKeyCode(), KeyEvent.CHAR_UNDEFINED)));
		settle();
	}

	/** Answers the file chooser that the program opens with the given file. */
	static void choose(File file) throws Exception {
		JFileChooser chooser = await(JFileChooser.class, c -> true);
		edt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		settle();
	}

	static void disposeAll() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}
}
