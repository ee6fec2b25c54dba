package app.lanravo.revamp.watch.ui

import androidx.fragment.app.Fragment

/** Kotlin lambda equivalent to `{ fragment }`. */
class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the captured fragment itself, not a parent looked up later.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
