/*
 * Holds the worker's lock o so that reading p and acting on it happen together: when p is set it
 * calls c(), otherwise it passes the stored future to q.l().
 */
package obfuscated;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingRunnable implements Runnable {
	public final ConstraintTrackingWorker worker;
    public final ListenableFuture workSpec;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture workSpec) {
        this.worker = worker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        synchronized (this.worker.o) {
            if (this.worker.p) {
                this.worker.c();
            } else {
                this.worker.q.l(this.workSpec);
            }
        }
    }
}
