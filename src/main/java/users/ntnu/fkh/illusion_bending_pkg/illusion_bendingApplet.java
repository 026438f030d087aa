/*
 * Runs the model as an applet: the static block stops four OSP tools from loading, init adds
 * resource search paths and builds an illusion_bending model, and reset, initialize and stop pass
 * through to that model.
 */
package users.ntnu.fkh.illusion_bending_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * <p>Title: illusion_bending</p>
 * <p>Description: Java model created using EJS</p>
 */
public class illusion_bendingApplet extends LauncherApplet {

static {
  // Don't load the translator, data, Fourier or export tools here
  OSPRuntime.loadTranslatorTool = false;
  OSPRuntime.loadDataTool = false;
  OSPRuntime.loadFourierTool = false;
  OSPRuntime.loadExportTool = false;
}

/**
 * Constructor illusion_bendingApplet
 */
public illusion_bendingApplet () {
}

/**
  * Initialization routine
  */
public void init() {
  super.init();
  ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
  ResourceLoader.addSearchPath(this.getCodeBase()+"users/ntnu/fkh/");
  ResourceLoader.addSearchPath("users/ntnu/fkh/");
  // With a parent frame, the model window is named "drawingFrame" and placed in that frame;
  // otherwise both are null.
  if (this.getParentFrame()!=null) {
		_model = new illusion_bending("drawingFrame",this.getParentFrame(),getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
  } else {
    _model = new illusion_bending(null,null,getCodeBase(),this,null,true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
  }
	// Runs after either branch, so _simulation is never null here.
	_simulation.initEmersion();
}

/**
  * Resets the model
  */
public void _reset() {
  _model._reset();
}

public void _initialize() {
  _model._initialize();
}

/**
 * Stopping the applet calls the model's _onExit.
 */
public void stop() {
  _model._onExit();
}

}
