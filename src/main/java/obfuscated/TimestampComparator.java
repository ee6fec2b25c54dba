/*
 * Orders TimedCue objects by ascending startUs, shared through BY_TIMESTAMP; Long.compare avoids
 * the overflow a subtraction of two longs could hit.
 */
package obfuscated;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    public static final TimestampComparator BY_TIMESTAMP = new TimestampComparator();

    @Override
    public final int compare(Object first, Object second) {
        TimedCue timedCue = (TimedCue) first;
        TimedCue timedCue2 = (TimedCue) second;
        return Long.compare(timedCue.startUs, timedCue2.startUs);
    }
}
