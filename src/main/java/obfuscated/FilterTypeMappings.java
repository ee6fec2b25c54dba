package obfuscated;

/**
 * Maps a filter page type's ordinal to PageFlipRenderer.createPage's case: types 1-10 to the ten colour filters
 * (cases 1-10), type 11 to none (case 0, the plain pass-through page).
 */
public final class FilterTypeMappings {
    public static final int[] ordinalToCase = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0};

    private FilterTypeMappings() {
    }
}
