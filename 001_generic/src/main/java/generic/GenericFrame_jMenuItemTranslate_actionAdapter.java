/*
 * Passes each action event from the translate menu item to the GenericFrame given at construction,
 * calling its jMenuItemTranslate_actionPerformed handler.
 */
package generic;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenericFrame_jMenuItemTranslate_actionAdapter implements ActionListener {
  GenericFrame adaptee;

  GenericFrame_jMenuItemTranslate_actionAdapter(GenericFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItemTranslate_actionPerformed(e);
  }
}
