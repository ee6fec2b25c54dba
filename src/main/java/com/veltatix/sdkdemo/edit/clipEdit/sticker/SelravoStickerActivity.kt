/*
 * Lets the user place, move, rotate, scale, retime, replace and delete animated stickers on a
 * shared NvsTimeline, previewing the result in a live window and a scrollable thumbnail strip.
 * onCreate takes the timeline held by TimeLineHelper and snapshots its existing stickers and the
 * StickerInfo list from TimelineData. It then wires observers, touch handlers and the bottom sheet
 * used to pick stickers. Each edit is applied to the timeline sticker first and then mirrored into
 * the StickerInfo at the same index, found by matching Z values, so stickerArray and
 * stickerDataListClone must stay in step. Playback progress is polled through a Handler runnable
 * that scrolls the strip. Done writes the edited list back to TimelineData, while Back restores
 * the snapshot taken at open.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineAnimatedSticker
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivitySelravoStickerBinding
import com.veltatix.sdkdemo.douvideo.utils.Status
import com.veltatix.sdkdemo.edit.caption.CaptionResistanceVM
import com.veltatix.sdkdemo.edit.caption.CaptionTranslationResistance
import com.veltatix.sdkdemo.thumbnail.CaptionTouchListener
import com.veltatix.sdkdemo.thumbnail.MarginDirection
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper
import com.veltatix.sdkdemo.utils.CutSqLayout
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.ScreenUtils
import com.veltatix.sdkdemo.utils.TimeFormatUtil
import com.veltatix.sdkdemo.utils.ToastUtil
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import com.veltatix.sdkdemo.utils.dataInfo.StickerInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import java.util.Collections
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BindingUtil
import obfuscated.ClickTrigger
import obfuscated.PrefsUtil
import obfuscated.TrimPathTypeHelper

/**
 * Implements SelravoStickerCallback, whose two overrides either add a new sticker at the playhead
 * or swap the sticker at a given index in place.
 */
class SelravoStickerActivity : BaseActivity(), SelravoStickerCallback {
    lateinit var stickerBinding: ActivitySelravoStickerBinding
    var stickerBottomSheet: StickerBottomSheet? = null
    var stickerAdapter: StickersAdapter? = null
    val assetManager: NvAssetManager = NvAssetManager.sharedInstance()
    /**
     * Timeline stickers currently on screen, in the same index order as stickerDataListClone. Add,
     * replace and delete each change both lists at the same index, and the touch and seek
     * callbacks index one list with a position found in the other.
     */
    var stickerArray: ArrayList<NvsTimelineAnimatedSticker> = arrayListOf()
    /**
     * References to the stickers that were on the timeline when the screen opened. onBackPressed
     * removes from the timeline every sticker in stickerArray that is not found here.
     */
    var backupStickerArray: ArrayList<NvsTimelineAnimatedSticker> = arrayListOf()
    /**
     * Editable StickerInfo entries. onCreate reassigns this field once, before the adapter is
     * built, and the adapter is given that same list object. Later code therefore mutates it in
     * place rather than assigning a new list.
     */
    var stickerDataListClone: ArrayList<StickerInfo> = arrayListOf()
    /**
     * Copy of the StickerInfo references taken at open. On back it is pruned to the entries still
     * present in stickerDataListClone and then stored as TimelineData's sticker data.
     */
    var backupStickerCloneData: ArrayList<StickerInfo> = arrayListOf()
    /**
     * Length, in the timeline's time units, given to every sticker added by onStickerSelected and
     * to every replacement sticker at creation.
     */
    private val defaultTimeGap = 4000000L
    /**
     * Assigned only once some sticker exists. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why the drag, rotate and scale callbacks
     * first check that stickerArray is not empty.
     */
    lateinit var currentSticker: NvsTimelineAnimatedSticker
    lateinit var handler: Handler
    /**
     * Raised only while a zoom button rebuilds the strip, so scroll events fired by that relayout
     * do not seek the timeline or change the time label.
     */
    var isFromZoom = false
    private val stickerVM: StickerVM = StickerVM()
    private val captionResistanceVM: CaptionResistanceVM by viewModels()

    lateinit var curTimeline: NvsTimeline
    /**
     * Binds the timeline to the live window, parks the playhead at 0, builds the thumbnail strip
     * and shows a starting time of 0. Nothing happens if the streaming context is null.
     */
    private fun connectTimelineWithStreamingContext() {
        if (mStreamingContext != null) {
            mStreamingContext.connectTimelineWithLiveWindow(
                curTimeline,
                stickerBinding.liveWindow
            )
            mStreamingContext.seekTimeline(curTimeline, 0, 0, 0)
            initVideoFrameView(curTimeline)

            setTimeSpanText(0)
            stickerBinding.liveWindow.fillMode = 1
        }
    }

    /**
     * Converts each canonical vertex of a sticker's bounding box into live-window view
     * coordinates, keeping the input order and size, so the result can be hit-tested against touch
     * points and drawn by stickerRect.
     */
    private fun getAssetViewVerticesList(verticesList: MutableList<PointF?>): MutableList<PointF> {
        val assetViewVerticesList: MutableList<PointF> = ArrayList()
        for (i in verticesList.indices) {
            val assetViewPointF: PointF =
                stickerBinding.liveWindow.mapCanonicalToView(verticesList[i])
            assetViewVerticesList.add(assetViewPointF)
        }
        return assetViewVerticesList
    }

    /**
     * Walks the timeline's sticker chain and returns the largest zValue plus one, so a new sticker
     * ends up above all others. Example: Z values 1 and 3 give 4. An empty timeline gives 1,
     * because the maximum starts at 0.
     */
    private fun getCurStickerZVal(): Float {
        var sticker = curTimeline.firstAnimatedSticker
        var maxValue = 0f
        while (sticker != null) {

            if (sticker.zValue > maxValue)
                maxValue = sticker.zValue
            sticker = curTimeline.getNextAnimatedSticker(sticker)
        }
        return (maxValue + 1)
    }

    /**
     * Joins the ids of stickerDataListClone with ", " and adds no trailing separator. Example: ids
     * 12 and 15 give "12, 15". An empty list gives an empty string.
     */
    private fun getStickerIdListCsv(): String {
        val stringBuilder = StringBuilder()
        for (i in stickerDataListClone.indices) {
            stringBuilder.append(stickerDataListClone[i].id)
            if (i != stickerDataListClone.size - 1) {
                stringBuilder.append(", ")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Returns the first index in stickerDataListClone whose stored Z value equals curZValue, or -1
     * if none matches. Callers truncate a float zValue to Int, so two stickers whose Z values
     * share an integer part resolve to the first one.
     */
    private fun getStickerIndex(curZValue: Int): Int {
        for (i in stickerDataListClone.indices) {
            if (curZValue == stickerDataListClone[i].animateStickerZVal) {
                return i
            }
        }
        return -1
    }

    private fun hideAllMargins() {
        with(stickerBinding) {
            optionsMarginView.visibility = View.GONE
            configMarginView.visibility = View.GONE
            profileMarginView.visibility = View.GONE
        }
    }

    /**
     * Copies each sticker already on the timeline into both the working list and the back-out
     * snapshot, in timeline chain order. If any exist, the first one becomes current and its range
     * is shown as the cut area in the strip.
     */
    private fun initExistingStickerData() {

        var sticker = curTimeline.firstAnimatedSticker

        while (sticker != null) {
            backupStickerArray.add(sticker)
            stickerArray.add(sticker)
            sticker = curTimeline.getNextAnimatedSticker(sticker)
        }
        if (stickerArray.isNotEmpty()) {
            val firstSticker = curTimeline.firstAnimatedSticker
            currentSticker = firstSticker
            stickerBinding.sqView.addCutView(
                currentSticker.inPoint,
                currentSticker.outPoint
            )
        }
    }

    private fun initMarginData() {
        stickerBinding.creatorNameTV.text = PrefsUtil.getValue(
            this,
            "KEY_USER_FULLNAME",
            "Username"
        ).toString()
    }

    /**
     * Starts or stops the engine whenever isPlaying flips. Playback resumes from the current
     * position, with -1 passed as the end point.
     */
    private fun initObservers() {
        stickerVM.isPlaying
            .addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (!stickerVM.isPlaying.get()) {
                        mStreamingContext.stop()
                    } else {
                        mStreamingContext.playbackTimeline(
                            curTimeline,
                            mStreamingContext.getTimelineCurrentPosition(
                                curTimeline
                            ), -1, 0, true, 0
                        )
                    }
                }
            })
        // On a successful sticker fetch, it downloads all stickers and refreshes the sheet's list.
        // Every other status is ignored.
        stickerVM.getStickerApiResponse().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    stickerVM.downloadAllStickers()
                    stickerBottomSheet?.updateStickerList()
                }

                else -> {

                }
            }
        }
        // Items are added to the sheet only when both the sheet and the item are non-null.
        stickerVM.stickerToAdd.observe(this) { stickerItem ->
            stickerBottomSheet?.let {
                if (stickerItem != null) {
                    it.addStickerToList(stickerItem)
                }
            }
        }
        // Each sticker the view model marks for installation is handed to the asset manager by its
        // downloaded file path.
        stickerVM.stickerToInstall.observe(this) { stickerItem ->
            assetManager.installLocalSticker(stickerItem?.downloadFilePath)
        }
    }

    /**
     * The picker sheet is built from the installed sticker files and opened straight away when the
     * screen starts.
     */
    private fun initStickerBottomSheet() {
        stickerBottomSheet = StickerBottomSheet.newInstance(stickerVM.installedStickerFiles)
        openStickerBottomSheet()
    }

    /**
     * A tap on a row selects that sticker. The delete action always removes currentSticker, not a
     * row index.
     */
    private fun initStickerRecyclerView() {
        stickerAdapter = StickersAdapter(
            this,
            stickerDataListClone,
            object : StickersAdapter.OnItemClickListener {
                override fun onStickerItemClick(view: View?, index: Int) {
                    onStickerClicked(index)
                }

                override fun onStickerDeleteClick() {
                    onDeleteSticker()
                }
            })

        val horizontalRecyclerManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        stickerBinding.stickerRecyclerView.layoutManager = horizontalRecyclerManager
        stickerBinding.stickerRecyclerView.adapter = stickerAdapter
    }

    /**
     * Hooks gestures on the sticker overlay and the trim handles of the strip. Every gesture edits
     * currentSticker on the timeline, copies the new value into its StickerInfo, and re-seeks at
     * the current position so the live window redraws.
     */
    private fun initTouchListeners() {

        stickerBinding.stickerRect.setOnTouchListener(object :
            CaptionTouchListener.CaptionTouchListenerInterface {
            override fun onDrag(
                prePointF: PointF?,
                nowPointF: PointF,
                marginDirection: MarginDirection,
                captionTranslationResistance: CaptionTranslationResistance
            ) {
                if (stickerArray.isNotEmpty()) {
                    // Drag points arrive in view pixels, so both are mapped to canonical space
                    // before their difference is applied as a translation. Example: canonical
                    // points (10, 20) and (14, 18) translate the sticker by (4, -2).
                    val preCanonicalPoint: PointF =
                        stickerBinding.liveWindow.mapViewToCanonical(prePointF)
                    val curCanonicalPoint: PointF =
                        stickerBinding.liveWindow.mapViewToCanonical(nowPointF)
                    val dx = curCanonicalPoint.x - preCanonicalPoint.x
                    val dy = curCanonicalPoint.y - preCanonicalPoint.y
                    val translatePoint = PointF(dx, dy)
                    currentSticker.translateAnimatedSticker(translatePoint)
                    // The resistance view model receives a callback that vibrates for a short
                    // one-shot pulse, only on API 26 and later, because VibrationEffect exists
                    // only from that level.
                    captionResistanceVM.setCaptionTranslationResistance(
                        captionTranslationResistance
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
                            v.vibrate(VibrationEffect.createOneShot(30L, 2))
                        }
                    }

                    // The matching StickerInfo is located through the Z value. The bounds check
                    // skips the copy when no entry matches and -1 comes back.
                    val curIndex = getStickerIndex(currentSticker.zValue.toInt())
                    if (curIndex in 0..<stickerDataListClone.size) {
                        stickerDataListClone[curIndex].translation = currentSticker.translation
                    }

                    updateStickerCoordinate(currentSticker, false)
                    // Re-seeking to the same position makes the live window render the moved
                    // sticker while playback is stopped.
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        0, 2
                    )
                    stickerVM.setIsCurrentlyDragging(true)
                    // Margin guides follow the direction reported by the touch listener. TOP shows
                    // the config margin, BOTTOM shows the options and profile margins, and NONE
                    // hides all three.
                    when (marginDirection) {
                        MarginDirection.TOP -> showTopMargins()
                        MarginDirection.BOTTOM -> showBottomMargins()
                        MarginDirection.NONE -> hideAllMargins()
                        else -> {}
                    }
                }
            }

            // Rotation is applied by the SDK, and the resulting absolute rotationZ, not the delta,
            // is stored in the StickerInfo.
            override fun onRotate(rotation: Float) {
                if (stickerArray.isNotEmpty()) {
                    currentSticker.rotateAnimatedSticker(rotation)

                    val curIndex = getStickerIndex(currentSticker.zValue.toInt())
                    if (curIndex in 0..<stickerDataListClone.size) {
                        stickerDataListClone[curIndex].rotation = currentSticker.rotationZ
                    }
                    updateStickerCoordinate(currentSticker, false)
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        2, 2
                    )
                }
            }

            // The pinch anchor is mapped to canonical space before scaling, and the sticker's
            // resulting absolute scale is stored.
            override fun onScale(scaleFactor: Float, anchor: PointF?) {
                if (stickerArray.isNotEmpty()) {
                    val canonicalAnchor = stickerBinding.liveWindow.mapViewToCanonical(anchor)
                    currentSticker.scaleAnimatedSticker(scaleFactor, canonicalAnchor)

                    val curIndex = getStickerIndex(currentSticker.zValue.toInt())
                    if (curIndex in 0..<stickerDataListClone.size) {
                        stickerDataListClone[curIndex].scaleFactor = currentSticker.scale
                    }

                    updateStickerCoordinate(currentSticker, false)
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        2, 2
                    )
                }
            }

            // Ending a drag clears the dragging flag, the margin guides and any resistance bar.
            override fun onStopDrag(nowPointF: PointF) {
                stickerVM.setIsCurrentlyDragging(false)
                hideAllMargins()
                captionResistanceVM.hideAnyCaptionTranslationResistanceBarIfVisible()
            }


            // Chooses, among the stickers whose on-screen box contains the touch and that are
            // visible at the playhead, the one with the highest integer Z. If that differs from
            // currentSticker, it becomes current and its row is selected.
            override fun onTouchDown(curPoint: PointF) {
                var clickedSticket = false
                var clickedStickerIndex = -1
                var curStickerDrawRect: List<PointF?> = emptyList()
                for ((index, sticker) in stickerArray.withIndex()) {
                    val boundingRectList: MutableList<PointF?> =
                        sticker.boundingRectangleVertices
                    val assetViewRectList = getAssetViewVerticesList(boundingRectList)

                    val inDrawRect: Boolean =
                        stickerBinding.stickerRect.clickPointIsInnerDrawRect(
                            assetViewRectList,
                            curPoint.x.toInt(),
                            curPoint.y.toInt()
                        )

                    // Visibility uses a half-open range, inPoint <= position < outPoint, so a
                    // sticker is not hit on its exact out point here.
                    val stickerInRangeAtPosition =
                        mStreamingContext.getTimelineCurrentPosition(curTimeline) >= sticker.inPoint && mStreamingContext.getTimelineCurrentPosition(
                            curTimeline
                        ) < sticker.outPoint

                    if (inDrawRect && stickerInRangeAtPosition) {
                        // clickedStickerIndex holds a Z value, not a list index. Starting at -1
                        // lets any sticker with a non-negative Z win the first comparison.
                        if (sticker.zValue.toInt() > clickedStickerIndex) {
                            curStickerDrawRect = assetViewRectList
                            clickedStickerIndex = sticker.zValue.toInt()

                        }
                        clickedSticket = true
                    }

                }
                if (clickedSticket) {
                    stickerBinding.stickerRect.setDrawRect(curStickerDrawRect, 0)
                    // The list index is recovered from the winning Z value through
                    // stickerDataListClone and then used on stickerArray, which relies on both
                    // lists being in the same order.
                    if (currentSticker.zValue.toInt() != clickedStickerIndex) {
                        val curManipulatingSticker = stickerArray[getStickerIndex(clickedStickerIndex)]
                        currentSticker = curManipulatingSticker
                        onStickerClicked(getStickerIndex(clickedStickerIndex))
                        stickerAdapter?.updateSelectedUI(getStickerIndex(clickedStickerIndex))
                    }

                }
            }

            // Uses the same hit test as onTouchDown. If no visible sticker is under the point, the
            // tap only toggles playback. Otherwise playback is stopped, the topmost hit sticker
            // becomes current and the picker opens to replace it.
            override fun openEditScreen(curPoint: PointF) {

                var calledFromTouchDown = true
                var clickedStickerIndex = -1
                var curStickerDrawRect: List<PointF?> = emptyList()
                for ((index, sticker) in stickerArray.withIndex()) {

                    val boundingRectList: MutableList<PointF?> =
                        sticker.boundingRectangleVertices
                    val assetViewRectList = getAssetViewVerticesList(boundingRectList)

                    val inDrawRect: Boolean =
                        stickerBinding.stickerRect.clickPointIsInnerDrawRect(
                            assetViewRectList,
                            curPoint.x.toInt(),
                            curPoint.y.toInt()
                        )

                    // Unlike onTouchDown, this test includes the out point, so a sticker is still
                    // hit exactly at outPoint.
                    val stickerInRangeAtPosition =
                        mStreamingContext.getTimelineCurrentPosition(curTimeline) >= sticker.inPoint && mStreamingContext.getTimelineCurrentPosition(
                            curTimeline
                        ) <= sticker.outPoint
                    if (inDrawRect && stickerInRangeAtPosition) {
                        if (sticker.zValue.toInt() > clickedStickerIndex) {
                            curStickerDrawRect = assetViewRectList
                            clickedStickerIndex = sticker.zValue.toInt()
                        }
                        calledFromTouchDown = false
                    }


                }

                // calledFromTouchDown stays true only when no sticker was hit.
                if (calledFromTouchDown) {
                    togglePlayback()
                } else {
                    // Any running playback, normal or animation preview, is stopped before the
                    // sheet opens.
                    if ((stickerVM.isPlaying.get() || stickerVM.isPlayingForAnimation.get())) {
                        togglePlayback()
                    }
                    stickerBinding.stickerRect.setDrawRect(curStickerDrawRect, 0)
                    val curManipulatingSticker = stickerArray[getStickerIndex(clickedStickerIndex)]
                    currentSticker = curManipulatingSticker

                    mStreamingContext.seekTimeline(
                        curTimeline,
                        mStreamingContext.getTimelineCurrentPosition(curTimeline),
                        0, 2
                    )
                    openStickerToReplace(getStickerIndex(clickedStickerIndex))
                }
            }

            override fun onCaptionDelete() {
                onDeleteSticker()
            }
        })


        // Trim-handle callbacks move the current sticker's in or out point, store the new value
        // and scroll the strip to follow the handle.
        with(stickerBinding.sqView) {

            setOnSeekValueListener(object : CutSqLayout.OnSeekValueListener {
                override fun onLeftValueChange(value: Long, viewId: Int) {
                    currentSticker.changeInPoint(value)
                    val curIndex = getStickerIndex(currentSticker.zValue.toInt())
                    if (curIndex in 0..<stickerDataListClone.size) {
                        stickerDataListClone[curIndex].inPoint = value
                    }
                    // Scroll the thumbnail sequence to the new in point
                    val sequenceLenPx: Int
                    // The new point plus 40000 is turned into a fraction of the duration and then
                    // into pixels. Example: value 960000, duration 10000000 and sequenceWidth 2000
                    // give 0.1 and a scroll to 200 px.
                    val leftDestScaleX =
                        (value + 40000).toFloat() / curTimeline.duration
                    sequenceLenPx =
                        (leftDestScaleX * this@with.sqView!!.sequenceWidth).toInt()
                    this@with.sqView!!.smoothScrollTo(sequenceLenPx, 0)

                }

                override fun onRightValueChange(value: Long, viewId: Int) {
                    currentSticker.changeOutPoint(value)
                    val curIndex = getStickerIndex(currentSticker.zValue.toInt())
                    if (curIndex in 0..<stickerDataListClone.size) {
                        stickerDataListClone[curIndex].outPoint = value
                    }
                    // Scroll the thumbnail sequence to the new out point
                    val sequenceLenPx: Int
                    val rightDestScaleX =
                        (value + 40000).toFloat() / curTimeline.duration
                    sequenceLenPx =
                        (rightDestScaleX * this@with.sqView!!.sequenceWidth).toInt()
                    this@with.sqView!!.smoothScrollTo(sequenceLenPx, 0)

                }

            })
        }

    }


    /**
     * Builds one thumbnail descriptor per clip of video track 0, in clip order. It returns early
     * when the timeline has no video track, in which case the strip gets no data and no scroll
     * listener.
     */
    private fun initVideoFrameView(timeline: NvsTimeline) {

        val thumbSequenceDescArray =
            ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc>()
        val videoTrack = timeline.getVideoTrackByIndex(0) ?: return

        for (i in 0 until videoTrack.clipCount) {
            val clip = videoTrack.getClipByIndex(i)
            if (clip != null) {
                val desc = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc()
                desc.mediaFilePath = clip.filePath
                desc.trimIn = clip.trimIn
                desc.trimOut = clip.trimOut
                desc.inPoint = clip.inPoint
                desc.outPoint = clip.outPoint
                desc.stillImageHint = false
                thumbSequenceDescArray.add(desc)
            }
        }
        // Start and end padding are each half the screen width.
        val sequenceMargin = ScreenUtils.getScreenWidth(this) / 2
        stickerBinding.sqView.sqView?.startPadding = sequenceMargin

        stickerBinding.sqView.sqView?.endPadding = sequenceMargin

        stickerBinding.sqView.initData(curTimeline.duration, thumbSequenceDescArray)

        stickerBinding.sqView.setHorizontalScrollListener(object :
            CutSqLayout.HorizontalScrollListener {
            override fun horizontalScrollChanged(
                pos: Long,
                isScrollStop: Boolean,
                resourceOffset: Long
            ) {
                // While not zooming, a scroll seeks the timeline only when paused, and it also
                // updates the time label when playing. The selection box is shown only if the
                // playhead lies inside currentSticker's half-open range.
                if (!isFromZoom) {
                    if (!stickerVM.isPlaying.get()) {
                        mStreamingContext.seekTimeline(curTimeline, pos, 0, 0)

                        if (stickerArray.size > 0) {
                            if ((pos >= currentSticker.inPoint) && (pos < currentSticker.outPoint)) {
                                setDrawRectVisible(View.VISIBLE)
                            } else {
                                setDrawRectVisible(View.GONE)
                            }
                        }
                    }
                    setTimeSpanText(pos)
                }
            }

            // When scrolling stops, playback is halted and every pending Handler message is
            // cleared, including the polling runnable, because null matches every token.
            override fun horizontalScrollStoped() {
                stickerBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
                mStreamingContext.stop()
                handler.removeCallbacksAndMessages(null)
                stickerVM.setPlaybackState(false)
            }

        })
    }


    /**
     * Removes currentSticker from the timeline and from both lists at the index it has in
     * stickerArray. The adapter is then refreshed, because its list is the same object as
     * stickerDataListClone.
     */
    private fun onDeleteSticker() {
        val index = stickerArray.indexOf(currentSticker)

        curTimeline.removeAnimatedSticker(currentSticker)

        stickerArray.removeAt(index)
        stickerDataListClone.removeAt(index)

        stickerAdapter?.notifyDataSetChanged()

        // When stickers remain, the first one is selected. When none remain, the cut areas, scroll
        // position, box and playhead are all reset to the start.
        if (stickerArray.size > 0) {
            stickerAdapter?.apply {
                selectedIndex = 0
                notifyItemChanged(selectedIndex)
            }
            onStickerClicked(0)

        } else {
            with(stickerBinding) {
                sqView.clearAllAreas()
                sqView.sqView!!.smoothScrollTo(0, 0)
                setDrawRectVisible(View.GONE)
                mStreamingContext.seekTimeline(
                    curTimeline,
                    0,
                    0,
                    2
                )

            }
        }
    }

    /**
     * Ignores out-of-range indexes. Otherwise it makes the sticker current, replaces the strip's
     * single cut area with its range, scrolls to its in point and redraws its box.
     */
    private fun onStickerClicked(index: Int) {

        if (index < stickerArray.size && index >= 0) {
            val sticker = stickerArray[index]
            currentSticker = sticker
            stickerBinding.sqView.clearAllAreas()
            stickerBinding.sqView.addCutView(
                currentSticker.inPoint,
                currentSticker.outPoint
            )


            // set the seek bar pos according to the current sticker
            val sequenceLenPx: Int
            // Same scroll formula as the trim handles: (inPoint + 40000) / duration times the
            // sequence width.
            val leftDestScaleX =
                (currentSticker.inPoint + 40000).toFloat() / curTimeline.duration
            sequenceLenPx =
                (leftDestScaleX * stickerBinding.sqView.sqView!!.sequenceWidth).toInt()
            stickerBinding.sqView.sqView!!.smoothScrollTo(sequenceLenPx, 0)



            updateStickerCoordinate(currentSticker, false)
            mStreamingContext.seekTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                0, 2
            )
        }

    }


    /**
     * Margins and the dragging flag are cleared first. showNow is called only when the fragment is
     * not already added, so the same sheet instance is never added twice.
     */
    private fun openStickerBottomSheet() {
        hideAllMargins()
        stickerVM.setIsCurrentlyDragging(false)
        stickerBottomSheet?.let { bottomSheetFragment ->
            if (!bottomSheetFragment.isAdded) {
                bottomSheetFragment.showNow(
                    supportFragmentManager,
                    StickerBottomSheet.FRAGMENT_TAG
                )
            }
        }
    }

    /**
     * Flags the sheet for replacement of the sticker at the given list index, then shows it.
     */
    private fun openStickerToReplace(index: Int) {
        stickerBottomSheet?.isReplace = true
        stickerBottomSheet?.replaceIndex = index
        openStickerBottomSheet()
    }

    /**
     * If something is playing, this only pauses. Otherwise, when both points are set (-2 is
     * treated as unset), it records the window as an animation preview and plays from startPoint.
     * updatePosition stops it once outPoint is reached.
     */
    private fun playVideoForSticker(startPoint: Long, endPoint: Long) {
        if (stickerVM.isPlaying.get()) togglePlayback()
        else {
            if (startPoint != -2L && endPoint != -2L) {
                with(stickerVM) {
                    setAnimationInPoint(startPoint)
                    setAnimationOutPoint(endPoint)
                    setPlaybackState(true)
                    setPlaybackForAnimationAState(true)
                }

                mStreamingContext.playbackTimeline(
                    curTimeline,
                    startPoint,
                    -1,
                    0,
                    true,
                    0
                )
                // Starts the polling loop that drives scrolling and the preview-window check.
                handler.post(runnable)
            }
        }
    }

    fun setDrawRectVisible(visible: Int) {
        stickerBinding.stickerRect.visibility = visible
    }

    private fun setOnCLickListeners() {
        stickerBinding.openFragmentView.setOnClickListener(this)
        stickerBinding.doneBtn.setOnClickListener(this)
        stickerBinding.zoomOutBtn.setOnClickListener(this)
        stickerBinding.zoomInBtn.setOnClickListener(this)
        stickerBinding.backIv.setOnClickListener(this)
        stickerBinding.playPauseButton.setOnClickListener(this)
        stickerBinding.imgSticker.setOnClickListener(this)
    }

    /**
     * Formats the current position and the timeline duration as "current/total", puts the result
     * in the time label and also returns it.
     */
    private fun setTimeSpanText(curPosition: Long) =
        "${TimeFormatUtil.formatUsToString2(curPosition)}/${
            (TimeFormatUtil.formatUsToString2(
                curTimeline.duration
            ))
        }".also { stickerBinding.trimTimeSpan.text = it }

    /**
     * Redraws the selection box from currentSticker's current bounding vertices in view
     * coordinates.
     */
    private fun setupRectToCurrentSticker() {
        val sticker = currentSticker
        val boundingRectList: MutableList<PointF?> =
            sticker.boundingRectangleVertices
        val assetViewRectList = getAssetViewVerticesList(boundingRectList)
        stickerBinding.stickerRect.setDrawRect(assetViewRectList, 0)
    }

    private fun showBottomMargins() {
        with(stickerBinding) {
            optionsMarginView.visibility = View.VISIBLE
            profileMarginView.visibility = View.VISIBLE
        }
    }

    /**
     * Pause branch: clears any preview window, stops the engine and polling, then shows the box
     * only if the playhead is inside currentSticker's range. Play branch: plays from the playhead
     * to the end, hides the box and starts polling.
     */
    private fun togglePlayback() {
        if (stickerVM.isPlaying.get()) {
            if (stickerVM.isPlayingForAnimation.get()) {
                stickerVM.resetAnimOutPoint()
                stickerVM.resetAnimInPoint()
                stickerVM.setPlaybackForAnimationAState(false)
            }
            stickerBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
            stickerVM.setPlaybackState(false)
            mStreamingContext.stop()
            handler.removeCallbacks(runnable)
            if (stickerArray.size > 0) {
                if ((mStreamingContext.getTimelineCurrentPosition(curTimeline) >= currentSticker.inPoint) && (mStreamingContext.getTimelineCurrentPosition(
                        curTimeline
                    ) < currentSticker.outPoint)
                ) {
                    setDrawRectVisible(View.VISIBLE)
                } else {
                    setDrawRectVisible(View.GONE)
                }
            }
        } else {
            stickerBinding.playPauseButton.setImageResource(R.drawable.ic_pause_music)
            mStreamingContext.playbackTimeline(
                curTimeline,
                mStreamingContext.getTimelineCurrentPosition(curTimeline),
                curTimeline.duration,
                0,
                true,
                0
            )
            stickerVM.setPlaybackState(true)
            setDrawRectVisible(View.GONE)
            handler.post(runnable)
        }
    }

    /**
     * Sends one item-click analytics event. It records whether any stickers remain and lists their
     * ids as a comma-separated string, or an empty string when there are none.
     */
    private fun triggerApplyEvent() {
        val eventNameValueObject = Bundle()
        eventNameValueObject.putString(
            AnalyticsKey.item_name.name,
            TrimPathTypeHelper.trackingName(77)
        )
        eventNameValueObject.putString(
            AnalyticsKey.current_page_name.name,
            TrimPathTypeHelper.trackingName(61)
        )

        if (stickerDataListClone.size > 0) {
            eventNameValueObject.putBoolean(AnalyticsKey.is_sticker_applied.name, true)
            eventNameValueObject.putString(AnalyticsKey.sticker_id.name, getStickerIdListCsv())
        } else {
            eventNameValueObject.putBoolean(AnalyticsKey.is_sticker_applied.name, false)
            eventNameValueObject.putString(AnalyticsKey.sticker_id.name, "")
        }
        AnalyticsLogger3
            .launchEvent(AnalyticsEvent.ITEM_CLICK, eventNameValueObject, ClickTrigger.manual)
    }

    /**
     * Called by the runnable on each polling tick. Near the end it stops and rewinds; otherwise it
     * scrolls the strip to match the position and schedules the next tick after 100 ms. The
     * preview-window stop is checked either way.
     */
    private fun updatePosition(playbackTimelinePosition: Long) {
        // Example: duration 10000000 and position 9950000 differ by 50000, which is at most
        // 100000, so playback stops, the timeline seeks to 0 and the strip scrolls to the start.
        if ((curTimeline.duration - playbackTimelinePosition <= 100000)) {
            mStreamingContext.stop()

            handler.removeCallbacks(runnable)
            stickerBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
            mStreamingContext.seekTimeline(
                curTimeline,
                0,
                0,
                2
            )
            stickerBinding.sqView.sqView!!.smoothScrollTo(0, 0)
            stickerVM.setPlaybackState(false)

        } else {
            val sequenceLenPx: Int
            val destX: Int
            // Example: position 2500000 of 10000000 with sequenceWidth 2000 scrolls to 500 px.
            var destScaleX =
                playbackTimelinePosition.toFloat() / curTimeline.duration
            sequenceLenPx =
                (destScaleX * stickerBinding.sqView.sqView!!.sequenceWidth).toInt()
            destX = sequenceLenPx
            stickerBinding.sqView.sqView!!.smoothScrollTo(destX, 0)

            setDrawRectVisible(View.GONE)
            handler.postDelayed(
                runnable,
                100
            )

        }
        // An animation preview ends as soon as the position reaches the stored out point. Both
        // stored points are then reset and the preview flag is cleared.
        if (stickerVM.isPlayingForAnimation.get()) {
            val out = stickerVM.animationOutPointObserver.get()
            val inn = stickerVM.animationInPointObserver.get()

            if (out != -2L && inn != -2L && playbackTimelinePosition >= out) {
                stickerBinding.playPauseButton.setImageResource(R.drawable.ic_play_music)
                stickerVM.setPlaybackState(false)
                mStreamingContext.stop()
                handler.removeCallbacks(runnable)
                stickerVM.resetAnimOutPoint()
                stickerVM.resetAnimInPoint()
                stickerVM.setPlaybackForAnimationAState(false)
            }
        }

    }

    /**
     * Shows and redraws the box only when the SDK reports at least four vertices. Every call in
     * this class passes sortRect as false, so the sorting branch is not reached from here.
     */
    private fun updateStickerCoordinate(sticker: NvsTimelineAnimatedSticker, sortRect: Boolean) {
        val boundingRectList: MutableList<PointF?>? =
            sticker.boundingRectangleVertices
        if (!(boundingRectList == null || boundingRectList.size < 4)) {

            if (sortRect) {
                // Sort the vertices by their x coordinate
                Collections.sort(boundingRectList, Util.PointXComparator())
                mStreamingContext.seekTimeline(
                    curTimeline,
                    mStreamingContext.getTimelineCurrentPosition(curTimeline),
                    0, 2
                )
            }
            setupRectToCurrentSticker()
            setDrawRectVisible(View.VISIBLE)
        }
    }

    /**
     * A single Runnable instance, so removeCallbacks(runnable) cancels exactly the ticks posted by
     * togglePlayback, playVideoForSticker and updatePosition.
     */
    var runnable: Runnable =
        Runnable { updatePosition(mStreamingContext.getTimelineCurrentPosition(curTimeline)) }

    private fun showTopMargins() {
        with(stickerBinding) {
            configMarginView.visibility = View.VISIBLE
        }
    }

    /**
     * This base-class hook and the three that follow only log. All setup happens in onCreate.
     */
    override fun initData() {
       Logger.d("OnStickerItemTouchLstnr","initData: EmptyFunctionBlock")
    }

    override fun initListener() {
      Logger.d("OnStickerItemTouchLstnr","initListener: EmptyFunctionBlock")
    }

    public override fun initRootView(): Int {
        return R.layout.activity_selravo_sticker
    }

    override fun initTitle() {
       Logger.d("OnStickerItemTouchLstnr","initTitle: EmptyFunctionBlock")
    }

    override fun initViews() {
       Logger.d("OnStickerItemTouchLstnr","initViews EmptyFunctionBlock")
    }

    /**
     * Dispatches clicks by view id. Both the play/pause button and the open-fragment view toggle
     * playback.
     */
    override fun onClick(v: View?) {
        with(stickerBinding) {
            when (v?.id) {
                // Done keeps the timeline stickers, stores the edited StickerInfo list as the
                // timeline's sticker data, and finishes with RESULT_OK.
                doneBtn.id -> {
                    triggerApplyEvent()
                    TimelineData.instance().stickerData = stickerDataListClone
                    setResult(RESULT_OK, Intent())
                    finish()
                }

                imgSticker.id -> {
                   openStickerBottomSheet()
                }

                openFragmentView.id -> {
                    togglePlayback()
                }

                // Zoom saves the playhead before zooming, relays out the strip, then seeks back to
                // the saved position and reselects the area under it. isFromZoom suppresses
                // scroll-driven seeks in between.
                zoomInBtn.id -> {
                    isFromZoom = true
                    val curTimelinePos: Long = mStreamingContext.getTimelineCurrentPosition(curTimeline)
                    sqView.sqView?.zoomInSequence()
                    sqView.reLayoutAllViews()
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        curTimelinePos,
                        0,
                        0
                    )
                    sqView.selectAreaByInPoint(mStreamingContext.getTimelineCurrentPosition(curTimeline))
                    setTimeSpanText(
                        mStreamingContext.getTimelineCurrentPosition(
                            curTimeline
                        )
                    )

                    isFromZoom = false
                }

                zoomOutBtn.id -> {
                    isFromZoom = true
                    val curTimelinePos: Long = mStreamingContext.getTimelineCurrentPosition(curTimeline)
                    sqView.sqView?.zoomOutSequence()
                    sqView.reLayoutAllViews()
                    mStreamingContext.seekTimeline(
                        curTimeline,
                        curTimelinePos,
                        0,
                        0
                    )
                    sqView.selectAreaByInPoint(mStreamingContext.getTimelineCurrentPosition(curTimeline))
                    setTimeSpanText(
                        mStreamingContext.getTimelineCurrentPosition(
                            curTimeline
                        )
                    )
                    isFromZoom = false
                }

                backIv.id -> {
                    onBackPressed()
                }

                playPauseButton.id -> {
                    togglePlayback()
                }
            }
        }
    }

    /**
     * The order matters. The binding must exist before the timeline is connected, the handler
     * before any playback, and stickerDataListClone must be reassigned before the adapter is built
     * so that both share one list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExternalFilesDir(null)?.absolutePath?.let {
            stickerVM.setDefaultFilesDir(
                it
            )
        }
        // The binding is taken from the already-inflated rootLayout view rather than inflated
        // here.
        val view: View = window.decorView.rootView
        stickerBinding =
            BindingUtil.getBindingFromView(view.findViewById(R.id.rootLayout))!!
        stickerBinding.lifecycleOwner = this
        stickerBinding.vm = stickerVM
        stickerBinding.captionResistanceLayout.capResistanceVm = captionResistanceVM
        // Without a timeline in TimeLineHelper, the screen shows a toast and closes before any
        // other setup runs.
        TimeLineHelper.nvsTimeline?.let {
            curTimeline = it

        } ?: run {
            ToastUtil.showToast(applicationContext, "Try after sometime")
            finish()
            return
        }

        handler = Handler()


        connectTimelineWithStreamingContext()
        stickerDataListClone = TimelineData.instance().cloneStickerData()

        // Copies only the references into the back-out list, so Back can later tell which original
        // entries were deleted.
        backupStickerCloneData.addAll(stickerDataListClone)
        initObservers()
        setOnCLickListeners()
        initTouchListeners()
        initMarginData()
        stickerVM.fetchStickerData()
        // Must run after connectTimelineWithStreamingContext, because adding the cut view needs
        // the strip that initVideoFrameView prepares.
        initExistingStickerData()
        initStickerBottomSheet()
        initStickerRecyclerView()
        stickerVM.triggerStickerLandingEvent()
    }

    /**
     * Undoes the session: it removes from the timeline every sticker added here, and keeps only
     * those original entries still present. Stickers that were deleted stay off the timeline and
     * out of the saved data.
     */
    override fun onBackPressed() {

        for (sticker in stickerArray) {
            val tempIndex = backupStickerArray.indexOf(sticker)
            if (tempIndex == -1) {
                curTimeline.removeAnimatedSticker(sticker)
            }
        }

        // Iterates over a copy because entries are removed from backupStickerCloneData inside the
        // loop.
        for (sticker in ArrayList(backupStickerCloneData)) {
            val tempIndex = stickerDataListClone.indexOf(sticker)
            if (tempIndex == -1) {
                backupStickerCloneData.remove(sticker)
            }
        }
        TimelineData.instance().stickerData = backupStickerCloneData


        // Both sticker lists are emptied and the adapter is notified, since it holds
        // stickerDataListClone.
        stickerArray.clear()
        backupStickerArray.clear()
        stickerDataListClone.clear()

        stickerAdapter?.notifyDataSetChanged()

        stickerBinding.sqView.clearAllAreas()
        setDrawRectVisible(View.GONE)

        mStreamingContext.seekTimeline(
            curTimeline,
            mStreamingContext.getTimelineCurrentPosition(curTimeline),
            0, 2
        )

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        hideAllMargins()
    }

    /**
     * Replaces the sticker at stickerIndex only when both lists have that index; otherwise it
     * shows a toast. The new sticker keeps the old one's in point, out point and Z value, so
     * getStickerIndex still finds its entry.
     */
    override fun onStickerReplaced(sticker: StickerItem, stickerIndex: Int) {

        if (stickerDataListClone.size > stickerIndex && stickerArray.size > stickerIndex && curTimeline != null) {

            val replacingItem = stickerDataListClone[stickerIndex]
            val inPoint = replacingItem.inPoint

            curTimeline.removeAnimatedSticker(stickerArray[stickerIndex])

            // It is created with the default length and then stretched or shrunk to the old out
            // point by changeOutPoint.
            val newSticker = curTimeline.addAnimatedSticker(
                inPoint, defaultTimeGap,
                sticker.id
            )
            if (newSticker != null) currentSticker = newSticker

            currentSticker.zValue = replacingItem.animateStickerZVal.toFloat()
            currentSticker.changeOutPoint(replacingItem.outPoint)
            currentSticker.scale = 0.5F

            // Removing and then inserting at the same index in both lists keeps them aligned for
            // later Z-based lookups.
            stickerArray.removeAt(stickerIndex)
            stickerDataListClone.removeAt(stickerIndex)

            stickerArray.add(stickerIndex, currentSticker)

            val stickerInfo = StickerInfo()

            stickerInfo.id = sticker.id
            stickerInfo.imagePath = sticker.coverUrl
            // Duration is taken from the sticker's actual range after changeOutPoint, not from
            // defaultTimeGap.
            stickerInfo.duration = currentSticker.outPoint - currentSticker.inPoint
            stickerInfo.inPoint = inPoint
            stickerInfo.outPoint = currentSticker.outPoint
            stickerInfo.animateStickerZVal = currentSticker.zValue.toInt()
            stickerInfo.scaleFactor = currentSticker.scale

            stickerDataListClone.add(stickerIndex, stickerInfo)
            stickerAdapter?.notifyItemChanged(stickerIndex)
            stickerAdapter?.updateSelectedUI(stickerIndex)
            onStickerClicked(stickerIndex)

            // Previews the replacement over its own range, or only pauses if playback is already
            // running.
            playVideoForSticker(inPoint, stickerInfo.outPoint)


        } else {
            ToastUtil.showToast(this, "Something went wrong")
        }


    }

    /**
     * Adds the chosen sticker at the playhead for defaultTimeGap, on top of all others, and
     * appends a matching StickerInfo. It then selects the sticker and previews it. Nothing happens
     * if the SDK returns null.
     */
    override fun onStickerSelected(sticker: StickerItem) {

        val inPoint = mStreamingContext.getTimelineCurrentPosition(curTimeline)
        val tempSticker =
            curTimeline.addAnimatedSticker(
                inPoint,
                defaultTimeGap,
                sticker.id
            )

        if (tempSticker != null) {
            currentSticker = tempSticker
            // getCurStickerZVal runs after the sticker is already on the timeline, so the new
            // sticker's own Z is included in the maximum.
            currentSticker.zValue = getCurStickerZVal()
            stickerArray.add(currentSticker)
            currentSticker.scale = 0.5F

            val stickerInfo = StickerInfo()

            stickerInfo.id = sticker.id
            stickerInfo.imagePath = sticker.coverUrl
            stickerInfo.duration = defaultTimeGap
            stickerInfo.inPoint = inPoint
            stickerInfo.outPoint = defaultTimeGap + inPoint
            stickerInfo.animateStickerZVal = currentSticker.zValue.toInt()
            stickerInfo.scaleFactor = currentSticker.scale

            stickerDataListClone.add(stickerInfo)
            stickerAdapter?.notifyItemInserted(stickerDataListClone.size - 1)
            stickerAdapter?.updateSelectedUI(stickerDataListClone.size - 1)
            onStickerClicked(stickerDataListClone.size - 1)
            // Example: a playhead at 1000000 previews from 1000000 to 5000000, using
            // defaultTimeGap of 4000000.
            playVideoForSticker(inPoint, defaultTimeGap + inPoint)

        }

    }

}
