/*
 * Runs the title sequence and the exit dialog for the owning canvas. After loadTitleImages,
 * paintIntro shows the title and logo images until handleKey sees a soft key. That key sets music
 * on or off, swaps in the background set and jumps introFrame to 40. Later paints step introFrame
 * through three picture phases and then hand the canvas to the loading state. The exit dialog is a
 * state machine in exitState, which handleSoftKey advances.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TitleScreen {

	GameCanvas owner;
	Image[] titleImages;     // 标题图片 (title_3 / title_7)
	int screenWidth = Constants.SCREEN_WIDTH;  // 画布宽度
	int screenHeight = Constants.SCREEN_HEIGHT;  // 画布高度

	public int introFrame = 0;  // 动画帧号
	boolean exitLocked = true;  // false 时 openUrlAndExit 才会执行
	boolean introActive = true;  // true 时响应开场按键

	int centerX = 120;  // 图片中心 X
	int centerY = 160;  // 图片中心 Y
	Image bgImage;           // 背景图
	Image[] bgImages;        // 5 张展示图
	Image[] animImages;      // 3 张动画帧
	Image[] characterImages = new Image[2]; // s0 / s1 图片
	/**
	 * These are rotating indices into animImages for the left, middle and right slots, and
	 * starting them one apart keeps the slots on different frames.
	 */
	int animIndex0 = 0;
	int animIndex1 = 1;
	int animIndex2 = 2;

	String[] urls = { "\u0237\ufffd\ufffd\ufffd\u02f3\ufffd", "http://portal.example/gamecms/go/jpgd" };
	static final int STATE_CONFIRM = 0;  // 显示"确认退出"
	static final int STATE_SELECT_A = 1;
	static final int STATE_SELECT_B = 2;
	int exitState;           // 当前退出状态
	Image exitImage;         // 退出图片
	Image[] exitImages;      // 退出对话框按键图片
	int spare = 0;              // 未使用
	int bgFrame;

	public TitleScreen(GameCanvas canvas) {
		owner = canvas;
	}

	/**
	 * The background set is loaded before introFrame jumps, so the next paint already has bgImage.
	 * Jumping to 40 also keeps paintIntro away from the characterImages just released.
	 */
	void handleKey(int k) {
		if (introActive) {
			if (k == Constants.KEY_SOFT_LEFT) { // 左软键: 开启音乐
				releaseCharImages();
				loadBackgroundImages();
				owner.settings.musicOn = 1;
				owner.playMusic(1, false, false);
				introFrame = 40;
			} else if (k == Constants.KEY_SOFT_RIGHT) { // 右软键: 关闭音乐
				releaseCharImages();
				loadBackgroundImages();
				owner.settings.musicOn = 0;
				introFrame = 40;
			}
		}
	}

	/**
	 * introFrame advances only in the second branch, so the title stays up for as long as no soft
	 * key is pressed.
	 */
	public void paintIntro(Graphics graphics) {
		if (introFrame < 40) {
			paintTitle(graphics);
			paintCharacters(graphics);
		} else {
			introActive = false;
			introFrame++;
			graphics.drawImage(bgImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
			// The first paint after a key moves introFrame from 40 to 41. So this phase lasts 14
			// paints (41 to 54), the next two last 20 each, and frame 95 ends the sequence.
			if (introFrame < 55) {
				// With HCENTER anchors the three centers sit width plus 4 apart: for images 30
				// pixels wide around centerX 120 they land at 88, 122 and 156.
				graphics.drawImage(bgImages[0], centerX - bgImages[0].getWidth() - 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(bgImages[1], centerX + 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(bgImages[2], centerX + bgImages[2].getWidth() + 4 + 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
			} else if (introFrame < 75) {
				graphics.drawImage(animImages[animIndex0], centerX - animImages[0].getWidth() - 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(animImages[animIndex1], centerX + 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(animImages[animIndex2], centerX + animImages[0].getWidth() + 4 + 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
				// Each paint moves every slot to the next frame, so the indices 0,1,2 become 1,2,0
				// and then 2,0,1.
				animIndex0 = (animIndex0 + 1) % animImages.length;
				animIndex1 = (animIndex1 + 1) % animImages.length;
				animIndex2 = (animIndex2 + 1) % animImages.length;
			} else if (introFrame < 95) {
				graphics.drawImage(bgImages[3], centerX - bgImages[3].getWidth() - 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(bgImages[0], centerX + 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(bgImages[4], centerX + bgImages[4].getWidth() + 5 + 2, centerY + 12,
						Graphics.HCENTER | Graphics.VCENTER);
			} else {
				// 动画结束: 释放背景图并切换状态
				releaseBackgroundImages();
				owner.switchScreen(1);
				owner.gameState = Constants.STATE_LOADING;
			}
		}
	}

	/**
	 * Taking half the width from centerX centers each image under a TOP|LEFT anchor, and s1 sits
	 * 45 pixels above s0.
	 */
	public void paintCharacters(Graphics graphics) {
		graphics.drawImage(characterImages[0],
				centerX - characterImages[0].getWidth() / 2,
				screenHeight - 55, Graphics.TOP | Graphics.LEFT);
		graphics.drawImage(characterImages[1],
				centerX - characterImages[1].getWidth() / 2,
				screenHeight - 100, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * A load failure is swallowed and skips the loads after it. introFrame goes back to 0 either
	 * way, so the title phase starts over.
	 */
	public void loadTitleImages() {
		try {
			titleImages = new Image[2];
			titleImages[0] = Image.createImage("/resource/img/title/title_3.png");
			titleImages[1] = Image.createImage("/resource/img/title/title_7.png");
			for (int i = 0; i < 2; i++) {
				characterImages[i] = loadImage("s" + i);
			}
		} catch (Exception e) {
		}
		introFrame = 0;
	}

	public void releaseCharImages() {
		characterImages = null;
	}

	/**
	 * Resolves a bare name such as "s0" to /img/logo/s0.png. If the image cannot be created, it
	 * prints a message and returns null.
	 */
	public Image loadImage(String fileName) {
		try {
			return Image.createImage("/img/logo/" + fileName + ".png");
		} catch (Exception e) {
			System.out.println("load_Image:" + fileName + " don't exist!");
			return null;
		}
	}

	/**
	 * Each state draws a pair of exitImages in the bottom corners, so loadExitImages must have run
	 * first; both select states also center exitImage.
	 */
	public void paintExitDialog(Graphics graphics) {
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, screenWidth, screenHeight);

		switch (exitState) {
			case STATE_CONFIRM:
				graphics.setColor(0xFFFFFF);
				graphics.drawString("确认退出", screenWidth / 2, (screenHeight / 2) - 10,
						Graphics.TOP | Graphics.HCENTER);
				graphics.drawImage(exitImages[0], 0, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
				graphics.drawImage(exitImages[1], screenWidth, screenHeight,
						Graphics.BOTTOM | Graphics.RIGHT);
				break;

			case STATE_SELECT_A:
				graphics.drawImage(exitImage, screenWidth / 2, screenHeight / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(exitImages[3], 0, screenHeight,
						Graphics.BOTTOM | Graphics.LEFT);
				graphics.drawImage(exitImages[2], screenWidth, screenHeight,
						Graphics.BOTTOM | Graphics.RIGHT);
				break;

			case STATE_SELECT_B:
				graphics.drawImage(exitImage, screenWidth / 2, screenHeight / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(exitImages[1], 0, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
				graphics.drawImage(exitImages[0], screenWidth, screenHeight,
						Graphics.BOTTOM | Graphics.RIGHT);
				break;
		}
	}

	/**
	 * The right key moves CONFIRM to SELECT_A, exits from SELECT_A, and takes SELECT_B back to
	 * CONFIRM. The left key cancels from CONFIRM and, in either select state, only unlocks
	 * openUrlAndExit.
	 */
	public void handleSoftKey(int k) {
		switch (k) {
			case Constants.KEY_SOFT_RIGHT: // 右软键
				switch (exitState) {
					case STATE_CONFIRM:
						exitState = STATE_SELECT_A;
						break;
					case STATE_SELECT_A: // 退出游戏
						owner.midlet.destroyApp(true);
						owner.midlet.notifyDestroyed();
						break;
					case STATE_SELECT_B:
						exitState = STATE_CONFIRM;
						owner.gameState = 4;
						break;
				}
				break;
			case Constants.KEY_SOFT_LEFT: // 左软键
				switch (exitState) {
					case STATE_CONFIRM: // 取消退出
						owner.gameState = 4;
						releaseExitImages();
						break;
					case STATE_SELECT_A:
						exitLocked = false;
						break;
					case STATE_SELECT_B:
						exitLocked = false;
						break;
				}
				break;
		}
	}

	public void loadExitImages() {
		exitImage = loadImage("exit");
		exitImages = new Image[4];	
		for (int i = 0; i < 4; i++) {
			exitImages[i] = loadImage("0" + i);
		}
	}

	public void releaseExitImages() {
		exitImage = null;
		exitImages = null;
	}

	/**
	 * Files 0 to 4 fill bgImages and files 5 to 7 fill animImages, since animImages[i] loads the
	 * name i+5.
	 */
	public void loadBackgroundImages() {
		try {
			bgImage = loadImage("bg");
			bgImages = new Image[5];
			for (int i = 0; i < bgImages.length; i++) {
				bgImages[i] = loadImage("" + i);
			}
			animImages = new Image[3];
			for (int i = 0; i < animImages.length; i++) {
				animImages[i] = loadImage("" + (i + 5));
			}
		} catch (Exception e) {
		}
		bgFrame = 0;
	}

	public void releaseBackgroundImages() {
		bgImage = null;
		bgImages = null;
		animImages = null;
	}

	/**
	 * Both images take their x from the first image's width, and the second is moved 20 right and
	 * 50 down. MIDP treats anchor 0 as TOP|LEFT.
	 */
	public void paintTitle(Graphics graphics) {
		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);
		graphics.drawImage(titleImages[0],
				(screenWidth - titleImages[0].getWidth()) / 2, screenHeight / 8,
				0);
		graphics.drawImage(titleImages[1],
				(screenWidth - titleImages[0].getWidth()) / 2 + 20,
				screenHeight / 8 + 50,
				0);
	}

	/**
	 * This runs only after a left key in a select state has cleared exitLocked. A failed platform
	 * request is ignored and the app still exits, and locking again first stops a repeated call
	 * from sending the request twice.
	 */
	public void openUrlAndExit() {
		if (!exitLocked) {
			try {
				owner.midlet.platformRequest(urls[1]);
			} catch (Exception e) {
			}
			exitLocked = true;
			owner.midlet.destroyApp(true);
			owner.midlet.notifyDestroyed();
		}
	}
}
