/*
 * Observer callbacks: onSubscribe first with a Disposable2, then items, then completion or an
 * error.
 */
package obfuscated;

import io.reactivex.rxjava3.annotations.NonNull;

public interface RxObserver2<T> {
    void onComplete();

    void onError(@NonNull Throwable th);

    void onNext(@NonNull T t);

    void onSubscribe(@NonNull Disposable2 disposable2);
}
