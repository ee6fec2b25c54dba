/*
 * Edits a video template: builds an engine timeline from the template and the clips passed in the
 * intent, shows it in a live window with a seek bar and clip list, and lets the user select, drag,
 * scale, rotate and retext captions and compound captions. drawRect touch callbacks set curCaption
 * or curComCaption, with isSelectedAssetCaption choosing which one is active. They change that
 * engine object, then seek at the current position to redraw the frame and refresh the box.
 * Tapping an already selected clip opens the trim screen, whose result rebuilds or retrims the
 * timeline. Playback state flows into TemplateViewModel flags, and Done saves the draft and
 * broadcasts the result for publishing.
 */
package com.veltatix.sdkdemo.videoTemplate

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.TemplateClip
import app.lanravo.util.KeyboardUtils

import com.google.gson.Gson
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsClip
import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsTimelineCompoundCaption
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoTrack
import com.veltatix.sdkdemo.MSApplication
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivityVideoTemplateBinding
import com.veltatix.sdkdemo.edit.EditorController
import com.veltatix.sdkdemo.mimo.utils.TimeUtils
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT
import com.veltatix.sdkdemo.thumbnail.MarginDirection
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper
import com.veltatix.sdkdemo.utils.SpUtil

import java.io.File

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.PrefsUtil
import obfuscated.SpaceItemDecoration2
import obfuscated.TemplateMediaAdapter
import obfuscated.TrackingScreens
import androidx.localbroadcastmanager.content.LocalBroadcastManager

private const val NUMBER_OF_COORDINATES = 4

class VideoTemplateActivity : BaseActivity(), TemplateCaptionInterface {

    private val TAG = "VideoTemplateActivity"
    /**
     * Scale between timeline positions and seek bar steps: one progress step is 100000 timeline
     * units, so progress 25 seeks to 2,500,000; divided by 1000 it also gives the 100 ms delay of
     * runnable.
     */
    private val BASE_VALUE: Long = 100000
    lateinit var templateBinding: ActivityVideoTemplateBinding
    val viewModel: TemplateViewModel by viewModels()

    /**
     * Read from the launching intent in initData; most flows wrap their use in let, so a missing
     * id or list makes them do nothing.
     */
    var templateId: String? = null
    var templateClips: java.util.ArrayList<TemplateClip>? = null
    /**
     * Set from createTimeline in initData and replaced when a trim result brings a new clip path;
     * as a lateinit it throws if read before that first assignment.
     */
    lateinit var curTimeline: NvsTimeline
    private var openTrimScreenForResult: ActivityResultLauncher<Intent>? = null
    lateinit var handler: Handler
    /**
     * curCaption and curComCaption can both be held, but edits act on one of them as picked by
     * isSelectedAssetCaption (true means curCaption).
     */
    private var curCaption: NvsTimelineCaption? = null
    private var curComCaption: NvsTimelineCompoundCaption? = null
    private var isSelectedAssetCaption = true

    private var mCompileVideoPath: String = ""
    /**
     * Sub-caption index of curComCaption opened in the text editor by onComCaptionClick, read back
     * by onDonePressed; -1 until a sub-caption is clicked.
     */
    private var index = -1

    private var templateScreenMediaListAdapter: TemplateMediaAdapter? = null

    /**
     * Analytics flags for the next/export event: isClipModified turns true on any OK trim result,
     * isTextModified only when saved text differs from the caption's text.
     */
    var isClipModified = false
    var isTextModified = false
    var templateName: String? = ""


    /**
     * Reads template id, name and clips from the intent, builds the timeline and saves draft info.
     * It then wires playback, the clip list, caption data and color mapping, reapplies stored trim
     * points, registers the trim launcher and sets the initial time, seek bar and clip selection.
     */
    override fun initData() {
        templateBinding = DataBindingUtil.bind<ActivityVideoTemplateBinding>(window.decorView.rootView.findViewById(R.id.root_layout))!!
                as ActivityVideoTemplateBinding
        templateBinding.lifecycleOwner = this
        templateClips =
            intent.getParcelableArrayListExtra<TemplateClip>("templateClipList")
        templateId = intent.getStringExtra("templateId")
        templateName = intent.getStringExtra("templateName")
        templateId?.let {
            templateClips?.let { list ->
                val timeline = createTimeline(mStreamingContext, list, it) ?: return
                curTimeline = timeline
                saveDraftInfo(it, list)
                // Marks the draft as being edited; gotoPublishPage writes the same key again with
                // the publish mode.
                PrefsUtil.putValueAsync(Selravo.getContext(), "TEMPLATE_DRAFT_STATUS", "draft_edit_mode")
            }
        }

        handler = Handler()
        connectTimelineWithStreamingContext()
        templateClips?.let { initClipRecyclerView(it) }
        initTemplateCaptionData()
        // Depends on curTimeline; does nothing when templateId is null.
        updateTemplateColorMapping()
        // The i-th returned entry is paired with the i-th TemplateClip by position, so both lists
        // must share the same order.
        val clips = EditorController
            .getTemplateVideoClip(mStreamingContext, intent.getStringExtra("templateId"))

        templateClips?.let {
            for (i in 0 until it.size) {
                // Only clips with a stored trimIn are moved; a null trimIn keeps the template's
                // own trim.
                it[i].trimIn?.let {
                    changeClipTrim(
                        it.toLong(),
                        clips?.get(i)
                    )
                }
            }
        }

        // Launcher for the trim screen. An OK result may carry a new path, which rebuilds the
        // whole timeline. It may also carry a start time, which reapplies every stored trim plus
        // the new one and then seeks to the selected clip.
        openTrimScreenForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == RESULT_OK) {
                    isClipModified = true
                    // The path is written into the selected TemplateClip and the timeline is
                    // rebuilt from the full list, since createTimeline is where clip paths reach
                    // the engine.
                    result.data?.getStringExtra("TEMPLATE_CLIP_PATH")?.let {
                            templateScreenMediaListAdapter?.let { adapt ->
                                val currentlySelectedIndex = adapt.selectedIndex
                                templateClips?.get(currentlySelectedIndex)?.filePath = it
                                adapt.notifyItemChanged(currentlySelectedIndex)
                            }


                        templateId?.let {
                            templateClips?.let { list ->
                                val timeline = createTimeline(mStreamingContext, list, it)
                                timeline?.let { nvsTimeline ->
                                    curTimeline = nvsTimeline
                                    // Reconnects the callbacks and live window to the rebuilt
                                    // timeline and seeks it to 0.
                                    connectTimelineWithStreamingContext()
                                }
                            }
                        }
                    }

                    // getLongExtra returns a plain Long, so this block runs whenever data is
                    // present, with 0 when no start time was returned.
                    result.data?.getLongExtra("TEMPLATE_CLIP_START_TIME", 0)?.let {
                        val clips = EditorController.getTemplateVideoClip(
                            mStreamingContext,
                            intent.getStringExtra("templateId")
                        )
                        templateScreenMediaListAdapter?.let { adapt ->
                            val currentlySelectedIndex = adapt.selectedIndex
                            // Stores the new trim start on the selected clip so later rebuilds and
                            // reapply loops use it.
                            templateClips?.get(currentlySelectedIndex)?.trimIn = it
                            templateClips?.let { list ->
                                for (i in 0 until list.size) {
                                    list[i].trimIn?.let {
                                        changeClipTrim(
                                            it.toLong(),
                                            clips?.get(i)
                                        )
                                    }
                                }
                            }

                            changeClipTrim(it, (clips?.get(currentlySelectedIndex)))

                            templateClips?.let {
                                val clip = it[currentlySelectedIndex]
                                // Seeks to the selected clip's inPoint so the preview shows the
                                // newly trimmed start.
                                val startPos = clip?.inPoint
                                if (startPos != null) {
                                    mStreamingContext.seekTimeline(
                                        curTimeline, startPos,
                                        1,
                                        0
                                    )
                                }
                            }
                        }
                    }
                }
            }

        // Initial UI: total duration sets the seek bar max, and position 0 sets the time label and
        // selects the clip starting at 0.
        updateTotalDuarationText()
        updateCurPlayTime(0)
        updateSelectedClipAccordingToPosition(0)
        showCoachMarks()
    }


    /**
     * The flag is written before the overlay is shown, so the coach marks appear on the first open
     * only, whether or not the user dismisses them.
     */
    private fun showCoachMarks() {
        val firstOpen = SpUtil.getInstance(this@VideoTemplateActivity).getBoolean(
            "templateCoachMarkShown",
            false
        )
        if (!firstOpen) {
            SpUtil.getInstance(this@VideoTemplateActivity)
                .putBoolean("templateCoachMarkShown", true)
            templateBinding.coachMarkLayout.visibility = View.VISIBLE
            templateBinding.coachMarkLayout.setOnClickListener {
                templateBinding.coachMarkLayout.visibility = View.GONE
            }
            templateBinding.gotIt.setOnClickListener {
                templateBinding.coachMarkLayout.visibility = View.GONE
            }
        }
    }

    private fun updateTemplateColorMapping() {
        templateId?.let {
            viewModel.updateCaptionsColorMapping(curTimeline)
            viewModel.updateComCaptionsColorMapping(curTimeline)
        }
    }

    private fun changeVideoClipPath(timeline: NvsTimeline?, list: java.util.ArrayList<TemplateClip>) {
        val trackCount = timeline?.videoTrackCount()
        for (i in 0 until trackCount!!) {
            val videoTrack: NvsVideoTrack = timeline!!.getVideoTrackByIndex(i)
            for (j in 0 until videoTrack.clipCount) {
                val nvsClip: NvsClip = videoTrack.getClipByIndex(j)
                for (clip in list) {
                    if (clip.trackIndex != i || clip.inPoint != nvsClip.inPoint) {
                        continue
                    }
                    if (clip.needReverse) {
                        nvsClip.changeFilePath(clip.reversePath)
                    } else {
                        nvsClip.changeFilePath(clip.filePath)
                    }
                    break
                }
            }
        }
    }

    /**
     * Marks the first clip selected before the adapter binds. Tapping the already selected item
     * opens the trim screen; tapping another moves the selection and seeks to that clip's inPoint.
     */
    private fun initClipRecyclerView(templateClips: java.util.ArrayList<TemplateClip>) {
        if (templateClips.size > 0) {
            templateClips[0]?.isSelected = true
        }

        templateScreenMediaListAdapter = TemplateMediaAdapter(
            this,
            templateClips,
            object : TemplateMediaAdapter.HolderClickListener {
                override fun onHolderClicked(pos: Int) {
                    if (templateScreenMediaListAdapter?.selectedIndex == pos) {
                        openTrimScreen(templateClips[pos], pos)
                    } else {
                        updateSelectedClipUI(pos)
                        mStreamingContext.seekTimeline(
                            curTimeline, templateClips[pos].inPoint,
                            1,
                            0
                        )
                    }
                }
            })

        templateBinding.templateClipsRv.addItemDecoration(SpaceItemDecoration2(22))
        templateBinding.templateClipsRv.adapter = templateScreenMediaListAdapter
    }

    /**
     * Unmarks the previous index in both the data and the adapter before marking pos, so only the
     * new row stays highlighted; each affected row is rebound with notifyItemChanged.
     */
    private fun updateSelectedClipUI(pos: Int) {
        templateScreenMediaListAdapter?.let {
            val prevPos = it.selectedIndex

            templateClips?.get(prevPos)?.isSelected = false
            templateScreenMediaListAdapter?.notifyItemChanged(prevPos)
        }

        templateScreenMediaListAdapter?.selectedIndex = pos
        templateClips?.get(pos)?.isSelected = true
        templateScreenMediaListAdapter?.notifyItemChanged(pos)
    }

    /**
     * Looks up the engine clip at the same list position to pass its current trimIn as the start
     * time. If the clip info or engine clip is missing, the start extra carries no trim value.
     * Path and duration come from the TemplateClip itself.
     */
    private fun openTrimScreen(templateClip: TemplateClip, index: Int) {
        val clips = EditorController
            .getTemplateVideoClip(mStreamingContext, intent.getStringExtra("templateId"))
        // index selects the entry from getTemplateVideoClip, whose track and clip index
        // locate the engine clip.
        val clip = clips?.get(index)
        var nvsVideoClipRepresentative: NvsClip? = null
        if (clips != null && clip != null) {
            nvsVideoClipRepresentative =
                EditorController
                    .getVideoClipByIndex(clip.trackIndex, clip.clipIndex)
        }

        val trimIntent = Intent(this, VideoTemplateTrimActivity::class.java)
        trimIntent.putExtra("TEMPLATE_CLIP_PATH", templateClip.filePath)
        trimIntent.putExtra("TEMPLATE_CLIP_DURATION", templateClip.duration)
        trimIntent.putExtra("TEMPLATE_CLIP_START_TIME", nvsVideoClipRepresentative?.trimIn)
        openTrimScreenForResult?.launch(trimIntent)
    }

    /**
     * Registers playback and engine-state callbacks, attaches curTimeline to the live window and
     * seeks to 0. It is called again after a trim result rebuilds the timeline, so the new
     * timeline is what the window shows.
     */
    private fun connectTimelineWithStreamingContext() {
        if (mStreamingContext == null || curTimeline == null) {
            return
        }

        // Both end of stream and stop reselect the caption at the playhead and redraw its box.
        mStreamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackEOF(p0: NvsTimeline?) {
                findCurrentVisibleAssetAndHighlight()
            }

            override fun onPlaybackPreloadingCompletion(p0: NvsTimeline?) {
            }

            override fun onPlaybackStopped(p0: NvsTimeline?) {
                findCurrentVisibleAssetAndHighlight()
            }

        })

        mStreamingContext.setPlaybackCallback2 { timeline, l ->
            setDrawRectVisible(View.GONE)
            selectCurrentVisibleAsset()
        }


        mStreamingContext.setStreamingEngineCallback(object :
            NvsStreamingContext.StreamingEngineCallback {
            override fun onStreamingEngineStateChanged(i: Int) {
                // state 3: the engine is playing back
                if (i == 3) {
                    viewModel.setPlaybackState(true)
                } else {
                    // Every engine state other than 3 is treated as not playing.
                    viewModel.setPlaybackState(false)
                }
            }

            override fun onFirstVideoFramePresented(p0: NvsTimeline?) {

            }
        })

        mStreamingContext.connectTimelineWithLiveWindow(curTimeline, templateBinding.liveWindow)
        mStreamingContext.seekTimeline(curTimeline, 0, 0, 0)
        templateBinding.liveWindow.fillMode = 1

        // Each position report updates the time label, the seek bar and the selected clip.
        mStreamingContext.setPlaybackCallback2 { timeline, l ->
            updateCurPlayTime(l)
            updateSelectedClipAccordingToPosition(l)
        }
    }

    private fun initTemplateCaptionData() {
        templateId?.let {
            viewModel.initTemplateCaptionsData(mStreamingContext, curTimeline, it)
            viewModel.initTemplateComCaptionsData(
                mStreamingContext,
                curTimeline,
                it
            )
        }
    }

    /**
     * Maps each TemplateClip, in list order, to a footage info (footageId, filePath,
     * reverseFilePath) and lets EditorController build the timeline; the result may be null.
     */
    private fun createTimeline(
        mStreamingContext: NvsStreamingContext,
        templateClips: java.util.ArrayList<TemplateClip>, templateId: String
    ): NvsTimeline? {
        val footageInfoList =
            arrayListOf<NvsStreamingContext.templateFootageInfo>()
        for (clip in templateClips) {
            val info =
                NvsStreamingContext.templateFootageInfo()
            info.footageId = clip.footageId
            info.reverseFilePath = clip.reversePath
            info.filePath = clip.filePath
            footageInfoList.add(info)
        }
        return EditorController.getInstance()
            .createTimeline(
                mStreamingContext,
                templateId, footageInfoList
            )
    }

    override fun initTitle() {
    }

    /**
     * Attaches the view model to the binding so layout expressions can read isPlaying and
     * isDraggingObserver.
     */
    override fun initViews() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        templateBinding = DataBindingUtil.bind<ActivityVideoTemplateBinding>(window.decorView.rootView.findViewById(R.id.root_layout))!!
                as ActivityVideoTemplateBinding
        templateBinding.lifecycleOwner = this
        templateBinding.vm = viewModel
    }

    override fun initListener() {
        templateBinding.playPauseButton.setOnClickListener(this)
        templateBinding.viewPauseVideo.setOnClickListener(this)
        templateBinding.playSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only user moves seek: updateCurPlayTime also sets progress, and without the fromUser
            // check that would feed back into seekTimeline. Progress 30 seeks to 3,000,000.
            override fun onProgressChanged(p0: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The selection is dropped first, then rebuilt for whatever caption covers the
                    // new position.
                    clearCurrentCaptionAndDrawRectData()
                    mStreamingContext.seekTimeline(
                        curTimeline, progress * BASE_VALUE,
                        1,
                        0
                    )
                    updateCurPlayTime(progress * BASE_VALUE)
                    updateSelectedClipAccordingToPosition(progress * BASE_VALUE)
                    findCurrentVisibleAssetAndHighlight()
                }

            }

            override fun onStartTrackingTouch(p0: SeekBar) {
            }

            override fun onStopTrackingTouch(p0: SeekBar) {
            }

        })

        templateBinding.drawRect.setOnTouchListener(object :
            DrawRectTemplates.AssetTouchListenerInterface {
            // Maps both touch points to canonical coordinates and moves the active caption or
            // compound caption by their difference. Seeking at the current position then
            // re-renders the frame with the moved caption.
            override fun onDrag(lastMotionPosX: PointF?, curMotionPosY: PointF?, direction: MarginDirection?) {
                val lastPt =
                    templateBinding.liveWindow.mapViewToCanonical(lastMotionPosX)
                val newPt =
                    templateBinding.liveWindow.mapViewToCanonical(curMotionPosY)

                val translation = PointF(newPt.x - lastPt.x, newPt.y - lastPt.y)
                if (isSelectedAssetCaption && curCaption != null) {
                    curCaption?.translateCaption(translation)
                    updateCaptionCoordinate()
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        0,
                        2
                    )
                    onCaptionItemTap()
                }
                // Set between the two branches, so a drag is flagged even when neither caption is
                // selected.
                viewModel.setIsCurrentlyDragging(true)
                if (!isSelectedAssetCaption && curComCaption != null) {
                    curComCaption!!.translateCaption(translation)
                    updateCompoundCaptionCoordinate()
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        0,
                        2
                    )
                    setDrawRectVisible(View.VISIBLE)
                }

            }

            // Checks every template caption attached to the timeline. A caption is picked when the
            // touch is inside its box and the playhead lies in [inPoint, outPoint). Iteration does
            // not stop, so a later match in the list replaces an earlier one.
            override fun onTouchDown(curPoint: PointF?) {
                if (curPoint != null) {
                    viewModel.templateCaptionDesclist.value?.forEachIndexed { _, cap ->
                        val captionId = cap.replaceId
                        val caption = EditorController.getInstance()
                            .getCaptionByAttachment(curTimeline, captionId)
                        caption?.let {
                            val verList = caption.boundingRectangleVertices
                            val assetViewVerticesList = getAssetViewVerticesList(verList)
                            val isClickInDrawRectInner =
                                templateBinding.drawRect.clickPointIsInnerDrawRect(
                                    assetViewVerticesList,
                                    curPoint.x.toInt(),
                                    curPoint.y.toInt()
                                )
                            val isTimePointInCaption =
                                mStreamingContext.getTimelineCurrentPosition(curTimeline) >= it.inPoint
                                        && mStreamingContext.getTimelineCurrentPosition(
                                    curTimeline
                                ) < it.outPoint
                            if (isClickInDrawRectInner && isTimePointInCaption) {
                                isSelectedAssetCaption = true
                                curCaption = it
                                onCaptionItemTap()
                            }
                        }
                    }



                    // Compound captions at the playhead are then hit-tested, but only when the
                    // touch falls outside the box currently drawn.
                    val captions = curTimeline.getCompoundCaptionsByTimelinePosition(
                        mStreamingContext.getTimelineCurrentPosition(
                            curTimeline
                        )
                    )

                    for (i in captions) {
                        if (!templateBinding.drawRect.curPointIsInnerDrawRect(
                                curPoint.x.toInt(),
                                curPoint.y.toInt()
                            )
                        ) {
                            selectCompoundCaptionByHandClick(curPoint)
                        }
                    }
                }
            }

            // Opens the text editor with curCaption's text, colors and alignment; nothing happens
            // when no caption is selected.
            override fun openEditScreen(p0: PointF?) {
                curCaption?.let {
                    // 0: left, 1: centre, 2: right
                    val align = when (it.textAlignment) {
                        0 -> ALIGNMENT.LEFT
                        1 -> ALIGNMENT.CENTRE
                        2 -> ALIGNMENT.RIGHT
                        else -> ALIGNMENT.CENTRE
                    }
                    openAddTextFragment(
                        it.text, it.textColor, it.backgroundColor, align, null
                    )
                }
            }

            override fun onStopDrag(lastMotionPosX: PointF?) {
                viewModel.setIsCurrentlyDragging(false)
            }

            // When isSelectedAssetCaption is true and curCaption is set, it is scaled about the
            // mapped point and rotated. Otherwise a set curComCaption is scaled and rotated about
            // that same point. The seek at the current position redraws the frame either way.
            override fun onScaleAndRotate(scale: Float, scaPoint: PointF?, rotateAngle: Float) {
                val scale_pt = templateBinding.liveWindow.mapViewToCanonical(scaPoint)

                if (isSelectedAssetCaption && curCaption != null) {
                    curCaption?.scaleCaption(scale, scale_pt)
                    curCaption?.rotateCaption(rotateAngle)
                    updateCaptionCoordinate()
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        2,
                        2
                    )
                } else if (curComCaption != null) {
                    curComCaption?.scaleCaption(scale, scale_pt)
                    curComCaption?.apply {
                        if (curComCaption != null) {
                            rotateCaption(rotateAngle, scale_pt)
                        }
                    }

                    if (curComCaption != null) {
                        updateCompoundCaptionCoordinate()
                    }
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        2,
                        2
                    )
                }
                viewModel.setIsCurrentlyDragging(false)
            }

            override fun onCaptionDelete() {
            }

            // Keeps the sub-caption index so onDonePressed writes the edited text back into the
            // same slot; background color is passed as null.
            override fun onComCaptionClick(index: Int) {
                this@VideoTemplateActivity.index = index
                val comCaption = curComCaption
                comCaption?.let {
                    openAddTextFragment(it.getText(index), it.getTextColor(index), null, ALIGNMENT.CENTRE, null)
                }
            }
        })

        // On stop, isPlaying is cleared only if the engine reports playback as paused.
        mStreamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackStopped(p0: NvsTimeline?) {
                if (mStreamingContext.isPlaybackPaused) {
                    viewModel.setPlaybackState(false)
                }
            }

            override fun onPlaybackEOF(p0: NvsTimeline?) {

            }

            override fun onPlaybackPreloadingCompletion(p0: NvsTimeline?) {

            }
        })

        // Done logs the analytics event, then goes on to compile and publish; Back goes through
        // onBackPressed, which first pops any open text editor.
        viewModel.clickActions.observe(this@VideoTemplateActivity) {
            when (it) {
                ClickActions.DONE_PRESSED -> {
                    triggerTemplateEditNextOrExportCTAClickEvent()
                    proceedForCompilaion()
                }
                ClickActions.BACK_PRESSED -> {
                    onBackPressed()
                }
                null -> {}
            }
        }
    }

    /**
     * Sends both modification flags and the screen name with the next-button event.
     */
    fun triggerTemplateEditNextOrExportCTAClickEvent() {
        val bundle = Bundle()
        bundle.putBoolean(AnalyticsKey.is_clip_modified.name, isClipModified)
        bundle.putBoolean(AnalyticsKey.is_text_modified.name, isTextModified)
        bundle.putString(AnalyticsKey.current_page.name, TrackingScreens.TRACKING_SCREEN_VIDEO_TEMPLATE.name)
        AnalyticsLogger3
            .launchCreationEvent(
                AnalyticsEvent.BTN_NEXT_CLICK,
                bundle,
                ClickTrigger.manual
            )
    }


    private fun proceedForCompilaion() {
        var size = 0L
        for (j in 0 until curTimeline.getVideoTrackByIndex(0).clipCount) {
            val clip: NvsVideoClip = curTimeline.getVideoTrackByIndex(0).getClipByIndex(j)
            val clipSize = File(clip.filePath).length()
            size += clipSize
        }
        gotoPublishPage()
    }


    override fun onDestroy() {
        templateBinding.drawRect.cleanUp()
        super.onDestroy()
    }

    /**
     * Takes the engine singleton into mStreamingContext while returning the layout id.
     */
    override fun initRootView(): Int {
        mStreamingContext = NvsStreamingContext.getInstance()
        return R.layout.activity_video_template
    }

    /**
     * The pause overlay can only stop playback; tapping it while stopped does nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == templateBinding.playPauseButton.id) {
            togglePlayback()
        } else if (view?.id == templateBinding.viewPauseVideo.id) {
            if (viewModel.isPlaying.get()) {
                togglePlayback()
            }
        }
    }

    /**
     * Stopping cancels the position poll, drops the selection and reselects the caption at the
     * playhead. Starting plays from the current position to the end, hides the box and starts
     * polling.
     */
    private fun togglePlayback() {
        if (viewModel.isPlaying.get()) {
            viewModel.setPlaybackState(false)
            mStreamingContext.stop()
            handler.removeCallbacks(runnable)
            clearCurrentCaptionAndDrawRectData()
            findCurrentVisibleAssetAndHighlight()
        } else {
            mStreamingContext.playbackTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                curTimeline.duration, 0, true, 0
            )
            setDrawRectVisible(View.GONE)
            viewModel.setPlaybackState(true)
            handler.post(runnable)
        }
    }

    /**
     * Polls the playhead every 100 ms (BASE_VALUE / 1000) while isPlaying stays true, so
     * updatePosition can stop playback near the end.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            val curPos = mStreamingContext.getTimelineCurrentPosition(curTimeline)
            updatePosition(curPos)
            if (viewModel.isPlaying.get()) {
                handler.postDelayed(this, BASE_VALUE / 1000)
            }
        }
    }

    /**
     * Forgets both selections and the drawn points so the next hit test or visible-asset pass
     * starts fresh.
     */
    private fun clearCurrentCaptionAndDrawRectData() {
        curCaption = null
        curComCaption = null
        templateBinding.drawRect.clearDrawRectPointsData()
    }

    private fun findCurrentVisibleAssetAndHighlight() {
        selectCurrentVisibleAsset()
        updateCurrentAssetBoundingRect()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Within one seek step of the end (duration − pos ≤ 100000), playback stops and rewinds to 0
     * so the next play starts over. With duration 5,000,000 and pos 4,950,000 the gap is 50,000,
     * so it stops.
     */
    private fun updatePosition(curPos: Long) {
        if (curTimeline.duration - curPos <= BASE_VALUE) {
            mStreamingContext.stop()
            handler.removeCallbacks(runnable)
            mStreamingContext.seekTimeline(curTimeline, 0, 0, 2)
            viewModel.setPlaybackState(false)
        }
    }

    /**
     * The last clip matches any pos at or after its inPoint, and an earlier clip i needs
     * inPoint[i] ≤ pos ≤ inPoint[i+1], so a boundary pos picks the earlier clip. With inPoints 0,
     * 2,000,000 and 5,000,000, pos 2,000,000 selects index 0. This assumes clips are sorted by
     * inPoint, and a pos before the first inPoint selects nothing.
     */
    private fun updateSelectedClipAccordingToPosition(curPos: Long) {
        templateClips?.let {
            for (i in 0 until it.size) {
                if (i == it.size - 1 && it[i].inPoint <= curPos) {
                    if (templateScreenMediaListAdapter != null && templateScreenMediaListAdapter?.selectedIndex != i) {
                        updateSelectedClipUI(i)
                    }
                    return
                } else if (it[i].inPoint <= curPos && it[i + 1].inPoint >= curPos) {
                    if (templateScreenMediaListAdapter != null && templateScreenMediaListAdapter?.selectedIndex != i) {
                        updateSelectedClipUI(i)
                    }
                    return
                }
            }

        }
    }

    /**
     * get viewList from cannonicalList
     */
    private fun getAssetViewVerticesList(verticesList: MutableList<PointF>?): MutableList<PointF> {
        val assetViewVerticesList = mutableListOf<PointF>()
        // verticesList must be non-null; each point is mapped from canonical to live-window view
        // coordinates, keeping order.
        for (i in 0 until verticesList!!.size) {
            assetViewVerticesList.add(templateBinding.liveWindow.mapCanonicalToView(verticesList[i]))
        }
        return assetViewVerticesList
    }

    /**
     * Plain captions win: if any covers the playhead, the first becomes curCaption and compound
     * captions are not checked. Its box is drawn later by updateCaptionCoordinate. Otherwise the
     * first compound caption at the playhead is selected and its box is drawn here.
     */
    private fun selectCurrentVisibleAsset() {
        if (curTimeline == null) {
            return
        }
        val captions = curTimeline.getCaptionsByTimelinePosition(
            mStreamingContext.getTimelineCurrentPosition(curTimeline)
        )
        if (captions.isNotEmpty()) {
            val curCaption = captions[0]
            val verticesList = curCaption.boundingRectangleVertices
            val assetViewVerticesList = getAssetViewVerticesList(verticesList)
            isSelectedAssetCaption = true
            this.curCaption = curCaption
            return
        }

        val compoundCaptions = curTimeline.getCompoundCaptionsByTimelinePosition(
            mStreamingContext.getTimelineCurrentPosition(curTimeline)
        )
        if (compoundCaptions.isNotEmpty()) {
            val curCompoundCaption = compoundCaptions[0]
            val verticesList = curCompoundCaption.getCompoundBoundingVertices(2)
            val assetViewVerticesList = getAssetViewVerticesList(verticesList)
            templateBinding.drawRect.setDrawRect(
                assetViewVerticesList,
                4
            )
            isSelectedAssetCaption = false
            curComCaption = curCompoundCaption
        }
    }

    /**
     * whether the current caption covers the current timeline position
     */
    private fun isSelectedCaption(): Boolean {
        // Inclusive at both ends, unlike the half-open time test in onTouchDown.
        val curStamp = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        if (curCaption != null) {
            if (curStamp >= curCaption!!.inPoint && curStamp <= curCaption!!.outPoint) {
                return true
            }
        }
        return false
    }

    private fun isSelectedCompoundCaption(): Boolean {
        val curStamp = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        if (curComCaption != null) {
            if (curStamp >= curComCaption!!.inPoint && curStamp <= curComCaption!!.outPoint) {
                return true
            }
        }
        return false
    }

    private fun changeCurrentAssetRectVisibility() {
        setDrawRectVisible(if (isSelectedCaption() || isSelectedCompoundCaption()) View.VISIBLE else View.GONE)
    }

    /**
     * Redraws boxes for whichever selections are set, then hides the rect unless one of them
     * covers the playhead.
     */
    private fun updateCurrentAssetBoundingRect() {
        updateCaptionCoordinate()
        updateCompoundCaptionCoordinate()
        changeCurrentAssetRectVisibility()
    }

    private fun onCaptionItemTap() {
        updateCaptionCoordinate()

        // 刷新当前时间线
        mStreamingContext.seekTimeline(
            curTimeline,
            mStreamingContext.getTimelineCurrentPosition(curTimeline),
            0,
            2
        )
    }

    /**
     * Draws only when the caption reports at least 4 vertices; with fewer, the rect and its
     * visibility stay as they were.
     */
    private fun updateCaptionCoordinate() {
        curCaption?.let { it ->
            val verticesList = it.boundingRectangleVertices
            if (verticesList != null && verticesList.size >= 4) {
                setupCaptionRectToCurrentCaption()
                setDrawRectVisible(View.VISIBLE)
            }
        }
    }

    /**
     * Draws the outer box from the compound bounding vertices and one inner box for each
     * sub-caption that has at least 4 vertices; sub-captions with fewer are left out.
     */
    fun updateCompoundCaptionCoordinate() {
        curComCaption?.let {
            val verticesList = it.getCompoundBoundingVertices(2)
            if (verticesList != null && verticesList.size >= 4) {
                val list = getAssetViewVerticesList(verticesList)
                val subList: MutableList<List<PointF>> = ArrayList()
                for (i in 0 until (curComCaption?.captionCount ?: 0)) {
                    val tempList = curComCaption?.getCaptionBoundingVertices(i, 0)
                    if (tempList != null && tempList.size >= 4) {
                        subList.add(getAssetViewVerticesList(tempList))
                    }
                }
                templateBinding.drawRect.setCompoundDrawRect(
                    list,
                    subList,
                    4
                )
            }
        }

    }

    private fun setupCaptionRectToCurrentCaption() {
        val verticesList = curCaption?.boundingRectangleVertices
        val assetViewVerticesList =
            verticesList?.let { getAssetViewVerticesList(it) }
        templateBinding.drawRect.setDrawRect(
            assetViewVerticesList,
            0
        )
    }

    /**
     * Refreshes the time label and clip selection on return, for example from the trim screen.
     */
    override fun onResume() {
        super.onResume()
        curTimeline?.also {
            val curPos = mStreamingContext.getTimelineCurrentPosition(it)
            updateCurPlayTime(curPos)
            updateSelectedClipAccordingToPosition(curPos)
        }
    }

    /**
     * moveTrimPoint takes a delta, so the difference to the current trimIn is passed to make
     * trimIn equal the given value. With a requested 1,000,000 and a current 400,000, it moves by
     * 600,000. Missing clip info or a missing engine clip makes it a no-op.
     */
    fun changeClipTrim(trimIn: Long, clip: NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo?) {
        if (clip != null) {
            val info = EditorController.getInstance().getVideoClipByIndex(clip.trackIndex, clip.clipIndex)
            if (info == null) {
                return
            }
            val inPoint = trimIn
            info.moveTrimPoint(inPoint - info.getTrimIn())
        }
    }

    fun updateCurPlayTime(timeStamp: Long) {
        templateBinding.currentPlaytime.text = TimeUtils.formatTimeStrWithUs(timeStamp)
        // Progress is the position divided by 100000 and truncated: 2,499,999 shows as 24.
        templateBinding.playSeekBar.progress = (timeStamp / BASE_VALUE).toInt()
    }

    fun updateTotalDuarationText() {
        curTimeline?.also {
            templateBinding.totalDuration.text = TimeUtils.formatTimeStrWithUs(it.duration)
            // Max is duration / 100000, truncated, so a final partial step is dropped.
            templateBinding.playSeekBar.max = (it.duration / BASE_VALUE).toInt()
        }
    }

    /**
     * Saves the draft in publish mode together with the output path. It then broadcasts locally
     * the path, the timeline duration and the summed file size of track 0's clips, and exposes
     * curTimeline through TimeLineHelper.
     */
    private fun gotoPublishPage() {
        MSApplication.fileOperationsHelper?.let {
            // Falls back to an empty path when the helper has no download path; without the helper
            // the field keeps its previous value.
            mCompileVideoPath = it.getDownloadPath() ?: ""
        }
        templateId?.let { id ->
            templateClips?.let { clips ->
                saveDraftInfo(id, clips)
                PrefsUtil.putValueAsync(
                    Selravo.getContext(),
                    "TEMPLATE_DRAFT_STATUS",
                    "draft_publish_mode"
                )
                PrefsUtil.putValueAsync(
                    Selravo.getContext(),
                    "TEMPLATE_FILE_PATH",
                    mCompileVideoPath
                )
            }
        }

        val message = Intent("publish-intent")
        // Restricts the intent to the named package on top of being a local broadcast.
        message.setPackage("app.selravo")
        message.putExtra("message", mCompileVideoPath)

        var size: Long
        var totalSize = 0L
        for (j in 0 until curTimeline.getVideoTrackByIndex(0).clipCount) {
            val clip: NvsVideoClip = curTimeline.getVideoTrackByIndex(0).getClipByIndex(j)
            size = clip.filePath.let { File(it).length() }

            totalSize += size
        }
        message.putExtra("TOTAL_CLIP_DURATION", curTimeline.duration)
        message.putExtra("TOTAL_CLIP_FILESIZE", totalSize)
        LocalBroadcastManager.getInstance(this).sendBroadcast(message)

        TimeLineHelper.nvsTimeline = curTimeline

    }

    override fun onPause() {
        // Clears isPlaying and pauses the engine whenever the activity leaves the foreground.
        viewModel.setPlaybackState(false)
        mStreamingContext.pausePlayback()
        super.onPause()
    }

    /**
     * Writes edited text to the active caption. isTextModified turns true once, only when the new
     * text differs, case-sensitively. The compound branch writes at the index stored by
     * onComCaptionClick, and the keyboard is hidden in every case.
     */
    override fun onDonePressed(captionText: String) {
        // Local copy so the nullable field can be smart-cast inside the branch.
        var curCaption = this.curCaption
        if (isSelectedAssetCaption && curCaption != null) {
            if (!isTextModified && !curCaption.text.equals(captionText))
                isTextModified = true
            curCaption.text = captionText
            mStreamingContext.seekTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                2,
                2
            )
            updateCaptionCoordinate()
        } else if (curComCaption != null) {
            if (!isTextModified && !curComCaption!!.getText(index).equals(captionText, false))
                isTextModified = true
            curComCaption?.setText(index, captionText)
            mStreamingContext.seekTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                2,
                2
            )
            if (curComCaption != null) {
                updateCompoundCaptionCoordinate()
            }
        }
        closeKeyboard()
    }

    /**
     * Stores id, name and the clip list (as Gson JSON) asynchronously in preferences, under the
     * same keys as the intent extras.
     */
    private fun saveDraftInfo(id: String, clips: java.util.ArrayList<TemplateClip>) {
        PrefsUtil.putValueAsync(Selravo.getContext(), "templateId", id)
        PrefsUtil.putValueAsync(Selravo.getContext(), "templateName", templateName)
        val clipList = Gson().toJson(clips)
        PrefsUtil.putValueAsync(Selravo.getContext(), "templateClipList", clipList)
    }

    /**
     * -2 marks a missing bound. While playing, any call toggles playback off. While stopped, both
     * bounds must be given, or nothing happens.
     */
    fun playVideo(startPos: Long = -2, endPos: Long = -2) {
        if (viewModel.isPlaying.get()) {
            togglePlayback()
        } else {
            if (startPos == -2L || endPos == -2L) {
                return
            }
            viewModel.setPlaybackState(true)
            mStreamingContext.playbackTimeline(
                curTimeline, startPos, endPos, 0, true, 0
            )
        }
    }

    private fun closeKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    fun setDrawRectVisible(visible: Int) {
        templateBinding.drawRect.visibility = visible
    }

    /**
     * Selects the first compound caption at the playhead whose box contains the touch and draws
     * its rect; if none contains it, the selection is left unchanged.
     */
    fun selectCompoundCaptionByHandClick(curPoint: PointF) {
        if (curTimeline == null) {
            return
        }
        val compoundCaptions = curTimeline.getCompoundCaptionsByTimelinePosition(
            mStreamingContext.getTimelineCurrentPosition(curTimeline)
        )
        if (compoundCaptions.isEmpty()) {
            return
        }
        for (value in compoundCaptions) {
            val caption = value
            val verticesList = caption.getCompoundBoundingVertices(2)
            val assetViewVerticesList: List<PointF> = getAssetViewVerticesList(verticesList)
            if (!templateBinding.drawRect.clickPointIsInnerDrawRect(
                    assetViewVerticesList,
                    curPoint.x.toInt(),
                    curPoint.y.toInt()
                )
            ) {
                continue
            } else {
                templateBinding.drawRect.setDrawRect(
                    assetViewVerticesList,
                    4
                )
                isSelectedAssetCaption = false
                curComCaption = caption
                break
            }
        }
    }


    /**
     * Replaces the thumbnail container with the text editor fragment and adds it to the back
     * stack, so onBackPressed pops the editor before leaving the activity.
     */
    private fun openAddTextFragment(
        character: String?,
        textColor: NvsColor?,
        bgColor: NvsColor?,
        alignment: ALIGNMENT?,
        captionText: String?
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            templateBinding.thumbnailContainer.id,
            AddTextFragmentTemplate.newInstance(
                character,
                textColor,
                bgColor,
                alignment,
                captionText
            ),
            null
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
