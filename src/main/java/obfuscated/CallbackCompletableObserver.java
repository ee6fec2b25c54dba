/*
 * Completable observer that runs one Action on completion or one error Consumer on failure, then
 * marks itself terminated. It keeps the upstream Disposable in the AtomicReference it extends. The
 * one-argument constructor uses the observer itself as the error consumer. Errors then reach
 * accept, which wraps them in OnErrorNotImplementedException before passing them on.
 */
package obfuscated;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Consumer<Throwable> {
    private static final long serialVersionUID = -4361286194466301354L;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;

    public CallbackCompletableObserver(final Action action) {
        // With this as the error consumer, errors go to accept and hasCustomOnError returns false.
        this.onError = (Consumer<? super Throwable>)this;
        this.onComplete = action;
    }

    @Override
    public void onComplete() {
        try {
            this.onComplete.run();
        }
        catch (final Throwable t) {
            // A throwing callback is handed to Exceptions.i and RxJavaPlugins.b instead of being
            // rethrown, so the terminal call always returns normally.
            Exceptions.i(t);
            RxJavaPlugins.b(t);
        }
        // lazySet replaces the stored upstream Disposable with DISPOSED without disposing it, so
        // isDisposed turns true after either terminal event.
        this.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(final Throwable t) {
        try {
            this.onError.accept(t);
        }
        catch (final Throwable t2) {
            Exceptions.i(t2);
            RxJavaPlugins.b(t2);
        }
        this.lazySet(DisposableHelper.DISPOSED);
    }

    public CallbackCompletableObserver(final Consumer<? super Throwable> consumer, final Action action) {
        this.onError = consumer;
        this.onComplete = action;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void accept(final Throwable t) {
        RxJavaPlugins.b((Throwable)new OnErrorNotImplementedException((Throwable)t));
    }

    public boolean hasCustomOnError() {
        // This is true only for an instance made with the two-argument constructor and a consumer
        // other than itself.
        return this.onError != this;
    }

    @Override
    public boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }
}
