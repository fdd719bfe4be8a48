/*
 * Stand-in for the EJS library's ControlShape2D (org.colos.ejs.library.control.drawing2d.ControlShape2D),
 * which no registry serves.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A shape of the view: "x", "y", "sizeX", "sizeY" in world units, "style", "fillColor",
 * "lineColor", "visible".
 */
public class ControlShape2D extends ControlElement {
  /** A shape at the origin */
  protected Object createObject() {
    return new ElementShape();
  }

  /** The shape the properties apply to */
  protected ElementShape shape() {
    return (ElementShape) getObject();
  }

  /** Applies the shape's place, size, style and colours, then "visible" */
  protected void applyProperty(String property, Object value) {
    ElementShape shape = shape();
    switch (property) {
      case "x": shape.x = toDouble(value); break;
      case "y": shape.y = toDouble(value); break;
      case "sizeX": shape.sizeX = toDouble(value); break;
      case "sizeY": shape.sizeY = toDouble(value); break;
      case "style": shape.style = value.toString(); break;
      case "fillColor": shape.fillColor = toColor(value); break;
      case "lineColor": shape.lineColor = toColor(value); break;
      default: super.applyProperty(property, value);
    }
  }
}
