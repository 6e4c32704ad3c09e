/*
 * Passes each action event from the save menu item to the GenericFrame given at construction,
 * calling its jMenuFileSave_actionPerformed handler.
 */
package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenericFrame_jMenuFileSave_actionAdapter implements ActionListener {
  GenericFrame adaptee;

  GenericFrame_jMenuFileSave_actionAdapter(GenericFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuFileSave_actionPerformed(e);
  }
}
