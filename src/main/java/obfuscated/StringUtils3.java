package obfuscated;

/**
 * String helpers of the profile screens.
 */
public final class StringUtils3 {
    private StringUtils3() {
    }

    /** first followed by second, e.g. concat("5", " Followers") = "5 Followers", concat(url, "?size=mini"). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
