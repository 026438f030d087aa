/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and keeps its view up to date.
 */
public abstract class Simulation {
  private static String pathToLibrary = null;
  protected VideoUtilClass videoUtil;
  private boolean underEjs = false, autoplay = false;
  private int stepsPerDisplay = 1;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  /** While it runs, the simulation plays: each tick steps the model and updates the view. */
  private final Timer timer = new Timer(50, event -> step());

  /** The folder of the library's configuration. */
  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  /** One of the library's own messages. */
  public static String getEjsString(String key) {
    return ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key);
  }

  /** Whether the authoring tool runs the program. */
  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  /** Where the program's own files are: resources are looked for there too. */
  public void setCodebase(URL codebase) {
    if (codebase != null) {
      ResourceLoader.addSearchPath(codebase.toString());
    }
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** Whether the simulation plays by itself after a reset. */
  public void setAutoplay(boolean play) {
    autoplay = play;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void pause() {
    timer.stop();
  }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
    }
    updateAfterModelAction();
  }

  /** Brings the model and the view back to their starting values. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    updateAfterModelAction();
    if (autoplay) {
      timer.start();
    }
  }

  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }

  /** Updates the model, then shows its values in the view. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** A view variable that a control changed goes into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Sets the language of the view's texts, and then updates the view if asked. */
  public void setLocaleItem(LocaleItem item, boolean updateView) {
    localeItem = item;
    setViewLocale();
    if (updateView) {
      updateAfterModelAction();
    }
  }

  /** Sets the view's texts for the language; the library's own parts have none. */
  protected void setViewLocale() {
  }

  /** The model's translation of a key for the current language, else the default. */
  public String translateString(String key, String defaultValue) {
    String translation = Model.__translatorUtil == null ? null
        : Model.__translatorUtil.getTranslation(key, localeItem);
    return translation == null ? defaultValue : translation;
  }

  /** The arguments that the program was started with; those of this program are read before. */
  public void processArguments(String[] arguments) {
  }

  /** Finishes the start once model, simulation and view exist: the view shows the model. */
  public void initEmersion() {
    updateAfterModelAction();
  }
}
