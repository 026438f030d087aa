/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.numerics;

/**
 * An ordinary differential equation: a state, whose last entry is the independent variable, and
 * the rate of change of each entry.
 */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
