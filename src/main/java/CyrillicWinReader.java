/*
 * Decodes single-byte Windows-1251 text from a stream and parses it into public vectors or a
 * string. The parse methods take one char at a time through the inherited Reader.read(), which
 * calls read(char[],int,int), so they see decoded text. Each parse method reads to the end of the
 * stream, returns null and leaves its results in the fields.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Vector;

public class CyrillicWinReader extends Reader
{
  private InputStream iMyInputStream;
  public Vector t_vect = new Vector();
  public Vector t_vect_nam = new Vector();
  public Vector t_vect_poyasn = new Vector();
  public Vector zamena_alf = new Vector();
  public boolean dobavl = false;
  public String help_str = "";
  
  public CyrillicWinReader(InputStream is)
  {
    this.iMyInputStream = is;
  }
  
  // Maps Windows-1251 bytes to Unicode Cyrillic characters
  public int read(char[] cbuf, int off, int len) throws IOException
  {
    byte[] lineBuf = new byte[len];
    int readCount = this.iMyInputStream.read(lineBuf, 0, len);
    for (int i = 0; i < readCount; i++)
    {
      byte b = lineBuf[i];
      // Bytes below 0x80 pass through as ASCII, and 0xA8 and 0xB8 give Ё and ё; for 0xC0, (0x40 -
      // 48) is 0x10, giving U+0410 'А'.
      cbuf[(off++)] = (char) (b >= 0 ? b : b == -88 ? 'Ё' : b == -72 ? 'ё' : 
        0x400 | ((b & 0x7F) - 48));
    }
    return readCount;
  }
  
  public void close()
    throws IOException
  {
    this.iMyInputStream.close();
  }
  
  public String readAlphabet() throws IOException
  {
    int b = 0;
    String line = "";
    while ((b = read()) > -1)
    {
      char c = (char)b;
      // dobavl is never reset, so from the first newline on, '|' splits entries into zamena_alf.
      // Before it, '_' splits them into t_vect, and text after the last separator is dropped.
      if (c == '\n') this.dobavl = true;
      if (this.dobavl)
      {
        if (c == '|')
        {
          this.zamena_alf.addElement(line.trim());
          line = "";
        }
        else
        {
          line = line + c;
        }
      }
      else
      {
        if (c == '_')
        {
          this.t_vect.addElement(line.trim());
          line = "";
        }
        else
        {
          line = line + c;
        }
      }
    }
    return null;
  }

  public String readNames() throws IOException
  {
    int b = 0;
    String line = "";
    String line2 = "";
    String line3 = "";
    while ((b = read()) > -1)
    {
      char c = (char)b;
      if (c == '\n') line = "";
      if (c == '#') 
        { line3 = line3 + line;
          this.t_vect_nam.addElement(line3.trim()); 
          line3 = "";
          line = "";
          
        } 
      if (c == '_')
      {
        line2 = line2 + " ";
      } else
      {
        line2 = line2 + c;
      }
      if (c == '\n') 
      {
        // For example, "Ab#x_y\n" gives the name "Ab" and the description "x y": '#' clears line2,
        // '_' becomes a space and the line end is cut off.
        this.t_vect_poyasn.addElement(line2.substring(0, line2.length() - (line2.endsWith("\r\n") ? 2 : 1)));
        line2 = "";
      }
      if (c == '#') line2 = "";
      if (c == '&') 
      {
        this.t_vect_poyasn.addElement(line2.substring(0, line2.length()-1));
        line2 = "";
      }
      line = line + c;
    }
    return null;
  }

    public String readHelp() throws IOException
    {
        int c = 0;
        while ((c = read()) > -1)
        {
            // help_str is never cleared here, so a second call appends to the earlier text.
            this.help_str+= (char)c;
        }

        return null;
    }
  }
