/*
 * Maps image-filter codes 1 to 11 to their names and makes read-only map copies.
 */
package obfuscated;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImageFilters {
    public static final ImageFilters INSTANCE = new ImageFilters();

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to the source map do not show in the returned view.
        return Collections.unmodifiableMap(new HashMap<>(hashMap));
    }

    public static int[] getFilterTypes() {
        // Passes 11, the same as the number of codes getFilterName names.
        return ArrayUtils.values(11);
    }

    /**
     * Example: 4 gives "COOL" and 10 gives "N1977".
     */
    public static String getFilterName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "WARM";
        }
        if (i == 3) {
            return "ANTIQUE";
        }
        if (i == 4) {
            return "COOL";
        }
        if (i == 5) {
            return "BRANNAN";
        }
        if (i == 6) {
            return "FREUD";
        }
        if (i == 7) {
            return "HEFE";
        }
        if (i == 8) {
            return "HUDSON";
        }
        if (i == 9) {
            return "INKWELL";
        }
        if (i == 10) {
            return "N1977";
        }
        if (i == 11) {
            return "NASHVILLE";
        }
        // Any other code, such as 0 or 12, yields the four-letter string "null", not a null
        // reference.
        return "null";
    }
}
