/*
 * Runs a wrapped Callable once per subscriber and delivers its non-null result or its failure; it
 * can also be invoked directly as a Callable with the same null check.
 */
package obfuscated;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle2<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSingle2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        T result = this.callable.call();
        // A null result throws NullPointerException with this message instead of being returned.
        Objects.requireNonNull(result, "The callable returned a null value");
        return result;
    }

    @Override
    public final void subscribeActual(RxObserver<? super T> observer) {
        DisposableObserver disposable = new DisposableObserver<>(observer);
        // The observer gets its disposable before the callable runs, so disposing inside
        // onSubscribe skips the call entirely.
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }

        T result;
        try {
            result = this.callable.call();
            Objects.requireNonNull(result, "Callable returned null");
        } catch (Throwable exception) {
            CommonUtils3.rethrowIfFatal(exception);
            // Failures that arrive after disposal go to RxPlugins.onError instead of the observer.
            if (!disposable.isDisposed()) {
                observer.onError(exception);
            } else {
                RxPlugins.onError(exception);
            }
            return;
        }
        disposable.complete(result);
    }

}
