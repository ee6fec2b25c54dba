/*
 * Adds and edits compound captions on the shared timeline from TimeLineHelper, using a live
 * preview, a rectangle overlay for gestures and a thumbnail strip with one trim view per caption.
 * Edits go to captionDataListClone, a copy of TimelineData's caption list tied to timeline
 * captions only by z value. The copy is written back when OK is pressed in edit mode. Adding takes
 * two steps: Add plans a range and opens the style list, each style pick adds and plays a preview
 * caption, and OK commits it. Playback callbacks and strip scrolling keep the time text,
 * curCaption and the overlay in step with the playhead.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.lanravo.revamp.db.entities.FontInfo
import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCompoundCaption
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivitySelravoCompoundCaptionBinding
import com.veltatix.sdkdemo.edit.CreationUtils
import com.veltatix.sdkdemo.edit.VideoFragment
import com.veltatix.sdkdemo.edit.adapter.SpaceItemDecoration
import com.veltatix.sdkdemo.edit.caption.CaptionResistanceVM
import com.veltatix.sdkdemo.edit.caption.CaptionTranslationResistance
import com.veltatix.sdkdemo.edit.data.AssetItem
import com.veltatix.sdkdemo.edit.data.BackupData
import com.veltatix.sdkdemo.edit.data.ParseJsonFile
import com.veltatix.sdkdemo.edit.view.DrawRect
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT
import com.veltatix.sdkdemo.thumbnail.AddTextFragment
import com.veltatix.sdkdemo.thumbnail.CaptionInterface
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.CutSqLayout
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.PathNameUtil
import com.veltatix.sdkdemo.utils.ScreenUtils
import com.veltatix.sdkdemo.utils.TimeFormatUtil
import com.veltatix.sdkdemo.utils.TimelineUtil
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.asset.NvAsset
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils3
import obfuscated.BindingUtil
import obfuscated.ClickTrigger

private const val TAG = "CompoundCaptionActivity"
private const val SELECT_CAPTION_TEXT = "select_caption_text"
private const val SELECT_CAPTION_INDEX = "select_caption_index"
private const val NUMBER_OF_COORDINATES = 4
private const val DEFAULT_SCALE_VALUE = 1f

class SelravoCompoundCaptionActivity : BaseActivity(), CaptionInterface {
    /**
     * Both view models are scoped to this activity, and comcaptionVM also drives the panel
     * visibility of the layout through data binding.
     */
    private val comcaptionVM: ComcaptionVM by viewModels()
    private val captionResistanceVM: CaptionResistanceVM by viewModels()

    /**
     * Set in onCreate from the root view already attached to the window, so it is usable only
     * after that point.
     */
    private lateinit var compoundCaptionBinding: ActivitySelravoCompoundCaptionBinding
    private var liveWindowClickListener: OnLiveWindowClickListener? = null
    private var videoPlayListener: VideoPlayListener? = null
    private var assetEditListener: AssetEditListener? = null
    private var compoundCaptionListener: OnCompoundCaptionListener? = null
    /**
     * Set when a touch falls inside the current overlay. onAssetSelected then keeps the selection
     * instead of hit-testing other captions.
     */
    private var isInnerDrawRect = false
    private lateinit var handler: Handler
    private var curTimeline: NvsTimeline? = null
    /**
     * False while a new caption is being placed (style list open). It blocks selection and text
     * editing, and it changes what OK, resetView and updateComCaptionBoundingRect do.
     */
    private var isEditingAvailable = true
    /**
     * Next key for captionMap. It is incremented after each insert, so keys start at 0 and follow
     * the order in which trim views were added.
     */
    var captionIndex = 0

    /**
     * Filled by the fontData observer. openAddTextFragment refuses to open the editor while this
     * list is empty.
     */
    private var fontData: List<FontInfo> = ArrayList()
    private var isSeekTimeline = true
    /**
     * False from pressing Add until OK. While it is false, the end of a drag brings back the style
     * list.
     */
    private var isComcaptionAdded = false
    /**
     * z value used to find a caption again after the text editor closes, or after OK with no
     * preview caption. It is reset to 0 after a commit.
     */
    private var curCaptionZVal = 0
    /**
     * Index of the sub-caption inside curCaption that was chosen for text editing. getCaptionAttr
     * reads it.
     */
    private var curCaptionIndex = 0
    /**
     * Preview caption from the current style pick, not yet committed. It is replaced on every new
     * pick and cleared by OK.
     */
    private var addComCaption: NvsTimelineCompoundCaption? = null
    /**
     * Working copy of the timeline's caption data. Entries are tied to timeline captions by z
     * value, and the copy reaches TimelineData only through OK.
     */
    private var captionDataListClone: ArrayList<CompoundCaptionInfo>? = null
    private var comCaptionTouchListener: VideoFragment.ComCaptionTouchListener? = null

    private val comCaptionStyleList = ArrayList<AssetItem>()
    private lateinit var assetManager: NvAssetManager
    /**
     * -1 means no style is chosen. Tapping the chosen style again toggles preview playback instead
     * of adding the style again.
     */
    private var curSelectedPos = -1
    private val captionStyleType = 16
    private var compoundCaptionAdapter: CompoundCaptionAdaper? = null
    /**
     * Range planned for the new caption, in microseconds. inPoint is also where OK seeks, and
     * where resetView returns while a caption is being placed.
     */
    private var captionDuration: Long = 0
    private var inPoint: Long = 0
    /**
     * Caption that gestures, deletion and the overlay act on. It is picked by playhead position,
     * by hit-testing, by z value or by a trim handle.
     */
    private var curCaption: NvsTimelineCompoundCaption?= null

    /**
     * Keys are captionIndex values, in the order trim views were added to sqView. The trim
     * callbacks look captions up by the index they report.
     */
    private val captionMap: HashMap<Int, NvsTimelineCompoundCaption> = HashMap()

    /**
     * These BaseActivity hooks only log; the real setup is done in onCreate.
     */
    override fun initData() {
        Logger.d("CompoundCaptionActivity", "initData: EmptyFunctionBlock")
    }

    override fun initTitle() {
        Logger.d("CompoundCaptionActivity", "initTitle: EmptyFunctionBlock")
    }

    override fun initRootView() =  com.veltatix.sdkdemo.R.layout.activity_selravo_compound_caption

    override fun initViews() {
        Logger.d("CompoundCaptionActivity", "initViews: EmptyFunctionBlock")
    }

    override fun initListener() {
        Logger.d("CompoundCaptionActivity", "initListener: EmptyFunctionBlock")
    }

    /**
     * Turns overlay gestures into caption edits. Each geometry gesture changes curCaption through
     * the SDK and redraws the overlay from the new vertices. It then seeks to the unchanged
     * position so the paused frame is rendered again, and copies the new geometry into
     * captionDataListClone through assetEditListener.
     */
    private fun initDrawRectListener() {
        compoundCaptionBinding.drawRect.setOnTouchListener(object : DrawRect.OnTouchListener {
            override fun onTouchDown(curPoint: PointF) {
                if (assetEditListener != null) {
                    // Hit-tests the touch through onAssetSelected.
                    assetEditListener!!.onAssetSelected(curPoint)
                }
            }

            override fun onAlignClick() {
            }

            override fun onTouchUp(curPoint: PointF) {
                // Ends drag feedback: restores the panels and hides the resistance bar.
                comCaptionTouchListener?.onStopDrag(curPoint)
            }

            override fun onDrag(
                prePointF: PointF,
                nowPointF: PointF,
                captionTranslationResistance: CaptionTranslationResistance
            ) {
                // Both points are mapped to canonical coordinates so the move does not depend on
                // the preview's pixel size. For example, canonical points (-50, 30) then (-40, 25)
                // move the caption by (10, -5).
                val handlePreCoordinate = compoundCaptionBinding.liveWindow.mapViewToCanonical(prePointF)
                val handleNowCooridinate = compoundCaptionBinding.liveWindow.mapViewToCanonical(nowPointF)
                val handleMove = PointF(
                    handleNowCooridinate.x - handlePreCoordinate.x,
                    handleNowCooridinate.y - handlePreCoordinate.y
                )

                if (curCaption != null) {
                    curCaption!!.translateCaption(handleMove)
                    updateCompoundCaptionCoordinate(curCaption)
                    seekTimeline(
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        2)

                    // Drag feedback runs only when a caption actually moved.
                    comCaptionTouchListener?.onDrag(nowPointF, captionTranslationResistance)
                }
                // Called even when nothing is selected; onAssetTranstion returns early in that
                // case.
                assetEditListener?.onAssetTranstion()
            }

            override fun onDel() {
                assetEditListener?.onAssetDelete()
            }

            override fun onBeyondDrawRectClick() {
            }

            override fun onRotate(degree: Float) {
                if (curCaption != null) {
                    // Rotates around the caption's own centre, unlike onScaleAndRotate, which
                    // pivots on the touch anchor.
                    curCaption!!.rotateCaptionAroundCenter(
                        degree,
                        0
                    )
                }
                if (curCaption != null) {
                    updateCompoundCaptionCoordinate(curCaption)
                }
                seekTimeline(
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    2
                )
                if (assetEditListener != null) {
                    // onAssetScale stores rotation as well as scale, so it also serves this
                    // gesture.
                    assetEditListener!!.onAssetScale()
                }
                // Each geometry gesture ends by clearing the dragging state.
                comcaptionVM.setIsDragging(false)
            }

            override fun onScaleAndRotate(
                deltaScaleFactor: Float,
                anchor: PointF,
                deltaAngle: Float
            ) {
                // Both the scale and the rotation pivot on this anchor, in canonical coordinates.
                val localPoint = compoundCaptionBinding.liveWindow.mapViewToCanonical(anchor)
                if (curCaption != null) {
                    curCaption!!.scaleCaption(deltaScaleFactor, localPoint)
                }
                if (curCaption != null) {
                    curCaption!!.rotateCaption(deltaAngle, localPoint)
                }

                val scaleX = curCaption?.scaleX
                val scaleY = curCaption?.scaleY

                if (scaleX != null && scaleY != null) {
                    // Keeps the caption from shrinking below its base size: when both scales are
                    // at or below 1, both become 1. So 0.8 and 0.9 turn into 1 and 1, while 0.8
                    // and 1.2 are left alone.
                    if (scaleX <= 1f && scaleY <= 1f) {
                        curCaption?.scaleX = 1f
                        curCaption?.scaleY = 1f
                    }
                }
                if (curCaption != null) {
                    updateCompoundCaptionCoordinate(curCaption)
                }
                seekTimeline(
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    2
                )
                if (assetEditListener != null) {
                    assetEditListener!!.onAssetScale()
                }
                comcaptionVM.setIsDragging(false)
            }

            override fun onHorizFlipClick() {
            }

            // Same as onScaleAndRotate without the rotation, including the clamp at scale 1.
            override fun onScale(deltaScaleFactor: Float, anchor: PointF?) {
                val localPoint = compoundCaptionBinding.liveWindow.mapViewToCanonical(anchor)
                if (curCaption != null) {
                    curCaption!!.scaleCaption(deltaScaleFactor, localPoint)
                }

                val scaleX = curCaption?.scaleX
                val scaleY = curCaption?.scaleY

                if (scaleX != null && scaleY != null) {
                    if (scaleX <= 1f && scaleY <= 1f) {
                        curCaption?.scaleX = 1f
                        curCaption?.scaleY = 1f
                    }
                }
                if (curCaption != null) {
                    updateCompoundCaptionCoordinate(curCaption)
                }
                seekTimeline(
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    2
                )
                if (assetEditListener != null) {
                    assetEditListener!!.onAssetScale()
                }
                comcaptionVM.setIsDragging(false)
            }
        })

        // A tap on one sub-caption box reports its index to compoundCaptionListener, which opens
        // the text editor for that sub-caption.
        compoundCaptionBinding.drawRect.setDrawRectClickListener { captionIndex ->
            Logger.d("msg1", captionIndex.toString())
            if (compoundCaptionListener != null) {
                compoundCaptionListener!!.onCaptionIndex(captionIndex)
            }
        }
    }

    /**
     * Wires all buttons, trim handles, playback callbacks and edit listeners. It dereferences the
     * binding, the handler and the timeline, so onCreate calls it only once a timeline exists.
     */
    private fun initListeners() {
        initDrawRectListener()
        compoundCaptionBinding.zoomInImageview.setOnClickListener(this)
        compoundCaptionBinding.zoomOutImageview.setOnClickListener(this)
        compoundCaptionBinding.backBtn.setOnClickListener(this)
        compoundCaptionBinding.addCaptionBtn.setOnClickListener(this)
        compoundCaptionBinding.okBtn.setOnClickListener(this)

        compoundCaptionBinding.sqView.setOnSeekValueListener(object : CutSqLayout.OnSeekValueListener {
            // Moves the in point of the caption behind the dragged trim view, copies the new value
            // into its clone entry by z value, then scrolls the strip.
            override fun onLeftValueChange(value: Long, captureIndex: Int) {
                curCaption = captionMap[captureIndex]
                curCaption!!.changeInPoint(value)
                val zVal = curCaption!!.zValue.toInt()
                val index = getCaptionIndex(zVal)
                if (index >= 0) {
                    val captionInfo = captionDataListClone?.get(index)
                    if (captionInfo != null) {
                        captionInfo.inPoint = value
                    }
                }
                // scroll the sequence slightly past the new in point
                val position = (value + 40000) / curTimeline!!.duration.toFloat() *
                        compoundCaptionBinding.sqView.sqView!!.sequenceWidth
                // The pixel offset is time over duration times strip width. An in point of
                // 2,000,000 µs on a 10,000,000 µs timeline with a 5,000 px strip scrolls to
                // 2,040,000 / 10,000,000 × 5,000 = 1,020 px.
                compoundCaptionBinding.sqView.sqView!!.smoothScrollTo(position.toInt(), 0)
            }

            // Same as the left handle, but for the caption's out point and the outPoint of its
            // clone entry.
            override fun onRightValueChange(value: Long, captureIndex: Int) {
                curCaption = captionMap[captureIndex]
                curCaption!!.changeOutPoint(value)
                val zVal = curCaption!!.zValue.toInt()
                val index = getCaptionIndex(zVal)
                if (index >= 0) {
                    val captionInfo = captionDataListClone?.get(index)
                    captionInfo!!.outPoint = value
                }
                // scroll the sequence slightly before the new out point
                val position = (value - 40000) / curTimeline!!.duration.toFloat() *
                        compoundCaptionBinding.sqView.sqView!!.sequenceWidth
                // With the same sizes, an out point of 6,000,000 µs scrolls to 5,960,000 /
                // 10,000,000 × 5,000 = 2,980 px.
                compoundCaptionBinding.sqView.sqView!!.smoothScrollTo(position.toInt(), 0)

            }

        })

        liveWindowClickListener = object : OnLiveWindowClickListener {
            override fun onLiveWindowClick() {
                // Clearing the flag lets the next playback stop reselect a caption by position
                // again.
                isNewCaptionUuidItemClick = false
            }
        }

        // Toggles playback. While playing, it stops the engine and the scroll loop and switches to
        // the play icon; otherwise it plays from the playhead to the end of the timeline. The
        // overlay is hidden during playback and shown again on stop when a caption is selected.
        compoundCaptionBinding.centrePlayButton.setOnClickListener { v ->
            if (mStreamingContext != null && currentEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                mStreamingContext.stop()
                handler.removeCallbacks(runnable)
                if (compoundCaptionBinding.centrePlayButton.background
                    != getDrawable(com.veltatix.sdkdemo.R.drawable.ic_play_music)
                ) {
                    compoundCaptionBinding.centrePlayButton.background = getDrawable(com.veltatix.sdkdemo.R.drawable.ic_play_music)
                    if (curCaption != null) {
                        compoundCaptionBinding.drawRect.visibility = View.VISIBLE
                    }
                }
            } else {
                if (curTimeline == null) {
                    return@setOnClickListener
                }
                // The scroll loop starts before playback begins. onPause, the stop branch above,
                // the end of playback and removeTimeline are what end it.
                handler.post(runnable)
                playVideo(mStreamingContext.getTimelineCurrentPosition(curTimeline), curTimeline!!.duration)
                if (compoundCaptionBinding.centrePlayButton.background
                    == getDrawable(com.veltatix.sdkdemo.R.drawable.ic_play_music)
                ) {
                    compoundCaptionBinding.centrePlayButton.background = getDrawable(com.veltatix.sdkdemo.R.drawable.ic_pause_music)
                    if (curCaption != null) {
                        compoundCaptionBinding.drawRect.visibility = View.GONE
                    }
                }
            }
        }

        compoundCaptionBinding.liveWindow.setOnClickListener { v ->
            if (liveWindowClickListener != null) {
                liveWindowClickListener!!.onLiveWindowClick()
            }
            // A tap on the preview acts like the centre button, after clearing the new-caption
            // flag.
            compoundCaptionBinding.centrePlayButton.callOnClick()
        }


        // Receives the SDK playback events that connectTimelineWithLiveWindow forwards.
        videoPlayListener = object : VideoPlayListener {
            override fun playStopped(timeline: NvsTimeline?) {
                // The flag is set right after a style pick, so stopping the preview then leaves
                // the selection and the overlay as they are.
                if (isNewCaptionUuidItemClick)
                    return
                selectCaptionAndTimeSpan()
            }

            override fun playbackTimelinePosition(timeline: NvsTimeline?, stamp: Long) {
                // Each position update during playback refreshes the time text, hides the overlay
                // and picks the topmost caption at that time.
                setTimeSpanText(stamp)
                setDrawRectVisible(View.GONE)
                selectCaption()
            }

            override fun playBackEOF(timeline: NvsTimeline?) {
                handler.removeCallbacks(runnable)
                // Stops the scroll loop and goes back to 0, or to inPoint while a caption is being
                // placed.
                resetView()
            }

            override fun streamingEngineStateChanged(state: Int) {
                isSeekTimeline = NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK != state
            }
        }

        // Keeps captionDataListClone in step with overlay edits. The scale and translation
        // callbacks find the entry by curCaption's z value and store nothing when no caption or
        // entry matches.
        assetEditListener = object : AssetEditListener {
            override fun onAssetHorizFlip(isHorizFlip: Boolean) {}
            override fun onAssetAlign(align: Int) {}
            // Removes the caption's trim view, its clone entry and the timeline caption. It then
            // reselects by playhead position, seeks to the playhead and clears the style
            // highlight.
            override fun onAssetDelete() {
                if (curCaption != null) {
                    compoundCaptionBinding.sqView.deleteCaptionRecordView(
                        curCaption!!.inPoint, curCaption!!.outPoint
                    )
                }
                if (curCaption != null) {
                    removeCaption(curCaption!!)
                }
                curCaption = null
                selectCaptionAndTimeSpan()
                seekTimeline(mStreamingContext.getTimelineCurrentPosition(curTimeline))
                comcaptionVM.setIsDragging(false)

                notifyDataSetChanged(-1)
            }

            // Stores scale, anchor, rotation and translation together, so the rotate gestures
            // reuse this callback.
            override fun onAssetScale() {
                if (curCaption == null) {
                    return
                }
                val zVal = curCaption!!.zValue.toInt()
                val index = getCaptionIndex(zVal)
                if (index >= 0) {
                    captionDataListClone!![index].scaleFactorX = curCaption!!.scaleX
                    captionDataListClone!![index].scaleFactorY = curCaption!!.scaleY
                    captionDataListClone!![index].anchor = curCaption!!.anchorPoint
                    captionDataListClone!![index].rotation = curCaption!!.rotationZ
                    val translation = curCaption!!.captionTranslation
                    captionDataListClone!![index].translation = translation
                }
            }

            // A drag changes only the translation, so only the translation is copied.
            @SuppressLint("MissingPermission")
            override fun onAssetTranstion() {
                if (curCaption == null) {
                    return
                }
                val translation = curCaption!!.captionTranslation
                val zVal = curCaption!!.zValue.toInt()
                val index = getCaptionIndex(zVal)

                if (index >= 0) {
                    captionDataListClone!![index].translation = translation
                }
            }

            // Ignored while a new caption is being placed. A touch inside the current overlay
            // keeps the selection; any other touch hit-tests the captions at the playhead.
            override fun onAssetSelected(curPoint: PointF?) {
                if (!isEditingAvailable) {
                    return
                }
                isInnerDrawRect =
                    curPointIsInnerDrawRect(curPoint!!.x.toInt(), curPoint.y.toInt())
                if (!isInnerDrawRect) {
                    selectCompoundCaptionByHandClick(curPoint)
                }

            }
        }

        compoundCaptionListener = object : OnCompoundCaptionListener {
            // Opens the text editor for one sub-caption of curCaption. It does nothing while a
            // caption is being placed, or for an index outside 0 until captionCount (for example
            // index 2 of a two-text caption).
            override fun onCaptionIndex(index: Int) {
                if (curCaption == null) {
                    return
                }
                if (!isEditingAvailable) {
                    return
                }
                val compoundCaptionNum = curCaption!!.captionCount
                if (index < 0 || index >= compoundCaptionNum) {
                    return
                }
                curCaptionIndex = index
                isInnerDrawRect = false

                val zVal = curCaption!!.zValue.toInt()

                // The z value, clone list and playhead are stashed in BackupData, where
                // getCaptionAttr and onCaptionPressedDone read them back.
                BackupData.instance().captionZVal = zVal
                BackupData.instance().compoundCaptionList = captionDataListClone
                BackupData.instance().curSeekTimelinePos =
                    mStreamingContext.getTimelineCurrentPosition(curTimeline)

                val captionText = curCaption!!.getText(index)
                val bundle = Bundle()
                bundle.putInt("select_caption_index", index)
                bundle.putString("select_caption_text", captionText)
                // getCaptionAttr needs the z value and curCaptionIndex set above, so those writes
                // must come first.
                openAddTextFragment(
                    captionText,
                    curCaption!!.getTextColor(index),
                    getCaptionAttr()?.captionFontName)
            }
        }

        comCaptionTouchListener = object : VideoFragment.ComCaptionTouchListener {
            // Drag feedback: shows the overlay, marks the dragging state and hands the resistance
            // state to captionResistanceVM. The callback passed along clears the dragging state
            // when a change is reported.
            @SuppressLint("MissingPermission")
            override fun onDrag(
                pointF: PointF,
                captionTranslationResistance: CaptionTranslationResistance
            ) {
                hideIconsOnDragging(true)
                setDrawRectVisible(View.VISIBLE)
                captionResistanceVM.setCaptionTranslationResistance(
                    captionTranslationResistance,
                    onChanged = { comcaptionVM.setIsDragging(false) },
                )
            }

            override fun onStopDrag(pointF: PointF) {
                // Restores the panels and hides any resistance bar that is still visible.
                hideIconsOnDragging(false)
                captionResistanceVM.hideAnyCaptionTranslationResistanceBarIfVisible()
            }
        }
    }

    /**
     * Draws the overlay for a caption: an outer box from its compound bounding vertices plus one
     * inner box per sub-caption, all mapped to view pixels. A null caption, or a missing or short
     * outer vertex list, leaves the overlay unchanged.
     */
    fun updateCompoundCaptionCoordinate(captionNew: NvsTimelineCompoundCaption?) {
        if (captionNew == null) {
            return
        }
        val captionBoundingVertex =
            captionNew.getCompoundBoundingVertices(2)
                ?: return
        if (captionBoundingVertex.size < 4) {
            return
        }
        val captionViewList = getAssetViewVerticesList(captionBoundingVertex)
        val allCaptionViewList = ArrayList<List<PointF>>()
        val compoundCaptionNum = captionNew.captionCount
        // Sub-captions without four vertices are left out, so allCaptionViewList can be shorter
        // than captionCount.
        for (i in 0 until compoundCaptionNum) {
            val captionBoundingVertex =
                captionNew.getCaptionBoundingVertices(i, 0)
                    ?: continue
            if (captionBoundingVertex.size < 4) {
                continue
            }
            val captionViewTempList = getAssetViewVerticesList(captionBoundingVertex)
            allCaptionViewList.add(captionViewTempList)
        }
        compoundCaptionBinding.drawRect.setCompoundDrawRect(
            captionViewList,
            allCaptionViewList,
            4
        )
    }

    /**
     * Registers callbacks that forward stop, end, position and engine-state events to
     * videoPlayListener, binds the timeline to the preview and seeks to 0. It runs from
     * setLiveWindowRatio during onCreate and again on each onResume, registering the callbacks
     * each time. Without a streaming context or timeline it does nothing.
     */
    fun connectTimelineWithLiveWindow() {
        if (mStreamingContext == null || curTimeline == null) {
            return
        }
        mStreamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(nvsTimeline: NvsTimeline) {}
            override fun onPlaybackStopped(nvsTimeline: NvsTimeline) {
                if (videoPlayListener != null) {
                    videoPlayListener!!.playStopped(nvsTimeline)
                }
            }

            override fun onPlaybackEOF(nvsTimeline: NvsTimeline) {
                if (videoPlayListener != null) {
                    videoPlayListener!!.playBackEOF(nvsTimeline)
                }
            }
        })
        mStreamingContext.setPlaybackCallback2 { timeline, stamp ->
            if (videoPlayListener != null) {
                videoPlayListener!!.playbackTimelinePosition(timeline, stamp)
            }
        }
        mStreamingContext.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onStreamingEngineStateChanged(state: Int) {
                if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    // The button icon also follows the engine state here, so stops not started by
                    // the button still show the play icon.
                    compoundCaptionBinding.centrePlayButton.background = getDrawable(com.veltatix.sdkdemo.R.drawable.ic_pause_music)
                } else {
                    compoundCaptionBinding.centrePlayButton.background = getDrawable(com.veltatix.sdkdemo.R.drawable.ic_play_music)
                }
                if (videoPlayListener != null) {
                    videoPlayListener!!.streamingEngineStateChanged(state)
                }
            }

            override fun onFirstVideoFramePresented(nvsTimeline: NvsTimeline) {}
        })

        mStreamingContext.connectTimelineWithLiveWindow(curTimeline, compoundCaptionBinding.liveWindow)
        mStreamingContext.seekTimeline(
            curTimeline,
            0,
            0,
            0
        )
        setTimeSpanText(0)
    }

    /**
     * Shows "current/total" time; the total part is empty when there is no timeline.
     */
    private fun setTimeSpanText(time: Long) {
        val playCurTime = TimeFormatUtil.formatUsToString2(time) + "/" + if (curTimeline == null)
            ""
        else
            TimeFormatUtil.formatUsToString2(curTimeline!!.duration)
        compoundCaptionBinding.playCurTime.text = playCurTime
    }

    fun setDrawRectVisible(visibility: Int) {
        compoundCaptionBinding.drawRect.visibility = visibility
    }

    /**
     * Runs at the end of playback. It returns to 0, or to inPoint while a caption is being placed,
     * scrolls the strip fully left and reselects a caption by position.
     */
    private fun resetView() {
        setTimeSpanText(if (isEditingAvailable) 0 else inPoint)
        compoundCaptionBinding.sqView.sqView!!.fullScroll(View.FOCUS_LEFT)
        seekTimeline(if (isEditingAvailable) 0 else inPoint)
        selectCaptionAndTimeSpan()
    }

    private fun seekTimeline(timestamp: Long) {
        seekTimeline(timestamp, 2)
    }

    /**
     * Does nothing without a streaming context; otherwise the preview is rendered at live-window
     * size.
     */
    fun seekTimeline(timestamp: Long, seekFlag: Int) {
        if (mStreamingContext != null) {
            mStreamingContext.seekTimeline(
                curTimeline,
                timestamp,
                NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE,
                seekFlag
            )
        }
    }

    /**
     * Picks, among the captions covering the playhead, the one with the highest z value. Only a
     * strictly greater z replaces the pick, so ties keep the earlier caption; for example, z
     * values 1, 3 and 2 select the second caption. No caption at the playhead sets curCaption to
     * null.
     */
    private fun selectCaption() {
        val curStamp = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        val captionList = curTimeline!!.getCompoundCaptionsByTimelinePosition(curStamp)
        Logger.e("CompoundCaptionActivity", "captionList => ${captionList.size}")
        if (captionList.size > 0) {
            var mzVal = captionList[0].zValue
            var mpos = 0
            for (i in captionList.indices) {
                val zVal = captionList[i].zValue
                if (zVal > mzVal) {
                    mzVal = zVal
                    mpos = i
                }
            }
            curCaption = captionList[mpos]
        } else {
            curCaption = null
        }
    }

    private fun selectCaptionAndTimeSpan() {
        selectCaption()
        updateComCaptionBoundingRect()
    }

    private fun selectCaptionAndTimeSpanByZVal() {
        selectCatpionByZVal(curCaptionZVal)
        updateComCaptionBoundingRect()
    }

    /**
     * Looks for the caption with this z value at the playhead. If captions are present but none
     * matches, curCaption keeps its old value; if there are none, it becomes null.
     */
    private fun selectCatpionByZVal(zVal: Int) {
        if (curTimeline == null) {
            return
        }
        val curStamp = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        val captionList = curTimeline!!.getCompoundCaptionsByTimelinePosition(curStamp)
        val nCaptionCount = captionList.size
        if (nCaptionCount > 0) {
            for (i in 0 until nCaptionCount) {
                if(zVal == captionList[i].zValue.toInt()){
                    curCaption = captionList[i]
                    break
                }
            }
        } else {
            curCaption = null
        }
    }

    /**
     * Redraws the overlay for curCaption, then sets its visibility. The overlay is hidden while
     * placing with no preview caption, hidden on a later loop pass when nothing is selected, and
     * otherwise shown only while the playhead is inside curCaption's range.
     */
    private fun updateComCaptionBoundingRect() {
        updateCompoundCaptionCoordinate(curCaption)
        if (addComCaption == null && !isEditingAvailable) {
            setDrawRectVisible(View.GONE)
        } else if (addComCaption == null && curCaption == null) {
            handler.post { setDrawRectVisible(View.GONE) }
        } else {
            changeCompoundCaptionRectVisible()
        }
    }

    /**
     * Returns one more than the highest z value on the timeline, counting from 0, so a new caption
     * lies above all others and its z differs from theirs. For example, z values 1, 2 and 5 give
     * 6, and an empty timeline gives 1.
     */
    private fun getCurCaptionZVal(): Float {
        var zVal = 0f
        var nextCaption = curTimeline!!.firstCompoundCaption
        while (nextCaption != null) {
            val captionZVal = nextCaption.zValue
            if (captionZVal > zVal)
                zVal = captionZVal
            nextCaption = curTimeline!!.getNextCaption(nextCaption)
        }
        return zVal + 1
    }

    /**
     * Sizes the preview from the project's ratio, then connects the timeline; without a timeline
     * both steps are skipped.
     */
    private fun setLiveWindowRatio() {
        if (curTimeline == null) {
            Logger.e("CompoundCaptionActivity", "curTimeline is null!")
            return
        }
        setLiveWindowRatio(TimelineData.instance().makeRatio)
        connectTimelineWithLiveWindow()
    }

    /**
     * Sizes the preview box from the ratio code, measured against the screen height minus the
     * status bar. Codes 1, 8, 32 and 512 give full width at 16:9, 4:3, 18:9 and 21:9. Codes 4, 16,
     * 64 and 1024 give full height at 9:16, 3:4, 9:18 and 9:21. Code 2 gives a square limited by
     * the smaller side, and any other code gives 16:9. For example, code 8 on a 1080 px wide
     * screen gives 1080 × 810.
     */
    private fun setLiveWindowRatio(ratio: Int) {
        val layoutParams = compoundCaptionBinding.liveWindowLayout.layoutParams
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this) - statusBarHeight
        when (ratio) {
            1 -> {
                layoutParams.width = screenWidth
                layoutParams.height = (screenWidth * 9.0 / 16).toInt()
            }
            2 -> {
                layoutParams.width = screenWidth
                layoutParams.height = screenWidth
                if (screenHeight < screenWidth) {
                    layoutParams.width = screenHeight
                    layoutParams.height = screenHeight
                }
            }
            4 -> {
                layoutParams.width = (screenHeight * 9.0 / 16).toInt()
                layoutParams.height = screenHeight
            }
            8 -> {
                layoutParams.width = screenWidth
                layoutParams.height = (screenWidth * 3.0 / 4).toInt()
            }
            16 -> {
                layoutParams.width = (screenHeight * 3.0 / 4).toInt()
                layoutParams.height = screenHeight
            }
            32 -> {
                layoutParams.width = screenWidth
                layoutParams.height = (screenWidth * 9.0 / 18).toInt()
            }
            64 -> {
                layoutParams.width = (screenHeight * 9.0 / 18).toInt()
                layoutParams.height = screenHeight
            }
            512 -> {
                layoutParams.width = screenWidth
                layoutParams.height = (screenWidth * 9.0 / 21).toInt()
            }
            1024 -> {
                layoutParams.width = (screenHeight * 9.0 / 21).toInt()
                layoutParams.height = screenHeight
            }
            else -> {
                layoutParams.width = screenWidth
                layoutParams.height = (screenWidth * 9.0 / 16).toInt()
            }
        }
        compoundCaptionBinding.liveWindowLayout.layoutParams = layoutParams
        compoundCaptionBinding.liveWindow.setFillMode(1)
    }

    /**
     * Uses the language code of the configuration locale; a zh prefix selects the name_Zh style
     * names.
     */
    fun isZh(context: Context): Boolean {
        val locale = context.resources.configuration.locale
        val language = locale.language
        return language.startsWith("zh")
    }

    /**
     * The style items are loaded on an IO thread after the list has already been passed to the
     * adapter. They are added to the list on the main thread, and the adapter is then notified.
     */
    private fun initCompoundCaptionStyleList() {
        // Cleared in place, because this same list object is what
        // initCompoundCaptionRecycleAdapter hands to the adapter.
        comCaptionStyleList.clear()
        CoroutineScope(Dispatchers.IO).launch {
            val loadedList = ArrayList<AssetItem>()
            val localAssetList = AppDatabase.provider.getDatabase(this@SelravoCompoundCaptionActivity).comcaptionAssetDao().getAll()
            // An empty database falls back to the bundled packages. Each reserved asset whose uuid
            // matches an info.json entry takes its name, ratio, cover images, file name and
            // default texts from that entry, and is installed before being listed.
            if (localAssetList.isEmpty()) {
                val bundleArray = getAssetsDataList(captionStyleType)
                val bundleFxInfos = ParseJsonFile.readBundleFxJsonFile(
                    this@SelravoCompoundCaptionActivity,
                    "compoundcaption/info.json"
                )
                if (bundleFxInfos != null) {
                    for (fxInfo in bundleFxInfos) {
                        for (asset in bundleArray) {
                            if (TextUtils.isEmpty(asset.uuid)) {
                                continue
                            }
                            if (!asset.isReserved) {
                                continue
                            }
                            if (asset.uuid == fxInfo.fxPackageId) {
                                var assetName: String
                                assetName = if (isZh(this@SelravoCompoundCaptionActivity)) {
                                    fxInfo.name_Zh
                                } else {
                                    fxInfo.name
                                }
                                asset.name = assetName
                                asset.aspectRatio = fxInfo.fitRatio.toInt()
                                asset.onSelectCoverUrl = fxInfo.onSelectImageName
                                asset.coverUrl = fxInfo.imageName
                                asset.fxFileName = fxInfo.fxFileName
                                asset.comcaptionTextList = fxInfo.comcaptionTextList

                                if (asset.fxFileName == null)
                                    // Without a file name from info.json, the name is taken from
                                    // the asset's local path.
                                    asset.fxFileName = PathNameUtil.getPathNameWithSuffix(asset.localDirPath)

                                var filePath = asset.localDirPath
                                if (TextUtils.isEmpty(filePath))
                                    // No local path means the package ships in the app's
                                    // compoundcaption assets folder.
                                    filePath = "assets:/compoundcaption/" + asset.fxFileName
                                val localPackageId = StringBuilder()
                                // Assets that fail to install are skipped. On success the uuid
                                // becomes the id the installer reports, which addCaption later
                                // passes to the timeline.
                                if (!installCaptionPackage(filePath, localPackageId)) {
                                    continue
                                }
                                asset.uuid = localPackageId.toString()
                                val assetItem = AssetItem()
                                assetItem.asset = asset
                                assetItem.assetMode = 2
                                loadedList.add(assetItem)
                            }
                        }
                    }
                }
            } else {
                // Database rows become assets whose file name and local path are both the stored
                // fxFileName, installed the same way.
                for (temp in localAssetList) {
                    val asset = NvAsset()
                    asset.uuid = temp.fxPackageId
                    asset.name = temp.name
                    asset.aspectRatio = temp.fitRatio.toInt()
                    asset.onSelectCoverUrl = temp.selectedImageUrl
                    asset.coverUrl = temp.imageUrl
                    val localAssetPath = temp.fxFileName
                    asset.comcaptionTextList = temp.comcaptionTextList
                    asset.fxFileName = localAssetPath
                    asset.localDirPath = localAssetPath
                    val localPackageId = StringBuilder()
                    if (!installCaptionPackage(localAssetPath, localPackageId)) {
                        continue
                    }
                    asset.uuid = localPackageId.toString()

                    val assetItem = AssetItem().apply {
                        this.asset = asset
                        this.assetMode = 2
                    }
                    loadedList.add(assetItem)
                }
            }
            withContext(Dispatchers.Main) {
                comCaptionStyleList.addAll(loadedList)
                compoundCaptionAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Installs synchronously and writes the installed package id into packageUuid for the caller.
     * Any other code is logged and gives false.
     */
    private fun installCaptionPackage(assetPackageFilePath: String, packageUuid: StringBuilder): Boolean {
        val errorCode = mStreamingContext.assetPackageManager.installAssetPackage(
            assetPackageFilePath,
            null,
            7,
            true,
            packageUuid
        )
        // 0: installed, 2: already installed
        if (errorCode == 0 ||
            errorCode == 2
        ) {
            return true
        }

        Logger.e("CompoundCaptionActivity", "failed to install package = $assetPackageFilePath")

        return false
    }

    /**
     * Lists the usable assets of the given type from the asset manager prepared in initAssetData.
     */
    private fun getAssetsDataList(assetType: Int): ArrayList<NvAsset> {
        return assetManager.getUsableAssets(
            assetType,
            1663,
            0
        )
    }

    /**
     * Maps each canonical vertex to view pixels, keeping the order.
     */
    private fun getAssetViewVerticesList(captionViewList: List<PointF>): List<PointF> {
        val list = ArrayList<PointF>(captionViewList.size)
        for (point in captionViewList) {
            val curPosition = compoundCaptionBinding.liveWindow.mapCanonicalToView(point)
            list.add(curPosition)
        }
        return list
    }

    private fun initCompoundCaptionRecycleAdapter() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        compoundCaptionBinding.comCaptionRecycler.layoutManager = linearLayoutManager
        compoundCaptionAdapter = CompoundCaptionAdaper(this)
        // The adapter shares comCaptionStyleList, so items the loader adds later show up after its
        // notifyDataSetChanged call.
        compoundCaptionAdapter!!.setAssetList(comCaptionStyleList)
        compoundCaptionBinding.comCaptionRecycler.adapter = compoundCaptionAdapter
        // 8 dp of spacing, converted to pixels for this screen.
        val itemDecoration = SpaceItemDecoration(0, ScreenUtils.dip2px(this, 8f))
        compoundCaptionBinding.comCaptionRecycler.addItemDecoration(itemDecoration)
        compoundCaptionAdapter!!.setOnItemClickListener { view, position ->
            onCaptionItemClick(position)
        }
    }

    /**
     * -1 clears the highlighted style.
     */
    private fun notifyDataSetChanged(selectedPos: Int) {
        if (compoundCaptionAdapter != null) {
            compoundCaptionAdapter!!.setSelectedPos(selectedPos)
            compoundCaptionAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * True when a caption is selected and the playhead lies within its in and out points, both
     * ends included.
     */
    private fun isSelectedCompoundCaption(): Boolean {
        val curStamp = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        return if (curCaption != null && curStamp >= curCaption!!.inPoint && curStamp <= curCaption!!.outPoint) {
            true
        } else false
    }

    private fun changeCompoundCaptionRectVisible(){
        val isSelected = isSelectedCompoundCaption()
        val visibility = if (isSelected) View.VISIBLE else View.GONE
        setDrawRectVisible(visibility)
    }

    /**
     * Shows a toast while fonts are still loading. Otherwise it puts AddTextFragment on the back
     * stack and raises the panel flag; when the fragment detaches, the overlay is redrawn and the
     * flag cleared.
     */
    private fun openAddTextFragment(text: String, color: NvsColor, captionFont: String?) {
        if (fontData.isEmpty()) {
            Toast.makeText(
                applicationContext,
                "Fetching data please wait",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val addTextFragment = AddTextFragment.newInstance(
                "Caption",
                text,
                color,
                null,
                ALIGNMENT.CENTRE,
                captionFont,
                true,
                0
            )
            addTextFragment.setOnDetachCallBackListener(object :
                AddTextFragment.OnDetachCallBackListener {
                override fun onDetachCallBack() {
                    updateComCaptionBoundingRect()
                    showAddTextFragment(false)
                }
            })
            supportFragmentManager.beginTransaction()
                .replace(com.veltatix.sdkdemo.R.id.compoundCaptionContainer, addTextFragment, null).addToBackStack(null)
                .commit()
            showAddTextFragment(true)
        }
    }

    /**
     * Opening the style list turns editing off, highlights the first style and applies it at once.
     * Closing only turns editing back on and hides the list. With an empty style list, nothing is
     * applied.
     */
    private fun showComCaptions(showCompoundCaption: Boolean) {
        isEditingAvailable = !showCompoundCaption
        comcaptionVM.setIsComcaptionRecyclerVisibility(showCompoundCaption)
        if (showCompoundCaption) {
            notifyDataSetChanged(0)
            onCaptionItemClick(0)
        }
    }

    private fun showAddTextFragment(visible: Boolean) {
        comcaptionVM.setIsAddTextFragmentVisibility(visible)
        // Posted to the handler, so the overlay is hidden after the current message finishes.
        handler.post(kotlinx.coroutines.Runnable { setDrawRectVisible(View.GONE) })
    }

    /**
     * Returns the attribute of sub-caption curCaptionIndex in the clone entry that matches
     * BackupData's z value. It returns null when the entry or attribute list is missing or the
     * index is out of range, for example index 3 in a list of 3.
     */
    private fun getCaptionAttr(): CompoundCaptionInfo.CompoundCaptionAttr? {
        val curCaptionInfo = getCurCaptionInfo() ?: return null
        val scaptionAttributeList = curCaptionInfo.captionAttributeList ?: return null
        val nGroupSize = scaptionAttributeList.size
        if (nGroupSize == 0 || curCaptionIndex < 0 || curCaptionIndex >= nGroupSize) {
            return null
        }

        return scaptionAttributeList[curCaptionIndex]
    }
    /**
     * Linear search over the clone list; the first entry with the stashed z value wins.
     */
    private fun getCurCaptionInfo(): CompoundCaptionInfo? {
        val zVal = BackupData.instance().captionZVal
        val groupSize = captionDataListClone!!.size
        for (i in 0 until groupSize) {
            val captionInfo = captionDataListClone!![i]
            if (zVal == captionInfo.captionZVal) {
                return captionInfo
            }
        }
        return null
    }

    /**
     * Out-of-range positions are ignored, which also covers a style list that is still loading. A
     * new style replaces the preview caption. Tapping the current style stops playback, or, when
     * stopped, replays the preview caption's range.
     */
    private fun onCaptionItemClick(position: Int) {
        val itemCount = comCaptionStyleList.size
        if (position < 0 || position >= itemCount) {
            return
        }
        if (curSelectedPos == position) {
            if (currentEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                stopEngine()
            } else {
                if (addComCaption != null) {
                    playVideo(addComCaption!!.inPoint, addComCaption!!.outPoint)
                    setDrawRectVisible(View.GONE)
                    isNewCaptionUuidItemClick = false
                }
            }
            return
        }
        val assetItem = comCaptionStyleList[position]
        val asset = assetItem.asset ?: return
        curSelectedPos = position
        val filePath = asset.uuid
        addCaption(filePath, asset)
    }

    val currentEngineState: Int
        get() = mStreamingContext.streamingEngineState

    /**
     * Set when a style is applied; while it is set, a playback stop does not reselect. Preview
     * replay, preview taps and OK clear it.
     */
    private var isNewCaptionUuidItemClick = false
    /**
     * Stops playback, plans the new caption's range from the playhead, remembers the selected
     * caption's z value and opens the style list, which applies the first style right away.
     */
    private fun onAddCaptionButtonClicked() {
        stopEngine()
        inPoint = mStreamingContext.getTimelineCurrentPosition(curTimeline) + captionMap.size
        // Four seconds, in microseconds, the unit the timeline uses.
        captionDuration = 4000000
        val stamp = curTimeline!!.duration
        // keep the new caption inside the timeline, at least one second long where possible
        if (captionDuration + inPoint > stamp) {
            // For example, on a 10 s timeline a caption at about 7.5 s gets 2.5 s, and one at 9.5
            // s becomes 1 s long starting at 9 s. On a 0.8 s timeline the caption spans 0 to 0.8
            // s.
            captionDuration = stamp - inPoint
            if (captionDuration <= 1000000) {
                captionDuration = 1000000
                inPoint = stamp - 1000000
                if (stamp <= 1000000) {
                    captionDuration = stamp
                    inPoint = 0
                }
            }
        }

        if (curCaption != null) {
            // Kept so selectCaptionAndTimeSpanByZVal can find this caption again when OK is
            // pressed without a preview caption.
            curCaptionZVal = curCaption!!.zValue.toInt()
        }
        setDrawRectVisible(View.GONE)
        showComCaptions(true)
        // Stays false until OK; the flag decides what the end of a drag brings back.
        isComcaptionAdded = false
        addTextClickedEvents()
    }

    /**
     * Replaces any earlier preview caption with one built from the style package id, fills in its
     * default texts and puts it above all others. It then records the caption's data in the clone
     * list and plays its range. If the SDK returns null, only a log line is written.
     */
    private fun addCaption(fxPath: String, asset: NvAsset) {
        isNewCaptionUuidItemClick = true

        if (addComCaption != null) {
            // removeCaption also drops the earlier preview's clone entry, so each pick leaves at
            // most one entry for the preview.
            removeCaption(addComCaption!!)
        }
        addComCaption = null
        addComCaption = curTimeline!!.addCompoundCaption(inPoint, captionDuration, fxPath)

        if (addComCaption == null) {
            Logger.e("CompoundCaptionActivity", "addCaption: null")
            return
        }
        if (asset.comcaptionTextList != null) {
            val size = asset.comcaptionTextList.size
            for (j in 0 until size) {
                addComCaption?.setText(j, asset.comcaptionTextList[j])
            }
        }
        val zVal = getCurCaptionZVal()
        // Set before the caption's data is saved, since clone entries are later found by z value.
        addComCaption!!.zValue = zVal
        val outPoint = inPoint + captionDuration

        val compoundCaptionInfo: CompoundCaptionInfo? = Util.saveCompoundCaptionData(addComCaption)
        if (compoundCaptionInfo != null) {
            compoundCaptionInfo.captionStyleUuid = fxPath
            captionDataListClone!!.add(compoundCaptionInfo)
        }

        playVideo(inPoint, outPoint)
    }

    /**
     * Plays curTimeline from startPosition to endPosition, both in microseconds.
     */
    fun playVideo(startPosition: Long, endPosition: Long) {
        mStreamingContext.playbackTimeline(curTimeline, startPosition, endPosition, 1, true, 0)
    }

    /**
     * In edit mode, OK logs the event, releases the timeline, writes the clone list to
     * TimelineData and finishes with RESULT_OK. While a caption is being placed, OK commits the
     * preview caption: it seeks to inPoint, reselects, adds the caption to captionMap and the
     * strip, resets the style state and returns to edit mode.
     */
    private fun onOkButtonClicked() {
        if (isEditingAvailable) {
            doneClickedEvents()
            removeTimeline()
            TimelineData.instance().setCompoundCaptionArray(captionDataListClone)
            setResult(RESULT_OK, Intent())
            AppManager.getInstance().finishActivity()
        } else {
            seekTimeline(inPoint)
            if (addComCaption != null) {
                selectCaptionAndTimeSpan()
            } else {
                selectCaptionAndTimeSpanByZVal()
            }
            // As in initExistingCaptionData, the map entry and trim view are added only on API 23
            // and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && null != addComCaption) {
                captionMap[captionIndex++] = addComCaption!!
                compoundCaptionBinding.sqView.addCutView(inPoint, addComCaption!!.outPoint)
            }
            addComCaption = null
            curCaptionZVal = 0
            curSelectedPos = -1
            notifyDataSetChanged(-1)
            isNewCaptionUuidItemClick = false
            showComCaptions(false)
            isComcaptionAdded = true
            setTimeSpanText(inPoint)
        }
    }

    /**
     * After zooming, the trim views are laid out again and the area at the playhead is selected.
     */
    private fun onZoomInButtonClicked(){
        compoundCaptionBinding.sqView.sqView?.zoomInSequence()
        compoundCaptionBinding.sqView.reLayoutAllViews()
        compoundCaptionBinding.sqView.selectAreaByInPoint(mStreamingContext.getTimelineCurrentPosition(curTimeline))
    }

    private fun onZoomOutButtonClicked(){
        compoundCaptionBinding.sqView.sqView?.zoomOutSequence()
        compoundCaptionBinding.sqView.reLayoutAllViews()
        compoundCaptionBinding.sqView.selectAreaByInPoint(mStreamingContext.getTimelineCurrentPosition(curTimeline))
        isSeekTimeline = false
    }

    /**
     * Returns the index of the clone entry with this z value, or -1. Captions are linked to their
     * data only through z value, so with duplicate values the first entry wins.
     */
    private fun getCaptionIndex(curZValue: Int): Int {
        val groupSize = captionDataListClone!!.size
        for (i in 0 until groupSize) {
            val captionInfo = captionDataListClone!![i]
            if (curZValue == captionInfo.captionZVal) {
                return i
            }
        }
        return -1
    }

    fun setComCaptionTouchListener(comCaptionTouchListener: VideoFragment.ComCaptionTouchListener?) {
        this.comCaptionTouchListener = comCaptionTouchListener
    }

    /**
     * Implemented by the anonymous objects created in initListeners.
     */
    interface OnLiveWindowClickListener {
        fun onLiveWindowClick()
    }

    interface OnCompoundCaptionListener {
        fun onCaptionIndex(index: Int)
    }

    interface VideoPlayListener {
        fun playStopped(timeline: NvsTimeline?)
        fun playbackTimelinePosition(timeline: NvsTimeline?, stamp: Long)
        fun playBackEOF(timeline: NvsTimeline?)
        fun streamingEngineStateChanged(state: Int)
    }

    interface AssetEditListener {
        fun onAssetHorizFlip(isHorizFlip: Boolean)
        fun onAssetDelete()
        fun onAssetScale()
        fun onAssetTranstion()
        fun onAssetAlign(align: Int)
        fun onAssetSelected(curPoint: PointF?)
    }

    fun curPointIsInnerDrawRect(xPos: Int, yPos: Int): Boolean {
        return compoundCaptionBinding.drawRect.curPointIsInnerDrawRect(xPos, yPos)
    }

    fun getComCaptionTouchListener(): VideoFragment.ComCaptionTouchListener? {
        return comCaptionTouchListener
    }

    /**
     * Hit-tests the captions at the playhead in list order. The first one whose outer box contains
     * the point becomes curCaption and gets a plain box without sub-caption boxes. No hit leaves
     * the selection as it was.
     */
    fun selectCompoundCaptionByHandClick(curPoint: PointF) {
        if (curTimeline == null) {
            return
        }
        val curStamp = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        val selCaptions = curTimeline!!.getCompoundCaptionsByTimelinePosition(curStamp)
        if (selCaptions.isEmpty()) {
            return
        }
        for (i in selCaptions.indices) {
            val tempCaption = selCaptions[i]
            val captionBoundingVertex = tempCaption.getCompoundBoundingVertices(2)
            val captionViewList = getAssetViewVerticesList(captionBoundingVertex)
            val result = compoundCaptionBinding.drawRect.clickPointIsInnerDrawRect(
                captionViewList, curPoint.x.toInt(), curPoint.y.toInt()
            )
            if (result) {
                compoundCaptionBinding.drawRect.setDrawRect(
                    captionViewList,
                    4)
                curCaption = tempCaption
                break
            }
        }
    }

    /**
     * Stops only while playing, so calling it when the engine is stopped has no effect.
     */
    fun stopEngine() {
        if(mStreamingContext != null &&
            currentEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            mStreamingContext.stop()
        }
    }

    /**
     * Frees the timeline and drops every pending handler task, the scroll loop included.
     */
    private fun removeTimeline() {
        TimelineUtil.removeTimeline(curTimeline)
        curTimeline = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * With the text editor on the back stack, back only closes the editor. Otherwise the timeline
     * is released and the screen closes without writing the clone list to TimelineData.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        } else {
            removeTimeline()
            AppManager.getInstance().finishActivity()
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the scroll loop; the engine itself is not stopped here.
        handler.removeCallbacks(runnable)
    }

    /**
     * Each resume rewinds to 0 and reconnects the preview. The screen finishes when no streaming
     * context exists.
     */
    override fun onResume() {
        super.onResume()
        resetPlayBack()
        connectTimelineWithLiveWindow()
        if (mStreamingContext == null) {
            finish()
            return
        }
        setTimeSpanText(mStreamingContext.getTimelineCurrentPosition(curTimeline))
        seekTimeline(mStreamingContext.getTimelineCurrentPosition(curTimeline),
            2)
    }

    /**
     * Order matters: the font load and its observer start before the timeline check, and
     * everything after the check needs a timeline. The later steps build the data, strip, trim
     * views, listeners, style list and adapter, then connect the preview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = this.window.decorView.rootView.findViewById<View>(com.veltatix.sdkdemo.R.id.root_layout)
        // The binding is taken from the root_layout view already in the window instead of being
        // inflated here.
        compoundCaptionBinding = BindingUtil.getBindingFromView<ActivitySelravoCompoundCaptionBinding>(binding)!!
        compoundCaptionBinding.lifecycleOwner = this
        compoundCaptionBinding.vm = comcaptionVM
        compoundCaptionBinding.captionResistanceLayout.capResistanceVm = captionResistanceVM
        // Created on the main thread, so it posts to the main looper. It runs the scroll loop and
        // the deferred overlay hides.
        handler = Handler()

        curTimeline = TimeLineHelper.nvsTimeline

        comcaptionVM.fetchFontsDataFromDB(applicationContext)
        initObservers()
        if (curTimeline == null) return

        // Edits go to this copy until OK writes it back.
        captionDataListClone = TimelineData.instance().cloneCompoundCaptionData()
        initAssetData()
        setTimeSpanText(0)
        initMultiSequence()
        initExistingCaptionData()
        initListeners()
        selectCaption()
        initCompoundCaptionStyleList()
        initCompoundCaptionRecycleAdapter()
        setLiveWindowRatio()

        // 100 ms later, seeks to the playhead and reselects a caption.
        compoundCaptionBinding.okBtn.postDelayed({
            seekTimeline(mStreamingContext.getTimelineCurrentPosition(curTimeline))
            selectCaptionAndTimeSpan()
        }, 100)

        comcaptionVM.triggerComcaptionLandingEvent()
    }

    /**
     * Scans local and reserved assets of the style type, taking reserved ones from the
     * compoundcaption assets folder.
     */
    private fun initAssetData() {
        assetManager = nvAssetManager
        assetManager.searchLocalAssets(captionStyleType)
        assetManager.searchReservedAssets(captionStyleType, "compoundcaption", baseContext)
    }

    /**
     * Adds every caption already on the timeline to captionMap and as a trim view, in timeline
     * order. The first caption's range and z value become the defaults.
     */
    private fun initExistingCaptionData() {
        var caption: NvsTimelineCompoundCaption? = curTimeline!!.firstCompoundCaption
        if (caption == null)
            return

        curCaption = caption
        inPoint = caption.inPoint
        curCaptionZVal = AppUtils3.roundFloatToInt(caption.zValue)
        captionDuration = caption.outPoint - inPoint
        isComcaptionAdded = true

        while (caption != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                captionMap[captionIndex++] = caption
                compoundCaptionBinding.sqView.addCutView(caption.inPoint, caption.outPoint)
            }
            caption = curTimeline!!.getNextCaption(caption)
        }
    }

    /**
     * Builds one thumbnail entry per clip of video track 0 and pads the strip by half the screen
     * width at both ends, so its start and end can reach the middle of the screen.
     */
    private fun initMultiSequence() {
        val videoTrack = curTimeline!!.getVideoTrackByIndex(0) ?: return
        val clipCount = videoTrack.clipCount
        val descArray: ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> = ArrayList()
        for (i in 0 until clipCount) {
            val videoClip = videoTrack.getClipByIndex(i) ?: continue
            val desc = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc()
            desc.mediaFilePath = videoClip.filePath
            desc.trimIn = videoClip.trimIn
            desc.trimOut = videoClip.trimOut
            desc.inPoint = videoClip.inPoint
            desc.outPoint = videoClip.outPoint
            desc.stillImageHint = false
            descArray.add(desc)
        }
        val timeLineDuration = curTimeline!!.duration

        val middleView: Int = ScreenUtils.getScreenWidth(this) / 2
        compoundCaptionBinding.sqView.sqView?.setStartPadding(middleView)
        compoundCaptionBinding.sqView.sqView?.setEndPadding(middleView)

        compoundCaptionBinding.sqView.initData(timeLineDuration, descArray)

        compoundCaptionBinding.sqView.setHorizontalScrollListener(object : CutSqLayout.HorizontalScrollListener {
            override fun horizontalScrollChanged(
                nScrollX: Long,
                byScrollView: Boolean,
                maxScrollX: Long
            ) {
                // Only when byScrollView is set does the scroll seek and reselect; otherwise just
                // the time text changes.
                if (byScrollView) {
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        nScrollX,
                        0,
                        0
                    )
                    val arr = curTimeline!!.getCompoundCaptionsByTimelinePosition(
                        nScrollX
                    )
                    var index = -1
                    for (i in arr.indices) {
                        val caption = arr[i]
                        val inPoint = caption.inPoint
                        val outPoint = caption.outPoint
                        // The check is strictly inside: a position exactly on a caption's in or
                        // out point is not picked here and falls through to
                        // selectCaptionAndTimeSpan.
                        if (nScrollX <= inPoint || nScrollX >= outPoint) continue
                        index = i
                        break
                    }
                    if (index != -1) {
                        curCaption = arr[index]
                        updateComCaptionBoundingRect()
                    } else {
                        selectCaptionAndTimeSpan()
                    }
                }
                setTimeSpanText(nScrollX)
            }

            override fun horizontalScrollStoped() {}
        })
    }

    fun setAssetEditListener(assetEditListener: AssetEditListener) {
        this.assetEditListener = assetEditListener
    }

    /**
     * The clone entry is found by the caption's z value before the caption is removed from the
     * timeline.
     */
    private fun removeCaption(caption: NvsTimelineCompoundCaption) {
        val caption_index = getCaptionIndex(caption.zValue.toInt())
        if (caption_index >= 0) {
            captionDataListClone!!.removeAt(caption_index)
        }
        curTimeline!!.removeCompoundCaption(caption)
    }

    /**
     * Keeps fontData current for openAddTextFragment and the font property.
     */
    private fun initObservers() {
        comcaptionVM.fontData.observe(this, Observer {
            fontData = it
        })
    }

    /**
     * Applies the edited text, font name and colour to the chosen sub-caption attribute, registers
     * the font file and rebuilds the timeline captions from the clone list. It then restores the
     * stashed playhead and reselects the caption by the stashed z value.
     */
    override fun onCaptionPressedDone(
        captionText: String,
        fontColorSelect: String?,
        bgColorSelect: String?,
        captionFont: String,
        align: ALIGNMENT?,
        isBgColorSelected: Boolean,
        bgTransparencyProg: Int
    ) {
        val compoundCaptionAttr = getCaptionAttr()

        compoundCaptionAttr!!.captionText = captionText
        val fontPath = getSelectedFontPath(captionFont)
        mStreamingContext.registerFontByFilePath(fontPath)
        compoundCaptionAttr.captionFontName = captionFont
        compoundCaptionAttr.captionColor = fontColorSelect
        BackupData.instance().compoundCaptionList = captionDataListClone
        captionDataListClone = BackupData.instance().compoundCaptionList
        TimelineUtil.setCompoundCaption(curTimeline, captionDataListClone)
        // Cleared so that the reselect below finds the caption by z value after the rebuild.
        curCaption = null

        val seekPos = BackupData.instance().curSeekTimelinePos
        seekTimeline(seekPos)
        setTimeSpanText(seekPos)
        curCaptionZVal = BackupData.instance().captionZVal
        selectCaptionAndTimeSpanByZVal()
    }

    /**
     * Prefers a font file under the app's external files directory, with spaces turned into
     * underscores, so "My Font" becomes My_Font. If that file is absent, the bundled asset file
     * from CreationUtils is used. A null directory gives a path that does not exist, so the asset
     * is used then too.
     */
    private fun getSelectedFontPath(captionFont: String): String {
        var captionFontfile =
            getExternalFilesDir(null)?.absolutePath + "/Vidora/Asset/Fonts/" + captionFont.replace(
                " ",
                "_"
            )
        if (!File(captionFontfile).exists()) {
            captionFontfile = "assets:/" + CreationUtils()
                .getRespectiveFontFileNameFromAsset(this@SelravoCompoundCaptionActivity, captionFont)
        }
        return captionFontfile
    }

    private fun resetPlayBack() {
        setTimeSpanText(0)
        seekTimeline(0, 0)
    }

    /**
     * Logs the click event for the Add button.
     */
    private fun addTextClickedEvents() {
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, "plus_design")
        params.putString(AnalyticsKey.current_page_name.name, "vlog_modification_plusdesign")
        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            ClickTrigger.manual
        )
    }

    private fun doneClickedEvents() {
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, "apply_text_design")
        params.putString(AnalyticsKey.current_page_name.name, "vlog_modification_addtextdesign")
        // Reports the style of the last clone entry, when there is one, and the number of entries.
        if (captionDataListClone!!.size > 0) {
            params.putString(
                AnalyticsKey.text_template_id.name,
                captionDataListClone!![captionDataListClone!!.size - 1].captionStyleUuid
            )
        }
        params.putInt(AnalyticsKey.create_count.name, captionDataListClone!!.size)
        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            ClickTrigger.manual
        )
    }

    /**
     * Dispatches the buttons wired in initListeners.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.veltatix.sdkdemo.R.id.back_btn -> onBackPressed()
            com.veltatix.sdkdemo.R.id.add_caption_btn -> onAddCaptionButtonClicked()
            com.veltatix.sdkdemo.R.id.ok_btn -> onOkButtonClicked()
            com.veltatix.sdkdemo.R.id.zoom_out_imageview -> onZoomOutButtonClicked()
            com.veltatix.sdkdemo.R.id.zoom_in_imageview -> onZoomInButtonClicked()
        }
    }

    /**
     * Always shows the overlay. A drag start marks dragging. A drag end brings back the style list
     * while a new caption is unconfirmed, or clears dragging otherwise.
     */
    private fun hideIconsOnDragging(isDragging: Boolean){
        setDrawRectVisible(View.VISIBLE)
        if(isDragging){
            comcaptionVM.setIsDragging(isDragging)
        } else {
            if(!isComcaptionAdded){
                comcaptionVM.setIsComcaptionRecyclerVisibility(true)
            } else {
                comcaptionVM.setIsDragging(isDragging)
            }
        }
    }

    /**
     * One tick of the scroll loop; updatePosition posts it again every 100 ms until it is removed.
     */
    var runnable = Runnable { updatePosition(mStreamingContext.getTimelineCurrentPosition(curTimeline)) }

    /**
     * Scrolls the strip to the playhead. For example, 3,000,000 µs of a 12,000,000 µs timeline on
     * a 4,000 px strip gives 0.25 × 4,000 = 1,000 px.
     */
    private fun updatePosition(timestamp: Long){
        var position = timestamp.toFloat() / curTimeline!!.duration
        position = position * compoundCaptionBinding.sqView.sqView!!.sequenceWidth
        compoundCaptionBinding.sqView.sqView!!.smoothScrollTo(
            position.toInt(),0)
        handler.postDelayed(runnable, 100)
    }
    /**
     * Exposes the loaded fonts through CaptionInterface.
     */
    override val font: List<FontInfo>
        get() = fontData

    override val captionAnimations: MutableList<CaptionAnimationInfo> get() = TODO("Not yet implemented")

    override fun onDismissed() = TODO("Not yet implemented")
}
