/*
 * Handles user actions on a watch-feed item shown by a WatchFragment. Generic card events are
 * forwarded unchanged to a delegate built from the fragment, while the nudge, banner, follow,
 * profile and navigation actions are handled here. Each handler reads its state from a
 * TrailNudgeViewModel, updates observable fields or starts a screen through the fragment, and logs
 * an item-click analytics event built into a Bundle. Several handlers log a second ad-view event
 * when the view model carries an ad item. The fragment holds the shared state used throughout:
 * player helper, handler, guest checker and the pending subscription.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.features.trelltv.castbottomsheet.CastBottomSheetFragment
import app.lanravo.revamp.features.trelltv.castbottomsheet.CastBottomSheetType
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.scene.trends.TrendingHashTagActivity
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.Utils as LinkUtils
import io.reactivex.internal.functions.Functions

class TrailItemCallbacks(private val fragment: WatchFragment) : CommentActionHandler, CardEventListener {

    /**
     * Built once from the fragment; every CardEventListener method below forwards to it with no
     * extra handling.
     */
    private val delegate = CardEventDelegates.create(fragment)

    // ── CardEventListener ───────────────────────────────────────────────────────

    override fun onPlay(item: MediaItem) = delegate.onPlay(item)
    override fun onPause2(item: MediaItem) = delegate.onPause2(item)
    override fun onShare(item: MediaItem) = delegate.onShare(item)
    override fun onLike(item: MediaItem) = delegate.onLike(item)
    override fun onDownload(item: MediaItem) = delegate.onDownload(item)
    override fun onRefresh() = delegate.onRefresh()
    override fun onRemove(item: MediaItem) = delegate.onRemove(item)
    override fun onSelect(item: MediaItem) = delegate.onSelect(item)
    override fun onOpen(item: MediaItem) = delegate.onOpen(item)

    // ── CommentActionHandler ────────────────────────────────────────────────────

    override fun onBannerTapped(viewModel: TrailNudgeViewModel) {
        // Without a banner item there is nothing to redirect, track or open, so the tap is
        // ignored.
        val adButlerItem = viewModel.adButlerItem ?: return

        // The redirect and the tap event are sent before the link is checked, so a banner with no
        // CTA link or type still counts as tapped.
        fragment.adButlerHelper.followRedirect(adButlerItem)
        trackAdEvent("l2_banner_tap", fragment.isFromContainer, adButlerItem.bannerId)

        val ctaLink = adButlerItem.metadata.ctaLink
        // Lowercased so the type matches regardless of case; for example "Internal_Web" selects
        // the internal_web branch.
        val ctaType = adButlerItem.metadata.ctaType?.lowercase()

        if (ctaLink == null || ctaType == null) return

        // The catch covers all three branches, including the Navigator call, so an exception in
        // any of them ends the handler with nothing further done.
        try {
            when (ctaType) {
                "internal_web" -> {
                    // The link, passed through LinkUtils.replaceUserId, becomes the deep-linking
                    // target handed to BrowserActivity via Navigator.startActivityIfOnline.
                    val bundle = Bundle().apply {
                        putString(
                            "DEEP_LINKING_TARGET",
                            LinkUtils.replaceUserId(ctaLink)
                        )
                    }
                    Navigator.startActivityIfOnline(
                        fragment.context,
                        BrowserActivity::class.java,
                        bundle
                    )
                }
                "internal_deeplink" -> {
                    // This branch restricts the view intent to the fixed package named here; any
                    // other ctaType falls to the else branch, which leaves the choice of handler
                    // to the system.
                    Intent(Intent.ACTION_VIEW).apply {
                        data = LinkUtils.buildUserUri(ctaLink)
                        `package` = "app.selravo"
                    }.also { fragment.startActivity(it) }
                }
                else -> {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = LinkUtils.buildUserUri(ctaLink)
                    }.also { fragment.startActivity(it) }
                }
            }
        } catch (e: Exception) {
            // Links that cannot be opened are ignored.
        }
    }

    override fun onFollowClicked(viewModel: TrailNudgeViewModel) {
        // coach_mark_visible is true only when the follow nudge is the one currently shown.
        trackItemClick(
            "follow",
            viewModel,
            viewModel.nudgeState.get() == NudgeType.FOLLOW
        )
        // The nudge is hidden and FOLLOW is marked shown before login is requested, so it stays
        // cleared whatever the login outcome.
        clearReaction(viewModel, NudgeType.FOLLOW)

        // The observable itself is captured, so the callback reads the trail model's value at the
        // moment it runs, not at click time.
        val trailModelLoad = viewModel.trailModel
        // Three callbacks are passed: the first does the follow work, the second pauses the player
        // and the third resumes playback; when each runs is decided by guestChecker.
        fragment.guestChecker.loginWithCallbacks("follow", { _: Boolean ->
            PrefsUtil.putValueAsync(
                fragment.context,
                "FOLLOW_SOURCE",
                TrimPathTypeHelper.trackingName(29)
            )
            // This update is sent for the user id whatever the current follow state; the one
            // inside the branch below is sent only when the user was not yet followed.
            UserProfileManager(fragment.requireContext()).updateFollow(
                trailModelLoad.get().userDetails?.id, 1
            )
            Utils.refreshSessionIfExpired()

            val userDetails = trailModelLoad.get().userDetails
            if (userDetails != null) {
                // Stays false when the user was already followed, so the tracked follow value is
                // then false.
                var isFollowing = false
                if (!userDetails.isFollowing) {
                    viewModel.showFollowButton.set(false)
                    viewModel.showFollowing.set(true)
                    UserProfileManager(fragment.requireContext()).updateFollow(
                        trailModelLoad.get().userDetails?.id, 1
                    )
                    // The branch runs only when isFollowing was false, so this toggle always sets
                    // it to true.
                    userDetails.isFollowing = !userDetails.isFollowing
                    isFollowing = userDetails.isFollowing
                }
                Utils.trackFollowItemClick(
                    TrimPathTypeHelper.trackingName(29),
                    trailModelLoad.get().userDetails?.id, isFollowing
                )
            }
            // Show the "following" nudge a little later if it has not been shown yet.
            if (!NudgeTracker.isShown(NudgeType.FOLLOWING)) {
                // FollowingNudgeRunnable is posted on the fragment's handler to run 2000 ms later.
                fragment.handler.postDelayed(FollowingNudgeRunnable(fragment), 2000L)
            }
        }, {
            fragment.playerHelper.onPause()
        }, {
            fragment.playerHelper.resumePlayback()
        })

        // Only items with an ad get this extra event; the playback position falls back to 0 when
        // the player is null.
        viewModel.adItem?.let { ad ->
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.ITEM_CLICK,
                CommonUtils.buildBundle(
                    AnalyticsBundleFiller(
                        "1",
                        "btn_follow",
                        "ad_view",
                        "adbutler",
                        ad.bannerId,
                        trailModelLoad.get().trailDetails?.id.toString(),
                        fragment.playerHelper.player?.currentPosition ?: 0L,
                        fragment.playerHelper.isReleased
                    )
                ),
                ClickTrigger.manual
            )
        }
    }

    override fun onAdCloseClicked(viewModel: TrailNudgeViewModel) {
        // showLike is cleared even when there is no banner item; the close event is logged only
        // when one exists.
        viewModel.showLike.set(false)
        viewModel.adButlerItem?.let { trackAdEvent("close", fragment.isFromContainer, it.bannerId) }
    }

    override fun onCoachMarkDismissed(viewModel: TrailNudgeViewModel) {
        // A dismiss event carrying the nudge's popup message is logged only while some nudge is
        // set; clearReaction then gets null, so NudgeTracker records no type as shown.
        viewModel.nudgeState.get()?.let { nudge ->
            val bundle = Bundle().apply {
                putString(AnalyticsKey.item_type.name, "coach_mark")
                putString(AnalyticsKey.item_name.name, "dismiss")
                putString(AnalyticsKey.popup_message.name, nudge.popupMsg)
            }
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.ITEM_CLICK,
                bundle,
                ClickTrigger.manual
            )
        }
        clearReaction(viewModel, null)
    }

    override fun onTaggedPeopleClicked(viewModel: TrailNudgeViewModel) {
        // Together these checks open the sheet only when the tagged-users list is non-null and
        // non-empty; the field is read again for the payload and for the count.
        if (viewModel.exoPlayerTaggedUsers.get() != null) {
            val taggedUsers = viewModel.exoPlayerTaggedUsers.get()
            if (taggedUsers == null || taggedUsers.isNotEmpty()) {
                val usersPayload = viewModel.exoPlayerTaggedUsers.get()
                if (usersPayload != null) {
                    val castFragment = CastBottomSheetFragment.newInstance(CastBottomSheetType.TAGGED_PEOPLE)
                    // WatchTapCallback is notified when the sheet is dismissed; the player is
                    // paused right after the sheet is shown.
                    castFragment.setOnCastBottomSheetDismissListener(WatchTapCallback(fragment))
                    castFragment.setupDataForCastDetails(
                        usersPayload, viewModel.trailModel.get(), viewModel.episode
                    )
                    castFragment.show(fragment.childFragmentManager, "CastBottomSheetFragment")
                    fragment.playerHelper.onPause()

                    val bundle = Bundle().apply {
                        putString(AnalyticsKey.item_name.name, "user_tag")
                        putString(
                            AnalyticsKey.current_page_name.name,
                            "L2_Trending"
                        )
                        // The count falls back to 0 if the list reads as null here.
                        putInt(AnalyticsKey.count_of_users.name, viewModel.exoPlayerTaggedUsers.get()?.size ?: 0)
                        putString(
                            AnalyticsKey.trail_id.name,
                            viewModel.trailModel.get().trailDetails?.id
                        )
                    }
                    AnalyticsLogger3
                        .launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
                }
            }
        }
    }

    override fun onProfileClicked(viewModel: TrailNudgeViewModel, position: Int) {
        // The previous subscription is disposed first so only one TrailProfileConsumer listens to
        // FollowManager.userIdEvents at a time; errors go to RxJava's missing-error-handler
        // default.
        fragment.pendingDisposable?.dispose()
        fragment.pendingDisposable = FollowManager.userIdEvents.hide()
            .subscribe(TrailProfileConsumer(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        val bundle = Bundle().apply {
            putString("USER_ID", viewModel.trailModel.get().userDetails?.id)
            // isFirstItem picks the source page: true gives L2_Trending, false gives L2_Following.
            putString(
                "fromWhichPage",
                if (viewModel.isFirstItem) "L2_Trending" else "L2_Following"
            )
        }
        Utils.openUserProfiles(fragment.requireContext(), bundle)

        val profileBundle = Bundle().apply {
            putString(AnalyticsKey.creator_id.name, viewModel.trailModel.get().userDetails?.id)
            // The clicked position is stored as an int under the item_type key.
            putInt(AnalyticsKey.item_type.name, position)
        }
        AppUtils3.logTrailItemClick(
            "btn_profile",
            viewModel.trailModel.get(),
            fragment.playerHelper,
            profileBundle,
            fragment.feedType.name,
            viewModel is StreakEpisodeViewModel,
            viewModel.episode?.seriesDetail?.releaseDateTime
        )

        viewModel.adItem?.let { ad ->
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.ITEM_CLICK,
                CommonUtils.buildBundle(
                    AnalyticsBundleFiller(
                        "1",
                        "btn_profile",
                        "ad_view",
                        "adbutler",
                        ad.bannerId,
                        viewModel.trailModel.get().trailDetails?.id.toString(),
                        fragment.playerHelper.player?.currentPosition ?: 0L,
                        fragment.playerHelper.isReleased
                    )
                ),
                ClickTrigger.manual
            )
        }
    }

    override fun onTitleClicked(viewModel: TrailNudgeViewModel) {
        val bundle = Bundle().apply {
            // The logged value is the state the loading flag is about to take: if isLoading is
            // false, 1 is logged and the flag then becomes true.
            putInt("item_type", if (!viewModel.isLoading.get()) 1 else 0)
        }

        // Each tap flips isLoading, so successive taps alternate between logging 1 and 0.
        viewModel.isLoading.set(!viewModel.isLoading.get())

        AppUtils3.logTrailItemClick(
            "btn_title",
            viewModel.trailModel.get(),
            fragment.playerHelper,
            bundle,
            fragment.feedType.name,
            viewModel is StreakEpisodeViewModel,
            viewModel.episode?.seriesDetail?.releaseDateTime
        )

        viewModel.adItem?.let { ad ->
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.ITEM_CLICK,
                CommonUtils.buildBundle(
                    AnalyticsBundleFiller(
                        "1",
                        "btn_title",
                        "ad_view",
                        "adbutler",
                        ad.bannerId,
                        viewModel.trailModel.get().trailDetails?.id.toString(),
                        fragment.playerHelper.player?.currentPosition ?: 0L,
                        fragment.playerHelper.isReleased
                    )
                ),
                ClickTrigger.manual
            )
        }
    }

    override fun onHashtagClicked(viewModel: TrailNudgeViewModel) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, "trend_on_L2")
            putString(AnalyticsKey.item_type.name, "tag")
            putString(AnalyticsKey.current_page_name.name, "L2_trending")
            // The same hashtag id and name are read both for this event and for the
            // TrendingHashTagActivity extras below.
            putInt(AnalyticsKey.target_id_int.name, viewModel.hashtagId.get())
            putString(AnalyticsKey.target_name_str.name, viewModel.hashtagName.get())
        }
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)

        val intent = Intent(fragment.requireContext(), TrendingHashTagActivity::class.java).apply {
            putExtra("HASHTAG_ID", viewModel.hashtagId.get())
            putExtra("HASHTAG_NAME", viewModel.hashtagName.get())
        }
        fragment.startActivity(intent)
    }

    // ── Nudge / analytics helpers ───────────────────────────────────────────────

    fun clearReaction(viewModel: TrailNudgeViewModel, nudge: NudgeType?) {
        // Switching to NONE hides whatever nudge is shown; a non-null nudge is also recorded with
        // NudgeTracker, while null only hides.
        viewModel.displayNudge(NudgeType.NONE)
        nudge?.let { NudgeTracker.markShown(it) }
    }

    private fun trackItemClick(name: String, viewModel: TrailNudgeViewModel, coachMarkVisible: Boolean) {
        // is_logged_in is the inverse of guest mode as read at click time.
        val wasLoggedOut = fragment.guestChecker.isGuestMode()
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, name)
            putString(AnalyticsKey.current_page_name.name, "L2_trending")
            // A null trail model id is logged as 0.
            putInt(AnalyticsKey.trail_id.name, viewModel.trailModel.get().id?.toInt() ?: 0)
            putBoolean(AnalyticsKey.coach_mark_visible.name, coachMarkVisible)
            putBoolean(AnalyticsKey.is_logged_in.name, !wasLoggedOut)
        }
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    private fun trackAdEvent(itemName: String, isOnWatch: Boolean, bannerId: String?) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, itemName)
            putString(AnalyticsKey.current_page_name.name, "ad_view")
        }
        // Settings are read at call time: the ad source is adbutler when isAdButlerAdsEnabled2 is
        // set, otherwise native, and testing_variant is B when the overlay experiment is active,
        // otherwise A.
        val settings = HandshakeConfig.settings
        bundle.apply {
            putString(
                ParamNames.keyName(5),
                if (settings.isAdButlerAdsEnabled2) "adbutler" else "native"
            )
            putString(AnalyticsKey.content_type.name, "lower_banner")
            // isOnWatch true gives view_page trending and false gives discover; callers pass
            // fragment.isFromContainer.
            putString(AnalyticsKey.view_page.name, if (isOnWatch) "trending" else "discover")
            putString(ParamNames.keyName(1), bannerId)
            putString(
                AnalyticsKey.testing_variant.name,
                if (settings.isOverlayAdsExperimentActive) "B" else "A"
            )
        }
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    override fun bindThumbnail(item: MediaItem, thumbnail: ImageView) {
        // Binding goes through a delegate freshly created by CardEventDelegates.create rather than
        // the stored one.
        CardEventDelegates.create(fragment).bindThumbnail(item, thumbnail)
        // For nudge view models the call also logs a like click, with coach_mark_visible true only
        // when the like nudge is shown, and clears the nudge, marking LIKE as shown.
        if (item !is TrailNudgeViewModel) return
        val viewModel = item as TrailNudgeViewModel
        trackItemClick(
            "like",
            viewModel,
            viewModel.nudgeState.get() == NudgeType.LIKE
        )
        clearReaction(viewModel, NudgeType.LIKE)
    }
}
