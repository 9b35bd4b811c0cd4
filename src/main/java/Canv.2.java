import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Canv extends Canvas
implements Runnable
{
	String[] menu_txt={"start game","help","settings","scores","about","exit"};
	String demo_txt="L O A D I N G";
	static int menu_width=82+10;
	static int load_state;
	static boolean bool;
	static int tmp_timer;
	static int a_step;
	static int c_width;
	static int c_height;
	static int key_left;
	static int key_right;
	static int key_up;
	static int key_down;
	static int key_fire;
	static int key_soft1;
	static int key_soft2;
	static int max_vib;
	static int speed;
	static int phone_s;
	static int test_ver;
	static Image[] imgChar;
	static Image[] imgChar_2;
	static Image[] imgBar=new Image[3];
	static Image imgBoxUi;
	static int p_mode;
	Image[] imgTmp;
	Image imgOK;
	Image imgMenu;
	Image imgPause;
	Image imgBack;
	static int btn_y;
	static int btn_l;
	static int btn_r;
	Image imgIntro;
	Image imgTitle;
	Image imgTitle_m;
	Canv instance;
	Loading loading;
	Display display;
	static Graphics gm;
	static int font_height;
	static int screen_x;
	static int screen_y;
	static int c_center;
	static Image buf;
	static int timer_game=0;
	static int[] opt=new int[4];
	static int m_mode;
	static int gameMode;
	static int stage_high=1;
	static int stageCursor;
	static Image[] img_my=new Image[6];
	static short screen_state;
	gunbird s;
	public a_OEM oem;
	
	public Canv(Display display,gunbird s) {
		this.display=display;
		instance=this;
		this.s=s;
		setFullScreenMode(true);
		oem=new a_OEM(this.display);
		loading=new Loading(this);
		// screen size, key codes and device options, comma separated
		byte setData[]=get_bytes("set/set.txt",48);
		String s1=new String(setData);
		Object obj=null;
		int values[]=new int[13];
		int j=0;
		int l=0;
		// Values are stored only when a comma follows, so set.txt needs a comma after the last
		// field too; a fourteenth field throws ArrayIndexOutOfBoundsException.
		for(int l2=0;l2<s1.length();l2++)
			if(s1.charAt(l2)==',')
			{
				values[l]=Integer.parseInt(s1.substring(j,l2));
				j=l2+1;
				l++;
			}

			Object obj1=null;
			// Field order in set.txt is fixed: width, height, up, down, left, right, fire, soft1,
			// soft2, max_vib, speed, phone_s, test_ver.
			c_width=values[0];
			c_height=values[1];
			key_up=values[2];
			key_down=values[3];
			key_left=values[4];
			key_right=values[5];
			key_fire=values[6];
			key_soft1=values[7];
			key_soft2=values[8];
			max_vib=values[9];
			speed=values[10];
			phone_s=values[11];
			test_ver=values[12];
			get_record(0);
			get_record(1);
			get_record(9);
			// These caps run after the get_record calls; phone_s below 2 turns off opt[3], and
			// below 1 also opt[2].
			if(phone_s < 2)
				opt[3]=0;
			if(phone_s < 1)
				opt[2]=0;
			btn_y=c_height-2;
			btn_l=5;
			btn_r=c_width-5;
			c_center=c_width/2;
			// Origin of a centred 128x128 area, e.g. 176x208 gives 24,40; it goes negative on
			// screens under 128 pixels.
			screen_x=(c_width-128)/2;
			screen_y=(c_height-128)/2;
			timer_game=0;
			buf=Image.createImage(c_width,c_height);
			gm=buf.getGraphics();
			set_Font(gm);
			// Read after set_Font so the height matches the font actually drawn with.
			font_height=gm.getFont().getHeight();
			gameMode=1;
			Object obj2=null;
			int i=0;
			int i1=0;
			int k1=0;
			try
			{
				imgIntro=a_createImage("intro");
				System.gc();
				InputStream inputstream=getClass().getResourceAsStream("/res/w_gunsystem.bin");
				byte sysData[]=new byte[7900];
				inputstream.read(sysData);
				for(int i2=0;i2<img_my.length;i2++)
				{
					// Records sit back to back; for an empty slot k1 skips the 4-byte size field
					// and then the image bytes, so the images must be read in this order.
					int k=getDataSize(sysData,k1);
					if(img_my[i2]==null)
					{
						Image images[]=img_my;
						k1+=4;
						images[i2]=Image.createImage(sysData,k1,k);
					}
					k1+=k;
				}

				imgChar=new Image[41];
				InputStream inputstream1=getClass().getResourceAsStream("/res/lang/n_font.dat");
				byte fontData[]=new byte[5231];
				inputstream1.read(fontData);
				inputstream1.close();
				// Each glyph starts where the previous one ends, e.g. 0+204=204 and 204+120=324;
				// the last one ends at 5106+125=5231, the exact buffer size, so a resized glyph
				// shifts every offset after it.
				imgChar[0]=Image.createImage(fontData,0,204);
				imgChar[1]=Image.createImage(fontData,204,120);
				imgChar[2]=Image.createImage(fontData,324,120);
				imgChar[3]=Image.createImage(fontData,444,173);
				imgChar[4]=Image.createImage(fontData,617,120);
				imgChar[5]=Image.createImage(fontData,737,119);
				imgChar[6]=Image.createImage(fontData,856,120);
				imgChar[7]=Image.createImage(fontData,976,119);
				imgChar[8]=Image.createImage(fontData,1095,118);
				imgChar[9]=Image.createImage(fontData,1213,118);
				imgChar[10]=Image.createImage(fontData,1331,116);
				imgChar[11]=Image.createImage(fontData,1447,117);
				imgChar[12]=Image.createImage(fontData,1564,123);
				imgChar[13]=Image.createImage(fontData,1687,123);
				imgChar[14]=Image.createImage(fontData,1810,129);
				imgChar[15]=Image.createImage(fontData,1939,125);
				imgChar[16]=Image.createImage(fontData,2064,105);
				imgChar[17]=Image.createImage(fontData,2169,123);
				imgChar[18]=Image.createImage(fontData,2292,123);
				imgChar[19]=Image.createImage(fontData,2415,123);
				imgChar[20]=Image.createImage(fontData,2538,125);
				imgChar[21]=Image.createImage(fontData,2663,129);
				imgChar[22]=Image.createImage(fontData,2792,129);
				imgChar[23]=Image.createImage(fontData,2921,119);
				imgChar[24]=Image.createImage(fontData,3040,118);
				imgChar[25]=Image.createImage(fontData,3158,129);
				imgChar[26]=Image.createImage(fontData,3287,126);
				imgChar[27]=Image.createImage(fontData,3413,124);
				imgChar[28]=Image.createImage(fontData,3537,127);
				imgChar[29]=Image.createImage(fontData,3664,122);
				imgChar[30]=Image.createImage(fontData,3786,128);
				imgChar[31]=Image.createImage(fontData,3914,119);
				imgChar[32]=Image.createImage(fontData,4033,121);
				imgChar[33]=Image.createImage(fontData,4154,120);
				imgChar[34]=Image.createImage(fontData,4274,118);
				imgChar[35]=Image.createImage(fontData,4392,129);
				imgChar[36]=Image.createImage(fontData,4521,124);
				imgChar[37]=Image.createImage(fontData,4645,129);
				imgChar[38]=Image.createImage(fontData,4774,166);
				imgChar[39]=Image.createImage(fontData,4940,166);
				imgChar[40]=Image.createImage(fontData,5106,125);
				Object obj3=null;
				System.gc();
				imgChar_2=new Image[8];
				InputStream inputstream2=getClass().getResourceAsStream("/res/lang/n_font2.dat");
				byte font2Data[]=new byte[1705];
				inputstream2.read(font2Data);
				inputstream2.close();
				// Offsets chain the same way, e.g. 250+126=376; the last glyph ends at
				// 1511+192=1703, inside the 1705-byte buffer.
				imgChar_2[0]=Image.createImage(font2Data,0,250);
				imgChar_2[1]=Image.createImage(font2Data,250,126);
				imgChar_2[2]=Image.createImage(font2Data,376,251);
				imgChar_2[3]=Image.createImage(font2Data,627,245);
				imgChar_2[4]=Image.createImage(font2Data,872,230);
				imgChar_2[5]=Image.createImage(font2Data,1102,233);
				imgChar_2[6]=Image.createImage(font2Data,1335,176);
				imgChar_2[7]=Image.createImage(font2Data,1511,192);
				Object obj4=null;
				imgBar[0]=a_createImage("bar0");
				imgBar[1]=a_createImage("bar1");
				imgBar[2]=a_createImage("bar2");
				imgBoxUi=a_createImage("box");
				imgOK=a_createImage("lang/b_ok");
				imgMenu=a_createImage("lang/b_menu");
				imgPause=a_createImage("lang/b_pause");
				imgBack=a_createImage("lang/b_back");
				System.gc();
			}
			catch(IOException ioexception) { }
			// The thread starts last, so run() sees every field set above.
			screen_state=87;
			draw_start();
			(new Thread(this)).start();
	}

	void draw_start() {
		draw_intro_back();
		gm.setColor(0x333333);
		a_fillRoundRect(gm,20,c_height/2-40,c_width-40,70);
		gm.setColor(0xdddddd);
		a_drawRoundRect(gm,20,c_height/2-40,c_width-40,70);
		gm.setColor(0x666666);
		a_drawRoundRect(gm,21,c_height/2-39,c_width-40-2,70-2);
		a_draw_char(gm,"enable  sound ?",72,c_height/2);
		// 0x24 is BOTTOM|LEFT and 0x28 is BOTTOM|RIGHT, pinning the buttons to the screen corners.
		loadDrawImage(gm,"lang/b_yes",btn_l,btn_y,0x24);
		loadDrawImage(gm,"lang/b_no",btn_r,btn_y,0x28);
	}
	
	void set_Font(Graphics g) {
		// Proportional face, plain style, medium size.
		g.setFont(Font.getFont(32,0,0));
	}

	void draw_ps() {
		if(m_mode==0)
		{
			a_step++;
			if(a_step<3)
			{
				a_fillRect(gm,0,0,c_width,c_height,0xffffff);
				if(a_step==2)
					loadDrawImage(gm,"lt2",c_center,c_height/2,3);
			}
			if(a_step>27)
			{
				// The splash runs in two 28-frame phases: lt2 while m_mode is 0, then lt1 while it
				// is 1.
				m_mode=1;
				a_step=0;
			}
		}
		else
		{
			a_step++;
			if(a_step==1)
			{
				a_fillRect(gm,0,0,c_width,c_height,0xffffff);
				loadDrawImage(gm,"lt1",c_center,c_height/2,3);
			}
			if(a_step>27)
			{
				bool=false;
				// Leaving with m_mode 0 also makes draw_menu highlight the first entry.
				m_mode=0;
				MPlay(0,true);
				System.gc();
				draw_intro();
				screen_state=0;
			}
		}
	}
	
	void draw_intro_back() {
		// Reloads the backdrop when it is null, for example after a failed load.
		if(imgIntro==null)
		{
			imgIntro=a_createImage("intro");
			System.gc();
		}
		drawImage(gm,imgIntro,0,0,20);
	}
	
	void draw_intro() {
		draw_intro_back();
		if(imgTitle==null)
			imgTitle=a_createImage("title");
		drawImage(gm,imgTitle,c_center,c_height/2-31,3);
		loadDrawImage(gm,"lang/ps",c_center,c_height-34,0x21);
		System.gc();
		repaint();
	}

	void draw_bar(Graphics g,int x,int y,int w,int t) {
		// t 0 draws a flat bar with no images, used for the cached label strips.
		if(t==0) {
			a_drawRect(g,x+16,y,w+11,16,0x8a7241);
			a_drawRect(g,x+16,y+1,w+11,14,0xf0efec);
			a_fillRect(g,x+16,y+2,w+11,12,0xaca89f);
			a_drawRect(g,x+16,y+3,w+11,6,0xc9c6bc);
			a_fillRect(g,x+16,y+4,w+11,4,0xdad5cb);
		}
		else {
		    // t picks the left piece (imgBar[t-1]); imgBar[2] is always the right cap at x+w+25.
		    g.drawImage(imgBar[t-1],x+8,y,0x14);
		    g.drawImage(imgBar[2],x+w+25,y,0x14);
		}
	}

	void draw_menu_box(Graphics g,int x,int y,int w,int h) {
		if(p_mode==0) {
			draw_intro_back();
			gm.drawImage(imgTitle_m,c_center,40,0x11);
		}
		else
			a_fillRect(gm,0,c_height-17,c_width,17,0);
		a_fillRect(gm,x+3,y+3,w-6,h-6,0xe7e7de);
		g.setColor(0x8c7342);
		a_drawRoundRect(gm,x,y,w,h);
		g.setColor(0xf7efef);
		a_drawRoundRect(gm,x+1,y+1,w-2,h-2);
		g.setColor(0xadad9c);
		a_drawRoundRect(gm,x+2,y+2,w-4,h-4);
		g.setColor(0xcec6bd);
		a_drawRoundRect(gm,x+3,y+3,w-6,h-6);
		g.setColor(0xded6ce);
		a_drawRoundRect(gm,x+4,y+4,w-8,h-8);
		g.drawImage(imgBoxUi,x+7,y+7,0x14);
		g.drawImage(imgBoxUi,(x+w)-11,y+7,0x14);
		g.drawImage(imgBoxUi,x+7,(y+h)-11,0x14);
		g.drawImage(imgBoxUi,(x+w)-11,(y+h)-11,0x14);
		if(screen_state==-4 && p_mode==10)
			gm.drawImage(imgOK,c_center,btn_y,0x21);
		else
		if(screen_state==99)
		{
			loadDrawImage(gm,"lang/b_yes",btn_l,btn_y,0x24);
			loadDrawImage(gm,"lang/b_no",btn_r,btn_y,0x28);
		}
		else gm.drawImage(imgBack,btn_l,btn_y,0x24);
	}

	/**
	 * Edges stop 2 pixels short of each corner; three pixels per corner fill the bevel. The box
	 * covers x..x+w-1.
	 */
	void a_drawRoundRect(Graphics g,int x,int y,int w,int h) {
		g.drawLine(x+2,y,(x+w)-3,y);
		g.drawLine(x,y+2,x,(y+h)-3);
		g.drawLine((x+w)-1,y+2,(x+w)-1,(y+h)-3);
		g.drawLine(x+2,(y+h)-1,(x+w)-3,(y+h)-1);
		g.fillRect(x+1,y+1,1,1);
		g.fillRect(x+2,y+1,1,1);
		g.fillRect(x+1,y+2,1,1);
		g.fillRect((x+w)-2,y+1,1,1);
		g.fillRect((x+w)-3,y+1,1,1);
		g.fillRect((x+w)-2,y+2,1,1);
		g.fillRect(x+1,(y+h)-2,1,1);
		g.fillRect(x+1,(y+h)-3,1,1);
		g.fillRect(x+2,(y+h)-2,1,1);
		g.fillRect((x+w)-2,(y+h)-2,1,1);
		g.fillRect((x+w)-3,(y+h)-2,1,1);
		g.fillRect((x+w)-2,(y+h)-3,1,1);
	}

	/**
	 * The four edges plus the inner fill leave only the corner pixels empty.
	 */
	void a_fillRoundRect(Graphics g,int x,int y,int w,int h) {
		g.drawLine(x+2,y,(x+w)-3,y);
		g.drawLine(x,y+2,x,(y+h)-3);
		g.drawLine((x+w)-1,y+2,(x+w)-1,(y+h)-3);
		g.drawLine(x+2,(y+h)-1,(x+w)-3,(y+h)-1);
		g.fillRect(x+1,y+1,w-2,h-2);
	}

	void draw_box_num(Graphics g,int num,int x,int y,int s) {
		if(s==0)
		{
			a_fillRect(g,x,y-10,9,10,0xb0b0b0);
			a_fillRect(g,x+1,y-9,9,10,0xcecece);
			a_fillRect(g,x+2,y-8,8,9,0xe0dfdf);
		}
		else
		{
			a_fillRect(g,x,y-10,9,10,0xc99313);
			a_fillRect(g,x+1,y-9,9,10,0xf7e15a);
			a_fillRect(g,x+2,y-8,8,9,0xfefea0);
		}
		a_draw_char(g,Integer.toString(num),x+2,y);
	}

	void draw_menu() {
		draw_intro_back();
		// imgTitle_m is the guard for building the six label strips once; imgTmp is filled in the
		// same block.
		if(imgTitle_m==null)
		{
			imgTitle_m=a_createImage("title_menu");
			imgTmp=new Image[6];
			Object obj=null;
			for(int i=0;i<6;i++)
			{
				imgTmp[i]=Image.createImage(menu_width,16);
				Graphics g=imgTmp[i].getGraphics();
				draw_bar(g,-16,0,menu_width,0);
				a_draw_char(g,(new StringBuffer()).append(i+1).append("  ").append(menu_txt[i]).toString(),4,13);
			}
			Object obj1=null;
			System.gc();
		}
		gm.drawImage(imgTitle_m,c_center,40,0x11);
		for(int i=0;i<6;i++)
		{
			int k=0;
			int j=0;
			// The selected row shifts 8 pixels left and uses imgBar[1] instead of imgBar[0].
			if(i==m_mode)
			{
				k=1;
				j=-8;
			}
			int l=k;
			// Rows are 23 pixels apart from c_height-164, so the sixth row starts at c_height-49.
			draw_bar(gm,(c_width-menu_width-52)+j,(c_height-164)+i*23,menu_width,l+1);
			gm.drawImage(imgTmp[i],(c_width-menu_width-27)+j,(c_height-164)+i*23,0x14);
		}
		gm.drawImage(imgOK,btn_r,btn_y,0x28);
		repaint();
	}

	void SelectStage() {
		gm.drawImage(imgTitle_m,c_center,40,0x11);
		a_fillRect(gm,40,130,160,94+(font_height+7),0xffffff);
		a_fillRect(gm,43,133,154,88+(font_height+7),0);
		gm.setColor(0xffffff);
		for(int i=0;i<6;i++)
			gm.drawString(Integer.toString(i+1),72+i*18,224,20);

		gm.setColor(255);
		// Each group covers four stages, e.g. stageCursor 5 gives group 2; stage_high 9 lights
		// (9-1)/4+1 = 3 groups in blue.
		int j=stageCursor/4+1;
		for(int i=0;i<(stage_high-1)/4+1;i++)
			gm.drawString(Integer.toString(i+1),72+i*18,224,20);
		gm.setColor(0xff0000);
		loadDrawImage(gm,(new StringBuffer()).append("img/d_").append(stageCursor).toString(),c_center,133,0x11);
		// Drawn last so the current group shows red over the white and blue digits.
		gm.drawString(Integer.toString(j),72+(j-1)*18,224,20);
		gm.drawImage(imgOK,btn_r,btn_y,0x28);
		gm.drawImage(imgBack,btn_l,btn_y,0x24);
		repaint();
	}

	void load_msg(int di,int t) {
		int j=200;
		gm.setColor(0x640000);
		// Dark red copies around the text form an outline before the bright text is drawn over it.
		for(int i1=0;i1<4;i1++)
			gm.drawString(demo_txt,c_center-2,i1+di+75,17);

		for(int i1=0;i1<4;i1++)
			gm.drawString(demo_txt,c_center+1,i1+di+75,17);

		gm.drawString(demo_txt,c_center-1,di+75,17);
		gm.drawString(demo_txt,c_center-1,di+78,17);
		gm.drawString(demo_txt,c_center,di+75,17);
		gm.drawString(demo_txt,c_center,di+78,17);
		// Red channel cycles 100,120,...,200 over six frames to make the text pulse.
		int c=100+timer_game%6*20;
		gm.setColor((c<<16)+0+0);
		gm.drawString(demo_txt,c_center-1,di+76,17);
		gm.drawString(demo_txt,c_center,di+76,17);
		gm.drawString(demo_txt,c_center-1,di+77,17);
		gm.drawString(demo_txt,c_center,di+77,17);
	}

	void draw_demo() {
		timer_game++;
		a_fillRect(gm,43,222,154,font_height+5,0);
		load_msg(148,timer_game);
		// Loading starts on frame 4 so the LOADING text is already shown.
		if(timer_game==4)
			start_LoadRes(10);
	}

	void draw_load() {
		timer_game++;
		load_msg(c_height-55,timer_game);
		// Loading starts two frames after tmp_timer; load_state 0 selects 11, any other value 10.
		if(timer_game==tmp_timer+2)
			if(load_state==0)
				start_LoadRes(11);
			else
				start_LoadRes(10);
	}
	
	byte[] ReadFile_(int st)
    {
        try
        {
            InputStream inputstream = getClass().getResourceAsStream((new StringBuffer()).append("res/w_gunstage").append(st).append(".bin").toString());
            byte data[] = new byte[24200];
            inputstream.read(data);
            return data;
        }
        catch(IOException ioexception)
        {
            // Callers get null instead of an exception when the stage file cannot be read.
            return null;
        }
    }
	
	/**
	 * Builds paths such as "/res/lang/b_ok.png"; any failure, including a missing file, returns
	 * null.
	 */
	Image a_createImage(String s) {
		try
		{
			return Image.createImage((new StringBuffer()).append("/res/").append(s).append(".png").toString());
		}
		catch(Exception exception)
		{
			return null;
		}
	}
}
