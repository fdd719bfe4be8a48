/*
 * Stand-in for the Open Source Physics library's InteractiveTrace
 * (org.opensourcephysics.displayejs.InteractiveTrace), which no registry serves.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A trace of points: markers of a style and size in pixels, joined by lines when connected.
 * It keeps the newest maxPoints points when maxPoints is positive, and with noRepeat skips a
 * point equal to the last one. Points the panel cannot show (NaN, or non-positive on a LOG10
 * axis) are left out of drawing and autoscale.
 */
public class InteractiveTrace extends Element {
  private final List<double[]> points = new ArrayList<>();
  /** The most points kept; 0 keeps all */
  public int maxPoints;
  /** Whether a point equal to the last is skipped, and whether points are joined */
  public boolean noRepeat, connected = true;
  /** The marker style: ELLIPSE or RECTANGLE */
  public String style = "ELLIPSE";
  /** The marker size in pixels */
  public int markerSize = 5;
  /** The colour of markers and lines */
  public Color color = Color.BLACK;

  /** Adds a point */
  public synchronized void addPoint(double x, double y) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (Double.compare(last[0], x) == 0 && Double.compare(last[1], y) == 0) return;
    }
    points.add(new double[] { x, y });
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  /** Removes all points */
  public synchronized void clear() {
    points.clear();
  }

  /** A copy of the points, oldest first */
  public synchronized List<double[]> getPoints() {
    return new ArrayList<>(points);
  }

  /** Draws the markers and, when connected, the lines between points shown */
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double lastX = Double.NaN, lastY = Double.NaN;
    for (double[] point : getPoints()) {
      double px = panel.toPixelX(point[0]), py = panel.toPixelY(point[1]);
      if (Double.isNaN(px) || Double.isNaN(py)) continue;
      g.setColor(color);
      if (connected && !Double.isNaN(lastX)) g.draw(new Line2D.Double(lastX, lastY, px, py));
      ElementShape.paintMarker(g, style, px, py, markerSize, markerSize, color, null);
      lastX = px;
      lastY = py;
    }
  }

  /** Widens the box to the points the panel can show */
  public void extendBounds(DrawingPanel2D panel, double[] box) {
    for (double[] point : getPoints()) {
      double x = panel.scaleX(point[0]), y = panel.scaleY(point[1]);
      if (Double.isNaN(x) || Double.isNaN(y)) continue;
      box[0] = Math.min(box[0], x);
      box[1] = Math.max(box[1], x);
      box[2] = Math.min(box[2], y);
      box[3] = Math.max(box[3], y);
    }
  }
}
