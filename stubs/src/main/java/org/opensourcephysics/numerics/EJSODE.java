/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.numerics;

/**
 * An ODE of a model's evolution page, which owns its solver.
 */
public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();

  /** Builds a new solver of this class, which has a constructor taking an ODE. */
  void setSolverClass(Class<?> solverClass);

  void initializeSolver();

  void resetSolver();

  /** Advances the state by one step of the model; returns the step taken. */
  double step();
}
