/*
 * Keeps the last network that the connectivity callback reported as available and clears it when a
 * network is lost. getInstance creates one shared instance lazily.
 */
package obfuscated;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.RequiresApi;

@RequiresApi
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public static NetworkMonitor instance;
    public Network network;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                // Checked again under the class lock, so a thread that waited does not replace an
                // instance another thread created meanwhile.
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        this.network = network;
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        // Clears the stored network without comparing it to the one that was lost.
        this.network = null;
    }
}
