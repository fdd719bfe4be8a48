/*
 * Stand-in for the EJS library's ControlElement (org.colos.ejs.library.control.ControlElement), which
 * no registry serves: the base of the stand-in view elements.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

import org.opensourcephysics.drawing2d.Element;

/**
 * An element of a view. A property is set to a constant, to the name of a value of the view's
 * table or to "%target.method()%"; the last two are read again at each update of the view.
 */
public abstract class ControlElement {
  private static final java.util.Set<String> ACTIONS = java.util.Set.of("action", "actionon", "actionoff", "onExit", "_ejs_SecondAction_");
  /** The view that holds the element */
  protected EjsControl control;
  /** The element's name in the view */
  protected String name;
  private Object object;
  private String position;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** Creates the element's object once the view is known */
  protected abstract Object createObject();

  void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    this.object = createObject();
  }

  /** The object the element shows */
  public Object getObject() {
    return object;
  }

  /** The element as a component: a window gives its content pane */
  public Component getComponent() {
    return object instanceof Component ? (Component) object : null;
  }

  /** Sets a property to a constant, a value's name or "%target.method()%" */
  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
    } else if ("position".equals(property)) {
      position = value;
    } else if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
    } else if (value.startsWith("%") && value.endsWith("%") || control.getValue(value) != null) {
      bound.put(property, value);
    } else {
      bound.remove(property);
      applyProperty(property, value);
    }
    return this;
  }

  /** Applies a property's value: a String for a constant, else the bound object */
  protected void applyProperty(String property, Object value) {
    if (object instanceof Element && "visible".equals(property)) {
      ((Element) object).visible = toBoolean(value);
    }
    if (!(object instanceof JComponent)) return;
    JComponent component = (JComponent) object;
    switch (property) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "size": component.setPreferredSize(toDimension(value)); component.revalidate(); break;
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "layout": component.setLayout(toLayout(value, component)); break;
      default:
    }
  }

  /** The container the children go into, or null */
  protected Container getContainer() {
    return object instanceof Container ? (Container) object : null;
  }

  /** Adds a child element, at its position in a border layout */
  protected void addChild(ControlElement child) {
    Container container = getContainer();
    String where = child.position == null ? "center" : child.position;
    Object constraint = container.getLayout() instanceof BorderLayout ? Character.toUpperCase(where.charAt(0)) + where.substring(1) : null;
    container.add(child.getComponent(), constraint);
    container.validate();
  }

  /** Reads the bound properties again, then lets the element finish its update */
  void update() {
    for (Map.Entry<String, String> entry : bound.entrySet()) {
      String value = entry.getValue();
      boolean method = value.startsWith("%");
      applyProperty(entry.getKey(), method ? control.invoke(value.substring(1, value.length() - 1)) : control.getValue(value).getObject());
    }
    updated();
  }

  /** Called after each update of the element's properties */
  protected void updated() {
  }

  /** Clears what the element has gathered, such as a trace's points */
  protected void reset() {
  }

  /**
   * A change by the user: the value goes to the variable the property is bound to and that
   * variable's listeners run, then the action, then the second action.
   */
  protected void userChange(String property, Object value, String action) {
    if (!control.isUpdateSimulation()) return;
    String variable = bound.get(property);
    if (variable != null && !variable.startsWith("%")) {
      control.setValue(variable, value);
      control.fireListeners(variable);
    }
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** The action set for that property, or null */
  protected String getAction(String property) {
    return actions.get(property);
  }

  /** A number from a constant or a bound value */
  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** A boolean from a constant or a bound value */
  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour from a name such as "RED" */
  public static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour: " + value, exc);
    }
  }

  /** A size or location from "width,height" */
  public static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** A font from "name,STYLE,size" */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    String style = parts[1].trim().toUpperCase();
    return new Font(parts[0].trim(), style.contains("BOLD") ? Font.BOLD : Font.PLAIN, Integer.parseInt(parts[2].trim()));
  }

  /** A layout from "BORDER:hgap,vgap", "border", "GRID:rows,columns,hgap,vgap" or "VBOX" */
  public static LayoutManager toLayout(Object value, Container container) {
    String[] parts = value.toString().trim().split("[:,]");
    int[] n = new int[parts.length];
    for (int i = 1; i < parts.length; i++) n[i] = Integer.parseInt(parts[i].trim());
    switch (parts[0].toUpperCase()) {
      case "BORDER": return parts.length > 2 ? new BorderLayout(n[1], n[2]) : new BorderLayout();
      case "GRID": return new GridLayout(n[1], n[2], n[3], n[4]);
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      default: throw new IllegalArgumentException("Unknown layout: " + value);
    }
  }
}
