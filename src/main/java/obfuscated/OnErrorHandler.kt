package obfuscated

import kotlin.Unit
import app.lanravo.scene.trends.TrendingHashTagVM

/**
 * A failed feed load: the load state turns to FEED_DOWNLOAD_FAILED (so the next load may start)
 * and the page gets the failure.
 */
class OnErrorHandler(private val viewModel: TrendingHashTagVM) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.repository.loadState.value = DownloadEvent.FEED_DOWNLOAD_FAILED
        viewModel.feedsLiveData.value = Result.failure(error)
    }
}
