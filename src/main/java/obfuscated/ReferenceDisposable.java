/*
 * Disposable that holds one non-null value in an atomic reference; a null reference means it has
 * been disposed.
 */
package obfuscated;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements io.reactivex.rxjava3.disposables.Disposable {
	private static final long serialVersionUID = 6537757548749041217L;

	public ReferenceDisposable(T value) {
		super(Objects.requireNonNull(value, "value is null"));
	}

	public abstract void onDisposed(@NonNull T value);

	@Override
	public final void dispose() {
		if (get() != null) {
			// getAndSet lets only one of several concurrent callers receive the value, so
			// onDisposed runs at most once.
			T andSet = getAndSet(null);
			if (andSet != null) {
				onDisposed(andSet);
			}
		}
	}

	public final boolean isDisposed() {
		return get() == null;
	}
}
