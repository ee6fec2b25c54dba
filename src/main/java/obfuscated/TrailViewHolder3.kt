/*
 * Binds one trail entry of the watch feed to its player layout. The init block wires the player
 * view, seek bar, loader GIF and touch handling once per holder. onBindVewHolder either does a
 * full bind or, for a ProductWidget payload, only rebinds the product widget. A full bind logs a
 * content view, builds a StreakEpisodeViewModel, stores it as binding.watchState and in
 * adapter.trailItems, and starts a TrailPlayer. The inner function objects show, hide and fade the
 * productRelatedGroup views, the cast view chosen by resolveCastView, and tvCast. They read
 * binding.watchState when invoked, so they act on whichever view model the last full bind set.
 */
package obfuscated

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import app.selravo.R
import com.bumptech.glide.Glide

/**
 * episode may be null; analytics then send an empty series id and StreakEpisodeViewModel receives
 * null.
 */
class TrailViewHolder3(
    val binding: WatchPlayerBindingBase,
    val adapter: WatchableAdapter,
    val episode: EpisodeModel?
) : ViewHolderBase(binding.root) {

    /**
     * Callbacks handed to MediaItem.bindProductWidget. Each acts on the views referenced by
     * productRelatedGroup, the current cast on/off view, and tvCast only while showCast is true.
     * They are fields, so every bind passes the same instances.
     */
    val showAnimator: Function0<ArrayList<Animator>> = ShowAnimatorsProvider()
    val hideAction: Function0<Unit> = HideAction()
    val hideAnimator: Function0<ArrayList<Animator>> = HideAnimatorsProvider()
    val visibilityAction: Function1<Int, Unit> = VisibilityAction()
    /**
     * Only the payload rebind passes alphaAction; the full bind and its inflate listener call the
     * five-argument bindProductWidget.
     */
    val alphaAction: Function1<Float, Unit> = AlphaAction()

    /**
     * Runs once per holder, so these settings and listeners carry over to every later bind of any
     * position.
     */
    init {
        val binding = this.binding
        binding.watchBody.playerView.setShutterBackgroundColor(0)
        binding.watchBody.playerView.setKeepContentOnPlayerReset(true)
        binding.root.setClipToOutline(true)

        val playerHelper = this.adapter.playerHelper
        val playerBinding = binding.watchSeekBarLayout
        val seekBar = playerBinding.seekBar
        // The seek bar is bound once here with the adapter's shared player helper.
        SeekBarBinder.bind(playerHelper, seekBar, NoOpIntCallback, SliderChangeHandler)

        // The loader GIF request is tied to the adapter's fragment lifecycle through Glide.with.
        Glide.with(this.adapter.fragment)
            .asGif()
            .load(R.raw.watch_loader)
            .into(binding.watchBody.imageViewPrimary)

        // Touches on watchBody.root go to TrailTouchListener, which is built with both the
        // detector and this holder.
        val gestureListener = TrailGestureListener(this)
        val gestureDetector = GestureDetector(binding.root.getContext(), gestureListener)
        val touchListener = TrailTouchListener(gestureDetector, this)
        binding.watchBody.root.setOnTouchListener(touchListener)
    }

    override fun onBindVewHolder(position: Int, watchableModel: WatchableModel, list: List<Any>?) {
        // Any other WatchableModel leaves the holder as it was.
        if (watchableModel is TrailModel) {
            // A full bind runs unless the first payload is ProductWidget. A null or empty
            // payload list counts as a full bind.
            if (list == null || list.size <= 0 || list.get(0) != AdapterPayload.ProductWidget) {
                val trailModel = watchableModel as TrailModel
                // Each full bind logs a CONTENT_VIEW event, so rebinding the same position logs it
                // again; the content type is fixed to selravo_tv_episode.
                val analyticsInstance = AnalyticsLogger3
                val eventName = AnalyticsEvent.CONTENT_VIEW

                val params = Bundle()
                val typeKey = AnalyticsKey.type_of_content.name
                params.putString(typeKey, "selravo_tv_episode")

                val trailIdKey = AnalyticsKey.trail_id.name
                // A missing trailDetails or id sends an empty trail id rather than omitting the
                // key.
                var trailDetails = trailModel.trailDetails
                var trailId = if (trailDetails != null) trailDetails.id else null
                if (trailId == null) {
                    trailId = ""
                }
                params.putString(trailIdKey, trailId)

                val seriesIdKey = AnalyticsKey.series_id.name
                // The series id is episode.seriesDetail.seriesId as text, for example 42 becomes
                // "42", and an empty string when any link in that chain is null.
                var seriesDetail = this.episode
                var seriesId: Any? = null
                if (seriesDetail != null) {
                    var detail = seriesDetail.seriesDetail
                    if (detail != null) {
                        seriesId = detail.seriesId
                    }
                }
                var seriesIdString = if (seriesId != null) seriesId.toString() else null
                if (seriesIdString == null) {
                    seriesIdString = ""
                }
                params.putString(seriesIdKey, seriesIdString)

                analyticsInstance.launchEvent(eventName, params, ClickTrigger.auto)

                val episodeArg = this.episode
                val playerHelperArg = this.adapter.playerHelper
                // A new view model is made on every full bind and replaces any earlier entry at
                // this position in trailItems; setWatchState makes it the view model that all
                // callbacks and inflate listeners below read.
                val streakViewModel = StreakEpisodeViewModel(trailModel, episodeArg, position, playerHelperArg)
                this.binding.setWatchState(streakViewModel)
                this.adapter.trailItems.put(position, streakViewModel)
                // The adapter's streak provider gives null while no streak is known.
                streakViewModel.streakInfo.set(this.adapter.streakInfoProvider())

                val bindingPlayerLayout = this.binding.watchBody
                val playerHelper = this.adapter.playerHelper
                val categoryId = this.adapter.categoryId
                val videoCache = this.adapter.videoCache
                val autoPlay = this.adapter.autoPlayAction
                val prefetch = this.adapter.prefetchAction
                val playerBinding = bindingPlayerLayout
                // TrailPlayer is built from the adapter's shared player helper, cache and
                // callbacks, plus this bind's view model and player layout.
                val trailPlayer = TrailPlayer(playerHelper, streakViewModel, categoryId, videoCache, autoPlay, prefetch, playerBinding)

                // Only the first post is shown: the watch body is reset and its thumbnail loaded,
                // and playback starts only for position 0; with no details or an empty post list
                // the player layout is left untouched.
                val detailsList = streakViewModel.trailModel.get().trailDetails
                if (detailsList != null) {
                    val postList = detailsList.post
                    val index = postList != null
                    var current = if (index && postList != null) postList.firstOrNull() else null
                    if (current != null) {
                        trailPlayer.resetWatchBody(playerBinding)
                        trailPlayer.loadThumbnail(playerBinding, current, null)
                        if (position == 0) {
                            trailPlayer.startPlayback(playerBinding, current)
                        }
                    }
                }

                streakViewModel.playbackListener = trailPlayer

                val trailLayoutBinding = this.binding.trailTvLayout
                // Hides the banner and widget left visible by an earlier bind of this holder; a
                // stub never inflated has no binding and is skipped.
                trailLayoutBinding.l2BannerStub.binding?.let { binding ->
                    val trailBackground = binding.root
                    trailBackground.setVisibility(View.GONE)
                }
                trailLayoutBinding.productWidgetStub.binding?.root?.setVisibility(View.GONE)

                // If the stub is already inflated the widget is bound now; otherwise the listener
                // is set first so it runs when inflate() below creates the view.
                if (trailModel.shouldFetchAndShowProductWidgetData) {
                    val productWidgetStub = trailLayoutBinding.productWidgetStub
                    if (productWidgetStub.isInflated()) {
                        val productWidgetBinding = productWidgetStub.binding
                        // A binding of another type is left unbound.
                        val productBinding = if (productWidgetBinding is SuggestedFriendsBinding3) productWidgetBinding else null
                        if (productBinding != null) {
                            val pageViewModel = this.binding.watchState
                            if (pageViewModel != null) {
                                pageViewModel.bindProductWidget(productBinding, this.showAnimator, this.hideAction, this.hideAnimator, this.visibilityAction)
                            }
                            productBinding.setPageViewModel(this.binding.watchState)
                            productBinding.setStateViewModel(this.binding.castListener)
                        }
                    } else {
                        // The listener reads binding.watchState at the moment inflation happens,
                        // not when the listener is set.
                        productWidgetStub.setInflateListener(object : ViewStub.OnInflateListener {
                            override fun onInflate(stub: ViewStub, inflated: View) {
                                val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                                if (dataBinding != null) {
                                    // The inflated layout must bind as SuggestedFriendsBinding3,
                                    // or this cast throws.
                                    val productBinding = dataBinding as SuggestedFriendsBinding3
                                    val holder = this@TrailViewHolder3
                                    val pageViewModel = holder.binding.watchState
                                    if (pageViewModel != null) {
                                        pageViewModel.bindProductWidget(productBinding, holder.showAnimator, holder.hideAction, holder.hideAnimator, holder.visibilityAction)
                                    }
                                    productBinding.setPageViewModel(this@TrailViewHolder3.binding.watchState)
                                    productBinding.setStateViewModel(this@TrailViewHolder3.binding.castListener)
                                }
                            }
                        })
                    }
                    // The ?. skips inflation when the proxy holds no ViewStub.
                    val inflatedProductWidget = trailLayoutBinding.productWidgetStub.stub
                    inflatedProductWidget?.inflate()
                }

                val l2BannerStub = trailLayoutBinding.l2BannerStub
                val detailsList2 = trailModel.trailDetails
                val detailsListForShopBanner = if (detailsList2 != null) detailsList2.shopBannerConfig else null
                val shopBannerConfig = if (detailsListForShopBanner != null) detailsListForShopBanner else null

                // The banner is shown only when the config exists, shouldShow is true and imageUrl
                // is non-empty; otherwise it stays hidden from the step above.
                if (shopBannerConfig != null && shopBannerConfig.shouldShow && shopBannerConfig.imageUrl.length > 0) {
                    if (l2BannerStub.isInflated()) {
                        val l2ItemBinding = l2BannerStub.binding
                        val itemBinding = if (l2ItemBinding is ItemBinding) l2ItemBinding else null
                        if (itemBinding != null) {
                            // setItem receives castListener, the same object given to the product
                            // widget's setStateViewModel.
                            itemBinding.setViewModel(this.binding.watchState)
                            itemBinding.setItem(this.binding.castListener)
                            itemBinding.root.setVisibility(View.VISIBLE)
                        }
                    } else {
                        l2BannerStub.setInflateListener(object : ViewStub.OnInflateListener {
                            override fun onInflate(stub: ViewStub, inflated: View) {
                                val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                                if (dataBinding != null) {
                                    val bindingResult = dataBinding as ItemBinding
                                    bindingResult.setViewModel(this@TrailViewHolder3.binding.watchState)
                                    bindingResult.setItem(this@TrailViewHolder3.binding.castListener)
                                    bindingResult.root.setVisibility(View.VISIBLE)
                                }
                            }
                        })
                    }
                    val inflatedL2Banner = trailLayoutBinding.l2BannerStub.stub
                    inflatedL2Banner?.inflate()
                }

                // Only the first item gets an immediate playback tick, in line with startPlayback
                // above.
                if (position == 0) {
                    streakViewModel.onPlaybackTick()
                }
                // Ends the full bind so the payload code below does not also run.
                return
            }
            // Payload-only update: rebind the product widget
            val trailModel2 = watchableModel as TrailModel
            // With shouldFetchAndShowProductWidgetData false, a ProductWidget payload changes
            // nothing.
            if (trailModel2.shouldFetchAndShowProductWidgetData) {
                val productWidgetStub = this.binding.trailTvLayout.productWidgetStub
                if (productWidgetStub.isInflated()) {
                    val productWidgetBinding = productWidgetStub.binding
                    val productBinding = if (productWidgetBinding is SuggestedFriendsBinding3) productWidgetBinding else null
                    if (productBinding != null) {
                        val pageViewModel = this.binding.watchState
                        if (pageViewModel != null) {
                            pageViewModel.bindProductWidget(productBinding, this.showAnimator, this.hideAction, this.hideAnimator, this.visibilityAction, this.alphaAction)
                        }
                        productBinding.setStateViewModel(this.binding.castListener)
                        productBinding.setPageViewModel(this.binding.watchState)
                        productBinding.rootLayout.setVisibility(View.VISIBLE)
                    }
                } else {
                    productWidgetStub.setInflateListener(BindingInflateListener(this))
                }
                val inflatedProductWidget = this.binding.trailTvLayout.productWidgetStub.stub
                inflatedProductWidget?.inflate()
            }
        }
    }

    /**
     * Returns castOn when isCastOn holds true and castOff when it holds false; a missing view
     * model, observable or value gives null, and callers then skip the cast view.
     */
    fun resolveCastView(): View? {
        val pageViewModel = this.binding.watchState
        var currentValue: Boolean? = null
        if (pageViewModel != null) {
            val observableRef = pageViewModel.isCastOn
            if (observableRef != null) {
                currentValue = observableRef.get()
            }
        }

        return when (currentValue) {
            true -> this.binding.trailTvLayout.castOn
            false -> this.binding.trailTvLayout.castOff
            else -> null
        }
    }

    /**
     * Builds fade-in animators from alpha 0 to 1 without starting them, in a new list on each
     * call; the !! throws if a referenced id is not found under the overlay root.
     */
    private inner class ShowAnimatorsProvider : Function0<ArrayList<Animator>> {
        override fun invoke(): ArrayList<Animator> {
            val animators = ArrayList<Animator>()
            val referencedIds = this@TrailViewHolder3.binding.trailTvLayout.productRelatedGroup.getReferencedIds()
            for (i in referencedIds.indices) {
                val viewId = referencedIds[i]
                // Ids are looked up under the overlay's root, not inside productRelatedGroup.
                val view = this@TrailViewHolder3.binding.trailTvLayout.root.findViewById<View>(viewId)!!
                animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 0.0f, 1.0f))
            }

            // The cast view and, when showCast is true, tvCast fade together with the group.
            val castView = this@TrailViewHolder3.resolveCastView()
            val castAnimator = if (castView == null) null else this@TrailViewHolder3.createAlphaAnimator(castView, 0.0f, 1.0f)
            if (castAnimator != null) {
                animators.add(castAnimator)
            }

            val viewModel = this@TrailViewHolder3.binding.watchState
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    val view = this@TrailViewHolder3.binding.trailTvLayout.tvCast
                    animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 0.0f, 1.0f))
                }
            }

            return animators
        }
    }

    /**
     * Hides without animation and resets alpha to 1, so views faded out by the hide animators are
     * opaque when made visible again.
     */
    private inner class HideAction : Function0<Unit> {
        override fun invoke() {
            invoke2()
        }

        fun invoke2() {
            val productViewMan = this@TrailViewHolder3.binding.trailTvLayout.productRelatedGroup

            // INVISIBLE keeps the layout space, unlike GONE.
            productViewMan.setVisibility(View.INVISIBLE)

            val castView = this@TrailViewHolder3.resolveCastView()
            if (castView != null) {
                castView.setVisibility(View.INVISIBLE)
                castView.setAlpha(1.0f)
            }

            // Unlike the animator providers, ids with no matching view are skipped here rather
            // than throwing.
            val referencedIds = productViewMan.getReferencedIds()
            if (referencedIds != null) {
                for (i in referencedIds.indices) {
                    val viewId = referencedIds[i]
                    val view: View? = this@TrailViewHolder3.binding.trailTvLayout.root.findViewById<View>(viewId)
                    if (view != null) {
                        view.setAlpha(1.0f)
                    }
                }
            }

            val viewModel = this@TrailViewHolder3.binding.watchState
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    val castTextView = this@TrailViewHolder3.binding.trailTvLayout.tvCast
                    castTextView.setVisibility(View.INVISIBLE)
                    castTextView.setAlpha(1.0f)
                }
            }
        }
    }

    /**
     * Mirror of ShowAnimatorsProvider, fading the same views from 1 to 0.
     */
    private inner class HideAnimatorsProvider : Function0<ArrayList<Animator>> {
        override fun invoke(): ArrayList<Animator> {
            val animators = ArrayList<Animator>()
            val referencedIds = this@TrailViewHolder3.binding.trailTvLayout.productRelatedGroup.getReferencedIds()
            for (i in referencedIds.indices) {
                val viewId = referencedIds[i]
                val view = this@TrailViewHolder3.binding.trailTvLayout.root.findViewById<View>(viewId)!!
                animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 1.0f, 0.0f))
            }

            val castView = this@TrailViewHolder3.resolveCastView()
            val castAnimator = if (castView == null) null else this@TrailViewHolder3.createAlphaAnimator(castView, 1.0f, 0.0f)
            if (castAnimator != null) {
                animators.add(castAnimator)
            }

            val viewModel = this@TrailViewHolder3.binding.watchState
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    val view = this@TrailViewHolder3.binding.trailTvLayout.tvCast
                    animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 1.0f, 0.0f))
                }
            }

            return animators
        }
    }

    /**
     * Applies one visibility code to the group, the cast view and, only while showCast is true,
     * tvCast; otherwise tvCast keeps its visibility.
     */
    private inner class VisibilityAction : Function1<Int, Unit> {
        override fun invoke(visibility: Int) {
            this@TrailViewHolder3.binding.trailTvLayout.productRelatedGroup.setVisibility(visibility)

            val pageViewModel = this@TrailViewHolder3.binding.watchState
            val shouldShowCast = pageViewModel?.showCast?.get() == true
            if (shouldShowCast) {
                this@TrailViewHolder3.binding.trailTvLayout.tvCast.setVisibility(visibility)
            }

            this@TrailViewHolder3.resolveCastView()?.setVisibility(visibility)
        }
    }

    /**
     * Sets alpha on the group's views and on tvCast while showCast is true; unlike the other
     * callbacks it leaves the cast on/off view unchanged.
     */
    private inner class AlphaAction : Function1<Float, Unit> {
        override fun invoke(alpha: Float) {
            val productViewMan = this@TrailViewHolder3.binding.trailTvLayout.productRelatedGroup

            val referencedIds = productViewMan.getReferencedIds()
            if (referencedIds != null) {
                for (i in referencedIds.indices) {
                    val viewId = referencedIds[i]
                    val view: View? = this@TrailViewHolder3.binding.trailTvLayout.root.findViewById<View>(viewId)
                    if (view != null) {
                        view.setAlpha(alpha)
                    }
                }
            }

            val viewModel = this@TrailViewHolder3.binding.watchState
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    this@TrailViewHolder3.binding.trailTvLayout.tvCast.setAlpha(alpha)
                }
            }
        }
    }

    /**
     * Animates the View alpha property by name; the animator is returned unstarted, with no
     * duration set here.
     */
    fun createAlphaAnimator(view: View, fromAlpha: Float, toAlpha: Float): Animator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(fromAlpha, toAlpha))
        return animator
    }

    companion object {
        const val EMPTY_STATE = 0

        @JvmStatic
        fun scheduleTrailReveal(holder: TrailViewHolder3) {
            val handler = holder.binding.watchState?.handler
            handler?.postDelayed(RunnableTask(holder, 1), 1000L)
        }
    }
}
