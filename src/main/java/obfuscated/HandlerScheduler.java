/*
 * Runs tasks on an Android Handler's thread. Each task is wrapped in a ScheduledRunnable, posted
 * as a Message with no delay and optionally marked asynchronous. Workers tag their messages with
 * themselves, so one dispose call removes all of them. Errors thrown by a task go to ErrorReporter
 * instead of escaping.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler4 {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable2 schedule(Runnable run) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Objects.requireNonNull(unit, "unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // The wrapper is the message's callback, so the Handler runs it directly and dispose can
        // remove it by identity; marking it asynchronous lets it pass synchronization barriers in
        // the message queue.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }

        // The delay is always 0 ms, so the task runs on the handler's next turn.
        handler.sendMessageDelayed(message, unit.toMillis(0L));
        return scheduled;
    }

    @Override
    public Scheduler4.TaskWorker createWorker() {
        return new HandlerWorker(handler, async);
    }

    public static final class HandlerWorker extends Scheduler4.TaskWorker {
        public final Handler handler;
        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable2 schedule(Runnable run, TimeUnit unit) {
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(nanos, "unit == null");

            // A disposed worker takes no new work and returns the empty disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, nanos.toMillis(0L));

            // dispose can run on another thread between the first check and the send; this second
            // check removes the task that was just posted, so it never runs after disposal.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message tagged with this worker and leaves the handler's other
            // messages in place.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable2 {
        public final Handler handler;
        public final Runnable task;

        public ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable t) {
                ErrorReporter.reportError(t);
            }
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
        }
    }
}
