package generic;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
*
* This interface is the base class defining the grammar nodes and
* their fields.  This class is used by the Parser class to create
* a programming grammar and store it inside a tree structure.
* <p>
* <b>Protected Variables</b>
* <table>
*  <tr><td><b>NODE</b></td><td> This abstract class is the base class for the other node classes.</td></tr>
*  <tr><td><b>GRAMMAR</b></td><td> This class extends the NODE class which represents the actual node for the tree that has identified as the starting node for the grammar that the user has specified.</td></tr>
*  <tr><td><b>Production</b></td><td> This class extends the NODE class which represents the production for a grammar.</td></tr>
*  <tr><td><b>Expression</b></td><td> This class extends the NODE class which represents the production's expression for a grammar.</td></tr>
*  <tr><td><b>Term</b></td><td> This class extends the NODE class which represents the production's term for a grammar.</td></tr>
*  <tr><td><b>Factor</b></td><td>This class extends the NODE class which represents the production's factor for a grammar.</td></tr>
*  <tr><td><b>Nonterminal</b></td><td> This class extends the NODE class which represents the production's nonterminal for a grammar.</td></tr>
*  <tr><td><b>Terminal</b></td><td> This class extends the NODE class which represents the production's terminal for a grammar.</td></tr>
*  <tr><td><b>Literal</b></td><td> This class extends the NODE class which represents the production's literal for a grammar.</td></tr>
*  <tr><td><b>Number</b></td><td> This class extends the NODE class which represents the production's number for a grammar.</td></tr>
*  <tr><td><b>PLUS</b></td><td> This character variable representing <CODE>+</CODE> token.</td></tr>
*  <tr><td><b>STAR</b></td><td> This character variable representing <CODE>*</CODE> token.</td></tr>
*  <tr><td><b>LEFT</b></td><td> This character variable representing <CODE>(</CODE> token. </td></tr>
*  <tr><td><b>RIGHT</b></td><td> This character variable representing <CODE>)</CODE> token.</td></tr>
*  <tr><td><b>OPLEFT</b></td><td> This character variable representing <CODE>[</CODE> token.</td></tr>
*  <tr><td><b>OPRIGHT</b></td><td> This character variable representing <CODE>]</CODE> token.</td></tr>
*  <tr><td><b>OR</b></td><td> This character variable representing <CODE>|</CODE> token.</td></tr>
*  <tr><td><b>PERIOD</b></td><td> This character variable representing <CODE>.</CODE> token.</td></tr>
*  <tr><td><b>BEGIN</b></td><td> This character variable representing <CODE>{</CODE> token.</td></tr>
*  <tr><td><b>END</b></td><td> This character variable representing <CODE>}</CODE> token.</td></tr>
*  <tr><td><b>SEMICOL</b></td><td> This character variable representing <CODE>;</CODE> token.</td></tr>
*  <tr><td><b>ASSIGN</b></td><td> This character variable representing <CODE>=</CODE> token.</td></tr>
*  <tr><td><b>MINUS</b></td><td> This character variable representing <CODE>-</CODE> token.</td></tr>
*  <tr><td><b>SLASH</b></td><td> This character variable representing <CODE>/</CODE> token.</td></tr>
*  <tr><td><b>MOD</b></td><td> This character variable representing <CODE>%</CODE> token.</td></tr>
*  <tr><td><b>BLANK</b></td><td> This character variable representing the blank character.</td></tr>
*  <tr><td><b>UNDER</b></td><td> This character variable representing <CODE>_</CODE> token.</td></tr>
*  <tr><td><b>QUOTE</b></td><td> This character variable representing <CODE>"</CODE> token.</td></tr>
*  <tr><td><b>SQUOTE</b></td><td> This character variable representing <CODE>'</CODE> token.</td></tr>
*  <tr><td><b>LT</b></td><td> This character variable representing <CODE>LEFT TRIANGLE BRACKET <</CODE> token.</td></tr>
*  <tr><td><b>GT</b></td><td> This character variable representing <CODE>RIGHT TRIANGLE BRACKET ></CODE> token.</td></tr>
*  <tr><td><b>EOF</b></td><td> This integer variable representing the end of file.</td></tr>
*  <tr><td><b>NUMBER</b></td><td> This integer variable representing a number.</td></tr>
*  <tr><td><b>NAME</b></td><td> This integer variable representing a name.</td></tr>
*  <tr><td><b>LITERAL</b></td><td> This integer variable representing a literal.</td></tr>
*  <tr><td><b>CANBE</b></td><td> This integer variable representing <CODE>=</CODE> token that is a part of the Nonterminal Production system.</td></tr>
*  <tr><td><b>VERSION</b></td><td> This string variable represents the version of the system.</td></tr>
*  <tr><td><b>NL</b></td><td> This string variable represents the system line separator.</td></tr>
* </table>
*<p>
* <b>Method Summary</b>
* <table>
*  <tr><td><b>getDepth<b></td><td> Calculates the depth of the CST and returns it.</td></tr>
*  <tr><td><b>setPosition<b></td><td> Marks the start and end positions of the CST.</td></tr>
*  <tr><td><b>add<b></td><td> Two methods that attach nodes with the current node in the CST.</td></tr>
*  <tr><td><b>toString<b></td><td> An overriden method that returns a string representation of the NODE.</td></tr>
*  <tr><td><b>clone<b></td><td> Copies and returns a complete tree with the same number of nodes and in the same order.</td></tr>
* </table>
*/

public interface EBNF {
  // Constants
  char
    PLUS = '+',
    STAR = '*',
    LEFT = '(',
    RIGHT = ')',
    OPLEFT = '[',
    OPRIGHT = ']',
    OR = '|',
    PERIOD = '.',
    BEGIN = '{',
    END = '}',
    SEMICOL = ';',
    ASSIGN = '=',
    MINUS  = '-',
    SLASH = '/',
    MOD = '%',
    BLANK = ' ',
    UNDER = '_',
    QUOTE = '"',
    SQUOTE = '\'',
    LT    = '<',
    GT    = '>';

  /**
   * Token codes are negative so they can never equal a char value, which is never below zero.
   */
  int
    EOF   = -1,
    NUMBER= -2,
    NAME  = -3,
    LITERAL=-5,
    CANBE  =-6;

  /**
   * NL is read once, when the interface is first used, from the platform's line separator
   * property.
   */
  String
    VERSION= "V 1.0",
    NL     = System.getProperty("line.separator");

  // Classes
abstract class Node extends DefaultMutableTreeNode {
  /**
   * Character positions are set only through setPosition and stay 0 until it is called.
   */
  int
    firstCh,
    lastCh;

  Node() {
    this(false);
  }

  /**
   * The flag is passed as allowsChildren, so nodes built with the no-argument constructor are
   * leaves and adding a child to them throws IllegalStateException.
   */
  Node(boolean children) {
    // The user object is always null, which is why every subclass must supply its own toString for
    // tree display.
    super(null, children);
  }

  public abstract String toString();

  /**
   * Nodes are added in array order; a null array throws, and a node that already has a parent is
   * moved here.
   */
  public void add(MutableTreeNode[] nodes) {
    for (int i=0; i<nodes.length; i++)
      add(nodes[i]);
  }

  public void setPosition(int first, int last) {
    firstCh = first;
    lastCh  = last;
  }

  /**
   * A node with no children has depth 0 and each level adds one, so Grammar, Production,
   * Expression, Term, Factor, Nonterminal gives 5.
   */
  public int getDepth() {
    int n = getChildCount();
    if (n == 0) return 0;

    int
      max = 0;
    Node
      child;

    for (int i=0; i<n; i++) {
      // Every child must be a Node, or this cast throws ClassCastException.
      child = (Node)getChildAt(i);
      max = Math.max(max, child.getDepth());
    }
    return max+1;
  }

  /**
   * DefaultMutableTreeNode.clone returns a copy with no parent and no children, so the loop below
   * rebuilds the subtree from recursive clones.
   */
  public Object clone() {
  	Node 
  	  clone = (Node)super.clone();
  	int
  	  n = getChildCount();
  	Node
  	  child;
  	
  	for (int i=0; i<n; i++) {
  	  child = (Node)getChildAt(i);
  	  // Children are cloned in index order, so the copy keeps the same shape and order.
  	  clone.add((Node)child.clone());
  	}  	
  	return clone;
  }
};

class Grammar extends Node {
  /**
   * Productions become children in array order.
   */
  Grammar(Production[] productions) {
    super(true);
    add(productions);
  };

  public String toString() {
    return "grammar";
  }
};

class Production extends Node {
  String
    name;

  Expression
    expr;
  
  Nonterminal
    nterm;

  /**
   * Only the expression becomes a child; the nonterminal is kept as a field, outside the tree.
   */
  Production(Nonterminal nonterminal, Expression expression) {
    super(true);
    add(expression);
    nterm = nonterminal;
    expr = expression;
    // Reading the nonterminal's value means a null nonterminal throws here, after the expression
    // was already added.
    name  = nonterminal.value;    
  }

  public String toString() {
    return name;
  }
};

class Expression extends Node {
  Expression(Term[] terms) {
    super(true);
    add(terms);
  }

  public String toString() {
    return "expr";
  }
};

class Nonterminal extends Node {
  String
    value;
  Nonterminal(String text) {
    value = text;
  }

  public String toString() {
    return value;
  }
};

class Terminal extends Node {
  String
    value;

  Terminal(String text) {
    // Terminals are stored in upper case with the default locale, so "if" and "IF" produce the
    // same terminal.
    value = text.toUpperCase();
  }

  public String toString() {
    return value;
  }
};

class Literal extends Node {
  String 
    value;

  Literal(String text) {
    value = text; 
  }

  public String toString() {
    return value;
  }
};

class Number extends Node {
  double 
    value;

  Number(double number) {
    value = number;
  }

  public String toString() {
    // String.valueOf on a double always shows a fraction, so 3 prints as "3.0".
    return String.valueOf(value);
  }
};

class Term extends Node {
  Term(Factor[] factors) {
    super(true);
    add(factors);
  }

  public String toString() {
    return "term";
  }
};

class Factor extends Node {
  boolean
    op,
    rep1,
    rep;

  /**
   * The given node becomes the single child; op1 is stored in op, and the other two flags keep
   * their names.
   */
  Factor(Node node, boolean op1, boolean rep1, boolean rep) {
    super(true);
    add(node);
    op = op1;
    this.rep = rep;
    this.rep1 = rep1;
  }

  public String toString() {
    return "factor";
  }
};}
