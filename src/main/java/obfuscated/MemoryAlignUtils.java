package obfuscated;

public final class MemoryAlignUtils {
    // Rounds up to the next multiple of 16.
    public static int alignTo16(int i) {
        // + binds tighter than &. For example, 17 gives 32 and 16 stays 16.
        return i + 16 - 1 & ~0xf;
    }
}
