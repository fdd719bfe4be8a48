/*
 * Stand-in for the Open Source Physics library's DrawingPanel2D
 * (org.opensourcephysics.drawing2d.DrawingPanel2D), which no registry serves.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in a world box, fixed or autoscaled to the elements' data; an
 * axis may be LOG10, where non-positive values are left out.
 */
public class DrawingPanel2D extends JPanel {
  /** The world box when not autoscaled */
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Whether an axis fits the data */
  public boolean autoscaleX, autoscaleY;
  /** Whether an axis is LOG10 */
  public boolean logX, logY;
  /** The box drawn last, in scaled units: {minX, maxX, minY, maxY} */
  protected final double[] box = new double[4];
  /** The drawing area inside the panel's gutters */
  protected Insets gutters = new Insets(0, 0, 0, 0);
  private final List<Element> elements = new CopyOnWriteArrayList<>();

  /** An empty panel */
  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
  }

  /** Adds an element, drawn after those added before */
  public void addElement(Element element) {
    elements.add(element);
  }

  /** An x in scaled units: its log10 on a LOG10 axis, NaN where it has none */
  public double scaleX(double x) {
    return logX ? (x > 0 ? Math.log10(x) : Double.NaN) : x;
  }

  /** A y in scaled units: its log10 on a LOG10 axis, NaN where it has none */
  public double scaleY(double y) {
    return logY ? (y > 0 ? Math.log10(y) : Double.NaN) : y;
  }

  /** The pixel column of a world x */
  public double toPixelX(double x) {
    return gutters.left + (scaleX(x) - box[0]) * getPixelsPerUnitX();
  }

  /** The pixel row of a world y */
  public double toPixelY(double y) {
    return getHeight() - gutters.bottom - (scaleY(y) - box[2]) * getPixelsPerUnitY();
  }

  /** Pixels for one unit of x */
  public double getPixelsPerUnitX() {
    return (getWidth() - gutters.left - gutters.right) / (box[1] - box[0]);
  }

  /** Pixels for one unit of y */
  public double getPixelsPerUnitY() {
    return (getHeight() - gutters.top - gutters.bottom) / (box[3] - box[2]);
  }

  /** Sets the box, then draws the visible elements in order */
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    double[] data = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
    for (Element element : elements) if (element.visible) element.extendBounds(this, data);
    setRange(0, autoscaleX && data[0] <= data[1], data[0], data[1], scaleX(minimumX), scaleX(maximumX));
    setRange(2, autoscaleY && data[2] <= data[3], data[2], data[3], scaleY(minimumY), scaleY(maximumY));
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g);
  }

  private void setRange(int at, boolean fit, double dataMin, double dataMax, double min, double max) {
    box[at] = fit ? dataMin : min;
    box[at + 1] = fit ? dataMax : max;
    if (!(box[at + 1] > box[at])) {
      double middle = Double.isNaN(box[at]) ? 0 : box[at];
      box[at] = middle - 1;
      box[at + 1] = middle + 1;
    }
  }
}
