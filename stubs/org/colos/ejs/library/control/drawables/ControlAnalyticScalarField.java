/*
 * Stand-in for the EJS library's ControlAnalyticScalarField
 * (org.colos.ejs.library.control.drawables.ControlAnalyticScalarField), which no registry serves.
 * The expression is evaluated with exp4j.
 */
package org.colos.ejs.library.control.drawables;

import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A scalar field of the view: "z" evaluated on a "points1" by "points2" grid over the box
 * "minimumX".."maximumX", "minimumY".."maximumY", with "variable1" and "variable2" the grid
 * coordinates and every other name read from the view's table at each update. "plotType"
 * CONTOUR and SURFACE are both drawn as coloured cells.
 */
public class ControlAnalyticScalarField extends ControlElement {
  private static final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*(?!\\s*\\()");
  private String z = "0", variable1 = "x", variable2 = "y";
  private int points1 = 2, points2 = 2;

  /** An empty field */
  protected Object createObject() {
    return new Plot2DWrapper();
  }

  /** Applies the grid, the expression and the colours, then "visible" */
  protected void applyProperty(String property, Object value) {
    Plot2DWrapper field = (Plot2DWrapper) getObject();
    switch (property) {
      case "z": z = value.toString(); break;
      case "variable1": variable1 = value.toString(); break;
      case "variable2": variable2 = value.toString(); break;
      case "points1": points1 = (int) toDouble(value); break;
      case "points2": points2 = (int) toDouble(value); break;
      case "minimumX": field.minimumX = toDouble(value); break;
      case "maximumX": field.maximumX = toDouble(value); break;
      case "minimumY": field.minimumY = toDouble(value); break;
      case "maximumY": field.maximumY = toDouble(value); break;
      case "levels": field.levels = (int) toDouble(value); break;
      case "floorcolor": field.floorColor = toColor(value); break;
      case "ceilingcolor": field.ceilingColor = toColor(value); break;
      case "autoscaleZ": field.autoscaleZ = toBoolean(value); break;
      case "showgrid": field.showGrid = toBoolean(value); break;
      default: super.applyProperty(property, value);
    }
  }

  /** Evaluates the grid again while the field is visible */
  protected void updated() {
    Plot2DWrapper field = (Plot2DWrapper) getObject();
    if (!field.visible) return;
    java.util.Set<String> names = new LinkedHashSet<>();
    Matcher matcher = NAME.matcher(z);
    while (matcher.find()) names.add(matcher.group());
    Expression expression = new ExpressionBuilder(z).variables(names).build();
    for (String name : names) {
      if (!name.equals(variable1) && !name.equals(variable2)) expression.setVariable(name, control.getDouble(name));
    }
    double[][] data = new double[points1][points2];
    double dx = (field.maximumX - field.minimumX) / (points1 - 1), dy = (field.maximumY - field.minimumY) / (points2 - 1);
    for (int i = 0; i < points1; i++) {
      for (int j = 0; j < points2; j++) {
        data[i][j] = expression.setVariable(variable1, field.minimumX + i * dx).setVariable(variable2, field.minimumY + j * dy).evaluate();
      }
    }
    field.setData(data);
  }
}
