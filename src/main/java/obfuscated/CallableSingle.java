/*
 * Turns a Callable into a source that emits one value. Each subscription first receives a fresh
 * disposable, then the callable runs. Its value or error reaches the observer only if the observer
 * has not disposed in the meantime.
 */
package obfuscated;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Observable2<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        IdentityKeyFunction.EmptyRunnable emptyRunnable = IdentityKeyFunction.EMPTY_RUNNABLE;
        Disposable disposable = new RunnableDisposable(emptyRunnable);
        singleObserver.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        T value;
        try {
            // A null result becomes a NullPointerException with this message and follows the error
            // path below.
            value = (T) Objects.requireNonNull(this.callable.call(), "The callable returned a null value");
        } catch (Throwable error) {
            CommonUtils3.throwIfFatal(error);
            if (disposable.isDisposed()) {
                // A disposed observer is not called; the error goes to RxPlugins.onError instead
                // of being dropped.
                RxPlugins.onError(error);
                return;
            } else {
                singleObserver.onError(error);
                return;
            }
        }
        // If the observer disposed while the callable was running, the success callback is
        // skipped.
        if (disposable.isDisposed()) {
            return;
        }
        singleObserver.onSuccess(value);
    }
}
