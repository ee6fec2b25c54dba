/*
 * Wraps a fragment as a zero-argument function that always returns that same fragment.
 */
package app.selravo.onboarding.quickFollow

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
