/*
 * Feeds a ViewPager2 with one page per post and plays whichever page is selected: image posts show
 * a picture and move on three seconds after it loads, and other posts play video through the
 * player held by playerHelper. onBindViewHolder records each page's binding in allBindings, and
 * the page-change callback sends each selection through selectPage to loadImage or loadVideo. Both
 * paths finish in advanceToNext, which scrolls to the next page or, on the last page, calls
 * trailFinishedListener. A single Handler carries the delayed icon pulse, and
 * cancelPendingAnimation must clear it before a new pulse is scheduled. loadVideo reads and writes
 * shared state on playerHelper and TimeManagerUtil, and logs analytics events as playback
 * progresses.
 */
package app.lanravo.revamp.watch.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.lanravo.R
import app.lanravo.databinding.PostItemBinding
import app.lanravo.databinding.WatchBodyBinding
import app.lanravo.revamp.utils.TimeManagerUtil
import app.lanravo.revamp.utils.UiUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.watch.model.PostModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.revamp.watch.util.VideoCacheHelper
import app.lanravo.revamp.watch.vm.PostItemVM
import app.lanravo.revamp.watch.vm.TrailItemVM
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.handshake.HandshakeHelper
import app.selravo.network.NetworkMgrUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener

import kotlin.math.roundToInt

import obsfuctaed.UiHelper

/**
 * trailFinishedListener runs when advanceToNext is on the last page, and loadingStateListener runs
 * at most once per loadVideo call, when the player first stops loading or first becomes ready with
 * playWhenReady.
 */
class PostViewPagerAdapter(
    private val playerHelper: ExoPlayerHelper,
    private val posts: List<PostModel>,
    private val viewPager: ViewPager2,
    private val trailVm: TrailItemVM,
    private val categoryId: String,
    private val videoCacheHelper: VideoCacheHelper,
    private val trailFinishedListener: () -> Unit,
    private val loadingStateListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Makes STATE_ENDED schedule advanceToNext only once per video; loadVideo sets it back to
     * false as its last step.
     */
    private var videoEnded = false
    /**
     * Registered only from onBindViewHolder for position 0, and only when there is more than one
     * page.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(i: Int) {
            // a newly selected page starts from the beginning
            playerHelper.resumePosition = 0
            selectPage(i)
        }
    }
    /**
     * Set by the pulse animator's listener, so the READY handler can cancel a pulse that is still
     * running before it schedules a new one.
     */
    private var isAnimating = false
    /**
     * Assigned in loadVideo before the player listener that posts it is attached, so
     * onSeekProcessed and STATE_READY always find it set.
     */
    private lateinit var animRunnable: Runnable
    private var animator: ObjectAnimator? = null
    /**
     * Used only to post animRunnable, which is why cancelPendingAnimation can clear every message
     * on it.
     */
    private val handler = Handler()
    /**
     * Indexed by adapter position; selectPage reads a page's binding from here, so a page can play
     * only after it has been bound.
     */
    val allBindings = ArrayList<PostItemBinding>()
    /**
     * Holds the screen's width-to-height ratio, computed once from the system display metrics, for
     * example 1080 / 2340 ≈ 0.46 on a portrait phone.
     */
    private val videoWidthHeightRatio: Float by lazy {
        val screenWidthHeightRatio: Float =
            Resources.getSystem().displayMetrics.widthPixels.toFloat() / Resources.getSystem().displayMetrics.heightPixels
        return@lazy screenWidthHeightRatio
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(val binding: PostItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val positionView: View =
            binding.watchBody.playerView.findViewById(R.id.exo_position)
        val durationView: View =
            binding.watchBody.playerView.findViewById(R.id.exo_duration)
        val splitView: View =
            binding.watchBody.playerView.findViewById(R.id.split)
        val progressView: View =
            binding.watchBody.playerView.findViewById(R.id.exo_progress)
        val imageView: ImageView = binding.watchBody.imageView
        val playerView: PlayerView = binding.watchBody.playerView

        init {
            positionView.visibility = View.INVISIBLE
            durationView.visibility = View.INVISIBLE
            splitView.visibility = View.INVISIBLE
            progressView.isEnabled = false
            playerView.setShutterBackgroundColor(Color.TRANSPARENT)
            playerView.setKeepContentOnPlayerReset(true)
            // A finger lift toggles trailVm.isPlaying; returning false leaves the event to the
            // PlayerView's own handling.
            playerView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_UP) {
                        trailVm.isPlaying.set(!trailVm.isPlaying.get())
                    }
                    return false
                }
            })

            // Each holder adds its own callback to the shared trailVm flag, so every bound page
            // follows the same playing state.
            trailVm.isPlaying.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val isPlaying = trailVm.isPlaying.get()
                    positionView.visibility =
                        if (isPlaying) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    durationView.visibility =
                        if (isPlaying) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    splitView.visibility =
                        if (isPlaying) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    // The progress bar can be dragged only while paused, when the time labels are
                    // also shown.
                    progressView.isEnabled = !isPlaying
                }
            })
        }
    }

    /**
     * There is only one view type, so the view-type argument is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            PostItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        val viewHolder: ViewHolder = holder as ViewHolder
        // keep the page's binding so it can be played once its page gets selected
        if (position < allBindings.size) {
            allBindings[position] = viewHolder.binding
        } else {
            allBindings.add(position, viewHolder.binding)
        }
        // A fresh PostItemVM is made on every bind, tied to this position's post.
        val postItemVM =
            PostItemVM(playerHelper, viewPager, trailVm, posts[position], trailFinishedListener)
        // The post's preview image is loaded on every bind, so the page shows a still before
        // selection loads any media.
        Glide.with(viewHolder.imageView.context).load(posts[position].l2Media?.image)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        val imageWidthHeightRatio: Float =
                            resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
                        // Within 0.2 of the screen ratio the image is stretched to fill the
                        // screen; otherwise it keeps its intrinsic size, centred. With a screen
                        // ratio of 0.46, a 1080x1920 image (0.5625, difference 0.10) fills the
                        // screen, while a square image (1.0, difference 0.54) is centred.
                        if (Math.abs(videoWidthHeightRatio - imageWidthHeightRatio) < 0.2) {
                            viewHolder.imageView.layoutParams.width =
                                Resources.getSystem().displayMetrics.widthPixels
                            viewHolder.imageView.layoutParams.height =
                                Resources.getSystem().displayMetrics.heightPixels
                            viewHolder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                        } else {
                            viewHolder.imageView.layoutParams.width = resource.intrinsicWidth
                            viewHolder.imageView.layoutParams.height = resource.intrinsicHeight
                            viewHolder.imageView.scaleType = ImageView.ScaleType.CENTER

                        }
                    }
                    // Returning false lets Glide still put the drawable into the ImageView.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(viewHolder.imageView)
        // The player stays transparent until STATE_READY fades it in over the still image.
        viewHolder.playerView.alpha = 0f
        viewHolder.imageView.visibility = View.VISIBLE
        viewHolder.binding.setViewModel(postItemVM)
        // Binding now makes binding.postItem available at once; selectPage and loadVideo read
        // trailVM through it.
        viewHolder.binding.executePendingBindings()

        // selectPage returns early when a page has no recorded binding, so the pending flag lets
        // the first page start as soon as it is bound.
        if (position == 0) {
            // Play the first page if a selection is pending
            if (playerHelper.pendingSelect) {
                playerHelper.pendingSelect = false
                selectPage(position)
            }

            // Unregistering first keeps a rebind of position 0 from registering the same callback
            // twice; a single page never gets the callback.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            if (itemCount > 1) {
                viewPager.registerOnPageChangeCallback(pageChangeCallback)
            }
        }
    }


    override fun getItemCount(): Int {
        return posts.size
    }

    /**
     * Returns without effect when the page has not been bound yet. Type 0 is treated as an image
     * and loaded after a 200 ms delay; every other type is treated as video. type!! throws if the
     * post has no type.
     */
    private fun selectPage(position: Int) {
        if (position >= allBindings.size) {
            return
        }
        val binding: WatchBodyBinding = allBindings[position].watchBody
        val type: Int = posts[position].type!!
        if (type == 0) {
            playerHelper.isVideo = false
            binding.imageView.visibility = View.VISIBLE
            Handler().postDelayed({
                loadImage(this@PostViewPagerAdapter, position, binding)
            }, 200)
        } else {
            // Setting this flag tells the next STATE_READY to schedule the icon pulse once, after
            // which that handler clears it.
            binding.postItem?.trailVM?.isShopIconVisible?.set(true)
            playerHelper.isVideo = true
            loadVideo(position, binding)
        }
    }

    /**
     * Prefers l2Media.image and falls back to the medium image URL. A 0.2-scale thumbnail shows
     * first, and the full load is capped at 420 dp square; at density 3 that is 1260x1260 pixels.
     */
    private fun loadImage(
        postViewPagerAdapter: PostViewPagerAdapter,
        position: Int,
        binding: WatchBodyBinding
    ) {
        Log.d("Filter", "loading image")
        binding.progressBar.visibility = View.VISIBLE
        val density = Resources.getSystem().displayMetrics.density
        try {
            Glide.with(binding.root)
                .load(posts[position].l2Media?.image
                    ?: posts[position].mediaUrls?.medium?.imageUrl)
                .thumbnail(0.2F)
                .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).override((420 * density).roundToInt(), (420 * density).roundToInt()))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Once the image is shown, advanceToNext is posted on playerHelper's
                        // handler to run 3000 ms later; the runnable is kept on playerHelper.
                        binding.progressBar.visibility = View.GONE

                        playerHelper.progressRunnable =
                            Runnable { advanceToNext(postViewPagerAdapter) }

                        Log.d("Filter", "Handler created")
                        playerHelper.handler?.postDelayed(
                            playerHelper.progressRunnable,
                            3000
                        )
                        // Returning false lets Glide set the drawable into the target as usual.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("Filter1", "Error occured")
                        binding.progressBar.visibility = View.VISIBLE
                        // A failed load keeps the spinner up and, while the page is still shown,
                        // retries it after 100 ms.
                        Handler().postDelayed({
                            // The retry loop stops as soon as the pager has moved off this page.
                            if (viewPager.currentItem == position) {
                                loadImage(postViewPagerAdapter, position, binding)
                            }
                        }, 100)
                        return false
                    }


                })
                .into(binding.imageView)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pulses the view between its current scale and 1.2x over 600 ms, reversing forever until
     * cancelled; a null view starts nothing. The animator is stored on the adapter so
     * advanceToNext and the READY handler can cancel it.
     */
    private fun startWhatsappAnimation(
        postViewPagerAdapter: PostViewPagerAdapter,
        view: ImageView?
    ) {
        if (view != null) {
            val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1.2F),
                PropertyValuesHolder.ofFloat("scaleY", 1.2F)
            ).apply {
                duration = 600
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        postViewPagerAdapter.isAnimating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        postViewPagerAdapter.isAnimating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        postViewPagerAdapter.isAnimating = false
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
            postViewPagerAdapter.animator = scaleAnimator
            scaleAnimator.start()
        }
    }

    companion object {
        /**
         * Shared by every adapter instance; each loadVideo call increments it, and the first-play
         * event reports it as video_index.
         */
        var videoIndex = 0

        /**
         * With 5 posts and currentItem 3, the pager scrolls to 4; at currentItem 4 the condition
         * fails and trailFinishedListener runs instead. In both cases any scheduled or running
         * pulse is stopped.
         */
        private fun advanceToNext(postViewPagerAdapter: PostViewPagerAdapter) {
            if (postViewPagerAdapter.posts.size - 1 > postViewPagerAdapter.viewPager.currentItem) {
                postViewPagerAdapter.viewPager.setCurrentItem(
                    postViewPagerAdapter.viewPager.currentItem + 1,
                    true
                )
            } else {
                postViewPagerAdapter.trailFinishedListener.invoke()
            }

            postViewPagerAdapter.cancelPendingAnimation()
            postViewPagerAdapter.animator?.cancel()
        }


    }

    /**
     * Tears down the previous page's playback, wires a new listener to this page's binding, then
     * prepares the media, seeks to playerHelper.resumePosition and logs an impression.
     */
    private fun loadVideo(position: Int, binding: WatchBodyBinding) {
        // In the A/B-test mode this page's player controls are turned off.
        if (trailVm.isAbTestEnabled.get()) {
            binding.playerView.useController = false
        }

        // The old listener captures the previous page's binding and position, so it is removed
        // before the player is reused.
        playerHelper.player.removeListener(playerHelper.playerListener)
        playerHelper.releasePlayer()
        val player: SimpleExoPlayer = playerHelper.player
        playerHelper.playerView = binding.playerView
        // Cancels video downloads still running in the cache helper before the new source starts
        // loading.
        videoCacheHelper.cancelOngoingDownloadsAsync()
        // The buffering counters start again from zero for each video.
        playerHelper.watchedMillis = 0
        playerHelper.segmentBufferMillis = 0
        videoIndex++
        binding.playerView.setPlayer(player)
        // A duration of -1 means unknown, and onSeekProcessed does nothing until STATE_READY
        // stores the real duration. animRunnable sets it back to -1 after the pulse starts, so
        // later seeks schedule nothing more.
        var duration: Long = -1
        // Zero means no buffering period is open.
        var segmentStartBufferTimestamp: Long = 0
        var isFirstPlay = true

        // The tolerance scales with pixelWidthHeightRatio. With square pixels (1.0) and a screen
        // ratio of 0.46, a 720x1280 video (0.5625) is within 0.2 and is zoomed to fill, while a
        // 1920x1080 video (1.78) is fitted with bars.
        player.addVideoListener(object : VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                val videoWidthHeightRatio = width.toFloat() / height
                if (Math.abs(this@PostViewPagerAdapter.videoWidthHeightRatio - videoWidthHeightRatio) < pixelWidthHeightRatio * 0.2) {
                    binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                } else {
                    binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        })

        // Drops a pulse still queued from the previous page before this page's runnable replaces
        // it.
        cancelPendingAnimation()
        animRunnable = Runnable {
            startWhatsappAnimation(
                this,
                binding.postItem?.trailVM?.whatsAppIcon
            )
            duration = -1
        }


        // Stored on playerHelper so the next loadVideo call can detach it.
        playerHelper.playerListener = object : Player.EventListener {
            // Shared by onLoadingChanged and the READY branch, so loadingStateListener fires at
            // most once for this listener.
            private var isPlayerReady = false

            override fun onLoadingChanged(isLoading: Boolean) {
                if (!isLoading && !isPlayerReady) {
                    isPlayerReady = true
                    loadingStateListener.invoke()
                }
            }

            // Reschedules the pulse from the new position. With a duration of 30000, a seek to
            // 27000 leaves 3000 ms, which is at most 5000, so the pulse starts now; a seek to
            // 10000 leaves 20000 ms, so it is posted 15000 ms later.
            override fun onSeekProcessed() {
                if (duration > 0) {
                    val timeLeft = duration - playerHelper.player.currentPosition
                    if (timeLeft <= 5000) {
                        cancelPendingAnimation()
                        startWhatsappAnimation(
                            this@PostViewPagerAdapter,
                            binding.postItem?.trailVM?.whatsAppIcon
                        )
                    } else {
                        cancelPendingAnimation()
                        handler.postDelayed(animRunnable, timeLeft - 5000)
                    }
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // Opens a buffering period. The spinner appears only if the player is still
                    // buffering two seconds later, so short stalls never show it.
                    Player.STATE_BUFFERING -> {
                        segmentStartBufferTimestamp = System.currentTimeMillis()
                        Handler().postDelayed({
                            if (playerHelper.player.playbackState == Player.STATE_BUFFERING) {
                                binding.progressBar.visibility = View.VISIBLE
                            }
                        }, 2000)

                    }
                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                        // Adds the closed buffering period to watchedMillis. Only the first such
                        // period per video is copied to segmentBufferMillis and logged as segment
                        // 0.
                        if (segmentStartBufferTimestamp > 0) {
                            playerHelper.watchedMillis += (System.currentTimeMillis() - segmentStartBufferTimestamp)
                            //First play
                            if (isFirstPlay) {
                                playerHelper.segmentBufferMillis = playerHelper.watchedMillis
                                val trailItemModel = trailVm.trailModel.get()
                                val bundle = Bundle()
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.trail_id.name,
                                    trailItemModel.trailDetails?.id
                                )
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.trail_name.name,
                                    trailItemModel.trailDetails?.title
                                )
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.trail_user_id.name,
                                    trailItemModel.userDetails?.id
                                )
                                bundle.putInt(
                                    FireBaseAnalyticsParamKey.segment_index.name,
                                    0
                                )
                                bundle.putInt(
                                    FireBaseAnalyticsParamKey.video_index.name,
                                    videoIndex
                                )
                                bundle.putLong(
                                    FireBaseAnalyticsParamKey.segment_buffer_time_ms.name,
                                    playerHelper.segmentBufferMillis
                                )
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.network_quality.name,
                                    NetworkMgrUtils.getNetworkType().name
                                )
                                // Reports variant "B" when testingVariant returns 2, and "A" for
                                // any other value.
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.testing_variant.name,
                                    if (UiHelper.testingVariant(HandshakeHelper.handshake) == 2) "B" else "A"
                                )
                                FireBaseAnalytics.getInstance().logAnalyticsEvent(
                                    FireBaseAnalyticsCustomEventName.PLAY_VIDEO_SEGMENT,
                                    bundle,
                                    EventTriggerType.auto
                                )
                                isFirstPlay = false
                            }
                            // Closes the period so a later READY without buffering adds nothing.
                            segmentStartBufferTimestamp = 0
                        }
                        // The still image is faded over only for type 1 posts that are set to
                        // play.
                        if (posts[position].type!! == 1 && playWhenReady) {
                            binding.playerView.animate().alpha(1f).setDuration(250)
                        }


                        // Runs once per selection. The pulse is scheduled 5 s before the end, or
                        // at 75% of the length for short videos; for example a 30000 ms video
                        // gives 25000 ms and a 4000 ms video gives 3000 ms.
                        if (binding.postItem?.trailVM?.isShopIconVisible?.get() == true) {
                            binding.postItem?.trailVM?.isShopIconVisible?.set(false)

                            duration = playerHelper.player.duration

                            val delay = if (playerHelper.player.duration > 5000) {
                                playerHelper.player.duration - 5000
                            } else {
                                (playerHelper.player.duration * 0.75).toLong()
                            }

                            if (isAnimating) {
                                animator?.cancel()
                            }
                            handler.postDelayed(animRunnable, delay)
                        }


                        // TimeManagerUtil is global state that loadVideo arms just before seeking.
                        // The first READY after that logs the elapsed milliseconds as the video
                        // load time, then clears lastUpdateTime and isSyncing, so it is reported
                        // once.
                        if (TimeManagerUtil.isSyncing) {
                            val currentTimeMillis = System.currentTimeMillis()
                            val timeDifferenceSinceLastUpdate =
                                currentTimeMillis - TimeManagerUtil.lastUpdateTime

                            if (TimeManagerUtil.lastUpdateTime > 0L) {
                                TimeManagerUtil.lastUpdateTime = 0L
                                Utils.sendFilterAnalytics(
                                    "load_time",
                                    "video_load",
                                    "",
                                    "",
                                    "${posts[position].id}",
                                    "${timeDifferenceSinceLastUpdate}",
                                    "",
                                    "",
                                    ""
                                )
                            }

                            TimeManagerUtil.isSyncing = false
                        }

                        if (playWhenReady && !isPlayerReady) {
                            isPlayerReady = true
                            loadingStateListener.invoke()
                        }
                    }
                    // Moves on 500 ms after the end; videoEnded makes repeated ENDED callbacks
                    // schedule nothing more.
                    Player.STATE_ENDED -> {
                        if (!videoEnded) {
                            Handler().postDelayed({
                                advanceToNext(this@PostViewPagerAdapter)
                            }, 500)
                        }
                        videoEnded = true
                    }
                }

                // In the A/B-test mode, action buttons show whenever playWhenReady is set or the
                // player is paused while ready, and hide otherwise.
                if (trailVm.isAbTestEnabled.get()) {
                    if (playWhenReady || (!playWhenReady && playbackState == Player.STATE_READY)) {
                        trailVm.showActionButtons.set(true)
                    } else {
                        trailVm.showActionButtons.set(false)
                    }
                }
            }

            // A source error shows a toast, a renderer error reloads this same page through
            // loadVideo (which replaces this listener), and an unexpected error is only logged.
            // Every error is then logged as APP_ERROR, with "exoplayer_play_error" as the value
            // when no branch changed it.
            override fun onPlayerError(error: ExoPlaybackException?) {
                var analyticsValue = "exoplayer_play_error"
                when (error?.type) {
                    ExoPlaybackException.TYPE_SOURCE -> {
                        Log.e("Filter", "TYPE_SOURCE: " + error?.sourceException?.message)
                        UiUtils.showToast(R.string.something_went_wrong)
                        analyticsValue = "exoplayer_source_error"
                    }
                    ExoPlaybackException.TYPE_RENDERER -> {
                        Log.e("Filter", "TYPE_RENDERER: " + error?.rendererException?.message)
                        loadVideo(position, binding)
                        analyticsValue = "exoplayer_renderer_error"
                    }
                    ExoPlaybackException.TYPE_UNEXPECTED -> {
                        Log.e("Filter", "TYPE_UNEXPECTED: " + error?.unexpectedException?.message)
                    }
                }

                //Track error
                val bundle = Bundle()
                bundle.putString(FireBaseAnalyticsParamKey.error_type.name, "exoplayer_error")
                bundle.putString(FireBaseAnalyticsParamKey.error_value.name, analyticsValue)
                bundle.putString(
                    FireBaseAnalyticsParamKey.error_metadata.name,
                    error?.message ?: ""
                )
                // The low-quality video URL is reported whatever source was actually playing.
                bundle.putString(
                    FireBaseAnalyticsParamKey.trail_url.name,
                    posts[position].mediaUrls?.low?.videoUrl
                )
                FireBaseAnalytics.getInstance().logAnalyticsEvent(
                    FireBaseAnalyticsCustomEventName.APP_ERROR,
                    bundle,
                    EventTriggerType.auto
                )

                //Put in playerHelper after tracking
                playerHelper.hasError = true
                // Keeps the failure position on the helper, since loadVideo seeks to
                // resumePosition.
                playerHelper.resumePosition = playerHelper.player.currentPosition
            }

        }

        // Picks the source in order: HLS, DASH, the progressive l2Media video, then the medium
        // video URL. That last one uses !! and throws if it is missing as well.
        val mediaSource = when {
            posts[position].l2Media?.hls != null -> playerHelper.mediaSourceFactories.hlsFactory.createMediaSource(
                Uri.parse(posts[position].l2Media?.hls!!)
            )
            posts[position].l2Media?.dash != null -> playerHelper.mediaSourceFactories.dashFactory.createMediaSource(
                Uri.parse(posts[position].l2Media?.dash!!)
            )
            posts[position].l2Media?.video != null -> playerHelper.createVideoSource(
                posts[position].l2Media?.video!!
            )
            else -> playerHelper.createVideoSource(
                posts[position].mediaUrls?.medium?.videoUrl!!
            )
        }

        // Both reset flags are set, so the earlier position and state are dropped; the seek below
        // then applies resumePosition.
        player.prepare(mediaSource, true, true)

        // The listener is attached only after prepare, so the previous page's listener has already
        // been removed.
        playerHelper.player.addListener(playerHelper.playerListener)

        // Starts the load-time measurement that the first STATE_READY reports.
        TimeManagerUtil.isSyncing = true
        TimeManagerUtil.lastUpdateTime = System.currentTimeMillis()
        // The position is 0 after a page change, because pageChangeCallback resets it before
        // selecting.
        playerHelper.player.seekTo(playerHelper.resumePosition)
        playerHelper.player.setPlaybackParameters(playerHelper.playbackParameters())
        // Logs a video_play_start impression with the trail id, category and whether the shop
        // banner is configured to show.
        val bundle = Bundle()
        bundle.putString("category", "watch_page")
        bundle.putString("landingPage", "watch_page")
        bundle.putString("cardEvent", "trail_card_direct")
        bundle.putString("userEvent", "impression")
        bundle.putString("trailId", trailVm.trailModel.get().trailDetails?.id)
        bundle.putString("categoryId", categoryId)
        bundle.putBoolean(
            "isShopBannerVisible",
            trailVm.trailModel.get().trailDetails?.shopBannerConfig?.shouldShow ?: false
        )

        FireBaseAnalytics.getInstance().logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.video_play_start,
            bundle,
            EventTriggerType.auto
        )
        // Cleared last, so the video that has just been prepared may advance once when it ends.
        videoEnded = false
    }

    /**
     * A null token removes every pending callback on this handler, and the only thing posted to it
     * is animRunnable.
     */
    private fun cancelPendingAnimation() {
        handler.removeCallbacksAndMessages(null)
    }
}
