// Stand-in for a video trimmer library kept under the rewritten package com.obsafen.video.trimmer (no registry
// serves it under that name): its time formatter, which the trail story's video rows use for the time left.
package com.obsafen.video.trimmer.util;

import java.util.Locale;

public final class TrimVideoUtils {
    private TrimVideoUtils() {
    }

    /** Milliseconds as h:mm:ss from one hour on, else as mm:ss (e.g. 65000 gives "01:05"). */
    public static String b(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
