/*
 * Binder interface with three callbacks that take Bundles and may throw RemoteException.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onNavigationEvent(Bundle info, Bundle extras) throws RemoteException;

    void onMessage(Bundle navigationEvent) throws RemoteException;

    void onChannelReady(Bundle extras) throws RemoteException;
}
