/*
 * Passes each action event from the About menu item to the GenericFrame given at construction,
 * calling its jMenuHelpAbout_actionPerformed handler.
 */
package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenericFrame_jMenuHelpAbout_actionAdapter implements ActionListener {
  GenericFrame adaptee;

  GenericFrame_jMenuHelpAbout_actionAdapter(GenericFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelpAbout_actionPerformed(e);
  }
}
