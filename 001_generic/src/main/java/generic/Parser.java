package generic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
  * <p>Parses an EBNF grammar text into a Grammar.</p>
  *
  */
public class Parser implements EBNF {

  Scanner lex;
  int tok;
  int prev;
  int currentLine;
  HashSet nonterms;
  HashSet notDefined;

  GenericFrame frame;

  /** 
    * A Parser constructed from a BNF text file
    */
  public Parser(File f) {

    this( Util.fileToString(f) );
  }

  /** 
    * A Parser constructed from a BNF String
    */
  Parser(String s) {

    lex = Util.newScanner(s);                 // make a scanner that detects comments
    nonterms = new HashSet();
    notDefined = new HashSet();
  }

  /** 
   * parse rules
   */
  public Grammar parse() {

    ArrayList prods = new ArrayList();

    // productions

    tok = lex.nextToken();

    // Each loop reads one production, so every production must start with a nonterminal.
    while (tok!=EOF) {

      prods.add( production() );
    }

    Production[] productions = new Production[ prods.size() ];
    prods.toArray(productions);
    // This aliases nonterms, so removals also empty that set. The names left are used but have no
    // production.
    notDefined = nonterms;
    for (int i=0; i<productions.length; i++) {

            notDefined.remove(productions[i].toString() );
    }
    // warning() and any failure in match(EOF) throw, so a Grammar is returned only when every name
    // is defined.
    if (notDefined.size() >0 )
       warning(notDefined.toString());
    else
       success();

    return new Grammar(productions);
  }

  /**
 * meta-production  = nonterminal "->" expression ;
 */
  public Production production() {

    currentLine = lex.lineno();
    Nonterminal nt = name();
    match(CANBE);
    return new Production(nt, expr());
  }

    /**
  * identify a non terminal
  */
  public Nonterminal name() {

      match('<');
      String s = lex.sval;
      nonterms.add(s);
      match(NAME);
      match('>');
      return new Nonterminal(s);
    }

  /**
 * expression  = term |  expr '\n' term;
 */
  public Expression expr() {

    ArrayList terms = new ArrayList();

    terms.add( term() );

    while (tok=='|') {

      match('|');
      // An alternative after '|' may start on the next line, so the line mark moves forward and
      // term() keeps reading.
      if(currentLine != lex.lineno()) {
        currentLine = lex.lineno();
      }

      terms.add( term() );
    }

    Term[] termArray = new Term[terms.size()];
    terms.toArray(termArray);
    return new Expression(termArray );
  }

  /**
 * term = factor | term factor
 */
  public Term term() {

    ArrayList factors = new ArrayList();

    do {

      factors.add( factor() );
    }

    while ( tok!='|' && tok!=']' && tok!=')' && lex.lineno()==currentLine && tok!=EOF );

    Factor[] factorArray = new Factor[factors.size()];
    factors.toArray(factorArray);
    return new Term(factorArray);
  }

  /**
 *  factor = literal | name | number | '(' expr ')' ['+' | '*'] | '[' expr ']' | nonterminal
 */
  public Factor factor() {

    Node node = null;
    boolean optional = false, oneOrMore = false, zeroOrMore = false;

    switch ( tok ) {

      case '<':
        node = name(); break;
      case NUMBER:
        node = new Number(lex.nval);
        match(NUMBER); break;
      case NAME:
        node = new Terminal(lex.sval);
        match(NAME); break;
      case LITERAL:
        node = new Literal(lex.sval);
        match(LITERAL); break;
      case '(':
        match('(');
        node = expr();
        match(')');

        if(tok == '+') {

          oneOrMore = true;
          match('+');
          // Leaves the switch, so "(...)+*" takes only the '+' and leaves '*' for the next factor.
          break;
        }

        if(tok == '*') {

          zeroOrMore = true;
          match('*');

        } break;

      case '[':
        match('[');
        optional = true;
        node = expr();
        match(']'); break;
      default:

        // expected() always throws, so a Factor with a null node is never returned.
        expected(lex.sval);
      }

    return new Factor(node, optional, oneOrMore, zeroOrMore);
  }

  /**
   * Access methods
   */
  public String currentSymbol() {

    return lex.currentSymbol();
  }
  public int charno() {

    return lex.last;
  }
  public int lineno() {

    return lex.lineno();
  }

  public Scanner getLex() {

    return lex;
  }

  /**
 * Success.
 */
  void success() {

    match(EOF);

     if (frame != null)
     frame.statusBar.setText("    Parsed by Generic" + getClass().getName() + " V 1.0");
  }


  void match(int type) {

    // Records the end offset of the token being consumed before the scanner moves on.
    prev = lex.last;
    if (tok==type) tok = lex.nextToken();
    else expected( Scanner.tokenString(type) );
  }
  void expected(String s) {

    error(s + " expected  " + lex.toString() + " found");
  }

  void error(String s) {

    if (frame != null)
    frame.statusBar.setText("    Line " + lex.lineno() + ": " + s);
    // This always throws, even after the status bar has been updated.
    throw new RuntimeException("Line " + lex.lineno() + ": " + s);
  }

   void warning(String s) {

       if (frame != null)
       frame.statusBar.setText("    Warning: " + s + " not defined");
       throw new RuntimeException("Warning: " + s + " not defined");
  }

  public static void main(String[] args) {

    Parser parser = new Parser( new File("deneme5.txt") );
    Grammar grammar = null;

    Translator cTranslator = new ToC();
    Translator javaTranslator = new ToJava();

      try {

      grammar = parser.parse();
    }
    catch(RuntimeException e) {

      System.err.println(e.getMessage());
    }
       
      // If parsing failed, grammar is still null here when the translators get it.
      System.out.println( cTranslator.translate( grammar ));
      System.out.println( javaTranslator.translate( grammar ));
  }
}
