/*
 * Lets the user trim and split the project's clips on a single NVS timeline, tracking the kept
 * ranges as CutTimes segments in timeline microseconds. onCreate clones the shared TimelineData
 * clips and their filter and transition lists, measures each source file into
 * originalVideoEndPoints, then builds the timeline, the thumbnail strip and the segment overlays.
 * Scrolling the strip seeks the timeline and picks curClipIndex, while dragging a segment edge or
 * pressing cut edits clipArrayList and cutStartEndTimeArray together at that index. Playback runs
 * as a 100 ms handler loop that jumps over the gaps between segments. Done writes the clips back
 * and returns the segments as the result, and discard restores the saved copies.
 */
package com.veltatix.sdkdemo.edit.cut

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding

import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivitySelravoCutBinding
import com.veltatix.sdkdemo.edit.data.BitmapData
import com.veltatix.sdkdemo.utils.CutSqLayout
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.ScreenUtils
import com.veltatix.sdkdemo.utils.TimeFormatUtil
import com.veltatix.sdkdemo.utils.TimelineUtil
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.TransitionInfo
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BindingUtil
import obfuscated.ClickTrigger

const val TAG = "SelravoCutActivity"

class SelravoCutActivity : BaseActivity() {

    lateinit var cutBinding: ActivitySelravoCutBinding
    /**
     * Working copy of the clips; cut and edge-drag handlers edit it at curClipIndex alongside
     * cutStartEndTimeArray.
     */
    lateinit var clipArrayList: ArrayList<ClipInfo>
    /**
     * Separate clone that is never edited; discard puts it back into TimelineData.
     */
    private var originalClipInfos = ArrayList<ClipInfo>()
    /**
     * These three stay null when TimelineData had no such list, and discard restores them as they
     * are.
     */
    private var originalClipFxInfos: ArrayList<VideoClipFxInfo>? = null
    private var originalClipFxIntensities: ArrayList<Float>? = null
    private var originalTransitionInfos: ArrayList<TransitionInfo>? = null
    lateinit var curTimeline: NvsTimeline
    /**
     * Shared index into clipArrayList and cutStartEndTimeArray; set by scrolling, advanced by a
     * cut and by the playback loop.
     */
    var curClipIndex = 0
    /**
     * Runs the playback polling runnable; it is created in onCreate.
     */
    lateinit var handler: Handler
    /**
     * True only while a zoom button re-lays out the strip, so the scroll callbacks this fires
     * neither seek nor change curClipIndex.
     */
    var isFromZoom = false
    var isPlaying: Boolean = false
    private val cutVM: CutVM by viewModels()
    /**
     * Kept ranges in timeline order, returned to the caller under the "cutTimeStamps" extra and
     * read back from it on the next visit.
     */
    var cutStartEndTimeArray = ArrayList<CutTimes>()
    /**
     * Scratch list that each cut refills with the new segment list before swapping it in.
     */
    private val tempArray = ArrayList<CutTimes>()
    /**
     * Position of each source clip on the full timeline: clip i runs from the end of clip i-1 for
     * its file duration, so files of 3 s and 5 s give (0, 3_000_000) and (3_000_000, 8_000_000).
     */
    var originalVideoEndPoints = ArrayList<CutTimes>()
    /**
     * Limits the apply_trim analytics event to once per screen.
     */
    var hasAppliedTrim = false
    /**
     * One frame at the timeline's 25 fps: 1_000_000 / 25 = 40_000 microseconds.
     */
    val frameTime = 1000_000 / 25L
    /**
     * When true, back asks for confirmation instead of leaving at once.
     */
    var userHasDoneChanges = false

    override fun initRootView(): Int {
        return R.layout.activity_selravo_cut
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from initRootView, so the binding is looked up from the root view
        // instead of inflated here; the !! throws if none is attached.
        val binding: ViewDataBinding? =
            BindingUtil.getBindingFromView(window.decorView.rootView.findViewById(R.id.root_layout))
        cutBinding = binding!! as ActivitySelravoCutBinding
        cutBinding.lifecycleOwner = this
        handler = Handler()
        cutBinding.vm = cutVM
        // Two separate clones: the first is edited, the second stays as the discard baseline.
        clipArrayList = TimelineData.instance().cloneClipInfoData()
        originalClipInfos = TimelineData.instance().cloneClipInfoData()
        // A split adds entries to the shared filter and transition lists, so copies are kept for
        // discarding.
        originalClipFxInfos = TimelineData.instance().videoClipFxInfos?.let { ArrayList(it) }
        originalClipFxIntensities = TimelineData.instance().videoClipFxInfoIntensity?.let { ArrayList(it) }
        originalTransitionInfos = TimelineData.instance().transitionInfoArray?.let { ArrayList(it) }
        // Has to run before the timeline is built, because the default overlays and every
        // original-clip lookup read originalVideoEndPoints.
        setVideoLimits(clipArrayList)
        createTimelineAndConnectToLiveWindow()
        initCLickListeners()
        cutVM.triggerCutLandingEvent()
    }

    /**
     * The analytics event goes out at most once, but every edge drag marks the screen as changed.
     */
    private fun applyTrimEvents() {
        if (!hasAppliedTrim) {
            val trimtEvent = Bundle().apply {
                putString(AnalyticsKey.item_name.name, "apply_cut")
                putString(AnalyticsKey.item_type.name, "apply_trim")
                putString(
                    AnalyticsKey.current_page_name.name,
                    "vlog_modification_cut"
                )
            }
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.ITEM_CLICK,
                trimtEvent,
                ClickTrigger.manual
            )
            hasAppliedTrim = true
        }
        userHasDoneChanges = true
    }

    /**
     * Unlike trims, every split logs its event and marks the screen as changed.
     */
    private fun applySplitEvents() {
        userHasDoneChanges = true
        val trimtEvent = Bundle().apply {
            putString(AnalyticsKey.item_name.name, "apply_cut")
            putString(AnalyticsKey.item_type.name, "apply_split")
            putString(
                AnalyticsKey.current_page_name.name,
                "vlog_modification_cut"
            )
        }
        AnalyticsLogger3.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            trimtEvent,
            ClickTrigger.manual
        )
    }

    /**
     * Builds the timeline, shows it one frame in, draws the thumbnail strip, then restores the
     * segment overlays either from the caller's "cutTimeStamps" or one per original clip. It quits
     * early when there is no streaming context.
     */
    private fun createTimelineAndConnectToLiveWindow() {
        if (mStreamingContext == null) {
            return
        }
        // After this assignment TimelineData holds the same list object as clipArrayList, so later
        // cuts and trims are visible there too.
        TimelineData.instance().clipInfoData = clipArrayList
        // Stops here when initTimeline could not add a video track.
        curTimeline = initTimeline() ?: return
        mStreamingContext.connectTimelineWithLiveWindow(curTimeline, cutBinding.liveWindow)
        // Seeks to frameTime, 40_000 microseconds, not to zero.
        mStreamingContext.seekTimeline(curTimeline, frameTime, 0, 0)
        initVideoFrameView(curTimeline)
        // Segments saved on an earlier visit replace the default layout of one segment per clip.
        if (intent.hasExtra("cutTimeStamps")) {
            val array = intent.getParcelableArrayListExtra<CutTimes>("cutTimeStamps")
            cutStartEndTimeArray.addAll(array!!)
            for (array in cutStartEndTimeArray) {
                // Overlays are drawn only on API 23 and up, but the segment list is filled on
                // every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cutBinding.sqView.addCutView(array.startTime, array.endTime)
                }
            }
        } else {
            for (array in originalVideoEndPoints) {
                // New CutTimes objects, so later edge drags never alter originalVideoEndPoints.
                cutStartEndTimeArray.add(CutTimes(array.startTime, array.endTime))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cutBinding.sqView.addCutView(array.startTime, array.endTime)
                }
            }
        }
        setLiveWindowRatio()
        setTimeSpanText(0)
    }

    /**
     * Splits the current clip at the playhead. Both halves copy the current clip; the first gets a
     * trim-out and the second a trim-in at the playhead's offset inside its original source clip.
     * Example: the original clip spans 3_000_000..8_000_000 and the playhead is at 5_000_000, so
     * both halves use an offset of 2_000_000.
     */
    private fun cutVideoAtCurrentPosition() {
        applySplitEvents()
        val position = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        // Nothing happens when the playhead lies outside every original clip.
        if (getOriginalClipIndex() >= 0 && getOriginalClipIndex() < originalVideoEndPoints.size) {
            val newClipFirstHalf = getNewClipInfo().apply {
                changeTrimOut(position - originalVideoEndPoints[getOriginalClipIndex()].startTime)
            }
            val newClipSecondHalf = getNewClipInfo().apply {
                changeTrimIn(position - originalVideoEndPoints[getOriginalClipIndex()].startTime)
            }
            // The second half is inserted first, so after both inserts the first half sits at
            // curClipIndex and the second half right after it.
            if (curClipIndex < clipArrayList.size) {
                clipArrayList.removeAt(curClipIndex)
                clipArrayList.add(curClipIndex, newClipSecondHalf) // Second half
                clipArrayList.add(curClipIndex, newClipFirstHalf)
            }
            // Filters and transitions are stored per clip, so the shared lists get an extra entry
            // at curClipIndex to stay aligned with clipArrayList.
            setFilterInfo()
            setTransitionData()
            val bitmap: Bitmap? = Util.getBitmapFromClipInfo(this@SelravoCutActivity, newClipSecondHalf)
            // The thumbnail goes to index curClipIndex + 1, the second half's index in
            // clipArrayList.
            BitmapData.instance().insertBitmap(curClipIndex + 1, bitmap)
            tempArray.clear()
            // split the segment containing the cut position into two segments
            for ((forIndex, timeStamp) in cutStartEndTimeArray.withIndex()) {
                // The bounds are strict, so a cut placed exactly on a segment boundary leaves the
                // list unchanged. Example: (0, 8_000_000) cut at 5_000_000 becomes (0, 5_000_000)
                // and (5_000_000, 8_000_000).
                if (timeStamp.startTime < position && timeStamp.endTime > position) {
                    tempArray.add(CutTimes(cutStartEndTimeArray[forIndex].startTime, position))
                    tempArray.add(CutTimes(position, cutStartEndTimeArray[forIndex].endTime))
                } else {
                    tempArray.add(cutStartEndTimeArray[forIndex])
                }
            }
            cutStartEndTimeArray.clear()
            cutStartEndTimeArray.addAll(tempArray)
            // All areas are redrawn from the new list, since an existing area cannot be split in
            // place.
            cutBinding.sqView.clearAllAreas()
            for (array in cutStartEndTimeArray) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cutBinding.sqView.addCutView(array.startTime, array.endTime)
                }
            }
            // Scrolls the strip to one frame past the cut, inside the second half. Example: a cut
            // at 5_000_000 on a 10_000_000 timeline with a strip width of 2000 gives percent 0.504
            // and scrollX 1008.
            val percent: Float =
                (position + frameTime).toFloat() / curTimeline.duration.toFloat()
            val scrollX: Int = (percent * (cutBinding.sqView.sqView!!.sequenceWidth)).toInt()
            cutBinding.sqView.sqView!!.smoothScrollTo(scrollX, 0)
            // Moves the selection to the second half, never past the last clip.
            if (curClipIndex < clipArrayList.size - 1) {
                curClipIndex++
            }
        }
    }

    /**
     * Copies the current clip's file, trims, rotation, mute, speed and colour values into a fresh
     * ClipInfo. If curClipIndex is out of range, a blank ClipInfo is returned.
     */
    private fun getNewClipInfo(): ClipInfo {
        val clipInfo = ClipInfo()
        if (curClipIndex < clipArrayList.size) {
            val curClipInfo = clipArrayList[curClipIndex]
            clipInfo.isRecFile = curClipInfo.isRecFile
            clipInfo.rotation = curClipInfo.rotation
            clipInfo.filePath = curClipInfo.filePath
            clipInfo.changeTrimIn(curClipInfo.trimIn)
            clipInfo.changeTrimOut(curClipInfo.trimOut)
            clipInfo.contrastVal = curClipInfo.contrastVal
            clipInfo.setMute(curClipInfo.mute)
            clipInfo.speed = curClipInfo.speed
            clipInfo.brightnessVal = curClipInfo.brightnessVal
            clipInfo.saturationVal = curClipInfo.saturationVal
            clipInfo.contrastVal = curClipInfo.contrastVal
        }
        return clipInfo
    }

    private fun initCLickListeners() {
        cutBinding.cutIv.setOnClickListener {
            cutVideoAtCurrentPosition()
        }
        cutBinding.doneIv.setOnClickListener {
            saveChangesAndGoBackToModificationPage()
        }
        cutBinding.backIv.setOnClickListener {
            onBackPressed()
        }
        // Zooming rescales the strip, so the playhead is saved first and restored after the
        // relayout. The restored position then reselects the segment area and updates the time
        // label, while isFromZoom mutes the scroll callback.
        cutBinding.zoomInBtn.setOnClickListener {
            isFromZoom = true
            val still: Long = mStreamingContext.getTimelineCurrentPosition(curTimeline)
            cutBinding.sqView.sqView?.zoomInSequence()
            cutBinding.sqView.reLayoutAllViews()
            mStreamingContext.seekTimeline(curTimeline, still, 0, 0)
            cutBinding.sqView.selectAreaByInPoint(mStreamingContext.getTimelineCurrentPosition(curTimeline))
            setTimeSpanText(mStreamingContext.getTimelineCurrentPosition(curTimeline))
            isFromZoom = false
        }
        cutBinding.zoomOutBtn.setOnClickListener {
            isFromZoom = true
            val still: Long = mStreamingContext.getTimelineCurrentPosition(curTimeline)
            cutBinding.sqView.sqView?.zoomOutSequence()
            cutBinding.sqView.reLayoutAllViews()
            mStreamingContext.seekTimeline(curTimeline, still, 0, 0)
            cutBinding.sqView.selectAreaByInPoint(mStreamingContext.getTimelineCurrentPosition(curTimeline))
            setTimeSpanText(mStreamingContext.getTimelineCurrentPosition(curTimeline))
            isFromZoom = false
        }
    }

    /**
     * Creates a 25 fps, 44.1 kHz stereo timeline at the project resolution with one video track.
     * Each file path is appended only once, in first-seen order, through appendClip(path) with no
     * trim values, so several clips that come from one file share one timeline clip. Any exception
     * is only logged, and curTimeline is returned either way.
     */
    private fun initTimeline(): NvsTimeline? {
        // Create timeline
        val videoResolution = TimelineData.instance().videoResolution
        // Forces square pixels on the shared resolution object before it is used.
        videoResolution?.imagePAR = NvsRational(1, 1)
        val videoFps = NvsRational(25, 1)
        val audioResolution = NvsAudioResolution()
        audioResolution.sampleRate = 44100
        audioResolution.channelCount = 2
        try {
            if (mStreamingContext == null) {
                mStreamingContext = NvsStreamingContext.getInstance()
            }
            curTimeline = mStreamingContext.createTimeline(
                videoResolution,
                videoFps,
                audioResolution
            )
            val videoTrack = curTimeline.appendVideoTrack() ?: return null
            val mediaFilePaths: MutableList<String> = java.util.ArrayList()
            for (clipInfo in clipArrayList) {
                if (mediaFilePaths.contains(clipInfo.filePath)) {
                    continue
                }
                mediaFilePaths.add(clipInfo.filePath)
                videoTrack.appendClip(clipInfo.filePath)
            }
            for (index in 0 until videoTrack.clipCount) {
                val videoClip = videoTrack.getClipByIndex(index)
                videoClip.setImageMotionAnimationEnabled(false)
            }
        } catch (e: java.lang.Exception) {
            Logger.e("SelravoCutActivity.initTimeline()", e)
        }
        return curTimeline
    }

    /**
     * Shows "position/duration", with formatUsToString2 applied to both values.
     */
    private fun setTimeSpanText(position: Long) {
        var text = TimeFormatUtil.formatUsToString2(position)
        text += "/"
        text += TimeFormatUtil.formatUsToString2(curTimeline.duration)
        cutBinding.trimTimeSpan.text = text
    }

    /**
     * Builds one thumbnail sequence per timeline clip from its trims and in and out points, and
     * pads the strip by half the screen width at each end. It then wires the scroll listener,
     * which seeks and picks the segment, and the edge-drag listener, which trims.
     */
    private fun initVideoFrameView(timeline: NvsTimeline) {
        val sequences: ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> = java.util.ArrayList()
        val videoTrack = timeline.getVideoTrackByIndex(0) ?: return
        for (index in 0 until videoTrack.clipCount) {
            val videoClip = videoTrack.getClipByIndex(index) ?: continue
            val sequence = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc()
            sequence.mediaFilePath = videoClip.filePath
            sequence.trimIn = videoClip.trimIn
            sequence.trimOut = videoClip.trimOut
            sequence.inPoint = videoClip.inPoint
            sequence.outPoint = videoClip.outPoint
            sequence.stillImageHint = false
            sequences.add(sequence)
        }
        val padding: Int = ScreenUtils.getScreenWidth(this) / 2
        cutBinding.sqView.sqView?.startPadding = padding
        cutBinding.sqView.sqView?.endPadding = padding
        cutBinding.sqView.initData(curTimeline.duration, sequences)
        cutBinding.sqView
            .setHorizontalScrollListener(object : CutSqLayout.HorizontalScrollListener {
                override fun horizontalScrollChanged(offsetUs: Long, inFull: Boolean, extra: Long) {
                    if (!isFromZoom) {
                        // Seeking and reselection happen only when inFull is set, but the time
                        // label below updates on every scroll.
                        if (inFull) {
                            mStreamingContext.seekTimeline(curTimeline, offsetUs, 0, 0)
                            var index = -1
                            for ((strIndex, tS) in cutStartEndTimeArray.withIndex()) {
                                // The bounds are strict, so an offset exactly on a boundary keeps
                                // the previous curClipIndex.
                                if (offsetUs > tS.startTime && offsetUs < tS.endTime) {
                                    index = strIndex
                                    break
                                }
                            }
                            if (index != -1) {
                                curClipIndex = index
                            }
                        }
                        setTimeSpanText(offsetUs)
                    }
                }

                override fun horizontalScrollStoped() {
                    Logger.d("SelravoCutActivity", "horizontalScrollStoped: EmptyFunctionBlock")
                }
            })
        cutBinding.sqView.setOnSeekValueListener(object : CutSqLayout.OnSeekValueListener {
            // A left-edge drag moves the segment start and sets the clip's trim-in to the value's
            // offset inside the original clip under the playhead. Example: that clip spans
            // 3_000_000..8_000_000 and the value is 4_000_000, so the trim-in becomes 1_000_000.
            override fun onLeftValueChange(value: Long, scrollChange: Int) {
                applyTrimEvents()
                if (getOriginalClipIndex() >= 0 && cutStartEndTimeArray.size > curClipIndex && clipArrayList.size > curClipIndex) {
                    cutStartEndTimeArray[curClipIndex].startTime = value
                    clipArrayList[curClipIndex].changeTrimIn(value - originalVideoEndPoints[getOriginalClipIndex()].startTime)
                }
                // Scrolls to one frame after the new start.
                val percent: Float = (value + frameTime).toFloat() / curTimeline.duration.toFloat()
                val scrollX: Int = (percent * (cutBinding.sqView.sqView!!.sequenceWidth)).toInt()
                cutBinding.sqView.sqView!!.smoothScrollTo(scrollX, 0)
            }

            // Mirrors the left edge for the end and the trim-out, but scrolls to one frame before
            // the new end.
            override fun onRightValueChange(value: Long, scrollChange: Int) {
                applyTrimEvents()
                if (curClipIndex >= 0 && getOriginalClipIndex() >= 0 && cutStartEndTimeArray.size > curClipIndex && clipArrayList.size > curClipIndex) {
                    cutStartEndTimeArray[curClipIndex].endTime = value
                    clipArrayList[curClipIndex].changeTrimOut(value - originalVideoEndPoints[getOriginalClipIndex()].startTime)
                }
                val percent: Float = (value - frameTime).toFloat() / curTimeline.duration.toFloat()
                val scrollX: Int = (percent * (cutBinding.sqView.sqView!!.sequenceWidth)).toInt()
                cutBinding.sqView.sqView!!.smoothScrollTo(scrollX, 0)
            }
        })
    }

    /**
     * Copies the clips into TrimCutClipInfoSinleton, sets them as TimelineData's clip list and
     * returns the segments to the caller with RESULT_OK.
     */
    private fun saveChangesAndGoBackToModificationPage() {
        TrimCutClipInfoSinleton.saveTrimmedClipInfo(clipArrayList)
        val intent = Intent()
        TimelineData.instance().clipInfoData.clear()
        TimelineData.instance().clipInfoData = (clipArrayList)
        intent.putExtra("cutTimeStamps", cutStartEndTimeArray)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Creates one default TransitionInfo for each gap between track clips (clipCount - 1, so 3
     * clips give 2), applies each one to the track and stores the list as the shared transitions.
     */
    private fun setBuiltInTransitionsToNone() {
        val array: ArrayList<TransitionInfo> = java.util.ArrayList()
        val videoTrack = curTimeline.getVideoTrackByIndex(0)
        val transitionCount = videoTrack.clipCount - 1
        for (index in 0 until transitionCount) {
            val t = TransitionInfo()
            array.add(t)
            videoTrack.setBuiltinTransition(index, t.transitionId)
            TimelineUtil.setTransition(curTimeline, TransitionInfo(), index)
        }
        TimelineData.instance().transitionInfoArray = array
    }

    /**
     * Duplicates the current clip's filter entry and its intensity at curClipIndex, so both split
     * halves share one filter. A list shorter than curClipIndex + 1 is left as it is. With no
     * filter list at all, the intensity list is skipped as well.
     */
    private fun setFilterInfo() {
        val array = TimelineData.instance().videoClipFxInfos ?: return
        if (array.size > curClipIndex) {
            array.add(curClipIndex, array[curClipIndex])
            TimelineData.instance().videoClipFxInfos = array
        }

        val intensityArray = TimelineData.instance().videoClipFxInfoIntensity
        if (intensityArray.size > curClipIndex) {
            val i = intensityArray[curClipIndex]
            intensityArray.add(curClipIndex, i)
            TimelineData.instance().videoClipFxInfoIntensity = intensityArray
        }
    }

    /**
     * Sizes the preview from the project's makeRatio code. Most codes take the width (the screen
     * less 48 dp) and derive the height, the others take the height below the status bar and
     * derive the width. Code 2 makes a square capped by the shorter side. Example: code 1 with a
     * width of 1032 gives 1032 x 580.
     */
    private fun setLiveWindowRatio() {
        val makeRatio = TimelineData.instance().makeRatio
        val param = cutBinding.liveWindow.layoutParams
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val screenWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 48f)
        val screenHeight = ScreenUtils.getScreenHeight(this) - statusBarHeight
        when (makeRatio) {
            1 -> {
                param.width = screenWidth
                param.height = (screenWidth.toDouble() * 9 / 16).toInt()
            }
            2 -> {
                param.width = screenWidth
                param.height = screenWidth
                if (screenHeight < screenWidth) {
                    param.width = screenHeight
                    param.height = screenHeight
                }
            }
            8 -> {
                param.width = screenWidth
                param.height = (screenWidth.toDouble() * 3 / 4).toInt()
            }
            32 -> {
                param.width = screenWidth
                param.height = (screenWidth.toDouble() * 9 / 18).toInt()
            }
            512 -> {
                param.width = screenWidth
                param.height = (screenWidth.toDouble() * 9 / 21).toInt()
            }
            4 -> {
                param.width = (screenHeight.toDouble() * 9 / 16).toInt()
                param.height = screenHeight
            }
            64 -> {
                param.width = (screenHeight.toDouble() * 9 / 18).toInt()
                param.height = screenHeight
            }
            1024 -> {
                param.width = (screenHeight.toDouble() * 9 / 21).toInt()
                param.height = screenHeight
            }
            16 -> {
                param.width = (screenHeight.toDouble() * 3 / 4).toInt()
                param.height = screenHeight
            }
            else -> {
                param.width = screenWidth
                param.height = (screenWidth.toDouble() * 9 / 16).toInt()
            }
        }
        cutBinding.liveWindow.layoutParams = param
        cutBinding.liveWindow.fillMode = 1
    }

    /**
     * Keeps the shared transition list aligned after a split. With no list, one default entry per
     * gap is built; otherwise a default TransitionInfo is inserted at curClipIndex.
     */
    private fun setTransitionData() {
        val transitionInfoArray = TimelineData.instance().transitionInfoArray
        if (transitionInfoArray == null) {
            setBuiltInTransitionsToNone()
            return
        }
        if (transitionInfoArray.size >= curClipIndex) {
            transitionInfoArray.add(curClipIndex, TransitionInfo())
            TimelineData.instance().transitionInfoArray = transitionInfoArray
        }
    }

    /**
     * Reads each file's duration in milliseconds with MediaMetadataRetriever, converts it to
     * microseconds and chains the durations into originalVideoEndPoints. A file that cannot be
     * read counts as 4_000_000 microseconds.
     */
    private fun setVideoLimits(videoList: ArrayList<ClipInfo>) {
        videoList.forEachIndexed { cutIndex, clipInfo ->
            val mmr = MediaMetadataRetriever()
            val duration: Long = try {
                mmr.setDataSource(clipInfo.filePath)
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong() * 1000
            } catch (e: Exception) {
                Logger.e("SelravoCutActivity", e.message)
                4_000_000
            } finally {
                // Released in finally, so the retriever is freed on both the success and failure
                // paths.
                mmr.release()
            }
            if (cutIndex == 0) {
                originalVideoEndPoints.add(CutTimes(0, duration))
            } else {
                originalVideoEndPoints.add(
                    CutTimes(
                        originalVideoEndPoints[cutIndex - 1].endTime,
                        originalVideoEndPoints[cutIndex - 1].endTime + duration
                    )
                )
            }
        }
    }

    /**
     * Runs before playback starts. If the playhead is outside the current segment (inclusive
     * bounds), it seeks to that segment's start when the playhead is before it, or to the next
     * segment's start when it is after. An out-of-range index is caught and only logged.
     */
    private fun skipNonHighlightedSegment(position: Long) {
        try {
            if (!(cutStartEndTimeArray[curClipIndex].startTime..cutStartEndTimeArray[curClipIndex].endTime).contains(
                    position
                )
            ) {
                if (cutStartEndTimeArray[curClipIndex].startTime > position) {
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        cutStartEndTimeArray[curClipIndex].startTime,
                        1,
                        0
                    )
                } else {
                    if (curClipIndex < clipArrayList.size - 1) {
                        mStreamingContext.seekTimeline(
                            curTimeline,
                            cutStartEndTimeArray[curClipIndex + 1].startTime,
                            1,
                            0
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger.d("TAG", "skipNonHighlightedSegment: $e")
        }
    }

    override fun initTitle() {
        Logger.d("SelravoCutActivity", "initTitle: EmptyFunctionBlock")
    }

    override fun initViews() {
        Logger.d("SelravoCutActivity", "initViews: EmptyFunctionBlock")
    }

    override fun initData() {
        Logger.d("SelravoCutActivity", "initData: EmptyFunctionBlock")
    }

    override fun initListener() {
        // Tapping the preview toggles playback.
        findViewById<NvsLiveWindow>(R.id.live_window)
            .setOnClickListener { togglePlayback() }
    }

    /**
     * Stopping cancels the polling loop before stopping the engine. Starting first moves the
     * playhead into a kept segment, plays from there, then starts the loop.
     */
    private fun togglePlayback() {
        if (cutVM.isPlaying().get()) {
            handler.removeCallbacks(runnable)
            mStreamingContext.stop()
            cutVM.togglePlayIcon(false)
        } else {
            skipNonHighlightedSegment(mStreamingContext.getTimelineCurrentPosition(curTimeline))
            mStreamingContext.playbackTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                -1,
                1,
                false,
                0
            )
            cutVM.togglePlayIcon(true)
            handler.post(runnable)
        }
    }

    /**
     * Runs on each loop tick. Within 100_000 microseconds of the current segment's end, it
     * advances curClipIndex and restarts playback at the next segment's start, skipping the gap.
     * Example: the segment ends at 5_000_000 and the position is 4_950_000, so 50_000 < 100_000
     * and it jumps.
     */
    private fun updatePosition(currentPosition: Long) {
        try {
            if (cutStartEndTimeArray[curClipIndex].endTime - currentPosition < 100_000) {
                if (curClipIndex < clipArrayList.size - 1) {
                    curClipIndex++
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        cutStartEndTimeArray[curClipIndex].startTime,
                        1,
                        0
                    )
                    mStreamingContext.playbackTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        -1,
                        1,
                        false,
                        0
                    )
                }
            }
        } catch (e: Exception) {
            // The catch covers only the jump, so the strip scroll and the next tick below still
            // run after an index error.
            Logger.d("TAG", "updatePosition exception: $e")
        }
        val percent: Float = (currentPosition.toFloat()) / curTimeline.duration.toFloat()
        val scrollX: Int = (percent * (cutBinding.sqView.sqView!!.sequenceWidth)).toInt()
        cutBinding.sqView.sqView!!.smoothScrollTo(scrollX, 0)
        // Re-posting here keeps the loop going; only the runnable's end-of-segments branch or a
        // stop cancels it.
        handler.postDelayed(runnable, 100)
    }

    var runnable = Runnable {
        // Check if playback has passed the end of the last cut segment
        val currentPosition = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        // Past the last segment's end, playback stops and every pending callback is dropped;
        // otherwise one tick of updatePosition runs.
        if (currentPosition > cutStartEndTimeArray[cutStartEndTimeArray.lastIndex].endTime) {
            mStreamingContext.stop() // Stop playback
            handler.removeCallbacksAndMessages(null)
            cutVM.togglePlayIcon(false)
        } else {
            updatePosition(mStreamingContext.getTimelineCurrentPosition(curTimeline))
        }
    }

    /**
     * Finds the original source clip that contains the playhead, with inclusive bounds, so a
     * shared boundary matches the earlier clip. Example: with (0, 3_000_000) and (3_000_000,
     * 8_000_000), position 3_000_000 gives 0. It returns -1 when no clip matches.
     */
    fun getOriginalClipIndex(): Int {
        for ((index, point) in originalVideoEndPoints.withIndex()) {
            if (mStreamingContext.getTimelineCurrentPosition(curTimeline) >= point.startTime
                && mStreamingContext.getTimelineCurrentPosition(curTimeline) <= point.endTime
            ) {
                return index
            }
        }
        return -1
    }

    override fun onPause() {
        super.onPause()
        // Pauses instead of stopping and cancels the loop, leaving the view model's play flag as
        // it was.
        if (cutVM.isPlaying().get()) {
            handler.removeCallbacks(runnable)
            mStreamingContext.pausePlayback()
        }
    }

    override fun onClick(v: View?) {
        Logger.d("SelravoCutActivity", "onClick: EmptyFunctionBlock")
    }

    /**
     * With no edits it leaves at once; otherwise a dialog offers cancel, which keeps the screen
     * open, or discard.
     */
    override fun onBackPressed() {
        if (!userHasDoneChanges) {
            super.onBackPressed()
        } else {
            val deleteDialog = Dialog(this)
            deleteDialog.setContentView(R.layout.dialog_confirm_delete)
            deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            deleteDialog.show()
            val header: TextView = deleteDialog.findViewById(R.id.header)
            val desc: TextView = deleteDialog.findViewById(R.id.tv_desc)
            header.visibility = View.GONE
            desc.setText(R.string.delete_edit_dialog_msg)
            val cancel: TextView = deleteDialog.findViewById(R.id.cancel)
            cancel.setText(app.selravo.R.string.cancel)
            val delete: Button = deleteDialog.findViewById(R.id.delete)
            delete.setText(app.selravo.R.string.discard)

            cancel.setOnClickListener {
                deleteDialog.dismiss()
            }

            delete.setOnClickListener {
                deleteDialog.dismiss()
                userHasDoneChanges = false
                // Discarding resets the segment list to one segment per original clip, redraws
                // the areas, restores the original clips with their filters and transitions and
                // closes the screen.
                cutStartEndTimeArray.clear()
                for (array in originalVideoEndPoints) {
                    // New copies again, so the original ranges stay untouched.
                    cutStartEndTimeArray.add(CutTimes(array.startTime, array.endTime))
                }
                cutBinding.sqView.clearAllAreas()
                for (array in originalVideoEndPoints) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cutBinding.sqView.addCutView(array.startTime, array.endTime)
                    }
                }
                TimelineData.instance().clipInfoData = originalClipInfos
                TimelineData.instance().videoClipFxInfos = originalClipFxInfos
                TimelineData.instance().videoClipFxInfoIntensity = originalClipFxIntensities
                TimelineData.instance().transitionInfoArray = originalTransitionInfos
                finish()
            }
        }
    }
}
