package com.veltatix.sdkdemo.edit.clipEdit.speed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BaseActivity
import com.veltatix.sdkdemo.databinding.ActivitySpeedBinding
import com.veltatix.sdkdemo.edit.data.BackupData
import com.veltatix.sdkdemo.utils.TimelineUtil

import obfuscated.BindingUtil

/**
 * Top-level, so every file in this package shares this one tag.
 */
const val TAG = "SpeedActivity"

/**
 * Written from its pieces (missing from the tree): the editor's clip speed screen. SpeedViewModel takes the clips of
 * TimelineData and builds the timeline of the clip BackupData names; the screen lists that timeline's clips
 * (ClipThumbAdapter), the five speeds of the toast's SLOWER..FASTER (the capture screen's 0.5x to 2x) with the picked
 * clip's speed marked (SpeedAdapter), and plays the picked clip in a one-clip preview in the card. A speed tap sets
 * the picked clip's speed; "apply to all" marks every clip and gives them all that speed on finish. Finish saves the
 * clips to TimelineData and returns RESULT_OK (the hub rebuilds), back restores the speeds it started with.
 * Without an authorised SDK no timeline is built: the list is empty and speed taps change nothing.
 */
class SpeedActivity : BaseActivity() {

    lateinit var speedBinding: ActivitySpeedBinding
    private val speedVM: SpeedViewModel by viewModels()
    private val speeds = arrayListOf(0.5, 0.75, 1.0, 1.5, 2.0)
    lateinit var speedAdapter: SpeedAdapter
    lateinit var clipThumbAdapter: ClipThumbAdapter
    private var clipTimeline: NvsTimeline? = null
    private var liveWindow: NvsLiveWindow? = null
    /** The clip picked last (the one BackupData names at first). */
    private var currentClip = BackupData.instance().clipIndex

    override fun initRootView(): Int {
        return R.layout.activity_speed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        speedBinding = BindingUtil.getBindingFromView(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        speedVM.initData()
        initPreview()
        initSpeedList()
        initClipList()
        initClickListeners()
        speedVM.triggerSpeedLandingEvent()
    }

    /** The one-clip preview: an empty track at the timeline's size, filled with the clip BackupData names. */
    private fun initPreview() {
        val timeline = speedVM.getCurrentTimeline() ?: return
        clipTimeline = TimelineUtil.newTimeline(timeline.videoRes)
        clipTimeline?.appendVideoTrack()
        speedVM.initClipTimeline(clipTimeline)
        liveWindow = NvsLiveWindow(this)
        speedBinding.spaceLayout.addView(
            liveWindow,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
        showClip(BackupData.instance().clipIndex)
    }

    private fun showClip(position: Int) {
        val timeline = speedVM.getClipTimeline(position) ?: return
        mStreamingContext?.connectTimelineWithLiveWindow(timeline, liveWindow)
        mStreamingContext?.seekTimeline(timeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0)
    }

    private fun initSpeedList() {
        speedAdapter = SpeedAdapter(this, speeds)
        speedAdapter.selectedSpeed = speeds.indexOf(speedVM.getSpeedRecyclerViewValue(BackupData.instance().clipIndex))
        speedAdapter.setOnItemClickListener { _, _, value ->
            speedVM.changeClipSpeed(value)
        }
        speedBinding.speedRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        speedBinding.speedRecyclerView.adapter = speedAdapter
    }

    private fun initClipList() {
        clipThumbAdapter = ClipThumbAdapter(this, speedVM.getInitialClipsData(), null)
        clipThumbAdapter.selectedClip = BackupData.instance().clipIndex
        clipThumbAdapter.setOnItemClickListener(object : ClipThumbAdapter.OnItemClickListener {
            override fun onThumbItemClick(view: View?, position: Int) {
                currentClip = position
                val speed = speedVM.getSpeedRecyclerViewValue(position)
                speedAdapter.selectedSpeed = speeds.indexOf(speed)
                speedAdapter.notifyDataSetChanged()
                showClip(position)
            }
        })
        speedBinding.clipThumbRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        speedBinding.clipThumbRecyclerView.adapter = clipThumbAdapter
    }

    private fun initClickListeners() {
        // -1 marks every clip and makes taps do nothing, as "apply to all" means.
        speedBinding.applyToAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            clipThumbAdapter.selectedClip = if (isChecked) -1 else currentClip
            clipThumbAdapter.notifyDataSetChanged()
        }
        speedBinding.backArrowButton.setOnClickListener { onBackPressed() }
        speedBinding.spiltFinishButton.setOnClickListener {
            if (speedBinding.applyToAllCheckBox.isChecked) {
                speedVM.applyToAll()
            }
            speedVM.onFinishClick()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        speedVM.onBackPressed()
        super.onBackPressed()
    }

    override fun initTitle() {
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
