/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that shows a region of the plane, from xmin to xmax and ymin to ymax, and draws its
 * elements there in the order they were added.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square = false;

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
    repaint();
  }

  /** Square keeps one scale on both axes, with the region centred in the panel. */
  public void setSquareAspect(boolean square) {
    this.square = square;
    repaint();
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double scaleX = getWidth() / (xmax - xmin), scaleY = getHeight() / (ymax - ymin);
    if (square) {
      scaleX = scaleY = Math.min(scaleX, scaleY);
    }
    AffineTransform toPixels = new AffineTransform(scaleX, 0, 0, -scaleY,
        (getWidth() - scaleX * (xmax - xmin)) / 2 - scaleX * xmin,
        (getHeight() - scaleY * (ymax - ymin)) / 2 + scaleY * ymax);
    Graphics2D g2 = (Graphics2D) g.create();
    for (Element element : elements) {
      element.draw(g2, toPixels);
    }
    g2.dispose();
  }
}
