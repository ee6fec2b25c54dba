/*
 * A Runnable that asks the TraceRegistry to build a NetworkTrace from the given Timer. When a
 * trace comes back, it is appended to the registry's traces list; a null result is skipped.
 */
package obfuscated;

import com.google.firebase.perf.util.Timer;

public final class TimerRecordTask implements Runnable {

    public final TraceRegistry host;

    public final Timer timer;

    public TimerRecordTask(TraceRegistry traceRegistry, Timer timer) {
        this.host = traceRegistry;
        this.timer = timer;
    }

    public final void run() {
        TraceRegistry traceRegistry = this.host;
        NetworkTrace trace = traceRegistry.createTrace(this.timer);
        if (trace != null) {
            traceRegistry.traces.add(trace);
        }
    }
}
