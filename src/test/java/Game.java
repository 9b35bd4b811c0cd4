import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

/**
 * Starts the MIDlet as the README does, in MicroEmulator headless with an in-memory record
 * store, finds the Canv that the MIDlet created and presses keys on it with set/set.txt's codes.
 */
class Game
{
	static final int UP=-1,DOWN=-2,LEFT=-3,RIGHT=-4,FIRE=-5,SOFT1=-6,SOFT2=-7;
	static gunbird midlet;
	static Canv canv;
	/** Durations the game asked the phone to vibrate for. */
	static final List<Integer> vibrations=Collections.synchronizedList(new ArrayList<Integer>());

	static Canv start() throws Exception
	{
		System.setProperty("java.awt.headless","true");
		Headless.main(new String[]{"--appclassloader","system","gunbird"});
		waitFor("the MIDlet's canvas",() -> MIDletBridge.getCurrentMIDlet() instanceof gunbird
				&& ((gunbird)MIDletBridge.getCurrentMIDlet()).control!=null);
		midlet=(gunbird)MIDletBridge.getCurrentMIDlet();
		canv=midlet.control;
		final Device device=DeviceFactory.getDevice();
		DeviceFactory.setDevice((Device)Proxy.newProxyInstance(Device.class.getClassLoader(),
				new Class<?>[]{Device.class},new InvocationHandler()
		{
			public Object invoke(Object proxy,Method m,Object[] args) throws Throwable
			{
				if(m.getName().equals("vibrate"))
					vibrations.add((Integer)args[0]);
				return m.invoke(device,args);
			}
		}));
		return canv;
	}

	static void press(int key)
	{
		canv.keyPressed(key);
		canv.keyReleased(key);
	}

	static void waitFor(String what,BooleanSupplier condition)
	{
		long end=System.currentTimeMillis()+30000;
		while(!condition.getAsBoolean())
		{
			if(System.currentTimeMillis()>end)
				Assert.fail("timed out waiting for "+what);
			try { Thread.sleep(2); } catch(InterruptedException e) { }
		}
	}

	/** Waits for a screen that the game's thread opens, and for that thread to finish drawing it. */
	static void waitScreen(int screen)
	{
		waitFor("screen "+screen,() -> Canv.screen_state==screen);
		settle();
	}

	static void settle()
	{
		try { Thread.sleep(100); } catch(InterruptedException e) { }
	}

	/** From the sound prompt through the splash screens and the title to the main menu. */
	static void toMenu(int soundKey)
	{
		waitScreen(87);
		press(soundKey);
		waitScreen(0);
		press(FIRE);
		waitScreen(1);
	}

	/** From the main menu: stage select, move to the stage, fire, wait until it plays. */
	static void startStage(int stage)
	{
		press('1');
		waitScreen(19);
		while(Canv.stageCursor!=stage)
			press(RIGHT);
		press(FIRE);
		waitFor("stage "+stage+" playing",() -> Canv.screen_state==7 && canv.gameState==0
				&& Canv.map_cnt==stage && Canv.timer_game>0);
	}
}
