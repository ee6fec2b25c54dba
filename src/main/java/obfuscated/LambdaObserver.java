/*
 * Observer that hands each event to one of four callbacks and keeps its upstream Disposable in the
 * AtomicReference it extends. A terminal event first sets the reference to DISPOSED, so later
 * events are ignored, apart from late errors. A failing onNext or onSubscribe callback disposes
 * the upstream and is then reported through onError. Errors thrown by callbacks go to Exceptions.i
 * and RxJavaPlugins.b rather than back to the caller.
 */
package obfuscated;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Disposable> onSubscribe;

    public LambdaObserver(final Consumer<? super T> onNext, final Consumer<? super Throwable> onError, final Action onComplete, final Consumer<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onComplete() {
        if (!this.isDisposed()) {
            // Marks the observer terminated before running the callback, so a re-entrant or later
            // event sees it as disposed.
            this.lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.run();
            }
            catch (final Throwable t) {
                Exceptions.i(t);
                RxJavaPlugins.b(t);
            }
        }
    }

    @Override
    public void onError(final Throwable t) {
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);
            try {
                this.onError.accept(t);
            }
            catch (final Throwable t2) {
                Exceptions.i(t2);
                // Both the original error and the callback's failure are reported together in one
                // CompositeException.
                RxJavaPlugins.b((Throwable) new CompositeException(new Throwable[]{t, t2}));
            }
        }
        else {
            // An error that arrives after termination or disposal is still passed to
            // RxJavaPlugins.b instead of being dropped.
            RxJavaPlugins.b(t);
        }
    }

    @Override
    public void onNext(final T t) {
        if (!this.isDisposed()) {
            try {
                this.onNext.accept(t);
            }
            catch (final Throwable t2) {
                Exceptions.i(t2);
                ((Disposable)this.get()).dispose();
                this.onError(t2);
            }
        }
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // The onSubscribe callback runs only if setOnce stored the disposable. It receives this
        // observer, so it can dispose the subscription.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribe.accept(this);
            }
            catch (final Throwable t) {
                Exceptions.i(t);
                disposable.dispose();
                this.onError(t);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean hasCustomOnError() {
        // This is false only when onError is the same instance as Functions.e.
        return this.onError != Functions.e;
    }

    @Override
    public boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }
}
