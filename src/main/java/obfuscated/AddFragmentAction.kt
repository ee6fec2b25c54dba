/*
 * Runs a fragment transaction with the given fragment on the host's fragment manager, then calls
 * the host's onFragmentCommitted.
 */
package obfuscated

import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment

class AddFragmentAction(val fragmentHost: FragmentHost) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val host = fragmentHost
        val transaction = BackStackRecord(host.fragmentManager)
        transaction.e(fragment)
        transaction.h()
        host.onFragmentCommitted()
    }

}
