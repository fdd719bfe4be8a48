/*
 * Stand-in for the EJS library's Plot2DWrapper (org.colos.ejs.library.control.drawables.Plot2DWrapper),
 * which no registry serves: a scalar field drawn as coloured cells.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A grid of values z[i][j] at the nodes of a box, drawn as one cell a node, coloured from
 * floorColor to ceilingColor in a number of levels over the z range 0 to 1, or over the data's
 * range when autoscaleZ; showGrid outlines the cells.
 */
public class Plot2DWrapper extends Element {
  /** The box the grid spans */
  public double minimumX, maximumX, minimumY, maximumY;
  /** The number of colour levels */
  public int levels = 10;
  /** The colours of the lowest and highest levels */
  public Color floorColor = Color.BLACK, ceilingColor = Color.WHITE;
  /** Whether the colours span the data's range, and whether the cells are outlined */
  public boolean autoscaleZ, showGrid;
  private volatile double[][] data = new double[0][0];

  /** Sets the grid: data[i][j] at the i-th x and j-th y */
  public void setData(double[][] data) {
    this.data = data;
  }

  /** The grid: data[i][j] at the i-th x and j-th y */
  public double[][] getData() {
    return data;
  }

  /** Draws the cells */
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[][] z = getData();
    if (z.length < 2 || z[0].length < 2) return;
    double low = 0, high = 1;
    if (autoscaleZ) {
      low = Double.POSITIVE_INFINITY;
      high = Double.NEGATIVE_INFINITY;
      for (double[] column : z) for (double v : column) {
        low = Math.min(low, v);
        high = Math.max(high, v);
      }
    }
    double dx = (maximumX - minimumX) / (z.length - 1), dy = (maximumY - minimumY) / (z[0].length - 1);
    double width = dx * panel.getPixelsPerUnitX(), height = dy * panel.getPixelsPerUnitY();
    for (int i = 0; i < z.length; i++) {
      for (int j = 0; j < z[i].length; j++) {
        double fraction = high > low ? (z[i][j] - low) / (high - low) : 0;
        int level = (int) Math.max(0, Math.min(levels - 1, Math.floor(fraction * levels)));
        Rectangle2D cell = new Rectangle2D.Double(panel.toPixelX(minimumX + i * dx) - width / 2, panel.toPixelY(minimumY + j * dy) - height / 2, width, height);
        g.setColor(mix(level / Math.max(1.0, levels - 1)));
        g.fill(cell);
        if (showGrid) {
          g.setColor(Color.GRAY);
          g.draw(cell);
        }
      }
    }
  }

  private Color mix(double t) {
    return new Color((int) Math.round(floorColor.getRed() + t * (ceilingColor.getRed() - floorColor.getRed())),
        (int) Math.round(floorColor.getGreen() + t * (ceilingColor.getGreen() - floorColor.getGreen())),
        (int) Math.round(floorColor.getBlue() + t * (ceilingColor.getBlue() - floorColor.getBlue())));
  }
}
