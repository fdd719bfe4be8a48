/*
 * Stand-in for the EJS library's ControlPanel (org.colos.ejs.library.control.swing.ControlPanel),
 * which no registry serves.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel of the view: "layout", "size", "visible", "background".
 */
public class ControlPanel extends ControlElement {
  /** A plain panel */
  protected Object createObject() {
    return new JPanel();
  }
}
