/*
 * Builds the runnable simulation around a GalaxyRotation_AP model. The constructor sets up the run
 * environment, links model and view, sets 20 frames per second and the model's steps per display,
 * resets, and then applies the applet's locale parameter if one is given. The window list names
 * every view window, and the main window is the first. setViewLocale writes titles, sizes, formats
 * and image files onto named view elements before the base class applies its own locale handling.
 * initEmersion adds a Moodle connection when the hosting applet supplies a MoodleURL parameter.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * The Simulation of the model.
 */
 class GalaxyRotation_APSimulation extends Simulation {
  /**
   * Sets up the Model and View
   */
  public GalaxyRotation_APSimulation(GalaxyRotation_AP _model, String _name, java.awt.Frame _theFrame, java.net.URL _url, boolean activate) {
  	videoUtil = new VideoUtil ();
    try {
      // True only when the osp_ejs system property is exactly "true". Any exception while reading
      // it means not under EJS.
      setUnderEjs(("true".equals(System.getProperty("osp_ejs"))));
    } catch (Exception exc) {
    	setUnderEjs(false);
    }
    setCodebase(_url);
    setModel(_model);
    // Set here as well as by the model's constructor after this returns, so it is already in place
    // while the view is built and reset runs.
    _model._simulation = this;
    // The view is stored in the model before reset, which is called further down.
    setView(_model._view = new GalaxyRotation_APView(this, _name, _theFrame) );
    if(_model._isApplet()) {
    	// Only in applet mode is the main window captured by the applet, under its element name.
    	_model._getApplet().captureWindow(_model, "Galaxy_Rotation");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Either branch leaves autoplay off and the model reset. Only the order of the two calls
    // depends on activate.
    if(activate) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    } 

    // Without an applet or its locale parameter, the current locale item is reapplied. Otherwise
    // the parameter string picks the locale.
    if (_model._getApplet()==null || _model._getApplet().getParameter("locale") == null) {
      setLocaleItem (this.getLocaleItem(), false);
    } else {
      setLocaleItem (LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    }    
  }
  
  public java.util.List<String> getWindowsList () {
    java.util.List<String> _list = new java.util.ArrayList<String>();
	  // These names must match view element names. The first one is also what getMainWindow
	  // returns.
	  _list.add("Galaxy_Rotation");
	  _list.add("Plots");
	  _list.add("DMpanel");
	  _list.add("Galaxy_Image");
	  _list.add("DMdensity");
    return _list;
  }
  
  
  public String getMainWindow () {
    return "Galaxy_Rotation";
  }
  
  protected void setViewLocale () {
    // Element names must exist in the view. Calls with no setProperty only look an element up and
    // change nothing.
    getView().getElement("Galaxy_Rotation").setProperty("title","Galaxy Rotation").setProperty("size","600,600");
    getView().getElement("Galaxy").setProperty("size","600,500");
    getView().getElement("image2").setProperty("imageFile","./_img/starrysky.gif");
    getView().getElement("analyticScalarField");
    getView().getElement("Stars_vis");
    getView().getElement("Stars_tot");
    getView().getElement("Stars");
    getView().getElement("Core");
    getView().getElement("panel_comand").setProperty("size","600,50");
    getView().getElement("play").setProperty("text","play").setProperty("size","200,50");
    getView().getElement("pause").setProperty("text","pause").setProperty("size","200,50");
    getView().getElement("reset").setProperty("text","reset").setProperty("size","200,50");
    getView().getElement("step").setProperty("text","step");
    getView().getElement("panel_check").setProperty("size","600,50");
    getView().getElement("checkBox_showPlot").setProperty("text","show plots");
    getView().getElement("checkBox_showCommand").setProperty("text","show dark m. panel");
    getView().getElement("time_step").setProperty("format","Time step=0.0000");
    getView().getElement("StarMassFactor").setProperty("format","Star mass=01.0");
    getView().getElement("Plots").setProperty("title","Plots").setProperty("size","600,600");
    getView().getElement("plottingPanel_Rotation").setProperty("title","Galaxy rotation curve").setProperty("titleX","r (kpc)");
    getView().getElement("Rotation_curve");
    getView().getElement("Visible_plus_DM_rotation_vel");
    getView().getElement("Visible_matter_rotation_velocity");
    getView().getElement("plottingPanel_Mass").setProperty("title","Galaxy Mass distribution").setProperty("titleX","r (kpc)");
    getView().getElement("Visible_mass_vs_r");
    getView().getElement("Galaxy_Mass_vs_r");
    getView().getElement("DM_vs_r");
    getView().getElement("Visible_plus_DM_matter_vs_r");
    getView().getElement("DMpanel").setProperty("title","Dark Matter Panel").setProperty("size","400,250");
    getView().getElement("panel").setProperty("size","100,500");
    getView().getElement("Total_vs_visible_mass").setProperty("format","visible / total mass = 0.000").setProperty("size","100,50");
    getView().getElement("showNoDMgalaxy").setProperty("text","show No DM galaxy").setProperty("size","100,50");
    getView().getElement("Show_DM_contribution").setProperty("text","Show DM contribution").setProperty("size","100,50");
    getView().getElement("showDMdensity").setProperty("text","show DM density");
    getView().getElement("show_stars").setProperty("text","show stars");
    getView().getElement("DM_L_scale").setProperty("format","Dark matter length scale = 0.0").setProperty("size","100,50");
    getView().getElement("DM_M_scale").setProperty("format","Dark matter mass scale = 1.0").setProperty("size","100,50");
    getView().getElement("show_Spiral_Galaxy_image").setProperty("text","show Spiral Galaxy image");
    getView().getElement("Galaxy_Image").setProperty("title","Galaxy_Image").setProperty("size","337,298");
    getView().getElement("drawingPanel").setProperty("size","100,50");
    getView().getElement("image").setProperty("imageFile","./_img/Spiral-Galaxy.jpg");
    getView().getElement("DMdensity").setProperty("title","DMdensity").setProperty("size","300,300");
    getView().getElement("drawingPanel2");
    getView().getElement("analyticScalarField2");
    // Called last so the base class runs after these property values are set.
    super.setViewLocale();
  }
  
  /**
   * Special actions to be done during emersion of the model.
   * Sets up a Moodle connection when the applet has a MoodleURL parameter.
   */
  public LauncherApplet initEmersion() {
    LauncherApplet _theApplet = super.initEmersion();
    if (_theApplet != null) {
      String _moodleURL = _theApplet.getParameter("MoodleURL");
      // The parameter value is printed even when absent, as null.
      System.out.println("MoodleURL = "+_moodleURL);
      if (_moodleURL != null) { // setting up the connection parameters
        // Stored in eMersion only when a MoodleURL is supplied. Otherwise the field keeps whatever
        // value the base class left.
        eMersion = new MoodleConnection (_theApplet, this);
      }
    }
    return _theApplet;
  }
}
