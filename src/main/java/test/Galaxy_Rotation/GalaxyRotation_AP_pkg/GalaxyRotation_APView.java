/*
 * Builds and drives the Swing windows of an EJS galaxy rotation simulation and keeps them in step
 * with the model's fields. The constructor links the view and the model, resets the model, and
 * creates every element on the Swing event thread through createControl. It then registers one
 * listener per model variable. Data then moves by name in both directions: read(String) copies one
 * value from the view into the matching model field, and propagateValues pushes every unblocked
 * model field back into the view. Each variable has a boolean flag. blockVariable clears it,
 * read(String) and reset set it again, and while it is false the model's value is not written to
 * the view.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlAnalyticScalarField;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;

/**
 * Extends EjsControl, whose inherited addElement, getElement, setValue, getValue, getDouble,
 * getInt and getBoolean hold every element and named value used below. It implements View through
 * read, read(String), propagateValues, blockVariable and reset.
 */
class GalaxyRotation_APView extends EjsControl implements View {
  /**
   * The simulation passed to the constructor. propagateValues asks it on every call whether it is
   * playing or paused.
   */
  private GalaxyRotation_APSimulation _simulation;
  /**
   * The model, obtained from the simulation by a cast. read(String) writes into its public fields
   * and propagateValues reads them, so every variable name handled here must match a field of
   * GalaxyRotation_AP.
   */
  private GalaxyRotation_AP _model;

//----------------------------------------------------------------------------
// Variables 
//----------------------------------------------------------------------------

  public javax.swing.JButton play;

  /**
   * Like play above, each public element field stays null until createControl assigns it from
   * addElement(...).getObject(). Code that runs before the constructor has called createControl
   * must not rely on them.
   */
  public javax.swing.JButton pause;

  public javax.swing.JButton reset;

  public javax.swing.JButton step;

  public javax.swing.JCheckBox checkBox_showPlot;

  public javax.swing.JCheckBox checkBox_showCommand;

  public javax.swing.JTextField time_step;

  public javax.swing.JTextField StarMassFactor;

  /**
   * The main frame, kept only as a plain java.awt.Component.
   */
  public java.awt.Component Galaxy_Rotation;

  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel_Rotation;

  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel_Mass;

  /**
   * Traces on the two plotting panels. Each takes its x values from the r array and its y values
   * from one of vel, vtot, vvis, massvis, mass, massdk or masst.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace Rotation_curve;

  public org.opensourcephysics.displayejs.InteractiveTrace Visible_plus_DM_rotation_vel;

  public org.opensourcephysics.displayejs.InteractiveTrace Visible_matter_rotation_velocity;

  public org.opensourcephysics.displayejs.InteractiveTrace Visible_mass_vs_r;

  public org.opensourcephysics.displayejs.InteractiveTrace Galaxy_Mass_vs_r;

  public org.opensourcephysics.displayejs.InteractiveTrace DM_vs_r;

  public org.opensourcephysics.displayejs.InteractiveTrace Visible_plus_DM_matter_vs_r;

  /**
   * Four dialogs whose visible property follows a model boolean: Plots follows showplots,
   * Galaxy_Image follows showGalaxyImg, DMdensity follows showDMdensity and DMpanel follows
   * showDMpanel.
   */
  public javax.swing.JDialog Plots;

  public javax.swing.JDialog Galaxy_Image;

  public javax.swing.JDialog DMdensity;

  public javax.swing.JDialog DMpanel;

  public javax.swing.JPanel panel;

  public javax.swing.JTextField Total_vs_visible_mass;

  public javax.swing.JPanel panel_comand;

  public javax.swing.JPanel panel_check;

  public javax.swing.JCheckBox show_stars;

  /**
   * Shape sets drawn on the Galaxy panel. Stars_vis, Stars and Stars_tot each hold np shapes
   * placed from a pair of model coordinate arrays.
   */
  public org.opensourcephysics.drawing2d.Set Stars_vis;

  public org.opensourcephysics.drawing2d.ElementShape Core;

  /**
   * Wrappers for the two density fields, which use the same formula: one drawn as contours on the
   * Galaxy panel and one as a surface in the DMdensity dialog.
   */
  public org.colos.ejs.library.control.drawables.Plot2DWrapper analyticScalarField;

  public org.opensourcephysics.drawing2d.Set Stars;

  public org.opensourcephysics.drawing2d.DrawingPanel2D Galaxy;

  public org.opensourcephysics.drawing2d.ElementImage image2;

  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;

  public org.opensourcephysics.drawing2d.ElementImage image;

  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel2;

  public org.opensourcephysics.drawing2d.Set Stars_tot;

  public org.colos.ejs.library.control.drawables.Plot2DWrapper analyticScalarField2;

  public javax.swing.JCheckBox Show_DM_contribution;

  public javax.swing.JCheckBox show_Spiral_Galaxy_image;

  public javax.swing.JCheckBox showDMdensity;

  public javax.swing.JCheckBox showNoDMgalaxy;

  /**
   * Editable number fields bound to rdm0 and dmf, the two parameters of the density formula that
   * both scalar fields evaluate.
   */
  public javax.swing.JTextField DM_L_scale;

  public javax.swing.JTextField DM_M_scale;

  /**
   * One flag per model variable, 45 in all, each starting true. While a flag is true,
   * propagateValues writes that variable into the view. blockVariable sets it false, and
   * read(String) with the same name or reset sets it true again.
   */
  private boolean __t_canBeChanged__ = true;

  private boolean __dt_canBeChanged__ = true;

  private boolean __np_canBeChanged__ = true;

  private boolean __rmax_canBeChanged__ = true;

  private boolean __rmin_canBeChanged__ = true;

  private boolean __h_canBeChanged__ = true;

  private boolean __r0_canBeChanged__ = true;

  private boolean __v0_canBeChanged__ = true;

  private boolean __rdm0_canBeChanged__ = true;

  private boolean __massf_canBeChanged__ = true;

  private boolean __dmf_canBeChanged__ = true;

  private boolean __fit_canBeChanged__ = true;

  private boolean __totalmass_canBeChanged__ = true;

  private boolean __starmass_canBeChanged__ = true;

  private boolean __emax_canBeChanged__ = true;

  private boolean __alpha_canBeChanged__ = true;

  private boolean __alphavis_canBeChanged__ = true;

  private boolean __alphatot_canBeChanged__ = true;

  private boolean __r_canBeChanged__ = true;

  private boolean __x_canBeChanged__ = true;

  private boolean __y_canBeChanged__ = true;

  private boolean __xvis_canBeChanged__ = true;

  private boolean __yvis_canBeChanged__ = true;

  private boolean __xtot_canBeChanged__ = true;

  private boolean __ytot_canBeChanged__ = true;

  private boolean __vel_canBeChanged__ = true;

  private boolean __omega_canBeChanged__ = true;

  private boolean __omegavis_canBeChanged__ = true;

  private boolean __omegatot_canBeChanged__ = true;

  private boolean __vvis_canBeChanged__ = true;

  private boolean __md_canBeChanged__ = true;

  private boolean __mdk_canBeChanged__ = true;

  private boolean __vdark_canBeChanged__ = true;

  private boolean __vtot_canBeChanged__ = true;

  private boolean __mass_canBeChanged__ = true;

  private boolean __massvis_canBeChanged__ = true;

  private boolean __massdk_canBeChanged__ = true;

  private boolean __masst_canBeChanged__ = true;

  private boolean __showplots_canBeChanged__ = true;

  private boolean __showDMpanel_canBeChanged__ = true;

  private boolean __showNoDMrotation_canBeChanged__ = true;

  private boolean __showTotMrotation_canBeChanged__ = true;

  private boolean __showGalaxyImg_canBeChanged__ = true;

  private boolean __showStars_canBeChanged__ = true;

  private boolean __showDMdensity_canBeChanged__ = true;

//----------------------------------------------------------------------------
// Constructor
//----------------------------------------------------------------------------

  public GalaxyRotation_APView(GalaxyRotation_APSimulation _simulation,String _name,Frame _frame) {
    // Hands the simulation, name and frame to EjsControl before any target or element of this view
    // exists.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not a GalaxyRotation_AP.
    _model = (GalaxyRotation_AP) _simulation.getModel();
    // Gives the model a back-reference to this view, set before _resetModel and createControl run.
    _model._view = this;
    // Registers the simulation and model under the names _simulation and _model, which match the
    // prefix of action strings such as _model._method_for_play_action() in createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model's variables are reset before initialize and before any element is built.
    _model._resetModel();
    initialize();
    // Update of the simulation is switched off from here until just before the listeners are
    // added, so every element is created while it is off.
    setUpdateSimulation(false);
    // Reads the jnlp.codebase system property. When the property is absent, getProperty returns
    // null and the URL constructor throws. The empty catch then leaves the user codebase unset,
    // which is the usual case when the program is not started through Java Web Start.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    
    // The first update runs before any element exists. The second one, after createControl, runs
    // once all elements are in place.
    update();
    // Swing components belong on the event dispatch thread. If the constructor already runs there,
    // createControl is called directly. Otherwise invokeAndWait runs it there and blocks until it
    // returns, so every element exists before the menu entries are added.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
      } catch(InterruptedException e) { e.printStackTrace(); }
    }
    // Called only after createControl has finished, whichever thread ran it.
    addElementsMenuEntries();
    update();
    // Turned back on only after both updates have run against the finished elements.
    setUpdateSimulation(true);
    
    // Each variable gets a listener whose action string is apply with that variable's own name.
    // The 45 names listed here are the same ones handled by read(String), propagateValues,
    // blockVariable and reset. Adding a model variable therefore needs a new flag and an entry in
    // each of these six places.
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("np","apply(\"np\")");
    addListener("rmax","apply(\"rmax\")");
    addListener("rmin","apply(\"rmin\")");
    addListener("h","apply(\"h\")");
    addListener("r0","apply(\"r0\")");
    addListener("v0","apply(\"v0\")");
    addListener("rdm0","apply(\"rdm0\")");
    addListener("massf","apply(\"massf\")");
    addListener("dmf","apply(\"dmf\")");
    addListener("fit","apply(\"fit\")");
    addListener("totalmass","apply(\"totalmass\")");
    addListener("starmass","apply(\"starmass\")");
    addListener("emax","apply(\"emax\")");
    addListener("alpha","apply(\"alpha\")");
    addListener("alphavis","apply(\"alphavis\")");
    addListener("alphatot","apply(\"alphatot\")");
    addListener("r","apply(\"r\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("xvis","apply(\"xvis\")");
    addListener("yvis","apply(\"yvis\")");
    addListener("xtot","apply(\"xtot\")");
    addListener("ytot","apply(\"ytot\")");
    addListener("vel","apply(\"vel\")");
    addListener("omega","apply(\"omega\")");
    addListener("omegavis","apply(\"omegavis\")");
    addListener("omegatot","apply(\"omegatot\")");
    addListener("vvis","apply(\"vvis\")");
    addListener("md","apply(\"md\")");
    addListener("mdk","apply(\"mdk\")");
    addListener("vdark","apply(\"vdark\")");
    addListener("vtot","apply(\"vtot\")");
    addListener("mass","apply(\"mass\")");
    addListener("massvis","apply(\"massvis\")");
    addListener("massdk","apply(\"massdk\")");
    addListener("masst","apply(\"masst\")");
    addListener("showplots","apply(\"showplots\")");
    addListener("showDMpanel","apply(\"showDMpanel\")");
    addListener("showNoDMrotation","apply(\"showNoDMrotation\")");
    addListener("showTotMrotation","apply(\"showTotMrotation\")");
    addListener("showGalaxyImg","apply(\"showGalaxyImg\")");
    addListener("showStars","apply(\"showStars\")");
    addListener("showDMdensity","apply(\"showDMdensity\")");
  }

//----------------------------------------------------------------------------
// Read and Propagate
//----------------------------------------------------------------------------

  /**
   * Does nothing; variables are read one at a time by read(String)
   */
  public void read() {
    
  }

  /**
   * Reads a variable given its name
   * @param _name java.lang.String
   */
  public void read(String _name) {
    // Each branch compares the name against a literal by calling equals on the literal. A null or
    // unknown name therefore matches no branch and changes nothing, without throwing.
    if("t".equals(_name)) { 
      // Scalar doubles come straight from the view's value. Setting the flag true again lets
      // propagateValues resume writing this variable after a blockVariable call.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) { 
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("np".equals(_name)) { 
      // np is the only variable read with getInt. The three star sets use it as their element
      // count and Rotation_curve uses it as its maximum number of points.
      _model.np = getInt("np");
      __np_canBeChanged__ = true;
    }
    // rmax is also the upper bound of the Galaxy panel's axes and of both scalar fields' grids, so
    // a new value read here moves those bounds too.
    if("rmax".equals(_name)) { 
      _model.rmax = getDouble("rmax");
      __rmax_canBeChanged__ = true;
    }
    if("rmin".equals(_name)) { 
      _model.rmin = getDouble("rmin");
      __rmin_canBeChanged__ = true;
    }
    if("h".equals(_name)) { 
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if("r0".equals(_name)) { 
      _model.r0 = getDouble("r0");
      __r0_canBeChanged__ = true;
    }
    if("v0".equals(_name)) { 
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    if("rdm0".equals(_name)) { 
      _model.rdm0 = getDouble("rdm0");
      __rdm0_canBeChanged__ = true;
    }
    if("massf".equals(_name)) { 
      _model.massf = getDouble("massf");
      __massf_canBeChanged__ = true;
    }
    if("dmf".equals(_name)) { 
      _model.dmf = getDouble("dmf");
      __dmf_canBeChanged__ = true;
    }
    if("fit".equals(_name)) { 
      _model.fit = getDouble("fit");
      __fit_canBeChanged__ = true;
    }
    if("totalmass".equals(_name)) { 
      _model.totalmass = getDouble("totalmass");
      __totalmass_canBeChanged__ = true;
    }
    if("starmass".equals(_name)) { 
      _model.starmass = getDouble("starmass");
      __starmass_canBeChanged__ = true;
    }
    if("emax".equals(_name)) { 
      _model.emax = getDouble("emax");
      __emax_canBeChanged__ = true;
    }
    // Arrays are copied element by element into the model's existing array rather than replacing
    // it, and only the shorter of the two lengths is copied. A view array of 5 values into a model
    // array of 3 copies 3 and ignores 2. A view array of 2 values into a model array of 3 leaves
    // model element 2 as it was.
    if("alpha".equals(_name)) {
      // The cast assumes the view value holds a double[]; any other object throws
      // ClassCastException. If getValue or getObject yields null, a NullPointerException follows
      // before anything is copied.
      double[] array = (double[]) getValue("alpha").getObject();
      int n1 = array.length;
      if(n1>_model.alpha.length) n1 = _model.alpha.length;
      for(int i1 = 0; i1<n1; i1++) _model.alpha[i1] = array[i1];
      __alpha_canBeChanged__ = true;
    }
    if("alphavis".equals(_name)) {
      double[] array = (double[]) getValue("alphavis").getObject();
      int n1 = array.length;
      if(n1>_model.alphavis.length) n1 = _model.alphavis.length;
      for(int i1 = 0; i1<n1; i1++) _model.alphavis[i1] = array[i1];
      __alphavis_canBeChanged__ = true;
    }
    if("alphatot".equals(_name)) {
      double[] array = (double[]) getValue("alphatot").getObject();
      int n1 = array.length;
      if(n1>_model.alphatot.length) n1 = _model.alphatot.length;
      for(int i1 = 0; i1<n1; i1++) _model.alphatot[i1] = array[i1];
      __alphatot_canBeChanged__ = true;
    }
    // r supplies the x values of all seven traces on both plots, and it uses the same bounded copy
    // as alpha.
    if("r".equals(_name)) {
      double[] array = (double[]) getValue("r").getObject();
      int n1 = array.length;
      if(n1>_model.r.length) n1 = _model.r.length;
      for(int i1 = 0; i1<n1; i1++) _model.r[i1] = array[i1];
      __r_canBeChanged__ = true;
    }
    // x and y are copied under separate length bounds, so they can end up updated to different
    // lengths if the view arrays differ in size.
    if("x".equals(_name)) {
      double[] array = (double[]) getValue("x").getObject();
      int n1 = array.length;
      if(n1>_model.x.length) n1 = _model.x.length;
      for(int i1 = 0; i1<n1; i1++) _model.x[i1] = array[i1];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      double[] array = (double[]) getValue("y").getObject();
      int n1 = array.length;
      if(n1>_model.y.length) n1 = _model.y.length;
      for(int i1 = 0; i1<n1; i1++) _model.y[i1] = array[i1];
      __y_canBeChanged__ = true;
    }
    // xvis and yvis place the Stars_vis shapes. xtot and ytot further down place the Stars_tot
    // shapes.
    if("xvis".equals(_name)) {
      double[] array = (double[]) getValue("xvis").getObject();
      int n1 = array.length;
      if(n1>_model.xvis.length) n1 = _model.xvis.length;
      for(int i1 = 0; i1<n1; i1++) _model.xvis[i1] = array[i1];
      __xvis_canBeChanged__ = true;
    }
    if("yvis".equals(_name)) {
      double[] array = (double[]) getValue("yvis").getObject();
      int n1 = array.length;
      if(n1>_model.yvis.length) n1 = _model.yvis.length;
      for(int i1 = 0; i1<n1; i1++) _model.yvis[i1] = array[i1];
      __yvis_canBeChanged__ = true;
    }
    if("xtot".equals(_name)) {
      double[] array = (double[]) getValue("xtot").getObject();
      int n1 = array.length;
      if(n1>_model.xtot.length) n1 = _model.xtot.length;
      for(int i1 = 0; i1<n1; i1++) _model.xtot[i1] = array[i1];
      __xtot_canBeChanged__ = true;
    }
    if("ytot".equals(_name)) {
      double[] array = (double[]) getValue("ytot").getObject();
      int n1 = array.length;
      if(n1>_model.ytot.length) n1 = _model.ytot.length;
      for(int i1 = 0; i1<n1; i1++) _model.ytot[i1] = array[i1];
      __ytot_canBeChanged__ = true;
    }
    // vel supplies the y values of the Rotation_curve trace.
    if("vel".equals(_name)) {
      double[] array = (double[]) getValue("vel").getObject();
      int n1 = array.length;
      if(n1>_model.vel.length) n1 = _model.vel.length;
      for(int i1 = 0; i1<n1; i1++) _model.vel[i1] = array[i1];
      __vel_canBeChanged__ = true;
    }
    if("omega".equals(_name)) {
      double[] array = (double[]) getValue("omega").getObject();
      int n1 = array.length;
      if(n1>_model.omega.length) n1 = _model.omega.length;
      for(int i1 = 0; i1<n1; i1++) _model.omega[i1] = array[i1];
      __omega_canBeChanged__ = true;
    }
    if("omegavis".equals(_name)) {
      double[] array = (double[]) getValue("omegavis").getObject();
      int n1 = array.length;
      if(n1>_model.omegavis.length) n1 = _model.omegavis.length;
      for(int i1 = 0; i1<n1; i1++) _model.omegavis[i1] = array[i1];
      __omegavis_canBeChanged__ = true;
    }
    if("omegatot".equals(_name)) {
      double[] array = (double[]) getValue("omegatot").getObject();
      int n1 = array.length;
      if(n1>_model.omegatot.length) n1 = _model.omegatot.length;
      for(int i1 = 0; i1<n1; i1++) _model.omegatot[i1] = array[i1];
      __omegatot_canBeChanged__ = true;
    }
    if("vvis".equals(_name)) {
      double[] array = (double[]) getValue("vvis").getObject();
      int n1 = array.length;
      if(n1>_model.vvis.length) n1 = _model.vvis.length;
      for(int i1 = 0; i1<n1; i1++) _model.vvis[i1] = array[i1];
      __vvis_canBeChanged__ = true;
    }
    // md and mdk are scalars read with getDouble, placed between array branches that all use the
    // bounded copy.
    if("md".equals(_name)) { 
      _model.md = getDouble("md");
      __md_canBeChanged__ = true;
    }
    if("mdk".equals(_name)) { 
      _model.mdk = getDouble("mdk");
      __mdk_canBeChanged__ = true;
    }
    if("vdark".equals(_name)) {
      double[] array = (double[]) getValue("vdark").getObject();
      int n1 = array.length;
      if(n1>_model.vdark.length) n1 = _model.vdark.length;
      for(int i1 = 0; i1<n1; i1++) _model.vdark[i1] = array[i1];
      __vdark_canBeChanged__ = true;
    }
    // vtot supplies the y values of the cyan rotation trace.
    if("vtot".equals(_name)) {
      double[] array = (double[]) getValue("vtot").getObject();
      int n1 = array.length;
      if(n1>_model.vtot.length) n1 = _model.vtot.length;
      for(int i1 = 0; i1<n1; i1++) _model.vtot[i1] = array[i1];
      __vtot_canBeChanged__ = true;
    }
    // mass, massvis, massdk and masst supply the y values of the four traces on the mass plot.
    if("mass".equals(_name)) {
      double[] array = (double[]) getValue("mass").getObject();
      int n1 = array.length;
      if(n1>_model.mass.length) n1 = _model.mass.length;
      for(int i1 = 0; i1<n1; i1++) _model.mass[i1] = array[i1];
      __mass_canBeChanged__ = true;
    }
    if("massvis".equals(_name)) {
      double[] array = (double[]) getValue("massvis").getObject();
      int n1 = array.length;
      if(n1>_model.massvis.length) n1 = _model.massvis.length;
      for(int i1 = 0; i1<n1; i1++) _model.massvis[i1] = array[i1];
      __massvis_canBeChanged__ = true;
    }
    if("massdk".equals(_name)) {
      double[] array = (double[]) getValue("massdk").getObject();
      int n1 = array.length;
      if(n1>_model.massdk.length) n1 = _model.massdk.length;
      for(int i1 = 0; i1<n1; i1++) _model.massdk[i1] = array[i1];
      __massdk_canBeChanged__ = true;
    }
    if("masst".equals(_name)) {
      double[] array = (double[]) getValue("masst").getObject();
      int n1 = array.length;
      if(n1>_model.masst.length) n1 = _model.masst.length;
      for(int i1 = 0; i1<n1; i1++) _model.masst[i1] = array[i1];
      __masst_canBeChanged__ = true;
    }
    // The seven show flags are read with getBoolean. They are the variables the check boxes write
    // and that the dialogs, shape sets and traces use for their visible property.
    if("showplots".equals(_name)) { 
      _model.showplots = getBoolean("showplots");
      __showplots_canBeChanged__ = true;
    }
    if("showDMpanel".equals(_name)) { 
      _model.showDMpanel = getBoolean("showDMpanel");
      __showDMpanel_canBeChanged__ = true;
    }
    if("showNoDMrotation".equals(_name)) { 
      _model.showNoDMrotation = getBoolean("showNoDMrotation");
      __showNoDMrotation_canBeChanged__ = true;
    }
    if("showTotMrotation".equals(_name)) { 
      _model.showTotMrotation = getBoolean("showTotMrotation");
      __showTotMrotation_canBeChanged__ = true;
    }
    if("showGalaxyImg".equals(_name)) { 
      _model.showGalaxyImg = getBoolean("showGalaxyImg");
      __showGalaxyImg_canBeChanged__ = true;
    }
    if("showStars".equals(_name)) { 
      _model.showStars = getBoolean("showStars");
      __showStars_canBeChanged__ = true;
    }
    if("showDMdensity".equals(_name)) { 
      _model.showDMdensity = getBoolean("showDMdensity");
      __showDMdensity_canBeChanged__ = true;
    }
  }

  /**
   * Sets the value of simulation variables linked to those in the view, so that the view can be repainted
   */
  public void propagateValues() {
    // The run state goes first, into values named _isPlaying and _isPaused, taken from the
    // simulation on every call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A variable is written only while its flag is true. After blockVariable("t"), for example, t
    // keeps its last view value until read("t") or reset sets the flag again.
    if(__t_canBeChanged__) { 
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) { 
      setValue("dt",_model.dt);
    }
    // A new np also reaches the numberOfElements of the three star sets and the maxpoints of
    // Rotation_curve, since those properties are bound to np.
    if(__np_canBeChanged__) { 
      setValue("np",_model.np);
    }
    if(__rmax_canBeChanged__) { 
      setValue("rmax",_model.rmax);
    }
    if(__rmin_canBeChanged__) { 
      setValue("rmin",_model.rmin);
    }
    if(__h_canBeChanged__) { 
      setValue("h",_model.h);
    }
    if(__r0_canBeChanged__) { 
      setValue("r0",_model.r0);
    }
    if(__v0_canBeChanged__) { 
      setValue("v0",_model.v0);
    }
    // rdm0 and dmf feed the density formula of both scalar fields, so pushing them redraws both
    // fields with the model's values.
    if(__rdm0_canBeChanged__) { 
      setValue("rdm0",_model.rdm0);
    }
    if(__massf_canBeChanged__) { 
      setValue("massf",_model.massf);
    }
    if(__dmf_canBeChanged__) { 
      setValue("dmf",_model.dmf);
    }
    if(__fit_canBeChanged__) { 
      setValue("fit",_model.fit);
    }
    if(__totalmass_canBeChanged__) { 
      setValue("totalmass",_model.totalmass);
    }
    if(__starmass_canBeChanged__) { 
      setValue("starmass",_model.starmass);
    }
    if(__emax_canBeChanged__) { 
      setValue("emax",_model.emax);
    }
    // Arrays are given to setValue as the model's own array objects. The bounded copy in
    // read(String) is what carries view edits back into them.
    if(__alpha_canBeChanged__) { 
      setValue("alpha",_model.alpha);
    }
    if(__alphavis_canBeChanged__) { 
      setValue("alphavis",_model.alphavis);
    }
    if(__alphatot_canBeChanged__) { 
      setValue("alphatot",_model.alphatot);
    }
    if(__r_canBeChanged__) { 
      setValue("r",_model.r);
    }
    if(__x_canBeChanged__) { 
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) { 
      setValue("y",_model.y);
    }
    if(__xvis_canBeChanged__) { 
      setValue("xvis",_model.xvis);
    }
    if(__yvis_canBeChanged__) { 
      setValue("yvis",_model.yvis);
    }
    if(__xtot_canBeChanged__) { 
      setValue("xtot",_model.xtot);
    }
    if(__ytot_canBeChanged__) { 
      setValue("ytot",_model.ytot);
    }
    if(__vel_canBeChanged__) { 
      setValue("vel",_model.vel);
    }
    if(__omega_canBeChanged__) { 
      setValue("omega",_model.omega);
    }
    if(__omegavis_canBeChanged__) { 
      setValue("omegavis",_model.omegavis);
    }
    if(__omegatot_canBeChanged__) { 
      setValue("omegatot",_model.omegatot);
    }
    if(__vvis_canBeChanged__) { 
      setValue("vvis",_model.vvis);
    }
    if(__md_canBeChanged__) { 
      setValue("md",_model.md);
    }
    if(__mdk_canBeChanged__) { 
      setValue("mdk",_model.mdk);
    }
    if(__vdark_canBeChanged__) { 
      setValue("vdark",_model.vdark);
    }
    if(__vtot_canBeChanged__) { 
      setValue("vtot",_model.vtot);
    }
    if(__mass_canBeChanged__) { 
      setValue("mass",_model.mass);
    }
    if(__massvis_canBeChanged__) { 
      setValue("massvis",_model.massvis);
    }
    if(__massdk_canBeChanged__) { 
      setValue("massdk",_model.massdk);
    }
    if(__masst_canBeChanged__) { 
      setValue("masst",_model.masst);
    }
    // Pushing the show flags keeps the check boxes and every visible property bound to them in
    // line with the model whenever the model changes a flag.
    if(__showplots_canBeChanged__) { 
      setValue("showplots",_model.showplots);
    }
    if(__showDMpanel_canBeChanged__) { 
      setValue("showDMpanel",_model.showDMpanel);
    }
    if(__showNoDMrotation_canBeChanged__) { 
      setValue("showNoDMrotation",_model.showNoDMrotation);
    }
    if(__showTotMrotation_canBeChanged__) { 
      setValue("showTotMrotation",_model.showTotMrotation);
    }
    if(__showGalaxyImg_canBeChanged__) { 
      setValue("showGalaxyImg",_model.showGalaxyImg);
    }
    if(__showStars_canBeChanged__) { 
      setValue("showStars",_model.showStars);
    }
    if(__showDMdensity_canBeChanged__) { 
      setValue("showDMdensity",_model.showDMdensity);
    }
  }

  /**
   * Tells the view that this variable cannot be changed dynamically by the model
   * @param _name java.lang.String
   */
  public void blockVariable(String _name) {
    // Only the flag whose literal matches the name is cleared, and an unknown or null name changes
    // nothing. The flag stays false until read(String) receives the same name or reset runs.
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("np".equals(_name)) {
      __np_canBeChanged__ = false;
    }
    if("rmax".equals(_name)) {
      __rmax_canBeChanged__ = false;
    }
    if("rmin".equals(_name)) {
      __rmin_canBeChanged__ = false;
    }
    if("h".equals(_name)) {
      __h_canBeChanged__ = false;
    }
    if("r0".equals(_name)) {
      __r0_canBeChanged__ = false;
    }
    if("v0".equals(_name)) {
      __v0_canBeChanged__ = false;
    }
    if("rdm0".equals(_name)) {
      __rdm0_canBeChanged__ = false;
    }
    if("massf".equals(_name)) {
      __massf_canBeChanged__ = false;
    }
    if("dmf".equals(_name)) {
      __dmf_canBeChanged__ = false;
    }
    if("fit".equals(_name)) {
      __fit_canBeChanged__ = false;
    }
    if("totalmass".equals(_name)) {
      __totalmass_canBeChanged__ = false;
    }
    if("starmass".equals(_name)) {
      __starmass_canBeChanged__ = false;
    }
    if("emax".equals(_name)) {
      __emax_canBeChanged__ = false;
    }
    if("alpha".equals(_name)) {
      __alpha_canBeChanged__ = false;
    }
    if("alphavis".equals(_name)) {
      __alphavis_canBeChanged__ = false;
    }
    if("alphatot".equals(_name)) {
      __alphatot_canBeChanged__ = false;
    }
    if("r".equals(_name)) {
      __r_canBeChanged__ = false;
    }
    if("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if("xvis".equals(_name)) {
      __xvis_canBeChanged__ = false;
    }
    if("yvis".equals(_name)) {
      __yvis_canBeChanged__ = false;
    }
    if("xtot".equals(_name)) {
      __xtot_canBeChanged__ = false;
    }
    if("ytot".equals(_name)) {
      __ytot_canBeChanged__ = false;
    }
    if("vel".equals(_name)) {
      __vel_canBeChanged__ = false;
    }
    if("omega".equals(_name)) {
      __omega_canBeChanged__ = false;
    }
    if("omegavis".equals(_name)) {
      __omegavis_canBeChanged__ = false;
    }
    if("omegatot".equals(_name)) {
      __omegatot_canBeChanged__ = false;
    }
    if("vvis".equals(_name)) {
      __vvis_canBeChanged__ = false;
    }
    if("md".equals(_name)) {
      __md_canBeChanged__ = false;
    }
    if("mdk".equals(_name)) {
      __mdk_canBeChanged__ = false;
    }
    if("vdark".equals(_name)) {
      __vdark_canBeChanged__ = false;
    }
    if("vtot".equals(_name)) {
      __vtot_canBeChanged__ = false;
    }
    if("mass".equals(_name)) {
      __mass_canBeChanged__ = false;
    }
    if("massvis".equals(_name)) {
      __massvis_canBeChanged__ = false;
    }
    if("massdk".equals(_name)) {
      __massdk_canBeChanged__ = false;
    }
    if("masst".equals(_name)) {
      __masst_canBeChanged__ = false;
    }
    if("showplots".equals(_name)) {
      __showplots_canBeChanged__ = false;
    }
    if("showDMpanel".equals(_name)) {
      __showDMpanel_canBeChanged__ = false;
    }
    if("showNoDMrotation".equals(_name)) {
      __showNoDMrotation_canBeChanged__ = false;
    }
    if("showTotMrotation".equals(_name)) {
      __showTotMrotation_canBeChanged__ = false;
    }
    if("showGalaxyImg".equals(_name)) {
      __showGalaxyImg_canBeChanged__ = false;
    }
    if("showStars".equals(_name)) {
      __showStars_canBeChanged__ = false;
    }
    if("showDMdensity".equals(_name)) {
      __showDMdensity_canBeChanged__ = false;
    }
  }

//----------------------------------------------------------------------------
// Create the view control
//----------------------------------------------------------------------------

  private void createControl() {
    // An invisible 100 by 100 frame with waitForReset set. No element below names it as its
    // parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main frame with a border layout. Its children pick a region with position: Galaxy north,
    // panel_check center, panel_comand south. exit and onExit tie closing it to _model._onExit().
    // Every element below carries the same _ejs_SecondAction_ value, updateAfterModelAction().
    Galaxy_Rotation = (java.awt.Component) addElement(new ControlFrame(),"Galaxy_Rotation")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Galaxy Rotation")
      .setProperty("layout","BORDER:0,0")
      .setProperty("visible","true")
      .setProperty("location","8,89")
      .setProperty("size","600,600")
      .getObject();
    // The axes are fixed, not autoscaled. Both maximums bind to rmax, while the minimums come from
    // model methods written between percent signs, so the shown square moves when rmax or those
    // methods' results change.
    Galaxy = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"Galaxy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Galaxy_Rotation")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_Galaxy_minimumX()%")
      .setProperty("maximumX","rmax")
      .setProperty("minimumY","%_model._method_for_Galaxy_minimumY()%")
      .setProperty("maximumY","rmax")
      .setProperty("visible","true")
      .setProperty("size","600,500")
      .setProperty("background","BLACK")
      .getObject();
    // Background image placed at the origin with a world size of 50 by 50, which does not depend
    // on rmax.
    image2 = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(),"image2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Galaxy")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","50")
      .setProperty("sizeY","50")
      .setProperty("visible","true")
      .setProperty("imageFile","./_img/starrysky.gif")
      .getObject();
    // Density field z = dmf/(1+(xd²+yd²)/rdm0²), sampled on a 50 by 50 grid over the same bounds
    // as the panel. At the center z equals dmf, and at distance rdm0 it is dmf/2. For example, dmf
    // = 1 and rdm0 = 1 give z = 1/3 at (1, 1). The formula divides by rdm0 squared, so it has a
    // value only for nonzero rdm0.
    analyticScalarField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlAnalyticScalarField(),"analyticScalarField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Galaxy")
      .setProperty("variable1","xd")
      .setProperty("points1","50")
      .setProperty("minimumX","%_model._method_for_analyticScalarField_minimumX()%")
      .setProperty("maximumX","rmax")
      .setProperty("variable2","yd")
      .setProperty("points2","50")
      .setProperty("minimumY","%_model._method_for_analyticScalarField_minimumY()%")
      .setProperty("maximumY","rmax")
      .setProperty("z","dmf/(1+(xd*xd+yd*yd)/(rdm0*rdm0))")
      .setProperty("autoscaleZ","false")
      .setProperty("coordinateSystem","CARTESIAN")
      .setProperty("javaSyntax","false")
      .setProperty("plotType","CONTOUR")
      .setProperty("visible","showDMdensity")
      .setProperty("levels","30")
      .setProperty("floorcolor","BLACK")
      .setProperty("ceilingcolor","BLUE")
      .getObject();
    // np yellow wheels at (xvis[i], yvis[i]), each 0.5 world units across, shown only while
    // showNoDMrotation is true.
    Stars_vis = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"Stars_vis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Galaxy")
      .setProperty("numberOfElements","np")
      .setProperty("x","xvis")
      .setProperty("y","yvis")
      .setProperty("sizeX","0.5")
      .setProperty("sizeY","0.5")
      .setProperty("visible","showNoDMrotation")
      .setProperty("style","WHEEL")
      .setProperty("lineColor","YELLOW")
      .setProperty("fillColor","YELLOW")
      .getObject();
    // np magenta rectangles at (xtot[i], ytot[i]), shown only while showTotMrotation is true.
    Stars_tot = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"Stars_tot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Galaxy")
      .setProperty("numberOfElements","np")
      .setProperty("x","xtot")
      .setProperty("y","ytot")
      .setProperty("sizeX","0.5")
      .setProperty("sizeY","0.5")
      .setProperty("visible","showTotMrotation")
      .setProperty("style","RECTANGLE")
      .setProperty("fillColor","MAGENTA")
      .getObject();
    // np red ellipses at (x[i], y[i]), shown while showStars is true. The show_stars check box
    // starts that flag selected.
    Stars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"Stars")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Galaxy")
      .setProperty("numberOfElements","np")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","0.5")
      .setProperty("sizeY","0.5")
      .setProperty("visible","showStars")
      .setProperty("style","ELLIPSE")
      .setProperty("fillColor","RED")
      .getObject();
    // Blue shape, 2 by 2 world units, at the origin and always visible. Neither np nor rmax
    // affects it.
    Core = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Core")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Galaxy")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizeX","2.0")
      .setProperty("sizeY","2.0")
      .setProperty("visible","true")
      .setProperty("fillColor","BLUE")
      .getObject();
    // One row of four grid cells, one each for the play, pause, reset and step buttons added
    // below.
    panel_comand = (javax.swing.JPanel) addElement(new ControlPanel(),"panel_comand")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Galaxy_Rotation")
      .setProperty("layout","GRID:1,4,0,0")
      .setProperty("visible","true")
      .setProperty("size","600,50")
      .getObject();
    // Button actions are strings naming _model methods, reached through the _model target
    // registered in the constructor.
    play = (javax.swing.JButton) addElement(new ControlButton(),"play")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","panel_comand")
      .setProperty("text","play")
      .setProperty("action","_model._method_for_play_action()")
      .setProperty("visible","true")
      .setProperty("size","200,50")
      .getObject();
    pause = (javax.swing.JButton) addElement(new ControlButton(),"pause")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel_comand")
      .setProperty("text","pause")
      .setProperty("action","_model._method_for_pause_action()")
      .setProperty("visible","true")
      .setProperty("size","200,50")
      .getObject();
    reset = (javax.swing.JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel_comand")
      .setProperty("text","reset")
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("visible","true")
      .setProperty("size","200,50")
      .getObject();
    // step sets neither a size nor a visible property, unlike the other three buttons, and reset()
    // restores only its text.
    step = (javax.swing.JButton) addElement(new ControlButton(),"step")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_comand")
      .setProperty("text","step")
      .setProperty("action","_model._method_for_step_action()")
      .getObject();
    // A second row of four grid cells, holding the two check boxes and the two number fields
    // below.
    panel_check = (javax.swing.JPanel) addElement(new ControlPanel(),"panel_check")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Galaxy_Rotation")
      .setProperty("layout","GRID:1,4,0,0")
      .setProperty("visible","true")
      .setProperty("size","600,50")
      .getObject();
    // Writes showplots, which also drives the Plots dialog's visible property. Selecting or
    // clearing the box also calls the matching _model actionon or actionoff method.
    checkBox_showPlot = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox_showPlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","panel_check")
      .setProperty("variable","showplots")
      .setProperty("selected","false")
      .setProperty("text","show plots")
      .setProperty("actionon","_model._method_for_checkBox_showPlot_actionon()")
      .setProperty("actionoff","_model._method_for_checkBox_showPlot_actionoff()")
      .setProperty("visible","true")
      .getObject();
    // Bound to showDMpanel, the variable that shows both the DMpanel dialog and the panel inside
    // it.
    checkBox_showCommand = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox_showCommand")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel_check")
      .setProperty("variable","showDMpanel")
      .setProperty("selected","false")
      .setProperty("text","show dark m. panel")
      .setProperty("actionon","_model._method_for_checkBox_showCommand_actionon()")
      .setProperty("actionoff","_model._method_for_checkBox_showCommand_actionoff()")
      .getObject();
    // Edits dt, starting at 0.0005. Its format string joins a label with a four-decimal number
    // pattern.
    time_step = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"time_step")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel_check")
      .setProperty("variable","dt")
      .setProperty("value","0.0005")
      .setProperty("format","Time step=0.0000")
      .setProperty("editable","true")
      .setProperty("visible","true")
      .getObject();
    // Edits massf, starting at 1.0, and calls _model._method_for_StarMassFactor_action() when an
    // action occurs on the field.
    StarMassFactor = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"StarMassFactor")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","panel_check")
      .setProperty("variable","massf")
      .setProperty("value","1.0")
      .setProperty("format","Star mass=01.0")
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_StarMassFactor_action()")
      .getObject();
    // Shown while showplots is true. Its two plotting panels sit north and south in its border
    // layout.
    Plots = (javax.swing.JDialog) addElement(new ControlDialog(),"Plots")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Plots")
      .setProperty("layout","border")
      .setProperty("visible","showplots")
      .setProperty("location","1158,114")
      .setProperty("size","600,600")
      .getObject();
    // Both axes autoscale, so the vel, vtot and vvis traces it holds set its range.
    plottingPanel_Rotation = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel_Rotation")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Plots")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Galaxy rotation curve")
      .setProperty("showAxes","true")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("titleX","r (kpc)")
      .setProperty("xaxisType","LINEAR")
      .setProperty("yaxisType","LINEAR")
      .getObject();
    // Keeps at most np points and, through norepeat, skips repeated ones. It is always visible
    // and, unlike every other trace here, sets no clearAtInput.
    Rotation_curve = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"Rotation_curve")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel_Rotation")
      .setProperty("x","r")
      .setProperty("y","vel")
      .setProperty("visible","true")
      .setProperty("maxpoints","np")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","RED")
      .getObject();
    // vtot against r in cyan, shown only while showTotMrotation is true.
    Visible_plus_DM_rotation_vel = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"Visible_plus_DM_rotation_vel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel_Rotation")
      .setProperty("x","r")
      .setProperty("y","vtot")
      .setProperty("visible","showTotMrotation")
      .setProperty("clearAtInput","true")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","3")
      .setProperty("secondaryColor","CYAN")
      .getObject();
    // vvis against r drawn as rectangles, shown only while showNoDMrotation is true.
    Visible_matter_rotation_velocity = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"Visible_matter_rotation_velocity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel_Rotation")
      .setProperty("x","r")
      .setProperty("y","vvis")
      .setProperty("visible","showNoDMrotation")
      .setProperty("clearAtInput","true")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","3")
      .setProperty("secondaryColor","YELLOW")
      .getObject();
    // The y axis is LOG10, so only positive mass values have a place on it. Both axes autoscale.
    plottingPanel_Mass = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel_Mass")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Plots")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Galaxy Mass distribution")
      .setProperty("titleX","r (kpc)")
      .setProperty("yaxisType","LOG10")
      .getObject();
    // massvis against r. It is the only trace with connected set true, so its points are joined.
    Visible_mass_vs_r = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"Visible_mass_vs_r")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel_Mass")
      .setProperty("x","r")
      .setProperty("y","massvis")
      .setProperty("visible","showNoDMrotation")
      .setProperty("clearAtInput","true")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","3")
      .setProperty("secondaryColor","YELLOW")
      .getObject();
    // mass against r with no visible property, so no show flag hides it.
    Galaxy_Mass_vs_r = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"Galaxy_Mass_vs_r")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel_Mass")
      .setProperty("x","r")
      .setProperty("y","mass")
      .setProperty("clearAtInput","true")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","6")
      .setProperty("secondaryColor","RED")
      .getObject();
    // This massdk trace and the masst trace after it both follow showTotMrotation.
    DM_vs_r = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"DM_vs_r")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel_Mass")
      .setProperty("x","r")
      .setProperty("y","massdk")
      .setProperty("visible","showTotMrotation")
      .setProperty("clearAtInput","true")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","RECTANGLE")
      .setProperty("markersize","3")
      .setProperty("secondaryColor","MAGENTA")
      .getObject();
    Visible_plus_DM_matter_vs_r = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"Visible_plus_DM_matter_vs_r")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel_Mass")
      .setProperty("x","r")
      .setProperty("y","masst")
      .setProperty("visible","showTotMrotation")
      .setProperty("clearAtInput","true")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","3")
      .setProperty("secondaryColor","GREEN")
      .getObject();
    // Shown while showDMpanel is true. It holds a single panel in its center region.
    DMpanel = (javax.swing.JDialog) addElement(new ControlDialog(),"DMpanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Dark Matter Panel")
      .setProperty("layout","border")
      .setProperty("visible","showDMpanel")
      .setProperty("location","813,310")
      .setProperty("size","400,250")
      .getObject();
    // The panel binds visible to the same showDMpanel flag as its dialog and stacks its controls
    // with a VBOX layout.
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","DMpanel")
      .setProperty("layout","VBOX")
      .setProperty("visible","showDMpanel")
      .setProperty("size","100,500")
      .getObject();
    // Displays fit. With editable false, it takes no typed input.
    Total_vs_visible_mass = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"Total_vs_visible_mass")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","panel")
      .setProperty("variable","fit")
      .setProperty("value","0.0")
      .setProperty("format","visible / total mass = 0.000")
      .setProperty("editable","false")
      .setProperty("visible","true")
      .setProperty("size","100,50")
      .setProperty("font","Tahoma,BOLD,15")
      .getObject();
    // Binds showNoDMrotation, the flag that shows three things together: Stars_vis, the vvis trace
    // and the massvis trace.
    showNoDMgalaxy = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"showNoDMgalaxy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel")
      .setProperty("variable","showNoDMrotation")
      .setProperty("selected","false")
      .setProperty("text","show No DM galaxy")
      .setProperty("actionon","_model._method_for_showNoDMgalaxy_actionon()")
      .setProperty("actionoff","_model._method_for_showNoDMgalaxy_actionoff()")
      .setProperty("size","100,50")
      .getObject();
    // Binds showTotMrotation, which shows Stars_tot and the vtot, massdk and masst traces.
    Show_DM_contribution = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"Show_DM_contribution")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panel")
      .setProperty("variable","showTotMrotation")
      .setProperty("selected","false")
      .setProperty("text","Show DM contribution")
      .setProperty("actionon","_model._method_for_Show_DM_contribution_actionon()")
      .setProperty("actionoff","_model._method_for_Show_DM_contribution_actionoff()")
      .setProperty("size","100,50")
      .getObject();
    // Binds showDMdensity, which shows both scalar fields and the DMdensity dialog.
    showDMdensity = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"showDMdensity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","showDMdensity")
      .setProperty("selected","false")
      .setProperty("text","show DM density")
      .setProperty("actionon","_model._method_for_showDMdensity_actionon()")
      .setProperty("actionoff","_model._method_for_showDMdensity_actionoff()")
      .getObject();
    // Starts selected and has no actions, so it only flips showStars, the visible flag of the
    // Stars set.
    show_stars = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"show_stars")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","showStars")
      .setProperty("selected","true")
      .setProperty("text","show stars")
      .getObject();
    // Edits rdm0, the length in the density formula, and calls
    // _model._method_for_DM_L_scale_action() when an action occurs on the field.
    DM_L_scale = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"DM_L_scale")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","panel")
      .setProperty("variable","rdm0")
      .setProperty("value","1.0")
      .setProperty("format","Dark matter length scale = 0.0")
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_DM_L_scale_action()")
      .setProperty("size","100,50")
      .getObject();
    // Edits dmf, the value the density formula reaches at the center, and calls
    // _model._method_for_DM_M_scale_action() when an action occurs on the field.
    DM_M_scale = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"DM_M_scale")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","dmf")
      .setProperty("value","1.0")
      .setProperty("format","Dark matter mass scale = 1.0")
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_DM_M_scale_action()")
      .setProperty("size","100,50")
      .getObject();
    // Binds showGalaxyImg, the flag that shows the Galaxy_Image dialog.
    show_Spiral_Galaxy_image = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"show_Spiral_Galaxy_image")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","showGalaxyImg")
      .setProperty("selected","false")
      .setProperty("text","show Spiral Galaxy image")
      .setProperty("actionon","_model._method_for_show_Spiral_Galaxy_image_actionon()")
      .setProperty("actionoff","_model._method_for_show_Spiral_Galaxy_image_actionoff()")
      .getObject();
    // Shown while showGalaxyImg is true. It holds one drawing panel in its center region.
    Galaxy_Image = (javax.swing.JDialog) addElement(new ControlDialog(),"Galaxy_Image")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Galaxy_Image")
      .setProperty("layout","border")
      .setProperty("visible","showGalaxyImg")
      .setProperty("location","0,22")
      .setProperty("size","337,298")
      .getObject();
    // Axes fixed from -1 to 1 on both sides, which matches the 2 by 2 size of the image placed in
    // it.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Galaxy_Image")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("size","100,50")
      .getObject();
    image = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(),"image")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("sizeX","2")
      .setProperty("sizeY","2")
      .setProperty("visible","true")
      .setProperty("imageFile","./_img/Spiral-Galaxy.jpg")
      .getObject();
    // 300 by 300 dialog shown through showDMdensity, the same flag as the contour field on the
    // Galaxy panel.
    DMdensity = (javax.swing.JDialog) addElement(new ControlDialog(),"DMdensity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","DMdensity")
      .setProperty("layout","border")
      .setProperty("visible","showDMdensity")
      .setProperty("location","667,61")
      .setProperty("size","300,300")
      .getObject();
    // The panel's own axes are fixed from -1 to 1, while the surface inside it spans the
    // model-given minimum up to rmax.
    drawingPanel2 = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","DMdensity")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .getObject();
    // Same formula and 50 by 50 grid as analyticScalarField, drawn as a SURFACE with a grid. The
    // two formula strings, and the copies in reset, must be edited together to stay equal.
    analyticScalarField2 = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlAnalyticScalarField(),"analyticScalarField2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("variable1","xd")
      .setProperty("points1","50")
      .setProperty("minimumX","%_model._method_for_analyticScalarField2_minimumX()%")
      .setProperty("maximumX","rmax")
      .setProperty("variable2","yd")
      .setProperty("points2","50")
      .setProperty("minimumY","%_model._method_for_analyticScalarField2_minimumY()%")
      .setProperty("maximumY","rmax")
      .setProperty("z","dmf/(1+(xd*xd+yd*yd)/(rdm0*rdm0))")
      .setProperty("autoscaleZ","false")
      .setProperty("coordinateSystem","CARTESIAN")
      .setProperty("javaSyntax","false")
      .setProperty("plotType","SURFACE")
      .setProperty("visible","showDMdensity")
      .setProperty("levels","30")
      .setProperty("floorcolor","BLACK")
      .setProperty("ceilingcolor","BLUE")
      .setProperty("showgrid","true")
      .getObject();
  }

  /**
   * Restores the initial properties of the view elements and unblocks all variables
   */
  public void reset() {
    // Reapplies many of the literal properties set in createControl. Properties bound to a
    // variable or a model expression, such as visible=showplots or maximumX=rmax, are left alone
    // and keep following the model. Some literal ones, such as the main frame's location and size,
    // are not restored here either.
    getElement("Galaxy_Rotation").setProperty("title","Galaxy Rotation").setProperty("visible","true");
    getElement("Galaxy").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("visible","true").setProperty("size","600,500").setProperty("background","BLACK");
    getElement("image2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","50").setProperty("sizeY","50").setProperty("visible","true").setProperty("imageFile","./_img/starrysky.gif");
    // The density formula, grid and colors are set again as the same strings createControl uses. A
    // change to the formula must therefore be made in both places.
    getElement("analyticScalarField").setProperty("variable1","xd").setProperty("points1","50").setProperty("variable2","yd").setProperty("points2","50").setProperty("z","dmf/(1+(xd*xd+yd*yd)/(rdm0*rdm0))").setProperty("autoscaleZ","false").setProperty("coordinateSystem","CARTESIAN").setProperty("javaSyntax","false").setProperty("plotType","CONTOUR").setProperty("levels","30").setProperty("floorcolor","BLACK").setProperty("ceilingcolor","BLUE");
    getElement("Stars_vis").setProperty("sizeX","0.5").setProperty("sizeY","0.5").setProperty("style","WHEEL").setProperty("lineColor","YELLOW").setProperty("fillColor","YELLOW");
    getElement("Stars_tot").setProperty("sizeX","0.5").setProperty("sizeY","0.5").setProperty("style","RECTANGLE").setProperty("fillColor","MAGENTA");
    getElement("Stars").setProperty("sizeX","0.5").setProperty("sizeY","0.5").setProperty("style","ELLIPSE").setProperty("fillColor","RED");
    getElement("Core").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","2.0").setProperty("sizeY","2.0").setProperty("visible","true").setProperty("fillColor","BLUE");
    getElement("panel_comand").setProperty("visible","true").setProperty("size","600,50");
    getElement("play").setProperty("text","play").setProperty("visible","true").setProperty("size","200,50");
    getElement("pause").setProperty("text","pause").setProperty("visible","true").setProperty("size","200,50");
    getElement("reset").setProperty("text","reset").setProperty("visible","true").setProperty("size","200,50");
    getElement("step").setProperty("text","step");
    getElement("panel_check").setProperty("visible","true").setProperty("size","600,50");
    // Check boxes return to their starting selection, where show_stars is the only one selected.
    getElement("checkBox_showPlot").setProperty("selected","false").setProperty("text","show plots").setProperty("visible","true");
    getElement("checkBox_showCommand").setProperty("selected","false").setProperty("text","show dark m. panel");
    // Number fields get their starting values back: 0.0005 for time_step, 0.0 for
    // Total_vs_visible_mass, and 1.0 for StarMassFactor, DM_L_scale and DM_M_scale.
    getElement("time_step").setProperty("value","0.0005").setProperty("format","Time step=0.0000").setProperty("editable","true").setProperty("visible","true");
    getElement("StarMassFactor").setProperty("value","1.0").setProperty("format","Star mass=01.0").setProperty("editable","true");
    getElement("Plots").setProperty("title","Plots");
    getElement("plottingPanel_Rotation").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","Galaxy rotation curve").setProperty("showAxes","true").setProperty("axesType","CARTESIAN1").setProperty("titleX","r (kpc)").setProperty("xaxisType","LINEAR").setProperty("yaxisType","LINEAR");
    getElement("Rotation_curve").setProperty("visible","true").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","6").setProperty("secondaryColor","RED");
    getElement("Visible_plus_DM_rotation_vel").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","3").setProperty("secondaryColor","CYAN");
    getElement("Visible_matter_rotation_velocity").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","3").setProperty("secondaryColor","YELLOW");
    getElement("plottingPanel_Mass").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","Galaxy Mass distribution").setProperty("titleX","r (kpc)").setProperty("yaxisType","LOG10");
    getElement("Visible_mass_vs_r").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("style","ELLIPSE").setProperty("markersize","3").setProperty("secondaryColor","YELLOW");
    getElement("Galaxy_Mass_vs_r").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","6").setProperty("secondaryColor","RED");
    getElement("DM_vs_r").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","3").setProperty("secondaryColor","MAGENTA");
    getElement("Visible_plus_DM_matter_vs_r").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","3").setProperty("secondaryColor","GREEN");
    getElement("DMpanel").setProperty("title","Dark Matter Panel");
    getElement("panel").setProperty("size","100,500");
    getElement("Total_vs_visible_mass").setProperty("value","0.0").setProperty("format","visible / total mass = 0.000").setProperty("editable","false").setProperty("visible","true").setProperty("size","100,50").setProperty("font","Tahoma,BOLD,15");
    getElement("showNoDMgalaxy").setProperty("selected","false").setProperty("text","show No DM galaxy").setProperty("size","100,50");
    getElement("Show_DM_contribution").setProperty("selected","false").setProperty("text","Show DM contribution").setProperty("size","100,50");
    getElement("showDMdensity").setProperty("selected","false").setProperty("text","show DM density");
    getElement("show_stars").setProperty("selected","true").setProperty("text","show stars");
    getElement("DM_L_scale").setProperty("value","1.0").setProperty("format","Dark matter length scale = 0.0").setProperty("editable","true").setProperty("size","100,50");
    getElement("DM_M_scale").setProperty("value","1.0").setProperty("format","Dark matter mass scale = 1.0").setProperty("editable","true").setProperty("size","100,50");
    getElement("show_Spiral_Galaxy_image").setProperty("selected","false").setProperty("text","show Spiral Galaxy image");
    getElement("Galaxy_Image").setProperty("title","Galaxy_Image");
    // The image panel and the density panel return to fixed axes from -1 to 1.
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("size","100,50");
    getElement("image").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("visible","true").setProperty("imageFile","./_img/Spiral-Galaxy.jpg");
    getElement("DMdensity").setProperty("title","DMdensity");
    getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0");
    getElement("analyticScalarField2").setProperty("variable1","xd").setProperty("points1","50").setProperty("variable2","yd").setProperty("points2","50").setProperty("z","dmf/(1+(xd*xd+yd*yd)/(rdm0*rdm0))").setProperty("autoscaleZ","false").setProperty("coordinateSystem","CARTESIAN").setProperty("javaSyntax","false").setProperty("plotType","SURFACE").setProperty("levels","30").setProperty("floorcolor","BLACK").setProperty("ceilingcolor","BLUE").setProperty("showgrid","true");
    // All 45 flags are set true again, so the next propagateValues writes every variable,
    // including any that had been blocked.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __rmax_canBeChanged__ = true;
    __rmin_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __r0_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __rdm0_canBeChanged__ = true;
    __massf_canBeChanged__ = true;
    __dmf_canBeChanged__ = true;
    __fit_canBeChanged__ = true;
    __totalmass_canBeChanged__ = true;
    __starmass_canBeChanged__ = true;
    __emax_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __alphavis_canBeChanged__ = true;
    __alphatot_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xvis_canBeChanged__ = true;
    __yvis_canBeChanged__ = true;
    __xtot_canBeChanged__ = true;
    __ytot_canBeChanged__ = true;
    __vel_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __omegavis_canBeChanged__ = true;
    __omegatot_canBeChanged__ = true;
    __vvis_canBeChanged__ = true;
    __md_canBeChanged__ = true;
    __mdk_canBeChanged__ = true;
    __vdark_canBeChanged__ = true;
    __vtot_canBeChanged__ = true;
    __mass_canBeChanged__ = true;
    __massvis_canBeChanged__ = true;
    __massdk_canBeChanged__ = true;
    __masst_canBeChanged__ = true;
    __showplots_canBeChanged__ = true;
    __showDMpanel_canBeChanged__ = true;
    __showNoDMrotation_canBeChanged__ = true;
    __showTotMrotation_canBeChanged__ = true;
    __showGalaxyImg_canBeChanged__ = true;
    __showStars_canBeChanged__ = true;
    __showDMdensity_canBeChanged__ = true;
    // EjsControl's own reset runs last, after the element properties and flags are back in their
    // starting state.
    super.reset();
  }

}
