import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Canv extends Canvas implements Runnable {
	String[] strAll = {"all stages clear", "thanks for playing"};
	static int c_width, c_height, c_center,  offset_x=0;
	static Graphics gm;
	static int bossBonus;
	static Player2 player2 = new Player2();
	static int map_cnt;
	static int score;
	int sn_ln;
	static int clearCursor;
	Image imgOK;
	static int btn_y;

	void DrawClear() {
		// story image per clear screen, grouped by every four maps; -1 means no image
		int storyIndex[][] = {{0, 1}, {0, 1}, {3, -1, -1, -1, 0, 1, -1}, {0, 1}, {0, -1, 1}, {-1, -1}, {4, -1, 0, -1, 1, 0, 1, -1, -1, -1}};
		if (clearCursor == 0)
			a_fillRect(gm, 0, 0, c_width, c_height,  0);
		else {
			// Later screens clear only below y=131, so the upper picture stays.
			a_fillRect(gm, 0, 131, c_width, c_height,  0);
		}
		// Maps 1–4 use row 0 and maps 5–8 use row 1; map_cnt must be at least 1, and clearCursor
		// must be below the row length kept in sn_ln.
		int indx = storyIndex[(map_cnt - 1) / 4][clearCursor];
		sn_ln = storyIndex[(map_cnt - 1) / 4].length;
		if (indx != -1) {
			if (indx == 1) {
				loadDrawImage(gm, "story/" + indx, c_width - 15, 127, 40);
			}
			else if(indx == 3){
				loadDrawImage(gm, "story/" + indx, c_center, 17, 17);
			}else  loadDrawImage(gm, "story/" + indx,  0,  0,  20);

		}

		for (int i = 0; i < message2[(map_cnt - 1) / 4][clearCursor].length; i++)
			a_draw_char(gm, message2[(map_cnt - 1) / 4][clearCursor][i], 25, (i * 21 + 180));
		gm.drawImage(imgOK, c_center, btn_y, 33);
		repaint();
		// Bonuses are added only on the first clear screen; each remaining bomb is worth 1000, so
		// 3 bombs give 3000.
		if (clearCursor == 0) {
			score += player2.bomb * 1000;score += bossBonus;}

		System.gc();
	}
	void draw_end() {
		a_fillRect(gm, 0, 0, c_width, c_height,  0);
		for (int i = 0; i < strAll.length; i++)
			a_draw_char(gm, strAll[i], 60, (c_height - 143 + i * 22));
		gm.drawImage(imgOK, c_center, btn_y, 33);
		repaint();
	}

	static
	void drawClip(Graphics graphics, Image image, int x, int y, int dx, int dy, int clipX, int clipY, int anc) {
		graphics.setClip(x-offset_x, y, clipX, clipY);
		graphics.drawImage(image, x - dx-offset_x, y - dy, 0x14);
		// Reset the clip to the full canvas so later drawing isn't cut off.
		graphics.setClip(0, 0, c_width,c_height);
	}

	static
	void drawImage(Graphics graphics, Image image, int x, int y, int anchor, boolean option) {
		if (option) {
			graphics.drawImage(image, x+offset_x, y, anchor);
		} else {
			graphics.drawImage(image, x, y, anchor);
		}
	}

	static
	void drawImage(Graphics graphics, Image souc, int x, int y, int dx, int dy, int w, int h, int anchor) {
		Image img = Image.createImage(w, h);
		Graphics g = img.getGraphics();
		// Drawing at (-dx,-dy) copies the source region starting at (dx,dy).
		g.drawImage(souc, -dx, -dy, anchor);
		graphics.drawImage(img, x, y, anchor);

	}
}
