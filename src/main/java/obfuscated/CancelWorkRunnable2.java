/*
 * Cancels every work item stored under one fixed tag. doWork reads the matching ids and cancels
 * each inside a single database transaction, then asks for work to be rescheduled once the
 * transaction has closed.
 */
package obfuscated;

import androidx.annotation.WorkerThread;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CancelWorkRunnable2 extends AbstractWorker {

    public final WorkRequestState workManager;
    public final String workTag;

    public CancelWorkRunnable2(WorkRequestState workRequestState) {
        workManager = workRequestState;
        workTag = "WATER_ALARM_WORKMANAGER_TAG";
    }

    @Override
    @WorkerThread
    public final void doWork() {
        WorkDatabase workDatabase = workManager.database;
        workDatabase.beginTransaction();
        try {
            for (String str : (ArrayList<String>) (ArrayList) ((WorkDatabase2) workDatabase.workSpecDao()).getIdsByTag(workTag)) {
                cancel(workManager, str);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // This runs only after endTransaction. If any cancel throws, the transaction ends without
        // being marked successful and no reschedule happens.
        rescheduleWork(workManager);
    }
}
