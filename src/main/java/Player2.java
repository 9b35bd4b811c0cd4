//プレイヤーのデータを管理するクラス。
class Player2
{
	/**
	 * d and time start at zero, Java's default for unset int fields.
	 */
	int x=0,y=0,d,//位置と向き
	    power=1,//パワー。
        shotwait=0,
        bombwait=0,
        penetwait=120,//貫通ビームの残り時間。
    	move=0,//アニメーション時における位置の指定。
    	rest=3,//残り人数。
    	bomb=2,//残りテッポーゥ。
    	time;//弾をうてるまでの残り時間。
}
