package interface_main;

import obveLix.Literals_Info;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingUtilities;

public class ProgressBar_Interface {
	
	private JFrame auxF;
	private JProgressBar progressBar;
	
	/**
	 * Shows a progressBar in a new window
	 */
	public ProgressBar_Interface() {
		progressBarFrame(false);
	}
	
	/**
	 * Shows a progressBar in a new window
	 * @param indeterminate optional param: If set to true, shows an indeterminate progressbar
	 */
	public ProgressBar_Interface(Boolean indeterminate) {
		progressBarFrame(indeterminate);
	}
	
	/**
	 * Creates and configures the progress bar frame
	 */
	public void progressBarFrame(Boolean indeterminate) {
		auxF = new JFrame("Loading");
		auxF.setSize(550, 150);
		auxF.setResizable(true);
		auxF.setIconImage(Literals_Info.imageDataGenCARS.getImage());
		JPanel panel = new JPanel();
		auxF.getContentPane().add(panel, BorderLayout.CENTER);
		JLabel lblPleaseWait = new JLabel();
		lblPleaseWait.setFont(new Font("Tahoma", Font.PLAIN, 18));
		// The Boolean is unboxed here, so passing null throws a NullPointerException.
		if (indeterminate) {
			lblPleaseWait.setText("Please, wait... This may take several minutes");
		} else {
			lblPleaseWait.setText("Please, wait...");
		}
		progressBar = new JProgressBar();
		progressBar.setValue(0);
		progressBar.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		progressBar.setIndeterminate(indeterminate);
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 493, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblPleaseWait, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE))
					.addContainerGap(108, Short.MAX_VALUE))
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblPleaseWait)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(progressBar, GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE)
					.addContainerGap())
		);
		panel.setLayout(gl_panel);
		// pack() resizes the frame to the layout's preferred size, overriding the 550x150 set
		// above.
		auxF.pack();
		panel.setVisible(true);
		auxF.setVisible(true);
	}
	
	/**
	 * Sets the bar value; values outside (0, 100) close the window after a short pause
	 */
	public void changeBarValue(int value) {
		// Only 1 to 99 update the bar. 0, 100 and any other value close the window, so callers
		// pass 100 to signal completion.
		if (value > 0 && value < 100) {
			// The update is queued on the Swing event thread because callers may run on a worker
			// thread.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					progressBar.setValue(value);
				}
			});
		} else {
			try {
				// This blocks the calling thread for one second before closing. If called on the
				// event thread, the UI freezes for that time. If interrupted, the window is not
				// disposed.
				Thread.sleep(1000);
				SwingUtilities.invokeLater(() -> auxF.dispose());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the current value of the bar
	 * @return the integer value of the progress bar
	 */
	public int getCurrentValue() {
		// Values from changeBarValue are applied later on the event thread, so this can lag behind
		// the last call.
		return progressBar.getValue();
	}

}
