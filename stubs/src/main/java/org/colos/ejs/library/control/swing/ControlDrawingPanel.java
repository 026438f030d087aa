/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.swing;

import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A drawing panel, which shows the region from minimumX to maximumX and minimumY to maximumY and
 * never scales itself to its elements.
 */
public class ControlDrawingPanel extends ControlElement {
  private static final List<String> LIMITS = List.of("minimumX", "maximumX", "minimumY", "maximumY");
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final double[] limits = {-1, 1, -1, 1};

  public Object getObject() {
    return panel;
  }

  protected void apply(String property, Object value) {
    if (LIMITS.contains(property)) {
      limits[LIMITS.indexOf(property)] = toDouble(value);
      panel.setPreferredMinMax(limits[0], limits[1], limits[2], limits[3]);
    } else if (property.equals("square")) {
      panel.setSquareAspect(toBoolean(value));
    } else if (property.equals("background")) {
      panel.setBackground(toColor(value));
    }
  }

  protected void add(ControlElement child) {
    panel.addElement((Element) child.getObject());
  }
}
