/**
 * Holds fifteen stats as shorts. The full constructor takes ints and casts each to short, which
 * keeps only the low 16 bits, so 70000 gold is stored as 4464. The empty constructor leaves every
 * field at zero.
 */
public class Params {
    short atk, def, mag, spd, hp, mp, lv, exp, gold;
    short rate, crit, dodge, range, cost, limit;
    public Params() {}
    public Params(int atk, int def, int mag, int spd, int hp, int mp, int lv,
                   int exp, int gold, int rate, int crit, int dodge,
                   int range, int cost, int limit) {
        this.atk = (short)atk; this.def = (short)def; this.mag = (short)mag;
        this.spd = (short)spd; this.hp = (short)hp; this.mp = (short)mp;
        this.lv = (short)lv; this.exp = (short)exp; this.gold = (short)gold;
        this.rate = (short)rate; this.crit = (short)crit; this.dodge = (short)dodge;
        this.range = (short)range; this.cost = (short)cost; this.limit = (short)limit;
    }
}
