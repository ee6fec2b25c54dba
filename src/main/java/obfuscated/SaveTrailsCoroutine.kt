/*
 * Hands the trails to the repository's syncTrailIds on the IO dispatcher, suspending the caller
 * until it returns.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.vm.WatchVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WatchVM.saveTrails(trails: List<TrailModel>) {
    withContext(Dispatchers.IO) {
        repository.syncTrailIds(trails)
    }
}
