package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class serves as a wrapper ActionEvent class
 * in the jMenuFileExit.
 */
class GenericFrame_jMenuFileExit_actionAdapter implements ActionListener {
	/**
	 * The frame whose exit handler runs; any event here ends the program.
	 */
	GenericFrame adaptee;

	GenericFrame_jMenuFileExit_actionAdapter(GenericFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuFileExit_actionPerformed(e);
	}
}
