/*
 * Checks the model shown outside its own desktop window in two ways: as an applet that AppletHost
 * hosts, and as a pane that getModelPane hands to a caller who places it in its own frame. Each
 * test builds its applet or frame and drives sliders and buttons through TestViews.onEdt, so that
 * Swing changes happen on the event thread. It then reads the model's fields and the painted
 * pixels. After each test every window is disposed, so a test's window count never includes
 * windows left by an earlier test.
 */
package users.ntnu.fkh.illusion_bending_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The applet in its host, and the view embedded in another program's frame. */
public class AppletAndEmbeddingTest {
  private static final double EPS = 1e-9;

  /**
   * This runs after every test, whether it passes or fails, so that showingWindows in the next
   * test sees only that test's windows.
   */
  @After
  public void closeWindows() throws Exception {
    TestViews.disposeAll();
  }

  /**
   * LauncherApplet types _model as the library's Model; the cast reaches this program's own fields
   * such as D, dc, stroke3 and _view.
   */
  private static illusion_bending modelOf(illusion_bendingApplet applet) {
    return (illusion_bending) applet._model;
  }

  @Test
  public void hostShowsTheViewInsideTheAppletInOneWindow() throws Exception {
    illusion_bendingApplet applet = new illusion_bendingApplet();
    // open sets the stub, packs the window to this dimension and runs init and start before
    // showing it, so the view exists when the assertions run.
    JFrame host = AppletHost.open(applet, illusion_bending._getEjsAppletDimension());
    // The host must be the only showing window: once the applet has captured the view's drawing
    // frame, that frame stays hidden.
    assertEquals(Collections.singletonList(host), TestViews.showingWindows());
    assertTrue(SwingUtilities.isDescendingFrom(modelOf(applet)._view.drawingPanel, applet));
    assertEquals(2, TestViews.find(applet, JSliderDouble.class).size());
    assertEquals(1, TestViews.find(applet, JButton.class).size());
    // open makes the dimension the applet's preferred size and pack applies it, so this height
    // comes from _getEjsAppletDimension.
    assertEquals(475, applet.getHeight());
  }

  @Test
  public void appletWithoutAFrameCapturesTheWindowForGood() throws Exception {
    illusion_bendingApplet applet = new illusion_bendingApplet();
    // Only the stub is set and the applet is put in no frame, so getParentFrame gives null while
    // init runs.
    applet.setStub(AppletHost.stub(applet));
    applet.init();
    illusion_bending model = modelOf(applet);
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    // A reset runs view.reset and view.update; the test checks that neither brings the captured
    // frame back on screen.
    model._reset();
    assertFalse(((Frame) model._view.drawingFrame).isShowing());
    assertTrue(TestViews.showingWindows().isEmpty());
  }

  @Test
  public void slidersAndResetWorkInTheApplet() throws Exception {
    illusion_bendingApplet applet = new illusion_bendingApplet();
    AppletHost.open(applet, illusion_bending._getEjsAppletDimension());
    illusion_bending model = modelOf(applet);
    List<JSliderDouble> sliders = TestViews.find(applet, JSliderDouble.class);
    // invokeAndWait returns only after the slider listeners have run, so the model is read after
    // the change.
    TestViews.onEdt(() -> {
      sliders.get(0).setValue(sliders.get(0).getMaximum());
      sliders.get(1).setValue(0);
    });
    // Slider 0 at its maximum gives D[1] = 1.75, while D[0] and D[2] keep 0.75 and 1.75; slider 1
    // at 0 gives the third square a line width of 1.0, not 0.
    assertArrayEquals(new double[] {0.75, 1.75, 1.75}, model.D, EPS);
    assertEquals(1.0, model._view.shapeSet.getElement(2).getLineWidth(), EPS);
    // The only button is reset; it must bring back D, stroke3 and the slider's position together.
    TestViews.onEdt(() -> TestViews.find(applet, JButton.class).get(0).doClick());
    assertArrayEquals(new double[] {0.75, 1.25, 1.75}, model.D, EPS);
    assertEquals(3.0, model.stroke3, EPS);
    assertEquals(1.25, sliders.get(0).getDoubleValue(), EPS);
  }

  @Test
  public void appletCallsWorkAndClosingTheHostStopsTheModel() throws Exception {
    illusion_bendingApplet applet = new illusion_bendingApplet();
    JFrame host = AppletHost.open(applet, illusion_bending._getEjsAppletDimension());
    illusion_bending model = modelOf(applet);
    model.dc = 0.5;
    model.xb[0] = 99;
    // _initialize must recompute the planted xb[0] back to -2.984375, and only the later _reset
    // restores dc to 1.25.
    applet._initialize();
    assertEquals(-2.984375, model.xb[0], EPS);
    applet._reset();
    assertEquals(1.25, model.dc, EPS);
    // The event imitates a user closing the window: AppletHost's listener calls stop and destroy,
    // and DISPOSE_ON_CLOSE makes the frame undisplayable.
    TestViews.onEdt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    // D turning null shows that _onExit ran _freeMemory.
    assertNull("_onExit freed the model", model.D);
    assertFalse(host.isDisplayable());
  }

  @Test
  public void modelPaneShowsAndWorksInTheCallersFrame() throws Exception {
    JFrame own = new JFrame("caller");
    // The caller owns the frame and passes no arguments; the returned pane holds the view, and the
    // caller places it.
    JComponent pane = illusion_bending.getModelPane(new String[0], own);
    TestViews.onEdt(() -> {
      own.add(pane);
      own.setSize(430, 450);
      own.setVisible(true);
    });
    // Only the caller's frame may show; the view's own frame stays hidden.
    assertEquals(Collections.singletonList(own), TestViews.showingWindows());
    DrawingPanel2D drawing = TestViews.find(pane, DrawingPanel2D.class).get(0);
    assertSame(own, SwingUtilities.getWindowAncestor(drawing));
    // The pixels are measured before and after the change, so the ratio below holds at any panel
    // size or scale.
    List<Object> before = TestViews.squaresToTheRight(drawing);
    JSliderDouble slider = TestViews.find(pane, JSliderDouble.class).get(0);
    // Half the maximum moves D[1] from 1.25 to 1.0, so the yellow middle square (colour at index
    // 2, distance at index 3) shrinks by 1.0/1.25 = 0.8, within 0.05.
    TestViews.onEdt(() -> slider.setValue(slider.getMaximum() / 2));
    List<Object> after = TestViews.squaresToTheRight(drawing);
    assertEquals("yellow", after.get(2));
    assertEquals(1.0 / 1.25, (int) after.get(3) / (double) (int) before.get(3), 0.05);
  }
}
