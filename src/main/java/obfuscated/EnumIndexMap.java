/*
 * At class load, builds a table sized by newStateIndexArray(3), putting 1, 2 and 3 in the slots
 * for stateIndex 2, 1 and 3; every other slot stays 0.
 */
package obfuscated;

public final class EnumIndexMap {

    public static final int[] indexByValue;

    static {
        int[] mapping = new int[ButtonStateUtils.newStateIndexArray(3).length];
        indexByValue = mapping;
        mapping[ButtonStateUtils.stateIndex(2)] = 1;
        mapping[ButtonStateUtils.stateIndex(1)] = 2;
        mapping[ButtonStateUtils.stateIndex(3)] = 3;
    }
}
