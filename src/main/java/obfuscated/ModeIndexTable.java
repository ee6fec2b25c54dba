/*
 * Lookup table sized to ArrayUtils.values(4), mapping four ordinals to the numbers 1–4; every
 * other slot keeps 0.
 */
package obfuscated;

public final class ModeIndexTable {
    public static final int[] modeIndexMap = new int[ArrayUtils.values(4).length];

    static {
        modeIndexMap[ArrayUtils.ordinal(1)] = 1;
        modeIndexMap[ArrayUtils.ordinal(3)] = 2;
        modeIndexMap[ArrayUtils.ordinal(4)] = 3;
        modeIndexMap[ArrayUtils.ordinal(2)] = 4;
    }
}
