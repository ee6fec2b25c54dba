/*
 * Defers subscribing to an upstream single source until a scheduler runs the work. The downstream
 * observer gets a disposable immediately. When the scheduled task runs, it subscribes upstream,
 * and success or error is passed straight down. Disposing cancels both the upstream subscription
 * and the scheduled task.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends SingleBase<T> {

    public final Subscribable<? extends T> source;
    public final TaskScheduler scheduler;

    public SingleSubscribeOn(Subscribable<? extends T> source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        var parent = new SubscribeOnObserver<>(observer, source);
        // Downstream receives the parent before scheduling, so it can dispose even before the task
        // runs.
        observer.onSubscribe(parent);
        Disposable disposable = scheduler.scheduleDirect(parent);
        // The scheduled handle is kept in task so that dispose can cancel a run that has not
        // happened yet.
        parent.task.replace(disposable);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;

        public final SingleObserver<? super T> downstream;

        public final Subscribable<? extends T> source;

        public final TaskDisposable task;

        public SubscribeOnObserver(SingleObserver<? super T> downstream, Subscribable<? extends T> source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new TaskDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream's disposable is held in this object's own reference, separate from the
            // scheduled task.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Both handles are disposed, because cancellation may arrive before or after the
            // scheduled run.
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // Runs when the scheduler executes it, so the upstream subscription happens there
            // rather than on the caller's thread.
            source.subscribe(this);
        }
    }
}
