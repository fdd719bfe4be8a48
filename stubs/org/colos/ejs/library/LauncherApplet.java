/*
 * Stand-in for the EJS library's LauncherApplet (org.colos.ejs.library.LauncherApplet), which no
 * registry serves: only the members that Galaxy Rotation uses.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * An applet that holds a model and shows its main window's content.
 */
public class LauncherApplet extends JApplet {
  /** The model */
  public Model _model;
  /** The model's simulation */
  public Simulation _simulation;
  /** The model's view */
  public View _view;

  /** The frame that holds the applet, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the model's window of that name into the applet */
  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
    validate();
  }
}
