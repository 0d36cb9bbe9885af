/**
 * Five short range fields, min through step, all starting at zero.
 */
public class Ranges {
    short min = 0, max = 0, low = 0, high = 0, step = 0;
}
