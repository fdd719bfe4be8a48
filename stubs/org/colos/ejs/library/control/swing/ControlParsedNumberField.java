/*
 * Stand-in for the EJS library's ControlParsedNumberField
 * (org.colos.ejs.library.control.swing.ControlParsedNumberField), which no registry serves.
 * The typed text is evaluated with exp4j.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A number field of the view: "variable" (two-way), "value", "format" (a DecimalFormat pattern),
 * "editable", "font"; Enter reads the text in the format or else evaluates it, less the format's
 * prefix, as an expression, and runs "action".
 * A text that does not evaluate leaves the variable alone and turns the field red.
 */
public class ControlParsedNumberField extends ControlElement {
  private static final Color ERROR = new Color(255, 160, 160);
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private Object shown;
  private Color background;

  /** A text field that evaluates its text on Enter */
  protected Object createObject() {
    JTextField field = new JTextField();
    background = field.getBackground();
    field.addActionListener(e -> {
      String text = field.getText().trim(), prefix = format.getPositivePrefix().trim();
      ParsePosition end = new ParsePosition(0);
      Number formatted = format.parse(text, end);
      double value;
      try {
        if (formatted != null && end.getIndex() == text.length()) value = formatted.doubleValue();
        else value = new ExpressionBuilder(text.startsWith(prefix) ? text.substring(prefix.length()) : text).build().evaluate();
      } catch (RuntimeException exc) {
        field.setBackground(ERROR);
        return;
      }
      field.setBackground(background);
      shown = null;
      userChange("variable", value, "action");
    });
    return field;
  }

  /** Applies "format", "value", "variable" and "editable", then the component's properties */
  protected void applyProperty(String property, Object value) {
    JTextField field = (JTextField) getObject();
    switch (property) {
      case "format":
        format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        shown = null;
        break;
      case "value":
      case "variable":
        double number = toDouble(value);
        if (Double.valueOf(number).equals(shown)) break;
        shown = number;
        field.setText(format.format(number));
        field.setBackground(background);
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}
