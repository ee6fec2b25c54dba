/*
 * Binder interface for sending a named command or event, each with a Bundle payload and a callback
 * object; both calls may throw RemoteException.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultService extends IInterface {

    void dispatchCommand(final String request, final Bundle data, final ResultCallback6 callback)
        throws RemoteException;

    void dispatchEvent(final String event, final Bundle data, final ResultCallback6 callback)
        throws RemoteException;
}
