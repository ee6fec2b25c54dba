/*
 * A lookup table sized to EnumUnboxing.values(2), filled with 1 and 2 at the ordinals MuxerWriter
 * relies on.
 */
package obfuscated;

public final class TrackTypeSwitchMap {
    public static final int[] trackTypes = new int[EnumUnboxing.values(2).length];

    static {
        try {
            trackTypes[EnumUnboxing.ordinal(1)] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackTypes[EnumUnboxing.ordinal(2)] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
