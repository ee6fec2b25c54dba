package obfuscated

import android.net.ConnectivityManager
import android.net.Network

import app.lanravo.revamp.watch.ui.WatchContainerFragment

class WatchNetworkCallback(private val fragment: WatchContainerFragment) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Callbacks arrive off the main thread; reload home data on the UI thread, skipped without
        // activityHost.
        fragment.activityHost?.runOnUiThread {
            fragment.viewModel.getHomeData(
                retry = true, viaPullToRefresh = false
            )
        }
    }

    override fun onLost(network: Network) {

    }

}
