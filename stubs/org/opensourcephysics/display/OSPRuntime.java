/*
 * Stand-in for the Open Source Physics library's OSPRuntime (org.opensourcephysics.display.OSPRuntime),
 * which no registry serves: only the members that Galaxy Rotation uses.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the OSP runtime.
 */
public class OSPRuntime {
  /** Whether the OSP tools load; the stand-in has none of them */
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /** Whether the program runs inside the OSP Launcher; the stand-in never does */
  public static boolean isLauncherMode() {
    return false;
  }

  /**
   * Sets the look and feel by an installed one's name (such as Metal or Nimbus) or by class
   * name; with decorateWindows the look and feel also decorates the frames and dialogs.
   * Returns false when no such look and feel can be set.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not set: " + lookAndFeel + " (" + exc + ")");
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }
}
