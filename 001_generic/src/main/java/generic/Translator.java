/*
 * Declares one abstract translate method for each EBNF node kind, each returning Object, and holds
 * package-visible fields name, result, idt (starting at zero) and prodCount for subclasses.
 */
package generic;

public abstract class Translator
{ String name;
  String result;
  int idt = 0;
  int prodCount;

  public abstract Object translate(EBNF.Grammar g);
  public abstract Object translate(EBNF.Production p);
  public abstract Object translate(EBNF.Expression e);
  public abstract Object translate(EBNF.Term t);
  public abstract Object translate(EBNF.Factor f);
  public abstract Object translate(EBNF.Nonterminal nt);
  public abstract Object translate(EBNF.Terminal t);
  public abstract Object translate(EBNF.Literal l);

}
