/*
 * Single-style operator that forwards a subscriber's signals unchanged and, once a success has
 * been delivered downstream, passes the same value to a side-effect consumer. Disposal calls and
 * errors pass straight through to upstream and downstream.
 */
package obfuscated;

public final class ConsumingSingle<T> extends Observable2<T> {

    public final Subscribable<T> source;

    public final Consumer<? super T> consumer;

    public static final class ConsumingSingleObserver<T> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final Consumer<? super T> consumer;

        /**
         * Assigned only in onSubscribe; dispose and isDisposed delegate to it.
         */
        public Disposable upstream;

        public ConsumingSingleObserver(SingleObserver<? super T> singleObserver, Consumer<? super T> consumer) {
            this.downstream = singleObserver;
            this.consumer = consumer;
        }

        @Override
        public final void onSuccess(T t) {
            // Downstream is notified first, so the consumer runs after the subscriber already has
            // the value. A consumer failure never reaches the subscriber: after throwIfFatal it
            // goes to RxPlugins.onError.
            this.downstream.onSuccess(t);
            try {
                this.consumer.accept(t);
            } catch (Throwable th) {
                RuntimeUtils.throwIfFatal(th);
                RxPlugins.onError(th);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored only if validation accepts it, and only then is this wrapper
            // handed downstream as the subscription handle.
            if (DisposableHelper2.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ConsumingSingle(Subscribable<T> subscribable, Consumer<? super T> consumer) {
        this.source = subscribable;
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new ConsumingSingleObserver<>(singleObserver, this.consumer));
    }
}
