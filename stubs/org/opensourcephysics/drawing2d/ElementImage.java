/*
 * Stand-in for the Open Source Physics library's ElementImage
 * (org.opensourcephysics.drawing2d.ElementImage), which no registry serves.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * An image centred at (x, y), stretched to its size in world units.
 */
public class ElementImage extends Element {
  /** The centre and size in world units */
  public double x, y, sizeX = 1, sizeY = 1;
  /** The image, or null when none was found */
  public Image image;

  /** Draws the image over its box */
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    double left = panel.toPixelX(x - sizeX / 2), top = panel.toPixelY(y + sizeY / 2);
    int width = (int) Math.round(sizeX * panel.getPixelsPerUnitX()), height = (int) Math.round(sizeY * panel.getPixelsPerUnitY());
    g.drawImage(image, (int) Math.round(left), (int) Math.round(top), width, height, null);
  }
}
