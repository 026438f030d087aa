/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Something drawn in a DrawingPanel2D, placed in the panel's world coordinates.
 */
public abstract class Element {
  protected double x, y, sizeX = 1, sizeY = 1;
  private Color lineColor = Color.BLACK, fillColor = null;
  private float lineWidth = 1;

  public void setX(double x) {
    this.x = x;
  }

  public void setY(double y) {
    this.y = y;
  }

  public void setSizeX(double sizeX) {
    this.sizeX = sizeX;
  }

  public double getSizeX() {
    return sizeX;
  }

  public void setSizeY(double sizeY) {
    this.sizeY = sizeY;
  }

  /** A null colour draws no outline. */
  public void setLineColor(Color color) {
    lineColor = color;
  }

  /** A null colour fills nothing. */
  public void setFillColor(Color color) {
    fillColor = color;
  }

  /** The width of the outline, in pixels. */
  public void setLineWidth(float width) {
    lineWidth = width;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  /** The outline in world coordinates. */
  protected abstract Shape getShape();

  /** Draws the element through the transform from world coordinates to pixels. */
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Shape shape = toPixels.createTransformedShape(getShape());
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }
}
