/**
 * Holds game settings as short and int fields with no methods, zero by default.
 */
public class Config {
    short volume, soundOn, vibrate, language, fontSize;
    short difficulty, brightness, speedLevel;
    short musicOn, sfxOn, autosave, hint, tutorial;
    short scrollSpeed, keyMap, vibeLevel;
    int lastSave, playTime;
    short saveSlot, cursorSpeed, window, cameraMode;
    short textSpeed, blink, pad, extra;
}
