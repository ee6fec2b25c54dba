package com.veltatix.sdkdemo.mimo.utils;

import java.util.Locale;

/** Written from its callers (the template screen's play time and length): time labels. */
public class TimeUtils {
    private TimeUtils() {
    }

    /** A time in microseconds as mm:ss, or h:mm:ss from one hour on. */
    public static String formatTimeStrWithUs(long us) {
        long totalSeconds = Math.max(0, us) / 1000000L;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
