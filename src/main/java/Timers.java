/**
 * Nine short timers, t0 through t8, each starting at zero.
 */
public class Timers {
    short t0 = 0, t1 = 0, t2 = 0, t3 = 0, t4 = 0, t5 = 0, t6 = 0, t7 = 0, t8 = 0;
}
