/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * The base of a model's applet.
 */
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the content of a window of the model's view into the applet; the window stays hidden. */
  public void captureWindow(Model model, String name) {
    View view = model._getView();
    getContentPane().add(view.getComponent(name), BorderLayout.CENTER);
    view.getElement(name).setProperty("visible", "false");
    validate();
  }
}
