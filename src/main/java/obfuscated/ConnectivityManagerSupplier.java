/*
 * Looks up the system ConnectivityManager through the stored context on each `get`, by the
 * "connectivity" service name, and returns it as a plain Object.
 */
package obfuscated;

import androidx.core.util.Supplier;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerSupplier implements Supplier {
    public final Context context;

    public ConnectivityManagerSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
