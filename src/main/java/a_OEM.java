import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

//Music and vibration through MIDP 2.0's own media API and Display.
public class a_OEM implements Runnable
{
	Display display;
	int tune;//tune number: /res/<tune>.mid
	boolean tune_loop;
	Player player;

	a_OEM(Display display)
	{
		this.display=display;
	}

	public synchronized void run()
	{
		stop_sound();
		try
		{
			InputStream is=getClass().getResourceAsStream("/res/"+tune+".mid");
			player=Manager.createPlayer(is,"audio/midi");
			player.setLoopCount(tune_loop ? -1 : 1);
			player.start();
		}
		catch(Exception e){}//a tune that cannot be played is skipped
	}

	synchronized void stop_sound()
	{
		try
		{
			if(player!=null)
			{
				player.stop();
				player.close();
			}
		}
		catch(Exception e){}
		player=null;
	}

	void play_vib(int ms)
	{
		display.vibrate(ms);
	}
}
