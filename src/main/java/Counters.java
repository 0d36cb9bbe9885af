/**
 * Three short counters, each starting at zero, with no methods.
 */
public class Counters {
    short count = 0, total = 0, index = 0;
}
