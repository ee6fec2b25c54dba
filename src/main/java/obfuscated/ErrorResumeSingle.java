/*
 * Wraps a single-value source so that each error is first handed to a consumer and then passed on
 * downstream; subscription and success signals pass through unchanged. Each subscribe creates a
 * fresh inner observer that reads the outer consumer.
 */
package obfuscated;

import io.reactivex.exceptions.CompositeException;

public final class ErrorResumeSingle<T> extends Observable2<T> {
    public final Consumer<? super Throwable> errorConsumer;
    public final Subscribable<T> source;

    public ErrorResumeSingle(Subscribable<T> subscribable, Consumer<? super Throwable> consumer) {
        this.source = subscribable;
        this.errorConsumer = consumer;
    }

    @Override // obfuscated.Observable2
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new ErrorResumeObserver(singleObserver));
    }

    public final class ErrorResumeObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public ErrorResumeObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override // obfuscated.SingleObserver
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override // obfuscated.SingleObserver
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override // obfuscated.SingleObserver
        public final void onError(Throwable th) {
            try {
                // The consumer runs before downstream sees the error. If it throws, rethrowIfFatal
                // is called with that throwable and downstream then gets a CompositeException of
                // the original error and the consumer's.
                ErrorResumeSingle.this.errorConsumer.accept(th);
            } catch (Throwable th2) {
                CommonUtils3.rethrowIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }
    }
}
