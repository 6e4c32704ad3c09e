/*
 * Passes each action event unchanged to the GenericFrame given at construction by calling its
 * save_actionPerformed handler.
 */
package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenericFrame_save_actionAdapter implements ActionListener {
  GenericFrame adaptee;

  GenericFrame_save_actionAdapter(GenericFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.save_actionPerformed(e);
  }
}
