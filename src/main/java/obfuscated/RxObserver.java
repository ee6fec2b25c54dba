/*
 * Callback interface shaped like RxJava's Observer, with each object parameter marked non-null.
 */
package obfuscated;

import io.reactivex.annotations.NonNull;

public interface RxObserver<T> {
    void onSubscribe(@NonNull Disposable disposable);

    void onNext(@NonNull T value);

    void onError(@NonNull Throwable error);

    void onComplete();
}
