/*
 * Lets the user choose a fixed-length window of one video clip and returns the clip path and
 * chosen start time to the caller. onCreate reads the clip path from the intent and writes it into
 * the shared TimelineData singleton with setVideoToTimeline. It then builds an NvsTimeline,
 * connects it to the live window, fills the thumbnail strip, and places a selection of the
 * incoming duration at the incoming start time. Strip scrolling, the zoom buttons and a runnable
 * that re-posts itself every 100 ms keep the strip, the timeline position and the time label in
 * step. A replace flow opens another screen and, on success, rebuilds everything and restarts the
 * selection at zero.
 */
package com.veltatix.sdkdemo.videoTemplate

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.model.TemplateClip
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivityVideoTemplateTrimBinding
import com.veltatix.sdkdemo.utils.CutSqLayout
import com.veltatix.sdkdemo.utils.ScreenUtils
import com.veltatix.sdkdemo.utils.TimeFormatUtil
import com.veltatix.sdkdemo.utils.TimelineUtil
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.TransitionInfo

class VideoTemplateTrimActivity : BaseActivity() {

    private val trimVM: VideoTemplateTrimVM by viewModels()
    lateinit var trimBinding: ActivityVideoTemplateTrimBinding

    lateinit var handler: Handler

    //time line
    lateinit var curTimeline: NvsTimeline
    /**
     * Position that each newly built timeline is seeked to before its thumbnail strip is set up.
     */
    val frameTime = 40000L

    /**
     * Length of the selection window; when null no selection is drawn and playback runs from the
     * trim-in point to the end of the timeline.
     */
    var clipDuration: Long? = null
    var clipFilePath: String? = null
    /**
     * Set only while a zoom action is handled, so that scroll events caused by the strip relayout
     * neither seek the timeline nor change the time label.
     */
    var isFromZoom = false

    /**
     * Posting this once starts a loop, because updatePosition re-posts it every 100 ms; only
     * handler.removeCallbacks in togglePlayback or onPause ends it.
     */
    var runnable = Runnable {
        updatePosition(mStreamingContext.getTimelineCurrentPosition(curTimeline))
    }
    /**
     * Draws the selection and centres the strip on its midpoint. With inPoint 2,000,000, duration
     * 3,000,000, a timeline of 10,000,000 and a strip 1000 px wide: outPoint is 5,000,000, the
     * midpoint is 3,500,000, percent is 0.35, the strip scrolls to 350 px and the timeline is
     * seeked to 3,500,000. Needs curTimeline and the strip to be set up first.
     */
    private fun addSelectedAreaToSqView(inPoint: Long, duration: Long) {
        val outPoint = inPoint + duration
        trimBinding.sqView.addTrimSqView(inPoint, outPoint)
        val inOutPoint = (inPoint + outPoint) / 2
        val percent = inOutPoint * 1f / curTimeline.duration
        trimBinding.sqView.sqView!!.let {
            val offsetX = (percent * it.sequenceWidth).toInt()
            trimBinding.sqView.sqView?.smoothScrollTo(offsetX, 0)
        }
        mStreamingContext.seekTimeline(curTimeline, inOutPoint, 1, 0)
    }

    /**
     * Builds one thumbnail descriptor for each non-null clip on video track 0. If there is no such
     * track it returns early, leaving the strip without data and without a scroll listener.
     */
    private fun initVideoFrameView(timeline: NvsTimeline) {
        val array = ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc>()
        val videoTrack = timeline.getVideoTrackByIndex(0) ?: return
        val clipCount = videoTrack.clipCount
        for (i in 0 until clipCount) {
            val clip = videoTrack.getClipByIndex(i)
            if (clip != null) {
                val thumbnailSequenceDesc = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc().apply {
                    mediaFilePath = clip.filePath
                    trimIn = clip.trimIn
                    trimOut = clip.trimOut
                    inPoint = clip.inPoint
                    outPoint = clip.outPoint
                    stillImageHint = false
                }
                array.add(thumbnailSequenceDesc)
            }
        }
        // Half a screen width of padding on each side lets both the start and the end of the
        // sequence scroll to the middle of the screen.
        val padding = ScreenUtils.getScreenWidth(this) / 2
        trimBinding.sqView.sqView?.setStartPadding(padding)
        trimBinding.sqView.sqView?.setEndPadding(padding)
        trimBinding.sqView.initData(timeline.duration, array)
        trimBinding.sqView.sqView?.scrollTo(mStreamingContext.getTimelineCurrentPosition(timeline))
        // Outside zoom handling, every scroll updates the label, but only edge scrolls also seek
        // the timeline to the scrolled offset.
        trimBinding.sqView.setHorizontalScrollListener(object : CutSqLayout.HorizontalScrollListener {
            override fun horizontalScrollChanged(
                    offset: Long,
                    isEdgeScroll: Boolean,
                    sequenceOffset: Long
            ) {
                if (!isFromZoom) {
                    if (isEdgeScroll) {
                        mStreamingContext.seekTimeline(curTimeline, offset, 0, 0)
                    }
                    setTimeSpanText(offset)
                }
            }

            override fun horizontalScrollStoped() {
            }
        })
    }

    override fun initRootView(): Int = R.layout.activity_video_template_trim
    override fun initData() {
    }

    override fun initViews() {
    }

    override fun initListener() {
        // Tapping the preview is the only shown way to start or stop playback.
        findViewById<NvsLiveWindow>(R.id.live_window).setOnClickListener {
            togglePlayback()
        }
    }

    override fun initTitle() {
    }

    /**
     * Maps each click action published by the view model to its screen behaviour; the launcher is
     * passed in because it has to be registered in onCreate.
     */
    private fun initObservers(replaceClipLauncher: ActivityResultLauncher<Intent>) {
        trimVM.clickActions.observe(this) {
            when (it) {
                TrimClickActions.BACK_PRESSED -> {
                    onBackPressed()
                }
                // Returns only the path and the trim-in point; the caller is expected to already
                // know the duration it sent.
                TrimClickActions.DONE_PRESSED -> {
                    val intent = Intent()
                    intent.apply {
                        putExtra("TEMPLATE_CLIP_PATH", clipFilePath)
                        putExtra(
                                "TEMPLATE_CLIP_START_TIME",
                                trimBinding.sqView.getTrimInPoint()
                        )
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
                // Saves the playhead before zooming and seeks back to it after the relayout, so
                // zooming does not move the position; the isFromZoom guard keeps the scroll
                // listener out of this sequence.
                TrimClickActions.ZOOM_OUT_PRESSED -> {
                    isFromZoom = true
                    val timelineCurrentPosition = mStreamingContext.getTimelineCurrentPosition(curTimeline)
                    trimBinding.sqView.sqView?.zoomOutSequence()
                    trimBinding.sqView.reLayoutAllViews()
                    mStreamingContext.seekTimeline(curTimeline, timelineCurrentPosition, 0, 0)
                    setTimeSpanText(mStreamingContext.getTimelineCurrentPosition(curTimeline))
                    isFromZoom = false
                }
                TrimClickActions.ZOOM_IN_PRESSED -> {
                    isFromZoom = true
                    val timelineCurrentPosition = mStreamingContext.getTimelineCurrentPosition(curTimeline)
                    trimBinding.sqView.sqView?.zoomInSequence()
                    trimBinding.sqView.reLayoutAllViews()
                    mStreamingContext.seekTimeline(curTimeline, timelineCurrentPosition, 0, 0)
                    setTimeSpanText(mStreamingContext.getTimelineCurrentPosition(curTimeline))
                    isFromZoom = false
                }
                TrimClickActions.REPLACE_PRESSED -> {
                    openReplaceScreen(replaceClipLauncher)
                }
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Binds to the views already present under root_layout instead of inflating new ones; the
        // !! throws if no binding can be made.
        trimBinding = DataBindingUtil.bind<ActivityVideoTemplateTrimBinding>(window.decorView.rootView.findViewById(R.id.root_layout))!!
        trimBinding.lifecycleOwner = this
        trimBinding.vm = trimVM

        handler = Handler()

        // The path must be handled before the duration, because addSelectedAreaToSqView reads
        // curTimeline and the strip that createTimelineAndConnectToLiveWindow sets up.
        intent?.apply {
            this.getStringExtra("TEMPLATE_CLIP_PATH")?.apply {
                clipFilePath = this
                //setting up default timeline
                setVideoToTimeline(this)
                createTimelineAndConnectToLiveWindow(this)
            }
            // -1 marks a missing duration; clipDuration then stays null and no selection is added.
            this.getLongExtra("TEMPLATE_CLIP_DURATION", -1).apply {
                if (this != -1L) {
                    clipDuration = this
                    val startTime = intent.getLongExtra("TEMPLATE_CLIP_START_TIME", 0)
                    addSelectedAreaToSqView(startTime, this)
                }
            }

            // Clips that come from the gallery cannot be replaced, so the replace controls are
            // hidden.
            if (intent.getBooleanExtra("IS_GALLERY", false)){
                trimBinding.replaceLayout.visibility = View.GONE
            }
        }


        // Must be registered during onCreate, because AndroidX result launchers cannot be
        // registered once the activity is started.
        val replaceClipLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // First block: switch to the returned clip, which resets TimelineData and rebuilds
                // the timeline and strip for the new path.
                result.data?.getParcelableExtra<TemplateClip>("currentTemplateClip")?.apply {
                    filePath?.apply {
                        this.apply {
                            clipFilePath = this
                            setVideoToTimeline(this)
                            createTimelineAndConnectToLiveWindow(this)
                        }
                    }
                }

                // Second block: runs after the rebuild so that the new selection is measured
                // against the new timeline. It always starts at 0 with the returned duration.
                result.data?.getParcelableExtra<TemplateClip>("currentTemplateClip")?.apply {
                    duration.apply {
                        clipDuration = this
                        removePreviousSelectedArea()
                        addSelectedAreaToSqView(0,this)
                    }
                }
            }
        }


        initObservers(replaceClipLauncher)
    }

    /**
     * Remove all selected area from sqView
     */
    private fun removePreviousSelectedArea() {
        trimBinding.sqView.deleteTrimView()
    }

    /**
     * Leaving the screen stops the polling loop and pauses the engine only if playback is on, and
     * the play icon is reset to match.
     */
    override fun onPause() {
        super.onPause()
        if (trimVM.isPlaying.get()) {
            handler.removeCallbacks(runnable)
            mStreamingContext.pausePlayback()
            trimVM.togglePlayIcon(false)

        }
    }

    /**
     * @param path path of clip selected by user
     */
    private fun createTimelineAndConnectToLiveWindow(path: String) {
        // Returns without building anything when no streaming context exists.
        if (null == mStreamingContext) {
            return
        }
        TimelineUtil.getVideoEditResolutionByClip(path).apply {
            // If no timeline can be made, the method returns and curTimeline keeps its earlier
            // value.
            curTimeline = TimelineUtil.newTimeline(this) ?: return
        }
        TimelineUtil.reBuildVideoTrack(curTimeline)
        mStreamingContext.connectTimelineWithLiveWindow(curTimeline, trimBinding.liveWindow)
        mStreamingContext.seekTimeline(curTimeline, frameTime, 0, 0)
        initVideoFrameView(curTimeline)
        setLiveWindowRatio()
        setTimeSpanText(0)
    }

    /**
     * Used to adjust LiveWindow size as per selected ratio
     */
    private fun setLiveWindowRatio() {
        // makeRatio holds the value set by setVideoToTimeline. Landscape ratios take the screen
        // width as the width, and portrait ratios take the screen height minus the status bar as
        // the height. For example, with 16:9 on a 1080 px wide screen the height is 1080 * 9 / 16
        // = 607.5, stored as 607.
        val ratio = TimelineData.instance().makeRatio
        val layoutParams = trimBinding.liveWindow.layoutParams
        val statusHeight = ScreenUtils.getStatusBarHeight(this)
        val surfaceHeight = ScreenUtils.getScreenWidth(this)
        val screenHeight: Int = ScreenUtils.getScreenHeight(this) - statusHeight
        when (ratio) {
            // 1:1
            2 -> {
                layoutParams.width = surfaceHeight
                layoutParams.height = surfaceHeight
                // On screens where the available height is less than the width, the square is
                // shrunk to that height so it still fits.
                if (screenHeight < surfaceHeight) {
                    layoutParams.width = screenHeight
                    layoutParams.height = screenHeight
                }
            }
            // 16:9
            1 -> {
                layoutParams.width = surfaceHeight
                layoutParams.height = (surfaceHeight * 9.0 / 16).toInt()
            }
            // 9:16
            4 -> {
                layoutParams.width = (screenHeight * 9.0 / 16).toInt()
                layoutParams.height = screenHeight
            }
            // 4:3
            8 -> {
                layoutParams.width = surfaceHeight
                layoutParams.height = (surfaceHeight * 3.0 / 4).toInt()
            }
            // 3:4
            16 -> {
                layoutParams.width = (screenHeight * 3.0 / 4).toInt()
                layoutParams.height = screenHeight
            }
            // 18:9
            32 -> {
                layoutParams.width = surfaceHeight
                layoutParams.height = (surfaceHeight * 9.0 / 18).toInt()
            }
            // 9:18
            64 -> {
                layoutParams.width = (screenHeight * 9.0 / 18).toInt()
                layoutParams.height = screenHeight
            }
            // 21:9
            512 -> {
                layoutParams.width = surfaceHeight
                layoutParams.height = (surfaceHeight * 9.0 / 21).toInt()
            }
            // 9:21
            1024 -> {
                layoutParams.width = (screenHeight * 9.0 / 21).toInt()
                layoutParams.height = screenHeight
            }
            else -> {
                layoutParams.width = surfaceHeight
                layoutParams.height = (surfaceHeight * 9.0 / 16).toInt()
            }
        }
        trimBinding.liveWindow.layoutParams = layoutParams
        trimBinding.liveWindow.fillMode = 1
    }

    /**
     * @param path of clip to be set to timeline
     */
    private fun setVideoToTimeline(path: String) {
        // Replaces the shared TimelineData with a single clip and one default transition.
        // Resolution and ratio are both derived from the aspect ratio nearest to the clip's own.
        TimelineData.instance().clear()
        val nearestAspectRatio: Int = VideoCompileUtil.getNearestAspectRatio(path)
        TimelineData.instance().videoResolution = Util.getVideoEditResolution(nearestAspectRatio)
        val clipInfoData: ArrayList<ClipInfo> = java.util.ArrayList()
        val transitionInfoList: ArrayList<TransitionInfo> = java.util.ArrayList()
        val clipInfo = ClipInfo()
        clipInfo.filePath = path
        clipInfoData.add(clipInfo)
        val transitionInfo = TransitionInfo()
        transitionInfoList.add(transitionInfo)
        TimelineData.instance().setClipInfoData(clipInfoData)
        TimelineData.instance().transitionInfoArray = transitionInfoList
        TimelineData.instance().makeRatio = nearestAspectRatio
    }

    /**
     * @param timestamp position of current selected time
     */
    private fun setTimeSpanText(timestamp: Long) {
        // Label reads "position/total", with both values formatted by TimeFormatUtil.
        val trimIn = TimeFormatUtil.formatUsToString2(timestamp) + "/" + TimeFormatUtil.formatUsToString2(
                curTimeline.duration
        )
        trimBinding.trimTimeSpan.text = trimIn

    }

    /**
     * Used to pause and resume timeline playback
     */
    private fun togglePlayback() {
        // When playing, this cancels the polling loop and stops the engine. Otherwise it plays
        // from the trim-in point to trim-in plus clipDuration. For example, trim-in 2,000,000 and
        // duration 3,000,000 play from 2,000,000 to 5,000,000. Then it restarts the polling loop.
        if (trimVM.isPlaying.get()) {
            handler.removeCallbacks(runnable)
            mStreamingContext.stop()
            trimVM.togglePlayIcon(false)
        } else {
            clipDuration?.let {
                mStreamingContext.playbackTimeline(curTimeline, trimBinding.sqView.getTrimInPoint(), trimBinding.sqView.getTrimInPoint() + it, 1, false, 0)
            }
            // Runs only when clipDuration is null; -1 is passed as the end, in place of a computed
            // out point.
            clipDuration ?: let { mStreamingContext.playbackTimeline(curTimeline, trimBinding.sqView.getTrimInPoint(), -1, 1, false, 0) }
            trimVM.togglePlayIcon(true)
            handler.post(runnable)
        }

    }

    /**
     * Converts a timeline position to a pixel offset in the same way as addSelectedAreaToSqView,
     * scrolls the strip there, and schedules the next poll in 100 ms.
     */
    private fun updatePosition(timeline: Long) {
        val percent = timeline * 1f / curTimeline.duration
        val offsetX = (percent * trimBinding.sqView.sqView!!.getSequenceWidth()).toInt()
        trimBinding.sqView.sqView!!.smoothScrollTo(offsetX, 0)
        handler.postDelayed(runnable, 100)

    }

    /**
     * Does nothing unless both the path and the duration are known. It sends the current clip,
     * flagged as a template trim, to CreateGenericActivity, and the launcher registered in
     * onCreate handles the result.
     */
    private fun openReplaceScreen(replaceClipLauncher: ActivityResultLauncher<Intent>){
        if(clipFilePath != null && clipDuration != null){
            val templateClip = TemplateClip()
            templateClip.filePath = clipFilePath
            templateClip.setDuration(clipDuration as Long)

            val intent = Intent(this, CreateGenericActivity::class.java)
            val bundle = Bundle()
            bundle.putString("src", "create_advance_vlog_button")
            bundle.putBoolean("isTemplateTrim", true)
            bundle.putParcelable("currentTemplateClip", templateClip)
            intent.putExtras(bundle)
            replaceClipLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }
}
