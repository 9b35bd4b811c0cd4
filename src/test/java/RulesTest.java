/*
 * Calls the game's update methods directly on the shared tables of Canv and checks slot use, hit
 * boxes, records, stage tables, shot directions and enemies leaving the screen. Before each test
 * the map 1 tables are reset, the plane table is emptied and the ship is put in play at (100,200)
 * with score 0, so each test starts from the same tables.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the jobs rest on, and the slips mended in play. The game waits at the sound prompt,
 * where its loop only sleeps, while these call the canvas's own methods.
 */
public class RulesTest
{
	static Canv canv;

	@BeforeClass
	public static void start() throws Exception
	{
		canv=Game.start();
		Game.waitScreen(87);
	}

	@Before
	public void clearTables()
	{
		Canv.map_cnt=1;
		canv.DrawGameInit();
		for(int[] row:Canv.plane)
			Arrays.fill(row,0);
		Canv.player2.x=100;
		Canv.player2.y=200;
		Canv.player2.move=3;
		Canv.score=0;
	}

	/**
	 * A row is in use when its column 0 is nonzero.
	 */
	static int used(int[][] table)
	{
		int n=0;
		for(int[] row:table)
			if(row[0]!=0)
				n++;
		return n;
	}

	/**
	 * Column 3 of each used enemy shot, sorted, so that tests compare directions whatever slots
	 * the shots landed in.
	 */
	static int[] directions()
	{
		int[] d=new int[used(Canv.e_shot)];
		int n=0;
		for(int[] row:Canv.e_shot)
			if(row[0]!=0)
				d[n++]=row[3];
		Arrays.sort(d);
		return d;
	}

	@Test
	public void freeSlotsAreTakenInOrderAndAFullTableDropsTheNewEntry()
	{
		for(int i=0;i<Canv.E_SHOT_MAX+1;i++)
			canv.enemyShot(10,10,1,i%16);
		assertEquals(Canv.E_SHOT_MAX,used(Canv.e_shot));
		assertEquals(15,Canv.e_shot[79][3]);

		for(int[] row:Canv.shot)
			row[0]=1;
		// Only slots 3, 10 and 39 are free, so the bomb's shots take them in that order, with
		// directions 0, 2 and 4.
		Canv.shot[3][0]=Canv.shot[10][0]=Canv.shot[39][0]=0;
		Canv.player2.bomb=2;
		canv.s_bomb();
		assertEquals("a bomb is spent even when its shots do not fit",1,Canv.player2.bomb);
		assertEquals(5,Canv.shot[3][0]);
		assertEquals(0,Canv.shot[3][3]);
		assertEquals(2,Canv.shot[10][3]);
		assertEquals(4,Canv.shot[39][3]);

		for(int i=0;i<Canv.ENEMY_MAX-4;i++)
			Canv.plane[i][0]=30;
		canv.A_EnemyStart(3);
		assertEquals("a six-enemy wave spawns into the four free rows",Canv.ENEMY_MAX,used(Canv.plane));

		canv.init_shot();
		Canv.shot[0]=new int[]{1,50,-5,1};
		Canv.shot[1]=new int[]{1,50,100,1};
		canv.MoveShot();
		assertEquals("a shot past the top frees its slot",0,Canv.shot[0][0]);
		// One MoveShot moves a shot at y 100 up by 14, to 86.
		assertEquals(86,Canv.shot[1][2]);
	}

	@Test
	public void hitBoxesTakeTheirEdgeAndNotOnePixelMore()
	{
		Canv.plane[0]=new int[]{1,50,100,0,1,0,2};
		// A shot at x 46 misses the plane at x 50. One at x 47 scores 500 and turns the plane into
		// type 20.
		Canv.shot[0]=new int[]{1,46,100,1};
		canv.A_ShotCheck(0,0);
		assertEquals(1,Canv.plane[0][0]);
		Canv.shot[0]=new int[]{1,47,100,1};
		canv.A_ShotCheck(0,0);
		assertEquals("the shot's right edge on the box's left edge",500,Canv.score);
		assertEquals(20,Canv.plane[0][0]);

		// With the ship at (100,200), an enemy shot at x 100 misses and one at x 104 hits, setting
		// move to 2.
		Canv.e_shot[0]=new int[]{1,100,206,0};
		canv.A_EshotCheck(0);
		assertEquals(3,Canv.player2.move);
		Canv.e_shot[0]=new int[]{1,104,206,0};
		canv.A_EshotCheck(0);
		assertEquals(2,Canv.player2.move);

		Canv.player2.move=3;
		Canv.opt[1]=1;
		Canv.player2.bomb=1;
		Canv.player2.bombwait=Canv.player2.time=0;
		Canv.e_shot[0]=new int[]{1,104,206,0};
		canv.A_EshotCheck(0);
		Canv.opt[1]=0;
		assertEquals("auto bomb spends a bomb instead of the ship",3,Canv.player2.move);
		assertEquals(0,Canv.player2.bomb);
	}

	@Test
	public void recordsHoldBigEndianIntsAndEmptyStoresGiveTheDefaults() throws Exception
	{
		// With stores 0, 1 and 9 deleted, get_record reads empty stores and must give the
		// defaults.
		for(int c:new int[]{0,1,9})
			RecordStore.deleteRecordStore("gunbird_"+c);
		Canv.stage_high=7;
		Canv.l_score=new int[]{1,2,3,4,5};
		Canv.opt=new int[]{1,1,0,0};
		canv.get_record(0);
		canv.get_record(1);
		canv.get_record(9);
		assertEquals(1,Canv.stage_high);
		assertArrayEquals(new int[5],Canv.l_score);
		assertArrayEquals(new int[]{0,0,1,1},Canv.opt);

		Canv.map_cnt=25;
		canv.add_record(0);
		assertEquals("the highest stage is capped at 21",21,Canv.stage_high);
		Canv.l_score=new int[]{500,400,300,200,100};
		Canv.score=300;
		canv.add_record(1);
		// The new 300 goes below the 300 already there, and 100 drops off the end.
		assertArrayEquals(new int[]{500,400,300,300,200},Canv.l_score);
		Canv.score=50;
		canv.add_record(1);
		assertArrayEquals("a score below all five is dropped",new int[]{500,400,300,300,200},Canv.l_score);

		RecordStore rs=RecordStore.openRecordStore("gunbird_1",false);
		byte[] b=rs.getRecord(1);
		rs.closeRecordStore();
		// Store 1 holds five 4-byte ints; the first, 500, is 1×256 + 0xF4.
		assertEquals(20,b.length);
		assertArrayEquals(new byte[]{0,0,1,(byte)0xf4},Arrays.copyOf(b,4));
		rs=RecordStore.openRecordStore("gunbird_0",false);
		assertArrayEquals(new byte[]{0,0,0,21},rs.getRecord(1));
		rs.closeRecordStore();
	}

	@Test
	public void everyStageTableIsInOrderAndMap9sWaveAt344Spawns()
	{
		for(int map:new int[]{1,3,5,7,9,11,13,15,17,21,23,25})
		{
			Canv.map_cnt=map;
			canv.initStage();
			assertEquals(Canv.enemy_timing.length,Canv.enemy_stat.length);
			for(int i=1;i<Canv.enemy_timing.length;i++)
				assertTrue("map "+map+" entry "+i,Canv.enemy_timing[i-1]<=Canv.enemy_timing[i]);
		}
		Canv.map_cnt=9;
		canv.initStage();
		// init_plane runs after each frame's events, so only the wave started at frame 344 is
		// counted.
		for(Canv.timer_game=0;Canv.timer_game<344;Canv.timer_game++)
		{
			canv.A_EventStart();
			canv.init_plane();
		}
		canv.A_EventStart();
		assertEquals("wave 5: seven planes of type 2",7,used(Canv.plane));
		assertEquals(2,Canv.plane[0][0]);
	}

	@Test
	public void aThreeWayShotAimedStraightUpStaysWithinTheSixteenDirections()
	{
		Canv.player2.y=20;
		// With the ship straight above the plane, the three-way shot's directions wrap around 0 to
		// give 15, 0 and 1, and MoveShot then moves them.
		Canv.plane[0]=new int[]{5,78,100,0,20,0,1};
		canv.A_MovePlane();
		assertArrayEquals(new int[]{0,1,15},directions());
		canv.MoveShot();
	}

	@Test
	public void aBSideType16AimedAtTwoStaysWithinTheSixteenDirections()
	{
		Canv.gameMode=1;
		Canv.player2.x=133;
		Canv.player2.y=136;
		Canv.plane[0]=new int[]{16,100,150,0,20,73,1};
		canv.B_MovePlane();
		assertArrayEquals(new int[]{0,1,2,3,4},directions());
		canv.MoveShot();
	}

	@Test
	public void enemiesFreeTheirSlotsOnceOffScreen()
	{
		Canv.allClash=true;
		// A type 6 at the bottom edge leaves the table in one move, and allClash is cleared.
		Canv.plane[0]=new int[]{6,50,Canv.c_height,0,1,0,2};
		canv.A_MovePlane();
		assertEquals("a type 6 past the bottom",0,used(Canv.plane));
		assertFalse(Canv.allClash);

		canv.A_EnemyStart(7);
		assertEquals(6,used(Canv.plane));
		for(int frame=0;frame<120;frame++)
			canv.A_MovePlane();
		assertEquals(0,used(Canv.plane));

		Canv.plane[0]=new int[]{3,-30,50,1,1,0,2};
		Canv.plane[1]=new int[]{3,250,50,2,1,0,2};
		for(int frame=0;frame<120;frame++)
			canv.B_MovePlane();
		assertEquals(0,used(Canv.plane));
	}

	@Test
	public void theMap7CarrierReturnsToItsHeightEachCycle()
	{
		canv.A_EnemyStart(31);
		// After 300 frames and then 150 more, the carrier is still type 11 at the same y.
		for(int frame=0;frame<300;frame++)
			canv.A_MovePlane();
		int y=Canv.plane[0][2];
		for(int frame=0;frame<150;frame++)
			canv.A_MovePlane();
		assertEquals(11,Canv.plane[0][0]);
		assertEquals(y,Canv.plane[0][2]);
	}

	@Test
	public void aBossBonusIsPaidOnlyOnTheFirstClearPageAfterIt()
	{
		Canv.player2.bomb=0;
		Canv.bossBonus=5000;
		Canv.clearCursor=0;
		Canv.map_cnt=4;
		// The first DrawClear pays the 5000 bonus; the second, at map 8, adds nothing more.
		canv.DrawClear();
		assertEquals(5000,Canv.score);
		Canv.map_cnt=8;
		canv.DrawClear();
		assertEquals(5000,Canv.score);
	}
}
