/*
 * Shows a chat channel's media attachments in a full-screen vertical pager. It opens either on a
 * single image URL from the intent or on all media that the view model fetches for the channel.
 * onCreate reads the channel from the chat client's channel store, binds the header, wires the
 * share and download buttons to the view model and observes its LiveData; showAttachments then
 * fills the adapter and scrolls to the requested message's attachment. Video pages call back into
 * startVideoPlayback, which builds an ExoPlayer, and releasePlayer saves its window and position
 * so the same URL resumes there. Release and restart follow onStop/onStart on API 24 and up, and
 * onPause/onResume below it.
 */
package app.lanravo.scene.chat.media

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.lanravo.R
import app.lanravo.scene.chat.getMyChannelRole
import app.lanravo.scene.chat.toChannelViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.hilt.android.AndroidEntryPoint
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.ActionHolder
import obfuscated.ChannelInfoLayoutBinding
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ChatShareHelper
import obfuscated.ClickTrigger
import obfuscated.GifLoaderDialog
import obfuscated.GroupEventTracker
import obfuscated.NudgeTracker
import obfuscated.NudgeType
import obfuscated.HandshakeConfig
import obfuscated.HiltAppCompatActivity2
import obfuscated.MediaPlaybackListener
import obfuscated.DefaultExtractorsFactory
import obfuscated.Resource2
import io.getstream.chat.android.client.ChatClient
import obfuscated.splitCid
import obfuscated.SwipeTouchListener
import obfuscated.channelStore
import obfuscated.contentTypeName
import obfuscated.isImage
import obfuscated.isLeader
import obfuscated.isValidUrl
import obfuscated.isVideo
import obfuscated.ToastHelper

@AndroidEntryPoint
class ChatMediaActivity : HiltAppCompatActivity2() {

    companion object Launcher {

        /**
         * The extras written here are read back by the lazy properties below, so the keys must
         * match; previousPage is always "group_description" from this builder, and a null
         * channelId makes the later non-null read throw.
         */
        fun createIntentWithDefaults(
            context: Context,
            channelId: String?,
            messageId: String?,
            useResources: Boolean = false,
            resourceUrl: String? = null
        ): Intent {
            val intent = Intent(context, ChatMediaActivity::class.java)
            intent.putExtra("channelId", channelId)
            intent.putExtra("messageId", messageId)
            intent.putExtra("previousPage", "group_description")
            intent.putExtra("loadSingleResource", useResources)
            intent.putExtra("resourceUrl", resourceUrl)
            return intent
        }
    }

    /**
     * Shown while viewModel.isLoading is true and dismissed for false or null.
     */
    private val mediaPlayerHelper by lazy { GifLoaderDialog(this, true) }

    lateinit var binding: ChannelInfoLayoutBinding

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    private val viewModel: ChatMediaViewModel by viewModels()

    private var receivedChannel: Channel? = null

    /**
     * Paired with the PagerSnapHelper in onCreate so one attachment fills the screen at a time,
     * and its first visible position is taken as the current page.
     */
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    /**
     * The third lambda is how the adapter asks for a video to play in a given PlayerView; any
     * exception from startVideoPlayback becomes a short toast posted through the main looper
     * instead of escaping. Being lazy, it reads channelId only on first use, in onCreate.
     */
    private val adapter by lazy {
        ActionHolder(
            { toggleAppBar() },
            this,
            { url: String, videoView: PlayerView, playIcon: ImageView, thumbnailImageView: ImageView ->
                try {
                    startVideoPlayback(url, videoView, playIcon, thumbnailImageView)
                } catch (e: Exception) {
                    val errorMessage = "Something went wrong"
                    if (!errorMessage.isBlank()) {
                        ToastHelper.show(errorMessage, Toast.LENGTH_SHORT, Handler(Looper.getMainLooper()))
                    }
                }
            },
            channelId
        )
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. On grant it downloads the attachment at currentMessagePosition;
     * getOrNull yields nothing when the list is unset or the position is -1 or past the end.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            receivedAttachments?.getOrNull(currentMessagePosition)?.let { viewModel.downloadAttachment(it) }
        } else {
            Toast.makeText(this, "Please allow storage permission.", Toast.LENGTH_SHORT).show()
        }
    }

    // Indices of the video attachments in the list
    val swipeablePositions = arrayListOf<Int>()
    /**
     * Index of the first-shown attachment when it is a video; stays -1 otherwise.
     * currentSwipeIndex points into swipeablePositions, and currentMessagePosition is the page on
     * screen, -1 until showAttachments runs.
     */
    var videoPosition = -1
    var currentSwipeIndex = -1
    var currentMessagePosition = -1
    /**
     * Name of the last dragging or settling scroll state, sent with swipe analytics; empty before
     * the first drag.
     */
    private var criticalEventName = ""
    var receivedAttachments: List<Attachment>? = null
    /**
     * When true, the swipe analytics in onScrolled are skipped.
     */
    var isTouchEvent = false
    /**
     * Null until handleMessageDeeplink resolves the user's channel role, then cached for later
     * shares.
     */
    private var isAuthorizedChannelUser: Boolean? = null

    private val mediaDataSource = DefaultExtractorsFactory.INSTANCE

    /**
     * Asserted non-null, so a missing extra throws on first access.
     */
    val channelId by lazy { intent.getStringExtra("channelId")!! }
    private val messageId by lazy { intent.getStringExtra("messageId") }
    private val previousPage by lazy { intent.getStringExtra("previousPage") }
    /**
     * When true, only singleResourceUrl is shown as an image and no channel media is fetched.
     */
    private val isSingleResource by lazy { intent.getBooleanExtra("loadSingleResource", false) }
    private val singleResourceUrl by lazy { intent.getStringExtra("resourceUrl") }

    /**
     * URL of the last video passed to startVideoPlayback; being non-null makes onStart and
     * onResume rebuild the player for it, and videoController is set in the same call, which is
     * what the non-null assertions there rely on.
     */
    private var videoUrl: String? = null
    var videoController: PlayerView? = null
    var exoPlayer: ExoPlayer? = null
    private var isVideoPlayerReady = false
    /**
     * Saved by releasePlayer, applied by initializePlayer's seekTo, and reset to zero when a
     * different URL is played.
     */
    private var playbackWindow: Int = 0
    private var playbackPosition: Long = 0
    /**
     * Cleared by onPause and onBackPressed, set again by onResume; releasePlayer copies it into
     * playWhenReady just before releasing.
     */
    var autoPlay: Boolean = true

    // Read and set by the player's MediaPlaybackListener: the position whose loading was last reported, and
    // whether a playback was just started (its play button fades on the first ready state).
    var lastReportedPosition = -1
    var playerStarted = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChannelInfoLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val chatClient = ChatClient.instance()
        // The cid is split into type and id to look the channel up; if the store yields no
        // channel, the non-null assertion on the next lines throws.
        val (channelType, id) = chatClient.splitCid(channelId)
        val channel = chatClient.channelStore().channel(channelType, id).toChannel()
        receivedChannel = channel
        binding.setChannel(channel!!.toChannelViewModel())
        binding.profileImageLayout.visibility = View.VISIBLE
        Glide.with(this)
            .load(receivedChannel!!.extraData["image"])
            .placeholder(R.drawable.ic_profile_bottom)
            .into(binding.avatarView)

        // Sharing needs a message id, so without one the share button is hidden.
        if (messageId == null) {
            binding.ivShare.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivShare.setOnClickListener {
            messageId?.let { viewModel.shareMessage(channelId, it) }
        }

        // Download always goes through the permission request; the launcher's callback performs
        // the download.
        binding.ivDownload.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) mediaPlayerHelper.show() else mediaPlayerHelper.dismiss()
        }

        // Only success is handled: its data splits into a message and a deeplink for sharing, and
        // other states are ignored.
        viewModel.previewState.observe(this) { state ->
            if (state is Resource2.Success) {
                val (message, deeplink) = state.data
                handleMessageDeeplink(message, deeplink)
            }
        }

        // A null or empty list leaves the screen as it is and receivedAttachments stays null.
        viewModel.attachmentsResult.observe(this) { resource ->
            if (resource is Resource2.Success) {
                val attachments = resource.data
                if (!attachments.isNullOrEmpty()) {
                    showAttachments(attachments)
                }
            }
        }

        binding.mediaRecyclerView.layoutManager = layoutManager
        binding.mediaRecyclerView.adapter = adapter

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.mediaRecyclerView)

        // When a fling settles on a different page, the previous page's player is released (saving
        // its position) and currentMessagePosition follows. NO_POSITION and settling on the same
        // page are ignored, so playback keeps running.
        binding.mediaRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION && position != currentMessagePosition) {
                        currentMessagePosition = position
                        releasePlayer()
                    }
                }
            }
        })

        if (isSingleResource) {
            val attachment = Attachment(imageUrl = singleResourceUrl, mimeType = "image/*")
            showAttachments(listOf(attachment))
        } else {
            // Loading is published before the fetch starts, and the fetch runs in the view model's
            // scope rather than this activity's.
            viewModel.attachmentsResult.value = Resource2.Loading()
            viewModel.viewModelScope.launch {
                viewModel.fetchChannelMedia(channelId)
            }
        }

        // Second listener, used only for swipe analytics.
        binding.mediaRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Without attachments there is nothing to report; the last page sends no swipe
                // event either.
                val itemCount = receivedAttachments?.size ?: return
                val maxPosition = itemCount.minus(1)
                if (position == maxPosition) {
                    return
                }
                if (!isTouchEvent) {
                    // The threshold applies to a single callback's delta, so a gesture can log
                    // several events. For example, dy 150 logs swipe_up, dy -120 logs swipe_down,
                    // and dy 60 logs nothing.
                    if (dy > 100) {
                        chatAnalytics.trackSwipeAction(
                            channelId, "swipe_up", criticalEventName,
                            receivedAttachments?.get(position)?.type
                        )
                    } else if (dy < -100) {
                        chatAnalytics.trackSwipeAction(
                            channelId, "swipe_down", criticalEventName,
                            receivedAttachments?.get(position)?.type
                        )
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle leaves the previous name in place.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> criticalEventName =
                        "dragging"
                    RecyclerView.SCROLL_STATE_SETTLING -> criticalEventName =
                        "settling"
                }

            }
        })
    }

    /**
     * autoPlay is cleared first, so the release during stop or pause records playWhenReady as
     * false.
     */
    override fun onBackPressed() {
        chatAnalytics.trackPageLeaving("media_screen", channelId)
        autoPlay = false
        super.onBackPressed()
    }

    /**
     * On API 24 and up the player is rebuilt here for the last video, and onResume skips it
     * because exoPlayer is then set. The null views mean the play button and thumbnail are not
     * touched on restart.
     */
    override fun onStart() {
        super.onStart()
        videoUrl?.let {
            if (Build.VERSION.SDK_INT >= 24) {
                startVideoPlayback(it, videoController!!, null, null)
            }
        }
    }

    /**
     * Below API 24 the player was released in onPause, so it is rebuilt here. On newer APIs this
     * runs only when onStart left no player.
     */
    override fun onResume() {
        super.onResume()
        autoPlay = true
        videoUrl?.let {
            if (Build.VERSION.SDK_INT < 24 || exoPlayer == null) {
                startVideoPlayback(it, videoController!!, null, null)
            }
        }
    }

    /**
     * Expects a non-empty list: an empty one clamps the index to -1 and the element read below
     * throws, and both callers pass at least one attachment.
     */
    fun showAttachments(attachments: List<Attachment>) {
        receivedAttachments = attachments
        var index = 0
        val iterator = attachments.iterator()
        // Counts the attachments before the first one whose messageId extra equals messageId; a
        // null messageId matches the first attachment with no such extra. For example, with 4
        // attachments and a match at the third, index is 2; with no match it reaches 4 and is
        // clamped to 3.
        while (iterator.hasNext() && iterator.next().extraData["messageId"] != messageId) {
            index++
        }
        if (index >= attachments.size) index = attachments.size - 1
        adapter.submitList(attachments)
        binding.mediaRecyclerView.scrollToPosition(index)

        val attachment = attachments[index]
        var attachmentType = ""
        when {
            attachment.isImage() -> attachmentType = contentTypeName(3)
            attachment.isVideo() -> {
                attachmentType = contentTypeName(2)
                videoPosition = index
            }
        }
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "media_screen")
        bundle.putString(AnalyticsKey.group_id.name, channelId)
        bundle.putString(AnalyticsKey.group_name.name, binding.channel?.channelName.orEmpty())
        bundle.putString(AnalyticsKey.content_type.name, attachmentType)
        bundle.putString(AnalyticsKey.previous_page_name.name, previousPage.orEmpty())
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)

        // Collects the indices of every video, and currentSwipeIndex becomes the starting
        // attachment's place among them. For example, with videos at 1, 4 and 6 and index 4,
        // currentSwipeIndex is 1.
        attachments.forEachIndexed { i, attachment1 ->
            if (attachment1.isVideo()) {
                swipeablePositions.add(i)
                if (i == index) currentSwipeIndex = swipeablePositions.size - 1
            }
        }
        currentMessagePosition = index

        Glide.with(this).load(R.drawable.chat_media_swipe).into(binding.ivSwipeGif)

        // The hint needs more than one attachment and guided UI enabled. The nudge is marked shown
        // as soon as it is chosen, and a swipe in either direction fades it out.
        if (!receivedAttachments.isNullOrEmpty() && receivedAttachments!!.size > 1) {
            val isGuidedUiEnabled =
                HandshakeConfig.handshake.data.featureConfig.guidedConfig.isGuidedUiEnabled
            // The swipe hint is shown only once
            var showSwipeHint = false
            if (isGuidedUiEnabled) {
                if (!NudgeTracker.isShown(NudgeType.SWIPE_NEXT_CHAT_MEDIA)) {
                    NudgeTracker.markShown(NudgeType.SWIPE_NEXT_CHAT_MEDIA)
                    showSwipeHint = true
                }
            }
            if (showSwipeHint) {
                val swipeHint = binding.rlChatMediaSwipe
                swipeHint.visibility = View.VISIBLE
                swipeHint.setOnTouchListener(
                    SwipeTouchListener(
                        this,
                        { fadeOut(swipeHint, 0, 300) },
                        { fadeOut(swipeHint, 0, 300) }
                    )
                )
            }
        }
    }

    /**
     * An alpha animation does not change the view's visibility, so the end callback hides it;
     * without that it would reappear at full opacity.
     */
    fun fadeOut(view: View, startOffSet: Long, duration: Long) {
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.interpolator = AccelerateInterpolator()
        alphaAnimation.startOffset = startOffSet
        alphaAnimation.duration = duration
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) = Unit

        })
        view.startAnimation(alphaAnimation)
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space, so the content does not shift when it
     * toggles.
     */
    private fun toggleAppBar() {
        if (binding.appBar.visibility == View.VISIBLE)
            binding.appBar.visibility = View.INVISIBLE
        else
            binding.appBar.visibility = View.VISIBLE
    }

    private fun startVideoPlayback(
        videoUrl: String, videoView: PlayerView,
        postTriggerPlayButton: ImageView?, thumbnailImageView: ImageView?
    ) {
        // A different video starts from the beginning rather than the saved spot of the last one.
        if (videoUrl != this.videoUrl) {
            playbackWindow = 0
            playbackPosition = 0L
        }
        // The URL and view are remembered even when the URL fails validation, so the lifecycle
        // methods will retry with them.
        this.videoUrl = videoUrl
        videoController = videoView
        if (videoUrl.isValidUrl()) {
            // The controller's visibility is mirrored onto the app bar, and the controls hide
            // after 3000 ms.
            videoView.setControllerVisibilityListener { visibility ->
                binding.appBar.visibility = visibility
            }
            videoView.setControllerShowTimeoutMs(3000)

            initializePlayer(videoUrl)
            isVideoPlayerReady = true
            playerStarted = true
            // Both listeners go onto the player that initializePlayer has just built; the second
            // hides the thumbnail and play button once playback actually starts.
            exoPlayer?.addListener(MediaPlaybackListener(this, postTriggerPlayButton, thumbnailImageView))

            exoPlayer?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        thumbnailImageView?.visibility = View.GONE
                        postTriggerPlayButton?.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * With the role already known, it shares at once. Otherwise it resolves the role in the
     * activity's lifecycle scope, and if no role is found, nothing is shared.
     */
    fun handleMessageDeeplink(message: Message, existingDeeplink: String) {
        val isAuthorized = isAuthorizedChannelUser
        if (isAuthorized != null) {
            ChatShareHelper.shareMessage(
                message,
                existingDeeplink,
                receivedChannel,
                this,
                isAuthorized
            )
        } else {
            lifecycleScope.launch {
                val channel = receivedChannel ?: return@launch
                val role = channel.getMyChannelRole()
                if (role != null) {
                    isAuthorizedChannelUser = role.isLeader()
                    ChatShareHelper.shareMessage(
                        message,
                        existingDeeplink,
                        receivedChannel,
                        this@ChatMediaActivity,
                        isAuthorizedChannelUser!!
                    )
                }
            }
        }
    }

    /**
     * The player is attached to videoController, which startVideoPlayback sets before calling
     * this. It is prepared paused, and seekTo runs before prepare so the saved window and position
     * take effect.
     */
    private fun initializePlayer(videoUrl: String) {
        val renderersFactory = DefaultRenderersFactory(this)
        val dataSourceFactory = DefaultDataSourceFactory(this)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, mediaDataSource)
        val player = SimpleExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(mediaSourceFactory).build()
        videoController?.player = player
        player.setMediaItems(listOf(MediaItem.fromUri(videoUrl)))
        player.playWhenReady = false
        player.seekTo(playbackWindow, playbackPosition)
        player.prepare()
        exoPlayer = player
    }

    /**
     * The position and window are saved for the next initializePlayer with the same URL. exoPlayer
     * is nulled so onResume's check sees that no player exists.
     */
    private fun releasePlayer() {
        exoPlayer?.let {
            playbackPosition = it.currentPosition
            playbackWindow = it.currentWindowIndex
            it.playWhenReady = autoPlay
            it.release()
        }
        exoPlayer = null
    }

    /**
     * From API 24 the activity can stay visible while paused, so the player is released only on
     * stop.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    /**
     * Below API 24 onStop is not guaranteed to run promptly, so the player is released at pause.
     */
    override fun onPause() {
        super.onPause()
        autoPlay = false
        if (Build.VERSION.SDK_INT < 24) {
            releasePlayer()
        }
    }

}
