/*
 * Stand-in for the EJS library's ControlFrame (org.colos.ejs.library.control.swing.ControlFrame),
 * which no registry serves: only the properties that Galaxy Rotation uses.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * A frame of the view: "title", "layout", "location", "size", "visible", "background", and on
 * closing its "onExit" action and, when "exit" is true, the end of the program.
 */
public class ControlFrame extends ControlWindow {
  private boolean exit;

  /** A frame that runs its onExit action when the user closes it */
  protected Object createObject() {
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        control.invoke(getAction("onExit"));
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
    return frame;
  }

  /** Applies "title" and "exit", then the window's properties */
  protected void applyProperty(String property, Object value) {
    if ("title".equals(property)) ((JFrame) getObject()).setTitle(value.toString());
    else if ("exit".equals(property)) exit = toBoolean(value);
    else super.applyProperty(property, value);
  }
}
