/*
 * Drives the dark matter panel's check boxes and text fields and checks the model variables and
 * drawing elements bound to them. Each doClick or enter takes the view's user-change path. The new
 * value goes to the bound variable, its listeners run, then the action runs, so the model's arrays
 * have changed by the time each click or enter returns.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DarkMatterPanelTest extends GalaxyTestCase {

  @Test
  public void checkBoxesShowAndHideWhatTheyBind() {
    view.showNoDMgalaxy.doClick();
    assertTrue(model.showNoDMrotation);
    assertTrue(view.Stars_vis.visible && view.Visible_matter_rotation_velocity.visible);
    view.Show_DM_contribution.doClick();
    assertTrue(view.Stars_tot.visible && view.Visible_plus_DM_rotation_vel.visible);
    view.show_stars.doClick();
    assertFalse(view.Stars.visible);
    view.showDMdensity.doClick();
    assertTrue(view.analyticScalarField.visible);
    assertTrue(view.DMdensity.isShowing());
    view.showNoDMgalaxy.doClick();
    view.Show_DM_contribution.doClick();
    view.show_stars.doClick();
    view.showDMdensity.doClick();
    assertFalse(view.Stars_vis.visible || view.Stars_tot.visible || view.analyticScalarField.visible);
    assertTrue(view.Stars.visible);
    assertFalse(view.DMdensity.isShowing());
  }

  @Test
  public void densityFieldFollowsTheMassScale() {
    view.showDMdensity.doClick();
    // The test expects the field's grid to span -20 to 20 in 49 steps, so index 24 lies at -20 +
    // 960/49 ≈ -0.408, where a mass scale of 1 gives a density of about 1/(1 + 2·0.1666) ≈ 0.75.
    double node = -20 + 24 * 40 / 49.0;
    assertEquals(1 / (1 + 2 * node * node), view.analyticScalarField.getData()[24][24], 1e-12);
    // Entering 2 sets dmf, and the density at the same node doubles to about 1.50 in both scalar
    // fields.
    enter(view.DM_M_scale, "2");
    assertEquals(2, model.dmf, 0);
    assertEquals(2 / (1 + 2 * node * node), view.analyticScalarField.getData()[24][24], 1e-12);
    assertEquals(2 / (1 + 2 * node * node), view.analyticScalarField2.getData()[24][24], 1e-12);
  }

  @Test
  public void lengthScaleChangesTheDarkAndTotalSpeeds() {
    double vdark = model.vdark[50];
    enter(view.DM_L_scale, "2");
    assertEquals(2, model.rdm0, 0);
    assertNotEquals(vdark, model.vdark[50], 1e-6);
    double r = model.r[50];
    // With rdm0 = 2 the dark speed is sqrt(mdk·(r/2 − atan(r/2))/r), and the total speed combines
    // visible and dark as a hypotenuse.
    assertEquals(Math.sqrt(model.mdk * (r / 2 - Math.atan(r / 2)) / r), model.vdark[50], 1e-9);
    assertEquals(Math.hypot(model.vvis[50], model.vdark[50]), model.vtot[50], 1e-9);
  }

  @Test
  public void imageCheckBoxOpensTheGalaxyImage() {
    view.show_Spiral_Galaxy_image.doClick();
    assertTrue(view.Galaxy_Image.isShowing());
    assertNotNull(view.image.image);
    view.show_Spiral_Galaxy_image.doClick();
    assertFalse(view.Galaxy_Image.isShowing());
  }
}
