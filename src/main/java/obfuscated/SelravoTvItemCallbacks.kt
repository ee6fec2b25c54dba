/*
 * Handles one watch-screen trail item's actions. Two handlers run behind a login check: one marks
 * the item's series subscribed and one unsubscribed, updating the episode model, the observable
 * flag and the backend call. The other two open a bottom sheet, one for episodes and one for the
 * cast list, and pause playback. Both sheet handlers and the subscribing handler log an ITEM_CLICK
 * event. The login handlers resume the player whether login succeeds or is cancelled.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.revamp.features.trelltv.castbottomsheet.CastBottomSheetFragment
import app.lanravo.revamp.features.trelltv.castbottomsheet.CastBottomSheetType
import app.lanravo.revamp.features.trelltvepisodedrawer.EpisodesSubscribeClickCallback
import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.watch.ui.WatchFragment
import obfuscated.AnalyticsEvent.ITEM_CLICK
import obfuscated.AnalyticsKey.*
import obfuscated.ClickTrigger.manual

// Common card events are delegated to the shared callbacks built for the same fragment.
internal class SelravoTvItemCallbacks(
    private val watchFragment: WatchFragment
) : CastDeviceListener, CardEventListener by TrailItemCallbacks(watchFragment) {

    /**
     * After login, logs the subscribe click and then marks the item's series subscribed.
     */
    override fun onConnecting(trailTvItemVM: StreakEpisodeViewModel) {
        watchFragment.guestChecker.loginWithCallbacks(
            source = "",
            callback = {
                val seriesId = watchFragment.watchVm.episodeModel?.seriesDetail?.seriesId?.toString() ?: ""
                val subscribeValue = if (SeriesFlagStore.getSeriesFlag(seriesId) == true) "subscribed" else "subscribe"

                val eventParams = Bundle().apply {
                    // The label reflects the state before this tap: it is "subscribed" only when
                    // SeriesFlagStore holds true for the id, so a missing id ("") or an unknown
                    // flag gives "subscribe".
                    putString(item_name.name, subscribeValue)
                    putString(current_page_name.name, "trelltv_trail_view")
                    // A missing series id is logged as -1. The creator fields come from the first
                    // episode detail and are null when that list is empty.
                    putInt(target_id_str.name, watchFragment.watchVm.episodeModel?.seriesDetail?.seriesId?.toInt() ?: -1)
                    putString(target_name_str.name, watchFragment.watchVm.episodeModel?.seriesDetail?.name)
                    putString(creator_id.name, watchFragment.watchVm.episodeModel?.episodesDetails?.getOrNull(0)?.trailInfo?.userDetails?.id)
                    putString(creator_name.name, watchFragment.watchVm.episodeModel?.episodesDetails?.getOrNull(0)?.trailInfo?.userDetails?.name)
                }

                AnalyticsLogger3.launchEvent(
                    eventNameAnalytics = ITEM_CLICK,
                    bundle = eventParams,
                    eventTriggerType = manual
                )

                trailTvItemVM.episode?.seriesDetail?.seriesId?.toString()?.let { seriesId ->
                    trailTvItemVM.episode?.isUserSubscribed = true
                    // Local state changes only when the item's series id is present; with no id,
                    // nothing is subscribed, but the player still resumes.
                    trailTvItemVM.isSubscribed.set(true)
                    // Unlike the other handlers, this one subscribes through the view model
                    // instead of the fragment's subscribeSeries2.
                    watchFragment.watchVm.subscribeSeries(seriesId, subscribe = true)
                }
                watchFragment.resumePlayer()
            },
            loginCancelled = { watchFragment.resumePlayer() }
        )
    }

    /**
     * Mirrors the subscribe path without analytics: after login, it clears both subscribed flags
     * and calls subscribeSeries2 with false.
     */
    override fun onConnected(trailTvItemVM: StreakEpisodeViewModel) {
        watchFragment.guestChecker.loginWithCallbacks(
            source = "",
            callback = {
                trailTvItemVM.episode?.seriesDetail?.seriesId?.toString()?.let { seriesId ->
                    trailTvItemVM.episode?.isUserSubscribed = false
                    trailTvItemVM.isSubscribed.set(false)
                    watchFragment.subscribeSeries2(seriesId, false)
                }
                watchFragment.resumePlayer()
            },
            loginCancelled = { watchFragment.resumePlayer() }
        )
    }

    /**
     * Opens the episodes bottom sheet. Its subscribe and unsubscribe buttons update this item's
     * state directly, without a login check. The method then logs a btn_more_episodes click and
     * pauses playback.
     */
    override fun onDisconnected(trailTvItemVM: StreakEpisodeViewModel) {
        val dialogFragment = SelravoTvEpisodesBottomSheetFragment.newInstance()
        dialogFragment.setEpisodesSubscribeClickCallbackListener(object : EpisodesSubscribeClickCallback {
            override fun onSubscribeClick() {
                trailTvItemVM.episode?.seriesDetail?.seriesId?.toString()?.let { seriesId ->
                    trailTvItemVM.episode?.isUserSubscribed = true
                    trailTvItemVM.isSubscribed.set(true)
                    watchFragment.subscribeSeries2(seriesId, true)
                }
            }

            override fun onSubscribedClick() {
                trailTvItemVM.episode?.seriesDetail?.seriesId?.toString()?.let { seriesId ->
                    trailTvItemVM.episode?.isUserSubscribed = false
                    trailTvItemVM.isSubscribed.set(false)
                    watchFragment.subscribeSeries2(seriesId, false)
                }
            }

            override fun onCloseClick() {
                // Among this sheet's callbacks, only the close button resumes the player paused at
                // the end of this method.
                watchFragment.resumePlayer()
            }
        })
        // The fragment itself receives picks of an episode to watch from the sheet.
        dialogFragment.setEpisodeToWatchClickCallbackListener(watchFragment)
        // Episode data is sent only when present; otherwise the sheet is shown without it.
        trailTvItemVM.episode?.let { dialogFragment.sendEpisodeResponseData(it) }
        dialogFragment.show(watchFragment.childFragmentManager, "SelravoTvEpisodesBottomSheet")
        val eventParams = Bundle().apply {
            putString(item_name.name, "btn_more_episodes")
            putString(current_page_name.name, "trelltv_trail_view")
            putInt(target_id_str.name, trailTvItemVM.episode?.seriesDetail?.seriesId?.toInt() ?: -1)
            putString(target_name_str.name, trailTvItemVM.episode?.seriesDetail?.name)
            putString(episode_name.name, "Episode ${trailTvItemVM.episodeNumber}")
            putString(category_id.name, trailTvItemVM.episode?.seriesDetail?.categoryId)
            putString(category_name.name, trailTvItemVM.episode?.seriesDetail?.categoryName)
            putString(trail_id.name, trailTvItemVM.trailModel.get().id?.toString())
        }
        AnalyticsLogger3.launchEvent(
            eventNameAnalytics = ITEM_CLICK,
            bundle = eventParams,
            eventTriggerType = manual
        )
        // Pauses only when a player exists and is playing, so an absent or already paused player
        // is left alone.
        val exoPlayer = watchFragment.playerHelper.player
        if (exoPlayer != null && exoPlayer.isPlaying) {
            watchFragment.playerHelper.onPause()
        }
    }

    /**
     * For a non-null cast list, opens the cast bottom sheet with a dismiss listener tied to the
     * fragment, pauses playback and logs a btn_cast click. A null list does nothing at all.
     */
    override fun onCastListUpdated(trailTvItemVM: StreakEpisodeViewModel, cast: List<CastModel>?) {

        cast?.let { castData ->
            val bottomSheet = CastBottomSheetFragment.newInstance(CastBottomSheetType.TRELLTV_CASTS)
            bottomSheet.setOnCastBottomSheetDismissListener(WatchTapCallback(watchFragment))
            val trailModel = trailTvItemVM.trailModel.get()
            val episodesResponseData = trailTvItemVM.episode
            // The sheet gets the cast list together with the item's current trail model and
            // episode; the episode may be null.
            bottomSheet.setupDataForCastDetails(castData, trailModel, episodesResponseData)
            bottomSheet.show(watchFragment.childFragmentManager, "CastBottomSheetFragment")
            // Pauses without checking play state, unlike the episodes sheet handler.
            watchFragment.playerHelper.onPause()
            val eventParams = Bundle().apply {
                putString(item_name.name, "btn_cast")
                putString(current_page_name.name, "trelltv_trail_view")
                putInt(target_id_str.name, trailTvItemVM.episode?.seriesDetail?.seriesId?.toInt() ?: -1)
                putString(target_name_str.name, trailTvItemVM.episode?.seriesDetail?.name)
                putString(creator_id.name, trailTvItemVM.episode?.episodesDetails?.getOrNull(0)?.trailInfo?.userDetails?.id)
                putString(creator_name.name, trailTvItemVM.episode?.episodesDetails?.getOrNull(0)?.trailInfo?.userDetails?.name)
                putString(category_id.name, trailTvItemVM.episode?.seriesDetail?.categoryId)
                putString(trail_id.name, trailTvItemVM.trailModel.get().id.toString())
            }
            AnalyticsLogger3.launchEvent(
                eventNameAnalytics = ITEM_CLICK,
                bundle = eventParams,
                eventTriggerType = manual
            )
        }
    }

}
