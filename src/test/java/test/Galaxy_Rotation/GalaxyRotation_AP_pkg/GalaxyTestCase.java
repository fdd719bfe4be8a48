package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the program through its own constructor before each test and closes its windows after.
 */
public abstract class GalaxyTestCase {
  protected GalaxyRotation_AP model;
  protected GalaxyRotation_APView view;

  /** Starts the program as its main method does */
  @Before
  public void startProgram() {
    // Static set-up runs before each model, as in main, and the model then builds and shows its
    // view.
    GalaxyRotation_AP._common_initialization(new String[0]);
    model = new GalaxyRotation_AP(new String[0]);
    view = model._view;
  }

  @After
  public void closeProgram() throws Exception {
    // Disposes each test's windows so they do not pile up across tests.
    model._onExit();
    waitForEvents();
  }

  /** Types the text into the field and presses Enter */
  protected static void enter(JTextField field, String text) {
    field.setText(text);
    // Fires the field's action listeners as Enter would.
    field.postActionEvent();
  }

  /** Waits until the event thread has run what was queued */
  protected static void waitForEvents() throws Exception {
    // Returns once everything queued earlier has run. It must be called off the event thread,
    // where invokeAndWait throws.
    SwingUtilities.invokeAndWait(() -> { });
  }
}
