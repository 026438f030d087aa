/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A shape centred at x, y (0 unless set), of sizeX by sizeY.
 */
public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  public Object getObject() {
    return shape;
  }

  protected void apply(String property, Object value) {
    setElementProperty(shape, property, value);
  }

  static void setElementProperty(Element element, String property, Object value) {
    switch (property) {
      case "x":
        element.setX(toDouble(value));
        break;
      case "y":
        element.setY(toDouble(value));
        break;
      case "sizeX":
        element.setSizeX(toDouble(value));
        break;
      case "sizeY":
        element.setSizeY(toDouble(value));
        break;
      case "lineColor":
        element.setLineColor(toColor(value));
        break;
      case "fillColor":
        element.setFillColor(toColor(value));
        break;
      case "lineWidth":
        element.setLineWidth((float) toDouble(value));
        break;
      case "style":
        boolean rectangle = text(value).equals("RECTANGLE");
        ((ElementShape) element).setStyle(rectangle ? ElementShape.RECTANGLE : ElementShape.ELLIPSE);
        break;
      default:
    }
  }
}
