/*
 * Executor that runs on one thread by default, with core and maximum size 1 and no keep-alive. Its
 * size can be reset at runtime, and it can be switched into a mode that silently drops new work.
 * Every execute and submit override reads the volatile rejecting flag, so a configure call on one
 * thread affects later submissions made on any thread.
 */
package obfuscated;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A ThreadPoolExecutor whose pool size can be changed and which can drop new tasks. */
public final class ConfigurableThreadPool extends ThreadPoolExecutor {
    public volatile boolean rejecting;

    public ConfigurableThreadPool(BlockingQueue<Runnable> workQueue) {
        super(1, 1, 0L, TimeUnit.MILLISECONDS, workQueue);
    }

    /** Configures the pool size and whether new tasks are dropped. */
    public void configure(int poolSize, boolean rejecting) {
        // The order of these calls matters. When growing, max is raised first so core never
        // exceeds max; for example, 1 to 4 sets max 4, core 4, max 4. When shrinking, core drops
        // before max.
        if (poolSize > getMaximumPoolSize()) {
            setMaximumPoolSize(poolSize);
        }
        setCorePoolSize(poolSize);
        setMaximumPoolSize(poolSize);
        // Starts the core threads now instead of waiting for the first tasks.
        prestartAllCoreThreads();

        this.rejecting = rejecting;
    }

    @Override
    public void execute(Runnable command) {
        if (!rejecting) {
            super.execute(command);
        }
    }

    @Override
    public Future<?> submit(Runnable task) {
        // Dropped work returns null instead of a Future, so callers must check for null.
        if (rejecting) {
            return null;
        } else {
            return super.submit(task);
        }
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        if (rejecting) {
            return null;
        } else {
            return super.submit(task);
        }
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        if (rejecting) {
            return null;
        } else {
            return super.submit(task, result);
        }
    }
}
