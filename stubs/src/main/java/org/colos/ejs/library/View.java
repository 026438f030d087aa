/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a model: its windows, controls and drawings.
 */
public interface View {
  ControlElement getElement(String name);

  /** The component of an element; for a window, its content panel. */
  Component getComponent(String name);

  void reset();

  /** Takes the model's values and shows them. */
  void update();

  /** Copies the value of a view variable into the model. */
  void read(String variable);

  /** Closes the view's windows. */
  void dispose();
}
