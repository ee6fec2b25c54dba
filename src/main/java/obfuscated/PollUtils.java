/*
 * Small helpers for poll screens: building a string from a builder, and mapping a numeric poll
 * action to its tag string.
 */
package obfuscated;

public final class PollUtils {
    /**
     * The result contains everything already in sb, followed by s and then c.
     */
    public static String appendChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String getPollTag(int i) {
        if (i == 1) {
            return "btn_create_poll";
        }
        if (i == 2) {
            return "btn_upload_poll";
        }
        if (i == 3) {
            return "poll";
        }
        if (i == 4) {
            return "poll_creation";
        }
        if (i == 5) {
            return "btn_share_initiate";
        }
        if (i == 6) {
            return "item_vote";
        }
        if (i == 7) {
            return "delete_poll";
        }
        // Values outside 1 to 7 end here, and throwing null raises a NullPointerException.
        throw null;
    }
}
