/*
 * Subscribes to the wrapped source through a bridge that forwards subscription, error and
 * completion to the downstream observer and discards every item, so only the terminal outcome
 * reaches the caller.
 */
package obfuscated;

public final class ObserverAdapter4<T> extends AbstractObservable {
    public final kt5<T> source;

    public ObserverAdapter4(kt5<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    public final void subscribeActual(wz0 completableObserver) {
        // Each subscription creates a new bridge, so each downstream observer gets its own.
        this.source.a(new ObserverBridge<>(completableObserver));
    }

    public static final class ObserverBridge<T> implements RxObserver<T> {
        public final wz0 downstream;

        public ObserverBridge(wz0 completableObserver) {
            this.downstream = completableObserver;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T obj) {
        }

        @Override
        public final void onSubscribe(mt1 disposable) {
            this.downstream.onSubscribe(disposable);
        }
    }
}
