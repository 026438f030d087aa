/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * The external applications connected to a model. This program connects none.
 */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  /** Resets the initial conditions of the connected applications: there are none. */
  public void resetIC() {
  }
}
