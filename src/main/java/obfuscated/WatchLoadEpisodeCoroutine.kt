package obfuscated

import android.view.View
import app.lanravo.revamp.features.discover.trelltv.series
import app.lanravo.revamp.watch.ui.WatchFragment
import app.selravo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun WatchFragment.loadEpisode() {
        val repository = watchVm.repository
        val seriesId = watchVm.seriesId
        val episodeId = watchVm.episodeId
        // The fetch runs on IO and assigns watchVm.episode before any branch, because both
        // branches below read it.
        watchVm.episode = withContext(Dispatchers.IO) { repository.fetchEpisode(seriesId, episodeId) }
        val pageSource = if (watchVm.isFromDeeplink) "deeplink" else "discover"
        logTrailPageLanding(pageSource)

        // Both a null episode and an empty episode list take the series fallback.
        if (watchVm.episode?.episodesDetails.isNullOrEmpty()) {
            // No episodes to show: fall back to the series details
            withContext(Dispatchers.Main) {
                watchVm.series = watchVm.episode?.seriesDetail?.series
                logPromoView()
            }
        } else {
            watchVm.episode?.let {
                val trailModels = it.episodesDetails.toList()
                withContext(Dispatchers.Main) {
                    setupAdapter(it)
                    setupRecyclerView()
                    setupViews()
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
