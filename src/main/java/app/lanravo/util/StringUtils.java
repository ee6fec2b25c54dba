package app.lanravo.util;

public class StringUtils {

    // null/empty string check
    public static boolean isValid(String str) {
        // Null, blank and the literal text "null" in any case are invalid, so "  NULL " is
        // rejected.
        if (str != null) {
            str = str.trim();
            if (str.length() != 0) {
                if (!str.equalsIgnoreCase("null")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True for a string that is neither null nor empty ("null" and blanks count as text here, unlike isValid). */
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() != 0;
    }

    /**
     * Throws on null or empty input. For example, "hELLO" gives "Hello".
     */
    public static String capitalize(String capString){
        return capString.substring(0,1).toUpperCase()+capString.substring(1).toLowerCase();
    }

    /**
     * Swaps the typed mention text for the chosen handle plus a space, as plain text: at
     * mentionStart when the typed text stands there, else at its last occurrence. Text without it
     * comes back unchanged.
     */
    public static String replaceMention(String text, int mentionStart, String typed, String handle) {
        int at = text.startsWith(typed, mentionStart) ? mentionStart : text.lastIndexOf(typed);
        return at < 0 ? text : text.substring(0, at) + handle + " " + text.substring(at + typed.length());
    }

}
