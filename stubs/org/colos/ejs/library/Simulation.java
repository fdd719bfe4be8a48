/*
 * Stand-in for the EJS library's Simulation (org.colos.ejs.library.Simulation), which no registry
 * serves: only the members that Galaxy Rotation uses, with a run loop on a javax.swing.Timer.
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs a model and keeps its view up to date: play, pause, step, reset and exit.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  /** The video tool of the simulation */
  protected VideoUtil videoUtil;
  /** The connection set up at emersion, or null */
  public Object eMersion;
  private Model model;
  private View view;
  private Timer timer;
  private int delay = 100;
  private int stepsPerDisplay = 1;
  private boolean autoplay, underEjs;
  private URL codebase;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  /** The names of the simulation's windows */
  public abstract List<String> getWindowsList();

  /** Sets the folder of the EJS library's configuration files */
  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  /** Whether the simulation runs under EJS itself */
  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  /** Sets the code base the simulation was loaded from */
  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  /** Sets the model */
  public void setModel(Model model) {
    this.model = model;
  }

  /** The model */
  public Model getModel() {
    return model;
  }

  /** Sets the view */
  public void setView(View view) {
    this.view = view;
  }

  /** The view */
  public View getView() {
    return view;
  }

  /** Sets the frames per second of the run loop */
  public void setFPS(int fps) {
    delay = 1000 / fps;
  }

  /** Sets the model steps for each display */
  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** Whether the simulation plays after a reset */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  /** Starts the run loop */
  public void play() {
    if (timer == null) {
      timer = new Timer(delay, e -> {
        for (int i = 0; i < stepsPerDisplay; i++) stepModel();
        view.update();
      });
    }
    timer.start();
  }

  /** Stops the run loop */
  public void pause() {
    if (timer != null) timer.stop();
  }

  /** Whether the run loop is running */
  public boolean isPlaying() {
    return timer != null && timer.isRunning();
  }

  /** Whether the run loop is stopped */
  public boolean isPaused() {
    return !isPlaying();
  }

  /** Runs one step of the model and updates the view */
  public void step() {
    stepModel();
    view.update();
  }

  private void stepModel() {
    model._stepModel();
    model._updateModel();
  }

  /** Pauses, sets the model and view to their start, then initializes */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  /** Runs the model's initialization and constraints and updates the view */
  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** After an action from the view: runs the constraints and updates the view */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Pauses, closes the windows and frees the model's memory */
  public void onExit() {
    pause();
    for (String name : getWindowsList()) ((Window) view.getElement(name).getObject()).dispose();
    model._freeMemory();
  }

  /** Takes the simulation's own arguments; the look and feel options are read by the model */
  public void processArguments(String[] args) {
  }

  /** Sets the language of the view */
  public void setLocaleItem(LocaleItem item, boolean refresh) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  /** The language of the view */
  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Sets the view's texts for the language; generated simulations add theirs */
  protected void setViewLocale() {
  }

  /** The applet that holds the model, or null */
  public LauncherApplet initEmersion() {
    return model._getApplet();
  }
}
