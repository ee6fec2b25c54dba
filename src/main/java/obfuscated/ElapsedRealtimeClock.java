/*
 * Supplies time from SystemClock.elapsedRealtime: milliseconds since boot, including deep sleep.
 */
package obfuscated;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Dispatcher {
    @Override // obfuscated.Dispatcher
    public final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
