/*
 * Receives calls on the app-update service callback interface. dispatchTransaction reads the
 * optional Bundle argument, then routes code 2 to onResult and code 3 to onComplete; subclasses
 * supply both handlers.
 */
package obfuscated;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateCallbackStub extends BaseSavedState implements ResultCallback6 {
    public AppUpdateCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
        Bundle bundle;
        switch(code) {
            case 2: {
                bundle = (Bundle) ParcelUtils.readNullableBundle(data);
                this.onResult(bundle);
                return true;
            }
            case 3: {
                bundle = (Bundle) ParcelUtils.readNullableBundle(data);
                this.onComplete(bundle);
                return true;
            }
            // Unknown codes return false so the caller treats the transaction as unhandled.
            default: {
                return false;
            }
        }
    }
}
