/*
 * Static tables that turn the ordinal of a value from ArrayUtils into a fixed case number, filled
 * once in the static initializer when the class loads. Each array is as long as
 * ArrayUtils.values(n) for its value count, and slots that are never assigned keep Java's default
 * 0.
 */
package obfuscated;

// Lookup tables from value ordinals to switch case numbers.
public final class EnumIndexTables {
    /**
     * Initialized at its declaration, which runs before the static block writes into it.
     */
    public static final int[] fourValueIdentityMap = new int[ArrayUtils.values(4).length];
    public static final int[] otherFourValueIdentityMap;
    public static final int[] twoValueIdentityMap;
    public static final int[] otherTwoValueIdentityMap;
    public static final int[] fourValueReorderedMap;
    public static final int[] fiveValueSkipFirstMap;
    public static final int[] twoValueSecondOnlyMap;

    static {
        fourValueIdentityMap[ArrayUtils.ordinal(1)] = 1;
        fourValueIdentityMap[ArrayUtils.ordinal(2)] = 2;
        fourValueIdentityMap[ArrayUtils.ordinal(3)] = 3;
        fourValueIdentityMap[ArrayUtils.ordinal(4)] = 4;
        otherFourValueIdentityMap = new int[ArrayUtils.values(4).length];
        otherFourValueIdentityMap[ArrayUtils.ordinal(1)] = 1;
        otherFourValueIdentityMap[ArrayUtils.ordinal(2)] = 2;
        otherFourValueIdentityMap[ArrayUtils.ordinal(3)] = 3;
        otherFourValueIdentityMap[ArrayUtils.ordinal(4)] = 4;
        twoValueIdentityMap = new int[ArrayUtils.values(2).length];
        twoValueIdentityMap[ArrayUtils.ordinal(1)] = 1;
        twoValueIdentityMap[ArrayUtils.ordinal(2)] = 2;
        otherTwoValueIdentityMap = new int[ArrayUtils.values(2).length];
        otherTwoValueIdentityMap[ArrayUtils.ordinal(1)] = 1;
        otherTwoValueIdentityMap[ArrayUtils.ordinal(2)] = 2;
        // Not identity: the entry for ordinal(3) is 1, ordinal(2) is 2, ordinal(4) is 3 and
        // ordinal(1) is 4.
        fourValueReorderedMap = new int[ArrayUtils.values(4).length];
        fourValueReorderedMap[ArrayUtils.ordinal(3)] = 1;
        fourValueReorderedMap[ArrayUtils.ordinal(2)] = 2;
        fourValueReorderedMap[ArrayUtils.ordinal(4)] = 3;
        fourValueReorderedMap[ArrayUtils.ordinal(1)] = 4;
        // The slot for ordinal(1) stays 0, so a lookup for that value matches no numbered case.
        fiveValueSkipFirstMap = new int[ArrayUtils.values(5).length];
        fiveValueSkipFirstMap[ArrayUtils.ordinal(2)] = 1;
        fiveValueSkipFirstMap[ArrayUtils.ordinal(4)] = 2;
        fiveValueSkipFirstMap[ArrayUtils.ordinal(3)] = 3;
        fiveValueSkipFirstMap[ArrayUtils.ordinal(5)] = 4;
        // Only ordinal(2) gets case 1; ordinal(1) stays 0.
        twoValueSecondOnlyMap = new int[ArrayUtils.values(2).length];
        twoValueSecondOnlyMap[ArrayUtils.ordinal(2)] = 1;
    }
}
