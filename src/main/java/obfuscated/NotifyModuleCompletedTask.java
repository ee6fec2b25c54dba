/*
 * Task that reports a finished module to the remote browser service held by the hub's connection.
 * run packs the session id and module name into a bundle and passes it to unsubscribe under the
 * hub's parentId. The call also carries a ModuleNotifyCallback holding the session, module and
 * version for the reply. A RemoteException is only logged, with no retry.
 */
package obfuscated;

import android.os.Bundle;
import android.os.RemoteException;

public final class NotifyModuleCompletedTask extends BaseTask {
    public final NotificationHub owner;
    public final int sessionId;
    public final String moduleName;
    public final TaskCallback callback;
    public final int moduleVersion;

    public NotifyModuleCompletedTask(NotificationHub hub, TaskCallback taskCallback, int session, String module, TaskCallback completionCallback, int version) {
        super(taskCallback);
        owner = hub;
        sessionId = session;
        moduleName = module;
        callback = completionCallback;
        moduleVersion = version;
    }

    @Override
    public final void run() {
        try {
            NotificationHub owner = this.owner;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            owner.connection.browserService.unsubscribe(owner.parentId, bundle, NotificationHub.defaultOptions(), new ModuleNotifyCallback(this.owner, callback, sessionId, moduleName, moduleVersion));
        } catch (RemoteException e) {
            NotificationHub.log.error("notifyModuleCompleted");
        }

    }
}
