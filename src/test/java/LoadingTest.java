/*
 * Follows startup through the intro animation and loading to the main screen and checks what got
 * loaded, then checks image-group switching and the alpha variant of loadImage.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingTest {

	@Test
	public void softKeyLeadsThroughTheAnimationAndLoadingToTheMainScreen() throws Exception {
		Warn midlet = Phone.start();
		GameCanvas canvas = midlet.canvas;
		TitleScreen title = canvas.titleScreen;
		// Answering the music prompt with right soft starts the intro and loads its background.
		Phone.press(midlet, Constants.KEY_SOFT_RIGHT);
		assertNotNull(title.bgImage);
		// While the intro runs past frame 60, the state is still 0 and no frame sets are loaded
		// yet.
		Phone.waitFor("animation runs", () -> title.introFrame > 60);
		assertEquals(0, canvas.gameState);
		assertNull(canvas.frames10);
		Phone.waitFor("main screen", () -> canvas.gameState == 4);

		// The intro reaches frame 95 before the main screen appears, and its background is
		// released.
		assertTrue(title.introFrame >= 95);
		assertNull(title.bgImage);
		// Row 10 of FrameData holds one entry, so the array has exactly one image.
		assertEquals(1, canvas.frames10.length);
		assertNotNull(canvas.frames10[0]);
		assertNotNull(canvas.frames11[0]);
		assertEquals("嵩山", canvas.locations[0].name);
		assertEquals("死神圣殿", canvas.sprites[10].name);
		assertEquals(179, canvas.characters[59].atk);
		for (int i = 0; i < 23; i++) {
			assertNotNull("ui_" + i, canvas.uiImages[i]);
		}
		for (int i = 0; i < 33; i++) {
			assertNotNull("popup/Text/" + i, canvas.popupTextImages[i]);
		}
		assertNotNull(canvas.popupImages[33]);
		assertNotNull(canvas.titleImages[0]);
		// Only some title slots are filled: 0 and 6 load, 1 stays null.
		assertNull(canvas.titleImages[1]);
		assertNotNull(canvas.titleImages[6]);
	}

	@Test
	public void imageGroups() throws Exception {
		GameCanvas canvas = Phone.start().canvas;
		// Group 14 fills rows 31 and 34; group 2 leaves the other arrays null.
		canvas.switchScreen(14);
		assertNotNull(canvas.frames31[0]);
		assertNotNull(canvas.frames34[0]);
		canvas.switchScreen(2);
		assertNull(canvas.frames0);
		assertNull(canvas.frames1);
		assertNull(canvas.frames8);
		assertNull(canvas.frames24);
		assertNull(canvas.frames26);
		assertNull(canvas.frames29);
	}

	@Test
	public void loadImageWithAlphaChangesOnlyOpaquePixels() throws Exception {
		GameCanvas canvas = Phone.start().canvas;
		// test/alpha.png is read as two pixels: the opaque one takes alpha 127 (0x7F336699), and
		// the transparent one keeps alpha 0.
		Image image = canvas.loadImage("test/alpha.png", 127);
		int[] argb = new int[2];
		image.getRGB(argb, 0, 2, 0, 0, 2, 1);
		assertEquals(0x7F336699, argb[0]);
		assertEquals(0, argb[1] >>> 24);
	}
}
