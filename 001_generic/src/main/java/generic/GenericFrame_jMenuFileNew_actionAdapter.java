package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class serves as a wrapper ActionEvent class
 * for the jMenuFileNew.
 */
class GenericFrame_jMenuFileNew_actionAdapter implements ActionListener {
	/**
	 * The frame whose New handler runs, clearing its editor and output areas.
	 */
	GenericFrame adaptee;

	GenericFrame_jMenuFileNew_actionAdapter(GenericFrame adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuFileNew_actionPerformed(e);
	}
}
