/*
 * TimeSource giving wall-clock milliseconds since the Unix epoch via System.currentTimeMillis.
 */
package obfuscated;

public final class SystemClock2 implements TimeSource {
    @Override
    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
