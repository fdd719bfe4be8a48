/*
 * Stand-in for the EJS library's Model (org.colos.ejs.library.Model), which no registry serves:
 * only the members that Galaxy Rotation uses. See the README's list of stand-ins.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * The base of a generated model: it keeps the start arguments and the applet, and hands the
 * run controls on to its simulation.
 */
public abstract class Model {
  /** The translator of the model's texts */
  public static TranslatorUtil __translatorUtil;
  /** The arguments the model was started with */
  public String[] __theArguments;
  /** The applet that holds the model, or null */
  public LauncherApplet __theApplet;
  /** Set to stop the current model page */
  public boolean __shouldBreak;

  /** The model's view */
  public abstract View _getView();

  /** The model's simulation */
  public abstract Simulation _getSimulation();

  /** Steps of the model for each display of the view */
  public abstract int _getPreferredStepsPerDisplay();

  /** Sets the variables to their start values */
  public abstract void _resetModel();

  /** Runs the initialization pages */
  public abstract void _initializeModel();

  /** Runs the evolution pages once */
  public abstract void _stepModel();

  /** Runs the constraint pages */
  public abstract void _updateModel();

  /** Releases the model's arrays */
  public abstract void _freeMemory();

  /** Starts the simulation */
  public void _play() {
    _getSimulation().play();
  }

  /** Pauses the simulation */
  public void _pause() {
    _getSimulation().pause();
  }

  /** Runs one step of the simulation */
  public void _step() {
    _getSimulation().step();
  }

  /** Resets the simulation */
  public void _reset() {
    _getSimulation().reset();
  }

  /** Initializes the simulation */
  public void _initialize() {
    _getSimulation().initialize();
  }

  /** Pauses the simulation, closes its windows and frees the model's memory */
  public void _onExit() {
    _getSimulation().onExit();
  }

  /** Whether the model runs in an applet */
  public boolean _isApplet() {
    return __theApplet != null;
  }

  /** The applet that holds the model, or null */
  public LauncherApplet _getApplet() {
    return __theApplet;
  }
}
