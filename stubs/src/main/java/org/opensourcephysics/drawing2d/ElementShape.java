/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

/**
 * A shape centred at (x, y), sizeX wide and sizeY high.
 */
public class ElementShape extends Element {
  public static final int ELLIPSE = 0, RECTANGLE = 1;
  private int style = ELLIPSE;

  public void setStyle(int style) {
    this.style = style;
  }

  protected Shape getShape() {
    RectangularShape shape = style == RECTANGLE ? new Rectangle2D.Double() : new Ellipse2D.Double();
    shape.setFrameFromDiagonal(x - sizeX / 2, y - sizeY / 2, x + sizeX / 2, y + sizeY / 2);
    return shape;
  }
}
