package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class serves as a wrapper ActionEvent class
 * for the jMenuFileOpen.
 */
class GenericFrame_jMenuFileOpen_actionAdapter implements ActionListener {
	/**
	 * The frame whose open handler runs, the same one the Open button uses.
	 */
	GenericFrame adaptee;

	GenericFrame_jMenuFileOpen_actionAdapter(GenericFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuFileOpen_actionPerformed(e);
	}
}
