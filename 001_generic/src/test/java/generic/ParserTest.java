/*
 * Checks Parser together with ToC and ToJava. Grammar text or a grammar file is parsed into an
 * EBNF.Grammar and translated into C and Java source, and parse errors come back as
 * RuntimeException messages. printed captures what a main method writes to System.out.
 */
package generic;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** What a main prints. */
  static String printed(Runnable main) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // Auto-flush is on, and the old stream is restored in finally, so a main that throws does not
    // leave standard output redirected.
    System.setOut(new PrintStream(out, true));
    try {
      main.run();
    } finally {
      System.setOut(stdout);
    }
    return out.toString();
  }

  @Test public void mainPrintsTheCAndTheJavaOfDeneme5() {
    String printed = printed(() -> Parser.main(new String[0]));
    assertTrue(printed.contains("main () {"));
    assertTrue(printed.contains("class Parser {"));
    assertTrue(printed.contains("void program() {"));
    assertTrue(printed.contains("while( tok == '-' ) {"));
  }

  @Test public void aGrammarFileBecomesFunctionsMatchesIfsAndLoops() throws Exception {
    File f = tmp.newFile("list.gnr");
    // The grammar uses a repeated group with alternatives, an optional group, a one-or-more group,
    // a choice of alternatives and a bare 0.
    Util.save("<list> -> \"(\" <item> ( \",\" <item> | \";\" <item> )* \")\" [ \"!\" | done ]\n"
        + "<item> -> ( number | word )+ | \"-\" <item> | 0\n", f);
    EBNF.Grammar g = new Parser(f).parse();
    // Both outputs share this body. Each alternative of ( a | b )* becomes its own while, [ ]
    // becomes ifs, ( )+ becomes do-while loops, a name like done becomes DONE, and 0 matches
    // NUMBER.
    String body = String.join(EBNF.NL,
        "void list() {",
        "match( '(' );",
        "item();",
        "while( tok == ',' ) {",
        "match( ',' );",
        "item();",
        "}",
        "while( tok == ';' ) {",
        "match( ';' );",
        "item();",
        "}",
        "match( ')' );",
        "if ( tok == '!' ) {",
        "match( '!' );",
        "}",
        "if ( tok == DONE ) {",
        "match( DONE );",
        "}",
        "}",
        "",
        "void item() {",
        "if (tok == NUMBER ) {",
        "do{",
        "match( NUMBER );",
        "}",
        "while( tok == NUMBER ) ;",
        "do{",
        "match( WORD );",
        "}",
        "while( tok == WORD ) ;",
        "}",
        "if (tok == '-' ) {",
        "match( '-' );",
        "item();",
        "}",
        "if (tok == NUMBER ) {",
        "match( NUMBER );",
        "}",
        "}", "");
    String c = (String) new ToC().translate(g);
    assertTrue(c, c.contains(body));
    // The C code ends with a main that calls the first rule and then matches EOF.
    assertTrue(c, c.endsWith("main () {" + EBNF.NL + "    list();" + EBNF.NL + "    match( EOF );" + EBNF.NL + "}" + EBNF.NL));
    String java = (String) new ToJava().translate(g);
    assertTrue(java, java.contains("class Parser {" + EBNF.NL + "void parse() {" + EBNF.NL + "list();"));
    assertTrue(java, java.contains(body));
  }

  @Test public void aTokenOutOfPlaceIsAnErrorWithItsLine() {
    assertParseError("<a> -> \"x\"\n<b> = \"y\"\n", "Line 2: [->] expected  [Char =] found");
    assertParseError("<a> -> ( \"x\" \n", "Line 2: [Char )] expected  [EOF] found");
    // A number token prints its value as a double, so 1 shows as 1.0.
    assertParseError("1 <a> -> \"x\"\n", "Line 1: [Char <] expected  [Number]1.0 found");
  }

  @Test public void anAlternativeAfterABarGoesOnOnTheNextLine() {
    // A line ending in "|" continues its alternatives on the next line.
    EBNF.Grammar g = new Parser("<a> -> \"x\" |\n  \"y\" <b>\n<b> -> \"z\"\n").parse();
    String c = (String) new ToC().translate(g);
    assertTrue(c, c.contains("match( 'y' );" + EBNF.NL + "b();"));
  }

  @Test public void anUndefinedNonterminalIsAWarning() {
    // An undefined name is thrown like an error even though its text says Warning. The recursive
    // <a> is defined and raises nothing.
    assertParseError("<a> -> <b> \"x\" <a>\n", "Warning: [b] not defined");
  }

  void assertParseError(String grammar, String message) {
    try {
      new Parser(grammar).parse();
      fail("parsed: " + grammar);
    } catch (RuntimeException e) {
      assertEquals(message, e.getMessage());
    }
  }
}
