/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider for a double variable. When the user moves it, the variable is written, its listeners
 * run, then the dragaction and the second action.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      variableChanged(slider.getDoubleValue());
      userAction("dragaction");
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        slider.setDoubleValue(toDouble(value));
        break;
      case "minimum":
        slider.setDoubleMinimum(toDouble(value));
        break;
      case "maximum":
        slider.setDoubleMaximum(toDouble(value));
        break;
      case "format":
        slider.setFormat(text(value));
        break;
      default:
    }
  }
}
