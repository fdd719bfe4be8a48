/*
 * Stand-in for the EJS library's ControlShapeSet2D
 * (org.colos.ejs.library.control.drawing2d.ControlShapeSet2D), which no registry serves.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * A set of shapes of the view: "numberOfElements" shapes at the arrays "x" and "y", all with
 * the size, style and colours of a shape.
 */
public class ControlShapeSet2D extends ControlShape2D {
  /** An empty set */
  protected Object createObject() {
    return new Set();
  }

  /** The set's template shape */
  protected ElementShape shape() {
    return ((Set) getObject()).shape;
  }

  /** Applies the number and the arrays, then the shape's properties */
  protected void applyProperty(String property, Object value) {
    Set set = (Set) getObject();
    switch (property) {
      case "numberOfElements": set.numberOfElements = (int) toDouble(value); break;
      case "x": set.x = (double[]) value; break;
      case "y": set.y = (double[]) value; break;
      default: super.applyProperty(property, value);
    }
  }
}
