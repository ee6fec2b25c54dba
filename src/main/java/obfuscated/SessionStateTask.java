/*
 * Asks a remote install service for the state of one session, passing a callback built from the
 * client and the TaskCallback. If the binder call throws RemoteException, the session id is logged
 * and the error is handed to the same TaskCallback wrapped in a RuntimeException.
 */
package obfuscated;

import android.os.RemoteException;

public final class SessionStateTask extends BaseTask {
    public final TaskCallback callback;
    public final InstallServiceClient session;
    public final int sessionId;

    public SessionStateTask(InstallServiceClient installServiceClient, TaskCallback taskCallback, int i, TaskCallback taskCallback2) {
        // The first callback goes to the base task. The second is the one this task reports
        // results and errors to.
        super(taskCallback);
        this.session = installServiceClient;
        this.sessionId = i;
        this.callback = taskCallback2;
    }

    @Override
    public final void execute() {
        try {
            InstallServiceClient client = this.session;
            client.connection.service.getSessionState(client.packageName, this.sessionId, new SessionStateCallback(this.session, this.callback));
        } catch (RemoteException e) {
            InstallServiceClient.logger.log("getSessionState(%d)", Integer.valueOf(this.sessionId));
            this.callback.setError(new RuntimeException(e));
        }
    }
}
