/*
 * Turns a single-value source into a completion-only stream. Each subscription wraps the
 * downstream observer in the nested adapter and subscribes that adapter to the source.
 * Subscription and errors pass through unchanged, and success becomes completion.
 */
package obfuscated;

public final class SingleCompletableAdapter<T> extends AbstractObservable {
    public final Subscribable<T> source;

    public SingleCompletableAdapter(Subscribable<T> subscribable) {
        this.source = subscribable;
    }

    @Override
    public final void subscribeActual(wz0 completableObserver) {
        // A new adapter is made for each subscriber, so observers never share one.
        this.source.subscribe(new CompletableObserverAdapter<>(completableObserver));
    }

    // Completes the downstream observer once the single succeeds, dropping its value.
    public static final class CompletableObserverAdapter<T> implements SingleResultObserver<T> {
        public final wz0 observer;

        public CompletableObserverAdapter(wz0 completableObserver) {
            this.observer = completableObserver;
        }

        @Override
        public final void onError(Throwable e) {
            this.observer.onError(e);
        }

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
            this.observer.onSubscribe(handle);
        }

        @Override
        public final void onSuccess(T value) {
            // The value is dropped and only completion is signalled.
            this.observer.onComplete();
        }
    }
}
