/*
 * Checks the two ways the program runs inside someone else's window: as an applet started by
 * AppletViewer, and as a pane handed to a caller's frame. The applet test takes the model from the
 * applet's _model field. It then checks that the main window's content now lives in the applet,
 * that the dark matter dialog belongs to the host frame, and that the locale and MoodleURL
 * parameters reach the simulation. It also checks that closing the host frame stops the run loop
 * and disposes the dialog.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import appletviewer.AppletViewer;

public class AppletAndModelPaneTest {

  @Test
  public void appletRunsTheModelInsideItsHost() throws Exception {
    // AppletViewer.launch reads each argument after the class name as name=value for the stub's
    // getParameter, and calls init and start before showing the frame.
    JFrame host = AppletViewer.launch(new String[] { GalaxyRotation_APApplet.class.getName(), "locale=es", "MoodleURL=http://localhost/moodle" });
    GalaxyRotation_APApplet applet = (GalaxyRotation_APApplet) host.getContentPane().getComponent(0);
    GalaxyRotation_AP model = (GalaxyRotation_AP) applet._model;
    // LauncherApplet.captureWindow sets the applet's content pane to the named window's component,
    // so both references are the same object.
    assertSame(model._view.getComponent("Galaxy_Rotation"), applet.getContentPane());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.Galaxy, applet));
    assertFalse(model._view.Galaxy_Rotation.isShowing());
    assertSame(host, model._view.DMpanel.getOwner());
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertTrue(model._simulation.eMersion instanceof MoodleConnection);
    model._view.play.doClick();
    // Closing runs the viewer's window listener, which calls the applet's stop and destroy; the
    // next asserts check that this paused the timer and disposed the dialog.
    host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING));
    assertFalse(model._simulation.isPlaying());
    assertFalse(model._view.DMpanel.isDisplayable());
    host.dispose();
  }

  @Test
  public void modelPaneHoldsTheGalaxyForAnotherFrame() {
    JFrame frame = new JFrame("Another program");
    try {
      // An empty argument list is passed, and the caller's frame becomes the owner of the
      // program's dialogs.
      JComponent pane = GalaxyRotation_AP.getModelPane(new String[0], frame);
      frame.setContentPane(pane);
      assertTrue(pane.getComponent(0) instanceof DrawingPanel2D);
      Window[] dialogs = frame.getOwnedWindows();
      assertEquals(4, dialogs.length);
      // The cast to JDialog runs only for windows that are showing, because the && stops at
      // isShowing.
      assertTrue(Arrays.stream(dialogs).anyMatch(d -> d.isShowing() && "Dark Matter Panel".equals(((JDialog) d).getTitle())));
    } finally {
      // Disposing in finally keeps a failed assertion from leaving the frame and its dialogs open.
      frame.dispose();
    }
  }
}
