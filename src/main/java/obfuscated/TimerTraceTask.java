/*
 * Runnable that asks the py4 collector for a reading at the given Timer through b and, when one is
 * returned, appends it to the collector's b list.
 */
package obfuscated;

import com.google.firebase.perf.util.Timer;

public final class TimerTraceTask implements Runnable {
    public final py4 collector;
    public final Timer strikeNumber;

    public TimerTraceTask(py4 collector, Timer timer) {
        this.collector = collector;
        this.strikeNumber = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        py4 collector = this.collector;
        vh reading = collector.b(this.strikeNumber);
        if (reading != null) {
            collector.b.add(reading);
        }
    }
}
