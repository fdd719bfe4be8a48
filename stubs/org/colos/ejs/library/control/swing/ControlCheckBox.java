/*
 * Stand-in for the EJS library's ControlCheckBox (org.colos.ejs.library.control.swing.ControlCheckBox),
 * which no registry serves.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box of the view: "text", "selected" and a two-way "variable"; a click runs "actionon"
 * or "actionoff".
 */
public class ControlCheckBox extends ControlElement {
  /** A check box that sets its variable and runs its actions */
  protected Object createObject() {
    JCheckBox box = new JCheckBox();
    box.addActionListener(e -> userChange("variable", box.isSelected(), box.isSelected() ? "actionon" : "actionoff"));
    return box;
  }

  /** Applies "text", "selected" and "variable", then the component's properties */
  protected void applyProperty(String property, Object value) {
    JCheckBox box = (JCheckBox) getObject();
    if ("text".equals(property)) box.setText(value.toString());
    else if ("selected".equals(property) || "variable".equals(property)) box.setSelected(toBoolean(value));
    else super.applyProperty(property, value);
  }
}
