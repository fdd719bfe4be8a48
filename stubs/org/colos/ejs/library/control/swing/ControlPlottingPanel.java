/*
 * Stand-in for the EJS library's ControlPlottingPanel
 * (org.colos.ejs.library.control.swing.ControlPlottingPanel), which no registry serves.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A plotting panel of the view: a drawing panel with axes, "title", "titleX" and the axis types
 * "xaxisType" and "yaxisType" (LINEAR or LOG10).
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  /** An empty plotting panel */
  protected Object createObject() {
    return new PlottingPanel2D();
  }

  /** Applies the titles and axis types, then the drawing panel's properties */
  protected void applyProperty(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "xaxisType": panel.logX = "LOG10".equals(value); break;
      case "yaxisType": panel.logY = "LOG10".equals(value); break;
      default: super.applyProperty(property, value);
    }
  }
}
