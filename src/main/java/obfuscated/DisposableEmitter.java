package obfuscated;

import io.reactivex.rxjava3.annotations.Nullable;

/**
 * Extends an RxJava emitter with a disposed check and setters for one Cancellable or Disposable2
 * resource.
 */
public interface DisposableEmitter<T> extends io.reactivex.rxjava3.core.Emitter<T> {
    boolean isDisposed();

    void setCancellable(@Nullable Cancellable cancellable);

    void setDisposable(@Nullable Disposable2 disposable);
}
