import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Drives the game on MicroEmulator's headless 240x320 device, the way the phone's runtime does. */
class Phone {

	static Warn start() {
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320", "Warn" });
		return (Warn) MIDletBridge.getCurrentMIDlet();
	}

	/** Presses a key and waits until the MIDlet's event thread has handled it (unless the MIDlet ended). */
	static void press(Warn midlet, int key) throws InterruptedException {
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
		CountDownLatch handled = new CountDownLatch(1);
		midlet.display.callSerially(handled::countDown);
		handled.await(2, TimeUnit.SECONDS);
	}

	static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(what, done.getAsBoolean());
	}

	/** Starts the game, turns the music off at the prompt and waits for the main screen. */
	static Warn startToMainScreen() throws InterruptedException {
		Warn midlet = start();
		press(midlet, Constants.KEY_SOFT_RIGHT);
		waitFor("main screen", () -> midlet.canvas.gameState == 4);
		return midlet;
	}

	static boolean running(MIDlet midlet) {
		return MIDletBridge.getCurrentMIDlet() == midlet;
	}
}
