import javax.microedition.lcdui.Canvas;

// -------------------------------------------------------------------------
//  Canv 클래스
// -------------------------------------------------------------------------
class Canv extends Canvas implements Runnable {
	static int c_width;
	static int c_height;
	static int timer_game = 0;
	static int map_cnt;
	static Player2 player2 = new Player2();
	/**
	 * 35 slots. Column 0 is the type (0 = free), 1 is x, 2 is y, 3 is a per-type sub-state, and 5
	 * is the frame counter advanced each step.
	 */
	static int[][] plane = new int[35][7];
	/**
	 * Cleared here whenever an enemy of types 1 to 13 leaves the screen and frees its slot.
	 */
	static boolean allClash;

	/**
	 * Advances every slot of plane by one frame. Slots of type 0 or any unlisted type are skipped,
	 * and their frame counter is not advanced.
	 */
	void A_MovePlane() {
		int eW_cnt = 0;
		int eS_cnt = 0;

		for (int cnt1 = 0; cnt1 < 35; cnt1++) {// 모든 기체에 대해/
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
					// Frames 34 and 60 are the last frames of the two pauses, so the new steering
					// applies as movement resumes.
					if (plane[cnt1][5] == 34 || plane[cnt1][5] == 60) { // 각도 계산. 플레이어의 위치와 자신의 위치를 비교하여
						// 플레이어를 추적.
						if (player2.y > plane[cnt1][2]) { // 플레이어가 적기보다 아래에 있을 때
							// Only reached when the player is below, so the divisor is positive.
							// Example: dx 10, dy 20 gives 40 / 20 = 2, which is not above 2, so
							// state 4 is chosen. Results from -1 to 1 leave the state unchanged.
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

				// On map 9 these four shots are fired as well as the two above, so a tracking
				// plane fires six shots at frames 32 and 54.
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

				// The plane holds still for frames 26 to 34 and 50 to 60. All of its shots (30,
				// 32, 52, 54) fall inside these pauses.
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
				// Shot and pause timing above is keyed to this counter, so it must advance after
				// the checks.
				plane[cnt1][5]++;
				break;

			case 2: // 적기2
				plane[cnt1][2] += 6;
				// Falls 6 per frame and starts drifting 5 sideways once y passes 50. Sub-states
				// other than 1 and 2 fall straight.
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
					// Moves for frames 0 to 15, holds until 36 with one shot at frame 30, then
					// reverses at the same speed.
					if (plane[cnt1][5] < 16)
						plane[cnt1][1] += 4; // 빠른 속도로 가로축상 이동
					else if (plane[cnt1][5] == 30) { // 날아가던 도중 정해진 타이밍에
						enemyShot(plane[cnt1][1] + 15, plane[cnt1][2] + 18,
								1); // 총알을 발사하고, 서쪽으로 선회한다.
					} else if (plane[cnt1][5] > 36) {
						plane[cnt1][1] -= 4;
						if (plane[cnt1][2] < -15) {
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
						if (plane[cnt1][2] > (c_height)) {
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
					// State 3 fires on frames 0, 20, 40 …; state 4 on frames 10, 30, 50 …. Both
					// fire only while y is above 100.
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
						// While the frame is below 80, a three-way spread (aimed direction plus
						// both neighbours) fires at frames 0, 5, 15, 20 … 75, so volleys come in
						// pairs 5 frames apart.
						int ang = setShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47);
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1, ang);
						// Wraps 0 to 16 so ang - 1 gives 15. The same wrap on 15 below makes ang +
						// 1 give 0.
						if (ang == 0)
							ang = 16;
						this.enemyShot(plane[cnt1][1] + 30,
								plane[cnt1][2] + 47, 1,
								ang - 1);
						if (ang == 15)
							ang = -1;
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
						if (ang == 15)
							ang = -1;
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
				plane[cnt1][5]++;
				break;

			case 7: // 처음에는 직선으로 날아오다가 뒤로 후퇴한 뒤 다시 직선으로 날아온다.
				if (plane[cnt1][3] == 0) {
					// Backs up 1 per frame for frames 40 to 60, so it ends 2 pixels above where it
					// was at frame 39 (+1 for frame 61 onward).
					if (plane[cnt1][5] >= 40 && plane[cnt1][5] <= 60)
						plane[cnt1][2] -= 1;
					else
						plane[cnt1][2] += 1;
					// Pairs of shots on every 20th frame after frame 20; state 1 uses every 15th
					// frame instead.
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
				// State 8 dives straight at 6 per frame. Other states stop descending for frames
				// 10 to 18 while the steering is chosen.
				if (plane[cnt1][3] == 8) {
					plane[cnt1][2] += 6;
				} else if (plane[cnt1][5] < 10 || plane[cnt1][5] > 18)
					plane[cnt1][2] += 6;

				if (plane[cnt1][3] == 1 && plane[cnt1][5] == 18) {
					if (player2.y > plane[cnt1][2]) {
						// Same ratio as type 1 but split into six steering states. Example: dx
						// -30, dy 40 gives -120 / 40 = -3, so state 3. It is computed once, at
						// frame 18 and only from state 1.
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

				// States 2, 3, 6 and 7 also subtract y, so wide turns slow the dive. Example:
				// state 7 gives a net y of +4 with x +3.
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
				// Until frame 70, each 15-frame cycle fires pairs at offsets 0, 2 and 4 using
				// directions 8/9, 7/8, then 7/9.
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
				// Slides in until y reaches 5. This type never frees its slot by leaving the
				// screen.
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

				// Within the 75-frame cycle the port volleys land at phases 52, 56, 60 and 64, so
				// num = (phase - 50) / 4 runs 0, 1, 2, 3. Even num fires two shots and odd num
				// fires three; ports 0 and 1 share x 32, ports 2 and 3 share x 76.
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
							// Directions run 0 to 15. When the aimed direction is 0 it is moved to
							// 16 so rot - 1 gives 15 rather than -1.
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
							// When the aimed direction is 15 it is moved to -1 so rot + 1 gives 0
							// rather than 16.
							if (rot == 15)
								rot = -1;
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
				// frame and 1 right every other frame.
				int movePhase = plane[cnt1][5] % 150;
				if (movePhase > 100 && movePhase <= 110) // 아래쪽으로 움직인다.
				{
					if (plane[cnt1][5] % 2 == 0)
						plane[cnt1][1]++;
					plane[cnt1][2]++;
				} else if (movePhase > 130 && movePhase <= 110) {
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
						// At phases 20, 30 and 40 this gives 0, 2, 0, so the four-way burst
						// switches between directions 0/4/8/12 and 2/6/10/14.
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
					// Catches phases 42, 45, 48 and 51. Phases 50 to 52 go to this branch, so the
					// aimed spread below only fires at 56 and 64.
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
						if (rot == 15)
							rot = -1;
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
				// The first 80 frames are spent entering. After that, movement follows the
				// 300-frame cycle, but firing uses the absolute frame, so nothing fires after
				// frame 440.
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

				// Aimed spread every 12 frames until frame 120. Frame 120 itself and frames 180 to
				// 189 fire nothing.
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
						if (rot == 15)
							rot = -1;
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

					// Neither loop index changes the arguments, so the eight even directions from
					// point x[0], y[0] are fired four times over.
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
						if (rot == 15)
							rot = -1;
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
					// As above, each of the eight even directions is fired four times from the
					// same point.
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
						if (rot == 15)
							rot = -1;
						this.enemyShot(plane[cnt1][1] + 63,
								plane[cnt1][2] + 42, 2,
								rot + 1);
					}
				}

				plane[cnt1][5]++;
				break;

			case 13: // 좌우로 지나가며 총알을 쏘는 기체.
				if (plane[cnt1][3] == 1) {
					// Moves right 3 per frame except for frames 21 to 40, when it hangs and fires.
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
							if (rot == 15)
								rot = -1;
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
								if (rot == 15)
									rot = -1;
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
								if (rot == 15)
									rot = -1;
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
							if (rot == 15)
								rot = -1;
							this.enemyShot(plane[cnt1][1] + 18,
									plane[cnt1][2] + 40, 2,
									rot + 1);
						}
					}

					// The turn point is the fixed x 246, not c_width. Resetting the counter makes
					// the leftward pass time its pause (frames 41 to 60) from 0.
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
							if (rot == 15)
								rot = -1;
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
								int rot = this.setShot(plane[cnt1][1] + 6,
										plane[cnt1][2] + 16);
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot);
								if (rot == 0)
									rot = 16;
								this.enemyShot(plane[cnt1][1] + 10,
										plane[cnt1][2] + 24, 1,
										rot - 1);
								if (rot == 15)
									rot = -1;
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
								if (rot == 15)
									rot = -1;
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
							if (rot == 15)
								rot = -1;
							this.enemyShot(plane[cnt1][1] + 36,
									plane[cnt1][2] + 40, 2,
									rot + 1);
						}
					}

					// The leftward pass exits at x -70, wider than the rightward turn margin, so
					// the whole sprite is off screen.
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
				// These types clear their slot past the bottom edge without touching allClash,
				// unlike the enemy types above.
				plane[cnt1][2]++;
				if (plane[cnt1][2] > (c_height))
					plane[cnt1][0] = 0;
				plane[cnt1][5]++;
				break;
			}

			case 40:
			case 41:
				// States 2, 6, 10 and 14 bounce diagonally at 3 per step inside x 5 to c_width -
				// 15 and y 5 to c_height - 10. The x wall is tested first, so at a corner only the
				// horizontal direction flips that frame. Only state 0 ever frees the slot.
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
}
