package app.lanravo.revamp.watch.ui

import androidx.fragment.app.Fragment

/** Kotlin lambda equivalent to `{ fragment }`. */
class HostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment passed at construction, unchanged, on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
