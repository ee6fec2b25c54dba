/*
 * Cancels every piece of work carrying a given tag, then optionally reschedules. doWork reads the
 * tag's work ids through the database held by the WorkRequestState, passes each id to the
 * inherited cancel, and calls rescheduleWork only when shouldReschedule is true.
 */
package obfuscated;

import androidx.annotation.WorkerThread;
import androidx.work.impl.WorkDatabase;

import java.util.Iterator;

public final class CancelWorkByTagRunnable extends AbstractWorker {
    public final boolean shouldReschedule;
    public final WorkRequestState workManagerImpl;
    public final String tag;

    public CancelWorkByTagRunnable(WorkRequestState workManagerImpl, String tag, boolean shouldReschedule) {
        this.workManagerImpl = workManagerImpl;
        this.tag = tag;
        this.shouldReschedule = shouldReschedule;
    }

    @Override // obfuscated.AbstractWorker
    @WorkerThread
    public final void doWork() {
        WorkDatabase workDatabase = this.workManagerImpl.workDatabase;
        // The cancel loop runs between c() and m(). q() is reached only if every cancel returns
        // normally, and m() sits in finally so it runs even when one throws. Rescheduling happens
        // only after m().
        workDatabase.c();
        try {
            Iterator<String> it = ((WorkDatabase2) workDatabase.x()).getWorkIdsForTag(this.tag).iterator();
            while (it.hasNext()) {
                cancel(this.workManagerImpl, it.next());
            }
            workDatabase.q();
        } finally {
            workDatabase.m();
        }
        if (this.shouldReschedule) {
            rescheduleWork(this.workManagerImpl);
        }
    }
}
