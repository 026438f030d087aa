/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A number of elements of one kind, drawn in their order.
 */
public class Set extends Element {
  private final Supplier<? extends Element> factory;
  private final List<Element> elements = new ArrayList<>();

  public Set(Supplier<? extends Element> factory) {
    this.factory = factory;
  }

  /** Adds new elements, or drops the last ones, to hold this many. */
  public void setNumberOfElements(int number) {
    while (elements.size() < number) {
      elements.add(factory.get());
    }
    while (elements.size() > number) {
      elements.remove(elements.size() - 1);
    }
  }

  public int getNumberOfElements() {
    return elements.size();
  }

  public Element getElement(int index) {
    return elements.get(index);
  }

  protected Shape getShape() {
    Path2D outline = new Path2D.Double();
    for (Element element : elements) {
      outline.append(element.getShape(), false);
    }
    return outline;
  }

  public void draw(Graphics2D g, AffineTransform toPixels) {
    for (Element element : elements) {
      element.draw(g, toPixels);
    }
  }
}
