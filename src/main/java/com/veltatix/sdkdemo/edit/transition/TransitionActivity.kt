package com.veltatix.sdkdemo.edit.transition

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.download.AssetDownloadActivity
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.utils.AssetFxUtil
import com.veltatix.sdkdemo.utils.TimelineUtil
import com.veltatix.sdkdemo.utils.asset.NvAsset
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.TransitionInfo

import kotlin.math.roundToInt

/**
 * Written from its pieces (missing from the tree): the editor's transition screen, the host TransitionBottomSheetDialog
 * reports to. It shows TimelineData's clips as a strip (TransitionVideoSQAdapter) with a "+" slot between each two
 * clips, and their timeline in the preview. A slot's "+" opens the sheet with the transitions ("none" first, then the
 * transition packages found on the device) and the slot's pick marked; a pick goes into the slot (every slot with
 * "apply to all") and on the preview, which plays over it. "More" opens the asset screen for transition packages.
 * Done saves the slots to TimelineData and returns RESULT_OK (the hub rebuilds); back leaves them as they were.
 * Without an authorised SDK no timeline is built: the picks are kept and saved, the preview shows nothing.
 */
class TransitionActivity : BaseActivity(), TransitionActivityCallback {

    lateinit var videoRv: RecyclerView
    lateinit var sqAdapter: TransitionVideoSQAdapter
    private var liveWindow: NvsLiveWindow? = null
    private var timeline: NvsTimeline? = null
    /** The transition after each clip but the last, a copy of TimelineData's until done. */
    val transitions = ArrayList<TransitionInfo>()
    private var transitionList = ArrayList<FilterItem>()
    /** The slot whose sheet is open. */
    private var slot = 0
    /** The sheet's duration seek bar, kept for the next sheet. */
    var intervalProgress = 0

    override fun initRootView(): Int {
        return R.layout.activity_transition
    }

    override fun initViews() {
        liveWindow = findViewById(R.id.liveWindow)
        videoRv = findViewById(R.id.video_rv)
    }

    override fun initTitle() {
    }

    override fun initData() {
        val clips = TimelineData.instance().clipInfoData
        val saved = TimelineData.instance().transitionInfoArray
        for (i in 0 until clips.size - 1) {
            transitions.add(saved?.getOrNull(i) ?: TransitionInfo())
        }
        val items = ArrayList<TransitionSqAdapterItem>()
        for (clip in clips) {
            val desc = NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc()
            desc.mediaFilePath = clip.filePath
            desc.trimIn = maxOf(0L, clip.trimIn)
            desc.trimOut = clip.trimOut
            val duration = if (clip.trimOut > 0) clip.trimOut - desc.trimIn else 0L
            items.add(TransitionSqAdapterItem(duration, arrayListOf(desc), "${(clip.volume * 100).roundToInt()}"))
        }
        sqAdapter = TransitionVideoSQAdapter(this, items, transitions)
        videoRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        videoRv.adapter = sqAdapter
        timeline = TimelineUtil.createFilterTimeline()
        transitions.forEachIndexed { index, info -> TimelineUtil.setTransition(timeline, info, index) }
        if (timeline != null) {
            mStreamingContext?.connectTimelineWithLiveWindow(timeline, liveWindow)
            mStreamingContext?.seekTimeline(timeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0)
        }
    }

    override fun initListener() {
        sqAdapter.setOnItemClickListener(object : TransitionVideoSQAdapter.OnItemClickListener {
            override fun onSqClick(position: Int) {
                val t = timeline ?: return
                mStreamingContext?.seekTimeline(t, clipStart(position), NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0)
            }

            override fun onTransitionItemClick(position: Int) {
                openTransitions(position)
            }
        })
        findViewById<View>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<View>(R.id.done_btn).setOnClickListener {
            TimelineData.instance().transitionInfoArray = ArrayList(transitions)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /** Opens the sheet for the slot after clip position, with the slot's transition marked. */
    private fun openTransitions(position: Int) {
        slot = position
        transitionList = transitionItems()
        val picked = transitions.getOrNull(position)?.transitionId ?: ""
        val selected = if (picked.isEmpty()) 0 else transitionList.indexOfFirst { idOf(it) == picked }
        val sheet = TransitionBottomSheetDialog.newInstance(transitionList, selected, intervalProgress)
        sheet.show(supportFragmentManager, TransitionBottomSheetDialog.FRAGMENT_TAG)
        // The sheet's list needs a layout manager, which its layout named as an attribute this module's resources
        // can't hold.
        supportFragmentManager.executePendingTransactions()
        sheet.view?.findViewById<RecyclerView>(R.id.transitionRecyclerView)?.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /** "None" first, then one entry a transition package found on the device (downloaded through "more"). */
    private fun transitionItems(): ArrayList<FilterItem> {
        val none = FilterItem()
        none.imageId = R.drawable.ic_none_transition_new
        val list = arrayListOf(none)
        val manager = nvAssetManager
        manager.searchLocalAssets(TRANSITION_ASSET_TYPE)
        for (asset in manager.getUsableAssets(TRANSITION_ASSET_TYPE, NvAsset.AspectRatio_All, 0)) {
            list.add(AssetFxUtil.packageItem(asset))
        }
        return list
    }

    private fun idOf(item: FilterItem): String? =
        if (item.filterMode == FilterItem.FILTERMODE_BUILTIN) item.filterName else item.packageId

    private fun clipStart(position: Int): Long {
        val track = timeline?.getVideoTrackByIndex(0) ?: return 0
        return track.getClipByIndex(position)?.inPoint ?: 0
    }

    /** Puts info into the slot (every slot when all), on the strip and on the preview. */
    private fun setTransition(info: TransitionInfo, all: Boolean) {
        for (i in transitions.indices) {
            if (all || i == slot) {
                transitions[i] = info
                TimelineUtil.setTransition(timeline, info, i)
            }
        }
        sqAdapter.notifyDataSetChanged()
    }

    override fun onTransitionSelected(position: Int, selectAll: Boolean) {
        val item = transitionList[position]
        val info = TransitionInfo()
        // Row 0 is "none": an empty id.
        if (position != 0) {
            info.transitionMode = item.filterMode
            info.transitionId = idOf(item) ?: ""
            info.m_imageId = item.imageId
            info.m_imageUrl = item.imageUrl
        }
        setTransition(info, selectAll)
    }

    /** Plays the preview over the slot, from a second before its transition to a second after. */
    override fun onResetTransition(selectItem: FilterItem?) {
        val t = timeline ?: return
        val at = clipStart(slot + 1)
        mStreamingContext?.playbackTimeline(t, maxOf(0L, at - 1_000_000), minOf(t.duration, at + 1_000_000),
            NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 0)
    }

    override fun onMoreButtonClicked() {
        val extras = Bundle()
        extras.putInt("assetType", TRANSITION_ASSET_TYPE)
        startActivityForResult(android.content.Intent(this, AssetDownloadActivity::class.java).putExtras(extras), REQUEST_MORE)
    }

    override fun onIntensitySeekBarProgressChanged(progress: Int) {
        intervalProgress = progress
    }

    override fun onBottomSheetDismissed(applyToAll: Boolean) {
        if (applyToAll) {
            transitions.getOrNull(slot)?.let { setTransition(it, true) }
        }
    }

    override fun onDestroy() {
        TimelineUtil.removeTimeline(timeline)
        super.onDestroy()
    }

    companion object {
        /** The SDK's asset type of transition packages (NvAssetManager's ".videotransition"). */
        const val TRANSITION_ASSET_TYPE = 5
        const val REQUEST_MORE = 112
    }
}
