/*
 * Stand-in for the EJS library's ControlDrawingPanel
 * (org.colos.ejs.library.control.swing.ControlDrawingPanel), which no registry serves.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A drawing panel of the view: "minimumX", "maximumX", "minimumY", "maximumY", "autoscaleX",
 * "autoscaleY"; its children are drawables, drawn in the order added.
 */
public class ControlDrawingPanel extends ControlElement {
  /** An empty drawing panel */
  protected Object createObject() {
    return new DrawingPanel2D();
  }

  /** Adds a drawable */
  protected void addChild(ControlElement child) {
    ((DrawingPanel2D) getObject()).addElement((Element) child.getObject());
  }

  /** Applies the world box and autoscale, then the component's properties */
  protected void applyProperty(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      default: super.applyProperty(property, value);
    }
  }

  /** Repaints the panel with its drawables' new state */
  protected void updated() {
    ((DrawingPanel2D) getObject()).repaint();
  }
}
