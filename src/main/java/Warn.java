/*
 * Acts as the MIDlet entry point: builds the game canvas with itself as owner, shows the canvas on
 * start, and passes pause and resume on to the canvas's hide and show notifications.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Warn extends MIDlet {
    public GameCanvas canvas;
    public Display display;

    public Warn() {
        canvas = new GameCanvas(this);
        display = Display.getDisplay(this);
    }

    public void startApp() {
        display.setCurrent(canvas);
        canvas.showNotify();
    }

    public void destroyApp(boolean mode) {
    }

    public void pauseApp() {
        canvas.hideNotify();
    }

    public void resume() {
        canvas.showNotify();
    }

    /**
     * destroyApp does nothing here, so the exit itself comes from notifyDestroyed.
     */
    public void exitApp() {
        destroyApp(false);
        notifyDestroyed();
    }
}
