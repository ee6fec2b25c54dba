/*
 * Client-side binder proxy for the ISplitInstallService interface: each call writes its arguments
 * into a parcel from obtainParcel in a fixed order, which the receiving side must read in the same
 * order, and sends it with transact, using code 2 for startInstall and 5 for cancelInstall.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class SplitInstallServiceProxy extends ServiceProxyBase implements DataSourceMarker {
    @Override
    public final void cancelInstall(String str, int i, IMessageCallback iMessageCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeInt(i);
        int i2 = ParcelUtils.NULL_FLAG;
        parcel.writeStrongBinder((IBinder) iMessageCallback);
        transact(5, parcel);
    }

    @Override
    public final void startInstall(String str, List<Bundle> list, Bundle bundle, IMessageCallback iMessageCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeTypedList(list);
        int i = ParcelUtils.NULL_FLAG;
        // The 1 written before the bundle marks it as present, as AIDL does for a non-null
        // Parcelable; a null bundle throws NullPointerException here.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) iMessageCallback);
        transact(2, parcel);
    }

    public SplitInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
    }
}
