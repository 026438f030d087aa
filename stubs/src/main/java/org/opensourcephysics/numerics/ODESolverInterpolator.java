/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.numerics;

/**
 * A solver that advances the state of an ODE by internal steps. An implementation has a public
 * constructor that takes the ODE.
 */
public interface ODESolverInterpolator {
  ODE getODE();

  /** Prepares the solver for the current state of its ODE, with this internal step size. */
  void initialize(double stepSize);

  void setStepSize(double stepSize);

  double getInternalStepSize();

  /** Advances the state of the ODE by one step of size h. */
  void internalStep(double h);
}
