/*
 * Stand-in for the EJS library's Value (org.colos.ejs.library.control.value.Value), which no
 * registry serves: an entry of the view's table of named values.
 */
package org.colos.ejs.library.control.value;

/**
 * A value of the view's table: a number, a boolean or an array.
 */
public class Value {
  private final Object object;

  /** A value holding that object */
  public Value(Object object) {
    this.object = object;
  }

  /** The value as an object */
  public Object getObject() {
    return object;
  }
}
