/*
 * Stand-in for the EJS library's HtmlPageInfo (org.colos.ejs.library.utils.HtmlPageInfo), which no
 * registry serves: only the members that Galaxy Rotation uses.
 */
package org.colos.ejs.library.utils;

/**
 * An HTML page of a model in one language.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String link;
  private final String title;

  /** The page's language, file and title */
  public HtmlPageInfo(LocaleItem localeItem, String link, String title) {
    this.localeItem = localeItem;
    this.link = link;
    this.title = title;
  }

  /** The page's language */
  public LocaleItem getLocaleItem() {
    return localeItem;
  }
}
