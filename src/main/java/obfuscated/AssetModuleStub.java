/*
 * Binder stub whose static asInterface turns an IBinder into a RemoteBrowserService. A null binder
 * yields null, and a same-process object that already implements the interface is returned as is.
 * Any other binder is wrapped in an AssetModuleProxy.
 */
package obfuscated;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleStub extends jo9 implements RemoteBrowserService
{
    public static RemoteBrowserService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (localInterface instanceof RemoteBrowserService) {
            return (RemoteBrowserService) localInterface;
        }
        return new AssetModuleProxy(binder);
    }

    protected AssetModuleStub() {
        super(null);
    }
}
