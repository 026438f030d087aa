/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Line2D;

/**
 * A segment from (x, y) to (x+sizeX, y+sizeY).
 */
public class ElementSegment extends Element {
  protected Shape getShape() {
    return new Line2D.Double(x, y, x + sizeX, y + sizeY);
  }
}
