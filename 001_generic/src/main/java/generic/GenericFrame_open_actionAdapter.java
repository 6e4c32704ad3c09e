/*
 * Passes each action event unchanged to the GenericFrame given at construction by calling its
 * open_actionPerformed handler.
 */
package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenericFrame_open_actionAdapter implements ActionListener {
  GenericFrame adaptee;

  GenericFrame_open_actionAdapter(GenericFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.open_actionPerformed(e);
  }
}
