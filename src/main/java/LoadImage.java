/*
 * Loads the program's bundled PNG images once, in the constructor, into public Image fields that
 * other code draws from. Each createImage call has its own try block. A missing or unreadable
 * image therefore leaves only its own field null while the rest still load, so code using these
 * fields can meet null.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

public class LoadImage
{
    public Image start_panel, maxBg, name_ico,zast_img,MainRama,miniBg,exit
            ,send_ani, StartText,menu,knopka_sel, table_bukva, selAl,no_send
            ,yes_send,selectLine,sendPanel,folder;
    
    public LoadImage()
    {
        // Load order has no effect on the result, since no load depends on another.
        try
        {
            this.folder = Image.createImage("/images/folder.png");
        }
        catch(IOException ex){}
        try
        {
            this.menu = Image.createImage("/images/menu_but.PNG");
        }
        catch(IOException ex){}
        try
        {
            // Resource paths are absolute from the classpath root, and some contain spaces or an
            // upper-case extension. They must match the packaged file names exactly, including
            // case.
            this.table_bukva = Image.createImage("/images/Bukva Table.png");
        }
        catch(IOException ex){}
        try
        {
            this.selAl = Image.createImage("/images/Select Bukva.png");
        }
        catch(IOException ex){}
        try
        {
            this.StartText = Image.createImage("/images/Text Page.png");
        }
        catch(IOException ex){}
        try
        {
            this.knopka_sel = Image.createImage("/images/Knopka Page.png");
        }
        catch(IOException ex){}
        try
        {
            this.send_ani = Image.createImage("/images/Syes.png");
        }
        catch(IOException ex){}
        try
        {
            this.no_send = Image.createImage("/images/no.png");
        }
        catch(IOException ex){}
        try
        {
            this.yes_send = Image.createImage("/images/yes.png");
        }
        catch(IOException ex){}

        try
        {
            this.MainRama = Image.createImage("/images/MainRamka.png");
        }
        catch(IOException ex){}
        try
        {
            this.miniBg = Image.createImage("/images/min_bg.png");
        }
        catch(IOException ex){}
        try
        {
            this.maxBg = Image.createImage("/images/max_bg.png");
        }
        catch(IOException ex){}
        try
        {
            this.sendPanel = Image.createImage("/images/SendPanel.png");
        }
        catch(IOException ex){}
        try
        {
            this.start_panel = Image.createImage("/images/start_pan.png");
        }
        catch(IOException ex){}
        try
        {
            this.zast_img = Image.createImage("/images/Java.png");
        }
        catch(IOException ex){}
        try
        {
            this.selectLine = Image.createImage("/images/Test Select Line_3.png");
        }
        catch(IOException ex){}
        try
        {
            this.name_ico = Image.createImage("/images/twoIc.png");
        }
        catch(IOException ex){}
        // Requests garbage collection once all images are decoded, so temporary data from loading
        // can be reclaimed before the caller continues.
        System.gc();
    }  
}
