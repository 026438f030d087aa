/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.numerics;

/**
 * Advances an ODE by steps of a given size, each made of the internal steps of its solver.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private String errorMessage = null;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.initialize(stepSize);
  }

  /** Prepares the solver again for a state that was changed from outside. */
  public void reinitialize() {
    solver.initialize(solver.getInternalStepSize());
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    solver.setStepSize(stepSize);
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  /** With exceptions off, a failed step returns NaN and leaves its reason in getErrorMessage(). */
  public void setEnableExceptions(boolean enable) {
    enableExceptions = enable;
  }

  /** The solvers here take fixed steps and interpolate nothing, so there is nothing to choose. */
  public void setBestInterpolation(boolean best) {
  }

  /** The solvers here take fixed steps: there is no first step to estimate. */
  public void setEstimateFirstStep(boolean estimate) {
  }

  /** The solvers here take fixed steps and estimate no error to hold within tolerances. */
  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  /** Advances the ODE by the step size; returns the step taken, or NaN when it failed. */
  public double step() {
    return advance(stepSize);
  }

  /** Advances the ODE by one internal step of the solver; returns it, or NaN when it failed. */
  public double maxStep() {
    return advance(solver.getInternalStepSize());
  }

  private double advance(double interval) {
    double remaining = interval;
    for (int steps = 0; Math.abs(remaining) > 1e-12 * Math.abs(interval); steps++) {
      if (steps == maximumInternalSteps) {
        return fail("More than " + maximumInternalSteps + " internal steps for a step of " + interval);
      }
      double internal = Math.abs(solver.getInternalStepSize());
      double h = Math.abs(remaining) < internal ? remaining : Math.copySign(internal, interval);
      solver.internalStep(h);
      remaining -= h;
    }
    for (double value : solver.getODE().getState()) {
      if (Double.isNaN(value)) {
        return fail("The state is not a number after a step of " + interval);
      }
    }
    errorMessage = null;
    return interval;
  }

  private double fail(String message) {
    errorMessage = message;
    if (enableExceptions) {
      throw new IllegalStateException(message);
    }
    return Double.NaN;
  }
}
