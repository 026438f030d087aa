/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * A set of segments, each from its (x, y) to (x+sizeX, y+sizeY).
 */
public class ControlSegmentSet2D extends ControlSet2D {
  public ControlSegmentSet2D() {
    super(ElementSegment::new);
  }
}
