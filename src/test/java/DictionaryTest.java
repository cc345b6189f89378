/*
 * Tests that start the Dictionary MIDlet under MicroEmulator's Headless runner, press keys and
 * fire commands as a user would, and then check the current screen and private fields read by
 * reflection. The later tests run CyrillicWinReader and Finder directly on strings and on the
 * bundled letter files. Each test starts from the Start menu that start() waits for. Every key or
 * command is followed by settle(), so assertions see the screen the event produced. send() briefly
 * redirects System.out to capture the line the SMS connection prints.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Drives Dictionary as MicroEmulator's Headless starts it, key by key, as a user does. */
public class DictionaryTest {
    /**
     * Negative device key codes passed to keyPressed and keyReleased; the menus, lists and readers
     * react to these rather than to digit keys.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, RIGHT_SOFT = -7;

    Dictionary app;
    DisplayAccess display;

    @Before
    public void start() throws Exception {
        // Opens a 240x320 resizable device and loads the Dictionary class through the system class
        // loader, so the test can cast the running MIDlet to Dictionary.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "Dictionary"});
        app = (Dictionary) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Polls up to 50 × 20 ms = 1 s for the first screen, then up to 5 s for the splash to give
        // way to the menu.
        for (int i = 0; i < 50 && current() == null; i++) {
            Thread.sleep(20);
        }
        assertTrue(current() instanceof Dictionary.Zastavka);
        for (int i = 0; i < 50 && !(current() instanceof Dictionary.Start); i++) {
            Thread.sleep(100);
        }
        assertTrue(current() instanceof Dictionary.Start);
    }

    @Test
    public void startMenuRightSoftKeyExits() throws Exception {
        // Pressed without release or settle, because exiting replaces the current MIDlet, which
        // the loop below polls for.
        display.keyPressed(RIGHT_SOFT);
        for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == app; i++) {
            Thread.sleep(100);
        }
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void alphabetLetterOpensItsNames() throws Exception {
        key(FIRE);
        assertTrue(current() instanceof Dictionary.AfavitInter);
        assertEquals(27, ((Vector) get(app, "vect_Alp")).size());
        // Three RIGHT moves shift the cursor three cells before FIRE opens that letter's names.
        key(RIGHT, RIGHT, RIGHT, FIRE);
        assertTrue(current() instanceof Dictionary.Imena);
        assertEquals("[Галина, Георгий, Григорий]", get(app, "vect_name").toString());
        key(RIGHT_SOFT);
        assertTrue(current() instanceof Dictionary.AfavitInter);
    }

    @Test
    public void namesListScrollsWrapsAndOpensAName() throws Exception {
        // The first FIRE opens the alphabet, the second opens the first letter's names.
        key(FIRE, FIRE);
        Vector names = (Vector) get(app, "vect_name");
        assertEquals(9, names.size());
        // Eight DOWNs from the start take index from 1 to 9, the last of nine entries; a further
        // DOWN wraps to 1 and UP wraps back to 9.
        key(DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN);
        assertEquals(9, get(current(), "index"));
        key(DOWN);
        assertEquals(1, get(current(), "index"));
        key(UP);
        assertEquals(9, get(current(), "index"));
        key(FIRE);
        assertTrue(current() instanceof Dictionary.drStr);
        // select_imya is the position in vect_name of the name whose meaning is opened.
        assertEquals("Артём", names.elementAt(((Integer) get(app, "select_imya")).intValue()));
    }

    @Test
    public void meaningShowsPreviousNextAndScrolls() throws Exception {
        key(FIRE, FIRE, FIRE);
        Canvas meaning = (Canvas) current();
        assertTrue(meaning instanceof Dictionary.drStr);
        assertTrue(meaningShown().startsWith("Александр с греческого: защитник людей."));
        // Each DOWN lowers temp_y by 10 and UP raises it by 10: 82 → 62 after two DOWNs, then 72.
        assertEquals(82, get(meaning, "temp_y"));
        key(DOWN, DOWN);
        assertEquals(62, get(meaning, "temp_y"));
        key(UP);
        assertEquals(72, get(meaning, "temp_y"));
        key(RIGHT);
        // RIGHT moves to the next name; the two LEFTs below only need to land back on a name
        // starting with Александр.
        assertEquals("Алексей с греческого: защитник", meaningShown());
        key(LEFT, LEFT);
        assertTrue(meaningShown().startsWith("Александр"));
        key(RIGHT_SOFT);
        assertTrue(current() instanceof Dictionary.Imena);
    }

    @Test
    public void browsedMeaningIsSentBySmsAfterTheEmptyNumberWarning() throws Exception {
        // Alphabet, three cells right, names, first meaning, then FIRE opens the SMS form for that
        // meaning.
        key(FIRE, RIGHT, RIGHT, RIGHT, FIRE, FIRE, FIRE);
        Form form = (Form) current();
        assertEquals("Отправить другу по СМС", form.getTitle());
        // Sending with the empty number field must raise the warning alert before the real send.
        command(form, "Отправить");
        assertEquals("Вы не ввели данных в поле для ввода номера!", warning());
        // println adds the trailing newline; the payload itself ends with a space.
        assertEquals("SMS to sms://+89161234567: Галина с греческого: тишина, спокойствие. \n",
                send(form, "89161234567"));
        key(RIGHT_SOFT);
        assertTrue(current() instanceof Dictionary.drStr);
    }

    @Test
    public void foundMeaningIsSentBySms() throws Exception {
        // RIGHT then FIRE on the Start menu opens the search form held in g_f_k.
        key(RIGHT, FIRE);
        search("зоя");
        // FIRE opens the first match, FIRE again its SMS form; RIGHT_SOFT then returns to the
        // match's meaning.
        key(FIRE, FIRE);
        assertEquals("SMS to sms://112: Зоя с греческого: жизнь. \n", send((Form) current(), "112"));
        key(RIGHT_SOFT);
        assertTrue(current() instanceof Dictionary.FoundInterfeys.find_drStr);
    }

    @Test
    public void searchListsEveryNameHoldingTheKeyAndWarns() throws Exception {
        key(RIGHT, FIRE);
        // An empty key raises a warning instead of searching.
        search("");
        assertEquals("Вы не ввели данных в поле", warning());
        search("кирилл");
        assertEquals("[Кирилл]", get(current(), "f_vector_name").toString());
        search("ан");
        Vector found = (Vector) get(current(), "f_vector_name");
        // Matches come in alphabet-file order, so the first and last follow the letter files'
        // order rather than a sort.
        assertEquals(16, found.size());
        assertEquals("Александр", found.firstElement());
        assertEquals("Цветана", found.lastElement());
        key(DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, FIRE);
        assertEquals("Иван с древнееврейского: Бог милостив", meaningShown());
        // Two RIGHT_SOFTs go back through the results list to the search form.
        key(RIGHT_SOFT, RIGHT_SOFT);
        search("ъ");
        assertEquals("Не найденно имен с таким ключом!", warning());
    }

    @Test
    public void helpShowsTheHelpText() throws Exception {
        key(RIGHT, DOWN, FIRE);
        assertTrue(current() instanceof Dictionary.Help_Animation);
        assertTrue(helpShown().startsWith("СЛОВАРЬ ИМЕН объясняет значение русских имен."));
        key(DOWN);
        assertEquals(75, get(current(), "temp_y"));
        // Pressed and released with a settle between them, so the held state of showFormula can be
        // seen.
        display.keyPressed(Canvas.KEY_NUM1);
        settle();
        assertEquals(Boolean.TRUE, get(current(), "showFormula"));
        display.keyReleased(Canvas.KEY_NUM1);
        settle();
        assertEquals(Boolean.FALSE, get(current(), "showFormula"));
        key(RIGHT_SOFT);
        assertTrue(current() instanceof Dictionary.Start);
    }

    @Test
    public void alphabetFoldersOpenTheExtraInfo() throws Exception {
        // FIRE opens the alphabet; the DOWN and RIGHT moves bring the cursor onto the first of the
        // three extra-info entries, and each later RIGHT moves to the next one.
        key(FIRE, DOWN, DOWN, DOWN, DOWN, RIGHT, RIGHT, RIGHT);
        String[] starts = {"Именины", "Большинство русских имен", "У каждого русского имени"};
        for (int i = 0; i < 3; i++) {
            key(FIRE);
            assertTrue(current() instanceof Dictionary.Help_Animation);
            assertTrue(helpShown().startsWith(starts[i]));
            key(RIGHT_SOFT);
            assertTrue(current() instanceof Dictionary.AfavitInter);
            key(RIGHT);
        }
    }

    @Test
    public void creditsScrollAndReturnToTheMenu() throws Exception {
        key(DOWN, FIRE);
        Canvas credits = (Canvas) current();
        assertTrue(credits instanceof Dictionary.Titri);
        int y = ((Integer) get(credits, "y_tit")).intValue();
        // The credits scroll by themselves, so y_tit must fall within 300 ms with no key pressed.
        Thread.sleep(300);
        assertTrue(((Integer) get(credits, "y_tit")).intValue() < y);
        key(RIGHT_SOFT);
        assertTrue(current() instanceof Dictionary.Start);
    }

    @Test
    public void readersDecodeWindows1251AndSplitTheirLines() throws Exception {
        // Name lines are "name#meaning"; underscores in the meaning become spaces and CRLF line
        // ends are dropped.
        CyrillicWinReader names = reader("Пётр#с_греческого: камень\r\nЁлка#ёж\r\n");
        names.readNames();
        assertEquals("[Пётр, Ёлка]", names.t_vect_nam.toString());
        assertEquals("[с греческого: камень, ёж]", names.t_vect_poyasn.toString());
        // LF-only ends, an empty meaning and a trailing '&' on the last line still give one
        // meaning per name.
        CyrillicWinReader bare = reader("Пётр#камень\nИра#\nЁлка#ёж&");
        bare.readNames();
        assertEquals("[камень, , ёж]", bare.t_vect_poyasn.toString());
        // The first line holds letters separated by '_', the second the file names separated by
        // '|'.
        CyrillicWinReader alp = reader("А_Я_\r\na|ya|");
        alp.readAlphabet();
        assertEquals("[А, Я]", alp.t_vect.toString());
        assertEquals("[a, ya]", alp.zamena_alf.toString());
    }

    @Test
    public void finderMatchesAcrossLettersInAlphabetOrder() throws Exception {
        Finder finder = new Finder();
        finder.loadAlf();
        // "ё" is raised to "Ё", which the four names contain; element 1 of the meanings lines up
        // with Пётр.
        finder.Uper("ё");
        finder.readFiles();
        assertEquals("[Артём, Пётр, Семён, Фёдор]", finder.f_res_vect_name.toString());
        assertEquals("с греческого: камень", finder.f_res_vect_data.elementAt(1));
    }

    @Test
    public void everyLetterFileGivesEachNameItsMeaning() throws Exception {
        CyrillicWinReader alp = new CyrillicWinReader(Dictionary.class.getResourceAsStream("/text/Alph.lst"));
        alp.readAlphabet();
        assertEquals(27, alp.zamena_alf.size());
        for (Object file : alp.zamena_alf) {
            CyrillicWinReader names = new CyrillicWinReader(Dictionary.class.getResourceAsStream("/text/" + file + ".txt"));
            names.readNames();
            // Each file named in Alph.lst must open and yield at least two names, each with one
            // meaning; the file name is the failure message.
            assertTrue(file + "", names.t_vect_nam.size() >= 2);
            assertEquals(file + "", names.t_vect_nam.size(), names.t_vect_poyasn.size());
        }
    }

    // Presses and releases each key as the phone does
    void key(int... codes) throws Exception {
        for (int code : codes) {
            display.keyPressed(code);
            display.keyReleased(code);
            settle();
        }
    }

    // Waits till the events queued so far, and the screens they set, are handled
    void settle() throws Exception {
        // A runnable queued with callSerially runs after the events queued before it; the second
        // round also covers events that the first round's handlers queued, such as a new screen.
        // Fails if either round takes more than 5 s.
        for (int i = 0; i < 2; i++) {
            CountDownLatch handled = new CountDownLatch(1);
            display.getDisplay().callSerially(handled::countDown);
            assertTrue(handled.await(5, TimeUnit.SECONDS));
        }
    }

    String warning() throws Exception {
        // Throws ClassCastException if the current screen is not an Alert.
        return ((Alert) current()).getString();
    }

    Displayable current() {
        return display.getCurrent();
    }

    // The name with its meaning, as drStr and find_drStr compose it when they paint
    String meaningShown() throws Exception {
        Displayable shown = current();
        if (shown instanceof Dictionary.drStr) {
            int i = ((Integer) get(app, "select_imya")).intValue();
            return ((Vector) get(app, "vect_name")).elementAt(i) + " " + ((Vector) get(app, "vect_data")).elementAt(i);
        }
        // Otherwise the screen is a search-result meaning, whose found field holds the selection
        // and the result lists.
        Object found = get(shown, "found");
        int i = ((Integer) get(found, "select_find")).intValue();
        return ((Vector) get(found, "f_vector_name")).elementAt(i) + " " + ((Vector) get(found, "f_vector_data")).elementAt(i);
    }

    String helpShown() throws Exception {
        return (String) get(get(app, "help"), "help_string");
    }

    void search(String key) throws Exception {
        // The key goes into the first item of the search form before its Поиск command fires.
        Form form = (Form) get(get(app, "g_f_k"), "form");
        ((TextField) form.get(0)).setString(key);
        command(form, "Поиск");
    }

    // Types the number, sends, and returns what the phone network stand-in printed
    String send(Form form, String number) throws Exception {
        ((TextField) form.get(0)).setString(number);
        // The original stream is restored in finally, so a failed send does not leave System.out
        // captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            command(form, "Отправить");
            Object sms = get(app, "sms_cl");
            // Waits up to 5 s until the send animation has stopped and the drawAnimSMS screen is
            // current.
            for (int i = 0; i < 50 && (get(sms, "open_ani") == Boolean.TRUE || !(current() instanceof Dictionary.SMS.drawAnimSMS)); i++) {
                Thread.sleep(100);
            }
            assertEquals(Boolean.FALSE, get(sms, "exception"));
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    void command(Displayable screen, String label) throws Exception {
        // getCommands is not public, so it is opened by reflection; the first command with a
        // matching label is fired, and the test fails if none matches.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector) commands.invoke(screen)) {
            if (((Command) c).getLabel().equals(label)) {
                display.commandAction((Command) c, screen);
                settle();
                return;
            }
        }
        fail("no command " + label);
    }

    static CyrillicWinReader reader(String text) throws Exception {
        // Encodes in windows-1251, so the reader decodes these bytes as it does the bundled text
        // files.
        return new CyrillicWinReader(new ByteArrayInputStream(text.getBytes("windows-1251")));
    }

    static Object get(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses, so the named
        // field must be declared there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
