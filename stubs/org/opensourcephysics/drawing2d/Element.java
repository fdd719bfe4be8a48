/*
 * Stand-in for the Open Source Physics library's Element (org.opensourcephysics.drawing2d.Element),
 * which no registry serves: the base of the stand-in drawables.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Something a DrawingPanel2D draws.
 */
public abstract class Element {
  /** Whether the element is drawn */
  public boolean visible = true;

  /** Draws the element in the panel's world coordinates */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Widens box {minX, maxX, minY, maxY}, in the panel's scaled units, to the element's data */
  public void extendBounds(DrawingPanel2D panel, double[] box) {
  }
}
