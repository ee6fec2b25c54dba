/*
 * Cancels the work with the held UUID inside one transaction on the workDatabase of the held
 * WorkRequestState, then calls rescheduleWork once that transaction has ended.
 */
package obfuscated;

import androidx.annotation.WorkerThread;

import java.util.UUID;

public final class CancelWorkRunnable extends AbstractWorker {
    public final WorkRequestState workSpec;
    public final UUID workId;

    public CancelWorkRunnable(WorkRequestState state, UUID uuid) {
        this.workSpec = state;
        this.workId = uuid;
    }

    @Override
    @WorkerThread
    public final void doWork() {
        DatabaseRef workDatabase = this.workSpec.workDatabase;
        workDatabase.beginTransaction();
        try {
            cancel(this.workSpec, this.workId.toString());
            // Reached only when cancel returns normally; if cancel throws, endTransaction still
            // runs and rescheduleWork is skipped.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        rescheduleWork(this.workSpec);
    }
}
