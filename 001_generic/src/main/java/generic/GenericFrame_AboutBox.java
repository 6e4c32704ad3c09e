package generic;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class shows the about window of the application: the name
 * of the program and its version.  The OK button closes it.
 */
public class GenericFrame_AboutBox extends JDialog implements ActionListener {
	JPanel contentPane = new JPanel();
	JPanel textPanel = new JPanel();
	JPanel buttonPanel = new JPanel();
	JLabel nameLbl = new JLabel();
	JLabel versionLbl = new JLabel();
	JButton okBtn = new JButton();
	BorderLayout borderLayout1 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout(2, 1);

	/**
	 * Class constructor.
	 */
	public GenericFrame_AboutBox(Frame parent) {
		// The dialog is owned by the given frame.
		super(parent);
		// Errors while building are printed, not thrown, so the constructor always returns a
		// dialog.
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * This method creates the dialog.
	 * @exception java.lang.Exception
	 */
	private void jbInit() throws Exception  {
		this.setTitle("About");
		this.setResizable(false);
		contentPane.setLayout(borderLayout1);
		// Empty margin of 10 pixels above and below and 20 at the sides.
		contentPane.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
		// Two rows and one column: the name sits above the version.
		textPanel.setLayout(gridLayout1);
		nameLbl.setFont(new Font("Dialog", Font.BOLD, 14));
		nameLbl.setHorizontalAlignment(SwingConstants.CENTER);
		nameLbl.setText("Generic");
		versionLbl.setHorizontalAlignment(SwingConstants.CENTER);
		versionLbl.setText(EBNF.VERSION);
		okBtn.setText("OK");
		okBtn.addActionListener(this);
		textPanel.add(nameLbl, null);
		textPanel.add(versionLbl, null);
		buttonPanel.add(okBtn, null);
		contentPane.add(textPanel, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		this.setContentPane(contentPane);
	}
	/**
	 * Closes the dialog when the OK button is pressed.
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the OK button closes the dialog.
		if(e.getSource() == okBtn) {
			dispose();
		}
	}
}
