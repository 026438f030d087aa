package users.ntnu.fkh.illusion_bending_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What the tests look at in windows, as a user sees them. */
final class TestViews {
  private TestViews() {
  }

  /** The components of a type inside a container, in the order they are laid out. */
  static <T> List<T> find(Component component, Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type.isInstance(component)) {
      found.add(type.cast(component));
    }
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        found.addAll(find(child, type));
      }
    }
    return found;
  }

  static List<Window> showingWindows() {
    return Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList();
  }

  static void onEdt(Runnable action) throws Exception {
    EventQueue.invokeAndWait(action);
  }

  /**
   * The pure red and yellow runs met along the middle row of the drawing, from its centre to the
   * right: the colour and the distance of each run from the centre, in pixels.
   */
  static List<Object> squaresToTheRight(DrawingPanel2D panel) throws Exception {
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> panel.paint(image.getGraphics()));
    List<Object> runs = new ArrayList<>();
    int row = image.getHeight() / 2, centre = image.getWidth() / 2;
    Color previous = null;
    for (int x = centre; x < image.getWidth(); x++) {
      Color colour = new Color(image.getRGB(x, row));
      boolean square = colour.equals(Color.RED) || colour.equals(Color.YELLOW);
      if (square && !colour.equals(previous)) {
        runs.add(colour.equals(Color.RED) ? "red" : "yellow");
        runs.add(x - centre);
      }
      previous = square ? colour : null;
    }
    return runs;
  }

  static void disposeAll() throws Exception {
    onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
  }
}
