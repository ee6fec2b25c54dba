/*
 * Android IInterface callback receiving event actions and result codes, each with a Bundle of
 * extras.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMessageCallback extends IInterface {
    void onEvent(int eventAction, Bundle extras) throws RemoteException;

    void onResult(int resultCode, Bundle extras) throws RemoteException;
}
