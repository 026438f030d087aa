/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds the program's resources: on the class path, else under each search path.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** A folder, as a class path, a URL or a file path, where resources are looked for. */
  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) {
      searchPaths.add(path);
    }
  }

  /** A folder on the applet's class path where resources are looked for. */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** The image at a path, or null when it is nowhere. */
  public static ImageIcon getImageIcon(String path) {
    String relative = path.startsWith("/") ? path.substring(1) : path;
    URL url = find(relative);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      url = find(searchPaths.get(i) + relative);
    }
    return url == null ? null : new ImageIcon(url);
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    if (url != null) {
      return url;
    }
    try {
      url = name.contains(":") ? new URL(name) : new File(name).toURI().toURL();
      url.openStream().close();
      return url;
    } catch (IOException exception) {
      return null;
    }
  }
}
