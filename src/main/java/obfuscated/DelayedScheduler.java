/*
 * Wraps another job scheduler and drops redundant requests: d passes a constraint on only when no
 * pending entry with the same c value and a matching deadline is due up to one 900-second window
 * later. Constraints that pass have their delay and deadline rounded up to the next window
 * multiple, are recorded, and are then forwarded. Entries leave the list when the wrapped
 * scheduler starts a matching constraint, when one is cancelled through c, or all at once through
 * a. The forwarding callback exists only after b has stored the callback it calls.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.birbit.android.jobqueue.scheduling.Scheduler;
import com.birbit.android.jobqueue.timer.Timer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduler extends Scheduler {
    public static final long DEFAULT_WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(900);
    /**
     * Every read and write of the list happens inside synchronized (pendingEntries).
     */
    public final ArrayList pendingEntries = new ArrayList();
    public final Scheduler delegate;
    public final Timer timer;
    @VisibleForTesting
    public final long windowMillis;
    @VisibleForTesting
    public final long windowNanos;

    /**
     * Records when a forwarded constraint will run and, if it had a deadline, when that expires,
     * both on the Timer's nanosecond clock.
     */
    public static final class ScheduledEntry {
        @Nullable
        public final Long expiryNanos;
        public final tz6 job;
        public final long runAtNanos;

        public ScheduledEntry(long runAtNanos, @Nullable Long expiryNanos, tz6 job) {
            this.runAtNanos = runAtNanos;
            this.expiryNanos = expiryNanos;
            this.job = job;
        }
    }

    public DelayedScheduler(Scheduler scheduler, Timer timer) {
        long windowMillis = DEFAULT_WINDOW_MILLIS;
        this.delegate = scheduler;
        this.timer = timer;
        this.windowMillis = windowMillis;
        this.windowNanos = TimeUnit.MILLISECONDS.toNanos(windowMillis);
    }

    @Override // com.birbit.android.jobqueue.scheduling.Scheduler
    public final void a() {
        synchronized (this.pendingEntries) {
            this.pendingEntries.clear();
        }
        this.delegate.a();
    }

    /**
     * Keeps the application context and callback in the inherited fields, then gives the wrapped
     * scheduler a callback of its own whose start drops matching pending entries before
     * forwarding.
     */
    @Override // com.birbit.android.jobqueue.scheduling.Scheduler
    public final void b(Context context, Scheduler.Callback callback) {
        this.b = context.getApplicationContext();
        this.a = callback;
        this.delegate.b(context, new Scheduler.Callback() {
            @Override // com.birbit.android.jobqueue.scheduling.Scheduler.Callback
            public final boolean start(tz6 schedulerConstraint) {
                DelayedScheduler.this.removeEntriesFor(schedulerConstraint);
                Scheduler.Callback callback2 = DelayedScheduler.this.a;
                if (callback2 != null) {
                    return callback2.start(schedulerConstraint);
                }
                // Thrown when the stored callback is null.
                throw new IllegalStateException("JobManager callback is not configured");
            }

            @Override // com.birbit.android.jobqueue.scheduling.Scheduler.Callback
            public final boolean stop(tz6 schedulerConstraint) {
                Scheduler.Callback callback2 = DelayedScheduler.this.a;
                if (callback2 != null) {
                    return callback2.stop(schedulerConstraint);
                }
                throw new IllegalStateException("JobManager callback is not configured");
            }
        });
    }

    @Override // com.birbit.android.jobqueue.scheduling.Scheduler
    public final void c(tz6 schedulerConstraint, boolean reschedule) {
        // Cancelling clears pending entries first; the wrapped scheduler always gets false, and
        // any rescheduling goes back through d so it is deduplicated and rounded again.
        removeEntriesFor(schedulerConstraint);
        this.delegate.c(schedulerConstraint, false);
        if (reschedule) {
            d(schedulerConstraint);
        }
    }

    @Override // com.birbit.android.jobqueue.scheduling.Scheduler
    public final void d(tz6 schedulerConstraint) {
        boolean shouldSchedule;
        long nanoTime = this.timer.nanoTime();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Both times are absolute on the timer's clock: now plus the constraint's b and, if
        // present, now plus its d, each read as milliseconds.
        long delayNanos = timeUnit.toNanos(schedulerConstraint.b) + nanoTime;
        Long deadlineMs = schedulerConstraint.d;
        Long deadlineNanos = deadlineMs == null ? null : Long.valueOf(timeUnit.toNanos(deadlineMs.longValue()) + nanoTime);
        ArrayList arrayList = this.pendingEntries;
        synchronized (arrayList) {
            Iterator it = this.pendingEntries.iterator();
            shouldSchedule = true;
            while (it.hasNext()) {
                ScheduledEntry scheduledEntry = (ScheduledEntry) it.next();
                if (scheduledEntry.job.c != schedulerConstraint.c) {
                    continue;
                }
                // An entry counts only when deadline presence matches; with deadlines, its expiry
                // must fall between 1 ns and one window after the new deadline.
                if (deadlineNanos != null) {
                    if (scheduledEntry.expiryNanos == null) {
                        continue;
                    }
                    long deadlineGap = scheduledEntry.expiryNanos.longValue() - deadlineNanos.longValue();
                    if (deadlineGap < 1 || deadlineGap > this.windowNanos) {
                        continue;
                    }
                } else if (scheduledEntry.expiryNanos != null) {
                    continue;
                }
                // an entry with the same constraints already runs within the window
                long delayGap = scheduledEntry.runAtNanos - delayNanos;
                // Example: with now at 0 and b = 100000 ms, delayNanos is 1e11; an entry at 900000
                // ms (9e11 ns) gives a gap of 8e11, within the 9e11 window, so nothing new is
                // scheduled.
                if (delayGap > 0 && delayGap <= this.windowNanos) {
                    shouldSchedule = false;
                    break;
                }
            }
            if (shouldSchedule) {
                long delayMs = schedulerConstraint.b;
                long windowMillis = this.windowMillis;
                // Rounds up past the delay, never onto it: b of 0 or 100000 becomes 900000, while
                // b of 900000 becomes 1800000 ms.
                long windowCount = (delayMs / windowMillis) + 1;
                schedulerConstraint.b = windowMillis * windowCount;
                Long overrideDeadline = schedulerConstraint.d;
                if (overrideDeadline != null) {
                    long deadlineWindows = overrideDeadline.longValue() / this.windowMillis;
                    long deadlineWindowCount = 1 + deadlineWindows;
                    schedulerConstraint.d = Long.valueOf(this.windowMillis * deadlineWindowCount);
                }
                ArrayList arrayList2 = this.pendingEntries;
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                // Stored times use the rounded values, the same ones the forwarded constraint now
                // carries.
                arrayList2.add(new ScheduledEntry(timeUnit2.toNanos(schedulerConstraint.b) + nanoTime, schedulerConstraint.d == null ? null : Long.valueOf(nanoTime + timeUnit2.toNanos(schedulerConstraint.d.longValue())), schedulerConstraint));
            }
        }
        // The wrapped scheduler is called outside the lock, with the constraint already changed in
        // place; a suppressed request leaves the constraint untouched.
        if (shouldSchedule) {
            this.delegate.d(schedulerConstraint);
        }
    }

    public final void removeEntriesFor(tz6 schedulerConstraint) {
        synchronized (this.pendingEntries) {
            // Walks backwards so removing by index never skips the element that shifts into the
            // freed slot; matching here uses equals on a, not the c comparison that d uses.
            for (int size = this.pendingEntries.size() - 1; size >= 0; size--) {
                if (((ScheduledEntry) this.pendingEntries.get(size)).job.a.equals(schedulerConstraint.a)) {
                    this.pendingEntries.remove(size);
                }
            }
        }
    }
}
