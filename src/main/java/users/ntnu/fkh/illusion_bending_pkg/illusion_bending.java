package users.ntnu.fkh.illusion_bending_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.tools.ResourceLoader;

public class illusion_bending extends Model {

/**
 * Constructor illusion_bending
 */
public illusion_bending() {
  this(null,null,null,null,null,false);
}

/**
  * Constructor
  * @param _args String[]
  */
public illusion_bending(String[] _args) {
  // Command-line entry: the model is created with its views visible and the arguments are passed
  // on to the simulation.
  this(null,null,null,null,_args,true);
}

/**
  * Constructor
  * @param _name String : the name of the main window
  * @param _frame Frame : the frame the main window is placed in
  * @param _codebase URL
  * @param _applet LauncherApplet
  * @param _args String[]
  * @param _visible boolean
  */
public illusion_bending(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _visible) {
  __theArguments = _args;
  __theApplet = _applet;
  java.text.NumberFormat _theNumberFormat = java.text.NumberFormat.getInstance();
  if(_theNumberFormat instanceof java.text.DecimalFormat) {
    java.text.DecimalFormatSymbols _otherSymbols = 
      ((java.text.DecimalFormat)_theNumberFormat).getDecimalFormatSymbols();
    // Forces '.' as the decimal separator of the default number format, whatever the default
    // locale: the symbols are a copy, so they are set back on the format.
    _otherSymbols.setDecimalSeparator('.');
    ((java.text.DecimalFormat)_theNumberFormat).setDecimalFormatSymbols(_otherSymbols);
  }
  // The simulation constructor also assigns _simulation and _view on this model before calling
  // reset(), so both are set while reset() runs.
  _simulation = new illusion_bendingSimulation(this,_name,_frame,_codebase,_visible);
  _view = (illusion_bendingView) _simulation.getView();
  _simulation.processArguments(_args);
}

/**
  * Access the simulation
  */
public illusion_bendingSimulation _simulation = null;

/**
  * Access the view
  */
public illusion_bendingView _view = null;

/**
  * Access the model
  */
public illusion_bending _model = this;

/**
  * Reference to the translator utility
  */
static {
  __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.illusion_bending_pkg.illusion_bending");
}

/**
  * Mapping of page references to Html pages
  */
static private Map<String,Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

/**
  * Add an Html page to the page to HTML map
  * @param _pageReference String
  * @param _language String
  * @param _url String
  * @param _title String
  */
static public void _addHtmlPageInfo(String _pageReference,String _language, String _url, String _title) {
  // One set per page reference, created on first use; it stays in the map even when the language
  // is unknown and nothing gets added.
  Set<org.colos.ejs.library.utils.HtmlPageInfo> _set = __htmlPagesMap.get(_pageReference);
  if(_set==null) {
     _set = new HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
    __htmlPagesMap.put(_pageReference,_set);
  }
  org.colos.ejs.library.utils.LocaleItem _item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_language);
  // An unknown language adds nothing. A HashSet keeps only one of two equal entries.
  if(_item!=null) _set.add(new org.colos.ejs.library.utils.HtmlPageInfo(_item, _url,_title));
}

/**
  * Return the html information for this page
  * @param _url String
  * @param _aLocaleItem LocaleItem
  * @return HtmlPageInfo
  */
static public HtmlPageInfo _getHtmlPageClassInfo(String _url,LocaleItem _aLocaleItem) {
  Set<org.colos.ejs.library.utils.HtmlPageInfo> _set = __htmlPagesMap.get(_url);
  if(_set==null) return null;
  HtmlPageInfo _found = null;
  for (org.colos.ejs.library.utils.HtmlPageInfo _info : _set) {
    // A default-locale entry is kept as a fallback. If several exist, the last one iterated wins,
    // and HashSet order is not fixed.
    if(_info.getLocaleItem().isDefaultItem()) _found = _info;
    // An exact locale match returns at once. With no match and no default entry the result is
    // null.
    if(_info.getLocaleItem().equals(_aLocaleItem)) return _info;
  }
  return _found;
}

/**
  * Return the html information for this page
  * @param _url String
  * @param _aLocaleItem LocaleItem
  * @return HtmlPageInfo
  */
public HtmlPageInfo _getHtmlPageInfo(String _url,LocaleItem _aLocaleItem) {
  return _getHtmlPageClassInfo(_url,_aLocaleItem);
}

/**
  * Get the path to the main model
  * @return String
  */
static public String _getEjsModel() { return "/users/ntnu/fkh/illusion_bending.ejs"; }

/**
  * Get the name of the directory in this library containing the model
  * @return String
  */
static public String _getModelDirectory() { return "users/ntnu/fkh/"; }

/**
 * Get the dimensions of the applet (embedded model)
 * @return Dimension
 */
static public Dimension _getEjsAppletDimension() { 
  return new Dimension(430,475);
}

/**
  * Resource paths
  * @return Set
  */
static public Set<String> _getEjsResources() {
  return new HashSet<String>();
}

/**
  * Initialization before creating the engine
  * @param _arguments String[]
  * @return boolean : whether the engine should continue
  */
static public boolean _common_initialization(String[] _arguments) {
  String _laf = null; // look and feel
  boolean _decorate = true;
  if(_arguments!=null) {
    for (int i = 0; i < _arguments.length; i++) {
      if(_arguments[i].equals("-_lookAndFeel")) {
        // Takes the next argument as the look-and-feel name and skips it in the scan.
        _laf = _arguments[++i];
      } else if(_arguments[i].equals("-_decorateWindows")) {
        _decorate = true;
      } else if(_arguments[i].equals("-_doNotDecorateWindows")) {
        _decorate = false;
      }
    } // end for
  } // end if
  // Set look and feel
  if(_laf!=null) OSPRuntime.setLookAndFeel(_decorate,_laf);
  ResourceLoader.addSearchPath("users/ntnu/fkh/");
  boolean _pathSet = false;
  try { // reading system properties may throw
    // The library path is set whether or not "osp_ejs" is defined, or the check throws, because of
    // the fallback below.
    if(System.getProperty("osp_ejs")!=null) {
      Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
      _pathSet = true;
    }
  } catch (Exception _exc) {
    _pathSet = false;
  }
  try { // get the default screen if declared
    // A missing or non-integer "screen" property throws here, which leaves the default screen
    // unchanged.
    EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
  } catch (Exception _exc) {
  }
  if(!_pathSet) Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
  // This always returns true, so the exit branch in main never runs with this code.
  return true;
}

/**
  * Main method
  * @param _arguments String[]
  */
static public void main(String[] _arguments) {
  // Exits if unable to initialize common stuff
  if(!_common_initialization(_arguments)) {
     // In launcher mode it returns instead of exiting, so the host JVM keeps running.
     if(OSPRuntime.isLauncherMode()) return;
    System.exit(-1);
  }
  new illusion_bending(_arguments);
} // end main

/**
 * Get the panel containing the model
 * @param _args String[]
 * @param _mainComponent JFrame
 * @return JComponent
 */
static public JComponent getModelPane(String[] _args, JFrame _mainComponent) {
  // Returns null if unable to initialize common stuff
  if(!_common_initialization(_args)) return null;
    // Create the model: _codebase and _applet are null
  illusion_bending _retval = new illusion_bending("drawingFrame",_mainComponent,null,null,_args,true);
  // Obtain and return the JComponent
  return (JComponent) _retval._getView().getComponent("drawingFrame");
}

/**
  * Get the path to the main model
  * @return String
  */
public String _getClassEjsModel() {
  return _getEjsModel();
}

/**
  * Get the name of the directory in this library containing the model
  * @return String
  */
public String _getClassModelDirectory() {
  return _getModelDirectory();
}

/**
  * Resource paths
  * @return Set
  */
public Set<String> _getClassEjsResources() {
  return _getEjsResources();
}

/**
  * Gets the view associated with ths model
  * @return View
  */
public View _getView() {
  return _view;
}

/**
  * Gets the simulation
  * @return Simulation
  */
public Simulation _getSimulation() {
  return _simulation;
}

/**
  * Preferred number of steps per display
  * @return int
  */
public int _getPreferredStepsPerDisplay() {
  return 1;
}

// --------------------------
// Variables
// --------------------------

public double t = 0;
public double dt = 0.05;
public double range = 2.00;
public double xmin = -range/2;
public double xmax = range/2;
public double ymin = -range/2;
public double ymax = range/2;
/**
 * With range 2.00: xmin=ymin=-1, xmax=ymax=1, size=0.1.
 */
public double size = range/20;
public double pi = Math.PI;
public double stroke = 2.0;
public double stroke2 = stroke;
public double stroke3 = stroke*1.5;
public int npt = 500;
public java.awt.Color bg = new java.awt.Color( 192,192,192 );
public int nc = 8;
/**
 * n=64, n2=128.
 */
public int n = nc*nc;
public int n2 = 2*n;
/**
 * dx=2/64=0.03125. Because nc=8, nc*dx=0.25 equals d, so a block of side d holds exactly nc
 * strips.
 */
public double dx = range/n;
/**
 * The arrays stay null until _resetModel allocates them with the sizes used by _initialization1.
 */
public double[] xb;
public double d = xmax/4;
/**
 * nt=64-24=40.
 */
public int nt = n-3*nc;
public double[] xt;
public double[] yl;
public double[] xc;
public double [] yc;
public double[] dxc;
public double[] dyc;
public int nc2 = 2*nc;
public double[] xc2;
public double[] yc2;
public double[] dxc2;
public double[] dyc2;
public int trans = 255;
public java.awt.Color red = new java.awt.Color( 255,0,0,trans ); 
public java.awt.Color yellow = new java.awt.Color( 255,255,0,trans );
public java.awt.Color[] clr;
public double[] D;
/**
 * dc=1.25, the same as the initial middle entry of D (5*d).
 */
public double dc = 5.0*d;

// Flags to indicate when menus enter their initialization or evolution ODEs
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_evolution1 = true;

/**
 * A single-variable ODE whose state is t with rate 1, so each step advances t by dt.
 */
private class _ODE_evolution1 implements org.opensourcephysics.numerics.EJSODE {
  private org.opensourcephysics.numerics.ODESolverInterpolator __solver = null;
  private org.opensourcephysics.numerics.ODEInterpolatorEventSolver __eventSolver = null;
  private Class<?> __solverClass = null;
  private double[] __state = null;
  private boolean __ignoreErrors = false;
  private boolean __mustInitialize = true;
  private boolean __isEnabled = true;
  private boolean __mustReinitialize = true;
  // Constructor
  _ODE_evolution1() {
    __solverClass = org.opensourcephysics.numerics.rk.RK4.class;
    __instantiateSolver();
    // Registers under "Evol Page". Every new instance replaces the previous entry with that key.
    _privateOdesList.put("Evol Page",this);
  }

  public org.opensourcephysics.numerics.ODEInterpolatorEventSolver getEventSolver() {
    return __eventSolver;
  }

  public void setSolverClass(Class<?> _solverclass) {
    __solverClass = _solverclass;
    __instantiateSolver();
  }
  private void __instantiateSolver() {
    // A fresh zero state. __pushState then copies t in and flags reinitialization if t is nonzero.
    __state = new double[1];
    __pushState();
    try {
      Class[] _cpars = { org.opensourcephysics.numerics.ODE.class };
      Object[] _pars = { this };
      // The solver class must declare a constructor that takes an ODE. If reflection fails, the
      // error is only printed.
      __solver = (org.opensourcephysics.numerics.ODESolverInterpolator) 
               __solverClass.getDeclaredConstructor(_cpars).newInstance(_pars);
    } catch(Exception _exc) {
      _exc.printStackTrace();
    }
    __eventSolver = new org.opensourcephysics.numerics.ODEInterpolatorEventSolver(__solver);
    // Forces initializeSolver on the next step, so the new solver gets dt and the tolerances.
    __mustInitialize = true;
  }

  public void setEnabled(boolean _enabled) {
    __isEnabled = _enabled;
  }

  public double getIndependentVariableValue() {
    return __eventSolver.getIndependentVariableValue();
  }

  public double getInternalStepSize() {
    return __eventSolver.getSolver().getInternalStepSize();
  }

  public void initializeSolver() {
    __pushState();
    __eventSolver.initialize(dt);
    __eventSolver.setBestInterpolation(false);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.setEstimateFirstStep(false);
    // With exceptions off, a failed step shows up as NaN from step(), which __privateStep turns
    // into the error dialog.
    __eventSolver.setEnableExceptions(false);
    __eventSolver.setTolerances(1e-5,1e-5);
    __mustReinitialize = true;
    __mustInitialize = false;
  }
  private void __pushState() {
    // If t was changed outside the solver since the last push, the solver is reinitialized before
    // it steps from the new value.
    if(__state[0]!=t) __mustReinitialize = true;
    __state[0] = t;
  }

  public void resetSolver() {
    __mustReinitialize = true;
  }

  private void __errorAction() {
    if(__ignoreErrors) return;
    System.err.println(__eventSolver.getErrorMessage());
    int option = javax.swing.JOptionPane.showConfirmDialog(
                   _view.getComponent(_simulation.getMainWindow()),
                   Simulation.getEjsString("ODEError.Continue"),
                   Simulation.getEjsString("Error"),
                   javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
    // YES ignores all later errors of this ODE instance. CANCEL pauses the simulation. NO
    // continues and asks again on the next error.
    if(option==javax.swing.JOptionPane.YES_OPTION) {
      __ignoreErrors = true;
    } else if(option==javax.swing.JOptionPane.CANCEL_OPTION) 
      _pause();
  }

  public double step() {
    return __privateStep(false);
  }
  public double solverStep() {
    return __privateStep(true);
  }
  private double __privateStep(boolean solverstep) {
    if(!__isEnabled) return 0.0;
    if(__mustInitialize) initializeSolver();
    // Step size and tolerances are reapplied on every step, so a change to dt takes effect on the
    // next step.
    __eventSolver.setStepSize(dt);
    __eventSolver.setInternalStepSize(dt);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.setTolerances(1e-5,1e-5);
    __pushState();
    if(__mustReinitialize) {
      __eventSolver.reinitialize();
      __mustReinitialize = false;
    }
    // solverstep uses the solver's own maximum step; otherwise it advances exactly dt.
    double retval = solverstep ? __eventSolver.maxStep() : __eventSolver.step();
    // Copies the advanced state back into the model's t.
    t = __state[0];
    if(Double.isNaN(retval)) {
      __errorAction();
    }
    return retval;
  }
  // Implement the ODE methods
  public double[] getState() {
    return __state;
  }
  public void getRate(double[] _state, double[] _rate) {
    // With a one-element state this zero is overwritten just below, giving dt/dt=1.
    _rate[_rate.length-1] = 0;
    _rate[0] = 1;
  }
} // end of class
private _ODE_evolution1 _ODEi_evolution1;

public double _method_for_shape2D_sizeX() {
	return 2.0*d;
}
public double _method_for_shape2D_sizeY() {
	return 2.0*d;
}
public double _method_for_shapeT_y() {
	return 2.5*d;
}
public double _method_for_shapeT_sizeX() {
	return 6.0*d;
}
public double _method_for_shapeB_y() {
	return -2.5*d;
}
public double _method_for_shapeB_sizeX() {
	return 6.0*d;
}
public double _method_for_shapeR_x() {
	return 2.5*d;
}
public double _method_for_shapeR_sizeY() {
	return 4.0*d;
}
public double _method_for_shapeL_x() {
	return -2.5*d;
}
public double _method_for_shapeL_sizeY() {
	return 4.0*d;
}
public double _method_for_segmentSetT_y() {
	return 2.0*d;
}
public double _method_for_segmentSetT_sizeX() {
	// Returns -d, which is -0.25 with d=0.25.
	return -d;
}
public double _method_for_segmentSetD_y() {
	return -3.0*d;
}
public double _method_for_segmentSetD_sizeX() {
	return -d;
}
public double _method_for_segmentSetL_x() {
	return -2.0*d;
}
public double _method_for_segmentSetL_sizeX() {
	return -d;
}
public double _method_for_segmentSetR_x() {
	return 3.0*d;
}
public double _method_for_segmentSetR_sizeX() {
	return -d;
}
public double _method_for_segmentSetC_y() {
	return 3.0*d;
}
public double _method_for_segmentSetC2_x() {
	return -3.0*d;
}
public double _method_for_segmentSetCC2_x() {
	return -d;
}
public void _method_for_resetButton_action() {
		_reset();
}
public double _method_for_slider_maximum() {
	// 7*d=1.75, the same as the initial D[2].
	return 7.0*d;
}
public void _method_for_slider_dragaction() {
		// Every drag copies dc into the middle entry of D.
		D[1] = dc;
}

/**
  * Enables or disables a page
  * @param _name String : the name of the page
  * @param _value boolean
  */
public void _setPageEnabled(String _name, boolean _value) {
  boolean found = false;
  // Both names are checked. An unknown name only prints a warning.
  if("Init Page".equals(_name)) {
    found = true;
    _isEnabled_initialization1 = _value;
  }
  if("Evol Page".equals(_name)) {
    found = true;
    _isEnabled_evolution1 = _value;
    // Toggling evolution resets the solvers, so the next step reinitializes from the current t.
    _resetSolvers();
  }
  if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+_name);
}

/**
  * Initialization for page Page
  */
public void _initialization1() {
  for(int i=0; i<n2; i++) {
    // 128 centres dx apart, starting at 3*xmin: i=0 gives -2.984375 and i=127 gives 0.984375,
    // covering -3 to 1.
    xb[i] = 3*xmin+(i+0.5)*dx;
  }
  for(int i=0; i<nt; i++) {
    // i=0..39 gives xt from -0.484375 to 0.734375 and yl from -0.734375 to 0.484375.
    xt[i] = xmin+2*d+(i+0.5)*dx;
    yl[i] = ymin+d+(i+0.5)*dx;
  }
  for(int i=0; i<nc; i++) {
    // xc runs 0.515625..0.734375 and yc runs -0.515625..-0.734375. dxc falls from 0.234375 to
    // 0.015625, and dyc is its negative.
    xc[i] = 2*d+(i+0.5)*dx;
    yc[i] = -2*d-(i+0.5)*dx;
    dxc[i] = d-(i+0.5)*dx;
    dyc[i] = -dxc[i];
  }
  for(int i=0; i<nc2; i++) {
    // 16 centres across [-d,d]: xc2 runs -0.234375..0.234375 and yc2 mirrors it. dxc2=d-xc2 runs
    // 0.484375..0.015625.
    xc2[i] = -d+(i+0.5)*dx;
    yc2[i] = d-(i+0.5)*dx;
    dxc2[i] = d-xc2[i];
    dyc2[i] = -dxc2[i];
  }
}

/**
  * Private ODEs, keyed by page name
  */
protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

/**
  * Private getODE
  * @param _name String
  * @return EJSODE
  */
public org.opensourcephysics.numerics.EJSODE _getODE(String _name) {
  try {
    // Returns null when no ODE has that page name.
    return _privateOdesList.get(_name);
  } catch (Exception _exc) {}
  return null;
}

/**
  * Private getEventSolver. Returns the EventSolver of the ODE with the given name
  * @param _name String : the name of the ODE page
  * @return ODEInterpolatorEventSolver
  */
public org.opensourcephysics.numerics.ODEInterpolatorEventSolver _getEventSolver(String _name) {
  try {
    // An unknown name causes a NullPointerException, which is caught here, and null is returned.
    return _privateOdesList.get(_name).getEventSolver();
  } catch (Exception _exc) {}
  return null;
}

/**
  * Sets the Solver Class for a given ODE
  * @param _name String : the name of the ODE page
  * @param _className Class
  */
public void _setSolverClass(String _name, Class<?> _className) {
  try {
    _privateOdesList.get(_name).setSolverClass(_className);
  } catch (Exception _exc) {
    System.err.println("There is no ODE with this name "+_name);
  }
}

/**
  * Initialization command for an external application
  * @param _key String
  * @return String
  */
public String _externalInitCommand(String _key) {
  return null;
}

/**
  * Set values in an external application. 
  * @param _override boolean
  * @param _external ExternalApp
  */
public void _externalSetValues(boolean _override, ExternalApp _external) {
}

/**
  * Get values from an external application. 
  * @param _override boolean
  * @param _external ExternalApp
  */
public void _externalGetValues(boolean _override, ExternalApp _external) {
}

// "External" section

private ExternalAppsHandler _external = new ExternalAppsHandler(this);

/**
  * Reset
  */
public void _resetSolvers() {
  // Requires _resetModel to have created the ODE, and _freeMemory not to have cleared it since.
  _ODEi_evolution1.resetSolver();
  _external.resetIC();
}

/**
  * Initializes all the private ODE solvers
  */
public void _initializeSolvers() {
  Iterator<EJSODE> _privatesIterator = _privateOdesList.values().iterator();
	while(_privatesIterator.hasNext()) {
    _privatesIterator.next().initializeSolver();
  }
}
/**
  * reset
  */
public void _resetModel() {
  // Initialize EJS variables
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;
t = 0;
dt = .05;
range = 2.00;
xmin = -range/2;
xmax = range/2;
ymin = -range/2;
ymax = range/2;
size = range/20;
pi = Math.PI;
stroke = 2.0;
stroke2 = stroke;
stroke3 = stroke*1.5;
npt = 500;
bg = new java.awt.Color( 192,192,192 );
nc = 8;
n = nc*nc;
n2 = 2*n;
dx = range/n;
// Arrays are reallocated on every reset, so their lengths follow nc.
xb = new double[n2] ;
d = xmax/4;
nt = n-3*nc;
xt = new double[nt] ;
yl = new double[nt] ;
xc = new double[nc] ;
yc = new double[nc] ;
dxc = new double[nc] ;
dyc = new double[nc] ;
nc2 = 2*nc;
xc2 = new double[nc2] ;
yc2 = new double[nc2] ;
dxc2 = new double[nc2] ;
dyc2 = new double[nc2] ;
trans = 255;
red = new java.awt.Color( 255,0,0,trans ); 
yellow = new java.awt.Color( 255,255,0,trans );
clr = new java.awt.Color []{red,yellow,red};
D = new double[] {3*d,5*d,7*d};
dc = 5.0*d;

  // A new ODE on each reset replaces the old one in _privateOdesList, and its constructor
  // registers it there.
  _ODEi_evolution1 = new _ODE_evolution1();
}

/**
  * initialize
  */
public void _initializeModel() {
  // With the init page disabled, the arrays keep the zeros left by _resetModel.
  if(_isEnabled_initialization1) _initialization1();
  _initializeSolvers();
}

/**
  * Evaluate
  */
public void _stepModel() {
  if(_isEnabled_evolution1) _ODEi_evolution1.step();
}

/**
  * Update
  */
public void _updateModel() {
}

/**
  * Free Memory
  */
public void _freeMemory() {
  xb = null;
  xt = null;
  yl = null;
  xc = null;
  yc = null;
  dxc = null;
  dyc = null;
  xc2 = null;
  yc2 = null;
  dxc2 = null;
  dyc2 = null;
  clr = null;
  D = null;
  _ODEi_evolution1 = null;
  System.gc();
}

}
