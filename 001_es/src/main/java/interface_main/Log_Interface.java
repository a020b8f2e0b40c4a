/*
 * Builds a fixed-size log window whose read-only text area receives everything printed to
 * System.out and System.err, with a Clear button that empties it. The constructor builds the
 * frame, which starts hidden; showLog and hideLog only toggle its visibility. Output keeps flowing
 * into the text area while the window is hidden.
 */
package interface_main;

import fenneTro.TextAreaOutputStream;

import obveLix.Literals_Info;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintStream;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;

public class Log_Interface {
	
	/**
	 * Replaced on each createLog call, so showLog and hideLog act on the most recently built
	 * window.
	 */
	private JFrame auxF;
	
	/**
	 * Creates a Log window
	 */
	public Log_Interface() {
		createLog();
	}
	
	/**
	 * Shows log window
	 */
	public void showLog() {
		auxF.setVisible(true);
	}
	
	/**
	 * Hide log window
	 */
	public void hideLog() {
		auxF.setVisible(false);
	}
	
	/**
	 * Creates a text area into a scrollpane that will show all the text
	 * that are written through System.out and System.err
	 */
	public void createLog() {
		auxF = new JFrame("Log");
		auxF.setSize(700, 400);
		auxF.setResizable(false);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		JTextArea textAreaLog = new JTextArea();
		textAreaLog.setEditable(false);
		TextAreaOutputStream taos = new TextAreaOutputStream(textAreaLog, 10000);
		PrintStream ps = new PrintStream(taos);
		// Both standard streams share one PrintStream. Calling createLog again sends all later
		// output to the new text area, and the earlier window stops receiving it.
		System.setOut(ps);
		System.setErr(ps);
		JScrollPane scrollPaneLog = new JScrollPane();
		
		JButton btnClearLog = new JButton("Clear");
		btnClearLog.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnClearLog.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Empties only what is displayed; later output still goes to this same area.
				textAreaLog.setText("");
			}
		});
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(scrollPaneLog, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
						.addComponent(btnClearLog, Alignment.TRAILING))
					.addContainerGap())
		);
		// The scroll pane keeps a fixed height of 293 pixels, with the Clear button placed just
		// below it.
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(scrollPaneLog, GroupLayout.PREFERRED_SIZE, 293, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnClearLog)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		scrollPaneLog.setViewportView(textAreaLog);

		panel.setLayout(gl_panel);
	}


}
