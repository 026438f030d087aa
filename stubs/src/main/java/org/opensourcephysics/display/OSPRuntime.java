/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * The runtime's settings for the whole program.
 */
public class OSPRuntime {
  /** Whether the runtime loads its translator, data, Fourier and export tools; it has none here. */
  public static boolean loadTranslatorTool, loadDataTool, loadFourierTool, loadExportTool;

  /** Whether a launcher that runs several programs in one process started this one. None does. */
  public static boolean isLauncherMode() {
    return false;
  }

  /**
   * Sets Swing's look and feel, by the name of an installed one (such as Nimbus or Metal) or by
   * its class name, and whether it decorates the windows. An unknown name leaves the look as it is.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) {
        className = installed.getClassName();
      }
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exception) {
      System.err.println("Look and feel not found: " + name);
    }
  }
}
