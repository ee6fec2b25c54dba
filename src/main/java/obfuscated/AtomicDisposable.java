/*
 * Holds a Cancellable that dispose clears and runs; a null reference means the disposable is
 * disposed.
 */
package obfuscated;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Cancellable> implements Disposable2 {
    private static final long serialVersionUID = 5718521705281392066L;

    public AtomicDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        Cancellable cancellable;
        // getAndSet(null) lets only one of several racing dispose calls take the Cancellable, so
        // cancel runs at most once.
        if (get() != null && (cancellable = getAndSet(null)) != null) {
            try {
                cancellable.cancel();
            } catch (Throwable error) {
                // Fatal errors are rethrown here; other errors go to the RxJava global error
                // handler instead of the caller.
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
        }
    }

    public boolean isDisposed() {
        return get() == null;
    }
}
