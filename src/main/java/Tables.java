/**
 * Short table parameters plus two four-element id arrays, with no methods.
 */
public class Tables {
    short slotCount, rowCount, colCount, maxIdx, rate, base, bonus;
    short start, end, step, mul, div, mod, shift, size, limit;
    short offset, kind;
    short[] idsA = new short[4];
    short[] idsB = new short[4];
}
