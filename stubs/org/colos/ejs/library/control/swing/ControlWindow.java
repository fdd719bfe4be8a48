/*
 * Stand-in for the EJS library's ControlWindow (org.colos.ejs.library.control.swing.ControlWindow),
 * which no registry serves: the common part of the stand-in ControlFrame and ControlDialog.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of the view. It shows or hides itself at each update as its "visible" property says,
 * unless the caller embeds its content elsewhere.
 */
public abstract class ControlWindow extends ControlElement {
  private boolean visible;

  /** The window's content pane */
  public Component getComponent() {
    return getContainer();
  }

  /** The window's content pane */
  protected Container getContainer() {
    return ((RootPaneContainer) getObject()).getContentPane();
  }

  /** Applies layout, location, size, visibility and background */
  protected void applyProperty(String property, Object value) {
    Window window = (Window) getObject();
    switch (property) {
      case "layout": getContainer().setLayout(toLayout(value, getContainer())); break;
      case "size": window.setSize(toDimension(value)); break;
      case "visible": visible = toBoolean(value); break;
      case "background": getContainer().setBackground(toColor(value)); break;
      case "location":
        Point at = new Point(toDimension(value).width, toDimension(value).height);
        var screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        if (screen > 0 && screen < screens.length) {
          Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
          at.translate(bounds.x, bounds.y);
        }
        window.setLocation(at);
        break;
      default:
    }
  }

  /** Shows or hides the window as its "visible" property says */
  protected void updated() {
    Window window = (Window) getObject();
    if (window.isVisible() == visible || control.isEmbedded(name)) return;
    if (visible) window.validate();
    window.setVisible(visible);
  }
}
