package fenneTro;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

/**
 * OutputStream that writes into a text area (the log window sets it as System.out and System.err).
 * Bytes are kept until a line ends or the stream is flushed; only the last maxLines lines are kept.
 */
public class TextAreaOutputStream extends OutputStream {

	private JTextArea textArea;

	private int maxLines;

	private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public TextAreaOutputStream(JTextArea textArea, int maxLines) {
		this.textArea = textArea;
		this.maxLines = maxLines;
	}

	@Override
	public synchronized void write(int b) {
		buffer.write(b);
		if(b == '\n') {
			flush();
		}
	}

	@Override
	public synchronized void write(byte[] b, int off, int len) {
		buffer.write(b, off, len);
		flush();
	}

	@Override
	public synchronized void flush() {
		if(buffer.size() == 0) {
			return;
		}
		String text = buffer.toString();
		buffer.reset();
		// The text area is changed on the event dispatch thread, whatever thread printed the text
		SwingUtilities.invokeLater(() -> {
			textArea.append(text);
			int extraLines = textArea.getLineCount() - maxLines;
			if(extraLines > 0) {
				try {
					textArea.replaceRange("", 0, textArea.getLineEndOffset(extraLines - 1));
				} catch (BadLocationException e) {
					textArea.setText("");
				}
			}
			textArea.setCaretPosition(textArea.getDocument().getLength());
		});
	}
}
