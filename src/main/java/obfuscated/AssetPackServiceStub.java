/*
 * Receives calls on the asset-pack extraction service interface and turns each incoming Parcel
 * into a Bundle plus a callback. Code 2 forwards both to handleExtraction. Code 3 clears the
 * storage directory only when both ReviewAvailability checks pass, and replies through the
 * callback either way. Both branches cast this to ExtractionServiceImpl, so any other subclass
 * fails with a ClassCastException.
 */
package obfuscated;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AssetPackServiceStub extends BaseSavedState {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
        Bundle bundle;
        IBinder binder;
        // Stays null when the Parcel carries no binder.
        ResultCallback callback = null;
        switch(code) {
            case 2: {
                bundle = (Bundle) ParcelUtils.readNullableBundle(data);
                binder = data.readStrongBinder();
                if(binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                    // A callback in the same process is used directly. A remote one is wrapped in
                    // AssetPackCallbackProxy.
                    callback = localInterface instanceof ResultCallback ? ((ResultCallback)localInterface) : new AssetPackCallbackProxy(binder);
                }

                ((ExtractionServiceImpl)this).handleExtraction(bundle, callback);
                return true;
            }
            case 3: {
                bundle = (Bundle) ParcelUtils.readNullableBundle(data);
                binder = data.readStrongBinder();
                if(binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
                    callback = localInterface instanceof ResultCallback ? ((ResultCallback)localInterface) : new AssetPackCallbackProxy(binder);
                }

                ExtractionServiceImpl service = (ExtractionServiceImpl)this;
                service.logger.log(3, "clearAssetPackStorage AIDL call", new Object[0]);
                // When both checks pass, storage is cleared and onMessage receives an empty
                // Bundle. Otherwise onChannelReady receives an empty Bundle and storage is left as
                // it is.
                if(ReviewAvailability.isEnabled(service.context) && ReviewAvailability.isSupported(service.context)) {
                    SessionStore.clearDirectory(service.storage.getStorageDir());
                    callback.onMessage(new Bundle());
                }
                else {
                    callback.onChannelReady(new Bundle());
                }

                return true;
            }
            default: {
                return false;
            }
        }
    }

    public AssetPackServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
    }
}
