package obfuscated

import android.net.ConnectivityManager
import android.net.Network

import app.lanravo.revamp.watch.ui.WatchContainerFragment

class WatchNetworkCallback(private val fragment: WatchContainerFragment) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Callbacks arrive off the main thread; the container's tabs are refreshed on the UI thread,
        // skipped without hostActivity.
        fragment.hostActivity?.runOnUiThread {
            fragment.refreshFollowingTab()
        }
    }

    override fun onLost(network: Network) {

    }

}
