/*
 * Declares a Binder-style remote interface for a media browser service. Each call takes a string
 * and Bundle arguments (loadItemsPage also takes a list of Bundles) and reports its outcome
 * through a MediaResultCallback rather than a return value. Any method can throw RemoteException
 * when the cross-process call fails.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteBrowserService extends IInterface {
    void getMediaItem(String str, Bundle bundle, MediaResultCallback mediaResultCallback) throws RemoteException;

    void getRootItem(String str, Bundle bundle, MediaResultCallback mediaResultCallback) throws RemoteException;

    void loadItemsPage(String str, List<Bundle> list, Bundle bundle, MediaResultCallback mediaResultCallback) throws RemoteException;

    void sendCommand(String str, Bundle bundle, Bundle bundle2, MediaResultCallback mediaResultCallback) throws RemoteException;

    void search(String str, Bundle bundle, Bundle bundle2, MediaResultCallback mediaResultCallback) throws RemoteException;

    void subscribe(String str, Bundle bundle, Bundle bundle2, MediaResultCallback mediaResultCallback) throws RemoteException;

    void unsubscribe(String str, Bundle bundle, Bundle bundle2, MediaResultCallback mediaResultCallback) throws RemoteException;
}
