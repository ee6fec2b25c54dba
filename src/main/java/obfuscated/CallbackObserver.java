/*
 * Turns four callbacks into an observer that is also its own Disposable. The AtomicReference it
 * extends holds the upstream Disposable2 and becomes DISPOSED when the stream ends or is disposed.
 * onSubscribe is accepted only once. After a terminal event the observer reads as disposed, so
 * later items are ignored and a late error goes straight to ErrorReporter. A callback failure is
 * reported or turned into termination, not thrown, unless rethrowIfFatal throws it.
 */
package obfuscated;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable2> implements RxObserver2<T>, Disposable2 {

	private static final long serialVersionUID = -7251123623727029452L;

	public final Consumer2<? super T> onNext;

	public final Consumer2<? super Throwable> onError;

	public final Action3 onComplete;

	public final Consumer2<? super Disposable2> onSubscribe;

	public CallbackObserver(Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Action3 onComplete, Consumer2<? super Disposable2> onSubscribe) {
		this.onNext = onNext;
		this.onError = onError;
		this.onComplete = onComplete;
		this.onSubscribe = onSubscribe;
	}

	@Override
	public void onComplete() {
		if (!isDisposed()) {
			// The observer is marked disposed before the callback runs, so events that arrive from
			// inside the callback are not delivered to it again.
			lazySet(DisposableHelper.DISPOSED);
			try {
				onComplete.run();
			} catch (Throwable t) {
				TrailUtils.rethrowIfFatal(t);
				ErrorReporter.onError(t);
			}
		}
	}

	@Override
	public void onError(Throwable t) {
		if (!isDisposed()) {
			lazySet(DisposableHelper.DISPOSED);
			try {
				onError.accept(t);
			} catch (Throwable ex) {
				TrailUtils.rethrowIfFatal(ex);
				// The original error and the callback's own failure are kept together in one
				// CompositeException.
				ErrorReporter.onError(new CompositeException(t, ex));
			}
		} else {
			ErrorReporter.onError(t);
		}
	}

	@Override
	public void onNext(T t) {
		if (!isDisposed()) {
			try {
				onNext.accept(t);
			} catch (Throwable e) {
				TrailUtils.rethrowIfFatal(e);
				get().dispose();
				onError(e);
			}
		}
	}

	@Override
	public void onSubscribe(Disposable2 d) {
		// setOnce refuses a second Disposable, so a repeated subscription never reaches the
		// onSubscribe callback.
		if (DisposableHelper.setOnce(this, d)) {
			try {
				onSubscribe.accept(this);
			} catch (Throwable e) {
				TrailUtils.rethrowIfFatal(e);
				// When the onSubscribe callback fails, the upstream d is cancelled and the error
				// is delivered as the stream's end.
				d.dispose();
				onError(e);
			}
		}
	}

	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}

	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}

	/**
	 * Returns true if the provided onError consumer is a custom consumer.
	 *
	 * @return true if the provided onError consumer is a custom consumer
	 */
	public boolean hasCustomOnError() {
		return onError != EmptyConsumer.DEFAULT_ON_ERROR;
	}
}
