import java.io.IOException;
import java.util.Vector;

public class Finder
{
    private CyrillicWinReader reader;
    private Vector zam_alf = new Vector(); // Имена файлов для букв
    private String key = ""; // Ключ поиска в верхнем регистре
    public Vector f_res_vect_name = new Vector(); // Найденные имена
    public Vector f_res_vect_data = new Vector(); // Пояснения к найденным именам

    // Чтение имён файлов букв из алфавита
    public void loadAlf()
    {
        reader = new CyrillicWinReader(this.getClass().
                getResourceAsStream("/text/Alph.lst"));
        try
        {
            reader.readAlphabet();
            reader.close();
        }
        catch (IOException ex){}
        zam_alf = reader.zamena_alf;
    }

    // Ключ поиска в верхнем регистре
    public void Uper(String str)
    {
        key = upper(str);
    }

    // Поиск ключа в именах всех букв по порядку алфавита
    public void readFiles()
    {
        // Matches build up across calls and are never cleared. They come in alphabet order, then
        // in file order.
        for (int i = 0; i < zam_alf.size(); i++)
        {
            reader = new CyrillicWinReader(this.getClass().
                    getResourceAsStream("/text/"+zam_alf.elementAt(i)+".txt"));
            try
            {
                reader.readNames();
                reader.close();
            }
            catch (IOException ex){}
            for (int j = 0; j < reader.t_vect_nam.size(); j++)
            {
                // Both sides are upper-cased, so the match ignores case. An empty key matches
                // every name, because indexOf of "" is 0.
                if (upper((String)reader.t_vect_nam.elementAt(j)).indexOf(key) > -1)
                {
                    f_res_vect_name.addElement(reader.t_vect_nam.elementAt(j));
                    f_res_vect_data.addElement(reader.t_vect_poyasn.elementAt(j));
                }
            }
        }
    }

    // Верхний регистр, кириллица тоже (toUpperCase в CLDC знает только латиницу)
    private static String upper(String str)
    {
        char[] ch = str.toCharArray();
        for (int i = 0; i < ch.length; i++)
        {
            // 'а' (0x430) minus 0x20 gives 'А' (0x410). 'ё' (0x451) lies outside that range, and
            // its capital is not 0x20 away.
            if (ch[i] >= 'а' && ch[i] <= 'я') ch[i] -= 0x20;
            else if (ch[i] == 'ё') ch[i] = 'Ё';
            else ch[i] = Character.toUpperCase(ch[i]);
        }
        return new String(ch);
    }
}
