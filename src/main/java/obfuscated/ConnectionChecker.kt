package obfuscated

import androidx.fragment.app.Fragment
import app.lanravo.revamp.utils.NetUtil

/**
 * Checks, from the fragment's context, whether the device is offline: check() is true when there
 * is no network (a fragment that is not attached has no context and counts as offline). The watch
 * container samples it on attach and, when the network comes back (WatchNetworkCallback), refreshes
 * its tabs only if it started offline and now is online.
 */
class ConnectionChecker(private val fragment: Fragment) {

    fun check(): Boolean {
        val context = fragment.context ?: return true
        return !NetUtil.isNetworkAvailable(context)
    }
}
