/*
 * Runs a full-screen MIDP shooter inside one Canvas. The constructor reads settings, saved records
 * and bitmap fonts, then starts a thread whose loop advances one frame, copies the off-screen
 * image buf to the screen and sleeps speed milliseconds. keyPressed moves screen_state through the
 * sound prompt, logos, menus, stage select, story pages and clear pages. Maps 1 to 12 run through
 * the A_ methods and later maps through the B_ methods; both spawn from enemy_timing and
 * enemy_stat, move rows of plane, shot and e_shot, test hits and draw. start_LoadRes runs a
 * Loading object on a new thread, and loadRes sets gameState to -10 when a load step is done.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Game state is kept in static fields so the static helpers such as A_PlaneHit and drawClip can
 * reach it without an instance; a second Canv would share and overwrite the same arrays and screen
 * state.
 */
class Canv extends Canvas implements Runnable
{

	/**
	 * Main menu labels. draw_menu prefixes each with its number, giving rows such as "1  start
	 * game", and m_mode indexes this array. keyPressed wraps the cursor between 0 and 5, and keys
	 * 1 to 6 pick a row directly because key - KEY_NUM1 turns the key code for 1 into 0.
	 */
	String menu_txt[] = {"start game","help","settings","scores","about","exit"};
	/**
	 * Option labels whose positions match opt[]: opt[0] makes MovePlayer fire without the fire
	 * key, opt[1] lets a bullet hit trigger a bomb, opt[2] lets MPlay start sound and opt[3] lets
	 * PlayVib vibrate. gameOption lists only the first phone_s + 2 of them, so with phone_s 0 only
	 * the first two appear.
	 */
	String option_txt[] = {"auto fire","auto bomb","sound","vibration"};
	/**
	 * In-game menu labels; keyPressed wraps m_mode between 0 and 4 and treats the index as resume,
	 * help, settings, main menu and exit, so this order must match those branches.
	 */
	String game_menu_txt[] = {"resume","help","settings","main menu","exit"};
	/**
	 * Choice labels on the options screen; an opt value of 1 frames the first label and 0 frames
	 * the second, and the left and right keys set 1 and 0.
	 */
	String on_off[] = {"on","off"};
	/**
	 * Text on the loading screens; load_msg draws it many times at small offsets to build a dark
	 * outline around a pulsing red centre.
	 */
	String demo_txt = "L O A D I N G";
	/**
	 * Two lines drawn by draw_end after the final clear pages, 22 pixels apart.
	 */
	String strAll[] = {"all stages clear","thanks for playing"};
	/**
	 * Exit question; with two entries gameQuit draws them as two lines, while a single entry would
	 * be drawn alone at a fixed spot.
	 */
	String strExit[] = {"are you sure you","want to exit?",};
	String strPause = "p a u s e";
	/**
	 * Width in pixels of each prerendered main menu label image; draw_menu also uses it to place
	 * the bar caps and to offset the rows from the right edge.
	 */
	static int menu_width = 92;
	/**
	 * Story text for the pages between maps, indexed [map_cnt / 4][storyCursor][line] after the
	 * end-of-map increment of map_cnt. DrawStory takes the page count from its storyImgs row, so
	 * each group here needs at least as many pages as that row has entries. Text is kept lowercase
	 * because a_draw_char has glyphs only for lowercase letters, digits, a few signs and the
	 * capitals A, B, O and U.
	 */
	String message[][][] = {
		{//stage1
			{"seems we're a bit late.","aren't we?"},
			{"we, the trump,","will get the legendary magic","mirror."}
		},
		{//stage2
			{"how long will you bother","us?"},
			{"the next battle will be","your end!!"}
		},
		{//stage3
			{"are you still following us?"},
			{"beat them!"}
		},
		{//stage4
			{"i think we can break the","seal with the power of the","magic mirror!"},
			{"i won't let you go farther!"}
		},
		{//boss
			{""}
			,
			{""}
		},
		{//stage5
			{"thank you for showing the","way!"},
			{"the time has come to have","a match with you!"},
			{"victory will be mine!"}
		},
		{//stage1(last)
			{"thank you for breaking","the seal!!"},
			{"your wish shall come true!!"},
			{"but before that,","let me try your power."}
		}
	};
	
	/**
	 * Clear and ending text indexed [(map_cnt - 1) / 4][clearCursor][line]. DrawClear takes the
	 * page count from its storyIndex row, so each group here must hold at least that many pages;
	 * for example the last group has ten pages to match a ten-entry row, and the third has seven.
	 */
	String message2[][][] = {
		{//stage6
			{"are you sure this stuff will","make my wish come true?"},
			{"you can bet it will.","just collect the other two","pieces."}
		},
		{//stage7
			{"one more piece!", "my wish will come true with","one more piece, right?"},
			{"fantastic, marion!", "you're fantastic."}
		},
		{//stage2(last)
			{"you've successfully","collected all the pieces","of the magic mirror."},
			{"my name is atler.","i'm the deity of the magic","mirror."},
			{"come to my great sanctuary!"},
			{"and your wish shall come","true!"},
			{"oh, no! how come?", "where's the great sanctuary?"}
			,{"but to get my wish..", "i'll even go to the sanctuary."},
			{"let's go!"}
		},
		{//stage3(last)
			{"so, this is the great","sanctuary! here i am!"},
			{"marion!", "you dare too much!!"}
		},
		{//atler shrine
			{"what?!"},
			{"still not the end?", "how far is it?"},
			{"we arrived!!", "it's there! come!"}
		},
		{//boss
			{""}
			,
			{""}
		},
		{//ending
			{"you have endured severe","ordeals. only one of your","wishes will come true."},
			{"remember, only one."},
			{"wow!","the time has finally come!"}
			,{"my dear genie,", "i wanna be the greatest","magician ever."}
			,{"me, too."}
			,{"perfect!","that makes me the greatest","witch, doesn't it?"},{"terrific!","i feel super!"}
			,{"ok,","i'll go ahead and build","magic land."},{"let's go!"}
			,{"i'll go ahead and build","the kingdom of bunnies."}
		}
	};
	
	//game
	int move_screen;
	//system
	static int load_state;
	/**
	 * Non-zero skips the enemy bullet test in both frame methods, so bullets pass through the
	 * ship; keyPressed toggles it with key 5 on the options screen, and only when test_ver is 1.
	 */
	static int god;
	/**
	 * Set true by the sound prompt, by starting a stage and by declining exit from the in-game
	 * menu; cleared at the end of the logo sequence, by hideNotify, at game over, by goto_menu and
	 * by the in-game exit entry. hideNotify copies it to was_running before clearing it so
	 * showNotify can restore it.
	 */
	static boolean running;
	static boolean was_running;
	/**
	 * Copy of timer_game taken when SCREEN_LOADING is entered; draw_load starts the load when
	 * timer_game reaches this value plus 2, so the loading text is shown for two frames before the
	 * work begins.
	 */
	static int tmp_timer;
	/**
	 * Frame counter for draw_ps; each logo phase lasts until it passes 27, that is 28 frames at
	 * speed milliseconds each.
	 */
	static int a_step;
	//ゲーム画面の幅
	// キャンバスの幅・高さ
	//画面サイズ
	//ゲーム画面の高さ
	static int c_width, c_height;
	/**
	 * Key codes for the directions, fire and the two soft keys, read from set.txt. keyPressed
	 * compares raw key codes against them, and during play the number keys 2, 4, 6, 8 and 5 work
	 * as well.
	 */
	static int key_left;
	static int key_right;
	static int key_up;
	static int key_down;
	static int key_fire;
	static int key_soft1;
	static int key_soft2;
	/**
	 * Vibration value passed unchanged to oem.play_vib.
	 */
	static int max_vib;
	/**
	 * Milliseconds slept after each running frame; with test_ver 1 the options screen changes it
	 * with keys 1 and 3, kept within 5 to 100.
	 */
	static int speed;
	/**
	 * Device capability level from set.txt: below 2 forces vibration off and below 1 forces sound
	 * off after the saved options load, and gameOption shows phone_s + 2 option rows.
	 */
	static int phone_s;
	/**
	 * When 1, the options screen shows the frame delay and god flag in a bar and accepts the keys
	 * that change them.
	 */
	static int test_ver;
	//anim
	static Image[] imgChar;
	/**
	 * Eight extra glyphs used by a_draw_char for A, B, O, U, the two brackets, the exclamation
	 * mark and the number sign.
	 */
	static Image[] imgChar_2;
	/**
	 * Bar images for menu rows: [0] normal left cap, [1] selected left cap, [2] right cap.
	 * Starting a stage sets the array to null and goto_menu builds it again.
	 */
	static Image[] imgBar = new Image[3];//hp and pw
	/**
	 * Corner ornament drawn at the four inner corners of every menu box.
	 */
	static Image imgBoxUi;
	//font
	static int n_mode;
	/**
	 * Where the current box screen was opened from: 0 from the main menu, 10 from the in-game menu
	 * or after the game ended. It decides the box background, where the back key leads and whether
	 * the score screen shows the last game's score.
	 */
	static int p_mode;
	//intro
	Image[] imgTmp;
	/**
	 * Soft key images kept loaded for the menus, the in-game score line and the pause box.
	 */
	Image imgOK;
	Image imgMenu;
	Image imgPause;
	Image imgBack;
	//ボタン帯Y座標
	static int btn_y;
	//メニューボタンX座標
	static int btn_l;
	/**
	 * Right soft key x; images are drawn BOTTOM|RIGHT at it, while btn_l with BOTTOM|LEFT places
	 * the left one, both at btn_y two pixels above the bottom.
	 */
	static int btn_r;
	/**
	 * Set once a box screen has drawn its frame and fixed labels, so later redraws of gameOption
	 * and gameMenu only repaint the number boxes and highlight frames; callers clear it before
	 * opening such a screen so the frame and labels are drawn again.
	 */
	static boolean draw_box_s;
	/**
	 * Intro background, loaded lazily by draw_intro_back and dropped when a stage starts.
	 */
	Image imgIntro;
	Image imgTitle;
	/**
	 * Menu title image; draw_menu loads it, and draw_menu_box draws it without a null check when
	 * p_mode is 0, so it must be loaded before any main-menu box opens.
	 */
	Image imgTitle_m;
	Runtime r = Runtime.getRuntime();
	
	
	
	
	
	/**
	 * Holds this object once the constructor runs.
	 */
	Canv instance;
	/**
	 * Runnable started on a new thread by start_LoadRes; its load_n field tells it which load step
	 * to request.
	 */
	Loading loading;
	Display display;
	
	// DrawMode variables
	// For global draw
	//Graphics
	static Graphics gm;
	
	/*
	main variables
	*/
	static int font_height;
	/**
	 * Top-left corner of a centred 128 by 128 area; with a 240-pixel-wide screen screen_x is (240
	 * - 128) / 2 = 56. A_DrawGame uses screen_x to place the extra image on the second-to-last map
	 * row.
	 */
	static int screen_x;
	static int screen_y;
	//画面中央
	static int c_center;
	/**
	 * Off-screen image that all drawing goes to through gm; paint only copies it, so the screen
	 * keeps showing whatever was last drawn even while no frame runs.
	 */
	static Image buf;
	// タイマ用変数
	// 시스템 변수들
	// 게임 시간 변수
	//共通タイマ
	static int timer_game = 0;
	/**
	 * Five high scores, highest first; addScore keeps that order and the score record stores them
	 * as five ints.
	 */
	static int l_score[] = new int[5];
	/**
	 * Four option flags, 1 for on, in the order of option_txt; saved as record 9.
	 */
	static int opt[] = new int[4];
	
	/**
	 * Tune number MPlay starts while a map runs; the story and clear key handlers set it for the
	 * coming map.
	 */
	static int sound_stage; //BGMループ用
	/**
	 * Set by hideNotify for the game, main menu and intro. While set, keyPressed reacts only to
	 * the right soft key, and during play running frames draw the pause box instead of the game.
	 */
	static boolean pause_flg = false;

	/* for SCREEN_GAME switching */
	static int m_mode; //select

	/*
	 *
	 * Variables required in Map
	 * 
	 */
	//關卡編號
	// 現在のマップ数
	// 조작할 임의의 변수 사용
	//マップ No.
	static int map_cnt; //map counter
	//地形長度
	static int map_long; //map length

	/**
	 * Each stage gives map_stat at least map_long+1 rows, one more than map_long. For example,
	 * stage 1 has map_long 28 and lists 29 rows.
	 */
	//地圖陣列(行,列)
	static int[][] map_stat; //map
	//移動判定フラグ
	static boolean gbMove;

	/**
	 * Pattern numbers paired by index with enemy_timing: when timer_game equals enemy_timing[i],
	 * A_EventStart or B_EventStart spawns pattern enemy_stat[i]. Timings must be ascending, since
	 * the scan returns at the first future entry; equal timings both spawn, as map 1's two entries
	 * at frame 41 do.
	 */
	static int enemy_stat[];
	/*敵機出現設定(timing in enemy data)*/
	static int enemy_timing[];

	/** Player */
	// 自機を格納
	// 각종 오브젝트 배열
	//自機構造体
	static Player2 player2 = new Player2();
	/**
	 * Bombs and power handed back after a lost ship; only init_stage_1 sets them.
	 */
	static int setBomb;
	static int setPower;
	
	/**
	 * Player shot slots; a new shot takes the first slot whose type is 0, and when none is free
	 * the shot is simply not fired.
	 */
	static final int SHOT_MAX = 40;
	/**
	 * Each row is one shot: [0] type (0 = free slot), [1] x, [2] y, [3] a per-type value.
	 */
	//自機の弾[nの最大数][種類,x,y,渡された引数]
	//0以外で存在,1で正面(尾翼直撃専用含む),2で散弾,3で正面散弾,4で側面散弾,5でホーミング,6で尾翼直撃専用
	// 自機の弾を格納 (+0:種類 +1:x座標 +2:y座標 +3:移動パターン)
	// status[][0] 상태(0:사용안함, 1~4:일반탄, 5:레이져, 6:폭탄)
	// [][1] X좌표, [][2] Y좌표, [][3] 탄 종류 및 애니메이션 프레임
	static int shot[][]  = new int[SHOT_MAX][4];
	/**
	 * Enemy bullet slots; enemyShot drops a bullet when all 80 are in use, so crowded patterns
	 * lose their last bullets.
	 */
	static final int E_SHOT_MAX = 80;
	//敵機の弾[nの最大数][種類,x,y,渡された引数]
	//0で存在せず、1で正面、2で広角に拡散
	// 敵の弾を格納 (+0:種類 +1:x座標 +2:y座標 +3:移動パターン)
	// status[][0] 상태(0:사용안함, 1:일반탄, 2:대포탄)
	// [][1] X좌표, [][2] Y좌표,
	static int e_shot[][]  = new int[E_SHOT_MAX][4]; /* shootpos_x,shootpos_y,shoot_type,shoot_pattern */

	/*
	 *
	 * Variables required in EnemyManager
	 * 
	 */
	static final int ENEMY_MAX = 35;
		
	// Per-enemy data, one row per enemy.
	// 0:kind (0 = free row)  1:x  2:y  3:variant  4:hp  5 and 6: further state
	//敵機[nの最大数] [種類(0で無効),x,y,弾の種類,体力,動作パターン,死亡時演出の種類]
	/** 敵 */
	// 取り巻き,敵を格納 (+0:種類 +1:x座標 +2:y座標 +3:移動パターン +4:体力 +5:計数 +6:状態)
	// status[][0] 상태(0:미사용, 그 외: 적 종류 및 이펙트 단계)
	// [][1] X좌표, [][2] Y좌표, [][3] 해당비행기의 서브상태, [][4] 운동방향,
	// [][5] 운동시간, [][6] 경로번호(공격그룹)
	/**
	 * Holds 35 slots of 7 ints each. Column 0 is the type, and a type with no case in B_DrawEnemy
	 * draws nothing.
	 */
	//敵配列
	static int plane[][]  = new int[ENEMY_MAX][7]; /* type,x,y,dir,life,timing,st_count */

	/*
	 *
	 * Variables required in score system
	 * 
	 */
	// 得点
	static int score;
	// ボーナス得点
	static int bossBonus;
	
	/* map status*/
	final static int TOWN_A = 1;
	final static int TOWN_B = 2;
	final static int TOWN_C = 3;
	final static int TOWN_D = 4;
	final static int WOOD_A = 5;
	final static int WOOD_B = 6;
	final static int WOOD_C = 7;
	final static int WOOD_D = 8;
	final static int SEA_A = 9;
	final static int SEA_B = 10;
	final static int SEA_C = 11;
	final static int SEA_D = 12;
	final static int RUIN_A = 13;
	final static int RUIN_B = 14;
	final static int RUIN_C = 15;
	final static int RUIN_D = 16;
	final static int SANC_A = 17;
	final static int SANC_B = 18;
	final static int SANC_C = 19;
	final static int SANC_D = 20;
	final static int LAST_A = 21;
	final static int LAST_B = 22;
	final static int LAST_C = 23;
	final static int LAST_D = 24;
	final static int LAST_E = 25;
	final static int LAST_F = 26;
	
	/* enemy_style */
	final static int ENEMY_STYLE01 = 1;
	final static int ENEMY_STYLE02 = 2;
	final static int ENEMY_STYLE03 = 3;
	final static int ENEMY_STYLE04 = 4;
	final static int ENEMY_STYLE05 = 5;
	final static int ENEMY_STYLE06 = 6;
	final static int ENEMY_STYLE07 = 7;
	final static int ENEMY_STYLE08 = 8;
	final static int ENEMY_STYLE09 = 9;
	final static int ENEMY_STYLE10 = 10;
	final static int ENEMY_STYLE11 = 11;
	final static int ENEMY_STYLE12 = 12;
	final static int ENEMY_STYLE13 = 13;
	final static int ENEMY_STYLE14 = 14;
	final static int ENEMY_STYLE15 = 15;
	final static int ENEMY_STYLE16 = 16;
	final static int ENEMY_STYLE17 = 17;
	final static int ENEMY_STYLE18 = 18;
	final static int ENEMY_STYLE19 = 19;
	final static int ENEMY_STYLE20 = 20;
	final static int ENEMY_STYLE21 = 21;
	final static int ENEMY_STYLE22 = 22;
	final static int ENEMY_STYLE23 = 23;
	final static int ENEMY_STYLE24 = 24;
	final static int ENEMY_STYLE25 = 25;
	final static int ENEMY_STYLE26 = 26;
	final static int ENEMY_STYLE28 = 28;
	final static int ENEMY_STYLE29 = 29;
	final static int ENEMY_STYLE30 = 30;
	final static int ENEMY_STYLE31 = 31;
	final static int ENEMY_STYLE32 = 32;
	final static int ENEMY_STYLE33 = 33;
	final static int ENEMY_STYLE34 = 34;
	final static int ENEMY_STYLE40 = 40;
	final static int ENEMY_STYLE41 = 41;
	final static int ENEMY_STYLE42 = 42;
	final static int ENEMY_STYLE43 = 43;
	final static int ENEMY_STYLE44 = 44;
	final static int ENEMY_STYLE45 = 45;
	
	/* enemy_type */
	final static int ENEMY_TYPE00 = 0;
	final static int ENEMY_TYPE01 = 1;
	final static int ENEMY_TYPE02 = 2;
	final static int ENEMY_TYPE03 = 3;
	final static int ENEMY_TYPE04 = 4;
	final static int ENEMY_TYPE05 = 5;
	final static int ENEMY_TYPE06 = 6;
	final static int ENEMY_TYPE07 = 7;
	final static int ENEMY_TYPE08 = 8;
	final static int ENEMY_TYPE09 = 9;
	final static int ENEMY_TYPE10 = 10;
	final static int ENEMY_TYPE11 = 11;
	final static int ENEMY_TYPE12 = 12;
	final static int ENEMY_TYPE13 = 13;
	final static int ENEMY_TYPE20 = 20;
	final static int ENEMY_TYPE21 = 21;
	final static int ENEMY_TYPE22 = 22;
	final static int ENEMY_TYPE23 = 23;
	final static int ENEMY_TYPE24 = 24;
	final static int ENEMY_TYPE25 = 25;
	final static int ENEMY_TYPE26 = 26;
	final static int ENEMY_TYPE27 = 27;
	final static int ENEMY_TYPE28 = 28;
	final static int ENEMY_TYPE29 = 29;
	final static int ENEMY_TYPE30 = 30;
	final static int ENEMY_TYPE31 = 31;
	final static int ENEMY_TYPE32 = 32;
	final static int ENEMY_TYPE33 = 33;
	final static int ENEMY_TYPE40 = 40;
	final static int ENEMY_TYPE41 = 41;
	
	/* boss_type */
	final static int B_ENEMY_TYPE00 = 0x00;
	final static int B_ENEMY_TYPE01 = 0x01;
	final static int B_ENEMY_TYPE02 = 0x02;
	final static int B_ENEMY_TYPE03 = 0x03;
	final static int B_ENEMY_TYPE04 = 0x04;
	final static int B_ENEMY_TYPE07 = 0x05;
	
	final static int B_ENEMY_TYPE50 = 0x06;
	final static int B_ENEMY_TYPE51 = 0x07;
	final static int B_ENEMY_TYPE52 = 0x08;
	final static int B_ENEMY_TYPE53 = 0x09;
	final static int B_ENEMY_TYPE54 = 0x0a;
	final static int B_ENEMY_TYPE55 = 0x0b;
	final static int B_ENEMY_TYPE56 = 0x0c;
	final static int B_ENEMY_TYPE57 = 0x0d;
	final static int B_ENEMY_TYPE58 = 0x0e;
	final static int B_ENEMY_TYPE59 = 0x0f;
	
	final static int B_ENEMY_TYPE60 = 0x10;
	final static int B_ENEMY_TYPE61 = 0x11;
	final static int B_ENEMY_TYPE62 = 0x12;
	final static int B_ENEMY_TYPE63 = 0x13;
	
	final static int B_ENEMY_TYPE70 = 0x14;
	final static int B_ENEMY_TYPE71 = 0x15;
	final static int B_ENEMY_TYPE72 = 0x16;
	final static int B_ENEMY_TYPE73 = 0x17;
	final static int B_ENEMY_TYPE74 = 0x18;
	final static int B_ENEMY_TYPE75 = 0x19;
	
	final static int B_ENEMY_TYPE20 = 0x1e;
	final static int B_ENEMY_TYPE21 = 0x1f;
	final static int B_ENEMY_TYPE22 = 0x20;
	final static int B_ENEMY_TYPE23 = 0x21;
	final static int B_ENEMY_TYPE24 = 0x22;
	final static int B_ENEMY_TYPE25 = 0x23;
	final static int B_ENEMY_TYPE26 = 0x24;
	final static int B_ENEMY_TYPE27 = 0x25;
	final static int B_ENEMY_TYPE28 = 0x26;
	final static int B_ENEMY_TYPE29 = 0x27;
	final static int B_ENEMY_TYPE30 = 0x28;
	final static int B_ENEMY_TYPE31 = 0x29;
	final static int B_ENEMY_TYPE34 = 0x2c;
	final static int B_ENEMY_TYPE35 = 0x2d;
	final static int B_ENEMY_TYPE36 = 0x2e;
	final static int B_ENEMY_TYPE37 = 0x2f;
	final static int B_ENEMY_TYPE38 = 0x30;
	
	
	
	final static int B_ENEMY_TYPE40 = 0x32;
	final static int B_ENEMY_TYPE41 = 0x33;
	
		
	/* shot_type */
	final static int SHOT_TYPE00 = 0;
	final static int SHOT_TYPE01 = 1;
	final static int SHOT_TYPE02 = 2;
	final static int SHOT_TYPE03 = 3;
	final static int SHOT_TYPE04 = 4;
	final static int SHOT_TYPE05 = 5;
	final static int SHOT_TYPE06 = 6;
	/* player_shot_type */
	final static int SHOT_PATTERN00 = 0;
	final static int SHOT_PATTERN01 = 1;
	final static int SHOT_PATTERN02 = 2;
	final static int SHOT_PATTERN03 = 3;
	final static int SHOT_PATTERN04 = 4;
	final static int SHOT_PATTERN05 = 5;
	final static int SHOT_PATTERN06 = 6;
	final static int SHOT_PATTERN07 = 7;
	
	/*
	 *
	 * Variables required in Game system
	 * 
	 */
	/**
	 * Only the value 1 makes initStage load enemy tables.
	 */
	//0でアーケード、1でTHHS、2でEx、3でLunaticExのように、数が大きくなるほど難しい
	// ゲームモード(難易度)
	static int gameMode; /* 0:normal 1:hard */
	/**
	 * The constructor sets gameMode to this value; many B_ patterns add bullets in it, and
	 * B_ShotCheck multiplies points by gameMode + 1, so this mode doubles them.
	 */
	static final int MODE_HARD = 1;
	// ギフト所持フラグ
	static int gift; /* gift_check */
	// ギフト所持数
	static int now_gift;
	// ギフト弾フラグ格納用
	static final int[] GIFT_NUM = {0x001, 0x002, 0x004, 0x008, 0x010, 0x020, 0x040, 0x080, 0x100};
	
	
	/** 艦隊攻撃 */
	//全破壊
	static boolean allClash;
	// 種類20の敵を倒した回数
	static int trampCnt;
	/*遊戲設定(game data)*/
	//最高關卡紀錄
	static int stage_high = 1;
	/**
	 * Stage picked on the select screen, starting at 1 and moved in steps of 4; it becomes map_cnt
	 * when the stage starts.
	 */
	static int stageCursor;
	/**
	 * Page index within the current story sequence, compared with sn_ln in keyPressed and reset
	 * after the last page.
	 */
	static int storyCursor;
	static int clearCursor;

	
	/**
	 * Horizontal background offset for map 3; A_DrawGame changes it by one pixel per frame in four
	 * fixed frame windows, and kind 10 enemies move in the same windows so they stay over the
	 * ground.
	 */
	static int set_x = 0;
	
	/**
	 * Frames spent in the short pause after being hit, up to 5, before the ship falls off screen.
	 */
	static int misstime = 0;
	/**
	 * Frames since the ship came back under control, counted up to 15; enemy bullets are tested
	 * only from 15 on, giving about 15 frames of safety after a respawn.
	 */
	static int losstime = 0;
	
	
	/**
	 * Body collision boxes as {left, top, right, bottom} offsets from an enemy's x and y, one row
	 * per kind handled in A_PlaneHit or B_PlaneHit; DrawGameInit builds it per stage and del_img
	 * drops it.
	 */
	static int[][] touchArea = null;

	// 敵機ヒットエリア格納用
	static int[][] hitArea = null;

	// 敵機得点格納用
	static int[] enemyPoint = null;
	
	/* Common */
	final static int shotmove_x[] = {0,2,4,5,6,5,4,2,0,-2,-4,-5,-6,-5,-4,-2};
	//各方向への弾移動パターン(16方向)
	final static int shotmove_y[] = {-6,-5,-4,-2,0,2,4,5,6,5,4,2,0,-2,-4,-5};
	
	/**
	 * Bit set of held game keys; keyPressed sets and keyReleased clears bits, and MovePlayer reads
	 * them with the D_ masks, which have the same values. Stage start, the end of a map and
	 * hideNotify clear it so a key held across a screen change does not stay pressed.
	 */
	int keyStates = 0;
	/**
	 * These bits equal D_UP, D_DOWN, D_LEFT, D_RIGHT and D_SHOT near A_DrawGame, and the four
	 * number-key bits equal the diagonal D_ masks; changing one set without the other would break
	 * MovePlayer.
	 */
	final static int UP_PRESSED = 1 << 0;
	final static int DOWN_PRESSED = 1 << 1;
	final static int LEFT_PRESSED = 1 << 2;
	final static int RIGHT_PRESSED = 1 << 3;
	final static int FIRE_PRESSED = 1 << 4;
	final static int NUM1_PRESSED = 1 << 5;
	final static int NUM3_PRESSED = 1 << 6;
	final static int NUM7_PRESSED = 1 << 7;
	final static int NUM9_PRESSED = 1 << 8;
	
	/*地形設定(fig in background data)*/
	static Image mapimg;
	//背景圖
	static Image[] img_bg = new Image[2]; //for background
	// 아군 관련 그림 0:플레이어, 1:탄, 2:미사일, 3:별, 4:가드오러, 5:이펙트(별,구름,대결)
	static Image[] img_my = new Image[6];
	// 보통 적 이미지 모음
	static Image[] enemyimg = new Image[22];
	// 보스 이미지 모음
	static Image[] bossimg = new Image[4];
	
	/* set screen */
	
	static final short SCREEN_LOGO = 0;
	/**
	 * Several states share values with the byte names near A_DrawGame: SCREEN_GAME equals READY,
	 * SCREEN_CLEAR equals FAC, SCREEN_STORY equals STORY and SCREEN_SCORE equals GAMEOVER, so the
	 * frame code and keyPressed refer to the same states under two names.
	 */
	static final short SCREEN_GAME = 7;
	static final short SCREEN_CLEAR = 10;
	static final short SCREEN_STORY = 11;
	static final short SCREEN_ENDING = 12;
	
	/**
	 * Current screen; keyPressed and run branch on it, and the frame methods change it at the end
	 * of a map or of the game.
	 */
	static short screen_state; /* system */
	
	/**
	 * Sound question shown first; the soft keys answer it and start the logo sequence.
	 */
	static final short SCREEN_START = 87;
	
	/**
	 * run sends every state above 499 to draw_ps, so these two values both mean the logo sequence.
	 */
	static final short SCREEN_PS = 500;
	static final short SCREEN_AW = 501;

	/**
	 * Intro title screen, the same value as SCREEN_LOGO; any key leaves it for the main menu.
	 */
	static final short SCREEN_INTRO = 0;
	static final short SCREEN_MAINMENU = 1;
	/**
	 * All negative states are box screens opened from a menu; keyPressed handles them in one
	 * branch in which the left soft key goes back.
	 */
	static final short SCREEN_GAMEHELP = -2;
	static final short SCREEN_OPTION = -3;
	static final short SCREEN_SCORE = -4;
	static final short SCREEN_GAMEINFO = -5;
	static final short SCREEN_QUIT = 99;
	
	/**
	 * Loading screen before the first map; draw_demo starts the load on its fourth frame.
	 */
	static final short SCREEN_DEMO = 14;
	static final short SCREEN_GAMEMENU = 77;
	static final short SCREEN_SELECT = 19;
	/**
	 * Loading screen between maps; draw_load starts the load two frames after it is entered.
	 */
	static final short SCREEN_LOADING = 44;
	
	/**
	 * Owning MIDlet, used to end the application when exit is confirmed.
	 */
	gunbird midlet;
	
	/**
	 * Horizontal drawing offset: drawClip and the five-argument drawImage subtract it, and the
	 * six-argument drawImage adds it when its flag is true.
	 */
	static int offset_x = 0;
	static int offset_y = 0;
	/**
	 * Sound and vibration helper; MPlay runs it on a new thread for each tune.
	 */
	public a_OEM oem;
	/**
	 * True from MPlay until StopSound; while true MPlay does nothing, which lets the frame methods
	 * call MPlay every frame without restarting the tune.
	 */
	boolean bPlaying;
	
	
	/**
	 * Load handshake: start_LoadRes sets 10, loadRes sets -10 when its load step finishes, and run
	 * turns -10 into 0 and enters the game. keyPressed ignores keys unless this is 0 or the game
	 * is paused.
	 */
	int gameState;
	
	int cc_call = 0;
	/**
	 * Page count of the current story or clear sequence, set by DrawStory and DrawClear from the
	 * length of their image table row.
	 */
	int sn_ln;
	

	
	/**
	 * Order matters here: settings are parsed before anything sized by the screen, saved records
	 * load before the phone_s limits override them, and buf and gm exist before draw_start draws.
	 * The thread is started last with running still false, so it only idles until the sound
	 * question is answered.
	 */
	public Canv(Display display,gunbird midlet) {
		this.display=display;
		instance=this;
		this.midlet=midlet;
		setFullScreenMode(true);
		oem=new a_OEM(this.display);
		loading=new Loading(this);
		// screen size, key codes and device options, comma separated
		byte setData[]=get_bytes("set/set.txt",48);
		// set.txt is read into 48 bytes, unused ones left 0. A number counts only when a comma
		// follows it, so "240,320," gives 240 and 320 and anything after the last comma is
		// ignored. Thirteen comma-ended numbers are needed: fewer leave the rest 0, and a
		// fourteenth comma would index past values and throw.
		String s1=new String(setData);
		int values[]=new int[13];
		int j=0;
		int l=0;
		for(int l2=0;l2<s1.length();l2++)
			if(s1.charAt(l2)==',')
			{
				values[l]=Integer.parseInt(s1.substring(j,l2));
				j=l2+1;
				l++;
			}

			c_width=values[0];
			c_height=values[1];
			key_up=values[2];
			key_down=values[3];
			key_left=values[4];
			key_right=values[5];
			key_fire=values[6];
			key_soft1=values[7];
			key_soft2=values[8];
			max_vib=values[9];
			speed=values[10];
			phone_s=values[11];
			test_ver=values[12];
			// Loads the stage reached, the high scores and the options; an empty record store
			// gives defaults in get_record.
			get_record(0);
			get_record(1);
			get_record(9);
			// Applied after the saved options, so devices without vibration or sound keep those
			// options off whatever was stored.
			if(phone_s < 2)
				opt[3]=0;
			if(phone_s < 1)
				opt[2]=0;
			// Soft key images sit two pixels above the bottom edge, five pixels in from each side.
			btn_y=c_height-2;
			btn_l=5;
			btn_r=c_width-5;
			c_center=c_width/2;
			// Centred 128-pixel area; for a 240 by 320 screen this gives 56 and 96.
			screen_x=(c_width-128)/2;
			screen_y=(c_height-128)/2;
			timer_game=0;
			// All later drawing targets this image through gm, so it must exist before draw_start.
			buf=Image.createImage(c_width,c_height);
			gm=buf.getGraphics();
			set_Font(gm);
			// Taken after set_Font so it is the height of the monospace medium font.
			font_height=gm.getFont().getHeight();
			gameMode=MODE_HARD;
			// Running read position inside the packed system image data.
			int k1=0;
			try
			{
				imgIntro=a_createImage("intro");
				System.gc();
				// The file is a sequence of entries, each a 4-byte big-endian length followed by
				// that many bytes of image data. The loop below handles six entries for img_my in
				// order, moving k1 past the length before decoding and past the data after.
				InputStream inputstream=getClass().getResourceAsStream("/res/w_gunsystem.bin");
				byte sysData[]=new byte[7900];
				inputstream.read(sysData);
				inputstream.close();
				for(int i2=0;i2<img_my.length;i2++)
				{
					int k=getDataSize(sysData,k1);
					if(img_my[i2]==null)
					{
						k1+=4;
						img_my[i2]=Image.createImage(sysData,k1,k);
					}
					k1+=k;
				}

				// Forty-one glyphs cut from one font file at fixed offsets; each slice starts
				// where the previous one ended, for example 0 + 204 = 204 and 204 + 120 = 324, and
				// the last ends at 5106 + 125 = 5231, the buffer size. a_draw_char maps characters
				// to these indexes.
				imgChar=new Image[41];
				InputStream inputstream1=getClass().getResourceAsStream("/res/lang/n_font.dat");
				byte fontData[]=new byte[5231];
				inputstream1.read(fontData);
				inputstream1.close();
				imgChar[0]=Image.createImage(fontData,0,204);
				imgChar[1]=Image.createImage(fontData,204,120);
				imgChar[2]=Image.createImage(fontData,324,120);
				imgChar[3]=Image.createImage(fontData,444,173);
				imgChar[4]=Image.createImage(fontData,617,120);
				imgChar[5]=Image.createImage(fontData,737,119);
				imgChar[6]=Image.createImage(fontData,856,120);
				imgChar[7]=Image.createImage(fontData,976,119);
				imgChar[8]=Image.createImage(fontData,1095,118);
				imgChar[9]=Image.createImage(fontData,1213,118);
				imgChar[10]=Image.createImage(fontData,1331,116);
				imgChar[11]=Image.createImage(fontData,1447,117);
				imgChar[12]=Image.createImage(fontData,1564,123);
				imgChar[13]=Image.createImage(fontData,1687,123);
				imgChar[14]=Image.createImage(fontData,1810,129);
				imgChar[15]=Image.createImage(fontData,1939,125);
				imgChar[16]=Image.createImage(fontData,2064,105);
				imgChar[17]=Image.createImage(fontData,2169,123);
				imgChar[18]=Image.createImage(fontData,2292,123);
				imgChar[19]=Image.createImage(fontData,2415,123);
				imgChar[20]=Image.createImage(fontData,2538,125);
				imgChar[21]=Image.createImage(fontData,2663,129);
				imgChar[22]=Image.createImage(fontData,2792,129);
				imgChar[23]=Image.createImage(fontData,2921,119);
				imgChar[24]=Image.createImage(fontData,3040,118);
				imgChar[25]=Image.createImage(fontData,3158,129);
				imgChar[26]=Image.createImage(fontData,3287,126);
				imgChar[27]=Image.createImage(fontData,3413,124);
				imgChar[28]=Image.createImage(fontData,3537,127);
				imgChar[29]=Image.createImage(fontData,3664,122);
				imgChar[30]=Image.createImage(fontData,3786,128);
				imgChar[31]=Image.createImage(fontData,3914,119);
				imgChar[32]=Image.createImage(fontData,4033,121);
				imgChar[33]=Image.createImage(fontData,4154,120);
				imgChar[34]=Image.createImage(fontData,4274,118);
				imgChar[35]=Image.createImage(fontData,4392,129);
				imgChar[36]=Image.createImage(fontData,4521,124);
				imgChar[37]=Image.createImage(fontData,4645,129);
				imgChar[38]=Image.createImage(fontData,4774,166);
				imgChar[39]=Image.createImage(fontData,4940,166);
				imgChar[40]=Image.createImage(fontData,5106,125);
				System.gc();
				// Eight more glyphs packed the same way, each slice starting at the previous start
				// plus its length.
				imgChar_2=new Image[8];
				InputStream inputstream2=getClass().getResourceAsStream("/res/lang/n_font2.dat");
				byte font2Data[]=new byte[1705];
				inputstream2.read(font2Data);
				inputstream2.close();
				imgChar_2[0]=Image.createImage(font2Data,0,250);
				imgChar_2[1]=Image.createImage(font2Data,250,126);
				imgChar_2[2]=Image.createImage(font2Data,376,251);
				imgChar_2[3]=Image.createImage(font2Data,627,245);
				imgChar_2[4]=Image.createImage(font2Data,872,230);
				imgChar_2[5]=Image.createImage(font2Data,1102,233);
				imgChar_2[6]=Image.createImage(font2Data,1335,176);
				imgChar_2[7]=Image.createImage(font2Data,1511,192);
				// Menu bar caps, box ornament and soft key labels used by the menus and the
				// in-game screens.
				imgBar[0]=a_createImage("bar0");
				imgBar[1]=a_createImage("bar1");
				imgBar[2]=a_createImage("bar2");
				imgBoxUi=a_createImage("box");
				imgOK=a_createImage("lang/b_ok");
				imgMenu=a_createImage("lang/b_menu");
				imgPause=a_createImage("lang/b_pause");
				imgBack=a_createImage("lang/b_back");
				System.gc();
			}
			catch(IOException ioexception) { }
			// The first screen is the sound question, drawn into buf before the thread starts so
			// the first paint already shows it.
			screen_state=SCREEN_START;
			draw_start();
			(new Thread(this)).start();
	}

	/**
	 * Draws the sound question box over the intro background with yes and no images; anchors 0x24
	 * and 0x28 are BOTTOM|LEFT and BOTTOM|RIGHT, putting them in the two soft key corners.
	 */
	void draw_start() {
		draw_intro_back();
		gm.setColor(0x333333);
		a_fillRoundRect(gm,20,c_height/2-40,c_width-40,70);
		gm.setColor(0xdddddd);
		a_drawRoundRect(gm,20,c_height/2-40,c_width-40,70);
		gm.setColor(0x666666);
		a_drawRoundRect(gm,21,c_height/2-39,c_width-40-2,70-2);
		a_draw_char(gm,"enable  sound ?",72,c_height/2);
		loadDrawImage(gm,"lang/b_yes",btn_l,btn_y,0x24);
		loadDrawImage(gm,"lang/b_no",btn_r,btn_y,0x28);
	}
	
	/**
	 * Monospace medium font, used for the font height and the few drawString calls; menu text
	 * itself uses bitmap glyphs.
	 */
	void set_Font(Graphics g) {
		g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
	}

	/**
	 * Logo sequence, one step per frame. Phase m_mode 0 whites the screen on steps 1 and 2,
	 * drawing the first logo on step 2, then waits until step 28; phase 1 draws the second logo on
	 * step 1 and after step 28 switches to the intro, stops the loop and starts tune 0. m_mode
	 * goes back to 0 so the main menu cursor starts at the top.
	 */
	void draw_ps() {
		if(m_mode==0)
		{
			a_step++;
			if(a_step<3)
			{
				a_fillRect(gm,0,0,c_width,c_height,0xffffff);
				if(a_step==2)
					loadDrawImage(gm,"lt2",c_center,c_height/2,3);
			}
			if(a_step>27)
			{
				m_mode=1;
				a_step=0;
			}
		}
		else
		{
			a_step++;
			if(a_step==1)
			{
				a_fillRect(gm,0,0,c_width,c_height,0xffffff);
				loadDrawImage(gm,"lt1",c_center,c_height/2,3);
			}
			if(a_step>27)
			{
				running=false;
				m_mode=0;
				MPlay(0,true);
				System.gc();
				draw_intro();
				screen_state=SCREEN_INTRO;
			}
		}
	}
	
	/**
	 * Loads the intro background on first use and draws it at the top-left, anchor 20 being
	 * TOP|LEFT.
	 */
	void draw_intro_back() {
		if(imgIntro==null)
		{
			imgIntro=a_createImage("intro");
			System.gc();
		}
		drawImage(gm,imgIntro,0,0,20);
	}
	
	/**
	 * Draws the intro title centred and the prompt image at the bottom centre; 0x21 is
	 * BOTTOM|HCENTER.
	 */
	void draw_intro() {
		draw_intro_back();
		if(imgTitle==null)
			imgTitle=a_createImage("title");
		drawImage(gm,imgTitle,c_center,c_height/2-31,3);
		loadDrawImage(gm,"lang/ps",c_center,c_height-34,0x21);
		System.gc();
		repaint();
	}

	/**
	 * With t 0 draws a flat bar from nested rectangles, used inside the prerendered label images;
	 * with t 1 or 2 draws left cap imgBar[t - 1] and the right cap w + 17 pixels further right.
	 * draw_menu passes 2 for the selected row, which picks imgBar[1].
	 */
	void draw_bar(Graphics g,int x,int y,int w,int t) {
		if(t==0) {
			a_drawRect(g,x+16,y,w+11,16,0x8a7241);
			a_drawRect(g,x+16,y+1,w+11,14,0xf0efec);
			a_fillRect(g,x+16,y+2,w+11,12,0xaca89f);
			a_drawRect(g,x+16,y+3,w+11,6,0xc9c6bc);
			a_fillRect(g,x+16,y+4,w+11,4,0xdad5cb);
		}
		else {
		    g.drawImage(imgBar[t-1],x+8,y,0x14);
		    g.drawImage(imgBar[2],x+w+25,y,0x14);
		}
	}

	/**
	 * Draws the common box used by help, options, scores, about, exit and the in-game menu. With
	 * p_mode 0 it first repaints the intro background and title; otherwise it only blanks the
	 * bottom strip, so in-game the box sits over the last game picture. Five nested outlines in
	 * stepped colours give a bevel, then the soft key images are chosen from the screen state.
	 */
	void draw_menu_box(Graphics g,int x,int y,int w,int h) {
		if(p_mode==0) {
			draw_intro_back();
			gm.drawImage(imgTitle_m,c_center,40,0x11);
		}
		else
			a_fillRect(gm,0,c_height-17,c_width,17,0);
		a_fillRect(gm,x+3,y+3,w-6,h-6,0xe7e7de);
		g.setColor(0x8c7342);
		a_drawRoundRect(gm,x,y,w,h);
		g.setColor(0xf7efef);
		a_drawRoundRect(gm,x+1,y+1,w-2,h-2);
		g.setColor(0xadad9c);
		a_drawRoundRect(gm,x+2,y+2,w-4,h-4);
		g.setColor(0xcec6bd);
		a_drawRoundRect(gm,x+3,y+3,w-6,h-6);
		g.setColor(0xded6ce);
		a_drawRoundRect(gm,x+4,y+4,w-8,h-8);
		g.drawImage(imgBoxUi,x+7,y+7,0x14);
		g.drawImage(imgBoxUi,(x+w)-11,y+7,0x14);
		g.drawImage(imgBoxUi,x+7,(y+h)-11,0x14);
		g.drawImage(imgBoxUi,(x+w)-11,(y+h)-11,0x14);
		// The score screen reached from a finished game only offers OK, the exit question offers
		// yes and no, and every other box offers back.
		if(screen_state==SCREEN_SCORE && p_mode==10)
			gm.drawImage(imgOK,c_center,btn_y,0x21);
		else
		if(screen_state==SCREEN_QUIT)
		{
			loadDrawImage(gm,"lang/b_yes",btn_l,btn_y,0x24);
			loadDrawImage(gm,"lang/b_no",btn_r,btn_y,0x28);
		}
		else gm.drawImage(imgBack,btn_l,btn_y,0x24);
	}

	/**
	 * Outline of a rectangle with cut corners: the four edges stop two pixels short of each
	 * corner, and three single pixels per corner make the diagonal, all in the current colour.
	 */
	void a_drawRoundRect(Graphics g,int x,int y,int w,int h) {
		g.drawLine(x+2,y,(x+w)-3,y);
		g.drawLine(x,y+2,x,(y+h)-3);
		g.drawLine((x+w)-1,y+2,(x+w)-1,(y+h)-3);
		g.drawLine(x+2,(y+h)-1,(x+w)-3,(y+h)-1);
		g.fillRect(x+1,y+1,1,1);
		g.fillRect(x+2,y+1,1,1);
		g.fillRect(x+1,y+2,1,1);
		g.fillRect((x+w)-2,y+1,1,1);
		g.fillRect((x+w)-3,y+1,1,1);
		g.fillRect((x+w)-2,y+2,1,1);
		g.fillRect(x+1,(y+h)-2,1,1);
		g.fillRect(x+1,(y+h)-3,1,1);
		g.fillRect(x+2,(y+h)-2,1,1);
		g.fillRect((x+w)-2,(y+h)-2,1,1);
		g.fillRect((x+w)-3,(y+h)-2,1,1);
		g.fillRect((x+w)-2,(y+h)-3,1,1);
	}

	/**
	 * Same cut-corner shape, filled: the edge lines plus a fill one pixel inside.
	 */
	void a_fillRoundRect(Graphics g,int x,int y,int w,int h) {
		g.drawLine(x+2,y,(x+w)-3,y);
		g.drawLine(x,y+2,x,(y+h)-3);
		g.drawLine((x+w)-1,y+2,(x+w)-1,(y+h)-3);
		g.drawLine(x+2,(y+h)-1,(x+w)-3,(y+h)-1);
		g.fillRect(x+1,y+1,w-2,h-2);
	}

	/**
	 * Small numbered box drawn above y from three offset fills, grey for s 0 and gold for s 1; the
	 * menus use s 1 to mark the selected row.
	 */
	void draw_box_num(Graphics g,int num,int x,int y,int s) {
		if(s==0)
		{
			a_fillRect(g,x,y-10,9,10,0xb0b0b0);
			a_fillRect(g,x+1,y-9,9,10,0xcecece);
			a_fillRect(g,x+2,y-8,8,9,0xe0dfdf);
		}
		else
		{
			a_fillRect(g,x,y-10,9,10,0xc99313);
			a_fillRect(g,x+1,y-9,9,10,0xf7e15a);
			a_fillRect(g,x+2,y-8,8,9,0xfefea0);
		}
		a_draw_char(g,Integer.toString(num),x+2,y);
	}

	/**
	 * The first call after imgTitle_m is null also prerenders the six labels into imgTmp, so later
	 * calls only blit them. Rows are 23 pixels apart starting 164 above the bottom, for example
	 * 156, 179 and so on up to 271 on a 320-pixel screen, and the selected row is shifted 8 pixels
	 * left with the selected cap.
	 */
	void draw_menu() {
		draw_intro_back();
		if(imgTitle_m==null)
		{
			imgTitle_m=a_createImage("title_menu");
			imgTmp=new Image[6];
			for(int i=0;i<6;i++)
			{
				imgTmp[i]=Image.createImage(menu_width,16);
				Graphics g=imgTmp[i].getGraphics();
				draw_bar(g,-16,0,menu_width,0);
				a_draw_char(g,(new StringBuffer()).append(i+1).append("  ").append(menu_txt[i]).toString(),4,13);
			}
			System.gc();
		}
		gm.drawImage(imgTitle_m,c_center,40,0x11);
		for(int i=0;i<6;i++)
		{
			int k=0;
			int j=0;
			if(i==m_mode)
			{
				k=1;
				j=-8;
			}
			draw_bar(gm,(c_width-menu_width-52)+j,(c_height-164)+i*23,menu_width,k+1);
			gm.drawImage(imgTmp[i],(c_width-menu_width-27)+j,(c_height-164)+i*23,0x14);
		}
		gm.drawImage(imgOK,btn_r,btn_y,0x28);
		repaint();
	}

	/**
	 * Draws the six stage group numbers in white, redraws the unlocked ones in blue and the
	 * current one in red, with a preview image for stageCursor. Groups are four stages apart:
	 * stage_high 9 unlocks (9 - 1) / 4 + 1 = 3 groups, and stageCursor 5 is group 5 / 4 + 1 = 2.
	 */
	void SelectStage() {
		gm.drawImage(imgTitle_m,c_center,40,0x11);
		a_fillRect(gm,40,130,160,94+(font_height+7),0xffffff);
		a_fillRect(gm,43,133,154,88+(font_height+7),0);
		gm.setColor(0xffffff);
		for(int i=0;i<6;i++)
			gm.drawString(Integer.toString(i+1),72+i*18,224,20);

		gm.setColor(255);
		int j=stageCursor/4+1;
		for(int i=0;i<(stage_high-1)/4+1;i++)
			gm.drawString(Integer.toString(i+1),72+i*18,224,20);
		gm.setColor(0xff0000);
		loadDrawImage(gm,(new StringBuffer()).append("img/d_").append(stageCursor).toString(),c_center,133,0x11);
		gm.drawString(Integer.toString(j),72+(j-1)*18,224,20);
		gm.drawImage(imgOK,btn_r,btn_y,0x28);
		gm.drawImage(imgBack,btn_l,btn_y,0x24);
		repaint();
	}

	/**
	 * Draws demo_txt centred at c_center with its top near di + 75; anchor 17 is TOP|HCENTER. Dark
	 * red copies shifted by one or two pixels form an outline, and the centre copies use red level
	 * 100 + (timer_game % 6) * 20, so the glow steps from 100 to 200 and repeats every six frames,
	 * 0xA00000 at frame 3.
	 */
	void load_msg(int di,int t) {
		gm.setColor(0x640000);
		for(int i1=0;i1<4;i1++)
			gm.drawString(demo_txt,c_center-2,i1+di+75,17);

		for(int i1=0;i1<4;i1++)
			gm.drawString(demo_txt,c_center+1,i1+di+75,17);

		gm.drawString(demo_txt,c_center-1,di+75,17);
		gm.drawString(demo_txt,c_center-1,di+78,17);
		gm.drawString(demo_txt,c_center,di+75,17);
		gm.drawString(demo_txt,c_center,di+78,17);
		int c=100+timer_game%6*20;
		gm.setColor(c<<16);
		gm.drawString(demo_txt,c_center-1,di+76,17);
		gm.drawString(demo_txt,c_center,di+76,17);
		gm.drawString(demo_txt,c_center-1,di+77,17);
		gm.drawString(demo_txt,c_center,di+77,17);
	}

	/**
	 * First-load screen: blanks the text strip, redraws the loading text and on frame 4 starts the
	 * load with step 10.
	 */
	void draw_demo() {
		timer_game++;
		a_fillRect(gm,43,222,154,font_height+5,0);
		load_msg(148,timer_game);
		if(timer_game==4)
			start_LoadRes(10);
	}

	/**
	 * Loading between maps: two frames after entry it starts step 11 when load_state is 0, set
	 * after story pages, or step 10 when it is 1, set after clear pages. Both steps end in
	 * DrawGameInit.
	 */
	void draw_load() {
		timer_game++;
		load_msg(c_height-55,timer_game);
		if(timer_game==tmp_timer+2)
			if(load_state==0)
				start_LoadRes(11);
			else
				start_LoadRes(10);
	}
	
	/**
	 * Reads stage data file st into a 24200-byte buffer in one read. The name has no leading
	 * slash, so it is resolved against this class's package, which is the root for a class without
	 * a package. Returns null on an IOException.
	 */
	byte[] ReadFile_(int st)
    {
        try
        {
            InputStream inputstream = getClass().getResourceAsStream((new StringBuffer()).append("res/w_gunstage").append(st).append(".bin").toString());
            byte data[] = new byte[24200];
            inputstream.read(data);
            inputstream.close();
            return data;
        }
        catch(IOException ioexception)
        {
            return null;
        }
    }
	
	Image a_createImage(String s) {
		try
		{
			return Image.createImage((new StringBuffer()).append("/res/").append(s).append(".png").toString());
		}
		catch(Exception exception)
		{
			return null;
		}
	}


    // Stage resource files hold a sequence of entries: a 4-byte length followed by the image data.
    void set_StageImg(int i) {
        byte mapdata[] = null;
        int size = 0;
        int offset = 0;

        switch (i) {
            case 1:
            case 3:
                mapdata = ReadFile_(1);
                for (int j = 0; j < 2; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                if (i == 3) {
                    for (int j = 0; j < 7; j++) {
                        size = getDataSize(mapdata, offset);
                        if (j < 5)
                            enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                } else {
                    for (int j = 0; j < 7; j++) {
                        size = getDataSize(mapdata, offset);
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                }

                size = getDataSize(mapdata, offset);
                enemyimg[12] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                size = getDataSize(mapdata, offset);
                if (i == 3)
                    bossimg[0] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);

                System.gc();
                break;
            case 5:
            case 7:
                mapdata = ReadFile_(5);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                size = getDataSize(mapdata, offset);
                enemyimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                if (i == 7) {
                    for (int j = 4; j < 10; j++) {
                        size = getDataSize(mapdata, offset);
                        if (j == 4 || j == 7)
                            enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                } else {
                    for (int j = 4; j < 10; j++) {
                        size = getDataSize(mapdata, offset);
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                }

                for (int j = 12; j < 14; j++) {
                    size = getDataSize(mapdata, offset);
                    enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }

                size = getDataSize(mapdata, offset);
                if (i == 7)
                    bossimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                System.gc();
                break;
            case 9:
            case 11:
                mapdata = ReadFile_(9);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();

                if (i == 11) {
                    for (int j = 0; j < 5; j++) {
                        size = getDataSize(mapdata, offset);
                        if (j == 1 || j == 4)
                            enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                } else {
                    for (int j = 0; j < 5; j++) {
                        size = getDataSize(mapdata, offset);
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                }

                for (int j = 10; j < 14; j++) {
                    size = getDataSize(mapdata, offset);
                    if (i != 11)
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);

                    offset += (4 + size);
                }

                size = getDataSize(mapdata, offset);
                if (i == 11)
                    bossimg[0] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);

                System.gc();
                break;
            case 13:
                mapdata = ReadFile_(13);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                for (int j = 0; j < 10; j++) {
                    size = getDataSize(mapdata, offset);
                    enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                break;
            case 15:
                mapdata = ReadFile_(13);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                for (int j = 0; j < 10; j++) {
                    size = getDataSize(mapdata, offset);// enemyimg
                    offset += (4 + size);
                }
                for (int j = 0; j < 4; j++) {
                    size = getDataSize(mapdata, offset);
                    bossimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                break;

            case 17:
                mapdata = ReadFile_(17);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                for (int j = 10; j < 14; j++) {
                    size = getDataSize(mapdata, offset);
                    enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                size = getDataSize(mapdata, offset);
                enemyimg[16] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                bossimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                System.gc();
                break;
            case 21:
                mapdata = ReadFile_(21);
                size = getDataSize(mapdata, offset);
                img_bg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                size = getDataSize(mapdata, offset);
                enemyimg[14] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                enemyimg[15] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                enemyimg[17] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);

                System.gc();
                break;
            case 23:
                mapdata = ReadFile_(21);
                size = getDataSize(mapdata, offset);
                img_bg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                for (int j = 0; j < 2; j++) {
                    size = getDataSize(mapdata, offset);
                    offset += (4 + size);
                }
                System.gc();
                size = getDataSize(mapdata, offset);
                enemyimg[17] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                enemyimg[19] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                break;
            case 25:
                mapdata = ReadFile_(21);
                size = getDataSize(mapdata, offset);
                img_bg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                for (int j = 0; j < 4; j++) {
                    size = getDataSize(mapdata, offset);
                    offset += (4 + size);
                }
                size = getDataSize(mapdata, offset);
                enemyimg[20] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                bossimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                break;
        }
    }

    void draw_int(Graphics g, int i, int x, int y) {
        int v1 = 0;
        boolean b = false;
        int k = 100000000;
        for (int j = 0; j < 9; j++) {
            v1 = i / k;
            if (v1 > 0 || j == 8 || b == true) {
                g.drawImage(imgChar[v1 + 2], x - (8 - j) * 8, y, 24);
                b = true;
            }
            i %= k;
            k /= 10;
        }
    }

    void goto_menu() {
        running = false;
        del_img();
        imgBar = new Image[3];
        imgBar[0] = a_createImage("bar0");
        imgBar[1] = a_createImage("bar1");
        imgBar[2] = a_createImage("bar2");
        p_mode = m_mode = 0;
        draw_menu();
        screen_state = SCREEN_MAINMENU;
        MPlay(0, true);

        System.gc();
    }

    void del_img() {
        for (int i = 0; i < enemyimg.length; i++)
            enemyimg[i] = null;
        for (int i = 0; i < img_bg.length; i++)
            img_bg[i] = null;
        for (int i = 0; i < bossimg.length; i++)
            bossimg[i] = null;
        touchArea = null;
        hitArea = null;
        enemyPoint = null;
        map_stat = null;
        enemy_timing = null;
        enemy_stat = null;
        mapimg = null;
        System.gc();
    }

    void gameHelp() {
        int w = 206;
        int h = 156;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);

        loadDrawImage(gm, "lang/help", c_center, c_height - h - 10,
                Graphics.HCENTER | Graphics.TOP);
        repaint();
    }

    void gameOption() {
        int w = 206;
        int h = 156;
        int mx = (c_width - w) / 2 + 10;
        int my = c_height - h - 17 - phone_s * 12;
        if (!draw_box_s) {
            draw_box_s = true;
            draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);
            for (int i = 0; i < phone_s + 2; i++) {
                a_draw_char(gm, option_txt[i], mx + 50, my + 40 + i * (30 + (2 - phone_s) * 2));
                a_draw_char(gm, on_off[0], mx + 65, my + 54 + i * (30 + (2 - phone_s) * 2));
                a_draw_char(gm, "/", mx + 65 + on_off[0].length() * 7 + 9, my + 54 + i * (30 + (2 - phone_s) * 2));
                a_draw_char(gm, on_off[1], mx + 65 + on_off[0].length() * 7 + 9 + 16, my + 54 + i * (30 + (2 - phone_s) * 2));
            }
        }

        for (int i = 0; i < phone_s + 2; i++) {
            if (i == n_mode)
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * (30 + (2 - phone_s) * 2), 1);
            else
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * (30 + (2 - phone_s) * 2), 0);
            if (opt[i] == 1) {
                a_drawRect(gm, mx + 62, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[0].length() * 7 + 6, 13, 0xC99313);
                a_drawRect(gm, mx + 62 + on_off[0].length() * 7 + 11 + 14, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[1].length() * 7 + 6, 13, 0xE7E7DE);
            } else {
                a_drawRect(gm, mx + 62, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[0].length() * 7 + 6, 13, 0xE7E7DE);
                a_drawRect(gm, mx + 62 + on_off[0].length() * 7 + 11 + 14, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[1].length() * 7 + 6, 13, 0xC99313);
            }
        }

        if (test_ver == 1) {
            gm.setColor(0x250707);
            a_fillRoundRect(gm, 5, 5, c_width - 10, 23);
            gm.setColor(0xFFFFFF);
            a_drawRoundRect(gm, 5, 5, c_width - 10, 23);
            a_draw_char(gm, "speed : " + speed + "  god mode : " + god, 15, 21);
        }
    }

    void gameScore() {
        int w = 206;
        int h = 156;
        int mx = (c_width - w) / 2 + 10;
        int my = c_height - h - 21;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);
        a_draw_char(gm, "high scores !!", mx + 30, my + 21);

        boolean isnewscore = false;
        int h2 = 14;
        if (p_mode == 10) {
            a_draw_char(gm, "game score  " + score, mx + 30, my + 124);
            h2 = 0;
        }

        gm.setColor(0x000000);
        for (int i = 0; i < 5; i++) {
            if (p_mode == 10 && l_score[i] == score && isnewscore == false) {
                isnewscore = true;
                draw_box_num(gm, i + 1, mx + 43, my + 40 + i * 16 + h2, 1);
            } else {
                draw_box_num(gm, i + 1, mx + 43, my + 40 + i * 16 + h2, 0);
            }
            a_draw_char(gm, Integer.toString(l_score[i]), mx + 63, my + 40 + i * 16 + h2);
        }
    }

    void gameInfo() {
        int w = 206;
        int h = 156;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);

        loadDrawImage(gm, "about", c_center, c_height - h - 10, Graphics.HCENTER | Graphics.TOP);
        repaint();
    }

    void gameQuit() {
        int w = 206;
        int h = 156;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);

        if (strExit.length == 1) {
            a_draw_char(gm, strExit[0], 55, c_height - h + 50);
        } else {
            a_draw_char(gm, strExit[0], (c_width - w) / 2 + 51, c_height - h + 40);
            a_draw_char(gm, strExit[1], (c_width - w) / 2 + 51, c_height - h + 65);
        }
        System.gc();
        repaint();
    }

    void gameMenu() {
        int w = 206;
        int h = 156;
        int mx = (c_width - w) / 2 + 10;
        int my = c_height - h - 31;
        if (!draw_box_s) {
            draw_box_s = true;
            draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);
            for (int i = 0; i < game_menu_txt.length; i++) {
                a_draw_char(gm, game_menu_txt[i], mx + 50, my + 40 + i * 21);
            }
        }

        for (int i = 0; i < game_menu_txt.length; i++) {
            if (i == m_mode)
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * 21, 1);
            else
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * 21, 0);
        }

        a_fillRect(gm, 0, c_height - 17, c_width, 17, 0x000000);
        gm.drawImage(imgOK, c_center, btn_y, 33);
    }

    static int getDataSize(byte a_byte[], int n) { // lay 4 byte
        return (((a_byte[0 + n] << 24) & 0xFF000000) + ((a_byte[1 + n] << 16) & 0x00FF0000)
                + ((a_byte[2 + n] << 8) & 0x0000FF00) + (a_byte[3 + n] & 0x000000FF));
    }


    public void run() {
        while (true) try {
            // running gates the frame loop. When it is false, the thread only redraws the pause box
            // (if paused) and polls every 100 ms.
            if (running) {
                if (gameState == -10) {
                    gameState = 0;
                    timer_game = 0;
                    screen_state = SCREEN_GAME;
                }
                if (screen_state == SCREEN_GAME) {
                    if (!pause_flg) {
                        if (gameState == 0) {
                            try {
                                if (map_cnt >= 1 && map_cnt <= 12) {
                                    A_DrawGame();
                                } else {
                                    B_DrawGame();
                                }
                            } catch (Exception e) {
                            }
                            if (move_screen == 77) {
                                StopSound();
                                move_screen = 0;
                                draw_box_s = false;
                                p_mode = 10;
                                m_mode = 0;
                                gameMenu();
                                screen_state = SCREEN_GAMEMENU;
                            }
                        }
                    } else {
                        gm.setColor(0x250707);
                        a_fillRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                        gm.setColor(0xffffff);
                        a_drawRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                        a_draw_char(gm, strPause, c_center - 21, c_height - 35);
                        a_fillRect(gm, 0, c_height - 15, c_width, 16, 0);
                        gm.drawImage(imgPause, btn_r, btn_y, 40);
                    }
                } else if (screen_state == SCREEN_DEMO) {
                    draw_demo();
                } else if (screen_state == SCREEN_LOADING) {
                    draw_load();
                } else if (screen_state > 499) {
                    draw_ps();
                }
                repaint();
                serviceRepaints();
                Thread.sleep(speed);
            } else {
                if (pause_flg) {
                    gm.setColor(0x250707);
                    a_fillRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                    gm.setColor(0xffffff);
                    a_drawRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                    a_draw_char(gm, strPause, c_center - 21, c_height - 35);
                    a_fillRect(gm, 0, c_height - 15, c_width, 16, 0);
                    gm.drawImage(imgPause, btn_r, btn_y, 40);
                    repaint();
                    serviceRepaints();
                }
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
        }
    }

    public void paint(Graphics g) {
        g.drawImage(buf, 0, 0, 20);
    }

    void s_bomb() {
        player2.bomb--;
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < SHOT_MAX; j++) {
                if (shot[j][0] != 0) {
                    continue;
                }
                shot[j][1] = player2.x - 7;
                shot[j][2] = player2.y - 5;
                shot[j][0] = 5;
                shot[j][3] = i * 2;
                break;
            }
        }
        player2.bombwait = 15;
    }

    public synchronized void keyPressed(int key) {
        if (pause_flg) {
            if (key == key_soft2) {
                pause_flg = false;
                if (screen_state == SCREEN_MAINMENU || screen_state == SCREEN_INTRO) {
                    if (screen_state == SCREEN_MAINMENU) {
                        draw_menu();
                    }
                    if (screen_state == SCREEN_INTRO) {
                        draw_intro();
                    }
                    MPlay(0, true);
                }
            }
        } else {
            if (gameState != 0) {
                return;
            }
            if (screen_state == SCREEN_GAME) {
                if (key == key_left || key == KEY_NUM4) {
                    keyStates |= LEFT_PRESSED;
                } else if (key == key_right || key == KEY_NUM6) {
                    keyStates |= RIGHT_PRESSED;
                } else if (key == key_up || key == KEY_NUM2) {
                    keyStates |= UP_PRESSED;
                } else if (key == key_down || key == KEY_NUM8) {
                    keyStates |= DOWN_PRESSED;
                } else if (key == key_fire || key == KEY_NUM5) {
                    keyStates |= FIRE_PRESSED;
                } else if (key == KEY_NUM9) {
                    if (player2.penetwait == 0 && player2.time == 0) {
                        for (int j = 0; j < SHOT_MAX; j++) {
                            if (shot[j][0] != 0) {
                                continue;
                            }
                            shot[j][1] = player2.x - 3;
                            shot[j][2] = player2.y;
                            shot[j][0] = 6;
                            shot[j][3] = 0;
                            break;
                        }
                        player2.penetwait = 120;
                    }
                } else if (key == KEY_NUM0) {
                    if (player2.bombwait == 0 && player2.time == 0) {
                        if (player2.bomb > 0) {
                            s_bomb();
                        }
                    }
                } else if (key == key_soft1) {
                    if (player2.move != 5) {
                        move_screen = 77;
                    }
                }
            } else if (screen_state == SCREEN_INTRO) {
                imgTitle = null;
                System.gc();
                screen_state = SCREEN_MAINMENU;
                draw_menu();
            } else if (screen_state == SCREEN_MAINMENU) {
                if (key == key_up) {
                    m_mode--;
                    if (m_mode == -1) {
                        m_mode = 5;
                    }
                    draw_menu();
                } else if (key == key_down) {
                    m_mode++;
                    if (m_mode == 6) {
                        m_mode = 0;
                    }
                    draw_menu();
                } else if (key == key_fire || key == key_soft2 || (key > KEY_NUM0 && key < KEY_NUM7)) {
                    StopSound();
                    if (key > KEY_NUM0) {
                        m_mode = key - KEY_NUM1;
                    }
                    draw_box_s = false;
                    n_mode = 0;
                    if (m_mode == 0) {
                        stageCursor = 1;
                        get_record(0);
                        draw_intro_back();
                        imgTmp = null;
                        System.gc();
                        screen_state = SCREEN_SELECT;
                        SelectStage();
                    } else if (m_mode == 1) {
                        screen_state = SCREEN_GAMEHELP;
                        gameHelp();
                    } else if (m_mode == 2) {
                        n_mode = 0;
                        screen_state = SCREEN_OPTION;
                        gameOption();
                        repaint();
                        serviceRepaints();
                    } else if (m_mode == 3) {
                        screen_state = SCREEN_SCORE;
                        gameScore();
                        repaint();
                    } else if (m_mode == 4) {
                        screen_state = SCREEN_GAMEINFO;
                        gameInfo();
                    } else if (m_mode == 5) {
                        screen_state = SCREEN_QUIT;
                        gameQuit();
                    }
                }
            } else if (screen_state < 0) {
                if (key == key_soft1) {
                    if (p_mode == 0) {
                        if (screen_state == SCREEN_OPTION) {
                            add_record(9);
                        }
                        screen_state = SCREEN_MAINMENU;
                        draw_menu();
                        MPlay(0, true);
                    } else {
                        if (screen_state != SCREEN_SCORE) {
                            draw_box_s = false;
                            if (screen_state == SCREEN_OPTION) {
                                add_record(9);
                            }
                            screen_state = SCREEN_GAMEMENU;
                            gameMenu();
                        }
                    }
                    System.gc();
                    return;
                }
                if (screen_state == SCREEN_SCORE && p_mode == 10) {
                    if (key == key_fire) {
                        goto_menu();
                        return;
                    }
                }
                if (screen_state == SCREEN_OPTION) {
                    if (key == key_up) {
                        n_mode--;
                        if (n_mode < 0) {
                            n_mode = phone_s + 1;
                        }
                    }
                    if (key == key_down) {
                        n_mode++;
                        if (n_mode > phone_s + 1) {
                            n_mode = 0;
                        }
                    }
                    if (key == key_left) {
                        opt[n_mode] = 1;
                    }
                    if (key == key_right) {
                        opt[n_mode] = 0;
                    }
                    if (test_ver == 1) {
                        if (key == KEY_NUM1) {
                            speed--;
                            if (speed < 5) {
                                speed = 5;
                            }
                        }
                        if (key == KEY_NUM3) {
                            speed++;
                            if (speed > 100) {
                                speed = 100;
                            }
                        }
                        if (key == KEY_NUM5) {
                            god = 1 - god;
                        }
                    }
                    gameOption();
                    repaint();
                    serviceRepaints();
                }
            } else if (screen_state == SCREEN_QUIT) {
                if (key == key_soft1) {
                    midlet.destroyApp(true);
                    midlet.notifyDestroyed();
                    return;
                }
                if (key == key_soft2) {
                    if (p_mode == 0) {
                        screen_state = SCREEN_MAINMENU;
                        draw_menu();
                        MPlay(0, true);
                        System.gc();
                    } else {
                        running = true;
                        draw_box_s = false;
                        screen_state = SCREEN_GAMEMENU;
                        gameMenu();
                    }
                }
            } else if (screen_state == SCREEN_SELECT) {
                if (key == key_left) {
                    // Stage select moves in steps of 4. Falling below 0 wraps to the start of the
                    // last open group, or to 1 when fewer than 5 stages are open. With stage_high 9
                    // or 11, cursor 1 gives -3 and wraps to 9.
                    stageCursor = stageCursor - 4;
                    if (stageCursor < 0) {
                        stageCursor = (stage_high - 1) / 4 * 4 + 1;
                        if (stage_high < 5) {
                            stageCursor = 1;
                        }
                    }
                    SelectStage();
                } else if (key == key_right) {
                    stageCursor = stageCursor + 4;
                    if (stageCursor > stage_high) {
                        stageCursor = 1;
                    }
                    SelectStage();
                } else if (key == key_fire || key == key_soft2) {
                    imgBar = null;
                    imgIntro = null;
                    imgTitle_m = null;
                    System.gc();
                    map_cnt = stageCursor;
                    init_stage_1();
                    timer_game = 0;
                    screen_state = SCREEN_DEMO;
                    running = true;
                } else if (key == key_soft1) {
                    imgTitle_m = null;
                    System.gc();
                    screen_state = SCREEN_MAINMENU;
                    draw_menu();
                    MPlay(0, true);
                }
            } else if (screen_state == SCREEN_GAMEMENU) {
                if (key == key_up) {
                    m_mode--;
                    if (m_mode == -1) {
                        m_mode = 4;
                    }
                    gameMenu();
                } else if (key == key_down) {
                    m_mode++;
                    if (m_mode == 5) {
                        m_mode = 0;
                    }
                    gameMenu();
                } else if (key == key_fire || (key > KEY_NUM0 && key < KEY_NUM6)) {
                    if (key > KEY_NUM0) {
                        m_mode = key - KEY_NUM1;
                    }
                    if (m_mode == 0) {
                        screen_state = SCREEN_GAME;
                    }
                    if (m_mode == 1) {
                        draw_box_s = false;
                        screen_state = SCREEN_GAMEHELP;
                        gameHelp();
                    }
                    if (m_mode == 2) {
                        draw_box_s = false;
                        n_mode = 0;
                        screen_state = SCREEN_OPTION;
                        gameOption();
                    }
                    if (m_mode == 3) {
                        goto_menu();
                    }
                    if (m_mode == 4) {
                        draw_box_s = false;
                        running = false;
                        screen_state = SCREEN_QUIT;
                        gameQuit();
                    }
                }
            } else if (screen_state == SCREEN_STORY) {
                if (key == key_fire) {
                    sound_stage = 10;
                    storyCursor++;
                    if (storyCursor < sn_ln) {
                        DrawStory();
                    } else {
                        System.gc();
                        storyCursor = 0;
                        map_cnt++;
                        screen_state = SCREEN_LOADING;
                        load_state = 0;
                        tmp_timer = timer_game;
                    }
                }
            } else if (screen_state == SCREEN_CLEAR) {
                if (key == key_fire) {
                    clearCursor++;
                    sound_stage = 1;
                    switch (map_cnt) {
                        case 4:
                        case 8:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                if (map_cnt < 12) {
                                    System.gc();
                                    clearCursor = 0;
                                    map_cnt++;
                                    screen_state = SCREEN_LOADING;
                                    load_state = 1;
                                    tmp_timer = timer_game;
                                }
                            }
                            break;

                        case 12:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                System.gc();
                                clearCursor = 0;
                                map_cnt++;
                                screen_state = SCREEN_LOADING;
                                load_state = 1;
                                tmp_timer = timer_game;
                            }
                            break;

                        case 16:
                        case 20:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                if (map_cnt < 26) {
                                    System.gc();
                                    clearCursor = 0;
                                    map_cnt++;
                                    screen_state = SCREEN_LOADING;
                                    load_state = 1;
                                    tmp_timer = timer_game;
                                }
                            }
                            break;

                        case 26:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                System.gc();
                                clearCursor = 0;
                                screen_state = SCREEN_ENDING;
                                draw_end();
                            }
                            break;
                    }
                }
            } else if (screen_state == SCREEN_START) {
                if (key == key_soft1 || key == key_soft2) {
                    if (key == key_soft1) {
                        opt[2] = 1;
                    }
                    if (key == key_soft2) {
                        opt[2] = 0;
                    }
                    screen_state = SCREEN_PS;
                    running = true;
                }
            } else if (screen_state == SCREEN_ENDING) {
                if (key == key_fire) {
                    p_mode = 10;
                    add_record(1);
                    screen_state = SCREEN_SCORE;
                    gameScore();
                    repaint();
                }
            }
        }
    }

    public void keyReleased(int key) {
        if (screen_state == SCREEN_GAME) {
            if (key == key_left || key == KEY_NUM4) {
                keyStates &= ~LEFT_PRESSED;
            } else if (key == key_right || key == KEY_NUM6) {
                keyStates &= ~RIGHT_PRESSED;
            } else if (key == key_up || key == KEY_NUM2) {
                keyStates &= ~UP_PRESSED;
            } else if (key == key_down || key == KEY_NUM8) {
                keyStates &= ~DOWN_PRESSED;
            } else if (key == key_fire || key == KEY_NUM5) {
                keyStates &= ~FIRE_PRESSED;
            }
        }
    }

    void drawImage(Graphics g, Image img, int x, int y, int a) {
        g.drawImage(img, x - offset_x, y, a);
    }

    void loadDrawImage(Graphics g, String w, int x, int y, int a) {
        Image i = null;
        try {
            i = Image.createImage("/res/" + w + ".png");
            g.drawImage(i, x, y, a);
            i = null;
            System.gc();
        } catch (IOException e) {
        }
    }

    void a_fillRect(Graphics g, int x, int y, int w, int h, int c) {
        g.setColor(c);
        g.fillRect(x, y, w, h);
    }

    void a_drawRect(Graphics gg, int x, int y, int w, int h, int c) {
        gg.setColor(c);
        gg.drawRect(x, y, w - 1, h - 1);
    }

    void MPlay(int nt, boolean loop) {
        if (opt[2] == 1) {
            if (bPlaying) {
                return;
            }
            bPlaying = true;
            oem.tune_loop = loop;
            oem.tune = nt;
            new Thread(oem).start();
        }
    }

    void StopSound() {
        if (bPlaying) {
            oem.stop_sound();
            bPlaying = false;
        }
    }

    void PlayVib() {
        if (opt[3] == 1) {
            oem.play_vib(max_vib);
        }
    }

    void save_data(int type, byte[] b1) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("gunbird_" + type, true);
            if (rs.getNumRecords() == 0) {
                rs.addRecord(b1, 0, b1.length);
            } else {
                rs.setRecord(1, b1, 0, b1.length);
            }
        } catch (Exception e2) {
        } finally {
            try {
                rs.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    void add_record(int c) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            byte[] b1;
            if (c == 0) {
                stage_high = map_cnt;
                if (stage_high > 21) {
                    stage_high = 21;
                }
                dos.writeInt(stage_high);
            }
            if (c == 1) {
                addScore();
                for (int j = 0; j < 5; j++) {
                    dos.writeInt(l_score[j]);
                }
            }
            if (c == 9) {
                for (int j = 0; j < 4; j++) {
                    dos.writeInt(opt[j]);
                }
            }
            b1 = baos.toByteArray();
            baos.close();
            dos.close();
            save_data(c, b1);
        } catch (Exception e) {
        }
        System.gc();
    }

    void get_record(int a) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("gunbird_" + a, true);
            if (rs.getNumRecords() != 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                DataInputStream dis = new DataInputStream(bais);
                try {
                    if (a == 0) {
                        stage_high = dis.readInt();
                    }
                    if (a == 1) {
                        for (int j = 0; j < 5; j++) {
                            l_score[j] = dis.readInt();
                        }
                    }
                    if (a == 9) {
                        for (int k = 0; k < 4; k++) {
                            opt[k] = dis.readInt();
                        }
                    }
                    bais.close();
                    dis.close();
                } catch (Exception e1) {
                }
            } else {
                if (a == 0) {
                    stage_high = 1;
                }
                if (a == 1) {
                    for (int k = 0; k < 5; k++) {
                        l_score[k] = 0;
                    }
                }
                if (a == 9) {
                    opt[0] = 0;
                    opt[1] = 0;
                    opt[2] = 1;
                    opt[3] = 1;
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                rs.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    void addScore() {
        for (int i = 0; i < 5; i++) {
            if (score >= l_score[i]) {
                for (int j = 4; j > i; j--) {
                    l_score[j] = l_score[j - 1];
                }
                l_score[i] = score;
                break;
            }
        }
    }

    void a_draw_char(Graphics g, String aa, int xx, int yy) {
        byte b1[] = aa.getBytes();
        int cc = 0;
        for (int i = 0; i < b1.length; i++) {
            if (b1[i] > 96 && b1[i] < 123) {
                g.drawImage(imgChar[b1[i] - 85], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] > 45 && b1[i] < 58) {
                g.drawImage(imgChar[b1[i] - 46], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 44) {
                g.drawImage(imgChar[b1[i] - 6], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 39) {
                g.drawImage(imgChar[b1[i]], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 63) {
                g.drawImage(imgChar[b1[i] - 23], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 32) {
                cc -= 3;
            } else if (b1[i] == 65) {// A
                g.drawImage(imgChar_2[0], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 66) {// B
                g.drawImage(imgChar_2[1], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 79) {// O
                g.drawImage(imgChar_2[2], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 85) {// U
                g.drawImage(imgChar_2[3], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 40) {// (
                g.drawImage(imgChar_2[4], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 41) {// )
                g.drawImage(imgChar_2[5], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 33) {// !
                g.drawImage(imgChar_2[6], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 35) {// #
                g.drawImage(imgChar_2[7], (i * 7) + xx + cc, yy, 20 | 16);
            }
        }
    }

    byte[] get_bytes(String a, int n) {
        byte ab[] = new byte[n];
        InputStream is = null;
        try {
            is = getClass().getResourceAsStream("/" + a);
            is.read(ab);
            is.close();
        } catch (Exception e) {
        } finally {
            try {
                if (is != null) is.close();
            } catch (Exception e1) {
            }
        }
        return ab;
    }

    void start_LoadRes(int a) {
        gameState = 10;
        loading.load_n = a;
        new Thread(loading).start();
    }

    void loadRes(int i)
    {
        if(gameState == 10)
        {
			if(i == 10)
                File_Load();
            if(i == 11)
                DrawGameInit();
            gameState = -10;
        }
    }

    public void showNotify()
    { 
		cc_call=10;
        if(was_running)
            running = true;
		System.gc();
    }

    public void hideNotify()
    {
        was_running = running;
        running = false;
		if(
			screen_state == SCREEN_GAME ||
            screen_state == SCREEN_MAINMENU ||
			screen_state == SCREEN_INTRO
		) pause_flg=true;
        keyStates = 0;
        StopSound();
    }

    void init_stage_1()
    {
        sound_stage = 1;

        player2.power = 1;
        player2.penetwait = 0;
        player2.time = 0;
        player2.rest = 2; 
        player2.bomb = 3;  
        setBomb = 3;
        setPower = 1;
        score = 0;
        bossBonus = 0;
        now_gift = 0;
    }


    void File_Load()
	{
		timer_game = 0;
		DrawGameInit();
    }


    void DrawGameInit() {
        keyStates = 0;
        set_x = 0;
        misstime = 0;
        losstime = 0;
        player2.x = 109;
        player2.y = c_height + 20;
        player2.d = 0;
        player2.shotwait = 0;
        player2.bombwait = 0;
        player2.move = 0;
        allClash = true;	

        timer_game = 0;
            initStage();
            if(map_cnt >= 1 && map_cnt <= 12){
            touchArea = new int[][] {
			{4, 4, 41, 50}, {3, 1, 21, 22}, {6, 4, 25, 26},
			{1, 3, 26, 29}, {4, 4, 52, 47},
                {0, 0, 21, 14}
                                };
          hitArea = new int[][] {   
			{4, 4, 41, 50}, {3, 1, 21, 22}, {6, 4, 25, 26},
			{1, 1, 26, 36}, {1, 6, 51, 95}, {0, 0, 28, 28},
			{6, 3, 65, 51}, {1, 3, 26, 29}, {17, 11, 39, 48},
			{3, 1, 107, 84}, {15, 21, 122, 91}, {22, 25, 116, 50},
                {4, 4, 52, 47}
                                };
            enemyPoint = new int[]{0, 500, 300, 400, 200, 1000, 0, 2000, 300, 500, 10000, 10000, 10000, 3000};
            }
            else {
            touchArea = new int[][] {
			{4, 4, 41, 50}, {3, 1, 21, 22}, {6, 4, 25, 26},
			{6, 7, 19, 21}, {4, 4, 25, 29},
			{3, 3, 18, 17},
                {0, 0, 21, 14}
                };
          hitArea = new int[][] {   
			{4, 4, 41, 50}, {3, 1, 21, 22}, {6, 4, 25, 26},
 			{1, 1, 26, 36}, {6, 3, 65, 51}, {6, 7, 19, 21},
                {0, 3, 29, 55}, {0, 3, 29, 55}, {3, 7, 51, 48},   
	        {4, 4, 25, 29}, {1, 4, 26, 54}, {3, 3, 18, 17},
          {4, 7, 51, 58}, {0, 0, 15, 29}, {0, 0, 58, 36},
          {0, 0, 22, 46}, {0, 3, 29, 55}, {3, 1, 22, 14},
          {1, 1, 39, 53}, {6, 4, 63, 55}, {14, 8, 96, 90},
			{10, 12, 52, 66}, {3, 1, 48, 64}, {4, 8, 73, 62},
			{4, 12, 63, 65},
                           };
            enemyPoint = new int[]{0, 1000, 300, 400, 200, 1000, 300, 1000, 1000, 1000, 500, 5000, 800, 
                2000, 300, 5000, 2000, 1000, 500, 8000, 10000, 20000, 10000, 20000, 10000, 20000};
            }
            System.gc();
    }


	void init_shot()
	{
		for(int i = 0; i < 4; i++)
		{
			for (int j = 0; j < SHOT_MAX; j++)
				shot[j][i] = 0;

		}
	}

	void init_e_shot()
	{
		for(int i = 0; i < 4; i++)
		{
			for (int j = 0; j < E_SHOT_MAX; j++)
				e_shot[j][i] = 0;

		}
	}

	void init_plane()
	{
		for(int i = 0; i < 4; i++)
		{
			for (int j = 0; j < ENEMY_MAX; j++)
				plane[j][i] = 0;

		}
	}

	
	void initStage(){
		/**********************************初始化**********************************/
		init_plane();				//飛機
		init_shot();				//子彈
		init_e_shot();				//敵機子彈
	
		/**********************************關卡設定**********************************/
		set_StageImg(map_cnt);//關卡圖片初始化
		if(stage_high<=map_cnt) add_record(0);//最高關卡紀錄
		
		//地圖對應的地圖陣列+怪物壓力表
		if (map_cnt==1){
			if (mapimg==null) mapimg=img_bg[0];
			map_long=28;
			map_stat=new int [][]{
				   {12,3,3,3,4,19},
				   {12,3,3,3,4,19},
				   {12,3,3,3,2,16},
				   {13,3,3,3,5,18},
				   {14,3,3,3,4,19},
				   {12,3,3,3,4,19},
				   {12,3,3,3,2,16},
				   {13,3,3,3,5,18},
				   {12,3,3,3,4,19},
				   {12,3,3,3,4,19},
				   {11,3,3,3,1,17},
				   {9,9,9,9,9,9},
				   {10,10,10,10,10,10},
				   {8,8,8,8,8,8},
				   {7,7,7,7,7,7},
				   {15,3,3,3,5,18},
				   {14,3,3,3,4,19},
				   {12,3,3,3,4,19},
				   {12,3,3,3,4,19},
				   {11,3,3,3,1,17},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3},
				   {3,3,3,3,3,3}	};
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,41,41,83,110,138,206,206,248,316,330,371,371,481,550,578,619,619,660,674,688,729};//出場時間
				enemy_stat  =new int[]		{8,3,1,2,7,5,3,7,4,11,7,8,7,5,8,3,5,7,5,7,6,5};  //敵機類型
			}
		}else if (map_cnt==3){
			if (mapimg==null) mapimg=img_bg[1];
			map_long=74;
			map_stat=new int [75][7];
			for (int i=0;i<map_long;i++){
				map_stat[i][0]=5;map_stat[i][1]=1;map_stat[i][2]=2;map_stat[i][3]=3;map_stat[i][4]=4;map_stat[i][5]=5;map_stat[i][6]=1;
			}
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,41,69,138,165,206,275,303,344,413,440,481};//出場時間 
				enemy_stat=new int[]			{30,5,7,7,5,7,7,5,7,7,5,7};  //敵機類型WN
			}
		}else if (map_cnt==5){
			if (mapimg==null) mapimg=img_bg[0];
			map_long=26;
			map_stat=new int [][]{
				  {8,5,6,15,15,15},
				  {4,1,2,15,15,15},
				  {15,15,15,15,15,15},
				  {13,14,15,15,15,15},
				  {9,10,15,15,15,15},
				  {5,6,15,15,11,12},
				  {1,2,15,15,7,8},
				  {15,15,15,15,7,8},
				  {16,13,14,15,7,8},
				  {12,9,10,15,7,8},
				  {8,5,6,15,3,4},
				  {8,5,6,15,15,15},
				  {8,5,6,15,15,15},
				  {4,1,2,15,16,13},
				  {15,15,15,11,12,9},
				  {13,14,15,7,8,5},
				  {9,10,15,3,4,1},
				  {5,6,15,15,15,16},
				  {5,6,15,15,11,12},
				  {5,6,15,15,7,8},
				  {1,2,15,15,7,8},
				  {15,15,15,15,7,8},
				  {14,15,15,15,7,8},
				  {10,15,15,15,3,4},
				  {6,15,15,15,16,13},
				  {2,15,15,11,12,9},
				  {15,15,15,7,8,5}	};
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{28,69,138,179,248,316,344,371,399,413,454,481,550,584,591,605,619,646,660,715};//出場時間 
				enemy_stat=new int[]			{9,7,12,10,9,13,7,11,15,10,9,14,16,15,11,15,9,7,17,15};  //敵機類型Ar
			}
		}else if (map_cnt==7){
			if (mapimg==null) mapimg=img_bg[0];
			map_long=24;
			map_stat=new int[][]{
				  {5,8,5,8,5,8},
				  {9,12,9,12,9,12},
				  {5,8,5,8,5,8},
				  {23,24,21,22,23,24},
				  {19,20,17,18,19,20},
				  {21,22,23,24,21,22},
				  {17,18,19,20,17,18},
				  {23,24,21,22,23,24},
				  {19,20,17,18,19,20},
				  {21,22,23,24,21,22},
				  {17,18,19,20,17,18},
				  {23,24,21,22,23,24},
				  {19,20,17,18,19,20},
				  {21,22,23,24,21,22},
				  {17,18,19,20,17,18},
				  {23,24,21,22,23,24},
				  {19,20,17,18,19,20},
				  {21,22,23,24,21,22},
				  {17,18,19,20,17,18},
				  {23,24,21,22,23,24},
				  {19,20,17,18,19,20},
				  {21,22,23,24,21,22},
				  {17,18,19,20,17,18},
				  {23,24,21,22,23,24},
				  {19,20,17,18,19,20}	};
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,41,69,138,206,248,275,344,371,413,454,481};//出場時間
				enemy_stat=new int[]			{31,15,7,7,15,7,7,15,7,7,15,7};  //敵機類型Fire
			}
		}else if (map_cnt==9){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=30;
			map_stat=new int[][]{
				{10,11,12,10,11,12},
				{13,14,15,13,14,15},
				{10,11,12,10,11,12},
				{13,14,15,13,14,15},
				{10,11,12,10,11,12},
				{13,14,15,13,14,15},
				{10,11,12,10,11,12},
				{7,8,10,11,12,10},
				{4,5,13,14,15,13},
				{1,2,10,11,12,10},
				{13,14,15,13,14,15},
				{10,11,12,10,11,12},
				{11,13,10,10,7,8},
				{14,10,10,3,4,5},
				{11,10,13,10,1,2},
				{13,10,10,13,10,11},
				{10,13,11,12,10,7},
				{10,13,10,12,15,1},
				{15,10,13,10,11,12},
				{8,10,10,13,14,15},
				{2,10,10,10,11,11},
				{10,13,10,10,13,14},
				{13,10,11,15,12,11},
				{10,12,10,10,10,7},
				{11,13,10,11,3,4},
				{13,10,11,10,13,1},
				{13,10,10,13,12,15},
				{13,10,7,8,13,11},
				{10,3,4,5,10,10},
				{10,11,1,2,10,11},
				{10,14,13,10,12,13}	};
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,62,83,85,144,186,199,289,344,351,371,426,481,550,605,646,674,715,729,784};//出場時間
				enemy_stat=new int[]			{1,5,7,5,18,20,5,7,5,19,2,7,16,7,18,19,5,20,7,5};  //敵機類型Speed
			}
		}else if (map_cnt==11){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=74;
			map_stat=new int[75][6];
			int[][] mapunit={{10,13,10,13,10,10},{10,10,10,10,13,10},{10,10,13,10,10,10},{13,10,10,13,10,10}};
			for (int i=0;i<map_long;i++){
				for (int j=0;j<6;j++) map_stat[i][j]=mapunit[i%4][j];
			}			
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,69,138,206,275,344,413,481};//出場時間
				enemy_stat=new int[]			{32,7,7,7,7,7,7,7};  //敵機類型syuriken+Wide
			}
		}else if (map_cnt==13){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=29;
			map_stat=new int[][]{
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {27,9,10,10,11,28},
			 {26,5,6,6,7,26},
			 {10,1,2,2,3,10},
			 {10,10,10,10,10,10},
			 {27,9,10,10,11,28},
			 {26,5,6,6,7,26},
			 {10,1,2,2,3,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {27,9,10,10,11,28},
			 {26,5,6,6,7,26},
			 {10,1,2,2,3,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {10,10,10,10,10,10},
			 {4,4,4,4,4,4},
			 {12,12,12,12,12,12}	};			
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,41,69,83,96,138,206,289,344,371,468,481,619,688,729,743,749,770};//出場時間
				enemy_stat=new int[]			{21,22,22,21,4,29,22,24,21,23,26,25,22,21,5,22,21,5};  //敵機類型Bar
			}
		}else if (map_cnt==15){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=38;
			map_stat=new int[][]{
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {21,22,22,22,22,23},
				 {17,18,18,18,18,19},
				 {17,18,18,18,18,19},
				 {13,14,14,14,14,15},
				 {8,8,8,8,8,8},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {21,22,22,22,22,23},
				 {17,18,18,18,18,19},
				 {17,18,18,18,18,19},
				 {13,14,14,14,14,15},
				 {8,8,8,8,8,8},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {16,20,20,20,20,24},
				 {12,12,12,12,12,12},
				 {21,22,22,22,22,23},
				 {17,18,18,18,18,19},
				 {17,18,18,18,18,19},
				 {13,14,14,14,14,15},
				 {8,8,8,8,8,8}	};			
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,340};//出場時間
				enemy_stat=new int[]			{40,41};  //敵機類型boss 不死鳥 MB
			}			
		}else if (map_cnt==17){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=35;
			map_stat=new int[][]{
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{22,22,22,22,22,22},
				{21,22,22,22,22,21},
				{20,20,20,20,20,20},
				{21,22,22,22,22,21},
				{20,20,20,20,20,20},
				{20,20,20,20,20,20},
				{21,22,22,22,22,21},
				{21,22,22,22,22,21},
				{21,22,22,22,22,21},
				{21,22,23,24,22,21},
				{21,22,22,22,22,21},
				{19,19,19,19,19,19},
				{19,19,19,19,19,19},
				{19,19,19,19,19,19},
				{19,19,19,19,19,19},
				{19,19,19,19,19,19},
				{19,19,19,19,19,19},
				{19,19,17,18,19,19},
				{19,13,14,15,16,19},
				{19,9,10,11,12,19},
				{19,5,6,7,8,19},
				{19,1,2,3,4,19},
				{19,19,19,19,19,19},
				{19,19,19,19,19,19}	};			
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{44,289,330,558,682,806,1019};//出場時間
				enemy_stat=new int[]			{30,28,30,31,30,30,42};  //敵機類型DonY
				
			}			
		}else if (map_cnt==21){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=31;
			map_stat=new int[][]{
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{17,17,17,17,17,17},
				{23,23,23,23,23,23},
				{23,23,23,23,23,23},
				{23,23,23,23,23,23},
				{23,23,23,23,23,23},
				{23,23,23,23,23,23},
				{23,23,23,23,23,23},
				{17,17,17,17,17,17},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{17,17,17,17,17,17},
				{23,23,23,23,23,23},
				{17,17,17,17,17,17},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22}	};			
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{21,179,550};//出場時間
				enemy_stat=new int[]			{32,33,43};  //敵機類型
				
			}				
		}else if (map_cnt==23){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=24;
			map_stat=new int[][]{
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{17,17,17,17,17,17},
				{23,23,23,23,23,23},
				{17,17,17,17,17,17},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{23,23,23,23,23,23},
				{22,22,22,22,22,22},
				{21,21,21,21,21,21},
				{20,20,20,20,20,20},
				{20,20,18,19,20,20},
				{13,13,14,15,16,16},
				{27,9,10,11,12,30},
				{26,5,6,7,8,29},
				{25,1,2,3,4,28}	};			
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14,550};//出場時間
				enemy_stat=new int[]			{44,34};  //敵機類型ice
				
			}				
		}else if (map_cnt==25){
			if (mapimg==null) mapimg=img_bg[0];			
			map_long=35;
			map_stat=new int[36][6];
			for (int i=0;i<map_long;i++){
				for (int j=0;j<6;j++) map_stat[i][j]=24;
			}
			if (gameMode==MODE_HARD) {
				enemy_timing=new int[]		{14};//出場時間
				enemy_stat=new int[]			{45};  //敵機類型Bird 太古神鳥
			}			
		}
				
		System.gc();//回收垃圾
	}


	final static byte //SCREEN STATE
		GAMEOVER=-4,
		FAC=10,
		READY=7,
		STORY=11;

	private final static int D_UP = 1;
	private final static int D_DOWN = 2;
	private final static int D_LEFT = 4;
	private final static int D_RIGHT = 8;
	private final static int D_SHOT = 16;
	private final static int D_UL = 32;
	private final static int D_UR = 64;
	private final static int D_DL = 128;
	private final static int D_DR = 256;

	/**
	 * A Side Game Main process
	 */
	void A_DrawGame() {
		boolean figflag = true;
		timer_game++;
		if (screen_state == READY) MPlay(sound_stage, true);
		if (player2.move != 3 && player2.move != 4) {
			if (player2.move == 0) {
				player2.y -= 5;
				player2.d = 0;
				if (player2.y < c_height - 42) player2.move = 3;
			} else if (player2.move == 1) {
				player2.y -= 5;
				player2.d = 0;
				if (player2.y < -20) {
					StopSound();
					del_img();
					map_cnt++;
					screen_state = FAC;
					DrawClear();
					return;
				}
			} else if (player2.move == 2 || player2.move == 6) {
				losstime = 0;
				player2.time = 0;
				if (misstime < 5) {
					if (misstime == 0) PlayVib();
					misstime++;
				} else {
					player2.y += 9;
					if (player2.y > c_height + 20) {
						player2.x = 56;
						player2.y = c_height + 20;
						player2.rest--;
						if (player2.rest < 0) {
							player2.move = 5;
							player2.time = 50;
						} else {
							if (player2.move == 2) player2.move = 0; else player2.move = 1;
							player2.bomb = setBomb;
							player2.power = setPower;
						}
						misstime = 0;
						losstime = 0;
					}
				}
			} else if (player2.move == 5) {
				if (player2.time > 0) player2.time--;
				if (player2.time <= 40) {
					StopSound();
					running = false;
					if (stage_high <= map_cnt) add_record(0);
					add_record(1);
					p_mode = 10;
					screen_state = GAMEOVER;
					gameScore();
					return;
				}
			}
		} else {
			MovePlayer();
			if (losstime < 15) losstime++;
			if (player2.time > 0) {
				PlayVib();
				player2.time--;
			}
		}

		A_EventStart();
		MoveShot();

		A_MovePlane();

		A_ShotHit();
		if (losstime >= 15 && god == 0) A_EshotHit();
		A_PlaneHit();

		// BackGround
		if (timer_game > 30 && timer_game < 60 || timer_game > 180 && timer_game < 210) {
			set_x--;
		} else if (timer_game > 90 && timer_game < 120 || timer_game > 270 && timer_game < 300) {
			set_x++;
		}

		for (int j = 0; j < map_long; j++) {
			if (map_cnt != 3 && map_cnt != 11) {
				if (-(j - 8) * 44 + timer_game > 0 && -(j - 7) * 44 + timer_game < c_height) {
					for (int i = 0; i < 6; i++) {
						int siteX = 0;
						int siteY = 0;
						if (map_cnt == 1) {
							siteX = (map_stat[j][i] - 1) % 3 * 44;
							siteY = (map_stat[j][i] - 1) / 3 * 44;
						} else if (map_cnt == 3 || map_cnt == 5 || map_cnt == 7) {
							siteX = (map_stat[j][i] - 1) % 4 * 44;
							siteY = (map_stat[j][i] - 1) / 4 * 44;
						} else if (map_cnt == 9 || map_cnt == 11) {
							int chg = map_stat[j][i];
							// tiles 10 and 13 cycle through three animation frames
							if (map_stat[j][i] == 10) {
								chg = map_stat[j][i] + timer_game % 3;
							} else if (map_stat[j][i] == 13) {
								chg = map_stat[j][i] + timer_game % 3;
							}
							siteX = (chg - 1) % 3 * 44;
							siteY = (chg - 1) / 3 * 44;
						}
						drawClip(gm, mapimg, i * 44, -(j - 7) * 44 + timer_game, siteX, siteY, 44, 44, Graphics.TOP | Graphics.LEFT);
					}
				}
				if (map_cnt != 7) {
					if (j == map_long - 2) {
						drawImage(gm, enemyimg[12], screen_x - 40 + 89, -(j - 7) * 44 + timer_game + 16, Graphics.TOP | Graphics.LEFT, figflag);
					}
				}

			} else if (map_cnt == 3) {
				if (-(j - 8) * 44 + timer_game * 3 > 0 && -(j - 7) * 44 + timer_game * 3 < c_height) {
					for (int i = 0; i < 7; i++) {
						int siteX = (map_stat[j][i] - 1) % 5 * 44;
						int siteY = (map_stat[j][i] - 1) / 5 * 44;
						drawClip(gm, mapimg, i * 44 + set_x, -(j - 7) * 44 + timer_game * 3, siteX, siteY, 44, 44, Graphics.TOP | Graphics.LEFT);
					}
				}
			} else {
				if (-(j - 8) * 44 + timer_game * 3 > 0 && -(j - 7) * 44 + timer_game * 3 < c_height) {
					for (int i = 0; i < 6; i++) {
						int siteX = 0;
						int siteY = 0;
						int chg = map_stat[j][i];
						if (map_stat[j][i] == 10) {
							chg = map_stat[j][i] + timer_game % 3;
						} else if (map_stat[j][i] == 13) {
							chg = map_stat[j][i] + timer_game % 3;
						}
						siteX = (chg - 1) % 3 * 44;
						siteY = (chg - 1) / 3 * 44;
						drawClip(gm, mapimg, i * 44, -(j - 7) * 44 + timer_game * 3, siteX, siteY, 44, 44, Graphics.TOP | Graphics.LEFT);
					}
				}
			}
		}

		if (-((map_long - 8) * 44) + timer_game >= 0) {
			if (map_cnt % 4 != 2) {
				StopSound();
				del_img();
				keyStates = 0;
				map_cnt++;
				screen_state = STORY;
				DrawStory();
				return;
			} else {
				StopSound();
				del_img();
				screen_state = FAC;
				DrawClear();
				return;
			}
		}

		A_DrawObj(losstime);
		DrawScore();

	} // A_DrawGAME

	/**
	 * B Side Game Main process
	 */
	void B_DrawGame() {
		if (gbMove) timer_game++;

		gbMove = true;

		if (screen_state == READY) MPlay(sound_stage, true);
		if (player2.move != 3 && player2.move != 4) {
			if (player2.move == 0) {
				player2.y -= 5;
				player2.d = 0;
				if (player2.y < c_height - 42) player2.move = 3;
			} else if (player2.move == 1) {
				player2.y -= 7;
				player2.d = 0;
				if (player2.y < -20) {
					StopSound();
					del_img();
					if (map_cnt == 17) {
						map_cnt += 3;
					} else {
						map_cnt++;
					}
					screen_state = FAC;
					DrawClear();
					return;
				}
			} else if (player2.move == 2 || player2.move == 6) {
				losstime = 0;
				player2.time = 0;
				if (misstime < 5) {
					if (misstime == 0) PlayVib();
					misstime++;
				} else {
					player2.y += 9;
					if (player2.y > c_height + 20) {
						player2.x = 56;
						player2.y = c_height + 20;
						player2.rest--;
						if (player2.rest < 0) {
							player2.move = 5;
							player2.time = 50;
						} else {
							if (player2.move == 2) player2.move = 0; else player2.move = 1;
							player2.bomb = setBomb;
							player2.power = setPower;
						}
						misstime = 0;
						losstime = 0;
					}
				}
			} else if (player2.move == 5) {
				if (player2.time > 0) player2.time--;
				if (player2.time <= 40) {
					StopSound();
					running = false;
					if (stage_high <= map_cnt) add_record(0);
					add_record(1);
					p_mode = 10;
					screen_state = GAMEOVER;
					gameScore();
					return;
				}
			}
		} else {
			MovePlayer();
			if (losstime < 15) losstime++;
			if (player2.time > 0) {
				PlayVib();
				player2.time--;
			}
		}

		B_EventStart();
		MoveShot();

		B_MovePlane();

		if (move_screen == 100) {
			StopSound();
			move_screen = 0;
			del_img();
			keyStates = 0;
			map_cnt++;
			screen_state = STORY;
			DrawStory();
			return;
		}

		B_ShotHit();
		if (losstime >= 15 && god == 0) B_EshotHit();
		B_PlaneHit();

		if (screen_state == READY) {
			for (int j = 0; j < map_long; j++) {
				if (-(j - 8) * 44 + timer_game > 0 && -(j - 7) * 44 + timer_game < c_height) {
					for (int i = 0; i < 6; i++) {
						int siteX = 0;
						int siteY = 0;
						siteX = (map_stat[j][i] - 1) % 4 * 44;
						siteY = (map_stat[j][i] - 1) / 4 * 44;
						drawClip(gm, mapimg, i * 44 - 12, -(j - 7) * 44 + timer_game, siteX, siteY, 44, 44, 20);
					}
				}
			}

		}

		if (-((map_long - 8) * 44) + timer_game >= 0) {
			StopSound();
			del_img();
			keyStates = 0;
			map_cnt++;
			screen_state = STORY;
			DrawStory();
			return;
		}
		if (screen_state == READY) {
			B_DrawObj(losstime);
			DrawScore();
		}
	} // B_DrawMAIN

	void MovePlayer() {
		int DtX = player2.x;
		if ((keyStates & D_DOWN) != 0 || (keyStates & D_DL) != 0 || (keyStates & D_DR) != 0) {
			player2.y += 5;
			if (player2.y > c_height - 27) player2.y = c_height - 27;
		}
		if ((keyStates & D_UP) != 0 || (keyStates & D_UL) != 0 || (keyStates & D_UR) != 0) {
			player2.y -= 5;
			if (player2.y < 0) player2.y = 0;
		}
		if ((keyStates & D_LEFT) != 0 || (keyStates & D_UL) != 0 || (keyStates & D_DL) != 0) {
			player2.x -= 5;
			if (player2.x < 0) player2.x = 0;
		}
		if ((keyStates & D_RIGHT) != 0 || (keyStates & D_UR) != 0 || (keyStates & D_DR) != 0) {
			player2.x += 5;
			if (player2.x > c_width - 22) player2.x = c_width - 22;
		}
		if (player2.x < DtX) player2.d = 1;
		else if (player2.x > DtX) player2.d = 2;
		else player2.d = 0;

		if ((((keyStates & D_SHOT) != 0) || opt[0] == 1) && player2.shotwait == 0 && player2.time == 0) {
			// single shot
			if (player2.power == 1 || player2.power == 2) {
				for (int i = 0; i < SHOT_MAX; i++) {
					if (shot[i][0] != 0) continue;

					shot[i][1] = player2.x + 6;
					shot[i][2] = player2.y;
					shot[i][0] = player2.power;
					shot[i][3] = 1;
					break;
				}
				player2.shotwait = 2;
			}
			// triple shot
			else if (player2.power == 3 || player2.power == 4) {
				int count = 0;
				for (int i = 0; i < SHOT_MAX; i++) {
					if (shot[i][0] != 0) continue;
					if (count == 0) {
						shot[i][1] = player2.x + 6;
						shot[i][2] = player2.y;
						shot[i][0] = player2.power;
						shot[i][3] = 1;
						count++;
					} else if (count == 1) {
						shot[i][1] = player2.x + 1;
						shot[i][2] = player2.y;
						shot[i][0] = player2.power;
						shot[i][3] = 2;
						count++;
					} else if (count == 2) {
						shot[i][1] = player2.x + 11;
						shot[i][2] = player2.y;
						shot[i][0] = player2.power;
						shot[i][3] = 3;
						count++;
						break;
					}
				}
				player2.shotwait = 4;
			}
		}
		if (player2.shotwait > 0) player2.shotwait--;
		if (player2.penetwait > 0) player2.penetwait--;
		if (player2.bombwait > 0) player2.bombwait--;
	} // KEYPART

	void A_EventStart() {
		for (int i = 0; i < enemy_timing.length; i++) {
			if (timer_game == enemy_timing[i]) A_EnemyStart(enemy_stat[i]);
			else if (timer_game < enemy_timing[i]) return;
		}
	}

	void B_EventStart() {
		for (int i = 0; i < enemy_timing.length; i++) {
			if (timer_game == enemy_timing[i]) B_EnemyStart(enemy_stat[i]);
			else if (timer_game < enemy_timing[i]) return;
		}
	}

  // Spawns the enemies of the given pattern. Each spawned enemy takes the
  // first free row in plane[][] and gets the starting values of its pattern.
  void A_EnemyStart(int kind) {
    switch (kind) {
      // 1: one enemy of kind 1 on the left side.
      case 1:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=25;
            plane[k][2]=-55;
            plane[k][0]=1;
            plane[k][4]=10;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=2;
            break;
          }
        }
        break;

      // 2: one enemy of kind 1 on the right side.
      case 2:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=165;
            plane[k][2]=-55;
            plane[k][0]=1;
            plane[k][4]=10;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=2;
            break;
          }
        }
        break;

      // 3: a row of six enemies of kind 2; the left three get variant 1,
      // the right three variant 2.
      case 3:
        for (int k=0; k<6; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=(k*31)+31;
              plane[j][2]=-50;
              plane[j][0]=2;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][6]=2;
              if (k<3) {plane[j][3]=1;}
              else {plane[j][3]=2;}
              break;
            }
          }
        }
        break;

      // 4: four enemies of kind 4 in two pairs above the screen.
      case 4:
        for (int k=0; k<4; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=(((k/2)+k)*40)+26;
              plane[j][2]=-50;
              plane[j][0]=4;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=0;
              plane[j][6]=1;
              break;
            }
          }
        }
        break;

      // 5: seven enemies of kind 2, each one started further up.
      case 5:
        int T_[]={195,20,55,160,90,125,195};
        for (int k=0; k<7; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=T_[k];
              plane[j][2]=-((k+1)*40);
              plane[j][0]=2;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=0;
              plane[j][6]=2;
              break;
            }
          }
        }
        break;

      // 6: a row of six enemies of kind 4 above the screen.
      case 6:
        for (int k=0; k<6; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=(k*35)+8;
              plane[j][2]=-40;
              plane[j][0]=4;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=0;
              plane[j][6]=1;
              break;
            }
          }
        }
        break;

      // 7: six enemies of kind 3, three beyond the left edge (variant 1)
      // and three beyond the right edge (variant 2).
      case 7:
        int _t[]={-59,-27,-59,271,239,271};
        for (int k=0; k<6; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=_t[k];
              plane[j][2]=((k%3)*16)+35;
              plane[j][0]=3;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][6]=2;
              if (k<3) {plane[j][3]=1;}
              else {plane[j][3]=2;}
              break;
            }
          }
        }
        break;

      // 8: one enemy of kind 7 above the screen.
      case 8:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=83;
            plane[k][2]=-70;
            plane[k][0]=7;
            plane[k][4]=10;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=1;
            break;
          }
        }
        break;

      // 9: four enemies of kind 8 lined up along the top.
      case 9:
        for (int k=0; k<4; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=(k*37)+50;
              plane[j][2]=-40;
              plane[j][0]=8;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=0;
              plane[j][6]=2;
              break;
            }
          }
        }
        break;

      // 10: four enemies of kind 8 with variant 1 lined up along the top.
      case 10:
        for (int k=0; k<4; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=(k*37)+50;
              plane[j][2]=-40;
              plane[j][0]=8;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=1;
              plane[j][6]=2;
              break;
            }
          }
        }
        break;

      // 11: one enemy of kind 1 with variant 1 in the middle.
      case 11:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=97;
            plane[k][2]=-40;
            plane[k][0]=1;
            plane[k][4]=10;
            plane[k][5]=0;
            plane[k][3]=1;
            plane[k][6]=2;
            break;
          }
        }
        break;

      // 12: one enemy of kind 9 on the left side.
      case 12:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=5;
            plane[k][2]=-67;
            plane[k][0]=9;
            plane[k][4]=10;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=1;
            break;
          }
        }
        break;

      // 13: one enemy of kind 9 on the right side.
      case 13:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=177;
            plane[k][2]=-67;
            plane[k][0]=9;
            plane[k][4]=10;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=1;
            break;
          }
        }
        break;

      // 14: three enemies of kind 3 with variant 3 near the middle.
      case 14:
        for (int k=0; k<3; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=(k*36)+69;
              plane[j][2]=-40;
              plane[j][0]=3;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=3;
              plane[j][6]=2;
              break;
            }
          }
        }
        break;

      // 15: six enemies of kind 8 with variant 8, each one started further up.
      case 15:
        int A_[]={155,50,15,120,190,85};
        for (int k=0; k<6; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=A_[k];
              plane[j][2]=-((k+1)*30);
              plane[j][0]=8;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=8;
              plane[j][6]=2;
              break;
            }
          }
        }
        break;

      // 16: one enemy of kind 13 beyond the left edge.
      case 16:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=-48;
            plane[k][2]=10;
            plane[k][0]=13;
            plane[k][4]=20;
            plane[k][5]=0;
            plane[k][3]=1;
            plane[k][6]=2;
            break;
          }
        }
        break;

      // 17: one enemy of kind 7 with variant 1.
      case 17:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=55;
            plane[k][2]=-40;
            plane[k][0]=7;
            plane[k][4]=10;
            plane[k][5]=0;
            plane[k][3]=1;
            plane[k][6]=1;
            break;
          }
        }
        break;

      // 18: four enemies of kind 4 in a row beyond the right edge.
      case 18:
        for (int k=0; k<4; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=(k*40)+240;
              plane[j][2]=0;
              plane[j][0]=4;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=3;
              plane[j][6]=1;
              break;
            }
          }
        }
        break;

      // 19: four enemies of kind 4 in a row beyond the left edge.
      case 19:
        for (int k=0; k<4; k=k+1) {
          for (int j=0; j<ENEMY_MAX; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=-(k*40)-30;
              plane[j][2]=0;
              plane[j][0]=4;
              plane[j][4]=1;
              plane[j][5]=0;
              plane[j][3]=4;
              plane[j][6]=1;
              break;
            }
          }
        }
        break;

      // 20: one enemy of kind 5 above the screen.
      case 20:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=7;
            plane[k][2]=-103;
            plane[k][0]=5;
            plane[k][4]=20;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=1;
            break;
          }
        }
        break;

      // 30: one large enemy of kind 10 with high hp.
      case 30:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=84;
            plane[k][2]=-90;
            plane[k][0]=10;
            plane[k][4]=150;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=1;
            break;
          }
        }
        break;

      // 31: one large enemy of kind 11 with high hp.
      case 31:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=46;
            plane[k][2]=-110;
            plane[k][0]=11;
            plane[k][4]=200;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=1;
            break;
          }
        }
        break;

      // 32: one large enemy of kind 12 with high hp.
      case 32:
        for (int k=0; k<ENEMY_MAX; k=k+1) {
          if (plane[k][0]==0) {
            plane[k][1]=51;
            plane[k][2]=-86;
            plane[k][0]=12;
            plane[k][4]=300;
            plane[k][5]=0;
            plane[k][3]=0;
            plane[k][6]=1;
            break;
          }
        }
        break;
    }
  }


  //エネミーパターンスタート 空いている敵機スロットに出現パターンごとの初期値を設定する
  void B_EnemyStart(int stage) {

    switch (stage) {
      case 4:			//レギュラー雑魚(直列対など)
        for (int n = 0; n < 4; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = 26 + (n + n / 2) * 40;
            plane[i][2] = -50;
            plane[i][0] = 4;

            plane[i][4] = 1;

            plane[i][5] = 0;
            plane[i][3] = 0;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 5:			//レギュラー雑魚(VZX型)
        int[] bline5_x = {195, 20, 55, 160, 90, 125, 195};
        for (int n = 0; n < 7; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline5_x[n];
            plane[i][2] = -40 * (n + 1);
            plane[i][0] = 2;

            plane[i][4] = 1;

            plane[i][5] = -30 * (n + 1);
            plane[i][3] = 0;
            plane[i][6] = 2;

            break;
          }
        }
        break;

      case 21:		//コーナー回り込み雑魚
        for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = 9 + n * 22;
            plane[i][2] = -40 + (n % 2) * 22;
            plane[i][0] = 6;

            plane[i][4] = 1;

            plane[i][5] = 0;
            plane[i][3] = 0;
            plane[i][6] = 2;

            break;
          }
        }
        break;

      case 22:		//コーナー回り込み雑魚・対称型
        for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = 154 + n * 22;
            plane[i][2] = -40 + (n % 2) * 22;
            plane[i][0] = 6;

            plane[i][4] = 1;

            plane[i][5] = 0;
            plane[i][3] = 1;  //対称なのでここいじれば対称化できる
            plane[i][6] = 2;

            break;
          }
        }
        break;

      case 23:
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 144;
          plane[i][2] = -60;
          plane[i][0] = 5;

          plane[i][4] = 15;

          plane[i][5] = 0;
          plane[i][3] = 0;
          plane[i][6] = 1;

          break;
        }
        break;

      case 24:
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 26;
          plane[i][2] = -60;
          plane[i][0] = 9;

          plane[i][4] = 15;

          plane[i][5] = 0;
          plane[i][3] = 3;
          plane[i][6] = 1;

          break;
        }
        break;

      case 25:
        for (int n = 0; n < 5; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = -30;
            plane[i][2] = -80 + 33 * n;
            plane[i][0] = 4;

            plane[i][4] = 1;

            plane[i][5] = 0;
            plane[i][3] = 5;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 26:
        int[] bline26_x = {170, 100, 50};
        for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline26_x[n];
            plane[i][2] = -70 * (n + 1);
            if (n==0 || n==2) {
              plane[i][0] = 8;
              plane[i][4] = 20;
            } else {
              plane[i][0] = 7;
              plane[i][4] = 10;
            }

            plane[i][5] = 0;
            plane[i][3] = 0;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 28:
        int[] bline28_x = {40, 106, 172};
        int[] bline28_y = {90, 26, 90};
        for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline28_x[n];
            plane[i][2] = bline28_y[n];
            plane[i][0] = 11;

            plane[i][4] = 30;

            plane[i][5] = 0;
            plane[i][3] = n;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 29:
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 97;
          plane[i][2] = -55;
          plane[i][0] = 1;

          plane[i][4] = 10;

          plane[i][5] = 0;
          plane[i][3] = 0;
          plane[i][6] = 2;

          break;
        }
        break;

      case 30:
        int[] bline30_x = {87, 157, 17, 122, 52, 192};
        for (int n = 0; n < 6; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline30_x[n];
            plane[i][2] = -40 * (n + 1);
            plane[i][0] = 10;

            plane[i][4] = 5;

            plane[i][5] = -(n * 30 / 2);
            plane[i][3] = 0;
            plane[i][6] = 2;

            break;
          }
        }
        break;

      case 31:	//三機分まとめて出現
        int[] bline31_x = {51, 91, 167};
        for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline31_x[n];
            plane[i][2] = -53;

            if (n == 1) {
              plane[i][4] = 50;
              plane[i][0] = 15;
              plane[i][3] = 0;
            } else {
              plane[i][4] = 30;
              plane[i][0] = 16;
              if (n == 0) plane[i][3] = 0;
              else plane[i][3] = 1;
            }

            plane[i][5] = 0;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 32:	//左右両端から三機ずつ
        int[] bline32_x = {-22, 240};
        for (int two = 0; two < 2; two++)for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline32_x[two];
            plane[i][2] = -30 * (n + 1);
            plane[i][0] = 12;

            plane[i][4] = 10;

            plane[i][5] = -30 * (n + 1);
            plane[i][3] = 0;
            plane[i][6] = 2;

            break;
          }
        }
        break;

      case 33:	//左右二列に三機ずつ
        int[] bline33_x = {10, 175};
        for (int p = 0; p < 2; p++) for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline33_x[p];
            plane[i][2] = -80 * (n + 1);
            plane[i][0] = 13;

            plane[i][4] = 15;

            plane[i][5] = 0;
            if (n == 1) plane[i][3] = 0;
            else plane[i][3] = 1;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 34:	//中央に出てくる
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 99;
          plane[i][2] = -107;
          plane[i][0] = 19;

          plane[i][4] = 200;			//仮

          plane[i][5] = 0;
          plane[i][3] = 0;
          plane[i][6] = 1;

          break;
        }
        break;

      case 40:
        int[] bline40_x = {3, 84, 165};
        for (int n = 0; n < 3; n++) {
          for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline40_x[n];
            if (n != 1) plane[i][2] = -65;
            else plane[i][2] = -130;
            plane[i][0] = 20;

            plane[i][4] = 100;			//仮

            plane[i][3] = n;
            plane[i][5] = 0;
            plane[i][6] = 2;

            break;
          }
        }
        break;

      case 41:	//画面下から出現
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 65;
          plane[i][2] = 305;
          plane[i][0] = 21;

          plane[i][4] = 200;			//仮

          plane[i][5] = 0;
          plane[i][3] = 0;
          plane[i][6] = 1;

          break;
        }
        break;

      case 42:	//中央に出現
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 94;
          plane[i][2] = -67;
          plane[i][0] = 22;

          plane[i][4] = 200;			//仮

          plane[i][5] = 0;
          plane[i][3] = 0;
          plane[i][6] = 1;

          break;
        }
        break;

      case 43:	//航空戦艦そのいち
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 80;
          plane[i][2] = 250;
          plane[i][0] = 24;

          plane[i][4] = 100;			//仮

          plane[i][5] = 0;
          plane[i][3] = 0;
          plane[i][6] = 1;

          break;
        }
        break;

      case 44:  //航空戦艦の砲台その1
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 81;
          plane[i][2] = -69;
          plane[i][0] = 24;

          plane[i][4] = 250;

          plane[i][5] = 0;
          plane[i][3] = 2;
          plane[i][6] = 1;

          break;
        }
        break;

      case 45:	//同じくその2
        for (int i = 0; i < ENEMY_MAX; i++) if (plane[i][0] == 0) {

          plane[i][1] = 86;
          plane[i][2] = -69;
          plane[i][0] = 25;

          plane[i][4] = 250;

          plane[i][5] = 0;
          plane[i][3] = 0;
          plane[i][6] = 1;

          break;
        }
        break;
    }
  }

  //自機の弾の移動
  void MoveShot() {
    int n = 0;

    for (n = 0; n < SHOT_MAX; n++) {
      if (shot[n][0] != 0 && shot[n][0] < 5) {//自機標準弾時の移動形
        switch (shot[n][3]) {
          case 1:
            shot[n][2] -= 14;
            break;
          case 2:
            shot[n][2] -= 12;
            shot[n][1] += -3;
            break;
          case 3:
            shot[n][2] -= 12;
            shot[n][1] += 3;
            break;
        }
        if (shot[n][2] < -10 || shot[n][2] > c_height || shot[n][1] < -10 || shot[n][1] > c_width)
          shot[n][0] = 0;//消滅

      } else if (shot[n][0] == 5) {//ホーミングの移動 shot[n][3]の方向へ進める
        shot[n][1] += shotmove_x[shot[n][3]];
        shot[n][2] += shotmove_y[shot[n][3]];
        if (shot[n][2] < -30 || shot[n][2] > c_height || shot[n][1] < -30 || shot[n][1] > c_width)
          shot[n][0] = 0;//消滅
      } else if (shot[n][0] == 6) {//尾翼直撃専用
        shot[n][2] -= 20;
        if (shot[n][2] < -42 || shot[n][2] > c_height)
          shot[n][0] = 0;//消滅
      }
    }

    //敵の弾の移動
    for (n = 0; n < E_SHOT_MAX; n++) {
      if (e_shot[n][0] == 1) {
        e_shot[n][1] += shotmove_x[e_shot[n][3]];
        e_shot[n][2] += shotmove_y[e_shot[n][3]];
      } else if (e_shot[n][0] == 2) {

        if (gameMode != 1) {
          e_shot[n][1] += shotmove_x[e_shot[n][3]] * e_shot[n][0] * 3 / 5;
          e_shot[n][2] += shotmove_y[e_shot[n][3]] * e_shot[n][0] * 3 / 5;
        } else {
          e_shot[n][1] += shotmove_x[e_shot[n][3]] * e_shot[n][0] * 3 / 4;
          e_shot[n][2] += shotmove_y[e_shot[n][3]] * e_shot[n][0] * 3 / 4;
        }
      }
      if (e_shot[n][2] < -10 || e_shot[n][2] > c_height || e_shot[n][1] < -10 || e_shot[n][1] > c_width)
        e_shot[n][0] = 0;//消滅
    }

  }//MoveShot()の終わり


	void A_MovePlane() {
		for (int cnt1 = 0; cnt1 < ENEMY_MAX; cnt1++) {// 모든 기체에 대해/
			switch (plane[cnt1][0]) {
			case 1: // 적기1
				if (plane[cnt1][3] != 0) { // 플레이어를 추적하며 접근한다.
					if (plane[cnt1][5] == 30 || plane[cnt1][5] == 32 // 정해진 프레임(30, 32, 52, 54)에 총알을 발사
							|| plane[cnt1][5] == 52 || plane[cnt1][5] == 54) {
						enemyShot(plane[cnt1][1] + 14, plane[cnt1][2] + 48,
								1, 11);
						enemyShot(plane[cnt1][1] + 31, plane[cnt1][2] + 48,
								1, 5);
					}
					if (plane[cnt1][5] == 34 || plane[cnt1][5] == 60) { // 각도 계산. 플레이어의 위치와 자신의 위치를 비교하여
						// 플레이어를 추적.
						if (player2.y > plane[cnt1][2]) { // 플레이어가 적기보다 아래에 있을 때
							int degree = (player2.x - plane[cnt1][1]) * 4
									/ (player2.y - plane[cnt1][2]);

							if (degree < -2)
								plane[cnt1][3] = 2;
							else if (degree < -1)
								plane[cnt1][3] = 3;
							else if (degree > 2)
								plane[cnt1][3] = 5;
							else if (degree > 1)
								plane[cnt1][3] = 4;
						} else if (player2.x < plane[cnt1][1])
							// 플레이어가 아래에 있지 않고 왼쪽에 있는 상태
							plane[cnt1][3] = 2; // 왼쪽으로 빠르게 이동
						else
							// 플레이어가 아래에 있지 않고 오른쪽에 있는 상태
							plane[cnt1][3] = 5;
					}
				}

				if (map_cnt == 9) // 9번째 맵에서는 4방향으로 추가 발사한다.
					if (plane[cnt1][5] == 32 || plane[cnt1][5] == 54) {
						enemyShot(plane[cnt1][1] + 14, plane[cnt1][2] + 48,
								1, 11);
						enemyShot(plane[cnt1][1] + 14, plane[cnt1][2] + 48,
								1, 9);
						enemyShot(plane[cnt1][1] + 31, plane[cnt1][2] + 48,
								1, 7);
						enemyShot(plane[cnt1][1] + 31, plane[cnt1][2] + 48,
								1, 5);
					}

				if (plane[cnt1][5] >= 26 && plane[cnt1][5] <= 34
						|| plane[cnt1][5] >= 50 && plane[cnt1][5] <= 60)
					; // 이 구간 동안에는 이동하지 않는다.
				else {
					plane[cnt1][2] += 2;

					switch (plane[cnt1][3]) {
					case 2:
						plane[cnt1][1] -= 2;
						break;
					case 3:
						plane[cnt1][1] -= 1;
						break;
					case 4:
						plane[cnt1][1] += 1;
						break;
					case 5:
						plane[cnt1][1] += 2;
						break;
					}
				}

				if (plane[cnt1][2] > (c_height)) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 2: // 적기2
				plane[cnt1][2] += 6;
				if (plane[cnt1][2] > 50)
					if (plane[cnt1][3] == 1)
						plane[cnt1][1] -= 5;
					else if (plane[cnt1][3] == 2)
						plane[cnt1][1] += 5; // 일정 높이 이후 옆으로 이동
				if (plane[cnt1][2] > (c_height)) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 3: // 적기3. 특이한 궤적을 그리는 적기
				if (plane[cnt1][3] == 1) { // 동쪽으로 이동중일 때
					if (plane[cnt1][5] < 16)
						plane[cnt1][1] += 4; // 빠른 속도로 가로축상 이동
					else if (plane[cnt1][5] == 30) { // 날아가던 도중 정해진 타이밍에
						enemyShot(plane[cnt1][1] + 15, plane[cnt1][2] + 18,
								1); // 총알을 발사하고, 서쪽으로 선회한다.
					} else if (plane[cnt1][5] > 36) {
						plane[cnt1][1] -= 4;
						if (plane[cnt1][1] < -31) {
							plane[cnt1][0] = 0;
							allClash = false;
						}
					}
				} else if (plane[cnt1][3] == 2) { // 서쪽으로 이동중일 때
					if (plane[cnt1][5] < 16)
						plane[cnt1][1] -= 4;
					else if (plane[cnt1][5] == 30) {
						enemyShot(plane[cnt1][1] + 15, plane[cnt1][2] + 18,
								1); // 총알 발사후 선회 (동쪽을 향함.)
					} else if (plane[cnt1][5] > 36) {
						plane[cnt1][1] += 4;
						if (plane[cnt1][1] > (c_width)) {
							plane[cnt1][0] = 0;
							allClash = false;
						}
					}
				} else if (plane[cnt1][3] == 3) // 처음에 똑바로 내려가다 일정 위치에서 총알을 쏘고 다시 올라간다.
					if (plane[cnt1][2] < 100)
						plane[cnt1][2] += 4;
					else {
						enemyShot(plane[cnt1][1] + 15, plane[cnt1][2] + 18,
								1); // 총알 발사
						plane[cnt1][3] = 4; // 기체 다시 상승
					}
				else if (plane[cnt1][3] == 4) {
					plane[cnt1][2] -= 4;
					if (plane[cnt1][2] < -20) {
						plane[cnt1][0] = 0;
						allClash = false;
					}
				}
				plane[cnt1][5]++;
				break;

			case 4: // 적기4
				plane[cnt1][2] += 1;
				if (plane[cnt1][3] == 1)
					plane[cnt1][1] -= 1;
				else if (plane[cnt1][3] == 2)
					plane[cnt1][1] += 1;
				else if (plane[cnt1][3] == 3) {
					plane[cnt1][1] -= 2;
					if (plane[cnt1][5] % 20 == 0 && plane[cnt1][2] < 100)
						enemyShot(plane[cnt1][1] + 7, plane[cnt1][2] + 21,
								1);
				} else if (plane[cnt1][3] == 4) {
					plane[cnt1][1] += 2;
					if ((plane[cnt1][5] - 10) % 20 == 0 && plane[cnt1][2] < 100)
						enemyShot(plane[cnt1][1] + 7, plane[cnt1][2] + 21,
								1);
				}

				if (plane[cnt1][2] > (c_height)) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 5: // 적기 5. 플레이어를 향해 3방향으로 총알을 발사함.
				plane[cnt1][2] += 1;
				if (plane[cnt1][5] < 80) {
					if (plane[cnt1][5] % 15 == 0) {
						int ang = setShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47);
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1, ang);
						// Wraps 0 to 16 so ang - 1 gives 15. Below, 15 and that 16 drop by 16, so
						// ang + 1 gives 0 or 1.
						if (ang == 0)
							ang = 16;
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1,
								ang - 1);
						if (ang > 14)
							ang -= 16;
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1,
								ang + 1);
					} else if (plane[cnt1][5] % 15 == 5) {
						int ang = setShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47);
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1, ang);
						if (ang == 0)
							ang = 16;
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1,
								ang - 1);
						if (ang > 14)
							ang -= 16;
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1,
								ang + 1);
					}
				}

				if (plane[cnt1][2] > (c_height)) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 6: // 정면으로 날아온다.
				plane[cnt1][2] += 1;
				if (plane[cnt1][2] > (c_height)) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 7: // 처음에는 직선으로 날아오다가 뒤로 후퇴한 뒤 다시 직선으로 날아온다.
				if (plane[cnt1][3] == 0) {
					if (plane[cnt1][5] >= 40 && plane[cnt1][5] <= 60)
						plane[cnt1][2] -= 1;
					else
						plane[cnt1][2] += 1;
					if (plane[cnt1][5] > 20)
						if (plane[cnt1][5] % 20 == 0) {
							enemyShot(plane[cnt1][1] + 20, plane[cnt1][2] + 28,
									1);
							enemyShot(plane[cnt1][1] + 50, plane[cnt1][2] + 28,
									1);
						}
				} else if (plane[cnt1][3] == 1) {
					plane[cnt1][2] += 1;
					if (plane[cnt1][5] > 20)
						if (plane[cnt1][5] % 15 == 0) {
							enemyShot(plane[cnt1][1] + 20, plane[cnt1][2] + 28,
									1);
							enemyShot(plane[cnt1][1] + 50, plane[cnt1][2] + 28,
									1);
						}
				}

				if (plane[cnt1][2] > (c_height)) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 8: // 추적하는 기체
				if (plane[cnt1][3] == 8) {
					plane[cnt1][2] += 6;
				} else if (plane[cnt1][5] < 10 || plane[cnt1][5] > 18)
					plane[cnt1][2] += 6;

				if (plane[cnt1][3] == 1 && plane[cnt1][5] == 18) {
					if (player2.y > plane[cnt1][2]) {
						int angle = (player2.x - plane[cnt1][1]) * 4
								/ (player2.y - plane[cnt1][2]);

						if (angle < -3)
							plane[cnt1][3] = 2;
						else if (angle < -2)
							plane[cnt1][3] = 3;
						else if (angle < -1)
							plane[cnt1][3] = 4;
						else if (angle > 3)
							plane[cnt1][3] = 7;
						else if (angle > 2)
							plane[cnt1][3] = 6;
						else if (angle > 1)
							plane[cnt1][3] = 5;
					} else if (player2.x < plane[cnt1][1])
						// 플레이어가 아래에 있지 않고 왼쪽에 있는 상태
						plane[cnt1][3] = 2; // 왼쪽으로 빠르게 이동
					else
						// 플레이어가 아래에 있지 않고 오른쪽에 있는 상태
						plane[cnt1][3] = 7;
				}

				switch (plane[cnt1][3]) {
				case 2:
					plane[cnt1][1] -= 3;
					plane[cnt1][2] -= 2;
					break;
				case 3:
					plane[cnt1][1] -= 2;
					plane[cnt1][2] -= 1;
					break;
				case 4:
					plane[cnt1][1] -= 1;
					break;
				case 5:
					plane[cnt1][1] += 1;
					break;
				case 6:
					plane[cnt1][1] += 2;
					plane[cnt1][2] -= 1;
					break;
				case 7:
					plane[cnt1][1] += 3;
					plane[cnt1][2] -= 2;
					break;
				}

				if (plane[cnt1][2] > c_height) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 9: // 일직선으로 내려오며 아래쪽으로 총알을 발사한다.
				plane[cnt1][2] += 1;
				if (plane[cnt1][5] <= 70)
					if (plane[cnt1][5] % 15 == 0) {
						this.enemyShot(plane[cnt1][1] + 29, plane[cnt1][2] + 50,
								1, 8);
						this.enemyShot(plane[cnt1][1] + 29, plane[cnt1][2] + 50,
								1, 9);
					} else if (plane[cnt1][5] % 15 == 2) {
						this.enemyShot(plane[cnt1][1] + 29, plane[cnt1][2] + 50,
								1, 7);
						this.enemyShot(plane[cnt1][1] + 29, plane[cnt1][2] + 50,
								1, 8);
					} else if (plane[cnt1][5] % 15 == 4) {
						this.enemyShot(plane[cnt1][1] + 29, plane[cnt1][2] + 50,
								1, 7);
						this.enemyShot(plane[cnt1][1] + 29, plane[cnt1][2] + 50,
								1, 9);
					}

				if (plane[cnt1][2] > (c_height)) {
					plane[cnt1][0] = 0;
					allClash = false;
				}
				plane[cnt1][5]++;
				break;

			case 10: // 왼쪽과 오른쪽으로 움직이는 항공모함.
			{
				if (plane[cnt1][2] < 5)
					plane[cnt1][2]++;
				if (timer_game > 30 && timer_game < 60 || // 좌우 이동하는 적 항공모함은 왼쪽으로 이동한다.
						timer_game > 180 && timer_game < 210)
					plane[cnt1][1]--;
				else if (timer_game > 90 && timer_game < 120 || // 좌우 이동하는 적 항공모함은 오른쪽으로 이동한다.
						timer_game > 270 && timer_game < 300)
					plane[cnt1][1]++;
				else if (plane[cnt1][5] > 500 && player2.move != 5) {
					plane[cnt1][0] = 26;
					player2.bombwait = 15;
				}

				int shotPhase = plane[cnt1][5] % 75; // 75프레임 주기의 사격 패턴
				if (shotPhase > 20 && shotPhase <= 40) // 속사를 한다.
				{
					if (shotPhase % 4 == 0) {
						this.enemyShot(plane[cnt1][1] + 39,
								plane[cnt1][2] + 40, 1);
						this.enemyShot(plane[cnt1][1] + 69,
								plane[cnt1][2] + 40, 1);
					}
				} else if (shotPhase == 45) { // 6방향 사격
					this.enemyShot(plane[cnt1][1] + 12, plane[cnt1][2] + 80,
							2, 2);
					this.enemyShot(plane[cnt1][1] + 12, plane[cnt1][2] + 80,
							2, 4);
					this.enemyShot(plane[cnt1][1] + 12, plane[cnt1][2] + 80,
							2, 6);
					this.enemyShot(plane[cnt1][1] + 12, plane[cnt1][2] + 80,
							2, 10);
					this.enemyShot(plane[cnt1][1] + 12, plane[cnt1][2] + 80,
							2, 12);
					this.enemyShot(plane[cnt1][1] + 12, plane[cnt1][2] + 80,
							2, 14);
				} else if (shotPhase > 50 && shotPhase < 66) { // 포구를 바꿔가며 조준 사격

					int num = (shotPhase - 50) / 4;
					int x[] = { 32, 32, 76, 76 };
					int y = 45;
					if (shotPhase % 4 == 0) {
						int rot = this.setShot(plane[cnt1][1] + x[num],
								plane[cnt1][2] + y);
						if (num % 2 == 0) {
							this.enemyShot(plane[cnt1][1] + x[num],
									plane[cnt1][2] + y, 2, rot);
							if (rot == 0)
								rot = 16;
							this.enemyShot(plane[cnt1][1] + x[num],
									plane[cnt1][2] + y, 2,
									rot - 1);
						} else {
							this.enemyShot(plane[cnt1][1] + x[num],
									plane[cnt1][2] + y, 2, rot);
							if (rot == 0)
								rot = 16;
							this.enemyShot(plane[cnt1][1] + x[num],
									plane[cnt1][2] + y, 2,
									rot - 1);
							// When the direction is 15, or 16 from the wrap above, it drops by 16 so
							// rot + 1 stays within 0 to 15.
							if (rot > 14)
								rot -= 16;
							this.enemyShot(plane[cnt1][1] + x[num],
									plane[cnt1][2] + y, 2,
									rot + 1);
						}
					}
				} else if (shotPhase == 74) {
					this.enemyShot(plane[cnt1][1] + 98, plane[cnt1][2] + 80,
							2, 2);
					this.enemyShot(plane[cnt1][1] + 98, plane[cnt1][2] + 80,
							2, 4);
					this.enemyShot(plane[cnt1][1] + 98, plane[cnt1][2] + 80,
							2, 6);
					this.enemyShot(plane[cnt1][1] + 98, plane[cnt1][2] + 80,
							2, 10);
					this.enemyShot(plane[cnt1][1] + 98, plane[cnt1][2] + 80,
							2, 12);
					this.enemyShot(plane[cnt1][1] + 98, plane[cnt1][2] + 80,
							2, 14);
				}

				plane[cnt1][5]++;
				break;
			}

			case 11: // 항공모함.
			{
				if (plane[cnt1][2] < 0)
					plane[cnt1][2]++;

				// Each 150-frame cycle drops the carrier for phases 101 to 110, moving 1 down each
				// frame and 1 right every other frame, and raises it again for phases 131 to 140.
				int movePhase = plane[cnt1][5] % 150;
				if (movePhase > 100 && movePhase <= 110) // 아래쪽으로 움직인다.
				{
					if (plane[cnt1][5] % 2 == 0)
						plane[cnt1][1]++;
					plane[cnt1][2]++;
				} else if (movePhase > 130 && movePhase <= 140) {
					plane[cnt1][2]--;
				} else if (plane[cnt1][5] > 500 && player2.move != 5)
				{
					plane[cnt1][0] = 26;
					player2.bombwait = 15;
				}

				int shotPhase = plane[cnt1][5] % 75; // 75프레임 주기의 사격 패턴
				if (shotPhase > 10 && shotPhase <= 40) // 속사를 한다.
				{
					int x[] = { 25, 104 };

					if (shotPhase % 10 == 0)
					{
						int ang = (shotPhase / 10) % 2 * 2; // 발사할 때마다 방향을 번갈아 바꾼다.
						for (int cnt = 0; cnt < 2; cnt++) {
							this.enemyShot(plane[cnt1][1] + x[cnt],
									plane[cnt1][2] + 8,
									2, 0 + ang);
							this.enemyShot(plane[cnt1][1] + x[cnt],
									plane[cnt1][2] + 8,
									2, 4 + ang);
							this.enemyShot(plane[cnt1][1] + x[cnt],
									plane[cnt1][2] + 8,
									2, 8 + ang);
							this.enemyShot(plane[cnt1][1] + x[cnt],
									plane[cnt1][2] + 8,
									2, 12 + ang);
						}

					}
				} else if (shotPhase > 40 && shotPhase <= 52) { // 양쪽에서 총알을 쏜다.
					if (shotPhase % 3 == 0) {
						this.enemyShot(plane[cnt1][1] + 2,
								plane[cnt1][2] + 40, 1);
						this.enemyShot(plane[cnt1][1] + 130,
								plane[cnt1][2] + 40, 1);
					}
				} else if ((shotPhase >= 50 && shotPhase <= 66)
						|| shotPhase == 5) { // 총알을 쏜다.

					if (shotPhase % 8 == 0) {
						int rot = this.setShot(plane[cnt1][1] + 65,
								plane[cnt1][2] + 56);
						this.enemyShot(plane[cnt1][1] + 65,
								plane[cnt1][2] + 56, 2, rot);
						if (rot == 0)
							rot = 16;
						this.enemyShot(plane[cnt1][1] + 65,
								plane[cnt1][2] + 56, 2,
								rot - 1);
						if (rot > 14)
							rot -= 16;
						this.enemyShot(plane[cnt1][1] + 65,
								plane[cnt1][2] + 56, 2,
								rot + 1);
					}

				} else if (shotPhase == 74) { // 8방향으로 쏜다.
					int x[] = { 25, 104 };
					int y[] = { 7, 73 };

					for (int cnt = 0; cnt < 2; cnt++) {
						int cnt2 = 0;
						for (int cnt3 = 0; cnt3 < 8; cnt3++) {
							this.enemyShot(plane[cnt1][1] + x[cnt],
									plane[cnt1][2] + y[cnt2],
									1, cnt3 * 2);
						}
					}
				}

				plane[cnt1][5]++;
				break;
			}

			case 12: // 항공모함.
				int gep = plane[cnt1][5] % 300;
				if (plane[cnt1][5] < 80) // 일단 게임화면에 나타난다.
				{
					plane[cnt1][2]++;
				} else if (gep > 100 && gep < 120) // 좌우로 이동한다.
				{
					plane[cnt1][1] += 2;
				} else if (gep > 240 && gep < 280) {
					plane[cnt1][1] -= 2;
				} else if (plane[cnt1][5] > 500 && player2.move != 5)
				{
					plane[cnt1][0] = 26;
					player2.bombwait = 15;
				}

				if (plane[cnt1][5] < 120) // 120 프레임이 될때까지 플레이어를 향해 3방향으로 쏜다.
				{
					if (plane[cnt1][5] % 12 == 0) {
						int rot = this.setShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42);
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2, rot);
						if (rot == 0)
							rot = 16;
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2,
								rot - 1);
						if (rot > 14)
							rot -= 16;
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2,
								rot + 1);
					}
				}

				else if (plane[cnt1][5] > 120 && plane[cnt1][5] < 180) { // 180 프레임이 될때까지 총알을 쏜다.

					if (plane[cnt1][5] % 8 == 0) {
						this.enemyShot(plane[cnt1][1] + 18,
								plane[cnt1][2] + 42, 1);
						this.enemyShot(plane[cnt1][1] + 22,
								plane[cnt1][2] + 48, 1);
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 50, 1);
						this.enemyShot(plane[cnt1][1] + 40,
								plane[cnt1][2] + 51, 1);
						this.enemyShot(plane[cnt1][1] + 49,
								plane[cnt1][2] + 51, 1);
					}
					if (plane[cnt1][5] % 12 == 0) {
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2);
					}
				} else if (plane[cnt1][5] >= 190 && plane[cnt1][5] <= 200
						&& plane[cnt1][5] % 10 == 0) { // 두 포구에서 16방향으로 쏜다.

					int x[] = { 30, 18 }, y[] = { 50, 42 };

					for (int cnt = 0; cnt < 2; cnt++)
						for (int cnt2 = 0; cnt2 < 2; cnt2++) {
							for (int se = 0; se < 8; se++)
								this.enemyShot(plane[cnt1][1] + x[cnt],
										plane[cnt1][2] + y[cnt],
										1, se * 2);
						}
				} else if (plane[cnt1][5] > 210 && plane[cnt1][5] < 280) // 양쪽에서 총알을 쏜다.
				{
					if (plane[cnt1][5] % 10 == 0) {
						this.enemyShot(plane[cnt1][1] + 18,
								plane[cnt1][2] + 42, 1);
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 50, 1);
						this.enemyShot(plane[cnt1][1] + 49,
								plane[cnt1][2] + 51, 1);

						this.enemyShot(plane[cnt1][1] + 118,
								plane[cnt1][2] + 42, 1);
						this.enemyShot(plane[cnt1][1] + 106,
								plane[cnt1][2] + 50, 1);
						this.enemyShot(plane[cnt1][1] + 88,
								plane[cnt1][2] + 51, 1);
					}

					if (plane[cnt1][5] % 30 == 0) {
						int rot = this.setShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42);
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2, rot);
						if (rot == 0)
							rot = 16;
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2,
								rot - 1);
						if (rot > 14)
							rot -= 16;
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2,
								rot + 1);
					}
				} else if (plane[cnt1][5] > 280 && plane[cnt1][5] < 340) {

					if (plane[cnt1][5] % 8 == 0) {
						this.enemyShot(plane[cnt1][1] + 118,
								plane[cnt1][2] + 42, 1);
						this.enemyShot(plane[cnt1][1] + 114,
								plane[cnt1][2] + 48, 1);
						this.enemyShot(plane[cnt1][1] + 106,
								plane[cnt1][2] + 50, 1);
						this.enemyShot(plane[cnt1][1] + 96,
								plane[cnt1][2] + 37, 1);
						this.enemyShot(plane[cnt1][1] + 88,
								plane[cnt1][2] + 51, 1);
					}
					if (plane[cnt1][5] % 12 == 0) {
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2);
					}
				}

				else if (plane[cnt1][5] == 350) {
					for (int cnt = 0; cnt < 2; cnt++)
						for (int cnt2 = 0; cnt2 < 2; cnt2++) {
							for (int se = 0; se < 8; se++)
								this.enemyShot(
										plane[cnt1][1] + 106,
										plane[cnt1][2] + 50,
										1, se * 2);
						}
				} else if (plane[cnt1][5] == 360) {
					for (int cnt = 0; cnt < 2; cnt++)
						for (int cnt2 = 0; cnt2 < 2; cnt2++) {
							for (int se = 0; se < 8; se++)
								this.enemyShot(
										plane[cnt1][1] + 118,
										plane[cnt1][2] + 42,
										1, se * 2);

						}
				} else if (plane[cnt1][5] > 370 && plane[cnt1][5] < 440) {
					if (plane[cnt1][5] % 10 == 0) {
						this.enemyShot(plane[cnt1][1] + 18,
								plane[cnt1][2] + 42, 1);
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 50, 1);
						this.enemyShot(plane[cnt1][1] + 49,
								plane[cnt1][2] + 51, 1);

						this.enemyShot(plane[cnt1][1] + 118,
								plane[cnt1][2] + 42, 1);
						this.enemyShot(plane[cnt1][1] + 106,
								plane[cnt1][2] + 50, 1);
						this.enemyShot(plane[cnt1][1] + 88,
								plane[cnt1][2] + 51, 1);
					}
					if (plane[cnt1][5] % 30 == 0) {
						int rot = this.setShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42);
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2, rot);
						if (rot == 0)
							rot = 16;
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2,
								rot - 1);
						if (rot > 14)
							rot -= 16;
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2,
								rot + 1);
					}
				}

				plane[cnt1][5]++;
				break;

			case 13: // 좌우로 지나가며 총알을 쏘는 기체.
				if (plane[cnt1][3] == 1) {
					if (plane[cnt1][5] <= 20 || plane[cnt1][5] > 40)
						plane[cnt1][1] += 3;
					if (map_cnt == 5) {
						if (plane[cnt1][5] == 25) // 맵 5에서는 16방향 사격과 조준 사격을 한다.
						{
							for (int se = 0; se < 16; se++)
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24,
										1, se);
						} else if (plane[cnt1][5] == 30) {
							int rot = this.setShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40);
							this.enemyShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40, 2, rot);
							if (rot == 0)
								rot = 16;
							this.enemyShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40, 2,
									rot - 1);
							if (rot > 14)
								rot -= 16;
							this.enemyShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40, 2,
									rot + 1);
						} else if (plane[cnt1][5] == 35)
						{
							for (int se = 0; se < 16; se++)
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24,
										1, se);
						}
					}
					else { // 다른 맵에서는 조준 사격만 한다.
						if (plane[cnt1][5] >= 25 && plane[cnt1][5] <= 31) {
							if (plane[cnt1][5] % 2 == 0) {
								int rot = this.setShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24);
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot);
								if (rot == 0)
									rot = 16;
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot - 1);
								if (rot > 14)
									rot -= 16;
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot + 1);

								rot = this.setShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24);
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24, 1,
										rot);
								if (rot == 0)
									rot = 16;
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24, 1,
										rot - 1);
								if (rot > 14)
									rot -= 16;
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24, 1,
										rot + 1);
							}
						} else if (plane[cnt1][5] == 36) {
							int rot = this.setShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40);
							this.enemyShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40, 2, rot);
							if (rot == 0)
								rot = 16;
							this.enemyShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40, 2,
									rot - 1);
							if (rot > 14)
								rot -= 16;
							this.enemyShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40, 2,
									rot + 1);
						}
					}

					if (plane[cnt1][1] > 256 - 10) {
						plane[cnt1][3] = 2;
						plane[cnt1][5] = 0; // 타이밍 변수 초기화.
					}
				} else if (plane[cnt1][3] == 2) {
					if (plane[cnt1][5] <= 40 || plane[cnt1][5] > 60)
						plane[cnt1][1] -= 3;
					if (map_cnt == 5) {
						if (plane[cnt1][5] == 45) // 맵 5에서는 16방향 사격과 조준 사격을 한다.
						{
							for (int se = 0; se < 16; se++)
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24,
										1, se);
						} else if (plane[cnt1][5] == 50) {
							int rot = this.setShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40);
							this.enemyShot(plane[cnt1][1] + 36,
									plane[cnt1][2] + 40, 2, rot);
							if (rot == 0)
								rot = 16;
							this.enemyShot(plane[cnt1][1] + 36,
									plane[cnt1][2] + 40, 2,
									rot - 1);
							if (rot > 14)
								rot -= 16;
							this.enemyShot(plane[cnt1][1] + 36,
									plane[cnt1][2] + 40, 2,
									rot + 1);
						} else if (plane[cnt1][5] == 55)
						{
							for (int se = 0; se < 16; se++)
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24,
										1, se);
						}
					}
					else { // 다른 맵에서는 조준 사격만 한다.
						if (plane[cnt1][5] >= 45 && plane[cnt1][5] <= 51) {
							if (plane[cnt1][5] % 2 == 0) {
								int rot = this.setShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24);
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot);
								if (rot == 0)
									rot = 16;
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot - 1);
								if (rot > 14)
									rot -= 16;
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot + 1);

								rot = this.setShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24);
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24, 1,
										rot);
								if (rot == 0)
									rot = 16;
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24, 1,
										rot - 1);
								if (rot > 14)
									rot -= 16;
								this.enemyShot(plane[cnt1][1] + 46,
										plane[cnt1][2] + 24, 1,
										rot + 1);
							}
						} else if (plane[cnt1][5] == 56) {
							int rot = this.setShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40);
							this.enemyShot(plane[cnt1][1] + 36,
									plane[cnt1][2] + 40, 2, rot);
							if (rot == 0)
								rot = 16;
							this.enemyShot(plane[cnt1][1] + 36,
									plane[cnt1][2] + 40, 2,
									rot - 1);
							if (rot > 14)
								rot -= 16;
							this.enemyShot(plane[cnt1][1] + 36,
									plane[cnt1][2] + 40, 2,
									rot + 1);
						}
					}

					if (plane[cnt1][1] < -70) {
						plane[cnt1][0] = 0;
						allClash = false;
					}
				}
				plane[cnt1][5]++;
				break;

			case 30:
			case 31:
			case 32:
			case 33:
			{
				plane[cnt1][2]++;
				if (plane[cnt1][2] > (c_height))
					plane[cnt1][0] = 0;
				plane[cnt1][5]++;
				break;
			}

			case 40:
			case 41:
				if (plane[cnt1][3] == 0) {
					plane[cnt1][2] -= 1;
					if (plane[cnt1][2] < -10)
						plane[cnt1][0] = 0;
				} else if (plane[cnt1][3] == 2) {
					plane[cnt1][1] += 3;
					plane[cnt1][2] -= 3;
					if (plane[cnt1][1] > c_width - 15)
						plane[cnt1][3] = 14;
					else if (plane[cnt1][2] < 5)
						plane[cnt1][3] = 6;
				} else if (plane[cnt1][3] == 6) {
					plane[cnt1][1] += 3;
					plane[cnt1][2] += 3;
					if (plane[cnt1][1] > c_width - 15)
						plane[cnt1][3] = 10;
					else if (plane[cnt1][2] > c_height - 10)
						plane[cnt1][3] = 2;
				} else if (plane[cnt1][3] == 10) {
					plane[cnt1][1] -= 3;
					plane[cnt1][2] += 3;
					if (plane[cnt1][1] < 5)
						plane[cnt1][3] = 6;
					else if (plane[cnt1][2] > c_height - 10)
						plane[cnt1][3] = 14;
				} else if (plane[cnt1][3] == 14) {
					plane[cnt1][1] -= 3;
					plane[cnt1][2] -= 3;
					if (plane[cnt1][1] < 5)
						plane[cnt1][3] = 2;
					else if (plane[cnt1][2] < 5)
						plane[cnt1][3] = 10;
				}
				plane[cnt1][5]++;
				break;

			}
		}
	}

	
				
  void B_MovePlane(){	//エネミー機の動き定義
	for (int t=0; t < ENEMY_MAX; t++) {
	  switch (plane[t][0]) {
		  
		  case 1: //大型機 止まりながら下へ移動する
		      if( plane[t][5]==6*4+2 || plane[t][5]==6*4+8 || plane[t][5]==6*8+2 || plane[t][5]==6*8+8)	{
		    	  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2-1 );	// Shot  (左SS)
		    	  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2-3 );	// Shot
		    	  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1+1 );	// Shot  (右SS)
		    	  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1-1 );	// Shot
		    	  if(gameMode==MODE_HARD){
		    		  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2 );
		    		  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2-2 );
		    		  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1+0 );
		    		  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1-2 );	
		    	  }	
		      }
			  if(plane[t][5]<26 || (plane[t][5]>34 && plane[t][5]<50) || plane[t][5]>60){
		    	  plane[t][2]+=2;
			  }	
			
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 2: //雑魚
			  plane[t][2]+=6;
			
			  if (plane[t][2] > c_height) {
					plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 3: //雑魚	横切りまたぎ
			if (plane[t][3] == 1) {	//右回り
				if(plane[t][5]<12){
					  plane[t][1]+=4;
				}	else if(plane[t][5]==30){
				  enemyShot(plane[t][1]+11,plane[t][2]+13,1 );	// Shot
				} else if(plane[t][5]>32){
					  plane[t][1]-=4;
					  if(plane[t][1]<-31) {plane[t][0]=0;	allClash=false;}
			      }
			  
			}	else if (plane[t][3] == 2) {	//左回り
			  if(plane[t][5]<12){
				  plane[t][1]-=4;
			  }	else if(plane[t][5]==30){
				  enemyShot(plane[t][1]+11,plane[t][2]+13,1 );	// Shot
			  } else if(plane[t][5]>32){
				  plane[t][1]+=4;
				  if(plane[t][1]>c_width) {plane[t][0]=0;	allClash=false;}
			   }
			} else if (plane[t][3] == 3) {	// 下降
			  if(plane[t][2] < 100)	plane[t][2]+=4;
			  else {
				  enemyShot(plane[t][1]+11,plane[t][2]+13,1 );	// Shot
				  plane[t][3]=4;
			  }
			} else if (plane[t][3] == 4) {	// 上昇
				plane[t][2]-=4;
				if(plane[t][2]<-20)	{	 plane[t][0] = 0;	allClash=false;}
			}
			  
			  plane[t][5]++;
			  break;
		
		  case 4: //横来る雑魚
			 plane[t][2]+=1;
	    
			 if(plane[t][3] == 0 ){	//ストレート
			   if(plane[t][5]%20==0 && plane[t][2]<100)
				  enemyShot(plane[t][1]+10,plane[t][2]+21,1 );	// Shot
		     } else if(plane[t][3] == 5 ){	//ゆらゆら
		    	 if(plane[t][1]<10)	plane[t][1]+=1;
		    	 if(plane[t][5]%30==0 && plane[t][2]<100)
		    		 enemyShot(plane[t][1]+10,plane[t][2]+21,1 );	// Shot
		     }
		     
			 if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				 plane[t][0] = 0;	allClash=false;
			 }	
			 plane[t][5]++;
			 break;
		
		  case 5: //まっすぐ来て変化
			if(plane[t][3] == 0 ){
				if(plane[t][5]>=40 && plane[t][5]<=60)	plane[t][2]-=1;
				else									plane[t][2]+=1;
				if(plane[t][5]%20==0){
					enemyShot(plane[t][1]+20,plane[t][2]+25,2 );	// Shot	(右翼)
					enemyShot(plane[t][1]+20+28,plane[t][2]+25,2 );	// Shot	(左翼)
				} else if(plane[t][5]%10==0){
					if(gameMode==MODE_HARD){
						int ang=setShot( plane[t][1]+20, plane[t][2]+25 );
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 ,ang );	// Shot
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 ,ang-1 );	// Shot
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 ,ang+1 );	// Shot
						ang=setShot( plane[t][1]+20+17, plane[t][2]+25 );
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 ,ang );	// Shot	(左翼)
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 ,ang-1 );	// Shot	(左翼)
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 ,ang+1 );
					}else{
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 );	// Shot	(右翼)
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 );	// Shot	(左翼)
					}
				}
			}
			
			if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			}	
			plane[t][5]++;
			break;
		
		  case 6: //s撃ち、変形し、倍速、そして激撃
			if(plane[t][5]<26 || (plane[t][5]>34 && plane[t][5]<54) || plane[t][5]>64)	plane[t][2]+=2;
			
			if(plane[t][3] == 0 ){
				  if( plane[t][5]>34 && plane[t][5]<60){
					  plane[t][1]+=4;
				  } else if( plane[t][5]>70){
					  plane[t][1]-=2;
				  }
			} else if(plane[t][3] == 1 ){
				if( plane[t][5]>34 && plane[t][5]<60){
					  plane[t][1]-=4;
				  } else if( plane[t][5]>70){
					  plane[t][1]+=2;
				  }
			}
			
			if(plane[t][5]==27 || plane[t][5]==61) enemyShot(plane[t][1]+13,plane[t][2]+12,1 );	// Shot
			
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 7: //ミサイル
		  case 17: //ミサイル
		  case 40: //ミサイル
		  case 41: //ミサイル
		  case 44: //ミサイル
		  case 45: //ミサイル
		  case 46: //ミサイル
		  case 48: //ミサイル
				plane[t][2]+=1;
					
				if (plane[t][2] > c_height) {	//画面外に出たらなくなる
					plane[t][0] = 0;
				}	
				plane[t][5]++;
				break;
		
		  case 8: //変形しつつ前へ出てくる
			  plane[t][2]+=1;				
			  if(plane[t][2]<80){				
				  if(plane[t][5]%15==0){	//３Wayその後3Way
					  int ang=setShot( plane[t][1]+14, plane[t][2]+11 );
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang );	// Shot
					  if(ang<1)ang+=16;
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang-1 );	// Shot	(左翼)
					  if(gameMode==MODE_HARD){
						  if(ang>14)ang-=16;
						  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang+1 );	// Shot	(左翼)
					  	  }
				  }else if(plane[t][5]%15==5){
					  int ang=setShot( plane[t][1]+14, plane[t][2]+11 );
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang );	// Shot
					  if(ang>14)ang-=16;
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang+1 );	// Shot	(左翼)
					  if(gameMode==MODE_HARD){
						  if(ang<1)ang+=16;
						  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang-1 );	// Shot	(左翼)
					  }					
				  }
			  }
			 			
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				  plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 9: //変形しつつ前へ出てくる
			if(plane[t][5]>=40 && plane[t][5]<=60)	plane[t][2]-=1;
			else									plane[t][2]+=1;
	
			if(plane[t][5]>20 && plane[t][5]<=80){
				if(plane[t][5]%15==0){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}else if(plane[t][5]%15==3){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}else if(plane[t][5]%15==6){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}else if(plane[t][5]%15==9 && gameMode==MODE_HARD){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}
			}
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 10: //バルン用接純
			  plane[t][2]+=2;
				
			  if(plane[t][5]==18)	enemyShot(plane[t][1]+14,plane[t][2]+16,1 );
					
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 11: //ファントム用接純
			  if(plane[t][5]>=1)			gbMove = false ;
				
			  if(plane[t][5]>10){
				if (plane[t][3] == 0 ) {	// 横(奥からくる)
					int roop=(plane[t][5]-10)%36;	//36カウントで回る roop=0
					if(roop<11)	plane[t][2]-=2;			//上k
					else if(roop<18)	{ plane[t][1]-=3;}	//左k
					else if(roop<29)	plane[t][2]+=2;		//下k
					else 			{ plane[t][1]+=3;}	//右
					
					if(roop==14){	//Shot
						enemyShot(plane[t][1]+14,plane[t][2]+36,1 );	// Shot
						if(gameMode==MODE_HARD){
							int ang=setShot( plane[t][1]+14, plane[t][2]+36 );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang+1 );	// Shot	(左翼)
						}
					}
				} else if(plane[t][3] == 1) {	// 停止2回撃つ (少し前k)
				  int roop=plane[t][5]%40;
				  if(roop<10)						plane[t][2]++;			//下k
				  else if(roop>=20 && roop<30)		plane[t][2]--;	//上k
				  if (plane[t][5]%20==0){
					if(gameMode==MODE_HARD){
						int ang=setShot(plane[t][1]+12,plane[t][2]+36);
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , ang);	// Shot	(左翼)
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , ang-1);	// Shot	(左翼)
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , ang+1);
					}else{
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , 7);	// Shot7
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , 8);	// Shot8
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , 9);	// Shot9
					}
				  }	

				}else if(plane[t][3] == 2 ) {	// 横(奥からくる)
					int roop=(plane[t][5]-10)%36;	//36カウントで回る roop=0
					if(roop<11)	plane[t][2]-=2;		//上k
					else if(roop<18)	{ plane[t][1]+=3;}	//右k
					else if(roop<29)	plane[t][2]+=2;		//下k
					else 			{ plane[t][1]-=3;}	//左
					
					if(roop==14){	//Shot
						enemyShot(plane[t][1]+14,plane[t][2]+36,1 );	// Shot
						if(gameMode==MODE_HARD){
							int ang=setShot( plane[t][1]+14, plane[t][2]+36 );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang+1 );	// Shot	(左翼)
						}
					}
				}
			  }
				
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		 case 12: //ヘリコプター
				plane[t][2]+=1;
				  
				if(plane[t][2]>=0){
					if(plane[t][1]<40  )plane[t][1]+=3;
					else if(plane[t][1]>178)	plane[t][1]-=3;
				}
				
				if(plane[t][5]==18){
					int ang=setShot( plane[t][1]+9,  plane[t][2]+7 );
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang );	// Shot
					if(ang<1)ang+=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang-1 );	// Shot
					if(ang>14)ang-=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang+1 );
				}
				if(gameMode==MODE_HARD && plane[t][5]==25){
					int ang=setShot( plane[t][1]+9,  plane[t][2]+7 );
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang );	// Shot
					if(ang<1)ang+=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang-1 );	// Shot
					if(ang>14)ang-=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang+1 );
				}
			  
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 13: //増殖機 	管理用
			plane[t][2]+=1;
				
			if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			}	
			plane[t][5]++;
			break;
		
		  case 14: //Battan
			  plane[t][2]+=1;
			  
			  if(plane[t][5]==10){
				enemyShot(plane[t][1]+8,plane[t][2]+22,1 );	// Shot
			  }	
				
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				  plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 15: //大型機(接純）
			if(plane[t][2] < 15) plane[t][2]++;	// Start Po
			else{
				if(plane[t][2]==15) plane[t][2]++;	//位置固定
				gbMove = false ;	// Stay
				
				int roop=(plane[t][5]-20)%20	;
				if(roop%20==0){	// 二方弾
					if(gameMode==MODE_HARD){
						enemyShot(plane[t][1]-2,plane[t][2],2 ,7);	// Shot
						enemyShot(plane[t][1]-2,plane[t][2],2 ,8);	// Shot
						enemyShot(plane[t][1]-2,plane[t][2],2 ,9);	// Shot
						enemyShot(plane[t][1]+53,plane[t][2],2 ,7);	// Shot
						enemyShot(plane[t][1]+53,plane[t][2],2 ,8);	// Shot
						enemyShot(plane[t][1]+53,plane[t][2],2 ,9);	// Shot
					}else{
						enemyShot(plane[t][1]+27,plane[t][2]+14,2 ,7);	// Shot
						enemyShot(plane[t][1]+27,plane[t][2]+14,2 ,8);	// Shot
						enemyShot(plane[t][1]+27,plane[t][2]+14,2 ,9);	// Shot
					}
				}
			}
			plane[t][5]++;
			break;
		  case 16: //高速機(接純）
			  
			  if(plane[t][5]<=58) plane[t][2]++;
			  else{
				  int roop=(plane[t][5]-58)%30;
				  if(roop<15) plane[t][2]++;
				  else   plane[t][2]--;
				  if(roop%15==0){
					  int ang=setShot( plane[t][1]+11,  plane[t][2]+27 );
					  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang );
					  if(ang<1)ang+=16;
					  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang-1 );
					  if(ang>14)ang-=16;
					  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang+1 );
					  if(gameMode==MODE_HARD){
						  ang=setShot( plane[t][1]+11,  plane[t][2]+27 );
						  if(ang<=1)ang+=16;
						  enemyShot(plane[t][1]+11,plane[t][2]+27-7,1 ,ang-2 );
						  ang=setShot( plane[t][1]+11,  plane[t][2]+27 );
						  if(ang>=14)ang-=16;
						  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang+2 );
					  }
				  }
			  }	
			
			  plane[t][5]++;
			  break;
		  case 18: //雑魚　レーザー発射機 	管理用
			plane[t][2]+=2;
				
			if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			}	
			plane[t][5]++;
			break;
		  case 19: //中型機(接純)
			if(plane[t][2] < 20) plane[t][2]++;	// Start Point
			else{
				if(plane[t][5]>500 && player2.move != 5)	{plane[t][0] = 33;	plane[t][6] = 3; }
				else{
					if(plane[t][2] == 10) plane[t][2]++;	//位置固定
					gbMove = false ;	// Stay
								
					int roop=(plane[t][5]-87)%94;		//ROOP UP 
					if(roop<20){	//前半は5WAY
						if(gameMode==MODE_HARD ){
							if(roop%5==0){
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,6);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,7);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,8);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,9);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,10);	// Shot
							}
						}else if(roop%7==0){
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,6);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,7);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,8);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,9);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,10);	// Shot
						}
						
					}  else if(roop<30){
						if(roop==20){	// 3方弾 左右から
							int ang=setShot( plane[t][1]-1,  plane[t][2]+32-3 );
							enemyShot(plane[t][1]-1,plane[t][2]+32-3,1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]-1,plane[t][2]+32-3,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]-1,plane[t][2]+32-3,1 ,ang+1 );	// Shot	(左翼)
									
							ang=setShot( plane[t][1]+37,  plane[t][2]+32-3);
							enemyShot(plane[t][1]+37,plane[t][2]+32-3,1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+37,plane[t][2]+32-3,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+37,plane[t][2]+32-3,1 ,ang+1 );	// Shot	(左翼)
								
						}else if(roop==25){	//3方弾 左右から
							int ang=setShot( plane[t][1]+3,  plane[t][2]);
							enemyShot(plane[t][1]+3,plane[t][2],1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+3,plane[t][2],1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+3,plane[t][2],1 ,ang+1 );	// Shot	(左翼)
										  
							ang=setShot( plane[t][1]+36,  plane[t][2]);
							enemyShot(plane[t][1]+36,plane[t][2],1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+36,plane[t][2],1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+36,plane[t][2],1 ,ang+1 );	// Shot	(左翼)
		  
						}
					}  else{	//回転しながら撃つ
						if(gameMode==MODE_HARD){
							  enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,(roop-30)%16);	// Shot
						}else if((roop-30)%2==0){
							  enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,((roop-30)/2)%16);	// Shot
						}
					}
				}
			}
			plane[t][5]++;
			break;
			
			  
		  case 20: //三角機
			
			 if(plane[t][5]<45)plane[t][2]+=3;	//入り口 
				
			 if(plane[t][3] == 0){	//- - - - - - - 左
				 
				if (plane[t][5] >= 45 && plane[t][5] <= 70 ) plane[t][1]-=3;
				else if(plane[t][5] >= 180 && plane[t][5] <= 205 ) plane[t][1]+=3;
				else if(plane[t][5] >=230 && plane[t][5] <= 255 ) plane[t][1]-=3;
				else if(plane[t][5] >=320 && plane[t][5] <= 345 ) plane[t][1]+=3;
				else if(plane[t][5] >=345 && plane[t][5] <= 360 ) { plane[t][1]-=4;	plane[t][2]-=6; }
			   //-----	Shot
				if(plane[t][5]==210){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+12,plane[t][2]+32,1 , j);
				} 
				else if(plane[t][5]==235){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+57,plane[t][2]+32,1 , j);
				}	
			}else if(plane[t][3] == 1){	//上下  UpDw2
				
				if(plane[t][5] >=45 && plane[t][5] <= 70 ) plane[t][2]-=3; 
				else if(plane[t][5] >=275 && plane[t][5] <= 300 ) plane[t][2]+=3;
				else if(plane[t][5] >=345 && plane[t][5] <= 360 ) plane[t][2]-=8;
		
			   //-----	Shot
				if(plane[t][5]==30 || plane[t][5]==35 || plane[t][5]==40 || plane[t][5]==280 || plane[t][5]==285 || plane[t][5]==290 ){
					enemyShot(plane[t][1]+12,plane[t][2]+32,2 ,7);	// Shot
					enemyShot(plane[t][1]+12,plane[t][2]+32,2 ,8);	// Shot
					enemyShot(plane[t][1]+12,plane[t][2]+32,2 ,9);	// Shot
					enemyShot(plane[t][1]+12+36,plane[t][2]+32,2 ,7);	// Shot
					enemyShot(plane[t][1]+12+36,plane[t][2]+32,2 ,8);	// Shot
					enemyShot(plane[t][1]+12+36,plane[t][2]+32,2 ,9);	// Shot
				} 
			
			}else{	//- - - - -右
					
				if (plane[t][5] >= 45 && plane[t][5]<= 70 ) plane[t][1]+=3;
				else if(plane[t][5] >= 90 && plane[t][5] <= 115 ) plane[t][1]-=3;
				else if(plane[t][5] >= 135 && plane[t][5] <= 160 ) plane[t][1]+=3;
				else if(plane[t][5] >=320 && plane[t][5] <= 345 ) plane[t][1]-=3;
				else if(plane[t][5] >=345 && plane[t][5] <= 360 ) { plane[t][1]+=4;	plane[t][2]-=6; }
						
				//-----	Shot
				if(plane[t][5]==120){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+45+12,plane[t][2]+32,1 , j);
				} 
				else if(plane[t][5]==130){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+12,plane[t][2]+32,1 , j);
				}	
			}
				  
				
			if(plane[t][5] > 360  )    plane[t][0]=0;    
				
			plane[t][5]++;
			break;
		
		  case 21: //横＊
			  if(plane[t][5]<37)	  plane[t][2]-=8;	//上がってくる
			  else if(plane[t][5]>500 && player2.move != 5){
				  plane[t][0] = 36;     player2.bombwait=15;
			  }
			  else{
				  int roop=(plane[t][5]-27)%40;
				  if(roop>=10 && roop<30) plane[t][1]+=2;	//右kmn
				  else  plane[t][1]-=2;
				  
				  roop=(plane[t][5]-27)%24;
				  if(roop>=6 && roop<18) plane[t][2]++;	//下kmn
				  else  plane[t][2]--;
				
					
				  //-----	Delayedly PointShot
				  if(gameMode==MODE_HARD){
					  if(roop%8==0){enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,6+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,7+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,8+roop/8);}	// Shot
					  else if(roop%12==0){
						  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,6);	// Shot
						  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,8);	// Shot
						  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,10);	// Shot
					  }
				  } else if(roop%8==0){
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,6+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,7+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,8+roop/8);	// Shot  
				  }
			  }
			plane[t][5]++;
			break;
		
		  case 22: //接純機(中型機高速バージョン）
			if(plane[t][5]<65){
				  plane[t][2]++;	//下K ( Startr )     
			  }
			else if(plane[t][5]>300 && player2.move != 5) {      
				  plane[t][0] = 33;     plane[t][6] = 3;
				  for(int j=0;j<ENEMY_MAX;j++){	//増殖機Child
					  if(plane[j][0]==0){
						  	plane[j][1]=78;				//中心位置に出す
							plane[j][2]=-78;	
							plane[j][0]=23;		//増殖機
							plane[j][4] =100*3;     //hp
							plane[j][5]=0;         //count
							plane[j][3]=0;         //spell
							plane[j][6]=1;		//接純機
							break;
						}
				  }
			  }else{
			  
				  if(plane[t][5]==65)plane[t][2]++;	//下K ( Start )     
				  
				  gbMove = false ;	// Stay        
				  int roop=(plane[t][5]-85)%40;		//ROOP ~40
				
				  if(roop==0){
					  int ang=setShot(plane[t][1]+26,plane[t][2]+58);
					  enemyShot(plane[t][1]+26,plane[t][2]+58,1 ,ang );
					  if(ang<1)ang+=16;
					  enemyShot(plane[t][1]+26,plane[t][2]+58,1 ,ang-1 );
					  if(ang>14)ang-=16;
					  enemyShot(plane[t][1]+26,plane[t][2]+58,1 ,ang+1 );
							
				  } else if(roop==20){	//3方蛍光弾
					  enemyShot(plane[t][1]+24,plane[t][2]+40,2 ,7);	// Shot
					  enemyShot(plane[t][1]+24,plane[t][2]+40,2 ,8);	// Shot
					  enemyShot(plane[t][1]+24,plane[t][2]+40,2 ,9);	// Shot
				  } else if(roop==0 || roop==10){	//3方蛍光弾x2
					  enemyShot(plane[t][1]+31,plane[t][2]+36,2 ,6);	// Shot
					  enemyShot(plane[t][1]+31,plane[t][2]+36,2 ,7);	// Shot
					  enemyShot(plane[t][1]+31,plane[t][2]+36,2 ,8);	// Shot
					  enemyShot(plane[t][1]+15,plane[t][2]+36,2 ,8);	// Shot
					  enemyShot(plane[t][1]+15,plane[t][2]+36,2 ,9);	// Shot
					  enemyShot(plane[t][1]+15,plane[t][2]+36,2 ,10);	// Shot
				  }      
			}
			
			plane[t][5]++;
			break;
			
		  case 23: //接純機子供(中型機高速バージョン）
			if(plane[t][5]<30 )		  plane[t][2]+=3;	//下K
			else if(plane[t][5]>500 && player2.move != 5)	{plane[t][0] = 36;	player2.bombwait=15; }
			else{
				  if(plane[t][5]==30)plane[t][2]+=2;	//下K
				  gbMove = false ;	// Stay
							
				  if( (plane[t][5]-30)%80 <40 ){
					  int roop=(plane[t][5]-30)%40;
					  if(roop>=10 && roop<30) plane[t][1]+=3;	//右k
					  else  plane[t][1]-=3;
					  
					  roop=(plane[t][5]-30)%20;
					  if(roop>=5 && roop<15) plane[t][2]-=4;	//上k
					  else  plane[t][2]+=4;
					  
				}else{
					  int roop=(plane[t][5]-30)%40;
					  if(roop>15 && roop<=25) plane[t][2]+=4;	//下kmn
					  else if(roop>25 && roop<=35) plane[t][2]-=4;	//上kmn
				 }
						  
				  //-----	Delayedly PointShot
				  if(gameMode==MODE_HARD){
					  int roop=(plane[t][5]-30)%80;
					  if(roop<40){
						  if(roop==0||roop==10||roop==20){
							int ang=setShot(plane[t][1]+28,plane[t][2]+40);
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+40);
							if(ang<=1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-2 );
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+40);
							if(ang>=14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+2 );
						  }
					  }else if(roop==40||roop==50 || roop==60){
						  for(int j=0;j<16;j++)enemyShot(plane[t][1]+28,plane[t][2]+40,1 , j);
					  }
				  }else{
						  int roop=(plane[t][5]-30)%40;
						  if(roop==0||roop==10||roop==20){
							int ang=setShot(plane[t][1]+28,plane[t][2]+40);
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+40);
							if(ang<=1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-2 );
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+40);
							if(ang>=14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+2 );
						  }
				  }           
			}
			plane[t][5]++;
			break;
		
		  case 24: //接純機(ボスコール）
			 if(plane[t][3]==0){	//スペル0
				 if(plane[t][5]<28)plane[t][2]-=8;	//上がってくる
				 else if(plane[t][5]>210 && player2.move != 5){	//救援へ
					  plane[t][3]=1;		plane[t][4]=100*4;
					  for(int j=0;j<ENEMY_MAX;j++){	//増殖機Child
						  if(plane[j][0]==0){
						  	plane[j][1]=plane[t][1];			plane[j][2]=plane[t][2];
							plane[j][0]=33;		//増殖機
							plane[j][6]=3;		//接純機
							break;
						  }
					}
					  if((gift & GIFT_NUM[2])==0)		gift+=GIFT_NUM[2];	
					  now_gift+=GIFT_NUM[2];	
				 }
				 else{
					  int roop=(plane[t][5]-21)%30;
					  if(roop>=7 && roop<22) plane[t][1]+=4;	//右kmn
					  else  plane[t][1]-=4;
				} 
			  //-----	PointShot
				int roop=(plane[t][5]-21)%40;
				if(roop==0||roop==10||roop==20){
					int ang=setShot(plane[t][1]+34,plane[t][2]+37);
					enemyShot(plane[t][1]+34,plane[t][2]+37,2 ,ang );
					if(ang<1)ang+=16;
					enemyShot(plane[t][1]+34,plane[t][2]+37,2 ,ang-1 );
					if(ang>14)ang-=16;
					enemyShot(plane[t][1]+34,plane[t][2]+37,2 ,ang+1 );
				}	  				  
			}
			else if(plane[t][3]==1){	//スペル1	移動
				if(plane[t][1]<36){	plane[t][1]++;		plane[t][5]=0;}
				else if(plane[t][1]>36){  plane[t][1]--;	plane[t][5]=0;}
				else if(plane[t][5]>5){	move_screen=100;	return;}
			}else if(plane[t][3]==2){	//スペル2		真ん中くらい接純
				  	if(plane[t][5]<80)		plane[t][2]++;	//下K ( Startr )
					else if(plane[t][5]>300 && player2.move != 5)	{plane[t][0] = 33;	plane[t][6] = 3; }
					else{
						int roop=(plane[t][5]-55)%30;
						if(roop>=7 && roop<22) plane[t][1]+=4;	//右kmn
						else  plane[t][1]-=4;
					}
					int roop=(plane[t][5]-55)%60;
					if(roop==0 ){
						int ang=setShot(plane[t][1]+36,plane[t][2]+32);
						enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,ang );
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1,ang-1 );
						ang=setShot(plane[t][1]+36,plane[t][2]+32);
						if(ang<=1)ang+=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1,ang-2 );
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,ang+1 );
						ang=setShot(plane[t][1]+36,plane[t][2]+32);
						if(ang>=14)ang-=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1,ang+2 );
					}else if(roop==10){
						if(gameMode==MODE_HARD){
							for(int j=0;j<16;j++)enemyShot(plane[t][1]+36,plane[t][2]+32,1 , j);
						}else{
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,6 );
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,7 );
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,9 );
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,10 );
						}
					}else if(roop==20 || roop==35 || (gameMode==MODE_HARD && ( roop==28 || roop==43))){
						int ang=setShot(plane[t][1]+17,plane[t][2]+44);
						enemyShot(plane[t][1]+17,plane[t][2]+44,2 ,ang );
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+17,plane[t][2]+44,2,ang-1 );
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+17,plane[t][2]+44,2 ,ang+1 );
					}else if(roop==50){
						for(int j=0;j<16;j++)enemyShot(plane[t][1]+36,plane[t][2]+32,1 , j);
					}	
			
			}
			
			
			plane[t][5]++;
			break;
		 case 25: //大型機 (在留機）
				
				if(plane[t][5]<=70 )	plane[t][2]++;	//入り口  Point
				else if(plane[t][5]>500 && player2.move != 5)	{plane[t][0] = 36;	player2.bombwait=15; }
				else{
		      
					  int roop=(plane[t][5]-70)%91;
					  if(roop>=0 && roop<5) { plane[t][1]-=6;	plane[t][2]-=2;}	//左k
					  else if(roop>20 && roop<=25) plane[t][2]+=4;	//下kmn
					  else if(roop>40 && roop<=50) {plane[t][1]+=6;plane[t][2]-=2;}	
					  else if(roop>65 && roop<=70) plane[t][2]+=4;	//下kmn
					  else if(roop>85 && roop<=90) {plane[t][1]-=6;plane[t][2]-=2;}
							
					  //-----	Shot
					  if(roop!=6 && roop!=9 && roop!=12 && roop!=15 && roop!=18 && roop!=51 && roop!=54 && roop!=57  && roop!=60 && roop!=63){
						 if(roop==30||roop==35||roop==75||roop==80){
							  int ang=setShot(plane[t][1]+34,plane[t][2]+28);
							  enemyShot(plane[t][1]+34,plane[t][2]+28,2 ,ang );
							  if(ang<1)ang+=16;
							  enemyShot(plane[t][1]+34,plane[t][2]+28,2 ,ang-1 );
							  if(ang>14)ang-=16;
							  enemyShot(plane[t][1]+34,plane[t][2]+28,2 ,ang+1 );			
						  }
					  }else{	//Laser
						  for(int j=0;j<16;j++)	enemyShot(plane[t][1]+23,plane[t][2]+58,1 , j);
					  }
					  			        
					  if( gameMode==MODE_HARD && roop==45 ){	//SubLaser
								
						for(int j=0;j<5;j++){
							for(int n=0;n<ENEMY_MAX;n++){
								if(plane[n][0]==0){
									plane[n][1]=44+j*32;
									plane[n][2]=-40;
									plane[n][0]=18;
									plane[n][4] =1*8;     //hp
									plane[n][5]=0;         //count
									plane[n][3]=0;         //spell
									plane[n][6]=2;
									break;
								}
							}
						}	
						   
					  }
					
				}
				plane[t][5]++;
				break;
			  
		  case 47: //type 11 の機体が残っている間は停止
			  {
				  boolean canMove=true;
				  for(int j=0;j<ENEMY_MAX;j++){
					  if(plane[j][0]==11){
						  canMove=false;
						  break;
					  }
				  }
				  if(canMove)	plane[t][2]++;
				  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
					  plane[t][0] = 0;
				  }
				  plane[t][5]++;
				  break;
			  }
			  
		  case 50: //斜めに移動し画面端で反射する (spellが方向)
		  case 51:
			  if(plane[t][3]==0){
				  plane[t][2]--;
				  if(plane[t][2]<-10)	plane[t][0]=0;
			  }else if(plane[t][3]==2){	//右上
				  plane[t][1]+=3;	plane[t][2]-=3;
				  if(plane[t][1]>c_width-15)	plane[t][3]=14;
				  else if(plane[t][2]<5)	plane[t][3]=6;
			  }else if(plane[t][3]==6){	//右下
				  plane[t][1]+=3;	plane[t][2]+=3;
				  if(plane[t][1]>c_width-15)	plane[t][3]=10;
				  else if(plane[t][2]>c_height-10)	plane[t][3]=2;
			  }else if(plane[t][3]==10){	//左下
				  plane[t][1]-=3;	plane[t][2]+=3;
				  if(plane[t][1]<5)	plane[t][3]=6;
				  else if(plane[t][2]>c_height-10)	plane[t][3]=14;
			  }else if(plane[t][3]==14){	//左上
				  plane[t][1]-=3;	plane[t][2]-=3;
				  if(plane[t][1]<5)	plane[t][3]=2;
				  else if(plane[t][2]<5)	plane[t][3]=10;
			  }
			  plane[t][5]++;
			  break;
			  
	  default:
		  	break;
	  }
	}
  }

    
    /* ---------- 敵の弾の設定 ---------- */
    /**
     * 敵の弾を設定する(x,y指定)
     * @param x 敵の弾のx座標
     * @param y 敵の弾のy座標
     * @param kind 弾の種類
     */
    void enemyShot(int x,int y,int kind){
        for(int i=0;i<E_SHOT_MAX;i++){
            if(e_shot[i][0]==0){
                e_shot[i][1] = x;
                e_shot[i][2] = y;
                e_shot[i][0] = kind;
                e_shot[i][3] = setShot(x,y);
                break;
            }
        }
    }
    /**
     * 敵の弾を設定する(移動方向指定)
     * @param x 敵の弾のx座標
     * @param y 敵の弾のy座標
     * @param kind 弾の種類
     * @param pattern 移動パターン(弾の向き)
     */
    void enemyShot(int x,int y,int kind,int pattern){
        for(int i=0;i<E_SHOT_MAX;i++){
            if(e_shot[i][0]==0){
                e_shot[i][1] = x;
                e_shot[i][2] = y;
                e_shot[i][0] = kind;
                e_shot[i][3] = pattern;
                break;
            }
        }
    }
    
    
    /**
     * 狙い撃ち弾の移動パターンを設定する
     */
    int setShot(int e_x, int e_y){
        int x = player2.x+8 - e_x ;
        int y = player2.y+10 - e_y ;
        if(x>=0&&y>=0){
            if((x)*100<=(y)*20)      return 8;
            if((y)*100<=(x)*20)      return 4;
            if(x*100<=y*67) return 7;
            if(y*100<=x*67) return 5;
            return 6;
        }else if(x>=0&&y<=0){
            y*=-1;
            if((x)*100<=(y)*20)      return 0;
            if((y)*100<=(x)*20)      return 4;
            if(x*100<=y*67) return 1;
            if(y*100<=x*67) return 3;
            return 2;
        }else if(x<=0&&y<=0){
            x*=-1;
            y*=-1;
            if((x)*100<=(y)*20)      return 0;
            if((y)*100<=(x)*20)      return 12;
            if(x*100<=y*67) return 15;
            if(y*100<=x*67) return 13;
            return 14;
        }else{
            x*=-1;
            if((x)*100<=(y)*20)      return 8;
            if((y)*100<=(x)*20)      return 12;
            if(x*100<=y*67) return 9;
            if(y*100<=x*67) return 11;
            return 10;
        }
    }
    /* --------------------------- */
    
    
    /**
     * 自機の弾と敵機の当たり判定(種類20未満の敵)
     */
    void A_ShotHit(){
        for(int i=0;i<SHOT_MAX;i++){
            if( shot[i][0]==0 ) continue;
            if( shot[i][0]==5 || shot[i][0]==6 ||
              ( shot[i][0]<5  && shot[i][3]<4 ) ){
                for(int j=0;j<ENEMY_MAX;j++){
                    if( plane[j][0]==0   ) continue;
                    if( plane[j][0]>=20  ) continue;
                    A_ShotCheck(i,j);
                }
            }
        }
    }
    
    
    /**
     * 自機の弾と敵機の当たり判定(種類30未満の敵)
     */
    void B_ShotHit(){
        for(int i=0;i<SHOT_MAX;i++){
            if( shot[i][0]==0 ) continue;
            if( shot[i][0]==5 || shot[i][0]==6 ||
              ( shot[i][0]<5  && shot[i][3]<4 ) ){
                for(int j=0;j<ENEMY_MAX;j++){
                    if( plane[j][0]==0   ) continue;
                    if( plane[j][0]>=30  ) continue;
                    B_ShotCheck(i,j);
                }
            }
        }
    }
    
    /**
     * 実際の当たり判定処理(パターン1)
     * @param s (shot)参照用インデックス
     * @param p (plane)参照用インデックス
     */
    void A_ShotCheck(int s,int p){
        /* --------- 当たり判定 -------- */
        int sx1,sy1,sx2,sy2;
        // 自機の弾
        if(shot[s][0]<5){
            sx1=shot[s][1];sy1=shot[s][2]+4;
            sx2=shot[s][1]+7;sy2=shot[s][2]+20;
        }else if(shot[s][0]==5){
            sx1=shot[s][1]+2;sy1=shot[s][2]+2;
            sx2=shot[s][1]+40;sy2=shot[s][2]+40;
        }else{
            sx1=shot[s][1]+1;sy1=shot[s][2]+1;
            sx2=shot[s][1]+28;sy2=shot[s][2]+58;
        }
        int px1,py1,px2,py2;
        px1=plane[p][1]+hitArea[plane[p][0]-1][0];
        py1=plane[p][2]+hitArea[plane[p][0]-1][1];
        px2=plane[p][1]+hitArea[plane[p][0]-1][2];
        py2=plane[p][2]+hitArea[plane[p][0]-1][3];
        /* ---------------------------- */
        
        /* 当たった */
        if( (sx1>=px1&&sx1<=px2&&sy1>=py1&&sy1<=py2)||
            (sx2>=px1&&sx2<=px2&&sy1>=py1&&sy1<=py2)||
            ((sx1+sx2)/2>=px1&&(sx1+sx2)/2<=px2&&sy1>=py1&&sy1<=py2)||
            ((sx1+sx2)/2>=px1&&(sx1+sx2)/2<=px2&&sy2>=py1&&sy2<=py2)||
            ((sx1+sx2)/2>=px1&&(sx1+sx2)/2<=px2&&(sy1+sy2)/2>=py1&&(sy1+sy2)/2<=py2)||
            (sx1>=px1&&sx1<=px2&&(sy1+sy2)/2>=py1&&(sy1+sy2)/2<=py2)||
            (sx2>=px1&&sx2<=px2&&(sy1+sy2)/2>=py1&&(sy1+sy2)/2<=py2)||
            (sx1>=px1&&sx1<=px2&&sy2>=py1&&sy2<=py2)||
            (sx2>=px1&&sx2<=px2&&sy2>=py1&&sy2<=py2) ){
                // 敵をダメージ状態に
                // 偶数種類の敵は2ダメージ
                if(plane[p][0]%2==0)plane[p][4]-=2;
                else plane[p][4]--;
                if(plane[p][4]<=0){ // 敵を壊す
                    if(shot[s][0]<5){ // 自機の弾を消す
                        shot[s][3]=0;
                        shot[s][0]=0;
                    }else if(shot[s][0]==6) shot[s][3]=1;
                    score+=enemyPoint[plane[p][0]];  // 得点計算
                    if((map_cnt==1&&plane[p][0]==1)||
                       (map_cnt==5&&(plane[p][0]==9||plane[p][0]==7||plane[p][0]==13))||
                       (map_cnt==9&&(plane[p][0]==1||plane[p][0]==5))){
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            plane[i][0]=40;
                            plane[i][5]=0;
                            plane[i][3]=2;
                            plane[i][6]=2;
                            break;
                        }
                    }else if((map_cnt==1&&plane[p][0]==7)||
                       (map_cnt==5&&plane[p][0]==1)||
                       (map_cnt==9&&plane[p][0]==13)){
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            plane[i][0]=41;
                            plane[i][5]=0;
                            plane[i][3]=2;
                            plane[i][6]=2;
                            break;
                        }
                    }
                    if((map_cnt!=9&&(plane[p][0]==7||plane[p][0]==9||plane[p][0]==4))||
                        (map_cnt==9&&plane[p][0]==5)){
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            plane[i][6]=1;
                            if(plane[p][0]==7) plane[i][0]=30;
                            else if(plane[p][0]==9) plane[i][0]=32;
                            else if(plane[p][0]==4) plane[i][0]=31;
                            else if(plane[p][0]==5) plane[i][0]=33;
                            break;
                        }
                    }
                    if(plane[p][0]==10||plane[p][0]==11||plane[p][0]==12){  // ボス
                        //ボスボーナス
                        if(plane[p][5]<300) bossBonus=(300-plane[p][5])*100;
                        if(gameMode==MODE_HARD){
                            //ギフト処理
                            if(plane[p][0]==10){
                                if((gift&GIFT_NUM[3])==0) gift+=GIFT_NUM[3];
                                now_gift+=GIFT_NUM[3];
                            }else if(plane[p][0]==11){
                                if((gift&GIFT_NUM[4])==0) gift+=GIFT_NUM[4];
                                now_gift+=GIFT_NUM[4];
                            }else if(plane[p][0]==12){
                                if((gift&GIFT_NUM[5])==0) gift+=GIFT_NUM[5];
                                now_gift+=GIFT_NUM[5];
                            }
                        }
                        plane[p][0]=26; // 撃破後演出モードへ移行
                        player2.bombwait=15;
                    }else if(plane[p][0]==7||plane[p][0]==5||plane[p][0]==9){
                        plane[p][0]=23;
                    }else{
                        plane[p][0]=20; // 通常破壊時の演出モード
                    }
                    plane[p][6]=3;
                }else{
                    if(shot[s][0]<5) shot[s][3]=4;
                    else if(shot[s][0]==6) shot[s][3]=1;
                    // ボスの体力が減った時の爆発
                    if( ( plane[p][0]==10 || plane[p][0]==11 || plane[p][0]==12 ) &&
                       ( ( plane[p][4]<50&&plane[p][3]==1 )||
                        ( plane[p][4]<100&&plane[p][3]==0 ) ) ){
                        int m1=0,m2=0;
                        if(plane[p][0]==10){
                            if(plane[p][3]==0){
                                m1=11;m2=17;
                            }else{
                                m1=60;m2=17;
                            }
                        }else if(plane[p][0]==11){
                            if(plane[p][3]==0){
                                m1=27;m2=22;
                            }else{
                                m1=65;m2=22;
                            }
                        }else if(plane[p][0]==12){
                            if(plane[p][3]==0){
                                m1=20;m2=13;
                            }else{
                                m1=73;m2=13;
                            }
                        }
                        plane[p][3]++;
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1]+m1;
                            plane[i][2]=plane[p][2]+m2;
                            plane[i][0]=40;
                            plane[i][5]=0;
                            plane[i][3]=2;
                            plane[i][6]=2;
                            break;
                        }
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1]+m1;
                            plane[i][2]=plane[p][2]+m2;
                            plane[i][0]=23;
                            plane[i][5]=0;
                            plane[i][3]=0;
                            plane[i][6]=3;
                            break;
                        }
                    }
                }
        }
    }
    
    
    /**
     * 実際の当たり判定処理(パターン2)
     * @param s (shot)参照用インデックス
     * @param p (plane)参照用インデックス
     */
    void B_ShotCheck(int s,int p){
        /* --------- 当たり判定 -------- */
        int sx1,sy1,sx2,sy2;
        // 自機の弾
        if(shot[s][0]<5){
            sx1=shot[s][1];sy1=shot[s][2]+4;
            sx2=shot[s][1]+4;sy2=shot[s][2]+20;
        }else if(shot[s][0]==5){
            sx1=shot[s][1]+2;sy1=shot[s][2]+2;
            sx2=shot[s][1]+28;sy2=shot[s][2]+28;
        }else{
            sx1=shot[s][1]+1;sy1=shot[s][2]+1;
            sx2=shot[s][1]+20;sy2=shot[s][2]+40;
        }
        int px1,py1,px2,py2;
        px1=plane[p][1]+hitArea[plane[p][0]-1][0];
        py1=plane[p][2]+hitArea[plane[p][0]-1][1];
        px2=plane[p][1]+hitArea[plane[p][0]-1][2];
        py2=plane[p][2]+hitArea[plane[p][0]-1][3];
        /* ---------------------------- */
        
        /* 当たった */
        if( (sx1>=px1&&sx1<=px2&&sy1>=py1&&sy1<=py2)||
            (sx2>=px1&&sx2<=px2&&sy1>=py1&&sy1<=py2)||
            ((sx1+sx2)/2>=px1&&(sx1+sx2)/2<=px2&&sy1>=py1&&sy1<=py2)||
            ((sx1+sx2)/2>=px1&&(sx1+sx2)/2<=px2&&sy2>=py1&&sy2<=py2)||
            ((sx1+sx2)/2>=px1&&(sx1+sx2)/2<=px2&&(sy1+sy2)/2>=py1&&(sy1+sy2)/2<=py2)||
            (sx1>=px1&&sx1<=px2&&(sy1+sy2)/2>=py1&&(sy1+sy2)/2<=py2)||
            (sx2>=px1&&sx2<=px2&&(sy1+sy2)/2>=py1&&(sy1+sy2)/2<=py2)||
            (sx1>=px1&&sx1<=px2&&sy2>=py1&&sy2<=py2)||
            (sx2>=px1&&sx2<=px2&&sy2>=py1&&sy2<=py2) ){
                if(plane[p][0]%2==0)plane[p][4]-=2;
                else plane[p][4]--;
                if(plane[p][4]<=0){
                    if(shot[s][0]<5){
                        shot[s][3]=0;
                        shot[s][0]=0;
                    }else if(shot[s][0]==6) shot[s][3]=1;
                    score+=enemyPoint[plane[p][0]]*(gameMode+1);
                    if( (map_cnt==13&&(plane[p][0]==1||plane[p][0]==5||plane[p][0]==17)) ||
                        ( map_cnt==15 && plane[p][0]==20 && plane[p][3]!=1 ) ||
                        ( map_cnt==17 && ((plane[p][0]==11 && plane[p][3]!=1)||
                         (plane[p][0]==14 && plane[p][3]==1)||plane[p][0]==16 ) ) ||
                        ( map_cnt==21&&plane[p][0]==13&&plane[p][3]==1 ) ){
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            plane[i][0]=50;
                            plane[i][5]=0;
                            plane[i][3]=2;
                            plane[i][6]=2;
                            break;
                        }
                    }else if((map_cnt==13&&plane[p][0]==9)||
                             ( map_cnt==15 && plane[p][0]==20 && plane[p][3]==1 )||
                             ( map_cnt==17 && ((plane[p][0]==11 && plane[p][3]==1)||
                              plane[p][0]==15 ) )||
                             ( map_cnt==21&&plane[p][0]==13&&plane[p][3]!=1 ) ){
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            plane[i][0]=51;
                            plane[i][5]=0;
                            plane[i][3]=2;
                            plane[i][6]=2;
                            break;
                        }
                    }else if(plane[p][0]==24&&plane[p][3]==2){
                        for(int i=0;i<3;i++){
                            for(int j=0;j<ENEMY_MAX;j++){
                                if(plane[j][0]!=0) continue;
                                plane[j][1]=plane[p][1];
                                plane[j][2]=plane[p][2];
                                plane[j][5]=0;
                                if(i<2) plane[j][0]=50;
                                else plane[j][0]=51;
                                plane[j][3]=2+i*4;
                                plane[j][6]=2;
                                break;
                            }
                        }
                        timer_game+=(10-timer_game/32)*32;
                    }
                    if(( plane[p][0]==5 )||(plane[p][0]==4)||(plane[p][0]==7)||
                       (plane[p][0]==8)||(plane[p][0]==9)||(plane[p][0]==11)||
                       plane[p][0]==13||plane[p][0]==14||plane[p][0]==17){
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            plane[i][6]=1;
                            if(plane[p][0]==5) plane[i][0]=40;
                            else if(plane[p][0]==4) plane[i][0]=41;
                            else if(plane[p][0]==9) plane[i][0]=45;
                            else if(plane[p][0]==11) plane[i][0]=47;
                            else if(plane[p][0]==13) plane[i][0]=48;
                            else if(plane[p][0]==14) plane[i][0]=46;
                            else if((plane[p][0]==7||plane[p][0]==17)) plane[i][0]=44;
                            else if(plane[p][0]==8){
                                plane[i][0]=17;
                                plane[i][4]=10;
                            }
                            break;
                        }
                    }
                    /* ----- 種類ごとの撃破時処理 ------- */
                    if(plane[p][0]==10){
                        for(int i=0;i<8;i++){
                            enemyShot(plane[p][1]+14,plane[p][2]+16,2,i*2);
                            if(gameMode==MODE_HARD) enemyShot(plane[p][1]+14,plane[p][2]+16,2,i*2+1);
                        }
                    }else if(plane[p][0]==15){
                        boolean f=true;
                        for(int i=0;i<ENEMY_MAX;i++) if(plane[i][0]==16){plane[i][0]=30;plane[i][4]=0;plane[i][6]=3;f=false;}
                        if(f){
                            if((gift&GIFT_NUM[4])==0) gift+=GIFT_NUM[4];
                            now_gift+=GIFT_NUM[4];
                        }
                    }else if(plane[p][0]==20){
                        trampCnt++;
                        if(trampCnt>2){
                            if((gift&GIFT_NUM[3])==0) gift+=GIFT_NUM[3];
                            now_gift+=GIFT_NUM[3];
                        }
                    }else if(plane[p][0]==22){
                        init_e_shot(); //弾消し
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=46;
                            plane[i][2]=-57;
                            plane[i][0]=23;
                            plane[i][4]=250;
                            plane[i][5]=0;
                            plane[i][3]=0;
                            plane[i][6]=1;
                            break;
                        }
                    }else if(plane[p][0]==24&&plane[p][3]==0){
                        init_e_shot(); //弾消し
                        for(int i=0;i<ENEMY_MAX;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            plane[i][0]=24;
                            plane[i][4]=400;
                            plane[i][5]=0;
                            plane[i][3]=1;
                            plane[i][6]=1;
                            break;
                        }
                    }
                    /* ---------------------------- */
                    if(plane[p][0]==21||plane[p][0]==23||plane[p][0]==25){ // ボス破壊時の演出フラグ
                        //ボスボーナス
                        if(plane[p][5]<300) bossBonus=(300-plane[p][5])*100;
                        plane[p][0]=36;
                        player2.bombwait=15;
                        init_e_shot(); //弾消し
                    }else if(plane[p][0]==5||plane[p][0]==7||
                             plane[p][0]==11||plane[p][0]==13||plane[p][0]==15||
                             plane[p][0]==17||plane[p][0]==20||plane[p][0]==24){
                        plane[p][0]=33;
                    }else{
                        plane[p][0]=30; //通常破壊時の演出モード
                    }
                    plane[p][6]=3;
                }else{
                    if(shot[s][0]<5) shot[s][3]=4;
                    else if(shot[s][0]==6) shot[s][3]=1;
                }
        }
    }


	void A_EshotHit() {
		if (player2.move != 3)
			return;
		for (int i = 0; i < E_SHOT_MAX; i++) {
			if (e_shot[i][0] != 0) {
				if (player2.bombwait > 0) {
					e_shot[i][0] = 0;
				} else
					A_EshotCheck(i);
			}
		}
	}

	void B_EshotHit() {
		if (player2.move != 3)
			return;
		for (int i = 0; i < E_SHOT_MAX; i++) {
			if (e_shot[i][0] != 0) {
				if (player2.bombwait > 0) {
					e_shot[i][0] = 0;
				} else
					B_EshotCheck(i);
			}
		}
	}

	void A_EshotCheck(int k) {
		int n1 = player2.x + 5;
		int n2 = player2.y + 7;
		int n3 = player2.x + 15;
		int n4 = player2.y + 18;
		int e1 = e_shot[k][1] + e_shot[k][0];
		int e2 = e_shot[k][2] + e_shot[k][0];
		int e3 = e_shot[k][1] + e_shot[k][0] * 4 - 1;
		int e4 = e_shot[k][2] + e_shot[k][0] * 4 - 1;
		if ((e1 >= n1 && e1 <= n3 && e2 >= n2 && e2 <= n4)
				|| (e3 >= n1 && e3 <= n3 && e2 >= n2 && e2 <= n4)
				|| (((e1 + e3) / 2 >= n1 && (e1 + e3) / 2 <= n3 && e2 >= n2 && e2 <= n4)
						|| ((e1 + e3) / 2 >= n1 && (e1 + e3) / 2 <= n3
								&& e4 >= n2 && e4 <= n4)
						|| ((e1 + e3) / 2 >= n1 && (e1 + e3) / 2 <= n3
								&& (e2 + e4) / 2 >= n2 && (e2 + e4) / 2 <= n4)
						|| (e1 >= n1 && e1 <= n3 && (e2 + e4) / 2 >= n2 && (e2 + e4) / 2 <= n4)
						|| (e3 >= n1 && e3 <= n3 && (e2 + e4) / 2 >= n2 && (e2 + e4) / 2 <= n4)
						|| (e1 >= n1 && e1 <= n3 && e4 >= n2 && e4 <= n4) || (e3 >= n1
						&& e3 <= n3 && e4 >= n2 && e4 <= n4))) {
			// with auto-bomb enabled, a hit triggers a bomb instead of losing the ship
			if (opt[1] == 1 && player2.bombwait == 0 && player2.time == 0
					&& player2.bomb > 0) {
				s_bomb();
				return;
			}
			player2.move = 2;
			player2.power = 1;
			e_shot[k][0] = 0;
			for (int i = 0; i < ENEMY_MAX; i++) {
				if (plane[i][0] == 0) {
					plane[i][1] = player2.x;
					plane[i][2] = player2.y;
					plane[i][0] = 23;
					plane[i][6] = 3;
					break;
				}
			}
			for (int i = 0; i < ENEMY_MAX; i++) {
				if (plane[i][0] == 0) {
					plane[i][1] = player2.x;
					plane[i][2] = player2.y - 15;
					plane[i][0] = 40;
					plane[i][3] = 2;
					plane[i][6] = 2;
					return;
				}
			}
		}
	}

	void B_EshotCheck(int k) {
		int n1 = player2.x + 5;
		int n2 = player2.y + 7;
		int n3 = player2.x + 15;
		int n4 = player2.y + 18;
		int e1 = 0;
		int e2 = 0;
		int e3 = 0;
		int e4 = 0;
		if (e_shot[k][0] == 1) {
			e1 = e_shot[k][1] + 1;
			e2 = e_shot[k][2] + 1;
			e3 = e_shot[k][1] + 3;
			e4 = e_shot[k][2] + 3;
		} else if (e_shot[k][0] == 2) {
			e1 = e_shot[k][1] + 2;
			e2 = e_shot[k][2] + 2;
			e3 = e_shot[k][1] + 6;
			e4 = e_shot[k][2] + 6;
		}
		if ((e1 >= n1 && e1 <= n3 && e2 >= n2 && e2 <= n4)
				|| (e3 >= n1 && e3 <= n3 && e2 >= n2 && e2 <= n4)
				|| (((e1 + e3) / 2 >= n1 && (e1 + e3) / 2 <= n3 && e2 >= n2 && e2 <= n4)
						|| ((e1 + e3) / 2 >= n1 && (e1 + e3) / 2 <= n3
								&& e4 >= n2 && e4 <= n4)
						|| ((e1 + e3) / 2 >= n1 && (e1 + e3) / 2 <= n3
								&& (e2 + e4) / 2 >= n2 && (e2 + e4) / 2 <= n4)
						|| (e1 >= n1 && e1 <= n3 && (e2 + e4) / 2 >= n2 && (e2 + e4) / 2 <= n4)
						|| (e3 >= n1 && e3 <= n3 && (e2 + e4) / 2 >= n2 && (e2 + e4) / 2 <= n4)
						|| (e1 >= n1 && e1 <= n3 && e4 >= n2 && e4 <= n4) || (e3 >= n1
						&& e3 <= n3 && e4 >= n2 && e4 <= n4))) {
			// with auto-bomb enabled, a hit triggers a bomb instead of losing the ship
			if (opt[1] == 1 && player2.bombwait == 0 && player2.time == 0
					&& player2.bomb > 0) {
				s_bomb();
				return;
			}
			player2.move = 2;
			player2.power = 1;
			e_shot[k][0] = 0;
			for (int i = 0; i < ENEMY_MAX; i++) {
				if (plane[i][0] == 0) {
					plane[i][1] = player2.x;
					plane[i][2] = player2.y;
					plane[i][0] = 33;
					plane[i][6] = 3;
					break;
				}
			}
			for (int i = 0; i < ENEMY_MAX; i++) {
				if (plane[i][0] == 0) {
					plane[i][1] = player2.x;
					plane[i][2] = player2.y - 15;
					plane[i][0] = 50;
					plane[i][3] = 2;
					plane[i][6] = 2;
					return;
				}
			}
		}
	}

	static void A_PlaneHit() {
		int n1 = player2.x + 5;
		int n2 = player2.y + 7;
		int n3 = player2.x + 15;
		int n4 = player2.y + 18;
		int e1 = 0;
		int e2 = 0;
		int e3 = 0;
		int e4 = 0;
		for (int i = 0; i < ENEMY_MAX; i++) {
			if (plane[i][0] != 0 && plane[i][6] == 2) {
				switch (plane[i][0]) {
				case 1:
					e1 = plane[i][1] + Canv.touchArea[0][0];
					e2 = plane[i][2] + Canv.touchArea[0][1];
					e3 = plane[i][1] + Canv.touchArea[0][2];
					e4 = plane[i][2] + Canv.touchArea[0][3];
					break;
				case 2:
					e1 = plane[i][1] + Canv.touchArea[1][0];
					e2 = plane[i][2] + Canv.touchArea[1][1];
					e3 = plane[i][1] + Canv.touchArea[1][2];
					e4 = plane[i][2] + Canv.touchArea[1][3];
					break;
				case 3:
					e1 = plane[i][1] + Canv.touchArea[2][0];
					e2 = plane[i][2] + Canv.touchArea[2][1];
					e3 = plane[i][1] + Canv.touchArea[2][2];
					e4 = plane[i][2] + Canv.touchArea[2][3];
					break;
				case 8:
					e1 = plane[i][1] + Canv.touchArea[3][0];
					e2 = plane[i][2] + Canv.touchArea[3][1];
					e3 = plane[i][1] + Canv.touchArea[3][2];
					e4 = plane[i][2] + Canv.touchArea[3][3];
					break;
				case 13:
					e1 = plane[i][1] + Canv.touchArea[4][0];
					e2 = plane[i][2] + Canv.touchArea[4][1];
					e3 = plane[i][1] + Canv.touchArea[4][2];
					e4 = plane[i][2] + Canv.touchArea[4][3];
					break;
				case 40:
				case 41:
					e1 = plane[i][1] + Canv.touchArea[5][0];
					e2 = plane[i][2] + Canv.touchArea[5][1];
					e3 = plane[i][1] + Canv.touchArea[5][2];
					e4 = plane[i][2] + Canv.touchArea[5][3];
					break;
				}
				if ((n1 >= e1 && n1 <= e3 && n2 >= e2 && n2 <= e4)
						|| (n3 >= e1 && n3 <= e3 && n4 >= e2 && n4 <= e4)) {
					if (plane[i][0] == 40) {
						plane[i][0] = 0;
						if (player2.power < 4)
							player2.power++;
						else
							score += 2000;
					} else if (plane[i][0] == 41) {
						if (player2.bomb < 4)
							player2.bomb++;
						else
							score += 2000;
						plane[i][0] = 0;
					} else {
						if (player2.time > 0 || player2.bombwait > 0)
							return;
						player2.time = 10;
						// colliding with an enemy drops a power item, or a bomb item if power is minimal
						if (player2.power > 1) {
							player2.power--;
							for (int j = 0; j < ENEMY_MAX; j++) {
								if (plane[j][0] == 0) {
									plane[j][1] = player2.x;
									plane[j][2] = player2.y - 5;
									plane[j][0] = 40;
									plane[j][5] = 0;
									plane[j][3] = 0;
									plane[j][6] = 2;
									break;
								}
							}
						} else if (player2.bomb > 0) {
							player2.bomb--;
							for (int j = 0; j < ENEMY_MAX; j++) {
								if (plane[j][0] == 0) {
									plane[j][1] = player2.x;
									plane[j][2] = player2.y - 5;
									plane[j][0] = 41;
									plane[j][5] = 0;
									plane[j][3] = 0;
									plane[j][6] = 2;
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	static void B_PlaneHit() {
		int n1 = player2.x + 5;
		int n2 = player2.y + 7;
		int n3 = player2.x + 15;
		int n4 = player2.y + 18;
		int e1 = 0;
		int e2 = 0;
		int e3 = 0;
		int e4 = 0;
		for (int i = 0; i < ENEMY_MAX; i++) {
			if (plane[i][0] != 0 && plane[i][6] == 2) {
				switch (plane[i][0]) {
				case 1:
					e1 = plane[i][1] + Canv.touchArea[0][0];
					e2 = plane[i][2] + Canv.touchArea[0][1];
					e3 = plane[i][1] + Canv.touchArea[0][2];
					e4 = plane[i][2] + Canv.touchArea[0][3];
					break;
				case 2:
					e1 = plane[i][1] + Canv.touchArea[1][0];
					e2 = plane[i][2] + Canv.touchArea[1][1];
					e3 = plane[i][1] + Canv.touchArea[1][2];
					e4 = plane[i][2] + Canv.touchArea[1][3];
					break;
				case 3:
					e1 = plane[i][1] + Canv.touchArea[2][0];
					e2 = plane[i][2] + Canv.touchArea[2][1];
					e3 = plane[i][1] + Canv.touchArea[2][2];
					e4 = plane[i][2] + Canv.touchArea[2][3];
					break;
				case 6:
					e1 = plane[i][1] + Canv.touchArea[3][0];
					e2 = plane[i][2] + Canv.touchArea[3][1];
					e3 = plane[i][1] + Canv.touchArea[3][2];
					e4 = plane[i][2] + Canv.touchArea[3][3];
					break;
				case 10:
					e1 = plane[i][1] + Canv.touchArea[4][0];
					e2 = plane[i][2] + Canv.touchArea[4][1];
					e3 = plane[i][1] + Canv.touchArea[4][2];
					e4 = plane[i][2] + Canv.touchArea[4][3];
					break;
				case 12:
					e1 = plane[i][1] + Canv.touchArea[5][0];
					e2 = plane[i][2] + Canv.touchArea[5][1];
					e3 = plane[i][1] + Canv.touchArea[5][2];
					e4 = plane[i][2] + Canv.touchArea[5][3];
					break;
				case 50:
				case 51:
					e1 = plane[i][1] + Canv.touchArea[6][0];
					e2 = plane[i][2] + Canv.touchArea[6][1];
					e3 = plane[i][1] + Canv.touchArea[6][2];
					e4 = plane[i][2] + Canv.touchArea[6][3];
					break;
				}
				if ((n1 >= e1 && n1 <= e3 && n2 >= e2 && n2 <= e4)
						|| (n3 >= e1 && n3 <= e3 && n4 >= e2 && n4 <= e4)) {
					if (plane[i][0] == 50) {
						plane[i][0] = 0;
						if (player2.power < 4)
							player2.power++;
						else
							score += 2000;
					} else if (plane[i][0] == 51) {
						if (player2.bomb < 4)
							player2.bomb++;
						else
							score += 2000;
						plane[i][0] = 0;
					} else {
						if (player2.time > 0 || player2.bombwait > 0)
							return;
						player2.time = 10;
						// colliding with an enemy drops a power item, or a bomb item if power is minimal
						if (player2.power > 1) {
							player2.power--;
							for (int j = 0; j < ENEMY_MAX; j++) {
								if (plane[j][0] == 0) {
									plane[j][1] = player2.x;
									plane[j][2] = player2.y - 5;
									plane[j][0] = 50;
									plane[j][5] = 0;
									plane[j][3] = 0;
									plane[j][6] = 2;
									break;
								}
							}
						} else if (player2.bomb > 0) {
							player2.bomb--;
							for (int j = 0; j < ENEMY_MAX; j++) {
								if (plane[j][0] == 0) {
									plane[j][1] = player2.x;
									plane[j][2] = player2.y - 5;
									plane[j][0] = 51;
									plane[j][5] = 0;
									plane[j][3] = 0;
									plane[j][6] = 2;
									break;
								}
							}
						}
					}

				}
			}
		}
	}

	void A_DrawObj(int boss) {
		int i;
		for (i = 0; i < 4; i++)
			A_DrawEnemy(i);
		for (i = 0; i < SHOT_MAX; i++) {
			if (shot[i][0] != 0) {
				if (shot[i][0] < 5) {
					switch (shot[i][3]) {
					case 1:
						if (shot[i][0] % 2 == 1)
							drawClip(gm, img_my[1], shot[i][1], shot[i][2], 0,
									0, 7, 25, 20);
						else
							drawClip(gm, img_my[1], shot[i][1] - 3, shot[i][2],
									0, 0, 14, 25, 20);
						break;
					case 2:
						if (shot[i][0] % 2 == 1)
							drawClip(gm, img_my[1], shot[i][1], shot[i][2], 0,
									25, 7, 25, 20);
						else
							drawClip(gm, img_my[1], shot[i][1] - 3, shot[i][2],
									0, 25, 14, 25, 20);
						break;
					case 3:
						if (shot[i][0] % 2 == 1)
							drawClip(gm, img_my[1], shot[i][1], shot[i][2], 0,
									50, 7, 25, 20);
						else
							drawClip(gm, img_my[1], shot[i][1] - 3, shot[i][2],
									0, 50, 14, 25, 20);
						break;
					case 4:
						drawClip(gm, img_my[2], shot[i][1], shot[i][2] - 10, 0,
								0, 18, 42, 20);
						shot[i][3] = 5;
						break;
					case 5:
						drawClip(gm, img_my[2], shot[i][1], shot[i][2] - 10,
								18, 0, 18, 42, 20);
						shot[i][3] = 6;
						break;
					case 6:
						drawClip(gm, img_my[2], shot[i][1], shot[i][2] - 10,
								36, 0, 18, 42, 20);
						shot[i][3] = 7;
						break;
					case 7:
						drawClip(gm, img_my[2], shot[i][1], shot[i][2] - 10,
								54, 0, 18, 42, 20);
						shot[i][3] = 0;
						shot[i][0] = 0;
						break;
					}
				} else if (shot[i][0] == 5)
					drawClip(gm, img_my[1], shot[i][1], shot[i][2], 14
							+ shot[i][3] % 8 / 2 * 41, shot[i][3] / 8 * 41, 41,
					41, 20);
				else if (shot[i][0] == 6)
					if (shot[i][3] == 0)
						drawClip(gm, img_my[1], shot[i][1], shot[i][2], 179, 0,
								29, 58, 20);
					else
						drawClip(gm, img_my[1], shot[i][1], shot[i][2], 208, 0,
								29, 29, 20);
			}
		}
		for (i = 0; i < E_SHOT_MAX; i++) {
			if (e_shot[i][0] == 1) {
				drawClip(gm, img_my[5], e_shot[i][1], e_shot[i][2],
						timer_game % 3 * 5, 0, 5, 5, 20);
			} else if (e_shot[i][0] == 2) {
				drawClip(gm, img_my[5], e_shot[i][1], e_shot[i][2],
						0, 5 + timer_game % 3 * 11, 11, 11, 20);
			}
		}
		if (player2.move != 2) {
			if (player2.time != 0)
				drawClip(gm, img_my[0], player2.x, player2.y,
						(timer_game % 2 + 1) * 22, 0, 22, 27, 20);
			else if (boss > 12 || timer_game % 2 == 0) {
				// exhaust flame below the ship, shifted with the tilt direction
				drawClip(gm, img_my[0], player2.x
						+ (player2.d == 0 ? 0 : player2.d == 1 ? 5 : -5),
						player2.y + 25, timer_game % 3 * 22, 53,
						22, 27, 20);
				drawClip(gm, img_my[0], player2.x, player2.y,
				 player2.d * 22,
				  0, 22, 27, 20);
			}
		} else {
			drawClip(gm, img_my[0], player2.x, player2.y,
			 0, 27,
			  27, 26, 20);
		}
	}




	

	
	void B_DrawObj(int stage) {
		int x1 = 0; int y1 = 0; int x2 = 0;

		// ●보스, 탄, 플레이어
		// 보스
		for(int i=0;i<4;i++) {
			B_DrawEnemy(i);
		}


		// 무기
		for(int i=0;i<SHOT_MAX;i++) {
			if(shot[i][0] != 0) {
				if(shot[i][0]<5) {
					switch(shot[i][3]) {
					case 1:		// 기본탄
						if(shot[i][0]%2 == 1)
							drawClip(gm, img_my[1], shot[i][1], shot[i][2], 0 , 0, 7, 25, Graphics.TOP|Graphics.LEFT);
						else
							drawClip(gm, img_my[1], shot[i][1]-3, shot[i][2], 0 , 0, 14, 25, Graphics.TOP|Graphics.LEFT);
						break;
					case 2:		// 기본더블탄
						if(shot[i][0]%2 == 1)
							drawClip(gm, img_my[1], shot[i][1], shot[i][2], 0 , 25, 7, 25, Graphics.TOP|Graphics.LEFT);
						else
							drawClip(gm, img_my[1], shot[i][1]-3, shot[i][2], 0 , 25, 14, 25, Graphics.TOP|Graphics.LEFT);
						break;
					case 3:		// 기본더블탄
						if(shot[i][0]%2 == 1)
							drawClip(gm, img_my[1], shot[i][1], shot[i][2], 0 , 50, 7, 25, Graphics.TOP|Graphics.LEFT);
						else
							drawClip(gm, img_my[1], shot[i][1]-3, shot[i][2], 0 , 50, 14, 25, Graphics.TOP|Graphics.LEFT);
						break;
					case 4:		// 미사일
						drawClip(gm, img_my[2], shot[i][1], shot[i][2]-10, 0 , 0, 18, 42, Graphics.TOP|Graphics.LEFT);
						shot[i][3] = 5;
						break;
					case 5:		// 미사일
						drawClip(gm, img_my[2], shot[i][1], shot[i][2]-10, 18 , 0, 18, 42, Graphics.TOP|Graphics.LEFT);
						shot[i][3] = 6;
						break;
					case 6:		// 미사일
						drawClip(gm, img_my[2], shot[i][1], shot[i][2]-10, 36 , 0, 18, 42, Graphics.TOP|Graphics.LEFT);
						shot[i][3] = 7;
						break;
					case 7:		// 미사일
						drawClip(gm, img_my[2], shot[i][1], shot[i][2]-10, 54 , 0, 18, 42, Graphics.TOP|Graphics.LEFT);
						shot[i][3] = 0;
						shot[i][0] = 0;
						break;
					}
				}
				else if(shot[i][0]== 5) {	// 레이져
					x1 = 14+(shot[i][3]%8/2)*41;
					y1 = 41*(shot[i][3]/8);
					drawClip(gm, img_my[1], shot[i][1], shot[i][2], x1, y1, 41, 41, Graphics.TOP|Graphics.LEFT);
				}
				else if(shot[i][0]== 6) {	// 폭탄
					if(shot[i][3] == 0)
						drawClip(gm, img_my[1], shot[i][1], shot[i][2], 179, 0, 29, 58, Graphics.TOP|Graphics.LEFT);
					else
						drawClip(gm, img_my[1], shot[i][1], shot[i][2], 208, 0, 29, 29, Graphics.TOP|Graphics.LEFT);
				}
			}
		}
		// E무기
		for(int i=0;i<E_SHOT_MAX;i++) {
			if(e_shot[i][0] == 1) {
				x1 = timer_game%3*5;
				drawClip(gm, img_my[5], e_shot[i][1], e_shot[i][2], x1, 0, 5, 5, Graphics.TOP|Graphics.LEFT);
			}
			else if(e_shot[i][0] == 2) {
				y1 = timer_game%3*11 + 5;
				drawClip(gm, img_my[5], e_shot[i][1], e_shot[i][2], 0, y1, 11, 11, Graphics.TOP|Graphics.LEFT);
			}
		}

		// 플레이어
		if(player2.move != 2) {
			if(player2.time != 0) {
				x1 = 22*((timer_game%2)+1);
				y1 = 27*0;
				drawClip(gm, img_my[0], player2.x, player2.y, x1, y1, 22, 27, Graphics.TOP|Graphics.LEFT);
			}
			else {
				if(stage>12||timer_game%2==0) {
					x1 = 22*(timer_game%3);
					y1 = 26*2+1;
					// 방향에 따른 불꽃 위치 보정
					if(player2.d == 0) x2 = 0;
					else if(player2.d == 1) x2 = 5;
					else x2 = -5;
					drawClip(gm, img_my[0], player2.x+x2, player2.y+25, x1, y1, 22, 27, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[0], player2.x, player2.y, 22*(player2.d), 0, 22, 27, Graphics.TOP|Graphics.LEFT);
				}
			}
		}
		else {
			// 죽었음
			drawClip(gm, img_my[0], player2.x, player2.y, 0, 27, 27, 26, Graphics.TOP|Graphics.LEFT);
		}
	}

	void A_DrawEnemy(int a) {		// 몹 그리기(그룹 선택 인수)
		int x1 = 0; int y1 = 0; int x2 = 0; int y2 = 0; int x3 = 0; int y3 = 0;
		int tmp1 = 0; int tmp2 = 0; int tmp3 = 0;
		for(int i=0;i<ENEMY_MAX;i++) {
			if(plane[i][6] == a) {			// 설정된 적만
				tmp1 = 0; tmp2 = 0; tmp3 = 0;
				switch(plane[i][0]) {
				case 1:		// 운석(자연계)	4프레임
					drawImage(gm, enemyimg[0], plane[i][1], plane[i][2], Graphics.TOP|Graphics.LEFT, true);
					break;
				case 2:		// 철구
					tmp1 = timer_game%4;	// 애니메이션
					drawClip(gm, enemyimg[1], plane[i][1], plane[i][2], 0, 27*(tmp1), 23, 27, Graphics.TOP|Graphics.LEFT);
					break;
				case 3:		// 비행기	2프레임
					tmp1 = (timer_game%2)*31;	// 애니메이션
					tmp1 += timer_game%2;	// 애니메이션	기울기 딜레이
					if(plane[i][3] == 1) {		// 좌
						if(plane[i][5] < 8) {		//  카운트값에 따라 기울기 결정
							tmp2 = 72;
						}
						else {
							if(plane[i][5] > 32)
								tmp2 = 36;
						}
					}
					else if(plane[i][3] == 2) {		// 우
						if(plane[i][5] < 8) {
							tmp2 = 36;
						}
						else {
							if(plane[i][5] > 32)
								tmp2 = 72;
						}
					}
					drawClip(gm, enemyimg[4], plane[i][1], plane[i][2]+10, tmp1, tmp2, 31, 36, Graphics.TOP|Graphics.LEFT);
					break;
				case 4:		// 로켓캐논(and 발사) 2프레임
					tmp1 = setShot(plane[i][1], plane[i][2]);
					tmp2 = tmp1%8;
					x1 = tmp2*22;
					tmp2 = (tmp1/8);
					y1 = tmp2*29;
					if(map_cnt == 9)
						drawClip(gm, enemyimg[3], plane[i][1], plane[i][2]+5, 0, 70, 29, 34, Graphics.TOP|Graphics.LEFT);
					else
						drawClip(gm, enemyimg[3], plane[i][1], plane[i][2]+5, 0, 0, 29, 34, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, enemyimg[2], plane[i][1]+2, plane[i][2], x1, y1, 22, 29, Graphics.TOP|Graphics.LEFT);
					break;
				case 5:		// 섬
					drawClip(gm, enemyimg[10], plane[i][1], plane[i][2], 0, 0, 59, 103, Graphics.TOP|Graphics.LEFT);
					break;
				case 7:		// 달리는 토끼
					tmp2 = 0;
					if(plane[i][3] == 0){			// 등장경로
						if(plane[i][5] >= 40 && plane[i][5] <= 60){
							if( timer_game % 10 < 5 )tmp2 =1;
							else tmp2 = 2;
							drawClip(gm, enemyimg[6], plane[i][1]+16, plane[i][2]+37, 0, tmp2*32, 37, 32, Graphics.TOP|Graphics.LEFT);
						}
						else drawClip(gm, enemyimg[6], plane[i][1]+16, plane[i][2]+37, 0, tmp2, 37, 32, Graphics.TOP|Graphics.LEFT);
					}
					else if(plane[i][3] == 1){	// 운동경로
						drawClip(gm, enemyimg[6], plane[i][1]+16, plane[i][2]+37, 0, tmp2, 37, 32, Graphics.TOP|Graphics.LEFT);
					}
					drawClip(gm, enemyimg[5], plane[i][1], plane[i][2], 0, 0, 70, 51, Graphics.TOP|Graphics.LEFT);
					break;
				case 8:		// 기차(자연계)	2
					x2 = 29; y2 = 28;
					tmp1 = 0;
					if(plane[i][3] >= 2 && plane[i][3] <= 4) tmp1 = y2*2;
					else if(plane[i][3] >= 5 && plane[i][3] <= 7) tmp1 = y2;

					tmp2 = plane[i][5]%2;	// 레일애니
					tmp2 = tmp2*x2;


					drawClip(gm, enemyimg[7], plane[i][1], plane[i][2], tmp2, tmp1, 29, 28, Graphics.TOP|Graphics.LEFT);
					break;
				case 9:
					drawClip(gm, enemyimg[8], plane[i][1], plane[i][2], 0, 0, 58, 72, Graphics.TOP|Graphics.LEFT);
					break;
				case 10:
					drawImage(gm, bossimg[0], plane[i][1], plane[i][2], Graphics.TOP|Graphics.LEFT, true);
					break;
				case 11:		// 보스 움직이는 구름(자연계)	원판
					x2 = 137;	y2 = 137;		// 사용 좌표계수
					tmp1 = 0;	// 전체 좌표를 위한 가변변수
					tmp2 = 0;	// 계산을 위한 가변변수

					// 구름의 구성을 위한 4층 구성좌표
					int[] cloudPointX1 = {86, 2, 5, 84};
					int[] cloudPointY1 = {78, 78, 14, 14};

					tmp1 = (timer_game%2)*41;	// 구름 애니메이션

					// 구름의 상태변화를 위한 연산.
					for(int j=0;j<4;j++) {
						drawClip(gm, bossimg[0], plane[i][1]+cloudPointX1[j], plane[i][2]+cloudPointY1[j],
								x2, tmp1, y2-83, 41, Graphics.TOP|Graphics.LEFT);
					}

					drawClip(gm, bossimg[0], plane[i][1], plane[i][2], 0, 0, x2, 100, Graphics.TOP|Graphics.LEFT);

					break;
				case 12:
					drawImage(gm, bossimg[0], plane[i][1], plane[i][2], Graphics.TOP|Graphics.LEFT, true);
					break;
				case 13:	// 바위 + 성 2층 + 파이프라인(자연계)	3
					tmp1 = 0;
					if(map_cnt == 9) tmp1 = 2;		// 파이프
					if(plane[i][5] % 40 < 2)
						drawClip(gm, enemyimg[13], plane[i][1]-7, plane[i][2]+tmp1, 70, 0, 70, 63, Graphics.TOP|Graphics.LEFT);
					else if(plane[i][5] % 40 < 4)
						drawClip(gm, enemyimg[13], plane[i][1]-7, plane[i][2]+tmp1, 140, 0, 70, 63, Graphics.TOP|Graphics.LEFT);
					else if(plane[i][5] % 40 < 35)
						drawClip(gm, enemyimg[13], plane[i][1]-7, plane[i][2]+tmp1, 0, 0, 70, 63, Graphics.TOP|Graphics.LEFT);
					// 2층, 3층, 3'층(파이프)
					if(map_cnt == 5) drawImage(gm, enemyimg[9], plane[i][1], plane[i][2], Graphics.TOP|Graphics.LEFT, true);
					else if(map_cnt == 9) {
						drawImage(gm, enemyimg[11], plane[i][1], plane[i][2], Graphics.TOP|Graphics.LEFT, true);
					}
					break;
					// 20
				case 20:	// 잡졸 사망 이펙트
					drawClip(gm, img_my[5], plane[i][1]-4, plane[i][2]-4, 15, 0, 50, 52, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 21;
					break;
				case 21:	// 잡졸 사망 이펙트
					drawClip(gm, img_my[5], plane[i][1]-4, plane[i][2]-4, 65, 0, 50, 52, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 22;
					break;
				case 22:	// 잡졸 사망 이펙트
					drawClip(gm, img_my[5], plane[i][1]-4, plane[i][2]-4, 115, 0, 50, 52, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 0;
					plane[i][6] = 0;
					break;
					// 23
				case 23:	// 중간졸 사망 이펙트
					drawClip(gm, img_my[5], plane[i][1]-9, plane[i][2]-9, 0, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 24;
					break;
				case 24:	// 중간졸 사망 이펙트
					drawClip(gm, img_my[5], plane[i][1]-9, plane[i][2]-9, 76, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 25;
					break;
				case 25:	// 중간졸 사망 이펙트
					drawClip(gm, img_my[5], plane[i][1]-9, plane[i][2]-9, 152, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 0;
					plane[i][6] = 0;
					break;
					// 26 대형적 사망 이펙트
				case 26:		// 변화 1
					drawClip(gm, img_my[5], plane[i][1], plane[i][2], 0, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+20, plane[i][2]+18, 76, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+40, plane[i][2]+5, 0, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 27;		// 변화 2
					break;
				case 27:		// 변화 2
					drawClip(gm, img_my[5], plane[i][1], plane[i][2], 76, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+20, plane[i][2]+18, 0, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+33, plane[i][2]+25, 0, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+40, plane[i][2]+5, 152, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 28;
					break;
				case 28:		// 변화 3
					drawClip(gm, img_my[5], plane[i][1], plane[i][2], 0, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+33, plane[i][2]+25, 152, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+40, plane[i][2]+5, 152, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 29;		
					break;		
				case 29:		// 변화 4
					drawClip(gm, img_my[5], plane[i][1], plane[i][2], 76, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+33, plane[i][2]+25, 152, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					drawClip(gm, img_my[5], plane[i][1]+20, plane[i][2]+18, 0, 55, 76, 76, Graphics.TOP|Graphics.LEFT);
					plane[i][0] = 0;
					if(player2.move == 2)
						player2.move = 6;
					else if(player2.move != 5)
						player2.move = 1;
					break;

				case 30:			// 폭파후 이펙트
					drawClip(gm, enemyimg[5], plane[i][1], plane[i][2]+10, 0, 51, 70, 51, Graphics.TOP|Graphics.LEFT);
					break;
				case 31:			// 폭파후 이펙트(파이프)
					drawClip(gm, enemyimg[3], plane[i][1], plane[i][2]+5, 0, 35, 29, 35, Graphics.TOP|Graphics.LEFT);
					break;
				case 32:
					drawClip(gm, enemyimg[8], plane[i][1], plane[i][2], 58, 0, 58, 72, Graphics.TOP|Graphics.LEFT);
					break;
				case 33:
					drawClip(gm, enemyimg[10], plane[i][1], plane[i][2], 59, 0, 59, 103, Graphics.TOP|Graphics.LEFT);
					break;

					// 총알 상태이펙트
				case 40:
					tmp1 = timer_game%3*20;
					drawClip(gm, img_my[3], plane[i][1], plane[i][2], tmp1, 0, 20, 11, Graphics.TOP|Graphics.LEFT);
					break;
				case 41:
					tmp1 = timer_game%3*20;
					drawClip(gm, img_my[4], plane[i][1], plane[i][2], tmp1, 0, 20, 11, Graphics.TOP|Graphics.LEFT);
					break;
				}
			}
		}
	}


	//plane[][6]が i の敵を描画
	void B_DrawEnemy(int i){
		int fram=0,aimX=-70,aimY=-70,wave_Sx=0,ep_c=0;
		for(int i_a=0;i_a<ENEMY_MAX;i_a++){
			if(plane[i_a][6]!=i){continue;}
			switch(plane[i_a][0]){
				case 1:
						drawImage(gm,enemyimg[0],plane[i_a][1],plane[i_a][2],20,true);
						break;
				case 2:
						fram=timer_game%4;
						drawClip(gm,enemyimg[1],plane[i_a][1],plane[i_a][2],0,(fram)*27,23,27,20);//モーダル
						break;
				case 4:
						aimX=plane[i_a][1];
						aimY=plane[i_a][2];
						wave_Sx=setShot(aimX,aimY);
						drawClip(gm,enemyimg[3],plane[i_a][1],plane[i_a][2]+5,0,0,29,34,20);//エネルギー隕石
						drawClip(gm,enemyimg[2],plane[i_a][1]+2,plane[i_a][2],(wave_Sx%8)*22,(wave_Sx/8)*29,22,29,20);
						break;
				case 5:
						if(plane[i_a][3]==0){
							if(plane[i_a][5]>=40&&plane[i_a][5]<=60){
								fram=timer_game%10<5?1:2;
							drawClip(gm,enemyimg[5],plane[i_a][1]+16,plane[i_a][2]+38,70,fram*31+1,37,31,20);
							}else{
								drawClip(gm,enemyimg[5],plane[i_a][1]+16,plane[i_a][2]+38,70,0*31,37,31,20);
							}
							drawClip(gm,enemyimg[5],plane[i_a][1],plane[i_a][2],0,0,70,51,20);//浮遊要塞
						}
						break;
				case 6:
						aimX=plane[i_a][1];
						aimY=plane[i_a][2];
						wave_Sx=setShot(aimX,aimY);
						drawClip(gm,enemyimg[8],plane[i_a][1]+2,plane[i_a][2]+3,(wave_Sx/2%2)*26,((wave_Sx/2)/2)*26,26,26,20);//プロミネンス
						wave_Sx=plane[i_a][5]%4;
						drawClip(gm,enemyimg[9],plane[i_a][1],plane[i_a][2],(wave_Sx%2)*30,(wave_Sx/2)*30,30,30,20);//プロミネンス
						break;
				case 7:
						drawClip(gm,enemyimg[6],plane[i_a][1],plane[i_a][2],0,0,30,58,20);//ミサイル
						break;
				case 8:
						drawClip(gm,enemyimg[6],plane[i_a][1],plane[i_a][2],30,0,30,58,20);//ミサイル
						drawClip(gm,enemyimg[7],plane[i_a][1]+2,plane[i_a][2],0,0,28,29,20);//エキゾーストフレーム
						break;
				case 9:
						if(plane[i_a][3]==3){
							if(plane[i_a][5]>=40&&plane[i_a][5]<=60){
								fram=timer_game%10<5?1:2;
								drawClip(gm,enemyimg[4],plane[i_a][1]+10,plane[i_a][2]+30,58,fram*31,37,31,20);
							}else{
								drawClip(gm,enemyimg[4],plane[i_a][1]+10,plane[i_a][2]+30,58,0*31,37,31,20);
							}
							drawClip(gm,enemyimg[4],plane[i_a][1],plane[i_a][2],0,0,58,45,20);//輸送機阿波
						}
						break;
				case 10:
						aimX=plane[i_a][5]/2;
						drawClip(gm,enemyimg[12],plane[i_a][1],plane[i_a][2],(aimX%2)*30,0,30,35,20);//エアドレッドノート
						break;
				case 11:
						if(plane[i_a][3]==0){
							if(plane[i_a][5]>10){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]-1,30,0,30,59,20);//デトロイト
							}else if(plane[i_a][5]>5){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]+11,30,59,30,48,20);//デトロイトb
							}else if(plane[i_a][5]>1){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]+18,30,107,30,41,20);//デトロイトa
							}
						}else if(plane[i_a][3]==1){
							if(plane[i_a][5]>10){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]-1,0,0,30,59,20);//デトロイト
							}else if(plane[i_a][5]>5){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]+11,0,59,30,48,20);//デトロイトb
							}else if(plane[i_a][5]>1){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]+18,0,107,30,41,20);//デトロイトa
							}
						}else if(plane[i_a][3]==2){
							if(plane[i_a][5]>10){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]-1,30,0,30,59,20);//デトロイト
							}else if(plane[i_a][5]>5){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]+11,30,59,30,48,20);//デトロイトb
							}else if(plane[i_a][5]>1){
								drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]+18,30,107,30,41,20);//デトロイトa
							}
						}
						break;
				case 12:
						if((plane[i_a][5]>15&&plane[i_a][5]<21)||(gameMode==MODE_HARD&&plane[i_a][5]>22&&plane[i_a][5]<28)){
							drawClip(gm,enemyimg[15],plane[i_a][1],plane[i_a][2],0,15,22,15,20);//炎葉
						}else{
							drawClip(gm,enemyimg[15],plane[i_a][1],plane[i_a][2],0,0,22,15,20);//炎葉
						}
						break;
				case 13:
						drawClip(gm,enemyimg[14],plane[i_a][1],plane[i_a][2],0,0,56,65,20);//トルネード
						break;
				case 14:
						drawClip(gm,enemyimg[10],plane[i_a][1],plane[i_a][2],0,0,17,37,20);//ロケットアックス
						break;
				case 15:
						drawClip(gm,enemyimg[13],plane[i_a][1],plane[i_a][2],0,0,58,37,20);//カタパルト
						break;
				case 16:
						if(plane[i_a][3]==0){
							drawClip(gm,enemyimg[13],plane[i_a][1],plane[i_a][2],58,0,22,47,20);//カタパルトa
						}else if(plane[i_a][3]==1){
							drawClip(gm,enemyimg[13],plane[i_a][1],plane[i_a][2],80,0,22,47,20);//カタパルトb
						}
						break;
				case 17:
						drawClip(gm,enemyimg[6],plane[i_a][1],plane[i_a][2],30,0,30,58,20);//ミサイル2
						drawClip(gm,enemyimg[7],plane[i_a][1]+2,plane[i_a][2],0,30,28,29,20);//エクゾポン2
						break;
				case 18:
						fram=(plane[i_a][5]/4)%4;
						if(fram==0){
							drawClip(gm,enemyimg[20],plane[i_a][1],plane[i_a][2],0,0,25,15,20);//紫チョウ
						}else if(fram==1){
							drawClip(gm,enemyimg[20],plane[i_a][1],plane[i_a][2],0,15,25,18,20);//紫チョウ
						}else if(fram==2){
							drawClip(gm,enemyimg[20],plane[i_a][1],plane[i_a][2],0,35,25,15,20);//紫チョウ
						}else{
							drawClip(gm,enemyimg[20],plane[i_a][1],plane[i_a][2],0,50,25,17,20);//紫チョウ
						}
						break;
				case 19:
						drawImage(gm,enemyimg[19],plane[i_a][1],plane[i_a][2],20,true);
						break;
				case 20:
						fram=(timer_game%2)*12;
						if(plane[i_a][3]==2){
							drawClip(gm,bossimg[1],plane[i_a][1],plane[i_a][2],0,0,71,64,20);
							drawClip(gm,bossimg[1],plane[i_a][1]+5,plane[i_a][2]+4,52,fram,18,18,20);
							drawClip(gm,bossimg[1],plane[i_a][1]+49,plane[i_a][2]+4,52,fram,18,18,20);
						}else if(plane[i_a][3]==1){
							drawClip(gm,bossimg[0],plane[i_a][1],plane[i_a][2],0,0,71,64,20);
							drawClip(gm,bossimg[0],plane[i_a][1]+5,plane[i_a][2]+4,52,fram,18,18,20);
							drawClip(gm,bossimg[0],plane[i_a][1]+49,plane[i_a][2]+4,52,fram,18,18,20);
						}else{
							drawClip(gm,bossimg[2],plane[i_a][1],plane[i_a][2],0,0,71,64,20);
							drawClip(gm,bossimg[2],plane[i_a][1]+5,plane[i_a][2]+4,52,fram,18,18,20);
							drawClip(gm,bossimg[2],plane[i_a][1]+49,plane[i_a][2]+4,52,fram,18,18,20);
						}
						break;
				case 21:
						drawImage(gm,bossimg[3],plane[i_a][1],plane[i_a][2],20,true);
						break;
				case 22:
						//-------------ダーク戦車-------------
						drawImage(gm,enemyimg[16],plane[i_a][1],plane[i_a][2],20,true);
						break;
				case 23:
						//---------------特雨侯-----------------
						if(plane[i_a][5]>30){
							ep_c=(plane[i_a][5]-30)%40;
							if((ep_c>=25&&ep_c<=35)||(ep_c%10>=4&&ep_c%10<=6)){
								drawClip(gm,bossimg[0],plane[i_a][1],plane[i_a][2],0*84,0*78,84,78,20);//緊急
							}else{
								drawClip(gm,bossimg[0],plane[i_a][1]+43,plane[i_a][2]-45,84,0*82,54,82,20);
								drawClip(gm,bossimg[0],plane[i_a][1]-16,plane[i_a][2]-45,84,1*82,54,82,20);
								drawClip(gm,bossimg[0],plane[i_a][1]+35,plane[i_a][2]+50,44,1*79,24,74,20);
								drawClip(gm,bossimg[0],plane[i_a][1]+18,plane[i_a][2]+8,0,1*79,44,53,20);//下部
							}
						}else{
							drawClip(gm,bossimg[0],plane[i_a][1],plane[i_a][2],0*84,0*78,84,78,20);//緊急
						}
						break;
				case 24:
						if(plane[i_a][3]==0){
							drawClip(gm,enemyimg[17],plane[i_a][1],plane[i_a][2],77,0,77,69,20);//瑞宝1
						}else if(plane[i_a][3]==1){
							drawClip(gm,enemyimg[17],plane[i_a][1],plane[i_a][2],0,0,77,69,20);//瑞宝1
						}else if(plane[i_a][3]==2){
							ep_c=(plane[i_a][5]-55)%60;
							if(ep_c>15&&ep_c<45){
								drawClip(gm,enemyimg[17],plane[i_a][1],plane[i_a][2],77,69,77,69,20);
							}else{
								drawClip(gm,enemyimg[17],plane[i_a][1],plane[i_a][2],0,69,77,69,20);
							}
						}
						break;
				case 25:
						//----------------緊急兵器----------------
						if(plane[i_a][5]<70){
							drawClip(gm,bossimg[0],plane[i_a][1],plane[i_a][2],0,0,69,69,20);//緊急
						}else{
							ep_c=(plane[i_a][5]-70)%91;
							if((ep_c>=5&&ep_c<20)||(ep_c>=50&&ep_c<65)){
								drawClip(gm,bossimg[0],plane[i_a][1],plane[i_a][2],69,69,69,69,20);
							}else if((ep_c>=25&&ep_c<40)||(ep_c>=70&&ep_c<85)){
								drawClip(gm,bossimg[0],plane[i_a][1],plane[i_a][2],0,69,69,69,20);
							}else{
								drawClip(gm,bossimg[0],plane[i_a][1],plane[i_a][2],69,0,69,69,20);
							}
						}
						break;
				case 30:
						drawClip(gm,img_my[5],plane[i_a][1]-4,plane[i_a][2]-4,15,0,50,52,20);//爆発0
						plane[i_a][0]=31;
						break;
				case 31:
						drawClip(gm,img_my[5],plane[i_a][1]-4,plane[i_a][2]-4,65,0,50,52,20);//爆発1
						plane[i_a][0]=32;
						break;
				case 32:
						drawClip(gm,img_my[5],plane[i_a][1]-4,plane[i_a][2]-4,115,0,50,52,20);//爆発2
						plane[i_a][0]=0;
						plane[i_a][6]=0;
						break;
				case 33:
						drawClip(gm,img_my[5],plane[i_a][1]-9,plane[i_a][2]-9,0,55,76,76,20);//爆発3
						plane[i_a][0]=34;
						break;
				case 34:
						drawClip(gm,img_my[5],plane[i_a][1]-9,plane[i_a][2]-9,76,55,76,76,20);//爆発4
						plane[i_a][0]=35;
						break;
				case 35:
						drawClip(gm,img_my[5],plane[i_a][1]-9,plane[i_a][2]-9,152,55,76,76,20);//爆発5
						plane[i_a][0]=0;
						plane[i_a][6]=0;
						break;
				case 36:
						drawClip(gm,img_my[5],plane[i_a][1],plane[i_a][2],0,55,76,76,20);//大爆発1
						drawClip(gm,img_my[5],plane[i_a][1]+20,plane[i_a][2]+18,76,55,76,76,20);
						drawClip(gm,img_my[5],plane[i_a][1]+40,plane[i_a][2]+5,0,55,76,76,20);
						plane[i_a][0]=37;
						break;
				case 37:
						drawClip(gm,img_my[5],plane[i_a][1],plane[i_a][2],76,55,76,76,20);//大爆発2
						drawClip(gm,img_my[5],plane[i_a][1]+20,plane[i_a][2]+18,0,55,76,76,20);
						drawClip(gm,img_my[5],plane[i_a][1]+33,plane[i_a][2]+25,0,55,76,76,20);
						drawClip(gm,img_my[5],plane[i_a][1]+40,plane[i_a][2]+5,152,55,76,76,20);
						plane[i_a][0]=38;
						break;
				case 38:
						drawClip(gm,img_my[5],plane[i_a][1],plane[i_a][2],0,55,76,76,20);//大爆発3
						drawClip(gm,img_my[5],plane[i_a][1]+33,plane[i_a][2]+25,152,55,76,76,20);
						drawClip(gm,img_my[5],plane[i_a][1]+40,plane[i_a][2]+5,152,55,76,76,20);
						plane[i_a][0]=39;
						break;
				case 39:
						drawClip(gm,img_my[5],plane[i_a][1],plane[i_a][2],76,55,76,76,20);//大爆発4
						drawClip(gm,img_my[5],plane[i_a][1]+33,plane[i_a][2]+25,152,55,76,76,20);
						drawClip(gm,img_my[5],plane[i_a][1]+20,plane[i_a][2]+18,0,55,76,76,20);
						plane[i_a][0]=0;
						if(player2.move==2){player2.move=6;}
						else if(player2.move!=5){player2.move=1;}
						break;
				case 40:
						drawClip(gm,enemyimg[5],plane[i_a][1],plane[i_a][2]+10,0,51,70,51,20);//浮遊要塞
						break;
				case 41:
						drawClip(gm,enemyimg[3],plane[i_a][1],plane[i_a][2]+5,0,35,29,35,20);//エネルギー隕石
						break;
				case 44:
						drawClip(gm,enemyimg[6],plane[i_a][1]-6,plane[i_a][2],60,0,43,58,20);//ミサイル2
						break;
				case 45:
						drawClip(gm,enemyimg[4],plane[i_a][1],plane[i_a][2]+10,0*55,45,58,50,20);//輸送機阿波
						break;
				case 46:
						drawClip(gm,enemyimg[10],plane[i_a][1],plane[i_a][2]+21,0*17,37,17,17,20);//ロケットアックス
						break;
				case 47:
						drawClip(gm,enemyimg[11],plane[i_a][1],plane[i_a][2]+22,0*34,148,34,37,20);//デトロイト
						break;
				case 48:
						drawClip(gm,enemyimg[14],plane[i_a][1],plane[i_a][2]+12,0*56,65,56,51,20);//トルネード
						break;
				case 50:
						fram=(timer_game%3)*20;
						drawClip(gm,img_my[3],plane[i_a][1],plane[i_a][2],fram,0,20,11,20);//敵弾小
						break;
				case 51:
						fram=(timer_game%3)*20;
						drawClip(gm,img_my[4],plane[i_a][1],plane[i_a][2],fram,0,20,11,20);//敵弾大
						break;
			}
		}
	}

	void DrawScore(){
		draw_int(gm,score,c_center+20,6);

		int charge_Sx=(8-((player2.penetwait+19)/20))*2;
		//チャージゲージ
		if(charge_Sx==16)
			drawClip(gm,img_my[1],c_width-14,c_height-18,193,58,14,charge_Sx,20);
		else
			drawClip(gm,img_my[1],c_width-14,c_height-18,180,58,14,charge_Sx,20);
		for(int i=0;i<player2.rest;i++)
			drawClip(gm,img_my[0],i*13+2,12,27,27,13,13,20);
		for(int i=0;i<player2.bomb;i++)
			drawClip(gm,img_my[4],c_width-i*9-28,c_height-13,62,0,8,11,20);
		if(player2.move==5){
			gm.setColor(0xff0000);
			gm.drawString("GAME OVER",c_center,72,Graphics.TOP|Graphics.HCENTER);
			gm.drawString("GAME OVER",c_center-1,72,Graphics.TOP|Graphics.HCENTER);
		}
		gm.drawImage(imgMenu, btn_l, btn_y, Graphics.BOTTOM|Graphics.LEFT);
	}

	void DrawStory(){
		int[][] storyImgs=
		{{2,-1},{2,-1},{2,-1},{2,-1},{-1,-1},{2,-1,-1},{4,-1,-1}};

		if(storyCursor==0)
			a_fillRect(gm, 0, 0, c_width, c_height, 0x000000);
		else
			a_fillRect(gm, 0, 131, c_width, c_height, 0x000000);

		int imgNo=storyImgs[map_cnt/4][storyCursor];
		sn_ln=storyImgs[map_cnt/4].length;
		if(imgNo!=-1){
			System.gc();
			if (imgNo!=1) loadDrawImage(gm,"story/"+imgNo,0,0,20);
			else loadDrawImage(gm,"story/"+imgNo,c_width-20,150,40);
		}

		for(int i=0;i<message[map_cnt/4][storyCursor].length;i++)
		a_draw_char(gm,message[map_cnt/4][storyCursor][i],25,180+i*21);

		gm.drawImage(imgOK,c_center,btn_y,33);

		if(storyCursor==0 && allClash)
			score+=5000*map_cnt;

		this.repaint();System.gc();
	}


	void DrawClear() {
		// story image per clear screen, grouped by every four maps; -1 means no image
		int storyIndex[][] = {{0, 1}, {0, 1}, {3, -1, -1, -1, 0, 1, -1}, {0, 1}, {0, -1, 1}, {-1, -1}, {4, -1, 0, -1, 1, 0, 1, -1, -1, -1}};
		if (clearCursor == 0)
			a_fillRect(gm, 0, 0, c_width, c_height,  0);
		else {
			a_fillRect(gm, 0, 131, c_width, c_height,  0);
		}
		int indx = storyIndex[(map_cnt - 1) / 4][clearCursor];
		sn_ln = storyIndex[(map_cnt - 1) / 4].length;
		if (indx != -1) {
			if (indx == 1) {
				loadDrawImage(gm, "story/" + indx, c_width - 15, 127, 40);
			}
			else if(indx == 3){
				loadDrawImage(gm, "story/" + indx, c_center, 17, 17);
			}else  loadDrawImage(gm, "story/" + indx,  0,  0,  20);

		}

		for (int i = 0; i < message2[(map_cnt - 1) / 4][clearCursor].length; i++)
			a_draw_char(gm, message2[(map_cnt - 1) / 4][clearCursor][i], 25, (i * 21 + 180));
		gm.drawImage(imgOK, c_center, btn_y, 33);
		repaint();
		// Bonuses are added only on the first clear screen, and a boss bonus is paid once; each
		// remaining bomb is worth 1000, so 3 bombs give 3000.
		if (clearCursor == 0) {
			score += player2.bomb * 1000;score += bossBonus;bossBonus = 0;}

		System.gc();
	}
	void draw_end() {
		a_fillRect(gm, 0, 0, c_width, c_height,  0);
		for (int i = 0; i < strAll.length; i++)
			a_draw_char(gm, strAll[i], 60, (c_height - 143 + i * 22));
		gm.drawImage(imgOK, c_center, btn_y, 33);
		repaint();
	}

	static
	void drawClip(Graphics graphics, Image image, int x, int y, int dx, int dy, int clipW, int clipH, int anc) {
		graphics.setClip(x-offset_x, y, clipW, clipH);
		graphics.drawImage(image, x - dx-offset_x, y - dy, 0x14);
		graphics.setClip(0, 0, c_width,c_height);
	}

	static
	void drawImage(Graphics graphics, Image image, int x, int y, int anchor, boolean option) {
		if (option) {
			graphics.drawImage(image, x+offset_x, y, anchor);
		} else {
			graphics.drawImage(image, x, y, anchor);
		}
	}

	static
	void drawImage(Graphics graphics, Image source, int x, int y, int dx, int dy, int w, int h, int anchor) {
		Image img = Image.createImage(w, h);
		Graphics g = img.getGraphics();
		g.drawImage(source, -dx, -dy, anchor);
		graphics.drawImage(img, x, y, anchor);

	}

}
