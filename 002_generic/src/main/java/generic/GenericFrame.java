/*
 * Builds the main window of a grammar tool: an EBNF text editor, two read-only panes for generated
 * Java and C code, and a design tab with production and symbol toggle buttons beside a properties
 * table. Toolbar buttons and menu items are wired through adapter objects to the *_actionPerformed
 * methods, and the menu handlers delegate to the same methods as the buttons. Translate hands the
 * editor text to Parser, giving it this frame so parse errors appear in statusBar, then feeds the
 * resulting grammar to a C translator and a Java translator. Save writes the editor and output
 * texts to files, Open loads a file into the editor, and closing the window ends the process.
 */
package generic;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class GenericFrame extends JFrame {
  JPanel contentPane;
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenu jMenuHelp = new JMenu();

  //Construct the frame
  public GenericFrame() {
    // Window events must be enabled here so processWindowEvent receives WINDOW_CLOSING even though
    // no WindowListener is ever registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Any exception from jbInit, for example from a failed resource lookup, is printed and
    // swallowed, so the frame still appears but holds only what was built before the failure.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Toolbar and window icons, all loaded from classpath resources in jbInit before any button that
   * uses them is configured.
   */
  ImageIcon openImage;
  ImageIcon closeImage;
  ImageIcon helpImage;
  ImageIcon compileImage;
  ImageIcon icon;
  ImageIcon saveImage;
  ImageIcon newImage;
  ImageIcon arrowImage;
  ImageIcon nonTermImage;
  ImageIcon termImage;
  JLabel statusBar = new JLabel();
  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane jScrollPane4 = new JScrollPane();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  TitledBorder titledBorder1;
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  JPanel codeTab = new JPanel();
  JPanel designTab = new JPanel();
  TitledBorder titledBorder2;
  JPanel jPanel1 = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JLabel ebnfLbl = new JLabel();
  JScrollPane editorScrollPane = new JScrollPane();
  JEditorPane editor = new JEditorPane();
  TitledBorder titledBorder3;
  JPanel menuBtnPanel = new JPanel();
  JButton save = new JButton();
  JButton translate = new JButton();
  JButton open = new JButton();
  FlowLayout flowLayout1 = new FlowLayout();
  TitledBorder titledBorder4;
  TitledBorder titledBorder5;
  BorderLayout borderLayout5 = new BorderLayout();
  JSplitPane jSplitPane1 = new JSplitPane();
  JSplitPane jSplitPane2 = new JSplitPane();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  JScrollPane javaScrollPane = new JScrollPane();
  JScrollPane cScrollPane = new JScrollPane();
  JLabel javaLbl = new JLabel();
  JLabel cLbl = new JLabel();
  JTextArea javaCode = new JTextArea();
  JTextArea cCode = new JTextArea();
  JPanel drawingPanel = new JPanel();
  BorderLayout borderLayout6 = new BorderLayout();
  JPanel prodPanel = new JPanel();
  JPanel prodNSPanel = new JPanel();
  JPanel prodCompPanel = new JPanel();
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  JButton saveProdBtn = new JButton();
  JButton newProdBtn = new JButton();
  JPanel designPanel = new JPanel();
  JToggleButton nontermBtn = new JToggleButton();
  BorderLayout borderLayout7 = new BorderLayout();
  JToggleButton termBtn = new JToggleButton();
  JToggleButton arrowBtn = new JToggleButton();
  JPanel propertiesPanel = new JPanel();
  BorderLayout borderLayout8 = new BorderLayout();
  JLabel propLbl = new JLabel();
  JTable propTable = new JTable();
  GridLayout gridLayout1 = new GridLayout();
  JMenuItem jMenuFileNew = new JMenuItem();
  JMenuItem jMenuHelpManual = new JMenuItem();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JMenuItem jMenuFileSave = new JMenuItem();
  JMenuItem jMenuFileOpen = new JMenuItem();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuTranslate = new JMenu();
  JMenuItem jMenuItemTranslate = new JMenuItem();
  //Component initialization
  private void jbInit() throws Exception  {
    // getResource with a relative path resolves against this class's package, so the image
    // directory must sit next to the class on the classpath.
    openImage = new ImageIcon(getClass().getResource("image/openFile.png"));
    closeImage = new ImageIcon(getClass().getResource("image/closeFile.png"));
    helpImage = new ImageIcon(getClass().getResource("image/help.png"));
    compileImage = new ImageIcon(getClass().getResource("image/compile.gif"));
    saveImage = new ImageIcon(getClass().getResource("image/save.gif"));
    newImage = new ImageIcon(getClass().getResource("image/new.gif"));
    arrowImage = new ImageIcon(getClass().getResource("image/arrow.gif"));
    nonTermImage = new ImageIcon(getClass().getResource("image/nonterm.gif"));
    termImage = new ImageIcon(getClass().getResource("image/term.gif"));
    icon = new ImageIcon(getClass().getResource("image/bird.gif"));
    // The cast holds because the default content pane that JFrame creates is a JPanel.
    contentPane = (JPanel) this.getContentPane();
    titledBorder1=new TitledBorder("");
    titledBorder2=new TitledBorder("");
    titledBorder3=new TitledBorder("");
    titledBorder4=new TitledBorder("");
    titledBorder5=new TitledBorder("");
    contentPane.setLayout(borderLayout1);
    // The frame starts at 640 by 480 pixels, which the split divider positions set at the end of
    // this method assume.
    this.getContentPane().setBackground(SystemColor.control);
    this.setSize(new Dimension(640, 480));
    this.setTitle("Generic");
    statusBar.setFont(new Font("Dialog", Font.BOLD, 11));
    statusBar.setForeground(new Color(159, 55, 0));
    statusBar.setHorizontalTextPosition(SwingConstants.TRAILING);
    statusBar.setText("     Generate with Generic");
    jMenuFile.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFile.setText("File");
    jMenuHelp.setForeground(UIManager.getColor("Desktop.background"));
    jMenuHelp.setText("Help");
    borderLayout1.setHgap(5);
    borderLayout1.setVgap(5);
    // A default GridLayout has one row, so the EBNF editor panel and the Java/C split pane each
    // take half of the Code tab's width.
    codeTab.setLayout(gridLayout1);
    jPanel1.setLayout(borderLayout2);
    ebnfLbl.setBackground(SystemColor.control);
    ebnfLbl.setFont(new Font("Dialog", Font.BOLD, 12));
    ebnfLbl.setForeground(UIManager.getColor("desktop"));
    ebnfLbl.setText("  EBNF");
    // Tabs sit at the bottom of the centre area, leaving the top edge for the toolbar added to the
    // NORTH region.
    jTabbedPane1.setTabPlacement(SwingConstants.BOTTOM);
    jTabbedPane1.setForeground(UIManager.getColor("Desktop.background"));
    jTabbedPane1.setBorder(BorderFactory.createLoweredBevelBorder());
    borderLayout2.setHgap(0);
    borderLayout2.setVgap(0);
    editor.setFont(new Font("Dialog", Font.PLAIN, 12));
    editor.setBorder(null);
    save.setForeground(Color.black);
    save.setBorder(null);
    save.setToolTipText("Save");
    save.setIcon(saveImage);
    // Each adapter forwards the button's action to the matching handler method on this frame.
    save.addActionListener(new GenericFrame_save_actionAdapter(this));
    translate.setFont(new Font("Dialog", Font.BOLD, 12));
    translate.setBorder(null);
    translate.setToolTipText("Translate");
    translate.setIcon(compileImage);
    translate.addActionListener(new GenericFrame_translate_actionAdapter(this));
    open.setBorder(null);
    open.setToolTipText("Open");
    open.setIcon(openImage);
    open.addActionListener(new GenericFrame_open_actionAdapter(this));
    menuBtnPanel.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    editorScrollPane.setBorder(BorderFactory.createLineBorder(Color.black));
    jPanel1.setBorder(null);
    codeTab.setBorder(null);
    codeTab.setToolTipText("Code");
    designTab.setBorder(null);
    designTab.setToolTipText("Design");
    designTab.setLayout(borderLayout5);
    jSplitPane1.setBorder(null);
    // In a vertical split the LEFT component is placed on top and RIGHT below, so Java output
    // appears above C output.
    jSplitPane2.setOrientation(JSplitPane.VERTICAL_SPLIT);
    jSplitPane2.setBorder(null);
    jPanel2.setLayout(borderLayout3);
    jPanel3.setLayout(borderLayout4);
    javaLbl.setFont(new Font("Dialog", Font.BOLD, 12));
    javaLbl.setForeground(UIManager.getColor("Desktop.background"));
    javaLbl.setText("  Java");
    cLbl.setFont(new Font("Dialog", Font.BOLD, 12));
    cLbl.setForeground(UIManager.getColor("Desktop.background"));
    cLbl.setText("  C");
    cScrollPane.setBorder(BorderFactory.createLineBorder(Color.black));
    javaScrollPane.setBorder(BorderFactory.createLineBorder(Color.black));
    drawingPanel.setLayout(borderLayout6);
    prodPanel.setLayout(borderLayout7);
    prodNSPanel.setLayout(flowLayout2);
    prodCompPanel.setLayout(flowLayout3);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    saveProdBtn.setBorder(null);
    saveProdBtn.setToolTipText("Save Production");
    saveProdBtn.setIcon(saveImage);
    flowLayout3.setAlignment(FlowLayout.CENTER);
    designPanel.setBackground(Color.white);
    designPanel.setForeground(Color.black);
    designPanel.setBorder(BorderFactory.createLineBorder(Color.black));
    newProdBtn.setBorder(null);
    newProdBtn.setToolTipText("New Production");
    newProdBtn.setIcon(newImage);
    newProdBtn.setMnemonic('0');
    nontermBtn.setBorder(null);
    nontermBtn.setIcon(nonTermImage);
    termBtn.setBorder(null);
    termBtn.setIcon(termImage);
    nontermBtn.setIcon(nonTermImage);
    nontermBtn.setBorder(null);
    nontermBtn.setToolTipText("Nonterminal");
    termBtn.setIcon(termImage);
    termBtn.setBorder(null);
    termBtn.setToolTipText("Terminal");
    arrowBtn.setBorder(null);
    arrowBtn.setToolTipText("Arrow");
    arrowBtn.setIcon(arrowImage);
    propertiesPanel.setLayout(borderLayout8);
    propLbl.setFont(new Font("Dialog", Font.BOLD, 12));
    propLbl.setForeground(UIManager.getColor("Desktop.background"));
    propLbl.setRequestFocusEnabled(true);
    propLbl.setText("  Properties");
    propTable.setBorder(BorderFactory.createLineBorder(Color.black));
    borderLayout8.setHgap(0);
    borderLayout6.setVgap(0);
    gridLayout1.setHgap(2);
    gridLayout1.setVgap(0);
    contentPane.setBackground(SystemColor.control);
    jMenuBar1.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFileNew.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFileNew.setText("New");
    jMenuFileNew.addActionListener(new GenericFrame_jMenuFileNew_actionAdapter(this));
    jMenuHelpManual.setForeground(UIManager.getColor("Desktop.background"));
    jMenuHelpManual.setText("Manual");
    jMenuHelpAbout.setForeground(UIManager.getColor("Desktop.background"));
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new GenericFrame_jMenuHelpAbout_actionAdapter(this));
    // Output panes are read-only; their text changes only through translate and New.
    javaCode.setEditable(false);
    cCode.setEditable(false);
    jMenuFileSave.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFileSave.setText("Save");
    jMenuFileSave.addActionListener(new GenericFrame_jMenuFileSave_actionAdapter(this));
    jMenuFileOpen.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFileOpen.setText("Open");
    jMenuFileExit.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFileExit.setText("Exit");
    jMenuFileOpen.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFileOpen.setText("Open");
    jMenuFileOpen.addActionListener(new GenericFrame_jMenuFileOpen_actionAdapter(this));
    jMenuFileExit.setForeground(UIManager.getColor("Desktop.background"));
    jMenuFileExit.setText("Exit");
    jMenuFileExit.addActionListener(new GenericFrame_jMenuFileExit_actionAdapter(this));
    jMenuTranslate.setForeground(UIManager.getColor("Desktop.background"));
    jMenuTranslate.setText("Translate");
    jMenuItemTranslate.setForeground(UIManager.getColor("Desktop.background"));
    jMenuItemTranslate.setText("Translate");
    jMenuItemTranslate.addActionListener(new GenericFrame_jMenuItemTranslate_actionAdapter(this));
    jMenuFile.add(jMenuFileNew);
    jMenuFile.add(jMenuFileSave);
    jMenuFile.add(jMenuFileOpen);
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuHelpManual);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);
    jMenuBar1.add(jMenuTranslate);
    // The menu bar order is File, Help, then Translate, following the add calls above.
    this.setJMenuBar(jMenuBar1);
    // The content pane holds the status bar at the bottom, empty spacer panels east and west, the
    // tabbed pane in the centre, and the toolbar panel at the top.
    contentPane.add(statusBar, BorderLayout.SOUTH);
    contentPane.add(jPanel6, BorderLayout.EAST);
    contentPane.add(jPanel7, BorderLayout.WEST);
    contentPane.add(jTabbedPane1, BorderLayout.CENTER);
    jTabbedPane1.add(codeTab, "Code");
    codeTab.add(jPanel1, null);
    jPanel1.add(ebnfLbl, BorderLayout.NORTH);
    jPanel1.add(editorScrollPane, BorderLayout.CENTER);
    codeTab.add(jSplitPane2, null);
    jSplitPane2.add(jPanel2, JSplitPane.LEFT);
    jPanel2.add(javaScrollPane, BorderLayout.CENTER);
    jPanel2.add(javaLbl, BorderLayout.NORTH);
    jSplitPane2.add(jPanel3, JSplitPane.RIGHT);
    jPanel3.add(cScrollPane, BorderLayout.CENTER);
    jPanel3.add(cLbl, BorderLayout.NORTH);
    // The editor is placed in the viewport so the scroll pane scrolls it rather than laying it out
    // beside the scroll bars.
    editorScrollPane.getViewport().add(editor, null);
    jTabbedPane1.add(designTab, "Design");
    designTab.add(jSplitPane1, BorderLayout.CENTER);
    contentPane.add(menuBtnPanel, BorderLayout.NORTH);
    menuBtnPanel.add(open, null);
    menuBtnPanel.add(save, null);
    menuBtnPanel.add(translate, null);
    javaScrollPane.getViewport().add(javaCode, null);
    cScrollPane.getViewport().add(cCode, null);
    // The Design tab splits horizontally: the drawing area with its production and symbol buttons
    // on the left, the properties label and table on the right.
    jSplitPane1.add(drawingPanel, JSplitPane.LEFT);
    drawingPanel.add(prodPanel, BorderLayout.NORTH);
    prodPanel.add(prodNSPanel, BorderLayout.WEST);
    prodNSPanel.add(newProdBtn, null);
    prodNSPanel.add(saveProdBtn, null);
    prodPanel.add(prodCompPanel, BorderLayout.EAST);
    prodCompPanel.add(nontermBtn, null);
    prodCompPanel.add(termBtn, null);
    prodCompPanel.add(arrowBtn, null);
    drawingPanel.add(designPanel, BorderLayout.CENTER);
    jSplitPane1.add(propertiesPanel, JSplitPane.RIGHT);
    propertiesPanel.add(propLbl, BorderLayout.NORTH);
    propertiesPanel.add(propTable, BorderLayout.CENTER);
    jMenuTranslate.add(jMenuItemTranslate);
    this.setIconImage(icon.getImage());
    // Divider positions are in pixels: 400 gives the drawing area most of a 640-pixel frame, and
    // 180 sets the height of the Java pane above the C pane.
    jSplitPane1.setDividerLocation(400);
    jSplitPane2.setDividerLocation(180);
    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

  }
  //File | Exit action performed
  public void jMenuFileExit_actionPerformed(ActionEvent e) {
    // Terminates the whole JVM with status 0; this is also the path taken when the window is
    // closed.
    System.exit(0);
  }
  //Help | About action performed
  public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    // Centres the About dialog on the frame: with a 640x480 frame at (100,50) and a 300x200
    // dialog, the dialog goes to x = (640-300)/2+100 = 270 and y = (480-200)/2+50 = 190.
    GenericFrame_AboutBox dlg = new GenericFrame_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Being modal, the dialog blocks input to the frame until it is closed.
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
  }
  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    // The superclass is called first so normal window handling and any listeners still run before
    // the exit.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      jMenuFileExit_actionPerformed(null);
    }
  }

  /**
   * Does nothing when the editor is empty; otherwise parses the whole editor text and writes the C
   * result, then the Java result, into the output panes.
   */
  void translate_actionPerformed(ActionEvent e) {
    Translator c=new ToC(), j=new ToJava();
    String code=editor.getText();
    if(code.length()!=0) {
      // Parser signals syntax errors and undefined nonterminals by throwing RuntimeException,
      // which propagates out of this handler, so on failure both output panes keep their previous
      // text and only statusBar shows the message.
      Parser p=new Parser(code);
      // Setting the frame lets the parser write its error, warning or success text into statusBar.
      p.frame=this;
      EBNF.Grammar g=p.parse();
      cCode.setText(c.translate(g).toString());
      javaCode.setText(j.translate(g).toString());
    }
  }

  /**
   * Opens up to three save dialogs in turn, for the EBNF source, the Java output and the C output,
   * skipping each one whose text is empty; cancelling one dialog does not stop the later ones.
   */
  void save_actionPerformed(ActionEvent e) {
    JFileChooser fc=new JFileChooser();
    if(editor.getText().length() > 0) {
      // The same chooser is reused for all three dialogs, so its filter list grows with each step.
      fc.addChoosableFileFilter(new ExampleFileFilter("gnr", "Generic source file"));
      int state = fc.showSaveDialog(this);
      if(state==JFileChooser.APPROVE_OPTION) {
	File saved = fc.getSelectedFile();
	try {
	  // The extension is always appended to the chosen path, so choosing "grammar" writes
	  // "grammar.gnr"; FileWriter replaces any existing file of that name.
	  BufferedWriter out = new BufferedWriter(new FileWriter(saved.getPath()+".gnr"));
	  out.write(editor.getText());
	  out.close();
	}
	catch(IOException ee) {statusBar.setText("    Cannot write to "+saved.getPath()+".gnr");}
      }
    }
    if(javaCode.getText().length() > 0) {
      fc.addChoosableFileFilter(new ExampleFileFilter("java", "Java source file"));
      int state = fc.showSaveDialog(this);
      if(state==JFileChooser.APPROVE_OPTION) {
	File saved = fc.getSelectedFile();
	try {
	  BufferedWriter out = new BufferedWriter(new FileWriter(saved.getPath()+".java"));
	  out.write(javaCode.getText());
	  out.close();
	}
	catch(IOException ee) {statusBar.setText("    Cannot write to "+saved.getPath()+".java");}
      }
    }
    if(cCode.getText().length() > 0) {
      fc.addChoosableFileFilter(new ExampleFileFilter("c", "C source file"));
      int state = fc.showSaveDialog(this);
      if(state==JFileChooser.APPROVE_OPTION) {
	File saved = fc.getSelectedFile();
	try {
	  BufferedWriter out = new BufferedWriter(new FileWriter(saved.getPath()+".c"));
	  out.write(cCode.getText());
	  out.close();
	}
	catch(IOException ee) {statusBar.setText("    Cannot write to "+saved.getPath()+".c");}
      }
    }
  }

  /**
   * Replaces the editor text with the chosen file's contents and leaves the Java and C panes
   * unchanged.
   */
  void open_actionPerformed(ActionEvent e){
    JFileChooser fc = new JFileChooser();
    fc.addChoosableFileFilter(new ExampleFileFilter("gnr", "Generic source file"));
    int state = fc.showOpenDialog(this);
    if(state==JFileChooser.APPROVE_OPTION) {
      File opened = fc.getSelectedFile();
      // A null result from Util.fileToString is treated as an unreadable file and reported in
      // statusBar instead of changing the editor.
      String text=Util.fileToString(opened);
      if(text!=null) editor.setText(text);
      else statusBar.setText("    Cannot read "+opened.getPath());
    }
  }

  /**
   * The File menu's Open, Save and Translate items reuse the toolbar handlers, so each action
   * behaves the same from either place.
   */
  void jMenuFileOpen_actionPerformed(ActionEvent e) {
    open_actionPerformed(e);
  }

  void jMenuFileSave_actionPerformed(ActionEvent e) {
    save_actionPerformed(e);
  }

  /**
   * Clears the source and both outputs; no file is touched.
   */
  void jMenuFileNew_actionPerformed(ActionEvent e) {
    editor.setText("");
    cCode.setText("");
    javaCode.setText("");
  }
 void jMenuItemTranslate_actionPerformed(ActionEvent e) {
   translate_actionPerformed(e);
 }
}
