/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A set of shapes, each centred at its x, y (0 unless set), of its sizeX by sizeY.
 */
public class ControlShapeSet2D extends ControlSet2D {
  public ControlShapeSet2D() {
    super(ElementShape::new);
  }
}
