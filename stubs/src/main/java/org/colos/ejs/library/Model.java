/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * A model: its variables, and the pages that reset, initialize, step and update them.
 */
public abstract class Model {
  protected static TranslatorResourceUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _reset() {
    _getSimulation().reset();
  }

  public void _initialize() {
    _getSimulation().initialize();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  /** Ends the model's run: pauses, frees the memory and closes the view's windows. */
  public void _onExit() {
    _pause();
    _freeMemory();
    _getView().dispose();
  }

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();
}
