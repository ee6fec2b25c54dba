package com.veltatix.sdkdemo.utils;

import java.util.Locale;

/**
 * Durations shown on the editor screens, as minutes and seconds ("01:05").
 */
public class TimeFormatUtil {
    /** From milliseconds. */
    public static String formatMsToString(long ms) {
        long totalSeconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /** From microseconds (the SDK's time unit). */
    public static String formatUsToString2(long us) {
        return formatMsToString(us / 1000);
    }
}
