import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Canv extends Canvas implements Runnable {

    String option_txt[] = { "auto fire", "auto bomb", "sound", "vibration" };
    String game_menu_txt[] = { "resume", "help", "settings", "main menu", "exit" };
    /**
     * Index 0 is "on" and index 1 is "off"; gameOption lays out the boxes using these string
     * lengths.
     */
    String on_off[] = { "on", "off" };
    String strExit[] = { "are you sure you", "want to exit?" };

    static int god;
    static boolean bool;
    static int c_width;
    static int c_height;
    static int speed;
    static int phone_s;
    static int test_ver;
    static Image imgChar[];
    static Image imgBar[] = new Image[3];

    static int n_mode;
    static int p_mode;
    Image imgOK;

    static int btn_y;
    static boolean draw_box_s;

    static Graphics gm;
    static int c_center;
    /**
     * Five high-score entries, read from index 0 downward in gameScore.
     */
    static int l_score[] = new int[5];
    /**
     * One setting per option_txt entry, in the same order; 1 means on.
     */
    static int opt[] = new int[4];

    static int m_mode;

    static int map_stat[][];
    static int enemy_stat[];
    static int enemy_timing[];

    static int score;
    static int touchArea[][] = null;
    static int hitArea[][] = null;
    static int enemyPoint[] = null;
    static Image mapimg;
    static Image img_bg[] = new Image[2];

    static Image enemyimg[] = new Image[22];
    static Image bossimg[] = new Image[4];

    static short screen_state;

    // Stage resource files hold a sequence of entries: a 4-byte length followed by the image data.
    void set_StageImg(int i) {
        Image image = null;
        byte mapdata[] = null;
        int size = 0;
        int offset = 0;

        switch (i) {
            case 1:
            case 3:
                mapdata = ReadFile_(1);
                for (int j = 0; j < 2; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                // Collects garbage after the large background images are decoded, before the next
                // set is decoded from the same buffer.
                System.gc();
                if (i == 3) {
                    // Stage 3 keeps only the first five of these seven entries, but it still steps
                    // over all seven so the next entry is found.
                    for (int j = 0; j < 7; j++) {
                        size = getDataSize(mapdata, offset);
                        if (j < 5)
                            enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                } else {
                    for (int j = 0; j < 7; j++) {
                        size = getDataSize(mapdata, offset);
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                }

                size = getDataSize(mapdata, offset);
                enemyimg[12] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                // This entry is always stepped over, but it is only decoded as a boss image on
                // stage 3.
                size = getDataSize(mapdata, offset);
                if (i == 3)
                    bossimg[0] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);

                System.gc();
                break;
            case 5:
            case 7:
                mapdata = ReadFile_(5);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                size = getDataSize(mapdata, offset);
                enemyimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                if (i == 7) {
                    // Only slots 4 and 7 are filled on stage 7; the other entries are passed over.
                    for (int j = 4; j < 10; j++) {
                        size = getDataSize(mapdata, offset);
                        if (j == 4 || j == 7)
                            enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                } else {
                    for (int j = 4; j < 10; j++) {
                        size = getDataSize(mapdata, offset);
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                }

                for (int j = 12; j < 14; j++) {
                    size = getDataSize(mapdata, offset);
                    enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }

                size = getDataSize(mapdata, offset);
                if (i == 7)
                    bossimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                System.gc();
                break;
            case 9:
            case 11:
                mapdata = ReadFile_(9);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();

                if (i == 11) {
                    for (int j = 0; j < 5; j++) {
                        size = getDataSize(mapdata, offset);
                        if (j == 1 || j == 4)
                            enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                } else {
                    for (int j = 0; j < 5; j++) {
                        size = getDataSize(mapdata, offset);
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                        offset += (4 + size);
                    }
                }

                // Stage 11 steps over these four entries without decoding them.
                for (int j = 10; j < 14; j++) {
                    size = getDataSize(mapdata, offset);
                    if (i != 11)
                        enemyimg[j] = Image.createImage(mapdata, offset + 4, size);

                    offset += (4 + size);
                }

                size = getDataSize(mapdata, offset);
                if (i == 11)
                    bossimg[0] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);

                System.gc();
                break;
            case 13:
                mapdata = ReadFile_(13);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                for (int j = 0; j < 10; j++) {
                    size = getDataSize(mapdata, offset);
                    enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                break;
            case 15:
                mapdata = ReadFile_(13);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                // Stage 15 shares file 13 with stage 13. The ten enemy entries are stepped over to
                // reach the four boss frames.
                for (int j = 0; j < 10; j++) {
                    size = getDataSize(mapdata, offset);// enemyimg
                    offset += (4 + size);
                }
                for (int j = 0; j < 4; j++) {
                    size = getDataSize(mapdata, offset);
                    bossimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                break;

            case 17:
                mapdata = ReadFile_(17);
                for (int j = 0; j < 1; j++) {
                    size = getDataSize(mapdata, offset);
                    img_bg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                System.gc();
                for (int j = 10; j < 14; j++) {
                    size = getDataSize(mapdata, offset);
                    enemyimg[j] = Image.createImage(mapdata, offset + 4, size);
                    offset += (4 + size);
                }
                size = getDataSize(mapdata, offset);
                enemyimg[16] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                bossimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                System.gc();
                break;
            case 21:
                mapdata = ReadFile_(21);
                size = getDataSize(mapdata, offset);
                img_bg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                size = getDataSize(mapdata, offset);
                enemyimg[14] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                enemyimg[15] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                enemyimg[17] = Image.createImage(mapdata, offset + 4, size);

                offset += (4 + size);

                System.gc();
                break;
            case 23:
                mapdata = ReadFile_(21);
                size = getDataSize(mapdata, offset);
                img_bg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);

                // Stage 23 steps over the two entries that stage 21 stores in slots 14 and 15.
                // Stage 25 below steps over four.
                for (int j = 0; j < 2; j++) {
                    size = getDataSize(mapdata, offset);
                    offset += (4 + size);
                }
                System.gc();
                size = getDataSize(mapdata, offset);
                enemyimg[17] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                enemyimg[19] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                break;
            case 25:
                mapdata = ReadFile_(21);
                size = getDataSize(mapdata, offset);
                img_bg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                for (int j = 0; j < 4; j++) {
                    size = getDataSize(mapdata, offset);
                    offset += (4 + size);
                }
                size = getDataSize(mapdata, offset);
                enemyimg[20] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                size = getDataSize(mapdata, offset);
                bossimg[0] = Image.createImage(mapdata, offset + 4, size);
                offset += (4 + size);
                System.gc();
                break;
        }
    }

    /**
     * Draws i as up to nine digits with leading zeros suppressed; i is expected to be 0 to
     * 999999999. Anchor 24 is TOP|RIGHT, so each digit's right edge is at x - (8 - j) * 8 and the
     * last digit ends at x. For example, 305 draws its digits at j = 6, 7 and 8.
     */
    void draw_int(Graphics g, int i, int x, int y) {
        int v1 = 0;
        boolean b = false;
        int k = 100000000;
        for (int j = 0; j < 9; j++) {
            v1 = i / k;
            // The j == 8 case makes zero print as a single "0" instead of nothing.
            if (v1 > 0 || j == 8 || b == true) {
                // Digit images start at imgChar[2], so digit d uses imgChar[d + 2].
                g.drawImage(imgChar[v1 + 2], x - (8 - j) * 8, y, 24);
                b = true;
            }
            i %= k;
            k /= 10;
        }
    }

    void goto_menu() {
        bool = false;
        // Old stage images are released before the menu bars are loaded, so both sets are never
        // held at once.
        del_img();
        imgBar = new Image[3];
        imgBar[0] = a_createImage("bar0");
        imgBar[1] = a_createImage("bar1");
        imgBar[2] = a_createImage("bar2");
        p_mode = m_mode = 0;
        draw_menu();
        screen_state = 1;
        MPlay(0, true);

        System.gc();
    }

    /**
     * Drops every stage image and table reference so the collector can reclaim them. Slots are
     * nulled in place; the arrays themselves are kept.
     */
    void del_img() {
        for (int i = 0; i < enemyimg.length; i++)
            enemyimg[i] = null;
        for (int i = 0; i < img_bg.length; i++)
            img_bg[i] = null;
        for (int i = 0; i < bossimg.length; i++)
            bossimg[i] = null;
        touchArea = null;
        hitArea = null;
        enemyPoint = null;
        map_stat = null;
        enemy_timing = null;
        enemy_stat = null;
        mapimg = null;
        System.gc();
    }

    void gameHelp() {
        int w = 206;
        int h = 156;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);

        loadDrawImage(gm, "lang/help", c_center, c_height - h - 10,
                Graphics.HCENTER | Graphics.TOP);
        repaint();
    }

    void gameOption() {
        int w = 206;
        int h = 156;
        int mx = (c_width - w) / 2 + 10;
        int my = c_height - h - 17 - phone_s * 12;
        // The box and labels are drawn only once until draw_box_s is cleared. Only the selection
        // marks and on/off boxes below are redrawn on each call.
        if (!draw_box_s) {
            draw_box_s = true;
            draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);
            // Shows phone_s + 2 rows with a spacing of 30 + (2 - phone_s) * 2. With phone_s = 2
            // that is four rows 30 apart; with phone_s = 0 it is two rows 34 apart. phone_s must
            // not exceed 2, because option_txt and opt hold four entries.
            for (int i = 0; i < phone_s + 2; i++) {
                a_draw_char(gm, option_txt[i], mx + 50, my + 40 + i * (30 + (2 - phone_s) * 2));
                a_draw_char(gm, on_off[0], mx + 65, my + 54 + i * (30 + (2 - phone_s) * 2));
                a_draw_char(gm, "/", mx + 65 + on_off[0].length() * 7 + 9, my + 54 + i * (30 + (2 - phone_s) * 2));
                a_draw_char(gm, on_off[1], mx + 65 + on_off[0].length() * 7 + 9 + 16, my + 54 + i * (30 + (2 - phone_s) * 2));
            }
        }

        for (int i = 0; i < phone_s + 2; i++) {
            if (i == n_mode)
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * (30 + (2 - phone_s) * 2), 1);
            else
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * (30 + (2 - phone_s) * 2), 0);
            // opt[i] == 1 marks "on" with the highlight colour 0xC99313; any other value marks
            // "off".
            if (opt[i] == 1) {
                a_drawRect(gm, mx + 62, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[0].length() * 7 + 6, 13, 0xC99313);
                a_drawRect(gm, mx + 62 + on_off[0].length() * 7 + 11 + 14, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[1].length() * 7 + 6, 13, 0xE7E7DE);
            } else {
                a_drawRect(gm, mx + 62, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[0].length() * 7 + 6, 13, 0xE7E7DE);
                a_drawRect(gm, mx + 62 + on_off[0].length() * 7 + 11 + 14, my + 43 + i * (30 + (2 - phone_s) * 2), on_off[1].length() * 7 + 6, 13, 0xC99313);
            }
        }

        // A debug overlay shown only when test_ver is 1.
        if (test_ver == 1) {
            gm.setColor(0x250707);
            a_fillRoundRect(gm, 5, 5, c_width - 10, 23);
            gm.setColor(0xFFFFFF);
            a_drawRoundRect(gm, 5, 5, c_width - 10, 23);
            a_draw_char(gm, "speed : " + speed + "  god mode : " + god, 15, 21);
        }
    }

    void gameScore() {
        int w = 206;
        int h = 156;
        int mx = (c_width - w) / 2 + 10;
        int my = c_height - h - 21;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);
        a_draw_char(gm, "high scores !!", mx + 30, my + 21);

        boolean isnewscore = false;
        int h2 = 14;
        // In mode 10 the current score is shown under the table, and the table moves up 14 pixels
        // to make room.
        if (p_mode == 10) {
            a_draw_char(gm, "game score  " + score, mx + 30, my + 124);
            h2 = 0;
        }

        gm.setColor(0x000000);
        for (int i = 0; i < 5; i++) {
            // Only the first entry equal to score is highlighted, so tied scores mark a single
            // row.
            if (p_mode == 10 && l_score[i] == score && isnewscore == false) {
                isnewscore = true;
                draw_box_num(gm, i + 1, mx + 43, my + 40 + i * 16 + h2, 1);
            } else {
                draw_box_num(gm, i + 1, mx + 43, my + 40 + i * 16 + h2, 0);
            }
            a_draw_char(gm, Integer.toString(l_score[i]), mx + 63, my + 40 + i * 16 + h2);
        }
    }

    void gameInfo() {
        int w = 206;
        int h = 156;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);

        loadDrawImage(gm, "about", c_center, c_height - h - 10, Graphics.HCENTER | Graphics.TOP);
        repaint();
    }

    void gameQuit() {
        int w = 206;
        int h = 156;
        draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);

        // A one-line message uses a fixed x position. Two lines are placed relative to the centred
        // box.
        if (strExit.length == 1) {
            a_draw_char(gm, strExit[0], 55, c_height - h + 50);
        } else {
            a_draw_char(gm, strExit[0], (c_width - w) / 2 + 51, c_height - h + 40);
            a_draw_char(gm, strExit[1], (c_width - w) / 2 + 51, c_height - h + 65);
        }
        System.gc();
        repaint();
    }

    void gameMenu() {
        int w = 206;
        int h = 156;
        int mx = (c_width - w) / 2 + 10;
        int my = c_height - h - 31;
        // The same one-time drawing guard as in gameOption.
        if (!draw_box_s) {
            draw_box_s = true;
            draw_menu_box(gm, (c_width - w) / 2, c_height - h - 32, w, h);
            for (int i = 0; i < game_menu_txt.length; i++) {
                a_draw_char(gm, game_menu_txt[i], mx + 50, my + 40 + i * 21);
            }
        }

        for (int i = 0; i < game_menu_txt.length; i++) {
            if (i == m_mode)
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * 21, 1);
            else
                draw_box_num(gm, i + 1, mx + 30, my + 40 + i * 21, 0);
        }

        // Clears the 17-pixel soft-key strip before the OK image is drawn there. Anchor 33 is
        // HCENTER|BOTTOM.
        a_fillRect(gm, 0, c_height - 17, c_width, 17, 0x000000);
        gm.drawImage(imgOK, c_center, btn_y, 33);
    }

    /**
     * Decodes a big-endian 32-bit length at n..n+3, so n+3 must lie inside the array. Java bytes
     * are signed, so each byte is masked after shifting; without the masks a byte such as 0x80
     * would sign-extend and corrupt the higher bytes. For example, 00 00 01 2C gives 300.
     */
    static int getDataSize(byte a_byte[], int n) { // lay 4 byte
        int i = 0;
        i = (((a_byte[0 + n] << 24) & 0xFF000000) + ((a_byte[1 + n] << 16) & 0x00FF0000)
                + ((a_byte[2 + n] << 8) & 0x0000FF00) + (a_byte[3 + n] & 0x000000FF));

        return i;
    }
}
