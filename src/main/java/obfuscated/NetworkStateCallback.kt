package obfuscated

import android.net.ConnectivityManager
import android.net.Network
import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * The watch feed's default-network callback: when a network becomes available again, the
 * current video resumes on the UI thread.
 */
class NetworkStateCallback(private val fragment: WatchFragment) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Callbacks arrive off the main thread; nothing happens once the fragment has no host.
        fragment.hostActivity?.runOnUiThread { fragment.resumePlayer() }
    }
}
