/*
 * Stand-in for the EJS library's ControlButton (org.colos.ejs.library.control.swing.ControlButton),
 * which no registry serves.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button of the view: "text"; a click runs "action".
 */
public class ControlButton extends ControlElement {
  /** A button that runs its action */
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(e -> userChange(null, null, "action"));
    return button;
  }

  /** Applies "text", then the component's properties */
  protected void applyProperty(String property, Object value) {
    if ("text".equals(property)) ((JButton) getObject()).setText(value.toString());
    else super.applyProperty(property, value);
  }
}
