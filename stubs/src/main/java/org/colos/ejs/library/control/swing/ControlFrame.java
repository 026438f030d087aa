/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. Closing it runs its onExit action and, with exit true, then ends the program. With
 * waitForReset true it shows only after the view's reset.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private final JPanel content = new JPanel(new BorderLayout());
  private boolean exit = false, waitForReset = false, visible = false;

  public ControlFrame() {
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) {
          System.exit(0);
        }
      }
    });
  }

  protected void setGroup(EjsControl group, String name) {
    super.setGroup(group, name);
    if (group.isEmbedded(name)) {
      frame.setContentPane(new JPanel()); // the content is the caller's to place
    }
  }

  public Object getObject() {
    return frame;
  }

  public Component getComponent() {
    return content;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(text(value));
        break;
      case "layout":
        content.setLayout(ControlPanel.layout(text(value), content));
        break;
      case "location":
        int[] location = toInts(value);
        Rectangle screen = EjsControl.getDefaultScreenBounds();
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "size":
        int[] size = toInts(value);
        frame.setSize(size[0], size[1]);
        break;
      case "background":
        content.setBackground(toColor(value));
        break;
      case "exit":
        exit = toBoolean(value);
        break;
      case "waitForReset":
        waitForReset = toBoolean(value);
        break;
      case "visible":
        visible = toBoolean(value);
        showIfVisible();
        break;
      default:
    }
  }

  protected void reset() {
    waitForReset = false;
    showIfVisible();
  }

  /** The window shows while visible, once reset, and only while it holds its own content. */
  private void showIfVisible() {
    if (!waitForReset) {
      frame.setVisible(visible && content.getTopLevelAncestor() == frame);
    }
  }
}
