package obfuscated;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * The split-install service as its client calls it (SplitInstallServiceProxy sends each call to the
 * remote service).
 */
public interface DataSourceMarker {
    void cancelInstall(String packageName, int sessionId, IMessageCallback callback) throws RemoteException;

    void startInstall(String packageName, List<Bundle> modules, Bundle options, IMessageCallback callback) throws RemoteException;
}
