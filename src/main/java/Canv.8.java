import javax.microedition.lcdui.Canvas;

// Part of the game canvas Canv. This part holds the method that fills free
// rows of the plane table with new enemies, chosen by a numbered pattern.
class Canv extends Canvas implements Runnable {
  // Per-enemy data, one row per enemy.
  // 0:kind (0 = free row)  1:x  2:y  3:variant  4:hp  5 and 6: further state
  static int plane[][] = new int[35][7];

  // Spawns the enemies of the given pattern. Each spawned enemy takes the
  // first free row in plane[][] and gets the starting values of its pattern.
  void A_EnemyStart(int kind) {
    // Pattern numbers with no case here (0, 21 to 29, above 32) spawn nothing. If no row is free,
    // an enemy is dropped with no error, so a multi-enemy pattern spawns only as many enemies as
    // there are free rows.
    switch (kind) {
      // 1: one enemy of kind 1 on the left side.
      case 1:
        // A row is free when column 0 is 0; the break stops at the first free row, so one call
        // fills at most one row.
        for (int k=0; k<35; k=k+1) {
          if (plane[k][0]==0) {
            // Every column is written, since a freed row may still hold the values of the enemy
            // that used it last.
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
        for (int k=0; k<35; k=k+1) {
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
          // The search restarts at row 0 for each enemy; the row just filled now has a nonzero
          // kind, so the next enemy lands in a later free row.
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // For k = 0 to 5, x = 31, 62, 93, 124, 155, 186.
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
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // k/2 adds an extra 40 from the third enemy on, giving x = 26, 66, 146, 186: two
              // pairs with a wider gap between them.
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
        // The loop count must not exceed the table length or the read below throws. Locals
        // declared in one case share scope with the whole switch block, so the tables of cases 5,
        // 7 and 15 need distinct names.
        int T_[]={195,20,55,160,90,125,195};
        for (int k=0; k<7; k=k+1) {
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=T_[k];
              // y = -40, -80 ... -280, so the two enemies at x 195 start 240 apart.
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
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // For k = 0 to 5, x = 8, 43, 78, 113, 148, 183.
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
        // Entries 0 to 2 lie left of x 0 and get variant 1 below; entries 3 to 5 lie to the right
        // and get variant 2.
        int _t[]={-59,-27,-59,271,239,271};
        for (int k=0; k<6; k=k+1) {
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=_t[k];
              // k%3 repeats y = 35, 51, 67 for each side of three.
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
        for (int k=0; k<35; k=k+1) {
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
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // For k = 0 to 3, x = 50, 87, 124, 161.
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
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // Same positions as case 9: x = 50, 87, 124, 161.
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
        for (int k=0; k<35; k=k+1) {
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
        for (int k=0; k<35; k=k+1) {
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
        for (int k=0; k<35; k=k+1) {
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
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // For k = 0 to 2, x = 69, 105, 141.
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
        // Six entries, one per loop pass.
        int A_[]={155,50,15,120,190,85};
        for (int k=0; k<6; k=k+1) {
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              plane[j][1]=A_[k];
              // y = -30, -60 ... -180.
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
        for (int k=0; k<35; k=k+1) {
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
        for (int k=0; k<35; k=k+1) {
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
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // x = 240, 280, 320, 360.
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
          for (int j=0; j<35; j=j+1) {
            if (plane[j][0]==0) {
              // x = -30, -70, -110, -150.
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
        for (int k=0; k<35; k=k+1) {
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
        for (int k=0; k<35; k=k+1) {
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
        for (int k=0; k<35; k=k+1) {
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
        for (int k=0; k<35; k=k+1) {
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

}
