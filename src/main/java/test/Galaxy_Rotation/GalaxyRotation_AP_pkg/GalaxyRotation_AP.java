/*
 * Builds a rotating-galaxy model whose stars sit on radii from a tangent-based spacing and orbit
 * at speeds from an arctangent rotation curve. The same stars are also tracked with speeds from
 * visible mass alone and from visible plus a dark-matter term, giving three sets of angles. The
 * simulation framework calls _resetModel to set defaults and allocate arrays of length np, then
 * _initializeModel to fill them. After that, each _stepModel advances the angles and each
 * _updateModel turns them into x/y positions and recomputes the mass split. Widget action methods
 * flip display flags or rerun the mass routines when a slider changes.
 */
package test.Galaxy_Rotation.GalaxyRotation_AP_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the Launcher access point for:
 * <UL>
 * <LI>The library LauncherApplet
 * <LI>All the simulation classes (subclasses of Simulation)
 * <LI>Main method
 * </UL>
 */
public class GalaxyRotation_AP extends Model {
  /**
   * The simulation is public to be accessible to all other classes
   */
  public  GalaxyRotation_APSimulation _simulation = null;

  /**
   * The view is public to be accessible to the simulation
   */
  public  GalaxyRotation_APView _view = null;

  /**
   * The model is this object
   */
  public  GalaxyRotation_AP _model = this;


  // ---------------------------
  // Static methods
  // ---------------------------

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap <String, Set<HtmlPageInfo>> ();
      
  /**
   * Registers one localized HTML page under a page key, creating the key's set on first use. An
   * unknown locale string is dropped silently, but the page key still gets an empty set.
   */
  public static void _addHtmlPageInfo (String page, String locale, String file, String title) {
    Set<HtmlPageInfo> htmlSet = __htmlPagesMap.get(page);
    if(htmlSet==null) {
      htmlSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(page, htmlSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(locale);
    if(item!=null) htmlSet.add(new HtmlPageInfo(item, file, title));  
  }

  /**
   * Returns the entry whose locale equals the requested one, otherwise the default-locale entry.
   * If none matches and no default exists, the result is null. HashSet order is unspecified, so
   * with several default entries which one is returned is not fixed.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String page, LocaleItem requestedItem) {
    Set<HtmlPageInfo> htmlSet = __htmlPagesMap.get(page); // The set (for all languages) for a certain page
    if(htmlSet==null) return null; // set not found:  NO HTML FILE
    HtmlPageInfo defaultItem = null;
    for(HtmlPageInfo item : htmlSet) { 
		  if (item.getLocaleItem().isDefaultItem()) defaultItem = item;
		  if (item.getLocaleItem().equals(requestedItem)) return item; // return the file for the current locale
	  }
    return defaultItem; // return the default item
  }

  /**
   * Gets the html page info for a certain page
   */
  public HtmlPageInfo _getHtmlPageInfo (String page, LocaleItem requestedItem) {
		return _getHtmlPageClassInfo (page, requestedItem);
  }
  
  public static String _getEjsModel() {
    return "/test/Galaxy Rotation/GalaxyRotation_AP.ejs";
  }

  public static String _getModelDirectory() {
    return "test/Galaxy Rotation/";
  }

  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(600, 623);
  }

  public static Set<String> _getEjsResources() {
    Set<String> paths = new HashSet<String>();
    paths.add("/test/Galaxy Rotation/_img/starrysky.gif");
    paths.add("/test/Galaxy Rotation/_img/Spiral-Galaxy.jpg");
    return paths;
  }

  /*
   * Model auxiliary methods
   */
  public static boolean _common_initialization(String[] _theStrings) {
  	// Stays null unless "-_lookAndFeel" is passed, so the look and feel is changed only on
  	// request.
  	String _lookAndFeelToSet = null;
  	boolean _decorateWindowsToSet = true;

    if (_theStrings != null) {
      for (int i = 0, n = _theStrings.length; i < n; i++) {
        if (_theStrings[i].equals("-_lookAndFeel")) {
        	// Takes the following argument as the value and skips it, so the value is not scanned
        	// as an option itself.
        	_lookAndFeelToSet = _theStrings[++i];
        	continue;
        }
        if (_theStrings[i].equals("-_decorateWindows")) {
        	_decorateWindowsToSet = true;
        	continue;
        }
        if (_theStrings[i].equals("-_doNotDecorateWindows")) {
        	_decorateWindowsToSet = false;
        	continue;
        }
      }
    }
    if(_lookAndFeelToSet != null) OSPRuntime.setLookAndFeel (_decorateWindowsToSet, _lookAndFeelToSet);
    // Adds the model directory to the resource search path so the relative image files listed in
    // _getEjsResources can be found.
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean pathSet = false;
    try {
    	if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("D:/Example Backup/backup/EJS_4.3.5/bin/config/");
        pathSet = true;
      }
    } catch (Exception exc) {
      pathSet = false;
    }
    try {
      // When the property is absent, parseInt(null) throws, and the empty catch leaves the default
      // screen unchanged.
      Integer display = Integer.parseInt(System.getProperty("screen")); // This property is set by EJSS Emersion
      EjsControl.setDefaultScreen (display);
    } catch (Exception exc) {}
    // The library path is set on both routes: inside the try when osp_ejs is present, otherwise
    // here.
    if(!pathSet) {
      Simulation.setPathToLibrary("D:/Example Backup/backup/EJS_4.3.5/bin/config/");
    }
    // The only return is true, so the failure branches in main and getModelPane are not reached
    // from here.
    return true;
  }
  
  /**
   * Main method
   * @param _theStrings String[]
   */
  public static void main(String[] _theStrings) {
    if (!_common_initialization(_theStrings)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new GalaxyRotation_AP(_theStrings);
  }
  

  /**
   * Creates a pane with a model
   */
  public static javax.swing.JComponent getModelPane(String[] _theStrings, javax.swing.JFrame _theFrame) {
    if (!_common_initialization(_theStrings)) return null;
    // Builds a full model attached to the given frame and returns only its main window component,
    // named "Galaxy_Rotation".
    return (javax.swing.JComponent) new GalaxyRotation_AP("Galaxy_Rotation", _theFrame, null, null, _theStrings, true)._getView().getComponent("Galaxy_Rotation");
  }

  public GalaxyRotation_AP() {
    this(null, null, null, null, null, false);
  }

  public GalaxyRotation_AP(String[] _theStrings) {
    this(null, null, null, null, _theStrings, true);
  }
  /**
   * Creates the Simulation and View
   */
  public GalaxyRotation_AP(String _name, java.awt.Frame _theFrame, java.net.URL _url, LauncherApplet _theApplet, String[] _theStrings, boolean activate) {
    // Stored before the simulation is built because its constructor asks the model for _isApplet()
    // and _getApplet() to decide whether to capture the window.
    __theArguments = _theStrings;
    __theApplet    = _theApplet;
    java.text.NumberFormat _format = java.text.NumberFormat.getInstance();
  	if (_format instanceof java.text.DecimalFormat) {
  		java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) _format).getDecimalFormatSymbols();
  		symbols.setDecimalSeparator( '.' );
  		((java.text.DecimalFormat) _format).setDecimalFormatSymbols(symbols);
  	}
    _simulation = new GalaxyRotation_APSimulation(this, _name, _theFrame, _url, activate);
    _view       = (GalaxyRotation_APView) _simulation.getView();
    _simulation.processArguments(_theStrings);
  }

  /**
   * Gets the Ejs model file resource
   */
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  /**
   * Gets the resources used by this model
   */
  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }


  /**
   * Gets the Model directory
   */
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  
public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  public int _getPreferredStepsPerDisplay() {
  	return 1;
  }
  public void _resetModel() {
    // Set the default values for the variables 
    
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    
    
    
    t = 0.0;
    dt = 0.001;
    np = 200;
    rmax = 20.0;
    rmin = 0.5;
    h = 4.5;
    r0 = 1.0;
    v0 = 140.0;
    rdm0 = 1.0;
    massf = 1.0;
    dmf = 1.0;
    fit = 0.0;
    // Every per-star array is allocated with the current np, so a different np takes effect only
    // through this reset. All of them share the same index i for the same star.
    alpha = new double[np];
    alphavis = new double[np];
    alphatot = new double[np];
    r = new double[np];
    x = new double[np];
    y = new double[np];
    xvis = new double[np];
    yvis = new double[np];
    xtot = new double[np];
    ytot = new double[np];
    vel = new double[np];
    omega = new double[np];
    omegavis = new double[np];
    omegatot = new double[np];
    vvis = new double[np];
    vdark = new double[np];
    vtot = new double[np];
    mass = new double[np];
    massvis = new double[np];
    massdk = new double[np];
    masst = new double[np];
    showplots = false;
    showDMpanel = true;
    showNoDMrotation = false;
    showTotMrotation = false;
    showStars = true;
    showDMdensity = false;
  }
  
  public void _initializeSolvers() {
  }
  
  public void _initializeModel() {
    __shouldBreak = false;
    // The initialization page runs only when enabled. The break check lets a halt inside it skip
    // solver initialization.
    if (_isEnabled_initialization1)
      _initialization1();
    if (__shouldBreak) return; // called when __halt() is executed
    _initializeSolvers();
  }
  
  public void _automaticResetSolvers() {
  }
  
  
  public void _resetSolvers() {
  }
  
  public void _stepModel() {
    __shouldBreak = false; 
    // One step only advances the angles. Positions are recomputed separately in _updateModel.
    if (_isEnabled_evolution1)
      _evolution1();
    if (__shouldBreak) return; // called when __halt() is executed
  }
  
  public void _updateModel() {
    __shouldBreak = false; 
    if (_isEnabled_constraints1)
      _constraints1();
    if (__shouldBreak) return;
  }
  
  public void _freeMemory() {
    // Drops every per-star array, so the model cannot step or update again until _resetModel
    // reallocates them.
    alpha = null;
    alphavis = null;
    alphatot = null;
    r = null;
    x = null;
    y = null;
    xvis = null;
    yvis = null;
    xtot = null;
    ytot = null;
    vel = null;
    omega = null;
    omegavis = null;
    omegatot = null;
    vvis = null;
    vdark = null;
    vtot = null;
    mass = null;
    massvis = null;
    massdk = null;
    masst = null;
    System.gc();
  }
  
  // -------------------------------------------------------------
// model variables
// -------------------------------------------------------------
  
  public double t = 0.0;
  public double dt = 0.001;
  /**
   * Number of stars and the length of every per-star array.
   */
  public int np = 200;
  public double rmax = 20.0;
  public double rmin = 0.5;
  /**
   * Radial scale of the star spacing used in _initialization1.
   */
  public double h = 4.5;
  /**
   * Radius at which the observed curve reaches half of v0, because atan(1) is PI/4.
   */
  public double r0 = 1.0;
  public double v0 = 140.0;
  /**
   * Length scale of the dark-matter profile used in the mass routines.
   */
  public double rdm0 = 1.0;
  /**
   * Multiplier on each star's mass. With massf=1 the stars hold one eighth of the total mass.
   */
  public double massf = 1.0;
  /**
   * Multiplier on the dark mass found from the remainder.
   */
  public double dmf = 1.0;
  /**
   * Visible fraction of total mass, massf/8 after each update. For example, massf=2 gives 0.25.
   */
  public double fit = 0.0;
  public double totalmass;
  public double starmass;
  public double emax;
  public double[] alpha;
  public double[] alphavis;
  public double[] alphatot;
  public double[] r;
  public double[] x;
  public double[] y;
  public double[] xvis;
  public double[] yvis;
  public double[] xtot;
  public double[] ytot;
  public double[] vel;
  public double[] omega;
  public double[] omegavis;
  public double[] omegatot;
  public double[] vvis;
  public double md;
  public double mdk;
  public double[] vdark;
  public double[] vtot;
  public double[] mass;
  public double[] massvis;
  public double[] massdk;
  public double[] masst;
  public boolean showplots = false;
  public boolean showDMpanel = true;
  public boolean showNoDMrotation = false;
  public boolean showTotMrotation = false;
  public boolean showGalaxyImg;
  public boolean showStars = true;
  public boolean showDMdensity = false;
  /**
   * Switches for the three code pages, keyed by page name in _setPageEnabled.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  static {
    __translatorUtil = new TranslatorUtil();
  }
  
  
public void _setPageEnabled(String name, boolean value) {
    boolean pageFound = false;
    
    // Each page name sets its own flag. A name that matches none of them only prints a warning.
    if ("set up positions".equals(name)) {
      pageFound = true;
      _isEnabled_initialization1 = value;
    }
    if ("time evolution".equals(name)) {
      pageFound = true;
      _isEnabled_evolution1 = value;
    }
    if ("cartesian coord".equals(name)) {
      pageFound = true;
      _isEnabled_constraints1 = value;
    }
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }

	  public void _initialization1 () {
	    // Chosen so that the last radius equals rmax. With i+1=np, tan((PI/2)*emax) = (rmax/h)^2,
	    // so r = h*(rmax/h) = rmax = 20.
	    emax = 2.0 / Math.PI*Math.atan(Math.pow(rmax/h,2));
	    for(int i=0; i < np; i++) {
	      // random starting angle of PI or 2*PI
	      alpha[i] = Math.PI*Math.ceil(Math.random()/0.5);
	      // Radii grow with i from near zero to rmax, with spacing set by h. Every radius is
	      // positive, so the later divisions by r[i] are defined.
	      r[i] = h*Math.sqrt(Math.tan((Math.PI / 2.0)*emax*(i+1)/np));
	      // Observed speed rises from 0 toward v0. At r=r0=1 it is 140*2/PI*PI/4 = 70.
	      vel[i] = v0*2.0/Math.PI*Math.atan(r[i]/r0);
	      omega[i] = vel[i]/r[i];
	      // Enclosed mass from circular motion, v^2*r, without a gravitational constant.
	      mass[i] = vel[i]*vel[i]*r[i];
	    } // end of for loop
	    
	    totalmass = Math.pow(vel[np-1],2)*r[np-1];
	    // Chosen so that np stars with massf=1 hold totalmass/8.
	    starmass = totalmass/(8.0*np);
	    for(int i = 0; i < np; i++) {
	      alphavis[i] = alpha[i];
	      // Each star's speed uses the mass of the i stars inside it, so the innermost star (i=0)
	      // has zero visible speed.
	      vvis[i] = Math.sqrt(i*starmass*massf/r[i]);
	      omegavis[i] = vvis[i]/r[i];
	      massvis[i] = vvis[i]*vvis[i]*r[i];
	    } // end of for loop
	    
	    // Mass left over after the stars. If massf exceeds 8 it turns negative and the dark-matter
	    // square roots give NaN.
	    md = totalmass-starmass*massf*np;
	    // Scales the dark profile so that, with dmf=1, the dark mass v^2*r at the outermost radius
	    // equals md.
	    mdk = md*dmf/(r[np-1]/rdm0-Math.atan(r[np-1]/rdm0));
	    
	    for(int i = 0; i < np; i++) {
	      vdark[i] = Math.sqrt(mdk*(r[i]/rdm0-Math.atan(r[i]/rdm0))/r[i]);
	      massdk[i] = vdark[i]*vdark[i]*r[i];
	    } // end of for loop
	    
	    for(int i = 0; i < np; i++) {
	      alphatot[i] = alpha[i];
	      // Visible and dark contributions add in quadrature because their v^2*r masses add.
	      vtot[i] = Math.sqrt(vvis[i]*vvis[i]+vdark[i]*vdark[i]);
	      omegatot[i] = vtot[i]/r[i];
	      masst[i] = massvis[i]+massdk[i];
	    } // end of for loop
	    
	  } // end of _initialization1 method
	
  
  
  
  
  
  // -------------------------------------------------------------
// evolution functions
// -------------------------------------------------------------
  
  
	  public void _evolution1 () {
	    // Explicit Euler step. Each set of angles moves at its own omega, so the three star sets
	    // drift apart over time.
	    t = t + dt;
	    for(int i = 0; i < np; i++) {
	      alpha[i] = alpha[i]+omega[i]*dt;
	      alphavis[i] = alphavis[i]+omegavis[i]*dt;
	      alphatot[i] = alphatot[i]+omegatot[i]*dt;
	    } // end of for loop
	    
	  } // end of _evolution1 method
	
  
  
  
  
  
  // -------------------------------------------------------------
// constraints functions
// -------------------------------------------------------------
  
  
	  public void _constraints1 () {
	    // Converts polar to Cartesian for each of the three sets. All sets share the same radius
	    // r[i].
	    for(int i = 0; i < np; i++) {
	      x[i] = r[i]*Math.cos(alpha[i]);
	      y[i] = r[i]*Math.sin(alpha[i]);
	      xvis[i] = r[i]*Math.cos(alphavis[i]);
	      yvis[i] = r[i]*Math.sin(alphavis[i]);
	      xtot[i] = r[i]*Math.cos(alphatot[i]);
	      ytot[i] = r[i]*Math.sin(alphatot[i]);
	    } // end of for loop
	    
	    // Recomputed on every update because massf, dmf or rdm0 may have changed through the
	    // sliders since the last call.
	    totalmass = Math.pow(vel[np-1],2.0)*r[np-1];
	    starmass = totalmass/(8.0*np);
	    // Must run before dark_mass and total_mass: the dark part needs the current starmass, and
	    // the total needs both vvis and vdark.
	    visible_mass();
	    md = totalmass-starmass*massf*np;
	    mdk = md*dmf/(r[np-1]/rdm0-Math.atan(r[np-1]/rdm0));
	    // dark_mass recomputes md and mdk itself, so the two lines above give the same values
	    // again.
	    dark_mass();
	    total_mass();
	    fit = starmass*massf*np/totalmass;
	  } // end of _constraints1 method
	
  
  
  
  // -------------------------------------------------------------
// custom code
// -------------------------------------------------------------
  
  
  public void visible_mass () {
    for(int i = 0; i < np; i++) {
      // Same visible-mass formula as in _initialization1. It is rerun alone when the star-mass
      // slider changes.
      vvis[i] = Math.sqrt(i*starmass*massf/r[i]);
      omegavis[i] = vvis[i]/r[i];
      massvis[i] = vvis[i]*vvis[i]*r[i];
    }
  }
  
  public void total_mass () {
    for(int i = 0; i < np; i++) {
      // Reads vvis and vdark as they stand, so visible_mass and dark_mass should have run first.
      vtot[i] = Math.sqrt(vvis[i]*vvis[i]+vdark[i]*vdark[i]);
      omegatot[i] = vtot[i]/r[i];
      masst[i] = massvis[i]+massdk[i];
    }
  }
  
  public void dark_mass () {
    // Depends on totalmass and starmass from the last initialization or update.
    md = totalmass-starmass*massf*np;
    mdk = md*dmf/(r[np-1]/rdm0-Math.atan(r[np-1]/rdm0));
    for(int i = 0; i < np; i++) {
      vdark[i] = Math.sqrt(mdk*(r[i]/rdm0-Math.atan(r[i]/rdm0))/r[i]);
      massdk[i] = vdark[i]*vdark[i]*r[i];
    }
  }
  
public double _method_for_Galaxy_minimumX() {
    // Lower display bound tied to rmax, so the outermost star at radius rmax stays inside the
    // drawing.
    return -rmax;
  }
  public double _method_for_Galaxy_minimumY() {
    return -rmax;
  }
  public double _method_for_analyticScalarField_minimumX() {
    return -rmax;
  }
  public double _method_for_analyticScalarField_minimumY() {
    return -rmax;
  }
  public void _method_for_play_action() {
    this._play();
  }
  public void _method_for_pause_action() {
    this._pause();
  }
  public void _method_for_reset_action() {
    this._reset();
  }
  public void _method_for_step_action() {
    this._step();
  }
  public void _method_for_checkBox_showPlot_actionon() {
    this.showplots = true;
  }
  public void _method_for_checkBox_showPlot_actionoff() {
    this.showplots = false;
  }
  public void _method_for_checkBox_showCommand_actionon() {
    this.showDMpanel = true;
  }
  public void _method_for_checkBox_showCommand_actionoff() {
    this.showDMpanel = false;
  }
  public void _method_for_StarMassFactor_action() {
    // Updates only the visible curve. Dark and total values catch up at the next _constraints1.
    this.visible_mass();
  }
  public void _method_for_showNoDMgalaxy_actionon() {
    this.showNoDMrotation = true;
  }
  public void _method_for_showNoDMgalaxy_actionoff() {
    this.showNoDMrotation = false;
  }
  public void _method_for_Show_DM_contribution_actionon() {
    this.showTotMrotation = true;
  }
  public void _method_for_Show_DM_contribution_actionoff() {
    this.showTotMrotation = false;
  }
  public void _method_for_showDMdensity_actionon() {
    this.showDMdensity = true;
  }
  public void _method_for_showDMdensity_actionoff() {
    this.showDMdensity = false;
  }
  public void _method_for_DM_L_scale_action() {
    // Dark mass must be recomputed before the total, which combines the two.
    this.dark_mass();
    this.total_mass();
  }
  public void _method_for_DM_M_scale_action() {
    this.dark_mass();
    this.total_mass();
  }
  public void _method_for_show_Spiral_Galaxy_image_actionon() {
    this.showGalaxyImg = true;
  }
  public void _method_for_show_Spiral_Galaxy_image_actionoff() {
    this.showGalaxyImg = false;
  }
  public double _method_for_analyticScalarField2_minimumX() {
    return -rmax;
  }
  public double _method_for_analyticScalarField2_minimumY() {
    return -rmax;
  }
}
