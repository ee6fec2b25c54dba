/*
 * Bound service whose onBind hands every client the same static Binder instance, which defines no
 * calls of its own.
 */
package app.lanravo.revamp.activity.chromebrowser.shared;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {

    public static final Binder sBinder = new Binder();

    @Override
    public final IBinder onBind(Intent intent) {
        return sBinder;
    }
}
