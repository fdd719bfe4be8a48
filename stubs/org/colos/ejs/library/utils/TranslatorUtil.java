/*
 * Stand-in for the EJS library's TranslatorUtil (org.colos.ejs.library.utils.TranslatorUtil), which
 * no registry serves. The stand-in runtime has no translator tool, so this holds nothing.
 */
package org.colos.ejs.library.utils;

/**
 * The translator of a model's texts; the stand-in translates nothing.
 */
public class TranslatorUtil {
}
