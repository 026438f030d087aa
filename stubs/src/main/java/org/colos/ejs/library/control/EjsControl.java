/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: a table of view variables and the elements that show them. Methods in the elements'
 * properties run on a named target (such as _model), or else on the simulation.
 */
public class EjsControl {
  private static int defaultScreen = 0;
  private final Object simulation;
  private final String mainWindowName;
  private final Frame frame;
  private final Map<String, Value> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /**
   * @param mainWindowName the main window, which is built for the frame when one is given
   * @param frame the caller's frame that the main window is placed in, or null
   */
  public EjsControl(Object simulation, String mainWindowName, Frame frame) {
    this.simulation = simulation;
    this.mainWindowName = mainWindowName;
    this.frame = frame;
  }

  /** The screen that windows are placed on, when this machine has it. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public static Rectangle getDefaultScreenBounds() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = defaultScreen >= 0 && defaultScreen < screens.length ? defaultScreen : 0;
    return screens[screen].getDefaultConfiguration().getBounds();
  }

  /** Whether this is the main window and its content is built for the caller's frame. */
  public boolean isEmbedded(String windowName) {
    return frame != null && windowName.equals(mainWindowName);
  }

  public void setValue(String name, Object value) {
    values.put(name, new Value(value));
  }

  public Value getValue(String name) {
    return values.get(name);
  }

  public Object getObject(String name) {
    return values.get(name).getObject();
  }

  public double getDouble(String name) {
    return ((Number) getObject(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) getObject(name)).intValue();
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** A method that runs when a control changes the variable. */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setGroup(this, name);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    return getElement(name).getComponent();
  }

  /** Fills the table with the model's values. */
  public void initialize() {
    propagateValues();
  }

  /** Writes the model's values into the table: the view of a model does this. */
  public void propagateValues() {
  }

  /** Takes the model's values, and every element shows them. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      if (element.getObject() instanceof Component) {
        ((Component) element.getObject()).repaint();
      }
    }
  }

  public void reset() {
    elements.values().forEach(ControlElement::reset);
  }

  /** Whether the controls' changes run their listeners and actions. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  boolean updatesSimulation() {
    return updateSimulation;
  }

  /** Where the user's files are: resources are looked for there too. */
  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  /** The elements here have no menu entries of their own. */
  public void addElementsMenuEntries() {
  }

  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Window) {
        ((Window) element.getObject()).dispose();
      }
    }
  }

  /** A control set the variable: it is written, and its listeners run. */
  void variableChanged(String variable, Object value) {
    setValue(variable, value);
    if (updateSimulation) {
      listeners.getOrDefault(variable, List.of()).forEach(this::invoke);
    }
  }

  /** Calls a method such as _model.method() or apply("name"), with no argument or a string. */
  Object invoke(String call) {
    int open = call.indexOf('(');
    int dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot).trim());
    String name = call.substring(dot + 1, open).trim();
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) {
        return target.getClass().getMethod(name).invoke(target);
      }
      return target.getClass().getMethod(name, String.class).invoke(target, ControlElement.text(argument));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("Cannot call " + call, exception);
    }
  }
}
