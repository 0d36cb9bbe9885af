/*
 * Checks that startup shows the full-screen canvas in state 0 with its title images loaded, and
 * that a non-soft key at the music prompt changes nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

	@Test
	public void startShowsTheMusicPromptAndOtherKeysChangeNothing() throws Exception {
		Warn midlet = Phone.start();
		GameCanvas canvas = midlet.canvas;
		Phone.waitFor("canvas shown", canvas::isShown);
		assertSame(canvas, midlet.display.getCurrent());
		assertEquals(Constants.SCREEN_WIDTH, canvas.getWidth());
		assertEquals(Constants.SCREEN_HEIGHT, canvas.getHeight());
		assertEquals(0, canvas.gameState);
		assertNotNull(canvas.titleScreen.titleImages[0]);
		assertNotNull(canvas.titleScreen.titleImages[1]);
		assertNotNull(canvas.titleScreen.characterImages[0]);
		assertNotNull(canvas.titleScreen.characterImages[1]);

		Phone.press(midlet, Constants.KEY_NUM5);
		// Waiting three frame periods gives the main loop time to act before the test checks that
		// nothing changed.
		Thread.sleep(3 * GameCanvas.FRAME_TIME);
		assertEquals(0, canvas.gameState);
		assertEquals(0, canvas.titleScreen.introFrame);
		assertEquals(0, canvas.settings.musicOn);
		assertFalse(canvas.musicPlaying);
		assertNotNull(canvas.titleScreen.characterImages);
	}
}
