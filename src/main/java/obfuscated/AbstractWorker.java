/*
 * Runs one unit of background work and reports how it ended, and offers helpers to cancel a work
 * item with everything that depends on it or to reschedule pending work. run calls the subclass's
 * doWork, then dispatches SUCCESS, or a Failure wrapping the thrown error, to result. cancel first
 * marks the work rows cancelled in the database. It then removes the worker from the processor
 * under the processor's lock, and finally asks each scheduler to cancel the id.
 */
package obfuscated;

import androidx.annotation.RestrictTo;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

@RestrictTo
public abstract class AbstractWorker implements Runnable {
    public final StateRegistry result = new StateRegistry();

    public abstract void doWork();

    // Cancels the work and everything that depends on it, then tells the processor and schedulers.
    public final void cancel(WorkRequestState operation, String workId) {
        int i;
        WorkDatabase workDatabase = operation.workDatabase;
        WorkerDao workerDao = workDatabase.x();
        DependencyDao dependencyDao = workDatabase.s();
        LinkedList linkedList = new LinkedList();
        linkedList.add(workId);
        // The walk is breadth-first: each visited id queues its dependents. For example,
        // cancelling A, where B depends on A and C depends on B, visits A, then B, then C.
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkStatus.State workState = ((WorkDatabase2) workerDao).getState(currentId);
            // Work that already succeeded or failed keeps its final state, but its dependents are
            // still walked and cancelled.
            if (workState != WorkStatus.State.SUCCEEDED && workState != WorkStatus.State.FAILED) {
                ((WorkDatabase2) workerDao).setState(WorkStatus.State.CANCELLED, currentId);
            }
            linkedList.addAll(((DependencyDaoImpl) dependencyDao).getDependentIds(currentId));
        }
        WorkProcessor processor = operation.processor;
        synchronized (processor.lock) {
            WorkLogger logger = WorkLogger.getInstance();
            String tag = WorkProcessor.TAG;
            String.format("Processor cancelling %s", workId);
            logger.log();
            processor.cancelledIds.add(workId);
            WorkerHandle remove = (WorkerHandle) processor.activeWorkers.remove(workId);
            if (remove != null) {
                i = 1;
            } else {
                i = 0;
            }
            // A worker that is not in the active map may still be in the queued map; if neither
            // holds it, interrupt receives null.
            if (remove == null) {
                remove = (WorkerHandle) processor.queuedWorkers.remove(workId);
            }
            WorkProcessor.interrupt(workId, remove);
            // onActiveWorkerRemoved runs only when the worker was taken from the active map, not
            // from the queued one.
            if (i != 0) {
                processor.onActiveWorkerRemoved();
            }
        }
        // Schedulers are told only after the processor lock has been released.
        for (Consumable scheduler : operation.schedulers) {
            scheduler.cancel(workId);
        }
    }

    public final void rescheduleWork(WorkRequestState operation) {
        SchedulerHelper.schedule(operation.configuration, operation.workDatabase, operation.schedulers);
    }

    @Override
    public final void run() {
        try {
            doWork();
            this.result.dispatchState(OperationResult.SUCCESS);
        } catch (Throwable error) {
            this.result.dispatchState(new OperationResult.Status.Failure(error));
        }
    }
}
