/*
 * Runs the game screen: the constructor loads the title images and starts a thread that runs
 * run(), which repaints about every FRAME_TIME ms and, while gameState is Constants.STATE_LOADING,
 * loads all game data once and moves to state 4. paint and keyPressed both branch on gameState: 0
 * goes to TitleScreen's intro, 4 is the main screen, and STATE_EXIT_DIALOG is the exit dialog.
 * Music fields track the last track so it can be replayed after the screen is hidden. Helpers load
 * images from /resource/img/ and fill frame arrays from FrameData rows.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

	static final int STATE_EXIT_DIALOG = 5; // 退出对话框
	static final int FRAME_TIME = 100;      // 每帧毫秒数

	Warn midlet;
	Config settings = new Config();
	int gameState;  // 0 开场, 200 载入, 4 主画面

	TitleScreen titleScreen;
	SoundPlayer soundPlayer;
	DataLoader dataLoader;

	int currentMusic = -1;  // 最近播放的音乐索引
	boolean musicPlaying;
	boolean musicLoop;
	long musicStopTime;

	Image[] uiImages = new Image[23];
	Image[] titleImages = new Image[8];
	Image[] popupImages = new Image[34];
	Image[] popupTextImages = new Image[33];
	ItemInfo[] locations = new ItemInfo[34];
	SpriteInfo[] sprites = new SpriteInfo[11];
	Params[] characters = new Params[60];
	/**
	 * Each array stays null until DataLoader.loadImageGroup fills it; LoadingTest sees frames10
	 * still null during the intro.
	 */
	Image[] frames0, frames1, frames8, frames9, frames10, frames11, frames24, frames25,
			frames26, frames27, frames29, frames30, frames31, frames34;

	public GameCanvas(Warn midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		titleScreen = new TitleScreen(this);
		soundPlayer = new SoundPlayer(this);
		dataLoader = new DataLoader(this);
		titleScreen.loadTitleImages();
		// The thread starts last so run() finds titleScreen and dataLoader already set.
		new Thread(this).start();
	}

	// 游戏主循环
	public void run() {
		while (true) {
			long start = System.currentTimeMillis();
			// All loading happens on this thread within a single pass; setting state 4 at the end
			// keeps the block from running again.
			if (gameState == Constants.STATE_LOADING) {
				dataLoader.loadUiImages();
				dataLoader.loadTitleImages();
				dataLoader.loadPopupImages();
				dataLoader.initLocations();
				dataLoader.initCharacters();
				gameState = 4;
			}
			repaint();
			// serviceRepaints waits for paint to finish, so the frame time includes drawing.
			serviceRepaints();
			// Example: a 30 ms pass sleeps 70 ms; a 250 ms loading pass gives a negative wait and
			// sleeps only 1 ms.
			long wait = FRAME_TIME - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(wait > 0 ? wait : 1);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics graphics) {
		switch (gameState) {
			// Any state not listed here, including the loading one, draws nothing.
			case 0:
				titleScreen.paintIntro(graphics);
				break;
			case 4:
				graphics.setColor(0);
				graphics.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
				graphics.drawImage(titleImages[0], 0, 0, Graphics.TOP | Graphics.LEFT);
				break;
			case STATE_EXIT_DIALOG:
				titleScreen.paintExitDialog(graphics);
				break;
		}
	}

	protected void keyPressed(int k) {
		switch (gameState) {
			case 0:
				titleScreen.handleKey(k);
				break;
			case 4:
				if (k == Constants.KEY_SOFT_RIGHT) { // 右软键: 退出对话框
					// The exit images are loaded before the state changes, so paintExitDialog has
					// them on its first paint.
					titleScreen.loadExitImages();
					titleScreen.exitState = TitleScreen.STATE_CONFIRM;
					gameState = STATE_EXIT_DIALOG;
				}
				break;
			case STATE_EXIT_DIALOG:
				// Both calls run for every key in this state; TitleScreen decides whether the key
				// keeps the dialog, returns to state 4 or quits.
				titleScreen.handleSoftKey(k);
				titleScreen.openUrlAndExit();
				break;
		}
	}

	public void showNotify() {
		// A currentMusic of -1 means no track has played yet; otherwise the same track restarts
		// with its old loop flag, even if something else is playing.
		if (currentMusic >= 0) {
			playMusic(currentMusic, musicLoop, false);
		}
	}

	public void hideNotify() {
		soundPlayer.stop();
	}

	void playMusic(int index, boolean loop, boolean onlyIfIdle) {
		soundPlayer.play(index, loop, onlyIfIdle);
	}

	void switchScreen(int group) {
		dataLoader.loadImageGroup(group);
	}

	/**
	 * Returns null on any failure, so callers must accept null; "frame/10.png" reads
	 * /resource/img/frame/10.png.
	 */
	Image loadImage(String name) {
		try {
			return Image.createImage("/resource/img/" + name);
		} catch (Exception e) {
			System.out.println("load_Image:" + name + " don't exist!");
			return null;
		}
	}

	// 不透明像素改用给定 alpha (0-255)
	Image loadImage(String name, int alpha) {
		// alpha must be 0-255 because it becomes the top byte; 0xFF336699 with alpha 127 becomes
		// 0x7F336699.
		Image image = loadImage(name);
		int w = image.getWidth();
		int h = image.getHeight();
		int[] argb = new int[w * h];
		image.getRGB(argb, 0, w, 0, 0, w, h);
		for (int i = 0; i < argb.length; i++) {
			// The unsigned shift gives 0-255; a signed shift would give -1 for opaque pixels and
			// miss the match.
			if ((argb[i] >>> 24) == 0xFF) {
				argb[i] = (alpha << 24) | (argb[i] & 0xFFFFFF);
			}
		}
		// Passing true keeps the new alpha values instead of drawing the image opaque.
		return Image.createRGBImage(argb, w, h, true);
	}

	void loadFrames(int set, Image[] out) {
		// out.length sets the count and must not exceed the length of FrameData.frames[set]; set
		// 10 loads frame/10.png into out[0].
		for (int i = 0; i < out.length; i++) {
			out[i] = loadImage("frame/" + FrameData.frames[set][i] + ".png");
		}
	}
}
