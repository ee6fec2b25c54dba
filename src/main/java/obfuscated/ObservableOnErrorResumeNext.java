/*
 * Reactive operator that, on the first upstream error, subscribes the same observer to a fallback
 * source built from that error. Events are then relayed from the fallback as if from the source.
 * One SequentialDisposable passed downstream follows whichever upstream is active. The completed
 * and errored flags decide where later terminal events go.
 */
package obfuscated;

import io.reactivex.exceptions.CompositeException;

public final class ObservableOnErrorResumeNext<T> extends UpstreamOperator<T, T> {
    public final ThrowingFunction<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;

    public ObservableOnErrorResumeNext(ObservableSource<T> observableSource, ThrowingFunction<? super Throwable, ? extends ObservableSource<? extends T>> throwingFunction) {
        super(observableSource);
        this.resumeFunction = throwingFunction;
    }

    @Override
    public final void subscribeActual(RxObserver<? super T> observer) {
        ResumeOnErrorObserver resumeOnErrorObserver = new ResumeOnErrorObserver(observer, this.resumeFunction);
        // The downstream gets the disposable container before the source is subscribed, so
        // disposing it reaches the original upstream and later the fallback.
        observer.onSubscribe(resumeOnErrorObserver.disposables);
        this.source.subscribe(resumeOnErrorObserver);
    }

    public static final class ResumeOnErrorObserver<T> implements RxObserver<T> {
        /**
         * completed stops all further items. errored marks that the fallback has been tried, and
         * onComplete also sets it.
         */
        public boolean completed;
        public final SequentialDisposable disposables;
        public final RxObserver<? super T> downstream;
        public boolean errored;
        public final ThrowingFunction<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;

        public ResumeOnErrorObserver(RxObserver<? super T> observer, ThrowingFunction<? super Throwable, ? extends ObservableSource<? extends T>> throwingFunction) {
            this.downstream = observer;
            this.resumeFunction = throwingFunction;
            this.disposables = new SequentialDisposable();
        }

        @Override
        public final void onComplete() {
            if (this.completed) {
                return;
            }
            this.completed = true;
            // Setting errored on completion sends any later error to RxPlugins and does not start
            // a fallback.
            this.errored = true;
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // Only the first error triggers a resume. An error from the fallback itself goes
            // straight downstream.
            if (!this.errored) {
                this.errored = true;
                ObservableSource<? extends T> apply;
                try {
                    apply = this.resumeFunction.apply(th);
                } catch (Throwable th2) {
                    // Fatal errors are rethrown. Otherwise the downstream gets both the original
                    // error and the function's failure.
                    ErrorChecks.rethrowIfFatal(th2);
                    this.downstream.onError(new CompositeException(th, th2));
                    return;
                }
                // A null fallback becomes a NullPointerException whose cause is the original
                // error.
                if (apply == null) {
                    NullPointerException nullPointerException = new NullPointerException("Observable is null");
                    nullPointerException.initCause(th);
                    this.downstream.onError(nullPointerException);
                    return;
                }
                // Reusing this observer means the fallback's onSubscribe swaps its disposable into
                // the shared container.
                apply.subscribe(this);
            } else if (this.completed) {
                RxPlugins.onError(th);
            } else {
                this.downstream.onError(th);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.completed) {
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Swaps in the current upstream's disposable so disposal from downstream reaches it.
            this.disposables.replace(disposable);
        }
    }
}
