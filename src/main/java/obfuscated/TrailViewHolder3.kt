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
 * Binds one trail item: the content-view analytics event, the player, the streak view model and
 * the lazily inflated product widget and L2 banner stubs. The episode may be null; the series id
 * is then reported as empty.
 */
class TrailViewHolder3(
    val binding: WatchPlayerBindingBase,
    val adapter: WatchableAdapter,
    val episode: EpisodeModel?
) : ViewHolderBase(binding.root) {

    /**
     * Callbacks handed to ProductWidgetBinder. Each acts on the views referenced by
     * productRelatedViews, the current cast on/off view, and tvCast only while showCast is true.
     * They are fields, so every bind passes the same instances.
     */
    val showAnimator: Function0<ArrayList<Animator>> = ShowAnimatorsProvider()
    val hideAction: Function0<Unit> = HideAction()
    val hideAnimator: Function0<ArrayList<Animator>> = HideAnimatorsProvider()
    val visibilityAction: Function1<Int, Unit> = VisibilityAction()
    val alphaAction: Function1<Float, Unit> = AlphaAction()

    init {
        val binding = this.binding
        // Colour 0 is fully transparent, and the last frame stays visible across a player reset
        // instead of clearing to the shutter.
        binding.playerLayout.playerView.setShutterBackgroundColor(0)
        binding.playerLayout.playerView.setKeepContentOnPlayerReset(true)
        binding.root.setClipToOutline(true)

        val playerHelper = this.adapter.playerHelper
        val playerBinding = binding.trailSbLayout
        val seekBar = playerBinding.sbPlayer
        // The seek bar drives the adapter-wide playerHelper; the int callback does nothing.
        SeekBarBinderKt.bind(playerHelper, seekBar, NoOpIntCallback.INSTANCE, SliderChangeHandler.INSTANCE)

        Glide.with(this.adapter.fragment)
            .d()
            .h0(R.raw.watch_loader)
            .into(binding.playerLayout.imageViewPrimary)

        // Touches on the player area go through a GestureDetector, and both listeners get this
        // holder.
        val gestureListener = TrailGestureListener(this)
        val gestureDetector = GestureDetector(binding.root.getContext(), gestureListener)
        val touchListener = TrailTouchListener(gestureDetector, this)
        binding.playerLayout.root.setOnTouchListener(touchListener)
    }

    override fun onBindVewHolder(position: Int, watchableModel: WatchableModel, list: List<Any?>?) {
        if (watchableModel is TrailModel) {
            // A full bind runs unless the first payload is ProductWidgetUpdate. A null or empty
            // payload list counts as a full bind.
            if (list == null || list.size <= 0 || list.get(0) != BindPayload.ProductWidgetUpdate) {
                val trailModel = watchableModel as TrailModel
                val analyticsInstance = Analytics2
                val eventName = AnalyticsEvent.CONTENT_VIEW

                // CONTENT_VIEW fires on every full bind, including rebinds of the same position. A
                // missing trail id or series id is sent as "" rather than left out.
                val params = Bundle()
                val typeKey = AnalyticsKey.type_of_content.name
                params.putString(typeKey, "selravo_tv_episode")

                val trailIdKey = AnalyticsKey.trail_id.name
                var trailDetails = trailModel.trailDetails
                var trailId = if (trailDetails != null) trailDetails.id else null
                if (trailId == null) {
                    trailId = ""
                }
                params.putString(trailIdKey, trailId)

                val seriesIdKey = AnalyticsKey.series_id.name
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
                // A new view model is built on every bind and stored by position, replacing any
                // earlier one for that position.
                val streakViewModel = StreakEpisodeViewModel(trailModel, episodeArg, position, playerHelperArg)
                this.binding.setViewModel(streakViewModel)
                this.adapter.viewModelsByPosition.put(position, streakViewModel)
                // Without a userStreakInfoProvider, streakInfo is set to null.
                streakViewModel.streakInfo.set(this.adapter.userStreakInfoProvider?.invoke())

                val bindingPlayerLayout = this.binding.playerLayout
                val playerHelper = this.adapter.playerHelper
                val categoryId = this.adapter.categoryId
                val videoCache = this.adapter.videoCache
                val autoPlay = this.adapter.autoPlay
                val prefetch = this.adapter.prefetch
                val playerBinding = bindingPlayerLayout
                val trailPlayer = TrailPlayer(playerHelper, streakViewModel, categoryId, videoCache, autoPlay, prefetch, playerBinding)

                val detailsList = streakViewModel.trailModel.get().trailDetails
                if (detailsList != null) {
                    val postList = detailsList.post
                    val index = postList != null
                    // Only the first post is bound. With no trail details or no posts, the player
                    // body is neither reset nor bound.
                    var current = if (index && postList != null) CollectionUtils2.firstOrNull(postList) else null
                    if (current != null) {
                        trailPlayer.resetWatchBody(playerBinding)
                        trailPlayer.bindPost(playerBinding, current, null)
                        // Only position 0 starts playback during bind.
                        if (position == 0) {
                            trailPlayer.startPlayback(playerBinding, current)
                        }
                    }
                }

                streakViewModel.trailPlayer = trailPlayer

                val trailLayoutBinding = this.binding.trailLayout
                // Both stubs are hidden first so a recycled holder does not keep the previous
                // item's widget or banner. They are shown again below only when this item needs
                // them.
                trailLayoutBinding.l2Banner.binding?.let { binding ->
                    val trailBackground = binding.root
                    trailBackground.setVisibility(View.GONE)
                }
                trailLayoutBinding.productWidget.binding?.root?.setVisibility(View.GONE)

                // If the stub is already inflated, bind it now. Otherwise the listener must be set
                // before inflate() below, so the binding runs as soon as the view exists. This
                // path does not pass alphaAction.
                if (trailModel.shouldFetchAndShowProductWidgetData) {
                    val productWidgetStub = trailLayoutBinding.productWidget
                    if (productWidgetStub.isInflated()) {
                        val productWidgetBinding = productWidgetStub.binding
                        val productBinding = if (productWidgetBinding is SuggestedFriendsBinding3) productWidgetBinding else null
                        if (productBinding != null) {
                            val pageViewModel = this.binding.viewModel
                            if (pageViewModel != null) {
                                ProductWidgetBinder.bind(pageViewModel, productBinding, this.showAnimator, this.hideAction, this.hideAnimator, this.visibilityAction)
                            }
                            productBinding.setPageViewModel(this.binding.viewModel)
                            productBinding.setStateViewModel(this.binding.stateViewModel)
                        }
                    } else {
                        productWidgetStub.setInflateListener(object : ViewStub.OnInflateListener {
                            override fun onInflate(stub: ViewStub, inflated: View) {
                                val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                                if (dataBinding != null) {
                                    // The inflated layout must bind to SuggestedFriendsBinding3,
                                    // or this cast throws.
                                    val productBinding = dataBinding as SuggestedFriendsBinding3
                                    val holder = this@TrailViewHolder3
                                    val pageViewModel = holder.binding.viewModel
                                    if (pageViewModel != null) {
                                        ProductWidgetBinder.bind(pageViewModel, productBinding, holder.showAnimator, holder.hideAction, holder.hideAnimator, holder.visibilityAction)
                                    }
                                    productBinding.setPageViewModel(this@TrailViewHolder3.binding.viewModel)
                                    productBinding.setStateViewModel(this@TrailViewHolder3.binding.stateViewModel)
                                }
                            }
                        })
                    }
                    val inflatedProductWidget = trailLayoutBinding.productWidget.stub
                    // The stub is null once inflated, so this inflates only the first time.
                    inflatedProductWidget?.inflate()
                }

                val l2BannerStub = trailLayoutBinding.l2Banner
                val detailsList2 = trailModel.trailDetails
                val detailsListForShopBanner = if (detailsList2 != null) detailsList2.shopBannerConfig else null
                val shopBannerConfig = if (detailsListForShopBanner != null) detailsListForShopBanner else null

                // The banner needs a config with shouldShow true and a non-empty imageUrl.
                // Otherwise it stays hidden from the step above.
                if (shopBannerConfig != null && shopBannerConfig.shouldShow && shopBannerConfig.imageUrl.length > 0) {
                    if (l2BannerStub.isInflated()) {
                        val l2ItemBinding = l2BannerStub.binding
                        val itemBinding = if (l2ItemBinding is ItemBinding) l2ItemBinding else null
                        if (itemBinding != null) {
                            itemBinding.setViewModel(this.binding.viewModel)
                            itemBinding.setItem(this.binding.stateViewModel)
                            itemBinding.root.setVisibility(View.VISIBLE)
                        }
                    } else {
                        l2BannerStub.setInflateListener(object : ViewStub.OnInflateListener {
                            override fun onInflate(stub: ViewStub, inflated: View) {
                                val dataBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                                if (dataBinding != null) {
                                    val bindingResult = dataBinding as ItemBinding
                                    bindingResult.setViewModel(this@TrailViewHolder3.binding.viewModel)
                                    bindingResult.setItem(this@TrailViewHolder3.binding.stateViewModel)
                                    bindingResult.root.setVisibility(View.VISIBLE)
                                }
                            }
                        })
                    }
                    val inflatedL2Banner = trailLayoutBinding.l2Banner.stub
                    inflatedL2Banner?.inflate()
                }

                // Only position 0 loads its view model here.
                if (position == 0) {
                    streakViewModel.load()
                }
                return
            }
            // Payload-only update: rebind the product widget
            val trailModel2 = watchableModel as TrailModel
            // Unlike the full bind, this passes alphaAction and sets the widget root to VISIBLE
            // itself. The player and analytics are left untouched.
            if (trailModel2.shouldFetchAndShowProductWidgetData) {
                val productWidgetStub = this.binding.trailLayout.productWidget
                if (productWidgetStub.isInflated()) {
                    val productWidgetBinding = productWidgetStub.binding
                    val productBinding = if (productWidgetBinding is SuggestedFriendsBinding3) productWidgetBinding else null
                    if (productBinding != null) {
                        val pageViewModel = this.binding.viewModel
                        if (pageViewModel != null) {
                            ProductWidgetBinder.bind(pageViewModel, productBinding, this.showAnimator, this.hideAction, this.hideAnimator, this.visibilityAction, this.alphaAction)
                        }
                        productBinding.setStateViewModel(this.binding.stateViewModel)
                        productBinding.setPageViewModel(this.binding.viewModel)
                        productBinding.rootLayout.setVisibility(View.VISIBLE)
                    }
                } else {
                    // BindingInflateListener binds the widget once inflate() below creates it.
                    productWidgetStub.setInflateListener(BindingInflateListener(this))
                }
                val inflatedProductWidget = this.binding.trailLayout.productWidget.stub
                inflatedProductWidget?.inflate()
            }
        }
    }

    /**
     * Returns castOn when isCastOn is true and castOff when it is false. It returns null when the
     * view model, the observable or its value is missing, and callers then skip the cast view.
     */
    fun resolveCastView(): View? {
        val pageViewModel = this.binding.viewModel
        var currentValue: Boolean? = null
        if (pageViewModel != null) {
            val observableRef = pageViewModel.isCastOn
            if (observableRef != null) {
                currentValue = observableRef.get()
            }
        }

        return when (currentValue) {
            true -> this.binding.trailLayout.castOn
            false -> this.binding.trailLayout.castOff
            else -> null
        }
    }

    /**
     * Builds fade-in (0 to 1) animators without starting them; the caller decides how to play
     * them.
     */
    private inner class ShowAnimatorsProvider : Function0<ArrayList<Animator>> {
        override fun invoke(): ArrayList<Animator> {
            val animators = ArrayList<Animator>()
            val referencedIds = this@TrailViewHolder3.binding.trailLayout.productRelatedViews.getReferencedIds()
            for (i in referencedIds.indices) {
                val viewId = referencedIds[i]
                // Ids are looked up under trailLayout's parent, not inside productRelatedViews.
                val view = this@TrailViewHolder3.binding.trailLayout.parent.findViewById<View>(viewId)
                animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 0.0f, 1.0f))
            }

            val castView = this@TrailViewHolder3.resolveCastView()
            val castAnimator = if (castView == null) null else this@TrailViewHolder3.createAlphaAnimator(castView, 0.0f, 1.0f)
            if (castAnimator != null) {
                animators.add(castAnimator)
            }

            val viewModel = this@TrailViewHolder3.binding.viewModel
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    val view = this@TrailViewHolder3.binding.trailLayout.tvCast
                    animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 0.0f, 1.0f))
                }
            }

            return animators
        }
    }

    /**
     * Final state after a hide: the views are INVISIBLE but alpha is reset to 1. VisibilityAction
     * changes only visibility, so a later show through it is fully opaque.
     */
    private inner class HideAction : Function0<Unit> {
        override fun invoke() {
            invoke2()
        }

        fun invoke2() {
            val productViewMan = this@TrailViewHolder3.binding.trailLayout.productRelatedViews

            // 4 is View.INVISIBLE, which keeps the layout space, unlike GONE.
            productViewMan.setVisibility(4)

            val castView = this@TrailViewHolder3.resolveCastView()
            if (castView != null) {
                castView.setVisibility(4)
            }

            val referencedIds = productViewMan.getReferencedIds()
            if (referencedIds != null) {
                for (i in referencedIds.indices) {
                    val viewId = referencedIds[i]
                    val view: View? = this@TrailViewHolder3.binding.trailLayout.parent.findViewById<View>(viewId)
                    if (view != null) {
                        view.setAlpha(1.0f)
                    }
                }
            }

            val viewModel = this@TrailViewHolder3.binding.viewModel
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    val castTextView = this@TrailViewHolder3.binding.trailLayout.tvCast
                    // tvCast is hidden only while showCast is true, matching how the animators
                    // include it.
                    castTextView.setVisibility(4)
                    castTextView.setAlpha(1.0f)
                }
            }
        }
    }

    /**
     * Mirror of ShowAnimatorsProvider, fading from 1 to 0 and likewise not started.
     */
    private inner class HideAnimatorsProvider : Function0<ArrayList<Animator>> {
        override fun invoke(): ArrayList<Animator> {
            val animators = ArrayList<Animator>()
            val referencedIds = this@TrailViewHolder3.binding.trailLayout.productRelatedViews.getReferencedIds()
            for (i in referencedIds.indices) {
                val viewId = referencedIds[i]
                val view = this@TrailViewHolder3.binding.trailLayout.parent.findViewById<View>(viewId)
                animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 1.0f, 0.0f))
            }

            val castView = this@TrailViewHolder3.resolveCastView()
            val castAnimator = if (castView == null) null else this@TrailViewHolder3.createAlphaAnimator(castView, 1.0f, 0.0f)
            if (castAnimator != null) {
                animators.add(castAnimator)
            }

            val viewModel = this@TrailViewHolder3.binding.viewModel
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    val view = this@TrailViewHolder3.binding.trailLayout.tvCast
                    animators.add(this@TrailViewHolder3.createAlphaAnimator(view, 1.0f, 0.0f))
                }
            }

            return animators
        }
    }

    /**
     * Applies one visibility value to the product views, the current cast view and tvCast. tvCast
     * changes only while showCast is true; otherwise it keeps its state.
     */
    private inner class VisibilityAction : Function1<Int, Unit> {
        override fun invoke(visibility: Int) {
            this@TrailViewHolder3.binding.trailLayout.productRelatedViews.setVisibility(visibility)

            val pageViewModel = this@TrailViewHolder3.binding.viewModel
            val shouldShowCast = pageViewModel?.showCast?.get() == true
            if (shouldShowCast) {
                this@TrailViewHolder3.binding.trailLayout.tvCast.setVisibility(visibility)
            }

            this@TrailViewHolder3.resolveCastView()?.setVisibility(visibility)
        }
    }

    /**
     * Sets alpha on the product views and, while showCast is true, on tvCast. The cast on/off view
     * is not touched.
     */
    private inner class AlphaAction : Function1<Float, Unit> {
        override fun invoke(alpha: Float) {
            val productViewMan = this@TrailViewHolder3.binding.trailLayout.productRelatedViews

            val referencedIds = productViewMan.getReferencedIds()
            if (referencedIds != null) {
                for (i in referencedIds.indices) {
                    val viewId = referencedIds[i]
                    val view: View? = this@TrailViewHolder3.binding.trailLayout.parent.findViewById<View>(viewId)
                    if (view != null) {
                        view.setAlpha(alpha)
                    }
                }
            }

            val viewModel = this@TrailViewHolder3.binding.viewModel
            if (viewModel != null) {
                val observable = viewModel.showCast
                val shouldShowCast = observable?.get() == true
                if (shouldShowCast) {
                    this@TrailViewHolder3.binding.trailLayout.tvCast.setAlpha(alpha)
                }
            }
        }
    }

    /**
     * Animates the "alpha" property from fromAlpha to toAlpha, e.g. 0f to 1f for a fade-in. The
     * animator is returned unstarted.
     */
    fun createAlphaAnimator(view: View, fromAlpha: Float, toAlpha: Float): Animator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(fromAlpha, toAlpha))
        return animator
    }

    companion object {
        const val EMPTY_STATE = 0

        @JvmStatic
        fun scheduleTrailReveal(holder: TrailViewHolder3) {
            val handler = holder.binding.viewModel?.handler
            handler?.postDelayed(RunnableTask(holder, 1), 1000L)
        }
    }
}
