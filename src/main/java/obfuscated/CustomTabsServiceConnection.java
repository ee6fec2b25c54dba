/*
 * Base for Custom Tabs service bindings: when the system reports the service connected, it turns
 * the binder into an ICustomTabsService and hands subclasses a session built from it. The context
 * field must be set before the connection completes.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    @Nullable
    public Context context;

    public abstract void onSessionConnected(@NonNull ComponentName componentName, @NonNull CustomTabsSessionBase customTabsSessionBase);

    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        // Without a context the connection throws IllegalStateException instead of creating a
        // session.
        if (this.context != null) {
            int i = ICustomTabsService.CustomTabsServiceHolder.serviceFlags;
            ICustomTabsService iCustomTabsService = null;
            if (iBinder != null) {
                // A binder in the same process returns its local ICustomTabsService directly; any
                // other binder is wrapped in a proxy, and a null binder leaves the service null
                // for the session.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                    iCustomTabsService = new ICustomTabsService.CustomTabsServiceHolder.ServiceProxy(iBinder);
                } else {
                    iCustomTabsService = (ICustomTabsService) queryLocalInterface;
                }
            }
            onSessionConnected(componentName, new DefaultCustomTabsSession(iCustomTabsService, componentName, this.context));
            return;
        }
        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    }
}
