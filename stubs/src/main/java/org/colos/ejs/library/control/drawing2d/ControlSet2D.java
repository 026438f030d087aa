/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.control.drawing2d;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

/**
 * A set of numberOfElements elements. A property's number, text or colour is for every element;
 * an array gives one value to each.
 */
public abstract class ControlSet2D extends ControlElement {
  private final Set set;
  private final Map<String, Object> properties = new LinkedHashMap<>();

  protected ControlSet2D(Supplier<? extends Element> factory) {
    set = new Set(factory);
  }

  public Object getObject() {
    return set;
  }

  protected void apply(String property, Object value) {
    if (!property.equals("numberOfElements")) {
      properties.put(property, value);
      applyToElements(property, value);
    } else if (toInt(value) != set.getNumberOfElements()) {
      set.setNumberOfElements(toInt(value));
      properties.forEach(this::applyToElements);
    }
  }

  private void applyToElements(String property, Object value) {
    for (int i = 0; i < set.getNumberOfElements(); i++) {
      Object each = value instanceof double[] ? (Object) ((double[]) value)[i]
          : value instanceof Object[] ? ((Object[]) value)[i] : value;
      ControlShape2D.setElementProperty(set.getElement(i), property, each);
    }
  }
}
