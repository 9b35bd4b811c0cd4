import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Canv extends Canvas implements Runnable
{

	String menu_txt[] = {"start game","help","settings","scores","about","exit"};
	String option_txt[] = {"auto fire","auto bomb","sound","vibration"};
	String game_menu_txt[] = {"resume","help","settings","main menu","exit"};
	/**
	 * Index 0 is "on" and index 1 is "off".
	 */
	String on_off[] = {"on","off"};
	String demo_txt = "L O A D I N G";
	String strAll[] = {"all stages clear","thanks for playing"};
	/**
	 * The trailing comma adds no element, so this array still has only two lines.
	 */
	String strExit[] = {"are you sure you","want to exit?",};
	String strPause = "p a u s e";
	static int menu_width = 92;
	/**
	 * Indexed as [entry][text group][line]. The "boss" entry holds only empty strings, but
	 * removing it would shift the index of every later entry.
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
	 * This table follows the same [entry][text group][line] layout as message, including the
	 * placeholder "boss" entry.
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
	static int god;
	static boolean bool;
	static boolean tmp_bool;
	static int tmp_timer;
	static int a_step;
	static int c_width, c_height;
	static int key_left;
	static int key_right;
	static int key_up;
	static int key_down;
	static int key_fire;
	static int key_soft1;
	static int key_soft2;
	static int max_vib;
	static int speed;
	static int phone_s;
	static int test_ver;
	//anim
	static Image[] imgChar;
	static Image[] imgChar_2;
	/**
	 * Three bar images, described as hp and pw.
	 */
	static Image[] imgBar = new Image[3];//hp and pw
	static Image imgBoxUi;
	//font
	static int n_mode;
	static int p_mode;
	//intro
	Image[] imgTmp;
	Image imgOK;
	Image imgMenu;
	Image imgPause;
	Image imgBack;
	static int btn_y;
	static int btn_l;
	static int btn_r;
	static boolean draw_box_s;
	Image imgIntro;
	Image imgTitle;
	Image imgTitle_m;
	Runtime r = Runtime.getRuntime();
	
	
	
	
	
	Canv instance;
	Loading loading;
	Display display;
	
	static Graphics gm;
	
	/*
	main variables
	*/
	static int font_height;
	static int screen_x;
	static int screen_y;
	static int c_center;
	static Image buf;
	static int timer_game = 0;
	/**
	 * Holds five score entries.
	 */
	static int l_score[] = new int[5];
	/**
	 * Sized to match the four option_txt entries.
	 */
	static int opt[] = new int[4];
	
	static int sound_stage; //BGMループ用
	static boolean pause_flg = false;

	/* for SCREEN_GAME switching */
	static int m_mode; //select

	/*
	 *
	 * Variables required in Map
	 * 
	 */
	static int map_cnt; //map counter
	static int map_long; //map length

	static int[][] map_stat; //map
	static boolean gbMove;

	static int enemy_stat[];
	static int enemy_timing[];

	static Player2 player2 = new Player2();
	static int setBomb;
	static int setPower;
	
	static final int SHOT_MAX = 40;
	/**
	 * There are 40 fixed slots with four ints each, so no more than SHOT_MAX player shots can
	 * exist at once.
	 */
	static int shot[][]  = new int[SHOT_MAX][4];
	static final int E_SHOT_MAX = 80;
	/**
	 * There are 80 fixed slots for enemy shots, against 40 for the player in shot. Each row is
	 * laid out as described here.
	 */
	static int e_shot[][]  = new int[E_SHOT_MAX][4]; /* shootpos_x,shootpos_y,shoot_type,shoot_pattern */

	/*
	 *
	 * Variables required in EnemyManager
	 * 
	 */
	static final int ENEMY_MAX = 35;
		
	/**
	 * Each of the 35 rows holds seven ints in the order type, x, y, dir, life, timing, st_count.
	 * ENEMY_MAX therefore caps how many enemies can exist at the same time.
	 */
	static int plane[][]  = new int[ENEMY_MAX][7]; /* type,x,y,dir,life,timing,st_count */

	/*
	 *
	 * Variables required in score system
	 * 
	 */
	static int score;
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
	/**
	 * The stored value, not the digits in the name, identifies the boss. B_ENEMY_TYPE07 is 5 and
	 * B_ENEMY_TYPE20 is 0x1e, which is 30. The values skip 0x1a to 0x1d, 0x2a, 0x2b and 0x31.
	 */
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
	static int gameMode; /* 0:normal 1:hard */
	static final int MODE_HARD = 1;
	static int gift; /* gift_check */
	static int now_gift;
	/**
	 * Entry i is the single bit 1 << i, for i from 0 to 8. Gift flags can therefore be combined in
	 * one int without overlapping.
	 */
	static final int[] GIFT_NUM = {0x001, 0x002, 0x004, 0x008, 0x010, 0x020, 0x040, 0x080, 0x100};
	
	
	static boolean allClash;
	static int trampCnt;
	static int stage_high = 1;
	static int stageCursor;
	static int storyCursor;
	static int clearCursor;

	
	static int set_x = 0;
	
	static int misstime = 0;
	static int losstime = 0;
	
	
	static int[][] touchArea = null;

	static int[][] hitArea = null;

	static int[] enemyPoint = null;
	
	/* Common */
	final static int shotmove_x[] = {0,2,4,5,6,5,4,2,0,-2,-4,-5,-6,-5,-4,-2};
	final static int shotmove_y[] = {-6,-5,-4,-2,0,2,4,5,6,5,4,2,0,-2,-4,-5};
	
	int keyStates = 0;
	/**
	 * Each key gets its own bit so several held keys can be combined in keyStates at once. The
	 * nine bits from 1 << 0 to 1 << 8 fit easily in an int.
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
	
	static Image mapimg;
	static Image[] img_bg = new Image[2]; //for background
	static Image[] img_my = new Image[6];
	static Image[] enemyimg = new Image[22];
	static Image[] bossimg = new Image[4];
	
	/* set screen */
	
	static final short SCREEN_LOGO = 0;
	static final short SCREEN_GAME = 7;
	static final short SCREEN_CLEAR = 10;
	static final short SCREEN_STORY = 11;
	static final short SCREEN_ENDING = 12;
	
	static short screen_state; /* system */
	
	static final short SCREEN_START = 87;
	
	static final short SCREEN_PS = 500;
	static final short SCREEN_AW = 501;

	/**
	 * Same value as SCREEN_LOGO. A switch cannot list both as cases, since Java rejects duplicate
	 * case labels.
	 */
	static final short SCREEN_INTRO = 0;
	static final short SCREEN_MAINMENU = 1;
	/**
	 * The help, option, score and info screens use negative values, so they cannot collide with
	 * the positive screen codes above.
	 */
	static final short SCREEN_GAMEHELP = -2;
	static final short SCREEN_OPTION = -3;
	static final short SCREEN_SCORE = -4;
	static final short SCREEN_GAMEINFO = -5;
	static final short SCREEN_QUIT = 99;
	
	static final short SCREEN_DEMO = 14;
	static final short SCREEN_GAMEMENU = 77;
	static final short SCREEN_SELECT = 19;
	static final short SCREEN_LOADING = 44;
	
	gunbird s;
	
	static int offset_x = 0;
	static int offset_y = 0;
	public a_OEM oem;
	boolean bPlaying;
	
	
	int gameState;
	
	int cc_call = 0;
	int sn_ln;
	
}
