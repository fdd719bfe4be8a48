/*
 * Stand-in for the EJS library's EjsControl (org.colos.ejs.library.control.EjsControl), which no
 * registry serves: only the members that Galaxy Rotation uses. It keeps the table of named values,
 * the named targets and the elements, refreshes the elements at each update and runs the actions.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.value.Value;

/**
 * The base of a generated view: values, targets, elements, listeners and actions.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen;
  private final Simulation simulation;
  private final String embeddedWindow;
  private final Frame ownerFrame;
  private final Map<String, Value> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * A view of the simulation. The window called name, if any, is embedded by the caller and not
   * shown by itself; the frame, if any, owns the view's dialogs.
   */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.embeddedWindow = name;
    this.ownerFrame = frame;
  }

  /** Sets the screen the windows open on */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** The screen the windows open on */
  public static int getDefaultScreen() {
    return defaultScreen;
  }

  /** Whether the window of that name is embedded by the caller */
  public boolean isEmbedded(String name) {
    return name.equals(embeddedWindow);
  }

  /** The frame that owns the dialogs, or null */
  public Frame getOwnerFrame() {
    return ownerFrame;
  }

  /** Names an object whose methods the actions can call */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Whether changes made by the user reach the variables and actions */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Whether changes made by the user reach the variables and actions */
  public boolean isUpdateSimulation() {
    return updateSimulation;
  }

  /** Sets the code base of the user's files */
  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** Adds the elements' entries to the panels' menus; the stand-in's panels have no menus */
  public void addElementsMenuEntries() {
  }

  /** Runs the action when the user changes the variable */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  /** Runs the listeners of a variable the user changed */
  public void fireListeners(String variable) {
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Adds an element under that name */
  public ControlElement addElement(ControlElement element, String name) {
    element.setControl(this, name);
    elements.put(name, element);
    return element;
  }

  /** The element of that name */
  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The component of the element of that name: a window's content pane */
  public Component getComponent(String name) {
    return elements.get(name).getComponent();
  }

  /** Sets a value of the table */
  public void setValue(String name, Object value) {
    values.put(name, new Value(value));
  }

  /** A value of the table, or null */
  public Value getValue(String name) {
    return values.get(name);
  }

  /** A number of the table */
  public double getDouble(String name) {
    return ((Number) values.get(name).getObject()).doubleValue();
  }

  /** A whole number of the table */
  public int getInt(String name) {
    return ((Number) values.get(name).getObject()).intValue();
  }

  /** A boolean of the table */
  public boolean getBoolean(String name) {
    return (Boolean) values.get(name).getObject();
  }

  /** Hands a variable the user changed to the view's read(String) */
  public void apply(String variable) {
    read(variable);
  }

  /** Copies a variable of the table to the model; generated views fill it in */
  public void read(String variable) {
  }

  /** Copies the model's variables to the table; generated views fill it in */
  public void propagateValues() {
  }

  /** Copies the model's variables to the table and refreshes every element */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Clears the traces */
  public void reset() {
    initialize();
  }

  /** Clears the traces */
  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * Calls a method named in an action or property: "target.method()" on a named target, or
   * "method()" and "method(\"text\")" on this view or else on the simulation.
   */
  public Object invoke(String action) {
    if (action == null) return null;
    Matcher call = CALL.matcher(action.trim());
    if (!call.matches()) throw new IllegalArgumentException("Not a method call: " + action);
    Object[] args = call.group(3) == null ? new Object[0] : new Object[] { call.group(3) };
    Object[] candidates = call.group(1) != null ? new Object[] { targets.get(call.group(1)) } : new Object[] { this, simulation };
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(call.group(2)) || method.getParameterCount() != args.length) continue;
        try {
          return method.invoke(target, args);
        } catch (ReflectiveOperationException exc) {
          exc.printStackTrace();
          return null;
        }
      }
    }
    throw new IllegalArgumentException("No method for: " + action);
  }
}
