/*
 * Checks the state right after GalaxyTestCase starts the program. There are 200 stars at polar
 * positions (r cos α, r sin α), the main window and the dark matter panel are showing with their
 * titles, the Stars element draws from the model's own x array, and the time step field shows its
 * display form. A second test checks the command-line options for look and feel and window
 * decoration.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.junit.Test;

public class StartTest extends GalaxyTestCase {

  @Test
  public void startsWithTheGalaxyAndTheDarkMatterPanel() {
    assertEquals(200, model.x.length);
    for (int i = 0; i < model.np; i++) {
      assertEquals(model.r[i] * Math.cos(model.alpha[i]), model.x[i], 1e-12);
      assertEquals(model.r[i] * Math.sin(model.alpha[i]), model.y[i], 1e-12);
    }
    // The outermost star must lie beyond radius 15.
    assertTrue(model.r[model.np - 1] > 15);
    JFrame main = (JFrame) view.Galaxy_Rotation;
    assertTrue(main.isShowing());
    assertEquals("Galaxy Rotation", main.getTitle());
    assertTrue(view.DMpanel.isShowing());
    assertEquals("Dark Matter Panel", view.DMpanel.getTitle());
    assertTrue(view.Stars.visible);
    assertEquals(200, view.Stars.numberOfElements);
    assertTrue(view.Stars.x == model.x);
    assertEquals("Time step=0.0010", view.time_step.getText());
  }

  @Test
  public void lookAndFeelOptionsSetTheLookAndTheDecorations() throws Exception {
    String before = UIManager.getLookAndFeel().getClass().getName();
    try {
      // The value after -_lookAndFeel may be a short name such as Nimbus or a full class name; the
      // decorate options set the default decoration for both frames and dialogs.
      GalaxyRotation_AP._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      GalaxyRotation_AP._common_initialization(new String[] { "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows" });
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(JDialog.isDefaultLookAndFeelDecorated());
    } finally {
      // Look and feel and decoration are static, process-wide settings, so they are put back in
      // finally; otherwise they would carry into later tests.
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }
}
