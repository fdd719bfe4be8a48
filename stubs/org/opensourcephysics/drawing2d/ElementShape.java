/*
 * Stand-in for the Open Source Physics library's ElementShape
 * (org.opensourcephysics.drawing2d.ElementShape), which no registry serves.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * A shape centred at (x, y), sizes in world units: style ELLIPSE (the default), RECTANGLE or
 * WHEEL (an ellipse with a cross), filled and outlined in its colours.
 */
public class ElementShape extends Element {
  /** The centre and size in world units */
  public double x, y, sizeX = 1, sizeY = 1;
  /** ELLIPSE, RECTANGLE or WHEEL */
  public String style = "ELLIPSE";
  /** The fill and outline colours; null draws no fill or no outline */
  public Color fillColor = Color.BLUE, lineColor;

  /** Draws the shape at its centre */
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    drawAt(panel, g, x, y);
  }

  /** Draws the shape centred at the world point (atX, atY) */
  public void drawAt(DrawingPanel2D panel, Graphics2D g, double atX, double atY) {
    paintMarker(g, style, panel.toPixelX(atX), panel.toPixelY(atY), sizeX * panel.getPixelsPerUnitX(), sizeY * panel.getPixelsPerUnitY(), fillColor, lineColor);
  }

  /** Paints a marker of that style centred at the pixel (cx, cy); a NaN centre paints nothing */
  public static void paintMarker(Graphics2D g, String style, double cx, double cy, double width, double height, Color fill, Color line) {
    if (Double.isNaN(cx) || Double.isNaN(cy)) return;
    Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(cx - width / 2, cy - height / 2, width, height)
        : new Ellipse2D.Double(cx - width / 2, cy - height / 2, width, height);
    if (fill != null) {
      g.setColor(fill);
      g.fill(shape);
    }
    if (line == null) return;
    g.setColor(line);
    g.draw(shape);
    if ("WHEEL".equals(style)) {
      g.draw(new Line2D.Double(cx - width / 2, cy, cx + width / 2, cy));
      g.draw(new Line2D.Double(cx, cy - height / 2, cx, cy + height / 2));
    }
  }
}
