/*
 * Runs scheduled work on the calling thread, either at once or after sleeping the caller for the
 * delay. A worker keeps a priority queue ordered by due time, then by arrival order. The enqueue
 * that raises wip from zero drains the queue itself. Enqueues made during that drain, such as from
 * a running task, only add an entry and get back a handle that can cancel it. Disposing the worker
 * stops new entries and clears the queue at the next drain step.
 */
package obfuscated;

import io.reactivex.annotations.NonNull;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class r68 extends Scheduler3 {
    public static final r68 instance = new r68();

    @Override
    @NonNull
    public mt1 scheduleDirect(@NonNull Runnable run) {
        Objects.requireNonNull(run, "run is null");
        run.run();
        return Completer.INSTANCE;
    }

    @Override
    @NonNull
    public mt1 scheduleDirect(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
        try {
            // The caller's thread sleeps for the delay. If it is interrupted, the flag is
            // restored, the error goes to RxPlugins.onError and run is never called. run is
            // null-checked only after the sleep.
            unit.sleep(delay);
            Objects.requireNonNull(run, "run is null");
            run.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxPlugins.onError(e);
        }
        return Completer.INSTANCE;
    }

    @Override
    @NonNull
    public Scheduler3.c createWorker() {
        return new r68.c();
    }

    public static final class c extends Scheduler3.c {
        public final PriorityBlockingQueue<b> queue = new PriorityBlockingQueue<>();
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicInteger counter = new AtomicInteger();
        public volatile boolean disposed;

        @NonNull
        @Override
        public mt1 schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            // Due time is in milliseconds: for example, now 1000 plus a 2-second delay gives 3000,
            // and DelayedRunnable sleeps until then if it is drained early.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new DelayedRunnable(run, this, execTime), execTime);
        }

        @NonNull
        @Override
        public mt1 schedule(@NonNull Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        public final mt1 enqueue(Runnable action, long execTime) {
            if (disposed) {
                return Completer.INSTANCE;
            }
            // counter gives each entry a rising sequence, so entries with the same due time run in
            // the order they were added.
            b timedAction = new b(action, execTime, counter.incrementAndGet());
            queue.add(timedAction);
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    if (disposed) {
                        queue.clear();
                        return Completer.INSTANCE;
                    }
                    b polled = queue.poll();
                    if (polled == null) {
                        // missed counts enqueues not yet accounted for. Example: the outer call
                        // takes wip from 0 to 1, and its task enqueues once, taking wip to 2. That
                        // entry runs and the queue empties, so wip drops to 1 and the loop goes
                        // on. The next empty poll drops wip to 0, and the call returns.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return Completer.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.task.run();
                    }
                }
            }
            a_2 appendTask = new a_2(timedAction);
            return new pw6(appendTask);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class a_2 implements Runnable {
            public final b entry;

            public a_2(b entry) {
                this.entry = entry;
            }

            @Override
            public void run() {
                // disposed is set before removal, so an entry that another thread has already
                // polled is still skipped.
                entry.disposed = true;
                queue.remove(entry);
            }
        }
    }

    public static final class DelayedRunnable implements Runnable {
        public final Runnable task;
        public final r68.c worker;
        public final long execTime;

        public DelayedRunnable(Runnable task, r68.c worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                long timeNow = worker.now(TimeUnit.MILLISECONDS);
                if (execTime > timeNow) {
                    try {
                        Thread.sleep(execTime - timeNow);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxPlugins.onError(e);
                        return;
                    }
                }
                // disposed is checked again after the sleep, so a worker disposed in the meantime
                // does not run the task.
                if (!worker.disposed) {
                    task.run();
                }
            }
        }
    }

    public static final class b implements Comparable<b> {
        public final Runnable task;
        public final long execTime;
        public final int sequence;
        public volatile boolean disposed;

        public b(Runnable task, Long execTime, int sequence) {
            this.task = task;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(b timedRunnable) {
            int timeCompare = Long.compare(execTime, timedRunnable.execTime);
            if (timeCompare == 0) {
                return Integer.compare(sequence, timedRunnable.sequence);
            }
            return timeCompare;
        }
    }
}
