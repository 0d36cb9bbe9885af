/**
 * Holds a large block of game state as plain fields: short scalars, int seed and tick, and
 * fixed-size arrays created with the object. These arrays hold four party ids, six stat entries,
 * sixty-four item ids with matching counts and ten slots, plus byte buffers of five, eighteen and
 * fourteen. It has no methods.
 */
public class GameData {
    short maxHp, maxMp, curHp, curMp;
    short attack, defense, agility, level, exp, gold, speed;
    short luck, magic, magicDef, hitRate, evade;
    short mapId, mapX, mapY, direction;
    short frame, cursorX, cursorY, selected, stage;
    short flag, flagB, hits, kind, score;
    short turn, phase, timer;
    short modeA, modeB, index, slot, subState;
    short target, hold;
    short[] partyIds = new short[4];
    short[] statBuf = new short[6];
    int seed, tick;
    short saveFlag;
    short width, height, lx, ly;
    short eventCount;
    short tmp;
    byte[] flags = new byte[5];
    byte[] nameBytes = new byte[18];
    byte[] codeBytes = new byte[18];
    byte[] bufA = new byte[14];
    byte[] bufB = new byte[14];
    short[] itemCounts = new short[64];
    short[] itemIds = new short[64];
    short cursor, rand;
    short[] slots = new short[10];
    short checksum;
    short lastIndex;
}
