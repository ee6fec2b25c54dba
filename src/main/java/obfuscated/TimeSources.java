/*
 * Injected holder of a Context and two Dispatcher clocks. The @WallTime and @Monotonic qualifiers
 * let the injector tell the two same-typed parameters apart, and each is stored in its matching
 * field.
 */
package obfuscated;

import okhttp3.Dispatcher;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

public final class TimeSources {
    public final Context context;
    public final Dispatcher monotonicClock;
    public final Dispatcher wallClock;

    @Inject
    public TimeSources(Context context, @WallTime Dispatcher wallClock, @Monotonic Dispatcher monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
