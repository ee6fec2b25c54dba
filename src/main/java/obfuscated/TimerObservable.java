/*
 * Observable that emits 0L once on the given scheduler after a delay in seconds, then completes.
 * Each subscription gets its own TimerObserver, which holds the handle of the scheduled task so
 * that dispose and isDisposed act on that handle.
 */
package obfuscated;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler3 scheduler;

    public static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;
        public final RxObserver<? super Long> downstream;

        public TimerObserver(RxObserver<? super Long> rxObserver) {
            this.downstream = rxObserver;
        }

        @Override
        public void dispose() {
            DisposableHelper2.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper2.DISPOSED;
        }

        public void setResource(Disposable disposable) {
            DisposableHelper2.trySet(this, disposable);
        }

        @Override // java.lang.Runnable
        public void run() {
            // A subscriber that disposed before the delay ended gets neither the value nor
            // completion.
            if (isDisposed()) {
                return;
            }
            this.downstream.onNext(0L);
            lazySet(Completer.INSTANCE);
            this.downstream.onComplete();
        }
    }

    @Override // obfuscated.Observable
    public final void subscribeActual(RxObserver<? super Long> rxObserver) {
        TimerObserver timerObserver = new TimerObserver(rxObserver);
        // onSubscribe is called before scheduling, so the downstream can dispose before the timer
        // task could run.
        rxObserver.onSubscribe(timerObserver);
        timerObserver.setResource(this.scheduler.scheduleDirect(timerObserver, this.delay, this.unit));
    }

    public TimerObservable(long delay, Scheduler3 scheduler) {
        this.delay = delay;
        // The unit is fixed here, so delay is always read as seconds.
        this.unit = TimeUnit.SECONDS;
        this.scheduler = scheduler;
    }
}
