/*
 * Client-side binder proxy that forwards update-service commands and events to the remote service
 * named by the descriptor given to the base class. Both methods marshal the same payload and
 * differ only in transaction code, 3 for commands and 2 for events. The payload is the name
 * string, an int 1 followed by the bundle, and then the callback as a binder.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends ServiceProxyBase implements RemoteResultService {
    public AppUpdateServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void dispatchCommand(String str, Bundle bundle, ResultCallback6 resultCallback6) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelCodec.NULL_FLAG;
        // The 1 precedes the bundle as a presence marker, so bundle must not be null or
        // writeToParcel throws.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The callback object must itself be an IBinder, or this cast throws ClassCastException.
        parcel.writeStrongBinder((IBinder) resultCallback6);
        sendTransaction(3, parcel);
    }

    @Override
    public final void dispatchEvent(String str, Bundle bundle, ResultCallback6 resultCallback6) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelCodec.NULL_FLAG;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback6);
        sendTransaction(2, parcel);
    }
}
