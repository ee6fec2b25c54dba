/*
 * Binder interface for sending a named event with a Bundle and a callback; any call may throw
 * RemoteException.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEventService extends IInterface {
    void sendEvent(String str, Bundle bundle, IconServiceInterface iconServiceInterface) throws RemoteException;
}
