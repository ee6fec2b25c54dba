/*
 * Adapts four callbacks into a Flowable subscriber that can also be cancelled or disposed. The
 * inherited AtomicReference holds the upstream Subscription, and DisposableHelper.CANCELLED in it
 * marks the end state. onComplete and onError store CANCELLED before invoking their callback, so
 * any later signal skips the callbacks. Exceptions from callbacks are rethrown if fatal; otherwise
 * they become the terminal error or go to ErrorReporter.
 */
package obfuscated;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public final class CallbackSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable2 {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Action3 onComplete;
    public final Consumer2<? super Throwable> onError;
    public final Consumer2<? super T> onNext;
    public final Consumer2<? super Subscription> onSubscribe;

    public CallbackSubscriber(Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Action3 onComplete, Consumer2<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void cancel() {
        DisposableHelper.cancel(this);
    }

    @Override
    public void dispose() {
        this.cancel();
    }

    public boolean hasCustomOnError() {
        boolean custom;
        // False only when onError is the shared EmptyConsumer.MISSING_ON_ERROR consumer.
        if(this.onError != EmptyConsumer.MISSING_ON_ERROR) {
            custom = true;
        } else {
            custom = false;
        }

        return custom;
    }

    public boolean isDisposed() {
        Object current = this.get();
        DisposableHelper cancelled = DisposableHelper.CANCELLED;
        boolean disposed;
        if(current == cancelled) {
            disposed = true;
        } else {
            disposed = false;
        }

        return disposed;
    }

    @Override
    public void onComplete() {
        Object current = this.get();
        DisposableHelper cancelled = DisposableHelper.CANCELLED;
        if(current != cancelled) {
            // The state is marked before the callback runs, so a signal raised from inside it is
            // ignored.
            this.lazySet(cancelled);

            try {
                this.onComplete.run();
            } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                ErrorReporter.report(e);
            }
        }

    }

    @Override
    public void onError(Throwable error) {
        Object current = this.get();
        DisposableHelper cancelled = DisposableHelper.CANCELLED;
        if(current != cancelled) {
            this.lazySet(cancelled);

            try {
                this.onError.accept(error);
            } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                // The original error and the callback's own failure are reported together.
                ErrorReporter.report(new CompositeException(error, e));
            }
        } else {
            // An error after termination cannot reach onError, so it goes to ErrorReporter.
            ErrorReporter.report(error);
        }

    }

    @Override
    public void onNext(T item) {
        if(!this.isDisposed()) {
            try {
                this.onNext.accept(item);
            } catch (Throwable e) {
                // After the fatal check, upstream is cancelled and the failure goes through
                // onError, ending the subscriber.
                FatalErrors.rethrowIfFatal(e);
                ((Subscription)this.get()).cancel();
                this.onError(e);
            }
        }

    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if(DisposableHelper.setOnce(this, subscription)) {
            try {
                // The callback receives this wrapper, not the raw subscription, so its requests
                // and cancels pass through here.
                this.onSubscribe.accept(this);
            } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                subscription.cancel();
                this.onError(e);
            }
        }

    }

    @Override
    public void request(long count) {
        ((Subscription)this.get()).request(count);
    }
}
