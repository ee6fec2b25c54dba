/*
 * Formats a signed millisecond count into text such as "+1d1h1m1s5ms" in one shared 24-char
 * buffer. printDuration formats and copies under a lock. Larger units are left out until one of
 * them is non-zero, while milliseconds are always written. Example: 90061005 gives "+1d1h1m1s5ms",
 * and 500 gives "+500ms".
 */
package obfuscated;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

@RestrictTo
public final class DurationFormatter {
    public static final Object lock = new Object();
    public static char[] buffer;

    static {
        buffer = new char[24];
    }

    @RestrictTo
    public static void printDuration(long durationMillis, PrintWriter writer) {
        // The lock covers both formatting and copying, so concurrent calls cannot interleave in
        // the shared buffer.
        synchronized (lock) {
            int offset = formatDuration(durationMillis);
            writer.print(new String(buffer, 0, offset));
        }
    }

    public static int formatDuration(long durationMillis) {
        int pos;
        if (buffer.length < 0) {
            buffer = new char[0];
        }

        char[] buffer = DurationFormatter.buffer;
        if (durationMillis == 0) {
            // Zero is written as a bare "0".
            buffer[0] = '0';
            return 1;
        } else {
            int sign;
            if (durationMillis > 0) {
                sign = '+';
            } else {
                sign = '-';
                durationMillis = -durationMillis;
            }

            // The remainder gives milliseconds, and the quotient is split below into days, hours
            // and minutes.
            int millis = (int) (durationMillis % 1000);
            int seconds = (int) Math.floor(durationMillis / 1000);
            int days;
            int hours;
            int minutes;

            if (seconds >= 86400) {
                days = seconds / 86400;
                seconds -= days * 86400;
            } else {
                days = 0;
            }

            if (seconds >= 3600) {
                hours = seconds / 3600;
                seconds -= hours * 3600;
            } else {
                hours = 0;
            }

            if (seconds >= 60) {
                minutes = seconds / 60;
                seconds -= minutes * 60;
            } else {
                minutes = 0;
            }

            buffer[0] = (char) sign;
            pos = 1;

            pos = appendComponent(buffer, days, 'd', pos, false, 0);
            // pos != 1 means a larger unit was already written, so later zero units still appear.
            // Example: 86405000 gives "+1d0h0m5s0ms".
            pos = appendComponent(buffer, hours, 'h', pos, pos != 1, 0);
            pos = appendComponent(buffer, minutes, 'm', pos, pos != 1, 0);
            pos = appendComponent(buffer, seconds, 's', pos, pos != 1, 0);
            // Milliseconds always appear. Their unit is written as 'm' here, and the 's' written
            // next completes "ms".
            pos = appendComponent(buffer, millis, 'm', pos, true, 0);
            buffer[pos] = 's';
            pos++;
        }
        return pos;
    }

    public static int appendComponent(
            char[] buffer,
            int value,
            char unit,
            int pos,
            boolean always,
            int zeroPad
    ) {
        // Skips a zero component unless it is forced. Returns the next free index.
        if (!always && value <= 0) {
            return pos;
        } else {
            int start = pos;
            int digit;
            if ((always && zeroPad >= 3) || value > 99) {
                digit = value / 100;
                buffer[pos] = (char) (digit + 48);
                pos++;
                value -= digit * 100;
            }

            // start != pos forces the tens digit after a hundreds digit, so 105 becomes "105" and
            // not "15".
            if ((always && zeroPad >= 2) || value > 9 || start != pos) {
                digit = value / 10;
                buffer[pos] = (char) (digit + 48);
                pos++;
                value -= digit * 10;
            }

            buffer[pos] = (char) (value + 48);
            pos++;
            buffer[pos] = unit;
            return pos + 1;
        }
    }
}
