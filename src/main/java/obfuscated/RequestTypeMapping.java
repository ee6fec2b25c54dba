/*
 * Builds a lookup table from a filter-type index to a small case number at class load. It is
 * filled by one guarded assignment per type.
 */
package obfuscated;

public final class RequestTypeMapping {
    /**
     * Sized to the number of filter types. Any slot not assigned below keeps 0.
     */
    public static final int[] mapping = new int[ImageFilters.getFilterTypes().length];

    static {
        // Each assignment catches only NoSuchFieldError, so a missing type leaves its slot at 0
        // without failing class loading. For example, the slot for IndexUtils.toIndex(3) gets 1,
        // while an index outside the table would still throw.
        try {
            mapping[IndexUtils.toIndex(3)] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(5)] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(6)] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(7)] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(8)] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(9)] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(10)] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(11)] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(4)] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IndexUtils.toIndex(2)] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
