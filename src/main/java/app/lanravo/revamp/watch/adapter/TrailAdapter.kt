/*
 * Feeds a RecyclerView with three kinds of WatchableModel items (trails, ads and Tellalin ads),
 * inflating one data binding per view type and keeping maps from adapter position to binding so
 * later callbacks can reach the views of a given item. Binding a trail builds a fresh TrailItemVM,
 * wires its views, sets up product placement and follow state, and gives a PostViewPagerAdapter
 * the onTrailFinished and onCacheVideos lambdas. The owner calls onItemSelected when the feed
 * settles on a position; it clears work on every recorded trail view model, restarts observers on
 * the selected trail, and for an ad hands its recorded binding to bindAdVideo, which points the
 * shared ExoPlayerHelper at the ad's player view. Two Handlers carry delayed work: adSkipHandler
 * for an ad's skip time and commentHandler, which reloads comments one second after an ad ends or
 * is dismissed. onDetachedFromRecyclerView tears down the recorded trail view models and drops the
 * click callbacks.
 */
package app.lanravo.revamp.watch.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.databinding.AdItemBinding
import app.lanravo.databinding.AdWatchBodyBinding
import app.lanravo.databinding.TellalinAdItemBinding
import app.lanravo.databinding.TrailItemBinding
import app.lanravo.productPlacement.revamped.ABTestProductPlacementView
import app.lanravo.revamp.ads.TellalinAdsHelper
import app.lanravo.revamp.ads.interfaces.TellalinAdListener
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.beans.AdItem
import app.lanravo.revamp.model.beans.TellalinAdItem
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.TimeManagerUtil
import app.lanravo.revamp.utils.UiUtils
import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.revamp.watch.similarVideo.SimilarVideoHandler
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.revamp.watch.util.VideoCacheHelper
import app.lanravo.revamp.watch.vm.AdItemVm
import app.lanravo.revamp.watch.vm.TellalinAdItemVM
import app.lanravo.revamp.watch.vm.TrailItemVM
import app.lanravo.util.StringUtils
import app.lanravo.util.handshake.HandshakeHelper
import app.lanravo.util.interpolator.ReverseInterpolator
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * A [ListAdapter] that shows trails and ads in the watch feed,
 * wiring video playback, caching and the per-item view state.
 */
class TrailAdapter(
    private val watchFragment: WatchFragment,
    private val playerHelper: ExoPlayerHelper,
    private val cacheHelper: VideoCacheHelper,
    val categoryId: String,
    private var clickCallbacks: TrailItemClickCallbacks?
) : ListAdapter<WatchableModel, RecyclerView.ViewHolder>(DIFF_UTIL), TellalinAdListener {

    companion object {
        /**
         * Two items are the same only when both are TrailModels with equal trailDetails ids (two
         * null ids also match) or both are AdItems with equal adId; any other pairing returns
         * false, so DiffUtil treats the change as a removal plus an insertion rather than a move.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<WatchableModel>() {
            override fun areItemsTheSame(oldItem: WatchableModel, newItem: WatchableModel): Boolean {
                if (oldItem is TrailModel && newItem is TrailModel)
                    return oldItem.trailDetails?.id == newItem.trailDetails?.id
                if (oldItem is AdItem && newItem is AdItem)
                    return oldItem.adId == newItem.adId
                return false
            }

            // Contents count as unchanged whenever the hashCode values match, so an item is
            // rebound only when its model's hashCode changes.
            override fun areContentsTheSame(oldItem: WatchableModel, newItem: WatchableModel): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }
    /**
     * Holds the once-a-second video tracker subscription started for an ad; bindAdVideo,
     * onItemSelected and onAdDismissed each dispose it and set it to null before anything new
     * starts, so within this class at most one tracker runs at a time.
     */
    var pendingDisposable: Disposable? = null
    /**
     * Created in init; it handles only skipAdMessage, which bindAdVideo posts after an ad's skip
     * time.
     */
    val adSkipHandler: Handler
    /**
     * Created in init; when commentLoadMessage arrives, it asks the fragment's viewModelTrail for
     * comments.
     */
    val commentHandler: Handler
    /**
     * Runs adAnimRunnable after the ad arrow animation ends; onDetachedFromRecyclerView removes
     * everything still queued on it.
     */
    val animationHandler = Handler()
    /**
     * Assigned only in bindAdVideo, before animateAdBinding can post it; the removeCallbacks in
     * onBindViewHolder runs only once adAnimRunning is true, which happens only after this is set.
     */
    lateinit var adAnimRunnable: Runnable
    private var adAnimRunning = false
    /**
     * Set by onTrailFinished and cleared when an item is selected. While it is set, both
     * onTrailFinished and onCacheVideos do nothing.
     */
    private var trailFinished = false // onTrailFinished
    private var hasLoaded = false
    private val skipAdMessage = 100
    private val commentLoadMessage = 100
    private var hasPendingLoad = false
    var swipeOffset = 0f
    /**
     * Makes the header title animation and the first comment fetch or rotation happen only on the
     * first bind of position 0; nothing resets it, so later rebinds of position 0 skip that block.
     */
    private var firstBindPending = true
    /**
     * Keyed by the adapter position at bind time and filled with the same binding as
     * trailBindingMap; entries are overwritten when another trail binds at that position and are
     * not removed when a holder is recycled.
     */
    val trailBindings = mutableMapOf<Int, TrailItemBinding>()
    /**
     * Iterated in onItemSelected and onDetachedFromRecyclerView to tear down every trail seen so
     * far, and read by the ad player listener to flip isPlaying.
     */
    val trailBindingMap = hashMapOf<Int, TrailItemBinding?>()
    /**
     * Filled in onBindViewHolder for ad items; onItemSelected reads it to find the
     * AdWatchBodyBinding that bindAdVideo needs.
     */
    private val adBindings = mutableMapOf<Int, AdItemBinding>()
    /**
     * Filled for Tellalin ads; onItemSelected reads it to attach the native media view and to set
     * pendingAdId.
     */
    private val tellalinAdBindings = mutableMapOf<Int, TellalinAdItemBinding>()
    /**
     * Returns null when no trail has been bound at this position.
     */
    fun getTrailBinding(position: Int): TrailItemBinding? {
        return trailBindings[position]
    }

    /**
     * Both Handlers are built without an explicit Looper, so they run on the Looper of the thread
     * that constructs the adapter. Registering as TellalinAdsHelper.listener is what routes
     * onAdDismissed below to this adapter.
     */
    init {
        adSkipHandler = Handler {
            if (it.what == skipAdMessage) {
                System.out.println("1010Rowan TrailAdapter adSkipHandler handleMessage called <<---- ")
                playerHelper.player.N(false)
            }
            // Returning true marks every message as handled, including those whose what matches
            // neither constant.
            true
        }
        commentHandler = Handler {
            // hasPendingLoad is cleared before the fetch is requested through
            // watchFragment.viewModelTrail.getComments().
            if (it.what == commentLoadMessage) {
                hasPendingLoad = false
                watchFragment.viewModelTrail.getComments()
            }

            true
        }

        TellalinAdsHelper.listener = this
    }


    /**
     * 0 is a trail, 1 an ad and 2 a Tellalin ad. Any other value throws in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = TrailItemBinding.inflate(layoutInflater)

                binding.callbacks = clickCallbacks
                // Paging on the trail's inner pager is turned off for the user, so pages change
                // only through code such as setCurrentItem or selectPage.
                binding.vpContainer.setUserInputEnabled(false)
                val holder = TrailViewHolder(binding, parent.context)
                val gestureDetector: GestureDetector


                // onDown returning true makes the detector report every gesture from its first
                // down event as consumed.
                val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDown(e: MotionEvent): Boolean = true
                }

                gestureDetector = GestureDetector(binding.root.context, gestureListener)

                // The listener returns the detector's result, which is true from ACTION_DOWN
                // onward, so vpContainer keeps the whole touch stream and its own touch handling
                // never runs.
                binding.vpContainer.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
                holder
            }
            1 -> {
                val binding = AdItemBinding.inflate(layoutInflater)
                AdViewHolder(binding)
            }
            2 -> {
                val binding = TellalinAdItemBinding.inflate(layoutInflater)
                TellalinAdViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // All three holder classes extend CommonViewHolder, so this cast holds for every holder
        // this adapter creates.
        val holder_Common = holder as CommonViewHolder
        val isTrailItemIsTrailViewHolder = holder_Common is TrailViewHolder
        if(isTrailItemIsTrailViewHolder)
        {
            // A reused holder still carries the view model from its earlier position; its comment
            // rotation is stopped before a new view model replaces it.
            val theHolder_Viewmodel = (holder_Common as TrailViewHolder).binding.viewModel
            if (theHolder_Viewmodel != null) {
                theHolder_Viewmodel.stopCommentRotation()

            }
        }
        val item = getItem(position)
        if (item is TrailModel && isTrailItemIsTrailViewHolder) {
            val holder = holder_Common as TrailViewHolder

            // The binding is recorded under this position in both maps, here and again in
            // trailBindings after the pager adapter is set.
            trailBindingMap[position] = holder.binding

            // A new TrailItemVM is built on every bind, and the view references it needs are
            // handed to it directly.
            val viewModel = TrailItemVM(item)
            holder.binding.viewModel = viewModel
            viewModel.firstCommentLayout = holder.binding.liveCommentItemBinding.commentLayout1
            viewModel.secondCommentLayout = holder.binding.liveCommentItemBinding.commentLayout2
            viewModel.shopIconView = holder.binding.whatsappShare.waImage
            viewModel.overlayPhotoVM = holder.binding.watchHeader.profileImageOverlap
            viewModel.followButtonRlVM = holder.binding.watchHeader.followButtonLayout
            viewModel.notFollowedLayout = holder.binding.watchHeader.ifNotFollowingLayout
            viewModel.followedLayout = holder.binding.watchHeader.ifFollowingLayout
            viewModel.viewPager = holder.binding.mediaPager
            viewModel.binding = holder.binding
            viewModel.abBinding = holder.binding.abTestLayout
            viewModel.playerHelper = playerHelper
            // Only position 0 starts its progress and product widget observers during bind; any
            // other position starts them when onItemSelected chooses it.
            if (position == 0) {
                viewModel.observePlayerProgress()
                viewModel.observeProductWidget()
            }
            viewModel.viewPager?.visibility=View.GONE
            // Outside the additional watch fragment, the expanded state needs all three: the
            // config-change feature flag, a visible config handler and a valid saved config name.
            viewModel.isExpanded = if (watchFragment.fragmentType.equals("ADDITIONAL_WATCH_FRAGMENT")) {
                ObservableBoolean(false)
            } else {
                ObservableBoolean(HandshakeHelper.handshake.data.featureConfig.isConfigChangeEnabled && watchFragment.configVisibilityHandler.visible && StringUtils.isValid(SPUtils.getConfigName()))
            }

            // With suggested trails on outside the additional fragment, test ids 5 and 0 use a
            // SimilarVideoHandler and hide the thumbnail, while any other id hides the footer. The
            // id's !! throws when the trail has no id.
            if (viewModel.suggestedTrailsEnabled.get() && !watchFragment.fragmentType.equals("ADDITIONAL_WATCH_FRAGMENT")) {
                if (Selravo.activeABTestId == 5 || Selravo.activeABTestId == 0) {
                    viewModel.similarVideoHandler?.hidePeek()
                    if (viewModel.similarVideoHandler == null)
                        viewModel.similarVideoHandler = SimilarVideoHandler(
                            viewModel.binding,
                            viewModel.playerHelper,
                            viewModel.trailModel.get().trailDetails?.id!!,
                            viewModel.trailModel.get()
                        )
                    viewModel.abBinding?.thumbnailContainer?.visibility = View.GONE
                } else {
                    viewModel.abBinding?.footerLayout?.visibility = View.GONE
                }
            } else if (watchFragment.fragmentType.equals("ADDITIONAL_WATCH_FRAGMENT")) {
                // In the additional fragment the footer is hidden and the thumbnail shown,
                // whatever suggestedTrailsEnabled says.
                viewModel.abBinding?.footerLayout?.visibility = View.GONE
                viewModel.abBinding?.thumbnailContainer?.visibility = View.VISIBLE
            }

            // Product placement needs a trail id, a non-null productPlacementWidget config and
            // shouldShow. With the AB test on, the pulse below depends only on the separator being
            // visible, not on shouldShowWidget.
            if (item.trailDetails?.id != null) {
                if (item.trailDetails?.productWidgetConfig != null && item.trailDetails?.productWidgetConfig!!.shouldShow) {
                    if (viewModel.isAbTestEnabled.get()) {
                        if (item.trailDetails?.productWidgetConfig!!.shouldShowWidget) {
                            val productPlacementView =
                                ABTestProductPlacementView(holder.binding, viewModel)
                            viewModel.productPlacementView = productPlacementView
                            productPlacementView.trailId = viewModel.trailModel.get().trailDetails?.id!!
                        }

                        if (viewModel.isAbTestEnabled.get() && viewModel.abBinding?.separator?.visibility == View.VISIBLE) {
                            // pulsing shop icon
                            val pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f)
                            val pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f)
                            val pvhScaleAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.2f)
                            val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                                viewModel.abBinding!!.separator,
                                pvhScaleX,
                                pvhScaleY,
                                pvhScaleAlpha
                            )
                            scaleAnim.duration = 1200
                            scaleAnim.repeatMode = ValueAnimator.RESTART
                            scaleAnim.repeatCount = ValueAnimator.INFINITE
                            scaleAnim.addListener(object : AnimatorListenerAdapter() {})
                            scaleAnim.start()


                        }
                    } else {
                        // Without the AB test, the layout's own productPlacementView gets the
                        // trail id instead of a new ABTestProductPlacementView.
                        if (item.trailDetails?.productWidgetConfig!!.shouldShowWidget) {
                            val productPlacementView = holder.binding.productPlacementView
                            productPlacementView.setTrailId(item.trailDetails?.id!!)
                        }
                    }
                }
            }

            // The up-arrow hint shows at most once per stored preference. It needs the first app
            // open, position 0, the AB test on, a fragment tagged WatchFragment, and the
            // preference still true (its default). Writing false right after means every later
            // bind takes the else branch.
            if (SPUtils.appOpenCount == 1 && position == 0 && viewModel.isAbTestEnabled.get() &&
                watchFragment.tag.equals(
                    "WatchFragment"
                ) && AppPreference.getPreference(
                    Selravo.appContext,
                    "IS_L2_UP_ARROW_GIF_VISIBLE",
                    true
                ) as Boolean
            ) {
                viewModel.setUpArrowVisible(
                    holder.binding.abTestLayout,
                    true
                )
                AppPreference.putPreference(
                    Selravo.appContext,
                    "IS_L2_UP_ARROW_GIF_VISIBLE",
                    false
                )

            } else {
                viewModel.setUpArrowVisible(
                    holder.binding.abTestLayout,
                    false
                )
            }

            // show follow / following views based on follow state
            if (item.userDetails != null && item.userDetails.following()) {
                holder.binding.watchHeader.ifFollowingLayout.visibility = View.VISIBLE
                holder.binding.watchHeader.ifNotFollowingLayout.visibility = View.GONE
                holder.binding.abTestLayout.followingTV.visibility = View.VISIBLE
                holder.binding.abTestLayout.followTV.visibility = View.GONE
            } else {
                holder.binding.watchHeader.ifFollowingLayout.findViewById<RelativeLayout>(R.id.if_following_layout).visibility = View.GONE
                holder.binding.watchHeader.ifNotFollowingLayout.visibility = View.VISIBLE
                holder.binding.abTestLayout.followingTV.visibility = View.GONE
                holder.binding.abTestLayout.followTV.visibility = View.VISIBLE
            }

            //Hide follow and following texts for self posts
            if (item.userDetails != null && item.userDetails.id != null && item.userDetails.id == SPUtils.getUserId()) {
                // This runs after the follow block, so on the user's own post both follow texts
                // end hidden whatever the follow state.
                viewModel.slideOutOverlay(1)
                holder.binding.abTestLayout.followingTV.visibility = View.GONE
                holder.binding.abTestLayout.followTV.visibility = View.GONE
            }
            // Cancels a pending advertisement-text reveal when a trail binds; adAnimRunning is
            // never set back to false, so once any ad animation has ended this removal runs on
            // every trail bind.
            if (adAnimRunning) {
                animationHandler.removeCallbacks(adAnimRunnable)
            }
            val pager = holder.binding.vpContainer
            // The pager gets an adapter only when the trail has a post; otherwise its adapter is
            // set to null.
            val pagerAdapter = item.trailDetails?.post?.let {
                PostViewPagerAdapter(
                    playerHelper,
                    it, pager, viewModel, categoryId, cacheHelper, onTrailFinished, onCacheVideos
                )
            }

            // This keeps up to ten pages on each side of the current one created.
            pager.offscreenPageLimit = 10
            pager.adapter = pagerAdapter

            trailBindings[position] = holder.binding
            // When the fragment provides a thumbnail URL, the channel text is hidden and the URL
            // is loaded through Glide into playIcon; the !! throws if abBinding is null.
            viewModel.trailTitle = watchFragment.trailThumbnailUrl
            if (viewModel.trailTitle != null) {
                viewModel.abBinding?.channelText?.visibility = View.GONE
                viewModel.abBinding?.thumbnailContainer?.visibility = View.VISIBLE
                Glide.with(Selravo.appContext)
                    .load(viewModel.trailTitle)
                    .c()
                    .z(R.color.loader_placeholder).into(viewModel.abBinding?.playIcon!!)
            }


            if (position == 0 && firstBindPending) {
                // start header animation timer for first item
                showTitleAndScheduleHide(holder.binding.watchHeader.menuImage, viewModel)
                firstBindPending = false

                // load comments if not loaded yet
                if (item.comments == null) {
                    // Any exception from the fetch is swallowed, including the
                    // NullPointerException from a trail with no id, so that trail simply shows no
                    // comments.
                    try {
                        watchFragment.fetchComments(
                            item.trailDetails?.id!!
                        )
                    } catch (ignored: Exception) {
                    }
                } else if (HandshakeHelper.handshake.data.featureConfig.liveCommentsEnabled) {
                    holder.binding.viewModel?.startCommentRotation()
                }
            }

            // Applies the bound values now instead of on the next frame, so the holder is laid out
            // with the new trail's data.
            holder.binding.executePendingBindings()
        } else if (item is AdItem && holder_Common is AdViewHolder) {
            val holder = holder_Common as AdViewHolder
            val vm = AdItemVm(item)
            holder.binding.vm = vm
            holder.binding.executePendingBindings()
            // An ad's video is not started here; playback begins only when onItemSelected passes
            // this recorded binding to bindAdVideo.
            adBindings[position] = holder.binding
        } else if (item is TellalinAdItem && holder_Common is TellalinAdViewHolder) {
            val holder = holder_Common as TellalinAdViewHolder
            tellalinAdBindings[position] = holder.binding
            val tellalinAdViewModel = TellalinAdItemVM(item)
            holder.binding.viewModel = tellalinAdViewModel
            holder.binding.executePendingBindings()
        }
        // Every bind of any item type, rebinds included, writes the count read from SPUtils plus
        // one under KEY_VIDEO_WATCH_COUNT. For example, 7 becomes 8.
        var videoWatch_Count = SPUtils.getVideoWatchCount()
        videoWatch_Count++
        AppPreference.putPreference(
            Selravo.appContext, "KEY_VIDEO_WATCH_COUNT",
            videoWatch_Count
        )
    }

    private fun bindAdVideo(position: Int, binding: AdWatchBodyBinding, vm: AdItemVm) {
        // Pending video cache downloads are cancelled before the ad takes over the shared player.
        cacheHelper.cancelOngoingDownloadsAsync()

        /**
         * Need to intialize it here so that it will always be initialized
         * before calling [animateAdBinding]
         */
        adAnimRunnable = Runnable {
            // Posted 150 ms after the arrow animation ends, it shows the advertisement text and
            // runs the alpha_anim animation on it.
            binding.advertisementText.visibility = View.VISIBLE
            binding.advertisementText.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.alpha_anim
                )
            )
        }
        animateAdBinding(binding)
        playerHelper.resetPlayer()

        // The shared player is moved to this ad's PlayerView, so any trail view that showed it
        // loses the picture.
        playerHelper.playerView = binding.playerView
        binding.playerView.player = playerHelper.player
        binding.endholder.visibility = View.GONE
        // With no video URL, the progress bar is hidden and the skip message is scheduled after
        // skipTime seconds. For example, skipTime 5 gives 5000 ms. A negative or null skipTime
        // schedules nothing, and removeMessages leaves only one skip pending.
        if (vm.adItem.get().videoUrl == null) {
            binding.progressBar.visibility = View.GONE
            vm.adItem.get().skipTime?.also {
                if (it >= 0) {
                    adSkipHandler.removeMessages(skipAdMessage)
                    adSkipHandler.sendEmptyMessageDelayed(skipAdMessage, it * 1000)
                }
            }
        }
        playerHelper.player.f(playerHelper.eventListener)

        // The tracker from an earlier ad is disposed before this ad may start its own at
        // addVideoTrackerSubscription.
        pendingDisposable?.dispose()
        pendingDisposable = null
        // Only changes with playWhenReady true are handled by state. ENDED schedules a comment
        // load after 1000 ms and replaces any pending one. READY hides the progress bar and end
        // holder. Any change with playWhenReady false sets isPlaying to false.
        playerHelper.eventListener = object : Player.DefaultEventListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady) {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            commentHandler.removeMessages(
                                commentLoadMessage
                            )
                            commentHandler.sendEmptyMessageDelayed(
                                commentLoadMessage, 1000
                            )
                        }

                        Player.STATE_READY -> {
                            // The lookup uses the ad's own position in trailBindingMap, so
                            // isPlaying changes only if a trail binding was recorded at that
                            // position.
                            var binding_ABTestViewModel =
                                this@TrailAdapter.trailBindingMap[position]?.viewModel
                            System.out.println("1010Rowan TrailAdapter Player.STATE_READY onPlayerStateChanged called ")
                            binding_ABTestViewModel?.isPlaying?.set(true)
                            playerHelper.player.N(true)
                            binding.progressBar.visibility = View.GONE
                            binding.endholder.visibility = View.GONE
                        }
                    }
                } else {
                    var binding_ABTestViewModel =
                        this@TrailAdapter.trailBindingMap[position]?.viewModel
                    System.out.println("1010Rowan TrailAdapter isPlaying?.set(false) method  called @+: $position")
                    binding_ABTestViewModel?.isPlaying?.set(false)
                }
            }
        }

        // The item is read again from the list; only an AdItem with a non-null videoUrl gets a
        // media source and a video tracker.
        val adItem = getItem(position)
        if (adItem is AdItem && adItem.videoUrl != null) {
            val videoSource = playerHelper.buildMediaSource(adItem.videoUrl!!)
            playerHelper.player.E(videoSource, true, true)

            //Video Tracking Map
            addVideoTrackerSubscription(adItem.videoTrackers)

        }



        playerHelper.player.u(playerHelper.eventListener)

        // TimeManagerUtil is marked as syncing, with the current wall-clock time, right before the
        // playback config is applied.
        TimeManagerUtil.isSyncing = true
        TimeManagerUtil.lastUpdateTime = System.currentTimeMillis()
        playerHelper.player.h(playerHelper.playbackConfig())
    }

    private fun addVideoTrackerSubscription(videoTracker: Map<*, *>?) {
        // interval with a 1-second delay emits 0 at one second, 1 at two seconds and so on, so at
        // three seconds the lookup uses key "2". A null tracker map yields Unit on every tick.
        // subscribe has no consumer, so the looked-up value is not passed on, and the ticks
        // continue until pendingDisposable is disposed.
        pendingDisposable = Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.b)
            .map { elapsedSeconds ->
                videoTracker?.entries?.firstOrNull { it.key == elapsedSeconds.toString() }?.value ?: Unit
            }
            .subscribe()
    }

    private fun animateAdBinding(binding: AdWatchBodyBinding) {
        // Each ofFloat has one end value, so each arrow moves from its current translation to 20
        // px and fades to alpha 0 over 1000 ms. arrow1 starts 200 ms after arrow2, so the second
        // set ends about 1.2 s after the start.
        val translateAnim1 = ObjectAnimator.ofFloat(binding.arrow2, "translationX", 20f)
        translateAnim1.duration = 1000

        val alphaAnim1 = ObjectAnimator.ofFloat(binding.arrow2, "alpha", 0f)
        alphaAnim1.duration = 1000

        val set1 = AnimatorSet()
        set1.play(alphaAnim1).with(translateAnim1)
        set1.start()

        val translateAnim2 = ObjectAnimator.ofFloat(binding.arrow1, "translationX", 20f)
        translateAnim2.duration = 1000

        val alphaAnim2 = ObjectAnimator.ofFloat(binding.arrow1, "alpha", 0f)
        alphaAnim2.duration = 1000

        val set2 = AnimatorSet()
        set2.play(alphaAnim2).with(translateAnim2)
        set2.startDelay = 200

        set2.start()

        set2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // The listener removes itself first so that restarting set2 below cannot call it
            // again. Both sets then replay with zero duration and a ReverseInterpolator, and the
            // advertisement text reveal is posted 150 ms later.
            override fun onAnimationEnd(animation: Animator?) {
                set2.removeListener(this)
                set1.duration = 0
                set1.interpolator = ReverseInterpolator()
                set1.start()

                set2.duration = 0
                set2.interpolator = ReverseInterpolator()
                set2.start()

                animationHandler.postDelayed(adAnimRunnable, 150)
                adAnimRunning = true
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    /**
     * A null viewModel does nothing. Otherwise the title shows at once with the menu icon at 0°,
     * and 5000 ms later the title hides and the icon turns to 270°. Each call posts another hide
     * and removes none posted earlier.
     */
    private fun showTitleAndScheduleHide(menuImage: ImageView?, viewModel: TrailItemVM?) {
        viewModel?.let {
            it.isTitleVisible.set(true)
            menuImage?.rotation = 0f
            it.handler.postDelayed({
                it.isTitleVisible.set(false)
                menuImage?.rotation = 270f
            }, 5000L)
        }
    }

    /**
     * Called through TellalinAdsHelper once init registers this adapter. It stops the ad tracker
     * and replaces any pending comment load with one due in 1000 ms.
     */
    override fun onAdDismissed() {
        pendingDisposable?.let {
            it.dispose()
            pendingDisposable = null
        }

        commentHandler.removeMessages(commentLoadMessage)
        commentHandler.sendEmptyMessageDelayed(commentLoadMessage, 1000)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // null removes every queued callback and message, which covers a pending adAnimRunnable.
        animationHandler.removeCallbacksAndMessages(null)
        recyclerView.recycledViewPool.a()
        // Every trail binding seen since creation is torn down, and for each one the view model is
        // detached before unbind. Bindings whose view model is already null are skipped, and none
        // of the maps are cleared.
        for ((_, binding_ABTestInstance) in trailBindingMap) {
            if (binding_ABTestInstance != null) {
               var binding_ABViewModel = binding_ABTestInstance.viewModel
                if (binding_ABViewModel != null) {
                    System.out.println("1010Rowan :: onDetachedFromRecyclerView  ------- >>> ")
                    binding_ABViewModel.stopSimilarVideo()
                    binding_ABViewModel.closeProductPlacement()
                    binding_ABViewModel.scheduleDisposables.clear()
                    binding_ABViewModel.disposables.clear()
                    binding_ABViewModel.firstCommentLayout = null
                    binding_ABViewModel.secondCommentLayout = null
                    binding_ABTestInstance.setViewModel(null)
                    binding_ABTestInstance.unbind()
                }

            }

        }

        // Holders created after this point get null callbacks; bindings created earlier keep the
        // reference they were given.
        clickCallbacks = null
    }

    /**
     * Ad holders need no cleanup here. For a trail, comment rotation stops, the close icon is
     * cleared, and its product placement event attributes are copied to playerHelper, so the most
     * recently recycled trail's attributes are the ones kept.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder =  holder as CommonViewHolder
        if(viewHolder is TrailViewHolder)
        {

                val holderTrail =  viewHolder as TrailViewHolder
                holderTrail.binding.viewModel?.stopCommentRotation()

                holderTrail.binding.abTestLayout.closeIcon.setImageDrawable(null)
                    playerHelper.eventAttrs =
                        holderTrail.binding.productPlacementView.getEventAttrs()

        }
    }
    inner class TellalinAdViewHolder(val binding: TellalinAdItemBinding) : CommonViewHolder(binding.root) {

    }

    inner class AdViewHolder(val binding: AdItemBinding) : CommonViewHolder(binding.root) {
        init {
            // A transparent shutter lets whatever lies under the PlayerView show until the first
            // video frame is drawn.
            binding.adWatchBody.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        }
    }

    inner class TrailViewHolder(val binding: TrailItemBinding, context: Context) : CommonViewHolder(binding.root) {
        /**
         * Every trail holder starts with the react icon and text hidden; nothing in this adapter
         * shows them again.
         */
        init {
            binding.reactIcon.visibility = View.GONE
            binding.reactTv.visibility = View.GONE
        }
    }

    /**
     * A shared base lets onBindViewHolder and onViewRecycled cast any holder once and then branch
     * on the concrete type.
     */
    open class CommonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Called with the newly selected position. It first clears product placement and disposables
     * on every recorded trail view model and unbinds every one except the selected position's;
     * unbound bindings stay in the maps. It then restarts observers, marks the selected trail as
     * playing and shows its title.
     */
    val onItemSelected: (Int) -> Unit = { position ->

        trailFinished = false
        for ((key, value) in trailBindingMap) {
            if (value != null) {
                var binding_ABVM = value.viewModel
                if (binding_ABVM != null) {
                    binding_ABVM.closeProductPlacement()
                    binding_ABVM.disposables.clear()
                    binding_ABVM.scheduleDisposables.clear()
                    if (key != position) value.unbind()
                }

            }


        }

     var trailItem_AB_VM = trailBindings[position]?.viewModel
        trailItem_AB_VM?.observeProductWidget()


        var trailItem_AB_VM1 = trailBindings[position]?.viewModel
        trailItem_AB_VM1?.observePlayerProgress()

        var trailItem_AB_VM2 = trailBindings[position]?.viewModel
        trailItem_AB_VM2?.viewPager?.visibility=View.GONE

        var trailItem_AB_VM3 = trailBindings[position]?.viewModel
        trailItem_AB_VM3?.isPlaying?.set(true)

        showTitleAndScheduleHide(
                trailBindings[position]?.watchHeader?.menuImage,
                trailBindings[position]?.viewModel
            )


        pendingDisposable?.let {
            it.dispose()
            pendingDisposable = null
        }

        val adapterItem = getItem(position)
        if (adapterItem is TrailModel) {
            // ViewPager2 reports no page change when setCurrentItem targets the page it is already
            // on, so when the pager already shows page 0, selectPage(0) is called directly.
            // Otherwise the jump to page 0 without a smooth scroll triggers the change.
            if (trailBindings[position]?.vpContainer?.currentItem == 0) {
                trailBindings[position]?.vpContainer?.adapter?.let {
                    (trailBindings[position]?.vpContainer?.adapter as PostViewPagerAdapter).selectPage(0)
                }

            }

            var vpBinding_container = trailBindings[position]?.vpContainer
            vpBinding_container?.setCurrentItem(0, false)


            // Comment rotation restarts here because bind starts it only for position 0 on the
            // very first bind.
            if (HandshakeHelper.handshake.data.featureConfig.liveCommentsEnabled) {
                trailBindings[position]?.viewModel?.startCommentRotation()
            }
        }




        if (adapterItem is AdItem) {
            val binding = adBindings[position]
            val adWatchBinding = binding?.adWatchBody
            val itemVm = binding?.vm
            // An ad plays only if onBindViewHolder recorded its binding at this position and that
            // binding has a view model.
            if (adWatchBinding != null && itemVm != null) {
                bindAdVideo(position, adWatchBinding, itemVm)
            }
        }
        if(adapterItem is TellalinAdItem)
        {
            // The tracker is disposed again here; the disposal earlier in this lambda has already
            // cleared it, so this finds nothing unless a tracker started in between.
            playerHelper.player.N(false)
            pendingDisposable?.let {
                it.dispose()
                pendingDisposable = null
            }
            val tellalinBinding = tellalinAdBindings[position]
            if (tellalinBinding != null) {
                // The Tellalin media view is attached only when the binding for this position was
                // recorded. Without it, pendingAdId becomes empty.
                tellalinBinding.viewModel?.tellalinAdItem?.get()?.adItem?.setMediaView(tellalinBinding.nativeAdLayout, tellalinBinding.root.context)
            }
            TellalinAdsHelper.pendingAdId = tellalinBinding?.viewModel?.tellalinAdItem?.get()?.screenID ?: ""

        }
    }


    /**
     * Runs its body only once per selected item, because trailFinished is set inside.
     */
    private val onTrailFinished: ()->Unit = {

        if (!trailFinished) {


           // The lookup uses the fragment's current position rather than a parameter, so it acts
           // on whichever trail is current when the pager reports the end. That trail stays marked
           // as playing while its title, comment rotation and product placement are shut down.
           var  trailItem_AB_VM = getTrailBinding(watchFragment.currentPosition.get())?.viewModel
           trailItem_AB_VM?.isPlaying?.set(true)
            trailItem_AB_VM?.isTitleVisible?.set(false)

            trailItem_AB_VM?.stopCommentRotation()

            trailItem_AB_VM?.productPlacementView?.hide()
            trailItem_AB_VM?.closeProductPlacement()
            trailFinished = true
                // The count-down timer from playerHelper is set to paused before it starts.
                val timer = playerHelper.countDownTimer().apply { isPaused = true }
                timer.start()
        }
    }


    /**
     * Passed to each PostViewPagerAdapter. It caches the items after the current one: 4 when Wi-Fi
     * is connected or connecting, else 2. For example, with current 3 and 10 items, positions 4 to
     * 7 are cached on Wi-Fi and 4 to 5 otherwise. On the last item nothing is cached, and
     * requireContext throws if the fragment is detached.
     */
    val onCacheVideos: ()-> Unit = {

        if (!trailFinished) {
            val next = watchFragment.currentPosition.get() + 1
            if (itemCount > next) {
                val connectivityManager = watchFragment.requireContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                cacheHelper.cacheVideos(
                    currentList.subList(
                        next,
                        itemCount
                    ).take(if (networkInfo?.isConnectedOrConnecting == true) 4 else 2)
                )
            }
        }
    }


    /**
     * Does nothing when no trail binding is recorded at the position or live comments are off.
     */
    val onCommentsLoaded: (Int)-> Unit = { position ->
        if (HandshakeHelper.handshake.data.featureConfig.liveCommentsEnabled) {
            trailBindings[position]?.viewModel?.startCommentRotation()
        }
    }

    /**
     * Does nothing when no trail binding is recorded at the position.
     */
    val onCollapseFollow: (Int)-> Unit? = {position ->
        trailBindings[position]?.viewModel?.slideOutOverlay(1)
        trailBindings[position]?.viewModel?.toggleAbTestViews()
    }


    /**
     * The follow button is widened to 105 dp. If the overlay was hidden, the overlay photo returns
     * to overlayStartX and the button shows again. With the AB test on, the follow text shows and
     * the following text hides.
     */
    val onExpandFollow: (Int)-> Unit? = {position ->
        var trailBindingAb =  trailBindings[position]?.viewModel

        if (trailBindingAb != null) {
            trailBindingAb.followButtonRlVM.layoutParams.width = UiUtils.dpToPx(105f)
            trailBindingAb.followButtonRlVM.requestLayout()
            if (trailBindingAb.isOverlayHidden) {
                trailBindingAb.isOverlayHidden = false
                trailBindingAb.overlayPhotoVM.x = trailBindingAb.overlayStartX
                trailBindingAb.followButtonRlVM.visibility = View.VISIBLE

            }
        }
            var abBindingtrial = trailBindings[position]?.viewModel
            abBindingtrial?.run {
                if (isAbTestEnabled.get()) {
                    abBinding?.followTV?.visibility = View.VISIBLE
                    abBinding?.followingTV?.visibility = View.GONE
                }
            }
    }

    /**
     * For a trail, selectPage is called again with its pager's current page. Ads, and trails
     * without a recorded binding or a PostViewPagerAdapter, are left alone.
     */
    val onNetworkChanged: (Int)-> Unit = {position ->

        val currentItem = getItem(position)
        if (currentItem is TrailModel) {
            val adapterPos = trailBindings[position]?.vpContainer?.adapter

            (adapterPos as? PostViewPagerAdapter)?.selectPage(trailBindings[position]?.vpContainer?.currentItem
                    ?: 0)
        }
    }
}
