/*
 * Drives one game from the sound prompt through each screen of the main menu. Tests run in name
 * order, since each starts on main menu screen 1, where the one before left the game. Records go
 * to the emulator's in-memory store, and fields of Canv are set directly to reach states such as a
 * higher stage or the test settings.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs 1-6, 8 and 16: the start, the main menu and the screens it opens; one game, in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartAndMenusTest
{
	static Canv canv;

	@BeforeClass
	public static void start() throws Exception
	{
		canv=Game.start();
	}

	@Test
	public void a_soundPromptYesTurnsSoundOnAndTheTitleTunePlays()
	{
		Game.waitScreen(87);
		// SOFT1 at the prompt sets the sound option opt[2] to 1, and the title then loops tune 0.
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.opt[2]);
		Game.waitScreen(0);
		assertTrue(canv.bPlaying);
		assertEquals(0,canv.oem.tune);
		assertTrue(canv.oem.tune_loop);
	}

	@Test
	public void b_titleOpensTheMenuWhoseCursorWraps()
	{
		Game.press(Game.FIRE);
		assertEquals(1,Canv.screen_state);
		assertEquals(0,Canv.m_mode);
		// The cursor wraps: UP from 0 gives 5, and two DOWNs from 5 give 1.
		Game.press(Game.UP);
		assertEquals(5,Canv.m_mode);
		Game.press(Game.DOWN);
		Game.press(Game.DOWN);
		assertEquals(1,Canv.m_mode);
		Game.press(Game.UP);
		assertEquals(0,Canv.m_mode);
	}

	@Test
	public void c_helpOpensAndSoft1GoesBack()
	{
		Game.press('2');
		assertEquals(-2,Canv.screen_state);
		assertFalse("the menu tune stops on a screen change",canv.bPlaying);
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.screen_state);
		assertTrue(canv.bPlaying);
	}

	@Test
	public void d_settingsChangeOptionsAndSaveThemToStore9()
	{
		Game.press('3');
		assertEquals(-3,Canv.screen_state);
		Game.press(Game.DOWN);
		Game.press(Game.LEFT);
		Game.press(Game.UP);
		Game.press(Game.UP);
		// From row 1, two UPs wrap past row 0 to row 3.
		assertEquals("four rows with phone_s 2, wrapping up",3,Canv.n_mode);
		Game.press(Game.RIGHT);
		assertArrayEquals(new int[]{0,1,1,0},Canv.opt);
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.screen_state);
		// opt is overwritten first, so the values get_record(9) brings back can only be the saved
		// ones.
		Canv.opt=new int[]{9,9,9,9};
		canv.get_record(9);
		assertArrayEquals(new int[]{0,1,1,0},Canv.opt);
	}

	@Test
	public void e_testSettingsChangeTheFrameDelayWithinBoundsAndToggleGodMode()
	{
		// test_ver 1 makes '1' and '3' lower and raise speed within 5 and 100, and makes '5'
		// toggle god. Both test_ver and speed are put back so that later tests see normal
		// settings.
		Canv.test_ver=1;
		Game.press('3');
		int speed=Canv.speed;
		Game.press('1');
		assertEquals(speed-1,Canv.speed);
		Game.press('3');
		Game.press('3');
		assertEquals(speed+1,Canv.speed);
		Canv.speed=5;
		Game.press('1');
		assertEquals(5,Canv.speed);
		Canv.speed=100;
		Game.press('3');
		assertEquals(100,Canv.speed);
		Game.press('5');
		assertEquals(1,Canv.god);
		Game.press('5');
		assertEquals(0,Canv.god);
		Canv.test_ver=0;
		Canv.speed=speed;
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.screen_state);
	}

	@Test
	public void f_scoresShowTheTableOfStore1()
	{
		Canv.score=300;
		canv.add_record(1);
		// The table is emptied and read back from store 1, so the scores screen shows the stored
		// table with 300 first.
		Canv.l_score=new int[5];
		canv.get_record(1);
		Game.press('4');
		assertEquals(-4,Canv.screen_state);
		assertArrayEquals(new int[]{300,0,0,0,0},Canv.l_score);
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.screen_state);
	}

	@Test
	public void g_aboutOpensAndSoft1GoesBack()
	{
		Game.press('5');
		assertEquals(-5,Canv.screen_state);
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.screen_state);
	}

	@Test
	public void h_stageSelectWrapsWithinTheHighestStageOfStore0()
	{
		Game.press('1');
		assertEquals(19,Canv.screen_state);
		assertEquals(1,Canv.stageCursor);
		Game.press(Game.RIGHT);
		// With stage_high 1, both arrows keep the cursor on stage 1.
		assertEquals(1,Canv.stageCursor);
		Game.press(Game.LEFT);
		assertEquals(1,Canv.stageCursor);
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.screen_state);

		Canv.map_cnt=9;
		canv.add_record(0);
		// stage_high is set back to 1, so the 9 seen after opening is read from store 0. RIGHT
		// steps by 4 (1, 5, 9) and then wraps to 1.
		Canv.stage_high=1;
		Game.press('1');
		assertEquals(9,Canv.stage_high);
		Game.press(Game.RIGHT);
		assertEquals(5,Canv.stageCursor);
		Game.press(Game.RIGHT);
		assertEquals(9,Canv.stageCursor);
		Game.press(Game.RIGHT);
		assertEquals(1,Canv.stageCursor);
		Game.press(Game.LEFT);
		assertEquals(9,Canv.stageCursor);
		Game.press(Game.SOFT1);
		assertEquals(1,Canv.screen_state);

		Canv.map_cnt=8;
		canv.add_record(0);
		Game.press('1');
		Game.press(Game.LEFT);
		assertEquals("with stage_high 8 the last open group starts at 5",5,Canv.stageCursor);
		Game.press(Game.LEFT);
		assertEquals(1,Canv.stageCursor);
		Game.press(Game.SOFT1);
	}

	@Test
	public void i_aDigitPastTheMenuIsIgnored()
	{
		// '7' is past the menu's digits and changes neither the screen nor the cursor.
		Game.press('7');
		assertEquals(1,Canv.screen_state);
		assertEquals(0,Canv.m_mode);
	}
}
