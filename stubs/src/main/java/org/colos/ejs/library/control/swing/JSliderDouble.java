/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A slider between two doubles, which shows its value in a DecimalFormat pattern such as
 * "D=0.00". Its change listeners hear the user's moves only, not the values the program sets.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format = null;
  private boolean settingValue = false;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  public double getDoubleValue() {
    return value;
  }

  public void setDoubleValue(double value) {
    this.value = value;
    placeKnob();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    placeKnob();
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    placeKnob();
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  private void placeKnob() {
    settingValue = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    settingValue = false;
    showValue();
  }

  private void showValue() {
    setBorder(format == null ? null : BorderFactory.createTitledBorder(format.format(value)));
  }

  /** A move of the knob by the user sets the value, and the listeners hear of it. */
  protected void fireStateChanged() {
    if (!settingValue) {
      value = minimum + (maximum - minimum) * getValue() / STEPS;
      showValue();
      super.fireStateChanged();
    }
  }
}
