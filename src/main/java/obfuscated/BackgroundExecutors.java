/*
 * Builds a single-thread executor that runs tasks in submission order from an unbounded queue. The
 * executor is wrapped so callers cannot reconfigure it, and a JVM shutdown hook is registered for
 * it before it is returned.
 */
package obfuscated;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates single-threaded executors that discard tasks once shut down.
 */
public final class BackgroundExecutors {
    public static ExecutorService createExecutor(final String s) {
        final NamedThreadFactory namedThreadFactory = new NamedThreadFactory(s, new AtomicLong(1L));
        final ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // With one thread and an unbounded LinkedBlockingQueue, tasks are rejected only after
        // shutdown, and DiscardPolicy then drops them instead of throwing
        // RejectedExecutionException.
        final ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), namedThreadFactory, discardPolicy));
        final TimeUnit seconds = TimeUnit.SECONDS;
        // The hook thread's name ends with s, and it runs ExecutorShutdownHook with this same
        // executor when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownHook(s, unconfigurableExecutorService), StringConcat.concat("Crashlytics Shutdown Hook for ", s)));
        return unconfigurableExecutorService;
    }
}
