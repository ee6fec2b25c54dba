/*
 * Single observer that places each upstream disposable into a shared AtomicReference and passes
 * success and error straight downstream. The holder of the reference controls disposal.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ReplaceOnSubscribeObserver<T> implements SingleObserver<T> {
    public final SingleObserver<? super T> downstream;
    public final AtomicReference<Disposable> subscription;

    public ReplaceOnSubscribeObserver(AtomicReference<Disposable> atomicReference, SingleObserver<? super T> singleObserver) {
        this.subscription = atomicReference;
        this.downstream = singleObserver;
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // DisposableHelper.replace stores the new disposable without disposing the previous one.
        // If the reference already holds the disposed marker, the incoming disposable is disposed
        // at once.
        DisposableHelper.replace(this.subscription, disposable);
    }

    @Override
    public final void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }
}
