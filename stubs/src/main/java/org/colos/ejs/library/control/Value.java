/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control;

/**
 * The value of a view variable.
 */
public class Value {
  private final Object object;

  Value(Object object) {
    this.object = object;
  }

  public Object getObject() {
    return object;
  }
}
