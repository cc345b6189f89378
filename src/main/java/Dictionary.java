/*
 * A MIDlet that browses a dictionary of names. After a two-second splash, a start menu leads to an
 * alphabet grid, then to the list of names for the chosen letter read from a text resource, then
 * to a detail screen that word-wraps the name with its explanation; it also offers substring
 * search, help and credits screens, and sending the shown entry by SMS. Each nested screen keeps a
 * reference to this MIDlet and switches screens through its Display. The screens share the images,
 * the parallel name and explanation vectors, and the selection indices held here. startApp must
 * run first, because it creates the display and loads the images that every paint uses.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Holds all state the screens share; the static nested screens reach it through their owner field,
 * and the inner get_found_key reaches it directly.
 */
public class Dictionary  extends MIDlet {

/**
 * The entry text being wrapped; drawStrings and scanString cut each drawn line off its front, so
 * paint rebuilds it from the vectors on every call.
 */
private String text;
/**
 * Parallel to vect_name: element i explains name i, and both are replaced together in gotoName.
 */
private Vector vect_data = new Vector(); // Пояснения к именам
private Vector vect_name = new Vector(); // Все имена файла лексикона
private Vector vect_Alp = new Vector(); // Массив алфавита
/**
 * Parallel to vect_Alp; the element at select_Letter names the resource /text/<element>.txt that
 * gotoName opens.
 */
private Vector zam_alf = new Vector(); // Имена файлов для букв

/**
 * Zero-based position in vect_name; Imena stores index - 1 here because its own index counts from
 * 1.
 */
private int select_imya = 0; // Выбор имени
/**
 * Zero-based position in zam_alf, set by AfavitInter to dataCor - 1.
 */
private int select_Letter = 0; // Выбор буквы

/**
 * Stays true until the first advance creates drL; it is never set back, so the same drStr, with
 * its scan and scroll state, is reused afterwards.
 */
private boolean openDrList = true;

/**
 * Set true by find_drStr and false by drStr before an SMS is started; SMS uses it to pick the
 * source list and the screen that Back returns to.
 */
private boolean find_SMS_send = false;

/**
 * start, alfavit and imya are built during field initialisation; their constructors only store the
 * owner, and the images they paint are filled in later by loader.
 */
private Start start = new Start(this);
/**
 * Replaced each time a resource is parsed; readAlp and gotoName copy vectors out of whichever
 * reader was created last.
 */
private CyrillicWinReader reader;
private drStr drL;
private AfavitInter alfavit = new AfavitInter(this);
private Imena imya = new Imena(this);
private Finder finder_class = new Finder();
private Help help;
private get_found_key g_f_k;
private FoundInterfeys f_feys;
private Help_Animation help_anim;

private LoadImage load_img= new LoadImage();
private Zastavka zastavka;
private SMS sms_cl; // Передача SMS
private Display display; // Дисплей
private Image maxBg; // Основной фон
private Image start_panel; // Набор кнопок основной сцены
private Image name_ico; // Значек для имён
private Image sel_name_ico; // Выбранный значек для имён
private Image zastavka_img; // Изображение заставка
private Image MainRama; // Рама Основная
private Image selectLine; // Линейка выделения
private Image miniBg; // Фон 2
private Image s_pan; // Верхняя панелька у приложения для отображения пунктов
private Image send; // Анимация процесса отправки SMS
private Image folder; // Значек папки
private Image send_anim; // Анимаци процесса отправки SMS
private Image no_send; // Анимация проигрыша SMS
private Image yes_send; // Анимация выигрыша SMS
private Image knopka_sel; // Выделение
private Image text_start; // Основное меню (текст.)
private Image table; // Таблица букв
/**
 * Four soft-key images cut from one strip in loader: [0] and [2] serve as left and right keys on
 * the start menu, [0] and [1] on the lists, [3] and [1] on the detail screens.
 */
private Image[]menu=new Image[4];// Кнопочный блок

/**
 * Holds 0 to 3 after num runs: how many extra help folders appear in the alphabet grid and how far
 * the grid cursor may move past the letters.
 */
int max_dop_info = 0; // Максимальная инф. по допслужебнику

/**
 * Set when a help page is opened from the alphabet grid, so Back in Help_Animation returns there
 * instead of to the start menu; it is cleared on that Back.
 */
boolean readMoreInfo = false;

public Dictionary(){
}

/**
 * Copies the preloaded images into fields and cuts sub-images from two sheets; it has to run
 * before any canvas paints, since every paint method draws these fields without checking them for
 * null.
 */
public void loader(){
   table = load_img.table_bukva;
   knopka_sel = load_img.knopka_sel;
   
   text_start = load_img.StartText;
   
   no_send = load_img.no_send;
   yes_send = load_img.yes_send;
   
   s_pan = load_img.sendPanel;
   miniBg = load_img.miniBg;
   MainRama = load_img.MainRama;
   selectLine = load_img.selectLine;
   maxBg = load_img.maxBg;
   start_panel = load_img.start_panel;
   folder = load_img.folder;
   send = load_img.send_ani;
   // The menu strip is cut into cells 24 pixels high: three 65-wide cells at x 0, 65 and 130, then
   // a 62-wide cell at x 195, so the strip must be at least 257 pixels wide.
   menu[0] = Image.createImage(load_img.menu, 0, 0, 65, 24, 0);
   menu[1] = Image.createImage(load_img.menu, 65, 0, 65, 24, 0);
   menu[2] =Image.createImage(load_img.menu, 130, 0, 65, 24, 0);
   menu[3] =Image.createImage(load_img.menu, 195, 0, 62, 24, 0);
   // The icon sheet holds two 29x29 icons side by side; the right one at x 29 marks the
   // highlighted row, and the left one at x 0 marks the other rows.
   sel_name_ico = Image.createImage(load_img.name_ico, 29, 0, 29, 29, 0);
   name_ico = Image.createImage(load_img.name_ico, 0, 0, 29, 29, 0);
   zastavka_img = load_img.zast_img;
   System.gc();

}

/**
 * The order matters: num sets max_dop_info before the alphabet grid can paint, and loader fills
 * zastavka_img before the Zastavka constructor reads its size.
 */
protected void startApp(){
    // Как только что-нибудь начнёт запускаться, будет вызвана эта функция
    num();
    System.gc();//Сборка мусора
    display = Display.getDisplay(this); // Активизация проги и дисплея
    loader(); // Загрузчик Первоначальный
    zastavka =new Zastavka(this);
    display.setCurrent(zastavka);   // Вывод заставки
}

/**
 * Reads the whole of /text/nu.txt as a decimal number and turns it into the count of extra help
 * folders.
 */
public void num(){
    InputStream stream = this.getClass().getResourceAsStream("/text/nu.txt");
	String ara="";
        int off = 0;
    // Each byte becomes one char until read returns -1, so the file is taken as single-byte text.
    try { while ((off = stream.read()) > -1) ara+=(char)off;
    // The parsed value v is mapped through integer division (v - 135) / 8: 1159 gives 128 and so
    // 3, 647 gives 64 and so 2, 199 gives 8 and so 1, and any other quotient gives 0. Because of
    // truncation, 1160 to 1166 also give 128.
    max_dop_info = Integer.parseInt(ara);
    // Число в файле имеет вид 8*x+135
    if((max_dop_info-135)/8 == 128)
                max_dop_info = 3;
    else if((max_dop_info-135)/8 == 64)
                max_dop_info = 2;
    else if((max_dop_info-135)/8 == 8)
                max_dop_info = 1;
    else 
        max_dop_info = 0;
    
    } catch (IOException ex) {}
}

/**
 * Loads the names of the selected letter, then shows the list with its scroll state reset.
 */
public void gotoName(){
        System.gc();
        // The file name comes from zam_alf at select_Letter, so readAlp must already have filled
        // zam_alf; an index past its end throws, and AfavitInter catches that around this call.
        reader = new CyrillicWinReader(getClass().getResourceAsStream("/text/"+zam_alf.elementAt(select_Letter)+".txt"));
        // Parse errors are swallowed, so the lists below hold whatever the reader collected up to
        // the failure.
        try {reader.readNames();reader.close();} catch (Exception r){}
        // The previous letter's vectors are dropped here, not merged with the new ones.
        vect_name = reader.t_vect_nam;
        vect_data = reader.t_vect_poyasn;
        // Without this reset, the highlight and text offset of the previous letter would carry
        // over to a list of a different length.
        imya.checkCord();//Метод для установки координат в Imena
        display.setCurrent(imya);
        System.gc();
}

/**
 * Called from Start right after the reader has parsed /text/Alph.lst; it takes the letters and
 * their file names from that reader and shows the grid.
 */
public void readAlp(){
     vect_Alp = reader.t_vect; // Чтение из рыдера вектора алфавита
     zam_alf = reader.zamena_alf; // Чтение из ридера имён файлов букв
     System.gc();//Сборка мусора
     display.setCurrent(alfavit);
}

protected void pauseApp(){
    // Заготовка для процедуры паузы (для сворачивания приложения на тел.)
}
/**
 * Start and Titri-free exits both come here; Start calls it for the exit soft key and for menu
 * index 5.
 */
protected void destroyApp(boolean b){
    // Функция для уничтожения приложения
    notifyDestroyed();
}

//--------------------------------------------------------------------------
//***************Далее начинают располагаться всяческие классы*****************
//--------------------------------------------------------------------------

public void advance(){
    // Метод перехода в drStr
    if (openDrList){
        // The detail canvas is created once and reused; the repaint below makes it redraw with the
        // current select_imya before it is shown again.
        drL = new drStr(this);
        openDrList = false;
    }
    drL.repaint();
    display.setCurrent(drL);
}


/**
 * Scrolling list of the names for one letter. A highlight bar at yRect moves over seven fixed row
 * frames; once it reaches the bottom frame, textY moves all the names up instead. Holding up or
 * down starts a thread that repeats the same step every 200 ms until the key is released.
 */
public static class Imena extends Canvas implements Runnable{
 
 /**
  * One-based number of the highlighted name; when showing its detail it is converted to the
  * zero-based select_imya.
  */
 private int index; // Индекс названий
 private int heightScreen; // Высота экрана мобилы
 private int widthScreen; // Ширина ...
 
 private int xPosition; // Смещение по оси X
 private int yPosition; // Смещение по оси Y
 /**
  * Screen y of the highlight bar: 80 for the top row, plus 30 for each row below.
  */
 private int yRect; // Координата Y выделения
 private int standart; // Шаг строки
 private int count; // Число видимых строк
 private int reInd;
 /**
  * Screen y of the first name; name i is drawn at textY + 30 * i, so lowering textY scrolls the
  * text upward.
  */
 private int textY; // Координаты для букв
 
 private Thread thr; // Используется для ограничения темпов прокрутки
 private boolean openThr; // Используется в методе run() ниже
 /**
  * 1 means repeat downward and 2 means repeat upward; run reads it on each tick.
  */
 private int kuda; // В ту сторону переходить
 
 private final Dictionary owner;
 
 /**
  * These starting values match checkCord, so a fresh list shows the first entry highlighted in the
  * top row.
  */
 public Imena(Dictionary owner){
    this.owner = owner;
    index = 1; 
    xPosition = 20; // Смещение по оси X
    yPosition = 80; // Смещение по оси Y
    yRect = 80;
    standart = 30; // Шаг строки
    reInd = 50;
    textY = 80;
    
    thr = new Thread(this);
    openThr = false;
    kuda =0; 
    System.gc();//Сборка мусора
    setFullScreenMode(true);
 }
 
 /**
  * Puts the highlight back on entry 1 in the top row with no text offset; used for a newly loaded
  * letter and when moving down past the last entry.
  */
 public void checkCord(){
                System.gc();
		index = 1;
		xPosition = 20; // Смещение по оси X
    		yPosition = 80; // Смещение по оси Y
                yRect = 80;
    		standart = 30; // Шаг строки
                reInd = 50;
		textY = 80;
                repaint();
 }
 
 /**
  * Draws the row frames, every name at its offset, the number of the highlighted row, the total
  * count, the frame image and the two soft keys, in that order so later images lie on top.
  */
 public void paint(Graphics g){
 		heightScreen = g.getClipHeight();
    		widthScreen = g.getClipWidth();
		// Seven visible rows at y 80, 110, ..., 260; a list shorter than seven gets one frame per
		// name.
		count = 7;
        
    		g.drawImage(owner.maxBg, 0, 0, 0); // Фон
    		
        g.drawImage(owner.selectLine, 10 + owner.name_ico.getWidth(), yRect, 0); // Линейка выделения
        
        if (owner.vect_name.size() < count){
            for (int i = 0, y = 0; i < owner.vect_name.size(); i++, y+=standart){
                g.setColor(255, 255, 255);
                g.drawRect(10, yPosition + y, widthScreen - 20, 30);
                g.drawRect(widthScreen - 41, yPosition + y, 31, 30);
		g.drawImage(owner.name_ico, xPosition - 9, y + yPosition + 1, 0);
            }
        }else{
            for (int i = 0, y = 0; i < count; i++, y+=standart){
                g.setColor(255, 255, 255);
                g.drawRect(10, yPosition + y, widthScreen - 20, 30);
                g.drawRect(widthScreen - 41, yPosition + y, 31, 30);
	   	g.drawImage(owner.name_ico, xPosition - 9, y + yPosition + 1, 0);
            }
        }
            // Every name is drawn rather than only the visible ones, so scrolling needs nothing
            // beyond a change to textY.
            for (int i = 0, y = 0, co = 1; i < owner.vect_name.size(); i++, y+=standart, co++) {
		g.setColor(0, 83, 10); // Писать тёмно-зелёными
		g.drawString(owner.vect_name.elementAt(i)+"", xPosition + 26, y + textY + 6, Graphics.TOP | Graphics.LEFT); // Вывод на экран имени
                
		g.setColor(0, 83, 10); // Писать тёмно-зелёными
		g.drawString(co+"", widthScreen - 25, y + textY + 7, Graphics.TOP | Graphics.HCENTER); // Номер строки
            }
              
            g.setColor(255, 255, 255);
            // Redraws the highlighted row's number in white over its number box, using index
            // rather than the loop counter.
            g.drawString(index+"", widthScreen - 25, yRect + 7, Graphics.TOP | Graphics.HCENTER); // Номер выбранной строки
	   
    		g.drawImage(owner.sel_name_ico, xPosition - 9, yRect + 1, 0);
   
    		g.setColor(0, 0, 0); // Писать чёрным цветом
    		g.drawString("["+owner.vect_name.size()+"]", widthScreen - 28, 2, 0); // Количество имён
    		g.drawImage(owner.MainRama, 0, 0, 0); // Маркер основной рамы
    		g.drawImage(owner.menu[0], 0, heightScreen-owner.menu[0].getHeight(), 0);//Лев.кнопка
    		g.drawImage(owner.menu[1], widthScreen-owner.menu[1].getWidth()+3, heightScreen-owner.menu[1].getHeight(), 0);
}
 
 /**
  * Stops auto-repeat: clearing openThr ends the run loop, and the interrupt wakes a thread that is
  * still sleeping.
  */
 public void keyReleased(int KeyCode){
    openThr = false;
    thr.interrupt();
 }
 
 /**
  * Soft key -6, select -5 or key 5 open the detail of the highlighted name; soft key -7 clears the
  * lists, resets both selections to 1 and returns to the alphabet grid. For up and down it moves
  * one step at once and starts a repeat thread.
  */
 public void keyPressed(int KeyCode){
    int press = KeyCode;//Запоминаем нажатие в переменной
    if(press == -6){
       owner.select_imya = index - 1;
       owner.advance();
       System.gc();//Сборка мусора
    }
    if(press == -7){
       // The lists are emptied so the next letter starts clean; gotoName refills them.
       owner.select_imya = 1;owner.select_Letter = 1;owner.vect_name = new Vector();owner.vect_data = new Vector();
       System.gc();//Сборка мусора
       owner.display.setCurrent(owner.alfavit);
    }
    if (press == -5 || press == Canvas.KEY_NUM5){
       owner.select_imya = index - 1;
       owner.advance();
       System.gc();//Сборка мусора
    }
    openThr = true;
    // Moving down: before the last entry, the bar moves while it is above heightScreen - 60;
    // otherwise it is pinned at 260 and the text shifts up 30. At the last entry the list wraps to
    // the top. Example with heightScreen 320: the limit is 260, so the bar steps 80, 110, ...,
    // 230, then 260 (index 7); the next press scrolls the text.
    if (press == -2 || press == Canvas.KEY_NUM8){
    	// The thread is started before kuda is set, but run sleeps 200 ms before reading kuda, so
    	// it sees the new direction.
    	thr = new Thread(this);
    	thr.start();
        kuda = 1;
    	if (index < owner.vect_name.size()){
    		if (yRect < heightScreen - 30 - standart){
    			yRect += standart;
    			index++;
    			// index < size with index at least 1 means size is at least 2 here, so the
    			// division is defined.
    			reInd += heightScreen/owner.vect_name.size();
    		}else if (yRect >= heightScreen - 30 - standart){
    			// 30 * 8 + 20 = 260 is the bottom row, so the bar stays there while the text
    			// moves; scrolling stops once textY reaches 240 - 30 * size, which leaves the last
    			// name in that row.
    			yRect = standart * (count + 1) + 20;
    			if (textY > ((count + 1) * standart - owner.vect_name.size() * standart)){
    				textY -= standart;
    				index ++;
    				reInd += heightScreen/owner.vect_name.size();
    			}
    		}
    	}else
    		checkCord();
    }
    // Moving up: if the text is unscrolled and the bar is at the top, it wraps to the last entry;
    // otherwise the bar moves up, or, when the bar is at the top of scrolled text, the text moves
    // down 30.
    if (press == -1 || press == Canvas.KEY_NUM2){
        kuda = 2;
    	thr = new Thread(this);
    	thr.start();
    	if (textY >= 80){
    		if (yRect <= 80){
                    // A short list keeps the text unshifted: for 4 names the bar goes to 30 * 5 +
                    // 20 = 170, which is row 4, and textY = 270 - 210 + 20 = 80.
                    if (owner.vect_name.size() < 7){
                        yRect = standart * (owner.vect_name.size() + 1) + 20;
    			textY = ((count + 2) * standart) - (count * standart) + 20;
                    }else{
    			// A long list scrolls so the last name sits in the bottom row: for 10 names textY
    			// = 290 - 300 = -10, so name 10 is drawn at -10 + 270 = 260, where the bar is.
    			yRect = standart * (count + 1) + 20;
    			textY = ((count + 2) * standart) - (owner.vect_name.size() * standart) + 20;
                    }
    			index = owner.vect_name.size();
    		}else{
    			yRect -= standart;
    			index --;
    			reInd -= heightScreen/owner.vect_name.size();
    		}
    	}else if (textY < 80){
    		// The text is scrolled: the bar climbs to row 80 first, and after that each step
    		// lowers the text by 30 instead.
    		if (yRect > 80 ){
    			yRect -= standart;
    			index --;
    			reInd -= heightScreen/owner.vect_name.size();
    		}else{
    			yRect = 80;
    			textY += standart;
    			index --;
    			reInd -= heightScreen/owner.vect_name.size();
    		}
    	}
    }
    repaint();
 }
 
 /**
  * Repeats the keyPressed step while the key is held. It sleeps before each step, so a tap shorter
  * than 200 ms gives exactly one step; an interrupt during the sleep skips that step, and the loop
  * then sees openThr false.
  */
 public void run(){
 		while (openThr){
     		try{
          		Thread.sleep(200);
                        if (kuda == 1){
                            if (index < owner.vect_name.size()){
                                if (yRect < heightScreen - 30 - standart){
                                    yRect += standart;
                                    index++;
                                    reInd += heightScreen/owner.vect_name.size();
                                }else if (yRect >= heightScreen - 30 - standart){
                                    yRect = standart * (count + 1) + 20;
                                    if (textY > ((count + 1) * standart - owner.vect_name.size() * standart)){
                                        textY -= standart;
                                        index ++;
                                        reInd += heightScreen/owner.vect_name.size();
                                    }
                                }
                            }else
                                checkCord();
                        }
                        if (kuda == 2){
                            if (textY >= 80){
                            	if (yRect <= 80){
                                    if (owner.vect_name.size() < 7){
                                        yRect = standart * (owner.vect_name.size() + 1) + 20;
                                        textY = ((count + 2) * standart) - (count * standart) + 20;
                                    }else{
                                        yRect = standart * (count + 1) + 20;
                                        textY = ((count + 2) * standart) - (owner.vect_name.size() * standart) + 20;
                                    }
                                    index = owner.vect_name.size();
                            	}else{
                                    yRect -= standart;
                                    index --;
                                    reInd -= heightScreen/owner.vect_name.size();
                                }
                            }else if (textY < 80){
                            	if (yRect > 80 ){
                                    yRect -= standart;
                                    index --;
                                    reInd -= heightScreen/owner.vect_name.size();
                            	}else{
                                    yRect = 80;
                                    textY += standart;
                                    index --;
                                    reInd -= heightScreen/owner.vect_name.size();
                                }
                            }
                        }
                	repaint();
            }catch (InterruptedException e){}
        }
 }
}
//-----------------------------------------------------------------------------------
public static class AfavitInter extends Canvas{
 
 private int index;  // Индекс
 private int stolb; // Столбцы
 private int strok; // Строки
 private int index_2; // Индекс второго порядка (втрой индекс)
 
 private int xRectr; // Смещение по основной оси (в данном случае по Х)
 private int yRectr; // Смещение по оси Y
 
 private int dataCor; // Ссылка на букву в векторе
 
 private int[]x_ar; // Координаты X клеток
 
 private int x_perem_index; // Смещение в x_ar[]
 
 private int[]y_ar; // Координаты Y клеток
 
 private int y_perem_index; // Смещение в y_ar[]
 
 int we;
 
 int he;
 
 Font font;

  private final Dictionary owner;
 
 /**
  * A 6-column by 5-row grid drawn from the table image. The cursor square is placed at
  * x_ar[x_perem_index], y_ar[y_perem_index]; index is the column (1 to 6), index_2 the row (1 to
  * 5), and dataCor the cell number (index_2 - 1) * 6 + index. Cells 1 to the alphabet size are
  * letters, and the next max_dop_info cells open help pages.
  */
 public AfavitInter(Dictionary owner){
  this.owner = owner;
  
  index = 1;
  stolb = 6;
  strok = 5;
  index_2 = 1;
  
  xRectr = 8;
  yRectr = 90;
  
  dataCor = 1;
  
  // The left edges of the six columns; the cursor is drawn 3 pixels above and to the left of each
  // cell as a 36-pixel square.
  x_ar = new int[] {8, 48, 85, 123, 161, 199};
  
  x_perem_index = 0;
  y_ar = new int[] {92, 128, 167, 205, 243};
  y_perem_index = 0;
  
  setFullScreenMode(true);
 }

 /**
  * Draws the background, the letter table, one folder per extra help page, the frame, the cursor
  * square and the soft keys.
  */
 public void paint(Graphics g){
  font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM)	;    
  we = g.getClipWidth();
  he = g.getClipHeight();

 g.drawImage(owner.maxBg, 0, 0, 0);
 g.drawImage(owner.table, 0, 0, 0); // Таблица букв
 
    g.setFont(font);
    // One symbol per extra folder; max_dop_info is at most 3, so the index stays within these
    // three.
    char[]sy = {'%','#','$'};
   
    if(owner.max_dop_info!=0)
    for (int i = 0, x_x = 122; i < owner.max_dop_info; i++, x_x+=38){
        // Folders start at x 122 and step 38 on y 244, which puts them in the bottom row at
        // columns 4, 5 and 6 (x_ar 123, 161, 199).
        g.drawImage(owner.folder, x_x, 244, 0);
        g.drawChar(sy[i], x_x + 5, 251, 0);
    }
    
 //****************
 g.drawImage(owner.MainRama, 0, 0, 0);
 g.drawRect(xRectr - 3, yRectr - 3, 36, 36);
 
 g.drawImage(owner.menu[0], 0, he-owner.menu[0].getHeight(), 0);//Лев.кнопка
 g.drawImage(owner.menu[1], we-owner.menu[1].getWidth()+3, he-owner.menu[1].getHeight(), 0);//Прав.кн.
 
 }
 
 public void keyReleased(int KeyCode){
 System.gc();//Сборка мусора
  }
 
 /**
  * Select or soft key -6 acts on dataCor: the three cells after the last letter each load a help
  * page and show it with readMoreInfo set, and any other cell opens the names for that letter. -7
  * returns to the start menu, and the arrows move the cursor while keeping dataCor in step.
  */
 public void keyPressed(int KeyCode){
 int press = KeyCode;
  // The help checks compare with vect_Alp.size() + 1 to + 3, so the extra cells follow the letters
  // directly, whatever the alphabet length.
  if(press == -6 || press == -5)
  	if(dataCor == owner.vect_Alp.size()+1){
  		owner.help = new Help();
  		owner.help.loadInfo_1();
  		owner.help_anim = new Help_Animation(owner);
  		owner.display.setCurrent(owner.help_anim);
                owner.readMoreInfo = true;
  	}else if(dataCor == owner.vect_Alp.size()+2){
  		owner.help = new Help();
  		owner.help.loadInfo_2();
  		owner.help_anim = new Help_Animation(owner);
  		owner.display.setCurrent(owner.help_anim);
                owner.readMoreInfo = true;
  	}else if(dataCor == owner.vect_Alp.size()+3){
  		owner.help = new Help();
  		owner.help.loadInfo_3();
  		owner.help_anim = new Help_Animation(owner);
  		owner.display.setCurrent(owner.help_anim);
                owner.readMoreInfo = true;
  	}else
  	try{
    // select_Letter is zero-based while dataCor counts from 1, and any failure in gotoName is
    // reported by the catch below instead of leaving the grid.
    owner.select_imya = 1;
    owner.select_Letter = dataCor - 1;
    owner.gotoName();
  	}catch(Exception e){
  	System.out.println("Exception");
  	}
  
  // Lists are cleared and selections reset before going back, as Imena does.
  if(press == -7){
    owner.select_imya = 1;
    owner.select_Letter = 1;
    owner.vect_name = new Vector();owner.vect_data = new Vector();
    owner.display.setCurrent(owner.start);
  }
  // Down moves one row and adds 6 to dataCor. Columns below 4 + max_dop_info may reach row 5, the
  // others stop at row 4, so with one extra folder only columns 1 to 4 reach the bottom row.
  if(press == -2){
    if(index < 4+owner.max_dop_info){
      if(index_2 < 5){
        index_2++;
        dataCor+=stolb;
        y_perem_index++;
        yRectr = y_ar[y_perem_index];
      }
    }else if(index >= 4+owner.max_dop_info && index_2 < 4){
        index_2++;
        dataCor+=stolb;
        y_perem_index++;
        yRectr = y_ar[y_perem_index];
    }
    
  }else if(press == -1){
    if(index_2 > 1){
      index_2--;
      dataCor-=stolb;
      y_perem_index--;
      yRectr = y_ar[y_perem_index];
    }
  }else if(press == -3){//Лев.
    if(index > 1){
      dataCor--;
      index--;
      x_perem_index--;
      xRectr = x_ar[x_perem_index];
    }else if(index_2 > 1){
      // index never exceeds stolb, so this test always holds once the row is above 1.
      if(index <= stolb){
        x_perem_index = 5;
        xRectr = x_ar[x_perem_index];
        
        y_perem_index--;
        yRectr = y_ar[y_perem_index];
        
        index = stolb;
        index_2--;
        
        dataCor--;
      }
    }else{
      x_perem_index = 0;
      xRectr = x_ar[x_perem_index];
    }
                  System.gc();//Сборка мусора
  }else if(press == -4){//Прав.
    if (dataCor < owner.vect_Alp.size() + owner.max_dop_info)
    if(index < stolb){//Если индекс<stolb
                if(index_2 < 5){//и второй индекс<5
        index++;
                    dataCor++;
        x_perem_index++;
        xRectr = x_ar[x_perem_index];
                }else if(index < 6){
            index++;
                    dataCor++;
        x_perem_index++;
        xRectr = x_ar[x_perem_index];
                }
    }else if(index >= stolb && index_2 < strok){
                    // Wrapping to the next row: the cursor resets to column 1 and dataCor grows by
                    // one, the next cell in reading order.
                    y_perem_index++;
         yRectr = y_ar[y_perem_index];
                    
         x_perem_index = 0;
         xRectr = x_ar[x_perem_index];
         
         index = 1;
         index_2++;
         dataCor++;
    }
  }
  repaint();
    }
    
}

//---------------------------------------------------------------------------------------------------
public static class drStr extends Canvas{
    private int wi;
    private int he;
    private Font font_2;
    private int shet  ;
    int line ; // количество строк
    private int temp_y; 
    
    boolean scan; // Переменная для 1 прохода строки
    private final Dictionary owner;
    
    
    /**
     * Shows one entry, name plus explanation, word-wrapped in a large bold font. A wrap pass
     * counts lines (only while scan is set), centerText picks the top y from that count, and
     * drawStrings paints. Left and right step through the entries, up and down scroll by 10
     * pixels, and select composes an SMS.
     */
    public drStr(Dictionary owner){
        this.owner = owner;
        line = 0; // количество строк
        // shet is updated only when a wrapped line is drawn, so text that fits one line leaves it
        // at its last value.
        shet  = 0; // Нижняя координата выведенного текста
    
        scan = true; // Переменная для 1 прохода строки
        System.gc();//Сборка мусора
    setFullScreenMode(true);
    }
    
    
    	/**
    	 * Runs the same greedy wrap as drawStrings without drawing, only to count lines. Each step
    	 * extends the prefix to the next space; while its pixel width stays below w, pointS
    	 * remembers that space. When it grows too wide, the text is cut after pointS and the scan
    	 * restarts. Example with w 230: if "A B" measures 120, pointS moves there; if "A B Cdef"
    	 * measures 250, line becomes 2 and the text continues at "Cdef".
    	 */
    	public int scanString(int y,int w){
  		line = 1;
  		int pointS = 0; 
        	// len is the character count taken before any cuts; the final branch compares it with
        	// the pixel width w.
        	int len = owner.text.length();
        	for(int ii=0;ii>=0;){
            	// The search starts at ii + 1, so a space at position 0 is never used as a break
            	// point.
            	ii=owner.text.indexOf(" ", ii+1);
            	if(ii<0){
            		if(len>w){
            			line++;
            			owner.text = owner.text.substring(pointS+1);
            			y+=font_2.getHeight();
            		}
            		return y +=font_2.getHeight();
            	}
            	String str=owner.text.substring(0,ii);
            	int strWi = font_2.stringWidth(str);
            	if(strWi < w)
            		pointS = ii;
            	else{
            		line++;
            		owner.text = owner.text.substring(pointS+1);
        		ii = pointS = 0;
        		y+=font_2.getHeight();
            	}
            }
           return y;
	}
    
    public int drawStrings(Graphics g,int x,int y,int w){
        	int pointS = 0; 
        	int len = owner.text.length();
        	for(int ii=0;ii>=0;){
            	    ii=owner.text.indexOf(" ", ii+1);
            	    if(ii<0){
            		if(len>w){
            	    		g.drawString(owner.text.substring(0,pointS),x,y, 
            	    		Graphics.HCENTER|Graphics.TOP);
            			owner.text = owner.text.substring(pointS+1);
            			y+=font_2.getHeight();
            			shet = y;
            		}
            		g.drawString(owner.text,x,y, 
            		Graphics.HCENTER|Graphics.TOP);	
            		return y +=font_2.getHeight();
            	    }
            	    String str=owner.text.substring(0,ii);
            	    int strWi = font_2.stringWidth(str);
            	    if(strWi < w)
            		pointS = ii;
            	    else{
            	    	g.drawString(owner.text.substring(0,pointS),x,y, 
            	    	Graphics.HCENTER|Graphics.TOP);
            		owner.text = owner.text.substring(pointS+1);
        		ii = pointS = 0;
        		y+=font_2.getHeight();
        		shet = y;
            	    }
                } 
        	return y;
	}
	
	/**
	 * Picks the first line's y from the line count: 1 or 2 lines start at he / 2 - 20, 3 or 4 at
	 * he / 2 - 40, and more at 82. With he 320 that gives 140, 120 or 82. It clears scan so later
	 * repaints keep any scroll offset.
	 */
	public void centerText(){
	  	if(line<3)
	  	  temp_y=he/2-20;
	  	else 
	  	  if(line>=3&&line<5)
	  	    temp_y = he/2-40;
	  	  else
	  	    temp_y = 82;
	  	scan=false;
	  	repaint();  
	  }
    
    protected void paint(Graphics g){
        // Rebuilt on each paint because the wrapping in scanString and drawStrings consumes text;
        // the trailing ". " gives the last word a following space.
        owner.text = owner.vect_name.elementAt(owner.select_imya)+" "+owner.vect_data.elementAt(owner.select_imya)+". ";
        wi = g.getClipWidth();
        he = g.getClipHeight();
        //*************
        g.setColor(0, 0, 0);
        g.drawImage(owner.miniBg, 0, 0, 0);//Основной фон
    
        font_2 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        g.setFont(font_2);
        
        	// scan is true only after construction or after left and right, so scrolling with up
        	// and down does not recompute temp_y.
        	if(scan){
		   scanString(0,wi-10);
		   centerText();
          	}	  		
        
	  drawStrings(g,wi/2,temp_y,wi-10); 
          
        //**************
        g.drawImage(owner.MainRama, 0, 0, 0);
 	g.drawImage(owner.s_pan,0,0,0);
   
        g.drawImage(owner.menu[3], 0, he-owner.menu[3].getHeight(), 0);//Лев.кнопка
        g.drawImage(owner.menu[1], wi-owner.menu[1].getWidth()+3, he-owner.menu[1].getHeight(), 0);
    }
    
    /**
     * Key 5 or select starts an SMS of this entry; right or 6 and left or 4 step through the
     * entries within the list bounds and re-run the line count. -6 clears all three vectors and
     * returns to the start menu, -7 returns to the list, and up and down scroll within limits.
     */
    public void keyPressed(int KeyCode){
    int press = KeyCode;
        System.out.println(press);
    if (press == -5 || press == Canvas.KEY_NUM5){
        owner.find_SMS_send = false;
    	owner.sms_cl = new SMS(owner);
    }
    if (press == -4 || press == Canvas.KEY_NUM6){
    if(owner.select_imya<owner.vect_name.size()-1){
      owner.select_imya++;
     scan = true;
     repaint();
    }
    }
    if (press==-3 || press == Canvas.KEY_NUM4){
      if (owner.select_imya>=1){ 
        owner.select_imya--;
        scan = true;
        repaint();
       }
      }
    if (press == -6){
        owner.select_imya=1;
        owner.select_Letter = 1;
        owner.vect_name = new Vector();
        owner.vect_data = new Vector();
        owner.vect_Alp = new Vector();
        owner.display.setCurrent(owner.start);
    }
    // The list is shown again as it was; its own highlight stays where it was left.
    if (press == -7){
        owner.select_imya = 1;
        owner.imya.repaint();
        owner.display.setCurrent(owner.imya);
    }
     // Up moves the text down only while its top is above 82, so it cannot scroll past the
     // starting position of a long entry.
     if (press == -1 && temp_y <82){
        temp_y+=10;
        repaint();
    }
    // Down moves the text up only while the last wrapped line is still below he - 80.
    if (press == -2 && shet>he-80){
        temp_y-=10;
        repaint();
    }
    System.gc();//Сборка мусора
   }
    
  }

// -------------------------------------------------------------------------------------------
public class get_found_key implements CommandListener{
	
	 Command f_comm = new Command("Поиск", Command.BACK, 1);
	 Command f_comm_exit = new Command("Назад", Command.OK, 1);
	 TextField f_text_key;
    	 Form form = new Form("Поисковая система Google");
     
	 /**
	  * The search screen: building this object creates the form and shows it at once. It is an
	  * inner class, so it uses the MIDlet's display, start, finder_class and f_feys directly, and
	  * FoundInterfeys later returns to the same form through g_f_k.
	  */
	 public get_found_key(){
		 	// The key is limited to 10 characters of any kind.
		 	f_text_key = new TextField("НАЙТИ   ВСЕ   СЛОВА   С   ПОДХОДЯЩИМ   БУКВОСОЧЕТАНИЕМ","", 10, TextField.ANY);
    	 	form.setCommandListener(this);
    
   		form.addCommand(f_comm_exit);
    		form.addCommand(f_comm);
    
    		form.append(f_text_key);
    		display.setCurrent(form);
	 }

         /**
          * Back returns to the start menu. Search with a non-empty key runs a fresh Finder and
          * shows the hits, or a warning alert when there are none; an empty key gives its own
          * alert.
          */
         public void commandAction(Command c, Displayable displayable){
         if(f_comm_exit == c){
       	 	display.setCurrent(start);
         }
         if(f_comm == c){
         	  // An Alert set with setCurrent alone returns to the screen that was current, here
         	  // the form, when it is dismissed.
         	  if(!f_text_key.getString().equals("")){
         	    // A new Finder for each search keeps results of an earlier key out; the three
         	    // calls run in this order before its result vectors are read.
         	    finder_class = new Finder();
        	    finder_class.loadAlf();
        	    finder_class.Uper(f_text_key.getString());
        	    finder_class.readFiles();
         	    if(finder_class.f_res_vect_name.size()!=0){
        	    	f_feys = new FoundInterfeys(Dictionary.this);
        	    	display.setCurrent(f_feys);
        	    }else{
        	    	Alert alert = new Alert("Внимание!!!", "Не найденно имен с таким ключом!", null, AlertType.WARNING);
		    	display.setCurrent(alert);
		    }
		  }else{
		    	Alert alert = new Alert("Внимание!!!", "Вы не ввели данных в поле", null, AlertType.WARNING);
		    	display.setCurrent(alert);
		  }
        }
        System.gc();//Сборка мусора
    }
    
}

//-----------------------------------------------------------------------------------------------
public static class Start extends Canvas{
     
 private int we; // Ширина канваса
 private int he; // Высота канваса
     
 private int recX; // Смещение по оси X для выделения
 private int recY; // Смещение по оси Y для выделения
 
 private int index; // Индекс
  
  private final Dictionary owner;

 
 /**
  * Start menu with four buttons in a 2x2 layout. The highlight image sits at recX 12 or 131 and
  * recY 157 or 254, and index 1 to 4 follows it in reading order. Select or soft key -6 then opens
  * the alphabet (1), search (2), credits (3) or help (4); soft key -7 exits.
  */
 public Start(Dictionary owner){
        this.owner = owner;
        recX = 12;
   	recY = 157;
   	index = 1;
   	setFullScreenMode(true);
 }
 
 public void paint(Graphics g){
 setFullScreenMode(true);
 we = g.getClipWidth();
 he = g.getClipHeight();
 g.setColor(255, 255, 255);
 g.fillRect(0, 0, we, he);
 
 g.drawImage(owner.maxBg, 0, 0, 0);
 g.drawImage(owner.MainRama, 0, 0, 0);
//********************************
 g.drawImage(owner.start_panel, 0, 0, 0);
 g.drawImage(owner.knopka_sel, recX, recY, 0);
 g.drawImage(owner.text_start, 0, 0, 0);

 
 g.drawImage(owner.menu[0], 0, he-owner.menu[0].getHeight(), 0);//Лев.кнопка
 g.drawImage(owner.menu[2], we-owner.menu[2].getWidth()+3, he-owner.menu[2].getHeight(),0);// Правая кнопка
 }
 
 
public void keyPressed(int KeyCode)
  {
  int press = KeyCode;
   // The arrow branches below only ever set index to 1 to 4.
   if(press == -5 ||press == -6){
     if(index == 4){
       owner.help = new Help();
       owner.help.HelpInfo();
       owner.help_anim = new Help_Animation(owner);
       owner.display.setCurrent(owner.help_anim);
     }else if(index == 5){
       owner.destroyApp(true);
     }else if(index == 3){
       Titri tit = new Titri(owner);
       owner.display.setCurrent(tit);
     }else if(index == 2){
       // Creating the search object shows its form, so no setCurrent is needed here.
       owner.g_f_k = owner.new get_found_key();
     }else if(index == 1){
       // Parses the alphabet list resource into a new reader; errors are ignored, and readAlp then
       // copies whatever the reader holds and shows the grid.
       owner.reader = new CyrillicWinReader(getClass().getResourceAsStream("/text/Alph.lst"));
        try{
         owner.reader.readAlphabet();
         owner.reader.close();
    	}catch(Exception e){}
         owner.readAlp();
     }
   }
      if(press == -7)
       owner.destroyApp(true);
     // Left and right choose the column and take the row from recY; up and down choose the row and
     // take the column from recX. Example: at the top right (131, 157, index 2), down sets recY
     // 254 and, with recX 131, index 4.
     if(press == -3){
      recX = 12;     
      if(recY == 157)
       index = 1;
      else
       index = 3;
     }else if(press == -4){
      recX = 131;     
      if(recY == 157)
       index = 2;
      else
       index = 4;
     }else if(press == -2){
      recY = 254;     
      if(recX == 12)
       index = 3;
      else
       index = 4;
     }else if(press == -1){
      recY = 157;     
      if(recX == 131)
       index = 2;
      else
      index = 1;
     }
    System.gc();//Сборка мусора
   repaint();
   } 
}

//-----------------------------------------------------------------------------------------------
public static class FoundInterfeys extends Canvas implements Runnable{
 
 private int index; // Индекс названий
 private int heightScreen; // Высота экрана мобилы
 private int widthScreen; // Ширина ...
 
 private int xPosition; // Смещение по оси X
 private int yPosition; // Смещение по оси Y
 private int yRect; // Координата Y выделения
 private int standart; // Шаг строки
 private int count; // Число видимых строк
 private int reInd;
 private int textY; // Координаты для букв
 
 private Thread thr; // Используется для ограничения темпов прокрутки
 private boolean openThr; // Используется в методе run() ниже
 private int kuda; // В ту сторону переходить
 
 private int select_find; // Выбранное найденное слово
 
 private Vector f_vector_name;
 private Vector f_vector_data;
 
 private find_drStr f_dr_str;
 
 private final Dictionary owner;

 
 /**
  * The list of search results, with the same bar and text scrolling as Imena, over the Finder's
  * result vectors taken by reference. select_find is the zero-based chosen result, read by
  * find_drStr and SMS.
  */
 public FoundInterfeys(Dictionary owner){
   this.owner = owner;
    index = 1; 
    xPosition = 20; // Смещение по оси X
    yPosition = 80; // Смещение по оси Y
    yRect = 80;
    standart = 30; // Шаг строки
    reInd = 50;
    textY = 80;
    
    thr = new Thread(this);
    openThr = false;
    kuda =0; 
    select_find = 1;
  f_vector_name = new Vector();
  f_vector_data = new Vector();
    System.gc();//Сборка мусора
    
    // These replace the empty vectors made above; the Finder that owns them is replaced by the
    // next search.
    f_vector_name = owner.finder_class.f_res_vect_name;
    f_vector_data = owner.finder_class.f_res_vect_data;
     setFullScreenMode(true);
 }
 
 /**
  * Resets the highlight to the first result in the top row, as Imena.checkCord does.
  */
 public void checkCord(){
                System.gc();
  index = 1;
  xPosition = 20; // Смещение по оси X
      yPosition = 80; // Смещение по оси Y
                yRect = 80;
      standart = 30; // Шаг строки
                reInd = 50;
  textY = 80;
                repaint();
 }
 
 /**
  * Paints exactly like Imena.paint, only from the result vectors: up to seven frames, every result
  * at textY + 30 * i, the highlighted number, the count and the soft keys.
  */
 public void paint(Graphics g){
 		heightScreen = g.getClipHeight();
    		widthScreen = g.getClipWidth();
		count = 7;
    		g.drawImage(owner.maxBg, 0, 0, 0); // Фон
   
    		
                g.drawImage(owner.selectLine, 10 + owner.name_ico.getWidth(), yRect, 0); // Линейка выделения
        
               
//********************************
        if (f_vector_name.size() < count){
            for (int i = 0, y = 0; i < f_vector_name.size(); i++, y+=standart){
                g.setColor(255, 255, 255);
                g.drawRect(10, yPosition + y, widthScreen - 20, 30);
                g.drawRect(widthScreen - 41, yPosition + y, 31, 30);
		g.drawImage(owner.name_ico, xPosition - 9, y + yPosition + 1, 0);
            }
        }else{
            for (int i = 0, y = 0; i < count; i++, y+=standart){
                g.setColor(255, 255, 255);
                g.drawRect(10, yPosition + y, widthScreen - 20, 30);
                g.drawRect(widthScreen - 41, yPosition + y, 31, 30);
		g.drawImage(owner.name_ico, xPosition - 9, y + yPosition + 1, 0);
            }
        }
            for (int i = 0, y = 0, co = 1; i < f_vector_name.size(); i++, y+=standart, co++) {
                           
		g.setColor(0, 83, 10); // Писать тёмно-зелёными
		g.drawString(f_vector_name.elementAt(i)+"", xPosition + 26, y + textY + 6, Graphics.TOP | Graphics.LEFT); // Вывод на экран имени
                
		g.setColor(0, 83, 10); // Писать тёмно-зелёными
		g.drawString(co+"", widthScreen - 25, y + textY + 7, Graphics.TOP | Graphics.HCENTER); // Номер строки
            }
              
            g.setColor(255, 255, 255);
            g.drawString(index+"", widthScreen - 25, yRect + 7, Graphics.TOP | Graphics.HCENTER); // Номер выбранной строки
	   
                g.drawImage(owner.sel_name_ico, xPosition - 9, yRect + 1, 0);//Отображение поз-ии курсора и значка напротив
                
                g.setColor(0, 0, 0); // Писать чёрным цветом
                g.drawString("["+f_vector_name.size()+"]", widthScreen - 28, 2, 0); // Количество имён
   
     	        g.drawImage(owner.MainRama, 0, 0, 0); // Маркер основной рамы
//********************************
    		g.drawImage(owner.menu[0], 0, heightScreen-owner.menu[0].getHeight(), 0);//Лев.кнопка
    		g.drawImage(owner.menu[1], widthScreen-owner.menu[1].getWidth()+3, heightScreen-owner.menu[1].getHeight(), 0);
}
 
 /**
  * Ends the repeat thread as in Imena: run stops on openThr false, and the interrupt cuts its
  * sleep short.
  */
 public void keyReleased(int KeyCode){
    openThr = false;//Поток прокрутки не работает
    thr.interrupt();//Остановка потока
 }
 
 /**
  * Soft key -6 or select opens the detail of the highlighted result in a new find_drStr; -7
  * empties the local result list and returns to the search form. Up and down step and start
  * repeating as in Imena.
  */
 public void keyPressed(int KeyCode){
    int press = KeyCode;//Запоминаем нажатие в переменной
    if(press == -6){
      f_dr_str = new find_drStr(this);
      owner.display.setCurrent(f_dr_str);
      // select_find is zero-based while index counts from 1.
      select_find = index - 1;
      System.gc();//Сборка мусора
    }
    if(press == -7){
      select_find = 1;
      f_vector_name = new Vector();
      // g_f_k is the search object that created this screen, so its form still holds the last key.
      owner.display.setCurrent(owner.g_f_k.form);
      System.gc();//Сборка мусора
    }
    if (press == -5){
      f_dr_str = new find_drStr(this);
      owner.display.setCurrent(f_dr_str);
      select_find = index - 1;
      System.gc();//Сборка мусора
    }
    openThr = true;
    // The same down step as Imena: the bar moves above heightScreen - 60, then the text scrolls
    // while the bar is pinned at 260, and past the last result the list wraps to the top.
    if (press == -2 || press == Canvas.KEY_NUM8){
      thr = new Thread(this);
      thr.start();
        kuda = 1;
      if (index < f_vector_name.size()){
        if (yRect < heightScreen - 30 - standart){
          yRect += standart;
          index++;
          reInd += heightScreen/f_vector_name.size();
        }else if (yRect >= heightScreen - 30 - standart){
          yRect = standart * (count + 1) + 20;
          if (textY > ((count + 1) * standart - f_vector_name.size() * standart)){
            textY -= standart;
            index ++;
            reInd += heightScreen/f_vector_name.size();
          }
        }
      }else
        checkCord();
    }
    // The same up step as Imena: from the top of unscrolled text it wraps to the last result,
    // placing the bar on that result's row.
    if (press == -1 || press == Canvas.KEY_NUM2){
        kuda = 2;
      thr = new Thread(this);
      thr.start();
      if (textY >= 80){
        if (yRect <= 80){
          if (f_vector_name.size() < 7){
            yRect = standart * (f_vector_name.size() + 1) + 20;
      textY = ((count + 2) * standart) - (count * standart) + 20;
          }else{
      yRect = standart * (count + 1) + 20;
      textY = ((count + 2) * standart) - (f_vector_name.size() * standart) + 20;
          }
      index = f_vector_name.size();
        }else{
      yRect -= standart;
      index --;
      reInd -= heightScreen/f_vector_name.size();
        }
      }else if (textY < 80){
        if (yRect > 80 ){
          yRect -= standart;
          index --;
          reInd -= heightScreen/f_vector_name.size();
        }else{
          yRect = 80;
          textY += standart;
          index --;
          reInd -= heightScreen/f_vector_name.size();
        }
      }
    }
    repaint();
 }
 
 /**
  * Repeats the key's step every 200 ms until keyReleased clears openThr; the sleep comes first, so
  * a short tap gives one step.
  */
 public void run(){
    while (openThr){
        try{
            Thread.sleep(200);
          if (kuda == 1){
            if (index < f_vector_name.size()){
              if (yRect < heightScreen - 30 - standart){
                yRect += standart;
                index++;
                reInd += heightScreen/f_vector_name.size();
              }else if (yRect >= heightScreen - 30 - standart){
                yRect = standart * (count + 1) + 20;
                if (textY > ((count + 1) * standart - f_vector_name.size() * standart)){
                  textY -= standart;
                  index ++;
                  reInd += heightScreen/f_vector_name.size();
                }
              }
            }else
              checkCord();
          }
          if (kuda == 2){
            if (textY >= 80){
              if (yRect <= 80){
                if (f_vector_name.size() < 7){
                  yRect = standart * (f_vector_name.size() + 1) + 20;
            textY = ((count + 2) * standart) - (count * standart) + 20;
                }else{
              yRect = standart * (count + 1) + 20;
              textY = ((count + 2) * standart) - (f_vector_name.size() * standart) + 20;
                }
              index = f_vector_name.size();
              }else{
            yRect -= standart;
            index --;
            reInd -= heightScreen/f_vector_name.size();
              }
            }else if (textY < 80){
              if (yRect > 80 ){
                yRect -= standart;
                index --;
                reInd -= heightScreen/f_vector_name.size();
              }else{
                yRect = 80;
                textY += standart;
                index --;
                reInd -= heightScreen/f_vector_name.size();
              }
            }
          }
            repaint();
      }catch (InterruptedException e){}
    }
 }

//---------------------------------------------------------------------------------
public static class find_drStr extends Canvas{
    private int wi;
    private int he;
    private Font font_2;
    int shet  ;
    int line ; // количество строк
    private int temp_y; 
    
    boolean scan; // Переменная для 1 прохода строки
    private final FoundInterfeys found;
    
    /**
     * Detail view of one search result, with the same wrapping, centring and scrolling as drStr,
     * reading the text through the enclosing list. Select sends it by SMS with find_SMS_send set,
     * -6 goes to the start menu, and -7 returns to the result list.
     */
    public find_drStr(FoundInterfeys found){
     
        // Starts at 1 here, while drStr starts at 0; it only changes when a wrapped line is drawn.
        shet  = 1; // Нижняя координата выведенного текста
        line = 0; // количество строк
    
        scan = true; // Переменная для 1 прохода строки
         this.found = found;
        setFullScreenMode(true);
    }
    
    	/**
    	 * The same greedy wrap as drStr.scanString, working on owner.text through the result list,
    	 * and counting lines only.
    	 */
    	public int scanString(int y,int w){
  		line = 1;
  		int pointS = 0; 
        	int len = found.owner.text.length();
        	for(int ii=0;ii>=0;){
            	ii=found.owner.text.indexOf(" ", ii+1);
            	if(ii<0){
            		if(len>w){
            			line++;
            			found.owner.text = found.owner.text.substring(pointS+1);
            			y+=font_2.getHeight();
            		}
            		return y +=font_2.getHeight();
            	}
            	String str=found.owner.text.substring(0,ii);
            	int strWi = font_2.stringWidth(str);
            	if(strWi < w)
            		pointS = ii;
            	else{
            		line++;
            		found.owner.text = found.owner.text.substring(pointS+1);
        		ii = pointS = 0;
        		y+=font_2.getHeight();
            	}
            }
           return y;
	}
    
    /**
     * Draws each completed line centred at x, cutting it off the text, and finally the remainder;
     * it returns the y below the last line.
     */
    public int drawStrings(Graphics g,int x,int y,int w){
        	int pointS = 0; 
        	int len = found.owner.text.length();
        	for(int ii=0;ii>=0;){
            	    ii=found.owner.text.indexOf(" ", ii+1);
            	    if(ii<0){
            		if(len>w){
            	    		g.drawString(found.owner.text.substring(0,pointS),x,y, 
            	    		Graphics.HCENTER|Graphics.TOP);
           			found.owner.text = found.owner.text.substring(pointS+1);
            			y+=font_2.getHeight();
            			shet = y;
            		}
            		g.drawString(found.owner.text,x,y, 
            		Graphics.HCENTER|Graphics.TOP);	
            		return y +=font_2.getHeight();
            	    }
            	    String str=found.owner.text.substring(0,ii);
            	    int strWi = font_2.stringWidth(str);
            	    if(strWi < w)
            		pointS = ii;
            	    else{
            	    	g.drawString(found.owner.text.substring(0,pointS),x,y, 
            	    	Graphics.HCENTER|Graphics.TOP);
            		found.owner.text = found.owner.text.substring(pointS+1);
        		ii = pointS = 0;
        		y+=font_2.getHeight();
        		shet = y;
            	    }
                } 
        	return y;
	}
	
	/**
	 * Chooses the top y from the line count with the same thresholds as drStr: 1 to 2 lines start
	 * at he / 2 - 20, 3 to 4 at he / 2 - 40, more at 82.
	 */
	public void centerText(){
	  	if(line<3)
	  	  temp_y=he/2-20;
	  	else 
	  	  if(line>=3&&line<5)
	  	    temp_y = he/2-40;
	  	  else
	  	    temp_y = 82;
	  	scan=false;
	  	repaint();  
	  }
    
    /**
     * The text is rebuilt from the result vectors on every paint, since drawing it consumes it.
     */
    protected void paint(Graphics g)
    {      
        setFullScreenMode(true);
        found.owner.text = found.f_vector_name.elementAt(found.select_find)+" "+found.f_vector_data.elementAt(found.select_find)+". ";
        wi = g.getClipWidth();
        he = g.getClipHeight();
        //*************
        g.setColor(0, 0, 0);
        g.drawImage(found.owner.miniBg, 0, 0, 0);//Основной фон
    
        font_2 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        g.setFont(font_2);
        
        	if(scan){
		   scanString(0,wi-10);
		   centerText();
          	}	  		
        
	  drawStrings(g,wi/2,temp_y,wi-10); 
          
          g.drawImage(found.owner.MainRama, 0, 0, 0);
 	  
 	    g.drawImage(found.owner.s_pan,0,0,0);

   		
   		g.drawImage(found.owner.menu[3], 0, he-found.owner.menu[3].getHeight(), 0);//Лев.кнопка
    		g.drawImage(found.owner.menu[1], wi-found.owner.menu[1].getWidth()+3, he-found.owner.menu[1].getHeight(), 0);
    }

    public void keyPressed(int KeyCode){
    int press = KeyCode;
        System.out.println(press);
    // Setting find_SMS_send first makes SMS take its text from the result list and return here
    // afterwards.
    if (press == -5 || press == Canvas.KEY_NUM5){
        found.owner.find_SMS_send = true;
    	found.owner.sms_cl = new SMS(found.owner);
    }
    if (press == -4 || press == Canvas.KEY_NUM6){
    if(found.select_find<found.f_vector_name.size()-1){
      found.select_find++;
     scan = true;
     repaint();
    }
    }
    if (press==-3 || press == Canvas.KEY_NUM4){
      if (found.select_find>=1){ 
        found.select_find--;
        scan = true;
        repaint();
       }
      }
    // Clears the result list and returns to the start menu; the search form keeps its key for the
    // next search.
    if (press == -6){
        found.select_find=1;
        found.f_vector_name = new Vector();
        found.owner.display.setCurrent(found.owner.start);
        System.gc();//Сборка мусора
    }
    // Returns to the result list, which keeps its highlight; select_find is set back to 1.
    if (press == -7){
        found.select_find = 1;
        found.owner.f_feys.repaint();
        found.owner.display.setCurrent(found.owner.f_feys);
        System.gc();//Сборка мусора
    }
    if (press == -1 && temp_y <82){
        temp_y+=10;
        repaint();
    }
    if (press == -2 && shet>he-80){
        temp_y-=10;
        repaint();
    }
   }

  } 
}

//-----------------------------------------------------------------------------------------------
public static class SMS implements CommandListener {
   
   private TextField SMS_num; // Номер получателя текстового сообщения 
   private TextField SMS_text; // Само текстовое сообщение
   private Command SMS_send_com; // Исключительно команда для отсылки
   private Command SMS_back_com; // Команда Выхода
   private Form SMS_form; // Сама форма Отправки SMS сообщений
   
   private String getMessage = ""; // Хранитель сообщения
   private String text_sm = ""; // Текст сообщения глобальная переменная
   private drawAnimSMS dr_ani; // Анимация отправки
   
   private String t_num = ""; // Хранитель полученного номера
   private String addr; // Адрес для текствого сообщения
   private boolean open_ani = false; // Открыть анимацию для отправки смс
   
   private boolean exception = false; // Признак ошибки отправки
   
   private final Dictionary owner;

   
   /**
    * Builds and shows the SMS form, prefilled with the entry currently shown. find_SMS_send picks
    * the search result or the list entry; sending hands over to drawAnimSMS, whose thread performs
    * the send.
    */
   public SMS(Dictionary owner)
   {
    this.owner = owner;
    SMS_form = new Form("Отправить другу по СМС");
    
    
    try 
    { 
    // Any failure while building the text, such as a bad index, leaves a fallback message in the
    // field instead.
    if(owner.find_SMS_send)
     text_sm  = owner.f_feys.f_vector_name.elementAt(owner.f_feys.select_find)+" "+owner.f_feys.f_vector_data.elementAt(owner.f_feys.select_find)+". ";
    else
     text_sm = owner.vect_name.elementAt(owner.select_imya)+" "+owner.vect_data.elementAt(owner.select_imya)+". ";
    } 
    
    catch( Exception e )
    {
    text_sm = "Попробуйте еще раз, возможно произошла ошибка!";
    }
   
    // The phone field takes up to 15 characters, the message up to 500.
    SMS_num = new TextField("Номер телефона:", "", 15, TextField.PHONENUMBER);
    SMS_text = new TextField("сообщение: ", text_sm, 500, TextField.ANY);
    SMS_send_com = new Command("Отправить", Command.BACK, 1);
    SMS_back_com = new Command("Назад", Command.OK, 1);
    SMS_form.setCommandListener(this);

    
    SMS_form.addCommand(SMS_send_com);
    SMS_form.addCommand(SMS_back_com);

    
    SMS_form.append(SMS_num);
    SMS_form.append(SMS_text);

    owner.display.setCurrent(SMS_form);
   }
    
   /**
    * Send with a non-empty number copies both fields before the animation starts, because sendSMS
    * later reads them on another thread; an empty number gives a warning alert. Back returns to
    * the result list or to the detail screen, following find_SMS_send.
    */
   public void commandAction(Command c, Displayable displayable)
   {
    if (c == SMS_send_com)
    {
        if(SMS_num.getString().length()!=0)
        {
    	try{
    	t_num = SMS_num.getString();
        getMessage = SMS_text.getString();
        }catch(Exception e){}
    	dr_ani = new drawAnimSMS(this);
    	owner.display.setCurrent(dr_ani);
        } else {
    	Alert alert = new Alert("Внимание!", "Вы не ввели данных в поле для ввода номера!", null, AlertType.WARNING);
    	owner.display.setCurrent(alert);
        }
    }
    if (c == SMS_back_com)
    {
    	if(owner.find_SMS_send)
    		owner.display.setCurrent(owner.f_feys);
    	else
    		owner.display.setCurrent(owner.drL);
    }
   }
    
   public void sendSMS()
   {
    try 
    {
    if (t_num.substring(0, 1).equals("+"))
    {
     addr = "sms://"+t_num; 
    } else
    if ((t_num.length()) > 7)
    {
     addr = "sms://"+"+"+t_num; 
    } else
    addr = "sms://"+t_num; 
    
    
    MessageConnection  conn = null;  
    TextMessage msg=null;
  
    // The address opens a MessageConnection from the wireless messaging API; the message is a text
    // message carrying the edited field text.
    conn = (MessageConnection)Connector.open(addr);  
    msg = (TextMessage)conn.newMessage("text");   
    msg.setPayloadText(getMessage);  
    conn.send(msg);
    }catch( Exception e ){exception = true;}
    dr_ani.closeAni();
   
   }
    
   
   public void keyPressed(int KeyCode)
   {
    int press = KeyCode;
    
    if ((press == -7 || press == -6) && !open_ani)
    {
    if(owner.find_SMS_send)
        owner.display.setCurrent(owner.f_feys.f_dr_str);
    else	
    	owner.display.setCurrent(owner.drL);
    }
   
   } 
  
    /**
     * Sending screen: a thread ticks every 250 ms; on the third tick it calls sendSMS, which ends
     * the animation through closeAni. The paint shows the sending image while open_ani is set,
     * then the success or failure image, and the soft keys work only after that.
     */
    public static class drawAnimSMS extends Canvas implements Runnable 
    {
    int we; // ширина мобилы
    int he; // высота мобилы
    Thread send_thr; // Отправка в отдельном потоке
    int co; // Счётчик тактов до отправки
    boolean z;
    
    private final SMS sms;
    
    /**
     * open_ani is set before the thread starts, so run's loop condition is already true on its
     * first check.
     */
    public drawAnimSMS(SMS sms)
    {
     this.sms = sms;
     send_thr = new Thread( this );
     co = 0;
     z = true;
     sms.open_ani = true;
     send_thr.start();
     setFullScreenMode(true);
     sms.owner.display.setCurrent(sms.owner.sms_cl.SMS_form);
    }
    
    /**
     * Chooses the picture from the shared flags: the sending image while open_ani holds, then
     * yes_send or no_send depending on exception.
     */
    protected void paint( Graphics g ){
    g.setColor( 255, 255, 255 );
    we=g.getClipWidth();
    he=g.getClipHeight();
    g.setColor(0,0,0);
    g.fillRect(0, 0, we, he);
    g.drawImage(sms.owner.miniBg, 0, 0, 0);
  // All three pictures are centred with the size of yes_send, so they are expected to have the
  // same size.
  if(sms.open_ani)
    g.drawImage(sms.owner.send,(we-sms.owner.yes_send.getWidth())/2, (he-sms.owner.yes_send.getHeight())/2, 0);
  else 
    if(!sms.exception)
      g.drawImage(sms.owner.yes_send,(we-sms.owner.yes_send.getWidth())/2, (he-sms.owner.yes_send.getHeight())/2, 0);
    else 
      g.drawImage(sms.owner.no_send,(we-sms.owner.yes_send.getWidth())/2, (he-sms.owner.yes_send.getHeight())/2, 0);
        g.drawImage(sms.owner.MainRama, 0, 0, 0);
        g.drawImage(sms.owner.s_pan, 0, 0, 0);
      
   		g.drawImage(sms.owner.menu[1], we-sms.owner.menu[1].getWidth()+3, he-sms.owner.menu[1].getHeight(), 0);
    
    }
    
    /**
     * Called from sendSMS on the sending thread: clearing open_ani ends the run loop after this
     * pass, and the repaint switches to the result picture.
     */
    public void closeAni(){
     send_thr.interrupt();
     sms.open_ani = false;
     repaint();
    }
    
    /**
     * With co starting at 0, the first two ticks only count it up to 2, so the send happens on the
     * third tick, about 750 ms after the start.
     */
    public void run()
    {
      while (sms.open_ani)
      {
       try 
        {
         Thread.sleep(250);
          if(co==2)
          {
           sms.sendSMS();
          }else co++;
         repaint();
	}
       catch (InterruptedException ex) {  }
      }
    }
    
    /**
     * The soft keys are ignored while sending; afterwards they return to the detail screen that
     * started the SMS.
     */
    public void keyPressed(int KeyCode){
    int press = KeyCode;
    
    if ((press == -7 || press == -6) && !sms.open_ani)
    {
      if(sms.owner.find_SMS_send)
          sms.owner.display.setCurrent(sms.owner.f_feys.f_dr_str);
      else 
          sms.owner.display.setCurrent(sms.owner.drL);
    }
   }
  }
}

//-----------------------------------------------------------------------------------------------
public static class Help_Animation extends Canvas implements Runnable{
  private int he;
  private int we;
  private Font font_2;  
  private int shet; // Счётчик
  private int temp_y; //Переменная Y
  private Thread thr_2_scroll; // Поток скролирования
  boolean openThr = false; // поток открыт
  private String help_text = ""; 
  boolean ok_visible=false;
  boolean showFormula = false;
  
  private final Dictionary owner;
  
  /**
   * Shows help_string of owner.help wrapped in a medium plain font, starting at y 85. Up and down
   * scroll by 10 pixels, holding key 1 shows a formula line at the bottom, and -7 returns to the
   * alphabet grid or the start menu according to readMoreInfo.
   */
  public Help_Animation(Dictionary owner){
   this.owner = owner;
   shet  = 0;
   temp_y = 85;
   setFullScreenMode(true);
    System.gc();
  }
  
  /**
   * The same greedy wrap as the detail screens, applied to help_text; shet records the y below
   * each line drawn on a wrap.
   */
  public int drawStrings(Graphics g,int xo,int yo,int wo){
        	int pointS = 0; 
        	int len = help_text.length();
        	for(int ii=0;ii>=0;){
            	    ii=help_text.indexOf(" ", ii+1);
            	    if(ii<0){
            		if(len>wo){
            	    		g.drawString(help_text.substring(0,pointS),xo,yo, 
            	    		Graphics.TOP|Graphics.HCENTER);
                	        help_text = help_text.substring(pointS+1);
            			yo+=font_2.getHeight();
            			shet = yo;
            		}
            		g.drawString(help_text,xo,yo, 
            		Graphics.TOP|Graphics.HCENTER);	
            		return yo +=font_2.getHeight();
            	    }
            	    String str=help_text.substring(0,ii);
            	    int strWi = font_2.stringWidth(str);
            	    if(strWi < wo)
            		pointS = ii;
            	    else{
            	    	g.drawString(help_text.substring(0,pointS),xo,yo, 
            	    	Graphics.TOP|Graphics.HCENTER);
        		help_text = help_text.substring(pointS+1);
        		ii = pointS = 0;
        		yo+=font_2.getHeight();
            	    }
                } 
        	return yo;
	}
  
   
  protected void paint(Graphics g){
    he = g.getClipHeight();
    we = g.getClipWidth();
        g.drawImage(owner.maxBg, 0, 0, 0);
        // Re-read on every paint because drawStrings cuts the drawn lines off help_text.
        help_text = owner.help.help_string;
        g.setColor(0, 0, 0);
       font_2 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
       g.setFont(font_2);
        
        drawStrings(g,we/2,temp_y,we-10); 
        g.drawImage(owner.MainRama, 0, 0, 0);
        g.drawImage(owner.menu[1], we-owner.menu[1].getWidth()+3, he-owner.menu[1].getHeight(), 0);
        if(showFormula)
         g.drawString("8(x)+135", we/2, he-5, Graphics.HCENTER|Graphics.BASELINE);
  }
  
public void keyPressed(int KeyCode){
    int press = KeyCode;
    System.out.println(press);
    openThr = true;
    if(press == Canvas.KEY_NUM1){
     showFormula = true;
     repaint();
    }
    // readMoreInfo is read to choose the screen and then cleared, so a help page opened later from
    // the start menu goes back there.
    if(press == -7){
      if (owner.readMoreInfo)
        owner.display.setCurrent(owner.alfavit);
      else
        owner.display.setCurrent(owner.start);
      owner.readMoreInfo = false;
    }
    // Up lowers the text only while its top is above the starting 85.
    if (press == -1 && temp_y <85){
        temp_y+=10;
        repaint();
    }
    // Down raises the text while the last wrapped line is still below he - 40.
    if (press == -2 && shet>he-40){
        temp_y-=10;
        repaint();
    }
  }

  /**
   * Releasing key 1 hides the formula; any exception from stopping the scroll thread is ignored.
   */
  public void keyReleased(int KeyCode){
    if(KeyCode == Canvas.KEY_NUM1){
     showFormula = false;
     repaint();
    }
    try {
    openThr = false;
    thr_2_scroll.interrupt();
    System.gc();}catch( Exception e ){}
  }
    
  public void run(){
  } 
}

//--------------------------------------------------------------------------
public static class Zastavka extends Canvas implements Runnable{
    private Thread thr;
    private boolean za_open;
    private int imgHe;
    private int imgWe;
    private int x;
    private int y;
      
    private final Dictionary owner;
 
  /**
   * Splash screen: the image is centred on black, and a thread switches to the start menu after 2
   * seconds.
   */
  public Zastavka(Dictionary owner){
   this.owner = owner;
   thr = new Thread( this );
   za_open = true;
   setFullScreenMode(true);
   imgHe = owner.zastavka_img.getHeight();
   imgWe = owner.zastavka_img.getWidth();
   
   thr.start();
   System.gc();
  }
  
  protected void paint(Graphics g){
    int he = g.getClipHeight();
  int we = g.getClipWidth();
     g.setColor( 0, 0, 0);
  g.fillRect( 0, 0, we, he );
      // Centring example: a 200-pixel-wide image on a 240-pixel clip gives x = 20.
      x = (we-imgWe)/2;
      y = (he-imgHe)/2;
  g.drawImage(owner.zastavka_img, x, y, 0);
  
  }
  /**
   * Runs only once, not in a loop; an interrupt during the sleep skips the switch to the start
   * menu.
   */
  public void run(){
    if(za_open){
      try {
      Thread.sleep(2000);
      za_open = false;
      System.gc();
      owner.display.setCurrent(owner.start);
      }  catch (InterruptedException ex) {}
    }
  }
}

//--------------------------------------------------------------------------
public static class Titri extends Canvas implements Runnable{
  private Thread go; // Поток скроллирования
  private boolean op_titr = false ; // Открыть титры в отдельном потоке
  private int we; // Ширина мобилы
  private int he; // Выстота мобилы
  private int y_tit; // У
  private boolean st_y; // опора
  Font font;
  
  
  private String []str_titr; // Массив содержащий строки
  private final Dictionary owner;

  
  
  /**
   * Credits that scroll up from the bottom of the screen: the lines are 15 pixels apart and move
   * up 1 pixel every 60 ms until the last one has passed the top; after that, or on either soft
   * key, the start menu returns.
   */
  public Titri(Dictionary owner){
    this.owner = owner;
    go = new Thread(this);
    op_titr = false;
   
    y_tit=0;
    st_y=true;

    // Empty strings leave blank 15-pixel gaps; entries 0 and 12 are the headings underlined in
    // paint.
    str_titr = new String [] {"СЛОВАРЬ ИМЕН v.2", "", "В написании программы", "принимали участие:", "", 
       "Программист:", " Иван aka Coder ", "dev@mail.example", "ICQ:100000001", "Дизайнер: Павел aka Painter", 
       "","","Особая благодарность:","","Моим постоянным","" +
       " пользователям и друзьям:","Олегу: mail.ru:"," friend1@mail.example","Ане ICQ:100000002"
       , "Лене ICQ:100000003 ","и все всем всем!","","Компании FlySoft","за идею интерфейса","","base@mail.example","за базу данных имен",
       "","Сайту Dimonvideo.ru","за поддержку и понимание","","и рекламу!",};
    
    
    setFullScreenMode(true);
    op_titr = true;
    go.start();
    
  }
  
  protected void paint(Graphics g){
    we = g.getClipWidth();
    he = g.getClipHeight();
   
    // The start y comes from the first paint's clip height, so the text begins just below the
    // visible area.
    if(st_y){
     y_tit=he;
     st_y=false;}
   
    g.setColor( 0, 0, 0);
    g.fillRect( 0, 0, we, he );
 
    font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    g.setFont(font);
    g.setColor( 255,255,255);
    // Line i is drawn on the baseline y_tit + 15 * i, centred horizontally.
    for(int i=0;i<str_titr.length;i++){
      g.drawString( str_titr[i], we/2, i*15+y_tit, Graphics.BASELINE | Graphics.HCENTER);
      if (i == 0)
          g.drawString( "_________________", we/2, i*15+y_tit, Graphics.BASELINE | Graphics.HCENTER);
      if (i == 12)
          g.drawString( "___________________________", we/2, i*15+y_tit, Graphics.BASELINE | Graphics.HCENTER);
    }
  }
  
  public void keyPressed(int KeyCode){
    int press = KeyCode;
    if (press == -7 || press ==-6){
    owner.display.setCurrent(owner.start);
    go.interrupt();
    op_titr = false;
    }
  }
  
  /**
   * Each 60 ms tick moves the text up 1 pixel. With n lines, once y_tit drops below 10 - 15 * n
   * (below -440 for n = 30) the loop stops and the start menu is shown.
   */
  public void run(){
    while(op_titr){
      try {
      Thread.sleep(60);
      if(y_tit<-str_titr.length*15+10){
               System.out.println("--------------------");op_titr=false;
               owner.display.setCurrent(owner.start);
               go.interrupt();
      }
      y_tit-=1;
      repaint();}catch( InterruptedException ex ){}
    }
  }
}
}
