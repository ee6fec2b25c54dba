/*
 * Adds a code to a list only if it appears in the fixed validCodes table and is not already in the
 * list.
 */
package obfuscated;

import java.util.List;

public final class ArrayMembershipHelper implements Marker {
    public static final int[] validCodes = {8, 13, 11, 2, 0, 1, 7};

    public static void addIfValid(int code, List<Integer> list) {
        int[] codes = validCodes;
        int index = 0;
        // Linear search over the seven table entries, with index -1 marking not found: code 13
        // matches at index 1 and is added if absent, while code 5 leaves the list unchanged.
        while (true) {
            if (index >= 7) {
                index = -1;
                break;
            } else if (codes[index] == code) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1 && !list.contains(Integer.valueOf(code))) {
            list.add(Integer.valueOf(code));
        }
    }

}
