/*
 * Stand-in for the EJS library's LocaleItem (org.colos.ejs.library.utils.LocaleItem), which no
 * registry serves: only the members that Galaxy Rotation uses.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

/**
 * A language a model can be shown in: the default one, "_default_", or an available Java locale.
 */
public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String code;

  private LocaleItem(String code) {
    this.code = code;
  }

  /** The item for "_default_" or an available locale's code such as "es"; null for any other code */
  public static LocaleItem getLocaleItem(String code) {
    if (DEFAULT.equals(code)) return new LocaleItem(code);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().equals(code)) return new LocaleItem(code);
    }
    return null;
  }

  /** Whether this is the default item */
  public boolean isDefaultItem() {
    return DEFAULT.equals(code);
  }

  /** Items are equal when they name the same language */
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).code.equals(code);
  }

  /** The hash of the language's code */
  public int hashCode() {
    return code.hashCode();
  }
}
