package generic;

import java.io.File;
import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;

/**
  * <p>A StreamTokenizer which understands the general Java lexical conventions.</p>
  *
  */
public class Scanner extends StreamTokenizer implements EBNF {

  String source;
  Counter count;
  int tok;
  public int first;
  public int last;

  static public final String sample =
      "hello = xy.32.2aa; if (x != 0) print \'hello\';";

  Scanner(String text, Counter counter){
    super(counter);
    source = text;
    count = counter;
    // Comments in both Java styles are skipped and never reach the parser.
    slashSlashComments(true); // Java conventions
    slashStarComments(true);
  }


  /**
    * wrap the exception thrown by the base class in a RuntimeException
    */
  private int superNext() {
    try {
      return super.nextToken();
    }
    catch(IOException e) {
      throw new RuntimeException( e.getMessage());
    }
  }

  /**
    * invoke the base class nextToken method
    */
  public int nextToken() {

    int t = superNext();        // use the StreamTokenizer algorithm, then..

    switch (t) {   // map quoted strings to literals and "->" to an arrow token
      case '\"': t = LITERAL; break;
      case '-':
          // A one-token lookahead. pushBack makes the token after a lone '-' come back on the next
          // read.
          if (superNext()=='>') {t = CANBE;}    // recognize "->
          else pushBack();
          break;
    }
    tok = t;

    setLocation();
    return t;
  }
  /**
    * find the currentSymbol, work backwards from count.off and set the offsets
    */
   void setLocation() {

     // Offsets are computed backwards from the number of characters the reader has consumed. For
     // sval "abc" with end 10, start is 7.
     int end = count.off-1;
     int start = end-1;

     if (sval != null) {
       start = end - sval.length();
     }

     else {

       if (tok == NUMBER) {

         // nval keeps no source text, so this walks back over digits and periods to find where the
         // number starts.
         while (start >= 0 && isNumeric( source.charAt(start) )) {
          start--;
        }
        start++;
       }
       else {

         String s = currentSymbol();
         // Other tokens take the last place the symbol occurs at or before the consumed offset.
         int index = source.lastIndexOf( s, count.off );
         if (index >= 0) {

           start = index;
           end = index + s.length();
         }
       }
     }
     first = start;
     last = end;
  }

  /**
    * return true if this is a digit or a period
    */
  static boolean isNumeric(char c) {

    if (Character.isDigit(c) || c=='.') return true; else return false;
  }

  /**
   * return a string describing the current token
   */
  public String toString() {

    String t = tokenString(tok);

    // This relies on LITERAL..NUMBER being a contiguous range of codes.
    if (tok>=LITERAL && tok<=NUMBER) {
      t += currentSymbol();
    }
    return t;
  }

  /**
   * return a string of the current symbol
   */
  String currentSymbol() {

    // An ordinary character token is its own char code.
    if (tok > BLANK) return String.valueOf( (char)tok );
    switch (tok) {
      case LITERAL: return sval;
      case NAME: return sval;
      // Numbers print as floats, so 3 shows as "3.0".
      case NUMBER: return String.valueOf( (float)nval );
      default: return "???";
    }
  }

  /**
   * return a string describing the token type
   */
  static String tokenString(int t) {

    if (t > BLANK) return "[Char " + (char)t + "]";
    switch (t) {
      case CANBE: return "[->]";
      case LITERAL: return "[Literal]";
      case NAME: return "[Name]";
      case NUMBER: return "[Number]";
      case EOF: return "[EOF]";
    }
    return "[?]";
  }

  /**
    * return the next symbol in the input
    */
  public String nextSymbol() {

    nextToken();
    return source.substring(first,last);
  }

  /**
    * print all the tokens in a stream
    */
  public void listTokens() {

    // If tok is already EOF, nothing prints. Otherwise the last line printed is the EOF token.
    while (tok != EOF) {
      nextToken();
      System.out.println(toString());
    }
  }

  public static void main (String[] args) {

    Scanner scanner =
        Util.newScanner( new File("deneme.txt") );
        scanner.listTokens();
  }

  // as Reader it counts input characters

  static class Counter extends FilterReader {

    int off;                                   // the offset
    Counter(Reader reader) {

      super(reader);
    }
    public int offset() {

        return off;
    }
    public int read() throws IOException {

      int i = in.read();
      // The -1 returned at end of stream is not counted.
      if (i>=0) off++;
      return i;
    }
    public int read(char[] cbuf,
                       int off,
            int len)  throws IOException {

     int i = in.read( cbuf, off, len );
     // The parameter shadows the field, hence this.off. Zero and -1 results add nothing.
     if (i > 0) this.off += i;
     return i;
    }
  }
}
