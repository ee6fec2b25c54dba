/*
 * Both execute and submit go through submitTracked, so every task entering this pool is
 * timestamped and wrapped the same way.
 */
package obfuscated;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool executor that wraps each task in a {@code TrackedFuture}
 * after recording its submission time.
 */
public final class TrackingThreadPoolExecutor extends ThreadPoolExecutor {

    public final Future<?> submitTracked(final Runnable runnable) {
        Objects.requireNonNull(runnable);
        // Null throws NullPointerException; any task that is not a PrioritizedTask throws
        // ClassCastException.
        final PrioritizedTask task = (PrioritizedTask) runnable;
        task.startTime = System.nanoTime();
        String.format("SUBMIT %s ", task.name);
        final TrackedFuture future = new TrackedFuture(task);
        super.execute(future);
        return future;
    }

    public TrackingThreadPoolExecutor() {
        // No core threads, no thread cap and a SynchronousQueue: each task gets an idle or new
        // WorkerThread2 at once, and idle threads end without delay.
        super(
                0,
                Integer.MAX_VALUE,
                0L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                WorkerThread2::new);
    }

    @Override
    public final void execute(final Runnable runnable) {
        submitTracked(runnable);
    }

    @Override
    public final Future<?> submit(final Runnable runnable) {
        return submitTracked(runnable);
    }

}
