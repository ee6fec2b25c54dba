package obfuscated;

/**
 * String helpers. (The message list's default giphy handler and the Firebase registrar name
 * resolver that shared this class stand in MessageListRegistrarDefaults.)
 */
public final class GiphyMessageListDefaults {
    /**
     * Appends to the caller's builder, so repeated calls accumulate, and the returned string holds
     * everything already in it.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Throws for values other than 1 and 2.
    public static String orderName(int order) {
        if (order == 1) {
            return "LowerIsBetter";
        }
        if (order != 2) {
            throw null;
        }
        return "HigherIsBetter";
    }

    /**
     * Unlike orderName, any value other than 1 or 2 gives the literal text "null" instead of
     * throwing.
     */
    public static String orderToString(int order) {
        if (order == 1) {
            return "LowerIsBetter";
        }
        if (order == 2) {
            return "HigherIsBetter";
        }
        return "null";
    }
}
