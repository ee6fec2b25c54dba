// Stand-in for the audio helpers of a recorder library kept under the rewritten package com.obsafen.extra (no
// registry serves it under that name): the recorder timer's text, "mm:ss" (or "h:mm:ss" from an hour), and back.
package com.obsafen.extra.utils;

import java.util.Locale;

public final class AudioUtil {
    private AudioUtil() {
    }

    /** ms as the timer shows it: 65000 gives "01:05", 3725000 gives "1:02:05". */
    public static String formatDuration(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Whole seconds as the timer shows them (15 gives "00:15"): the int form TaleAudioEditorActivity's timer calls
     * with the clip's and the remaining seconds.
     */
    public static String formatDuration(int seconds) {
        return formatDuration(seconds * 1000L);
    }

    /** The seconds a timer text stands for ("01:05" gives 65); 0 when it is not such a text. */
    public static int toSeconds(String timer) {
        int seconds = 0;
        try {
            for (String part : timer.trim().split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
        return seconds;
    }
}
