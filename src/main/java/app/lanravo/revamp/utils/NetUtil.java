package app.lanravo.revamp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network state checks used before a request is sent, read from the system's ConnectivityManager.
 * Each check answers false when there is no context or no active network.
 */
public final class NetUtil {

    // A cellular link slower than this (downstream, kbit/s) is not a fast connection.
    private static final int FAST_DOWNSTREAM_KBPS = 1000;

    private NetUtil() {
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /** True when an active network that can reach the internet is up. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** True when the system has validated that the active network really reaches the internet. */
    public static boolean hasInternetAccess(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /** True on Wi-Fi or Ethernet, or on a cellular link with enough downstream bandwidth. */
    public static boolean isFastConnection(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        if (capabilities == null) {
            return false;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return true;
        }
        return capabilities.getLinkDownstreamBandwidthKbps() >= FAST_DOWNSTREAM_KBPS;
    }

    public static boolean isFastNetwork(Context context) {
        return isFastConnection(context);
    }
}
