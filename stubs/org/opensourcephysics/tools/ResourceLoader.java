/*
 * Stand-in for the Open Source Physics library's ResourceLoader
 * (org.opensourcephysics.tools.ResourceLoader), which no registry serves.
 */
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Finds resources by name in a list of search paths: for each path, on the class path first,
 * then as a file or a URL.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** Adds a path to search: a folder, a class path folder or a URL */
  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** Adds a class path folder to search for an applet, such as "/test/" */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** The image of that name, or null when none is found */
  public static Image getImage(String name) {
    String file = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      String full = path + file;
      URL url = ResourceLoader.class.getClassLoader().getResource(full.startsWith("/") ? full.substring(1) : full);
      try {
        if (url == null && new File(full).isFile()) url = new File(full).toURI().toURL();
        if (url == null && full.contains(":/")) url = new URL(full.replace(" ", "%20"));
        if (url == null) continue;
        try (InputStream in = url.openStream()) {
          Image image = ImageIO.read(in);
          if (image != null) return image;
        }
      } catch (IOException exc) {
        // not at this path: try the next one
      }
    }
    System.err.println("Image not found: " + name);
    return null;
  }
}
