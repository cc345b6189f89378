/*
 * Loads one of four bundled text resources through a new CyrillicWinReader and copies the decoded
 * text into help_string. Each loader reads the whole resource with readHelp() and then closes it.
 * Because the reader is new each time, its help_str starts empty.
 */
import java.io.IOException;

public class Help
{
    private CyrillicWinReader reader;
    public String help_string = "";

    public void HelpInfo()
    {
        reader = new CyrillicWinReader(this.getClass().
                getResourceAsStream("/text/Help.txt"));
        try
        {
            reader.readHelp();
            reader.close();
        }
        catch (IOException ex){}
        // An IOException is ignored, so help_string still gets whatever text was read before the
        // failure.
        help_string = reader.help_str;
    }
    public void loadInfo_1()
    {
        reader = new CyrillicWinReader(this.getClass().
                getResourceAsStream("/text/i_1.txt"));
        try
        {
            reader.readHelp();
            reader.close();
        }
        catch (IOException ex){}
        help_string = reader.help_str;
    }
    public void loadInfo_2()
    {
         reader = new CyrillicWinReader(this.getClass().
                getResourceAsStream("/text/i_2.txt"));
        try
        {
            reader.readHelp();
            reader.close();
        }
        catch (IOException ex){}
        help_string = reader.help_str;
    }
    public void loadInfo_3()
    {
         reader = new CyrillicWinReader(this.getClass().
                getResourceAsStream("/text/i_3.txt"));
        try
        {
            reader.readHelp();
            reader.close();
        }
        catch (IOException ex){}
        help_string = reader.help_str;
    }
}
