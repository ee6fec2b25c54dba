/*
 * Runnable that asks a PerfTracker to build an event from the given Timer and appends the event to
 * the tracker's events list. A null result is dropped.
 */
package obfuscated;

import com.google.firebase.perf.util.Timer;

public final class TimerTask2 implements Runnable {
    public final PerfTracker owner;
    public final Timer timer;

    public TimerTask2(PerfTracker owner2, Timer timer2) {
        this.owner = owner2;
        this.timer = timer2;
    }

    @Override
    public final void run() {
        PerfTracker owner2 = this.owner;
        PerfEvent event = owner2.createEvent(this.timer);
        if (event != null) {
            owner2.events.add(event);
        }
    }
}
