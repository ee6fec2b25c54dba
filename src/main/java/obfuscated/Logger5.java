/*
 * Logging helpers that build a tag prefixed with "TRuntime." and format the message only when that
 * level is loggable for the tag.
 */
package obfuscated;

import android.os.Build;
import android.util.Log;

public final class Logger5 {
    public static void logDebug(String tag, String format, Object arg) {
        String tagFor = tagFor(tag);
        // The formatting is skipped unless DEBUG is enabled for the tag.
        if (Log.isLoggable(tagFor, Log.DEBUG)) {
            String.format(format, new Object[]{arg});
        }
    }

    public static void logDebugArgs(String tag, String format, Object... args) {
        if (Log.isLoggable(tagFor(tag), Log.DEBUG)) {
            String.format(format, args);
        }
    }

    public static String tagFor(String tag) {
        // Before API 24, Log rejects tags longer than 23 characters, so the prefixed tag is cut to
        // 23. For example, "TRuntime." plus a 20-character tag gives 29 characters, which are
        // trimmed to 23.
        if (Build.VERSION.SDK_INT < 24) {
            String concat = StringUtils3.concat("TRuntime.", tag);
            if (concat.length() > 23) {
                return concat.substring(0, 23);
            }
            return concat;
        }
        return StringUtils3.concat("TRuntime.", tag);
    }

    public static void logInfo(String format, Object arg) {
        // "TRuntime.CctTransportBackend" is 28 characters long, so below API 24 this tag is
        // trimmed as well.
        if (Log.isLoggable(tagFor("CctTransportBackend"), Log.INFO)) {
            String.format(format, new Object[]{arg});
        }
    }
}
