/*
 * Plays the video named by the LanraVo in the "geo_chat" extra and shows a fixed row of filters,
 * each previewed on a thumbnail cut from the video's first frame. onCreate asks Glide for frame 0
 * as a bitmap. Only when that bitmap arrives does it build the ExoPlayer, attach it to
 * videoPlayerView and fill the filter list, so player and filterAdapter stay unset until then. The
 * player is shared by onPause, releasePlayer and the back-confirmation dialog, and each checks it
 * for null before use. Back presses open a yes/no dialog, and only "yes" finishes the screen and
 * releases the player.
 */
package app.lanravo.revamp.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.lanravo.R
import app.lanravo.revamp.model.Filter
import app.lanravo.revamp.model.FilterList
import app.lanravo.revamp.model.beans.LanraVo
import com.bumptech.glide.Glide
import com.daasuu.gpuv.player.GPUPlayerView
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import obfuscated.ActionClickListener6
import obfuscated.ApplyFilterClickListener
import obfuscated.BindingUtil
import com.google.android.exoplayer2.util.Util as DeviceInfoUtil
import app.lanravo.revamp.adapter.FilterAdapter
import obfuscated.GeneratedComponentActivity2
import obfuscated.GifLoaderDialog
import com.daasuu.gpuv.egl.filter.GlFilter as GpuFilter
import com.bumptech.glide.request.target.CustomTarget as ImageLoadTarget
import com.bumptech.glide.request.transition.Transition as Filter3
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import obfuscated.MediaFileStore
import obfuscated.PlayerEventListener
import obfuscated.PlayerLayoutBinding
import com.bumptech.glide.request.RequestOptions
import obfuscated.WindowUtils

@AndroidEntryPoint
class ApplyFilterActivity : GeneratedComponentActivity2() {
    /**
     * Starts at Filter.DEFAULT and is never reassigned inside this class; the public field is the
     * only way it changes.
     */
    @JvmField var filter: Filter = Filter.DEFAULT
    lateinit var lanraVo: LanraVo
    /**
     * Stays null until Glide delivers the first frame, so every lifecycle method that touches it
     * checks for null first.
     */
    @JvmField var player: SimpleExoPlayer? = null
    lateinit var binding: PlayerLayoutBinding
    lateinit var filterAdapter: FilterAdapter
    @JvmField var glFilter: GpuFilter? = null
    lateinit var filterList: ArrayList<FilterList>
    lateinit var loadingDialog: GifLoaderDialog

    @Inject
    lateinit var injectedDependency:MediaFileStore

    companion object
    {
        const val DEFAULT_CODE=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            BindingUtil.bindActivity<PlayerLayoutBinding>(this, R.layout.activity_apply_filter)
        try {
            // Reads the "geo_chat" extra; every later step reads lanraVo.file, so this extra must
            // hold a LanraVo.
            lanraVo = intent.extras?.get("geo_chat") as LanraVo
        } catch (e: Exception) {
            e.message
        }
        // The dialog is shown before any loading starts and is dismissed by a timer, not by the
        // load finishing.
        loadingDialog = GifLoaderDialog(this)
        loadingDialog.show()
        // The Handler binds to the current (main) looper, so the dismiss runs on the UI thread
        // about 1500 ms later, whether or not the frame or the video has loaded.
        Handler().postDelayed({ loadingDialog.dismiss() }, 1500)
        val requestOptions = RequestOptions()
            .frame(0)
        val request = Glide.with(this).asBitmap()
            .load(lanraVo.file)
            .apply(requestOptions)
        // This callback runs on the main thread after the frame is decoded; all player setup waits
        // for it, so a file Glide cannot decode never gets a player or a filter list.
        request.into(object : ImageLoadTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Filter3<in Bitmap>?) {
                    var filteredBitmap = resource as Bitmap
                    // The frame is forced to 100×150 without keeping its aspect ratio; for
                    // example, a 1080×1920 frame is squeezed to 100×150 for the filter thumbnails.
                    val bitmap =
                        Bitmap.createScaledBitmap(filteredBitmap, 100, 150, false)
                    val appContext: Context = applicationContext
                    val uri = Uri.parse(lanraVo.file)
                    // getUserAgent joins the given app name with the app version and device
                    // details; the data source sends this string on network requests.
                    val userAgent = DeviceInfoUtil.getUserAgent(appContext, "Wayfarer")
                    val dataSourceFactory = DefaultDataSourceFactory(appContext, userAgent, null)
                    val extractorsFactory = DefaultExtractorsFactory()
                    val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
                    val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
                    val mediaItem = MediaItem.fromUri(uri)
                    // requireNonNull throws if the item has no playback properties; an item built
                    // from a URI carries them, so this only fails on an unexpected MediaItem.
                    val localConfiguration = Objects.requireNonNull<MediaItem.PlaybackProperties>(mediaItem.playbackProperties)
                    val tag = localConfiguration.tag
                    val drmSessionManager = drmSessionManagerProvider.get(mediaItem)
                    // progressive source with a 1 MiB continue-loading check interval
                    val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setDrmSessionManager(drmSessionManager)
                        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaItem)
                    val renderersFactory = DefaultRenderersFactory(appContext)
                    // This factory is only used when the player is handed a MediaItem. Here
                    // setMediaSource passes the ProgressiveMediaSource built above, which is what
                    // actually plays.
                    val mediaSourceFactory = DefaultMediaSourceFactory(
                        DefaultDataSourceFactory(appContext),
                        extractorsFactory
                    )
                    val builder = SimpleExoPlayer.Builder(appContext, renderersFactory).setMediaSourceFactory(mediaSourceFactory)
                    val exoPlayer = builder.build()
                    exoPlayer.setMediaSource(mediaSource)
                    // prepare must come after setMediaSource so the player has something to load;
                    // setPlayWhenReady(true) then starts playback as soon as enough is buffered.
                    exoPlayer.prepare()
                    // With this off, calls from a non-main thread are logged by ExoPlayer instead
                    // of throwing.
                    exoPlayer.setThrowsWhenUsingWrongThread(false)
                    exoPlayer.setPlayWhenReady(true)
                    // Only from this assignment on do onPause, releasePlayer and the back dialog
                    // find a player to act on.
                    player = exoPlayer
                    binding.videoPlayerView.setPlayer(exoPlayer)
                    player?.addListener(PlayerEventListener(this@ApplyFilterActivity))
                    // Called last so the adapter is built with the scaled thumbnail from this same
                    // frame.
                    createFilter(bitmap)
                }

                override fun onLoadCleared(p0: Drawable?) {

                }
            })

        binding.applyButton.setOnClickListener(ApplyFilterClickListener(this));
        binding.videoPlayerView.setOnClickListener(ActionClickListener6(this, 0))
    }

    /**
     * Builds eleven entries, all in the "popular" group, and hands them to FilterAdapter together
     * with the single shared thumbnail. Each call replaces filterList and the adapter.
     */
    private fun createFilter(bitmap: Bitmap) {
        filterList = ArrayList()
        if ("popular".equals("popular")) {
            filterList.add(FilterList(Filter.DEFAULT, "popular"))
            filterList.add(FilterList(Filter.SEPIA, "popular"))
            filterList.add(FilterList(Filter.GRAY_SCALE, "popular"))
            filterList.add(FilterList(Filter.SATURATION, "popular"))
            filterList.add(FilterList(Filter.VIGNETTE, "popular"))
            filterList.add(FilterList(Filter.TikToKF2, "popular"))
            filterList.add(FilterList(Filter.TikToKF3, "popular"))
            filterList.add(FilterList(Filter.TikTokS2, "popular"))
            filterList.add(FilterList(Filter.PRESET_1, "popular"))
            filterList.add(FilterList(Filter.InShotNatural, "popular"))
            filterList.add(FilterList(Filter.InShotBright, "popular"))
        }
        filterAdapter =
            FilterAdapter(
                this@ApplyFilterActivity,
                filterList,
                bitmap
            )
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size, which lets it skip re-measuring.
        binding.filterRecyclerView.setHasFixedSize(true)
        binding.filterRecyclerView.adapter = filterAdapter
    }

    /**
     * A system back press only opens the dialog. The screen finishes only when the user taps
     * "yes", and "no" just dismisses the dialog.
     */
    override fun onBackPressed() {
        val confirmDialog = Dialog(
            this,
            R.style.FullWidthDialogBox
        )
        confirmDialog.setContentView(R.layout.layout_custom_default_dialog)
        val window = confirmDialog.window
        if (window != null) {
            WindowUtils.setWindowFlags(0, window)
        }
        val title_text: TextView = confirmDialog.findViewById(R.id.linkTitleInfoTextView)
        val button: Button = confirmDialog.findViewById(R.id.ok_link_btn)
        val button1: Button = confirmDialog.findViewById(R.id.cancel_link_btn)
        button.visibility = View.VISIBLE
        button1.visibility = View.VISIBLE
        title_text.setText("Are you sure you want to exit? All your changes will be lost!")
        button.setText(getString(R.string.yes))

        button1.setText(getString(R.string.no))
        button.setOnClickListener {
            // super.onBackPressed finishes the activity; the player is stopped and released in the
            // same click, so audio stops at once instead of waiting for onDestroy.
            super.onBackPressed()
            if (player != null) {
                // stop(false) halts playback without clearing the playlist or position before
                // release frees the decoders.
                player!!.stop(false)
                player!!.release()
            }
            confirmDialog.dismiss()
        }
        button1.setOnClickListener { confirmDialog.dismiss() }
        confirmDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Pauses playback but keeps the player, and shows playIcon as the paused cue; nothing in this
     * class resumes it or hides the icon again.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.setPlayWhenReady(false)
        }
        binding.playIcon.visibility = View.VISIBLE
    }

    /**
     * Pauses the GL surface of the GPU player view first, then stops and releases the player. It
     * is called from onDestroy, so it also runs after the back dialog has already released the
     * player.
     */
    fun releasePlayer() {
        val gpuPlayerView: GPUPlayerView? =
            binding.videoPlayerView.playerView
        gpuPlayerView?.onPause()
        if (player != null) {
            player!!.stop(false)
            player!!.release()
        }
    }

    /**
     * Lets a view click route through the same exit confirmation as the back key.
     */
    fun exitActivity(view: View) {
        onBackPressed()
    }
}
