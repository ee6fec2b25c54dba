/*
 * Builds a transaction from the host's fragment manager, passes the fragment to k, calls h, then
 * refreshes the host.
 */
package obfuscated

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentAddAction(private val owner: FragmentHost) : Lambda<Unit>(1), (Fragment) -> Unit {
    override fun invoke(frag: Fragment) {
        val host = owner
        val fragmentManager = host.fragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        transaction.k(frag)
        transaction.h()
        host.refresh()
    }
}
