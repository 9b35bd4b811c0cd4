import javax.microedition.lcdui.Canvas;

class Canv extends Canvas implements Runnable {
  static int c_width;							//ゲーム画面の幅
  static int c_height;						//ゲーム画面の高さ

  static int[][] shot = new int[40][4];				//自機の弾[nの最大数][種類,x,y,渡された引数]
  //0以外で存在,1で正面(尾翼直撃専用含む),2で散弾,3で正面散弾,4で側面散弾,5でホーミング,6で尾翼直撃専用

  static int[][] e_shot = new int[80][4];				//敵機の弾[nの最大数][種類,x,y,渡された引数]
  //0で存在せず、1で正面、2で広角に拡散

  static int[][] plane = new int[35][7];				//敵機[nの最大数] [種類(0で無効),x,y,弾の種類,体力,動作パターン,死亡時演出の種類]


  static int gameMode;				//0でアーケード、1でTHHS、2でEx、3でLunaticExのように、数が大きくなるほど難しい

  /**
   * 16-direction step table shared with shotmove_y. Index 0 is straight up (0,-6), 4 is right, 8
   * is down and 12 is left, going clockwise in screen coordinates. Callers must keep the index
   * within 0..15.
   */
  static final int[] shotmove_x = {0, 2, 4, 5, 6, 5, 4, 2, 0, -2, -4, -5, -6, -5, -4, -2};
  static final int[] shotmove_y = {-6, -5, -4, -2, 0, 2, 4, 5, 6, 5, 4, 2, 0, -2, -4, -5}; //各方向への弾移動パターン(16方向)

  //エネミーパターンスタート 空いている敵機スロットに出現パターンごとの初期値を設定する
  void B_EnemyStart(int stage) {

    // Stage values without a case spawn nothing. Each case fills one or more free plane slots with
    // start position, kind, health, pattern counter, shot type and death effect.
    switch (stage) {
      case 4:			//レギュラー雑魚(直列対など)
        for (int n = 0; n < 4; n++) {
          // First-fit search for a free slot, meaning column 0 is 0. If all 35 slots are taken,
          // this plane is silently not spawned. The break stops after one slot is filled.
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            // (n + n/2) skips a column. n = 0,1,2,3 gives x = 26, 66, 146, 186, leaving a gap in
            // the middle.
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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline5_x[n];
            // y = -40, -80, ... staggers entry so the planes arrive one after another. Column 5
            // starts at -30, -60, ... in step with it.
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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            plane[i][1] = 9 + n * 22;
            // n%2 alternates the start height: -40, -18, -40.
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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            // Mirror of stage 21 on the right edge: x = 154, 176, 198 versus 9, 31, 53.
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
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline28_x[n];
            plane[i][2] = bline28_y[n];
            plane[i][0] = 11;

            plane[i][4] = 30;

            plane[i][5] = 0;
            // The shot type is the position index 0, 1 or 2.
            plane[i][3] = n;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 29:
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline30_x[n];
            plane[i][2] = -40 * (n + 1);
            plane[i][0] = 10;

            plane[i][4] = 5;

            // n = 0..5 gives 0, -15, -30, -45, -60, -75.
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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
        // Two columns of three, six slots in total. Both sides use the same y and counter offsets
        // of -30, -60 and -90.
        for (int two = 0; two < 2; two++)for (int n = 0; n < 3; n++) {
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline33_x[p];
            plane[i][2] = -80 * (n + 1);
            plane[i][0] = 13;

            plane[i][4] = 15;

            plane[i][5] = 0;
            // The middle plane of each column gets shot type 0 and the outer two get 1.
            if (n == 1) plane[i][3] = 0;
            else plane[i][3] = 1;
            plane[i][6] = 1;

            break;
          }
        }
        break;

      case 34:	//中央に出てくる
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
          for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

            plane[i][1] = bline40_x[n];
            // The middle plane starts twice as high (-130) as its neighbours (-65).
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
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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
        for (int i = 0; i < 35; i++) if (plane[i][0] == 0) {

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

    for (n = 0; n < 40; n++) {
      // Kinds 1-4 move by the pattern in column 3 (1 straight up, 2 up-left, 3 up-right). There is
      // no default case, so any other value leaves the shot in place until the bounds check
      // removes it.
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
        // Column 3 is a direction index into the 16-step tables, so it must stay within 0..15.
        shot[n][1] += shotmove_x[shot[n][3]];
        shot[n][2] += shotmove_y[shot[n][3]];
        // Homing shots get a wider -30 margin on the top and left edges than the -10 used for
        // standard shots.
        if (shot[n][2] < -30 || shot[n][2] > c_height || shot[n][1] < -30 || shot[n][1] > c_width)
          shot[n][0] = 0;//消滅
      } else if (shot[n][0] == 6) {//尾翼直撃専用
        // This kind moves only vertically, so only y is range-checked.
        shot[n][2] -= 20;
        if (shot[n][2] < -42 || shot[n][2] > c_height)
          shot[n][0] = 0;//消滅
      }
    }

    //敵の弾の移動
    for (n = 0; n < 80; n++) {
      if (e_shot[n][0] == 1) {
        e_shot[n][1] += shotmove_x[e_shot[n][3]];
        e_shot[n][2] += shotmove_y[e_shot[n][3]];
      } else if (e_shot[n][0] == 2) {

        // Column 0 is always 2 in this branch, so each step is the table value times 6/5, or times
        // 6/4 in mode 1. Java integer division truncates toward zero, so speeds stay symmetric.
        // For an entry of 6 the step is 7 here and 9 in mode 1. For -5 and 5 it is -6 and 6 here.
        if (gameMode != 1) {
          e_shot[n][1] += shotmove_x[e_shot[n][3]] * e_shot[n][0] * 3 / 5;
          e_shot[n][2] += shotmove_y[e_shot[n][3]] * e_shot[n][0] * 3 / 5;
        } else {
          e_shot[n][1] += shotmove_x[e_shot[n][3]] * e_shot[n][0] * 3 / 4;
          e_shot[n][2] += shotmove_y[e_shot[n][3]] * e_shot[n][0] * 3 / 4;
        }
      }
      // Runs for every slot, including empty ones. Clearing an already empty slot has no effect.
      if (e_shot[n][2] < -10 || e_shot[n][2] > c_height || e_shot[n][1] < -10 || e_shot[n][1] > c_width)
        e_shot[n][0] = 0;//消滅
    }

  }//MoveShot()の終わり

}
