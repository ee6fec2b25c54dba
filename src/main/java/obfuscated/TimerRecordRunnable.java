/*
 * Collects a NetworkTrace from the registry for the given timer and appends it to the registry's
 * traces list. When collect returns null, nothing is added.
 */
package obfuscated;

import com.google.firebase.perf.util.Timer;

public final class TimerRecordRunnable implements Runnable {
    public final TraceRegistry registry;
    public final Timer timer;

    public TimerRecordRunnable(TraceRegistry traceRegistry, Timer timer) {
        this.registry = traceRegistry;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TraceRegistry traceRegistry = this.registry;
        NetworkTrace trace = traceRegistry.collect(this.timer);
        if (trace != null) {
            traceRegistry.traces.add(trace);
        }
    }
}
