/*
 * Checks that Scanner codes tokens as ints, skips comments, counts lines and ends the stream with
 * EOF.
 */
package generic;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScannerTest {

  @Test public void mainListsTheTokensOfDenemeEndingInEof() {
    String[] lines = ParserTest.printed(() -> Scanner.main(new String[0])).split("\\R");
    assertEquals("[Name]hello", lines[0]);
    assertEquals("[EOF]", lines[lines.length - 1]);
  }

  @Test public void tokensAreCodedAndCommentsSkipped() {
    Scanner s = Util.newScanner("<a> -> \"lit\" 42 word // note\n/* more\n */ ;");
    // "->" is one CANBE token, and quoted text is a LITERAL.
    int[] expected = {'<', EBNF.NAME, '>', EBNF.CANBE, EBNF.LITERAL, EBNF.NUMBER, EBNF.NAME, ';', EBNF.EOF};
    for (int i = 0; i < expected.length; i++)
      assertEquals("token " + i, expected[i], s.nextToken());
    assertEquals(3, s.lineno());
  }
}
