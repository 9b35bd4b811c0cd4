import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

class Canv extends Canvas implements Runnable {
    String strPause = "p a u s e";
    int move_screen;
    static int load_state;
    static int god;
    static boolean bool;
    static int tmp_timer;
    static int c_width, c_height;
    static int key_left, key_right, key_up, key_down, key_fire, key_soft1, key_soft2;
    static int max_vib, speed, phone_s, test_ver;
    static Image imgChar[];
    static Image imgChar_2[];
    static Image imgBar[] = new Image[3];
    static int n_mode, p_mode;
    Image imgTmp[];
    Image imgPause;
    static int btn_y, btn_r;
    static boolean draw_box_s;
    Image imgIntro;
    Image imgTitle;
    Image imgTitle_m;
    Loading loading;
    static Graphics gm;
    static int c_center;
    static Image buf;
    static int timer_game = 0;
    static int l_score[] = new int[5];
    static int opt[] = new int[4];
    static int sound_stage;
    static boolean pause_flg = false;
    static int m_mode, map_cnt;
    static Player2 player2 = new Player2();
    /**
     * Each row is one shot: [0] type (0 = free slot), [1] x, [2] y, [3] a per-type value.
     */
    static int shot[][] = new int[40][4];
    static int score;
    static int stage_high = 1;
    static int stageCursor, storyCursor, clearCursor;
    int keyStates = 0;
    static short screen_state;
    gunbird s;
    static int offset_x = 0;
    public a_OEM oem;
    boolean bPlaying;
    int gameState;
    int sn_ln;

    public void run() {
        while (true) try {
            // bool gates the frame loop. When it is false, the thread only redraws the pause box
            // (if paused) and polls every 100 ms.
            if (bool) {
                // gameState -10 restarts play with the timer at 0 on the game screen.
                if (gameState == -10) {
                    gameState = 0;
                    timer_game = 0;
                    screen_state = 7;
                }
                if (screen_state == 7) {
                    if (!pause_flg) {
                        if (gameState == 0) {
                            try {
                                // Maps 1..12 use A_DrawGame and the rest use B_DrawGame. An
                                // exception from a frame is dropped so the loop keeps running.
                                if (map_cnt >= 1 && map_cnt <= 12) {
                                    A_DrawGame();
                                } else {
                                    B_DrawGame();
                                }
                            } catch (Exception e) {
                            }
                            if (move_screen == 77) {
                                StopSound();
                                move_screen = 0;
                                draw_box_s = false;
                                p_mode = 10;
                                m_mode = 0;
                                gameMenu();
                                screen_state = 77;
                            }
                        }
                    } else {
                        // All drawing goes into buf through gm; paint() only copies buf to the
                        // screen. Anchor 40 places imgPause by its bottom-right corner.
                        gm.setColor(2426631);
                        a_fillRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                        gm.setColor(16777215);
                        a_drawRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                        a_draw_char(gm, strPause, c_center - 21, c_height - 35);
                        a_fillRect(gm, 0, c_height - 15, c_width, 16, 0);
                        gm.drawImage(imgPause, btn_r, btn_y, 40);
                    }
                } else if (screen_state == 14) {
                    draw_demo();
                } else if (screen_state == 44) {
                    draw_load();
                } else if (screen_state > 499) {
                    draw_ps();
                }
                repaint();
                serviceRepaints();
                // speed is the frame delay in milliseconds.
                Thread.sleep(speed);
            } else {
                if (pause_flg) {
                    gm.setColor(2426631);
                    a_fillRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                    gm.setColor(16777215);
                    a_drawRoundRect(gm, 25, c_height - 50, c_width - 40, 22);
                    a_draw_char(gm, strPause, c_center - 21, c_height - 35);
                    a_fillRect(gm, 0, c_height - 15, c_width, 16, 0);
                    gm.drawImage(imgPause, btn_r, btn_y, 40);
                    repaint();
                    serviceRepaints();
                }
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
        }
    }

    public void paint(Graphics g) {
        // Anchor 20 is TOP|LEFT, so buf covers the screen from the origin.
        g.drawImage(buf, 0, 0, 20);
    }

    void s_bomb() {
        player2.bomb--;
        // Puts up to 8 bomb shots into free slots (type 5) with shot[][3] = 0, 2, ..., 14. If
        // fewer than 8 slots are free, the rest are dropped, but a bomb is still spent.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 40; j++) {
                if (shot[j][0] != 0) {
                    continue;
                }
                shot[j][1] = player2.x - 7;
                shot[j][2] = player2.y - 5;
                shot[j][0] = 5;
                shot[j][3] = i * 2;
                break;
            }
        }
        player2.bombwait = 15;
    }

    public synchronized void keyPressed(int key) {
        if (pause_flg) {
            if (key == key_soft2) {
                pause_flg = false;
                // Resuming from pause redraws the title or intro and restarts its music. Other
                // screens redraw on the next frame.
                if (screen_state == 1 || screen_state == 0) {
                    if (screen_state == 1) {
                        draw_menu();
                    }
                    if (screen_state == 0) {
                        draw_intro();
                    }
                    MPlay(0, true);
                }
            }
        } else {
            if (gameState != 0) {
                return;
            }
            if (screen_state == 7) {
                // keyStates bits are 1 up, 2 down, 4 left, 8 right and 16 fire. Keypad 2/4/6/8/5
                // (codes 50/52/54/56/53) act the same as the mapped keys.
                if (key == key_left || key == 52) {
                    keyStates |= 4;
                } else if (key == key_right || key == 54) {
                    keyStates |= 8;
                } else if (key == key_up || key == 50) {
                    keyStates |= 1;
                } else if (key == key_down || key == 56) {
                    keyStates |= 2;
                } else if (key == key_fire || key == 53) {
                    keyStates |= 16;
                } else if (key == 57) {
                    if (player2.penetwait == 0 && player2.time == 0) {
                        for (int j = 0; j < 40; j++) {
                            if (shot[j][0] != 0) {
                                continue;
                            }
                            shot[j][1] = player2.x - 3;
                            shot[j][2] = player2.y;
                            shot[j][0] = 6;
                            shot[j][3] = 0;
                            break;
                        }
                        player2.penetwait = 120;
                    }
                } else if (key == 48) {
                    if (player2.bombwait == 0 && player2.time == 0) {
                        if (player2.bomb > 0) {
                            s_bomb();
                        }
                    }
                } else if (key == key_soft1) {
                    // This only flags the request; run() opens the in-game menu between frames. It
                    // is ignored while player2.move is 5.
                    if (player2.move != 5) {
                        move_screen = 77;
                    }
                }
            } else if (screen_state == 0) {
                // Any key leaves the intro; the title image is released first.
                imgTitle = null;
                System.gc();
                screen_state = 1;
                draw_menu();
            } else if (screen_state == 1) {
                if (key == key_up) {
                    m_mode--;
                    if (m_mode == -1) {
                        m_mode = 5;
                    }
                    draw_menu();
                } else if (key == key_down) {
                    m_mode++;
                    if (m_mode == 6) {
                        m_mode = 0;
                    }
                    draw_menu();
                } else if (key == key_fire || key == key_soft2 || (key > 48 && key < 55)) {
                    StopSound();
                    if (key > 48) {
                        m_mode = key - 49;
                    }
                    draw_box_s = false;
                    n_mode = 0;
                    if (m_mode == 0) {
                        stageCursor = 1;
                        get_record(0);
                        draw_intro_back();
                        imgTmp = null;
                        System.gc();
                        screen_state = 19;
                        SelectStage();
                    } else if (m_mode == 1) {
                        screen_state = -2;
                        gameHelp();
                    } else if (m_mode == 2) {
                        n_mode = 0;
                        screen_state = -3;
                        gameOption();
                        repaint();
                        serviceRepaints();
                    } else if (m_mode == 3) {
                        screen_state = -4;
                        gameScore();
                        repaint();
                    } else if (m_mode == 4) {
                        screen_state = -5;
                        gameInfo();
                    } else if (m_mode == 5) {
                        screen_state = 99;
                        gameQuit();
                    }
                }
            } else if (screen_state < 0) {
                if (key == key_soft1) {
                    // p_mode 0 means this screen was opened from the title menu; otherwise Back
                    // returns to the in-game menu. Leaving options always saves them as record 9.
                    if (p_mode == 0) {
                        if (screen_state == -3) {
                            add_record(9);
                        }
                        screen_state = 1;
                        draw_menu();
                        MPlay(0, true);
                    } else {
                        // The score screen opened from the game is not left with soft1; fire there
                        // calls goto_menu instead.
                        if (screen_state != -4) {
                            draw_box_s = false;
                            if (screen_state == -3) {
                                add_record(9);
                            }
                            screen_state = 77;
                            gameMenu();
                        }
                    }
                    System.gc();
                    return;
                }
                if (screen_state == -4 && p_mode == 10) {
                    if (key == key_fire) {
                        goto_menu();
                        return;
                    }
                }
                if (screen_state == -3) {
                    if (key == key_up) {
                        n_mode--;
                        if (n_mode < 0) {
                            // Option rows run 0..phone_s+1 and index opt, which has 4 entries, so
                            // phone_s must be at most 2.
                            n_mode = phone_s + 1;
                        }
                    }
                    if (key == key_down) {
                        n_mode++;
                        if (n_mode > phone_s + 1) {
                            n_mode = 0;
                        }
                    }
                    if (key == key_left) {
                        // Left sets the highlighted option to 1 (on) and right sets it to 0.
                        opt[n_mode] = 1;
                    }
                    if (key == key_right) {
                        opt[n_mode] = 0;
                    }
                    if (test_ver == 1) {
                        if (key == 49) {
                            // Test builds only: '1'/'3' change the per-frame sleep within 5..100
                            // ms, and '5' toggles god between 0 and 1.
                            speed--;
                            if (speed < 5) {
                                speed = 5;
                            }
                        }
                        if (key == 51) {
                            speed++;
                            if (speed > 100) {
                                speed = 100;
                            }
                        }
                        if (key == 53) {
                            god = 1 - god;
                        }
                    }
                    gameOption();
                    repaint();
                    serviceRepaints();
                }
            } else if (screen_state == 99) {
                if (key == key_soft1) {
                    s.destroyApp(true);
                    s.notifyDestroyed();
                    return;
                }
                if (key == key_soft2) {
                    if (p_mode == 0) {
                        screen_state = 1;
                        draw_menu();
                        MPlay(0, true);
                        System.gc();
                    } else {
                        bool = true;
                        draw_box_s = false;
                        screen_state = 77;
                        gameMenu();
                    }
                }
            } else if (screen_state == 19) {
                if (key == key_left) {
                    // Stage select moves in steps of 4. Falling below 0 wraps to stage_high, or to
                    // 1 when fewer than 5 stages are open. With stage_high 9, cursor 1 gives -3
                    // and wraps to 9.
                    stageCursor = stageCursor - 4;
                    if (stageCursor < 0) {
                        stageCursor = stage_high;
                        if (stage_high < 5) {
                            stageCursor = 1;
                        }
                    }
                    SelectStage();
                } else if (key == key_right) {
                    stageCursor = stageCursor + 4;
                    // Going past the highest open stage wraps back to 1.
                    if (stageCursor > stage_high) {
                        stageCursor = 1;
                    }
                    SelectStage();
                } else if (key == key_fire || key == key_soft2) {
                    // Menu and title images are released before the stage loads.
                    imgBar = null;
                    imgIntro = null;
                    imgTitle_m = null;
                    System.gc();
                    map_cnt = stageCursor;
                    init_stage_1();
                    timer_game = 0;
                    screen_state = 14;
                    bool = true;
                } else if (key == key_soft1) {
                    imgTitle_m = null;
                    System.gc();
                    screen_state = 1;
                    draw_menu();
                    MPlay(0, true);
                }
            } else if (screen_state == 77) {
                if (key == key_up) {
                    m_mode--;
                    if (m_mode == -1) {
                        m_mode = 4;
                    }
                    gameMenu();
                } else if (key == key_down) {
                    m_mode++;
                    if (m_mode == 5) {
                        m_mode = 0;
                    }
                    gameMenu();
                } else if (key == key_fire || (key > 48 && key < 54)) {
                    if (key > 48) {
                        m_mode = key - 49;
                    }
                    if (m_mode == 0) {
                        screen_state = 7;
                    }
                    if (m_mode == 1) {
                        draw_box_s = false;
                        screen_state = -2;
                        gameHelp();
                    }
                    if (m_mode == 2) {
                        draw_box_s = false;
                        n_mode = 0;
                        screen_state = -3;
                        gameOption();
                    }
                    if (m_mode == 3) {
                        goto_menu();
                    }
                    if (m_mode == 4) {
                        draw_box_s = false;
                        bool = false;
                        screen_state = 99;
                        gameQuit();
                    }
                }
            } else if (screen_state == 11) {
                if (key == key_fire) {
                    sound_stage = 10;
                    storyCursor++;
                    if (storyCursor < sn_ln) {
                        DrawStory();
                    } else {
                        System.gc();
                        storyCursor = 0;
                        // The story is finished: load the next map with load_state 0, and keep the
                        // game timer in tmp_timer across the load.
                        map_cnt++;
                        screen_state = 44;
                        load_state = 0;
                        tmp_timer = timer_game;
                    }
                }
            } else if (screen_state == 10) {
                if (key == key_fire) {
                    clearCursor++;
                    sound_stage = 1;
                    // Only maps 4, 8, 12, 16, 20 and 26 have clear dialogs. Past the last page the
                    // next map loads with load_state 1, except map 26, which goes to the ending
                    // (screen 12).
                    switch (map_cnt) {
                        case 4:
                        case 8:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                if (map_cnt < 12) {
                                    System.gc();
                                    clearCursor = 0;
                                    map_cnt++;
                                    screen_state = 44;
                                    load_state = 1;
                                    tmp_timer = timer_game;
                                }
                            }
                            break;

                        case 12:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                System.gc();
                                clearCursor = 0;
                                map_cnt++;
                                screen_state = 44;
                                load_state = 1;
                                tmp_timer = timer_game;
                            }
                            break;

                        case 16:
                        case 20:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                if (map_cnt < 26) {
                                    System.gc();
                                    clearCursor = 0;
                                    map_cnt++;
                                    screen_state = 44;
                                    load_state = 1;
                                    tmp_timer = timer_game;
                                }
                            }
                            break;

                        case 26:
                            if (clearCursor < sn_ln) {
                                DrawClear();
                            } else {
                                System.gc();
                                clearCursor = 0;
                                screen_state = 12;
                                draw_end();
                            }
                            break;
                    }
                }
            } else if (screen_state == 87) {
                // Sound prompt: soft1 turns sound on (opt[2] = 1), soft2 turns it off, and both
                // continue to screen 500.
                if (key == key_soft1 || key == key_soft2) {
                    if (key == key_soft1) {
                        opt[2] = 1;
                    }
                    if (key == key_soft2) {
                        opt[2] = 0;
                    }
                    screen_state = 500;
                    bool = true;
                }
            } else if (screen_state == 12) {
                if (key == key_fire) {
                    p_mode = 10;
                    add_record(1);
                    screen_state = -4;
                    gameScore();
                    repaint();
                }
            }
        }
    }

    public void keyReleased(int key) {
        // Clears the same bits keyPressed sets, so a held direction stays active until release.
        if (screen_state == 7) {
            if (key == key_left || key == 52) {
                keyStates &= ~4;
            } else if (key == key_right || key == 54) {
                keyStates &= ~8;
            } else if (key == key_up || key == 50) {
                keyStates &= ~1;
            } else if (key == key_down || key == 56) {
                keyStates &= ~2;
            } else if (key == key_fire || key == 53) {
                keyStates &= ~16;
            }
        }
    }

    void drawImage(Graphics g, Image img, int x, int y, int a) {
        // offset_x shifts every sprite drawn through here for horizontal scrolling.
        g.drawImage(img, x - offset_x, y, a);
    }

    void loadDrawImage(Graphics g, String w, int x, int y, int a) {
        Image i = null;
        try {
            // Loads the image on each call and drops it after drawing. A missing file draws
            // nothing.
            i = Image.createImage("/res/" + w + ".png");
            g.drawImage(i, x, y, a);
            i = null;
            System.gc();
        } catch (IOException e) {
        }
    }

    void a_fillRect(Graphics g, int x, int y, int w, int h, int c) {
        g.setColor(c);
        g.fillRect(x, y, w, h);
    }

    void a_drawRect(Graphics gg, int x, int y, int w, int h, int c) {
        gg.setColor(c);
        // MIDP drawRect covers w+1 by h+1 pixels, so subtracting 1 keeps the outline within w by
        // h.
        gg.drawRect(x, y, w - 1, h - 1);
    }

    void MPlay(int nt, boolean loop) {
        // Sound plays only when opt[2] is 1.
        if (opt[2] == 1) {
            // While a tune is playing, a new request is ignored rather than switching tunes;
            // StopSound must clear bPlaying first. Each accepted call starts a new thread on oem.
            if (bPlaying) {
                return;
            }
            bPlaying = true;
            oem.mmm_loop = loop;
            oem.mmm = nt;
            new Thread(oem).start();
        }
    }

    void StopSound() {
        if (bPlaying) {
            oem.stop_sound();
            bPlaying = false;
        }
    }

    void PlayVib() {
        if (opt[3] == 1) {
            oem.play_vib(max_vib);
        }
    }

    void save_data(int type, byte[] b1) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("gunbird_" + type, true);
            // Each store keeps a single record. The first save adds it, and later saves overwrite
            // record id 1.
            if (rs.getNumRecords() == 0) {
                rs.addRecord(b1, 0, b1.length);
            } else {
                rs.setRecord(1, b1, 0, b1.length);
            }
        } catch (Exception e2) {
        } finally {
            try {
                // If opening failed, rs is null and this throws; the catch absorbs it, as it does
                // every save error.
                rs.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    void add_record(int c) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            byte[] b1;
            // Layout per store, as big-endian ints: type 0 holds stage_high capped at 21, type 1
            // the five scores, type 9 the four options. get_record must read them in the same
            // order. Any other c saves an empty record.
            if (c == 0) {
                stage_high = map_cnt;
                if (stage_high > 21) {
                    stage_high = 21;
                }
                dos.writeInt(stage_high);
            }
            if (c == 1) {
                addScore();
                for (int j = 0; j < 5; j++) {
                    dos.writeInt(l_score[j]);
                }
            }
            if (c == 9) {
                for (int j = 0; j < 4; j++) {
                    dos.writeInt(opt[j]);
                }
            }
            b1 = baos.toByteArray();
            baos.close();
            dos.close();
            save_data(c, b1);
        } catch (Exception e) {
        }
        System.gc();
    }

    void get_record(int a) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("gunbird_" + a, true);
            if (rs.getNumRecords() != 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                DataInputStream dis = new DataInputStream(bais);
                try {
                    if (a == 0) {
                        stage_high = dis.readInt();
                    }
                    if (a == 1) {
                        for (int j = 0; j < 5; j++) {
                            l_score[j] = dis.readInt();
                        }
                    }
                    if (a == 9) {
                        for (int k = 0; k < 4; k++) {
                            opt[k] = dis.readInt();
                        }
                    }
                    bais.close();
                    dis.close();
                } catch (Exception e1) {
                }
            } else {
                // An empty store gives the defaults: stage 1, scores all 0, and options {0, 0, 1,
                // 1}, which leaves sound (opt[2]) and vibration (opt[3]) on.
                if (a == 0) {
                    stage_high = 1;
                }
                if (a == 1) {
                    for (int k = 0; k < 5; k++) {
                        l_score[k] = 0;
                    }
                }
                if (a == 9) {
                    opt[0] = 0;
                    opt[1] = 0;
                    opt[2] = 1;
                    opt[3] = 1;
                }
            }
        } catch (Exception e) {
        } finally {
            try {
                rs.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    void addScore() {
        for (int i = 0; i < 5; i++) {
            // Inserts into the descending top-5 list. A tie goes above the equal older score, and
            // a score below all five is dropped. With {500,400,300,200,100}, a score of 350 gives
            // {500,400,350,300,200}.
            if (score >= l_score[i]) {
                for (int j = 4; j > i; j--) {
                    l_score[j] = l_score[j - 1];
                }
                l_score[i] = score;
                break;
            }
        }
    }

    void a_draw_char(Graphics g, String aa, int xx, int yy) {
        // Characters not matched below draw nothing but still take a 7-pixel step. Of the
        // uppercase letters, only A, B, O and U have glyphs.
        byte b1[] = aa.getBytes();
        int cc = 0;
        for (int i = 0; i < b1.length; i++) {
            // Lowercase 'a'..'z' (97..122) map to imgChar[12..37]; for example 'p' (112) gives
            // imgChar[27]. imgChar must hold at least 41 glyphs for every branch below.
            if (b1[i] > 96 && b1[i] < 123) {
                g.drawImage(imgChar[b1[i] - 85], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] > 45 && b1[i] < 58) {
                g.drawImage(imgChar[b1[i] - 46], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 44) {
                g.drawImage(imgChar[b1[i] - 6], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 39) {
                g.drawImage(imgChar[b1[i]], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 63) {
                g.drawImage(imgChar[b1[i] - 23], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 32) {
                cc -= 3;
            } else if (b1[i] == 65) {// A
                g.drawImage(imgChar_2[0], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 66) {// B
                g.drawImage(imgChar_2[1], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 79) {// O
                g.drawImage(imgChar_2[2], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 85) {// U
                g.drawImage(imgChar_2[3], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 40) {// (
                g.drawImage(imgChar_2[4], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 41) {// )
                g.drawImage(imgChar_2[5], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 33) {// !
                g.drawImage(imgChar_2[6], (i * 7) + xx + cc, yy, 20 | 16);
            } else if (b1[i] == 35) {// #
                g.drawImage(imgChar_2[7], (i * 7) + xx + cc, yy, 20 | 16);
            }
        }
    }

    byte[] get_bytes(String a, int n) {
        byte ab[] = new byte[n];
        InputStream is = null;
        try {
            is = getClass().getResourceAsStream("/" + a);
            // A single read may fill fewer than n bytes, and any unread bytes stay 0. If the
            // resource cannot be read, the array comes back all 0.
            is.read(ab);
            is.close();
        } catch (Exception e) {
        } finally {
            try {
                if (is != null) is.close();
            } catch (Exception e1) {
            }
        }
        return ab;
    }

    void start_LoadRes(int a) {
        // keyPressed ignores all input while gameState is not 0.
        gameState = 10;
        loading.load_n = a;
        new Thread(loading).start();
    }
}
