/*
 * Stand-in for the simulation runtime library (org.opensourcephysics), which no registry serves:
 * only the members that this program calls.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The classic fourth-order Runge-Kutta method, with a fixed step.
 */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] rate1, rate2, rate3, rate4, estimate;

  public RK4(ODE ode) {
    this.ode = ode;
    initialize(stepSize);
  }

  public ODE getODE() {
    return ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int size = ode.getState().length;
    rate1 = new double[size];
    rate2 = new double[size];
    rate3 = new double[size];
    rate4 = new double[size];
    estimate = new double[size];
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public double getInternalStepSize() {
    return stepSize;
  }

  public void internalStep(double h) {
    double[] state = ode.getState();
    ode.getRate(state, rate1);
    ode.getRate(estimate(state, rate1, h / 2), rate2);
    ode.getRate(estimate(state, rate2, h / 2), rate3);
    ode.getRate(estimate(state, rate3, h), rate4);
    for (int i = 0; i < state.length; i++) {
      state[i] += h * (rate1[i] + 2 * rate2[i] + 2 * rate3[i] + rate4[i]) / 6;
    }
  }

  private double[] estimate(double[] state, double[] rate, double h) {
    for (int i = 0; i < state.length; i++) {
      estimate[i] = state[i] + h * rate[i];
    }
    return estimate;
  }
}
