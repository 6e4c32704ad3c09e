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

/**
* This class creates the main frame of the application.  It also provides support
* for translation and compilation of the grammars created by the user.  
* <p>
* The class creates two main tabs "code tab" and "Design tab".
*  
* <b>Protected Variables</b>
* <table>
*  <tr><td><b>contentPane</b></td><td> Main pane that will include all the UI objects. </td></tr>
*  <tr><td><b>jMenuBar1</b></td><td> Menu bar for the first Level of the menus. </td></tr>
*  <tr><td><b>jMenuFile</b></td><td>Sub menu for the jMenuFile in the menu bar.</td></tr>
*  <tr><td><b>jMenuHelp</b></td><td>Sub menu for the jMenuHelp in the menu bar.</td></tr>
*  <tr><td><b>openImage</b></td><td>Image for the open button.</td></tr>
*  <tr><td><b>closeImage</b></td><td> Image for the close button.</td></tr>
*  <tr><td><b>helpImage</b></td><td>Image for the help button.</td></tr>
*  <tr><td><b>compileImage</b></td><td> Image for the compile button.</td></tr>
*  <tr><td><b>icon</b></td><td>Icon for the frame.</td></tr>
*  <tr><td><b>saveImage</b></td><td> Image for the save button.</td></tr>
*  <tr><td><b>newImage</b></td><td>  Image for the new button.</td></tr>
*  <tr><td><b>arrowImage</b></td><td> Image for the arrow button.</td></tr>
*  <tr><td><b>nonTermImage</b></td><td> Image for the nonterminal button.</td></tr>
*  <tr><td><b>termImage</b></td><td> Image for the terminal button.</td></tr>
*  <tr><td><b>statusBar</b></td><td> Status message bar for displaying status messages on the botton of the frames.</td></tr>
*  <tr><td><b>borderLayout1</b></td><td>Border layout for the main frame.</td></tr>
*  <tr><td><b>jScrollPane4</b></td><td>Scroll pane for the jScrollPane4 jPanel</td></tr>
*  <tr><td><b>jPanel6</b></td><td> Side panel for formating the frame. </td></tr>
*  <tr><td><b>jPanel7</b></td><td> Side panel for formating the frame. </td></tr>
*  <tr><td><b>titledBorder1</b></td><td> Initialized titled border specifications.</td></tr>
*  <tr><td><b>jTabbedPane1</b></td><td> Main panel of the frame.</td></tr>
*  <tr><td><b>codeTab</b></td><td> First main tab of the jTabbedPane1</td></tr>
*  <tr><td><b>designTab</b></td><td> Second main tab of the jTabbedPane1</td></tr>
*  <tr><td><b>titledBorder2</b></td><td> Initialized titled border specifications.</td></tr>
*  <tr><td><b>jPanel1</b></td><td> Panel of the codeTab</td></tr>
*  <tr><td><b>borderLayout2</b></td><td> Border layout for the codeTab panels.</td></tr>
*  <tr><td><b>ebnfLbl</b></td><td> Main ebnf label for the ebnf editor.</td></tr>
*  <tr><td><b>editorScrollPane</b></td><td> Scroll pane for the editor.</td></tr>
*  <tr><td><b>editor</b></td><td> Main editor for the ebnf editing.</td></tr>
*  <tr><td><b>titledBorder3</b></td><td>Initialized titled border specifications.</td></tr>
*  <tr><td><b>menuBtnPanel</b></td><td> Panel to hold the menu buttons.</td></tr>
*  <tr><td><b>save</b></td><td>Save button for the codeTab.</td></tr>
*  <tr><td><b>translate</b></td><td> translate button for the codeTab panel.</td></tr>
*  <tr><td><b>open</b></td><td> Open button for the codeTab.</td></tr>
*  <tr><td><b>flowLayout1</b></td><td> Flow layout for the menuBtnPanel.</td></tr>
*  <tr><td><b>titledBorder4</b></td><td> Initialized titled border specifications.</td></tr>
*  <tr><td><b>titledBorder5</b></td><td> Initialized titled border specifications.</td></tr>
*  <tr><td><b>borderLayout5</b></td><td> Border layout for the designTab's panels.</td></tr>
*  <tr><td><b>jSplitPane1</b></td><td> Split pane for the designTab panel.</td></tr>
*  <tr><td><b>jSplitPane2</b></td><td> Split pane for the codeTab panel.</td></tr>
*  <tr><td><b>jPanel2</b></td><td> Panel for the left hand side of the jSplitPane2.</td></tr>
*  <tr><td><b>jPanel3</b></td><td> Panel for the right hand side of the jSplitPane2.</td></tr>
*  <tr><td><b>borderLayout3</b></td><td> Panel border for the jPanel2.</td></tr>
*  <tr><td><b>borderLayout4</b></td><td> Panel border for the jPanel3.</td></tr>
*  <tr><td><b>javaScrollPane</b></td><td> Scroll pane for the java translated code.</td></tr>
*  <tr><td><b>cScrollPane</b></td><td> Scroll pane for the c translated code.</td></tr>
*  <tr><td><b>javaLbl</b></td><td> Java main label in the java scroll pane.</td></tr>
*  <tr><td><b>cLbl</b></td><td> C main label in the c scroll pane.</td></tr>
*  <tr><td><b>javaCode</b></td><td> java code text area.</td></tr>
*  <tr><td><b>cCode</b></td><td>c code text area.</td></tr>
*  <tr><td><b>drawingPanel</b></td><td>Main panel for ebnf subproductions design tab.</td></tr>
*  <tr><td><b>borderLayout6</b></td><td> BorderLayout for the drawingPanel frame.</td></tr>
*  <tr><td><b>prodPanel</b></td><td> production panel for the ebnf subproductions design tab.</td></tr>
*  <tr><td><b>prodNSPanel</b></td><td> Panel at the west of the prodPanel for new and save menu buttons.</td></tr>
*  <tr><td><b>prodCompPanel</b></td><td> Panel at the east of the prodPanel for the productions control buttons.</td></tr>
*  <tr><td><b>flowLayout2</b></td><td> Flow layout for the menu panel.</td></tr>
*  <tr><td><b>flowLayout3</b></td><td> Flow layout for the productions control panel.</td></tr>
*  <tr><td><b>saveProdBtn</b></td><td> Button to save the productions squares in the productions panels.</td></tr>
*  <tr><td><b>newProdBtn</b></td><td> Button to create new productions squares in the productions panels.</td></tr>
*  <tr><td><b>designPanel</b></td><td> Main drawing area of the design tab.</td></tr>
*  <tr><td><b>nontermBtn</b></td><td> Button to include non terminal squares in the productions panels.</td></tr>
*  <tr><td><b>borderLayout7</b></td><td>Border layout for the productions panels.</td></tr>
*  <tr><td><b>termBtn</b></td><td> Button to include terminal squares in the productions panels.</td></tr>
*  <tr><td><b>arrowBtn</b></td><td> Button to include arrows in the productions panels.</td></tr>
*  <tr><td><b>propertiesPanel</b></td><td> Panel to hold the properties of the productions panels.</td></tr>
*  <tr><td><b>borderLayout8</b></td><td> Border layout for the propertiesPanel</td></tr>
*  <tr><td><b>propLbl</b></td><td> Main properties label in the properties panels.</td></tr>
*  <tr><td><b>propTable</b></td><td> Main properties panel table for the properties panel.</td></tr>
*  <tr><td><b>gridLayout1</b></td><td> Main layout for the coding tab.</td></tr>
*  <tr><td><b>jMenuFileNew</b></td><td> New menu item for the jMenuFile.</td></tr>
*  <tr><td><b>jMenuHelpManual</b></td><td> Manual menu item for the jMenuHelp.</td></tr>
*  <tr><td><b>jMenuHelpAbout</b></td><td> About menu item for the jMenuHelp.</td></tr>
*  <tr><td><b>jMenuFileSave</b></td><td> Save menu item for the jMenuFile.</td></tr>
*  <tr><td><b>jMenuFileOpen</b></td><td> Open menu item for the jMenuFile.</td></tr>
*  <tr><td><b>jMenuFileExit</b></td><td> Exit menu item for the jMenuFile.</td></tr>
*  <tr><td><b>jMenuTranslate</b></td><td> Translate sub menu in the menu bar.</td></tr>
*  <tr><td><b>jMenuItemTranslate</b></td><td> Translate menu item for the jMenuTranslate.</td></tr>
* <br>  
* <b>Method Summary</b>
* <table>
*  <tr><td><b>jbInit<b></td><td> Main method that initializes the frame.</td></tr>
*  <tr><td><b>jMenuFileExit_actionPerformed<b></td><td> Exit menu item method performing an action.</td></tr>
*  <tr><td><b>jMenuHelpAbout_actionPerformed<b></td><td> About menu item method performing an action.</td></tr>
*  <tr><td><b>processWindowEvent<b></td><td> Overriden method that calls jMenuFileExit_actionPerformed when the window is closing.</td></tr>
*  <tr><td><b>translate_actionPerformed<b></td><td>Takes care of the translation process to java and c.</td></tr>
*  <tr><td><b>save_actionPerformed<b></td><td> Saves the ebnf editor, java code,  and c code to a file.</td></tr>
*  <tr><td><b>open_actionPerformed<b></td><td> Opens an ebnf grammar file from the user.</td></tr>
*  <tr><td><b>jMenuFileOpen_actionPerformed<b></td><td> Menu item for opening an ebnf grammar file from the user.</td></tr>
*  <tr><td><b>jMenuFileSave_actionPerformed<b></td><td> Menu item for saving an ebnf grammar file from the user.</td></tr>
*  <tr><td><b>jMenuFileNew_actionPerformed<b></td><td> Menu item for creating new file from the user.</td></tr>
*  <tr><td><b>jMenuItemTranslate_actionPerformed<b></td><td> Menu item for calling the translate_actionPerformed</td></tr>
* </table>
*
*/


public class GenericFrame extends JFrame {
	JPanel contentPane;
	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenuFile = new JMenu();
	JMenu jMenuHelp = new JMenu();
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

	/**
	 * Class constructor.
	 */
	public GenericFrame() {
		
		// Window events must be enabled for processWindowEvent to receive them when no window
		// listener is registered.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// If setup throws, the trace is printed and the constructor still returns a partly built
		// frame.
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * This method creates the Frame.  It initializes all the Swing objects.
	 * @exception java.lang.Exception
	 */
	private void jbInit() throws Exception  {
		// Resources resolve relative to this class's package; a missing image makes getResource
		// return null, the ImageIcon constructor fails, and the rest of jbInit is skipped.
		openImage = new ImageIcon(getClass().getResource("image/openFile.png"));
		closeImage = new ImageIcon(getClass().getResource("image/closeFile.png"));
		helpImage = new ImageIcon(getClass().getResource("image/help.png"));
		compileImage = new ImageIcon(this.getClass().getResource("image/compile.gif"));
		saveImage = new ImageIcon(this.getClass().getResource("image/save.gif"));
		newImage = new ImageIcon(this.getClass().getResource("image/new.gif"));
		arrowImage = new ImageIcon(this.getClass().getResource("image/arrow.gif"));
		nonTermImage = new ImageIcon(this.getClass().getResource("image/nonterm.gif"));
		termImage = new ImageIcon(this.getClass().getResource("image/term.gif"));
		icon = new ImageIcon(this.getClass().getResource("image/bird.gif"));
		    	    
		// A JFrame's default content pane is a JPanel, which this cast relies on.
		contentPane = (JPanel) this.getContentPane();
		titledBorder1 = new TitledBorder("");
		titledBorder2 = new TitledBorder("");
		titledBorder3 = new TitledBorder("");
		titledBorder4 = new TitledBorder("");
		titledBorder5 = new TitledBorder("");
		//___Frame Initialization___
		contentPane.setLayout(borderLayout1);
		this.getContentPane().setBackground(SystemColor.control);
		this.setSize(new Dimension(640, 480));
		this.setTitle("Generic");
	
		
		//____ STATUS BAR ____
		statusBar.setFont(new Font("Dialog", Font.BOLD, 11));
		statusBar.setForeground(new Color(159, 55, 0));
		statusBar.setHorizontalTextPosition(SwingConstants.TRAILING);
		statusBar.setText("     Generate with Generic");
		
		//____ MENU ITEMS ____
		jMenuFile.setForeground(UIManager.getColor("Desktop.background"));
		jMenuFile.setText("File");
		jMenuHelp.setForeground(UIManager.getColor("Desktop.background"));
		jMenuHelp.setText("Help");
		
		
		//____ BORDER LAYOUTS ____
		borderLayout1.setHgap(5);
		borderLayout1.setVgap(5);
		
		//_____ CODE TAB PANEL ______
		codeTab.setLayout(gridLayout1);
		jPanel1.setLayout(borderLayout2);
		ebnfLbl.setBackground(SystemColor.control);
		ebnfLbl.setFont(new Font("Dialog", Font.BOLD, 12));
		ebnfLbl.setForeground(UIManager.getColor("desktop"));
		ebnfLbl.setText("  EBNF");
		jTabbedPane1.setTabPlacement(JTabbedPane.BOTTOM);
		jTabbedPane1.setForeground(UIManager.getColor("Desktop.background"));
		jTabbedPane1.setBorder(BorderFactory.createLoweredBevelBorder());
		borderLayout2.setHgap(0);
		borderLayout2.setVgap(0);
		
		//____ EDITOR ____  
    editor.setFont(new Font("Dialog", Font.PLAIN, 12));
    editor.setBorder(null);

    
	  save.setForeground(Color.black);
	  save.setBorder(null);
	  save.setToolTipText("Save");
	  save.setIcon(saveImage);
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
	  
		
		//_____ MENU BAR ________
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
		
		// Output areas are read-only; only translation and New change their text.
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
		this.setJMenuBar(jMenuBar1);
		// Status bar below, spacer panels left and right, tabs in the centre, and the button panel
		// added above at the end.
		contentPane.add(statusBar, BorderLayout.SOUTH);
		contentPane.add(jPanel6, BorderLayout.EAST);
		contentPane.add(jPanel7, BorderLayout.WEST);
		contentPane.add(jTabbedPane1, BorderLayout.CENTER);
		jTabbedPane1.add(codeTab, "Code");
		codeTab.add(jPanel1, null);
		jPanel1.add(ebnfLbl, BorderLayout.NORTH);
		jPanel1.add(editorScrollPane, BorderLayout.CENTER);
		codeTab.add(jSplitPane2, null);
		// With a vertical split, the LEFT slot is the top and RIGHT is the bottom, so Java output
		// is above C output.
		jSplitPane2.add(jPanel2, JSplitPane.LEFT);
		jPanel2.add(javaScrollPane, java.awt.BorderLayout.CENTER);
		jPanel2.add(javaLbl, java.awt.BorderLayout.NORTH);
		jSplitPane2.add(jPanel3, JSplitPane.RIGHT);
		jPanel3.add(cScrollPane, java.awt.BorderLayout.CENTER);
		jPanel3.add(cLbl, java.awt.BorderLayout.NORTH);
		// Adding to the viewport makes the editor the scrolled view.
		editorScrollPane.getViewport().add(editor, null);
		jTabbedPane1.add(designTab, "Design");
		designTab.add(jSplitPane1, java.awt.BorderLayout.CENTER);
		contentPane.add(menuBtnPanel, java.awt.BorderLayout.NORTH);
		menuBtnPanel.add(open, null);
		menuBtnPanel.add(save, null);
		menuBtnPanel.add(translate, null);
		javaScrollPane.getViewport().add(javaCode, null);
		cScrollPane.getViewport().add(cCode, null);
		jSplitPane1.add(drawingPanel, javax.swing.JSplitPane.LEFT);
		drawingPanel.add(prodPanel, java.awt.BorderLayout.NORTH);
		prodPanel.add(prodNSPanel, java.awt.BorderLayout.WEST);
		prodNSPanel.add(newProdBtn, null);
		prodNSPanel.add(saveProdBtn, null);
		prodPanel.add(prodCompPanel, java.awt.BorderLayout.EAST);
		prodCompPanel.add(nontermBtn, null);
		prodCompPanel.add(termBtn, null);
		prodCompPanel.add(arrowBtn, null);
		drawingPanel.add(designPanel, java.awt.BorderLayout.CENTER);
		jSplitPane1.add(propertiesPanel, javax.swing.JSplitPane.RIGHT);
		propertiesPanel.add(propLbl, java.awt.BorderLayout.NORTH);
		propertiesPanel.add(propTable,java.awt.BorderLayout.CENTER);
		jMenuTranslate.add(jMenuItemTranslate);
		
		setIconImage(icon.getImage());
		// Divider locations are in pixels from the left or top edge.
		jSplitPane1.setDividerLocation(400);
		jSplitPane2.setDividerLocation(180);
		// The look and feel is set last; components already built keep their current UI delegates,
		// while those created afterwards, such as dialogs and file choosers, use the system one.
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
  }
  /**
   * This method takes cae of closing the frame.
   */
	public void jMenuFileExit_actionPerformed(ActionEvent e) {
		// The program ends at once with status 0, with no prompt to save the editor text.
		System.exit(0);
	}
	/**
	 *  This method takes cae of displaying the about window.
	 */
	public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    // The dialog is centred on the frame: a 640x480 frame at (100, 50) and a 300x200 dialog give
    // (270, 190).
    GenericFrame_AboutBox dlg = new GenericFrame_AboutBox(this);
    // Preferred size is read before pack, so centring uses the preferred size.
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Being modal, show blocks until the dialog is closed.
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
	}
	/**
	 * Overriden method to handle the window events when the frame is being closed.
	 */
	protected void processWindowEvent(WindowEvent e) {
		// The superclass runs first so registered window listeners still see the event before the
		// program exits.
		super.processWindowEvent(e);
		// Closing the window always exits, whatever the frame's default close operation is.
		if(e.getID() == WindowEvent.WINDOW_CLOSING) {
			jMenuFileExit_actionPerformed(null);
		}
	}
	
	/**
	 * This method initializes the translators, objects to be used for translation. 
	 * Then it calls uses 'p' to parse, the code inside the editor, and creates 
	 * a CST. After the CST is created, it is translated by the translator and 
	 * displayed to the corresponding jPainels.
	 * @ param e ActionEvent the action performed.
	 */
	void translate_actionPerformed(ActionEvent e) {
		// New translators are created on every call, so no state carries over between
		// translations.
		Translator c = new ToC();
		Translator j = new ToJava();
		String code = editor.getText();
		// An empty editor does nothing and leaves earlier output in place; text with only blanks
		// is not empty and is parsed.
		if(code.length() != 0) {
			Parser p = new Parser(code);
  		// The frame is set on the parser before parse is called.
  		p.frame = this;
			EBNF.Grammar g = p.parse();
    		// The C and Java outputs are built from the same grammar tree, C first.
    		cCode.setText(c.translate(g).toString()); 
   		javaCode.setText(j.translate(g).toString()); 
		}
	}
	
	/**
	 * This method saves the ebnf editor code,  the java translated code and
	 * the c translated code to an appropriate file.
	 * @ param e A generic ActionEvent.
	 */
	void save_actionPerformed(ActionEvent e) {
		// One chooser serves up to three dialogs, so each dialog opens where the previous choice
		// was made.
		JFileChooser
			fc = new JFileChooser();
    	
    	// Each non-empty area gets its own dialog; cancelling one does not skip the next.
    	if (editor.getText().length() > 0 ) {
			// The filter is added only here, so when the editor is empty the later dialogs have no
			// MyFilter.
			fc.addChoosableFileFilter( new MyFilter() );
			int 
				state = fc.showSaveDialog (this);
			if( state == JFileChooser.APPROVE_OPTION) {
				File
					saved = fc.getSelectedFile(); 
				try {
					BufferedWriter 
						out = new BufferedWriter( new FileWriter(saved.getPath() + ".gnr") );	
					out.write(editor.getText());
					out.close();
				}
				catch(IOException io) { statusBar.setText("    Cannot write to " + saved.getPath() + ".gnr"); }
			}
		}
		
		
		if(javaCode.getText().length() > 0) {
			int 
				state = fc.showSaveDialog (this);
			if( state == JFileChooser.APPROVE_OPTION) {
				File
					saved = fc.getSelectedFile(); 
				try {
					BufferedWriter 
						out = new BufferedWriter( new FileWriter(saved.getPath() + ".java") );
					out.write(javaCode.getText());
					out.close();
				}
				catch(IOException io) { statusBar.setText("    Cannot write to " + saved.getPath() + ".java"); }
			}	
		}
		
		if(cCode.getText().length() > 0) {
			int 
				state = fc.showSaveDialog (this);
			if( state == JFileChooser.APPROVE_OPTION) {
				File
					saved = fc.getSelectedFile(); 
				try {
					BufferedWriter 
						out = new BufferedWriter( new FileWriter(saved.getPath() + ".c") );
					out.write(cCode.getText());
					out.close();
				}
				catch(IOException io) { statusBar.setText("    Cannot write to " + saved.getPath() + ".c"); }
			}	
		}
	}
	
	/**
	 * This method opens an appropriate ebnf file from the user.
	 */
	void open_actionPerformed(ActionEvent e) {
		
		JFileChooser
			fc = new JFileChooser();
		
		fc.addChoosableFileFilter( new MyFilter() );
		int 
			state = fc.showOpenDialog (this);
		if( state == JFileChooser.APPROVE_OPTION) {
			File
				opened = fc.getSelectedFile();
			// A null result means the file could not be read; the editor is replaced only when
			// text came back, otherwise the path is shown in the status bar.
			String text = Util.fileToString(opened);
			if (text != null) editor.setText( text );
			else statusBar.setText("    Cannot read " + opened.getPath());
		}
	}
	/**
	 * Menu item method for the jMenuFileOpen menu item.
	 */
	void jMenuFileOpen_actionPerformed(ActionEvent e) {
		// The menu item and the Open button share one handler so both behave the same.
		open_actionPerformed(e);
	}
	/**
	 * This method saves the ebnf editor code,  the java translated code and
	 * the c translated code to an appropriate file. This method is called
	 * when the user selects the jMenuFileSave menu item.
	 * @ param e A generic ActionEvent.
	 */
	void jMenuFileSave_actionPerformed(ActionEvent e) {
		// The menu item and the Save button share one handler, including its three dialogs.
		save_actionPerformed(e);
	}
	/**
	 * This method opens a new file by erasing the ebnf editor, translated java code and
	 * the translated c code areas.
	 */	
	void jMenuFileNew_actionPerformed(ActionEvent e) {
		// New clears the three text areas without asking to save; the status bar and design tab
		// are left as they are.
		editor.setText("");
		cCode.setText("");
		javaCode.setText("");
	}
	/**
	 * Menu item for callint the translate_actionPerformed.
	 */
	void jMenuItemTranslate_actionPerformed(ActionEvent e) {
		// The menu item and the Translate button share one handler.
		translate_actionPerformed(e);
	}
	
}
