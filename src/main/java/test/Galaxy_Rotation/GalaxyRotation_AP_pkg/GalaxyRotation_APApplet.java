package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the Applet access point. It is also a LauncherApplet.
 */
public class GalaxyRotation_APApplet extends LauncherApplet {

  /**
   * Default constructor
   */
  public GalaxyRotation_APApplet() {
    super();
  }

  /**
   * Creates the Model and Simulation; these are referenced by this LauncherApplet
   */
  public void init() {
    super.init();
    // Search paths cover the applet archive root, the codebase URL and the plain relative
    // directory, so the images resolve in each deployment.
    ResourceLoader.addAppletSearchPath("/"+GalaxyRotation_AP._getModelDirectory());
    ResourceLoader.addSearchPath(this.getCodeBase()+GalaxyRotation_AP._getModelDirectory());
    ResourceLoader.addSearchPath(GalaxyRotation_AP._getModelDirectory());
    // With a parent frame the model gets the window name and frame. Otherwise both are null.
    if (getParentFrame() != null) {
      _model = new GalaxyRotation_AP("Galaxy_Rotation", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new GalaxyRotation_AP(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // The Simulation override also opens a Moodle connection when the applet has a MoodleURL
    // parameter.
    _simulation.initEmersion();
  }

  /**
   * Resets the applet and simulation
   */
  public void _reset() {
    _model._reset();
  }

  /**
   * Initializes the model
   */
  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model._onExit();
  }

  static {
    // Set in a static block so the optional OSP tools are switched off before any instance is
    // created.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

}
