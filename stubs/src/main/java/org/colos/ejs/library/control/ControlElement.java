/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a view: a window, a control or a drawing, set up by its properties. A property's
 * value is a constant, the name of a view variable (the property then follows it), or a method
 * between % signs (called again on each update). An action property holds a method to run.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS =
      List.of("action", "dragaction", "onExit", "_ejs_SecondAction_");
  protected EjsControl group;
  private String position = null;
  private final Map<String, String> variables = new LinkedHashMap<>();
  private final Map<String, String> methods = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** The Swing or drawing object of the element. */
  public abstract Object getObject();

  /** Takes a property's value: the text of a constant, or the object of a variable or method. */
  protected abstract void apply(String property, Object value);

  /** The component that holds the element's children; for a window, its content panel. */
  public Component getComponent() {
    return (Component) getObject();
  }

  protected void setGroup(EjsControl group, String name) {
    this.group = group;
  }

  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    methods.remove(property);
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if (property.equals("position")) {
      position = value;
    } else if (property.equals("parent")) {
      group.getElement(value).add(this);
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      methods.put(property, value.substring(1, value.length() - 1));
      apply(property, group.invoke(methods.get(property)));
    } else if (group.getValue(value) != null) {
      variables.put(property, value);
      apply(property, group.getObject(value));
    } else {
      apply(property, value);
    }
    return this;
  }

  /** Takes the values of its variables and methods anew. */
  protected void update() {
    variables.forEach((property, variable) -> apply(property, group.getObject(variable)));
    methods.forEach((property, method) -> apply(property, group.invoke(method)));
  }

  /** What the view's reset asks of the element. */
  protected void reset() {
  }

  /** Places a child element, at its position. */
  protected void add(ControlElement child) {
    Container container = (Container) getComponent();
    String position = child.position == null ? null
        : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
    container.add(child.getComponent(), position);
    container.revalidate();
  }

  /** A user changed the value of the control: it goes to the variable in the property "variable". */
  protected void variableChanged(Object value) {
    if (variables.containsKey("variable")) {
      group.variableChanged(variables.get("variable"), value);
    }
  }

  /** A user's action on the control: its action, then the second action. */
  protected void userAction(String property) {
    runAction(property);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String property) {
    if (actions.containsKey(property) && group.updatesSimulation()) {
      group.invoke(actions.get(property));
    }
  }

  /** The text of a constant, without the quotes around it. */
  protected static String text(Object value) {
    String text = String.valueOf(value);
    boolean quoted = text.length() > 1 && text.startsWith("\"") && text.endsWith("\"");
    return quoted ? text.substring(1, text.length() - 1) : text;
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value));
  }

  protected static int toInt(Object value) {
    return (int) toDouble(value);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(text(value));
  }

  /** Numbers separated by commas, such as 3,4. */
  protected static int[] toInts(Object value) {
    return Arrays.stream(text(value).split(",")).mapToInt(n -> Integer.parseInt(n.trim())).toArray();
  }

  /** A colour, the name of one of java.awt.Color's colours, or null (no colour). */
  protected static Color toColor(Object value) {
    if (value instanceof Color) {
      return (Color) value;
    }
    if (value == null || text(value).equals("null")) {
      return null;
    }
    try {
      return (Color) Color.class.getField(text(value)).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Not a colour: " + value, exception);
    }
  }
}
