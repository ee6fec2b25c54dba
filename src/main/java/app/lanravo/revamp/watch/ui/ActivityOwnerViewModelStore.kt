/*
 * Supplies a ViewModelStore by calling the producer on each invoke, so the owner is resolved late
 * rather than at construction.
 */
package app.lanravo.revamp.watch.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Kotlin lambda equivalent to `{ ownerProducer().viewModelStore }`. */
class ActivityOwnerViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Nothing is cached; each call asks the producer again.
        return ownerProducer().getViewModelStore()
    }
}
