/*
 * ExecutorService that OkHttp's Dispatcher receives from NetworkManager.newClientBuilder, so the
 * client's calls run as Jobs carrying this service's priority and tag. Runnables sent through
 * execute or submit are wrapped in a Job and passed to JobExecutor.submitJob. Callables, the
 * value-returning submit and all lifecycle methods go straight to the shared executor captured at
 * construction, without that wrapping.
 */
package app.selravo.network;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NetworkExecutorService implements ExecutorService
{
    /**
     * Captured once from NetworkManager.getExecutor, so construction throws IllegalStateException
     * when no application context is set; shutting this service down shuts down the shared
     * executor that every client uses.
     */
    public final ExecutorService delegate;
    public final Priority priority;
    public final Object tag;

    public NetworkExecutorService(Priority priority, Object tag)
    {
        this.delegate = NetworkManager.getExecutor();
        this.priority = priority;
        this.tag = tag;
    }

    @Override
    public void shutdown()
    {
        delegate.shutdown();
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow()
    {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown()
    {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated()
    {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(final long timeout, final @NonNull TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @NonNull
    @Override
    public Future<?> submit(final @NonNull Runnable command)
    {
        // The executor is fetched again on each call and cast to JobExecutor; any other executor
        // type fails with ClassCastException.
        ExecutorService executor = NetworkManager.getExecutor();
        Job job = new Job(command, priority, tag);
        return ((JobExecutor)executor).submitJob(job);
    }

    @Override
    public void execute(final @NonNull Runnable command) {
        ExecutorService executor = NetworkManager.getExecutor();
        // Unlike submit, this drops the returned Future, so execute gives the caller no handle for
        // cancelling the job.
        Job job = new Job(command, priority, tag);
        ((JobExecutor)executor).submitJob(job);
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(final @NonNull Collection<? extends Callable<T>> callables)
            throws InterruptedException {
        return delegate.invokeAll(callables);
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(
            final @NonNull Collection<? extends Callable<T>> callables,
            final long timeout,
            final @NonNull TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(callables, timeout, unit);
    }

    @NonNull
    @Override
    public <T> T invokeAny(final @NonNull Collection<? extends Callable<T>> callables)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(callables);
    }

    @NonNull
    @Override
    public <T> T invokeAny(
            final @NonNull Collection<? extends Callable<T>> callables,
            final long timeout,
            final @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
    {
        return delegate.invokeAny(callables, timeout, unit);
    }

    @NonNull
    @Override
    public <T> Future<T> submit(final @NonNull Callable<T> callable) {
        // Callables are not wrapped in a Job, so they carry neither this service's priority nor
        // its tag.
        return delegate.submit(callable);
    }

    @NonNull
    @Override
    public <T> Future<T> submit(final @NonNull Runnable runnable, final T value) {
        return delegate.submit(runnable, value);
    }
}
