/*
 * Checks that the plot window follows its check box, and that each trace holds one point per
 * radius. Point i of a trace should be (r[i], y[i]) for every one of the np stars, and the log
 * mass axis should leave out the zero mass at the centre.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class PlotsTest extends GalaxyTestCase {

  @Test
  public void checkBoxOpensAndClosesThePlots() {
    view.checkBox_showPlot.doClick();
    assertTrue(view.Plots.isShowing());
    view.checkBox_showPlot.doClick();
    assertFalse(view.Plots.isShowing());
  }

  @Test
  public void rotationCurveHoldsTheCurrentSpeeds() {
    view.step.doClick();
    assertCurve(view.Rotation_curve.getPoints(), model.vel);
  }

  @Test
  public void totalSpeedTraceShowsOnlyTheNewSpeeds() {
    // The trace is turned on first. After the mass scale changes, it must hold exactly np points
    // of the new vtot, so old points may not remain alongside them.
    view.Show_DM_contribution.doClick();
    enter(view.DM_M_scale, "3");
    assertCurve(view.Visible_plus_DM_rotation_vel.getPoints(), model.vtot);
  }

  @Test
  public void logAxisLeavesOutTheZeroMass() {
    assertEquals(0, model.massvis[0], 0);
    // The box is filled as {xmin, xmax, ymin, ymax} and starts at opposite infinities, so the
    // first point sets every bound.
    double[] box = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
    view.Visible_mass_vs_r.extendBounds(view.plottingPanel_Mass, box);
    // massvis[0] is 0, and log10 of it would be -Infinity, so the lowest y bound comes from
    // massvis[1].
    assertEquals(Math.log10(model.massvis[1]), box[2], 1e-12);
    assertEquals(Math.log10(model.massvis[model.np - 1]), box[3], 1e-12);
    assertEquals(model.r[model.np - 1], box[1], 1e-12);
  }

  /**
   * Comparing with a tolerance of 0 requires the trace points to equal the model's array values
   * exactly.
   */
  private void assertCurve(List<double[]> points, double[] y) {
    assertEquals(model.np, points.size());
    for (int i = 0; i < model.np; i++) {
      assertEquals(model.r[i], points.get(i)[0], 0);
      assertEquals(y[i], points.get(i)[1], 0);
    }
  }
}
