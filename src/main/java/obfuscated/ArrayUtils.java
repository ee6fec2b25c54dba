package obfuscated;

/**
 * Array helpers. values gives the values of an int-coded enumeration of count members, which the
 * code numbers from 1 (as ReportTransformer's names are read for 1, 2, ...).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
