/*
 * Android service-connection callbacks. Each one logs at level 4 with the component name, then
 * hands the event to the shared ServiceConnectionState by posting it as a task.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {

    public final ServiceConnectionState state;

    public BoundServiceConnection(ServiceConnectionState serviceConnectionState) {
        this.state = serviceConnectionState;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.state.logger.log(4, "ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
        // The task is given this connection together with the binder it received.
        this.state.post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.state.logger.log(4, "ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
        this.state.post(new ServiceDisconnectedTask(this));
    }
}
