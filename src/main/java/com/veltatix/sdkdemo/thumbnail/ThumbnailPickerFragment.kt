/*
 * A fragment that lets the user choose a thumbnail for a timeline, either by capturing the frame
 * shown in the live preview or by picking an image from the gallery. It returns the chosen URI
 * string to the host activity in the "ThumbnailPath" extra and then finishes that activity.
 * setTimeLine must run before the view is created, because onViewCreated reads the timeline's
 * duration. Each onResume binds the timeline to the live window after a delay and registers
 * callbacks that drive the seek bar and the play/stop overlay. onDestroyView clears those
 * callbacks.
 */
package com.veltatix.sdkdemo.thumbnail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.databinding.FragmentThumbnailPickerBinding
import com.veltatix.sdkdemo.utils.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger

@Deprecated("")
class ThumbnailPickerFragment : Fragment() {
    companion object {
        private const val TAG = "ThumbnailPickerFragment"
    }

    private var _binding: FragmentThumbnailPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var mStreamingContext = NvsStreamingContext.getInstance()
    /**
     * Set by setTimeLine; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mTimeline: NvsTimeline

    /**
     * Holds the string form of the URI that returnIntent sends back; it is empty when saving the
     * screenshot produced no URI.
     */
    private var thumbnailPath: String = ""

    /**
     * Registers the playback and engine callbacks, binds the timeline to the live window, then
     * starts playback from position 0.
     */
    private fun connectTimelineWithLiveWindow() {
        if (mStreamingContext == null) {
            return
        }

        mStreamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(timeline: NvsTimeline) {

            }

            override fun onPlaybackStopped(timeline: NvsTimeline) {
            }

            // At end of stream, seeks the timeline and the seek bar back to 0 so the next play
            // starts from the beginning.
            override fun onPlaybackEOF(timeline: NvsTimeline) {
                seekTimeline(0, 0)
                changeProgress(0)
            }
        })

        // Feeds each reported timeline position straight into the seek bar, which works because
        // onViewCreated set the bar's max to the timeline duration.
        mStreamingContext.setPlaybackCallback2 { timeline, l ->
            changeProgress(l)
        }

        mStreamingContext.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onStreamingEngineStateChanged(i: Int) { //当前状态
                // The stop overlay is hidden only while the engine is in the playback state.
                binding.previewImageStop.visibility =
                    if (isPlaying(i)) View.GONE else View.VISIBLE
            }

            override fun onFirstVideoFramePresented(timeline: NvsTimeline) {}
        })
        mStreamingContext.connectTimelineWithLiveWindow(mTimeline, binding.liveWindow)
        // No position is passed, so every resume restarts playback at 0.
        start()
    }

    /**
     * Inserts the bitmap into the MediaStore image collection under the given title with an empty
     * description, and returns null when insertImage gives no path.
     */
    private fun getImageUri(context: Context, inImage: Bitmap, title: String): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(context.contentResolver, inImage, title, "")
                ?: return null
        return Uri.parse(path)
    }

    private fun initListeners(){
        binding.liveWindow.setOnClickListener {
            onLiveWindowClick()
        }

        binding.previewImageStop.setOnClickListener {
            // Resumes from the current timeline position rather than from 0.
            start(mStreamingContext.getTimelineCurrentPosition(mTimeline))
        }

        binding.thumbnailImageBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.thumbnailSubmitImage.setOnClickListener {
            val bitmap = binding.liveWindow.takeScreenshot()
            // If no URI comes back, the empty string is still returned with RESULT_OK.
            thumbnailPath = saveThumbnail(bitmap).orEmpty()

            returnIntent()
            thumbNailTypeEvents("video_screenshot")
        }

        binding.previewSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                i: Int,
                b: Boolean
            ) {
                // Only user drags seek; changeProgress sets progress programmatically, which
                // reports fromUser false, so playback updates do not trigger seeks.
                if (b) {
                    seekTimeline(i.toLong(), 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) =
                Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) =
                Unit
        })

        binding.uploadIcon.setOnClickListener {
            val intent = Intent();
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            // This request code must match the check in onActivityResult.
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                1213
            )
            thumbNailTypeEvents("gallery")
            uploadClickedEvents()
        }
    }

    private fun onLiveWindowClick() {
        if (isPlaying(mStreamingContext.streamingEngineState)) {
            stop()
        } else {
            start(mStreamingContext.getTimelineCurrentPosition(mTimeline))
        }
    }

    /**
     * Sends thumbnailPath back as the "ThumbnailPath" extra and finishes the activity; both steps
     * are skipped if the fragment is detached.
     */
    private fun returnIntent() {
        val returnIntent = Intent()
        returnIntent.putExtra("ThumbnailPath", thumbnailPath)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Returns null when the fragment has no activity or the insert fails; the timestamp gives each
     * saved image its own title.
     */
    private fun saveThumbnail( bitmap: Bitmap): String?{
        val uri = activity?.applicationContext?.let {
            getImageUri(
                it, bitmap,
                "App_Thumbnail_" + System.currentTimeMillis()
            )
        }
        return uri?.toString()
    }

    /**
     * Logs an item click whose thumbnail_src tells apart the screenshot and gallery sources.
     */
    private fun thumbNailTypeEvents(thumbnailSrc: String) {
        Bundle().apply {
            putString(AnalyticsKey.item_name.name, "apply_editcover")
            putString(AnalyticsKey.current_page_name.name, "vlog_edit_cover")
            putString(AnalyticsKey.thumbnail_src.name, thumbnailSrc)
            AnalyticsLogger3.launchCreationEvent(
                AnalyticsEvent.ITEM_CLICK,
                this,
                ClickTrigger.manual
            )
        }
    }

    private fun uploadClickedEvents() {
        Bundle().apply {
            putString(AnalyticsKey.item_name.name, "icon_upload")
            putString(AnalyticsKey.current_page_name.name, "vlog_edit_cover")
            AnalyticsLogger3.launchCreationEvent(
                AnalyticsEvent.ITEM_CLICK,
                this,
                ClickTrigger.manual
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful pick with a non-null URI replaces the path and closes the screen; a
        // cancelled pick leaves the fragment open.
        if (requestCode == 1213 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            try {
                data.data?.let {
                    thumbnailPath = it.toString()
                    returnIntent()
                }
            } catch (e: IOException) {
                Logger.e(TAG, e.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThumbnailPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callbacks stops later engine events from reaching a binding that is about
        // to be nulled.
        mStreamingContext.setPlaybackCallback(null)
        mStreamingContext.setPlaybackCallback2(null)
        mStreamingContext.setStreamingEngineCallback(null)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The delayed post can run after the view is gone, so the binding is checked before
        // connecting.
        Handler().postDelayed({
            if (_binding != null) connectTimelineWithLiveWindow()
        }, 500)
    }

    override fun onStop() {
        // Stops the engine before the fragment becomes invisible so playback does not continue in
        // the background.
        stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Converting Long to Int keeps only the low 32 bits, so this assumes the duration fits in
        // an Int.
        binding.previewSeekBar.max = mTimeline.duration.toInt()
        initListeners()
    }

    private fun changeProgress(l: Long) {
        binding.previewSeekBar.progress = l.toInt()
    }

    private fun isPlaying(i: Int): Boolean {
        // Only the playback state counts as playing; every other engine state shows the stop
        // overlay.
        return i == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK
    }

    private fun seekTimeline(l: Long, i: Int) {
        mStreamingContext.seekTimeline(mTimeline, l, 1, i)
    }

    private fun start(startPos: Long = 0) {
        mStreamingContext.playbackTimeline(
            mTimeline, startPos, -1,
            1, true, 0
        )
    }

    private fun stop() {
        mStreamingContext.stop()
    }

    /**
     * Must be called before the fragment's view is created.
     */
    fun setTimeLine(timeline: NvsTimeline) {
        mTimeline = timeline;
    }

}
