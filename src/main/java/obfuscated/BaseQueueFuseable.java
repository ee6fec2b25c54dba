/*
 * Base for RxJava fused queue disposables that also hold AtomicInteger state. Subclasses supply
 * clear, dispose, isDisposed, isEmpty, poll and requestFusion. Both offer overloads are final and
 * throw UnsupportedOperationException, so values can only be drained through poll.
 */
package obfuscated;

import io.reactivex.annotations.Nullable;

import io.reactivex.internal.fuseable.QueueDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueueFuseable<T> extends AtomicInteger implements QueueDisposable<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public abstract void clear();

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract boolean isEmpty();

    @Override
    @Nullable
    public abstract T poll() throws Exception;

    @Override
    public abstract int requestFusion(int i);

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }

    /**
     * The two-value offer is sealed the same way as the single-value one.
     */
    public final boolean offer(T t, T t2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
