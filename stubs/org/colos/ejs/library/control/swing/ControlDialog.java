/*
 * Stand-in for the EJS library's ControlDialog (org.colos.ejs.library.control.swing.ControlDialog),
 * which no registry serves: only the properties that Galaxy Rotation uses.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * A dialog of the view, owned by the view's frame. When the user closes it, the variable its
 * "visible" property is bound to turns false.
 */
public class ControlDialog extends ControlWindow {
  /** A dialog owned by the view's frame */
  protected Object createObject() {
    JDialog dialog = new JDialog(control.getOwnerFrame());
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        userChange("visible", false, null);
      }
    });
    return dialog;
  }

  /** Applies "title", then the window's properties */
  protected void applyProperty(String property, Object value) {
    if ("title".equals(property)) ((JDialog) getObject()).setTitle(value.toString());
    else super.applyProperty(property, value);
  }
}
