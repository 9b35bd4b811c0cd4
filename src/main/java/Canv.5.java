import javax.microedition.lcdui.Canvas;

class Canv extends Canvas
  implements Runnable
{
    static boolean bool;
    static boolean tmp_bool;
    static int c_height;
    static short screen_state;
    int gameState;
    static int timer_game = 0; 
    static int sound_stage;
    static boolean pause_flg = false;
    static int map_cnt;   
    static Player2 player2 = new Player2();
    static int setBomb;
    static int setPower;
    static int[][] shot = new int[40][4];
    static int[][] e_shot = new int[80][4];
    static int[][] plane = new int[35][7];
    static int score;
    static int bossBonus;
    static int now_gift;
    static boolean allClash;
    static int set_x = 0;
    static int misstime = 0;
    static int losstime = 0;
	static int[][] touchArea = null;
	static int[][] hitArea =null;
	static int[] enemyPoint =null;

    int keyStates = 0;
	int cc_call = 0;
    void loadRes(int i)
    {
        if(gameState == 10)
        {
			if(i == 10)
                File_Load();
            if(i == 11)
                DrawGameInit();
            // Any call while gameState is 10 moves it to -10, so a load runs at most once per
            // request; an i other than 10 or 11 loads nothing but still clears the request.
            gameState = -10;
        }
    }

    public void showNotify()
    { 
		cc_call=10;
        if(tmp_bool)
            bool = true;
		System.gc();
    }

    public void hideNotify()
    {
        // The running flag is saved before being cleared, so showNotify turns it back on only if
        // it was set when the canvas was hidden.
        tmp_bool = bool;
        bool = false;
		// Only screen states 7, 1 and 0 force a pause when hidden; other screens resume as they
		// were.
		if(
			screen_state == 7 ||
            screen_state == 1 ||
			screen_state == 0
		) pause_flg=true;
        // Clearing keys here keeps a key held at hide time from staying pressed after the canvas
        // returns.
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
		// DrawGameInit also zeroes timer_game, so both paths start the timer at zero.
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
            // Only map_cnt from 1 to 12 uses these tables; every other value, including 0, takes
            // the second set.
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


	/**
	 * Clears all four fields of every one of the 40 shot slots.
	 */
	void init_shot()
	{
		for(int i = 0; i < 4; i++)
		{
			for (int j = 0; j < 40; j++)
				shot[j][i] = 0;

		}
	}

	void init_e_shot()
	{
		for(int i = 0; i < 4; i++)
		{
			for (int j = 0; j < 80; j++)
				e_shot[j][i] = 0;

		}
	}

	void init_plane()
	{
		for(int i = 0; i < 4; i++)
		{
			for (int j = 0; j < 35; j++)
				plane[j][i] = 0;

		}
	}

}
