/*
 * Stand-in for the applet host (a browser's applet plug-in), which this JDK no longer has. It does
 * the host's part and no more: it gives the applet a stub with a code base, puts it in a window,
 * calls init() and start(), and stop() and destroy() when that window closes.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

import users.ntnu.fkh.illusion_bending_pkg.illusion_bending;
import users.ntnu.fkh.illusion_bending_pkg.illusion_bendingApplet;

public class AppletHost {
  public static void main(String[] args) {
    open(new illusion_bendingApplet(), illusion_bending._getEjsAppletDimension());
  }

  /** Opens a window that holds the applet, of the applet's size, and starts the applet. */
  public static JFrame open(Applet applet, Dimension size) {
    applet.setStub(stub(applet));
    JFrame window = new JFrame(applet.getClass().getSimpleName());
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.setPreferredSize(size);
    window.add(applet);
    window.pack();
    applet.init();
    applet.start();
    window.setVisible(true);
    return window;
  }

  /** The applet's link to its host: its code base is where its classes are. */
  public static AppletStub stub(Applet applet) {
    URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    return new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        return codeBase;
      }

      public URL getCodeBase() {
        return codeBase;
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
        applet.setSize(width, height);
      }
    };
  }
}
