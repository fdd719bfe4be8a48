/*
 * Checks the exit path, switching evolution pages off and on by name, and looking up HTML page
 * info by locale. A locale with no entry of its own falls back to the page's _default_ entry, and
 * an unknown page gives null.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

public class ExitAndPagesTest extends GalaxyTestCase {

  @Test
  public void onExitPausesClosesTheWindowsAndFreesTheModel() throws Exception {
    view.play.doClick();
    view.checkBox_showPlot.doClick();
    // Simulation.onExit pauses the timer, disposes each window named in getWindowsList, then calls
    // _freeMemory; waitForEvents lets queued window events run before the asserts.
    model._onExit();
    waitForEvents();
    assertFalse(model._simulation.isPlaying());
    assertFalse(view.Galaxy_Rotation.isDisplayable() || view.Plots.isDisplayable() || view.DMpanel.isDisplayable());
    assertNull(model.x);
  }

  @Test
  public void pagesSwitchOffAndOn() {
    double alpha = model.alpha[5];
    // While the time evolution page is off, a step leaves alpha as it was; once it is on again,
    // the same step advances it.
    model._setPageEnabled("time evolution", false);
    view.step.doClick();
    assertEquals(alpha, model.alpha[5], 0);
    model._setPageEnabled("time evolution", true);
    view.step.doClick();
    assertTrue(model.alpha[5] > alpha);
    // An unknown page name is reported by printing "Page not found: ..." instead of throwing, so
    // System.out is captured here and put back in finally.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("no such page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: no such page"));
  }

  @Test
  public void htmlPagesFallBackToTheDefaultLocale() {
    // These entries are added through static methods on the model class, not through this test's
    // model instance.
    GalaxyRotation_AP._addHtmlPageInfo("Intro", "_default_", "intro.html", "Intro");
    GalaxyRotation_AP._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introducción");
    GalaxyRotation_AP._addHtmlPageInfo("Intro", "xx_no_such_locale", "intro_xx.html", "Intro");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertEquals(spanish, model._getHtmlPageInfo("Intro", spanish).getLocaleItem());
    // French has no entry for Intro, so the lookup returns the _default_ entry.
    assertTrue(GalaxyRotation_AP._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(GalaxyRotation_AP._getHtmlPageClassInfo("Unknown", spanish));
  }
}
