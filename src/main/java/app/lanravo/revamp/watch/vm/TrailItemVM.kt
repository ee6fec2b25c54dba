/*
 * Keeps the state of one trail item: observable flags and indices that data binding reads, plus
 * views, bindings and a player helper that are assigned after construction and must be set before
 * the methods that touch them run. Two comment bubbles rotate through the trail's comments:
 * startCommentRotation schedules Timer tasks that post messages to a main-looper Handler, whose
 * callback fades and slides the bubbles and steps their indices by two. The product widget and the
 * similar-video peek are driven by RxJava intervals that poll the player position and dispose
 * themselves once their condition is met. Static binding adapters in the companion fill comment
 * rows and like icons from a TrailModel.
 */
package app.lanravo.revamp.watch.vm

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2

import app.lanravo.R
import app.lanravo.databinding.LayoutAbTrailItemBinding
import app.lanravo.databinding.TrailItemBinding
import app.lanravo.productPlacement.revamped.ABTestProductPlacementView
import app.lanravo.productPlacement.revamped.ShowProductWidgetRunnable
import app.lanravo.revamp.enums.TrailDownloadStatus
import app.lanravo.revamp.model.DeepLink
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.similarVideo.SimilarVideoHandler
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.util.NonNullObservableField
import app.lanravo.util.analytics.AnalyticsValues
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.handshake.HandshakeHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import obsfuctaed.UiHelper

class TrailItemVM(item: TrailModel) : ShopIconCallback {
    lateinit var binding: TrailItemBinding
    lateinit var playerHelper: ExoPlayerHelper
    var productPlacementView: ABTestProductPlacementView? = null
    lateinit var followButtonRlVM: RelativeLayout
    lateinit var ifNotFollowedR1VM: RelativeLayout
    lateinit var ifFollowedR1VM: RelativeLayout
    lateinit var shopIconView: ImageView
    var abBinding : LayoutAbTrailItemBinding? = null
    var viewPager: ViewPager2? = null

    /**
     * The trail this item shows; init, comment rotation and the product-widget checks all read it
     * through get().
     */
    val trailModel: NonNullObservableField<TrailModel> =
        NonNullObservableField(item)
    /**
     * Comment count from the last startCommentRotation that found comments; the hide messages
     * capture it to know when an index must wrap.
     */
    private var commentCount = 0
    var firstCommentLayout: RelativeLayout? = null
    var secondCommentLayout: RelativeLayout? = null
    /**
     * Resting y of each bubble, or -1f until recorded; restart and stop put the bubbles back at
     * these positions only when both have been recorded.
     */
    private var firstCommentY = -1f
    private var secondCommentY = -1f
    lateinit var overlayPhotoVM: ImageView
    private var isOverlayHidden = false
    /**
     * Stays -1f until the first slideOutOverlay, which stores the overlay's x from before any
     * slide; later calls keep that first value.
     */
    private var overlayStartX = -1f
    /**
     * A cancelled java.util.Timer cannot schedule again, so every cancel below is followed by a
     * fresh Timer.
     */
    private var timer = Timer()
    /**
     * Message codes for the handler callback; both rotation methods remove all four before
     * rescheduling or stopping, so no queued step from an earlier run fires.
     */
    private val msgShowFirst = 1
    private val msgShowSecond = 2
    private val msgHideFirst = 3
    private val msgHideSecond = 4
    private val showClickToReact = ObservableBoolean(false)
    private val deepLink = ObservableField<DeepLink>()
    var trailTitle: String? = null
    var similarVideoHandler : SimilarVideoHandler? = null
    /**
     * True only when the handshake's A/B test is enabled and UiHelper.getAbTestVariant returns 2;
     * evaluated once when the item is built.
     */
    private val isAbTestEnabled = ObservableBoolean(HandshakeHelper.handshake.data.abTestConfig.abTestEnabled && UiHelper.getAbTestVariant(HandshakeHelper.handshake) == 2)
    private val disposables = CompositeDisposable()
    /**
     * Needs both the A/B condition above and the enableSuggestedTrails feature flag.
     */
    val suggestedTrailsEnabled = ObservableBoolean(isAbTestEnabled.get() && HandshakeHelper.handshake.data.featureConfig.enableSuggestedTrails)
    /**
     * The second bubble walks the odd comment positions from 1 and the first walks the even ones
     * from 0, each stepping by two; with five comments the first shows 0, 2, 4, 0 and the second
     * 1, 3, 1.
     */
    val secondCommentIndex = ObservableInt(1)
    val firstCommentIndex = ObservableInt(0)
    val showFollowButton = ObservableBoolean(true)
    val isLoading = ObservableBoolean(false)
    val showActionButtons = ObservableBoolean(true)
    val isProductWidgetVisible = ObservableBoolean(false)
    /**
     * Starts as SPUtils.getConfigName(), or an empty string when that is null.
     */
    var storedUserId: ObservableField<String> = ObservableField(SPUtils.getConfigName() ?: "")
    var isExpanded: ObservableBoolean = ObservableBoolean(false)
    private var isPlaying: ObservableBoolean = ObservableBoolean(true)
    var isStarted = false
    val isShopIconVisible = ObservableBoolean(true)
    /**
     * Cleared by TitleHideRunnable, which only plays its animation while this is still true.
     */
    val isTitleVisible = ObservableBoolean(true)
    val shouldShowShopBanner = ObservableBoolean(false)
    private val scheduleDisposables = CompositeDisposable()
    private var downloadStatus = ObservableField(TrailDownloadStatus.NOT_DOWNLOADED)
    private var trailDownloadProgress = ObservableInt(0)

    /**
     * Bound to the main looper, so messages sent from Timer threads run their animations on the UI
     * thread.
     */
    private val handler: Handler

    init {
        abBinding?.thumbnailContainer?.visibility = View.GONE
        // True only when the click-to-react video URL is non-empty, its enabled flag is true and
        // HandshakeHelper.hasEditorFlagTwo() holds; a null anywhere along the chain makes it
        // false.
        showClickToReact.set(!trailModel.get()?.trailDetails?.clickToReact?.videoUrl.isNullOrEmpty() && trailModel.get()?.trailDetails?.clickToReact?.enabled == true && HandshakeHelper.hasEditorFlagTwo())
        // Only the first campaign feeds the deep link; an empty list still sets a DeepLink with
        // null fields, while null campaigns leave deepLink unset.
        trailModel.get()?.campaigns?.let { campaigns ->
            val deepLinkData = DeepLink().apply {
                screenType = campaigns.firstOrNull()?.screenType
                targetId = campaigns.firstOrNull()?.targetId
            }
            deepLink.set(deepLinkData)
        }

        // Without a shop banner config the banner flag stays false.
        trailModel.get()?.trailDetails?.shopBannerConfig?.let { shopBannerConfig ->
            shouldShowShopBanner.set(shopBannerConfig.shouldShow)
        }

        // Runs the show and hide steps of the two rotating comment bubbles
        handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == msgShowFirst) {
                val item = firstCommentLayout
                if (item != null) {
                    // Showing fades the bubble to full alpha over 1100 ms while the slide-in view
                    // animation plays; the next branch does the same for the other bubble.
                    ObjectAnimator.ofFloat(item, "alpha", 1f)?.setDuration(1100)?.start()
                    val slideAnimation = AnimationUtils.loadAnimation(item.context, R.anim.comment_translate_to_position)
                    item.startAnimation(slideAnimation)
                }
            } else if (msg.what == msgShowSecond) {
                val item = secondCommentLayout
                if (item != null) {
                    ObjectAnimator.ofFloat(item, "alpha", 1f).setDuration(1100).start()
                    val slideAnimation = AnimationUtils.loadAnimation(item.context, R.anim.comment_translate_to_position)
                    item.startAnimation(slideAnimation)
                }
            } else if (msg.what == msgHideFirst) {
                val item = firstCommentLayout
                if (item != null) {
                    // The count is read when hiding starts, so the wrap below uses the list size
                    // as of this message.
                    val cCount = commentCount
                    ObjectAnimator.ofFloat(item, "alpha", 0f).setDuration(400).start()
                    val slideAnimation = AnimationUtils.loadAnimation(item.context, R.anim.comment_translate_to_fade_out)
                    slideAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Wraps once the next even position would pass the end: with three
                            // comments, index 2 gives 4 >= 3 and resets to 0.
                            if (firstCommentIndex.get() + 2 >= cCount) {
                                firstCommentIndex.set(0)
                            } else {
                                firstCommentIndex.set(firstCommentIndex.get() + 2)
                            }
                            // Alpha is forced to 0 after the slide-out, so the bubble stays hidden
                            // until its next show message.
                            item.alpha = 0f
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    item.startAnimation(slideAnimation)
                }
            } else if (msg.what == msgHideSecond) {
                val item = secondCommentLayout
                if (item != null) {
                    val cCount = commentCount
                    ObjectAnimator.ofFloat(item, "alpha", 0f).setDuration(400).start()
                    val slideAnimation = AnimationUtils.loadAnimation(item.context, R.anim.comment_translate_to_fade_out)
                    slideAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // With no comments recorded, the index and alpha are left unchanged.
                            if(cCount == 0) return
                            // Odd positions wrap to 1: with four comments, index 3 gives 5 >= 4
                            // and resets to 1.
                            if (secondCommentIndex.get() + 2 >= cCount) {
                                secondCommentIndex.set(1)
                            } else {
                                secondCommentIndex.set(secondCommentIndex.get() + 2)
                            }
                            item.alpha = 0f
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                    item.startAnimation(slideAnimation)
                }
            }
            // Returning true tells the Handler the message was handled.
            true
        })
    }


    /**
     * Slides the overlay photo out to the left over duration ms and, alongside, shrinks the follow
     * button from its current width to 70 px; when the shrink ends, the follow and not-followed
     * layouts are hidden and the followed layout is shown. overlayPhotoVM, followButtonRlVM and
     * both follow-state layouts must be assigned first.
     */
    fun slideOutOverlay(duration: Long) {
        if (overlayStartX == -1f) {
            overlayStartX = overlayPhotoVM.x
        }
        isOverlayHidden = true

        val slideOut = AnimationUtils.loadAnimation(
            overlayPhotoVM.context,
            R.anim.slide_out_left_fast
        )

        // fillAfter keeps the overlay at its slid-out position instead of snapping back when the
        // animation ends.
        slideOut.duration = duration.toLong()
        slideOut.fillAfter = true
        overlayPhotoVM.startAnimation(slideOut)
        val combinedAnimation = AnimationSet(true)
        combinedAnimation.addAnimation(slideOut)
        combinedAnimation.fillAfter = true

        overlayPhotoVM.startAnimation(combinedAnimation)
        // Each animated value is written straight into the layout params, and requestLayout
        // applies it on the next layout pass.
        val animator = ValueAnimator.ofInt(
            followButtonRlVM.width,
            70
        )
        animator.duration = duration.toLong()
        animator.addUpdateListener { animation ->
            val params = followButtonRlVM.layoutParams
            params.width = animation.animatedValue as Int
            followButtonRlVM.requestLayout()
        }
        animator
            .start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Visibility changes wait for the width animation to finish, so the button shrinks
            // before it disappears.
            override fun onAnimationEnd(animator: Animator) {
                followButtonRlVM.visibility = View.GONE
                ifNotFollowedR1VM.visibility = View.GONE
                ifFollowedR1VM.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }


    fun stopSimilarVideo() {
        similarVideoHandler?.hidePeek()
    }

    /**
     * Clears disposables first, which disposes any observeProductWidget poller. If the widget is
     * shown, it starts moving the pager down by its height plus its bottom margin, sets it GONE
     * and logs a back click; isProductWidgetVisible ends false in every case.
     */
    fun closeProductPlacement() {
        disposables.clear()
        productPlacementView?.let { productPlacement ->
            if (productPlacement.isProductWidgetShown()) {
                val pager = productPlacement.itemBinding.productPlacementViewPager
                // Params that are not margin params count as a bottom margin of 0.
                val marginParams = pager.layoutParams as? ViewGroup.MarginLayoutParams
                pager.animate()
                    .translationY(pager.height.toFloat() + (marginParams?.bottomMargin ?: 0))
                    .alpha(1f)
                    .setListener(null)
                pager.visibility = View.GONE
                triggerCTAClickEvent(productPlacement)
            }
        }
        isProductWidgetVisible.set(false)
    }

    /**
     * Only acts when there is a placement view: it animates the pager back to translationY 0 over
     * 200 ms, running ShowProductWidgetRunnable as it starts, logs the widget view, hides the
     * similar-video peek and sets the visibility flag.
     */
    fun showProductWidget() {
        productPlacementView?.let { productPlacement ->
            productPlacement.itemBinding.productPlacementViewPager.animate().translationY(0f)
                ?.setDuration(200)
                ?.withStartAction(ShowProductWidgetRunnable(productPlacement))
            setShowProductWidgetEvent(productPlacement)
            stopSimilarVideo()
            isProductWidgetVisible.set(true)
        }
    }


    /**
     * A missing placement view or similar-video handler counts as not showing.
     */
    fun isProductPlacementVisible(): Boolean {
        return productPlacementView?.isProductWidgetShown() ?: false
    }

    fun isSimilarVideoActive() : Boolean{
        return similarVideoHandler?.isPeekVisible() ?: false
    }

    /**
     * When the peek is not active, a visible peek is hidden and a hidden one opens the panel; when
     * it is active, the panel opens. Nothing happens without a handler.
     */
    fun toggleSimilarVideo() {
        similarVideoHandler?.let { videoHandler ->
            if (!videoHandler.peekActive) {
                if (videoHandler.isPeekVisible()) videoHandler.hidePeek()
                else videoHandler.openPanel()
            } else {
                videoHandler.openPanel()
            }
        }
    }


    /**
     * Only when the config asks for the widget: polls the player position every 2 s on the main
     * thread, starting at once, and shows the widget the first time the position in whole seconds
     * exceeds showAfterSeconds while the placement view's loadedTrailId matches this trail.
     * playerHelper and binding must be set before the first tick.
     */
    fun observeProductWidget() {
        trailModel.get()
            ?.trailDetails
            ?.productWidgetConfig
            ?.let { productWidgetConfig ->
                if (productWidgetConfig.shouldShowWidget) {
                    var currentTime = 0L
                    Observable.interval(0, 2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .flatMap {
                            Observable.create<Long> { emitter ->
                                emitter.onNext(playerHelper.player?.currentPosition ?: 0L)
                                emitter.onComplete()
                            }
                        }
                        .subscribe {
                            currentTime = it
                            if (playerHelper.player != null) {
                                // A missing showAfterSeconds stops the polling for good.
                                binding.viewModel?.trailModel?.get()?.trailDetails?.productWidgetConfig?.showAfterSeconds ?: run { disposables.clear(); return@subscribe }
                                // The trail id must be non-null here; a null placement view gives
                                // the string "null" and so no match.
                                if (trailModel.get()?.trailDetails?.id!! == productPlacementView?.loadedTrailId.toString()) {
                                    binding.viewModel?.trailModel?.get()?.trailDetails?.productWidgetConfig?.showAfterSeconds!!.let {
                                        // Integer division truncates: with showAfterSeconds 5,
                                        // 5999 ms is 5 and keeps waiting, 6000 ms is 6 and shows,
                                        // at the first 2 s tick past that point.
                                        if ((currentTime / 1000).toInt() > it) {
                                            showProductWidget()
                                            // Clearing disposes this poller, so the widget is
                                            // shown once.
                                            disposables.clear()
                                        }
                                    }
                                }
                            }
                        }.let { disposables.add(it) }

                } else {
                    return
                }
            }
    }

    /**
     * Logged only when the products list is non-empty; default state, max count and viewed
     * products carry the fixed values empty string, -1 and empty string.
     */
    private fun setShowProductWidgetEvent(productPlacement: ABTestProductPlacementView) {
        productPlacement.viewModel.products.value?.let { productsModel ->
            if (productsModel.products.size > 0) {
                val data = Bundle().apply {
                    putString(FireBaseAnalyticsParamKey.widget_type.name, "product_widget")
                    putString(FireBaseAnalyticsParamKey.trail_id.name, productPlacement.trailId)
                    putBoolean(FireBaseAnalyticsParamKey.is_product_widget_shown.name, true)
                    putString(FireBaseAnalyticsParamKey.product_widget_default_state.name, "")
                    putInt(FireBaseAnalyticsParamKey.product_widget_max_product_count.name, -1)
                    putString(FireBaseAnalyticsParamKey.product_widget_viewed_products.name, "")
                }
                FireBaseAnalytics.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.WIDGET_VIEW, data, EventTriggerType.auto)
            }
        }
    }

    /**
     * Logs a manual back-button click on the shop webview page, tagged with the placement's
     * selected product id.
     */
    private fun triggerCTAClickEvent(productPlacement: ABTestProductPlacementView) {
        val params = Bundle()
        params.putString(FireBaseAnalyticsParamKey.item_type.name, AnalyticsValues.button.name)
        params.putString(FireBaseAnalyticsParamKey.item_name.name, AnalyticsValues.btn_back.name)
        params.putString(FireBaseAnalyticsParamKey.click_action.name, AnalyticsValues.back.name)
        params.putString(
            FireBaseAnalyticsParamKey.current_page_name.name,
            AnalyticsValues.shop_webview.name
        )
        params.putString(FireBaseAnalyticsParamKey.productId.name, productPlacement.selectedProductId)
        FireBaseAnalytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.ITEM_CLICK,
            params,
            EventTriggerType.manual
        )
    }

    companion object {
        /**
         * Binding adapter that loads the i-th comment's user image with a profile placeholder and
         * a 0.2 thumbnail; an index at or past the list end leaves the image as it was.
         */
        @JvmStatic
        @BindingAdapter("android:loadViewsWithUserImage")
        fun loadUserImage(image: CircleImageView, model: TrailModel?, i: Int) {
            if ((model?.comments?.size ?: 0) > i) {
                Glide.with(image.context)
                    .load(model?.comments?.get(i)?.userImage)
                    .apply(RequestOptions().placeholder(R.drawable.ic_default_profile_pic))
                    .thumbnail(0.2f).into(image)
            }
        }

        /**
         * Types 0 to 3 each pick a pair of drawables, the vector one when isDoubleTapped is true;
         * any other type leaves the current image.
         */
        @JvmStatic
        @BindingAdapter("android:setLikeIcon")
        fun setLikeIcon(imageView: ImageView, type: Long, isDoubleTapped: Boolean) {
            if (type == 0L) {
                imageView.setImageResource(if (isDoubleTapped) R.drawable.ic_like_vector else R.drawable.ic_like_not_solid)
            } else if (type == 1L) {
                imageView.setImageResource(if (isDoubleTapped) R.drawable.ic_like_blue_vector else R.drawable.ic_new_blue_like)
            } else if (type == 2L) {
                imageView.setImageResource(if (isDoubleTapped) R.drawable.ic_like_violet_vector else R.drawable.ic_new_purple_like)
            } else if (type == 3L) {
                imageView.setImageResource(if (isDoubleTapped) R.drawable.ic_like_red_vector else R.drawable.ic_new_red_like)
            }
        }

        /**
         * Renders the i-th comment as legacy-mode HTML with clickable cyan links; a null comment
         * becomes empty text, and an out-of-range index changes nothing.
         */
        @JvmStatic
        @BindingAdapter("android:setCommentText")
        fun setCommentText(comment: TextView, model: TrailModel?, i: Int) {
            if ((model?.comments?.size ?: 0) > i) {
                val commentText =
                    HtmlCompat.fromHtml((model?.comments?.get(i)?.comment ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                comment.text = commentText
                comment.movementMethod = LinkMovementMethod.getInstance()
                comment.setLinkTextColor(Color.CYAN)
            }
        }

        /**
         * Sets the i-th commenter's name; an out-of-range index leaves the text untouched.
         */
        @JvmStatic
        @BindingAdapter("android:setUserName")
        fun setUserName(username: TextView, model: TrailModel?, i: Int) {
            if ((model?.comments?.size ?: 0) > i) {
                username.text =
                    (model?.comments?.get(i)?.userName)
            }
        }
    }


    /**
     * Clears any earlier subscription so only one poller runs, then checks every 3 s on the main
     * thread, starting at once. Once the position is past 80% of the duration, for example beyond
     * 48000 ms of a 60000 ms trail, it shows similar videos flagged for auto-hide and stops. A
     * null player skips the tick.
     */
    fun observePlayerProgress(){
        scheduleDisposables.clear()
        Observable.interval(0, 3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val player = playerHelper.player ?: return@subscribe
                if ((player.currentPosition > 0) && (player.currentPosition.toDouble() > player.duration * 0.80)) {
                    val data = FireBaseAnalyticsParamKey.auto_show_watch_duration.name
                    similarVideoHandler?.autoHideScheduled = true
                    similarVideoHandler?.showSimilarVideos(data)
                    scheduleDisposables.clear()
                }
            }.let {
                scheduleDisposables.add(it)
            }
    }

    /**
     * Shop icon callback: hides the A/B layout's flag icon and separator when that binding exists.
     */
    override fun onIconClicked() {
        abBinding?.flagIcon?.visibility = android.view.View.GONE
        abBinding?.separator?.visibility = android.view.View.GONE
    }

    /**
     * Hiding also drops the drawable; showing loads the animated up-arrow GIF through Glide when
     * the view has a context.
     */
    fun setUpArrowVisible(binding: LayoutAbTrailItemBinding, isShown: Boolean) {
        if(!isShown){
            binding.upArrowImageView.visibility = View.GONE
            binding.upArrowImageView.setImageDrawable(null)
        }else{
            binding.upArrowImageView.visibility = View.VISIBLE
            val context: Context? = binding.upArrowImageView.context
            if(context != null){
                Glide.with(context).asGif().load(R.drawable.up_arrow_anim).into(binding.upArrowImageView)
            }

        }
    }

    /**
     * On a restart, replaces the timer and resets both bubbles to hidden at their recorded y; on
     * the first start it only records those y values. The tasks share a 4800 ms period: first show
     * at 0 and hide at 2600, second show at 2400 and hide at 5000, so the bubbles alternate with a
     * short overlap.
     */
    fun startCommentRotation() {
        if (isStarted) {
            isPlaying.set(true)
            timer.cancel()
            timer = Timer()
            firstCommentLayout?.alpha = 0F
            secondCommentLayout?.alpha = 0F
            if (firstCommentY != -1f && secondCommentY != -1f) {
                firstCommentLayout?.y = firstCommentY
                secondCommentLayout?.y = secondCommentY
            }
        } else if (firstCommentY == -1f || secondCommentY == -1f) {
            firstCommentY = firstCommentLayout?.y ?: -1f
            secondCommentY = secondCommentLayout?.y ?: -1f
        }
        // Set even when there are no comments, so stopCommentRotation still runs its cleanup.
        isStarted = true

        // Drops steps queued from a previous run before new ones are scheduled.
        handler.removeMessages(msgShowFirst)
        handler.removeMessages(msgShowSecond)
        handler.removeMessages(msgHideFirst)
        handler.removeMessages(msgHideSecond)
        val comment = trailModel.get()?.comments
        if (comment == null || comment.isEmpty()) {
            return
        }

        // Published for the hide callbacks, which wrap indices against it.
        commentCount = comment.size
        commentCount.let {
            // An index past the end of the list, left from an earlier longer list, starts over.
            if (firstCommentIndex.get() >= comment.size) {
                firstCommentIndex.set(0)
            }
        }
        // TimerTask runs on the timer's own thread; sending to the handler moves the animation
        // work to the main thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(msgShowFirst)
            }
        }, 0, 4800)
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(msgHideFirst)
            }
        }, 2600, 4800)
        // The second bubble needs at least two comments; its index resets to 1 if a shorter list
        // left it past the end.
        if (comment.size > 1) {
            commentCount.let {
                if (secondCommentIndex.get() >= comment.size) {
                    secondCommentIndex.set(1)
                }
            }
            timer.schedule(object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(msgShowSecond)
                }
            }, 2400, 4800)

            timer.schedule(object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(msgHideSecond)
                }
            }, 5000, 4800)
        }
    }

    /**
     * Runs only after a start: empties the text and image of both bubbles, cancels and replaces
     * the timer, drops queued steps, and returns the bubbles to hidden at their recorded y.
     */
    fun stopCommentRotation() {
        if (isStarted) {
            isStarted = false
            firstCommentLayout?.apply {
                findViewById<TextView>(R.id.userMessageTextView)?.text = ""
                findViewById<CircleImageView>(R.id.userImageImageView)?.setImageBitmap(null)
                findViewById<TextView>(R.id.userNameTextView)?.text = ""
            }
            secondCommentLayout?.apply {
                findViewById<TextView>(R.id.userMessageTextView)?.text = ""
                findViewById<CircleImageView>(R.id.userImageImageView)?.setImageBitmap(null)
                findViewById<TextView>(R.id.userNameTextView)?.text = ""
            }
            timer.cancel()
            timer = Timer()
            handler.removeMessages(msgShowFirst)
            handler.removeMessages(msgShowSecond)
            handler.removeMessages(msgHideFirst)
            handler.removeMessages(msgHideSecond)
            firstCommentLayout?.alpha = 0F
            secondCommentLayout?.alpha = 0F
            if (firstCommentY != -1f && secondCommentY != -1f) {
                firstCommentLayout?.y = firstCommentY
                secondCommentLayout?.y = secondCommentY
            }
        }
    }

    /**
     * Only with the A/B test enabled: shows the date text in place of the duration; otherwise both
     * views are left as they are.
     */
    fun toggleAbTestViews() {
        if(isAbTestEnabled.get()) {
            abBinding?.durationText?.visibility = View.GONE
            abBinding?.dateText?.visibility = View.VISIBLE
        }
    }



}
