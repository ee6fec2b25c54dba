/*
 * Runs a Call2 synchronously on the subscribing thread and emits its single ApiResponse, then
 * completes, or signals onError if execution fails. Each subscription works on the object returned
 * by call.copy(): that object is executed, wrapped in a CallDisposable handed to the observer, and
 * checked with isCanceled before each signal, so that disposing suppresses later signals.
 */
package obfuscated;

import io.reactivex.exceptions.CompositeException;

public final class CallObservable<T> extends RxObservable<ApiResponse<T>> {
    public final Call2<T> call;

    public CallObservable(Call2<T> call) {
        this.call = call;
    }

    @Override
    public final void subscribeActual(RxObserver<? super ApiResponse<T>> observer) {
        Call2<T> clone = this.call.copy();
        // onSubscribe comes before execute, so the observer can dispose, and so cancel the copy,
        // while the call is still running.
        observer.onSubscribe(new CallDisposable(clone));
        boolean terminated = false;
        try {
            ApiResponse<T> response = clone.execute();
            if (!clone.isCanceled()) {
                observer.onNext(response);
            }
            if (!clone.isCanceled()) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            CommonUtils3.rethrowIfFatal(t);
            // terminated is set just before onComplete, so a throw from onComplete goes to
            // RxPlugins.onError instead of a second terminal signal; a throw from execute or
            // onNext reaches onError unless the copy was cancelled, in which case it is dropped.
            if (terminated) {
                RxPlugins.onError(t);
            } else if (!clone.isCanceled()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    CommonUtils3.rethrowIfFatal(inner);
                    // If onError itself throws, both throwables are combined in one
                    // CompositeException and passed to RxPlugins.onError.
                    RxPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements RxDisposable {
        public final Call2<?> call;

        public CallDisposable(Call2<?> call2) {
            this.call = call2;
        }

        @Override
        public final void dispose() {
            Call2<?> call2 = this.call;
            call2.cancel();
        }

        @Override
        public final boolean isDisposed() {
            Call2<?> call2 = this.call;
            return call2.isCanceled();
        }
    }
}
