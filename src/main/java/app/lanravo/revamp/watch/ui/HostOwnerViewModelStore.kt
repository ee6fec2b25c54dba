/*
 * Looks up a ViewModelStore when invoked by asking the supplied producer for its owner each time.
 */
package app.lanravo.revamp.watch.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Kotlin lambda equivalent to `{ ownerProducer().viewModelStore }`. */
class HostOwnerViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs on every call; no store is kept here.
        return ownerProducer().getViewModelStore()
    }
}
