/*
 * Binder proxy that makes one call to the remote service named by the descriptor passed to the
 * base. It writes a string, a bundle and a callback binder into a parcel and sends it as
 * transaction code 2.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends ServiceProxyBase implements IEventService {
    public InAppReviewServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void sendEvent(String str, Bundle bundle, IconServiceInterface iconServiceInterface) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        int flag = ParcelUtils.initFlag;
        // marks the bundle as present before writing it
        data.writeInt(1);
        // The bundle is written without a null check, so a null bundle throws here.
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) iconServiceInterface);
        sendTransaction(2, data);
    }
}
