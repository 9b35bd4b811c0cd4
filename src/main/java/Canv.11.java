import javax.microedition.lcdui.Canvas;

class Canv extends Canvas implements Runnable{
	
	int move_screen=0;
	
	static	int			c_width,c_height;				// キャンバスの幅・高さ
		
	static boolean gbMove;							//移動判定フラグ

		
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//                                      Data                                                    //
	//////////////////////////////////////////////////////////////////////////////////////////////////
	static	Player2	player2 = new Player2();	/** Player */
	/**
	 * Per slot: [0] type, with 0 meaning a free slot, [1] x, [2] y, [3] spell/sub-pattern, [4] hp,
	 * [5] frame count, [6] as set by spawns. Writing 0 to [0] removes the enemy and frees the
	 * slot.
	 */
	static	int[][] plane = new int[35][7];	/** 敵 */
	static	int gameMode=0;
	static	int gift=0;
	static int now_gift=0;
	static	final int GIFT_NUM[]={1,2,4,8,16,32,64,128,256};
	
	
	/** 艦隊攻撃 */
	static	 boolean	allClash;
	
				
  /**
   * Advances each occupied slot by one frame according to its type. Unknown types are left alone.
   * This method only ever clears gbMove and never sets it.
   */
  void B_MovePlane(){	//エネミー機の動き定義
	// Every slot is visited once per call, in index order. A slot filled by a spawn during this
	// pass is moved in the same pass if its index is above t, and only on the next call if it is
	// below.
	for (int t=0; t < 35; t++) {
	  switch (plane[t][0]) {
		  
		  case 1: //大型機 止まりながら下へ移動する
		      // Fires at counts 26, 32, 50 and 56, which fall inside the pauses below. The angles
		      // are 11, 9, 7 and 5, and mode 1 adds 12, 10, 6 and 4.
		      if( plane[t][5]==6*4+2 || plane[t][5]==6*4+8 || plane[t][5]==6*8+2 || plane[t][5]==6*8+8)	{
		    	  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2-1 );	// Shot  (左SS)
		    	  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2-3 );	// Shot
		    	  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1+1 );	// Shot  (右SS)
		    	  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1-1 );	// Shot
		    	  if(gameMode==1){
		    		  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2 );
		    		  enemyShot(plane[t][1]+14,plane[t][2]+48,1 ,6*2-2 );
		    		  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1+0 );
		    		  enemyShot(plane[t][1]+31,plane[t][2]+48,1 ,6*1-2 );	
		    	  }	
		      }
			  // Descent pauses for counts 26..34 and 50..60.
			  if(plane[t][5]<26 || (plane[t][5]>34 && plane[t][5]<50) || plane[t][5]>60){
		    	  plane[t][2]+=2;
			  }	
			
			  // Leaving the screen clears allClash here. The missile types and types 20, 47, 50
			  // and 51 free their slot without touching it.
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 2: //雑魚
			  plane[t][2]+=6;
			
			  if (plane[t][2] > c_height) {
					plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 3: //雑魚	横切りまたぎ
			if (plane[t][3] == 1) {	//右回り
				// Slides 12 frames at 4 px (48 px), fires at count 30, and slides back after 32.
				if(plane[t][5]<12){
					  plane[t][1]+=4;
				}	else if(plane[t][5]==30){
				  enemyShot(plane[t][1]+11,plane[t][2]+13,1 );	// Shot
				} else if(plane[t][5]>32){
					  plane[t][1]-=4;
					  if(plane[t][2]<-15) {plane[t][0]=0;	allClash=false;}
			      }
			  
			}	else if (plane[t][3] == 2) {	//左回り
			  if(plane[t][5]<12){
				  plane[t][1]-=4;
			  }	else if(plane[t][5]==30){
				  enemyShot(plane[t][1]+11,plane[t][2]+13,1 );	// Shot
			  } else if(plane[t][5]>32){
				  plane[t][1]+=4;
				  if(plane[t][2]>c_height) {plane[t][0]=0;	allClash=false;}
			   }
			} else if (plane[t][3] == 3) {	// 下降
			  // Descends to y 100, fires once, then switches to spell 4, which rises until y is
			  // below -20.
			  if(plane[t][2] < 100)	plane[t][2]+=4;
			  else {
				  enemyShot(plane[t][1]+11,plane[t][2]+13,1 );	// Shot
				  plane[t][3]=4;
			  }
			} else if (plane[t][3] == 4) {	// 上昇
				plane[t][2]-=4;
				if(plane[t][2]<-20)	{	 plane[t][0] = 0;	allClash=false;}
			}
			  
			  plane[t][5]++;
			  break;
		
		  case 4: //横来る雑魚
			 plane[t][2]+=1;
	    
			 if(plane[t][3] == 0 ){	//ストレート
			   if(plane[t][5]%20==0 && plane[t][2]<100)
				  enemyShot(plane[t][1]+10,plane[t][2]+21,1 );	// Shot
		     } else if(plane[t][3] == 5 ){	//ゆらゆら
		    	 // x is nudged right while below 10.
		    	 if(plane[t][1]<10)	plane[t][1]+=1;
		    	 if(plane[t][5]%30==0 && plane[t][2]<100)
		    		 enemyShot(plane[t][1]+10,plane[t][2]+21,1 );	// Shot
		     }
		     
			 if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				 plane[t][0] = 0;	allClash=false;
			 }	
			 plane[t][5]++;
			 break;
		
		  case 5: //まっすぐ来て変化
			if(plane[t][3] == 0 ){
				if(plane[t][5]>=40 && plane[t][5]<=60)	plane[t][2]-=1;
				else									plane[t][2]+=1;
				// The %20 test comes first, so multiples of 20 get the wing volley and only odd
				// multiples of 10 get the aimed shots.
				if(plane[t][5]%20==0){
					enemyShot(plane[t][1]+20,plane[t][2]+25,2 );	// Shot	(右翼)
					enemyShot(plane[t][1]+20+28,plane[t][2]+25,2 );	// Shot	(左翼)
				} else if(plane[t][5]%10==0){
					if(gameMode==1){
						int ang=setShot( plane[t][1]+20, plane[t][2]+25 );
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 ,ang );	// Shot
						// Angle indices wrap within 0..15. With ang 0 the first test makes it 16
						// and fires 15, then the second makes it 0 and fires 1. With ang 15 it
						// fires 14, then becomes -1 and fires 0.
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 ,ang-1 );	// Shot
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 ,ang+1 );	// Shot
						ang=setShot( plane[t][1]+20+17, plane[t][2]+25 );
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 ,ang );	// Shot	(左翼)
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 ,ang-1 );	// Shot	(左翼)
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 ,ang+1 );
					}else{
						enemyShot(plane[t][1]+20,plane[t][2]+25,1 );	// Shot	(右翼)
						enemyShot(plane[t][1]+20+28,plane[t][2]+25,1 );	// Shot	(左翼)
					}
				}
			}
			
			if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			}	
			plane[t][5]++;
			break;
		
		  case 6: //s撃ち、変形し、倍速、そして激撃
			// Pauses at counts 26..34 and 54..64. The shots at 27 and 61 fire during those pauses.
			if(plane[t][5]<26 || (plane[t][5]>34 && plane[t][5]<54) || plane[t][5]>64)	plane[t][2]+=2;
			
			if(plane[t][3] == 0 ){
				  if( plane[t][5]>34 && plane[t][5]<60){
					  plane[t][1]+=4;
				  } else if( plane[t][5]>70){
					  plane[t][1]-=2;
				  }
			} else if(plane[t][3] == 1 ){
				if( plane[t][5]>34 && plane[t][5]<60){
					  plane[t][1]-=4;
				  } else if( plane[t][5]>70){
					  plane[t][1]+=2;
				  }
			}
			
			if(plane[t][5]==27 || plane[t][5]==61) enemyShot(plane[t][1]+13,plane[t][2]+12,1 );	// Shot
			
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 7: //ミサイル
		  case 17: //ミサイル
		  case 40: //ミサイル
		  case 41: //ミサイル
		  case 44: //ミサイル
		  case 45: //ミサイル
		  case 46: //ミサイル
		  case 48: //ミサイル
				plane[t][2]+=1;
					
				if (plane[t][2] > c_height) {	//画面外に出たらなくなる
					plane[t][0] = 0;
				}	
				plane[t][5]++;
				break;
		
		  case 8: //変形しつつ前へ出てくる
			  plane[t][2]+=1;				
			  if(plane[t][2]<80){				
				  // Aimed shots alternate at phases 0 and 5 of 15 while y is below 80. Outside
				  // mode 1 each burst has two shots, not three.
				  if(plane[t][5]%15==0){	//３Wayその後3Way
					  int ang=setShot( plane[t][1]+14, plane[t][2]+11 );
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang );	// Shot
					  if(ang<1)ang+=16;
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang-1 );	// Shot	(左翼)
					  if(gameMode==1){
						  if(ang>14)ang-=16;
						  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang+1 );	// Shot	(左翼)
					  	  }
				  }else if(plane[t][5]%15==5){
					  int ang=setShot( plane[t][1]+14, plane[t][2]+11 );
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang );	// Shot
					  if(ang>14)ang-=16;
					  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang+1 );	// Shot	(左翼)
					  if(gameMode==1){
						  if(ang<1)ang+=16;
						  enemyShot(plane[t][1]+14,plane[t][2]+11,1 ,ang-1 );	// Shot	(左翼)
					  }					
				  }
			  }
			 			
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				  plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 9: //変形しつつ前へ出てくる
			if(plane[t][5]>=40 && plane[t][5]<=60)	plane[t][2]-=1;
			else									plane[t][2]+=1;
	
			// Bursts at phases 0, 3 and 6 of 15, plus 9 in mode 1, only for counts 21..80.
			if(plane[t][5]>20 && plane[t][5]<=80){
				if(plane[t][5]%15==0){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}else if(plane[t][5]%15==3){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}else if(plane[t][5]%15==6){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}else if(plane[t][5]%15==9 && gameMode==1){
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8 );	// Shot	(右翼)
					enemyShot(plane[t][1]+7,plane[t][2]+42,1 ,8+1 );	// Shot	(右翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8-1 );	// Shot	(左翼)
					enemyShot(plane[t][1]+51,plane[t][2]+42,1 ,8 );	// Shot	(左翼)
				}
			}
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 10: //バルン用接純
			  plane[t][2]+=2;
				
			  if(plane[t][5]==18)	enemyShot(plane[t][1]+14,plane[t][2]+16,1 );
					
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 11: //ファントム用接純
			  if(plane[t][5]>=1)			gbMove = false ;
				
			  if(plane[t][5]>10){
				if (plane[t][3] == 0 ) {	// 横(奥からくる)
					// One 36-frame loop: 11 frames up 2 (22 px), 7 left 3 (21), 11 down 2 (22), 7
					// right 3 (21). Each loop ends where it began.
					int roop=(plane[t][5]-10)%36;	//36カウントで回る roop=0
					if(roop<11)	plane[t][2]-=2;			//上k
					else if(roop<18)	{ plane[t][1]-=3;}	//左k
					else if(roop<29)	plane[t][2]+=2;		//下k
					else 			{ plane[t][1]+=3;}	//右
					
					if(roop==14){	//Shot
						enemyShot(plane[t][1]+14,plane[t][2]+36,1 );	// Shot
						if(gameMode==1){
							int ang=setShot( plane[t][1]+14, plane[t][2]+36 );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang+1 );	// Shot	(左翼)
						}
					}
				} else if(plane[t][3] == 1) {	// 停止2回撃つ (少し前k)
				  // A 40-frame bob of 10 down and 10 up returns to the same height. Shots fire
				  // every 20 counts.
				  int roop=plane[t][5]%40;
				  if(roop<10)						plane[t][2]++;			//下k
				  else if(roop>=20 && roop<30)		plane[t][2]--;	//上k
				  if (plane[t][5]%20==0){
					if(gameMode==1){
						int ang=setShot(plane[t][1]+12,plane[t][2]+36);
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , ang);	// Shot	(左翼)
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , ang-1);	// Shot	(左翼)
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , ang+1);
					}else{
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , 7);	// Shot7
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , 8);	// Shot8
						enemyShot(plane[t][1]+12,plane[t][2]+36,2 , 9);	// Shot9
					}
				  }	

				}else if(plane[t][3] == 2 ) {	// 横(奥からくる)
					// The same closed 36-frame loop as spell 0, with left and right swapped.
					int roop=(plane[t][5]-10)%36;	//36カウントで回る roop=0
					if(roop<11)	plane[t][2]-=2;		//上k
					else if(roop<18)	{ plane[t][1]+=3;}	//右k
					else if(roop<29)	plane[t][2]+=2;		//下k
					else 			{ plane[t][1]-=3;}	//左
					
					if(roop==14){	//Shot
						enemyShot(plane[t][1]+14,plane[t][2]+36,1 );	// Shot
						if(gameMode==1){
							int ang=setShot( plane[t][1]+14, plane[t][2]+36 );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+14,plane[t][2]+36,1 ,ang+1 );	// Shot	(左翼)
						}
					}
				}
			  }
				
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		 case 12: //ヘリコプター
				plane[t][2]+=1;
				  
				if(plane[t][2]>=0){
					// Once on screen, x is pushed by 3 per frame while below 40 or above 178.
					if(plane[t][1]<40  )plane[t][1]+=3;
					else if(plane[t][1]>178)	plane[t][1]-=3;
				}
				
				if(plane[t][5]==18){
					int ang=setShot( plane[t][1]+9,  plane[t][2]+7 );
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang );	// Shot
					if(ang<1)ang+=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang-1 );	// Shot
					if(ang>14)ang-=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang+1 );
				}
				if(gameMode==1 && plane[t][5]==25){
					int ang=setShot( plane[t][1]+9,  plane[t][2]+7 );
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang );	// Shot
					if(ang<1)ang+=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang-1 );	// Shot
					if(ang>14)ang-=16;
					enemyShot(plane[t][1]+9,plane[t][2]+7,1 ,ang+1 );
				}
			  
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 13: //増殖機 	管理用
			plane[t][2]+=1;
				
			if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			}	
			plane[t][5]++;
			break;
		
		  case 14: //Battan
			  plane[t][2]+=1;
			  
			  if(plane[t][5]==10){
				enemyShot(plane[t][1]+8,plane[t][2]+22,1 );	// Shot
			  }	
				
			  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				  plane[t][0] = 0;	allClash=false;
			  }	
			  plane[t][5]++;
			  break;
		
		  case 15: //大型機(接純）
			if(plane[t][2] < 15) plane[t][2]++;	// Start Po
			else{
				// y goes 14, 15, then once to 16, and after that neither branch changes it. The
				// enemy holds at 16.
				if(plane[t][2]==15) plane[t][2]++;	//位置固定
				gbMove = false ;	// Stay
				
				// Once stationary, this fires every 20 counts. The roop%20 test repeats what the
				// %20 above already guarantees.
				int roop=(plane[t][5]-20)%20	;
				if(roop%20==0){	// 二方弾
					if(gameMode==1){
						enemyShot(plane[t][1]-2,plane[t][2],2 ,7);	// Shot
						enemyShot(plane[t][1]-2,plane[t][2],2 ,8);	// Shot
						enemyShot(plane[t][1]-2,plane[t][2],2 ,9);	// Shot
						enemyShot(plane[t][1]+53,plane[t][2],2 ,7);	// Shot
						enemyShot(plane[t][1]+53,plane[t][2],2 ,8);	// Shot
						enemyShot(plane[t][1]+53,plane[t][2],2 ,9);	// Shot
					}else{
						enemyShot(plane[t][1]+27,plane[t][2]+14,2 ,7);	// Shot
						enemyShot(plane[t][1]+27,plane[t][2]+14,2 ,8);	// Shot
						enemyShot(plane[t][1]+27,plane[t][2]+14,2 ,9);	// Shot
					}
				}
			}
			plane[t][5]++;
			break;
		  case 16: //高速機(接純）
			  
			  if(plane[t][5]<=58) plane[t][2]++;
			  else{
				  // After count 58, a 30-frame cycle of 15 down and 15 up keeps the height. Aimed
				  // bursts fire at roop 0 and 15.
				  int roop=(plane[t][5]-58)%30;
				  if(roop<15) plane[t][2]++;
				  else   plane[t][2]--;
				  if(roop%15==0){
					  int ang=setShot( plane[t][1]+11,  plane[t][2]+27 );
					  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang );
					  if(ang<1)ang+=16;
					  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang-1 );
					  if(ang>14)ang-=16;
					  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang+1 );
					  if(gameMode==1){
						  ang=setShot( plane[t][1]+11,  plane[t][2]+27 );
						  if(ang<=2)ang+=16;
						  enemyShot(plane[t][1]+11,plane[t][2]+27-7,1 ,ang-2 );
						  ang=setShot( plane[t][1]+11,  plane[t][2]+27 );
						  if(ang>=14)ang-=16;
						  enemyShot(plane[t][1]+11,plane[t][2]+27,1 ,ang+2 );
					  }
				  }
			  }	
			
			  plane[t][5]++;
			  break;
		  case 18: //雑魚　レーザー発射機 	管理用
			plane[t][2]+=2;
				
			if (plane[t][2] > c_height) {	//画面外に出たらなくなる
				plane[t][0] = 0;	allClash=false;
			}	
			plane[t][5]++;
			break;
		  case 19: //中型機(接純)
			if(plane[t][2] < 20) plane[t][2]++;	// Start Point
			else{
				// Time limit: past count 500, unless player2.move is 5, the slot switches to type
				// 33.
				if(plane[t][5]>500 && player2.move != 5)	{plane[t][0] = 33;	plane[t][6] = 3; }
				else{
					if(plane[t][2] == 10) plane[t][2]++;	//位置固定
					gbMove = false ;	// Stay
								
					// Java's % keeps the dividend's sign, so counts below 87 give a negative roop.
					// That falls into the roop<20 branch and fires whenever roop is a negative
					// multiple of 5 (mode 1) or 7.
					int roop=(plane[t][5]-87)%94;		//ROOP UP 
					if(roop<20){	//前半は5WAY
						if(gameMode==1 ){
							if(roop%5==0){
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,6);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,7);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,8);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,9);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,10);	// Shot
							}
						}else if(roop%7==0){
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,6);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,7);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,8);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,9);	// Shot
								enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,10);	// Shot
						}
						
					}  else if(roop<30){
						if(roop==20){	// 3方弾 左右から
							int ang=setShot( plane[t][1]-1,  plane[t][2]+32-3 );
							enemyShot(plane[t][1]-1,plane[t][2]+32-3,1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]-1,plane[t][2]+32-3,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]-1,plane[t][2]+32-3,1 ,ang+1 );	// Shot	(左翼)
									
							ang=setShot( plane[t][1]+37,  plane[t][2]+32-3);
							enemyShot(plane[t][1]+37,plane[t][2]+32-3,1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+37,plane[t][2]+32-3,1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+37,plane[t][2]+32-3,1 ,ang+1 );	// Shot	(左翼)
								
						}else if(roop==25){	//3方弾 左右から
							int ang=setShot( plane[t][1]+3,  plane[t][2]);
							enemyShot(plane[t][1]+3,plane[t][2],1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+3,plane[t][2],1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+3,plane[t][2],1 ,ang+1 );	// Shot	(左翼)
										  
							ang=setShot( plane[t][1]+36,  plane[t][2]);
							enemyShot(plane[t][1]+36,plane[t][2],1 ,ang );	// Shot	(左翼)
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+36,plane[t][2],1 ,ang-1 );	// Shot	(左翼)
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+36,plane[t][2],1 ,ang+1 );	// Shot	(左翼)
		  
						}
					}  else{	//回転しながら撃つ
						if(gameMode==1){
							  enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,(roop-30)%16);	// Shot
						}else if((roop-30)%2==0){
							  enemyShot(plane[t][1]+17,plane[t][2]+17-5,2 ,((roop-30)/2)%16);	// Shot
						}
					}
				}
			}
			plane[t][5]++;
			break;
			
			  
		  case 20: //三角機
			
			 // The entry moves down 3 per frame for counts 0..44.
			 if(plane[t][5]<45)plane[t][2]+=3;	//入り口 
				
			 if(plane[t][3] == 0){	//- - - - - - - 左
				 
				if (plane[t][5] >= 45 && plane[t][5] <= 70 ) plane[t][1]-=3;
				else if(plane[t][5] >= 180 && plane[t][5] <= 205 ) plane[t][1]+=3;
				else if(plane[t][5] >=230 && plane[t][5] <= 255 ) plane[t][1]-=3;
				else if(plane[t][5] >=320 && plane[t][5] <= 345 ) plane[t][1]+=3;
				else if(plane[t][5] >=345 && plane[t][5] <= 360 ) { plane[t][1]-=4;	plane[t][2]-=6; }
			   //-----	Shot
				if(plane[t][5]==210){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+12,plane[t][2]+32,1 , j);
				} 
				else if(plane[t][5]==235){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+57,plane[t][2]+32,1 , j);
				}	
			}else if(plane[t][3] == 1){	//上下  UpDw2
				
				if(plane[t][5] >=45 && plane[t][5] <= 70 ) plane[t][2]-=3; 
				else if(plane[t][5] >=275 && plane[t][5] <= 300 ) plane[t][2]+=3;
				else if(plane[t][5] >=345 && plane[t][5] <= 360 ) plane[t][2]-=8;
		
			   //-----	Shot
				if(plane[t][5]==30 || plane[t][5]==35 || plane[t][5]==40 || plane[t][5]==280 || plane[t][5]==285 || plane[t][5]==290 ){
					enemyShot(plane[t][1]+12,plane[t][2]+32,2 ,7);	// Shot
					enemyShot(plane[t][1]+12,plane[t][2]+32,2 ,8);	// Shot
					enemyShot(plane[t][1]+12,plane[t][2]+32,2 ,9);	// Shot
					enemyShot(plane[t][1]+12+36,plane[t][2]+32,2 ,7);	// Shot
					enemyShot(plane[t][1]+12+36,plane[t][2]+32,2 ,8);	// Shot
					enemyShot(plane[t][1]+12+36,plane[t][2]+32,2 ,9);	// Shot
				} 
			
			}else{	//- - - - -右
					
				if (plane[t][5] >= 45 && plane[t][5]<= 70 ) plane[t][1]+=3;
				else if(plane[t][5] >= 90 && plane[t][5] <= 115 ) plane[t][1]-=3;
				else if(plane[t][5] >= 135 && plane[t][5] <= 160 ) plane[t][1]+=3;
				else if(plane[t][5] >=320 && plane[t][5] <= 345 ) plane[t][1]-=3;
				else if(plane[t][5] >=345 && plane[t][5] <= 360 ) { plane[t][1]+=4;	plane[t][2]-=6; }
						
				//-----	Shot
				if(plane[t][5]==120){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+45+12,plane[t][2]+32,1 , j);
				} 
				else if(plane[t][5]==130){
					for(int j=0;j<16;j++)enemyShot(plane[t][1]+12,plane[t][2]+32,1 , j);
				}	
			}
				  
				
			// Removed by age after count 360, wherever it is.
			if(plane[t][5] > 360  )    plane[t][0]=0;    
				
			plane[t][5]++;
			break;
		
		  case 21: //横＊
			  if(plane[t][5]<37)	  plane[t][2]-=8;	//上がってくる
			  else if(plane[t][5]>500 && player2.move != 5){
				  plane[t][0] = 36;     player2.bombwait=15;
			  }
			  else{
				  // Reached only from count 37, so both remainders are non-negative.
				  int roop=(plane[t][5]-27)%40;
				  if(roop>=10 && roop<30) plane[t][1]+=2;	//右kmn
				  else  plane[t][1]-=2;
				  
				  roop=(plane[t][5]-27)%24;
				  if(roop>=6 && roop<18) plane[t][2]++;	//下kmn
				  else  plane[t][2]--;
				
					
				  //-----	Delayedly PointShot
				  if(gameMode==1){
					  // roop 0, 8 and 16 shift the three-shot fan by 0, 1 and 2, giving angles
					  // 6-8, 7-9 and 8-10. Only roop 12 reaches the %12 branch, because 0 and 24
					  // are caught by %8 first.
					  if(roop%8==0){enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,6+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,7+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,8+roop/8);}	// Shot
					  else if(roop%12==0){
						  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,6);	// Shot
						  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,8);	// Shot
						  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,10);	// Shot
					  }
				  } else if(roop%8==0){
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,6+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,7+roop/8);	// Shot
					  enemyShot(plane[t][1]+50,plane[t][2]+32,2 ,8+roop/8);	// Shot  
				  }
			  }
			plane[t][5]++;
			break;
		
		  case 22: //接純機(中型機高速バージョン）
			if(plane[t][5]<65){
				  plane[t][2]++;	//下K ( Startr )     
			  }
			else if(plane[t][5]>300 && player2.move != 5) {      
				  plane[t][0] = 33;     plane[t][6] = 3;
				  // Takes the first free slot (type 0). If all 35 are in use, no child appears.
				  // This branch changes the parent's type, so it runs only once.
				  for(int j=0;j<35;j++){	//増殖機Child
					  if(plane[j][0]==0){
						  	plane[j][1]=78;				//中心位置に出す
							plane[j][2]=-78;	
							plane[j][0]=23;		//増殖機
							plane[j][4] =100*3;     //hp
							plane[j][5]=0;         //count
							plane[j][3]=0;         //spell
							plane[j][6]=1;		//接純機
							break;
						}
				  }
			  }else{
			  
				  // At count 65 y moves one extra step, then stays fixed.
				  if(plane[t][5]==65)plane[t][2]++;	//下K ( Start )     
				  
				  gbMove = false ;	// Stay        
				  // Shots start at count 85. Earlier counts give negative remainders that match
				  // none of the tests below.
				  int roop=(plane[t][5]-85)%40;		//ROOP ~40
				
				  if(roop==0){
					  int ang=setShot(plane[t][1]+26,plane[t][2]+58);
					  enemyShot(plane[t][1]+26,plane[t][2]+58,1 ,ang );
					  if(ang<1)ang+=16;
					  enemyShot(plane[t][1]+26,plane[t][2]+58,1 ,ang-1 );
					  if(ang>14)ang-=16;
					  enemyShot(plane[t][1]+26,plane[t][2]+58,1 ,ang+1 );
							
				  } else if(roop==20){	//3方蛍光弾
					  enemyShot(plane[t][1]+24,plane[t][2]+40,2 ,7);	// Shot
					  enemyShot(plane[t][1]+24,plane[t][2]+40,2 ,8);	// Shot
					  enemyShot(plane[t][1]+24,plane[t][2]+40,2 ,9);	// Shot
				  } else if(roop==0 || roop==10){	//3方蛍光弾x2
					  enemyShot(plane[t][1]+31,plane[t][2]+36,2 ,6);	// Shot
					  enemyShot(plane[t][1]+31,plane[t][2]+36,2 ,7);	// Shot
					  enemyShot(plane[t][1]+31,plane[t][2]+36,2 ,8);	// Shot
					  enemyShot(plane[t][1]+15,plane[t][2]+36,2 ,8);	// Shot
					  enemyShot(plane[t][1]+15,plane[t][2]+36,2 ,9);	// Shot
					  enemyShot(plane[t][1]+15,plane[t][2]+36,2 ,10);	// Shot
				  }      
			}
			
			plane[t][5]++;
			break;
			
		  case 23: //接純機子供(中型機高速バージョン）
			if(plane[t][5]<30 )		  plane[t][2]+=3;	//下K
			else if(plane[t][5]>500 && player2.move != 5)	{plane[t][0] = 36;	player2.bombwait=15; }
			else{
				  if(plane[t][5]==30)plane[t][2]+=2;	//下K
				  gbMove = false ;	// Stay
							
				  // An 80-frame cycle: the first 40 frames weave sideways and up and down, the
				  // last 40 only bob.
				  if( (plane[t][5]-30)%80 <40 ){
					  int roop=(plane[t][5]-30)%40;
					  if(roop>=10 && roop<30) plane[t][1]+=3;	//右k
					  else  plane[t][1]-=3;
					  
					  roop=(plane[t][5]-30)%20;
					  if(roop>=5 && roop<15) plane[t][2]-=4;	//上k
					  else  plane[t][2]+=4;
					  
				}else{
					  int roop=(plane[t][5]-30)%40;
					  if(roop>15 && roop<=25) plane[t][2]+=4;	//下kmn
					  else if(roop>25 && roop<=35) plane[t][2]-=4;	//上kmn
				 }
						  
				  //-----	Delayedly PointShot
				  if(gameMode==1){
					  // In mode 1, aimed bursts fire at 0, 10 and 20 of the cycle, and full 16-way
					  // rings at 40, 50 and 60.
					  int roop=(plane[t][5]-30)%80;
					  if(roop<40){
						  if(roop==0||roop==10||roop==20){
							int ang=setShot(plane[t][1]+28,plane[t][2]+40);
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+40);
							if(ang<=1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-2 );
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+40);
							if(ang>=14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+2 );
						  }
					  }else if(roop==40||roop==50 || roop==60){
						  for(int j=0;j<16;j++)enemyShot(plane[t][1]+28,plane[t][2]+40,1 , j);
					  }
				  }else{
						  int roop=(plane[t][5]-30)%40;
						  if(roop==0||roop==10||roop==20){
							int ang=setShot(plane[t][1]+28,plane[t][2]+40);
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang );
							if(ang<1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+40);
							if(ang<=1)ang+=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang-2 );
							if(ang>14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+1 );
							ang=setShot(plane[t][1]+28,plane[t][2]+27);
							if(ang>=14)ang-=16;
							enemyShot(plane[t][1]+28,plane[t][2]+40,2 ,ang+2 );
						  }
				  }           
			}
			plane[t][5]++;
			break;
		
		  case 24: //接純機(ボスコール）
			 if(plane[t][3]==0){	//スペル0
				 // Counts below 28 rise 8 per frame, 216 px in total.
				 if(plane[t][5]<28)plane[t][2]-=8;	//上がってくる
				 else if(plane[t][5]>210 && player2.move != 5){	//救援へ
					  // The switch to spell 1 also resets hp to 400 and places a type 33 slot at
					  // this position in the first free slot, if one exists.
					  plane[t][3]=1;		plane[t][4]=100*4;
					  for(int j=0;j<35;j++){	//増殖機Child
						  if(plane[j][0]==0){
						  	plane[j][1]=plane[t][1];			plane[j][2]=plane[t][2];
							plane[j][0]=33;		//増殖機
							plane[j][6]=3;		//接純機
							break;
						  }
					}
					  // gift is a bit set, so bit value 4 is added only once: 0 becomes 4 and
					  // stays 4. now_gift adds 4 on every trigger.
					  if((gift & GIFT_NUM[2])==0)		gift+=GIFT_NUM[2];	
					  now_gift+=GIFT_NUM[2];	
				 }
				 else{
					  int roop=(plane[t][5]-21)%30;
					  if(roop>=7 && roop<22) plane[t][1]+=4;	//右kmn
					  else  plane[t][1]-=4;
				} 
			  //-----	PointShot
				int roop=(plane[t][5]-21)%40;
				if(roop==0||roop==10||roop==20){
					int ang=setShot(plane[t][1]+34,plane[t][2]+37);
					enemyShot(plane[t][1]+34,plane[t][2]+37,2 ,ang );
					if(ang<1)ang+=16;
					enemyShot(plane[t][1]+34,plane[t][2]+37,2 ,ang-1 );
					if(ang>14)ang-=16;
					enemyShot(plane[t][1]+34,plane[t][2]+37,2 ,ang+1 );
				}	  				  
			}
			else if(plane[t][3]==1){	//スペル1	移動
				// The count resets to 0 on every step toward x 36, so the wait only starts once
				// the slot reaches x 36.
				if(plane[t][1]<36){	plane[t][1]++;		plane[t][5]=0;}
				else if(plane[t][1]>36){  plane[t][1]--;	plane[t][5]=0;}
				else if(plane[t][5]>5){	move_screen=100;	return;}
			}else if(plane[t][3]==2){	//スペル2		真ん中くらい接純
				  	if(plane[t][5]<80)		plane[t][2]++;	//下K ( Startr )
					else if(plane[t][5]>300 && player2.move != 5)	{plane[t][0] = 33;	plane[t][6] = 3; }
					else{
						int roop=(plane[t][5]-55)%30;
						if(roop>=7 && roop<22) plane[t][1]+=4;	//右kmn
						else  plane[t][1]-=4;
					}
					// A 60-frame firing cycle counted from 55. Rings at 50 in every mode, and at
					// 10 only in mode 1.
					int roop=(plane[t][5]-55)%60;
					if(roop==0 ){
						int ang=setShot(plane[t][1]+36,plane[t][2]+32);
						enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,ang );
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1,ang-1 );
						ang=setShot(plane[t][1]+36,plane[t][2]+32);
						if(ang<=1)ang+=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1,ang-2 );
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,ang+1 );
						ang=setShot(plane[t][1]+36,plane[t][2]+32);
						if(ang>=14)ang-=16;
						enemyShot(plane[t][1]+36,plane[t][2]+32,1,ang+2 );
					}else if(roop==10){
						if(gameMode==1){
							for(int j=0;j<16;j++)enemyShot(plane[t][1]+36,plane[t][2]+32,1 , j);
						}else{
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,6 );
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,7 );
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,9 );
							enemyShot(plane[t][1]+36,plane[t][2]+32,1 ,10 );
						}
					}else if(roop==20 || roop==35 || (gameMode==1 && ( roop==28 || roop==43))){
						int ang=setShot(plane[t][1]+17,plane[t][2]+44);
						enemyShot(plane[t][1]+17,plane[t][2]+44,2 ,ang );
						if(ang<1)ang+=16;
						enemyShot(plane[t][1]+17,plane[t][2]+44,2,ang-1 );
						if(ang>14)ang-=16;
						enemyShot(plane[t][1]+17,plane[t][2]+44,2 ,ang+1 );
					}else if(roop==50){
						for(int j=0;j<16;j++)enemyShot(plane[t][1]+36,plane[t][2]+32,1 , j);
					}	
			
			}
			
			
			plane[t][5]++;
			break;
		 case 25: //大型機 (在留機）
				
				if(plane[t][5]<=70 )	plane[t][2]++;	//入り口  Point
				else if(plane[t][5]>500 && player2.move != 5)	{plane[t][0] = 36;	player2.bombwait=15; }
				else{
		      
					  // count is above 70 here, so roop runs 0..90 with no negative values.
					  int roop=(plane[t][5]-70)%91;
					  if(roop>=0 && roop<5) { plane[t][1]-=6;	plane[t][2]-=2;}	//左k
					  else if(roop>20 && roop<=25) plane[t][2]+=4;	//下kmn
					  else if(roop>40 && roop<=50) {plane[t][1]+=6;plane[t][2]-=2;}	
					  else if(roop>65 && roop<=70) plane[t][2]+=4;	//下kmn
					  else if(roop>85 && roop<=90) {plane[t][1]-=6;plane[t][2]-=2;}
							
					  //-----	Shot
					  if(roop!=6 && roop!=9 && roop!=12 && roop!=15 && roop!=18 && roop!=51 && roop!=54 && roop!=57  && roop!=60 && roop!=63){
						 // Outside the listed roop values, shots fire only at 30, 35, 75 and 80.
						 if(roop==30||roop==35||roop==75||roop==80){
							  int ang=setShot(plane[t][1]+34,plane[t][2]+28);
							  enemyShot(plane[t][1]+34,plane[t][2]+28,2 ,ang );
							  if(ang<1)ang+=16;
							  enemyShot(plane[t][1]+34,plane[t][2]+28,2 ,ang-1 );
							  if(ang>14)ang-=16;
							  enemyShot(plane[t][1]+34,plane[t][2]+28,2 ,ang+1 );			
						  }
					  }else{	//Laser
						  for(int j=0;j<16;j++)	enemyShot(plane[t][1]+23,plane[t][2]+58,1 , j);
					  }
					  			        
					  if( gameMode==1 && roop==45 ){	//SubLaser
								
						// Each of the five children takes the first free slot, at x 44, 76, 108,
						// 140 and 172. When free slots run out, the remaining children are
						// skipped.
						for(int j=0;j<5;j++){
							for(int n=0;n<35;n++){
								if(plane[n][0]==0){
									plane[n][1]=44+j*32;
									plane[n][2]=-40;
									plane[n][0]=18;
									plane[n][4] =1*8;     //hp
									plane[n][5]=0;         //count
									plane[n][3]=0;         //spell
									plane[n][6]=2;
									break;
								}
							}
						}	
						   
					  }
					
				}
				plane[t][5]++;
				break;
			  
		  case 47: //type 11 の機体が残っている間は停止
			  {
				  boolean canMove=true;
				  // Waits while any slot holds type 11. Its own slot is type 47, so it never
				  // blocks itself.
				  for(int j=0;j<35;j++){
					  if(plane[j][0]==11){
						  canMove=false;
						  break;
					  }
				  }
				  if(canMove)	plane[t][2]++;
				  if (plane[t][2] > c_height) {	//画面外に出たらなくなる
					  plane[t][0] = 0;
				  }
				  plane[t][5]++;
				  break;
			  }
			  
		  case 50: //斜めに移動し画面端で反射する (spellが方向)
		  case 51:
			  // Spell 0 just rises and frees the slot above y -10. The bouncing spells never free
			  // their slot.
			  if(plane[t][3]==0){
				  plane[t][2]--;
				  if(plane[t][2]<-10)	plane[t][0]=0;
			  }else if(plane[t][3]==2){	//右上
				  plane[t][1]+=3;	plane[t][2]-=3;
				  // Bounce margins: x beyond c_width-15 or below 5, y below 5 or beyond
				  // c_height-10. Spell holds the direction: 2, 6, 10 or 14.
				  if(plane[t][1]>c_width-15)	plane[t][3]=14;
				  else if(plane[t][2]<5)	plane[t][3]=6;
			  }else if(plane[t][3]==6){	//右下
				  plane[t][1]+=3;	plane[t][2]+=3;
				  if(plane[t][1]>c_width-15)	plane[t][3]=10;
				  else if(plane[t][2]>c_height-10)	plane[t][3]=2;
			  }else if(plane[t][3]==10){	//左下
				  plane[t][1]-=3;	plane[t][2]+=3;
				  if(plane[t][1]<5)	plane[t][3]=6;
				  else if(plane[t][2]>c_height-10)	plane[t][3]=14;
			  }else if(plane[t][3]==14){	//左上
				  plane[t][1]-=3;	plane[t][2]-=3;
				  if(plane[t][1]<5)	plane[t][3]=2;
				  else if(plane[t][2]<5)	plane[t][3]=10;
			  }
			  plane[t][5]++;
			  break;
			  
	  default:
		  	break;
	  }
	}
  }

}
