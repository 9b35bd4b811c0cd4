import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game state lives in fixed static slot arrays. A slot whose element 0 is 0 is free. In plane,
 * elements 1 and 2 hold the position and element 6 the group.
 */
class Canv extends Canvas implements Runnable {
	static Graphics gm;
	static int timer_game = 0;
	static int[] opt = new int[4];
	static Player2 player2 = new Player2();
	static int[][] shot = new int[40][4];
	static int[][] e_shot = new int[80][4];
	static int[][] plane = new int[35][7];
	static int score;
	static int[][] touchArea = null;
	static Image[] img_my = new Image[6];

	/**
	 * Runs only while move is 3. During a bomb every live enemy shot is erased instead of tested.
	 */
	void A_EshotHit() {
		if (player2.move != 3)
			return;
		for (int i = 0; i < 80; i++) {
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
		for (int i = 0; i < 80; i++) {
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
		int e1 = e_shot[k][1] + 1;
		int e2 = e_shot[k][2] + 1;
		// The box grows with the shot type: type 1 spans +1..+3 and type 2 spans +2..+7. The
		// player core is x+5..x+15 by y+7..y+18, so nine sample points (corners, edge midpoints,
		// centre) are enough while a shot stays smaller than that core.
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
			// The first free slot gets a type 23 entry in group 3. The second loop starts again at
			// 0 but skips that slot, because it is now nonzero. It drops a power item (type 40,
			// group 2) 15 px above the ship. If no slot is free, nothing is spawned.
			for (int i = 0; i < 35; i++) {
				if (plane[i][0] == 0) {
					plane[i][1] = player2.x;
					plane[i][2] = player2.y;
					plane[i][0] = 23;
					plane[i][6] = 3;
					break;
				}
			}
			for (int i = 0; i < 35; i++) {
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

	/**
	 * Same as A_EshotCheck, but the death entries are types 33 and 50.
	 */
	void B_EshotCheck(int k) {
		int n1 = player2.x + 5;
		int n2 = player2.y + 7;
		int n3 = player2.x + 15;
		int n4 = player2.y + 18;
		int e1 = 0;
		int e2 = 0;
		int e3 = 0;
		int e4 = 0;
		// Boxes match the 5x5 and 11x11 enemy shot sprites. Any other type leaves all four bounds
		// at 0.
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
			for (int i = 0; i < 35; i++) {
				if (plane[i][0] == 0) {
					plane[i][1] = player2.x;
					plane[i][2] = player2.y;
					plane[i][0] = 33;
					plane[i][6] = 3;
					break;
				}
			}
			for (int i = 0; i < 35; i++) {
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
		for (int i = 0; i < 35; i++) {
			// Only group 2 entries (enemies and items) can touch the ship.
			if (plane[i][0] != 0 && plane[i][6] == 2) {
				switch (plane[i][0]) {
				case 1:
					// touchArea must be loaded before this runs. It needs one row per listed type,
					// each holding {left, top, right, bottom} offsets from the entry's position.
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
				// Only the core's top-left corner or bottom-right corner is tested against the
				// entry's box.
				if ((n1 >= e1 && n1 <= e3 && n2 >= e2 && n2 <= e4)
						|| (n3 >= e1 && n3 <= e3 && n4 >= e2 && n4 <= e4)) {
					if (plane[i][0] == 40) {
						plane[i][0] = 0;
						// Power is capped at 4. Every extra power item is worth 2000 points
						// instead.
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
						// While invincible or bombing, this returns from the whole scan, so
						// entries later in the array are not checked this tick.
						if (player2.time > 0 || player2.bombwait > 0)
							return;
						player2.time = 10;
						// colliding with an enemy drops a power item, or a bomb item if power is minimal
						if (player2.power > 1) {
							player2.power--;
							for (int j = 0; j < 35; j++) {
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
							for (int j = 0; j < 35; j++) {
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

	/**
	 * Same as A_PlaneHit, with B's enemy types and item types 50 and 51 on touchArea rows 0 to 6.
	 */
	static void B_PlaneHit() {
		int n1 = player2.x + 5;
		int n2 = player2.y + 7;
		int n3 = player2.x + 15;
		int n4 = player2.y + 18;
		int e1 = 0;
		int e2 = 0;
		int e3 = 0;
		int e4 = 0;
		for (int i = 0; i < 35; i++) {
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
							for (int j = 0; j < 35; j++) {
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
							for (int j = 0; j < 35; j++) {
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
		int damage = 0;
		int planes = 0;
		for (i = 0; i < 4; i++)
			A_DrawEnemy(i);
		for (i = 0; i < 40; i++) {
			if (shot[i][0] != 0) {
				if (shot[i][0] < 5) {
					switch (shot[i][3]) {
					case 1:
						// Odd counts draw one 7 px bolt. Even counts draw a 14 px pair shifted 3
						// px left so it stays centred. The shot[i][3] value selects the 25 px row.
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
						// Cases 4 to 7 play a four-frame animation (18 px frames at 0, 18, 36,
						// 54). Drawing advances the frame, and case 7 frees the slot, so this slot
						// only ends when it gets drawn.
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
		for (i = 0; i < 80; i++) {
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

}
