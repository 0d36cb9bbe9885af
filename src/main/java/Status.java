/**
 * HP, MP and six status-effect shorts, all starting at zero.
 */
public class Status {
    short hp = 0, mp = 0, poisoned = 0, silenced = 0, asleep = 0;
    short blind = 0, confused = 0, stunned = 0;
}
