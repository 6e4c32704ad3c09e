/*
 * Builds Scanners from strings or files, and supplies static helpers that format numbers, pad with
 * blanks, join arrays and read or write whole text files. A string source is wrapped in a
 * StringReader, then in a Scanner.Counter, and the Scanner receives both the raw text and that
 * counter. A file source is first read whole into a string and then takes the same path. Read
 * errors print a message and yield null; write errors print a message and throw.
 */
package generic;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;

public class Util
{ public static final String sample = "hello = xy.32.2aa; if (x != 0) print 'hello';";
    /**
     * Package-private constructor; every member used here is static.
     */
    Util() {}

/***************************************************************************
** Create a new Scanner source'd on <em>s</em>.
****************************************************************************/
  public static Scanner newScanner(String s)
  { Reader r = new StringReader(s);
    // The Counter reads the text through the StringReader, while the Scanner also keeps the
    // original string s.
    Scanner.Counter c = new Scanner.Counter(r);
    return new Scanner(s,c);
  }

/***************************************************************************
** Create a new Scanner source'd on the contents of <em>f</em>.
****************************************************************************/
  public static Scanner newScanner(File f)
  { return newScanner(fileToString(f)); }


/***************************************************************************
*                        Some Useful Utility Methods
****************************************************************************/

/***************************************************************************
** Render number as a String without trailing ".0."
****************************************************************************/
  static String numToStr(float n)
  { String s = "" + n;
    // Float 3.0f renders as "3.0" and becomes "3"; 2.5f stays "2.5".
    if(s.endsWith(".0"))
      return s.substring(0,s.length()-2);
    else
      return s;
  }

/***************************************************************************
** Produce <em>count</em> number of blanks as a String.
****************************************************************************/
  static String blanks(int count)
  { String s = "";
    // Builds the result by repeated concatenation; a zero or negative count returns "".
    for(;count>0;count--)
      { s += " "; }
    return s;
  }

/***************************************************************************
** Render array as String.
****************************************************************************/
  static String arrayToString(Object[] items)
  { return arrayToString(items,0,items.length,", "); }

  /**
   * to is an exclusive end index, so only items 0 to to-1 are joined.
   */
  static String arrayToString(Object[] items, int to)
  { return arrayToString(items,0,to,", "); }

  static String arrayToString(Object[] items, String sep)
  { return arrayToString(items,0,items.length,sep); }

/***************************************************************************
** Render array as String with list of items separated by <em>sep</em>.
****************************************************************************/
  static String arrayToString(Object[] items, int from, int to, String sep)
  { String result = "";
    // An empty range gives "" and avoids reading items[to-1].
    if(from == to)
      return result;

    // For {a,b,c} with ", " the loop adds "a, b, " and the last item is appended after it, giving
    // "a, b, c" with no trailing separator.
    for(int i = from; i < to-1; i++)
      { result += items[i] + sep; }
    return result + items[to-1];
  }

/***************************************************************************
** Render text file as String.
****************************************************************************/
  static String fileToString(String name)
  { return fileToString( new File(name) ); }

  static String fileToString(File f)
  {
    try { InputStream in = new FileInputStream(f);
      // The buffer size comes from available() and is filled by a single read; the bytes are
      // decoded with the platform default charset.
      int n = in.available();
      byte[] buf = new byte[n];
      in.read(buf);
      in.close();
      return new String(buf);
    } catch(IOException e) {
      // Callers, including newScanner(File), receive null when reading fails.
      System.err.println(e.getMessage());
      return null;
    }
  }

/***************************************************************************
** Write text String <em>s</em> to file <em>f</em>.
****************************************************************************/
  static void save(String s, File f)
  { try { String line;
        BufferedReader in = new BufferedReader(new StringReader(s));
        BufferedWriter w = new BufferedWriter( new FileWriter(f) );
        PrintWriter out = new PrintWriter(w);

        // Copying line by line with println writes each line with the platform line separator, so
        // the last line ends with one even if s did not.
        while((line = in.readLine()) != null)
          out.println(line);

        out.close();     // good idea bacause output is buffered
      } catch(IOException e) {
        System.err.println(e.getMessage());
        // The IOException becomes an unchecked exception that names the target file.
        throw new RuntimeException("Cannot write to "+f);
      }
  }

}
