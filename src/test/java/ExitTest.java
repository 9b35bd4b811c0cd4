/*
 * Plays one game with sound declined at the prompt, checks that nothing plays in the menu or in a
 * stage, and opens exit screen 99 from both menus, where SOFT2 returns to the screen it came from.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Jobs 1 (sound off) and 7: exit asks first, soft2 goes back, soft1 ends the MIDlet. */
public class ExitTest
{
	@Test
	public void soundOffPlaysNothingAndExitEndsTheMIDletAfterAsking() throws Exception
	{
		Canv canv=Game.start();
		Game.toMenu(Game.SOFT2);
		assertEquals(0,Canv.opt[2]);
		assertFalse(canv.bPlaying);
		Game.press('6');
		assertEquals(99,Canv.screen_state);
		Game.press(Game.SOFT2);
		assertEquals(1,Canv.screen_state);

		Game.startStage(1);
		assertFalse(canv.bPlaying);
		Game.press(Game.SOFT1);
		Game.waitScreen(77);
		Game.press('5');
		assertEquals(99,Canv.screen_state);
		Game.press(Game.SOFT2);
		assertEquals(77,Canv.screen_state);
		Game.press('5');
		// The MIDlet is still current just before SOFT1, so the change seen afterwards comes from
		// that key.
		assertSame(Game.midlet,MIDletBridge.getCurrentMIDlet());
		Game.press(Game.SOFT1);
		assertNotSame("the MIDlet has ended",Game.midlet,MIDletBridge.getCurrentMIDlet());
	}
}
