import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Canv extends Canvas implements Runnable{
	static Graphics gm;	
	// 시스템 변수들
	static int timer_game = 0;	// 게임 시간 변수
	static int map_cnt;		// 조작할 임의의 변수 사용

	// 각종 오브젝트 배열
	static Player2 player2 = new Player2();

	// status[][0] 상태(0:사용안함, 1~4:일반탄, 5:레이져, 6:폭탄)
	// [][1] X좌표, [][2] Y좌표, [][3] 탄 종류 및 애니메이션 프레임
	static int[][] shot = new int[40][4];

	// status[][0] 상태(0:사용안함, 1:일반탄, 2:대포탄)
	// [][1] X좌표, [][2] Y좌표, 
	static int[][] e_shot = new int[80][4];
	// status[][0] 상태(0:미사용, 그 외: 적 종류 및 이펙트 단계)
	// [][1] X좌표, [][2] Y좌표, [][3] 해당비행기의 서브상태, [][4] 운동방향,
	// [][5] 운동시간, [][6] 경로번호(공격그룹)
	static int[][] plane = new int[35][7];

	static Image[] img_my = new Image[6];	// 아군 관련 그림 0:플레이어, 1:탄, 2:미사일, 3:별, 4:가드오러, 5:이펙트(별,구름,대결)

	static Image[] enemyimg = new Image[22];	// 보통 적 이미지 모음
	static Image[] bossimg = new Image[4];		// 보스 이미지 모음



	

	
	/**
	 * Draws the bosses, then the player shots, then the enemy shots, then the player. Anything
	 * drawn later appears on top.
	 */
	void B_DrawObj(int stage) {
		int x1 = 0; int y1 = 0; int x2 = 0;

		// ●보스, 탄, 플레이어
		// 보스
		for(int i=0;i<4;i++) {
			B_DrawEnemy(i);
		}


		// 무기
		for(int i=0;i<40;i++) {
			if(shot[i][0] != 0) {
				if(shot[i][0]<5) {
					switch(shot[i][3]) {
					case 1:		// 기본탄
						// Odd states draw the 7px-wide strip. Even states draw the 14px strip
						// shifted left by 3 so it stays centred on the same x.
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
						// Missile frames 4 to 7 advance on every draw call, not on the game timer.
						// Drawing twice in one tick doubles the animation speed.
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
						// The last missile frame frees the slot. Both the state and the frame are
						// reset so the slot can be reused.
						shot[i][3] = 0;
						shot[i][0] = 0;
						break;
					}
				}
				else if(shot[i][0]== 5) {	// 레이져
					// Laser frame index in shot[i][3] maps to a sheet of 41x41 cells starting at
					// x=14, with two frames per column and eight per row. For example, frame 11
					// gives x1 = 14+(3/2)*41 = 55 and y1 = 41.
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
		for(int i=0;i<80;i++) {
			if(e_shot[i][0] == 1) {
				// Enemy bullet type 1 cycles three 5px frames at x = 0, 5, 10.
				x1 = timer_game%3*5;
				drawClip(gm, img_my[5], e_shot[i][1], e_shot[i][2], x1, 0, 5, 5, Graphics.TOP|Graphics.LEFT);
			}
			else if(e_shot[i][0] == 2) {
				// Cannon bullet type 2 cycles three 11px frames at y = 5, 16, 27, below the small
				// bullet row.
				y1 = timer_game%3*11 + 5;
				drawClip(gm, img_my[5], e_shot[i][1], e_shot[i][2], 0, y1, 11, 11, Graphics.TOP|Graphics.LEFT);
			}
		}

		// 플레이어
		if(player2.move != 2) {
			// While player2.time is nonzero, only the alternating blink frame (x 22 or 44, row 0)
			// is drawn, with no exhaust flame.
			if(player2.time != 0) {
				x1 = 22*((timer_game%2)+1);
				y1 = 27*0;
				drawClip(gm, img_my[0], player2.x, player2.y, x1, y1, 22, 27, Graphics.TOP|Graphics.LEFT);
			}
			else {
				// Up to stage 12 the player is drawn on even ticks only, so it flickers. Later
				// stages draw it every tick.
				if(stage>12||timer_game%2==0) {
					x1 = 22*(timer_game%3);
					y1 = 26*2+1;
					// 방향에 따른 불꽃 위치 보정
					if(player2.d == 0) x2 = 0;
					else if(player2.d == 1) x2 = 5;
					else x2 = -5;
					// The flame is drawn before the body so the body overlaps it. x2 shifts the
					// flame by 5 px for d 1 and -5 for other nonzero d.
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

	/**
	 * Draws every plane slot whose group (plane[i][6]) equals a. State 0 has no case, so free
	 * slots draw nothing.
	 */
	void A_DrawEnemy(int a) {		// 몹 그리기(그룹 선택 인수)
		int x1 = 0; int y1 = 0; int x2 = 0; int y2 = 0; int x3 = 0; int y3 = 0;
		int tmp1 = 0; int tmp2 = 0; int tmp3 = 0;
		for(int i=0;i<35;i++) {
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
					// The frame x is 0 on even ticks and 32 on odd ticks (31 plus 1).
					tmp1 = (timer_game%2)*31;	// 애니메이션
					tmp1 += timer_game%2;	// 애니메이션	기울기 딜레이
					if(plane[i][3] == 1) {		// 좌
						// The tilt row depends on the motion count. Below 8 and above 32 the
						// direction picks row 36 or 72. From 8 to 32 it stays at row 0.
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
					// The value from setShot is used as a frame index into 8 columns of 22x29
					// cells. For example, 10 gives x1 = 44 and y1 = 29.
					tmp1 = setShot(plane[i][1], plane[i][2]);
					tmp2 = tmp1%8;
					x1 = tmp2*22;
					tmp2 = (tmp1/8);
					y1 = tmp2*29;
					// On map 9 the base uses the sprite row at y=70 instead of 0.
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
						// During counts 40 to 60 of the entry path, the legs alternate rows 1 and
						// 2 every 5 ticks. Otherwise row 0 is drawn.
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
					// The rabbit body is drawn after the legs so it covers them.
					drawClip(gm, enemyimg[5], plane[i][1], plane[i][2], 0, 0, 70, 51, Graphics.TOP|Graphics.LEFT);
					break;
				case 8:		// 기차(자연계)	2
					x2 = 29; y2 = 28;
					tmp1 = 0;
					// Sub-states 2 to 4 select row 56 and 5 to 7 select row 28. Any other
					// sub-state uses row 0.
					if(plane[i][3] >= 2 && plane[i][3] <= 4) tmp1 = y2*2;
					else if(plane[i][3] >= 5 && plane[i][3] <= 7) tmp1 = y2;

					// The rail frame alternates x between 0 and 29 on the parity of the motion
					// count.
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
						// Each cloud piece is a 54px-wide (137-83) cell at x=137. The core of
						// 137x100 is drawn afterwards, over the four pieces.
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
					// Over a 40-step cycle of the count: steps 0 to 1 draw frame x=70, steps 2 to
					// 3 draw x=140, steps 4 to 34 draw x=0, and steps 35 to 39 draw nothing.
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
					// Death effects advance one state per draw call. The last frame frees the slot
					// and resets the group to 0 so it no longer matches a.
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
					// At the end of the large explosion, player move 2 becomes 6. Any other move
					// except 5 becomes 1.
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
					// A three-frame 20px strip driven by the game timer.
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

}
