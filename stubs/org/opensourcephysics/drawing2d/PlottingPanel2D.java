/*
 * Stand-in for the Open Source Physics library's PlottingPanel2D
 * (org.opensourcephysics.drawing2d.PlottingPanel2D), which no registry serves.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

/**
 * A drawing panel with a title, axes with tick values and an x title; a LOG10 axis has its
 * ticks at powers of ten.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  /** The panel's title and the x axis title */
  public String title = "", titleX = "";

  /** An empty plotting panel */
  public PlottingPanel2D() {
    gutters = new Insets(30, 60, 45, 20);
    setBackground(Color.WHITE);
  }

  /** Draws the elements, then the frame, ticks, tick values and titles */
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    int left = gutters.left, right = getWidth() - gutters.right, top = gutters.top, bottom = getHeight() - gutters.bottom;
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    double step = tickStep(box[0], box[1], logX);
    for (double v = Math.ceil(box[0] / step) * step; v <= box[1]; v += step) {
      int px = (int) Math.round(left + (v - box[0]) * getPixelsPerUnitX());
      g.drawLine(px, bottom, px, bottom - 5);
      String label = tickLabel(v, step, logX);
      g.drawString(label, px - g.getFontMetrics().stringWidth(label) / 2, bottom + 15);
    }
    step = tickStep(box[2], box[3], logY);
    for (double v = Math.ceil(box[2] / step) * step; v <= box[3]; v += step) {
      int py = (int) Math.round(bottom - (v - box[2]) * getPixelsPerUnitY());
      g.drawLine(left, py, left + 5, py);
      String label = tickLabel(v, step, logY);
      g.drawString(label, left - 4 - g.getFontMetrics().stringWidth(label), py + 5);
    }
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, top - 10);
    g.drawString(titleX, (left + right - g.getFontMetrics().stringWidth(titleX)) / 2, bottom + 35);
  }

  private static double tickStep(double min, double max, boolean log) {
    double raw = (max - min) / 6, power = Math.pow(10, Math.floor(Math.log10(raw))), ratio = raw / power;
    double step = power * (ratio <= 1 ? 1 : ratio <= 2 ? 2 : ratio <= 5 ? 5 : 10);
    return log ? Math.max(1, Math.ceil(step)) : step;
  }

  private static String tickLabel(double value, double step, boolean log) {
    double rounded = Math.round(value / step) * step;
    return log ? "10^" + Math.round(rounded) : String.valueOf((float) rounded);
  }
}
