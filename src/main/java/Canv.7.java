import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Canv extends Canvas implements Runnable {

	static int timer_game = 0;

	final static byte //SCREEN STATE
		GAMEOVER=-4,
		FAC=10,
		READY=7,
		STORY=11;

	static short screen_state;
	int keyStates=0;

	private final static int D_UP = 1;
	private final static int D_DOWN = 2;
	private final static int D_LEFT = 4;
	private final static int D_RIGHT = 8;
	private final static int D_SHOT = 16;
	private final static int D_UL = 32;
	private final static int D_UR = 64;
	private final static int D_DL = 128;
	private final static int D_DR = 256;
	static int stage_high = 1;
	static int map_cnt;
	static int map_long;

	static int set_x = 0;
	static int[][] map_stat;
	static int misstime = 0;
	static int[] opt = new int[4];
	static int sound_stage;

	static int losstime = 0;
	static Image mapimg;
	static int screen_x;
	static Player2 player2 = new Player2();
	static int setBomb, setPower;
	static boolean bool;

	static int[][] shot = new int[40][4];
	static int p_mode;

	static Image[] enemyimg = new Image[22];
	static boolean gbMove;
	int move_screen;
	static int god;
	static int c_width;
	static int c_height;
	static int[] enemy_stat;
	static int[] enemy_timing;

	// DrawMode variables
	// For global draw
	static Graphics gm;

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
				// Five-frame pause after a hit, vibrating only on its first frame, then the ship
				// falls 9 px per frame until below the screen.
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
							// A respawn keeps the dying state's kind: 2 re-enters from below, 6
							// flies off the top and clears the stage.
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
				// Game over starts at time 50, so this waits 10 frames.
				if (player2.time <= 40) {
					StopSound();
					bool = false;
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
			// Enemy shots are only checked once losstime reaches 15, giving 15 safe frames after
			// entering.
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
				// Row j's top edge is at (7 - j) * 44 + timer_game and its bottom 44 px lower; the
				// row is drawn only while part of it is on screen. At timer_game 0, row 0 spans y
				// 308 to 352.
				if (-(j - 8) * 44 + timer_game > 0 && -(j - 7) * 44 + timer_game < c_height) {
					for (int i = 0; i < 6; i++) {
						int siteX = 0;
						int siteY = 0;
						if (map_cnt == 1) {
							// Tile numbers start at 1 in a sheet three tiles wide: tile 5 is cut
							// from (44, 44).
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
				// Map 3 scrolls three times faster, with seven columns shifted by set_x.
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
						int chg = 0;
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

		// True once the last row's top edge reaches y = 0, e.g. map_long 20 ends the stage at
		// timer_game 528.
		if (-((map_long - 8) * 44) + timer_game >= 0) {
			// Only maps where map_cnt % 4 is 2 go to the clear screen without advancing map_cnt.
			if (map_cnt % 4 != 2) {
				StopSound();
				del_img();
				// Cleared so a key held now does not act on the story screen.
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
		// The first frame after gbMove is cleared does not advance the scroll.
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
					// Map 17 is followed by map 20.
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
					bool = false;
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
						// Anchor 20 is TOP | LEFT.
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
		// Diagonal bits move on both axes.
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

		// opt[0] == 1 fires without the key; no shot while player2.time is nonzero.
		if ((((keyStates & D_SHOT) != 0) || opt[0] == 1) && player2.shotwait == 0 && player2.time == 0) {
			// single shot
			if (player2.power == 1 || player2.power == 2) {
				for (int i = 0; i < 40; i++) {
					// A slot is free when its kind is 0; fields are kind (power), x, y and
					// direction (1 centre, 2 left, 3 right).
					if (shot[i][0] != 0) continue;

					shot[i][1] = player2.x + 6;
					shot[i][2] = player2.y;
					shot[i][0] = player2.power;
					shot[i][3] = 1;
					break;
				}
				// Decremented again below this frame, so a single shot fires every second frame.
				player2.shotwait = 2;
			}
			// triple shot
			else if (player2.power == 3 || player2.power == 4) {
				int count = 0;
				// With fewer than three free slots, only as many shots as slots are fired.
				for (int i = 0; i < 40; i++) {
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
				// As above, the triple shot fires every fourth frame.
				player2.shotwait = 4;
			}
		}
		if (player2.shotwait > 0) player2.shotwait--;
		if (player2.penetwait > 0) player2.penetwait--;
		if (player2.bombwait > 0) player2.bombwait--;
	} // KEYPART

	/**
	 * Stops at the first entry still in the future, so enemy_timing must be sorted ascending;
	 * entries sharing a tick all start on that frame.
	 */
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

}
