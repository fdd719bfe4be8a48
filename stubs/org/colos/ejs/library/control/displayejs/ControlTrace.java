/*
 * Stand-in for the EJS library's ControlTrace (org.colos.ejs.library.control.displayejs.ControlTrace),
 * which no registry serves.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace of the view: with arrays "x" and "y", each update adds every point pair (after
 * clearing, when "clearAtInput"); "maxpoints", "norepeat", "connected", "style", "markersize"
 * and "secondaryColor" shape it. A reset of the view clears it.
 */
public class ControlTrace extends ControlElement {
  private Object x, y;
  private boolean clearAtInput;

  /** An empty trace */
  protected Object createObject() {
    return new InteractiveTrace();
  }

  /** Applies the input and the trace's look, then "visible" */
  protected void applyProperty(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    switch (property) {
      case "x": x = value; break;
      case "y": y = value; break;
      case "clearAtInput": clearAtInput = toBoolean(value); break;
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "style": trace.style = value.toString(); break;
      case "markersize": trace.markerSize = (int) toDouble(value); break;
      case "secondaryColor": trace.color = toColor(value); break;
      default: super.applyProperty(property, value);
    }
  }

  /** Adds the input's points */
  protected void updated() {
    if (!(x instanceof double[] && y instanceof double[])) return;
    InteractiveTrace trace = (InteractiveTrace) getObject();
    double[] xs = (double[]) x, ys = (double[]) y;
    if (clearAtInput) trace.clear();
    for (int i = 0; i < Math.min(xs.length, ys.length); i++) trace.addPoint(xs[i], ys[i]);
  }

  /** Clears the trace */
  protected void reset() {
    ((InteractiveTrace) getObject()).clear();
  }
}
