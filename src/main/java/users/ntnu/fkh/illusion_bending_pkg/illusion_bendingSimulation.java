package users.ntnu.fkh.illusion_bending_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * illusion_bendingSimulation
 */
class illusion_bendingSimulation extends Simulation {

/**
  * illusion_bendingSimulation
  * @param _model illusion_bending
  * @param _name String : the name of the main window
  * @param _frame Frame : the top frame where the simulation view is put
  * @param _codebase URL : the url where the simulation will be put, to search for auxiliary files
  * @param _visible boolean : whether this simulation's views are visible at startup
  */
public illusion_bendingSimulation(illusion_bending _model, String _name, Frame _frame, URL _codebase, boolean _visible) {
  videoUtil = new VideoUtilClass();
  try {
    // An absent property gives false. A property read that throws also gives false.
    setUnderEjs("true".equals(System.getProperty("osp_ejs")));
  } catch (Exception _exc) {
    setUnderEjs(false);
  }
  setCodebase(_codebase);
  setModel(_model);
  // Assigned before reset() below, so model code reached from it can use the simulation and view.
  _model._simulation = this;
  setView(_model._view = new illusion_bendingView(this,_name,_frame));
  // The window name must match getMainWindow().
  if(_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
  // set fps
  setFPS(20);
  // set steps per display
  setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
  // Both branches end with autoplay off after one reset(); only the order differs.
  if(_visible) {
    setAutoplay(false);
    reset();
  } else {
    reset();
    setAutoplay(false);
  }
  // Reapplies the current locale so the view titles and formats are set.
  setLocaleItem(this.getLocaleItem(),false);
}

/**
  * Get the list of possible window names
  * @return List
  */
public List<String> getWindowsList() {
  List<String> _names = new ArrayList<String>();
  _names.add("drawingFrame");
  return _names;
}

/**
  * Gets the name of the main window
  * @return String
  */
public String getMainWindow() {
  // Must match the name used in getModelPane and captureWindow.
  return "drawingFrame";
}

/**
  * Sets the locale-dependent properties of the view
  */
protected void setViewLocale() {
  // Set the titles and text
  getView().getElement("drawingFrame")
           .setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
           .setProperty("size",translateString("View.drawingFrame.size","\"430,450\""));
  getView().getElement("drawingPanel");
  getView().getElement("segmentSet");
  getView().getElement("shape2D");
  getView().getElement("shapeT");
  getView().getElement("shapeB");
  getView().getElement("shapeR");
  getView().getElement("shapeL");
  getView().getElement("segmentSetCC");
  getView().getElement("segmentSetT");
  getView().getElement("segmentSetD");
  getView().getElement("segmentSetL");
  getView().getElement("segmentSetR");
  getView().getElement("segmentSetC");
  getView().getElement("segmentSetC2");
  getView().getElement("segmentSetCC2");
  getView().getElement("shapeSet");
  getView().getElement("panel");
  getView().getElement("buttonsPanel");
  getView().getElement("resetButton")
           .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
  getView().getElement("panel2");
  getView().getElement("slider")
           .setProperty("format",translateString("View.slider.format","\"D=0.00\""));
  getView().getElement("slider2")
           .setProperty("format",translateString("View.slider2.format","\"stroke=0.0\""));
  // Called last, after this model's own properties are set.
  super.setViewLocale();
}

}
