/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel, with the layout border or HBOX.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() {
    return panel;
  }

  protected void apply(String property, Object value) {
    if (property.equals("layout")) {
      panel.setLayout(layout(text(value), panel));
    } else if (property.equals("borderType") && text(value).equals("LOWERED_ETCHED")) {
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }
  }

  /** HBOX puts the children in a row; border, at the positions north, south, center, ... */
  static LayoutManager layout(String name, Container container) {
    return name.equals("HBOX") ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout();
  }
}
