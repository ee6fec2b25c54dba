/*
 * Runs a series subscribe or unsubscribe action for one series through the view model's
 * repository.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesSubscribeCoroutine(
    private val vm: SelravoTvPageHomeVm,
    private val seriesId: String,
    private val isSubscribed: Boolean,
) {
    suspend operator fun invoke() {
        // Moves the action onto the IO dispatcher and suspends until it finishes.
        withContext(Dispatchers.IO) {
            SubscribeSeriesAction(isSubscribed, vm.repository, seriesId).invoke(this)
        }
    }
}
