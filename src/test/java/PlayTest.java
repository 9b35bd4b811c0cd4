import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs 9-15: a stage on each side, the in-game menu, pause, music and vibration, story, clear
 * and next map, game over and the ending; one game, in order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayTest
{
	static Canv canv;

	@BeforeClass
	public static void start() throws Exception
	{
		canv=Game.start();
		Game.toMenu(Game.SOFT1);
	}

	/** Puts an enemy shot where the ship's core is. */
	static void shootTheShip()
	{
		// Places the shot only once the ship is in play (move 3) with losstime at 15 or more; if
		// every slot is busy, nothing is placed and the caller's wait times out.
		Game.waitFor("the ship in play",() -> Canv.player2.move==3 && Canv.losstime>=15);
		for(int i=0;i<Canv.E_SHOT_MAX;i++)
			if(Canv.e_shot[i][0]==0)
			{
				Canv.e_shot[i][1]=Canv.player2.x+8;
				Canv.e_shot[i][2]=Canv.player2.y+16;
				Canv.e_shot[i][3]=0;
				// The slot is marked used last, after its position and direction 0 are set, so the
				// game's thread does not pick up a used slot with stale coordinates.
				Canv.e_shot[i][0]=1;
				return;
			}
	}

	static boolean planeOfType(int type)
	{
		for(int i=0;i<Canv.ENEMY_MAX;i++)
			if(Canv.plane[i][0]==type)
				return true;
		return false;
	}

	@Test
	public void a_aStageLoadsAndPlaysItsTune()
	{
		Game.press('1');
		Game.press(Game.FIRE);
		Game.waitScreen(14);
		Game.waitFor("stage 1 playing",() -> Canv.screen_state==7 && Canv.timer_game>0);
		assertEquals(1,Canv.map_cnt);
		Game.waitFor("the stage tune",() -> canv.bPlaying);
		assertEquals(1,canv.oem.tune);
		// god 1 keeps the ship from being lost while the next tests move, shoot and open menus.
		Canv.god=1;
	}

	@Test
	public void b_theShipMovesAndShootsAndAnEnemyOfTheTableIsHit()
	{
		Game.waitFor("the ship in play",() -> Canv.player2.move==3);
		int x=Canv.player2.x;
		// keyPressed without keyReleased holds a key down; the FIRE pressed below stays held until
		// the next test releases it.
		canv.keyPressed(Game.LEFT);
		Game.waitFor("the ship moving left",() -> Canv.player2.x<=x-10);
		canv.keyReleased(Game.LEFT);
		canv.keyPressed(Game.FIRE);
		Game.waitFor("a shot flying up",() -> {
			for(int i=0;i<Canv.SHOT_MAX;i++)
				if(Canv.shot[i][0]==1 && Canv.shot[i][2]<Canv.player2.y-20)
					return true;
			return false;
		});
		Game.waitFor("map 1's first enemy (pattern 8: a type 7)",() -> planeOfType(7));
		Game.waitFor("a hit that scores",() -> Canv.score>0);
	}

	@Test
	public void c_theInGameMenuOpensHelpAndSettingsAndResumes()
	{
		canv.keyReleased(Game.FIRE);
		Game.press(Game.SOFT1);
		Game.waitScreen(77);
		assertFalse(canv.bPlaying);
		assertNull("StopSound released the tune",canv.oem.player);
		// UP from the first row wraps to row 4, and DOWN wraps back to 0.
		Game.press(Game.UP);
		assertEquals(4,Canv.m_mode);
		Game.press(Game.DOWN);
		assertEquals(0,Canv.m_mode);
		Game.press('2');
		assertEquals(-2,Canv.screen_state);
		Game.press(Game.SOFT1);
		assertEquals(77,Canv.screen_state);
		Game.press('3');
		assertEquals(-3,Canv.screen_state);
		Game.press(Game.SOFT1);
		assertEquals(77,Canv.screen_state);
		Game.press('1');
		int t=Canv.timer_game;
		Game.waitFor("play going on",() -> Canv.screen_state==7 && Canv.timer_game>t+5);
	}

	@Test
	public void d_hidingTheCanvasPausesUntilSoft2() throws Exception
	{
		canv.hideNotify();
		assertTrue(Canv.pause_flg);
		assertFalse(canv.bPlaying);
		canv.showNotify();
		int t=Canv.timer_game;
		// After showNotify the game stays paused: timer_game does not move for 300 ms, until SOFT2
		// clears pause_flg.
		Thread.sleep(300);
		assertEquals(t,Canv.timer_game);
		Game.press(Game.SOFT2);
		assertFalse(Canv.pause_flg);
		Game.waitFor("play going on",() -> Canv.timer_game>t+5);
	}

	@Test
	public void e_aHitCostsALifeAndVibrates()
	{
		Canv.god=0;
		int rest=Canv.player2.rest;
		Game.vibrations.clear();
		shootTheShip();
		Game.waitFor("the ship back",() -> Canv.player2.rest==rest-1 && Canv.player2.move==3);
		// Game.start wraps the device so that each vibrate duration is recorded.
		assertTrue(Game.vibrations.contains(Canv.max_vib));
		Canv.god=1;
	}

	@Test
	public void f_theEndOfMap1ShowsTheStoryThenMap3Loads()
	{
		// 5 is the smallest frame delay the test settings allow, so map 1 reaches its end sooner.
		Canv.speed=5;
		Game.waitScreen(11);
		// The story opens with map_cnt already 2 and two pages; the second FIRE opens loading
		// screen 44.
		assertEquals(2,Canv.map_cnt);
		assertEquals(2,canv.sn_ln);
		assertFalse(canv.bPlaying);
		Game.press(Game.FIRE);
		assertEquals(1,Canv.storyCursor);
		Game.press(Game.FIRE);
		assertEquals(44,Canv.screen_state);
		Game.waitFor("map 3 playing",() -> Canv.screen_state==7 && Canv.timer_game>0);
		assertEquals(3,Canv.map_cnt);
		Game.waitFor("the stage tune after a story",() -> canv.bPlaying && canv.oem.tune==10);
	}

	@Test
	public void g_theBeatenBossLeadsToClearPagesThenMap5Loads()
	{
		canv.keyPressed(Game.FIRE);
		Game.waitFor("the map 3 boss beaten within 300 frames",() -> Canv.bossBonus>0);
		// At clear screen 10 the bonus is back to 0 and the score has grown by at least the bonus
		// read earlier, so it was paid once.
		int bonus=Canv.bossBonus,score=Canv.score;
		canv.keyReleased(Game.FIRE);
		Game.waitFor("the clear pages, the boss bonus paid once",() -> Canv.screen_state==10 && Canv.bossBonus==0);
		Game.settle();
		assertEquals(4,Canv.map_cnt);
		assertTrue(Canv.score>=score+bonus);
		Game.press(Game.FIRE);
		assertEquals(1,Canv.clearCursor);
		Game.press(Game.FIRE);
		assertEquals(44,Canv.screen_state);
		assertEquals(1,Canv.load_state);
		Game.waitFor("map 5 playing",() -> Canv.screen_state==7 && Canv.timer_game>0);
		assertEquals(5,Canv.map_cnt);
	}

	@Test
	public void h_gameOverPutsTheScoreInStore1AndTheStageInStore0()
	{
		Canv.god=0;
		// With no ships left, the next hit ends the game and opens score table -4.
		Canv.player2.rest=0;
		shootTheShip();
		Game.waitScreen(-4);
		assertEquals(10,Canv.p_mode);
		assertEquals(Canv.score,Canv.l_score[0]);
		int[] table=Canv.l_score.clone();
		// The tables are emptied in memory and read back from stores 1 and 0, which shows that
		// game over wrote the score and stage 5 there.
		Canv.l_score=new int[5];
		Canv.stage_high=1;
		canv.get_record(1);
		canv.get_record(0);
		assertArrayEquals(table,Canv.l_score);
		assertEquals(5,Canv.stage_high);
		Game.press(Game.FIRE);
		assertEquals(1,Canv.screen_state);
		Canv.god=1;
	}

	@Test
	public void i_aBSideStagePlays()
	{
		Canv.map_cnt=13;
		// Writing store 0 at map 13 opens stage 13 in stage select.
		canv.add_record(0);
		Game.startStage(13);
		Game.waitFor("map 13's first enemies (pattern 21: type 6)",() -> planeOfType(6));
		Game.waitFor("the ship in play",() -> Canv.player2.move==3);
		int x=Canv.player2.x;
		canv.keyPressed(Game.RIGHT);
		Game.waitFor("the ship moving right",() -> Canv.player2.x>=x+10);
		canv.keyReleased(Game.RIGHT);
	}

	@Test
	public void j_theLastClearPagesLeadToTheEndingAndTheScoreTable()
	{
		Canv.map_cnt=25;
		Canv.player2.move=1;
		Game.waitScreen(10);
		assertEquals(26,Canv.map_cnt);
		// Nine FIRE presses stay on clear screen 10; the tenth opens ending screen 12, and the
		// next puts the score at the top of the emptied table.
		for(int page=1;page<10;page++)
			Game.press(Game.FIRE);
		assertEquals(10,Canv.screen_state);
		Game.press(Game.FIRE);
		assertEquals(12,Canv.screen_state);
		int score=Canv.score;
		Canv.l_score=new int[5];
		Game.press(Game.FIRE);
		assertEquals(-4,Canv.screen_state);
		assertEquals(score,Canv.l_score[0]);
	}
}
