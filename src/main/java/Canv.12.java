import javax.microedition.lcdui.Canvas;

/**
 * The shot, enemy-shot and plane tables are fixed-size slots, and a row with 0 in column 0 is
 * empty. Every loop skips those rows, and new entries take the first empty one.
 */
class Canv extends Canvas implements Runnable
{
    // タイマ用変数
    static int timer_game=0;
    // 現在のマップ数 
    static int map_cnt;
    // 自機を格納
    static Player2 player2 = new Player2();
    // 自機の弾を格納 (+0:種類 +1:x座標 +2:y座標 +3:移動パターン)
    static int[][] shot = new int[40][4];
    // 敵の弾を格納 (+0:種類 +1:x座標 +2:y座標 +3:移動パターン)
    static int[][] e_shot = new int[80][4];
    // 取り巻き,敵を格納 (+0:種類 +1:x座標 +2:y座標 +3:移動パターン +4:体力 +5:計数 +6:状態)
    static int[][] plane = new int[35][7];
    // 敵機ヒットエリア格納用
    static int[][] hitArea = (int[][])null;
    // 敵機得点格納用
    static int[] enemyPoint = null;
    // 得点
    static int score;
    // ボーナス得点
    static int bossBonus;
    // ゲームモード(難易度)
    static int gameMode;
    // ギフト所持フラグ
    static int gift;
    // ギフト所持数
    static int now_gift;
    // ギフト弾フラグ格納用
    static final int[] GIFT_NUM = {0x01,0x02,0x04,0x08,0x10,0x20,0x40,0x80,0x100};
    // 種類20の敵を倒した回数
    static int trampCnt;
    
    /* ---------- 敵の弾の設定 ---------- */
    /**
     * 敵の弾を設定する(x,y指定)
     * @param x 敵の弾のx座標
     * @param y 敵の弾のy座標
     * @param kind 弾の種類
     */
    void enemyShot(int x,int y,int kind){
        // The first free slot wins. Kind 0 marks a free slot, so kind must be nonzero or the slot
        // is reused at once. With all 80 slots taken, the shot is dropped.
        for(int i=0;i<80;i++){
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
        for(int i=0;i<80;i++){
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
        // Aims at the point (+8,+10) from the player's position. Directions run clockwise in 16
        // steps: 0 up, 4 right, 8 down, 12 left.
        int x = player2.x+8 - e_x ;
        int y = player2.y+10 - e_y ;
        if(x>=0&&y>=0){
            // The slope cut-offs are 0.2 and 0.67. For x=30, y=60: 3000>1200 and 6000>600, but
            // 3000<=4020, so the result is 7. x=y=0 also lands here and gives 8.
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
        for(int i=0;i<40;i++){
            if( shot[i][0]==0 ) continue;
            // Kind 5 and kind 6 shots are tested whatever their pattern is.
            if( shot[i][0]==5 || shot[i][0]==6 ||
              ( shot[i][0]<5  && shot[i][3]<4 ) ){
                for(int j=0;j<35;j++){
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
        for(int i=0;i<40;i++){
            if( shot[i][0]==0 ) continue;
            if( shot[i][0]==5 || shot[i][0]==6 ||
              ( shot[i][0]<5  && shot[i][3]<4 ) ){
                for(int j=0;j<35;j++){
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
        // hitArea is indexed by kind minus 1 and enemyPoint by kind itself, so both tables must
        // cover every kind below 20 here, and below 30 in B_ShotCheck.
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
                // The kind is rewritten only at the end of this branch. The spawn searches and
                // per-kind checks below still need the old kind, and a nonzero kind keeps slot p
                // from being picked as a free slot.
                if(plane[p][4]<=0){ // 敵を壊す
                    // Kind 5 shots are left as they are and keep flying, while kind 6 gets pattern
                    // 1.
                    if(shot[s][0]<5){ // 自機の弾を消す
                        shot[s][3]=0;
                        shot[s][0]=0;
                    }else if(shot[s][0]==6) shot[s][3]=1;
                    score+=enemyPoint[plane[p][0]];  // 得点計算
                    if((map_cnt==1&&plane[p][0]==1)||
                       (map_cnt==5&&(plane[p][0]==9||plane[p][0]==7||plane[p][0]==13))||
                       (map_cnt==9&&(plane[p][0]==1||plane[p][0]==5))){
                        for(int i=0;i<35;i++){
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
                        for(int i=0;i<35;i++){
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
                        for(int i=0;i<35;i++){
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
                        if(gameMode==1){
                            //ギフト処理
                            if(plane[p][0]==10){
                                // The bit is added only when it is clear, so gift works as a set
                                // of flags. now_gift gets the value on every kill, so a second
                                // kill of the same boss adds it again.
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
                        // Kinds 20, 23 and 26 are all 20 or more, so A_ShotHit skips this slot
                        // from now on.
                        plane[p][0]=26; // 撃破後演出モードへ移行
                        player2.bombwait=15;
                    }else if(plane[p][0]==7||plane[p][0]==5||plane[p][0]==9){
                        plane[p][0]=23;
                    }else{
                        plane[p][0]=20; // 通常破壊時の演出モード
                    }
                    plane[p][6]=3;
                }else{
                    // Pattern 4 marks a spent normal shot. The hit loops only test normal shots
                    // with pattern below 4, so this shot cannot hit again.
                    if(shot[s][0]<5) shot[s][3]=4;
                    else if(shot[s][0]==6) shot[s][3]=1;
                    // ボスの体力が減った時の爆発
                    if( ( plane[p][0]==10 || plane[p][0]==11 || plane[p][0]==12 ) &&
                       ( ( plane[p][4]<50&&plane[p][3]==1 )||
                        ( plane[p][4]<100&&plane[p][3]==0 ) ) ){
                        // m1 and m2 place the explosion at an offset from the boss position that
                        // depends on the boss kind and the stage.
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
                        // Each spawn takes the first free slot. With all 35 slots busy, it is
                        // skipped without notice.
                        for(int i=0;i<35;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1]+m1;
                            plane[i][2]=plane[p][2]+m2;
                            plane[i][0]=40;
                            plane[i][5]=0;
                            plane[i][3]=2;
                            plane[i][6]=2;
                            break;
                        }
                        for(int i=0;i<35;i++){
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
                // Even kinds lose 2 health per hit and odd kinds lose 1.
                if(plane[p][0]%2==0)plane[p][4]-=2;
                else plane[p][4]--;
                if(plane[p][4]<=0){
                    if(shot[s][0]<5){
                        shot[s][3]=0;
                        shot[s][0]=0;
                    }else if(shot[s][0]==6) shot[s][3]=1;
                    // The score is multiplied by gameMode+1, so mode 1 doubles it. A_ShotCheck
                    // does not scale the score.
                    score+=enemyPoint[plane[p][0]]*(gameMode+1);
                    if( (map_cnt==13&&(plane[p][0]==1||plane[p][0]==5||plane[p][0]==17)) ||
                        ( map_cnt==15 && plane[p][0]==20 && plane[p][3]!=1 ) ||
                        ( map_cnt==17 && ((plane[p][0]==11 && plane[p][3]!=1)||
                         (plane[p][0]==14 && plane[p][3]==1)||plane[p][0]==16 ) ) ||
                        ( map_cnt==21&&plane[p][0]==13&&plane[p][3]==1 ) ){
                        for(int i=0;i<35;i++){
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
                        for(int i=0;i<35;i++){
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
                        // Three entries are placed at the same spot with patterns 2, 6 and 10.
                        // Only the last one is kind 51.
                        for(int i=0;i<3;i++){
                            for(int j=0;j<35;j++){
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
                        // Moves the timer to block 10 of 32-frame steps and keeps the offset
                        // inside the block. For 200: 200/32=6, so 200+(10-6)*32=328, which is
                        // 10*32+8. A timer already past block 10 moves back.
                        timer_game+=(10-timer_game/32)*32;
                    }
                    if(( plane[p][0]==5 )||(plane[p][0]==4)||(plane[p][0]==7)||
                       (plane[p][0]==8)||(plane[p][0]==9)||(plane[p][0]==11)||
                       plane[p][0]==13||plane[p][0]==14||plane[p][0]==17){
                        for(int i=0;i<35;i++){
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
                                // This new kind 17 has 10 health and is in the same array
                                // B_ShotHit is still scanning. A shot that survives the kill can
                                // hit it again in the same pass when its slot index is above p.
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
                            if(gameMode==1) enemyShot(plane[p][1]+14,plane[p][2]+16,2,i*2+1);
                        }
                    }else if(plane[p][0]==15){
                        boolean f=true;
                        // Every kind 16 becomes a destroyed kind 30 with no health. The gift is
                        // given only when no kind 16 was left.
                        for(int i=0;i<35;i++) if(plane[i][0]==16){plane[i][0]=30;plane[i][4]=0;plane[i][6]=3;f=false;}
                        if(f){
                            if((gift&GIFT_NUM[4])==0) gift+=GIFT_NUM[4];
                            now_gift+=GIFT_NUM[4];
                        }
                    }else if(plane[p][0]==20){
                        trampCnt++;
                        // The gift is given on the third kill of kind 20 and on every kill after
                        // it.
                        if(trampCnt>2){
                            if((gift&GIFT_NUM[3])==0) gift+=GIFT_NUM[3];
                            now_gift+=GIFT_NUM[3];
                        }
                    }else if(plane[p][0]==22){
                        init_e_shot(); //弾消し
                        for(int i=0;i<35;i++){
                            if(plane[i][0]!=0) continue;
                            // The fixed spawn point has a negative y, above the top edge.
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
                        for(int i=0;i<35;i++){
                            if(plane[i][0]!=0) continue;
                            plane[i][1]=plane[p][1];
                            plane[i][2]=plane[p][2];
                            // A new phase-1 kind 24 with 400 health takes the place of the phase-0
                            // one. The old slot still becomes kind 33 below.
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
                        // Kinds 30, 33 and 36 are all 30 or more, so B_ShotHit skips this slot
                        // from now on.
                        plane[p][0]=36;
                        player2.bombwait=15;
                        // Enemy shots are cleared only after the boss has switched to its finish
                        // mode.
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
}
