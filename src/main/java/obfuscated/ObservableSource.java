/*
 * Single-method contract for anything an RxObserver can subscribe to for values of T.
 */
package obfuscated;

import io.reactivex.annotations.NonNull;

public interface ObservableSource<T> {
    void subscribe(final @NonNull RxObserver<? super T> observer);
}
