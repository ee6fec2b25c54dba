package app.lanravo.revamp.watch.ui

import androidx.fragment.app.Fragment

/** Kotlin lambda equivalent to `{ fragment }`. */
class ChildFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the captured fragment itself; no child is looked up.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
