/*
 * Fetches trails from the WatchVM's repository on the IO dispatcher, so callers may suspend from
 * the main thread.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.vm.WatchVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrailListLoader(private val vm: WatchVM) {

    suspend fun load(): List<TrailModel> = withContext(Dispatchers.IO) {
        vm.repository.fetchTrails()
    }
}
