/*
 * Keeps the illusion_bending model and an EJS Swing view in step in both directions. The
 * constructor links view and model, resets the model, builds the frame, drawing panel, shapes,
 * segment sets, buttons and sliders on the event dispatch thread, then registers an apply trigger
 * for each of the 38 model variables. read(String) copies one view value into the matching model
 * field and unblocks it, while propagateValues() writes every unblocked model field back into the
 * view. blockVariable(String) stops a variable from being overwritten until it is read again, and
 * reset() restores the fixed element properties and unblocks every variable.
 */
package users.ntnu.fkh.illusion_bending_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * illusion_bendingView is the view part of a MVC Object
 */
class illusion_bendingView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; propagateValues asks it for the playing and paused
   * state, and the constructor, createControl and reset use it to translate titles, formats and
   * image paths.
   */
  private illusion_bendingSimulation _simulation;
  /**
   * Model taken from the simulation; read writes its public fields directly, and propagateValues
   * reads them directly, so both hold references to the same arrays and objects.
   */
  private illusion_bending _model;

  // Declare public variables
  public Component drawingFrame;
  /**
   * Drawing area of the main frame; autoscaling is off and its axes follow xmin, xmax, ymin and
   * ymax, with square set to true and the background taken from bg.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Set of n2 segments whose x positions come from xb; each starts at ymin, has sizeX and sizeY
   * equal to range, and uses the stroke line width.
   */
  public Set segmentSet;
  /**
   * Rectangle filled with bg and drawn without an outline; its size comes from two model methods
   * evaluated through the %...% property syntax.
   */
  public ElementShape shape2D;
  /**
   * Top band: a bg-filled rectangle d high whose y position and width come from model methods;
   * shapeB, shapeR and shapeL follow the same pattern, with shapeR and shapeL d wide instead of d
   * high.
   */
  public ElementShape shapeT;
  public ElementShape shapeB;
  public ElementShape shapeR;
  public ElementShape shapeL;
  /**
   * The nc2 segments placed at xc2 with a y of d, sized by dxc2 and dyc2; segmentSetCC2 below uses
   * the same sizes but takes y from yc2 and x from a model method.
   */
  public Set segmentSetCC;
  /**
   * Holds nt segments at the xt positions with height d; segmentSetD uses the same x positions but
   * gets its y from a different model method.
   */
  public Set segmentSetT;
  public Set segmentSetD;
  /**
   * Holds nt segments at the yl heights; segmentSetR shares yl but gets its x and width from its
   * own model methods.
   */
  public Set segmentSetL;
  public Set segmentSetR;
  /**
   * Holds nc segments at the xc positions sized by dxc and dyc; segmentSetC2 reuses those sizes
   * with yc as its y positions.
   */
  public Set segmentSetC;
  public Set segmentSetC2;
  public Set segmentSetCC2;
  /**
   * Three unfilled rectangles, each sized by D and outlined with the clr colours at line width
   * stroke3, so D and clr need at least three entries each.
   */
  public Set shapeSet;
  /**
   * South panel of the frame, holding the reset button panel on its east side and the slider panel
   * in its centre.
   */
  public JPanel panel;
  public JPanel buttonsPanel;
  /**
   * Button whose action runs the model's reset-button method; as with every element here, its
   * second action calls updateAfterModelAction().
   */
  public JButton resetButton;
  public JPanel panel2;
  /**
   * Slider bound to dc, running from d up to a value computed by a model method; each drag calls
   * the model's drag-action method.
   */
  public JSliderDouble slider;
  /**
   * Slider bound to stroke3 on a fixed range from 1 to 20, so dragging it changes the outline
   * width of shapeSet.
   */
  public JSliderDouble slider2;

  // Variables to keep track of changes
  private boolean __t_canBeChanged__ = true;
  /**
   * Each of these flags, starting with the t flag above, belongs to one model variable. While a
   * flag is true, propagateValues writes that model value into the view. blockVariable sets it to
   * false, and read of the same name or reset sets it back to true. Every flag starts as true, so
   * all values flow out at first.
   */
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  /**
   * Guards stroke3, the variable that slider2 edits, so a block here stops the model from pushing
   * a value over the slider while it is being changed.
   */
  private boolean __stroke_canBeChanged__ = true;
  private boolean __stroke2_canBeChanged__ = true;
  private boolean __stroke3_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __bg_canBeChanged__ = true;
  private boolean __nc_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __n2_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __xb_canBeChanged__ = true;
  /**
   * Guards d, which sets the thickness of the four bands, the height of several segment sets and
   * the minimum of the first slider.
   */
  private boolean __d_canBeChanged__ = true;
  private boolean __nt_canBeChanged__ = true;
  private boolean __xt_canBeChanged__ = true;
  private boolean __yl_canBeChanged__ = true;
  private boolean __xc_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __dxc_canBeChanged__ = true;
  private boolean __dyc_canBeChanged__ = true;
  private boolean __nc2_canBeChanged__ = true;
  private boolean __xc2_canBeChanged__ = true;
  private boolean __yc2_canBeChanged__ = true;
  private boolean __dxc2_canBeChanged__ = true;
  private boolean __dyc2_canBeChanged__ = true;
  private boolean __trans_canBeChanged__ = true;
  private boolean __red_canBeChanged__ = true;
  private boolean __yellow_canBeChanged__ = true;
  private boolean __clr_canBeChanged__ = true;
  private boolean __D_canBeChanged__ = true;
  /**
   * Guards dc, the value bound to the first slider.
   */
  private boolean __dc_canBeChanged__ = true;


  /**
   * illusion_bendingView constructor
   *
   * @param simulation Simulation
   * @param _name String
   * @param _frame Frame
   */
  public illusion_bendingView(illusion_bendingSimulation simulation, String _name, Frame _frame) {
    // Hands the simulation, the name and the parent frame to the EjsControl base class before any
    // of this class's own set-up runs.
    super(simulation,_name,_frame);
    _simulation = simulation;
    // The simulation's model must be an illusion_bending, or this cast throws ClassCastException
    // and no view is built.
    _model = (illusion_bending) simulation.getModel();
    // Gives the model a back-reference to this view, so model code can reach the elements.
    _model._view = this;
    // Registers the simulation and model under the names used in the action and property strings
    // in createControl, such as _model._onExit() and _model._method_for_resetButton_action().
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model before the view reads anything, so the first update below shows freshly
    // initialised values.
    _model._resetModel();
    initialize();
    // Switches simulation updates off while the view is being built; they are switched back on at
    // the end of construction.
    setUpdateSimulation(false);
    try {
      // Any exception while building the URL is swallowed, for example when the jnlp.codebase
      // property is absent, and the user codebase is then left unset.
      setUserCodebase (new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // This first update runs before createControl, so it can only reach the variables, not the
    // visual elements.
    update();          // Update view with values from its registered variables
    // Swing components must be created on the event dispatch thread. A caller already on that
    // thread builds them directly; any other thread blocks in invokeAndWait until they exist, so
    // the steps below always see the elements.
    if(SwingUtilities.isEventDispatchThread()) { createControl(); } else 
    try { SwingUtilities.invokeAndWait( new Runnable() { public void run() {
        createControl();
    }}); } catch(InvocationTargetException e) { 
      // A failure inside createControl is only printed, and construction goes on with whatever
      // elements were created.
      e.printStackTrace(); 
    } catch(InterruptedException e) { 
      // An interrupt while waiting is also only printed; the remaining set-up still runs.
      e.printStackTrace(); 
    }
    // Adds a menu entry for each element and its sub-elements; this runs after createControl
    // because it needs the elements to exist.
    addElementsMenuEntries(); // Add the menu entries for each element (and subelements)
    // A second update now that the elements exist, so they show the model values before simulation
    // updates are switched back on.
    update();
    setUpdateSimulation(true);
    // Add triggers to the view
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("size", "apply(\"size\")");
    addListener("pi", "apply(\"pi\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("stroke2", "apply(\"stroke2\")");
    addListener("stroke3", "apply(\"stroke3\")");
    addListener("npt", "apply(\"npt\")");
    addListener("bg", "apply(\"bg\")");
    addListener("nc", "apply(\"nc\")");
    addListener("n", "apply(\"n\")");
    addListener("n2", "apply(\"n2\")");
    addListener("dx", "apply(\"dx\")");
    addListener("xb", "apply(\"xb\")");
    addListener("d", "apply(\"d\")");
    addListener("nt", "apply(\"nt\")");
    addListener("xt", "apply(\"xt\")");
    addListener("yl", "apply(\"yl\")");
    addListener("xc", "apply(\"xc\")");
    addListener("yc", "apply(\"yc\")");
    addListener("dxc", "apply(\"dxc\")");
    addListener("dyc", "apply(\"dyc\")");
    addListener("nc2", "apply(\"nc2\")");
    addListener("xc2", "apply(\"xc2\")");
    addListener("yc2", "apply(\"yc2\")");
    addListener("dxc2", "apply(\"dxc2\")");
    addListener("dyc2", "apply(\"dyc2\")");
    addListener("trans", "apply(\"trans\")");
    addListener("red", "apply(\"red\")");
    addListener("yellow", "apply(\"yellow\")");
    addListener("clr", "apply(\"clr\")");
    addListener("D", "apply(\"D\")");
    addListener("dc", "apply(\"dc\")");
  }

  /**
   * Does nothing; variables are read one at a time with read(String).
   */
  public void read() {
  }

  /**
   * Copies the value of a view variable into the model.
   * @param _variable String
   */
  public void read(String _variable) {
    // The branches are separate ifs rather than an else chain, but the names are all different, so
    // at most one matches; an unknown name changes nothing. Each branch also sets its flag back to
    // true, which ends any block from blockVariable.
    if("t".equals(_variable)) {
      // Scalar doubles are copied by value with getDouble; dt, range, the axis limits, size, pi,
      // the strokes, dx, d and dc follow the same pattern.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("range".equals(_variable)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("size".equals(_variable)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("pi".equals(_variable)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("stroke2".equals(_variable)) {
      _model.stroke2 = getDouble("stroke2");
      __stroke2_canBeChanged__ = true;
    }
    if("stroke3".equals(_variable)) {
      _model.stroke3 = getDouble("stroke3");
      __stroke3_canBeChanged__ = true;
    }
    if("npt".equals(_variable)) {
      // Counts such as npt, nc, n, n2, nt, nc2 and trans are read with getInt.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("bg".equals(_variable)) {
      // Colours are read as Objects and cast, so a value of any other type in the view would throw
      // ClassCastException here.
      _model.bg = (Color) getObject("bg");
      __bg_canBeChanged__ = true;
    }
    if("nc".equals(_variable)) {
      _model.nc = getInt("nc");
      __nc_canBeChanged__ = true;
    }
    if("n".equals(_variable)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("n2".equals(_variable)) {
      _model.n2 = getInt("n2");
      __n2_canBeChanged__ = true;
    }
    if("dx".equals(_variable)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if("xb".equals(_variable)) {
      // Array values are copied element by element into the model's existing array rather than
      // replacing it, so the model keeps the same array object.
      double [] internal = (double []) getValue("xb").getObject();
      int max = internal.length;
      // The copy is limited to the shorter length. A view array of 5 into a model array of 3
      // copies indices 0 to 2 and drops the rest; a view array of 2 into a model array of 3 leaves
      // index 2 unchanged.
      if(max>_model.xb.length) max = _model.xb.length;
      for(int i=0; i<max; i++) _model.xb[i] = internal[i];
      __xb_canBeChanged__ = true;
    }
    if("d".equals(_variable)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("nt".equals(_variable)) {
      _model.nt = getInt("nt");
      __nt_canBeChanged__ = true;
    }
    if("xt".equals(_variable)) {
      // xt supplies the x positions of both segmentSetT and segmentSetD, so this one copy moves
      // both sets.
      double [] internal = (double []) getValue("xt").getObject();
      int max = internal.length;
      if(max>_model.xt.length) max = _model.xt.length;
      for(int i=0; i<max; i++) _model.xt[i] = internal[i];
      __xt_canBeChanged__ = true;
    }
    if("yl".equals(_variable)) {
      // yl supplies the y positions of both segmentSetL and segmentSetR.
      double [] internal = (double []) getValue("yl").getObject();
      int max = internal.length;
      if(max>_model.yl.length) max = _model.yl.length;
      for(int i=0; i<max; i++) _model.yl[i] = internal[i];
      __yl_canBeChanged__ = true;
    }
    if("xc".equals(_variable)) {
      // xc, yc, dxc and dyc each feed segmentSetC or segmentSetC2, and each is copied with the
      // same length-capped loop.
      double [] internal = (double []) getValue("xc").getObject();
      int max = internal.length;
      if(max>_model.xc.length) max = _model.xc.length;
      for(int i=0; i<max; i++) _model.xc[i] = internal[i];
      __xc_canBeChanged__ = true;
    }
    if("yc".equals(_variable)) {
      double [] internal = (double []) getValue("yc").getObject();
      int max = internal.length;
      if(max>_model.yc.length) max = _model.yc.length;
      for(int i=0; i<max; i++) _model.yc[i] = internal[i];
      __yc_canBeChanged__ = true;
    }
    if("dxc".equals(_variable)) {
      // dxc and dyc are shared as segment sizes by segmentSetC and segmentSetC2.
      double [] internal = (double []) getValue("dxc").getObject();
      int max = internal.length;
      if(max>_model.dxc.length) max = _model.dxc.length;
      for(int i=0; i<max; i++) _model.dxc[i] = internal[i];
      __dxc_canBeChanged__ = true;
    }
    if("dyc".equals(_variable)) {
      double [] internal = (double []) getValue("dyc").getObject();
      int max = internal.length;
      if(max>_model.dyc.length) max = _model.dyc.length;
      for(int i=0; i<max; i++) _model.dyc[i] = internal[i];
      __dyc_canBeChanged__ = true;
    }
    if("nc2".equals(_variable)) {
      _model.nc2 = getInt("nc2");
      __nc2_canBeChanged__ = true;
    }
    if("xc2".equals(_variable)) {
      // The xc2, yc2, dxc2 and dyc2 copies below feed segmentSetCC and segmentSetCC2 in the same
      // way.
      double [] internal = (double []) getValue("xc2").getObject();
      int max = internal.length;
      if(max>_model.xc2.length) max = _model.xc2.length;
      for(int i=0; i<max; i++) _model.xc2[i] = internal[i];
      __xc2_canBeChanged__ = true;
    }
    if("yc2".equals(_variable)) {
      double [] internal = (double []) getValue("yc2").getObject();
      int max = internal.length;
      if(max>_model.yc2.length) max = _model.yc2.length;
      for(int i=0; i<max; i++) _model.yc2[i] = internal[i];
      __yc2_canBeChanged__ = true;
    }
    if("dxc2".equals(_variable)) {
      double [] internal = (double []) getValue("dxc2").getObject();
      int max = internal.length;
      if(max>_model.dxc2.length) max = _model.dxc2.length;
      for(int i=0; i<max; i++) _model.dxc2[i] = internal[i];
      __dxc2_canBeChanged__ = true;
    }
    if("dyc2".equals(_variable)) {
      double [] internal = (double []) getValue("dyc2").getObject();
      int max = internal.length;
      if(max>_model.dyc2.length) max = _model.dyc2.length;
      for(int i=0; i<max; i++) _model.dyc2[i] = internal[i];
      __dyc2_canBeChanged__ = true;
    }
    if("trans".equals(_variable)) {
      // trans is read as an int.
      _model.trans = getInt("trans");
      __trans_canBeChanged__ = true;
    }
    if("red".equals(_variable)) {
      // red and yellow are single Color objects cast from the view value; clr below is the array
      // form.
      _model.red = (Color) getObject("red");
      __red_canBeChanged__ = true;
    }
    if("yellow".equals(_variable)) {
      _model.yellow = (Color) getObject("yellow");
      __yellow_canBeChanged__ = true;
    }
    if("clr".equals(_variable)) {
      // Colour arrays use the same length-capped copy as the double arrays; the first three
      // entries outline the shapeSet rectangles.
      Color [] internal = (Color []) getValue("clr").getObject();
      int max = internal.length;
      if(max>_model.clr.length) max = _model.clr.length;
      for(int i=0; i<max; i++) _model.clr[i] = internal[i];
      __clr_canBeChanged__ = true;
    }
    if("D".equals(_variable)) {
      // D holds the sizes of the shapeSet rectangles, so only its first three entries are drawn.
      double [] internal = (double []) getValue("D").getObject();
      int max = internal.length;
      if(max>_model.D.length) max = _model.D.length;
      for(int i=0; i<max; i++) _model.D[i] = internal[i];
      __D_canBeChanged__ = true;
    }
    if("dc".equals(_variable)) {
      // dc is the first slider's variable, so this branch receives the slider value and clears its
      // block.
      _model.dc = getDouble("dc");
      __dc_canBeChanged__ = true;
    }
  }


  /**
   * Copies the model values to the view for every variable that is not blocked.
   */
  @Override
  public void propagateValues() {
    // Save current state of simulation
    setValue("_isPlaying",_simulation.isPlaying());
    // The playing and paused states are written on every call, whatever the flags hold.
    setValue("_isPaused",_simulation.isPaused());
    // Now write model values (if not blocked) to the view
    if(__t_canBeChanged__)
      setValue("t",_model.t);
    // Each guarded write after this point skips a blocked variable, so a value the user is still
    // editing is not overwritten by the model until read or reset unblocks it.
    if(__dt_canBeChanged__)
      setValue("dt",_model.dt);
    if(__range_canBeChanged__)
      setValue("range",_model.range);
    if(__xmin_canBeChanged__)
      setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__)
      setValue("xmax",_model.xmax);
    if(__ymin_canBeChanged__)
      setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__)
      setValue("ymax",_model.ymax);
    if(__size_canBeChanged__)
      setValue("size",_model.size);
    if(__pi_canBeChanged__)
      setValue("pi",_model.pi);
    if(__stroke_canBeChanged__)
      setValue("stroke",_model.stroke);
    if(__stroke2_canBeChanged__)
      setValue("stroke2",_model.stroke2);
    if(__stroke3_canBeChanged__)
      setValue("stroke3",_model.stroke3);
    // Integer counts are written as they stand; they set numberOfElements on the segment sets.
    if(__npt_canBeChanged__)
      setValue("npt",_model.npt);
    // Colours are handed over as the model's own Color objects.
    if(__bg_canBeChanged__)
      setValue("bg",_model.bg);
    if(__nc_canBeChanged__)
      setValue("nc",_model.nc);
    if(__n_canBeChanged__)
      setValue("n",_model.n);
    if(__n2_canBeChanged__)
      setValue("n2",_model.n2);
    if(__dx_canBeChanged__)
      setValue("dx",_model.dx);
    // Arrays are handed to the view as the model's own array objects, so the view sees the model's
    // current contents.
    if(__xb_canBeChanged__)
      setValue("xb",_model.xb);
    if(__d_canBeChanged__)
      setValue("d",_model.d);
    if(__nt_canBeChanged__)
      setValue("nt",_model.nt);
    if(__xt_canBeChanged__)
      setValue("xt",_model.xt);
    if(__yl_canBeChanged__)
      setValue("yl",_model.yl);
    if(__xc_canBeChanged__)
      setValue("xc",_model.xc);
    if(__yc_canBeChanged__)
      setValue("yc",_model.yc);
    if(__dxc_canBeChanged__)
      setValue("dxc",_model.dxc);
    if(__dyc_canBeChanged__)
      setValue("dyc",_model.dyc);
    if(__nc2_canBeChanged__)
      setValue("nc2",_model.nc2);
    if(__xc2_canBeChanged__)
      setValue("xc2",_model.xc2);
    if(__yc2_canBeChanged__)
      setValue("yc2",_model.yc2);
    if(__dxc2_canBeChanged__)
      setValue("dxc2",_model.dxc2);
    if(__dyc2_canBeChanged__)
      setValue("dyc2",_model.dyc2);
    // trans has a flag and a listener like every other variable, but no element in createControl
    // is bound to it.
    if(__trans_canBeChanged__)
      setValue("trans",_model.trans);
    if(__red_canBeChanged__)
      setValue("red",_model.red);
    if(__yellow_canBeChanged__)
      setValue("yellow",_model.yellow);
    // clr supplies the line colours of the shapeSet rectangles.
    if(__clr_canBeChanged__)
      setValue("clr",_model.clr);
    if(__D_canBeChanged__)
      setValue("D",_model.D);
    // Writing dc moves the first slider to the model's value whenever it is not blocked.
    if(__dc_canBeChanged__)
      setValue("dc",_model.dc);
  }


  /**
   * Blocks a variable so propagateValues() does not overwrite it until it is read again.
   */
  public void blockVariable(String _name) {
    // Each name is compared separately; an unknown name blocks nothing, and blocking a name twice
    // has the same effect as once.
    if("t".equals(_name))
      __t_canBeChanged__ = false;
    if("dt".equals(_name))
      __dt_canBeChanged__ = false;
    if("range".equals(_name))
      __range_canBeChanged__ = false;
    if("xmin".equals(_name))
      __xmin_canBeChanged__ = false;
    if("xmax".equals(_name))
      __xmax_canBeChanged__ = false;
    if("ymin".equals(_name))
      __ymin_canBeChanged__ = false;
    if("ymax".equals(_name))
      __ymax_canBeChanged__ = false;
    if("size".equals(_name))
      __size_canBeChanged__ = false;
    if("pi".equals(_name))
      __pi_canBeChanged__ = false;
    if("stroke".equals(_name))
      __stroke_canBeChanged__ = false;
    if("stroke2".equals(_name))
      __stroke2_canBeChanged__ = false;
    if("stroke3".equals(_name))
      __stroke3_canBeChanged__ = false;
    if("npt".equals(_name))
      __npt_canBeChanged__ = false;
    // bg fills the drawing panel and every band shape, so blocking it freezes the colour of all of
    // them.
    if("bg".equals(_name))
      __bg_canBeChanged__ = false;
    if("nc".equals(_name))
      __nc_canBeChanged__ = false;
    if("n".equals(_name))
      __n_canBeChanged__ = false;
    if("n2".equals(_name))
      __n2_canBeChanged__ = false;
    if("dx".equals(_name))
      __dx_canBeChanged__ = false;
    if("xb".equals(_name))
      __xb_canBeChanged__ = false;
    if("d".equals(_name))
      __d_canBeChanged__ = false;
    if("nt".equals(_name))
      __nt_canBeChanged__ = false;
    if("xt".equals(_name))
      __xt_canBeChanged__ = false;
    if("yl".equals(_name))
      __yl_canBeChanged__ = false;
    if("xc".equals(_name))
      __xc_canBeChanged__ = false;
    if("yc".equals(_name))
      __yc_canBeChanged__ = false;
    if("dxc".equals(_name))
      __dxc_canBeChanged__ = false;
    if("dyc".equals(_name))
      __dyc_canBeChanged__ = false;
    if("nc2".equals(_name))
      __nc2_canBeChanged__ = false;
    if("xc2".equals(_name))
      __xc2_canBeChanged__ = false;
    if("yc2".equals(_name))
      __yc2_canBeChanged__ = false;
    if("dxc2".equals(_name))
      __dxc2_canBeChanged__ = false;
    if("dyc2".equals(_name))
      __dyc2_canBeChanged__ = false;
    if("trans".equals(_name))
      __trans_canBeChanged__ = false;
    if("red".equals(_name))
      __red_canBeChanged__ = false;
    if("yellow".equals(_name))
      __yellow_canBeChanged__ = false;
    if("clr".equals(_name))
      __clr_canBeChanged__ = false;
    if("D".equals(_name))
      __D_canBeChanged__ = false;
    // A block lasts until read gets the same name or reset runs, because only those two places set
    // a flag back to true.
    if("dc".equals(_name))
      __dc_canBeChanged__ = false;
  }

  /**
   * Creates the visible part of the view
   */
  private void createControl() {
    // Set up hidden helper frame
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true")
       .setProperty("visible","false")
       .setProperty("background","green")
       .setProperty("size","100,100");
    // Set up main frame
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("exit","true")
       .setProperty("onExit","_model._onExit()")
       .setProperty("waitForReset","true")
       .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
       .setProperty("layout","border")
       .setProperty("visible","true")
       .setProperty("location","3,4")
       .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"430,450\"")).getObject();
    // Set up drawingPanel in drawingFrame
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","drawingFrame")
       .setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false")
       .setProperty("minimumX","xmin")
       .setProperty("maximumX","xmax")
       .setProperty("minimumY","ymin")
       .setProperty("maximumY","ymax")
       .setProperty("square","true")
       .setProperty("background","bg").getObject();
    // Set up segmentSet in drawingPanel
    segmentSet = (Set) addElement(new ControlSegmentSet2D(),"segmentSet")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","n2")
       .setProperty("x","xb")
       .setProperty("y","ymin")
       .setProperty("sizeX","range")
       .setProperty("sizeY","range")
       .setProperty("lineWidth","stroke").getObject();
    // Set up shape2D in drawingPanel
    shape2D = (ElementShape) addElement(new ControlShape2D(),"shape2D")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("sizeX","%_model._method_for_shape2D_sizeX()%")
       .setProperty("sizeY","%_model._method_for_shape2D_sizeY()%")
       .setProperty("style","RECTANGLE")
       .setProperty("lineColor","null")
       .setProperty("fillColor","bg").getObject();
    // Set up shapeT in drawingPanel
    shapeT = (ElementShape) addElement(new ControlShape2D(),"shapeT")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("y","%_model._method_for_shapeT_y()%")
       .setProperty("sizeX","%_model._method_for_shapeT_sizeX()%")
       .setProperty("sizeY","d")
       .setProperty("style","RECTANGLE")
       .setProperty("lineColor","null")
       .setProperty("fillColor","bg").getObject();
    // Set up shapeB in drawingPanel
    shapeB = (ElementShape) addElement(new ControlShape2D(),"shapeB")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("y","%_model._method_for_shapeB_y()%")
       .setProperty("sizeX","%_model._method_for_shapeB_sizeX()%")
       .setProperty("sizeY","d")
       .setProperty("style","RECTANGLE")
       .setProperty("lineColor","null")
       .setProperty("fillColor","bg").getObject();
    // Set up shapeR in drawingPanel
    shapeR = (ElementShape) addElement(new ControlShape2D(),"shapeR")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("x","%_model._method_for_shapeR_x()%")
       .setProperty("sizeX","d")
       .setProperty("sizeY","%_model._method_for_shapeR_sizeY()%")
       .setProperty("style","RECTANGLE")
       .setProperty("lineColor","null")
       .setProperty("fillColor","bg").getObject();
    // Set up shapeL in drawingPanel
    shapeL = (ElementShape) addElement(new ControlShape2D(),"shapeL")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("x","%_model._method_for_shapeL_x()%")
       .setProperty("sizeX","d")
       .setProperty("sizeY","%_model._method_for_shapeL_sizeY()%")
       .setProperty("style","RECTANGLE")
       .setProperty("lineColor","null")
       .setProperty("fillColor","bg").getObject();
    // Set up segmentSetCC in drawingPanel
    segmentSetCC = (Set) addElement(new ControlSegmentSet2D(),"segmentSetCC")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nc2")
       .setProperty("x","xc2")
       .setProperty("y","d")
       .setProperty("sizeX","dxc2")
       .setProperty("sizeY","dyc2")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up segmentSetT in drawingPanel
    segmentSetT = (Set) addElement(new ControlSegmentSet2D(),"segmentSetT")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nt")
       .setProperty("x","xt")
       .setProperty("y","%_model._method_for_segmentSetT_y()%")
       .setProperty("sizeX","%_model._method_for_segmentSetT_sizeX()%")
       .setProperty("sizeY","d")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up segmentSetD in drawingPanel
    segmentSetD = (Set) addElement(new ControlSegmentSet2D(),"segmentSetD")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nt")
       .setProperty("x","xt")
       .setProperty("y","%_model._method_for_segmentSetD_y()%")
       .setProperty("sizeX","%_model._method_for_segmentSetD_sizeX()%")
       .setProperty("sizeY","d")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up segmentSetL in drawingPanel
    segmentSetL = (Set) addElement(new ControlSegmentSet2D(),"segmentSetL")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nt")
       .setProperty("x","%_model._method_for_segmentSetL_x()%")
       .setProperty("y","yl")
       .setProperty("sizeX","%_model._method_for_segmentSetL_sizeX()%")
       .setProperty("sizeY","d")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up segmentSetR in drawingPanel
    segmentSetR = (Set) addElement(new ControlSegmentSet2D(),"segmentSetR")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nt")
       .setProperty("x","%_model._method_for_segmentSetR_x()%")
       .setProperty("y","yl")
       .setProperty("sizeX","%_model._method_for_segmentSetR_sizeX()%")
       .setProperty("sizeY","d")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up segmentSetC in drawingPanel
    segmentSetC = (Set) addElement(new ControlSegmentSet2D(),"segmentSetC")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nc")
       .setProperty("x","xc")
       .setProperty("y","%_model._method_for_segmentSetC_y()%")
       .setProperty("sizeX","dxc")
       .setProperty("sizeY","dyc")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up segmentSetC2 in drawingPanel
    segmentSetC2 = (Set) addElement(new ControlSegmentSet2D(),"segmentSetC2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nc")
       .setProperty("x","%_model._method_for_segmentSetC2_x()%")
       .setProperty("y","yc")
       .setProperty("sizeX","dxc")
       .setProperty("sizeY","dyc")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up segmentSetCC2 in drawingPanel
    segmentSetCC2 = (Set) addElement(new ControlSegmentSet2D(),"segmentSetCC2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","nc2")
       .setProperty("x","%_model._method_for_segmentSetCC2_x()%")
       .setProperty("y","yc2")
       .setProperty("sizeX","dxc2")
       .setProperty("sizeY","dyc2")
       .setProperty("lineWidth","stroke2").getObject();
    // Set up shapeSet in drawingPanel
    shapeSet = (Set) addElement(new ControlShapeSet2D(),"shapeSet")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel")
       .setProperty("numberOfElements","3")
       .setProperty("sizeX","D")
       .setProperty("sizeY","D")
       .setProperty("style","RECTANGLE")
       .setProperty("lineColor","clr")
       .setProperty("fillColor","null")
       .setProperty("lineWidth","stroke3").getObject();
    // Set up panel in drawingFrame
    panel = (JPanel) addElement(new ControlPanel(),"panel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","drawingFrame")
       .setProperty("layout","border").getObject();
    // Set up buttonsPanel in panel
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","panel")
       .setProperty("layout","HBOX")
       .setProperty("borderType","LOWERED_ETCHED").getObject();
    // Set up resetButton in buttonsPanel
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","buttonsPanel")
       .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
       .setProperty("action","_model._method_for_resetButton_action()").getObject();
    // Set up panel2 in panel
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","panel")
       .setProperty("layout","HBOX").getObject();
    // Set up slider in panel2
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","panel2")
       .setProperty("variable","dc")
       .setProperty("minimum","d")
       .setProperty("maximum","%_model._method_for_slider_maximum()%")
       .setProperty("format",_simulation.translateString("View.slider.format","\"D=0.00\""))
       .setProperty("dragaction","_model._method_for_slider_dragaction()").getObject();
    // Set up slider2 in panel2
    slider2 = (JSliderDouble) addElement(new ControlSlider(),"slider2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","panel2")
       .setProperty("variable","stroke3")
       .setProperty("minimum","1")
       .setProperty("maximum","20")
       .setProperty("format",_simulation.translateString("View.slider2.format","\"stroke=0.0\"")).getObject();
  }

  /**
   * Restores the constant properties of the elements and unblocks all variables.
   */
  @Override
  public void reset() {
  // Reset main frame
    getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible","true");
  // Reset drawingPanel in drawingFrame
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
  // Reset segmentSet in drawingPanel
    getElement("segmentSet");
  // Reset shape2D in drawingPanel
    getElement("shape2D").setProperty("style","RECTANGLE").setProperty("lineColor","null");
  // Reset shapeT in drawingPanel
    getElement("shapeT").setProperty("style","RECTANGLE").setProperty("lineColor","null");
  // Reset shapeB in drawingPanel
    getElement("shapeB").setProperty("style","RECTANGLE").setProperty("lineColor","null");
  // Reset shapeR in drawingPanel
    getElement("shapeR").setProperty("style","RECTANGLE").setProperty("lineColor","null");
  // Reset shapeL in drawingPanel
    getElement("shapeL").setProperty("style","RECTANGLE").setProperty("lineColor","null");
  // Reset segmentSetCC in drawingPanel
    getElement("segmentSetCC");
  // Reset segmentSetT in drawingPanel
    getElement("segmentSetT");
  // Reset segmentSetD in drawingPanel
    getElement("segmentSetD");
  // Reset segmentSetL in drawingPanel
    getElement("segmentSetL");
  // Reset segmentSetR in drawingPanel
    getElement("segmentSetR");
  // Reset segmentSetC in drawingPanel
    getElement("segmentSetC");
  // Reset segmentSetC2 in drawingPanel
    getElement("segmentSetC2");
  // Reset segmentSetCC2 in drawingPanel
    getElement("segmentSetCC2");
  // Reset shapeSet in drawingPanel
    getElement("shapeSet").setProperty("numberOfElements","3").setProperty("style","RECTANGLE").setProperty("fillColor","null");
  // Reset panel in drawingFrame
    getElement("panel");
  // Reset buttonsPanel in panel
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
  // Reset resetButton in buttonsPanel
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
  // Reset panel2 in panel
    getElement("panel2");
  // Reset slider in panel2
    getElement("slider").setProperty("format",_simulation.translateString("View.slider.format","\"D=0.00\""));
  // Reset slider2 in panel2
    getElement("slider2").setProperty("minimum","1").setProperty("maximum","20").setProperty("format",_simulation.translateString("View.slider2.format","\"stroke=0.0\""));
    // The flags are cleared only after the fixed properties above are restored, and before the
    // base reset runs, so the next propagateValues writes every model value again.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __stroke2_canBeChanged__ = true;
    __stroke3_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __bg_canBeChanged__ = true;
    __nc_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __n2_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __xb_canBeChanged__ = true;
    // Unblocking d means the next propagation also updates the slider minimum and the band
    // thickness that depend on it.
    __d_canBeChanged__ = true;
    __nt_canBeChanged__ = true;
    __xt_canBeChanged__ = true;
    __yl_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __dxc_canBeChanged__ = true;
    __dyc_canBeChanged__ = true;
    __nc2_canBeChanged__ = true;
    __xc2_canBeChanged__ = true;
    __yc2_canBeChanged__ = true;
    __dxc2_canBeChanged__ = true;
    __dyc2_canBeChanged__ = true;
    __trans_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __yellow_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    // Last flag; all 38 variables are now unblocked, matching the initial state of the fields.
    __dc_canBeChanged__ = true;
  // The base class reset runs last, after this view's own elements and flags are restored.
  super.reset();
  }
}
