/*
 * Remembers the network last reported as available. ConnectionManager reads it on Android N and
 * later to tell whether any connection exists. One instance is shared, created lazily with a
 * double check under the class lock.
 */
package app.selravo.network;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.RequiresApi;

@RequiresApi
public class CustomNetworkCallback extends ConnectivityManager.NetworkCallback {
    public Network network;
    public static CustomNetworkCallback instance;

    private CustomNetworkCallback() {
    }

    public static CustomNetworkCallback getInstance() {
        if (instance == null)
            synchronized (CustomNetworkCallback.class) {
                if (instance == null) {
                    instance = new CustomNetworkCallback();
                }
            }
        return instance;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        this.network = network;
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // Clears the field whichever network was lost, so it reads null until the next
        // onAvailable.
        this.network = null;
    }
}
