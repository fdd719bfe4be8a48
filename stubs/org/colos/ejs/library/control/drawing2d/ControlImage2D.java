/*
 * Stand-in for the EJS library's ControlImage2D (org.colos.ejs.library.control.drawing2d.ControlImage2D),
 * which no registry serves.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An image of the view: "imageFile" found through ResourceLoader's search paths, drawn centred
 * at "x", "y" over "sizeX" by "sizeY" world units.
 */
public class ControlImage2D extends ControlElement {
  private String imageFile;

  /** An element with no image yet */
  protected Object createObject() {
    return new ElementImage();
  }

  /** Applies the place, size and image file, then "visible" */
  protected void applyProperty(String property, Object value) {
    ElementImage image = (ElementImage) getObject();
    switch (property) {
      case "x": image.x = toDouble(value); break;
      case "y": image.y = toDouble(value); break;
      case "sizeX": image.sizeX = toDouble(value); break;
      case "sizeY": image.sizeY = toDouble(value); break;
      case "imageFile":
        if (!value.equals(imageFile)) image.image = ResourceLoader.getImage(value.toString());
        imageFile = value.toString();
        break;
      default: super.applyProperty(property, value);
    }
  }
}
