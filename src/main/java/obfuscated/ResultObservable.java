/*
 * Turns a stream of ApiResponse wrappers into a stream of bodies. A successful response emits its
 * body; the first unsuccessful one is sent downstream as an HttpException. After that, later
 * terminal events are not forwarded.
 */
package obfuscated;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.exceptions.CompositeException;

public final class ResultObservable<T> extends Observable<T> {
    public final Observable<ApiResponse<T>> upstream;

    public ResultObservable(Observable<ApiResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(RxObserver<? super T> observer) {
        upstream.subscribe(new ResultObserver<>(observer));
    }

    public static final class ResultObserver<R> implements RxObserver<ApiResponse<R>> {
        public final RxObserver<? super R> observer;
        /**
         * Set once an HttpException has been sent, so downstream gets at most that one terminal
         * signal.
         */
        public boolean terminated;

        public ResultObserver(RxObserver<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public final void onNext(ApiResponse<R> result) {
            // A successful response forwards its body directly, which may be null.
            if (result.isSuccessful()) {
                observer.onNext(result.body);
                return;
            }
            // Set before onError so that a re-entrant terminal call from upstream is already
            // filtered.
            terminated = true;
            HttpException exception = new HttpException(result);
            try {
                observer.onError(exception);
            } catch (Throwable error) {
                CommonUtils3.rethrowIfFatal(error);
                RxPlugins.onError(new CompositeException(exception, error));
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // An upstream error after termination is never delivered. It is wrapped in an
            // AssertionError and sent to the global handler.
            if (!terminated) {
                observer.onError(throwable);
                return;
            }
            final AssertionError assertionError = new AssertionError(
                "This should never happen! Report as a bug with the full stacktrace.");
            assertionError.initCause(throwable);
            RxPlugins.onError(assertionError);
        }

        @Override
        public final void onComplete() {
            // Completion after an HTTP error is swallowed, because downstream has already been
            // terminated.
            if (!terminated) {
                observer.onComplete();
            }
        }
    }
}
