/*
 * Finishes a service binding for a TaskManager. It turns the IBinder into the service interface,
 * registers the death recipient, and then drains the tasks that were queued while binding was
 * pending.
 */
package obfuscated;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderConnectionTask extends BaseTask
{
    public final TaskServiceConnection connection;
    public final IBinder binder;
    
    public BinderConnectionTask(final TaskServiceConnection connection, final IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }
    
    @Override
    public final void connectBinder() {
        final TaskManager manager = this.connection.taskManager;
        manager.service = (IInterface)manager.binderConverter.asInterface(this.binder);
        final TaskManager linkedManager = this.connection.taskManager;
        linkedManager.logger.log(4, "linkToDeath", new Object[0]);
        try {
            // A failed link is only logged, and the queued tasks still run.
            linkedManager.service.asBinder().linkToDeath(linkedManager.deathRecipient, 0);
        }
        catch (RemoteException ex) {
            linkedManager.logger.error("linkToDeath failed");
        }
        final TaskManager readyManager = this.connection.taskManager;
        // Cleared before the queue runs. The queue is emptied only after every task has run, in
        // insertion order.
        readyManager.bindingPending = false;
        for (final Runnable runnable : (ArrayList<Runnable>)readyManager.pendingTasks) {
            runnable.run();
        }
        this.connection.taskManager.pendingTasks.clear();
    }
}
