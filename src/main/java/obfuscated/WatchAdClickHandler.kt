/*
 * Handles taps on the ad and promo controls shown in a WatchFragment by reaching into that
 * fragment's helpers. It uses adsHelper or adButlerHelper to fire tracker URLs and remove ads,
 * playerHelper to pause and resume, guestChecker and watchVm to subscribe, and AnalyticsLogger3 to
 * log events. Subscription actions go through loginWithCallbacks with three lambdas, and the first
 * one performs the change. The only state the class keeps is adTapped, which ties
 * onSelravoTvAdClick to resumeAfterAd so that one landing event is logged per tap.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.features.watchcontainer.WatchContainerCallback
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.revamp.watch.ui.WatchFragment
import app.selravo.handshake.onboarding.OnboardHandshakeHelper

class WatchAdClickHandler(val fragment: WatchFragment) : AdActions {

    /**
     * When true, resumeAfterAd skips its "ad_title" landing event, and resumeAfterAd always clears
     * it again, so the flag never carries past one call.
     */
    var adTapped = false

    /**
     * Sends the user to discover through the parent fragment when that parent implements
     * WatchContainerCallback. It then logs an "ad_title" page landing unless a tap has already
     * logged one; for example, a dismissal arrives with adTapped false, so "ad_title" is logged.
     */
    override fun resumeAfterAd() {
        (fragment.parentFragment as? WatchContainerCallback)?.onDiscoverClick(true)
        if (!adTapped) {
            trackPageLanding("ad_title")
        }
        adTapped = false
    }

    /**
     * Order matters here. The flag is set after "tune_into_selravo_tv" is logged and before
     * resumeAfterAd runs, so only one landing event is logged instead of two, and the ad click is
     * logged last, after the flag has been reset.
     */
    override fun onSelravoTvAdClick(selravoTvAdItemVM: AdClickHandler) {
        fragment.adsHelper.fetchUrls(selravoTvAdItemVM.adItem.get().cta.tracker)
        trackPageLanding("tune_into_selravo_tv")
        adTapped = true
        resumeAfterAd()
        trackAdClick(selravoTvAdItemVM.adItem.get(), "tune_into_selravo_tv")
    }

    /**
     * suppressPause is set before the ad is removed. The discover layout is clicked only when the
     * host activity is HomeGenericActivity; otherwise nothing more happens.
     */
    override fun onSelravoTvAdButlerClick(selravoTvAdButlerItemVM: AdButlerAdWrapper) {
        selravoTvAdButlerItemVM.adsVM.suppressPause = true
        fragment.adButlerHelper.removeAd(selravoTvAdButlerItemVM.adItem)
        if (fragment.requireActivity() is HomeGenericActivity) {
            (fragment.requireActivity() as HomeGenericActivity).binding.discoverLayout.performClick()
        }
    }

    override fun onPromoSeriesAdAction(promoSeriesAdItemVM: AdNotifyButtonHolder) {
        // 1: notify me, 2: subscribed, 3: watch now
        when (promoSeriesAdItemVM.state) {
            1 -> {
                // The first callback subscribes when a series id exists, moves the item to state 2
                // and resumes playback, while the second pauses and the third resumes. The
                // "notify_me" click is logged as soon as loginWithCallbacks returns.
                fragment.guestChecker.loginWithCallbacks(
                    "subscribe",
                    {
                        val seriesId =
                            promoSeriesAdItemVM.itemHolder.get().seriesId
                        seriesId?.let {
                            fragment.watchVm.subscribeSeries(
                                seriesId.toLong().toString(), true
                            )
                        }
                        promoSeriesAdItemVM.updateState(2)
                        fragment.playerHelper.resumePlayback()
                    },
                    {
                        fragment.playerHelper.onPause()
                    },
                    {
                        fragment.playerHelper.resumePlayback()
                    }
                )
                trackAdClick(promoSeriesAdItemVM.itemHolder.get(), "notify_me")
            }
            3 -> {
                // For example, state 3 pauses the player, opens WatchActivity for this series,
                // logs "watch_now" and then fetches the trackers.
                launchWatchActivity(promoSeriesAdItemVM.itemHolder.get().seriesId.toString())
                trackAdClick(promoSeriesAdItemVM.itemHolder.get(), "watch_now")
            }
            2 -> {
                trackAdClick(promoSeriesAdItemVM.itemHolder.get(), "subscribed")
                return
            }
        }
        fragment.adsHelper.fetchUrls(promoSeriesAdItemVM.itemHolder.get().cta.tracker)
    }

    override fun onPromoSeriesButlerAction(promoSeriesAdButlerItemVM: AdButlerItemViewHolder) {
        // Set before the state check, so it holds even in state 2, which returns early and leaves
        // the ad in place. States 1 and 3 remove the ad afterwards, and no analytics are logged on
        // this path.
        promoSeriesAdButlerItemVM.adsViewModel.suppressPause = true
        // 1: subscribe, 2: subscribed, 3: watch
        when (promoSeriesAdButlerItemVM.buttonState) {
            1 -> {
                fragment.guestChecker.loginWithCallbacks(
                    "subscribe",
                    {
                        promoSeriesAdButlerItemVM.metadata.seriesId?.let {
                            fragment.watchVm.subscribeSeries(
                                it, true
                            )
                        }
                        promoSeriesAdButlerItemVM.updateButtonState(2)
                        fragment.playerHelper.resumePlayback()
                    },
                    {
                        fragment.playerHelper.onPause()
                    },
                    {
                        fragment.playerHelper.resumePlayback()
                    }
                )
            }
            3 -> {
                launchWatchActivity(promoSeriesAdButlerItemVM.metadata.seriesId.toString())
            }
            2 -> {
                return
            }
        }
        fragment.adButlerHelper.removeAd(promoSeriesAdButlerItemVM.adItem)
    }

    override fun onPromoSeriesButlerDismissed(promoSeriesAdButlerItemVM: AdButlerItemViewHolder) {
        // After removal, resumeAfterAd logs the "ad_title" landing because adTapped is normally
        // false here.
        fragment.adButlerHelper.removeAd(promoSeriesAdButlerItemVM.adItem)
        resumeAfterAd()
    }

    override fun onItemClick() {
        // Logs a screen-tap click with the current episode's series id as the trail id. The id
        // becomes an empty string when the episode, its series detail or the id is missing, and
        // click_src is stored as an Int.
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "btn_screen_tap")
        bundle.putString(AnalyticsKey.current_page_name.name, "trelltv_trailer_view")
        bundle.putString(
            AnalyticsKey.trail_id.name,
            fragment.watchVm.episodeModel?.seriesDetail?.seriesId?.toString() ?: ""
        )
        bundle.putInt(
            AnalyticsKey.click_src.name,
            1
        )
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    override fun onAdSeekBarToggle(adSeekBarVM: AdAttributes) {
        val action: String
        // A null player compares as not playing, so it takes the resume branch.
        if (fragment.playerHelper.player?.isPlaying == true) {
            fragment.playerHelper.onPause()
            action = "btn_pause"
        } else {
            fragment.playerHelper.resumePlayback()
            action = "btn_play"
        }
        // Prefers previewUrl, then mediaUrl, then an empty string, and isImg is true whenever
        // mediaUrl is null. For example, a null previewUrl with a set mediaUrl gives videoId equal
        // to mediaUrl and isImg false.
        val videoId = adSeekBarVM.previewUrl ?: adSeekBarVM.mediaUrl ?: ""
        val isImg = adSeekBarVM.mediaUrl == null
        // The position is 0 when there is no player and is otherwise narrowed with toInt().
        AdAnalytics.logIndexedItemClick(
            action,
            videoId,
            fragment.playerHelper.player?.currentPosition?.toInt() ?: 0,
            isImg
        )
    }

    override fun onSubscribeClick() {
        // The series is marked subscribed and subscribeSeries is called only when a series id
        // exists, but the analytics, promo flag and player resume run either way. The second
        // callback pauses the player if it has started, and the third resumes it.
        fragment.guestChecker.loginWithCallbacks(
            "",
            {
                fragment.watchVm.series?.seriesId?.let {
                    fragment.watchVm.series?.setIsUserSubscribed(true)
                    fragment.watchVm.subscribeSeries(it, true)
                }
                // Here this is the enclosing handler, which the companion helper needs in order to
                // reach the fragment.
                trackSubscribeClick(this, "subscribe")
                fragment.setPromoSubscribed(true)
                fragment.resumePlayer()
            },
            {
                fragment.pausePlayerIfStarted()
            },
            {
                fragment.resumePlayer()
            }
        )
    }

    /**
     * Mirrors onSubscribeClick with false, and its analytics item name is "subscribed", the state
     * being left.
     */
    override fun onUnsubscribeClick() {
        fragment.guestChecker.loginWithCallbacks(
            "",
            {
                fragment.watchVm.series?.seriesId?.let {
                    fragment.watchVm.series?.setIsUserSubscribed(false)
                    fragment.watchVm.subscribeSeries(
                        it,
                        false
                    )
                }
                trackSubscribeClick(this, "subscribed")
                fragment.setPromoSubscribed(false)
                fragment.resumePlayer()
            },
            {
                fragment.pausePlayerIfStarted()
            },
            {
                fragment.resumePlayer()
            }
        )
    }

    /**
     * Logs an ad click on the fixed "L2_ads" page, where itemName tells the actions apart, such as
     * "notify_me" or "watch_now". The ad's series id is stored as text.
     */
    fun trackAdClick(adItem: AdItem, itemName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "btn_trelltv")
        bundle.putString(AnalyticsKey.item_type.name, itemName)
        bundle.putString(AnalyticsKey.current_page_name.name, "L2_ads")
        bundle.putString(AnalyticsKey.ad_type.name, adItem.adType)
        bundle.putString(AnalyticsKey.target_id_str.name, adItem.seriesId.toString())
        bundle.putString(AnalyticsKey.release_date.name, adItem.seriesReleaseDate)
        bundle.putString(AnalyticsKey.ad_title.name, adItem.adTitle)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    fun launchWatchActivity(seriesId: String) {
        // Playback is paused before leaving the screen, then WatchActivity starts with the series
        // id and the source screen as extras.
        fragment.playerHelper.onPause()
        val intent = Intent(
            fragment.requireContext(),
            WatchActivity::class.java
        )
        intent.putExtra("SERIES_ID", seriesId)
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra(
            "FROM_WHICH_SCREEN",
            FeedSource.DISCOVER_SELRAVO_TV as java.io.Serializable
        )
        fragment.startActivity(intent)
    }

    /**
     * Logs a landing on the discover popup from the "L2_ads" source, tagged with clickSrc and the
     * current onboarding version.
     */
    fun trackPageLanding(clickSrc: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_src.name, "L2_ads")
        bundle.putString(AnalyticsKey.click_src.name, clickSrc)
        bundle.putString(AnalyticsKey.popup_type.name, "discover_on_L2")
        bundle.putInt(
            AnalyticsKey.onboarding_version.name,
            OnboardHandshakeHelper.onBoardingVersion
        )
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)
    }

    companion object {
        /**
         * Logs a subscribe or unsubscribe click for the current series. The id is stored as an Int
         * and is -1 when the series or its id is missing, while the name and creator id may be
         * null.
         */
        private fun trackSubscribeClick(clickHandler: WatchAdClickHandler, itemName: String) {
            val bundle = Bundle()
            val fragment = clickHandler.fragment
            bundle.putString(AnalyticsKey.item_name.name, itemName)
            bundle.putString(AnalyticsKey.current_page_name.name, "trelltv_trailer_view")
            bundle.putInt(
                AnalyticsKey.target_id_str.name,
                fragment.watchVm.series?.seriesId?.toInt() ?: -1
            )
            bundle.putString(AnalyticsKey.target_name_str.name, fragment.watchVm.series?.name)
            bundle.putString(AnalyticsKey.creator_id.name, fragment.watchVm.series?.userId)
            AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        }
    }
}
