/*
 * Returns the hosting activity's default ViewModel factory, looked up each time it is invoked
 * rather than when the object is built.
 */
package app.lanravo.revamp.watch.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Kotlin lambda equivalent to `{ fragment.requireActivity().defaultViewModelProviderFactory }`. */
class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
