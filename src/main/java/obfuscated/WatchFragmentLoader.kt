/*
 * Fetches details for the view model's current series and episode on the IO dispatcher, then
 * switches to Main to apply the result. On success it stores the episode on the view model, sets
 * up the adapter and list, appends the episode's trails and sends a page-landing analytics event.
 * On failure it shows the error message as a toast if there is one. In both cases the loading
 * indicator is hidden last.
 */
package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import app.lanravo.revamp.watch.ui.WatchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the episode for [WatchFragment] and updates its views with the result.
 */
class WatchFragmentLoader(private val fragment: WatchFragment) {

    suspend fun load() {
        val vm = fragment.watchVm
        val result = withContext(Dispatchers.IO) {
            vm.repository.fetchEpisodeDetails(vm.seriesId, vm.episodeId)
        }
        when (result) {
            is ApiResult.Success -> {
                val episode      = result.value
                // Keep the loaded episode on the view model.
                vm.episode = episode
                val rawTrails    = episode.episodesListForSelravoTvPage
                val selravoTvTrails = rawTrails.toTrailModels()
                withContext(Dispatchers.Main) {
                    fragment.setupAdapter(episode)
                    fragment.setupRecyclerView()
                    fragment.resetViews()
                    fragment.appendTrails(ArrayList(selravoTvTrails))
                    // When seriesDetail is null, each field below becomes the string "null",
                    // because toString() on a null value returns that text; seriesId fills two of
                    // the fields.
                    val bundle = SelravoTvEvent(
                        "trelltv_trail_view",
                        fragment.sourceScreenTag,
                        episode.isUserSubscribed,
                        episode.seriesDetail?.seriesId.toString(),
                        episode.seriesDetail?.seriesId.toString(),
                        episode.seriesDetail?.name.toString(),
                        episode.seriesDetail?.releaseDateTime.toString()
                    ).toBundle()
                    Analytics2.instance.launchEvent(
                        AnalyticsEvent.PAGE_LANDING,
                        bundle,
                        ClickTrigger.auto
                    )
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    if (!StringUtils3.isNullOrEmpty(result.message)) {
                        ToastHelper.postNotification(result.message, 0, Handler(Looper.getMainLooper()))
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            // Runs after both result branches, but is not reached if fetchEpisodeDetails throws.
            fragment.binding.ivLoading.visibility = View.GONE
        }
    }
}
