/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button with an image, which runs its action when pressed.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userAction("action"));
  }

  public Object getObject() {
    return button;
  }

  protected void apply(String property, Object value) {
    if (property.equals("image")) {
      button.setIcon(ResourceLoader.getImageIcon(text(value)));
    }
  }
}
