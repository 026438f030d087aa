/*
 * Checks the model's calls for its callers without opening its program: stepping through the
 * evolution page, enabling and disabling pages, swapping the ODE solver class, and looking up HTML
 * page info by language. Each test works on a fresh model built with the no-argument constructor.
 * printed captures what a call writes to System.out or System.err. CountingSolver extends RK4 and
 * counts its steps, which shows that a swapped-in solver class does the stepping.
 */
package users.ntnu.fkh.illusion_bending_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.RK4;

/** The model's calls for its callers: evolution, pages, solvers and HTML pages. */
public class ModelCallsTest {
  private static final double EPS = 1e-9;
  /**
   * JUnit creates a new test instance for each test method, so every test gets its own model.
   */
  private final illusion_bending model = new illusion_bending();

  @After
  public void closeWindows() throws Exception {
    TestViews.disposeAll();
  }

  /** RK4, counting its steps. */
  public static class CountingSolver extends RK4 {
    /**
     * The count is static, so the test can read it without the solver instance that the model
     * creates from the class; it is set to 0 before counting.
     */
    static int steps = 0;

    public CountingSolver(ODE ode) {
      super(ode);
    }

    /**
     * The count goes up only after RK4's own step has finished.
     */
    public void internalStep(double h) {
      super.internalStep(h);
      steps++;
    }
  }

  /**
   * Points the stream at a buffer through setter, runs the action, and puts original back in the
   * finally block even if the action throws; it returns what was written, decoded as UTF-8.
   */
  private static String printed(PrintStream original, java.util.function.Consumer<PrintStream> setter, Runnable action) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    setter.accept(new PrintStream(output, true, StandardCharsets.UTF_8));
    try {
      action.run();
    } finally {
      setter.accept(original);
    }
    return output.toString(StandardCharsets.UTF_8);
  }

  @Test
  public void stepsAdvanceTimeThroughTheEvolutionPage() {
    // The default dt advances t by 0.05 per step; after dt = 0.1 a single step takes t from 0.10
    // to 0.20.
    model._stepModel();
    assertEquals(0.05, model.t, EPS);
    model._stepModel();
    assertEquals(0.10, model.t, EPS);
    model.dt = 0.1;
    model._stepModel();
    assertEquals(0.20, model.t, EPS);
    // Stepping the page's ODE directly also advances t, and the event solver's independent
    // variable follows it.
    model._getODE("Evol Page").step();
    assertEquals(0.30, model.t, EPS);
    assertEquals(0.30, model._getEventSolver("Evol Page").getIndependentVariableValue(), EPS);
    // _reset sets both t and the solver's variable back to exactly 0, hence the zero tolerance.
    model._reset();
    assertEquals(0.0, model.t, 0.0);
    assertEquals(0.0, model._getEventSolver("Evol Page").getIndependentVariableValue(), 0.0);
  }

  @Test
  public void pagesCanBeDisabledUntilEnabledOrReset() {
    // While Evol Page is disabled, a step leaves t at 0; once it is enabled again, stepping
    // resumes.
    model._setPageEnabled("Evol Page", false);
    model._stepModel();
    assertEquals(0.0, model.t, 0.0);
    model._setPageEnabled("Evol Page", true);
    model._stepModel();
    assertEquals(0.05, model.t, EPS);

    // While Init Page is disabled, _initialize leaves the planted 99 in xb[0] until the page is
    // enabled again.
    model._setPageEnabled("Init Page", false);
    model.xb[0] = 99;
    model._initialize();
    assertEquals(99, model.xb[0], 0.0);
    model._setPageEnabled("Init Page", true);
    model._initialize();
    assertEquals(-2.984375, model.xb[0], EPS);

    model._setPageEnabled("Init Page", false);
    model._setPageEnabled("Evol Page", false);
    // _reset enables both pages again: xb[0] is recomputed and the next step advances t.
    model._reset();
    assertEquals(-2.984375, model.xb[0], EPS);
    model._stepModel();
    assertEquals(0.05, model.t, EPS);

    // An unknown page name only prints a warning to System.out.
    String out = printed(System.out, System::setOut, () -> model._setPageEnabled("No Page", false));
    assertEquals("_setPageEnabled() warning. Page not found: No Page", out.trim());
  }

  @Test
  public void anotherSolverClassTakesOverTheSteps() {
    // One step with the old solver takes t to 0.05, so reaching 0.10 shows that the new solver
    // continues from the model's current state.
    model._stepModel();
    model._setSolverClass("Evol Page", CountingSolver.class);
    CountingSolver.steps = 0;
    model._stepModel();
    assertEquals(0.10, model.t, EPS);
    // One model step at dt 0.05 makes exactly one internal RK4 step.
    assertEquals(1, CountingSolver.steps);
    assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof CountingSolver);

    // An unknown name prints an error to System.err, and both lookups then return null.
    String err = printed(System.err, System::setErr, () -> model._setSolverClass("No Page", CountingSolver.class));
    assertEquals("There is no ODE with this name No Page", err.trim());
    assertNull(model._getODE("No Page"));
    assertNull(model._getEventSolver("No Page"));
  }

  @Test
  public void htmlPageInfoFallsBackToTheDefaultLanguage() {
    // Intro is registered for default, es and the code xx; Notes is registered only for es.
    illusion_bending._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
    illusion_bending._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introduccion");
    illusion_bending._addHtmlPageInfo("Intro", "xx", "intro_xx.html", "Unknown");
    illusion_bending._addHtmlPageInfo("Notes", "es", "notes_es.html", "Notas");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    LocaleItem french = LocaleItem.getLocaleItem("fr");
    assertNull(LocaleItem.getLocaleItem("xx"));
    assertEquals(new HtmlPageInfo(spanish, "intro_es.html", "Introduccion"), model._getHtmlPageInfo("Intro", spanish));
    // French has no Intro entry, so the lookup falls back to the default language's page.
    assertEquals(new HtmlPageInfo(LocaleItem.getLocaleItem("default"), "intro.html", "Intro"), model._getHtmlPageInfo("Intro", french));
    // Notes has no default entry, so a French lookup finds nothing.
    assertNull(model._getHtmlPageInfo("Notes", french));
    assertNull(model._getHtmlPageInfo("No Page", spanish));
  }
}
