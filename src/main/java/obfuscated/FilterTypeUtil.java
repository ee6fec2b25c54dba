package obfuscated;

/**
 * The recorder's filter page types are numbered from 1 (PageFlipRenderer.pageOrder); their ordinal counts from 0.
 */
public final class FilterTypeUtil {
    private FilterTypeUtil() {
    }

    public static int ordinal(int filterType) {
        return filterType - 1;
    }
}
