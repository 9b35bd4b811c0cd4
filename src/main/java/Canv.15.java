import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Canv extends Canvas implements Runnable{
	Image imgOK,imgMenu;
	static int 	c_width,c_height,			//画面サイズ
				c_center,					//画面中央
				btn_y,						//ボタン帯Y座標
				btn_l;						//メニューボタンX座標
	static Graphics gm;						//Graphics

	static int timer_game=0,				//共通タイマ
				map_cnt;					//マップ No.
	static Player2 player2 = new Player2();		//自機構造体
	/**
	 * Holds 35 slots of 7 ints each. Column 0 is the type, and a type with no case in B_DrawEnemy
	 * draws nothing.
	 */
	static int plane[][] = new int[35][7];		//敵配列
	static int score;
	static int gameMode;
	static boolean allClash;				//全破壊
	static Image[] img_my=new Image[6];
	static Image[] enemyimg=new Image[22];
	static Image[] bossimg=new Image[4];

	//plane[][6]が i の敵を描画
	void B_DrawEnemy(int i){
		int fram=0,aimX=-70,aimY=-70,wave_Sx=0,ep_c=0;
		for(int i_a=0;i_a<35;i_a++){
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
						// The result of setShot is used as a frame index in an 8-wide sheet of
						// 22x29 cells. For example, 10 gives source x 44 and y 29.
						wave_Sx=setShot(aimX,aimY);
						drawClip(gm,enemyimg[3],plane[i_a][1],plane[i_a][2]+5,0,0,29,34,20);//エネルギー隕石
						drawClip(gm,enemyimg[2],plane[i_a][1]+2,plane[i_a][2],(wave_Sx%8)*22,(wave_Sx/8)*29,22,29,20);
						break;
				case 5:
						// Only variant 0 is drawn. The exhaust goes first so the 70x51 body covers
						// its top.
						if(plane[i_a][3]==0){
							// While the counter is between 40 and 60, the exhaust swaps between
							// frames 1 and 2 every 5 ticks.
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
						// The frame uses (wave_Sx/2) on a 2-wide grid of 26px cells. For example,
						// 6 gives 3, so x 26 and y 26.
						drawClip(gm,enemyimg[8],plane[i_a][1]+2,plane[i_a][2]+3,(wave_Sx/2%2)*26,((wave_Sx/2)/2)*26,26,26,20);//プロミネンス
						// The counter in column 5 cycles through a 2x2 grid of 30px cells.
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
								drawClip(gm,enemyimg[4],plane[i_a][1]+10,plane[i_a][2]+30,51,fram*31,37,31,20);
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
							// At a counter of 1 or less nothing is drawn. Variants 0 and 2 use the
							// same column.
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
						// gameMode 1 adds a second window, counter 23–27, for the alternate leaf
						// frame.
						if((plane[i_a][5]>15&&plane[i_a][5]<21)||(gameMode==1&&plane[i_a][5]>22&&plane[i_a][5]<28)){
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
						// Each of the 4 frames lasts 4 counts; for example, 9 gives frame 2. The
						// frames differ in height, so the source y steps 0, 15, 35 and 50 are not
						// even.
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
						// Alternates 0 and 12 each tick to flicker the two 18x18 overlays.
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
							// Cycles every 40 ticks after 30. A tick in 25–35, or with last digit
							// 4–6, shows the whole frame. For example, 75 gives 5.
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
							// Java % keeps the sign, so below 55 the result is negative and the
							// else frame is drawn.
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
							// Cycles every 91 ticks after 70, in two 15-tick windows for each
							// alternate frame.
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
						// Explosions are a chain advanced once per draw: 30→31→32, then the slot
						// is freed by setting both type and layer to 0. Drawing a slot twice per
						// frame would double the speed.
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
				// The last big-explosion frame clears only the type, not the layer. It then moves
				// player2.move from 2 to 6, or to 1 unless it is 5.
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

		// Rounds penetwait/20 up, giving a height of 0–16 for penetwait 0–160. For example, 45
		// gives (8-3)*2 = 10. A full 16 uses the lit source at x 193.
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
			// Drawn twice, one pixel apart, to thicken the text.
			gm.drawString("GAME OVER",c_center,72,Graphics.TOP|Graphics.HCENTER);
			gm.drawString("GAME OVER",c_center-1,72,Graphics.TOP|Graphics.HCENTER);
		}
		gm.drawImage(imgMenu, btn_l, btn_y, Graphics.BOTTOM|Graphics.LEFT);
	}

	static int storyCursor;
	int sn_ln;

	void DrawStory(){
		// One row per 4 maps, one entry per story page, where -1 means no picture. storyCursor
		// must stay below the row length.
		int[][] storyImgs=
		{{2,-1},{2,-1},{2,-1},{2,-1},{-1,-1},{2,-1,-1},{4,-1,-1}};

		// The first page clears the whole screen. Later pages clear only from y 131 down, keeping
		// the upper picture.
		if(storyCursor==0)
			a_fillRect(gm, 0, 0, c_width, c_height, 0x000000);
		else
			a_fillRect(gm, 0, 131, c_width, c_height, 0x000000);

		int imgNo=storyImgs[map_cnt/4][storyCursor];
		// Records the page count of the current chapter.
		sn_ln=storyImgs[map_cnt/4].length;
		if(imgNo!=-1){
			System.gc();
			// Image 1 is anchored bottom-right (40). The others are top-left (20).
			if (imgNo!=1) loadDrawImage(gm,"story/"+imgNo,0,0,20);
			else loadDrawImage(gm,"story/"+imgNo,c_width-20,150,40);
		}

		for(int i=0;i<message[map_cnt/4][storyCursor].length;i++)
		a_draw_char(gm,message[map_cnt/4][storyCursor][i],25,180+i*21);

		gm.drawImage(imgOK,c_center,btn_y,33);

		// The bonus scales with map_cnt, so map 0 adds nothing. It is added on every call made
		// while storyCursor is 0.
		if(storyCursor==0 && allClash)
			score+=5000*map_cnt;

		this.repaint();System.gc();
	}

}
