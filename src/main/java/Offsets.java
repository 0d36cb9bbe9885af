/**
 * Four short offsets, zero by default, with no behavior attached.
 */
public class Offsets {
    short offsetX = 0, offsetY = 0, offsetZ = 0, offsetW = 0;
}
