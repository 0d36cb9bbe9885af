/*
 * Checks the music fields of GameCanvas after each prompt answer, the rules of playMusic for
 * unknown tracks, busy players and music turned off, and that pausing and resuming replays the
 * same track.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MusicTest {

	@Test
	public void leftSoftKeyAtThePromptPlaysTrackOne() throws Exception {
		GameCanvas canvas = Phone.start().canvas;
		// Left soft at the prompt turns music on and plays track 1 once.
		Phone.press(canvas.midlet, Constants.KEY_SOFT_LEFT);
		assertEquals(1, canvas.settings.musicOn);
		assertTrue(canvas.musicPlaying);
		assertEquals(1, canvas.currentMusic);
		assertFalse(canvas.musicLoop);
	}

	@Test
	public void rightSoftKeyAtThePromptPlaysNothing() throws Exception {
		GameCanvas canvas = Phone.start().canvas;
		Phone.press(canvas.midlet, Constants.KEY_SOFT_RIGHT);
		assertEquals(0, canvas.settings.musicOn);
		assertFalse(canvas.musicPlaying);
		assertEquals(-1, canvas.currentMusic);
	}

	@Test
	public void soundPlayerRules() throws Exception {
		GameCanvas canvas = Phone.start().canvas;
		Phone.press(canvas.midlet, Constants.KEY_SOFT_LEFT);

		// Index 2 is rejected, and player and canvas keep track 1 without looping.
		canvas.playMusic(2, true, false); // no such track
		assertEquals(1, canvas.soundPlayer.currentIndex);
		assertEquals(1, canvas.currentMusic);
		assertFalse(canvas.musicLoop);

		// With onlyIfIdle set, the call is ignored while track 1 is still playing.
		canvas.playMusic(0, true, true); // only if idle: track 1 keeps playing
		assertEquals(1, canvas.currentMusic);
		assertFalse(canvas.musicLoop);

		// Without onlyIfIdle, track 0 replaces track 1 and loops.
		canvas.playMusic(0, true, false);
		assertEquals(0, canvas.currentMusic);
		assertTrue(canvas.musicLoop);

		canvas.settings.musicOn = 0;
		// With music off, the call stops playback and records a stop time but keeps track 0 as
		// currentMusic.
		canvas.playMusic(1, false, false);
		assertFalse(canvas.musicPlaying);
		assertEquals(0, canvas.currentMusic);
		assertTrue(canvas.musicStopTime > 0);
	}

	@Test
	public void pauseStopsTheMusicAndResumePlaysTheSameTrack() throws Exception {
		Warn midlet = Phone.start();
		GameCanvas canvas = midlet.canvas;
		Phone.press(midlet, Constants.KEY_SOFT_LEFT);

		// Pausing stops playback and records a stop time.
		MIDletBridge.getMIDletAccess(midlet).pauseApp();
		assertFalse(canvas.musicPlaying);
		assertTrue(canvas.musicStopTime > 0);

		// Resuming plays track 1 again without looping, as showNotify passes it.
		MIDletBridge.getMIDletAccess(midlet).startApp();
		assertTrue(canvas.musicPlaying);
		assertEquals(1, canvas.currentMusic);
		assertFalse(canvas.musicLoop);
	}
}
