/*
 * MIDlet entry point that creates one Canv, passing it the display and this MIDlet, and shows it
 * whenever the app starts or resumes.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//JAVA MIDLET.
public class gunbird extends MIDlet
{
	boolean start_app;//起動しているかどうか。
	Canv control;

	public void startApp()
	{
		Display display = Display.getDisplay(this);//ディスプレイを取得する。
 		// startApp runs again on resume after a pause, so the flag keeps the existing Canv instead
 		// of creating another.
 		if(!start_app)//起動してないなら、
		{
			start_app=true;//起動。
	 		control=new Canv(display,this);//コントロールを作成。
		}
		display.setCurrent(control);//アクティベートさせる。
	}
	public void pauseApp(){}
	public void destroyApp(boolean unconditional){}
}
