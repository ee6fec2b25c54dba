/*
 * Intent helpers: one puts a single string extra on an intent and stores a numeric session id as
 * its action, and the other maps a source code from 1 to 10 to its name.
 */
package obfuscated;

import android.content.Intent;

public final class IntentUtils {
    public static void putTrackingExtra(Intent intent, String key, String extra, long sessionId) {
        intent.putExtra(key, extra);
        // Using the id as the action means intents with different ids are not equal under
        // Intent.filterEquals, which compares actions but not extras.
        intent.setAction(Long.toString(sessionId));
    }

    public static String getSourceName(int source) {
        switch (source) {
            case 1:
                return "btn_create";
            case 2:
                return "deeplink";
            case 3:
                return "notification";
            case 4:
                return "video_share";
            case 5:
                return "deeplink_trellcash";
            case 6:
                return "deeplink_cid";
            case 7:
                return "deeplink_trends";
            case 8:
                return "deeplink_profile";
            case 9:
                return "l2_top_corner";
            case 10:
                return "user_profile_corner";
            default:
                // Any code outside 1 to 10, including 0, ends in a NullPointerException from throw
                // null.
                throw null;
        }
    }
}
