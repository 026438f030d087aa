/*
 * Checks the desktop program: start options, the window main opens, its two sliders and reset
 * button, and what closing the window does. Most tests build the model the way the program starts:
 * _common_initialization with the arguments, then the constructor. They then change controls on
 * the event thread and read fields, slider titles and painted pixels. The closing test runs this
 * class's own main in a child JVM, so that the end of that program can be watched from outside.
 */
package users.ntnu.fkh.illusion_bending_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

/** The desktop program's window and its controls. */
public class IllusionWindowTest {
  private static final double EPS = 1e-9;

  @After
  public void closeWindows() throws Exception {
    TestViews.disposeAll();
  }

  /**
   * Start options are handled by _common_initialization before the model is built, and the same
   * empty array goes to both calls.
   */
  private static illusion_bending startModel() {
    String[] arguments = {};
    illusion_bending._common_initialization(arguments);
    return new illusion_bending(arguments);
  }

  /**
   * Each slider shows its value in a TitledBorder, such as D=1.25; the cast throws if the border
   * is of another kind.
   */
  private static String title(JSliderDouble slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @Test
  public void startOpensTheWindowWithTheDrawingAndControls() throws Exception {
    // -_lookAndFeel picks the look and feel by its name, and main opens the window, so it appears
    // among the showing windows.
    illusion_bending.main(new String[] {"-_lookAndFeel", "Metal"});
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    Frame frame = (Frame) TestViews.showingWindows().get(0);
    assertEquals(1, TestViews.showingWindows().size());
    assertEquals("Frame", frame.getTitle());
    assertEquals(430, frame.getWidth());
    assertEquals(450, frame.getHeight());
    assertEquals(new Point(3, 4), frame.getLocation());
    List<JSliderDouble> sliders = TestViews.find(frame, JSliderDouble.class);
    assertEquals(Arrays.asList("D=1.25", "stroke=3.0"), Arrays.asList(title(sliders.get(0)), title(sliders.get(1))));
    assertNotNull(TestViews.find(frame, JButton.class).get(0).getIcon());
    DrawingPanel2D drawing = TestViews.find(frame, DrawingPanel2D.class).get(0);
    List<Object> runs = TestViews.squaresToTheRight(drawing);
    // runs alternates colour and distance, so indices 0, 2 and 4 are the colours of the three
    // squares met going outward from the centre.
    assertEquals(Arrays.asList("red", "yellow", "red"), Arrays.asList(runs.get(0), runs.get(2), runs.get(4)));
    // the sides lie at 0.375, 0.625 and 0.875 from the centre
    assertEquals(0.625 / 0.375, (int) runs.get(3) / (double) (int) runs.get(1), 0.1);
    // The half-sides 0.375, 0.625 and 0.875 are D/2 for D = 0.75, 1.25 and 1.75, so the pixel
    // distances keep these ratios within 0.1.
    assertEquals(0.875 / 0.375, (int) runs.get(5) / (double) (int) runs.get(1), 0.1);
  }

  @Test
  public void startOptionsThatFailLeaveTheStartGoing() throws Exception {
    String look = UIManager.getLookAndFeel().getClass().getName();
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // A screen property that is not a number, together with a look and feel that does not exist,
    // must still let the start succeed.
    System.setProperty("screen", "not a number");
    try {
      // stderr is captured to check that the bad look-and-feel name is printed; the finally block
      // restores stderr and clears the property even if the call throws, so later tests see
      // neither.
      System.setErr(new PrintStream(printed, true, StandardCharsets.UTF_8));
      // -_doNotDecorateWindows is passed as well, and the test then expects JFrame's default
      // look-and-feel decoration to be off.
      assertTrue(illusion_bending._common_initialization(new String[] {"-_doNotDecorateWindows", "-_lookAndFeel", "NoSuchLook"}));
    } finally {
      System.setErr(err);
      System.clearProperty("screen");
    }
    assertTrue(printed.toString(StandardCharsets.UTF_8).contains("NoSuchLook"));
    // When the named look and feel cannot be loaded, the previous one stays.
    assertEquals(look, UIManager.getLookAndFeel().getClass().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    // After the failed options, a model can still be built and its frame shows.
    illusion_bending model = new illusion_bending(new String[0]);
    assertTrue(((Frame) model._view.drawingFrame).isShowing());
  }

  @Test
  public void dSliderResizesTheMiddleSquare() throws Exception {
    illusion_bending model = startModel();
    JSliderDouble slider = model._view.slider;
    // Slider value 0 gives D[1] = 0.25 and the maximum gives 1.75, so half the maximum gives 0.25
    // + 1.5/2 = 1.0; only D[1] changes.
    TestViews.onEdt(() -> slider.setValue(slider.getMaximum() / 2));
    assertEquals(1.0, model.dc, EPS);
    assertArrayEquals(new double[] {0.75, 1.0, 1.75}, model.D, EPS);
    ElementShape middle = (ElementShape) model._view.shapeSet.getElement(1);
    assertEquals(1.0, middle.getSizeX(), EPS);
    // The D title shows two decimals, while the stroke title shows one decimal, as in stroke=3.0.
    assertEquals("D=1.00", title(slider));
    List<Object> runs = TestViews.squaresToTheRight(model._view.drawingPanel);
    // With D[1] = 1.0, the middle half-side is 0.5 against 0.375 for the small square.
    assertEquals(0.5 / 0.375, (int) runs.get(3) / (double) (int) runs.get(1), 0.1);
  }

  @Test
  public void strokeSliderSetsTheSquaresLineWidth() throws Exception {
    illusion_bending model = startModel();
    JSliderDouble slider = model._view.slider2;
    // The stroke slider's maximum gives stroke3 = 20, and all three squares take that line width
    // while D keeps its starting values.
    TestViews.onEdt(() -> slider.setValue(slider.getMaximum()));
    assertEquals(20.0, model.stroke3, EPS);
    for (int i = 0; i < 3; i++) {
      assertEquals(20f, model._view.shapeSet.getElement(i).getLineWidth(), 0f);
    }
    assertArrayEquals(new double[] {0.75, 1.25, 1.75}, model.D, EPS);
    assertEquals("stroke=20.0", title(slider));
  }

  @Test
  public void resetBringsBackTheStartingValues() throws Exception {
    illusion_bending model = startModel();
    illusion_bendingView view = model._view;
    // Both sliders are moved away from their starting values first, so that the reset has
    // something to undo.
    TestViews.onEdt(() -> {
      view.slider.setValue(0);
      view.slider2.setValue(view.slider2.getMaximum());
    });
    assertEquals(0.25, model.D[1], EPS);
    // Reset must restore the model and the controls together: the slider's position, both titles,
    // and the middle shape's size and line width.
    TestViews.onEdt(() -> view.resetButton.doClick());
    assertEquals(1.25, model.dc, EPS);
    assertEquals(3.0, model.stroke3, EPS);
    assertArrayEquals(new double[] {0.75, 1.25, 1.75}, model.D, EPS);
    assertEquals(1.25, view.slider.getDoubleValue(), EPS);
    assertEquals("D=1.25", title(view.slider));
    assertEquals("stroke=3.0", title(view.slider2));
    assertEquals(1.25, view.shapeSet.getElement(1).getSizeX(), EPS);
    assertEquals(3f, view.shapeSet.getElement(1).getLineWidth(), 0f);
  }

  /** Starts the program, closes its window as a user does, and tells whether _onExit ran. */
  public static void main(String[] args) throws Exception {
    // This main is the child program of closingTheWindowRunsOnExitAndEndsTheProgram.
    illusion_bending.main(args);
    Frame frame = (Frame) TestViews.showingWindows().get(0);
    // The hook runs while the JVM exits and prints whether the frame had been disposed by then.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("window closed by _onExit: " + !frame.isDisplayable())));
    // The event passes through the frame's window listeners, just as a user's close would.
    TestViews.onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    // If closing ends the program, the JVM exits during this sleep and "still running" is never
    // printed.
    Thread.sleep(30000);
    System.out.println("still running");
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // The child uses the same java binary and class path as the test, so it finds this class and
    // the program.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), IllusionWindowTest.class.getName())
        .redirectErrorStream(true).start();
    // waitFor returns false if the child is still alive after 60 seconds.
    assertTrue("the program ended", program.waitFor(60, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The child's output is the assertion message, so a failure shows what the child printed.
    assertEquals(output, 0, program.exitValue());
    assertTrue(output, output.contains("window closed by _onExit: true"));
  }
}
