package obfuscated

import android.view.View
import app.lanravo.revamp.features.discover.trelltv.getSeries
import app.lanravo.revamp.watch.ui.WatchFragment
import app.selravo.R
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun WatchFragment.loadEpisode() {
        val repository = watchVm.repository
        val seriesId = watchVm.seriesId
        val episodeId = watchVm.episodeTrailId
        // The fetch runs on IO and assigns watchVm.episodeModel before any branch, because both
        // branches below read it.
        watchVm.episodeModel = withContext(Dispatchers.IO) { FetchEpisodeCoroutine(repository, seriesId ?: "", episodeId ?: "")() }
        val pageSource = if (watchVm.isSelravoTvDeeplink) "deeplink" else "discover"
        WatchFragment.logTrailPageLanding(this, pageSource)

        // Both a null episode and an empty episode list take the series fallback.
        if (watchVm.episodeModel?.episodesDetails.isNullOrEmpty()) {
            // No episodes to show: fall back to the series details
            withContext(Dispatchers.Main) {
                watchVm.series = watchVm.episodeModel?.seriesDetail?.getSeries()
                logPromoView()
            }
        } else {
            watchVm.episodeModel?.let {
                val trailModels = RatingFeedbackHelper.toTrailModels(it.episodesDetails)
                withContext(Dispatchers.Main) {
                    setupAdapter(it)
                    setupRecyclerView()
                    appendTrails(ArrayList(trailModels))
                    // The default of -1 means no id was passed, so playback starts only for an
                    // explicit episode id.
                    val types = arguments?.getLong("CREATOR_PROFILE_TRELLTV_EPISODE_ID", -1)
                    if (types != -1L) {
                        types?.let { onEpisodeToPlayClick(it) }
                    }
                }
            } ?: ToastUtils.show(ToastUtils.getString(R.string.something_went_wrong))
        }

        // This runs after either branch, so the loader is hidden in both cases.
        withContext(Dispatchers.Main) { binding.ivLoading.visibility = View.GONE }
    }

/**
 * The job of the watch screen's Empty and Paused view states (WatchEventObserver; WatchVM posts
 * them for the DISCOVER_SELRAVO_TV and SELRAVO_TV_PAGE screens): loads the series' episodes into
 * the feed, or the series promo when there are none.
 */
class EpisodeLoadCoroutine(private val fragment: WatchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadEpisode()
}
