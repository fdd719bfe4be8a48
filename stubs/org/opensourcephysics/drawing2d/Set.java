/*
 * Stand-in for the Open Source Physics library's Set (org.opensourcephysics.drawing2d.Set), which
 * no registry serves: a set of equal shapes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * A number of shapes like one template shape, centred at the points of two arrays.
 */
public class Set extends Element {
  /** The shape each element is drawn as */
  public final ElementShape shape = new ElementShape();
  /** The number of elements */
  public int numberOfElements;
  /** The elements' centres */
  public double[] x = new double[0], y = new double[0];

  /** Draws the elements, as many as the number and the arrays allow */
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[] xs = x, ys = y;
    int n = Math.min(numberOfElements, Math.min(xs.length, ys.length));
    for (int i = 0; i < n; i++) shape.drawAt(panel, g, xs[i], ys[i]);
  }
}
