/*
 * Binds one list item of a vertical trail feed, which is either a TrailModel or an AdButlerItem
 * that carries trail details. A full bind builds a fresh TrailNudgeViewModel and records it in the
 * parent adapter's maps and its currentTrail field. It then sets the view model on the binding and
 * wires a TrailPlayer, the nudge overlay, follow buttons, tagged users and the product widget. A
 * ProductWidget payload skips all of that and only rebinds the widget. The lambda fields are
 * handed to the item's bindProductWidget so it can fade, show or hide the views in the
 * productRelatedViews group. When the view is recycled, any pending popup dismiss is cancelled.
 */
package obfuscated

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.model.TaggedUserModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import app.selravo.R
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * A view holder built on the given layout binding; adapter supplies the shared player helper,
 * caches, ad handler and fragment, and episode and onboardingCategoryViewModel are forwarded into
 * every TrailNudgeViewModel it creates.
 */
class TrailListAdapter(
    val binding: LayoutDataBinding,
    val adapter: WatchableAdapter,
    val episode: EpisodeModel?,
    val onboardingCategoryViewModel: OnboardingCategoryViewModel
) : ViewHolderBase(binding.root) {

    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    // Reports a rewind on the seek bar while an ad trail is shown
    val onRewind: (Int) -> Unit = { _ ->
        val item = binding.item
        if (item != null && item.showCoachMark.get()) {
            // The Int argument is ignored; showCoachMark is set only on the AdButlerItem bind
            // path, which also sets adItem and adEventListener, so a tracker is sent only for ad
            // trails.
            val adItem = item.adItem
            if (adItem != null) {
                val cache = item.adEventListener
                if (cache != null) {
                    cache.sendTracker(adItem, TrackerType.REWIND)
                }
            }
        }
    }

    /**
     * Logs a slider drag for any bound item that has an adItem, whether or not the coach mark is
     * shown.
     */
    val onSeekTracked: (Int, Float, Int) -> Unit = { position, progress, secondaryProgress ->
        val item = binding.item
        if (item != null) {
            val adItem = item.adItem
            if (adItem != null) {
                // For example, position 40 with secondaryProgress 25 gives "0"; position 25 with
                // 40, or two equal values, gives "1".
                val direction = if (position > secondaryProgress) "0" else "1"
                val bannerId = adItem.bannerId
                // toInt truncates, so a progress of 37.9 is logged as 37.
                val slidePercent = progress.toInt()
                // Null when the ad has no trail details or no inner trail details; it is then
                // logged as null.
                val trailId = adItem.trailDetails?.trailDetails?.id
                AdAnalytics.logSliderDrag(direction, bannerId, slidePercent, true, trailId)
            }
        }
    }

    /**
     * Builds one unstarted alpha 0 to 1 animator per view id referenced by the productRelatedViews
     * group; an empty group gives an empty list, and the caller decides when to run them.
     */
    val fadeInAnimators: () -> ArrayList<Animator> = {
        val animators = ArrayList<Animator>()
        val referencedIds = binding.trailLayout.productRelatedViews.referencedIds
        for (id in referencedIds) {
            animators.add(ObjectAnimator.ofFloat(binding.trailLayout.rootLayout.findViewById<View>(id), "alpha", 0.0f, 1.0f))
        }
        animators
    }

    /**
     * Besides hiding the group, resets each member's alpha to 1 so a later VISIBLE shows them
     * fully opaque rather than at whatever alpha a fade left; ids with no matching view are
     * skipped.
     */
    val hideTrailLayout: () -> Unit = {
        binding.trailLayout.productRelatedViews.visibility = View.INVISIBLE
        binding.trailLayout.productRelatedViews.referencedIds?.forEach { id ->
            binding.trailLayout.rootLayout.findViewById<View>(id)?.alpha = 1.0f
        }
    }

    /**
     * Mirror of fadeInAnimators: one unstarted animator per referenced id taking alpha from 1 to
     * 0.
     */
    val fadeOutAnimators: () -> ArrayList<Animator> = {
        val animators = ArrayList<Animator>()
        val referencedIds = binding.trailLayout.productRelatedViews.referencedIds
        for (id in referencedIds) {
            animators.add(ObjectAnimator.ofFloat(binding.trailLayout.rootLayout.findViewById<View>(id), "alpha", 1.0f, 0.0f))
        }
        animators
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * group itself.
     */
    val setTrailLayoutVisibility: (Int) -> Unit = { visibility ->
        binding.trailLayout.productRelatedViews.visibility = visibility
    }

    /**
     * Applies the same alpha to every referenced view, skipping ids not found under rootLayout.
     */
    val setTrailLayoutAlpha: (Float) -> Unit = { alpha ->
        binding.trailLayout.productRelatedViews.referencedIds?.forEach { id ->
            binding.trailLayout.rootLayout.findViewById<View>(id)?.alpha = alpha
        }
    }

    init {
        // Color 0 is fully transparent, so no solid shutter covers the view before the first
        // frame.
        binding.watchBody.playerView.setShutterBackgroundColor(0)
        // Keeps the last frame on screen when the player is reset, instead of clearing to the
        // shutter.
        binding.watchBody.playerView.setKeepContentOnPlayerReset(true)
        // Clips children to the root's outline, so content cannot draw outside the root's shape.
        binding.root.clipToOutline = true

        // Touches on the watch body go through a GestureDetector whose listener holds this holder.
        val gestureDetector = GestureDetector(binding.root.context, PlayerGestureListener(this))
        binding.watchBody.root.setOnTouchListener(GestureTouchListener(gestureDetector))

        val helper = adapter.playerHelper
        val seekBar = binding.watchSeekBarLayout.seekBar
        // Wires the adapter-wide player helper and this holder's seek bar together with the rewind
        // and seek callbacks defined above.
        SeekBarBinder.bind(helper, seekBar, onRewind, onSeekTracked)

        // Loads the animated loader GIF into the primary image view once per holder, not per bind.
        Glide.with(binding.watchBody.imageViewPrimary.context)
            .asGif()
            .load(R.raw.watch_loader)
            .into(binding.watchBody.imageViewPrimary)
    }

    companion object {
        @JvmStatic
        fun scheduleAutoAdvance(trailListAdapter: TrailListAdapter) {
            // A no-op when nothing is bound yet or the item has no handler.
            val handler = trailListAdapter.binding.item?.handler
            if (handler != null) {
                val runnable = HideViewsRunnable(trailListAdapter)
                // Posts HideViewsRunnable for this holder to run after 1000 ms.
                handler.postDelayed(runnable, 1000L)
            }
        }

        @JvmStatic
        fun sendItemClickEvent(trailListAdapter: TrailListAdapter, itemName: String?) {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_name.name, itemName)
            bundle.putString(AnalyticsKey.current_page_name.name, "trail_view")
            // toString on a null id yields the text "null", so a missing trail still produces a
            // value.
            bundle.putString(AnalyticsKey.target_id_str.name, trailListAdapter.binding.item?.trailModel?.get()?.id.toString())
            // True only when the ad session's visible flag is exactly true; any null in the chain
            // gives false.
            bundle.putBoolean(AnalyticsKey.click_src.name, trailListAdapter.binding.item?.adSession?.isVisible?.get() == true)
            // A missing item or nudge state also compares as not NONE, so the flag is then true.
            bundle.putBoolean(AnalyticsKey.coach_mark_visible.name, trailListAdapter.binding.item?.nudgeState?.get() != NudgeType.NONE)
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        }
    }

    /**
     * Connects a view model to this binding's player and overlay; callers set the item on the
     * binding first, because the deferred inflate listeners read binding.item.
     */
    fun bindPlayer(vm: TrailNudgeViewModel, bind: LayoutDataBinding) {
        // vm.binding is read back below to reach the overlay stub, so it must be assigned before
        // that.
        vm.binding = bind
        vm.watchBinding = bind.trailLayout
        val trailPlayer = TrailPlayer(
            adapter.playerHelper,
            vm,
            adapter.categoryId,
            adapter.videoCache,
            adapter.autoPlayAction,
            adapter.prefetchAction,
            bind.watchBody
        )
        // Only the first post of the trail is played; with no posts, the watch body is neither
        // reset nor given a thumbnail, but the player is still attached as the listener.
        val list = vm.trailModel.get().trailDetails?.post?.firstOrNull()
        if (list != null) {
            trailPlayer.resetWatchBody(bind.watchBody)
            trailPlayer.loadThumbnail(bind.watchBody, list, vm.adItem)
            // Only the item at adapter position 0 starts playing on bind; others show just the
            // thumbnail.
            if (adapterPosition == 0) {
                trailPlayer.startPlayback(bind.watchBody, list)
            }
        }
        vm.playbackListener = trailPlayer
        // The banner timer belongs to the adapter, so every bound view model shares one
        // controller.
        vm.nudgeController = adapter.bannerTimer
        // The stub's binding exists only once it has been inflated; in that case the overlay is
        // set up here directly.
        val t = vm.binding.trailLayout.guidedUiOverlay.binding
        if (t is NudgeOverlayBinding) {
            val overlayBinding = t
            overlayBinding.root.setBackground(overlayBinding.root.resources.getDrawable(R.color.loader_placeholder, overlayBinding.root.context.theme))
            overlayBinding.setNudgeState(vm.nudgeState)
            overlayBinding.setClickAction(NudgeOverlayClickAction(vm))
        }
        // Covers an overlay inflated later; together with the branch above, the overlay is
        // configured whichever comes first.
        vm.binding.trailLayout.guidedUiOverlay.setOnInflateListener(NudgeStubInflateListener(vm))
    }

    fun updateFollowButtons(vm: TrailNudgeViewModel) {
        // Compares the trail owner with the current user; a null userDetails gives a null id,
        // which counts as a different user unless the current id is also null.
        val isUserActive = vm.trailModel.get().userDetails?.id != DeviceInfo4.getCurrentUserId()
        // Anything other than an explicit true, including null details, counts as not following.
        val isNotFollowing = vm.trailModel.get().userDetails?.following() != true

        // Shows follow only for someone else's trail not yet followed; otherwise hides both the
        // button and the status label. The visible branch leaves the status label as it is.
        if (isUserActive && isNotFollowing) {
            vm.watchBinding?.followLayout?.visibility = View.VISIBLE
        } else {
            vm.watchBinding?.followLayout?.visibility = View.GONE
            vm.watchBinding?.followStatusLabel?.visibility = View.GONE
        }
    }

    fun bindProductWidget(trailModel: TrailModel, adItem: AdButlerItem?) {
        // All four checks must pass: an id, a config, and both shouldShow and shouldShowWidget
        // true; otherwise nothing changes.
        if (trailModel.trailDetails?.id != null && trailModel.trailDetails?.productWidgetConfig != null &&
            trailModel.trailDetails?.productWidgetConfig?.shouldShow == true &&
            trailModel.trailDetails?.productWidgetConfig?.shouldShowWidget == true) {

            // An inflated stub is bound at once; otherwise the same binding is deferred to the
            // inflate listener.
            if (this.binding.trailLayout.productLayout.isInflated) {
                val inflatedBinding = this.binding.trailLayout.productLayout.binding
                if (inflatedBinding is SuggestedFriendsBinding3) {
                    val productWidgetBinding = inflatedBinding
                    this.binding.item?.bindProductWidget(
                        productWidgetBinding,
                        this.fadeInAnimators,
                        this.hideTrailLayout,
                        this.fadeOutAnimators,
                        this.setTrailLayoutVisibility,
                        this.setTrailLayoutAlpha,
                        adItem
                    )
                    productWidgetBinding.setStateViewModel(this.binding.viewModel as? CardEventListener)
                    productWidgetBinding.setPageViewModel(this.binding.item)
                    // Needed because a full bind sets this root to GONE; only this method makes it
                    // visible again.
                    productWidgetBinding.rootLayout.visibility = View.VISIBLE
                }
            } else {
                this.binding.trailLayout.productLayout.setOnInflateListener { _, inflatedView ->
                    val viewDataBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflatedView)
                    if (viewDataBinding != null) {
                        // Precondition: the stub's layout produces a SuggestedFriendsBinding3. Any
                        // other binding type throws here.
                        val productWidgetBinding = viewDataBinding as SuggestedFriendsBinding3
                        this.binding.item?.bindProductWidget(
                            productWidgetBinding,
                            this.fadeInAnimators,
                            this.hideTrailLayout,
                            this.fadeOutAnimators,
                            this.setTrailLayoutVisibility,
                            this.setTrailLayoutAlpha,
                            adItem
                        )
                        productWidgetBinding.setStateViewModel(this.binding.viewModel as? CardEventListener)
                        productWidgetBinding.setPageViewModel(this.binding.item)
                        productWidgetBinding.rootLayout.visibility = View.VISIBLE
                    }
                }
            }

            // After inflation the data binding ViewStubProxy no longer holds a stub, so this is a
            // no-op once inflated and otherwise triggers the listener set above.
            val viewStub = this.binding.trailLayout.productLayout.viewStub
            viewStub?.inflate()
        }
    }

    /**
     * Dispatches on the model type; for an AdButlerItem with no trail details, nothing beyond the
     * base bind happens.
     */
    override fun onBindVewHolder(position: Int, model: WatchableModel, payloads: List<Any>?) {
        super.onBindVewHolder(position, model, payloads)

        if (model is TrailModel) {
            val trailModel = model
            // A product widget payload only rebinds the widget
            if (payloads != null && payloads.size > 0 && payloads[0] == AdapterPayload.ProductWidget) {
                bindProductWidget(trailModel, null)
            } else {
                // Keyed by adapterPosition, while trailItems below is keyed by the position
                // argument.
                adapter.trailViewHolders.put(adapterPosition, this.binding)

                val nudgeVm = TrailNudgeViewModel(
                    trailModel,
                    this.episode,
                    position,
                    adapter.isSeriesMode,
                    this.onboardingCategoryViewModel,
                    adapter.playerHelper
                )

                // Overlay ads are used only when the trail's banner config is off and overlay ads
                // are enabled in settings.
                if (!trailModel.isBannerConfigEnabled() && HandshakeConfig.settings.isOverlayAdsEnabled) {
                    nudgeVm.startTime = System.currentTimeMillis()
                    nudgeVm.isTrending = adapter.fragment.isFromContainer
                    // Takes one ad from the lower banner overlay zone; it may be null.
                    val adItem = adapter.adButlerHandler.takeAd(AdZone.LOWER_BANNER_OVERLAY_ADS)
                    nudgeVm.adButlerItem = adItem
                    val imageUrl = adItem?.imageUrl
                    nudgeVm.imageUrl = imageUrl
                    val bannerAd = nudgeVm.adButlerItem
                    // Eligible URLs are fetched and the like view is shown only when an ad was
                    // taken and its image URL is non-empty.
                    if (bannerAd != null && !imageUrl.isNullOrEmpty()) {
                        adapter.adButlerHandler.fetchEligibleUrls(bannerAd)
                        nudgeVm.showLike.set(true)
                    }

                    val delayMillis = nudgeVm.nudgeDelay
                    val totalTimeMillis = nudgeVm.nudgeHide
                    // Starts whenever this branch runs, even if no ad was available.
                    CountdownTickTimer(nudgeVm, delayMillis, totalTimeMillis).start()
                }

                // Overwritten on every full bind, so it holds the most recently bound trail.
                adapter.currentTrail = nudgeVm
                this.binding.setItem(nudgeVm)
                this.binding.trailLayout.setStreakInfo(adapter.streakInfoProvider())
                this.binding.trailLayout.setFollowEnabled(adapter.showStreakProgress)

                val arguments = adapter.fragment.arguments
                // Hashtags are set only when the fragment came from the watch container, its tag
                // is not exactly ADDITIONAL_WATCH_FRAGMENT (case-sensitive) and the trends flag is
                // on.
                if (arguments != null &&
                    arguments.getBoolean("isFromWatchContainer") &&
                    !adapter.fragment.watchFragmentTag.equals("ADDITIONAL_WATCH_FRAGMENT", ignoreCase = false) &&
                    HandshakeConfig.settings.isTrendsOnSelravoEnabled2) {
                    nudgeVm.setHashtags()
                }

                this.bindPlayer(nudgeVm, this.binding)

                // Follows once for the bound trail and then clears the flag, so later binds do not
                // repeat it.
                if (adapter.fragment.autoFollowFlag == true) {
                    this.binding.viewModel?.onFollowClicked(nudgeVm)
                    adapter.fragment.resetAutoFollow()
                }

                this.updateFollowButtons(nudgeVm)

                // Hides a previously inflated widget so a reused holder does not show the last
                // trail's widget; this path never makes it visible again, unlike
                // bindProductWidget.
                if (this.binding.trailLayout.productLayout.binding?.root != null) {
                    this.binding.trailLayout.productLayout.binding!!.root.visibility = View.GONE
                }

                // Unlike bindProductWidget, this binds the widget without an ad item and leaves
                // its root hidden.
                if (trailModel.shouldFetchAndShowProductWidgetData) {
                    if (this.binding.trailLayout.productLayout.isInflated) {
                        val inflatedBinding = this.binding.trailLayout.productLayout.binding
                        if (inflatedBinding is SuggestedFriendsBinding3) {
                            val productWidgetBinding = inflatedBinding
                            this.binding.item?.bindProductWidget(
                                productWidgetBinding,
                                this.fadeInAnimators,
                                this.hideTrailLayout,
                                this.fadeOutAnimators,
                                this.setTrailLayoutVisibility,
                                this.setTrailLayoutAlpha
                            )
                            productWidgetBinding.setPageViewModel(this.binding.item)
                            productWidgetBinding.setStateViewModel(this.binding.viewModel as? CardEventListener)
                        }
                    } else {
                        this.binding.trailLayout.productLayout.setOnInflateListener { _, view ->
                            val viewDataBinding = DataBindingUtil.getBinding<ViewDataBinding>(view)
                            if (viewDataBinding != null) {
                                val productWidgetBinding = viewDataBinding as SuggestedFriendsBinding3
                                this@TrailListAdapter.binding.item?.bindProductWidget(
                                    productWidgetBinding,
                                    this@TrailListAdapter.fadeInAnimators,
                                    this@TrailListAdapter.hideTrailLayout,
                                    this@TrailListAdapter.fadeOutAnimators,
                                    this@TrailListAdapter.setTrailLayoutVisibility,
                                    this@TrailListAdapter.setTrailLayoutAlpha
                                )
                                productWidgetBinding.setPageViewModel(this@TrailListAdapter.binding.item)
                                productWidgetBinding.setStateViewModel(this@TrailListAdapter.binding.viewModel as? CardEventListener)
                            }
                        }
                    }

                    val viewStub = this.binding.trailLayout.productLayout.viewStub
                    viewStub?.inflate()
                }

                adapter.trailItems.put(position, nudgeVm)
                // The first bind of position 0 clears the adapter's initial-load flag.
                if (position == 0 && adapter.initialLoad) {
                    adapter.initialLoad = false
                }

                val id = trailModel.trailDetails?.id
                if (id != null) {
                    val watchVm = adapter.fragment.watchVm
                    // Tagged users come from a shared cache keyed by trail id.
                    val users = WatchRepository.castCache.get(id)

                    var taggedUsers: TaggedUserModel
                    if (users == null) {
                        // Not cached yet: load in the background and show none meanwhile
                        watchVm.viewModelScope.launch {
                            watchVm.repository.getTaggedUsers(id)
                        }
                        // This bind shows an empty list; the launched load does not update it.
                        taggedUsers = TaggedUserModel(id, emptyList())
                    } else {
                        taggedUsers = TaggedUserModel(id, users)
                    }
                    nudgeVm.setTaggedUsers(taggedUsers.taggedUsersList)
                }

                // Shows the group again, undoing any hiding left by the previous item.
                this.binding.trailLayout.productRelatedViews.visibility = View.VISIBLE
                nudgeVm.productWidget?.let { popup ->
                    if (popup.isShowing) {
                        // Closes any popup still on screen, giving "auto_hide" as the reason.
                        popup.dismiss("auto_hide")
                    }
                }

                // Flushes pending bindings synchronously so views are current before the first
                // playback tick.
                this.binding.executePendingBindings()
                if (position == 0) {
                    nudgeVm.onPlaybackTick()
                }
            }
        } else if (model is AdButlerItem) {
            // The ad path mirrors the trail path. It has no overlay-ad timer. It attaches the ad
            // and handler, shows the coach mark, and passes the ad to the widget. Tagged users
            // come from the ad, and viewable URLs are reported at the end.
            val adButlerItem = model
            val trailDetails = adButlerItem.trailDetails
            if (trailDetails != null) {
                if (payloads != null && payloads.size > 0 && payloads[0] == AdapterPayload.ProductWidget) {
                    bindProductWidget(trailDetails, adButlerItem)
                } else {
                    adapter.trailViewHolders.put(adapterPosition, this.binding)

                    val nudgeVm = TrailNudgeViewModel(
                        trailDetails,
                        this.episode,
                        position,
                        adapter.isSeriesMode,
                        this.onboardingCategoryViewModel,
                        adapter.playerHelper
                    )

                    adapter.currentTrail = nudgeVm
                    this.binding.setItem(nudgeVm)
                    this.binding.trailLayout.setStreakInfo(adapter.streakInfoProvider())
                    this.binding.trailLayout.setFollowEnabled(adapter.showStreakProgress)

                    val arguments = adapter.fragment.arguments
                    if (arguments != null &&
                        arguments.getBoolean("isFromWatchContainer") &&
                        !adapter.fragment.watchFragmentTag.equals("ADDITIONAL_WATCH_FRAGMENT", ignoreCase = false) &&
                        HandshakeConfig.settings.isTrendsOnSelravoEnabled2) {
                        nudgeVm.setHashtags()
                    }

                    // The handler is the ad event listener that onRewind sends trackers through.
                    adapter.adButlerHandler.let { cache ->
                        nudgeVm.adItem = adButlerItem
                        nudgeVm.adEventListener = cache
                    }

                    // Set before bindPlayer; it is what lets onRewind report rewinds for this
                    // item.
                    nudgeVm.showCoachMark.set(true)
                    this.bindPlayer(nudgeVm, this.binding)

                    if (adapter.fragment.autoFollowFlag == true) {
                        this.binding.viewModel?.onFollowClicked(nudgeVm)
                        adapter.fragment.resetAutoFollow()
                    }

                    this.updateFollowButtons(nudgeVm)

                    if (this.binding.trailLayout.productLayout.binding?.root != null) {
                        this.binding.trailLayout.productLayout.binding!!.root.visibility = View.GONE
                    }

                    if (trailDetails.shouldFetchAndShowProductWidgetData) {
                        if (this.binding.trailLayout.productLayout.isInflated) {
                            val inflatedBinding = this.binding.trailLayout.productLayout.binding
                            if (inflatedBinding is SuggestedFriendsBinding3) {
                                val productWidgetBinding = inflatedBinding
                                this.binding.item?.bindProductWidget(
                                    productWidgetBinding,
                                    this.fadeInAnimators,
                                    this.hideTrailLayout,
                                    this.fadeOutAnimators,
                                    this.setTrailLayoutVisibility,
                                    this.setTrailLayoutAlpha,
                                    adButlerItem
                                )
                                productWidgetBinding.setPageViewModel(this.binding.item)
                                productWidgetBinding.setStateViewModel(this.binding.viewModel as? CardEventListener)
                            }
                        } else {
                            this.binding.trailLayout.productLayout.setOnInflateListener { _, view ->
                                val viewDataBinding = DataBindingUtil.getBinding<ViewDataBinding>(view)
                                if (viewDataBinding != null) {
                                    val productWidgetBinding = viewDataBinding as SuggestedFriendsBinding3
                                    this@TrailListAdapter.binding.item?.bindProductWidget(
                                        productWidgetBinding,
                                        this@TrailListAdapter.fadeInAnimators,
                                        this@TrailListAdapter.hideTrailLayout,
                                        this@TrailListAdapter.fadeOutAnimators,
                                        this@TrailListAdapter.setTrailLayoutVisibility,
                                        this@TrailListAdapter.setTrailLayoutAlpha,
                                        adButlerItem
                                    )
                                    productWidgetBinding.setPageViewModel(this@TrailListAdapter.binding.item)
                                    productWidgetBinding.setStateViewModel(this@TrailListAdapter.binding.viewModel as? CardEventListener)
                                }
                            }
                        }

                        val viewStub = this.binding.trailLayout.productLayout.viewStub
                        viewStub?.inflate()
                    }

                    adapter.trailItems.put(position, nudgeVm)
                    if (position == 0 && adapter.initialLoad) {
                        adapter.initialLoad = false
                    }

                    // Uses the ad's own tagging data; no tagging gives an empty list and no cache
                    // lookup.
                    val taggedUsers = adButlerItem.tagging?.data ?: emptyList()
                    nudgeVm.setTaggedUsers(taggedUsers)

                    this.binding.trailLayout.productRelatedViews.visibility = View.VISIBLE
                    nudgeVm.productWidget?.let { popup ->
                        if (popup.isShowing) {
                            popup.dismiss("auto_hide")
                        }
                    }

                    this.binding.executePendingBindings()
                    if (position == 0) {
                        nudgeVm.onPlaybackTick()
                    }

                    // Runs on every full bind of an ad item, so a rebind reports viewable URLs
                    // again.
                    adapter.adButlerHandler.sendViewableUrls(adButlerItem)
                }
            }
        }
    }

    /**
     * Removes only the popup's pending dismiss callback, so it cannot fire against whatever is
     * bound here next; the popup itself is not dismissed.
     */
    override fun onViewRecycled(position: Int, model: WatchableModel) {
        super.onViewRecycled(position, model)
        this.binding.item?.productWidget?.let { popup ->
            popup.pendingDismiss?.let { pending ->
                popup.scheduler.removeCallbacks(pending)
            }
        }
    }
}
