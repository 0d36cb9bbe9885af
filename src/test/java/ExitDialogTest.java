/*
 * Tests the exit dialog from the main screen: keys that cancel or leave it open, the key sequence
 * that quits, and the one that asks the platform to open a page before quitting.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.microemu.app.ui.Message;

public class ExitDialogTest {

	@Test
	public void cancelOtherKeysAndQuit() throws Exception {
		Warn midlet = Phone.startToMainScreen();
		GameCanvas canvas = midlet.canvas;
		// NUM5 on the main screen leaves the state at 4.
		Phone.press(midlet, Constants.KEY_NUM5);
		assertEquals(4, canvas.gameState);

		Phone.press(midlet, Constants.KEY_SOFT_RIGHT);
		assertEquals(GameCanvas.STATE_EXIT_DIALOG, canvas.gameState);
		assertEquals(TitleScreen.STATE_CONFIRM, canvas.titleScreen.exitState);
		// A key other than the soft keys keeps the dialog at STATE_CONFIRM.
		Phone.press(midlet, Constants.KEY_NUM5);
		assertEquals(GameCanvas.STATE_EXIT_DIALOG, canvas.gameState);
		assertEquals(TitleScreen.STATE_CONFIRM, canvas.titleScreen.exitState);
		Phone.press(midlet, Constants.KEY_SOFT_LEFT);
		assertEquals(4, canvas.gameState);

		Phone.press(midlet, Constants.KEY_SOFT_RIGHT);
		// A second right soft key moves the dialog on to STATE_SELECT_A, and a third one ends the
		// MIDlet.
		Phone.press(midlet, Constants.KEY_SOFT_RIGHT);
		assertEquals(TitleScreen.STATE_SELECT_A, canvas.titleScreen.exitState);
		assertTrue(Phone.running(midlet));
		Phone.press(midlet, Constants.KEY_SOFT_RIGHT);
		assertFalse(Phone.running(midlet));
	}

	@Test
	public void visitingThePortalAsksThePlatformAndQuits() throws Exception {
		final List<String> messages = new Vector<String>();
		// Collects the text of every message the emulator reports, where the platform request
		// appears.
		Message.addListener((level, title, text, throwable) -> messages.add(text));
		Warn midlet = Phone.startToMainScreen();
		Phone.press(midlet, Constants.KEY_SOFT_RIGHT);
		Phone.press(midlet, Constants.KEY_SOFT_RIGHT);
		// Left soft at STATE_SELECT_A quits; the request message may arrive later, so the test
		// waits for it.
		Phone.press(midlet, Constants.KEY_SOFT_LEFT);
		assertFalse(Phone.running(midlet));
		Phone.waitFor("platform request", () -> messages.contains(
				"MIDlet requests that the device handle the following URL: http://portal.example/gamecms/go/jpgd"));
	}
}
