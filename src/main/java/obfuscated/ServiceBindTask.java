/*
 * Runs a wrapped task through a shared service connection state, binding to the service first when
 * needed. When a service is present and no bind is in progress, the task runs at once; while a
 * bind is in progress, tasks wait in pendingTasks. A failed bindService call clears the
 * in-progress flag, fails every waiting task and empties the queue.
 */
package obfuscated;

import java.util.ArrayList;

public final class ServiceBindTask extends BaseTask {
    public final BaseTask task;
    public final ServiceConnectionState connectionManager;

    public ServiceBindTask(ServiceConnectionState stateManager, TaskCallback callback, BaseTask taskOne) {
        super(callback);
        this.connectionManager = stateManager;
        this.task = taskOne;
    }

    @Override
    public final void execute() {
        ServiceConnectionState manager = this.connectionManager;
        BaseTask myTask = this.task;
        // There are three cases: bound and idle runs now, a bind in progress queues the task, and
        // neither starts a new bind.
        if (manager.service != null || manager.bindingInProgress) {
            if (!manager.bindingInProgress) {
                myTask.run();
            } else {
                manager.logger.log(4, "Waiting to bind to the service.", new Object[0]);
                manager.pendingTasks.add(myTask);
            }
        } else {
            manager.logger.log(4, "Initiate binding to the service.", new Object[0]);
            manager.pendingTasks.add(myTask);
            BoundServiceConnection connectionWatcher = new BoundServiceConnection(manager);
            manager.serviceConnection = connectionWatcher;
            // Set before bindService is called, so any execute that sees it queues instead of
            // binding again.
            manager.bindingInProgress = true;
            if (!manager.context.bindService(manager.bindIntent, connectionWatcher, 1)) {
                manager.logger.log(4, "Failed to bind to the service.", new Object[0]);
                manager.bindingInProgress = false;
                // Tasks queued earlier fail as well, not only the one just added.
                for (BaseTask failedTask : (ArrayList<BaseTask>) manager.pendingTasks) {
                    failedTask.setException(new com.google.android.play.core.internal.ar());
                }
                manager.pendingTasks.clear();
            }
        }
    }
}
