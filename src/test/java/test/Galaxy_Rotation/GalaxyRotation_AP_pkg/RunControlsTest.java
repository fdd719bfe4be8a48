/*
 * Drives the run controls and the fields of the main window. Play starts the Simulation's Swing
 * Timer, whose ticks run model steps and a view update on the event thread. The tests therefore
 * sleep and then call waitForEvents before reading the model. Step, reset and the field entries
 * run synchronously inside doClick or enter.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class RunControlsTest extends GalaxyTestCase {

  @Test
  public void playRunsTheModelUntilPause() throws Exception {
    view.play.doClick();
    assertTrue(model._simulation.isPlaying());
    // The half-second sleep lets the timer fire several ticks, since its delay is 100 ms unless
    // setFPS changed it.
    Thread.sleep(500);
    view.pause.doClick();
    // A tick may already be queued when pause stops the timer, so the queue is flushed before t is
    // read; t must then stay fixed for another 200 ms.
    waitForEvents();
    assertFalse(model._simulation.isPlaying());
    double t = model.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    waitForEvents();
    assertEquals(t, model.t, 0);
  }

  @Test
  public void stepMovesEachStarByItsAngularSpeed() {
    // The array is cloned because stepping updates alpha in place.
    double[] alpha = model.alpha.clone();
    view.step.doClick();
    assertEquals(model.dt, model.t, 0);
    for (int i = 1; i < model.np; i++) {
      assertEquals(alpha[i] + model.omega[i] * model.dt, model.alpha[i], 1e-12);
      // Simulation.step runs view.update after the model step, so the drawn x matches the new
      // angle.
      assertEquals(model.r[i] * Math.cos(model.alpha[i]), view.Stars.x[i], 1e-12);
    }
  }

  @Test
  public void resetBringsBackTheStart() {
    view.step.doClick();
    view.step.doClick();
    view.checkBox_showPlot.doClick();
    assertTrue(view.Plots.isShowing());
    // Simulation.reset pauses, resets the model and view, then initializes and updates the view.
    // So t returns to 0, showplots is cleared, and the check box and plot window follow it.
    view.reset.doClick();
    assertEquals(0, model.t, 0);
    assertFalse(model.showplots);
    assertFalse(view.checkBox_showPlot.isSelected());
    assertFalse(view.Plots.isShowing());
    // The identity check requires the view to draw from the model's own x array, not from a copy.
    assertTrue(view.Stars.x == model.x);
    assertEquals(model.np, view.Rotation_curve.getPoints().size());
  }

  @Test
  public void timeStepFieldTakesExpressionsAndShowsMistakes() {
    Color normal = view.time_step.getBackground();
    // The field takes an expression: 0.001*2 gives dt = 0.002, and the text is rewritten in its
    // display form with four decimals.
    enter(view.time_step, "0.001*2");
    assertEquals(0.002, model.dt, 1e-15);
    assertEquals("Time step=0.0020", view.time_step.getText());
    // Text that cannot be read, or an empty field, leaves dt unchanged; bad text also changes the
    // background colour.
    enter(view.time_step, "abc");
    assertEquals(0.002, model.dt, 1e-15);
    assertNotEquals(normal, view.time_step.getBackground());
    enter(view.time_step, "");
    assertEquals(0.002, model.dt, 1e-15);
    // The display form parses back, so entering "Time step=0.0030" sets dt = 0.003 and brings back
    // the normal background.
    enter(view.time_step, "Time step=0.0030");
    assertEquals(0.003, model.dt, 1e-15);
    assertEquals(normal, view.time_step.getBackground());
  }

  @Test
  public void starMassFieldChangesTheVisibleMass() {
    enter(view.StarMassFactor, "2");
    assertEquals(2, model.massf, 0);
    // With massf = 2, the test expects the visible speed at index 10 to be
    // sqrt(10·starmass·2/r[10]).
    assertEquals(Math.sqrt(10 * model.starmass * 2 / model.r[10]), model.vvis[10], 1e-9);
    assertEquals(Math.hypot(model.vvis[10], model.vdark[10]), model.vtot[10], 1e-9);
    assertEquals(model.massvis[10] + model.massdk[10], model.masst[10], 1e-6);
    // The test expects the visible-to-total mass ratio to become 0.25, shown with three decimals.
    assertEquals(0.25, model.fit, 1e-12);
    assertEquals("visible / total mass = 0.250", view.Total_vs_visible_mass.getText());
  }

  @Test
  public void checkBoxesAreTwoWay() {
    // The panel box starts selected, so the first click clears showDMpanel and hides the dialog.
    view.checkBox_showCommand.doClick();
    assertFalse(model.showDMpanel);
    assertFalse(view.DMpanel.isShowing());
    view.checkBox_showCommand.doClick();
    assertTrue(view.DMpanel.isShowing());
    // Setting the variable directly, then running updateAfterModelAction, makes view.update read
    // the bound properties again; the check box and window follow the variable.
    model.showplots = true;
    model._simulation.updateAfterModelAction();
    assertTrue(view.checkBox_showPlot.isSelected());
    assertTrue(view.Plots.isShowing());
  }
}
