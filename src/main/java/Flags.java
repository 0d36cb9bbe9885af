/**
 * Holds fourteen short flag fields, all zero by default, with no behavior.
 */
public class Flags {
    short mode, ready, done, paused, active;
    short locked, hidden, visible, opened;
    short trigger, collected, failed;
    short skipped, ended;
}
