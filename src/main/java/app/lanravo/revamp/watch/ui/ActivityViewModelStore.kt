/*
 * Returns the hosting activity's ViewModelStore, looked up at each call, so ViewModels kept there
 * are scoped to the activity.
 */
package app.lanravo.revamp.watch.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Kotlin lambda equivalent to `{ fragment.requireActivity().viewModelStore }`. */
class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached at call time.
        return fragment.requireActivity().getViewModelStore()
    }
}
