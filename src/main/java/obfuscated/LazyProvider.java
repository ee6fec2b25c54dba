/*
 * Thread-safe memoizing wrapper that calls the delegate provider at most once and returns the
 * cached result afterwards.
 */
package obfuscated;

public final class LazyProvider<T> implements ServiceProvider<T> {
    /**
     * A private sentinel rather than null marks the unfilled state, so a delegate that returns
     * null is cached too and not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ServiceProvider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public LazyProvider(ServiceProvider<T> serviceProvider) {
        this.delegate = serviceProvider;
    }

    @Override
    public final T get() {
        Object obj = (T) this.instance;
        Object obj2 = UNINITIALIZED;
        // Double-checked locking: the unlocked read serves the common cached case, and the locked
        // re-read stops two threads from both calling the delegate.
        if (obj == obj2) {
            synchronized (this) {
                obj = (T) this.instance;
                if (obj == obj2) {
                    obj = (T) this.delegate.get();
                    this.instance = obj;
                    // The delegate is dropped after its single use so it and anything it holds can
                    // be garbage-collected.
                    this.delegate = null;
                }
            }
        }
        return (T) obj;
    }
}
