/*
 * Drives a real GenericFrame through its buttons and menu items, then checks the editor, the two
 * code panes and the status bar. Actions that open a modal window (open, save, about) are clicked
 * later on the event thread with invokeLater. The test thread then polls for that window with
 * answer, showing and find, and answers it, while waitUntil polls for the resulting text. JUnit
 * builds a new instance, and so a new frame, for each test, and dispose closes every window
 * afterwards. The exit test runs this class's own main in a child JVM, because ending the program
 * ends its process.
 */
package generic;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the window, as the menus and buttons start them.  They run in 001_generic
 * against its own frame, and again in 002_generic against 002's frame and parser.
 */
public class GenericFrameTest {

  static final String GRAMMAR = "<expr> -> <term> ( \"+\" <term> )*\n<term> -> number\n";

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  GenericFrame frame = new GenericFrame();

  @After public void dispose() {
    // Every window is closed, splash, choosers and dialogs included, so that showing() in a later
    // test cannot pick up a window left over from this one.
    for (Window w : Window.getWindows()) w.dispose();
  }

  @Test public void startShowsTheWholeWindowAfterTheSplash() throws Exception {
    // main shows the frame and disposes the logo before it returns, so the splash must no longer
    // be showing here.
    GenericApp.main(new String[0]);
    GenericFrame shown = showing(GenericFrame.class);
    assertNull(showing(LogoScreen.class));
    assertEquals(3, shown.jMenuBar1.getMenuCount());
    assertEquals("Translate", shown.jMenuBar1.getMenu(2).getText());
    assertNotNull(shown.translate.getIcon());
    assertEquals("Design", shown.jTabbedPane1.getTitleAt(1));
  }

  @Test public void translateButtonAndMenuFillBothPanes() {
    frame.editor.setText(GRAMMAR);
    frame.translate.doClick();
    assertTrue(frame.cCode.getText().contains("void expr() {"));
    assertTrue(frame.cCode.getText().contains("while( tok == '+' ) {"));
    assertTrue(frame.javaCode.getText().contains("class Parser {"));
    assertTrue(frame.statusBar.getText().contains("Parsed by"));

    frame.javaCode.setText("");
    frame.jMenuItemTranslate.doClick();
    assertTrue(frame.javaCode.getText().contains("void term() {"));
  }

  @Test public void badGrammarIsReportedInTheStatusBar() {
    frame.editor.setText("<a> -> \"x\"\n<b> = \"y\"\n");
    assertParseFails();
    // The parser's message appears in the status bar behind four spaces of indent, while the click
    // still throws it.
    assertEquals("    Line 2: [->] expected  [Char =] found", frame.statusBar.getText());

    frame.editor.setText("<a> -> <b> \"x\"\n");
    assertParseFails();
    assertEquals("    Warning: [b] not defined", frame.statusBar.getText());
  }

  /**
   * doClick runs the action listener on the calling thread, so an exception from translating
   * reaches this catch.
   */
  void assertParseFails() {
    try {
      frame.translate.doClick();
      fail("no parse error");
    } catch (RuntimeException expected) {
    }
  }

  @Test public void newClearsTheThreeAreas() {
    frame.editor.setText(GRAMMAR);
    frame.translate.doClick();
    frame.jMenuFileNew.doClick();
    assertEquals("", frame.editor.getText());
    assertEquals("", frame.cCode.getText());
    assertEquals("", frame.javaCode.getText());
  }

  @Test public void openPutsTheChosenFileInTheEditor() throws Exception {
    File gnr = tmp.newFile("expr.gnr");
    Util.save(GRAMMAR, gnr);
    // The open dialog is modal and would block the calling thread, so the click is queued on the
    // event thread while answer picks the file.
    SwingUtilities.invokeLater(() -> frame.open.doClick());
    answer(gnr);
    waitUntil(frame.editor::getText, GRAMMAR);

    frame.editor.setText("");
    SwingUtilities.invokeLater(() -> frame.jMenuFileOpen.doClick());
    answer(gnr);
    waitUntil(frame.editor::getText, GRAMMAR);

    // For a file that does not exist, only the status bar changes and the editor keeps the grammar
    // it had.
    File missing = new File(tmp.getRoot(), "missing.gnr");
    SwingUtilities.invokeLater(() -> frame.open.doClick());
    answer(missing);
    waitUntil(frame.statusBar::getText, "    Cannot read " + missing.getPath());
    assertEquals(GRAMMAR, frame.editor.getText());
  }

  /** Waits until the shown text is the given one. */
  static void waitUntil(Supplier<String> shown, String text) throws Exception {
    // Polls up to 100 times, 50 ms apart, for about 5 seconds, and then asserts, so a timeout
    // fails showing the expected and the last shown text.
    for (int i = 0; i < 100 && !shown.get().equals(text); i++) Thread.sleep(50);
    assertEquals(text, shown.get());
  }

  @Test public void saveWritesTheGrammarTheJavaAndTheC() throws Exception {
    frame.editor.setText(GRAMMAR);
    frame.translate.doClick();
    File base = new File(tmp.getRoot(), "expr");
    // Save asks three choosers in turn, for the grammar, the Java and the C. Each is given the
    // same base name, which becomes expr.gnr, expr.java and expr.c.
    SwingUtilities.invokeLater(() -> frame.jMenuFileSave.doClick());
    answer(base);
    answer(base);
    answer(base);
    File c = new File(tmp.getRoot(), "expr.c");
    // The C file is the last one written, so its having content means all three are done.
    for (int i = 0; i < 100 && c.length() == 0; i++) Thread.sleep(50);
    assertEquals(GRAMMAR, Util.fileToString(new File(tmp.getRoot(), "expr.gnr")));
    assertEquals(frame.javaCode.getText(), Util.fileToString(new File(tmp.getRoot(), "expr.java")));
    assertEquals(frame.cCode.getText(), Util.fileToString(c));

    // The parent directory does not exist, so writing the .gnr fails. The Java and C choosers
    // still come up and must be answered before the status bar is checked.
    File nowhere = new File(tmp.getRoot(), "missing/expr");
    SwingUtilities.invokeLater(() -> frame.save.doClick());
    answer(nowhere);
    answer(base);
    answer(base);
    waitUntil(frame.statusBar::getText, "    Cannot write to " + nowhere.getPath() + ".gnr");
  }

  @Test public void aboutIsModalAndClosedByOk() throws Exception {
    SwingUtilities.invokeLater(() -> frame.jMenuHelpAbout.doClick());
    GenericFrame_AboutBox about = null;
    // About is also queued with invokeLater because it is modal, and the test polls until it is
    // showing.
    for (int i = 0; i < 100 && (about = showing(GenericFrame_AboutBox.class)) == null; i++) Thread.sleep(50);
    assertTrue(about.isModal());
    assertEquals(EBNF.VERSION, find(about, JLabel.class, EBNF.VERSION).getText());
    JButton ok = find(about, JButton.class, "OK");
    // invokeAndWait makes sure the dispose done by OK has happened before isShowing is checked.
    SwingUtilities.invokeAndWait(() -> ok.doClick());
    assertFalse(about.isShowing());
  }

  @Test public void exitAndClosingTheWindowEndTheProgram() throws Exception {
    for (String how : new String[] {"menu", "close"}) {
      // Starts a child JVM with the same java and class path that runs this class's main, with
      // "menu" or "close" as its argument.
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
          "-cp", System.getProperty("java.class.path"), GenericFrameTest.class.getName(), how)
          .inheritIO().start();
      boolean ended = p.waitFor(30, TimeUnit.SECONDS);
      // The child is killed whether or not it ended. If it ended on its own within 30 s with exit
      // value 0, the program stopped by itself and normally.
      p.destroyForcibly();
      assertTrue(how + ": the program goes on", ended);
      assertEquals(0, p.exitValue());
    }
  }

  /** The program, ended from File > Exit or by closing its window. */
  public static void main(String[] args) {
    GenericApp.main(args);
    GenericFrame shown = showing(GenericFrame.class);
    // args[0] chooses between the Exit menu item and a WINDOW_CLOSING event sent to the frame.
    if (args[0].equals("menu"))
      shown.jMenuFileExit.doClick();
    else
      shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING));
  }

  /** Answers the next file chooser with the given file. */
  void answer(File f) throws Exception {
    JFileChooser fc = null;
    // Looks for a showing window other than the frame that holds a JFileChooser, for up to about 5
    // seconds.
    for (int i = 0; i < 100 && fc == null; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w.isShowing() && w != frame) fc = find(w, JFileChooser.class, null);
    }
    JFileChooser chooser = fc;
    // Selecting and approving on the event thread closes the chooser as if its approve button were
    // pressed.
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(f);
      chooser.approveSelection();
    });
  }

  static <T extends Window> T showing(Class<T> type) {
    // Returns the first showing window of that type, or null.
    for (Window w : Window.getWindows())
      if (type.isInstance(w) && w.isShowing()) return type.cast(w);
    return null;
  }

  /** The first component of that type in c, with that text where a text is given. */
  static <T extends Component> T find(Component c, Class<T> type, String text) {
    // When a text is given, it is read from the component as a JLabel or else as a JButton, the
    // two types searched by text here.
    if (type.isInstance(c) && (text == null
        || text.equals(c instanceof JLabel ? ((JLabel) c).getText() : ((JButton) c).getText())))
      return type.cast(c);
    // Searches depth first, through children in their container order.
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents()) {
        T found = find(child, type, text);
        if (found != null) return found;
      }
    return null;
  }
}
