/*
 * Stand-in for the EJS library's View interface (org.colos.ejs.library.View), which no registry
 * serves: only the members that Galaxy Rotation and the stand-in simulation use.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation: named elements bound to the model's variables.
 */
public interface View {
  /** The element of that name */
  ControlElement getElement(String name);

  /** The component of the element of that name (a window's content pane) */
  Component getComponent(String name);

  /** Copies the model's variables to the view and refreshes its elements */
  void update();

  /** Restores the elements' start properties and clears the traces */
  void reset();
}
