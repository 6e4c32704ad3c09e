/*
 * Recursive-descent parser for EBNF grammar text: each production is a bracketed nonterminal, a
 * CANBE token and an expression of '|'-separated terms, each term a sequence of factors. tok holds
 * one token of lookahead, and match consumes it. A term ends at the end of its line, so a line
 * break separates productions unless the next line begins with '|'. Referenced nonterminals are
 * collected, and names without a production trigger a warning. Errors update frame's status bar
 * when set and throw RuntimeException.
 */
package generic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class Parser implements EBNF {
  Scanner lex;
  int tok, prev, currentLine;
  HashSet nonterms, notDefined;
  GenericFrame frame;

  public Parser(File f) {this(Util.fileToString(f));}
  Parser(String s) {
    lex=Util.newScanner(s);
    nonterms=new HashSet();
    notDefined=new HashSet();
  }
  public Grammar parse(){
    ArrayList prods=new ArrayList();
    for(tok=lex.nextToken(); tok!=EOF; )
      prods.add(production());
    Production[] p=new Production[prods.size()];
    prods.toArray(p);
    // notDefined becomes the same set as nonterms; removing each defined name leaves only
    // references without a production, so a grammar whose only production refers to <b> leaves
    // {b}.
    notDefined=nonterms;
    for (int i = 0; i < p.length; i++)
      notDefined.remove(p[i].toString());
    if(notDefined.size() > 0)
      warning(notDefined.toString());
    else
      success();
    return new Grammar(p);
  }

  public Production production(){
    currentLine=lex.lineno();
    Nonterminal nt=name();
    match(CANBE);
    return new Production(nt,expr());
  }

  public Nonterminal name(){
    match('<');
    String s=lex.sval;
    nonterms.add(s);
    match(NAME);
    match('>');
    return new Nonterminal(s);
  }

  public Expression expr(){
    ArrayList terms=new ArrayList();
    terms.add(term());
    while(tok=='|'){
      match('|');
      // An alternative after '|' on a new line starts a new current line, so that term ends at its
      // own line break.
      if(currentLine != lex.lineno())
	currentLine=lex.lineno();
      terms.add(term());
    }
    Term[]t=new Term[terms.size()];
    terms.toArray(t);
    return new Expression(t);
  }

  public Term term(){
    ArrayList factors=new ArrayList();
    do{
      factors.add(factor());
    }while(tok!='|' && tok!=']' && tok!=')' && lex.lineno() == currentLine && tok !=EOF);
    Factor[]f=new Factor[factors.size()];
    factors.toArray(f);
    return new Term(f);
  }

  public Factor factor(){
    Node e=null;
    boolean op=false, rep1=false, rep=false;
    switch(tok){
    case NAME    : e=new Terminal(lex.sval); match(NAME); break;
    case NUMBER  : e=new Number(lex.nval);   match(NUMBER); break;
    case LITERAL : e=new Literal(lex.sval);  match(LITERAL); break;
    case '<' : e=name(); break;
    case '(' : match('(');
               e=expr(); match(')');
               if(tok=='+'){rep1=true; match('+');}
	       else if(tok=='*') {rep=true; match('*');}
               break;
    case '[' : match('['); op=true;
               e=expr();    match(']');
               break;
    default  : expected(lex.sval);
    }
    return new Factor(e, op, rep1, rep);
  }

  public String currentSymbol(){
    return lex.currentSymbol();
  }

  public int charno(){return lex.last;}

  public int lineno(){return lex.lineno();}

  public Scanner getLex(){return lex;}

  void success(){
    match(EOF);
    if(frame != null)
      frame.statusBar.setText("    Parsed by Generic Parser V 1.0");
  }

  void match(int k){
    // prev keeps the scanner position from before the token is consumed.
    prev = lex.last;
    if(tok==k) tok=lex.nextToken();
    else expected(Scanner.tokenString(k));
  }

  void expected(String s){
    error(s + " expected  " + lex.toString() + " found");
  }

 void error(String s) {
   if(frame != null)
     frame.statusBar.setText("    Line "+lex.lineno()+": "+s);
   throw new RuntimeException("Line " + lex.lineno() + ": " + s);
 }
 void warning(String s) {
   if(frame != null)
     frame.statusBar.setText("    Warning: "+s+" not defined");
   throw new RuntimeException("Warning: "+s+" not defined");
 }

  static public void main(String[] args){
    Parser P=new Parser(new File("deneme5.txt"));
    EBNF.Grammar g=null;
    Translator c=new ToC(), j=new ToJava();
    try{
      g=P.parse();
    }catch(RuntimeException x){
      System.err.println(x.getMessage());
    }
    System.out.println(c.translate(g));
    System.out.println(j.translate(g));
  }
}
